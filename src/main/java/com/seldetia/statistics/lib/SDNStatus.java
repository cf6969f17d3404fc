package com.seldetia.statistics.lib;

/*
 * SDNStatus describes possible DN actions.
 */

public interface SDNStatus extends SDNAction
{

}
