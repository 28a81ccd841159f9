/*
 * Lets the user pick a currency from a list fetched through SettingsViewModel, then restarts the
 * app from its splash screen. onCreate sets up the RecyclerView with a CurrenciesAdapter, shows
 * the progress bar and observes the currency LiveData. A "Success" status feeds the adapter, and
 * any other status shows the message in the error layout. The confirm button copies the adapter's
 * selection into AppData.selectedCurrency and into preferences before the restart.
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
import com.zalderel.android_namal.ui.adapters.CurrenciesAdapter
import com.zalderel.android_namal.utils.PreferencesUtils
import com.zalderel.android_namal.viewmodels.SettingsViewModel

class CurrenciesActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any observer or listener is registered, so the !! uses below rely on
     * onCreate having run first.
     */
    private var adapter: CurrenciesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_selection)

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        adapter = CurrenciesAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        val errorLayout: LinearLayout = findViewById(R.id.errorLayout)
        val errorTv: TextView = findViewById(R.id.errorTV)
        val settingsViewModel: SettingsViewModel =  SettingsViewModel()

        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        // The observer is tied to this activity's lifecycle, so it only receives results while the
        // activity is started. The progress bar is hidden in both branches, so it stays visible
        // only until the first result arrives.
        settingsViewModel.getCurrencies().observe(this) {
            if(it.status == "Success"){
                errorLayout.visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter!!.setCurrencies(it.data)
            } else {
                errorLayout.visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                errorTv.text = it.message
            }
        }

        findViewById<TextView>(R.id.btnGetSelected).setOnClickListener {
                if(adapter!!.getSelected() != null){
                    showToast(adapter!!.getSelected()!!.title)
                    AppData.selectedCurrency = adapter!!.getSelected()

                    // The id is stored as a string because only putString is used here; the code
                    // and title are kept beside it under fixed keys.
                    PreferencesUtils.putString(this,"currency_id",AppData.selectedCurrency.currencyId.toString())
                    PreferencesUtils.putString(this,"currency_code",AppData.selectedCurrency.code)
                    PreferencesUtils.putString(this,"currency_title",AppData.selectedCurrency.title)

                    val intent = Intent(this, SplashActivity::class.java)
                    // NEW_TASK combined with CLEAR_TASK clears the whole task, so no screen from
                    // before the currency change stays on the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                } else {
                    showToast("No Selection")

                }
        }
    }

    private fun showToast(msg: String){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
