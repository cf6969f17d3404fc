package com.seldetia.statistics.lib;

/**
 * The SStateDNStatus describes list with details about Directory Numbers status (Stat. subjects DNStatus and DNAction).
 */
public class SStateDNStatus {
  /** 
  *   DN number.
  */
  public String dn;
  /** 
  *   Symbolic name of the switch.
  */
  public String switchID;
  /** 
  *   Type of the DN.
  */
  public int type;
  /** 
  *   Constant defines the status of DN.
  */
  public int status;
  /** 
  *   The time in UTC-seconds when the DN entered into this status.
  */
  public int tmStart;
  /** 
  *   Array of DN actions. Contains the last action performed with the DN.
  */
  public SStateDNAction[] actions;

  /**
  * @return String representation of a current SStateDNStatus object.
  */
  public String toString()
  {
		String mess ="SStateDNStatus: \n";
		mess += "** dn = "+dn+"\n";
		mess += "** switchID = "+switchID+"\n";
		mess += "** status = "+String.valueOf(status)+"\n";
		mess += "** tmStart = "+String.valueOf(tmStart)+"\n";
		// A null array prints as "actions = null". Each element must be non-null.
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
