/*
 * Computes the MD5 digest of a string's bytes in the platform default charset and returns it as 32
 * lowercase hex characters. If the MD5 algorithm is unavailable, it returns an empty string.
 */
package com.evrator.baidaitravel.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5
{
    private MD5 () {}

    public static String md5_32(String data)
    {
        String reVal = "";
        StringBuffer buf = new StringBuffer();
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(data.getBytes());
            byte[] b = digester.digest();
            // Each signed byte is mapped to 0..255 and padded to two digits: byte -1 becomes 255,
            // "ff", and byte 10 becomes "0a". This way the 16 digest bytes yield 32 characters.
            for (byte b1 : b) {
                int i = b1;
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            reVal = buf.toString();
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return reVal;

    }
}
