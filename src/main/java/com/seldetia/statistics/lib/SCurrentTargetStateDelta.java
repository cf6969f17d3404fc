/*
 * Pairs request info entries with one target state for a single added, updated or removed change,
 * and renders both as an indented text dump for logging.
 */
package com.seldetia.statistics.lib;

/**
 * The <code>SCurrentTargetStateDelta</code> class is used to describe changes
 * in the <i>Agent State</i>, that were either added, updated or removed.
 * 
 */
public class SCurrentTargetStateDelta {
  public SRequestInfo[] reqInfo;
  public SCurrentTargetStateInfo targetState;

  public SCurrentTargetStateDelta(SRequestInfo[] containerReqInfo, SCurrentTargetStateInfo containerTargetState) {
    reqInfo = containerReqInfo;
    targetState = containerTargetState;
  }

  public SCurrentTargetStateDelta() {
    reqInfo = null;
    this.targetState = null;
  }
  
  /**
   * Prints a null marker when an array or the state is null, and otherwise the element count
   * followed by each element's own dump inside braces; a null element inside reqInfo throws
   * NullPointerException.
   */
  public String toString()
  {
      String out = "SCurrentTargetStateDelta: \n";
      if (reqInfo == null)
          out += "** reqInfo = null\n";
      else
      {
          out += "** reqInfo["+String.valueOf(reqInfo.length) + "] = "+"\n";
          out += "{\n";
          for (int i=0; i<reqInfo.length; i++)
              out += reqInfo[i].toString();
          out += "}\n";
      }
          
      if (targetState == null)
          out += "** targetState = null\n";
      else
      {
          out += "** targetState = \n";
          out += "{\n";
          out += targetState.toString();
          out += "}\n";
      }

      return out;
  }
}
