package cz.msebera.android.httpclient.client.methods;

public class _u6dfu6dfu6e8 {
    public static int _۟ۦۨۥۤ;

    static {
        _۟ۦۨۥۤ = 0;
    }
}
