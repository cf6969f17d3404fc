package com.seldetia.statistics.lib;

/** 
  * <p>Request information - request ID</p>
*/ 

public class SRequestInfo 
{
	/**
	ID of Requset that is returned from Server
	*/
	public int reqID;

	/**
	ID of Request within of client application
	*/
	public int userReqID;

	/** Creates new SRequestInfo */
	public SRequestInfo()
	{ reqID = 0;
		userReqID = 0;
	}

	/**
	Constructor with assign values for all members.
	@param nReqID value for member 'reqID'
	@param nUserReqID value for member 'userReqID'
	*/
	public SRequestInfo(int nReqID, int nUserReqID)
	{
		// reqID holds the server's ID and userReqID the client's own ID for the same request; the
		// no-argument constructor sets both to 0.
		reqID = nReqID;
		userReqID = nUserReqID;
	}

	/** Returns a string representation of SRequestInfo
	@return string with object content
	*/
	public String toString()
	{
		// Produces a header line, then one "** name = value" line per field, each ending in a
		// newline.
		String s = "SRequestInfo: \n"; //$NON-NLS-1$
		s +=  "** reqID = " + String.valueOf(reqID) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
		s +=  "** userReqID = " + String.valueOf(userReqID) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
		return s;
	}
}
