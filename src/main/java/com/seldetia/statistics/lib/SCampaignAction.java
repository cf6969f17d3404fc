/*
 * Numbers each outbound campaign action and gives each a display name: campaign statuses, dialing
 * modes, per-dial and per-lead call results, callback outcomes and record counters. Each constant
 * is its predecessor plus one from zero, so values run without gaps from 0 to 100 and
 * SCMPActionsCount is 101. SCMPActionsNames is indexed by these values, so its order must follow
 * the chain exactly.
 */
package com.seldetia.statistics.lib;

public interface SCampaignAction {
	/**
	 * Interface fields are implicitly public, static and final, so these are constants even though
	 * only static is written; the chain is anchored here at zero.
	 */
	static int SCMPAStatusDeactivated = 0;              //0x00
	/**
	 * Each value is the previous one plus one, so inserting a constant mid-chain shifts every
	 * later value up by one. SCMPActionsNames then needs an entry at the same position, or every
	 * later name is reported against the wrong code.
	 */
	static int SCMPAStatusActivated = SCMPAStatusDeactivated + 1;        //0x01
	static int SCMPAStatusRunning = SCMPAStatusActivated + 1;             //0x02
	static int SCMPAStatusStopped = SCMPAStatusRunning + 1;               //0x03
	static int SCMPAStatusWaitingRecords = SCMPAStatusStopped + 1;        //0x04
	static int SCMPAStatusWaitingPorts = SCMPAStatusWaitingRecords + 1;   //0x05
	static int SCMPAStatusWaitingAgents = SCMPAStatusWaitingPorts + 1;    //0x06
	/**
	 * The last status, 7; a status code is any value from SCMPAStatusDeactivated to this one
	 * inclusive, eight in all.
	 */
	static int SCMPAStatusSystemError = SCMPAStatusWaitingAgents + 1;     //0x07

	/**
	 * Dialing modes take six values, 8 to 13, so a test from SCMPAModeNoDial to
	 * SCMPAModePredictAndSeize inclusive selects exactly the modes.
	 */
	static int SCMPAModeNoDial = SCMPAStatusSystemError + 1;              //0x08
	static int SCMPAModePredict = SCMPAModeNoDial + 1;                    //0x09
	static int SCMPAModeProgress = SCMPAModePredict + 1;                  //0x0a
	static int SCMPAModePreview = SCMPAModeProgress + 1;                  //0x0b
	static int SCMPAModeProgressAndSeize = SCMPAModePreview + 1;          //0x0c
	static int SCMPAModePredictAndSeize = SCMPAModeProgressAndSeize + 1;  //0x0d

	/**
	 * Five lead and callback outcomes, 14 to 18, sit between the modes and the dial results.
	 */
	static int SCMPALeadProcessed = SCMPAModePredictAndSeize + 1;         //0x0e
	static int SCMPACallbackScheduled = SCMPALeadProcessed + 1;           //0x0f
	static int SCMPACallbackCompleted = SCMPACallbackScheduled + 1;       //0x10
	static int SCMPACallbackMissed = SCMPACallbackCompleted + 1;          //0x11
	static int SCMPAAgentError = SCMPACallbackMissed + 1;                 //0x12

