/*
 * Reads big-endian unsigned shorts and ints, single-byte chars, length-prefixed strings and packed
 * key-value lists at a moving cursor, and builds such arrays by appending the same encodings.
 * Reads advance pointer past what they use; the add methods leave pointer alone and replace buffer
 * with a longer copy on every call.
 */
package com.seldetia.statistics.lib;

import Genesys.ComLib.TKV.TKVList;

public class SBytes {
    public byte[] buffer;
    public int pointer;

    public SBytes(byte[] b, int i) {
        buffer = b;
        pointer = i;
    }

    /**
     * High byte first: bytes 0x01 0x02 give 258, and masking keeps the result within 0 to 65535.
     */
    public int getUShort() {
        int result = (buffer[pointer++] << 8) & 0xFF00;
        result += buffer[pointer++] & 0xFF;
        return result;
    }

    /**
     * Four bytes high first into an int, so a first byte of 0x80 or more yields a negative value.
     */
    public int getULong() {
        int result = (buffer[pointer++] << 24) & 0xFF000000;
        result += (buffer[pointer++] << 16) & 0xFF0000;
        result += (buffer[pointer++] << 8) & 0xFF00;
        result += buffer[pointer++] & 0xFF;
        return result;
    }

    @SuppressWarnings("serial")
    static class StatTKVList extends TKVList {
        StatTKVList(byte __buffer[], int offset) throws Exception {
            unpack_kv_list(__buffer, offset);
        }
    }

    /**
     * After reading the size, pointer steps back so the unpacker sees the list from its size
     * field, then ends dsz bytes past that field's start, even on failure; size zero or a failed
     * unpack returns null.
     */
    public TKVList getUserData() {
        int dsz = getUShort();
        if (dsz == 0)
            return null;
        else {
            try {
                pointer -= 2;
                TKVList tkv_user_data = new StatTKVList(buffer, pointer);
                pointer += dsz;
                return tkv_user_data;
            } catch (Exception e) {
                pointer += dsz;
                return null;
            }
        }
    }

    public String getString() {
        int len = getUShort();
        if (len == 0)
            return null;
        else {
            // Decodes len bytes with the platform default charset.
            String s = new String(buffer, pointer, len);
            pointer += len;
            return s;
        }
    }

    public char getChar() {
        return (char) buffer[pointer++];
    }

    public void addUShort(int val) {
        byte temp[] = new byte[2];
        temp[0] = (byte) (val >> 8);
        temp[1] = (byte) val;
        buffer = mergeBuffers(buffer, temp);
    }

    public void addULong(int val) {
        byte temp[] = new byte[4];
        temp[0] = (byte) (val >> 24);
        temp[1] = (byte) (val >> 16);
        temp[2] = (byte) (val >> 8);
        temp[3] = (byte) val;
        buffer = mergeBuffers(buffer, temp);
    }

    public void addString(String s) {
        addUShort(s.getBytes().length);
        buffer = mergeBuffers(buffer, s.getBytes());
    }

    /**
     * A zero size is written only when packing yields nothing or throws; otherwise the packed
     * bytes are appended as they are, with no size added here.
     */
    public void addUserData(TKVList data) {
        byte[] temp;

        try {
            temp = data.pack_kv_list();
        } catch (Exception e) {
            temp = new byte[0];
        }

        if (temp.length == 0)
            addUShort(0);
        buffer = mergeBuffers(buffer, temp);
    }

    byte[] mergeBuffers(byte[] a, byte[] b) {
        byte[] c = new byte[a.length + b.length];
        for (int i = 0; i < a.length; i++)
            c[i] = a[i];
        for (int i = 0; i < b.length; i++)
            c[i + a.length] = b[i];
        return c;
    }
}
