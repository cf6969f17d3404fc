package com.seldetia.statistics.lib;

/** 
  * <p>Filters for Agent and Campaign States </p>
  */

public interface SRPAction
{
	/**
     Report Point initial status
	 */
	public static final int   SRPANotMonitored                    =  0;     //$NON-NLS-1$

	/**
     Report Point initial status
	 */
	public static final int   SRPAMonitored                       =  1;     //$NON-NLS-1$
	
	/**
     Agent is not ready for next call
	 */
    public static final int   SRPANotReadyForNextCall             =  2;     //$NON-NLS-1$

	/**
     Silence treatment is provided on DN
	 */
	public static final int   SRPACallSilenceTreatment            =  3;     //$NON-NLS-1$

	/**
     Ring back treatment is provided on DN
	 */
    public static final int   SRPACallRingBackTreatment           =  4;     //$NON-NLS-1$

	/**
     Music treatment is provided on DN (constat stream connection)
	 */
    public static final int   SRPACallMusicTreatmentType1         =  5;     //$NON-NLS-1$

	/**
     Music treatment is provided on DN (intermittent connection)
	 */
    public static final int   SRPACallMusicTreatmentType2         =  6;     //$NON-NLS-1$

	/**
     Voice treatment is provided on DN (constant stream connection)
	 */
    public static final int   SRPACallVoiceTreatmentType1        =  7;     //$NON-NLS-1$

	/**
     Voice treatment is provided on DN (intermittent connection)
	 */
    public static final int   SRPACallVoiceTreatmentType2        =  8;     //$NON-NLS-1$

	/**
     Number of calls waiting in a queue
	 */
	public static final int   SRPACallWait                        =  9;     //$NON-NLS-1$
	/**
     Number of calls arrived or redirected to a place
	 */
    public static final int   SRPACallEntered                     = 10;     //$NON-NLS-1$

	/**
     Number of calls distributed to an agent
	 */
    public static final int   SRPACallDistributed                 = 11;     //$NON-NLS-1$

	/**
     Number of calls abandoned while in a queue
	 */
    public static final int   SRPACallAbandoned                   = 12;     //$NON-NLS-1$

	/**
     Agent is ready after ACW
	 */
    public static final int   SRPAWaitForNextCall                 = 13;     //$NON-NLS-1$

	/**
     Number of calls during which the treatment is started on DN
	 */
    public static final int   SRPACallTreatmentStarted            = 14;     //$NON-NLS-1$

	/**
     Number of calls during which the treatment is not provided on DN
	 */
    public static final int   SRPACallTreatmentNotStarted         = 15;     //$NON-NLS-1$

	/**
     Number of calls during which treatment is completed
	 */
    public static final int   SRPACallTreatmentCompleted          = 16;     //$NON-NLS-1$

	/**
     Number of calls answered by an agent at RP
	 */
    public static final int   SRPACallAnswered                    = 17;     //$NON-NLS-1$

	/**
     Number of calls abandoned while ringing at RP
	 */
    public static final int   SRPACallAbandonedFromRinging        = 18;     //$NON-NLS-1$

	/**
     Number of calls user event at RP
	 */
    public static final int   SRPAUserEvent                        = 19;     //$NON-NLS-1$

	/**
     Number of calls waiting in a queue (unknown)
	 */
	public static final int   SRPACallWaitUnknown                 = 20;     //$NON-NLS-1$

	/**
     Number of internal calls waiting in a queue
	 */
	public static final int   SRPACallWaitInternal                = 21;     //$NON-NLS-1$

	/**
     Number of inbound calls waiting in a queue
	 */
	public static final int   SRPACallWaitInbound                 = 22;     //$NON-NLS-1$

	/**
     Number of outbound calls waiting in a queue
	 */
	public static final int   SRPACallWaitOutbound                = 23;     //$NON-NLS-1$

	/**
     Number of consult calls waiting in a queue
	 */
	public static final int   SRPACallWaitConsult                 = 24;     //$NON-NLS-1$

	/**
     Number of calls entered or redirected to a place (unknown)
	 */
    public static final int   SRPACallEnteredUnknown              = 25;     //$NON-NLS-1$

	/**
     Number of internal calls entered or redirected to a place
	 */
    public static final int   SRPACallEnteredInternal             = 26;     //$NON-NLS-1$

	/**
     Number of inbound calls entered or redirected to a place
	 */
    public static final int   SRPACallEnteredInbound              = 27;     //$NON-NLS-1$

