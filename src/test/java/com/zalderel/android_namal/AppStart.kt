package com.zalderel.android_namal

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs stubs/shop-api on this machine, launches the app as the launcher does
 * (Splash -> Intro -> Skip -> Main), prints what the home screen shows and saves a screenshot.
 * Not part of `mvn test`; run with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = TestShop.start()
        println("shop server: ${server.baseUrl()}")
        val main = Screens.launchToMain()
        val addToCart = main.getString(R.string.add_to_cart)
        waitUntil(what = "the home screen's products") {
            Screens.layout(main)
            Screens.texts(main.window.decorView).contains(addToCart)
        }
        println("On screen (${main.javaClass.simpleName}):")
        Screens.texts(main.window.decorView).forEach { println("  $it") }

        val decor = main.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/start-home.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        server.stop()
    }
}
