/*
 * Maps an info-module model to its Uuid, its title or the name of its kind by testing its runtime
 * class in one fixed order: article, then album, then video. A null model fails every instanceof
 * test, so it falls through to the empty string, as does any other subclass. All three methods
 * keep that same order and fallback.
 */
package app.loader;

import com.nineyi.data.model.infomodule.InfomoduleCommonDetailDataModel;
import com.nineyi.data.model.infomodule.albumdetail.InfomoduleGetAlbumDetailDataModel;
import com.nineyi.data.model.infomodule.articledetail.InfomoduleGetArticleDetailDataModel;
import com.nineyi.data.model.infomodule.videodetail.InfomoduleGetVideoDetailDataModel;

/**
 * Reads the Uuid, the title and the kind of an info-module item. A null model or an unknown
 * model class gives "".
 */
public final class InfomoduleHelper {
    public static String getUuid(InfomoduleCommonDetailDataModel model) {
        if (model instanceof InfomoduleGetArticleDetailDataModel) {
            // Returns the field as stored, so a known model whose Uuid is null gives null rather
            // than the empty string.
            return ((InfomoduleGetArticleDetailDataModel) model).Uuid;
        }
        if (model instanceof InfomoduleGetAlbumDetailDataModel) {
            return ((InfomoduleGetAlbumDetailDataModel) model).Uuid;
        }
        if (!(model instanceof InfomoduleGetVideoDetailDataModel)) {
            return "";
        }
        // Example: a video model with Uuid v1 fails the first two checks, passes the video check
        // and returns v1.
        return ((InfomoduleGetVideoDetailDataModel) model).Uuid;
    }

    public static String getTitle(InfomoduleCommonDetailDataModel model) {
        if (model instanceof InfomoduleGetArticleDetailDataModel) {
            return ((InfomoduleGetArticleDetailDataModel) model).Title;
        }
        if (model instanceof InfomoduleGetAlbumDetailDataModel) {
            return ((InfomoduleGetAlbumDetailDataModel) model).Title;
        }
        if (!(model instanceof InfomoduleGetVideoDetailDataModel)) {
            return "";
        }
        return ((InfomoduleGetVideoDetailDataModel) model).Title;
    }

    /**
     * The display name of the item's kind: article, album or video.
     */
    public static String getTypeName(InfomoduleCommonDetailDataModel model) {
        // Fixed literals, not read from resources; ShareTest expects exactly these strings inside
        // the bracketed label of the info-module share message.
        if (model instanceof InfomoduleGetArticleDetailDataModel) {
            return "\u6587\u7ae0";
        }
        if (model instanceof InfomoduleGetAlbumDetailDataModel) {
            return "\u76f8\u7c3f";
        }
        if (!(model instanceof InfomoduleGetVideoDetailDataModel)) {
            return "";
        }
        return "\u5f71\u7247";
    }
}
