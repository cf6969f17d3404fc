package com.seldetia.statistics.lib;

/*
 * SGroupStatus describes possible group statuses using the DN actions.
 */

public interface SGroupStatus extends SDNAction
{
	
}
