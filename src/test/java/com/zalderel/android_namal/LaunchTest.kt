/*
 * Starts the app from a launcher intent against the local test shop. One test reaches Main and
 * waits for a server product. The other serves a seed without its settings and checks that the
 * Retry dialog asks again once a good server is back.
 */
package com.zalderel.android_namal

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.ui.activities.IntroActivity
import com.zalderel.android_namal.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import shopapi.ShopServer
import java.io.File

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

    @Test
    fun settingsErrorShowsRetryAndRetryAsksAgain() {
        val good = ServiceGenerator.baseUrl
        // Copies the default seed without "settings" into a temporary file and starts a second
        // server from it.
        val seed = JsonParser.parseString(File(ShopServer.DEFAULT_SEED).readText()).asJsonObject
        seed.remove("settings")
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        val broken = ShopServer(file.path).start()
        try {
            ServiceGenerator.baseUrl = broken.baseUrl()
            // Splash is opened directly, since the failure has to appear before the intro.
            val splash = Screens.open(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
            var dialog: AlertDialog? = null
            waitUntil(what = "the Retry dialog") {
                dialog = ShadowDialog.getLatestDialog() as? AlertDialog
                dialog?.isShowing == true
            }
            assertEquals("The shop's settings are not set up",
                dialog!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())

            // Retry requests the settings again: from a server that has them, the app goes on.
            ServiceGenerator.baseUrl = good
            dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Intro starting shows that the retried settings request succeeded.
            Screens.follow(splash, IntroActivity::class.java)
        } finally {
            // Stopped in finally so the second server goes away even when an assertion fails.
            broken.stop()
        }
    }
}
