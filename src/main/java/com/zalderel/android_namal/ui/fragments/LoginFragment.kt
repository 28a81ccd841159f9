/*
 * Runs a login screen that offers email and password, Google sign-in and Facebook login, plus a
 * password-reset dialog. Every login path first shows the shared blocking progress dialog. It then
 * observes a LiveData result from AuthViewModel on the view lifecycle and passes the user response
 * to handleResponse, which either closes the host activity with a result or shows the server
 * message. Google and Facebook both come back through onActivityResult, where RC_SIGN_IN picks out
 * the Google result and the Facebook CallbackManager receives every result. onViewCreated must run
 * before any handler, because it builds the lateinit dialogs, view model and callback manager.
 */
package com.zalderel.android_namal.ui.fragments

import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.ForgotPasswordClickListener
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.network.responses.UserResponse
import com.zalderel.android_namal.ui.views.ForgotPasswordDialog
import com.zalderel.android_namal.utils.PreferencesUtils
import com.zalderel.android_namal.viewmodels.AuthViewModel

class LoginFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every click handler to find the input and button views.
     */
    private lateinit var rootView: View
    private lateinit var viewModel: AuthViewModel
    /**
     * Reassigned on each tap of the forgot-password text, so the reset callback dismisses the
     * dialog created by that tap.
     */
    private lateinit var dialog: ForgotPasswordDialog
    /**
     * Shared by all login paths and the reset flow. Each path shows it before its request and
     * dismisses it when the response arrives. It is non-cancelable, so the user cannot back out
     * while a request is pending.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Created in onViewCreated and fed every activity result by onActivityResult.
     */
    private lateinit var callbackManager: CallbackManager

    companion object{
        /**
         * Request code that onActivityResult compares against to route a result to the Google
         * handler.
         */
        private const val RC_SIGN_IN = 51246

        fun newInstance() = LoginFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so LoginManager is usable when the Facebook callback is
        // registered there.
        FacebookSdk.sdkInitialize(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_login, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog = ProgressDialog(context).apply {
            setTitle(getString(R.string.loading))
            setMessage(getString(R.string.please_wait))
            setCancelable(false)
        }

        viewModel = AuthViewModel()

        rootView.findViewById<LinearLayout>(R.id.linearLayoutNext).setOnClickListener {

            // Input is trimmed, so a field holding only spaces counts as empty. The email is
            // checked first, and a blank one stops the tap before the password is read or any
            // request is made.
            val email = rootView.findViewById<EditText>(R.id.email).text.toString().trim()
            if(email.isEmpty()){
                Toast.makeText(context, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val password = rootView.findViewById<EditText>(R.id.password).text.toString().trim()
            if(password.isEmpty()){
                Toast.makeText(context, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            progressDialog.show()
            // Each tap attaches a new observer to the LiveData returned for that call, and it
            // stays attached until the view is destroyed.
            viewModel.loginUser(email, password).observe(viewLifecycleOwner){
                handleResponse(it)
            }

        }


        // requestIdToken makes the returned account carry an ID token, which handleSignInResult
        // sends to loginWithGoogle.
        val gso: GoogleSignInOptions? = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_client_id))
            .requestEmail()
            .build()

        val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso!!)

        rootView.findViewById<LinearLayout>(R.id.googleLogin).setOnClickListener {
            val signInIntent = mGoogleSignInClient.signInIntent
            // The outcome returns through onActivityResult, tagged with RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        callbackManager = CallbackManager.Factory.create()
        // The callback is registered on the LoginManager singleton and only fires once
        // onActivityResult hands the login result to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val token: String = loginResult.accessToken.token
                // Facebook Access Token
                progressDialog.show()
                viewModel.loginWithFb(token).observe(viewLifecycleOwner){ response ->
                    handleResponse(response)
                }
            }
            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                // The progress dialog is only shown in onSuccess, so an error leaves nothing to
                // dismiss.
                Toast.makeText(context, "FacebookException : $exception", Toast.LENGTH_LONG).show()
            }
        })

        rootView.findViewById<LinearLayout>(R.id.fbLogin).setOnClickListener {
            // Passing this fragment sends the login result back to this fragment's
            // onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(this, mutableListOf("public_profile", "email"))
        }

        rootView.findViewById<TextView>(R.id.forgotPasswordText).setOnClickListener {
            // On "Success" both the reset dialog and the progress dialog close. Otherwise only the
            // progress dialog closes, so the email can be re-entered. The server message is shown
            // in either case.
            dialog = ForgotPasswordDialog(context, object : ForgotPasswordClickListener {
                override fun onForgotPasswordClick(email: String) {
                    progressDialog.show()
                    viewModel.forgotPassword(email).observe(viewLifecycleOwner){ response ->

                        if (response.status == "Success") {
                            dialog.dismiss()
                            progressDialog.dismiss()
                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                        }else{
                            progressDialog.dismiss()
                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
            dialog.show()
        }
    }

    /**
     * On "Success", stores the user in memory and as JSON under the "user" preference key, then
     * returns RESULT_OK with isLoggedIn=true and closes the host activity. setResult must come
     * before finish so the caller receives it. Any other status keeps the screen open and shows
     * the message.
     */
    private fun handleResponse(response: UserResponse) {

        if (response.status == "Success") {
            AppData.user = response.data
            PreferencesUtils.putString(requireContext(), "user", Gson().toJson(AppData.user))
            val intent = Intent()
            intent.putExtra("isLoggedIn", true)
            requireActivity().setResult(RESULT_OK, intent)
            progressDialog.dismiss()
            requireActivity().finish()

        } else {
            progressDialog.dismiss()
            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * getResult throws ApiException when sign-in failed, and the catch turns it into a log line
     * and a toast with the status code. On success the account's ID token goes to loginWithGoogle,
     * and the response goes to handleResponse like the other login paths.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            val account = completedTask.getResult(
                ApiException::class.java
            )
            progressDialog.show()
            viewModel.loginWithGoogle(account!!.idToken).observe(viewLifecycleOwner){ response ->
                handleResponse(response)
            }


        } catch (e: ApiException) {
            Log.w("AAAA", "signInResult:failed code=" + e.statusCode)
            Toast.makeText(context, "signInResult:failed code=" + e.statusCode, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result tagged RC_SIGN_IN is read as a Google sign-in. callbackManager still
        // receives every result afterwards, which is how a Facebook login started from fbLogin
        // reaches the registered callback.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

}
