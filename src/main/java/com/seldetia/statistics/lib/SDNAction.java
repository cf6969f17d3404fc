package com.seldetia.statistics.lib;

/**
 * Action codes are plain int constants, and each value is also the index of its name in
 * DNActionsNames. Values 14 and 15 are unassigned, and the array keeps "NotUsed" there so later
 * indexes stay aligned. Interface fields are compile-time constants and get copied into the
 * classes that use them, so changing a value means recompiling those classes.
 */
public interface SDNAction {

	/**
	 * Object is monitored and state is unknown.
	 */
	public final static int SDNANotMonitored = 0;

	/**
	 * Object is monitored but contains a meaningless value.
	 */
	public final static int SDNAMonitored = 1;

	/**
	 * Object associated with agent is logged in.
	 */
	public final static int SDNALoggedIn = 2;

	/**
	 * Object associated with agent is available for accepting and making calls;
	 * no active call exists.
	 */
	public final static int SDNAOnHook = 3;

	/**
	 * Object is not engaged; no active call exists.
	 */
	public final static int SDNAWaitForNextCall = 4;

	/**
	 * Object associated with agent is not available for accepting and making
	 * calls.
	 */
	public final static int SDNAOffHook = 5;

	/**
	 * Object is dialing a call to a destination object.
	 */
	public final static int SDNACallDialing = 6;

	/**
	 * An incoming call to the object is occurring.
	 */
	public final static int SDNACallRinging = 7;

	/**
	 * Object is not engaged; no active call exists; the agent associated with
	 * the object is not ready to receive automatically distributed calls.
	 */
	public final static int SDNANotReadyForNextCall = 8;

	/**
	 * Shares its value with the obsolete SDNAOfflineWorkType1, so both names resolve to
	 * "AfterCallWork".
	 */
	public final static int SDNAAfterCallWork = 9;

	/**
	 * The agent associated with the object is engaged in communications other
	 * than voice calls; not on break.
	 */
	public final static int SDNAOfflineWorkType2 = 10;

	/**
	 * The agent associated with the object is on break, type 1.
	 */
	public final static int SDNABreakType1 = 11;

	/**
	 * The agent associated with the object is on break, type 2.
	 */
	public final static int SDNABreakType2 = 12;

	/**
	 * Active call is on hold.
	 */
	public final static int SDNACallOnHold = 13;

	/**
	 * Object associated with DN is being used for call progress on a service
	 * monitor.
	 */
	public final static int SDNASM_Engaged = 16;

	/**
	 * Service monitor is monitoring an outbound call.
	 */
	public final static int SDNASM_Outbound = 17;

	/**
	 * Call type states 18 to 22 run Unknown, Consult, Internal, Outbound, Inbound. The groups from
	 * 39 onward use Unknown, Internal, Inbound, Outbound, Consult instead, so an offset within one
	 * layout does not carry over to the other.
	 */
	public final static int SDNACallUnknown = 18;

	public final static int SDNACallConsult = 19;

	public final static int SDNACallInternal = 20;

	public final static int SDNACallOutbound = 21;

	public final static int SDNACallInbound = 22;

	/**
	 * Object associated with the agent is logged out.
	 */
	public final static int SDNALoggedOut = 23;

	/**
	 * Generic codes 24 to 38 follow. Several of them, and several states above, get per-call-type
	 * variants from 39 onward.
	 */
	public final static int SDNACallDialed = 24;

	public final static int SDNACallAbandonedFromDialing = 25;

	public final static int SDNACallAnswered = 26;

	public final static int SDNACallAbandonedFromRinging = 27;

	public final static int SDNACallHeld = 28;

	public final static int SDNACallRetrievedFromHold = 29;

	public final static int SDNACallAbandonedFromHold = 30;

	public final static int SDNACallTransferMade = 31;

	public final static int SDNACallTransferTaken = 32;

	public final static int SDNACallTransferPartyChanged = 33;

	public final static int SDNACallConferenceMade = 34;

	public final static int SDNACallConferenceJoined = 35;

	public final static int SDNACallConferencePartyAdded = 36;

	public final static int SDNACallConferencePartyDeleted = 37;

	public final static int SDNAUserEvent = 38;

	/**
	 * Groups 39 to 78 each split one base code by call type, in the order Unknown, Internal,
	 * Inbound, Outbound, Consult. For example, CallDialing (6) becomes 39 to 43 and CallOnHold
	 * (13) becomes 54 to 58.
	 */
	public final static int SDNACallDialingUnknown = 39;

	public final static int SDNACallDialingInternal = 40;

