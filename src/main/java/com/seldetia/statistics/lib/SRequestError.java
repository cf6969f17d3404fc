package com.seldetia.statistics.lib;

/** 
  * <p>Request failure codes</p>
  *
  */

public interface SRequestError 
{
	/**
	The request operation has been performed successfully
	*/
	public static final int SErrSuccess                     = 0;   //$NON-NLS-1$

	/**
	No object found using the specified attributes
	*/
	public static final int SErrObjectNotExists             = 1;   //$NON-NLS-1$

	/**
	The type of the object is incorrect or empty (or object is not DN)
	*/
	public static final int SErrIncorrectParamObject        = 2;   //$NON-NLS-1$

	/**
	The ID of the object is incorrect or empty
	*/
	public static final int SErrIncorrectParamObjectID      = 3;   //$NON-NLS-1$

	/**
	Subject is out of range
	*/
	public static final int SErrIncorrectParamSubject       = 4;   //$NON-NLS-1$

	/**
	Category is out of range
	*/
	public static final int SErrIncorrectParamCategory      = 5;   //$NON-NLS-1$

	/**
	Interval is less or equal to zero
	*/
	public static final int SErrIncorrectParamInterval      = 6;   //$NON-NLS-1$

	/**
	Notification mode is out of range
	*/
	public static final int SErrIncorrectParamNotificationMode = 7; 

	/**
	Notification frequency is less or equal to zero
	*/
	public static final int SErrIncorrectParamNotificationFrequency = 8; //$NON-NLS-1$

	/**
	Starting time is incorrect
	*/
	public static final int SErrIncorrectParamTmStart       = 9;   //$NON-NLS-1$

	/**
	Ending time is incorrect
	*/
	public static final int SErrIncorrectParamTmEnd         = 10;  //$NON-NLS-1$

	/**
	Length is incorrect
	*/
	public static final int SErrIncorrectParamTmLength      = 11;  //$NON-NLS-1$

	/**
	TDN filter is incorrect
	*/
	public static final int SErrIncorrectParamDNSPT         = 12;  //$NON-NLS-1$

	/**
	Agent filter is incorrect 
	*/
	public static final int SErrIncorrectParamAgentSPT      = 13;  //$NON-NLS-1$

	/**
	Agent group filter is incorrect 
	*/
	public static final int SErrIncorrectParamGroupSPT      = 14;  //$NON-NLS-1$

	/**
	Place is incorrect
	*/
	public static final int SErrIncorrectParamRPSPT         = 15;  //$NON-NLS-1$

	/**
	Request ID is incorrect
	*/
	public static final int  SErrIncorrectParamRequestID     = 16;  //$NON-NLS-1$

	/**
	Invalid Tenant password specified
	*/
	public static final int  SErrInvalidTenantPassword       = 17;  //$NON-NLS-1$

	/**
	The limit on the maximal number of clients of the same type per client was exceeded
	*/
	public static final int  SErrTooManyClientsOfThisType    = 18;  //$NON-NLS-1$

	/**
	Invalid Statistical Type specified (server doesn't know this type)
	*/
	public static final int  SErrIncorrectStatTypeName    = 19;  //$NON-NLS-1$

	/**
	Invalid Statistical Type specified (incorrect type for used request (StatusStat, AvgStat etc)
	*/
	public static final int  SErrIncorrectObjectForStatType    = 20;  //$NON-NLS-1$

	/**
	Invalid Time Profile specified (no such profile is configured on server)
	*/
	public static final int  SErrNotValidTimeProfileName        = 21;  //$NON-NLS-1$

	/**
	Invalid Time Range specified (no such range is configured on server)
	*/
	public static final int  SErrNotValidTimeRangeName        = 22;  //$NON-NLS-1$

	/**
	Invalid Filter specified (no such filter is configured on server)
	*/
	public static final int  SErrNotValidFilterName        = 23;  //$NON-NLS-1$

	/**
	Some incorrect parameter specified(specific type of incorrect parameter is unknown)
	*/
	public static final int  SErrIncorrectParamUnknown       = 24;  //$NON-NLS-1$

	/**
	 * Names indexed by error code: SRequestErrorName[code] names that code, from SErrSuccess = 0
	 * to SErrIncorrectParamUnknown = 24, 25 entries in all. Position is the only link to the
	 * constants, so a new code must take the value 25 and have its name appended here. Names drop
	 * the SErr prefix and carry trailing spaces so that they line up in columns when printed; the
	 * longest, "IncorrectParamNotificationFrequency", keeps one trailing space. A caller that
	 * compares a name or builds a key from it must trim it first. A code below 0 or above 24
	 * throws ArrayIndexOutOfBoundsException when used as an index.
	 */
	public static final String[] SRequestErrorName =
	{
		"Success                             ", //$NON-NLS-1$
		"ObjectNotExists                     ", //$NON-NLS-1$
		"IncorrectParamObject                ", //$NON-NLS-1$
		"IncorrectParamObjectID              ", //$NON-NLS-1$
		"IncorrectParamSubject               ", //$NON-NLS-1$
		"IncorrectParamCategory              ", //$NON-NLS-1$
		"IncorrectParamInterval              ", //$NON-NLS-1$
		"IncorrectParamNotificationMode      ", //$NON-NLS-1$
		"IncorrectParamNotificationFrequency ", //$NON-NLS-1$
		"IncorrectParamTmStart               ", //$NON-NLS-1$
		"IncorrectParamTmEnd                 ", //$NON-NLS-1$
		"IncorrectParamTmLength              ", //$NON-NLS-1$
		"IncorrectParamDNSPT                 ", //$NON-NLS-1$
		"IncorrectParamAgentSPT              ", //$NON-NLS-1$
		"IncorrectParamGroupSPT              ", //$NON-NLS-1$
		"IncorrectParamRPSPT                 ", //$NON-NLS-1$
		"IncorrectParamRequestID             ", //$NON-NLS-1$
		"InvalidTenantPassword               ", //$NON-NLS-1$
		"TooManyClientsOfThisType            ",  //$NON-NLS-1$
		"IncorrectStatTypeName               ", //$NON-NLS-1$
		"IncorrectObjectForStatType          ", //$NON-NLS-1$
		"NotValidTimeProfileName             ", //$NON-NLS-1$
		"NotValidTimeRangeName               ", //$NON-NLS-1$
		"NotValidFilterName                  ", //$NON-NLS-1$
		"IncorrectParamUnknown               " };
}