	/**
     Number of outbound calls entered or redirected to a place
	 */
    public static final int   SRPACallEnteredOutbound             = 28;     //$NON-NLS-1$

	/**
     Number of consult calls entered or redirected to a place
	 */
    public static final int   SRPACallEnteredConsult              = 29;     //$NON-NLS-1$

	/**
     Number of calls distributed to an agent (unknown)
	 */
    public static final int   SRPACallDistributedUnknown          = 30;     //$NON-NLS-1$

	/**
     Number of internal calls distributed to an agent
	 */
    public static final int   SRPACallDistributedInternal         = 31;     //$NON-NLS-1$

	/**
     Number of inbound calls distributed to an agent
	 */
    public static final int   SRPACallDistributedInbound          = 32;     //$NON-NLS-1$

	/**
     Number of outbound calls distributed to an agent
	 */
    public static final int   SRPACallDistributedOutbound         = 33;     //$NON-NLS-1$

	/**
     Number of consult calls distributed to an agent
	 */
    public static final int   SRPACallDistributedConsult          = 34;     //$NON-NLS-1$

	/**
     Number of calls abandoned while in a queue (unknown)
	 */
    public static final int   SRPACallAbandonedUnknown            = 35;     //$NON-NLS-1$

	/**
     Number of internal calls abandoned while in a queue
	 */
    public static final int   SRPACallAbandonedInternal           = 36;     //$NON-NLS-1$

	/**
     Number of inbound calls abandoned while in a queue
	 */
    public static final int   SRPACallAbandonedInbound            = 37;     //$NON-NLS-1$

	/**
     Number of outbound calls abandoned while in a queue
	 */
    public static final int   SRPACallAbandonedOutbound           = 38;     //$NON-NLS-1$

	/**
     Number of consult calls abandoned while in a queue
	 */
    public static final int   SRPACallAbandonedConsult            = 39;     //$NON-NLS-1$

	/**
     Number of calls answered by an agent (unknown)
	 */
    public static final int   SRPACallAnsweredUnknown             = 40;     //$NON-NLS-1$

	/**
     Number of internal calls answered by an agent
	 */
    public static final int   SRPACallAnsweredInternal            = 41;     //$NON-NLS-1$

	/**
     Number of inbound calls answered by an agent
	 */
    public static final int   SRPACallAnsweredInbound             = 42;     //$NON-NLS-1$

	/**
     Number of outbound calls answered by an agent
	 */
    public static final int   SRPACallAnsweredOutbound            = 43;     //$NON-NLS-1$

	/**
     Number of consult calls answered by an agent
	 */
    public static final int   SRPACallAnsweredConsult             = 44;     //$NON-NLS-1$

	/**
     Number of calls abandoned while ringing at RP (unknown)
	 */
    public static final int   SRPACallAbandonedFromRingingUnknown   = 45;     //$NON-NLS-1$

	/**
     Number of internal calls abandoned while ringing at RP
	 */
    public static final int   SRPACallAbandonedFromRingingInternal  = 46;     //$NON-NLS-1$

	/**
     Number of inbound calls abandoned while ringing at RP
	 */
    public static final int   SRPACallAbandonedFromRingingInbound   = 47;     //$NON-NLS-1$

	/**
     Number of outbound calls abandoned while ringing at RP
	 */
    public static final int   SRPACallAbandonedFromRingingOutbound  = 48;     //$NON-NLS-1$

	/**
     Number of consult calls abandoned while ringing at RP
	 */
    public static final int   SRPACallAbandonedFromRingingConsult   = 49;     //$NON-NLS-1$

	/**
     Number of calls during which the treatment is played and released
	 */
    public static final int   SRPACallReleased               = 50;     //$NON-NLS-1$

	/**
     Number of calls missed at a RP
	 */
    public static final int   SRPACallMissed                 = 51;     //$NON-NLS-1$

	/**
     Number of completed ACW calls at a RP
	 */
    public static final int   SRPAACWCompleted               = 52;     //$NON-NLS-1$

	/**
     Number of missed ACW calls at a RP
	 */
    public static final int   SRPAACWMissed                  = 53;     //$NON-NLS-1$

	/**
     Time agent went on at a RP
	 */
    public static final int   SRPAAgentLogin                = 54;     //$NON-NLS-1$

	/**
     Time agent waited for a call at a RP
	 */
    public static final int  SRPAAgentActive                  = 55;     //$NON-NLS-1$

	/**
     Time agent waited ready for a call at a RP
	 */
    public static final int  SRPAAgentReady                   = 56;     //$NON-NLS-1$

