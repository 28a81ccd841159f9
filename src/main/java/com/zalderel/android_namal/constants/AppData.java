/*
 * Process-wide mutable state shared through public static fields: the user, cart and wishlist
 * lists, categories, settings and the chosen language and currency. None is initialized here, so
 * each reads null until some code assigns it, and nothing guards concurrent access.
 */
package com.zalderel.android_namal.constants;

import com.zalderel.android_namal.models.CartData;
import com.zalderel.android_namal.models.CategoryData;
import com.zalderel.android_namal.models.CurrencyData;
import com.zalderel.android_namal.models.LanguageData;
import com.zalderel.android_namal.models.UserData;
import com.zalderel.android_namal.models.WishlistEntityData;
import com.zalderel.android_namal.network.responses.SettingsResponse;

import java.util.List;

public class AppData {
    public static UserData user;
    public static List<CartData> cartItems;
    public static List<CategoryData> categories;
    public static List<WishlistEntityData> wishlistProducts;
    public static SettingsResponse settings;
    public static LanguageData selectedLanguage;
    public static CurrencyData selectedCurrency;
}
