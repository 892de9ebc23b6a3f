package app.loader;

/**
 * The type strings that ShareUrlUtils puts in a share link's path.
 */
public final class ShareUrlPrefix {
    public static final String salePage = "salepage";

    public static final String coupon = "coupon";
}
