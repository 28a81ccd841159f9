/*
 * Runs a sign-up form: when the "next" layout is tapped, it checks that all five fields are filled
 * and then sends them to AuthViewModel.registerUser. It observes the returned result for as long
 * as the fragment's view exists. On a "Success" status it stores the returned user in AppData,
 * saves it as JSON in preferences, and finishes the host activity with RESULT_OK. Any other status
 * dismisses the progress dialog and shows the response message in a toast. The view fields are
 * null until onViewCreated looks them up, so the `!!` uses are valid only after that point.
 */
package com.zalderel.android_namal.ui.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.network.responses.UserResponse
import com.zalderel.android_namal.utils.PreferencesUtils
import com.zalderel.android_namal.viewmodels.AuthViewModel

class SignupFragment : Fragment() {
    var firstName: EditText? = null
    var lastName: EditText? = null
    var email: EditText? = null
    var password: EditText? = null
    var confirmPassword: EditText? = null
    var linearLayoutNext: LinearLayout? = null

    companion object {
        fun newInstance() = SignupFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_signup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstName = view.findViewById(R.id.firstName)
        lastName = view.findViewById(R.id.lastName)
        email = view.findViewById(R.id.email)
        password = view.findViewById(R.id.password)
        confirmPassword = view.findViewById(R.id.confirmPassword)
        linearLayoutNext = view.findViewById(R.id.linearLayoutNext)
        // Built directly and captured by the click listener, so every tap within this view reuses
        // the same instance.
        val viewModel = AuthViewModel()

        linearLayoutNext!!.setOnClickListener {

            // A field holding only whitespace is treated as empty, because each value is trimmed
            // before the check.
            if (firstName!!.text.toString().trim().isNotEmpty()
                && lastName!!.text.toString().trim().isNotEmpty()
                && email!!.text.toString().trim().isNotEmpty()
                && password!!.text.toString().trim().isNotEmpty()
                && confirmPassword!!.text.toString().trim().isNotEmpty()
            ) {
                val progressDialog = ProgressDialog(context)
                progressDialog.setTitle(getString(R.string.loading))
                progressDialog.setMessage(getString(R.string.please_wait))
                // The dialog cannot be cancelled by the user; it is dismissed only from the result
                // observer below.
                progressDialog.setCancelable(false)
                progressDialog.show()
                // The trimmed values sent to the server match the ones that passed the check, so
                // surrounding spaces are dropped, including from passwords.
                val firstName1 = firstName!!.text.toString().trim()
                val lastName1 = lastName!!.text.toString().trim()
                val email1 = email!!.text.toString().trim()
                val password1 = password!!.text.toString().trim()
                val confirmPassword1 = confirmPassword!!.text.toString().trim()

                viewModel.registerUser(
                    firstName1,
                    lastName1,
                    email1,
                    password1,
                    confirmPassword1
                ).observe(viewLifecycleOwner) { response: UserResponse ->
                    if (response.status == "Success") {
                        AppData.user = response.data
                        // Stores the user as JSON under the "user" key, after AppData.user has
                        // been set, so memory and preferences hold the same object.
                        PreferencesUtils.putString(
                            requireContext(),
                            "user",
                            Gson().toJson(AppData.user)
                        )
                        val intent = Intent()
                        intent.putExtra("isLoggedIn", true)
                        // The result must be set before finish() so the calling activity receives
                        // RESULT_OK together with isLoggedIn=true.
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                        progressDialog.dismiss()
                        requireActivity().finish()
                    } else {
                        progressDialog.dismiss()
                        Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                    }
                }

            } else {
                Toast.makeText(context, getString(R.string.invalid_input), Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }
}
