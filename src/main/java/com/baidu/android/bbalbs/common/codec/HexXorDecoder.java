/*
 * Recovers strings from encoded forms: decodeShorts XORs a slice of a short array with a mask, and
 * decodeHex parses hex-digit pairs into bytes, XORs them with a repeating digit key and builds a
 * string with the default charset. The methods are static and share no state.
 */
package com.baidu.android.bbalbs.common.codec;

import cz.msebera.android.httpclient.impl.io.StaticKeyHolder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int seed;

    static {
        seed = 624;
    }

    public static int key() {
        return 0xfffffc3f ^ StaticKeyHolder.value;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Each short is widened to int, XORed with mask and cut to 16 bits, so 0x41 with mask 0x20
     * gives 'a'. Reading past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] values, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char)(values[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decodeHex(String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        // hexDigits is never empty here, so this loop never exits
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each pair maps to one byte, high nibble first: "4a" gives 4<<4|10 = 74. Odd-length
            // input throws at charAt(i+1).
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyDigits.length();
        for (; index < byteCount; index++) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        return new String(bytes);
    }
}
