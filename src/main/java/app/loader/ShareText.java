/*
 * Builds the single plain-text message for sharing each kind of content, with one nested subclass
 * per kind. Each subclass stores the model given to its constructor and returns a message that
 * ends with the item's share link, built through ShareUrlUtils the same way as the ShareContent
 * and ShareEmail links. The official-shop text reads its host from the same reflected settings
 * map.
 */
package app.loader;

import com.nineyi.data.model.activity.ActivityDetailtData;
import com.nineyi.data.model.ecoupon.ECouponIncludeDetail;
import com.nineyi.data.model.infomodule.InfomoduleCommonDetailDataModel;
import com.nineyi.data.model.php.PhpCouponItem;
import com.nineyi.data.model.salepage.SalePage;

import java.util.Map;

public abstract class ShareText {

    public abstract String getMessage();

    public static final class SalePageText extends ShareText {

        private SalePage salePage;

        public SalePageText(Object salePageTextArgs) {
            // Casts its Object argument; anything but a SalePage throws ClassCastException here.
            this.salePage = (SalePage) salePageTextArgs;
        }

        @Override
        public final String getMessage() {
            // Gives the title, then the price without decimals, then a newline and the sale page
            // URL; a price of 99.0 prints as "99".
            return String.format("%1$s \u7279\u50f9$%2$.0f\n%3$s", this.salePage.data.Title, this.salePage.data.Price,
                    ShareUrlUtils.buildUrl(ShareUrlPrefix.salePage, this.salePage.data.Id));
        }
    }

    public static final class InfomoduleText extends ShareText {

        private String type;

        private InfomoduleCommonDetailDataModel model;

        public InfomoduleText(Object infomoduleTextArgs) 
        {
            // Takes the model and the type from an InfomoduleShareArgs holder; getMessage uses the
            // type string as the URL prefix.
            ShareUrlUtils.ShareArgs.InfomoduleShareArgs shareArgs = (ShareUrlUtils.ShareArgs.InfomoduleShareArgs) infomoduleTextArgs;
            this.model = shareArgs.model;
            this.type = shareArgs.type;
        }

        @Override
        public final String getMessage() {
            return String.format("\u6211\u5728 %1$s APP\u770b\u5230\u9019\u500b\uff01\u4f60\u5feb\u4f86\u770b\u770b\u25ba\u25ba%2$s %3$s",
                    "\u7bc4\u4f8b\u5546\u5e97", InfomoduleHelper.getTitle(this.model), ShareUrlUtils.buildUrl(this.type, InfomoduleHelper.getUuid(this.model)));
        }
    }

    public static final class ECouponText extends ShareText {

        private ECouponIncludeDetail eCoupon;

        public ECouponText(Object eCouponTextArgs) {
            this.eCoupon = (ECouponIncludeDetail) eCouponTextArgs;
        }

        @Override
        public final String getMessage() {
            // Same template and arguments as ShareEmail.ECouponEmail.getBody, with the discount
            // printed without decimals.
            return String.format("\u5feb\u4e0b\u8f09%1$s\u7684APP\u9818\u53d6\u6298\u50f9\u5238%2$.0f\u5143\uff0c\u9818\u5b8c\u5c31\u6c92\u56c9\uff0c\u4e0b\u8f09\u9023\u7d50\u25b6\u25b6 %3$s",
                    this.eCoupon.ECouponDetail.ShopName, this.eCoupon.ECouponDetail.DiscountPrice, ShareUrlUtils.buildUrl("ecoupon", this.eCoupon.ECouponDetail.Id));
        }
    }

    public static final class OfficialShopText extends ShareText {
        @Override
        public final String getMessage() {
            try {
                // The shop settings map is a static field that is looked up by reflection
                if (((Map) ClassLookup.find("o.\u1428").getField("\u02bd").get(null)).containsKey("OfficialShopUrl")) {
                    Object shopUrl = ((Map) ClassLookup.find("o.\u1428").getField("\u02bd").get(null)).get("OfficialShopUrl");
                    if (!(shopUrl == null ? "" : (String) shopUrl).isEmpty()) {
                        Object currentShopUrl = ((Map) ClassLookup.find("o.\u1428").getField("\u02bd").get(null))
                                .get("OfficialShopUrl");
                        return String.format("\u5c31\u662f\u9019\u500b ! \u4e0b\u8f09\"%1$s\" , \u8b93\u60a8\u8f15\u9b06\u901b,\u65b9\u4fbf\u8cb7\u25ba\u25ba %2$s",
                                "\u7bc4\u4f8b\u5546\u5e97", "http://" + (currentShopUrl == null ? "" : (String) currentShopUrl) + ShopUrlPath.get());
                    }
                }
                return String.format("\u5c31\u662f\u9019\u500b ! \u4e0b\u8f09\"%1$s\" , \u8b93\u60a8\u8f15\u9b06\u901b,\u65b9\u4fbf\u8cb7\u25ba\u25ba %2$s",
                        "\u7bc4\u4f8b\u5546\u5e97", "http://appservice.example" + ShopUrlPath.get());
            } catch (Throwable throwable) {
                // Rethrows checked reflection exceptions, and a ClassCastException from a
                // non-String entry, unchanged.
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ActivityText extends ShareText {

        private ActivityDetailtData activity;

        public ActivityText(ActivityDetailtData activity) {
            this.activity = activity;
        }

        @Override
        public final String getMessage() {
            // The id is concatenated directly onto whatever buildPrefix returns, giving the same
            // link as ShareContent.ActivityShare.getLink.
            String link = ShareUrlUtils.buildPrefix("activity") + this.activity.getActivityId();
            // A space keeps the link apart from the name.
            return this.activity.getActivityName() + " " + link;
        }
    }

    public static final class CouponText extends ShareText {

        private PhpCouponItem coupon;

        public CouponText(PhpCouponItem couponTextArgs) {
            this.coupon = couponTextArgs;
        }

        @Override
        public final String getMessage() {
            // Fills in the shop title, the coupon name and the coupon URL; the shop, coupon and
            // content parts must all be non-null.
            return String.format("\u5feb\u4f86\u9818\u53d6\uff01\u6211\u5728\u3010%1$sAPP\u3011\u767c\u73fe\u4e86\u9019\u500b\u512a\u60e0\u5238\u25ba\u25ba%2$s %3$s",
                    this.coupon.shop.title, this.coupon.coupon.name, ShareUrlUtils.buildUrl(ShareUrlPrefix.coupon, this.coupon.content.id));
        }
    }
}
