package com.seldetia.statistics.lib;

/**
 * Public fields and no constructor, so type starts at 0 and the three references start as null
 * until set.
 */
public class SDataStreamInfo
{
    /**
     * Type of the data stream that defines communication between the application and DS
     */
    public int type;

    /**
     * The URL to be dialed by the DS client.  It must specify an appropriate transport 
     * protocol included in the list supported by the DS client.  
     */
    public String dataConsumerURL;

    /**
     * The name of the DS configuration object.
     */
    public String dataSourceName;

    /**
     * Protocol-specific attributes, if any, that define communications between the 
     * DS client and an external application (a DS consumer).
     */
    public SDataProtocolInfo protocolInfo;

}
