package com.seldetia.statistics.lib;

import Genesys.ComLib.TKV.TKVList;

public class SDataProtocolInfo
{
    // this structure is filled by the platform SDK prior to the open
    // data stream callback and then optionally modified by the application

    /**
     * the name of the data protocol that will be used for communication 
     * between the platform SDK and the application
     */
    public String name;
    /**
     * Major version of the data protocol.
     */
    public int versionMajor;
    /**
     * Minor version of the data protocol.
     */
    public int versionMinor;
    /**
     * Protocol-specific attributes that define communications between the DS 
     * and client.
     */
    public TKVList options;

    /**
     * Names the local data source type. A failure to open a connection to that source is reported
     * as SEventDataStreamOpeningFailure.
     */
    public String dataSourceType;

	
}
