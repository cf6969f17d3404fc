package com.seldetia.statistics.lib;

/**
 * This structure is used to calculate statistics based on primary 
 * statistics values.
 */
public class SDeltaElem
{
	/**
	 * Old value for delta calculation. Only primary stats are 
	 * passed. Their size is defined by Stat Metrics.
	 */
	public byte[] oldValue;
	
}
