/*
 * JUnit checks shared by all nine decoder classes. Each key must equal a fixed constant XORed with
 * a static field that is read fresh on every call. Each short decoder must XOR every value in its
 * range with the mask and keep the low 16 bits. Each hashOf must match String.hashCode.
 * ShortXorDecoder.decodeString must give fixed outcomes for empty, two-character and
 * three-character input. The tests are driven by parallel lists of method references, so a new
 * decoder needs an entry in each list.
 */
package stringcodec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.baidu.android.bbalbs.common.codec.HexXorDecoder;
import com.baidu.android.bbalbs.common.codec.ShortXorDecoder;
import com.baidu.android.bbalbs.common.codec.XorStringDecoder;
import com.baidu.location.cipher.CipherStrings;
import com.baidu.location.codec.LocationXorDecoder;
import com.baidu.location.decode.DecodeStrings;
import com.baidu.mapapi.model.inner.MapModelStrings;
import java.util.List;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.function.ToIntFunction;
import org.junit.jupiter.api.Test;
import stringcodec.display.show.FallbackStringDecoder;
import stringcodec.display.show.StringDecoder;

class CodecTest {
	/**
	 * Common shape of decodeShorts and shortsToString (array, start index, count, mask), so one
	 * loop can call every class's decoder.
	 */
	interface Shorts {
		String decode(short[] values, int offset, int count, int mask);
	}

	/**
	 * Ties a class's key method to the constant it must XOR with, and to getter and setter lambdas
	 * for the static field it reads, so the test can change that field and then restore it.
	 */
	record Key(String name, IntSupplier key, int constant, IntSupplier field, IntConsumer setField) {}

	/**
	 * The last entry reads XorStringDecoder.seed instead of a StaticKeyHolder, so that field must
	 * also feed FallbackStringDecoder's key.
	 */
	static final List<Key> KEYS = List.of(
			new Key("HexXorDecoder", HexXorDecoder::key, 0xfffffc3f,
					() -> cz.msebera.android.httpclient.impl.io.StaticKeyHolder.value,
					v -> cz.msebera.android.httpclient.impl.io.StaticKeyHolder.value = v),
			new Key("ShortXorDecoder", ShortXorDecoder::key, 0x3a0,
					() -> org.java_websocket.exceptions.StaticKeyHolder.value,
					v -> org.java_websocket.exceptions.StaticKeyHolder.value = v),
			new Key("XorStringDecoder", XorStringDecoder::key, 0xfffffc54,
					() -> cz.msebera.android.httpclient.client.methods.StaticKeyHolder.value,
					v -> cz.msebera.android.httpclient.client.methods.StaticKeyHolder.value = v),
			new Key("CipherStrings", CipherStrings::key, 0x2e3,
					() -> io.socket.utf8.StaticKeyHolder.value,
					v -> io.socket.utf8.StaticKeyHolder.value = v),
			new Key("LocationXorDecoder", LocationXorDecoder::key, 0x35a,
					() -> android.support.v4.graphics.drawable.StaticKeyHolder.value,
					v -> android.support.v4.graphics.drawable.StaticKeyHolder.value = v),
			new Key("DecodeStrings", DecodeStrings::key, 0x112,
					() -> okhttp3.internal.platform.StaticKeyHolder.value,
					v -> okhttp3.internal.platform.StaticKeyHolder.value = v),
			new Key("MapModelStrings", MapModelStrings::key, 0xfffffcab,
					() -> androidx.loader.StaticKeyHolder.value,
					v -> androidx.loader.StaticKeyHolder.value = v),
			new Key("StringDecoder", StringDecoder::getKey, 0xfffffed4,
					() -> cz.msebera.android.httpclient.impl.client.cache.StaticKeyHolder.value,
					v -> cz.msebera.android.httpclient.impl.client.cache.StaticKeyHolder.value = v),
			new Key("FallbackStringDecoder", FallbackStringDecoder::getKey, 0xffffffb0,
					() -> XorStringDecoder.seed, v -> XorStringDecoder.seed = v));

