/*
 * Codes for how a category value is represented, with CategoryValueTypeName giving each code's
 * name at the matching index.
 */
package com.seldetia.statistics.lib;

public interface SCategoryValueType {

    public static final int SValueUnknown   = 0;
    public static final int SValueLong      = 1;
    public static final int SValueFloat     = 2;
    public static final int SValueCurrentState = 3;
    
    public static final String[] CategoryValueTypeName = { "Unknown", "Long", "Float", "CurrentState" };

};
