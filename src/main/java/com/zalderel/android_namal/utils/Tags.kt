/*
 * Gathers shared string keys and numeric codes. Each product list section pairs a text tag with an
 * integer value, numbered 1 to 7 from top seller through wish list. The navigation styles use
 * codes 1 and 2. Several of the remaining strings match HTTP header names.
 */
package com.zalderel.android_namal.utils

object Tags {

    const val SHOULD_FETCH = "should_fetch"
    const val CART_PRODUCTS_TAG = "cart products"
    const val CART_PRODUCTS_VALUE = 6
    const val WISH_LIST_TAG = "wishlist"
    const val WISH_LIST_VALUE = 7
    const val TOP_SELLER_TAG = "top seller"
    const val TOP_SELLER_VALUE = 1
    const val MOST_LIKED_TAG = "most liked"
    const val MOST_LIKED_VALUE = 2
    const val SUPER_DEALS_TAG = "special"
    const val SUPER_DEALS_VALUE = 3
    const val RECENT_PRODUCTS_TAG = "recent"
    const val RECENT_PRODUCTS_VALUE = 5
    const val FLASH_SALE_TAG = "flashsale"
    const val FLASH_SALE_VALUE = 4
    const val PATH_TO_IMAGE = "path_to_image"
    /**
     * These codes reuse 1 and 2, the same as TOP_SELLER_VALUE and MOST_LIKED_VALUE, so navigation
     * codes must not be compared with section values.
     */
    const val NAVIGATION_STYLE_SIDE = 1
    const val NAVIGATION_STYLE_BOTTOM = 2
    const val FIREBASE_NOTIFICATION = "FIREBASE_NOTIFICATION"
    const val ONESIGNAL_NOTIFICATION = "ONESIGNAL_NOTIFICATION"
    const val IS_LOGGEDIN_KEY = "isloggedin"
    const val CONSUMER_IP = "consumer-ip"
    const val CONSUMER_NONCE = "consumer-nonce"
    const val CONSUMER_DEVICE_ID = "consumer-device-id"
    const val CONSUMER_KEY = "consumer-key"
    const val CONSUMER_SECRET = "consumer-secret"

    const val AUTHORIZATION = "authorization"

    const val CLIENT_ID = "clientid"
    const val CLIENT_SECRET = "clientsecret"
    /**
     * HTTP header names ignore case, so the mixed-case and lower-case spellings here match their
     * headers either way.
     */
    const val REQUESTED_WITH="X-Requested-With"
    const val CONTENT_TYPE="content-type"

}