	/**
	 * Dial results run from here to SCMPADialCancel, 39 values from 19 to 57.
	 */
	static int SCMPADialMade = SCMPAAgentError + 1;                       //0x13
	/**
	 * From here on, each dial result has a lead result with the same suffix exactly 38 higher, for
	 * example SCMPADialBusy 24 and SCMPALeadBusy 62. The lead block starts right after
	 * SCMPADialCancel and has no counterpart of SCMPADialMade.
	 */
	static int SCMPADialAnswer = SCMPADialMade + 1;                       //0x14
	static int SCMPADialOk = SCMPADialAnswer + 1;                         //0x15
	static int SCMPADialGeneralError = SCMPADialOk + 1;                   //0x16
	static int SCMPADialSystemError = SCMPADialGeneralError + 1;          //0x17
	static int SCMPADialBusy = SCMPADialSystemError + 1;                  //0x18
	static int SCMPADialNoAnswer = SCMPADialBusy + 1;                     //0x19
	/**
	 * The SIT results are not contiguous: SCMPADialAnswMachine and SCMPADialAllTrunksBusy sit
	 * between this value and SCMPADialSITInvalidNum, so a single range test does not select all
	 * SIT codes.
	 */
	static int SCMPADialSITDetected = SCMPADialNoAnswer + 1;              //0x1a
	static int SCMPADialAnswMachine = SCMPADialSITDetected + 1;           //0x1b
	static int SCMPADialAllTrunksBusy = SCMPADialAnswMachine + 1;         //0x1c
	static int SCMPADialSITInvalidNum = SCMPADialAllTrunksBusy + 1;       //0x1d
	static int SCMPADialSITVacant = SCMPADialSITInvalidNum + 1;           //0x1e
	static int SCMPADialSITOperIntercept = SCMPADialSITVacant + 1;        //0x1f
	static int SCMPADialSITUnknown = SCMPADialSITOperIntercept + 1;       //0x20
	static int SCMPADialSITNoCircuit = SCMPADialSITUnknown + 1;           //0x21
	static int SCMPADialSITReorder = SCMPADialSITNoCircuit + 1;           //0x22
	static int SCMPADialFaxDetected = SCMPADialSITReorder + 1;            //0x23
	static int SCMPADialAbandoned = SCMPADialFaxDetected + 1;             //0x24
	static int SCMPADialDropped = SCMPADialAbandoned + 1;                 //0x25
	static int SCMPADialDroppedNoAnswer = SCMPADialDropped + 1;           //0x26
	/**
	 * A named result in the middle of the block, not a catch-all at its end; range tests over dial
	 * results still have to reach SCMPADialCancel.
	 */
	static int SCMPADialUnknown = SCMPADialDroppedNoAnswer + 1;           //0x27
	static int SCMPADialSilence = SCMPADialUnknown + 1;                   //0x28
	static int SCMPADialNuTone = SCMPADialSilence + 1;                    //0x29
	static int SCMPADialNoDialTone = SCMPADialNuTone + 1;                 //0x2a
	static int SCMPADialNoProgress = SCMPADialNoDialTone + 1;             //0x2b
	static int SCMPADialNoRingBack = SCMPADialNoProgress + 1;             //0x2c
	static int SCMPADialNoEstablished = SCMPADialNoRingBack + 1;          //0x2d
	static int SCMPADialPagerDetected = SCMPADialNoEstablished + 1;       //0x2e
	static int SCMPADialWrongParty = SCMPADialPagerDetected + 1;          //0x2f
	static int SCMPADialError = SCMPADialWrongParty + 1;                  //0x30
	static int SCMPADialCallDropError = SCMPADialError + 1;               //0x31
	static int SCMPADialSwitchError = SCMPADialCallDropError + 1;         //0x32
	static int SCMPADialNoFreePortError = SCMPADialSwitchError + 1;       //0x33
	static int SCMPADialTransferError = SCMPADialNoFreePortError + 1;     //0x34
	static int SCMPADialStale = SCMPADialTransferError + 1;               //0x35
	static int SCMPADialAgentCallBackError = SCMPADialStale + 1;          //0x36
	static int SCMPADialGroupCallBackError = SCMPADialAgentCallBackError + 1;  //0x37
	static int SCMPADialDoNotCall = SCMPADialGroupCallBackError + 1;      //0x38
	static int SCMPADialCancel = SCMPADialDoNotCall + 1;                  //0x39

