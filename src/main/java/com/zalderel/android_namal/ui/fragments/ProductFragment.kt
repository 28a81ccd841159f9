package com.zalderel.android_namal.ui.fragments

/**
 * Argument bundle keys, private to this file; each must stay distinct so values don't overwrite
 * one another.
 */
private const val CATEGORY = "category"
private const val IS_DEALS = "is_deals"
private const val IS_FEATURED = "is_featured"
private const val IS_HORIZONTAL = "is_horizontal"
private const val IS_PAGINATION_ENABLED = "is_pagination_enabled"
private const val IS_WISHLIST = "is_wishlist"
private const val MAX_LIMIT = "max_limit"
private const val PRICE_FROM = "price_from"
private const val PRICE_TO = "price_to"
private const val SEARCH_PARAM = "search_param"
private const val SORT_BY = "sort_by"
private const val SORT_TYPE = "sort_type"
private const val SPAN_COUNT = "span_count"
private const val TITLE = "title"
private const val TOP_SELLING = "top_selling"
private const val TYPE = "type"
private const val VARIATION = "variation"
