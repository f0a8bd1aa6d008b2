package cz.msebera.android.httpclient.impl.io;

public class _u6dfu6e7u6e7u6e4u6df {
    public static int _۟ۤۤۡۦ;

    static {
        _۟ۤۤۡۦ = 0;
    }
}
