package org.java_websocket.exceptions;

public class _u6dfu6e7u6e0u6e5u6e4 {
    public static int _۟۠ۢ۠ۡ;

    static {
        _۟۠ۢ۠ۡ = 0;
    }
}
