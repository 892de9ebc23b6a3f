/*
 * Sale-page wrapper; Data holds the id used in the link, the title, the shop, the prices, which
 * are rounded to whole units when shared, and the images.
 */
package com.nineyi.data.model.salepage;

import java.util.List;

public class SalePage {
    public Data data;

    public static class Data {
        public int Id;

        public String Title;

        public String ShopName;

        public double Price;

        public double SuggestPrice;

        public List<Image> ImageList;
    }

    public static class Image {
        public String PicUrl;
    }
}
