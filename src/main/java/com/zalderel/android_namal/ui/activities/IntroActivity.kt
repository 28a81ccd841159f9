/*
 * Runs a three-page intro pager with Skip and Next controls that both lead to MainActivity. The
 * Next button moves from page 0 to 1 to 2, and on page 2 it launches MainActivity instead. The
 * page listener keeps the controls in step with the current page and hides Skip on the last page.
 * attachBaseContext applies the selected language before onCreate runs, so every string looked up
 * here comes from that locale.
 */
package com.zalderel.android_namal.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.ui.adapters.IntroPagerAdapter
import com.zalderel.android_namal.utils.LocaleHelper
import java.util.Locale

class IntroActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_intro)

		// Setup ViewPager
		val viewPager = findViewById<ViewPager>(R.id.vpPager)
		viewPager.adapter = IntroPagerAdapter(supportFragmentManager)

		// Skip button
		findViewById<TextView>(R.id.txtLabel).setText(getString(R.string.skip))
		val txtSkip = findViewById<TextView>(R.id.txtLabel)
		txtSkip.setOnClickListener {
			// Jump to main activity
			startActivity(Intent(this, MainActivity::class.java))
			// Finishing removes the intro from the back stack, so Back from MainActivity does not
			// return here.
			finish()
		}

		// Next button
		val btnNext = findViewById<Button>(R.id.btnNext)
		btnNext.setOnClickListener {
			// Only positions 0–2 are handled. Any other position makes the button do nothing.
			when (viewPager.currentItem) {
				0 -> {
					viewPager.currentItem = viewPager.currentItem + 1
				}
				1 -> {
					viewPager.currentItem = viewPager.currentItem + 1
				}
				2 -> {
					// jump to mainActivity
					startActivity(Intent(this, MainActivity::class.java))
					finish()
				}
				else -> {}
			}
		}

		// ViewPager change listener
		viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
				// No action needed
			}

			override fun onPageSelected(position: Int) {
				when (position) {
					0 -> {
						findViewById<TextView>(R.id.txtLabel).setText(getString(R.string.skip))
						findViewById<Button>(R.id.btnNext).setText(getString(R.string.next))
						findViewById<TextView>(R.id.txtLabel).visibility = View.VISIBLE
					}
					1 -> {
						findViewById<TextView>(R.id.txtLabel).setText(getString(R.string.skip))
						findViewById<Button>(R.id.btnNext).setText(getString(R.string.next))
						findViewById<TextView>(R.id.txtLabel).visibility = View.VISIBLE
					}
					2 -> {
						// INVISIBLE keeps the label's layout space, so the Next button does not
						// shift. Swiping back to page 0 or 1 makes the label visible again.
						findViewById<TextView>(R.id.txtLabel).visibility = View.INVISIBLE
						findViewById<Button>(R.id.btnNext).setText(getString(R.string.next))
					}
					else -> {}
				}
			}

			override fun onPageScrollStateChanged(state: Int) {
				// No action needed
			}
		})
	}

	override fun attachBaseContext(newBase: Context) {
		// Apply locale for IntroActivity (current activity)
		val selectedLanguageCode = AppData.selectedLanguage?.let { it.code.lowercase(Locale.getDefault()) } ?: "en"
		val wrappedContext = LocaleHelper.wrapLocale(newBase, selectedLanguageCode)
		super.attachBaseContext(wrappedContext)
	}
}
