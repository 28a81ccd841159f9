/*
 * Lets the signed-in user edit their first name, last name and password, with the name fields
 * prefilled from the shared AppData.user. Pressing update checks that all four trimmed fields are
 * non-empty; the first empty one shows an invalid-input toast and stops. Otherwise a
 * non-cancelable progress dialog stays up while the LiveData from UserViewModel.updateProfile is
 * observed. On "Success" the cached user is updated, saved as JSON under the "user" preference,
 * and the activity finishes with RESULT_OK; any other status keeps the form open and shows the
 * returned message.
 */
package com.zalderel.android_namal.ui.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.utils.PreferencesUtils
import com.zalderel.android_namal.viewmodels.UserViewModel

class ProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // Prefill only when a user is cached; otherwise both name fields start empty.
        if (AppData.user != null){
            findViewById<EditText>(R.id.firstNameEt).setText(AppData.user!!.firstName)
            findViewById<EditText>(R.id.lastNameEt).setText(AppData.user!!.lastName)
        }

        // Each check is nested, so a form with several empty fields still shows only one toast.
        findViewById<TextView>(R.id.updateBtn).setOnClickListener {
            val firstName = findViewById<EditText>(R.id.firstNameEt).text.toString().trim()
            if (firstName.isNotEmpty()) {
                val lastName = findViewById<EditText>(R.id.lastNameEt).text.toString().trim()
                if (lastName.isNotEmpty()) {
                    val password = findViewById<EditText>(R.id.passwordEt).text.toString().trim()
                    if (password.isNotEmpty()) {
                        val confirmPassword = findViewById<EditText>(R.id.confirmPasswordEt).text.toString().trim()
                        if (confirmPassword.isNotEmpty()) {
                            val viewModel = UserViewModel()
                            val dialog= ProgressDialog(this)
                            dialog.setTitle(getString(R.string.loading))
                            dialog.setMessage(getString(R.string.please_wait))
                            // The dialog cannot be dismissed by the user, so both result branches
                            // must call dismiss.
                            dialog.setCancelable(false)
                            dialog.show()
                            // Requires AppData.user and its id to be set, or this call throws
                            // before any request is made.
                            viewModel.updateProfile(AppData.user!!.id!!, firstName, lastName, password, confirmPassword)
                                .observe(this) {
                                    // The status must equal "Success" exactly; any other value,
                                    // including a different letter case, goes to the failure
                                    // branch.
                                    if (it.status == "Success") {
                                        // The in-memory user is changed before it is serialized,
                                        // so the saved JSON and AppData stay in step; the password
                                        // is not stored.
                                        AppData.user!!.firstName=findViewById<EditText>(R.id.firstNameEt).text.toString().trim()
                                        AppData.user!!.lastName=findViewById<EditText>(R.id.lastNameEt).text.toString().trim()
                                        PreferencesUtils.putString(this, "user", Gson().toJson(AppData.user))
                                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                        // The caller receives isLoggedIn true together with
                                        // RESULT_OK.
                                        setResult(RESULT_OK, Intent().putExtra("isLoggedIn", true))
                                        dialog.dismiss()
                                        finish()
                                    } else {
                                        dialog.dismiss()
                                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                    }
                                }
                        } else Toast.makeText(
                            this,
                            getString(R.string.invalid_input),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else Toast.makeText(
                        this,
                        getString(R.string.invalid_input),
                        Toast.LENGTH_SHORT
                    ).show()
                } else Toast.makeText(
                            this,
                            getString(R.string.invalid_input),
                            Toast.LENGTH_SHORT
                        ).show()
            } else Toast.makeText(
                this,
                getString(R.string.invalid_input),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Closes without saving or setting a result, so the caller receives RESULT_CANCELED.
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }
    }
}
