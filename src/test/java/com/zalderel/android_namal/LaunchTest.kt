package com.zalderel.android_namal

import android.app.AlertDialog
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun setUp() {
        TestShop.start()
    }

    @Test
    fun splashIntroSkipShowsHomeWithServerProducts() {
        val main = Screens.launchToMain()
        val root = main.window.decorView
        waitUntil(what = "the home screen's products") {
            Screens.layout(main)
            Screens.texts(root).any { it.contains("Oxford") }
        }
    }
}
