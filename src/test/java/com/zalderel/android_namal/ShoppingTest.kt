/*
 * Robolectric tests of the signed-in shopping flow against the local shop server: wishlist likes
 * and paging, adding to the cart from a card, the detail screen and the variation sheet, cart
 * totals, coupons and removal, checkout to the thank-you screen, and order screens. Most tests log
 * in through loggedInMain, which drives the account tab and AuthActivity and passes the result
 * back to MainActivity. fillCart and saveAddress set up state through view models rather than
 * screens. A test needing a changed seed starts its own server in extra, which tearDown stops.
 */
package com.zalderel.android_namal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.ui.activities.AuthActivity
import com.zalderel.android_namal.ui.activities.CartActivity
import com.zalderel.android_namal.ui.activities.CheckOutActivity
import com.zalderel.android_namal.ui.activities.MainActivity
import com.zalderel.android_namal.ui.activities.OrderActivity
import com.zalderel.android_namal.ui.activities.OrderDetailActivity
import com.zalderel.android_namal.ui.activities.ProductDetailActivity
import com.zalderel.android_namal.ui.activities.ThankYouActivity
import com.zalderel.android_namal.ui.adapters.ProductAdapter
import com.zalderel.android_namal.viewmodels.AuthViewModel
import com.zalderel.android_namal.viewmodels.CartViewModel
import com.zalderel.android_namal.viewmodels.CheckoutViewModel
import com.zalderel.android_namal.viewmodels.ProductsViewModel
import com.zalderel.android_namal.viewmodels.UserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopapi.ShopServer
import java.io.File
import java.io.Serializable
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShoppingTest {
    /**
     * Set only by a test that serves a changed seed; otherwise it stays null and tearDown skips
     * the stop.
     */
    private var extra: ShopServer? = null

    @Before
    fun setUp() {
        TestShop.start()
    }

    @After
    fun tearDown() {
        extra?.stop()
    }

    // ---- like / unlike, wishlist tab ----
    @Test
    fun likeFromCardAndDetailShowsInWishlistTab() {
        // Likes Linen from its card and Loafers from its detail screen and expects both in the
        // Wishlist tab. It then unlikes Loafers on the detail screen, which is still open, and
        // expects the tab to drop it once shown again.
        val main = loggedInMain()
        val linen = card(main, "Linen Summer Shirt")
        linen.findViewById<View>(R.id.favImageView).performClick()
        waitForToast("Added to your wishlist")
        // The icon's activated state marks the product as liked.
        assertTrue(linen.findViewById<View>(R.id.favImageView).isActivated)

        card(main, "Leather Loafers").performClick()
        val detail = Screens.follow(main, ProductDetailActivity::class.java)
        waitUntil(what = "the detail screen") { detail.findViewById<TextView>(R.id.txtName).text == "Leather Loafers" }
        detail.findViewById<View>(R.id.iv_toggle).performClick()
        waitForToast("Added to your wishlist")
        assertTrue(detail.findViewById<View>(R.id.iv_toggle).isActivated)

        tab(main, R.id.navigation_wishlist)
        waitUntil(what = "both in the wishlist tab") { wishlistNames(main) == setOf("Linen Summer Shirt", "Leather Loafers") }

        detail.findViewById<View>(R.id.iv_toggle).performClick()
        waitForToast("Removed from your wishlist")
        assertTrue(!detail.findViewById<View>(R.id.iv_toggle).isActivated)
        // Leaving the tab and coming back makes it load the wishlist again.
        tab(main, R.id.navigation_home)
        tab(main, R.id.navigation_wishlist)
        waitUntil(what = "the unliked one gone") { wishlistNames(main) == setOf("Linen Summer Shirt") }
    }

    // The wishlist comes ten to a page; the tab loads the next page at the end of the list.
    @Test
    fun wishlistTabLoadsLaterPages() {
        val main = loggedInMain()
        // Eleven likes through the view model: one more than a page of ten.
        for (id in 1..11) assertEquals("Success", ProductsViewModel().likeProduct(id.toString()).await().status)
        tab(main, R.id.navigation_wishlist)
        val list = main.wishlistFragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Each check lays the screen out and scrolls far down so the end of the list asks for the
        // next page; 11 rows means 10 + 1.
        waitUntil(what = "all eleven liked products") { Screens.layout(main); list.scrollBy(0, 5000); list.adapter!!.itemCount == 11 }
    }

    // ---- add to cart from a card, from the detail screen and through the variation sheet ----
    @Test
    fun addToCartFromCardDetailAndVariationSheet() {
        val main = loggedInMain()
        card(main, "Linen Summer Shirt").findViewById<View>(R.id.addToCartTextView).performClick()
        waitUntil(what = "the main badge") { main.cartBadge.text == "1" }

        card(main, "Leather Loafers").performClick()
        val loafers = Screens.follow(main, ProductDetailActivity::class.java)
        loafers.findViewById<View>(R.id.plusBtn).performClick()
        loafers.findViewById<View>(R.id.addToCartLayout).performClick()
        // The badge reads 2 while the quantities add up to 1 + 2 = 3, so it counts cart lines.
        waitUntil(what = "the detail badge") { loafers.cart_badge!!.text == "2" }
        loafers.finish()

        card(main, "Oxford Cotton Shirt").performClick()
        val shirt = Screens.follow(main, ProductDetailActivity::class.java)
        var sheet = openSheet(shirt)
        sheet.findViewById<View>(R.id.plusBtn)!!.performClick()
        sheet.findViewById<View>(R.id.imageViewClose)!!.performClick()
        sheet = openSheet(shirt)
        // The sheet keeps the quantity raised to 2 after it is closed and opened again.
        assertEquals("2", sheet.findViewById<TextView>(R.id.qtyText)!!.text.toString())
        chip(sheet, "Blue").performClick()
        chip(sheet, "L").performClick()
        sheet.findViewById<View>(R.id.txtcontinue)!!.performClick()
        waitUntil(what = "the variable product's line") { shirt.cart_badge!!.text == "3" }
        // Maps product id to combination and quantity: Linen 2 with none × 1, Loafers 4 with none
        // × 2, and the shirt 1 with combination "6" × 2.
        assertEquals(mapOf(2 to (null to 1), 4 to (null to 2), 1 to ("6" to 2)),
            AppData.cartItems.associate { it.productId to (it.productCombinationId to it.qty) })
    }

    // A choice that matches no combination is not added, and does not reuse the earlier match.
    @Test
    fun variationWithoutMatchingCombinationIsNotAdded() {
        val seed = JsonParser.parseString(File(ShopServer.DEFAULT_SEED).readText()).asJsonObject
        // Product 1 loses its Red + S combination (id 1); Red and S stay in other combinations.
        seed.getAsJsonArray("products")[0].asJsonObject.getAsJsonArray("combinations").remove(0)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        extra = ShopServer(file.path).start()
        // The app is pointed at this server before loggedInMain logs in against it.
        ServiceGenerator.baseUrl = extra!!.baseUrl()
        val main = loggedInMain()
        card(main, "Oxford Cotton Shirt").performClick()
        val shirt = Screens.follow(main, ProductDetailActivity::class.java)
        val sheet = openSheet(shirt)
        chip(sheet, "M").performClick()
        sheet.findViewById<View>(R.id.txtcontinue)!!.performClick()
        waitUntil(what = "Red + M in the cart") { shirt.cart_badge!!.text == "1" }
        // Switching to S makes the removed Red + S choice; the sheet must refuse it and not add
        // combination "2" again.
        chip(sheet, "S").performClick()
        sheet.findViewById<View>(R.id.txtcontinue)!!.performClick()
        waitForToast("Please choose the product's options")
        // The server cart still holds only the Red + M line at quantity 1.
        assertEquals(listOf("2" to 1), CartViewModel().getCartProducts().await().data.map { it.productCombinationId to it.qty })
    }

    // ---- cart lines, totals, coupons, remove ----
    @Test
    fun cartShowsTotalsAppliesCouponsAndRemovesLine() {
        val main = loggedInMain()
        fillCart()
        main.findViewById<View>(R.id.cartImg).performClick()
        val cart = Screens.follow(main, CartActivity::class.java)
        // $180.00 is 2 × $30 + $120, $21.00 is the loafers' sale ($120 to $99), and $159.00 is
        // what remains.
        waitUntil(what = "the cart totals") { totals(cart) == listOf("$180.00", "$21.00", "$159.00") }
        assertEquals(2, Screens.rows(cart, R.id.recyclerView))

        coupon(cart, "SAVE10")
        // SAVE10 takes 10% of $159.00, which is $15.90, on top of $21.00: $36.90 off and $143.10
        // to pay.
        waitUntil(what = "the percentage coupon") { totals(cart) == listOf("$180.00", "$36.90", "$143.10") }
        coupon(cart, "FLAT5")
        // FLAT5 replaces SAVE10 and adds $5 to the sale discount: $26.00 off and $154.00 to pay.
        waitUntil(what = "the fixed coupon") { totals(cart) == listOf("$180.00", "$26.00", "$154.00") }
        coupon(cart, "NOPE")
        waitForToast(cart.getString(R.string.invalid_coupon))
        // A rejected code leaves the totals as with no coupon, so FLAT5 is no longer applied.
        assertEquals(listOf("$180.00", "$21.00", "$159.00"), totals(cart))

        Screens.layout(cart)
        cart.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).findViewById<View>(R.id.imageViewRemove).performClick()
        // $60.00 with no discount is the two $30 shirts alone, so the removed second row held the
        // loafers.
        waitUntil(what = "the line removed") { totals(cart) == listOf("$60.00", "$0.00", "$60.00") }
        assertEquals(1, AppData.cartItems.size)

        // A removal the server refuses (the line is already gone) closes the dialog and says why.
        assertEquals("Success", CartViewModel().deleteCartItem(2, null).await().status)
        // Laid out again so the remaining row is bound before its remove button is clicked.
        Screens.layout(cart)
        cart.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.imageViewRemove).performClick()
        waitForToast("This item is not in your cart")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    // ---- checkout with a saved address, payment, review, order, thank-you ----
    @Test
    fun checkoutPlacesOrderWithCouponAndThankYouLeadsOn() {
        val main = loggedInMain()
        fillCart()
        // A saved French address (state 5): the order must carry the state, not the country id.
        saveAddress(2, 5)
        main.findViewById<View>(R.id.cartImg).performClick()
        val cart = Screens.follow(main, CartActivity::class.java)
        // Checkout with the saved address in state 5, cash payment and SAVE10. The review page and
        // the stored order must both carry $143.10, the cart must be empty afterwards, and the
        // thank-you screen leads to orders or a fresh Main.
        waitUntil(what = "the cart") { totals(cart).last() == "$159.00" }
        coupon(cart, "SAVE10")
        waitUntil(what = "the coupon") { totals(cart).last() == "$143.10" }
        textView(cart, cart.getString(R.string.checkout))!!.performClick()

        val checkout = Screens.follow(cart, CheckOutActivity::class.java)
        clickWhenShown(checkout, "Ann Lee")
        clickWhenShown(checkout, "Cash on Delivery")
        // Settling lets the pager's page change play; index 2 is the review page, which shows the
        // saved street.
        waitUntil(what = "the review page") { settle(); checkout.pager!!.currentItem == 2 && Screens.texts(checkout.window.decorView).contains("1 Rue Neuve") }
        assertEquals(listOf("$180.00", "$36.90", "$143.10"), totals(checkout))
        checkout.findViewById<View>(R.id.txtplaceOrder).performClick()

        val thanks = Screens.follow(checkout, ThankYouActivity::class.java)
        // The one stored order is priced at the coupon total.
        val order = UserViewModel().getOrders().await().data.single()
        assertEquals(143.1, order.orderPrice, 0.001)
        assertEquals(0, CartViewModel().getCartProducts().await().data.size)
        thanks.findViewById<View>(R.id.linearViewOrder).performClick()
        // nextStartedActivity takes the intent off the queue, so the next read returns the one
        // Continue Shopping starts.
        assertEquals(OrderActivity::class.java.name, shadowOf(thanks).nextStartedActivity.component!!.className)
        thanks.findViewById<View>(R.id.continueShoping).performClick()
        val home = shadowOf(thanks).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Main is started with FLAG_ACTIVITY_CLEAR_TASK set.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    // The screen made again (a turn of the phone) while the order is sent takes its wait dialog along.
    @Test
    fun orderWaitDialogClosesWhenCheckoutIsMadeAgain() {
        // Logs in and fills the cart through view models, with no screens shown.
        TestShop.setDefaults()
        AppData.user = AuthViewModel().loginUser("demo@example.com", "demo1234").await().data
        fillCart()
        saveAddress(1, 2)
        // The checkout intent is built by hand with the cart lines as a Serializable extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckOutActivity::class.java)
            .putExtra("cart_items", AppData.cartItems as Serializable)
        val controller = Robolectric.buildActivity(CheckOutActivity::class.java, intent).setup()
        val checkout = controller.get()
        clickWhenShown(checkout, "Ann Lee")
        clickWhenShown(checkout, "Cash on Delivery")
        waitUntil(what = "the review page") { settle(); checkout.pager!!.currentItem == 2 }
        checkout.findViewById<View>(R.id.txtplaceOrder).performClick()
        // The latest dialog after Place Order is the one the order waits behind.
        val dialog = ShadowDialog.getLatestDialog()
        // recreate destroys the activity and makes a new one; the old dialog must not stay
        // showing.
        controller.recreate()
        assertFalse(dialog.isShowing)
    }

    // ---- account shortcuts open their tab; an order opens its detail with right totals ----
    @Test
    fun myOrdersShortcutsOpenTheirTabAndDetailTotals() {
        // Places an order through CheckoutViewModel with the first payment method, then checks
        // that each account shortcut opens OrderActivity on its own tab. From the pending tab, the
        // order detail must show 2 lines and the totals without a coupon.
        val main = loggedInMain()
        fillCart()
        saveAddress(1, 2)
        val address = UserViewModel().getAddresses().await().data.single()
        val method = CheckoutViewModel().getPaymentMethods().await().data.first()
        assertEquals("Success", CheckoutViewModel()
            .placeOrder(method, AppData.cartItems, address).await().status)

        tab(main, R.id.navigation_account)
        val expected = mapOf(R.id.layoutInProgress to R.string.in_process, R.id.layoutDelivered to R.string.delivered,
            R.id.layoutInReview to R.string.pending)
        for ((shortcut, label) in expected) {
            main.findViewById<View>(shortcut).performClick()
            val orders = Screens.follow(main, OrderActivity::class.java)
            val tabs = orders.findViewById<TabLayout>(R.id.tabLayout)
            waitUntil(what = "the orders' tabs") { tabs.tabCount == 3 }
            // The tab selected is the one at the pager's current item.
            assertEquals(main.getString(label), tabs.getTabAt(orders.findViewById<ViewPager2>(R.id.viewPager).currentItem)!!.text)
            if (label == R.string.pending) {
                waitUntil(what = "the pending order") { Screens.layout(orders); textView(orders, main.getString(R.string.view_details)) != null }
                textView(orders, main.getString(R.string.view_details))!!.performClick()
                val detail = Screens.follow(orders, OrderDetailActivity::class.java)
                Screens.layout(detail)
                assertEquals(2, Screens.rows(detail, R.id.recyclerView))
                assertEquals(listOf("$180.00", "$21.00", "$159.00"), totals(detail))
            }
            orders.finish()
        }
    }

    // ---- helpers ----
    /** Launch, then log in through Account -> AuthActivity -> LoginFragment, as a user does. */
    private fun loggedInMain(): MainActivity {
        val main = Screens.launchToMain()
        tab(main, R.id.navigation_account)
        main.findViewById<View>(R.id.layoutAccount).performClick()
        // Peeks first, so the intent is only taken once AuthActivity has been started for a
        // result.
        waitUntil(what = "AuthActivity") { shadowOf(main).peekNextStartedActivity() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, request.intent.component!!.className)
        val auth = Screens.open(AuthActivity::class.java, request.intent)
        waitUntil(what = "the login form") { auth.findViewById<View>(R.id.email)?.isShown == true }
        auth.findViewById<EditText>(R.id.email).setText("demo@example.com")
        auth.findViewById<EditText>(R.id.password).setText("demo1234")
        auth.findViewById<View>(R.id.linearLayoutNext).performClick()
        waitUntil(what = "login") { auth.isFinishing }
        // The activities are built separately, so AuthActivity's result code and intent are handed
        // to Main by receiveResult.
        shadowOf(main).receiveResult(request.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        tab(main, R.id.navigation_home)
        return main
    }

    private fun tab(main: MainActivity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        // The condition is true at once; running the pending transactions inside it is what
        // applies the tab change.
        waitUntil(what = "the tab") { main.supportFragmentManager.executePendingTransactions(); true }
    }

    /** The first view under [root], depth first, that is shown and passes [test]. */
    private fun find(root: View, test: (View) -> Boolean): View? {
        // A root that is not shown skips its whole subtree, so hidden views never match.
        if (!root.isShown) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The shown product card whose texts include [name]. */
    private fun card(activity: Activity, name: String): View {
        var found: View? = null
        waitUntil(what = "the card of $name") {
            Screens.layout(activity)
            found = find(activity.window.decorView) { v ->
                (v.parent as? RecyclerView)?.adapter is ProductAdapter && Screens.texts(v).contains(name) }
            found != null
        }
        return found!!
    }

    private fun wishlistNames(main: MainActivity): Set<String> {
        Screens.layout(main)
        return Screens.texts(main.wishlistFragment.requireView())
            .filter { it == "Linen Summer Shirt" || it == "Leather Loafers" }.toSet()
    }

    private fun openSheet(detail: ProductDetailActivity): BottomSheetDialog {
        // Waits for the name so the product has loaded before Add to Cart opens the sheet.
        waitUntil(what = "the detail") { detail.findViewById<TextView>(R.id.txtName).text.isNotEmpty() }
        detail.findViewById<View>(R.id.addToCartLayout).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Settles until the sheet's chips, among them "Red", are shown.
        waitUntil(what = "the sheet's chips") { settle(); Screens.texts(sheet.window!!.decorView).contains("Red") }
        return sheet
    }

    private fun chip(sheet: BottomSheetDialog, label: String) =
        find(sheet.window!!.decorView) { it is Chip && it.text == label }!!

    /** Adds Linen Summer Shirt x2 ($30) and Leather Loafers x1 ($120, on sale $99) through the app's cart calls. */
    private fun fillCart() {
        // Each call must report Success before the test goes on.
        assertEquals("Success", CartViewModel().addToCart(2, 2, "").await().status)
        assertEquals("Success", CartViewModel().addToCart(4, 1, "").await().status)
        // AppData.cartItems is set from the server so the screens and placeOrder use the same
        // lines.
        AppData.cartItems = CartViewModel().getCartProducts().await().data
    }

    /**
     * Every field is fixed except the country and state ids.
     */
    private fun saveAddress(country: Int, state: Int) = UserViewModel().addAddress("Ann", "Lee", "Male", "none",
        "1 Rue Neuve", "x", "13001", "1994-12-12", "Marseille", country, state, "43.3, 5.4", "1", "0601020304").await()

    private fun coupon(cart: CartActivity, code: String) {
        cart.findViewById<EditText>(R.id.couponEditText).setText(code)
        // Reset first so the wait below ends only on the answer to this click.
        ShadowToast.reset()
        cart.findViewById<View>(R.id.couponBtn).performClick()
        waitUntil(what = "the coupon answer") { ShadowToast.getLatestToast() != null }
    }

    /**
     * Reads subtotal, discount and total, in that order, as shown.
     */
    private fun totals(a: Activity) = listOf(R.id.txtSubtotal, R.id.txtDiscount, R.id.txtTotal).map {
        a.findViewById<TextView>(it).text.toString()
    }

    private fun textView(a: Activity, text: String) =
        find(a.window.decorView) { it is TextView && it.text.toString() == text }

    /** Clicks the list row that shows [text] once it is on screen. */
    private fun clickWhenShown(a: Activity, text: String) {
        var row: View? = null
        waitUntil(what = "\"$text\"") {
            settle()
            // Climbs from the text to the ancestor whose parent is a RecyclerView, which is the
            // row itself.
            row = textView(a, text)?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
            row != null
        }
        row!!.performClick()
    }

    /** Lets frames run, so windows lay themselves out and a pager's page change plays. */
    private fun settle() {
        // Runs 100 ms of the main looper's time on each call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
