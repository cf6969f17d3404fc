package com.seldetia.statistics.lib;

//
// TODO: have to see if there is way to automatically check all consistency between attribute name and numbers

	/** 
  * <p>Internal Class used to Request the tool</p>
  *
  */

public class SServer
{

	/** Attribute definition - protocol - number */
	public static final int XAS_PROTOCOL = 0; //$NON-NLS-1$
	/** Attribute definition - client name - number */
	public static final int XAS_CLIENT_NAME = 1; //$NON-NLS-1$
	/** Attribute definition - request id - number */
	public static final int XAL_REQ_ID = 2; //$NON-NLS-1$
	/** Attribute definition - user request id - number */
	public static final int XAL_USER_REQ_ID = 3; //$NON-NLS-1$
	/** Attribute definition - object - number */
	public static final int XAL_OBJECT = 4; //$NON-NLS-1$
	/** Attribute definition - object id - number */
	public static final int XAS_OBJECT_ID = 5; //$NON-NLS-1$
	/** Attribute definition - category - number */
	public static final int XAL_CATEGORY = 6; //$NON-NLS-1$
	/** Attribute definition - main mask - number */
	public static final int XAB_MAIN_MASK = 7; //$NON-NLS-1$
	/** Attribute definition - subjects - number */
	public static final int XAL_SUBJECT = 8; //$NON-NLS-1$
	/** Attribute definition - interval - number */
	public static final int XAL_INTERVAL = 9; //$NON-NLS-1$
	/** Attribute definition - : not used  */
	public static final int XAL_TM_START = 10; //$NON-NLS-1$
	/** Attribute definition - : not used */
	public static final int XAL_TM_END = 11; //$NON-NLS-1$
	/** Attribute definition - TM length - number */
	public static final int XAL_TM_LENGTH = 12; //$NON-NLS-1$
	/** Attribute definition - notification mode - number */
	public static final int XAL_NOTIFICATION_MODE = 13; //$NON-NLS-1$
	/** Attribute definition - insensteviti percentage - number */
	public static final int XAL_INSENS_PERCENTAGE = 14; //$NON-NLS-1$
	/** Attribute definition - TM notification frequency - number */
	public static final int XAL_TM_NOTIFICATION_FREQ = 15; //$NON-NLS-1$
	/** Attribute definition - relative mask */
	public static final int XAB_REL_MASK = 16; //$NON-NLS-1$
	/** Attribute definition - TM left range limit - number */
	public static final int XAL_TM_LEFT_RANGE_LIMIT = 17; //$NON-NLS-1$

	/** Attribute definition - TM right range limit - number */
	public static final int XAL_TM_RIGHT_RANGE_LIMIT = 18; //$NON-NLS-1$
	/** Attribute definition - TDN Filter - number */
	public static final int XAS_DN_SPT = 19; //$NON-NLS-1$
	/** Attribute definition - : Agent Filter - number */
	public static final int XAS_AGENT_SPT = 20; //$NON-NLS-1$
	/** Attribute definition - : Agent Group Filter - number */
	public static final int XAS_GROUP_SPT = 21; //$NON-NLS-1$
	/** Attribute definition - : Place Filter - number */
	public static final int XAS_RP_SPT = 22; //$NON-NLS-1$
	/** Attribute definition - : not used */
	public static final int XAL_ASSOC_REQ_ID = 23; //$NON-NLS-1$
	/** Attribute definition - TM server - number */
	public static final int XAL_TM_SERVER = 24; //$NON-NLS-1$
	/** Attribute definition - LONG Value - number */
	public static final int XAL_LONG_VALUE = 25; //$NON-NLS-1$
	/** Attribute definition - String Value - number */
	public static final int XAS_STRING_VALUE = 26; //$NON-NLS-1$ 
	/** Attribute definition - VOID Value - number */
	public static final int XAB_VOID_VALUE   = 27; //$NON-NLS-1$
	/** Attribute definition - UserEvent Sources - number */
	public static final int XAL_USER_EVENT_SOURCES = 28; //$NON-NLS-1$
	/** Attribute definition - UserEvent Targets - number */
	public static final int XAL_USER_EVENT_TARGETS = 29; //$NON-NLS-1$
	/** Attribute definition - UserEvent Interface Id - number */
	public static final int XAL_USER_EVENT_INTERFACE_ID = 30; //$NON-NLS-1$

	/** Attribute definition - Tenant Id - number */
	public static final int XAS_TENANT_ID = 31; //$NON-NLS-1$
	/** Attribute definition - Tenant Password - number */
	public static final int XAS_TENANT_PASSWORD = 32; //$NON-NLS-1$
	/** Attribute definition - Lib Internal Version - number */
	public static final int XAL_LIB_INTERNAL_VERSION = 33; //$NON-NLS-1$

