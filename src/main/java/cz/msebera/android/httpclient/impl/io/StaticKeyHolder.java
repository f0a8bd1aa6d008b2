/*
 * Public static int, zero at load, which HexXorDecoder.key XORs with its constant.
 */
package cz.msebera.android.httpclient.impl.io;

public class StaticKeyHolder {
    public static int value;

    static {
        value = 0;
    }
}
