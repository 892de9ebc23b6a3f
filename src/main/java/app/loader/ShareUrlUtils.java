package app.loader;

import com.nineyi.data.model.infomodule.InfomoduleCommonDetailDataModel;

/**
 * Builds an item's share link: a fixed host, the item's type as path, then its id.
 */
public final class ShareUrlUtils {
    /**
     * The link up to where the id begins, so an id can be appended straight after it.
     */
    public static String buildPrefix(String type) {
        return "http://mall.example/" + type + "/";
    }

    public static String buildUrl(String type, Object id) {
        return buildPrefix(type) + id;
    }

    public static final class ShareArgs {
        /**
         * An info-module item and its type: "article", "album" or "video".
         */
        public static final class InfomoduleShareArgs {
            public InfomoduleCommonDetailDataModel model;

            public String type;
        }
    }
}
