package com.seldetia.statistics.lib;

/**
 * This class contains the information about campaign-group status and the performed action.
 */
public class SStateCampaignGroupStatus {
  /** 
  *   Campaign-group campaign ID.
  */
  public String campaignID;
  /** 
  *   Campaign-group campaign DBID.
  */
  public int campaignDBID;
  /** 
  *   Campaign-group group ID.
  */
  public String groupID;
  /** 
  *   Campaign-group group DBID.
  */
  public int groupDBID;
  /** 
  *   Constant defines the campaign-group status.
  */
  public int status;
  /** 
   *   The time in UTC-seconds when campaign-group entered into this status.
  */
  public int tmStart;
  /** 
   *   Type of the campaign-group.
   */
  public int groupType;
  /** 
   *   Array of DN actions. Contains the last action performed with the DN.
  */
  public SStateDNAction[] actions;

  /**
  * Method returns for a current object values of the Campaign-Group:
  * campaignID, campaignDBID, groupID, groupDBID, status, tmStart, groupType and array of actions(their count, status and start time).
  */

  public String toString()
  {
		// Int fields are concatenated directly, which gives the same text as String.valueOf.
		String mess ="SStateCampaignGroupStatus: \n";
		mess += "** campaignID = "+campaignID+"\n";
		mess += "** campaignDBID = "+campaignDBID+"\n";
		mess += "** groupID = "+groupID+"\n";
		mess += "** groupDBID = "+groupDBID+"\n";
		mess += "** status = "+String.valueOf(status)+"\n";
		mess += "** tmStart = "+String.valueOf(tmStart)+"\n";
    mess += "** groupType = "+groupType+"\n";
		// A null array prints as "actions = null". Otherwise the count is followed by each
		// action's text inside braces. Elements must be non-null.
		if (actions != null)
		{
			mess +="** actions["+String.valueOf(actions.length)+"] = "+"\n";
			mess += "{\n";
			for (int i =0; i < actions.length; i++)
				mess += actions[i].toString();

			mess += "}\n";
		} else
			mess +="** actions = null\n";

    return mess;
  }
}
