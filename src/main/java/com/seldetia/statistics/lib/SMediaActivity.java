/*
 * Media-activity codes defined as aliases of SDNAction constants, so each one is the same int as
 * its DN action and DNActionsNames gives its label by index. For example SMAActive equals
 * SDNALoggedIn, 2, whose name entry is "LoggedIn".
 */
package com.seldetia.statistics.lib;

/**
 * MediaActivity subset for "Media user activity" events
 *
 */
public interface SMediaActivity {
	/**
	 * A media code and the DN action it aliases compare equal, so a consumer switching on these
	 * values cannot tell which set an event came from.
	 */
	public final static int SMAActive = SDNAction.SDNALoggedIn;
	public final static int SMAAvailable = SDNAction.SDNAWaitForNextCall;
	public final static int SMANotAvailable = SDNAction.SDNAOffHook; 
	public final static int SMABlocked = SDNAction.SDNANotReadyForNextCall;
	public final static int SMAInteractionDelivering = SDNAction.SDNACallRinging;
		
	public final static int SMAInteractionHandlingUnknown = SDNAction.SDNACallUnknown;
	public final static int SMAInteractionHandlingInternal = SDNAction.SDNACallInternal;
	public final static int SMAInteractionHandlingOutbound = SDNAction.SDNACallOutbound;
	public final static int SMAInteractionHandlingInbound = SDNAction.SDNACallInbound;
	
	/**
	 * Pairs follow names, not numbers: Inbound maps to 140 and Outbound to 139, so these four
	 * values are not in ascending order.
	 */
	public final static int SMAInteractionHandlingUnknownStarted = SDNAction.SDNACallUnknownStarted;
	public final static int SMAInteractionHandlingInternalStarted = SDNAction.SDNACallInternalStarted;
	public final static int SMAInteractionHandlingInboundStarted = SDNAction.SDNACallInboundStarted;
	public final static int SMAInteractionHandlingOutboundStarted = SDNAction.SDNACallOutboundStarted;

	public final static int SMAInteractionDeliveringStarted = SDNAction.SDNARingingStarted;
	
	public final static int SMAInteractionAccepted = SDNAction.SDNACallAnswered;
	public final static int SMAInteractionRejected = SDNAction.SDNACallAbandonedFromRinging;

	/**
	 * A revoked interaction reuses SDNAPlaceholderForRevoking, 157, labelled
	 * "PlaceholderForRevoking" in DNActionsNames.
	 */
	public final static int SMAInteractionRevoked = SDNAction.SDNAPlaceholderForRevoking;

	public final static int SMAInteractionTransferMade = SDNAction.SDNACallTransferMade;
	
	public final static int SMAInteractionTransferMadeUnknown = SDNAction.SDNACallTransferMadeUnknown;
	public final static int SMAInteractionTransferMadeInternal = SDNAction.SDNACallTransferMadeInternal;
	public final static int SMAInteractionTransferMadeInbound = SDNAction.SDNACallTransferMadeInbound;
	public final static int SMAInteractionTransferMadeOutbound = SDNAction.SDNACallTransferMadeOutbound;
	
	/**
	 * Started codes take placeholders 158 to 161 in the order Unknown, Internal, Inbound,
	 * Outbound; the stopped codes below take 162 to 165 in that same order.
	 */
	public final static int SMAInteractionStartedUnknown = SDNAction.SDNAPlaceholderForInteractionStarted1;
	public final static int SMAInteractionStartedInternal = SDNAction.SDNAPlaceholderForInteractionStarted2;
	public final static int SMAInteractionStartedInbound = SDNAction.SDNAPlaceholderForInteractionStarted3;
	public final static int SMAInteractionStartedOutbound = SDNAction.SDNAPlaceholderForInteractionStarted4;
	
	public final static int SMAInteractionStoppedUnknown = SDNAction.SDNAPlaceholderForInteractionStopped1;
	public final static int SMAInteractionStoppedInternal = SDNAction.SDNAPlaceholderForInteractionStopped2;
	public final static int SMAInteractionStoppedInbound = SDNAction.SDNAPlaceholderForInteractionStopped3;
	public final static int SMAInteractionStoppedOutbound = SDNAction.SDNAPlaceholderForInteractionStopped4;
	
}
