package com.seldetia.statistics.lib;

import Genesys.ComLib.TKV.TKVList;
import Genesys.TLib.TConnectionID;

/**
 * Public fields and no constructor, so each field stays null until the caller sets it.
 */
public class SDataCall
{
	/**
	 * Connection id.
	 */
	public TConnectionID connID;
	
	/**
	 * The telephone number to which a call was placed, set only in the
	 * 'CallDialing' object of the 'AgentMonitor' group.
	 */
	public String sDNIS;
	
	/**
	 * If an incoming call was detected and identified, set to the telephone
	 * number of the device from which the call originated; otherwise cleared.
	 */
	public String sANI;
	
	/**
	 * User data associated with the object.
	 */
	public TKVList userData;
	
	/**
	 * Returns all values of members of this class as a multi-line string.
	 */
	public String toString()
	{
		String res = "SDataCall: \n";
		res = res + "** connID = " + this.connID + "\n";
		res = res + "** sDNIS = " + this.sDNIS + "\n";
		res = res + "** sANI = " + this.sANI + "\n";
		// userData is checked before toString is called on it. The String fields need no check
		// because concatenation prints null as "null".
		if (this.userData == null)
		{
			res = res + "** userData = null\n";
		}
		else
		{
			res = res + "** userData = \n";
			res = res + "{\n";
			res = res + this.userData.toString();
			res = res + "}\n";
		}
		return res;
	}	
}
