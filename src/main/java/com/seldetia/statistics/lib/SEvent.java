package com.seldetia.statistics.lib;

/**
 * Event payload. Which of intValue, string and obj is filled depends on the value format, and
 * unset fields keep 0 or null.
 */
public class SEvent
{
	/**
	 * Type of this SEvent object
	 */
	public int eventType;
	
	/**
	 * Data stream this event belongs to
	 */
	public int server;
	
	/**
	 * request id this event refers to
	 */
	public int requestID;
	
	/**
	 * user request id this event refers to
	 */
	public int userRequestID;
	
	/**
	 * Timestamp (server time).
	 */
	public int tmServer;
	
	/**
	 * Size of the time interval (in seconds) for the statistic
	 * to be calculated.
	 */
	public int tmIntervalLength;
	
	/**
	 * Used when value is received in the CARRAY format
	 */
	public int intValue;
	
	/**
	 * Used when value is received in the CARRAY format
	 */
	public String string;
	
	/**
	 * Used when value is received in either the WITH_CARRAY
	 * or KVLIST format
	 */
	public Object obj;
	
	/**
	 * Returns all values of members of this class as a multi-line string.
	 */
	public String toString()
	{
		String res = "SEvent: ";
		res = res + DescribeEnum.GetSEventName( this.eventType);
		res = res + "\n";
		res = res + "** server = " + String.valueOf(this.server) + "\n";
		res = res + "** requestID = " + String.valueOf(this.requestID) + "\n";
		res = res + "** userRequestID = " + String.valueOf(this.userRequestID) + "\n";
		res = res + "** tmServer = " + String.valueOf(this.tmServer) + "\n";
		res = res + "** tmIntervalLength = " + String.valueOf(this.tmIntervalLength) + "\n";
		res = res + "** intValue = " + String.valueOf(this.intValue) + "\n";
		res = res + "** string = " + this.string + "\n";
		// A null obj prints as "null" instead of calling toString on it, which would throw
		// NullPointerException. A non-null obj is printed wrapped in braces.
		if (this.obj == null)
		{
			res = res + "** obj = null\n";
		}
		else
		{
			res = res + "** obj = \n";
			res = res + "{\n";
			res = res + obj.toString();
			res = res + "}\n";
		}
		return res;
	}	
	
}
