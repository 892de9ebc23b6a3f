/*
 * Builds the parts of a share post for each kind of shareable item: a link, an image URL, a
 * subtitle and a message. Each nested subclass keeps the model passed to its constructor and
 * derives all four strings from it on every call, so no getter depends on another having run
 * first. Links come from ShareUrlUtils, either buildUrl with a prefix and an id or buildPrefix
 * with the id appended. The official-shop variant takes its host from a static settings map.
 */
package app.loader;

import com.nineyi.data.model.activity.ActivityDetailtData;
import com.nineyi.data.model.ecoupon.ECouponIncludeDetail;
import com.nineyi.data.model.infomodule.InfomoduleCommonDetailDataModel;
import com.nineyi.data.model.infomodule.albumdetail.InfomoduleGetAlbumDetailDataModel;
import com.nineyi.data.model.infomodule.articledetail.InfomoduleGetArticleDetailDataModel;
import com.nineyi.data.model.infomodule.videodetail.InfomoduleGetVideoDetailDataModel;
import com.nineyi.data.model.php.PhpCouponItem;
import com.nineyi.data.model.salepage.SalePage;

import java.util.Map;

/**
 * Several subclasses return null for the image URL or the subtitle, so callers must handle null in
 * those slots.
 */
public abstract class ShareContent {
    public abstract String getLink();

    public abstract String getImageUrl();

    public abstract String getSubtitle();

    public abstract String getMessage();

