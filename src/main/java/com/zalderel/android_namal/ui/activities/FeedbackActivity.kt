/*
 * Collects four contact fields, rejects the form with a toast if any is blank, and otherwise sends
 * them through SettingsViewModel.submitContactUs while a blocking progress dialog is shown. The
 * dialog is closed either by the observed result or by a lifecycle observer when the activity is
 * destroyed. A result with status "Success" shows its message and closes the screen. Any other
 * status shows the message and leaves the form open. The back button simply finishes the activity.
 */
package com.zalderel.android_namal.ui.activities

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zalderel.android_namal.R
import com.zalderel.android_namal.viewmodels.SettingsViewModel

class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        // Constructed directly rather than through a provider, so each onCreate call gets its own
        // instance.
        val viewModel = SettingsViewModel()

        val txtSubmit = findViewById<TextView>(R.id.submitBtn)
        txtSubmit.setOnClickListener {

            val firstName = findViewById<EditText>(R.id.firstName).text.toString().trim()
            val lastName = findViewById<EditText>(R.id.lastName).text.toString().trim()
            val email = findViewById<EditText>(R.id.email).text.toString().trim()
            val message = findViewById<EditText>(R.id.message).text.toString().trim()

            // Values are trimmed first, so whitespace-only input such as "   " counts as empty and
            // is rejected.
            if (firstName.isEmpty() || lastName.isEmpty() || email.isEmpty() || message.isEmpty()) {
                android.widget.Toast.makeText(
                    this,
                    getString(R.string.invalid_input),
                    android.widget.Toast.LENGTH_SHORT
                )
                    .show()
                return@setOnClickListener
            }
            val progressDialog = ProgressDialog(this).apply {
                setTitle(getString(R.string.loading))
                setMessage(getString(R.string.please_wait))
                // Not cancelable, so the user cannot dismiss it while the request is pending; only
                // the result observer below, or the end of this screen, closes it.
                setCancelable(false)
            }
            progressDialog.show()
            // Dismissing on ON_DESTROY keeps the dialog from outliving its window if the screen
            // closes before a result arrives.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) progressDialog.dismiss()
            })

            viewModel.submitContactUs(firstName, lastName, email, message).observe(this) {
                // The status must match "Success" exactly and case-sensitively. For example,
                // "success" takes the failure branch.
                if (it!!.status == "Success") {
                    progressDialog.dismiss()
                    android.widget.Toast.makeText(
                        this,
                        it.message,
                        android.widget.Toast.LENGTH_SHORT
                    )
                        .show()
                    finish()
                } else {
                    // On failure the screen stays open, so the user keeps the entered text and can
                    // submit again.
                    progressDialog.dismiss()
                    android.widget.Toast.makeText(
                        this,
                        it.message,
                        android.widget.Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
        val backBtn = findViewById<ImageView>(R.id.backBtn)
        backBtn.setOnClickListener {
            finish()
        }
    }
}