	/**
	 * StringDecoder and FallbackStringDecoder are adapted through shortsToString; the other
	 * classes go through decodeShorts.
	 */
	static final List<Shorts> SHORTS = List.of(HexXorDecoder::decodeShorts, ShortXorDecoder::decodeShorts,
			XorStringDecoder::decodeShorts, CipherStrings::decodeShorts, LocationXorDecoder::decodeShorts,
			DecodeStrings::decodeShorts, MapModelStrings::decodeShorts, StringDecoder::shortsToString,
			FallbackStringDecoder::shortsToString);

	/**
	 * hashOf takes Object, so each reference fits ToIntFunction<Object> and the test can pass
	 * null.
	 */
	static final List<ToIntFunction<Object>> HASHES = List.of(HexXorDecoder::hashOf, ShortXorDecoder::hashOf,
			XorStringDecoder::hashOf, CipherStrings::hashOf, LocationXorDecoder::hashOf, DecodeStrings::hashOf,
			MapModelStrings::hashOf, StringDecoder::hashOf, FallbackStringDecoder::hashOf);

	@Test
	void keyIsItsConstantXorTheHolderFieldReadAtEachCall() {
		for (Key k : KEYS) {
			// The field is global static state that other tests and classes share, so it is saved
			// before being changed.
			int old = k.field().getAsInt();
			try {
				assertEquals(k.constant() ^ old, k.key().getAsInt(), k.name());
				// Flipping bits in the field must flip the same bits in the key, which would fail
				// if key cached an earlier value.
				k.setField().accept(old ^ 0x155);
				assertEquals(k.constant() ^ old ^ 0x155, k.key().getAsInt(), k.name());
			} finally {
				// Restoring in finally means a failed assertion leaves no altered key behind for
				// later entries or tests.
				k.setField().accept(old);
			}
		}
	}

	@Test
	void decodeShortsUnmasksTextFromAnOffset() {
		int mask = 0x2a7;
		String text = "héllo";
		// A spare zero slot before and after the text catches a decoder that ignores the offset or
		// reads past the count.
		short[] values = new short[text.length() + 2];
		for (int i = 0; i < text.length(); i++) {
			// Example: 'h' is 0x68, and 0x68 ^ 0x2a7 is 0x2cf; decoding XORs with the mask again
			// to get 'h' back. The é checks a value above 0x7f.
			values[i + 1] = (short) (text.charAt(i) ^ mask);
		}
		for (Shorts s : SHORTS) {
			assertEquals(text, s.decode(values, 1, text.length(), mask));
		}
	}

	@Test
	void decodeShortsRules() {
		for (Shorts s : SHORTS) {
			// A count of zero must give an empty string, not null and not an exception.
			assertEquals("", s.decode(new short[0], 0, 0, 7));
			// Offset 2 with count 2 reaches index 3 of a three-element array. The decoder must let
			// the array exception through rather than clamp the range.
			assertThrows(ArrayIndexOutOfBoundsException.class, () -> s.decode(new short[3], 2, 2, 7));
			// 0x48 ^ 0x70020 is 0x70068, cut to 'h'; a negative short is sign-extended, then cut
			assertEquals("h\u8068", s.decode(new short[] {0x48, (short) 0x8048}, 0, 2, 0x70020));
		}
	}

	@Test
	void hashOfGivesHashCodeAndRejectsNull() {
		for (ToIntFunction<Object> h : HASHES) {
			// The expected value is String.hashCode of the same text, so each hashOf must agree
			// with the argument's own hashCode.
			assertEquals("codec".hashCode(), h.applyAsInt("codec"));
			// null must throw NullPointerException rather than yield zero.
			assertThrows(NullPointerException.class, () -> h.applyAsInt(null));
		}
	}

	@Test
	void decodersThatEnd() {
		// Empty input must decode to an empty string.
		assertEquals("", ShortXorDecoder.decodeString(""));
		// Two characters must end in an array index error and three characters in a string index
		// error, so callers see these exception types for such input.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> ShortXorDecoder.decodeString("4a"));
		assertThrows(StringIndexOutOfBoundsException.class, () -> ShortXorDecoder.decodeString("4a5"));
		// DecodeStrings.decodeString is checked only on empty input, which must give an empty
		// string.
		assertEquals("", DecodeStrings.decodeString(""));
	}
}
