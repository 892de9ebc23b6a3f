/*
 * Coupon record in three nested parts: content.id goes into the link, and coupon.name appears just
 * before it.
 */
package com.nineyi.data.model.php;

public class PhpCouponItem {
    public Content content;

    public Shop shop;

    public Coupon coupon;

    public static class Content {
        public int id;
    }

    public static class Shop {
        public String title;
    }

    public static class Coupon {
        public String name;
    }
}
