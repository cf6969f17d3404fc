/*
 * Codes 0 to 3 select a notification mode, and NotificationModeName is indexed by the code, so the
 * name order must follow the values.
 */
package com.seldetia.statistics.lib;

public
interface SNotificationMode
{
  public static final int SChangesBasedNotification = 0;
  public static final int STimeBasedNotification    = 1;
  public static final int SNoNotification           = 2;
  public static final int SResetBasedNotification   = 3;

  static final String[] NotificationModeName = { "ChangesBasedNotification",
                                                 "TimeBasedNotification",
                                                 "NoNotification",
                                                 "ResetBasedNotification" };
}
