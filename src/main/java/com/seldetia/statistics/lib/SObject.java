/*
 * Numeric type codes, 0x00 to 0x0F, for the objects whose states SObjectImpl decodes, each with a
 * name. SObjectImpl switches on these codes after reading them from the payload, so the values
 * must match what the sender writes.
 */
package com.seldetia.statistics.lib;

public
interface SObject
{
  /**
   * The codes run from zero with no gaps, which is what lets them index the name table below.
   */
  public static final int SObjectAgent               = 0x00;
  public static final int SObjectAgentPlace          = 0x01;
  public static final int SObjectGroupAgents         = 0x02;
  public static final int SObjectGroupPlaces         = 0x03;
  public static final int SObjectRoutePoint          = 0x04;
  public static final int SObjectQueue               = 0x05;
  public static final int SObjectGroupQueues         = 0x06;
  public static final int SObjectSwitch              = 0x07;
  public static final int SObjectRegDN               = 0x08;
  public static final int SObjectCampaign            = 0x09;
  public static final int SObjectCampaignGroup       = 0x0A;
  public static final int SObjectCallingList         = 0x0B;
  public static final int SObjectCampaignCallingList = 0x0C;
  public static final int SObjectTenant              = 0x0D;
  public static final int SObjectStagingArea         = 0x0E;
  public static final int SObjectRoutingStrategy     = 0x0F;

  /**
   * There are sixteen names, one per code in code order, so SObjectName[SObjectQueue], with code
   * 5, is "SObjectQueue". A new code must put its name at the same index.
   */
  static final String[] SObjectName = { "SObjectAgent",
                                        "SObjectAgentPlace",
                                        "SObjectGroupAgents",
                                        "SObjectGroupPlaces",
                                        "SObjectRoutePoint",
                                        "SObjectQueue",
                                        "SObjectGroupQueues",
                                        "SObjectSwitch",
                                        "SObjectRegDN",
                                        "SObjectCampaign",
                                        "SObjectCampaignGroup",
                                        "SObjectCallingList",
                                        "SObjectCampaignCallingList",
                                        "SObjectTenant",
                                        "SObjectStagingArea",
                                        "SObjectRoutingStrategy"
                                      };
}
