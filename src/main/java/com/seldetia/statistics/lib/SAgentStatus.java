package com.seldetia.statistics.lib;

/**
 * The <code>SAgentStatus</code> interface is responsible for providing static
 * integer values that are correlated with possible agent action types, which
 * <code>StatServer</code> can return.
 * 
 */
public interface SAgentStatus extends SDNAction {

}
