package com.zalderel.android_namal.models;

/**
 * A label shown in a choice list and the keyword sent for it.
 */
public class KeyValueObj {

    private String value;
    private String keyword;

    public KeyValueObj(String value, String keyword) {
        this.value = value;
        this.keyword = keyword;
    }

    public String getValue() {
        return value;
    }

    public String getKeyword() {
        return keyword;
    }

}
