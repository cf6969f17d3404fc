package com.seldetia.statistics.lib;

public interface SDataStreamType
{
    //Distribution type of a data stream
    public final static int SDataStreamBroadcast 	= 0x00000000;  // data stream with multiple listeners
    public final static int SDataStreamUnicast   	= 0x00000001;  // data stream with one listener
    /**
     * Indexed by the stream type value: 0 is broadcast and 1 is unicast.
     */
    public static String []SDataStreamTypeName = {"DataStreamBroadcast","DataStreamUnicast"};
}
