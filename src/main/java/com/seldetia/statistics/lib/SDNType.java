/*
 * Integer codes for DN types from 0 to 4, with DNTypeName holding each code's label at the same
 * array index.
 */
package com.seldetia.statistics.lib;

public interface SDNType
{
    public final static  int SDNUnknownType   = 0;
    public final static  int SDNExtensionType = 1;
    public final static  int SDNPositionType = 2;
    public final static  int SDNQueueType = 3;
    public final static  int SDNRtPointType = 4;
    public static String []DNTypeName = {"Unknown","Extension","Position","Queue","RtPoint"};
}
