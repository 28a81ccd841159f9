/*
 * Offers three pickers, for home, category and product card style, each a DemoSelectionAdapter
 * over a fixed list of labels. Each adapter gets the current setting as a number, read by
 * stripping non-digits from the stored value. It also gets a DemoClickListener that writes the
 * clicked position back to AppData.settings under the same key and then returns to MainActivity.
 */
package com.zalderel.android_namal.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.DemoClickListener
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.ui.adapters.DemoSelectionAdapter

class DemoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo)

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }

        // A click with position 4 stores "4", and the next read strips nothing and gets 4 back, so
        // the stored form and the parsed form agree.
        val homeStyles = listOf("Home 1", "Home 2", "Home 3", "Home 4", "Home 5", "Home 6", "Home 7", "Home 8", "Home 9")
        findViewById<RecyclerView>(R.id.homePagesRv).adapter =
            DemoSelectionAdapter(this, homeStyles, AppData.settings.getKeyValue("home_style").replace(Regex("[^0-9]"),"").toInt(), object : DemoClickListener{
                override fun onDemoItemClick(position: Int) {
                    AppData.settings.setKeyValue("home_style", position.toString())
                    val intent = Intent(this@DemoActivity, MainActivity::class.java)
                    // CLEAR_TOP finishes every activity above an existing MainActivity in the
                    // task. This activity then finishes too, so the user lands on MainActivity
                    // rather than back here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }

            })

        val categoryStyles = listOf("Category 1", "Category 2", "Category 3", "Category 4", "Category 5")
        findViewById<RecyclerView>(R.id.categoriesRv).adapter =
            DemoSelectionAdapter(
                this,
                categoryStyles,
                AppData.settings.getKeyValue("category_style").replace(Regex("[^0-9]"),"").toInt(),
                object : DemoClickListener {
                    override fun onDemoItemClick(position: Int) {
                        AppData.settings.setKeyValue("category_style", position.toString())
                        val intent = Intent(this@DemoActivity, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    }

                })

        // There are twenty-eight labels here, and the card_style key follows the same read, write
        // and restart steps as the two pickers above.
        val cardStyles = listOf("Card 1", "Card 2", "Card 3", "Card 4", "Card 5", "Card 6", "Card 7", "Card 8", "Card 9", "Card 10", "Card 11", "Card 12", "Card 13", "Card 14", "Card 15", "Card 16", "Card 17", "Card 18", "Card 19", "Card 20", "Card 21", "Card 22", "Card 23", "Card 24", "Card 25", "Card 26", "Card 27", "Card 28")
            findViewById<RecyclerView>(R.id.productCardRv).adapter =
                DemoSelectionAdapter(
                    this,
                    cardStyles,
                    AppData.settings.getKeyValue("card_style").replace(Regex("[^0-9]"),"").toInt(),
                    object : DemoClickListener {
                        override fun onDemoItemClick(position: Int) {
                            AppData.settings.setKeyValue("card_style", position.toString())
                            val intent = Intent(this@DemoActivity, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()
                        }

                    })
    }
}