	/**
	 * Lead results run from 58 here to SCMPALeadCancel at 95, 38 values in the same order as the
	 * dial results that follow SCMPADialMade.
	 */
	static int SCMPALeadAnswer = SCMPADialCancel + 1;                     //0x3a
	static int SCMPALeadOk = SCMPALeadAnswer + 1;                         //0x3b
	static int SCMPALeadGeneralError = SCMPALeadOk + 1;                   //0x3c
	static int SCMPALeadSystemError = SCMPALeadGeneralError + 1;          //0x3d
	static int SCMPALeadBusy = SCMPALeadSystemError + 1;                  //0x3e
	static int SCMPALeadNoAnswer = SCMPALeadBusy + 1;                     //0x3f
	static int SCMPALeadSITDetected = SCMPALeadNoAnswer + 1;              //0x40
	static int SCMPALeadAnswMachine = SCMPALeadSITDetected + 1;           //0x41
	static int SCMPALeadAllTrunksBusy = SCMPALeadAnswMachine + 1;         //0x42
	static int SCMPALeadSITInvalidNum = SCMPALeadAllTrunksBusy + 1;       //0x43
	static int SCMPALeadSITVacant = SCMPALeadSITInvalidNum + 1;           //0x44
	static int SCMPALeadSITOperIntercept = SCMPALeadSITVacant + 1;        //0x45
	static int SCMPALeadSITUnknown = SCMPALeadSITOperIntercept + 1;       //0x46
	static int SCMPALeadSITNoCircuit = SCMPALeadSITUnknown + 1;           //0x47
	static int SCMPALeadSITReorder = SCMPALeadSITNoCircuit + 1;           //0x48
	static int SCMPALeadFaxDetected = SCMPALeadSITReorder + 1;            //0x49
	static int SCMPALeadAbandoned = SCMPALeadFaxDetected + 1;             //0x4a
	static int SCMPALeadDropped = SCMPALeadAbandoned + 1;                 //0x4b
	static int SCMPALeadDroppedNoAnswer = SCMPALeadDropped + 1;           //0x4c
	static int SCMPALeadUnknown = SCMPALeadDroppedNoAnswer + 1;           //0x4d
	static int SCMPALeadSilence = SCMPALeadUnknown + 1;                   //0x4e
	static int SCMPALeadNuTone = SCMPALeadSilence + 1;                    //0x4f
	static int SCMPALeadNoDialTone = SCMPALeadNuTone + 1;                 //0x50
	static int SCMPALeadNoProgress = SCMPALeadNoDialTone + 1;             //0x51
	static int SCMPALeadNoRingBack = SCMPALeadNoProgress + 1;             //0x52
	static int SCMPALeadNoEstablished = SCMPALeadNoRingBack + 1;          //0x53
	static int SCMPALeadPagerDetected = SCMPALeadNoEstablished + 1;       //0x54
	static int SCMPALeadWrongParty = SCMPALeadPagerDetected + 1;          //0x55
	static int SCMPALeadError = SCMPALeadWrongParty + 1;                  //0x56
	static int SCMPALeadCallDropError = SCMPALeadError + 1;               //0x57
	static int SCMPALeadSwitchError = SCMPALeadCallDropError + 1;         //0x58
	static int SCMPALeadNoFreePortError = SCMPALeadSwitchError + 1;       //0x59
	static int SCMPALeadTransferError = SCMPALeadNoFreePortError + 1;     //0x5a
	static int SCMPALeadStale = SCMPALeadTransferError + 1;               //0x5b
	static int SCMPALeadAgentCallBackError = SCMPALeadStale + 1;          //0x5c
	static int SCMPALeadGroupCallBackError = SCMPALeadAgentCallBackError + 1;  //0x5d
	static int SCMPALeadDoNotCall = SCMPALeadGroupCallBackError + 1;      //0x5e
	/**
	 * The last lead result, 95; for any v from SCMPALeadAnswer to this value, v - 38 is the dial
	 * constant with the same suffix.
	 */
	static int SCMPALeadCancel = SCMPALeadDoNotCall + 1;                  //0x5f

	/**
	 * Personal callback outcomes, 96 to 98, are separate values from SCMPACallbackScheduled,
	 * SCMPACallbackCompleted and SCMPACallbackMissed (15 to 17), so a test against those three
	 * does not match a personal callback.
	 */
	static int SCMPAPersonalCallbackScheduled = SCMPALeadCancel + 1;      //0x60
	static int SCMPAPersonalCallbackCompleted = SCMPAPersonalCallbackScheduled + 1;      //0x61
	static int SCMPAPersonalCallbackMissed = SCMPAPersonalCallbackCompleted + 1;         //0x62
	/**
	 * Record counters take the last two values, 99 and 100.
	 */
	static int SCMPARecordsNotProcessed = SCMPAPersonalCallbackMissed + 1;  //0x63
	static int SCMPARecordsScheduled = SCMPARecordsNotProcessed + 1;  //0x64

