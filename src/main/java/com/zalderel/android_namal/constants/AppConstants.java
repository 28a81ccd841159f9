/*
 * Fixed values shared across the app: status labels, coupon and product kinds, default language
 * and currency, order status labels and banner target kinds. All are static final literals, so
 * each is a compile-time constant copied into the code that reads it.
 */
package com.zalderel.android_namal.constants;

public class AppConstants {
    public static final String STATUS_ERROR = "Error";
    public static final String STATUS_SUCCESS = "Success";
    /**
     * Coupon kinds are lower case, and String.equals is case-sensitive, so "Percentage" would not
     * match.
     */
    public static final String COUPON_TYPE_PERCENTAGE = "percentage";
    public static final String COUPON_TYPE_FIXED = "fixed";
    public static final int DEFAULT_LANGUAGE_ID = 1;
    public static final String DEFAULT_LANGUAGE_TITLE = "English";
    public static final String DEFAULT_LANGUAGE_CODE = "en";
    public static final int DEFAULT_CURRENCY_ID = 1; // 1 is the system default currency ID
    public static final String DEFAULT_CURRENCY_TITLE = "USD";
    /**
     * Holds the symbol "$", while the title field holds the letters "USD".
     */
    public static final String DEFAULT_CURRENCY_CODE = "$";
    public static final String ORDER_STATUS_PENDING = "Pending";
    public static final String ORDER_STATUS_DISPATCHED = "Dispatched";

    public static final String ORDER_STATUS_COMPLETE = "Complete";
    public static final String ORDER_STATUS_RETURN = "Return";
    public static final String ORDER_STATUS_INPROCESS = "Inprocess";

    // product types
    public static final String PRODUCT_TYPE_SIMPLE = "simple";
    public static final String PRODUCT_TYPE_VARIABLE = "variable";
    /**
     * The value starts with a space, so an exact match must include that space.
     */
    public static final String CATEGORY_STYLE_2 = " Category_Style_2";

    public static final String NEW_ARRIVALS = "NEW ARRIVALS";

    // banner types
    public static final String BANNER_NAVIGATION_TYPE_PRODUCT = "Product";
    public static final String BANNER_NAVIGATION_TYPE_CATEGORY = "Category";

    //Year End Sale
    public static final String YEAR_END_SALE = "YEAR END SALE";
}
