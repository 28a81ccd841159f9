/*
 * Shows a list of languages from SettingsViewModel, lets the user pick one, saves the choice and
 * restarts the app. onCreate connects the RecyclerView to a LanguagesAdapter and shows the
 * progress bar until the observed result arrives. The result then either fills the adapter or
 * shows the error layout with its message. The confirm button reads the adapter's selected item,
 * stores it in AppData and three preference keys, then starts SplashActivity in a cleared task.
 */
package com.zalderel.android_namal.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.ui.adapters.LanguagesAdapter
import com.zalderel.android_namal.utils.PreferencesUtils
import com.zalderel.android_namal.viewmodels.SettingsViewModel

class LanguagesActivity : AppCompatActivity() {

    private lateinit var adapter: LanguagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_selection)

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        adapter = LanguagesAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        val errorLayout = findViewById<LinearLayout>(R.id.errorLayout)
        val errorText = findViewById<TextView>(R.id.errorText)

        val viewModel = SettingsViewModel()

        // The spinner is shown before observing, and both branches of the observer hide it again,
        // so it stays visible only until the first result.
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        viewModel.getLanguages().observe(this) {
            // Only the exact status string "Success" fills the list; any other status shows the
            // error layout with the result's message.
            if (it.status == "Success") {
                errorLayout.visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                adapter.setLanguages(it.data)
            } else {
                errorLayout.visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                errorText.text = it.message
            }
        }

        findViewById<TextView>(R.id.btnGetSelected).setOnClickListener {

            // With no selection nothing is stored and only a toast appears.
            if (adapter.selected != null) {
                showToast(adapter.selected!!.languageName)
                // AppData is set first because the three preference writes below read the id, code
                // and name back from AppData.selectedLanguage.
                AppData.selectedLanguage = adapter.selected
                PreferencesUtils.putString(
                    this,
                    "language_id",
                    AppData.selectedLanguage.id.toString()
                )
                PreferencesUtils.putString(
                    this,
                    "language_code",
                    AppData.selectedLanguage.code
                )
                PreferencesUtils.putString(
                    this,
                    "language_title",
                    AppData.selectedLanguage.languageName
                )

                // Restart from the splash screen so the new language is applied
                val i = Intent(this, SplashActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
                // the splash screen starts a fresh back stack.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(i)
                finish()
            } else {
                showToast("No Selection")
            }

        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
