/*
 * Rebuilds text from encoded input: shortsToString XORs a slice of a short array with a mask,
 * decode parses a hex string into bytes and XORs them with a randomly generated digit key, and
 * getKey XORs a constant with a static seed from another class. Each method works only on its
 * arguments and locals, apart from getKey's outside read, so they can be called in any order.
 */
package stringcodec.display.show;

import com.baidu.android.bbalbs.common.codec.XorStringDecoder;

import java.io.ByteArrayOutputStream;

public class FallbackStringDecoder {
	public static int value = -253;

	/**
	 * Reads data[offset] through data[offset + len - 1], so a range past the array end throws;
	 * each short is XORed with mask and cut to a 16-bit char, e.g. 0x44 ^ 5 gives 0x41, 'A'.
	 */
	public static String shortsToString(short[] data, int offset, int len, int mask) {
		char[] ch = new char[len];
		for (int i = 0; i < len; i++) {
			ch[i] = (char) (data[offset + i] ^ mask);
		}
		return new String(ch);
	}

	/**
	 * A null argument throws NullPointerException.
	 */
	public static int hashOf(Object o) {
		return o.hashCode();
	}

	public static String decode(String encrypted) {
		int index = 0;
		String hexDigits = "";
		String keyDigits = "";
		// builds the digits "0".."e" and a random digit key of the same length
		for (int i = 0; i < 15; i++) {
			hexDigits += Integer.toHexString(i);
			keyDigits += (int) (Math.random() * 10) ^ i;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream(encrypted.length() / 2);
		for (int i = 0; i < encrypted.length(); i += 2) {
			// Each pair of lowercase digits becomes one byte, e.g. "4a" gives 4 << 4 | 10 = 74; an
			// input of odd length throws at charAt(i + 1).
			bos.write(hexDigits.indexOf(encrypted.charAt(i)) << 4 | hexDigits.indexOf(encrypted.charAt(i + 1)));
		}
		byte[] table = bos.toByteArray();

		// this loop never ends: the condition is always reset to true
		String something = "a";
		while (something.length() > 0) {
			something = "";
			if ("".length() == 0) {
				something = "a";
			}
		}
		int length = something.length();
		int keyLength = keyDigits.length();
		for (int i = 0; i < length; i++) {
			char c = keyDigits.charAt(i % keyLength);
			table[i] = (byte) (table[i] ^ c);
		}
		for (; index < table.length; index = "".length() + 1) {}
		return new String(table);
	}

	public static int getKey() {
		// Reads XorStringDecoder.seed at each call.
		return 0xffffffb0 ^ XorStringDecoder.seed;
	}
}