	public final static int SDNACallDialingInbound = 41;

	public final static int SDNACallDialingOutbound = 42;

	public final static int SDNACallDialingConsult = 43;

	public final static int SDNACallRingingUnknown = 44;

	public final static int SDNACallRingingInternal = 45;

	public final static int SDNACallRingingInbound = 46;

	public final static int SDNACallRingingOutbound = 47;

	public final static int SDNACallRingingConsult = 48;

	public final static int SDNAAfterCallWorkUnknown = 49;

	public final static int SDNAAfterCallWorkInternal = 50;

	public final static int SDNAAfterCallWorkInbound = 51;

	public final static int SDNAAfterCallWorkOutbound = 52;

	public final static int SDNAAfterCallWorkConsult = 53;

	public final static int SDNACallOnHoldUnknown = 54;

	public final static int SDNACallOnHoldInternal = 55;

	public final static int SDNACallOnHoldInbound = 56;

	public final static int SDNACallOnHoldOutbound = 57;

	public final static int SDNACallOnHoldConsult = 58;

	public final static int SDNACallAbandonedFromDialingUnknown = 59;

	public final static int SDNACallAbandonedFromDialingInternal = 60;

	public final static int SDNACallAbandonedFromDialingInbound = 61;

	public final static int SDNACallAbandonedFromDialingOutbound = 62;

	public final static int SDNACallAbandonedFromDialingConsult = 63;

	public final static int SDNACallAnsweredUnknown = 64;

	public final static int SDNACallAnsweredInternal = 65;

	public final static int SDNACallAnsweredInbound = 66;

	public final static int SDNACallAnsweredOutbound = 67;

	public final static int SDNACallAnsweredConsult = 68;

	public final static int SDNACallAbandonedFromRingingUnknown = 69;

	public final static int SDNACallAbandonedFromRingingInternal = 70;

	public final static int SDNACallAbandonedFromRingingInbound = 71;

	public final static int SDNACallAbandonedFromRingingOutbound = 72;

	public final static int SDNACallAbandonedFromRingingConsult = 73;

	public final static int SDNACallAbandonedFromHoldUnknown = 74;

	public final static int SDNACallAbandonedFromHoldInternal = 75;

	public final static int SDNACallAbandonedFromHoldInbound = 76;

	public final static int SDNACallAbandonedFromHoldOutbound = 77;

	public final static int SDNACallAbandonedFromHoldConsult = 78;

	// 'Object On Distribution' events
	public final static int SODNACallWait = 79;

	/**
	 * Names for 79 to 102 keep the SODNA prefix in DNActionsNames, unlike every other entry, so 80
	 * looks up as "SODNACallEntered".
	 */
	public final static int SODNACallEntered = 80;

	public final static int SODNACallDistributed = 81;

	public final static int SODNACallAbandoned = 82;

	/**
	 * Entries 83 to 102 split Wait, Entered, Distributed and Abandoned (79 to 82) by call type,
	 * using the same five-way order.
	 */
	public final static int SODNACallWaitUnknown = 83;

	public final static int SODNACallWaitInternal = 84;

	public final static int SODNACallWaitInbound = 85;

	public final static int SODNACallWaitOutbound = 86;

	public final static int SODNACallWaitConsult = 87;

	public final static int SODNACallEnteredUnknown = 88;

	public final static int SODNACallEnteredInternal = 89;

	public final static int SODNACallEnteredInbound = 90;

	public final static int SODNACallEnteredOutbound = 91;

	public final static int SODNACallEnteredConsult = 92;

	public final static int SODNACallDistributedUnknown = 93;

	public final static int SODNACallDistributedInternal = 94;

	public final static int SODNACallDistributedInbound = 95;

	public final static int SODNACallDistributedOutbound = 96;

	public final static int SODNACallDistributedConsult = 97;

	public final static int SODNACallAbandonedUnknown = 98;

	public final static int SODNACallAbandonedInternal = 99;

	public final static int SODNACallAbandonedInbound = 100;

	public final static int SODNACallAbandonedOutbound = 101;

	public final static int SODNACallAbandonedConsult = 102;

	// Fine-grained events:
	/**
	 * A new call is being dialed by an agent. The call could be either an
	 * outgoing or a consult call, and could be either an internal or external
	 * call. In future releases, corresponding events may add other types of
	 * telephony actions.
	 */
	public final static int SDNADialingStarted = 103;

	/**
	 * Generated when a new call is being dialed by an agent. The call could be
	 * either an outgoing or a consult call, and could be either an internal or
	 * external call. Generated at the same time as the corresponding generic
	 * event (SDNACallDialing). In future releases, corresponding events may add
	 * other types of telephony actions.
	 */
	public final static int SDNADialingStartedUnknown = 104;

