/*
 * Builds e-mail shares: a subject, a body and the title of the app chooser, with one nested
 * subclass per kind of content. Each subclass keeps the model passed to its constructor and
 * formats the strings on demand, some from Android string resources resolved through
 * AppContextProvider and others from fixed templates. Each body that carries a link builds it the
 * same way as the matching ShareContent link. Every subclass returns the same chooser title.
 */
package app.loader;

import android.content.Context;

import com.nineyi.data.model.ecoupon.ECouponIncludeDetail;
import com.nineyi.data.model.infomodule.InfomoduleCommonDetailDataModel;
import com.nineyi.data.model.php.PhpCouponItem;
import com.nineyi.data.model.salepage.SalePage;

import java.util.Map;

public abstract class ShareEmail {
    public abstract String getSubject();

    public abstract String getBody();

    public abstract String getChooserTitle();

    public static final class OfficialShopEmail extends ShareEmail {
        @Override
        public final String getSubject() {
            Context context = AppContextProvider.getContext();
            // Needs an application context to resolve the string resource; the fixed shop name is
            // passed as its format argument.
            return context.getString(R.string.share_official_shop_email_subject, "\u7bc4\u4f8b\u5546\u5e97");
        }

        @Override
        public final String getBody() {
             try {
                // The shop settings map is a static field that is looked up by reflection
                if (((Map) ClassLookup.find("o.\u1428").getField("\u02bd").get(null)).containsKey("OfficialShopUrl")) {
                    Object shopUrl = ((Map) ClassLookup.find("o.\u1428").getField("\u02bd").get(null)).get("OfficialShopUrl");
                    if (!(shopUrl == null ? "" : (String) shopUrl).isEmpty()) {
                        Context context = AppContextProvider.getContext();
                        Object currentShopUrl = ((Map) ClassLookup.find("o.\u1428").getField("\u02bd").get(null))
                                .get("OfficialShopUrl");
                        return context.getString(R.string.share_official_shop_email_body, "\u7bc4\u4f8b\u5546\u5e97", "http://" + (currentShopUrl == null ? "" : (String) currentShopUrl) + ShopUrlPath.get());
                    }
                }
                Context context = AppContextProvider.getContext();
                return context.getString(R.string.share_official_shop_email_body, "\u7bc4\u4f8b\u5546\u5e97", "http://appservice.example" + ShopUrlPath.get());
             } catch (Throwable throwable) {
                 // Rethrows checked reflection exceptions, and the ClassCastException from a
                 // non-String entry, without declaring them.
                 throw sneakyThrow(throwable);
            }
        }

        @Override
        public final String getChooserTitle() {
             return "\u9078\u64c7\u5bc4\u9001e-mail\u7684app";
        }

