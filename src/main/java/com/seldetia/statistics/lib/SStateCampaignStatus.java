package com.seldetia.statistics.lib;

/**
 * This class contains the information about campaign status and the performed action.
 */
public class SStateCampaignStatus {
  /** 
  *   Campaign ID.
  */
  public String campaignID;
  /** 
  * Campaign DBID.
  */
  public int campaignDBID;
  /** 
  *   Constant defines the campaign status.
  */
  public int status;
  /** 
  *   The time in UTC-seconds when campaign entered into this status.
  */
  public int tmStart;
  /** 
  *   Array of DN actions. Contains the last action performed with the DN.
  */
  public SStateDNAction[] actions;

  /**
  * Method returns for a current object values of the Campaign:
  * campaignID, campaignDBID, status, tmStart and array of actions(their count, status and start time).
  */
  public String toString()
  {
		String mess ="SStateCampaignStatus: \n";
		mess += "** campaignID = "+campaignID+"\n";
		mess += "** campaignDBID = "+campaignDBID+"\n";
		mess += "** status = "+String.valueOf(status)+"\n";
		mess += "** tmStart = "+String.valueOf(tmStart)+"\n";
		// A null array prints as "actions = null". Each element must be non-null, since its
		// toString is called directly.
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