	/**
     Call ringing party is changed on RP
  */
	public static final int  SRPACallRingingPartyChanged      = 57;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      コールが、RPを通して、指定されたキューへ転送されました。

	   \~english
	   Call forwarding to an extension using DNPT filter.
		*/
	public static final int SRPACallForwarded          				   = 58;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      コールが、RPを通して、指定されたキューへ転送されました。

	   \~english
	   Call forwarding to an extension using DNPT filter.
		*/
	public static final int SRPACallForwardedUnknown                 = 59;     //$NON-NLS-1$
 
	/** \~japanese

      @memo       
      コンサルト コールが、RPを通して、指定されたキューへ転送されました。

	   \~english
	   Call forwarding to an extension using DNPT filter.
		*/
	public static final int SRPACallForwardedConsult                 = 60;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      内部コールが、RPを通して、指定されたキューへ転送されました。

	   \~english
	   Call forwarding to an extension using DNPT filter.
		*/
	public static final int SRPACallForwardedInternal                = 61;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      外部コールが、RPを通して、指定されたキューへ転送されました。

	   \~english
	   Call forwarding to an extension using DNPT filter.
		*/
	public static final int SRPACallForwardedOutbound                = 62;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      着信コールが、RPを通して、指定されたキューへ転送されました。

	   \~english
	   Call forwarding to an extension using DNPT filter.
		*/
	public static final int SRPACallForwardedInbound                 = 63;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      コール転送等のためにRPを経由し、対象のエージェントとの接続が切断された件数

	   \~english
	   Number of calls that were cleared on the agent due to the RP is released from the scope of call.
		*/
	public static final int SRPACallCleared            			   = 64;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      コール転送等のためにRPを経由し、対象のエージェントとの接続が切断された件数

	   \~english
	   Number of calls that were cleared on the agent due to the RP is released from the scope of call.
		*/
	public static final int SRPACallClearedUnknown                   = 65;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      コール転送等のためにRPを経由し、対象のエージェントとの接続が切断された件数

	   \~english       
	Number of calls that were cleared on the agent due to the RP is released from the scope of call.
		*/
	public static final int SRPACallClearedInternal                  = 66;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      コール転送等のためにRPを経由し、対象のエージェントとの接続が切断された件数

	   \~english
	   Number of calls that were cleared on the agent due to the RP is released from the scope of call.
		*/
	public static final int SRPACallClearedInbound                   = 67;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      コール転送等のためにRPを経由し、対象のエージェントとの接続が切断された件数

	   \~english  
	Number of calls that were cleared on the agent due to the RP is released from the scope of call.
		*/
	public static final int SRPACallClearedOutbound                  = 68;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      コール転送等のためにRPを経由し、対象のエージェントとの接続が切断された件数

	   \~english
	   Number of calls that were cleared on the agent due to the RP is released from the scope of call.
		*/
	public static final int SRPACallClearedConsult                   = 69;     //$NON-NLS-1$

	/**
     DN logged in at a RP
		*/
	public static final int SRPADNLogin                = 70;     //$NON-NLS-1$

	/**
     DN active at a RP
		*/
	public static final int SRPADNActive                   = 71;     //$NON-NLS-1$

	/**
     DN ready at a RP
		*/
    public static final int  SRPADNReady                   = 72;     //$NON-NLS-1$

	/** \~japanese

      @memo       
      内部コールが、RPを通して、指定されたキューへ転送され、振り分けられました。

	   \~english
	   Call forwarding to an queue using DNPT filter.
		*/
	public static final int CallDistributedToOtherQueue   = 73;     //$NON-NLS-1$

	/**
	 * Number of action codes, one more than the highest code, CallDistributedToOtherQueue = 73.
	 * Valid codes therefore run from 0 to 73 with no gaps. It equals SRPActionName.length, 74, and
	 * is the bound for any loop over all codes. A new action must take the value 74, raise this
	 * count to 75 and append its name at the end of SRPActionName. Inserting a code in the middle
	 * would shift every later code and break the name lookup. SRPStatus extends this interface
	 * without adding members, so these codes and this count are also seen through SRPStatus, and
	 * any change here changes it too.
	 */
	public static final int  SRPActionsCount               = 74;