	/**
	 * Not an action itself but one past the last value, 101, equal to the length of
	 * SCMPActionsNames, so it can bound a loop over all actions or size an array indexed by
	 * action.
	 */
	static int SCMPActionsCount = SCMPARecordsScheduled + 1;

    /**
     * Holds 101 names, one per constant in chain order, each without the SCMPA prefix, so
     * SCMPActionsNames[v] names value v for 0 <= v < SCMPActionsCount; an index outside that range
     * throws ArrayIndexOutOfBoundsException, since there is no checked lookup here like the one
     * DescribeEnum has for event types. Java allows the trailing comma after the last name, and it
     * adds no element.
     */
    public static String [] SCMPActionsNames = 
    {
    	"StatusDeactivated",
    	"StatusActivated",
    	"StatusRunning",
    	"StatusStopped",
    	"StatusWaitingRecords",
    	"StatusWaitingPorts",
    	"StatusWaitingAgents",
    	"StatusSystemError",

    	"ModeNoDial",
    	"ModePredict",
    	"ModeProgress",
    	"ModePreview",
    	"ModeProgressAndSeize",
    	"ModePredictAndSeize",
    	
    	"LeadProcessed",
    	"CallbackScheduled",
    	"CallbackCompleted",
    	"CallbackMissed",
    	"AgentError",

    	"DialMade",
    	"DialAnswer",
    	"DialOk",
    	"DialGeneralError",
    	"DialSystemError",
    	"DialBusy",
    	"DialNoAnswer",
    	"DialSITDetected",
    	"DialAnswMachine",
    	"DialAllTrunksBusy",
    	"DialSITInvalidNum",
    	"DialSITVacant",
    	"DialSITOperIntercept",
    	"DialSITUnknown",
    	"DialSITNoCircuit",
    	"DialSITReorder",
    	"DialFaxDetected",
    	"DialAbandoned",
    	"DialDropped",
    	"DialDroppedNoAnswer",
    	"DialUnknown",
    	"DialSilence",
    	"DialNuTone",
    	"DialNoDialTone",
    	"DialNoProgress",
    	"DialNoRingBack",
    	"DialNoEstablished",
    	"DialPagerDetected",
    	"DialWrongParty",
    	"DialError",
    	"DialCallDropError",
    	"DialSwitchError",
    	"DialNoFreePortError",
    	"DialTransferError",
    	"DialStale",
    	"DialAgentCallBackError",
    	"DialGroupCallBackError",
    	"DialDoNotCall",
    	"DialCancel",

    	"LeadAnswer",
    	"LeadOk",
    	"LeadGeneralError",
    	"LeadSystemError",
    	"LeadBusy",
    	"LeadNoAnswer",
    	"LeadSITDetected",
    	"LeadAnswMachine",
    	"LeadAllTrunksBusy",
    	"LeadSITInvalidNum",
    	"LeadSITVacant",
    	"LeadSITOperIntercept",
    	"LeadSITUnknown",
    	"LeadSITNoCircuit",
    	"LeadSITReorder",
    	"LeadFaxDetected",
    	"LeadAbandoned",
    	"LeadDropped",
    	"LeadDroppedNoAnswer",
    	"LeadUnknown",
    	"LeadSilence",
    	"LeadNuTone",
    	"LeadNoDialTone",
    	"LeadNoProgress",
    	"LeadNoRingBack",
    	"LeadNoEstablished",
    	"LeadPagerDetected",
    	"LeadWrongParty",
    	"LeadError",
    	"LeadCallDropError",
    	"LeadSwitchError",
    	"LeadNoFreePortError",
    	"LeadTransferError",
    	"LeadStale",
    	"LeadAgentCallBackError",
    	"LeadGroupCallBackError",
    	"LeadDoNotCall",
    	"LeadCancel",

    	"PersonalCallbackScheduled",
    	"PersonalCallbackCompleted",
    	"PersonalCallbackMissed",
    	"RecordsNotProcessed",
    	"RecordsScheduled",

    };
}
