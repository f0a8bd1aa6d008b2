/*
 * Public static int, zero at load, which XorStringDecoder.key XORs with its constant.
 */
package cz.msebera.android.httpclient.client.methods;

public class StaticKeyHolder {
    public static int value;

    static {
        value = 0;
    }
}
