package app.loader;

/**
 * The path of the official shop's page, appended right after the host.
 */
public final class ShopUrlPath {
    public static String get() {
        return "/shop/official";
    }
}
