/*
 * Builds one sample sale page, then prints the share's link, image and message, the e-mail's
 * subject, body and chooser title, and the plain text, so the real output of every channel can be
 * read by eye. The Robolectric runner supplies the Application through which these classes read
 * their strings.
 */
package app.loader;

import com.nineyi.data.model.salepage.SalePage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example, not a test: fills one sample sale page and prints what each share channel gives for it.
 * Run it with `mvn test -Dtest=ShareExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareExample {
    @Test
    public void printSalePageShare() {
        SalePage salePage = new SalePage();
        salePage.data = new SalePage.Data();
        salePage.data.Id = 12;
        salePage.data.Title = "\u4fdd\u6eab\u74f6";
        salePage.data.ShopName = "\u7bc4\u4f8b\u5546\u5e97";
        // A value exactly halfway between two whole units, so the printed sale price rounds up to
        // 200.
        salePage.data.Price = 199.5;
        salePage.data.SuggestPrice = 299;
        SalePage.Image image = new SalePage.Image();
        // A scheme-relative address; the printed image URL gets http: put in front of it.
        image.PicUrl = "//img.example/salepage/12.png";
        salePage.data.ImageList = Collections.singletonList(image);

        ShareContent share = new ShareContent.SalePageShare(salePage);
        System.out.println("link:    " + share.getLink());
        System.out.println("image:   " + share.getImageUrl());
        System.out.println("message: " + share.getMessage());
        ShareEmail email = new ShareEmail.SalePageEmail(salePage);
        System.out.println("e-mail subject: " + email.getSubject());
        System.out.println("e-mail body:\n" + email.getBody());
        System.out.println("chooser title:  " + email.getChooserTitle());
        System.out.println("text:\n" + new ShareText.SalePageText(salePage).getMessage());
    }
}
