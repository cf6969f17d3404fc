/*
 * Codes 0 to 3 for four profile kinds, each paired with a name at the same index of ProfileName,
 * plus a fixed default time profile name.
 */
package com.seldetia.statistics.lib;

public
interface SProfile
{
  public static final int SPFStatTypes    = 0;
  public static final int SPFTimeProfiles = 1;
  public static final int SPFFilters      = 2;
  public static final int SPFTimeRanges   = 3;

  public static final String DefaultTimeProfileSSUseOnly = "Default";

  static final String[] ProfileName = { "StatTypes",
                                        "TimeProfiles",
                                        "Filters",
                                        "TimeRanges"
                                      };
}