	/**
	 * Generated when a new call is being dialed by an agent. The call could be
	 * either an outgoing or a consult call, and could be either an internal or
	 * external call. Generated at the same time as the corresponding generic
	 * event (SDNACallDialing). In future releases, corresponding events may add
	 * other types of telephony actions.
	 */
	public final static int SDNADialingStartedInternal = 105;

	/**
	 * Generated when a new call is being dialed by an agent. The call could be
	 * either an outgoing or a consult call, and could be either an internal or
	 * external call. Generated at the same time as the corresponding generic
	 * event (SDNACallDialing). In future releases, corresponding events may add
	 * other types of telephony actions.
	 */
	public final static int SDNADialingStartedInbound = 106;

	/**
	 * Generated when a new call is being dialed by an agent. The call could be
	 * either an outgoing or a consult call, and could be either an internal or
	 * external call. Generated at the same time as the corresponding generic
	 * event (SDNACallDialing). In future releases, corresponding events may add
	 * other types of telephony actions.
	 */
	public final static int SDNADialingStartedOutbound = 107;

	/**
	 * Generated when a new call is being dialed by an agent. The call could be
	 * either an outgoing or a consult call, and could be either an internal or
	 * external call. Generated at the same time as the corresponding generic
	 * event (SDNACallDialing). In future releases, corresponding events may add
	 * other types of telephony actions.
	 */
	public final static int SDNADialingStartedConsult = 108;

	/**
	 * Dialed by call type, 109 to 113, uses the same five-way order as DialingStarted 104 to 108.
	 * The generic SDNACallDialed stays at 24.
	 */
	public final static int SDNACallDialedUnknown = 109;

	public final static int SDNACallDialedInternal = 110;

	public final static int SDNACallDialedInbound = 111;

	public final static int SDNACallDialedOutbound = 112;

	public final static int SDNACallDialedConsult = 113;

	public final static int SDNACallDialTransferred = 114;

	public final static int SDNACallDialConferenced = 115;

	public final static int SDNARingingStarted = 116;

	public final static int SDNARingingStartedUnknown = 117;

	public final static int SDNARingingStartedInternal = 118;

	public final static int SDNARingingStartedInbound = 119;

	public final static int SDNARingingStartedOutbound = 120;

	public final static int SDNARingingStartedConsult = 121;

	public final static int SDNARingingPartyChanged = 122;

	/**
	 * These variants have no generic entry in this block. The generic code is
	 * SDNACallRetrievedFromHold (29).
	 */
	public final static int SDNARetrievedFromHoldUnknown = 123;

	public final static int SDNARetrievedFromHoldInternal = 124;

	public final static int SDNARetrievedFromHoldInbound = 125;

	public final static int SDNARetrievedFromHoldOutbound = 126;

	public final static int SDNARetrievedFromHoldConsult = 127;

	public final static int SDNAPartyChangedFromHold = 128;

	public final static int SDNATransferredFromHold = 129;

	public final static int SDNATransferredFromHoldUnknown = 130;

	public final static int SDNATransferredFromHoldInternal = 131;

	public final static int SDNATransferredFromHoldInbound = 132;

	public final static int SDNATransferredFromHoldOutbound = 133;

	public final static int SDNATransferredFromHoldConsult = 134;

	public final static int SDNACallPartyChanged = 135;

	/**
	 * Started codes 136 to 140 and Observed codes 141 to 145 follow the 18 to 22 order (Unknown,
	 * Consult, Internal, Outbound, Inbound), not the five-way order used elsewhere.
	 */
	public final static int SDNACallUnknownStarted = 136;

	public final static int SDNACallConsultStarted = 137;

	public final static int SDNACallInternalStarted = 138;

	public final static int SDNACallOutboundStarted = 139;

	public final static int SDNACallInboundStarted = 140;

	public final static int SDNACallObservedUnknown = 141;

	public final static int SDNACallObservedConsult = 142;

	public final static int SDNACallObservedInternal = 143;

	public final static int SDNACallObservedOutbound = 144;

	public final static int SDNACallObservedInbound = 145;

	public final static int SDNACallForwarded = 146;

	public final static int SDNACallForwardedUnknown = 147;

	public final static int SDNACallForwardedInternal = 148;

	public final static int SDNACallForwardedInbound = 149;

	public final static int SDNACallForwardedOutbound = 150;

	public final static int SDNACallForwardedConsult = 151;

