package com.seldetia.statistics.lib;

/**
 * Contains information about the Group (statistics subject <b>GroupStatus</b>).
 */
public class SStateGroupStatus {
  /** 
  *   Group group ID.
  */
  public String groupID;
  /** 
  *   Constant defines the status of the group.
  */
  public int status;
  /** 
  *   The time in UTC-seconds when the group entered into this status.
  */
  public int tmStart;
  /** 
  *   Array of agent statuses for all agent members of Group.
  */
  public SStateAgentStatus[] agents;

  /**
  * @return String representation of a current SStateGroupStatus object.
  */
  public String toString()
  {
		String mess ="SStateGroupStatus: \n";

		mess += "** groupID = "+groupID+"\n";
		mess += "** status = "+String.valueOf(status)+"\n";
		mess += "** tmStart = "+String.valueOf(tmStart)+"\n";

		// A null array prints as "agents = null". Each agent must be non-null, since its toString
		// is called directly.
		if (agents != null)
		{
			mess +="** agents["+String.valueOf(agents.length)+"] = "+"\n";
			mess += "{\n";
			for (int i =0; i < agents.length; i++)
				mess += agents[i].toString();

			mess += "}\n";
		} else
			mess +="** agents = null\n";


    return mess;
  }
}
