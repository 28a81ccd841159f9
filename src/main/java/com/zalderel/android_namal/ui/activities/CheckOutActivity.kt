/*
 * Runs checkout as three pages in a ViewPager2: address, payment method and order review. The cart
 * items and coupon arrive as intent extras from CartActivity. The public fields hold the cart, the
 * coupon and the chosen address and payment method, so other classes can read and set them.
 * Swiping is turned off, so pages change only when code sets currentItem; close steps back through
 * them.
 */
package com.zalderel.android_namal.ui.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.zalderel.android_namal.R
import com.zalderel.android_namal.models.AddressData
import com.zalderel.android_namal.models.CartData
import com.zalderel.android_namal.models.CouponData
import com.zalderel.android_namal.models.PaymentMethodData
import com.zalderel.android_namal.ui.adapters.ViewPager2Adapter
import com.zalderel.android_namal.ui.fragments.AddressFragment
import com.zalderel.android_namal.ui.fragments.PaymentMethodFragment
import com.zalderel.android_namal.ui.fragments.ReviewOrderFragment

class CheckOutActivity : AppCompatActivity() {
    var selectedAddress: AddressData? = null
    var cartItems: List<CartData>? = ArrayList()
    var selectedPaymentMethod: PaymentMethodData? = null
    lateinit var reviewOrderFragment: ReviewOrderFragment
    lateinit var addressFragment: AddressFragment
    var selectedCoupon: CouponData? = null
    var pager: ViewPager2? = null
    private lateinit var pagerAdapter: ViewPager2Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_out)

        // The keys must match the ones CartActivity writes; the casts are unchecked and give null
        // if an extra is missing.
        cartItems = intent.getSerializableExtra("cart_items") as List<CartData>?
        selectedCoupon = intent.getSerializableExtra("selected_coupon") as CouponData?
        pager = findViewById(R.id.pager)
        // The listener returns false, so it consumes no touch events.
        pager!!.setOnTouchListener { _, _ -> false }
        assert(pager != null)

        pagerAdapter = ViewPager2Adapter(supportFragmentManager, lifecycle)

        // The order of the add calls fixes the page index: 0 is address, 1 is payment method, 2 is
        // review.
        addressFragment = AddressFragment.newInstance()
        pagerAdapter.add(addressFragment)
        pagerAdapter.add(PaymentMethodFragment.newInstance())
        reviewOrderFragment = ReviewOrderFragment.newInstance()
        pagerAdapter.add(reviewOrderFragment)

        pager!!.adapter = pagerAdapter
        // Turns off swiping, so users cannot skip steps by dragging.
        pager!!.isUserInputEnabled = false

        // pageTitle
        findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.checkout)

        // back button click
        findViewById<ImageView>(R.id.backBtn).setOnClickListener { close() }
    }

    /**
     * On the first page, if addressFragment.whichScreen is "AddScreen", it returns to choosing an
     * address instead of leaving; otherwise it finishes the activity. On later pages it moves back
     * one page.
     */
    fun close() {
        if (pager!!.currentItem == 0) {
            if (addressFragment.whichScreen == "AddScreen") {
                addressFragment.navigateToChooseAddress()
            } else {
                finish()
            }
        } else {
            pager!!.currentItem = pager!!.currentItem - 1
        }
    }
}
