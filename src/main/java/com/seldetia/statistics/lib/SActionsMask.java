/*
 * Holds a bit set of actions in a byte array whose size comes from StatLib when the object is
 * created, with single-bit and whole-mask setters, a bit test and an equality check.
 */
package com.seldetia.statistics.lib;

/**
 * The SActionsMask class represents mask for subset of actions, returned by
 * <code>StatServer</code>.
 * 
 */
public class SActionsMask {
  private byte[] bytes = new byte[StatLib.getActionsMaskSize()];

  public byte[] getBytes() {
    return bytes;
  }

  public void setBit(int i) {
    // Bit i lives in byte i / 8 at position i % 8, so bit 10 is bit 2 of byte 1; an i at or beyond
    // 8 * bytes.length throws ArrayIndexOutOfBoundsException.
    bytes[i / 8] |= 1 << (i % 8);
  }

  public void clearBit(int i) {
    bytes[i / 8] = (byte) (bytes[i / 8] & ~(1 << (i % 8)));
  }

  public void setAll() {
    // -1 as a byte has all eight bits set.
    for (int i = 0; i < bytes.length; i++)
      bytes[i] = -1;
  }

  public void clearAll() {
    for (int i = 0; i < bytes.length; i++)
      bytes[i] = 0;
  }

  public boolean isBitSet(int i) {
    return ((bytes[i / 8] & (1 << (i % 8))) != 0);
  }

  /**
   * False when either mask is null, when the lengths differ, or when they no longer match
   * StatLib's current mask size; otherwise compares byte by byte.
   */
  public static boolean Compare(SActionsMask mask1, SActionsMask mask2) {
    if ((mask1 == null) || (mask2 == null))
      return false;
    byte[] b1 = mask1.getBytes();
    byte[] b2 = mask2.getBytes();
    
    if (b1.length != b2.length)
      return false;

    if (b1.length != StatLib.getActionsMaskSize())
      return false;

    for (int i = 0; i < b1.length; i++)
      if (b1[i] != b2[i])
        return false;

    return true;
  }
}
