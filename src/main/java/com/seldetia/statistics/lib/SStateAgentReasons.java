package com.seldetia.statistics.lib;

import Genesys.ComLib.TKV.TKVList;

/**
 * The SStateAgentReasons describes list with details about agents (statistics subject <b>AgentStatus</b>)
 */
public class SStateAgentReasons {
  /** 
  *   Agent ID.
  */
  public String agentID;
  /** 
  *   Place ID.
  */
  public String placeID;
  /** 
  *   Constant defines the agent status.
  */
  public int status;
  /** 
  *   The time in UTC-seconds when agent entered into this status.
  */
  public int tmStart;
  /** 
  *   This field is not used.
  */
  public int notUsed;
  /** 
  *   KV list containing current agent reasons.
  */
  public TKVList reasonsList;
  /** 
  *   Agent login ID.
  */
  public String loginID;

  /** 
  *   @return String representation of a current SStateAgentReasons object. Ex. : "SStateAgentReasons: ** agentID = ... ** placeID = ... ** status = ... ** tmStart = ... ** notUsed = ... ** reasonsList = ... ** loginID = ...".
  */
  public String toString()
  {
		// Unset string fields print as "null".
		String mess ="SStateAgentReasons: \n";

		mess += "** agentID = "+agentID+"\n";
		mess += "** placeID = "+placeID+"\n";
		mess += "** status = "+String.valueOf(status)+"\n";
		mess += "** tmStart = "+String.valueOf(tmStart)+"\n";
		mess += "** notUsed = "+String.valueOf(notUsed)+"\n";
		// reasonsList must be set before calling this, since its toString is called directly.
		mess += "** reasonsList = "+reasonsList.toString()+"\n";
		mess += "** loginID = "+loginID+"\n";

    return mess;
  }
}
