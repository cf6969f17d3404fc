/*
 * Numbers the statistics subject types 0 to 5.
 */
package com.seldetia.statistics.lib;

/**
 * Interface SSubject defines the statistics subject types and their names.
 */
public interface SSubject {
    public static final int SSubjectDNAction = 0;
    public static final int SSubjectDNStatus = 1;
    public static final int SSubjectAgentStatus = 2;
    public static final int SSubjectPlaceStatus = 3;
    public static final int SSubjectGroupStatus = 4;
    public static final int SSubjectCampaignAction = 5;

    /**
     * Indexed by the SSubject constants, so order must match their values; SSubjectGroupStatus (4)
     * maps to "GroupStatus".
     */
    public final String[] SubjectName = { "DNAction", "DNStatus",
        "AgentStatus", "PlaceStatus", "GroupStatus", "CampaignAction" };
}
