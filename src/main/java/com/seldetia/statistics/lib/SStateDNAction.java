package com.seldetia.statistics.lib;

/**
 * This class contains the DN (DN status actions), place (place actions)
 * information about performed action.
 */
public class SStateDNAction {
  /** 
  *   Constant defines the action.
  */
  public int action;
  /** 
  *   The time in UTC-seconds when action was performed.
  */
  public int tmStart;
  /** 
  *   Object containing the additional information about the action.
  */
  public Object obj;

  /**
   * Starts with no action, a start time of zero and no extra information.
   */
  public SStateDNAction(){
		action = 0;
		tmStart = 0;
		obj = null;
  }

  public SStateDNAction(int action, int tmStart, Object obj){
		this.action = action;
		this.tmStart = tmStart;
		this.obj = obj;
  }

  /**
  * Method returns for a current object values of the DN/Place:
  * action, tmStart and obj(DN/Place additional information).
  */
  public String toString()
  {
		String mess ="SStateDNAction: \n";
		mess += "** action = "+String.valueOf(action)+"\n";
		mess += "** tmStart = "+String.valueOf(tmStart)+"\n";
		// A null obj prints as "obj = null". Otherwise its own text is wrapped in braces.
		if ( obj == null)
		  mess += "** obj = null\n";
		else {
			mess += "** obj = \n";
			mess +="{\n";
			mess += obj.toString();
			mess +="}\n";
		}

    return mess;
  }
}