        /**
         * Casts any Throwable to an unchecked type parameter and throws it unchanged; it never
         * returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class SalePageEmail extends ShareEmail {
        
        private SalePage salePage;

        public SalePageEmail(Object salePageEmailArgs) {
            // Casts its Object argument, so anything but a SalePage throws ClassCastException at
            // construction.
            this.salePage = (SalePage) salePageEmailArgs;
        }

        @Override
        public final String getSubject() {
            return AppContextProvider.getContext().getString(R.string.share_sale_page_email_subject, this.salePage.data.Title);
        }

        @Override
        public final String getBody() {
            // Fills five slots: shop name, title, suggested price, price and the sale page URL.
            // Both prices print without decimals, so 300.0 and 249.5 show as "300" and "250".
            return String.format("\u6211\u5728\u300c%1$s\u300d\u624b\u6a5f\u8cfc\u7269\u5546\u57ce\u901b\u5230\u4e86\u9019\u500b\u597d\u6771\u897f\uff0c\u5206\u4eab\u7d66\u4f60\uff01\n\n%2$s\n\u539f\u50f9$%3$.0f \u7279\u50f9$%4$.0f\n%5$s",
                    this.salePage.data.ShopName, this.salePage.data.Title, this.salePage.data.SuggestPrice, this.salePage.data.Price, ShareUrlUtils.buildUrl(ShareUrlPrefix.salePage, this.salePage.data.Id));
        }

        @Override
        public final String getChooserTitle() {
             return "\u9078\u64c7\u5bc4\u9001e-mail\u7684app";
        }
    }

    public static final class InfomoduleEmail extends ShareEmail {
        private String type;

        private InfomoduleCommonDetailDataModel model;

        public InfomoduleEmail(Object infomoduleEmailArgs) {
            // Takes the model and the type out of an InfomoduleShareArgs holder; getBody uses the
            // type string as the URL prefix.
            ShareUrlUtils.ShareArgs.InfomoduleShareArgs shareArgs = (ShareUrlUtils.ShareArgs.InfomoduleShareArgs) infomoduleEmailArgs;
            this.model = shareArgs.model;
            this.type = shareArgs.type;
        }

        @Override
        public final String getSubject() {
            return AppContextProvider.getContext().getString(R.string.share_infomodule_email_subject, InfomoduleHelper.getTitle(this.model));
        }

        @Override
        public final String getBody() {
             // Uses the same template and arguments as ShareText.InfomoduleText.getMessage, so the
             // e-mail body and the plain-text share are identical.
             return String.format("\u6211\u5728 %1$s APP\u770b\u5230\u9019\u500b\uff01\u4f60\u5feb\u4f86\u770b\u770b\u25ba\u25ba%2$s %3$s",
                     "\u7bc4\u4f8b\u5546\u5e97", InfomoduleHelper.getTitle(this.model), ShareUrlUtils.buildUrl(this.type, InfomoduleHelper.getUuid(this.model)));
        }

        @Override
        public final String getChooserTitle() {
            return "\u9078\u64c7\u5bc4\u9001e-mail\u7684app";
        }
    }

    public static final class ECouponEmail extends ShareEmail {

        private ECouponIncludeDetail eCoupon;

        public ECouponEmail(Object eCouponEmailArgs) {
            this.eCoupon = (ECouponIncludeDetail) eCouponEmailArgs;
        }

        @Override
        public final String getSubject() {
            // The subject is the same text as ShareContent.ECouponShare.getMessage; getBody
            // repeats it and appends the download link.
            return String.format("\u5feb\u4e0b\u8f09%1$s\u7684APP\u9818\u53d6\u6298\u50f9\u5238%2$.0f\u5143", this.eCoupon.ECouponDetail.ShopName, this.eCoupon.ECouponDetail.DiscountPrice);
        }

        @Override
        public final String getBody() {
            return String.format("\u5feb\u4e0b\u8f09%1$s\u7684APP\u9818\u53d6\u6298\u50f9\u5238%2$.0f\u5143\uff0c\u9818\u5b8c\u5c31\u6c92\u56c9\uff0c\u4e0b\u8f09\u9023\u7d50\u25b6\u25b6 %3$s",
                    this.eCoupon.ECouponDetail.ShopName, this.eCoupon.ECouponDetail.DiscountPrice, ShareUrlUtils.buildUrl("ecoupon", this.eCoupon.ECouponDetail.Id));
        }

        @Override
        public final String getChooserTitle() {
            return "\u9078\u64c7\u5bc4\u9001e-mail\u7684app";
        }
    }

    public static final class CouponEmail extends ShareEmail {

        private PhpCouponItem coupon;

        public CouponEmail(PhpCouponItem couponEmailArgs) {
            this.coupon = couponEmailArgs;
        }

        @Override
        public final String getSubject() {
             // A fixed subject that does not depend on the shop or the coupon.
             return "\u5feb\u4f86\u9818\u53d6\uff01\u8d85\u7d1a\u597d\u5eb7\u7684\u512a\u60e0\u5238";
        }

        @Override
        public final String getBody() {
             // The coupon's shop, coupon and content parts must all be non-null; their title, name
             // and id fill the three slots.
             return String.format("\u6211\u7528\u3010%1$sAPP\u3011\u767c\u73fe\u4e86\u9019\u500b\u512a\u60e0\u5238\uff0c\u4f60\u4e5f\u5feb\u9ede\u4f86\u9818\u53d6\u25ba\u25ba%2$s %3$s",
                     this.coupon.shop.title, this.coupon.coupon.name, ShareUrlUtils.buildUrl(ShareUrlPrefix.coupon, this.coupon.content.id));
        }

        @Override
        public final String getChooserTitle() {
             return "\u9078\u64c7\u5bc4\u9001e-mail\u7684app";
        }
    }
}
