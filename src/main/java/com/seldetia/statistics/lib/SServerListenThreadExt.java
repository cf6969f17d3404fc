/*
 * Receives packed messages from a statistics server connection, turns each into an SEvent and
 * passes it to the user's dispatch handler. ProcessPacket expands batch messages recursively, then
 * calls PackedMsgLib2SEvent. That call fills the event and updates shared state on the owning
 * StatLib: version feature flags and the delta list keyed by request ID. ProcessPacket also sets
 * the compatibility level on registration, and later decoding calls read whatever level is stored
 * at that moment. A lost connection closes the socket and posts a disconnect event.
 */
package com.seldetia.statistics.lib;

import Genesys.ComLib.ComLib;
import Genesys.ComLib.Pack.DispatchHandler;
import Genesys.ComLib.Pack.ListenThreadExt;
import Genesys.ComLib.Pack.Msg;
import Genesys.ComLib.Pack.PackedMsgLib;
import Genesys.ComLib.PackedMsg;
import Genesys.ComLib.TKV.TKVList;
import Genesys.ComLib.log.LibLogger;
import Genesys.TLib.ReconnectTimer;

public class SServerListenThreadExt extends ListenThreadExt {

	ReconnectTimer reconnectTimer;

	private StatLib owner;

	private final LibLogger logger = ComLib.createLogger (SServerListenThreadExt.class);

	/** 
	* Creates the listen thread and stores the local port of the socket in the owner.
	*/
    public SServerListenThreadExt(java.net.Socket serverSocket, DispatchHandler dispatchHandler, StatLib owner)
    {
		super(serverSocket, dispatchHandler);
		this.owner = owner;
        // The local port becomes owner.nServer, which PackedMsgLib2SEvent copies into every
        // event's server field.
        this.owner.nServer = super.serverSocket.getLocalPort();
    }

	/** 
	* Handles a lost connection: closes the socket and posts a disconnect event.
	*/
    protected void lost()
    {
		logger.debug ("lost(): begin");
		try{
			if (serverSocket != null)
				try {
					// A close failure is only printed, so the disconnect event below is still
					// posted.
					serverSocket.close();
				} catch (Exception ex){
					System.out.println("Can't close socket: " + ex.getMessage());
				}

			// Post to user disconnect event
			SEvent evt= new SEvent();
			evt.eventType = SEventType.SEventServerDisconnected;
			dispatch_function_safe(evt);
			logger.debug ("lost(): done");
		}finally{
			logger.debug ("lost(): exit");
		}
    }

	/** 
	* Implements ListenThreadExt.ProcessPacket() function for SServerListenThreadExt class.
	*/
    protected void ProcessPacket(PackedMsgLib pm)
    { 
		if (pm == null) 
			return;

        SEvent evt= new SEvent();

        // check if the message is a Batch of messages       
        if ( pm.getMsgId() == SEventType.SEventBatchCommands )
        {
            // A batch carries XAL_BATCH_COUNT embedded messages under keys msg-1 to msg-N. Each
            // one is rewrapped and fed back through ProcessPacket, so nested batches expand as
            // well. A failure stops the remaining items and is logged, and the batch message
            // itself is still converted below.
            Msg EventBatch = (Msg)pm.unpack();
            try
            {               
                int NumOfMsgs = EventBatch.getIntAttribValue(SServer.XAL_BATCH_COUNT);
                TKVList commands = EventBatch.getTKVListAttribValue(SServer.XAB_BATCH_CMDS);
                for (int i = 1; i <= NumOfMsgs; ++i)
                {
                    byte msg[] = commands.TKVListGetPair("msg-" + i).TKVListBinaryValue();               
                    PackedMsgLib msgLib = new PackedMsgLib(msg,0,msg.length);
                    ProcessPacket(msgLib);
                }
            } 
            catch (Exception e)
            {
                logger.error("ProcessPacket(): exception", e);
            }               
        }

		// A return value of 1 means the event passed the delta filter; the other paths return 0.
		int FilterMatched = PackedMsgLib2SEvent(pm, evt);

		if (evt == null) 
			return;

		// A closed statistic drops its request ID from the owner's delta list.
		if (evt.eventType == SEventType.SEventStatClosed)
		{
			// delete element from delta list
			owner.DeltaDeletion(evt.requestID);
		}

		// protocol info: derive the compatibility level from the server version
		if (evt.eventType == SEventType.SEventRegistered)
		{                                                
			// Here intValue holds XAL_LONG_VALUE from the registration message: 61 or higher gives
			// level 2, while 60 gives level 1.
			owner.compatibilityLevel = 1;
			if (evt.intValue >= 61)
				owner.compatibilityLevel = 2;
		}

		// When an object was decoded and the owner's last void value category is current state,
		// the reported value is replaced by owner.LastVoidValueObject.
		if (evt.obj != null && owner.LastVoidValueCategory == SCategory.SCurrentState)
			evt.intValue = owner.LastVoidValueObject;	

		// Events that did not match are dispatched only when the static
		// showNotMatchedCurrentStateEvents flag is set.
		if (FilterMatched == 1 || StatLib.showNotMatchedCurrentStateEvents)
			dispatch_function_safe (evt);
				
    }

