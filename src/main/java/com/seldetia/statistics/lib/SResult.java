package com.seldetia.statistics.lib;

/** 
  * <p>Statistics request result</p>
  *
  */

public interface SResult 
{
	/**
	* The command has been completed successfully
	*/
	public static final int SSuccess                      = 0;  //$NON-NLS-1$
	/**
	* The command has been completed with failure
	*/
	public static final int SFail                         = -1; //$NON-NLS-1$
	
	/**
	 * Names are by position, not by code: "Failure" sits at index 1, while SFail is -1.
	 */
	public static final String[] SResultName =
	{ "Success" , //$NON-NLS-1$
		"Failure" }; //$NON-NLS-1$

}
