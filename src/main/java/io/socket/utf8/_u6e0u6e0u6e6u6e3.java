package io.socket.utf8;

public class _u6e0u6e0u6e6u6e3 {
    public static int _۟ۤ۠ۤۢ;

    static {
        _۟ۤ۠ۤۢ = 0;
    }
}
