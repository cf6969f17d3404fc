/*
 * Defines the two action data type codes, with names indexed by code.
 */
package com.seldetia.statistics.lib;

public interface SActionDataType {

     static final int SNoData                =0;
     static final int SCallData              =1;
    
     static final String[] SActionDataTypeName = { "NoData", "CallData" };
    
}
