/*
 * Checks each share channel (link, e-mail and plain text) for the official shop, sale pages,
 * e-coupons, coupons, activities and info-module items, by building models with short sample
 * values such as title T and asserting exact links or message endings. Links take the mall host, a
 * type path, then an id. The exception is the official shop, whose host comes from the static
 * settings map or falls back to a fixed host. That map is static and shared by all tests, so the
 * @After hook empties it. Factories at the end build the models.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.nineyi.data.model.activity.ActivityDetailtData;
import com.nineyi.data.model.ecoupon.ECouponIncludeDetail;
import com.nineyi.data.model.infomodule.InfomoduleCommonDetailDataModel;
import com.nineyi.data.model.infomodule.albumdetail.InfomoduleGetAlbumDetailDataModel;
import com.nineyi.data.model.infomodule.articledetail.InfomoduleGetArticleDetailDataModel;
import com.nineyi.data.model.infomodule.videodetail.InfomoduleGetVideoDetailDataModel;
import com.nineyi.data.model.php.PhpCouponItem;
import com.nineyi.data.model.salepage.SalePage;

import java.util.Arrays;
import java.util.Collections;

import o.\u1428;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One test a share job, then the rules and branches that the jobs rest on. The Application from
 * the manifest gives the context, and the e-mail subjects come from src/main/res.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static final String FIXED_SHOP_LINK = "http://appservice.example" + ShopUrlPath.get();

    /**
     * Runs after every test so that a host put into the static map cannot alter the official-shop
     * link in a later test, whatever order JUnit picks.
     */
    @After
    public void clearShopSettings() {
        \u1428.\u02bd.clear();
    }

    @Test
    public void officialShopSharesTheFixedHost() {
        // All three channels must end in the same fixed link.
        assertEquals(FIXED_SHOP_LINK, new ShareContent.OfficialShopShare().getLink());
        ShareEmail email = new ShareEmail.OfficialShopEmail();
        assertEquals("\u63a8\u85a6\u4f60\u4e0b\u8f09\u300c\u7bc4\u4f8b\u5546\u5e97\u300dAPP", email.getSubject());
        // The e-mail body has the link directly after a fixed full-width character with no space,
        // while the text message puts a space before it.
        assertTrue(email.getBody().endsWith("\uff01" + FIXED_SHOP_LINK));
        assertTrue(new ShareText.OfficialShopText().getMessage().endsWith(" " + FIXED_SHOP_LINK));
    }

    @Test
    public void officialShopUsesTheSettingHostOnlyWhenItIsNotEmpty() {
        \u1428.\u02bd.put("OfficialShopUrl", "shop.example");
        String link = "http://shop.example" + ShopUrlPath.get();
        assertEquals(link, new ShareContent.OfficialShopShare().getLink());
        assertTrue(new ShareEmail.OfficialShopEmail().getBody().endsWith(link));
        assertTrue(new ShareText.OfficialShopText().getMessage().endsWith(" " + link));

        // Putting the key again overwrites the host. An empty value counts as unset, so all three
        // channels fall back to the fixed host.
        \u1428.\u02bd.put("OfficialShopUrl", "");
        assertEquals(FIXED_SHOP_LINK, new ShareContent.OfficialShopShare().getLink());
        assertTrue(new ShareEmail.OfficialShopEmail().getBody().endsWith(FIXED_SHOP_LINK));
        assertTrue(new ShareText.OfficialShopText().getMessage().endsWith(" " + FIXED_SHOP_LINK));
    }

    @Test
    public void salePageSharesItsLinkPricesAndTitle() {
        SalePage salePage = salePage(199.5);
        String link = "http://mall.example/salepage/12";
        ShareContent share = new ShareContent.SalePageShare(salePage);
        assertEquals(link, share.getLink());
        // The scheme-relative PicUrl //img.example/12.jpg comes back with http: in front.
        assertEquals("http://img.example/12.jpg", share.getImageUrl());
        // 199.5 shows as $200, so the price is rounded to a whole number; the message ends with
        // that price, then // and the title T.
        assertTrue(share.getMessage().endsWith("\u7279\u50f9$200//T"));
        ShareEmail email = new ShareEmail.SalePageEmail(salePage);
        assertEquals("\u5206\u4eab\u597d\u6771\u897f\u7d66\u4f60\uff1aT", email.getSubject());
        // The body ends with a blank line, the title, the suggested price 299 and the sale price
        // 200 on one line, then the link. Whole-number prices show no decimals.
        assertTrue(email.getBody().endsWith("\n\nT\n\u539f\u50f9$299 \u7279\u50f9$200\n" + link));
        // The plain text is the title and sale price, with the link on its own line.
        assertEquals("T \u7279\u50f9$200\n" + link, new ShareText.SalePageText(salePage).getMessage());
    }

    @Test
    public void salePageRoundsPricesHalfUpAndTakesOnlySalePages() {
        // 199.4 gives 199 while 199.5 above gives 200, so a tie goes up: half-up rounding to whole
        // units.
        assertTrue(new ShareText.SalePageText(salePage(199.4)).getMessage().startsWith("T \u7279\u50f9$199\n"));
        // The sale-page share casts its argument, so a String fails with ClassCastException as
        // soon as the share is built.
        assertThrows(ClassCastException.class, () -> new ShareContent.SalePageShare("12"));
    }

    @Test
    public void eCouponSharesOneLinkEverywhere() {
        ECouponIncludeDetail eCoupon = new ECouponIncludeDetail();
        eCoupon.ECouponDetail = new ECouponIncludeDetail.ECouponDetail();
        eCoupon.ECouponDetail.Id = 7;
        eCoupon.ECouponDetail.ShopName = "S";
        eCoupon.ECouponDetail.DiscountPrice = 50;
        String link = "http://mall.example/ecoupon/7";
        ShareContent share = new ShareContent.ECouponShare(eCoupon);
        assertEquals(link, share.getLink());
        assertTrue(share.getSubtitle().endsWith("\u25b6\u25b6" + link));
        // The message ends with shop name S and the discount, where the double 50.0 prints as 50
        // with no decimal part.
        assertTrue(share.getMessage().endsWith("S\u7684APP\u9818\u53d6\u6298\u50f9\u523850\u5143"));
        ShareEmail email = new ShareEmail.ECouponEmail(eCoupon);
        // The e-mail reuses the share message as its subject.
        assertEquals(share.getMessage(), email.getSubject());
        assertTrue(email.getBody().endsWith(" " + link));
        assertTrue(new ShareText.ECouponText(eCoupon).getMessage().endsWith(" " + link));
    }

    @Test
    public void couponSharesOneLinkEverywhere() {
        PhpCouponItem coupon = new PhpCouponItem();
        coupon.content = new PhpCouponItem.Content();
        coupon.content.id = 5;
        coupon.shop = new PhpCouponItem.Shop();
        coupon.shop.title = "S";
        coupon.coupon = new PhpCouponItem.Coupon();
        coupon.coupon.name = "N";
        String link = "http://mall.example/coupon/5";
        assertEquals(link, new ShareContent.CouponShare(coupon).getLink());
        // The e-mail body and the text end alike: two fixed marks, coupon name N, a space and the
        // link.
        assertTrue(new ShareEmail.CouponEmail(coupon).getBody().endsWith("\u25ba\u25baN " + link));
        assertTrue(new ShareText.CouponText(coupon).getMessage().endsWith("\u25ba\u25baN " + link));
    }

    @Test
    public void activitySharesTheCallersMessageAndItsNameJoinedToTheLink() {
        ActivityDetailtData activity = new ActivityDetailtData();
        activity.ActivityId = 3;
        activity.ActivityName = "A";
        // The caller's message M comes back unchanged, while the link is built from ActivityId.
        ShareContent share = new ShareContent.ActivityShare(activity, "M");
        assertEquals("http://mall.example/activity/3", share.getLink());
        assertEquals("M", share.getMessage());
        // The text joins ActivityName and the link with one space.
        assertEquals("A http://mall.example/activity/3", new ShareText.ActivityText(activity).getMessage());
    }

    @Test
    public void infomoduleSharesEachKindByItsUuidAndTitle() {
        assertInfomoduleShared(article("http://img.example/a1.jpg"), "article", "\u6587\u7ae0", "a1");
        assertInfomoduleShared(album(), "album", "\u76f8\u7c3f", "b1");
        assertInfomoduleShared(video(), "video", "\u5f71\u7247", "v1");
    }

    @Test
    public void infomoduleImageUrlFollowsTheKind() {
        // An article's image is its ImageUrl; with ImageUrl empty, the share gives the Uuid a1.
        assertEquals("http://img.example/a1.jpg", imageUrl(article("http://img.example/a1.jpg"), "article"));
        assertEquals("a1", imageUrl(article(""), "article"));
        InfomoduleGetAlbumDetailDataModel album = album();
        // An album's image is the first GalleryList entry, g1; with an empty list it is the empty
        // string.
        assertEquals("http://img.example/g1.jpg", imageUrl(album, "album"));
        album.GalleryList = Collections.emptyList();
        assertEquals("", imageUrl(album, "album"));
        // The id abc123 is parsed from ClipLink's watch?v= form and placed in the YouTube
        // thumbnail address.
        assertEquals("http://img.youtube.com/vi/abc123/0.jpg", imageUrl(video(), "video"));
    }

    /**
     * Checks one kind across all three channels: type is the expected path segment, and typeName
     * is the label expected in brackets.
     */
    private static void assertInfomoduleShared(InfomoduleCommonDetailDataModel model, String type, String typeName, String uuid) {
        ShareUrlUtils.ShareArgs.InfomoduleShareArgs args = args(model, type);
        String link = "http://mall.example/" + type + "/" + uuid;
        ShareContent share = new ShareContent.InfomoduleShare(args);
        assertEquals(link, share.getLink());
        // The message is the kind's label in brackets, a fixed separator, then the title.
        assertEquals("[ " + typeName + " ] \uff0d T", share.getMessage());
        ShareEmail email = new ShareEmail.InfomoduleEmail(args);
        // The subject is a fixed prefix plus the title, the same for every kind.
        assertEquals("\u5206\u4eab\u7d66\u4f60\uff1aT", email.getSubject());
        String body = "\u6211\u5728 \u7bc4\u4f8b\u5546\u5e97 APP\u770b\u5230\u9019\u500b\uff01\u4f60\u5feb\u4f86\u770b\u770b\u25ba\u25baT " + link;
        assertEquals(body, email.getBody());
        // For info-module items, the e-mail body and the plain text must be identical.
        assertEquals(body, new ShareText.InfomoduleText(args).getMessage());
    }

    /**
     * Builds a share only to read its image URL.
     */
    private static String imageUrl(InfomoduleCommonDetailDataModel model, String type) {
        return new ShareContent.InfomoduleShare(args(model, type)).getImageUrl();
    }

    /**
     * The type string set here becomes the link's path segment; the model supplies the Uuid and
     * the title.
     */
    private static ShareUrlUtils.ShareArgs.InfomoduleShareArgs args(InfomoduleCommonDetailDataModel model, String type) {
        ShareUrlUtils.ShareArgs.InfomoduleShareArgs args = new ShareUrlUtils.ShareArgs.InfomoduleShareArgs();
        args.model = model;
        args.type = type;
        return args;
    }

    /**
     * The image URL is a parameter so that both the set and the empty cases can be tested with the
     * same Uuid a1.
     */
    private static InfomoduleGetArticleDetailDataModel article(String imageUrl) {
        InfomoduleGetArticleDetailDataModel article = new InfomoduleGetArticleDetailDataModel();
        article.Uuid = "a1";
        article.Title = "T";
        article.ImageUrl = imageUrl;
        return article;
    }

    /**
     * Two gallery images, of which only the first is expected as the share image.
     */
    private static InfomoduleGetAlbumDetailDataModel album() {
        InfomoduleGetAlbumDetailDataModel album = new InfomoduleGetAlbumDetailDataModel();
        album.Uuid = "b1";
        album.Title = "T";
        album.GalleryList = Arrays.asList("http://img.example/g1.jpg", "http://img.example/g2.jpg");
        return album;
    }

    /**
     * ClipLink has the watch?v= form, so VideoLinkParser matches through its [?&]v= branch.
     */
    private static InfomoduleGetVideoDetailDataModel video() {
        InfomoduleGetVideoDetailDataModel video = new InfomoduleGetVideoDetailDataModel();
        video.Uuid = "v1";
        video.Title = "T";
        video.ClipLink = "https://www.youtube.com/watch?v=abc123";
        return video;
    }

    /**
     * Every field is fixed except the sale price, so rounding can be tested with different values.
     */
    private static SalePage salePage(double price) {
        SalePage salePage = new SalePage();
        salePage.data = new SalePage.Data();
        salePage.data.Id = 12;
        salePage.data.Title = "T";
        salePage.data.ShopName = "S";
        salePage.data.Price = price;
        salePage.data.SuggestPrice = 299;
        SalePage.Image image = new SalePage.Image();
        image.PicUrl = "//img.example/12.jpg";
        salePage.data.ImageList = Collections.singletonList(image);
        return salePage;
    }
}