    /**
     * Holds no state: the text is fixed, and only the link varies with the settings map.
     */
    public static final class OfficialShopShare extends ShareContent {
        @Override
        public final String getLink() {
            try {
                // The shop settings map is a static field that is looked up by reflection
                if (((Map) ClassLookup.find("o.\u1428").getField("\u02bd").get(null)).containsKey("OfficialShopUrl")) {
                    Object shopUrl = ((Map) ClassLookup.find("o.\u1428").getField("\u02bd").get(null)).get("OfficialShopUrl");
                    // A null value counts as empty here. A value that is not a String makes the
                    // cast throw ClassCastException, which the catch below rethrows.
                    if (!(shopUrl == null ? "" : (String) shopUrl).isEmpty()) {
                        Object currentShopUrl = ((Map) ClassLookup.find("o.\u1428").getField("\u02bd").get(null))
                                .get("OfficialShopUrl");
                        return "http://" + (currentShopUrl == null ? "" : (String) currentShopUrl) + ShopUrlPath.get();
                    }
                }
                return "http://appservice.example" + ShopUrlPath.get();
            } catch (Throwable throwable) {
                // Reflection can throw checked exceptions such as NoSuchFieldException or
                // IllegalAccessException; sneakyThrow rethrows them unchanged without the method
                // declaring them.
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public final String getImageUrl() {
            return null;
        }

        @Override
        public final String getSubtitle() {
            // The single placeholder is filled with the fixed shop name; getMessage uses a
            // different template with the same name.
            return String.format("\"%1$s\" , \u8b93\u60a8\u8f15\u9b06\u901b,\u65b9\u4fbf\u8cb7\u25ba\u25ba",
                    "\u7bc4\u4f8b\u5546\u5e97");
        }

        @Override
        public final String getMessage() {
            return String.format("\u4e0b\u8f09\"%1$s\",\u8b93\u60a8\u8f15\u9b06\u901b,\u65b9\u4fbf\u8cb7\u25ba\u25ba",
                    "\u7bc4\u4f8b\u5546\u5e97");
        }

        /**
         * The unchecked cast to T lets any Throwable leave the method as it is. The
         * RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
         * compiler sees the branch end; nothing is ever returned.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class SalePageShare extends ShareContent {

        private SalePage salePage;

        /**
         * Takes Object and casts it, so an argument that is not a SalePage throws
         * ClassCastException here rather than later in a getter.
         */
        public SalePageShare(Object salePageShareArgs) {
            this.salePage = (SalePage) salePageShareArgs;
        }

        @Override
        public final String getLink() {
            return ShareUrlUtils.buildUrl(ShareUrlPrefix.salePage, this.salePage.data.Id);
        }

        @Override
        public final String getImageUrl() {
            return "http:" + this.salePage.data.ImageList.get(0).PicUrl;
        }

        @Override
        public final String getSubtitle() {
            return null;
        }

        @Override
        public final String getMessage() {
            // %2$.0f prints the price with no decimals, rounding half up, so 199.5 becomes "200";
            // Price must be a floating-point or BigDecimal value, or format throws
            // IllegalFormatConversionException.
            return String.format("\u6211\u5728\u3010%1$sAPP\u3011\u767c\u73fe\u4e86\u4e00\u500b\u597d\u6771\u897f \u25ba\u25ba //\u7279\u50f9$%2$.0f//%3$s",
                    this.salePage.data.ShopName, this.salePage.data.Price, this.salePage.data.Title);
        }
    }

    public static final class ECouponShare extends ShareContent {

        private ECouponIncludeDetail eCoupon;

        public ECouponShare(Object eCouponShareArgs) {
            // Same cast-on-construction rule as SalePageShare: an argument of any other type fails
            // here.
            this.eCoupon = (ECouponIncludeDetail) eCouponShareArgs;
        }

        @Override
        public final String getLink() {
            return ShareUrlUtils.buildUrl("ecoupon", this.eCoupon.ECouponDetail.Id);
        }

        @Override
        public final String getImageUrl() {
            return "http:" + this.eCoupon.ECouponDetail.ImgUrl;
        }

        @Override
        public final String getSubtitle() {
            // Embeds the same URL that getLink returns after the fixed text.
            return String.format("\u9818\u5b8c\u5c31\u6c92\u56c9\uff01\u4e0b\u8f09\u9023\u7d50\u25b6\u25b6%1$s", ShareUrlUtils.buildUrl("ecoupon", this.eCoupon.ECouponDetail.Id));
        }

        @Override
        public final String getMessage() {
            // The discount prints without decimals, so 50.0 gives "50".
            return String.format("\u5feb\u4e0b\u8f09%1$s\u7684APP\u9818\u53d6\u6298\u50f9\u5238%2$.0f\u5143", this.eCoupon.ECouponDetail.ShopName, this.eCoupon.ECouponDetail.DiscountPrice);
        }
    }

    public static final class CouponShare extends ShareContent {

        private PhpCouponItem coupon;

        public CouponShare(PhpCouponItem couponShareArgs) {
            this.coupon = couponShareArgs;
        }

        @Override
        public final String getLink() {
            return ShareUrlUtils.buildUrl(ShareUrlPrefix.coupon, this.coupon.content.id);
        }

        @Override
        public final String getImageUrl() {
            return null;
        }

        @Override
        public final String getSubtitle() {
            return "mall.example";
        }

        @Override
        public final String getMessage() {
            return String.format("\u5feb\u4f86\u9818\u53d6\uff01\u6211\u5728\u3010%1$sAPP\u3011\u767c\u73fe\u4e86\u9019\u500b\u512a\u60e0\u5238\u2193\u2193",
                    this.coupon.shop.title);
        }
    }

    public static final class ActivityShare extends ShareContent {

        private String message;

        private ActivityDetailtData activity;

        /**
         * The caller supplies the message and getMessage returns it unchanged, so it can be null.
         */
        public ActivityShare(ActivityDetailtData activity, String message) {
            this.activity = activity;
            this.message = message;
        }

        @Override
        public final String getLink() {
            // The id is concatenated directly onto whatever buildPrefix returns, instead of going
            // through buildUrl.
            return ShareUrlUtils.buildPrefix("activity") + this.activity.getActivityId();
        }

        @Override
        public final String getImageUrl() {
            return null;
        }

        @Override
        public final String getSubtitle() {
            return null;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }
    }

    public static final class InfomoduleShare extends ShareContent {

        private String type;

        private InfomoduleCommonDetailDataModel model;

        /**
         * The cast fails for anything other than an InfomoduleShareArgs. The type string is used
         * as the URL prefix by getLink and is compared with lowercased InfomoduleType names by
         * getImageUrl.
         */
        public InfomoduleShare(Object infomoduleShareArgs) {
            ShareUrlUtils.ShareArgs.InfomoduleShareArgs shareArgs = (ShareUrlUtils.ShareArgs.InfomoduleShareArgs) infomoduleShareArgs;
            this.model = shareArgs.model;
            this.type = shareArgs.type;
        }

        @Override
        public final String getLink() {
            return ShareUrlUtils.buildUrl(this.type, InfomoduleHelper.getUuid(this.model));
        }

        @Override
        public final String getImageUrl() {
            // Checks run in order and the first match wins; an article type with a non-empty
            // ImageUrl returns that URL. Each instanceof guard yields "" when the model's class
            // does not match the type, so a mismatched model falls through.
            if (StringUtils.isEqual(InfomoduleType.Article.name().toLowerCase(), this.type) && !StringUtils.isEmpty(this.model instanceof InfomoduleGetArticleDetailDataModel ? ((InfomoduleGetArticleDetailDataModel) this.model).ImageUrl : "")) {
                return this.model instanceof InfomoduleGetArticleDetailDataModel ? ((InfomoduleGetArticleDetailDataModel) this.model).ImageUrl : "";
            }
            // Any album type returns here: the first gallery entry, or "" when the list is null or
            // empty or the model is not an album model.
            if (StringUtils.isEqual(InfomoduleType.Album.name().toLowerCase(), this.type)) {
                if ((this.model instanceof InfomoduleGetAlbumDetailDataModel) && ((InfomoduleGetAlbumDetailDataModel) this.model).GalleryList != null && ((InfomoduleGetAlbumDetailDataModel) this.model).GalleryList.size() > 0) {
                    return ((InfomoduleGetAlbumDetailDataModel) this.model).GalleryList.get(0);
                }
                return "";
            }
            if (StringUtils.isEqual(InfomoduleType.Video.name().toLowerCase(), this.type) && !StringUtils.isEmpty(this.model instanceof InfomoduleGetVideoDetailDataModel ? ((InfomoduleGetVideoDetailDataModel) this.model).ClipLink : "")) {
                // For a video with a non-empty clip link, the thumbnail URL is built from the id
                // that VideoLinkParser extracts from that link.
                return String.format("http://img.youtube.com/vi/%s/0.jpg", VideoLinkParser.getVideoId(this.model instanceof InfomoduleGetVideoDetailDataModel ? ((InfomoduleGetVideoDetailDataModel) this.model).ClipLink : ""));
            }
            // Reached when no type-specific image applies, for example type "article" with an
            // empty ImageUrl; a null model then gives "".
            if (this.model == null) {
                return "";
            }
            // The fallback returns the model's Uuid for album and article models. The album type
            // always returned above, so this album case is reached only when the type string is
            // not "album".
            if (this.model instanceof InfomoduleGetAlbumDetailDataModel) {
                return ((InfomoduleGetAlbumDetailDataModel) this.model).Uuid;
            }
            // Every other model, including a video model whose clip link was empty, gets "".
            if (!(this.model instanceof InfomoduleGetArticleDetailDataModel)) {
                return "";
            }
            return ((InfomoduleGetArticleDetailDataModel) this.model).Uuid;
        }

        @Override
        public final String getSubtitle() {
            // Picks the subtitle by the model's runtime class and ignores the type string; a null
            // model fails every instanceof and yields "".
            if (this.model instanceof InfomoduleGetAlbumDetailDataModel) {
                return ((InfomoduleGetAlbumDetailDataModel) this.model).Subtitle;
            }
            if (this.model instanceof InfomoduleGetArticleDetailDataModel) {
                return ((InfomoduleGetArticleDetailDataModel) this.model).Subtitle;
            }
            if (!(this.model instanceof InfomoduleGetVideoDetailDataModel)) {
                return "";
            }
            return ((InfomoduleGetVideoDetailDataModel) this.model).Subtitle;
        }

        @Override
        public final String getMessage() {
            // Joins the type name and the title from InfomoduleHelper as "[ name ] － title", then
            // passes the result through StringUtils.normalize.
            return StringUtils.normalize("[ " + InfomoduleHelper.getTypeName(this.model) + " ] \uff0d " + InfomoduleHelper.getTitle(this.model));
        }
    }
}
