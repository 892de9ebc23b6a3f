package com.nineyi.data.model.ecoupon;

public class ECouponIncludeDetail {
    public ECouponDetail ECouponDetail_2;

    public static class ECouponDetail {
        public int Id;

        public String ImgUrl;

        public String ShopName;

        public double DiscountPrice;
    }
}
