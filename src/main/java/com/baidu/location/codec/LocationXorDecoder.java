/*
 * Static string decoders with no shared state: decodeShorts maps a short-array slice to chars by
 * XOR with a mask, and decodeString turns hex pairs into bytes, keys a prefix of them with a digit
 * string, and builds the result in the default charset. The seed field is a public static int set
 * to -452 at class initialization and writable by any caller.
 */
package com.baidu.location.codec;

import android.support.v4.graphics.drawable.StaticKeyHolder;

import java.io.ByteArrayOutputStream;

public class LocationXorDecoder {
    public static int seed;

    static {
        seed = -452;
    }

    public static int key() {
        return 0x35a ^ StaticKeyHolder.value;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * A count of 0 yields an empty string. An offset plus count beyond values.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] values, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char)(values[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String marker = "a";
        // marker is always reset to "a", so this loop never exits
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLength = marker.length();
        int keyLength = keyDigits.length();
        // The key always has at least 15 characters here, so keyLength is never zero and the
        // modulo cannot divide by zero.
        for (int i = 0; i < markerLength; ++i) {
            bytes[i] ^= keyDigits.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