    /**
     * Catches every exception from the user handler, including a failed cast to I_Dispatch, and
     * logs it instead of letting it propagate into the listen thread.
     */
    public void dispatch_function_safe(SEvent event) {
        try {
            ((I_Dispatch)dispatchHandler).DispatchFunction(event);
        } catch (Exception ex) {
            logger.error("Exception in custom DispatchHandler", ex);
        }
    }

	/**
	 * Fills evt from the packed message and returns 1 only when a delta value was read and its
	 * request ID has no delta-list entry; every other path, including any exception, returns 0.
	 */
	protected int PackedMsgLib2SEvent(PackedMsgLib pml, SEvent evt)
	{
		int FilterMatched = 0;
		try
		{			
			Msg m = (Msg)new PackedMsg(pml).unpack();
			evt.eventType         = m.msgId;
			evt.server            = owner.nServer;
			evt.requestID         = m.getIntAttribValue(SServer.XAL_REQ_ID);
			evt.userRequestID     = m.getIntAttribValue(SServer.XAL_USER_REQ_ID);
			evt.tmServer          = m.getIntAttribValue(SServer.XAL_TM_SERVER);
			evt.tmIntervalLength  = m.getIntAttribValue(SServer.XAL_TM_LENGTH);
			evt.intValue          = m.getIntAttribValue(SServer.XAL_LONG_VALUE);	                 
			try {
				// The string attribute is optional; a missing one leaves evt.string null, which
				// the registration fallback below checks.
				evt.string        = m.getStringAttribValue(SServer.XAS_STRING_VALUE);
			} catch (Exception ex) {
				evt.string        = null;
			}
			evt.obj              = null;
			if (evt.eventType    == SEventType.SEventServerProfile) 
			{
				evt.obj          = m.getTKVListAttribValue(SServer.XAB_PROFILE);
			}
			else if (evt.eventType == SEventType.SEventServerStatistics) 
			{
				evt.obj          = m.getTKVListAttribValue(SServer.XAB_STATISTICS);
			}				
			else if (evt.eventType == SEventType.SEventDataStreamMessage) 
			{				  
				byte b[]         = m.getBStringAttribValue(SServer.XAB_DS_DATA);
				evt.obj          = new SBytes.StatTKVList(b, 2);				 
			}
            else if (evt.eventType == SEventType.SEventRegistered)
            {                
                TKVList kv;
                boolean get;
                try 
                {
                    // The structured version list is tried first; if reading it fails, the
                    // dot-separated string in evt.string is parsed instead.
                    kv = m.getTKVListAttribValue(SServer.XAB_SERVER_VERSION_INFO);                    
                    get = owner.versionInfo.VersionCreate(kv);
                } 
                catch (Exception ex) 
                {
					logger.error("PackedMsgLib2SEvent(): exception on getting protocol version", ex);
                    get = false;
                }
				if (!get)
				{
					if (evt.string != null)	
					{
						owner.versionInfo.VersionCreateFromString(evt.string);
					}
				}
                int version = owner.versionInfo.majorVersion * 1000000 +
                                        owner.versionInfo.minorVersion * 10000 +
                                        owner.versionInfo.buildNumber * 100 +
                                        owner.versionInfo.buildIndex;
                 if (version >= 7010001)
                            owner.batchModeSupported = true;
				if (version >= 7020001) 
				            owner.bigKVListsInDataStreams = true;   
				
            }
			else if (evt.eventType == SEventType.SEventCurrentTargetState_Snapshot)
				{
					byte buffer[] = m.getBStringAttribValue(SServer.XAB_CURRENT_TARGET_STATE_INFO);
					if (buffer == null)
				   evt.obj = null;
					else				   
					   evt.obj = SObjectImpl.ReadCurrentTargetStateSnapshot(buffer, owner.compatibilityLevel);
				}
				else if(evt.eventType == SEventType.SEventCurrentTargetState_TargetAdded ||
						evt.eventType == SEventType.SEventCurrentTargetState_TargetUpdated ||
						evt.eventType == SEventType.SEventCurrentTargetState_TargetRemoved)
				{
					byte buffer[] = m.getBStringAttribValue(SServer.XAB_CURRENT_TARGET_STATE_INFO);
					if (buffer == null)
						evt.obj = null;
					else				   
						evt.obj = SObjectImpl.ReadCurrentTargetStateDelta(buffer, owner.compatibilityLevel);
				}

			// Events that already carry a decoded object skip void value handling and return 0.
			if (evt.obj != null) 
				return FilterMatched;
			boolean WasException     = false;
			byte buffer[];

			try
			{
				buffer = m.getBStringAttribValue(SServer.XAB_VOID_DELTA_VALUE);
			} catch (Exception ex)
			{ 
				buffer = null; 
				WasException         = true; 
			}

			// A readable delta value counts as a match. If its request ID is tracked, the entry's
			// oldValue is replaced with this buffer and 0 is returned instead.
			if (!WasException)     
			{   
				FilterMatched = 1;

				java.util.Enumeration e = owner.deltaLists.keys();
				for(; e.hasMoreElements(); )
				{	
					Integer key = (Integer)e.nextElement();
					if (evt.requestID != key.intValue()) continue;

					// The loop returns right after changing the table, so the enumeration is never
					// advanced past a modification.
					owner.deltaLists.remove(key);	
					SDeltaElem elem = new SDeltaElem();
					elem.oldValue    = buffer;
					owner.deltaLists.put(new Integer(evt.requestID), elem);	
					return 0;
				}
				return FilterMatched;
			}
			
			try
			{	
				// A full value also refreshes the tracked delta entry for this request before it
				// is decoded into evt.obj with the current compatibility level.
				buffer               = m.getBStringAttribValue(SServer.XAB_VOID_VALUE);
				// find matching list
				java.util.Enumeration e = owner.deltaLists.keys();
				for(; e.hasMoreElements(); )
				{	
					Object key = e.nextElement();
					if (evt.requestID != ((Integer)key).intValue()) continue;

					owner.deltaLists.remove(key);	
					SDeltaElem elem = new SDeltaElem();
					elem.oldValue    = buffer;
					owner.deltaLists.put(new Integer(evt.requestID), elem);	
					break;
				}
				evt.obj          = SObjectImpl.VoidValueCreate(buffer, owner.compatibilityLevel);
			} catch (Exception ex) 
			{ 
				// the event is left without a value
			}
		} catch (Exception ex)
		{ 
			// Any failure leaves evt partly filled and returns 0.
			logger.error("PackedMsgLib2SEvent(): exception", ex);
		}

		return FilterMatched;
	}
}
