package com.zalderel.android_namal.constants;

public class AppConfig {
    public static final String ECOMMERCE_URL = "https://shop.example";
    public static final boolean IS_DEMO_ENABLED = true;
    public static final String CLIENT_ID = "1234";
    public static final String CLIENT_SECRET = "sk_1234";


    /**
     * Base URLs of the gallery images in thumbnail, medium and large size
     */
    public static final String imgThumbnailUrlString = ECOMMERCE_URL+"/gallary/thumbnail";
    /**
     * Built from ECOMMERCE_URL when the class loads, so all three image paths follow any change to
     * the base URL.
     */
    public static final String imgMediumUrlString = ECOMMERCE_URL+ "/gallary/medium";
    public static final String imgLargeUrlString = ECOMMERCE_URL+ "/gallary/large";
}
