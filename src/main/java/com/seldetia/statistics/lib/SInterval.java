package com.seldetia.statistics.lib;

/*
 * Describes SStatisticLib's time profile modes for selecting
 * a statistical time value.
 */

public interface SInterval
{
	/**
	* A growing time interval.
	*/
	public final static int SGrowingWindow   =  0;

	/**
	* A growing time interval since the start of the current agent session.
	*  StatisticLib resets SSinceLogin to zero calculating when the agent becomes NotLoggedIn.
	*/
	public final static int SSinceLogin       = 1;

	/**
	* A sliding time interval.
	*/
	public final static int SSlidingWindow    = 2;

	/**
	* A user-defined time interval between two modifications of the statistic.
	*	Two modifications of this timer are possible:
	*			by reading a current time from the CfgApplication option 'StatisticLib.SlidingWindowLength'
	*			by starting a sliding window on application behavior.
	*	If the interval is not set it equals the SSlidingWindow timer.
	*   If the interval is set using SetSelectionWindowBegin() it equals the growing window since this time.
	*   If the interval is set using SetSelectionWindowInterval() it equals the sliding window of the given size and offset.
	*/
	public final static int SSlidingSelection = 3;

	/**
	* StatServer names of the intervals, indexed by interval.
	*/
	static final public String [] IntervalNames = {"Growing","SinceLogin","Sliding","Selection"};
}
