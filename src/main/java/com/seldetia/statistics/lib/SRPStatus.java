package com.seldetia.statistics.lib;

/** 
  * <p>Filters for Agent and Campaign States </p>
  */ 

public interface SRPStatus extends SRPAction 
{
}
