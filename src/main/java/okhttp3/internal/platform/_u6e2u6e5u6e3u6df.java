package okhttp3.internal.platform;

public class _u6e2u6e5u6e3u6df {
    public static int _۟ۦۣۧۡ;

    static {
        _۟ۦۣۧۡ = 0;
    }
}
