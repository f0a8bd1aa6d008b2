/*
 * Public static int, zero at load, which LocationXorDecoder.key XORs with its constant.
 */
package android.support.v4.graphics.drawable;

public class StaticKeyHolder {
    public static int value;

    static {
        value = 0;
    }
}
