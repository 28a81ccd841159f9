/*
 * Robolectric tests that drive the catalog screens against a local shop server started before each
 * test: the home styles and their paging, fragment listeners, the demo style picker, category
 * screens and the drawer, the shop list's sort and filter controls, search, product detail,
 * reviews and recycled product cards. Every test starts with Screens.launchToMain and follows each
 * activity it causes to start with Screens.follow. Settings written into AppData.settings only
 * take effect in the next MainActivity opened. Private helpers read shown texts, find views depth
 * first, tap rows by label and scroll the home screen to its end.
 */
package com.zalderel.android_namal

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.ui.activities.ChildCategoriesActivity
import com.zalderel.android_namal.ui.activities.DemoActivity
import com.zalderel.android_namal.ui.activities.MainActivity
import com.zalderel.android_namal.ui.activities.ProductDetailActivity
import com.zalderel.android_namal.ui.activities.RatingReviewActivity
import com.zalderel.android_namal.ui.activities.SearchActivity
import com.zalderel.android_namal.ui.activities.ShopActivity
import com.zalderel.android_namal.viewmodels.AuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopapi.ShopServer

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /**
     * Kept so a test can stop the server and make every later request fail.
     */
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestShop.start()
    }

    /**
     * Lays the window out first so lists bind their rows, then returns every shown text under the
     * decor view.
     */
    private fun texts(a: Activity) = Screens.layout(a).let { Screens.texts(a.window.decorView) }

    /**
     * True only when each word appears as a substring, case as given, of some shown text; the
     * words may sit in different views.
     */
    private fun shows(a: Activity, vararg words: String) = texts(a).let { t -> words.all { w -> t.any { it.contains(w) } } }

    /**
     * Depth-first search that returns the first view, the root included, passing test. It does not
     * check isShown itself, so it also reaches views in a drawer that is laid out but not shown.
     */
    private fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Taps the row or button that shows [text]. */
    private fun tap(root: View, text: String) {
        var v = find(root) { it.isShown && it is TextView && it.text.toString() == text } ?: throw AssertionError("no $text")
        // The match is usually a label inside a row, so the loop climbs parents until it reaches
        // the view that has a click listener and clicks that.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * The Home tab's fragment, looked up by its tag; the !! fails the test when no fragment has
     * that tag.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("Home")!!

    /**
     * The product list inside Home's productsFrame, whose adapter count the paging checks read.
     */
    private fun justForYou(main: MainActivity) =
        home(main).requireView().findViewById<View>(R.id.productsFrame).findViewById<RecyclerView>(R.id.recyclerView)

    private fun scrollHomeToBottom(main: MainActivity) {
        // Laid out first so the scroll view has a height and its last child has a bottom to scroll
        // to.
        Screens.layout(main)
        val sv = home(main).requireView().findViewById<NestedScrollView>(R.id.scrollView)
        // Lines the last child's bottom up with the view's bottom: a child ending at 5000 in a
        // view 1800 high gives scrollTo(0, 3200).
        sv.scrollTo(0, sv.getChildAt(sv.childCount - 1).bottom - sv.height)
        // What the window does after a scroll: tell the scroll listeners.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(sv.viewTreeObserver)
    }

    /**
     * Sets the text and fires the keyboard's Done action, as a user finishing the field would.
     */
    private fun done(edit: EditText, text: String) {
        edit.setText(text)
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /**
     * For each home style from 1 to 9, checks that Home is HomeFragment followed by that number
     * and waits for a product. In every style except 3, 5 and 7 it also waits for the "Men"
     * category. It then checks that no section shows an error and that paging works: 10 rows at
     * first, 12 after scrolling to the bottom.
     */
    @Test
    fun homeStylesShowTheirSectionsAndLoadTheNextPageAtTheBottom() {
        var main = Screens.launchToMain()
        for (style in 1..9) {
            // Style 1 keeps the MainActivity from the launch; later styles need a new one to read
            // the changed setting.
            if (style > 1) {
                AppData.settings.setKeyValue("home_style", "$style")
                main = Screens.open(MainActivity::class.java)
            }
            assertEquals("HomeFragment$style", home(main).javaClass.simpleName)
            waitUntil(what = "home $style") {
                shows(main, "Oxford Cotton Shirt") && (style in listOf(3, 5, 7) || shows(main, "Men"))
            }
            // Every section has drawn and none shows an error.
            for (f in home(main).childFragmentManager.fragments) {
                assertTrue(f.javaClass.simpleName, f.view != null)
                // find does not check visibility, so the isShown in the test is what lets a hidden
                // errorLayout pass.
                assertTrue(find(f.requireView()) { it.id == R.id.errorLayout && it.isShown } == null)
            }
            waitUntil(what = "first page") { justForYou(main).adapter!!.itemCount == 10 }
            scrollHomeToBottom(main)
            waitUntil(what = "second page of home $style") { justForYou(main).adapter!!.itemCount == 12 }
        }
    }

    /**
     * Counts the window's scroll listeners and the activity's lifecycle observers, then detaches
     * and attaches the Home and Categories fragments twice each. Equal pairs afterwards mean each
     * view made again removed what its old view had added.
     */
    @Test
    fun viewsMadeAgainLeaveNoListenerOnTheWindowOrActivity() {
        val main = Screens.launchToMain()
        val observer = main.window.decorView.viewTreeObserver
        // mOnScrollChangedListeners is private to ViewTreeObserver, so it is read by reflection
        // and its size is taken through a reflected size method.
        val field = ViewTreeObserver::class.java.getDeclaredField("mOnScrollChangedListeners").apply { isAccessible = true }
        fun listeners() = field.get(observer).let { it.javaClass.getDeclaredMethod("size").apply { isAccessible = true }.invoke(it) as Int }
        fun observers() = (main.lifecycle as LifecycleRegistry).observerCount
        val before = listeners() to observers()
        for (tag in listOf("Home", "Categories")) repeat(2) {
            val fragment = main.supportFragmentManager.findFragmentByTag(tag)!!
            // commitNow runs each transaction at once, so the old view is destroyed before attach
            // makes a new one.
            main.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
            main.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        }
        assertEquals(before, listeners() to observers())
    }

    /**
     * The second page is asked for while the base URL has no shop behind it. The test waits for
     * the failure toast, restores the URL, and expects the next scroll to ask again and bring the
     * list from 10 to 12 rows.
     */
    @Test
    fun aFailedPageIsAskedForAgainOnTheNextScroll() {
        val main = Screens.launchToMain()
        waitUntil(what = "first page") { justForYou(main).adapter!!.itemCount == 10 }
        val url = ServiceGenerator.baseUrl
        // Counted first so that only a toast shown after the failed request ends the wait.
        val toasts = ShadowToast.shownToastCount()
        ServiceGenerator.baseUrl = "http://127.0.0.1:9/"
        scrollHomeToBottom(main)
        waitUntil(what = "the failure toast") { ShadowToast.shownToastCount() > toasts }
        // Restored before the second scroll, since that request and the rest of the test need the
        // real server.
        ServiceGenerator.baseUrl = url
        scrollHomeToBottom(main)
        waitUntil(what = "second page after the failure") { justForYou(main).adapter!!.itemCount == 12 }
    }

    /**
     * Opens the demo screen three times from the floating button and picks home page position 3,
     * category position 2 and card position 4. Each pick restarts MainActivity. Each style is its
     * position plus one: HomeFragment4, Category_Style_3 and card style "5".
     */
    @Test
    fun demoChoiceRestartsMainWithTheChosenStyle() {
        var main = Screens.launchToMain()
        // A card style given with words around its number is read by its digits.
        AppData.settings.setKeyValue("card_style", "Card 2")
        val lists = listOf(R.id.homePagesRv to 3, R.id.categoriesRv to 2, R.id.productCardRv to 4)
        for ((list, position) in lists) {
            main.findViewById<View>(R.id.fabButton).performClick()
            val demo = Screens.follow(main, DemoActivity::class.java)
            // Scrolled before layout so the row at that position is bound and
            // findViewHolderForAdapterPosition does not return null.
            val rv = demo.findViewById<RecyclerView>(list).apply { scrollToPosition(position) }
            Screens.layout(demo)
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // Each pick starts a new MainActivity, and the next round opens the demo from that
            // one.
            main = Screens.follow(demo, MainActivity::class.java)
        }
        assertEquals("HomeFragment4", home(main).javaClass.simpleName)
        val categories = main.supportFragmentManager.findFragmentByTag("Categories")!!
        assertEquals("Category_Style_3", categories.requireArguments().getString("category_style"))
        // Card position 4 gives 4 + 1 = 5, stored as bare digits and replacing the earlier "Card
        // 2".
        assertEquals("5", AppData.settings.getKeyValue("card_style"))
        waitUntil(what = "cards in style 5") { shows(main, "Oxford Cotton Shirt") }
    }

    /**
     * In each of five category styles, tapping Women opens child categories and tapping Bags opens
     * a shop that holds only bags. The drawer's expandable list is then checked on the same route.
     */
    @Test
    fun categoriesInEachStyleOpenChildrenThenTheShopAndSoDoesTheDrawer() {
        var main = Screens.launchToMain()
        for (style in 1..5) {
            if (style > 1) {
                AppData.settings.setKeyValue("category_style", "$style")
                main = Screens.open(MainActivity::class.java)
            }
            // Selecting the bottom navigation item switches to the Categories tab.
            main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_categories
            val tab = main.supportFragmentManager.findFragmentByTag("Categories")!!
            waitUntil(what = "categories in style $style") {
                // Laid out again on every check so rows bound after data arrive are counted.
                Screens.layout(main)
                Screens.texts(tab.requireView()).containsAll(listOf("Men", "Women", "Accessories"))
            }
            tap(tab.requireView(), "Women")
            val child = Screens.follow(main, ChildCategoriesActivity::class.java)
            waitUntil(what = "child categories") { shows(child, "Dresses", "Bags") }
            tap(child.window.decorView, "Bags")
            val shop = Screens.follow(child, ShopActivity::class.java)
            waitUntil(what = "bags") { shows(shop, "Canvas Tote Bag", "City Backpack") }
            // A dress in the list would mean the shop showed more than the Bags category.
            assertTrue(!shows(shop, "Floral Summer Dress"))
        }
        main.findViewById<View>(R.id.drawerImg).performClick()
        val drawer = main.findViewById<View>(R.id.navigationView)
        // The drawer's progress bar is taken as gone once its categories have loaded.
        waitUntil(what = "the drawer's categories") { drawer.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        val list = main.findViewById<ExpandableListView>(R.id.expandableListView)
        list.expandGroup(2)
        // With groups 0 and 1 collapsed, flat positions 0 and 1 are their headers, 2 is group 2's
        // header and 3 is its first child.
        list.performItemClick(null, 3, 0) // Accessories > Watches
        val shop = Screens.follow(main, ShopActivity::class.java)
        waitUntil(what = "watches") { shows(shop, "Steel Chronograph Watch", "Digital Sports Watch") }
        assertTrue(!shows(shop, "Aviator Sunglasses"))
    }

    /**
     * Keeps only the three known titles, in screen order, so a sort can be checked by comparing
     * lists.
     */
    private fun titles(shop: Activity) = texts(shop).filter { it in setOf("Oxford Cotton Shirt", "Trail Running Shoes", "Floral Summer Dress") }

    private fun chooseInDialog(view: View, item: Int) {
        view.performClick()
        // The click opens a list dialog, and clickOnItem picks the row at index item in the latest
        // AlertDialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
    }

    /**
     * Looks inside the filter list for a view with that exact text; the list need not be shown.
     */
    private fun chip(shop: Activity, name: String) = find(shop.findViewById(R.id.filtersRv)) { it is TextView && it.text.toString() == name }

    private fun drag(bar: View, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        // Down at fromX, then a move and up at toX, all stamped with one time and at the bar's
        // vertical middle, make one drag.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.height / 2f, 0))
    }

    /**
     * From the New Arrivals card, the shop list is narrowed to Men, sorted by descending price,
     * filtered to the Red chip and back, and then limited by the price bar. Clear must bring both
     * Men titles back.
     */
    @Test
    fun shopListFollowsCategorySortFiltersApplyAndClear() {
        val main = Screens.launchToMain()
        waitUntil(what = "hot items") { shows(main, "Men") }
        home(main).requireView().findViewById<View>(R.id.newArrivalsCard).performClick()
        val shop = Screens.follow(main, ShopActivity::class.java)
        waitUntil(what = "featured products") { shows(shop, "Floral Summer Dress", "Sport Sunglasses") }
        chooseInDialog(shop.findViewById(R.id.layoutCategory), 1) // Men
        // Only these two of the three known titles are Men's, in ascending price order.
        waitUntil(what = "men's featured") { titles(shop) == listOf("Oxford Cotton Shirt", "Trail Running Shoes") }
        chooseInDialog(shop.findViewById(R.id.layoutSortBy), 1) // price
        chooseInDialog(shop.findViewById(R.id.layoutSortType), 1) // DESC
        // Descending price puts the shoes above the shirt.
        waitUntil(what = "price, descending") { titles(shop) == listOf("Trail Running Shoes", "Oxford Cotton Shirt") }

        shop.findViewById<View>(R.id.layoutFilters).performClick()
        // The drawer opens by animation, which no frame runs here: its rows are laid out but not shown.
        waitUntil(what = "filters") { Screens.layout(shop); Screens.rows(shop, R.id.filtersRv) == 2 && chip(shop, "Red") != null }
        chip(shop, "Red")!!.performClick()
        shop.findViewById<View>(R.id.applyBtn).performClick()
        waitUntil(what = "red only") { titles(shop) == listOf("Oxford Cotton Shirt") }
        chip(shop, "Red")!!.performClick() // unchecked again
        shop.findViewById<View>(R.id.applyBtn).performClick()
        // With no colour chosen, both Men titles come back.
        waitUntil(what = "colour filter dropped") { titles(shop).size == 2 }

        val bar = shop.findViewById<CrystalRangeSeekbar>(R.id.rangeSeekbar)
        // The track runs from the left padding plus 10 dp to the right padding plus 10 dp from the
        // right edge. The drag goes from the track's right end to 60/25000 of its width; on a 900
        // px track that is 2.16 px from its start.
        val inset = bar.paddingLeft + 10 * bar.resources.displayMetrics.density
        val width = bar.width - bar.paddingRight - 10 * bar.resources.displayMetrics.density - inset
        drag(bar, inset + width, inset + width * 60f / 25000f)
        // The max price label changes during the drag, before Apply is pressed.
        assertEquals("$60", shop.findViewById<TextView>(R.id.txtMaxPrice).text.toString())
        shop.findViewById<View>(R.id.applyBtn).performClick()
        waitUntil(what = "up to 60") { titles(shop) == listOf("Oxford Cotton Shirt") }
        shop.findViewById<View>(R.id.clearBtn).performClick()
        waitUntil(what = "cleared") { titles(shop).size == 2 }
    }

    /**
     * The server is stopped before the shop opens, so its filters fail and errorLayout shows. The
     * test passes when the Clear click then throws nothing.
     */
    @Test
    fun clearWorksWhenTheFiltersFailedToLoad() {
        val main = Screens.launchToMain()
        waitUntil(what = "hot items") { shows(main, "Men") }
        server.stop()
        home(main).requireView().findViewById<View>(R.id.newArrivalsCard).performClick()
        val shop = Screens.follow(main, ShopActivity::class.java)
        waitUntil(what = "the filters error") { shop.findViewById<View>(R.id.errorLayout).isShown }
        // With no filters loaded, Clear still resets the drawer and reloads the list.
        shop.findViewById<View>(R.id.clearBtn).performClick()
    }

    @Test
    fun searchFromHomeFieldAndFromBothSearchIcons() {
        val main = Screens.launchToMain()
        waitUntil(what = "home") { shows(main, "Oxford Cotton Shirt") }
        // Done in the home field starts SearchActivity with "sunglasses", which must list both
        // sunglasses and no shirt.
        done(home(main).requireView().findViewById(R.id.searchEt), "sunglasses")
        var search = Screens.follow(main, SearchActivity::class.java)
        waitUntil(what = "results") { shows(search, "Aviator Sunglasses", "Sport Sunglasses") }
        assertTrue(!shows(search, "Oxford Cotton Shirt"))

        // The toolbar's search icon opens a search screen that shows "Clearance Sale" before any
        // query is typed.
        main.findViewById<View>(R.id.searchImg).performClick()
        search = Screens.follow(main, SearchActivity::class.java)
        assertTrue(shows(search, "Clearance Sale"))
        done(search.findViewById(R.id.searchEt), "watch")
        waitUntil(what = "watches") { shows(search, "Steel Chronograph Watch", "Digital Sports Watch") }

        // The same search screen opens from the search icon of a shop screen reached through the
        // best seller card.
        home(main).requireView().findViewById<View>(R.id.bestSellerCard).performClick()
        val shop = Screens.follow(main, ShopActivity::class.java)
        shop.findViewById<View>(R.id.searchImg).performClick()
        assertTrue(shows(Screens.follow(shop, SearchActivity::class.java), "Clearance Sale"))
    }

    /**
     * Waits for the title on Main, taps it in the list from justForYou, and opens the detail
     * screen that the tap starts.
     */
    private fun openProduct(main: MainActivity, title: String): ProductDetailActivity {
        waitUntil(what = title) { shows(main, title) }
        tap(justForYou(main), title)
        return Screens.follow(main, ProductDetailActivity::class.java)
    }

    /**
     * The loafers show $99.00 and $120.00. One plus press doubles them to $198.00 and $240.00. Two
     * minus presses from 2 leave 1, so the quantity does not go under 1.
     */
    @Test
    fun productDetailShowsItsDataAndAllReviews() {
        val main = Screens.launchToMain()
        var detail = openProduct(main, "Leather Loafers")
        waitUntil(what = "loafers") { shows(detail, "$99.00", "$120.00", "Men, Shoes") }
        detail.findViewById<View>(R.id.plusBtn).performClick()
        assertTrue(shows(detail, "$198.00", "$240.00"))
        repeat(2) { detail.findViewById<View>(R.id.minusBtn).performClick() }
        assertEquals("1", detail.findViewById<TextView>(R.id.quantityText).text.toString())

        detail = openProduct(main, "Oxford Cotton Shirt")
        waitUntil(what = "oxford") { shows(detail, "$32.00", "$40.00", "A classic button-down shirt", "Great fit", "4.5 (2 reviews)") }
        // The slider's first child is a ViewPager2, and its adapter holds two pages for this
        // shirt.
        assertEquals(2, (detail.findViewById<ViewGroup>(R.id.slider).getChildAt(0) as ViewPager2).adapter!!.itemCount)
        detail.findViewById<View>(R.id.viewAllReviews).performClick()
        val all = Screens.follow(detail, RatingReviewActivity::class.java)
        assertEquals(2, Screens.rows(all, R.id.recyclerView))
        assertTrue(shows(all, "Great fit", "Nice shirt", "2 rating"))
    }

    /**
     * A logged-in user adds a 4-star review. A title alone is refused with "Invalid Input". The
     * new review then shows on a fresh detail screen and in the list of all reviews.
     */
    @Test
    fun aLoggedInUsersReviewIsCheckedStoredAndShown() {
        val main = Screens.launchToMain()
        // Logs in through AuthViewModel and stores the user in AppData.user without going through
        // the login screen.
        AppData.user = AuthViewModel().loginUser("demo@example.com", "demo1234").await().data
        var detail = openProduct(main, "Oxford Cotton Shirt")
        detail.findViewById<View>(R.id.viewAllReviews).performClick()
        val all = Screens.follow(detail, RatingReviewActivity::class.java)
        all.findViewById<View>(R.id.addReviewBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.titleText).setText("Sharp look")
        // Message and rating are still empty here, so the submit is refused.
        dialog.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals("Invalid Input", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.message).setText("Holds its shape.")
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        dialog.findViewById<View>(R.id.submitBtn).performClick()
        // The dialog closes only once the review has been posted.
        waitUntil(what = "review posted") { !dialog.isShowing }
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast())

        detail = openProduct(main, "Oxford Cotton Shirt")
        // Two reviews averaging 4.5 plus a 4 give (4.5 × 2 + 4) / 3 = 13 / 3 ≈ 4.33, shown as 4.3.
        waitUntil(what = "the new review") { shows(detail, "Sharp look", "4.3 (3 reviews)") }
        detail.findViewById<View>(R.id.viewAllReviews).performClick()
        val again = Screens.follow(detail, RatingReviewActivity::class.java)
        assertEquals(3, Screens.rows(again, R.id.recyclerView))
        assertTrue(shows(again, "Holds its shape.", "3 rating"))
    }

    /**
     * Raises the first card's quantity, then scrolls a short window down and back. Every bound
     * card must show its old price whenever its discount shows, and every card but the first must
     * keep quantity 1.
     */
    @Test
    fun recycledCardsShowTheirOwnOldPriceAndQuantity() {
        val main = Screens.launchToMain()
        waitUntil(what = "hot items") { shows(main, "Men") }
        home(main).requireView().findViewById<View>(R.id.bestSellerCard).performClick()
        val shop = Screens.follow(main, ShopActivity::class.java)
        val list = shop.findViewById<View>(R.id.productsFrame).findViewById<RecyclerView>(R.id.recyclerView)
        // A window only 700 high holds few cards, so scrolling makes the list recycle card views.
        val small = {
            shop.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY))
            shop.window.decorView.layout(0, 0, 1080, 700)
        }
        waitUntil(what = "products") { small(); list.adapter?.itemCount == 10 }
        val first = list.getChildAt(0)
        val firstTitle = first.findViewById<TextView>(R.id.titleTextView).text.toString()
        // Only this card's quantity goes up, so any other card showing more than 1 has kept a
        // recycled view's value.
        first.findViewById<View>(R.id.txtInc).performClick()
        // Scroll down and back up in steps: rows leave and come back in views other cards had.
        for (dy in List(40) { 60 } + List(40) { -60 }) {
            list.scrollBy(0, dy)
            small()
            for (i in 0 until list.childCount) {
                val card = list.getChildAt(i)
                if (card.findViewById<View>(R.id.discountTextView).visibility == View.VISIBLE)
                    assertEquals(View.VISIBLE, card.findViewById<View>(R.id.oldPriceTextView).visibility)
                if (card.findViewById<TextView>(R.id.titleTextView).text.toString() != firstTitle)
                    assertEquals("1", card.findViewById<TextView>(R.id.txtQty).text.toString())
            }
        }
    }
}
