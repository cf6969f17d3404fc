package com.seldetia.statistics.lib;

/**
 * Event type codes 0 to 21, each also the index of its name in SEventTypeName. Like other
 * interface fields, these are compile-time constants copied into the classes that use them.
 */
public interface SEventType
{
	/**
	 * will be received when channel failure is detected or, on login, if 
	 * Stat Server host is not online
	 */
	static public final int SEventServerDisconnected = 0;
	
	/**
	 * An error has occurred.
	 */
	static public final int SEventError = 1;

	/**
	 *  An information notice
	 */
	static public final int SEventInfo = 2;
	
	/**
	 * When a request is closed normally. In fact, it is never sent
	 * by the server.
	 */
	static public final int SEventStatClosed = 3;
	
	/**
	 * Additional information, for reserved use.
	 */
	static public final int SEventServerProfile = 4;
	
	/**
	 * Additional event data.
	 */
	static public final int SUserEvent = 5;
	
	/**
	 * When request is closed by server or when ClientLib is unloaded
	 */
	static public final int SUserEventClosed = 6;
	
	/**
	 * will be received on the successful (re-)connect
	 */
	static public final int SEventServerConnected = 7;
	
	/**
	 * will be received when the server is not available. In the current
	 * implementation, it results in no events at all.
	 */
	static public final int SEventServerNotConnected = 8;

	/**
	 * When stat request object becomes monitored and sending
	 * valid statistics.
	 */
	static public final int SEventStatValid = 9;

	/**
	 * When stat request object becomes unavailable and sending 
	 * invalid statistic
	 */
	static public final int SEventStatInvalid = 10;

	/**
	 * 	after the object registers. Indicates that the object
	 * 	will send statkey for later reference
	 */
	static public final int SEventRegistered = 11;

	/**
	 * when period of identical reports from the server has ended
	 * useful to control the flow of reports from the server
	 */
	static public final int SEventServerStatistics = 12;
	
	/**
	 * when there was a failure to open a connection to the local data source 
	 * (defined by the dataSourceType)
	 */
	static public final int SEventDataStreamOpeningFailure = 13;
	
	/**
	 *  after the data stream has been opened locally and the initial message 
	 *  notifying the external application of stream parameters has been delivered 
	 */
	static public final int SEventDataStreamOpened = 14;
	
	/**
	 * when the data stream returns a message on a format channel 
	 * appropriate for the data source type
	 */
	static public final int SEventDataStreamMessage = 15;
	
	/**
	 * when the data stream has been closed
	 */
	static public final int SEventDataStreamClosed = 16;
	
	/**
	 * SEventCurrentTargetState_Snapshot event
	 */
	static public final int SEventCurrentTargetState_Snapshot = 17;
	
	/**
	 * SEventCurrentTargetState_TargetAdded event
	 */
	static public final int SEventCurrentTargetState_TargetAdded = 18;
	
	/**
	 * SEventCurrentTargetState_TargetUpdated event
	 */
	static public final int SEventCurrentTargetState_TargetUpdated = 19;
	
	/**
	 * SEventCurrentTargetState_TargetRemoved event
	 */
	static public final int SEventCurrentTargetState_TargetRemoved = 20;
	
	/**
	 * SEventBatchCommands event
	 */
	static public final int SEventBatchCommands = 21;

	
	/**
	 * Indexed by event type, so the entry order must follow the constants 0 to 21, and a new type
	 * needs its name appended here. Names are padded with trailing spaces to one width so printed
	 * names line up, so trim them before comparing with a plain name. A code outside 0 to 21
	 * throws ArrayIndexOutOfBoundsException.
	 */
	static final public String [] SEventTypeName = {
		"SEventServerDisconnected                  ",
		"SEventError                               ",
		"SEventInfo                                ",
		"SEventStatClosed                          ",
		"SEventServerProfile                       ",
		"SUserEvent                                ",
		"SUserEventClosed                          ",
		"SEventServerConnected                     ",
		"SEventServerNotConnected                  ",
		"SEventStatValid                           ",
		"SEventStatInvalid                         ",
		"SEventRegistered                          ",
		"SEventServerStatistics                    ",
		"SEventDataStreamOpeningFailure            ",
		"SEventDataStreamOpened                    ",
		"SEventDataStreamMessage                   ",
		"SEventDataStreamClosed                    ",
		"SEventCurrentTargetState_Snapshot         ",
		"SEventCurrentTargetState_TargetAdded      ",
		"SEventCurrentTargetState_TargetUpdated    ",
		"SEventCurrentTargetState_TargetRemoved    ",
		"SEventBatchCommands                       "
	};
	
}
