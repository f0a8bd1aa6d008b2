/*
 * Offers static string decoders that share no state: decodeShorts turns a short-array slice into
 * chars by XOR with a mask, while decodeString converts hex-digit pairs to bytes before its key
 * step. key() XORs a fixed constant with the imported StaticKeyHolder.value.
 */
package com.baidu.android.bbalbs.common.codec;

import java.io.ByteArrayOutputStream;

import org.java_websocket.exceptions.StaticKeyHolder;

public class ShortXorDecoder {
    public static int seed;

    static {
        seed = 85;
    }

    public static int key() {
        return 0x3a0 ^ StaticKeyHolder.value;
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
        // Builds the digit table "0" to "e" and a key of random digits XORed with i. The key
        // values are written in decimal, so the key is 15 to 30 characters long.
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        // The buffer is sized for one byte per two input characters.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyDigits.length();
        // throws for any non-empty result
        while (byteCount > 0) {
            bytes[-1] ^= keyDigits.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
