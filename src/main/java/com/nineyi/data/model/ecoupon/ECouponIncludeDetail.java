/*
 * E-coupon wrapper; its shares read Id, ShopName and DiscountPrice from the nested ECouponDetail.
 */
package com.nineyi.data.model.ecoupon;

public class ECouponIncludeDetail {
    public ECouponDetail ECouponDetail;

    public static class ECouponDetail {
        public int Id;

        public String ImgUrl;

        public String ShopName;

        public double DiscountPrice;
    }
}
