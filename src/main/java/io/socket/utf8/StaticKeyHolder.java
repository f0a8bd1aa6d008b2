/*
 * Public static int, zero at load, which CipherStrings.key XORs with its constant.
 */
package io.socket.utf8;

public class StaticKeyHolder {
    public static int value;

    static {
        value = 0;
    }
}
