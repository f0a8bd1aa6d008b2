/*
 * Public static int, zero at load, which MapModelStrings.key XORs with its constant.
 */
package androidx.loader;

public class StaticKeyHolder {
    public static int value;

    static {
        value = 0;
    }
}
