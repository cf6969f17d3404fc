package com.seldetia.statistics.lib;

/** 
  * <p>Request Parameters</p>
  *
  */
public class SRequestParams 
{

	/**
	Object type
	*/
	public int objectType;

	/**
	ObjectID 
	*/
	public String objectID;

	/**
	Category 
	*/
	public int category;

	/**
    Main actions mask specified by bits
	*/
	public byte[] MainActionsMask;

	/**
    Relative actions mask specified by bits
	*/
	public byte[] RelActionsMask;

	/**
	Subject
	*/
	public int subject;

	/**
	Interval
	*/
	public int interval;

	/**
	Length
	*/
	public int tmLength;

	/**
	The notification mode
	*/
	public int notificationMode;

	/**
	The insensitivity percentage (for NM_INSENSITIVITY_NOTIFICATION Mode)
	*/
	public int insensitivityPercentage;
	/**
	The notification frequency
	*/
	public int tmNotificationFrequency;

	/**
	The left range limit
	*/
	public int tmLeftRangeLimit;
	/**
	The right range limit
	*/
	public int tmRightRangeLimit;

	/**
	TDN filter
	*/
	public String sDNSPT;

	/**
	Agent filter
	*/
	public String agentSPT;

	/**
	Agent group filter
	*/
	public String groupSPT;

	/**
	Place filter
	*/
	public String sRPSPT;


	/**
	ActionFilter
	*/
	public String actionFilter;

	/**
	Start
	*/
	public int tmStart;

	/**
	End
	*/
	public int tmEnd;

	/** initialization constructor
	*/
	public SRequestParams()
	{
		// Every String field starts as "" rather than null because Compare calls equals and
		// equalsIgnoreCase on them. The two masks are not set here, and Compare reads their
		// length, so both must be assigned before Compare is called.
		objectType = 0;
		objectID = "";			//$NON-NLS-1$
		category = 0;
		subject = 0;
		interval = 0;
		tmLength = 0;
		notificationMode = 0;
		insensitivityPercentage = 0; 
		tmNotificationFrequency = 0;
		tmLeftRangeLimit = 0;
		tmRightRangeLimit = 0;
		sDNSPT = "";		//$NON-NLS-1$
		agentSPT = "";		//$NON-NLS-1$
		groupSPT = "";		//$NON-NLS-1$
		sRPSPT = "";		//$NON-NLS-1$
		actionFilter = "";	//$NON-NLS-1$

		tmStart = 0;
		tmEnd = 0;
	}

	/**
	Compare the fields of two structures (actionFilter, tmStart and tmEnd are not compared)
	*/
	public static boolean Compare(SRequestParams par1, SRequestParams par2)
	{
		// Null on either side returns false, so two null references are not equal.
		if (par1 == null || par2 == null)
			return false;

		// first acion mask
		if (par1.MainActionsMask.length != par2.MainActionsMask.length)
			return false;

		// Masks match only with equal length and identical bytes in order; a mask with extra
		// trailing zero bytes still differs.
		for (int i = 0; i < par1.MainActionsMask.length; ++i)
			if (par1.MainActionsMask[i] != par2.MainActionsMask[i])
				return false;

		// second acion mask
		if (par1.RelActionsMask.length != par2.RelActionsMask.length)
			return false;

		for (int j = 0; j < par1.RelActionsMask.length; ++j)
			if (par1.RelActionsMask[j] != par2.RelActionsMask[j])
				return false;

		// object type
		if (par1.objectType != par2.objectType)
			return false;

		// objectID and sDNSPT are compared ignoring case, while agentSPT, groupSPT and sRPSPT must
		// match exactly.
		if (par1.objectID.equalsIgnoreCase(par2.objectID)== false)
			return false;

		// category
		if (par1.category != par2.category)
			return false;

		if (par1.subject != par2.subject)
			return false;

		if (par1.interval != par2.interval)
			return false;

		if (par1.tmLength != par2.tmLength)
			return false;

		if (par1.notificationMode != par2.notificationMode)
			return false;

		if (par1.insensitivityPercentage != par2.insensitivityPercentage)
			return false;

		if (par1.tmNotificationFrequency != par2.tmNotificationFrequency)
			return false;

		if (par1.tmLeftRangeLimit != par2.tmLeftRangeLimit)
			return false;

		if (par1.tmRightRangeLimit != par2.tmRightRangeLimit)
			return false;

		if (par1.sDNSPT.equalsIgnoreCase(par2.sDNSPT)== false)
			return false;

		if (par1.agentSPT.equals(par2.agentSPT) == false)
			return false;

		if (par1.groupSPT.equals(par2.groupSPT)== false)
			return false;

		if (par1.sRPSPT.equals(par2.sRPSPT) == false)
			return false;

		return true;
	}
}
