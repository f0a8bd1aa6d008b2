package androidx.loader;

public class u6e6u6e4u6e0 {
    public static int ۦ۠ۨۥ;

    static {
        ۦ۠ۨۥ = 0;
    }
}
