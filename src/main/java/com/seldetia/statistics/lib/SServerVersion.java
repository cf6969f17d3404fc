package com.seldetia.statistics.lib;

import Genesys.ComLib.TKV.TKVList;

import java.util.StringTokenizer;

/**
 * The SServerVersion class identifies the version of the server that is
 * connected
 */
public class SServerVersion {
  /**
   * All fields stay at 0 or null until a create call fills them.
   */
  public int majorVersion = 0;
  public int minorVersion = 0;
  public int buildNumber = 0;
  public int buildIndex = 0;
  public String version = null;

  /**
   * This method initializes version data from a KV list sent by the server
   */
  public boolean VersionCreate(TKVList kv) {
    boolean ok = true;
    try {
      // Any missing key ends the method with false. Fields read before it keep their new values.
      majorVersion = kv.TKVListGetIntValue(SServer.GetAttribName(SServer.XAL_SERVER_VERSION_MAJOR));
      minorVersion = kv.TKVListGetIntValue(SServer.GetAttribName(SServer.XAL_SERVER_VERSION_MINOR));
      buildNumber = kv.TKVListGetIntValue(SServer
          .GetAttribName(SServer.XAL_SERVER_VERSION_BUILD_NUMBER));
      buildIndex = kv.TKVListGetIntValue(SServer
          .GetAttribName(SServer.XAL_SERVER_VERSION_BUILD_INDEX));
      version = kv
          .TKVListGetStringValue(SServer.GetAttribName(SServer.XAS_SERVER_VERSION_STRING));
    } catch (Exception ex) {
      ok = false;
    }
    return ok;
  }

  /**
   * This method initializes version data from a dot-separated version string
   */
  public boolean VersionCreateFromString(String initstr) {
    String s;
    boolean ok = true;
    // The string is kept even when parsing fails. initstr must not be null, because the tokenizer
    // is built outside the try.
    version = initstr;
    StringTokenizer ver = new StringTokenizer(initstr, ".");
    try {
      s = ver.nextToken();
      majorVersion = Integer.parseInt(s);
      s = ver.nextToken();
      minorVersion = Integer.parseInt(s);
      s = ver.nextToken();
      buildNumber = Integer.parseInt(s);
      s = ver.nextToken();
      if (s.length() < 2) {
        ok = false;
      } else {
        buildIndex = Integer.parseInt(s);
      }
    } catch (Exception ex) {
      ok = false;
    }
    return ok;
  }

}
