package com.seldetia.statistics.lib;

public class SMediaCapacityInfo
{
	/**
	 * Media type
	 */
	public String mediaType;

	/** 
	 * Total number of interactions raised within the current session.
	 */
	public int currentInteractions;
	
	/**
	 * Available interactions margin of the media capacity profile
	 * for the particular user session.
	 */
	public int currentMargin;

	/**
	 * Maximum allowable number of concurrently active interactions
	 * during the session.
	 */
	public int maxInteractions;
	
	/**
	 * Server timestamp.
	 */
	public int tmServer;
	
	/**
	 * Constructs structure with specified parameters
	 * @param mediaType media type
	 * @param currentInteractions total number of interactions raised within the current session.
	 * @param maxInteractions maximum allowable number of concurrently active interactions
	 * @param currentMargin available interactions margin of the media capacity profile
	 * @param tmServer server timestamp
	 */
	public SMediaCapacityInfo (String mediaType, int currentInteractions, int maxInteractions, int currentMargin, int tmServer)
	{
		// The parameters take maxInteractions before currentMargin, the reverse of the field
		// order. Both are int, so swapped arguments compile without error.
		this.mediaType = mediaType;
		this.currentInteractions = currentInteractions;
		this.maxInteractions = maxInteractions;
		this.currentMargin = currentMargin;
		this.tmServer = tmServer;
	}

	/**
	 * Constructs empty structure
	 */
	public SMediaCapacityInfo ()
	{
		// mediaType starts as an empty string rather than null, so a default instance prints an
		// empty mediaType, not "null".
		mediaType = "";
		currentInteractions = 0;
		maxInteractions = 0;
		currentMargin = 0;
		tmServer = 0;
	}
	
	/**
	 * Returns all values of members of this class as a multi-line string.
	 */
	public String toString()
	{
		String res = "SMediaCapacityInfo: \n";
		res = res + "** mediaType = " + mediaType + "\n";
		res = res + "** currentInteractions = " + String.valueOf(currentInteractions) + "\n";
		res = res + "** maxInteractions = " + String.valueOf(maxInteractions) + "\n";
		res = res + "** currentMargin = " + String.valueOf(currentMargin) + "\n";
		res = res + "** tmServer = " + String.valueOf(tmServer) + "\n";
		return res;
	}	
}
