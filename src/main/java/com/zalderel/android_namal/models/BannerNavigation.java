package com.zalderel.android_namal.models;

/**
 * Parsed from a banner's "banner_navigation" object; the app reads none of its members.
 */
public class BannerNavigation {

}
