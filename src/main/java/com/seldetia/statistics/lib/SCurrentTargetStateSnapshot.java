/*
 * Wraps an array of target states as one complete snapshot and dumps it as text.
 */
package com.seldetia.statistics.lib;

/**
 * The SCurrentTargetStateSnapshot class describes current agent state
 * information.
 * 
 */
public class SCurrentTargetStateSnapshot {
  public SCurrentTargetStateInfo[] targetState;

  public SCurrentTargetStateSnapshot() {
    this.targetState = null;
  }

  public SCurrentTargetStateSnapshot(SCurrentTargetStateInfo[] containerTargetState) {
    this.targetState = containerTargetState;
  }

  /**
   * A null array prints a marker; otherwise prints the count, then each state's dump inside
   * braces, and a null entry throws NullPointerException.
   */
  public String toString() {
    String out = "SCurrentTargetStateSnapshot: \n";
    if (targetState == null)
      out += "** targetState = null\n";
    else {
      out += "** targetState[" + String.valueOf(targetState.length) + "] = " + "\n";
      out += "{\n";
      for (int i = 0; i < targetState.length; i++)
        out += targetState[i].toString();
      out += "}\n";
    }

    return out;
  }
}