	/**
	 * Per-type split of SDNACallTransferMade (31). SMediaActivity reuses the first four but not
	 * the Consult code.
	 */
	public final static int SDNACallTransferMadeUnknown = 152;

	public final static int SDNACallTransferMadeInternal = 153;

	public final static int SDNACallTransferMadeInbound = 154;

	public final static int SDNACallTransferMadeOutbound = 155;

	public final static int SDNACallTransferMadeConsult = 156;

	/**
	 * Previous events are revoked and lost in time
	 */
	public final static int SDNAPlaceholderForRevoking = 157;

	// Placeholders
	public final static int SDNAPlaceholderForInteractionStarted1 = 158;

	/**
	 * Placeholder codes 158 to 165 are reused by SMediaActivity as interaction started and stopped
	 * codes. Started1 to 4 and Stopped1 to 4 map to Unknown, Internal, Inbound, Outbound.
	 */
	public final static int SDNAPlaceholderForInteractionStarted2 = 159;

	public final static int SDNAPlaceholderForInteractionStarted3 = 160;

	public final static int SDNAPlaceholderForInteractionStarted4 = 161;

	public final static int SDNAPlaceholderForInteractionStopped1 = 162;

	public final static int SDNAPlaceholderForInteractionStopped2 = 163;

	public final static int SDNAPlaceholderForInteractionStopped3 = 164;

	public final static int SDNAPlaceholderForInteractionStopped4 = 165;

	/**
	 * One past the highest action code, and equal to DNActionsNames.length (166). A new action
	 * needs this raised and its name appended at the matching index.
	 */
	public final static int SDNActionsCount = 166;

	// Obsolete actions
	public final static int SDNAOfflineWorkType1 = SDNAAfterCallWork;
	/**
	 * The obsolete names share values with current codes, so a lookup by value returns the current
	 * name. For example, SDNACallTransferred (32) prints as "CallTransferTaken".
	 */
	public final static int SDNACallAbandonedFromHolding = SDNACallAbandonedFromHold;
	public final static int SDNACallTransferred = SDNACallTransferTaken;
	public final static int SDNACallConferenced = SDNACallConferenceJoined;

