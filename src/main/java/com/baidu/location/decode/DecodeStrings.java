/*
 * Restores strings through static methods: decodeShorts XORs a slice of shorts with a mask, and
 * decodeString parses hex-digit pairs into bytes and XORs every byte with a cyclic digit key
 * before building the string. key() and hashOf compute values from their inputs and keep no state.
 */
package com.baidu.location.decode;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.platform.StaticKeyHolder;

public class DecodeStrings {
    public static int seed;

    static {
        seed = 930;
    }

    public static int key() {
        return 0x112 ^ StaticKeyHolder.value;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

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
        // Fifteen iterations give the table "0123456789abcde", where each digit's index equals its
        // value, and a decimal key of 15 to 30 characters.
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Odd-length input throws StringIndexOutOfBoundsException on the second charAt.
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyDigits.length();
        for (int i = 0; i < byteCount; ++i) {
            bytes[i] ^= keyDigits.charAt(i % keyLength);
        }
        // never exits when more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