	/** Attribute definition - Filter In Action Filter Was Not Matched - string, format WFL_FILTER_IN_ACTION_<key sequence>*/
	public static final int XAS_ACTION_FILTER = 34; //$NON-NLS-1$

	/** Attribute definition - Client ID - number */
	public static final int XAL_CLIENT_ID = 35; //$NON-NLS-1$

	/** Attribute definition - StatType - string */
	public static final int XAS_STATTYPE = 36; //$NON-NLS-1$
	/** Attribute definition - Profile of server configuration - XAB_SERVER_PROFILE_CONFIG */
	public static final int XAB_PROFILE = 37; //$NON-NLS-1$

	/** Attribute definition - Time Profile (for forming statistics for specified time range) - string */
	public static final int XAS_TIME_PROFILE = 38; //$NON-NLS-1$

	/** Attribute definition - TM_LEFT_RANGE_LIMIT2  - secondary range */
	public static final int XAL_TM_LEFT_RANGE_LIMIT2 = 39; //$NON-NLS-1$
	/** Attribute definition - TM_RIGHT_RANGE_LIMIT2 - secondary range */
	public static final int XAL_TM_RIGHT_RANGE_LIMIT2 = 40; //$NON-NLS-1$

	/** Attribute definition - Returned delta value - XAB_VOID_DELTA_VALUE
	*/

	public static final int XAB_VOID_DELTA_VALUE   = 41; //$NON-NLS-1$

	/** Attribute definition - HardwareErrors - XAS_HARDWARE_ERRORS*/
	public static final int XAS_HARDWARE_ERRORS = 42; //$NON-NLS-1$

	/** Attribute definition - ServerStatistics - XAB_STATISTICS*/
	public static final int XAB_STATISTICS = 43; //$NON-NLS-1$

	/** Attribute definition - Sample Length (for UpdateTypes with NM_SAMPLING) - XAL_SAMPLE_LENGTH*/
	public static final int XAL_SAMPLE_LENGTH = 44; //$NON-NLS-1$

	/** Attribute definition - JAVA_EXTENSION - XAS_EXTENSION_NAME*/
	public static final int XAS_EXTENSION_NAME = 45; //$NON-NLS-1$

	/** Attribute definition - JAVA_SUBCATEGORY XAS_JAVA_SUBCATEGORY*/
	public static final int XAS_JAVA_SUBCATEGORY = 46; //$NON-NLS-1$

	/* Part of DSProtocolInfo definition */
	/** Attribute definition - PROTOCOL_NAME - XAS_DS_PROTOCOL_NAME */
	public static final int XAS_DS_PROTOCOL_NAME = 47; //$NON-NLS-1$
	/** Attribute definition - PROTOCOL_DATASOURCE_TYPE - XAS_DS_PROTOCOL_DATASOURCE_TYPE */
	public static final int XAS_DS_PROTOCOL_DATASOURCE_TYPE = 48; //$NON-NLS-1$
	/** Attribute definition - PROTOCOL_VERSION_MAJOR - XAL_DS_PROTOCOL_VERSION_MAJOR */
	public static final int XAL_DS_PROTOCOL_VERSION_MAJOR = 49; //$NON-NLS-1$
	/** Attribute definition - PROTOCOL_VERSION_MINOR - XAL_DS_PROTOCOL_VERSION_MINOR */
	public static final int XAL_DS_PROTOCOL_VERSION_MINOR = 50; //$NON-NLS-1$
	/** Attribute definition - PROTOCOL OPTIONS - XAB_DS_PROTOCOL_OPTIONS */
	public static final int XAB_DS_PROTOCOL_OPTIONS       = 51; //$NON-NLS-1$

	/*Part of DSDataStream definition*/
	/** Attribute definition - DATASTREAM_TYPE - XAL_DS_DATASTREAM_TYPE */
	public static final int XAL_DS_DATASTREAM_TYPE = 52; //$NON-NLS-1$
	/** Attribute definition - DATASTREAM_DATASOURCE_NAME - XAS_DS_DATASTREAM_DATASOURCE_NAME */
	public static final int XAS_DS_DATASTREAM_DATASOURCE_NAME = 53; //$NON-NLS-1$
	/** Attribute definition - DATASTREAM_DATACONSUMER_URL - XAS_DS_DATASTREAM_DATACONSUMER_URL */
	public static final int XAS_DS_DATASTREAM_DATACONSUMER_URL = 54; //$NON-NLS-1$
	/** Attribute definition - DATASTREAM_DATA - XAB_DS_DATA */
	public static final int XAB_DS_DATA                        = 55; //$NON-NLS-1$

