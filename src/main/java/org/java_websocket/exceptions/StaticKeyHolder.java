/*
 * Public static int, zero at load, which ShortXorDecoder.key XORs with its constant.
 */
package org.java_websocket.exceptions;

public class StaticKeyHolder {
    public static int value;

    static {
        value = 0;
    }
}
