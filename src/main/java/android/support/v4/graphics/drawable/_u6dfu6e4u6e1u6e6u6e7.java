package android.support.v4.graphics.drawable;

public class _u6dfu6e4u6e1u6e6u6e7 {
    public static int _ۣۣۡ;

    static {
        _ۣۣۡ = 0;
    }
}
