/*
 * Shows the order-placed screen with two exits: continue shopping, which goes through the back
 * handler, or open OrderActivity.
 */
package com.zalderel.android_namal.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.zalderel.android_namal.R

class ThankYouActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_palced)

        val continueShoping = findViewById<LinearLayout>(R.id.continueShoping)

        continueShoping!!.setOnClickListener {
            onBackPressed()

        }

        val linearViewOrder = findViewById<LinearLayout>(R.id.linearViewOrder)
        linearViewOrder.setOnClickListener {
            startActivity(Intent(this@ThankYouActivity, OrderActivity::class.java))
        }
    }

    override fun onBackPressed() {
        val intent = Intent(this@ThankYouActivity, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the task before MainActivity starts, so this screen and
        // everything beneath it are gone and back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
