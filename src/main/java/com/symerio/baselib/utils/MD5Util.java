/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as 32 lowercase hex characters,
 * or "" if the MD5 algorithm is unavailable.
 */
package com.symerio.baselib.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5Util {
    public static String md5Encode(String inStr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }

        byte[] byteArray = new byte[0];
        try {
            byteArray = inStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] md5Bytes = md5.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; ++i) {
            // Masking with 0xff turns a signed byte into 0 to 255, e.g. (byte) -6 becomes 250,
            // written "fa".
            int val = ((int) md5Bytes[i]) & 0xff;
            // Pads values below 16 so every byte takes two characters, e.g. 10 gives "0a" rather
            // than "a".
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }
}
