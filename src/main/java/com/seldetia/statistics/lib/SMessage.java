/*
 * Defines the integer codes for client requests, numbered upward one by one from a common base,
 * and a parallel table of printable names. The codes are plain constants with no shared state. A
 * code maps to its name by subtracting the base and using the result as an index into the table.
 */
package com.seldetia.statistics.lib;

public
class SMessage
{
  /**
   * 0x00000400 is 1024, so the first request code is 1024 and the last, at offset 21, is 1045.
   */
  public static final int FIRST_CLIENT_MESSAGE   = 0x00000400;

  public static final int XM_REGISTER_CLIENT        = FIRST_CLIENT_MESSAGE + 0;
  public static final int XM_GET_STAT               = FIRST_CLIENT_MESSAGE + 1;
  public static final int XM_OPEN_STAT              = FIRST_CLIENT_MESSAGE + 2;
  public static final int XM_PEEK_STAT              = FIRST_CLIENT_MESSAGE + 3;
  public static final int XM_CLOSE_STAT             = FIRST_CLIENT_MESSAGE + 4;
  public static final int XM_GET_PROFILE            = FIRST_CLIENT_MESSAGE + 5;
  public static final int XM_SEND_USER_EVENT        = FIRST_CLIENT_MESSAGE + 6;
  public static final int XM_OPEN_USER_EVENT        = FIRST_CLIENT_MESSAGE + 7;
  public static final int XM_CLOSE_USER_EVENT       = FIRST_CLIENT_MESSAGE + 8;
  public static final int XM_NEW_API_GET_STAT       = FIRST_CLIENT_MESSAGE + 9;
  public static final int XM_NEW_API_OPEN_STAT      = FIRST_CLIENT_MESSAGE + 10;
  public static final int XM_UNREGISTER_CLIENT      = FIRST_CLIENT_MESSAGE + 11;
  public static final int XM_GET_STATISTICS      = FIRST_CLIENT_MESSAGE + 12;
  public static final int XM_EXTENSION_LOAD      = FIRST_CLIENT_MESSAGE + 13;
  public static final int XM_EXTENSION_UNLOAD      = FIRST_CLIENT_MESSAGE + 14;
  public static final int XM_EXTENSION_QUERY      = FIRST_CLIENT_MESSAGE + 15;
  public static final int XM_DATASTREAM_OPEN      = FIRST_CLIENT_MESSAGE + 16;
  public static final int XM_DATASTREAM_SEND      = FIRST_CLIENT_MESSAGE + 17;
  public static final int XM_DATASTREAM_CLOSE      = FIRST_CLIENT_MESSAGE + 18;
  public static final int XM_BATCH_CMDS = FIRST_CLIENT_MESSAGE + 19;
  public static final int XM_SUSPEND_NOTIFICATION = FIRST_CLIENT_MESSAGE + 20;
  public static final int XM_RESUME_NOTIFICATION = FIRST_CLIENT_MESSAGE + 21;

  /**
   * Names follow the same order as the offsets above, one per code and 22 in all, so a code's name
   * is SMessagesName[code - FIRST_CLIENT_MESSAGE]. For XM_OPEN_STAT, 0x402 - 0x400 gives index 2,
   * which is "OPEN_STAT". A code below the base or above 0x415 indexes outside the array and
   * throws ArrayIndexOutOfBoundsException. A new message needs both a constant and a name at the
   * matching position.
   */
  public static final String[] SMessagesName = { "REGISTER_CLIENT",
                                          "GET_STAT",
                                          "OPEN_STAT",
                                          "PEEK_STAT",
                                          "CLOSE_STAT",
                                          "GET_PROFILE",
                                          "SEND_USER_EVENT",
                                          "OPEN_USER_EVENT",
                                          "CLOSE_USER_EVENT",
                                          "NEW_API_GET_STAT",
                                          "NEW_API_OPEN_STAT",
                                          "UNREGISTER_CLIENT",
                                          "GET_STATISTICS",
                                          "EXTENSION_LOAD",
                                          "EXTENSION_UNLOAD",
                                          "EXTENSION_QUERY",
                                          "DATASTREAM_OPEN",
                                          "DATASTREAM_SEND",
                                          "DATASTREAM_CLOSE",
                                          "BATCH_CMDS",
                                          "SUSPEND_NOTIFICATION",
                                          "RESUME_NOTIFICATION"
                                        };
}