	/** Attribute definition - VERSION_INFO - XAB_SERVER_VERSION_INFO */
	public static final int XAB_SERVER_VERSION_INFO            = 56; //$NON-NLS-1$
	/** Attribute definition - VERSION_MAJOR - XAL_SERVER_VERSION_MAJOR */
	public static final int XAL_SERVER_VERSION_MAJOR           = 57; //$NON-NLS-1$
	/** Attribute definition - VERSION_MINOR - XAL_SERVER_VERSION_MINOR */
	public static final int XAL_SERVER_VERSION_MINOR           = 58; //$NON-NLS-1$
	/** Attribute definition - VERSION_BUILD_NUMBER - XAL_SERVER_VERSION_BUILD_NUMBER */
	public static final int XAL_SERVER_VERSION_BUILD_NUMBER    = 59; //$NON-NLS-1$
	/** Attribute definition - VERSION_BUILD_INDEX - XAL_SERVER_VERSION_BUILD_INDEX */
	public static final int XAL_SERVER_VERSION_BUILD_INDEX     = 60; //$NON-NLS-1$
	/** Attribute definition - VERSION_STRING - XAS_SERVER_VERSION_STRING */
	public static final int XAS_SERVER_VERSION_STRING          = 61; //$NON-NLS-1$

	/** Attribute definition - XAB_CURRENT_TARGET_STATE_INFO */
	public static final int XAB_CURRENT_TARGET_STATE_INFO      = 62; //$NON-NLS-1$

	/** Attributes for to use in batched StatEvent notifications*/
	public static final int XAB_BATCH_CMDS =     63; //$NON-NLS-1$
	/**
	 * Highest attribute code. attribsNames must hold one name for each code from 0 to this value,
	 * 65 entries in all, so a new attribute takes 65 and its name is appended after "BATCH_COUNT".
	 */
	public static final int XAL_BATCH_COUNT =    64; //$NON-NLS-1$

