/*
 * Robolectric tests that drive the account tab's screens against a local shop server: address
 * book, settings, server pages, language and currency choice, contact form, rewards, and rate and
 * share. Each step clicks a real view and hands the newly started screen to the next step through
 * Screens.follow; waits are written as conditions passed to waitUntil, not as fixed delays.
 * Helpers share one pattern: logIn sets the user before any screen needs it, tapOnAccount selects
 * the bottom tab and clicks a row in it, row lays out a list until a view holder exists, and pick
 * drives a filtered picker dialog.
 */
package com.zalderel.android_namal

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.tempobj.DataClass
import com.zalderel.android_namal.ui.InsertMapsActivity
import com.zalderel.android_namal.ui.activities.*
import com.zalderel.android_namal.utils.PreferencesUtils
import com.zalderel.android_namal.viewmodels.AuthViewModel
import com.zalderel.android_namal.viewmodels.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    /**
     * Kept in a field so a test can stop the server partway through and watch a screen handle the
     * failed request.
     */
    private lateinit var server: shopapi.ShopServer

    @Before
    fun setUp() {
        // Started before every test, so each request the screens and view models make below goes
        // to it.
        server = TestShop.start()
    }

    /** Logs in the way LoginFragment does: customer_login, then AppData.user and the "user" pref. */
    private fun logIn(ctx: Activity) {
        val response = AuthViewModel().loginUser("demo@example.com", "demo1234").await()
        // A failed login stops the test here, instead of later at a screen that expects a user.
        assertEquals("Success", response.status)
        AppData.user = response.data
        PreferencesUtils.putString(ctx, "user", Gson().toJson(AppData.user))
    }

    /** Main's Account tab; taps the row [id] there. */
    private fun tapOnAccount(main: MainActivity, id: Int) {
        // Setting selectedItemId runs the same selection listener as a tap on the bottom bar.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_account
        // The lookup is repeated inside the wait because the tab fragment may only be added once
        // the selection has been handled.
        waitUntil(what = "the account tab") { main.supportFragmentManager.findFragmentByTag("Me")?.isVisible == true }
        // performClick runs the view's click listener directly, without touch events.
        main.supportFragmentManager.findFragmentByTag("Me")!!.requireView().findViewById<View>(id).performClick()
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    private fun row(a: Activity, list: Int, pos: Int): View {
        var v: View? = null
        // A RecyclerView creates view holders only during layout, so layout is forced on every
        // try; findViewHolderForAdapterPosition returns null until the position is bound.
        waitUntil(what = "row $pos") {
            Screens.layout(a)
            v = a.findViewById<RecyclerView>(list)?.findViewHolderForAdapterPosition(pos)?.itemView
            v != null
        }
        // Not null here: the wait passes only once v has been found.
        return v!!
    }

    /** Opens the picker behind [field], types [filter] and taps the only entry left. */
    private fun pick(a: Activity, field: Int, filter: String) {
        // The click waits until the field reports enabled, which also waits for whatever enables
        // it.
        waitUntil(what = "picker field enabled") { a.findViewById<View>(field).isEnabled }
        a.findViewById<View>(field).performClick()
        // The picker is taken as the most recent dialog, so no other dialog may open between the
        // click and this line.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.EditBox).setText(filter)
        val list = dialog.findViewById<ListView>(R.id.List)
        // ArrayAdapter filtering publishes its result later, not during setText, so the count is
        // checked until exactly one entry is left; a filter matching two names keeps this wait
        // from passing.
        waitUntil(what = "filtered list") { list.adapter.count == 1 }
        // A null view is allowed here; performItemClick calls the list's item click listener for
        // position 0.
        list.performItemClick(null, 0, 0)
    }

    @Test
    fun addressBookAddsAnAddressThroughFilteredPickersAndMap() {
        val main = Screens.launchToMain()
        logIn(main)
        tapOnAccount(main, R.id.linearLayoutAddressBook)
        val book = Screens.follow(main, AddressBookActivity::class.java)
        waitUntil(what = "empty list loaded") { book.findViewById<View>(R.id.rvAddresses).isShown }
        book.findViewById<View>(R.id.addAddress).performClick()
        waitUntil(what = "the form") { book.findViewById<View>(R.id.firstNameEt) != null }
        type(book, R.id.firstNameEt, "Ann")
        type(book, R.id.lastNameEt, "Lee")
        // Each filter has to leave exactly one match in its picker, or pick cannot go on.
        pick(book, R.id.countryEt, "Fr")
        pick(book, R.id.stateEt, "Pro")
        book.findViewById<View>(R.id.LocationEt).performClick()
        val picker = Screens.follow(book, InsertMapsActivity::class.java)
        // The map screen takes typed coordinates, so no map gesture is needed to choose a
        // location.
        type(picker, R.id.latitudeEt, "40.5")
        type(picker, R.id.longitudeEt, "-73.25")
        picker.findViewById<View>(R.id.confirmLocationBtn).performClick()
        // Robolectric does not deliver results by itself; receiveResult matches this intent
        // against what the address screen started for a result and passes on the map screen's code
        // and data.
        val request = Intent(book, InsertMapsActivity::class.java)
        shadowOf(book).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        type(book, R.id.cityEt, "Austin")
        type(book, R.id.addressEt, "1 Main St")
        type(book, R.id.postcodeEt, "73301")
        // This first save must be refused: every field but the phone is filled.
        book.findViewById<View>(R.id.nextBtn).performClick()
        waitForToast(book.getString(R.string.invalid_input))
        type(book, R.id.phoneEt, "555-0100")
        book.findViewById<View>(R.id.nextBtn).performClick()
        // containsAll compares whole strings, so the name row must read exactly first name, a
        // space and last name, and the street and city must appear as separate texts.
        waitUntil(what = "the saved address listed") {
            Screens.layout(book)
            Screens.texts(book.window.decorView).containsAll(listOf("Ann Lee", "1 Main St", "Austin"))
        }
        row(book, R.id.rvAddresses, 0).findViewById<View>(R.id.editBtn).performClick()
        // Edit mode is recognised by the state field showing the full state name that the filter
        // "Pro" picked.
        waitUntil(what = "the form in edit mode") { book.findViewById<EditText>(R.id.stateEt)?.text?.toString() == "Provence-Alpes-Côte d'Azur" }
        assertEquals("France", book.findViewById<EditText>(R.id.countryEt).text.toString())
        // The location field shows latitude and longitude joined by a comma and a space, from what
        // was typed on the map screen.
        assertEquals("40.5, -73.25", book.findViewById<EditText>(R.id.LocationEt).text.toString())
        book.findViewById<View>(R.id.linearLayoutClose).performClick()
        waitUntil(what = "the address list again") {
            Screens.layout(book)
            // Closing the form removes its views, so the first-name field is gone and the list
            // holds exactly the one saved row.
            book.findViewById<View>(R.id.firstNameEt) == null && Screens.rows(book, R.id.rvAddresses) == 1
        }
    }

    @Test
    fun addressBookEditsAndDeletesASavedAddress() {
        val main = Screens.launchToMain()
        logIn(main)
        // The address is saved through the view model before the book opens, so the list starts
        // with one row; the edit form below must show the state the server keeps for the numeric
        // ids sent here.
        UserViewModel().addAddress("Ann", "Lee", "Male", "none", "2 Rue A", "iuanf", "06000", "1994-12-12",
            "Nice", 1, 3, "43.3, 5.4", "1", "0400").await()
        tapOnAccount(main, R.id.linearLayoutAddressBook)
        val book = Screens.follow(main, AddressBookActivity::class.java)
        row(book, R.id.rvAddresses, 0).findViewById<View>(R.id.editBtn).performClick()
        // Waiting on the state name shows the form has been filled from the saved address, not
        // left blank.
        waitUntil(what = "the saved state") { book.findViewById<EditText>(R.id.stateEt)?.text?.toString() == "Texas" }
        type(book, R.id.cityEt, "Marseille")
        book.findViewById<View>(R.id.nextBtn).performClick()
        waitUntil(what = "the edited address listed") {
            Screens.layout(book)
            Screens.texts(book.window.decorView).contains("Marseille")
        }
        // The delete button opens a confirmation dialog, and its positive button is pressed on the
        // next line.
        row(book, R.id.rvAddresses, 0).findViewById<View>(R.id.deleteBtn).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForToast("Address deleted")
        // Screens.rows counts the list's rows; zero means the deleted address has left the list.
        waitUntil(what = "empty list") { Screens.rows(book, R.id.rvAddresses) == 0 }
    }

    /**
     * Settings opens from the account tab's settingImg view, and the activity it starts is
     * returned.
     */
    private fun openSettings(main: MainActivity): SettingActivity {
        tapOnAccount(main, R.id.settingImg)
        return Screens.follow(main, SettingActivity::class.java)
    }

    @Test
    fun settingsLinksToLanguageCurrencyAndTheFourPages() {
        val settings = openSettings(Screens.launchToMain())
        // A fresh start shows English and USD as the current language and currency.
        assertEquals(listOf("English", "USD"), listOf(R.id.languageValue, R.id.currencyValue)
            .map { settings.findViewById<android.widget.TextView>(it).text.toString() })
        settings.findViewById<View>(R.id.linearLayoutLanguage).performClick()
        Screens.follow(settings, LanguagesActivity::class.java)
        settings.findViewById<View>(R.id.linearLayoutCurrency).performClick()
        Screens.follow(settings, CurrenciesActivity::class.java)
        val pages = listOf(R.id.aboutUs, R.id.refundPolicy, R.id.privacyPolicy, R.id.termsOfServices).map {
            settings.findViewById<View>(it).performClick()
            // nextStartedActivity removes each intent from the started queue, so the four clicks
            // yield four intents in click order.
            shadowOf(settings).nextStartedActivity
        }
        // The four rows all open PageDetailActivity and are told apart by page_type, numbered 1 to
        // 4 in the order about, refund, privacy, terms.
        assertEquals(List(4) { PageDetailActivity::class.java.name }, pages.map { it.component!!.className })
        // -1 is the default, so a missing extra would show up as -1 in the list.
        assertEquals(listOf(1, 2, 3, 4), pages.map { it.getIntExtra("page_type", -1) })
    }

    @Test
    fun pagesShowEachServerPage() {
        val settings = openSettings(Screens.launchToMain())
        val ids = listOf(R.id.aboutUs, R.id.refundPolicy, R.id.privacyPolicy, R.id.termsOfServices)
        val expected = listOf("We sell clothing", "within 30 days", "process your orders", "accept these terms")
        // Each row is paired with a phrase from its page's server text, so a row opening the wrong
        // page fails its wait.
        for ((id, text) in ids.zip(expected)) {
            settings.findViewById<View>(id).performClick()
            val page = Screens.follow(settings, PageDetailActivity::class.java)
            waitUntil(what = "page text $text") {
                page.findViewById<android.widget.TextView>(R.id.textView).text.contains(text)
            }
        }
    }

    /** Taps row [pos] of the single-selection list, then the select button; follows Splash to Main. */
    private fun chooseAndRestart(screen: Activity, pos: Int): MainActivity {
        // Selecting a row and then the select button saves the choice and restarts the app.
        row(screen, R.id.recyclerView, pos).performClick()
        screen.findViewById<View>(R.id.btnGetSelected).performClick()
        // The next intent must carry FLAG_ACTIVITY_CLEAR_TASK; peekNextStartedActivity leaves it
        // queued so Screens.follow can still take it.
        assertTrue(shadowOf(screen).peekNextStartedActivity().flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val splash = Screens.follow(screen, SplashActivity::class.java)
        val intro = Screens.follow(splash, IntroActivity::class.java)
        // txtLabel on the intro screen leads straight to MainActivity.
        intro.findViewById<View>(R.id.txtLabel).performClick()
        return Screens.follow(intro, MainActivity::class.java)
    }

    @Test
    fun languageChoiceIsSavedAndAppRestartsInThatLocale() {
        val settings = openSettings(Screens.launchToMain())
        settings.findViewById<View>(R.id.linearLayoutLanguage).performClick()
        val languages = Screens.follow(settings, LanguagesActivity::class.java)
        // Row 1 is the second entry of the server's language list; its label is checked before it
        // is chosen.
        assertEquals("Français", row(languages, R.id.recyclerView, 1).findViewById<android.widget.TextView>(R.id.textView).text)
        val main = chooseAndRestart(languages, 1)
        // The saved value is the language's server id, kept as a string.
        assertEquals("2", PreferencesUtils.getString(main, "language_id"))
        // The restarted activity's own resources report the chosen language.
        assertEquals("fr", main.resources.configuration.locales[0].language)
        // Product names come back from the server in the chosen language, so this wait shows the
        // new language reaches the requests.
        waitUntil(what = "French product names") {
            Screens.layout(main)
            Screens.texts(main.window.decorView).any { it.contains("Chemise Oxford") }
        }
    }

    @Test
    fun languageListThatFailsToLoadShowsTheErrorAndSelectingWarns() {
        val settings = openSettings(Screens.launchToMain())
        // Stopping the server before the list opens makes the language request fail.
        server.stop()
        settings.findViewById<View>(R.id.linearLayoutLanguage).performClick()
        val languages = Screens.follow(settings, LanguagesActivity::class.java)
        waitUntil(what = "the error layout") { languages.findViewById<View>(R.id.errorLayout).isShown }
        languages.findViewById<View>(R.id.btnGetSelected).performClick()
        // With no rows loaded nothing is selected, so the button shows a warning and the selected
        // language keeps its code "en".
        waitForToast("No Selection")
        assertEquals("en", AppData.selectedLanguage.code)
    }

    @Test
    fun currencyChoiceIsSavedAndPricesComeBackInIt() {
        val settings = openSettings(Screens.launchToMain())
        settings.findViewById<View>(R.id.linearLayoutCurrency).performClick()
        val currencies = Screens.follow(settings, CurrenciesActivity::class.java)
        val main = chooseAndRestart(currencies, 1)
        assertEquals("2", PreferencesUtils.getString(main, "currency_id"))
        // After the restart prices must start with the euro sign, and the next check allows no
        // visible text starting with a dollar sign.
        waitUntil(what = "euro prices") {
            Screens.layout(main)
            Screens.texts(main.window.decorView).any { it.startsWith("€") }
        }
        assertTrue(Screens.texts(main.window.decorView).none { it.startsWith("$") })
    }

    @Test
    fun contactUsSendsTheFourFields() {
        val main = Screens.launchToMain()
        tapOnAccount(main, R.id.linearLayoutFeedBack)
        val feedback = Screens.follow(main, FeedbackActivity::class.java)
        type(feedback, R.id.firstName, "Ann")
        type(feedback, R.id.lastName, "Lee")
        type(feedback, R.id.email, "ann@example.com")
        feedback.findViewById<View>(R.id.submitBtn).performClick()
        // The message is still empty, so the form is refused before any email check.
        waitForToast(feedback.getString(R.string.invalid_input))
        type(feedback, R.id.message, "Hello")
        // With every field filled, the malformed email is now what refuses the form.
        type(feedback, R.id.email, "ann")
        feedback.findViewById<View>(R.id.submitBtn).performClick()
        waitForToast("Please enter a valid email address")
        // A refused form keeps the activity open; it finishes once the server has accepted the
        // message.
        assertTrue(!feedback.isFinishing)
        type(feedback, R.id.email, "ann@example.com")
        feedback.findViewById<View>(R.id.submitBtn).performClick()
        waitForToast("Thank you, we will get back to you soon")
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun rewardsTabsShowTheRewardList() {
        val main = Screens.launchToMain()
        tapOnAccount(main, R.id.linearLayoutReward)
        val reward = Screens.follow(main, RewardActivity::class.java)
        val tabs = reward.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Available", "Applied", "Expired"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        for (i in 0 until 3) {
            tabs.getTabAt(i)!!.select()
            waitUntil(what = "tab $i rewards") {
                Screens.layout(reward)
                // "f0", "f1" and "f2" are the tags ViewPager2's FragmentStateAdapter gives its
                // pages, "f" plus the item id, which equals the position by default.
                val page = reward.supportFragmentManager.findFragmentByTag("f$i")?.view
                // Every tab shows the full reward list, so each page's adapter must report
                // DataClass.rewards.size items.
                page?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == DataClass.rewards.size
            }
        }
    }

    @Test
    fun rateOpensStoreOrItsWebPageAndShareSendsText() {
        val main = Screens.launchToMain()
        tapOnAccount(main, R.id.linearLayoutRateUs)
        // Without activity checks Robolectric records the store intent as started even though
        // nothing handles it.
        assertEquals("market://details?id=com.zalderel.android_namal", shadowOf(main).nextStartedActivity.dataString)
        tapOnAccount(main, R.id.linearLayoutShare)
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.zalderel.android_namal"))
        // With no store app installed, the web page opens instead.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalderel.android_namal"))
        // A made-up browser activity is registered for the web intent, so the package manager can
        // resolve that intent.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(web, browser)
        // checkActivities(true) makes starting an unresolved intent throw, so the store intent now
        // fails and the app has to open the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tapOnAccount(main, R.id.linearLayoutRateUs)
        assertEquals(web.dataString, shadowOf(main).nextStartedActivity.dataString)
    }
}
