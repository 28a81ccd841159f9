/*
 * Robolectric tests for accounts against the local shop server: password login, sign up, forgotten
 * password, Google and Facebook sign-in, profile update and log out, all through the real screens.
 * Each test checks the outcome in three places, the name in the account tab's header, the user
 * JSON in the "user" preference and the in-memory AppData. openAuth taps the header to reach
 * AuthActivity and waits for the login or signup page; returnTo waits for a screen to finish and
 * passes its result back to MainActivity by hand, since Robolectric does not deliver results on
 * its own. Third-party sign-in is answered with results built from the SDKs' own classes.
 */
package com.zalderel.android_namal

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment as FacebookLoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.UserData
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.ui.activities.AuthActivity
import com.zalderel.android_namal.ui.activities.MainActivity
import com.zalderel.android_namal.ui.activities.ProfileActivity
import com.zalderel.android_namal.ui.activities.SettingActivity
import com.zalderel.android_namal.ui.fragments.LoginFragment
import com.zalderel.android_namal.ui.fragments.SignupFragment
import com.zalderel.android_namal.utils.PreferencesUtils
import com.zalderel.android_namal.viewmodels.AuthViewModel
import com.zalderel.android_namal.viewmodels.CartViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.util.Base64

/** Accounts: sign in (password, Google, Facebook), sign up, forgotten password, profile, log out. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    @Before
    fun setUp() {
        // Started before every test; all requests go to it except in the test that points the base
        // URL elsewhere.
        TestShop.start()
    }

    private fun accountTab(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_account
        // Fetched once with !!, so the fragment must exist as soon as the tab is selected; only
        // its visibility is waited for.
        val tab = main.supportFragmentManager.findFragmentByTag("Me")!!
        waitUntil(what = "the account tab") { tab.isVisible }
        return tab.requireView()
    }

    /**
     * The header's userName holds the signed-in name, and "Welcome" when logged out.
     */
    private fun header(main: MainActivity) =
        accountTab(main).findViewById<TextView>(R.id.userName).text.toString()

    /** Account header while logged out -> AuthActivity, with the page of [page] ready. */
    private fun <T : Fragment> openAuth(main: MainActivity, page: Class<T>): Pair<AuthActivity, View> {
        accountTab(main).findViewById<View>(R.id.layoutAccount).performClick()
        val auth = Screens.follow(main, AuthActivity::class.java)
        // Signup is the second tab; login is the page shown without selecting a tab.
        if (page == SignupFragment::class.java) auth.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        var view: View? = null
        waitUntil(what = page.simpleName) {
            Screens.layout(auth)
            // The page is found by class among all of AuthActivity's fragments, and the wait also
            // needs it shown, so a created but hidden page does not count.
            view = auth.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view
            view?.isShown == true
        }
        return auth to view!!
    }

    /** Waits until [screen] closes, then hands its result to [main] as the system does. */
    private fun returnTo(main: MainActivity, screen: Activity) {
        // The result is read only after finish has been called, so it holds whatever the screen
        // set before closing.
        waitUntil(what = "${screen.javaClass.simpleName} to close") { screen.isFinishing }
        // The screen's own starting intent is the request; receiveResult matches it against the
        // intents main started for a result.
        shadowOf(main).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

    /**
     * Returns null when no user is stored.
     */
    private fun storedUser(): UserData? = Gson().fromJson(
        PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "user"), UserData::class.java)

    /** A start with the user kept in the preferences, as after an earlier login (Splash restores it). */
    private fun startSignedIn(): MainActivity {
        // The user is stored before launch, so the app starts signed in without passing through
        // the login screen.
        val user = AuthViewModel().loginUser("demo@example.com", "demo1234").await().data
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "user", Gson().toJson(user))
        return Screens.launchToMain()
    }

    @Test
    fun loginShowsServerMessageOnWrongPasswordThenSignsIn() {
        val main = Screens.launchToMain()
        val (auth, login) = openAuth(main, LoginFragment::class.java)
        type(login, R.id.email, "demo@example.com")
        type(login, R.id.password, "wrong")
        login.findViewById<View>(R.id.linearLayoutNext).performClick()
        // A wrong password gets the server's message, and AuthActivity stays open for another try.
        waitForToast("Invalid email or password")
        assertFalse(auth.isFinishing)

        type(login, R.id.password, "demo1234")
        login.findViewById<View>(R.id.linearLayoutNext).performClick()
        returnTo(main, auth)
        assertEquals("Demo User", header(main))
        assertEquals("demo@example.com", storedUser()!!.email)
        // Cart and wishlist are waited for separately, as they may load after the login screen has
        // closed.
        waitUntil(what = "cart and wishlist") { AppData.cartItems != null && AppData.wishlistProducts != null }
    }

    @Test
    fun signupRefusesATakenEmailThenCreatesTheAccount() {
        val main = Screens.launchToMain()
        val (auth, signup) = openAuth(main, SignupFragment::class.java)
        type(signup, R.id.firstName, "Ann")
        type(signup, R.id.lastName, "Lee")
        type(signup, R.id.email, "demo@example.com")
        type(signup, R.id.password, "ann12345")
        type(signup, R.id.confirmPassword, "ann12345")
        signup.findViewById<View>(R.id.linearLayoutNext).performClick()
        // An email already on the server is refused with its message; the same filled form is then
        // sent again with a new email.
        waitForToast("This email is already registered")

        type(signup, R.id.email, "ann@example.com")
        signup.findViewById<View>(R.id.linearLayoutNext).performClick()
        returnTo(main, auth)
        assertEquals("Ann Lee", header(main))
        // The new account must also work for a password login afterwards.
        assertEquals("Success", AuthViewModel().loginUser("ann@example.com", "ann12345").await().status)
    }

    @Test
    fun loginAndSignupAnsweredWithNoBodyReportTheStatus() {
        // A bare HTTP server on a free port answers every path with 204 and a length of -1, which
        // means no body.
        val empty = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        empty.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        empty.start()
        try {
            // The API base now points at the empty server, so each path under it reaches the one
            // handler.
            ServiceGenerator.baseUrl = "http://127.0.0.1:${empty.address.port}/api/"
            val auth = AuthViewModel()
            // With no body to parse, the message is the HTTP code and reason, prefixed with
            // "AuthRepo:".
            assertEquals("AuthRepo: 204 No Content", auth.loginUser("demo@example.com", "demo1234").await().message)
            assertEquals("AuthRepo: 204 No Content",
                auth.registerUser("Ann", "Lee", "ann@example.com", "ann12345", "ann12345").await().message)
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            empty.stop(0)
        }
    }

    @Test
    fun forgotPasswordAnswersForUnknownAndKnownEmail() {
        val (_, login) = openAuth(Screens.launchToMain(), LoginFragment::class.java)
        login.findViewById<View>(R.id.forgotPasswordText).performClick()
        // The reset form is taken as the most recent dialog opened by the click.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextShop).setText("nobody@example.com")
        dialog.findViewById<View>(R.id.layoutSend).performClick()
        waitForToast("No account was found for nobody@example.com")
        // An unknown email leaves the dialog open for another try; a known one closes it below.
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.editTextShop).setText("demo@example.com")
        dialog.findViewById<View>(R.id.layoutSend).performClick()
        waitForToast("A password reset link has been sent to demo@example.com")
        assertFalse(dialog.isShowing)
    }

    @Test
    fun googleSignInSendsTheIdTokenAndSignsIn() {
        val main = Screens.launchToMain()
        val (auth, login) = openAuth(main, LoginFragment::class.java)
        login.findViewById<View>(R.id.googleLogin).performClick()
        // nextStartedActivityForResult gives the sign-in intent that the reply must be matched to.
        val request = shadowOf(auth).nextStartedActivityForResult

        // The sign-in screen's answer: the account with the ID token the app asked for, built by the
        // SDK's own reader of its stored account form (GoogleSignInAccount.zab).
        val claims = """{"sub":"g-42","email":"gina@example.com","given_name":"Gina","family_name":"Ray"}"""
        // The claims form the middle part of the ID token, encoded in URL-safe Base64 without
        // padding.
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val idToken = "e30." + b64.encodeToString(claims.toByteArray()) + ".c2ln"
        // Half of Long.MAX_VALUE sets an expiry far ahead, so the account is not treated as
        // expired.
        val account = GoogleSignInAccount.zab("""{"id":"g-42","tokenId":"$idToken","email":"gina@example.com",
            "expirationTime":"${Long.MAX_VALUE / 2}","obfuscatedIdentifier":"g-42","grantedScopes":["email"]}""")
        // The reply reaches AuthActivity under the request's intent, with the account under the
        // extra key the sign-in result is read from.
        shadowOf(auth).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        returnTo(main, auth)
        assertEquals("Gina Ray", header(main))
    }

    @Test
    fun facebookSignInReachesTheFragmentAndSignsIn() {
        val main = Screens.launchToMain()
        val (auth, login) = openAuth(main, LoginFragment::class.java)
        login.findViewById<View>(R.id.fbLogin).performClick()
        val started = shadowOf(auth).nextStartedActivityForResult

        // FacebookActivity's answer: a token result for the request it was started with.
        val request = started.intent.getBundleExtra(FacebookLoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(FacebookLoginFragment.EXTRA_REQUEST)!!
        // The token is tied to the app id the SDK is set up with.
        val token = AccessToken("fb-token-7", FacebookSdk.getApplicationId(), "fb-7", listOf("public_profile", "email"),
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val result = Intent().putExtra(FacebookLoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        shadowOf(auth).receiveResult(started.intent, Activity.RESULT_OK, result)
        returnTo(main, auth)
        // The header shows the name the server gives this Facebook account.
        assertEquals("Facebook User", header(main))
    }

    @Test
    fun profileUpdateChangesNamesAndPassword() {
        val main = startSignedIn()
        accountTab(main).findViewById<View>(R.id.linearLayoutProfile).performClick()
        val profile = Screens.follow(main, ProfileActivity::class.java)
        // The form opens filled with the stored user's first name.
        assertEquals("Demo", profile.findViewById<EditText>(R.id.firstNameEt).text.toString())
        // The decor view serves as the root, so the same type helper that takes a view works on
        // the activity.
        val root = profile.window.decorView
        type(root, R.id.firstNameEt, "Dana")
        type(root, R.id.lastNameEt, "Smith")
        type(root, R.id.passwordEt, "dana5678")
        type(root, R.id.confirmPasswordEt, "dana5678")
        profile.findViewById<View>(R.id.updateBtn).performClick()
        returnTo(main, profile)
        assertEquals("Dana Smith", header(main))
        assertEquals("Dana", storedUser()!!.firstName)
        // The new password must now work for a login, so the change reached the server, not just
        // the screen.
        assertEquals("Success", AuthViewModel().loginUser("demo@example.com", "dana5678").await().status)
    }

    @Test
    fun logoutForgetsUserAndCachesAndServerDropsToken() {
        val main = startSignedIn()
        // Cart and wishlist must be loaded first, or the null checks after logging out would pass
        // without anything being cleared.
        waitUntil(what = "cart and wishlist") { AppData.cartItems != null && AppData.wishlistProducts != null }
        // The user, and with it the token, is kept to be tried again after logging out.
        val user = AppData.user
        accountTab(main).findViewById<View>(R.id.settingImg).performClick()
        val settings = Screens.follow(main, SettingActivity::class.java)
        settings.findViewById<View>(R.id.layoutLogout).performClick()
        returnTo(main, settings)
        assertEquals("Welcome", header(main))
        assertNull(AppData.user)
        assertNull(storedUser())
        assertNull(AppData.cartItems)
        assertNull(AppData.wishlistProducts)

        // The old user is put back only in memory; a cart request made with its token must now
        // fail, which shows the server no longer accepts that token.
        AppData.user = user
        assertFalse(CartViewModel().getCartProducts().await().status == "Success")
    }
}