	/**
	 * Indexed by action code, and the trailing number on each entry is that index. A code outside
	 * 0 to 165 throws ArrayIndexOutOfBoundsException on lookup.
	 */
	public static String []DNActionsNames = {
		"NotMonitored",//0
		"Monitored",//1
		"LoggedIn",//2
		"OnHook",//3
		"WaitForNextCall",//4
		"OffHook",//5
		"CallDialing",//6
		"CallRinging",//7
		"NotReadyForNextCall",//8
		"AfterCallWork",//9
		"OfflineWorkType2",//10
		"BreakType1",//11
		"BreakType2",//12
		"CallOnHold",//13
		"NotUsed",//14
		"NotUsed",//15
		"SM_Engaged",//16
		"SM_Outbound",//17
		"CallUnknown",//18
		"CallConsult",//19
		"CallInternal",//20
		"CallOutbound",//21
		"CallInbound",//22
		"LoggedOut",//23
		"CallDialed",//24
		"CallAbandonedFromDialing",//25
		"CallAnswered",//26
		"CallAbandonedFromRinging",//27
		"CallHeld",//28
		"CallRetrievedFromHold",//29
		"CallAbandonedFromHold",//30
		"CallTransferMade",//31
		"CallTransferTaken",//32
		"CallTransferPartyChanged",//33
		"CallConferenceMade",//34
		"CallConferenceJoined",//35
		"CallConferencePartyAdded",//36
		"CallConferencePartyDeleted",//37
		"UserEvent",//38
		"CallDialingUnknown",//39
		"CallDialingInternal",//40
		"CallDialingInbound",//41
		"CallDialingOutbound",//42
		"CallDialingConsult",//43
		"CallRingingUnknown",//44
		"CallRingingInternal",//45
		"CallRingingInbound",//46
		"CallRingingOutbound",//47
		"CallRingingConsult",//48
		"AfterCallWorkUnknown",//49
		"AfterCallWorkInternal",//50
		"AfterCallWorkInbound",//51
		"AfterCallWorkOutbound",//52
		"AfterCallWorkConsult",//53
		"CallOnHoldUnknown",//54
		"CallOnHoldInternal",//55
		"CallOnHoldInbound",//56
		"CallOnHoldOutbound",//57
		"CallOnHoldConsult",//58
		"CallAbandonedFromDialingUnknown",//59
		"CallAbandonedFromDialingInternal",//60
		"CallAbandonedFromDialingInbound",//61
		"CallAbandonedFromDialingOutbound",//62
		"CallAbandonedFromDialingConsult",//63
		"CallAnsweredUnknown",//64
		"CallAnsweredInternal",//65
		"CallAnsweredInbound",//66
		"CallAnsweredOutbound",//67
		"CallAnsweredConsult",//68
		"CallAbandonedFromRingingUnknown",//69
		"CallAbandonedFromRingingInternal",//70
		"CallAbandonedFromRingingInbound",//71
		"CallAbandonedFromRingingOutbound",//72
		"CallAbandonedFromRingingConsult",//73
		"CallAbandonedFromHoldUnknown",//74
		"CallAbandonedFromHoldInternal",//75
		"CallAbandonedFromHoldInbound",//76
		"CallAbandonedFromHoldOutbound",//77
		"CallAbandonedFromHoldConsult",//78
		"SODNACallWait",//79
		"SODNACallEntered",//80
		"SODNACallDistributed",//81
		"SODNACallAbandoned",//82
		"SODNACallWaitUnknown",//83
		"SODNACallWaitInternal",//84
		"SODNACallWaitInbound",//85
		"SODNACallWaitOutbound",//86
		"SODNACallWaitConsult",//87
		"SODNACallEnteredUnknown",//88
		"SODNACallEnteredInternal",//89
		"SODNACallEnteredInbound",//90
		"SODNACallEnteredOutbound",//91
		"SODNACallEnteredConsult",//92
		"SODNACallDistributedUnknown",//93
		"SODNACallDistributedInternal",//94
		"SODNACallDistributedInbound",//95
		"SODNACallDistributedOutbound",//96
		"SODNACallDistributedConsult",//97
		"SODNACallAbandonedUnknown",//98
		"SODNACallAbandonedInternal",//99
		"SODNACallAbandonedInbound",//100
		"SODNACallAbandonedOutbound",//101
		"SODNACallAbandonedConsult",//102
		"DialingStarted",//103
		"DialingStartedUnknown",//104
		"DialingStartedInternal",//105
		"DialingStartedInbound",//106
		"DialingStartedOutbound",//107
		"DialingStartedConsult",//108
		"CallDialedUnknown",//109
		"CallDialedInternal",//110
		"CallDialedInbound",//111
		"CallDialedOutbound",//112
		"CallDialedConsult",//113
		"CallDialTransferred",//114
		"CallDialConferenced",//115
		"RingingStarted",//116
		"RingingStartedUnknown",//117
		"RingingStartedInternal",//118
		"RingingStartedInbound",//119
		"RingingStartedOutbound",//120
		"RingingStartedConsult",//121
		"RingingPartyChanged",//122
		"RetrievedFromHoldUnknown",//123
		"RetrievedFromHoldInternal",//124
		"RetrievedFromHoldInbound",//125
		"RetrievedFromHoldOutbound",//126
		"RetrievedFromHoldConsult",//127
		"PartyChangedFromHold",//128
		"TransferredFromHold",//129
		"TransferredFromHoldUnknown",//130
		"TransferredFromHoldInternal",//131
		"TransferredFromHoldInbound",//132
		"TransferredFromHoldOutbound",//133
		"TransferredFromHoldConsult",//134
		"CallPartyChanged",//135
		"CallUnknownStarted",//136
		"CallConsultStarted",//137
		"CallInternalStarted",//138
		"CallOutboundStarted",//139
		"CallInboundStarted",//140
		"CallObservedUnknown",//141
		"CallObservedConsult",//142
		"CallObservedInternal",//143
		"CallObservedOutbound",//144
		"CallObservedInbound",//145
		"CallForwarded",//146
		"CallForwardedUnknown",//147
		"CallForwardedInternal",//148
		"CallForwardedInbound",//149
		"CallForwardedOutbound",//150
		"CallForwardedConsult",//151
		"CallTransferMadeUnknown",//152
		"CallTransferMadeInternal",//153
		"CallTransferMadeInbound",//154
		"CallTransferMadeOutbound",//155
		"CallTransferMadeConsult",//156
		"PlaceholderForRevoking",//157
		"PlaceholderForInteractionStarted1",//158
		"PlaceholderForInteractionStarted2",//159
		"PlaceholderForInteractionStarted3",//160
		"PlaceholderForInteractionStarted4",//161
		"PlaceholderForInteractionStopped1",//162
		"PlaceholderForInteractionStopped2",//163
		"PlaceholderForInteractionStopped3",//164
		"PlaceholderForInteractionStopped4" //165
	};

}
