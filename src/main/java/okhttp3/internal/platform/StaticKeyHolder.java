/*
 * Public static int, zero at load, which DecodeStrings.key XORs with its constant.
 */
package okhttp3.internal.platform;

public class StaticKeyHolder {
    public static int value;

    static {
        value = 0;
    }
}
