/*
 * Maps a numeric server event type to a display name, falling back to a fixed "Unknown" text for
 * codes outside the table.
 */
package com.seldetia.statistics.lib;

public class DescribeEnum {

    /**
     * Indexed by event type code: 0 gives SEventServerDisconnected and 21 gives
     * SEventBatchCommands, 22 entries in all. Every name but the last carries trailing spaces, so
     * callers that compare or trim these strings must allow for them.
     */
    public static String[] SEventTypeName = {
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
            "SEventBatchCommands" };

    /**
     * Returns a name only for a code from 0 to SEventTypeName.length - 1; for example -1 or 22
     * both fall to the unknown text rather than throwing.
     */
    public static String GetSEventName(int SEventType) {
        // Check wether can return valid message type
        if ((SEventType >= 0) && (SEventType < SEventTypeName.length)) {
            return (SEventTypeName[SEventType]);
        } else {
            // Also padded with trailing spaces, like most table entries.
            return ("Unknown SEvent type                       ");
        }
    }
}
