/*
 * Synchronous and asynchronous mode codes, 0 and 1, with names indexed by code.
 */
package com.seldetia.statistics.lib;

public
interface SMode
{
  public static final int SSyncMode  = 0;
  public static final int SAsyncMode = 1;

  static final String[] SModeName = { "SyncMode", "AsyncMode" };
}
