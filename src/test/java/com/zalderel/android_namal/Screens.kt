package com.zalderel.android_namal

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.android_namal.ui.activities.IntroActivity
import com.zalderel.android_namal.ui.activities.MainActivity
import com.zalderel.android_namal.ui.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the app's screens the way a user and the system would. */
object Screens {
    /** Starts [activity] from [intent] and brings it to the resumed state. */
    fun <T : Activity> open(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).setup().get()

    /** Waits until [from] starts an activity of [type], then opens that activity from its intent. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var next: Intent? = null
        waitUntil(what = "${type.simpleName} to start") {
            next = shadowOf(from).peekNextStartedActivity()
            next?.component?.className == type.name
        }
        shadowOf(from).nextStartedActivity
        return open(type, next)
    }

    /** The launcher's start: Splash loads the settings, the intro shows, Skip reaches Main. */
    fun launchToMain(): MainActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = open(SplashActivity::class.java, launcher)
        val intro = follow(splash, IntroActivity::class.java)
        intro.findViewById<View>(R.id.txtLabel).performClick()
        return follow(intro, MainActivity::class.java)
    }

    /** Every text shown on screen under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Lays out [activity]'s window at a phone's size so lists bind their rows. */
    fun layout(activity: Activity) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 2200)
    }

    /** The number of rows the adapter of the list [id] holds once laid out. */
    fun rows(activity: Activity, id: Int): Int =
        activity.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0
}