	public static final   String[] SRPActionName =
	{
		"NotMonitored",                     //$NON-NLS-1$
		"Monitored",                        //$NON-NLS-1$
	    "NotReadyForNextCall",              //$NON-NLS-1$
		"NotUsed - SRPACallSilenceTreatment",             //$NON-NLS-1$
		"NotUsed - SRPACallRingBackTreatment",            //$NON-NLS-1$
		"NotUsed - SRPACallMusicTreatmentType1",          //$NON-NLS-1$
		"NotUsed - SRPACallMusicTreatmentType2",          //$NON-NLS-1$
		"NotUsed - SRPACallVoiceTreatmentType1",          //$NON-NLS-1$
		"NotUsed - SRPACallVoiceTreatmentType2",          //$NON-NLS-1$
		"CallWait",                         //$NON-NLS-1$
		"CallEntered",                      //$NON-NLS-1$
		"CallDistributed",                  //$NON-NLS-1$
		"CallAbandoned",                    //$NON-NLS-1$
		"WaitForNextCall",                  //$NON-NLS-1$
		"CallTreatmentStarted",             //$NON-NLS-1$
		"CallTreatmentNotStarted",          //$NON-NLS-1$
		"CallTreatmentCompleted",           //$NON-NLS-1$
		"CallAnswered",                     //$NON-NLS-1$
		"CallAbandonedFromRinging",         //$NON-NLS-1$
		"UserEvent",                        //$NON-NLS-1$     
		"CallWaitUnknown",                  //$NON-NLS-1$
		"CallWaitInternal",                 //$NON-NLS-1$
		"CallWaitInbound",                  //$NON-NLS-1$
		"CallWaitOutbound",                 //$NON-NLS-1$
		"CallWaitConsult",                  //$NON-NLS-1$
		"CallEnteredUnknown",               //$NON-NLS-1$
		"CallEnteredInternal",              //$NON-NLS-1$
		"CallEnteredInbound",               //$NON-NLS-1$
		"CallEnteredOutbound",              //$NON-NLS-1$
		"CallEnteredConsult",               //$NON-NLS-1$
		"CallDistributedUnknown",           //$NON-NLS-1$
		"CallDistributedInternal",          //$NON-NLS-1$
		"CallDistributedInbound",           //$NON-NLS-1$
		"CallDistributedOutbound",          //$NON-NLS-1$
		"CallDistributedConsult",           //$NON-NLS-1$
		"CallAbandonedUnknown",             //$NON-NLS-1$
		"CallAbandonedInternal",            //$NON-NLS-1$
		"CallAbandonedInbound",             //$NON-NLS-1$
		"CallAbandonedOutbound",            //$NON-NLS-1$
		"CallAbandonedConsult",             //$NON-NLS-1$
		"CallAnsweredUnknown",              //$NON-NLS-1$
		"CallAnsweredInternal",             //$NON-NLS-1$
		"CallAnsweredInbound",              //$NON-NLS-1$
		"CallAnsweredOutbound",             //$NON-NLS-1$
		"CallAnsweredConsult",              //$NON-NLS-1$
		"CallAbandonedFromRingingUnknown",  //$NON-NLS-1$
		"CallAbandonedFromRingingInternal", //$NON-NLS-1$
		"CallAbandonedFromRingingInbound",  //$NON-NLS-1$
		"CallAbandonedFromRingingOutbound", //$NON-NLS-1$
		"CallAbandonedFromRingingConsult",  //$NON-NLS-1$
		"CallReleased",              //$NON-NLS-1$
		"CallMissed",                //$NON-NLS-1$
		"ACWCompleted",              //$NON-NLS-1$
		"ACWMissed",                 //$NON-NLS-1$
		"AgentLogin",               //$NON-NLS-1$
		"AgentActive",                 //$NON-NLS-1$
		"AgentReady",                  //$NON-NLS-1$
		"CallRingingPartyChanged",	 //$NON-NLS-1$
		"CallForwarded",           //$NON-NLS-1$
		"CallForwardedUnknown",           //$NON-NLS-1$
		"CallForwardedConsult",           //$NON-NLS-1$
		"CallForwardedInternal",          //$NON-NLS-1$
		"CallForwardedOutbound",          //$NON-NLS-1$
		"CallForwardedInbound",           //$NON-NLS-1$
		"CallCleared",           //$NON-NLS-1$
		"CallClearedUnknown",           //$NON-NLS-1$
		"CallClearedInternal",          //$NON-NLS-1$
		"CallClearedInbound",           //$NON-NLS-1$
		"CallClearedOutbound",          //$NON-NLS-1$
		"CallClearedConsult",           //$NON-NLS-1$
		"DNLogin",                //$NON-NLS-1$
		"DNActive",                    //$NON-NLS-1$
		"DNReady",                     //$NON-NLS-1$
		"CallDistributedToOtherQueue"  //$NON-NLS-1$
	};

}
