/*
 * Holds one language's id, code and display name as Gson maps them from JSON. It is not
 * Serializable, so unlike the address models it cannot go through Java serialization as it stands.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageData {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Kept as the raw string; nothing here checks its form.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("language_name")
    @Expose
    private String languageName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

}
