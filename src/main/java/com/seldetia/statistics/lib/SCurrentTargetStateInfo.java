/*
 * Holds one target's identifiers, database IDs, media capacity entries, DN statuses and an
 * extension list as public fields. toString renders them as text.
 */
package com.seldetia.statistics.lib;

import Genesys.ComLib.TKV.TKVList;

/**
 * The <code>SCurrentTargetStateInfo</code> class holds identification of the
 * agent, ID of the place and all agent's <i>Media Capacity Info</i> and its
 * <i>Logged-In DNs</i>.
 * 
 */
public class SCurrentTargetStateInfo {
  /**
   * Fields default to 0 or null until a caller fills them; toString prints those defaults as they
   * are.
   */
  public int agentDBID = 0;
  public int placeDBID = 0;
  public String agentID = null;
  public String placeID = null;
  public String loginID = null;
  public SMediaCapacityInfo[] mediaCapacity = null;
  public SStateDNStatus[] DNs = null;
  public TKVList extensions = null;

  /**
   * Prints every field except extensions; the two arrays print a null marker when absent, and
   * otherwise their length and each entry's own dump, so a null entry inside either array throws
   * NullPointerException.
   */
  public String toString() {
    String out = "SCurrentTargetStateInfo: \n";
    out += "** agentDBID = " + String.valueOf(agentDBID) + "\n";
    out += "** placeDBID = " + String.valueOf(placeDBID) + "\n";
    out += "** agentID = " + agentID + "\n";
    out += "** placeID = " + placeID + "\n";
    out += "** loginID = " + loginID + "\n";

    if (mediaCapacity == null)
      out += "** mediaCapacity = null\n";
    else {
      out += "** mediaCapacity[" + String.valueOf(mediaCapacity.length) + "] = " + "\n";
      out += "{\n";
      for (int i = 0; i < mediaCapacity.length; i++)
        out += mediaCapacity[i].toString();
      out += "}\n";
    }

    if (DNs == null)
      out += "** DNs = null\n";
    else {
      out += "** DNs[" + String.valueOf(DNs.length) + "] = " + "\n";
      out += "{\n";
      for (int i = 0; i < DNs.length; i++)
        out += DNs[i].toString();
      out += "}\n";
    }

    return out;
  }
}