	/**
	 * Attribute names indexed by attribute code; position is the only link to the constants above.
	 * The //0, //5 and later markers give the index of the first name in each group. Most names
	 * are the constant name without its XAx_ prefix, but some differ. Codes 10 and 11
	 * (XAL_TM_START, XAL_TM_END) are both "NotUsed". Code 37, XAB_PROFILE, is "SERVER_PROFILE",
	 * and 43, XAB_STATISTICS, is "SERVER_STATISTICS". Codes 45 and 46 carry a JAVA_ prefix. Codes
	 * 47 to 54 drop the DS_ part, and 55, XAB_DS_DATA, is "DATASTREAM_DATA". Code 62,
	 * XAB_CURRENT_TARGET_STATE_INFO, is "CURRENT_AGENT_STATE". A search for a constant's name here
	 * can therefore miss it. The group before //64 holds four names instead of five because 64 is
	 * the last code. The trailing comma after the last entry is legal in a Java array initializer
	 * and adds no element.
	 */
	public static final String[] attribsNames =
	   {
	      // 0
	      "PROTOCOL",         //$NON-NLS-1$
	      "CLIENT_NAME",      //$NON-NLS-1$
	      "REQ_ID",           //$NON-NLS-1$
	      "USER_REQ_ID",      //$NON-NLS-1$
	      "OBJECT",           //$NON-NLS-1$

	      // 5
	      "OBJECT_ID",        //$NON-NLS-1$
	      "CATEGORY",         //$NON-NLS-1$
	      "MAIN_MASK",        //$NON-NLS-1$
	      "SUBJECT",          //$NON-NLS-1$
	      "INTERVAL",         //$NON-NLS-1$

	      //10
	      "NotUsed",       //$NON-NLS-1$
	      "NotUsed",         //$NON-NLS-1$
	      "TM_LENGTH",        //$NON-NLS-1$
	      "NOTIFICATION_MODE",//$NON-NLS-1$
	      "INSENS_PERCENTAGE",//$NON-NLS-1$

	      //15
	      "TM_NOTIFICATION_FREQ", //$NON-NLS-1$
	      "REL_MASK",             //$NON-NLS-1$
	      "TM_LEFT_RANGE_LIMIT",  //$NON-NLS-1$
	      "TM_RIGHT_RANGE_LIMIT", //$NON-NLS-1$
	      "DN_SPT",               //$NON-NLS-1$

	      //20
	      "AGENT_SPT",            //$NON-NLS-1$
	      "GROUP_SPT",            //$NON-NLS-1$
	      "RP_SPT",               //$NON-NLS-1$
	      "ASSOC_REQ_ID",         //$NON-NLS-1$
	      "TM_SERVER",            //$NON-NLS-1$

	      //25
	      "LONG_VALUE",           //$NON-NLS-1$
	      "STRING_VALUE",         //$NON-NLS-1$
	      "VOID_VALUE",           //$NON-NLS-1$
	      "USER_EVENT_SOURCES",   //$NON-NLS-1$
	      "USER_EVENT_TARGETS",   //$NON-NLS-1$

	      //30
	      "USER_EVENT_INTERFACE_ID", //$NON-NLS-1$
	      "TENANT_ID",               //$NON-NLS-1$
	      "TENANT_PASSWORD",         //$NON-NLS-1$
	      "LIB_INTERNAL_VERSION",    //$NON-NLS-1$
	      "ACTION_FILTER",           //$NON-NLS-1$

	      //35
	      "CLIENT_ID",        //$NON-NLS-1$
	      "STATTYPE",         //$NON-NLS-1$
	      "SERVER_PROFILE",   //$NON-NLS-1$
	      "TIME_PROFILE",     //$NON-NLS-1$
	      "TM_LEFT_RANGE_LIMIT2",  //$NON-NLS-1$

	      // 40
	      "TM_RIGHT_RANGE_LIMIT2", //$NON-NLS-1$
	      "VOID_DELTA_VALUE", //$NON-NLS-1$
	      "HARDWARE_ERRORS",  //$NON-NLS-1$
	      "SERVER_STATISTICS",//$NON-NLS-1$
	      "SAMPLE_LENGTH",    //$NON-NLS-1$

	      //45
	      "JAVA_EXTENSION",   //$NON-NLS-1$
	      "JAVA_SUBCATEGORY", //$NON-NLS-1$
	      "PROTOCOL_NAME",    //$NON-NLS-1$
	      "PROTOCOL_DATASOURCE_TYPE", //$NON-NLS-1$
	      "PROTOCOL_VERSION_MAJOR",   //$NON-NLS-1$

	      //50
	      "PROTOCOL_VERSION_MINOR",  //$NON-NLS-1$
	      "PROTOCOL_OPTIONS",        //$NON-NLS-1$
	      "DATASTREAM_TYPE",         //$NON-NLS-1$
	      "DATASTREAM_DATASOURCE_NAME", //$NON-NLS-1$
	      "DATASTREAM_DATACONSUMER_URL",//$NON-NLS-1$

	      //55
	      "DATASTREAM_DATA",         //$NON-NLS-1$
	      "SERVER_VERSION_INFO",     //$NON-NLS-1$
	      "SERVER_VERSION_MAJOR",    //$NON-NLS-1$
	      "SERVER_VERSION_MINOR",    //$NON-NLS-1$
	      "SERVER_VERSION_BUILD_NUMBER", //$NON-NLS-1$

	      //60
	      "SERVER_VERSION_BUILD_INDEX",  //$NON-NLS-1$
	      "SERVER_VERSION_STRING",  //$NON-NLS-1$
	      "CURRENT_AGENT_STATE",
	      "BATCH_CMDS", //$NON-NLS-1$

	      //64
	      "BATCH_COUNT", //$NON-NLS-1$
	   };

	/**
	* Returns the name for attribute index for internal use (should be updated if new attributes are added)
	* @param index attribute index
	* @return Attribute name - in case index is in correct range (0..attribsNames.length-1) or string "<Incorrect Index>" in case index is incorrect.
	*/
	public static String GetAttribName(int index)
	{
		// The bound comes from the array, not from XAL_BATCH_COUNT, so the check stays in step
		// with the names actually present. A code with no name yet, or a negative one, returns the
		// marker string instead of throwing. GetAttribName(64) gives "BATCH_COUNT";
		// GetAttribName(65) gives "<Incorrect Index>".
		if (index < 0 || index >= attribsNames.length)
			return "<Incorrect Index>"; //$NON-NLS-1$
		// Names are not unique: codes 10 and 11 both return "NotUsed", so a returned name cannot
		// always be mapped back to a single code.
		return attribsNames[index];
	}

    /* Special header types and their values*/
    /** Header Type - used by client as special message asking server to report on its profile*/
	public static final int HEADER_GET_PROFILE =         2048;
	/** Header Type - used by server to send to client data (which will be further processed/sent to DataConsumer if needed)*/
	public static final int HEADER_USER_DATA =           2049;

}
