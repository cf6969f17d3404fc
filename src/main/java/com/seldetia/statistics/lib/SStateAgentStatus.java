package com.seldetia.statistics.lib;

import Genesys.ComLib.TKV.TKVList;

/**
*   The SStateAgentStatus describes list with details about agent.
*/
public class SStateAgentStatus {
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
  *   Array with DN statuses for DNs which are associated with a current agent.
  */
  public SStateDNStatus[] DNs;
  /** 
  *   Agent login ID.
  */
  public String loginID;
  /** 
  *   KV list containing current agent reasons.
  */
  public TKVList reasonsList;

  /** 
  *   @return String representation of a current SStateAgentStatus object. 
  */
  public String toString()
  {
		String mess ="SStateAgentStatus: \n";

		mess += "** agentID = "+agentID+"\n";
		mess += "** placeID = "+placeID+"\n";
		mess += "** status = "+String.valueOf(status)+"\n";
		mess += "** tmStart = "+String.valueOf(tmStart)+"\n";
		mess += "** loginID = "+loginID+"\n";

		// A null array prints as "DNs = null". Each element must be non-null, since its toString
		// is called directly.
		if (DNs != null)
		{
			mess +="** DNs["+String.valueOf(DNs.length)+"] = "+"\n";
			mess += "{\n";
			for (int i =0; i < DNs.length; i++)
				mess += DNs[i].toString();

			mess += "}\n";
		} else
			mess +="** DNs = null\n";

    return mess;
  }
}
