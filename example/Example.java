/*
 * Command-line check that runs one set of masked short values through all nine decoder classes and
 * prints each class's current key and decoded text. The first argument is the mask and the rest
 * are the values. Every class is called with offset 0 and the full count, so every decoder sees
 * the same input and their printed lines can be compared directly.
 */
import com.baidu.android.bbalbs.common.codec.HexXorDecoder;
import com.baidu.android.bbalbs.common.codec.ShortXorDecoder;
import com.baidu.android.bbalbs.common.codec.XorStringDecoder;
import com.baidu.location.cipher.CipherStrings;
import com.baidu.location.codec.LocationXorDecoder;
import com.baidu.location.decode.DecodeStrings;
import com.baidu.mapapi.model.inner.MapModelStrings;
import stringcodec.display.show.FallbackStringDecoder;
import stringcodec.display.show.StringDecoder;

/** Prints each class's key and its decodeShorts/shortsToString of the values given, with the mask given. */
public class Example {
    public static void main(String[] args) {
        // Fewer than two arguments leaves no value to decode, and exit status 2 marks a usage
        // error.
        if (args.length < 2) {
            System.err.println("usage: java -cp target/classes example/Example.java MASK N1 [N2 ...]");
            System.exit(2);
        }
        // Integer.decode accepts decimal, 0x or # hex, and leading-zero octal, so 0x2a7 and 679
        // give the same mask.
        int mask = Integer.decode(args[0]);
        short[] values = new short[args.length - 1];
        for (int i = 0; i < values.length; i++) {
            // shortValue keeps only the low 16 bits, so 0x12345 becomes 0x2345 and 0xffff becomes
            // -1.
            values[i] = Integer.decode(args[i + 1]).shortValue();
        }
        int n = values.length;
        print("HexXorDecoder", HexXorDecoder.key(), HexXorDecoder.decodeShorts(values, 0, n, mask));
        print("ShortXorDecoder", ShortXorDecoder.key(), ShortXorDecoder.decodeShorts(values, 0, n, mask));
        print("XorStringDecoder", XorStringDecoder.key(), XorStringDecoder.decodeShorts(values, 0, n, mask));
        print("CipherStrings", CipherStrings.key(), CipherStrings.decodeShorts(values, 0, n, mask));
        print("LocationXorDecoder", LocationXorDecoder.key(), LocationXorDecoder.decodeShorts(values, 0, n, mask));
        print("DecodeStrings", DecodeStrings.key(), DecodeStrings.decodeShorts(values, 0, n, mask));
        print("MapModelStrings", MapModelStrings.key(), MapModelStrings.decodeShorts(values, 0, n, mask));
        print("StringDecoder", StringDecoder.getKey(), StringDecoder.shortsToString(values, 0, n, mask));
        print("FallbackStringDecoder", FallbackStringDecoder.getKey(), FallbackStringDecoder.shortsToString(values, 0, n, mask));
    }

    private static void print(String name, int key, String text) {
        // The key prints as a signed decimal int, so a key with its top bit set shows as negative.
        System.out.println(name + ": key " + key + ", text \"" + text + "\"");
    }
}
