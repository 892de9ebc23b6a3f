package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The shop's settings, looked up by reflection under this class and field name. The official-shop
 * link reads the key "OfficialShopUrl"; with none set it uses the fixed host.
 */
public class \u1428 {
    public static Map<String, String> \u02bd = new HashMap<>();
}
