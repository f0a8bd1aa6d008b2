/*
 * Provides static helpers that rebuild strings: decodeShorts XORs each short of a slice with a
 * mask, and decodeString parses hex pairs into a byte array, XORs a prefix of it with a digit key
 * and returns it as a string in the default charset. key() XORs a constant with the imported
 * StaticKeyHolder.value, and no method keeps state between calls.
 */
package com.baidu.location.cipher;

import io.socket.utf8.StaticKeyHolder;

import java.io.ByteArrayOutputStream;

public class CipherStrings {
    public static int seed;

    static {
        seed = -50;
    }

    public static int key() {
        return 0x2e3 ^ StaticKeyHolder.value;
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
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        // Two input characters make one byte, high nibble first, so "7b" gives 7<<4|11 = 123.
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
        // Only the first markerLength bytes take the key; later bytes stay as parsed.
        for (int i = 0; i < markerLength; ++i) {
            bytes[i] ^= keyDigits.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
