package com.seldetia.statistics.lib;

/**
*   Defines a Tenant Profile.
 */
public class STenantProfile {
  /** 
  *   Tenant ID.
  */
  public String tenantID;
  /** 
  *   Tenant password.
  */
  public String password;

    /**
     * Both values are stored as given and not checked.
     */
    public STenantProfile(String tenantID, String password){
      this.tenantID = tenantID;
      this.password = password;
  }

}
