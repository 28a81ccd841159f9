package com.zalderel.android_namal.models.product;

/**
 * One image of a product's gallery; the same keys as ProductGallary.
 */
public class ProductGallaryDetail extends ProductGallary {

}
