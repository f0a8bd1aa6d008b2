/*
 * Public static int, zero at load, which StringDecoder.getKey XORs with its constant.
 */
package cz.msebera.android.httpclient.impl.client.cache;

public class StaticKeyHolder {
    public static int value;

    static {
        value = 0;
    }
}
