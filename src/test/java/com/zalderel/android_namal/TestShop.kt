package com.zalderel.android_namal

import android.os.Looper
import androidx.lifecycle.LiveData
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.CurrencyData
import com.zalderel.android_namal.models.LanguageData
import com.zalderel.android_namal.network.ServiceGenerator
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shopapi.ShopServer

/** Starts a fresh stubs/shop-api, points the app at it and clears what the app keeps between runs. */
object TestShop {
    private var server: ShopServer? = null

    fun start(): ShopServer {
        server?.stop()
        val s = ShopServer().start()
        server = s
        ServiceGenerator.baseUrl = s.baseUrl()
        AppData.user = null
        AppData.cartItems = null
        AppData.categories = null
        AppData.wishlistProducts = null
        AppData.settings = null
        AppData.selectedLanguage = null
        AppData.selectedCurrency = null
        return s
    }

    /** What Splash sets before any later screen runs: the default language and currency. */
    fun setDefaults() {
        AppData.selectedLanguage = LanguageData().apply { id = 1; code = "en"; languageName = "English" }
        AppData.selectedCurrency = CurrencyData().apply { setCurrencyId(1); code = "$"; title = "USD" }
    }
}

/** Runs the main looper until [done] holds, failing after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 15000, what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Waits until the latest toast reads [text], then forgets the toasts shown so far. */
fun waitForToast(text: String) {
    waitUntil(what = "toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }
    ShadowToast.reset()
}

/** The first value that this LiveData receives. */
fun <T> LiveData<T>.await(): T {
    var value: T? = null
    observeForever { value = it }
    waitUntil(what = "a LiveData value") { value != null }
    return value!!
}
