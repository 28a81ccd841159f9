/*
 * Shows the cart, works out its subtotal, discount and total with an optional coupon, and hands
 * the cart to checkout. onCreate wires the adapter, whose remove callback deletes an item through
 * CartViewModel and then reloads the whole cart through getCartItems. The coupon button asks the
 * view model to validate a code and stores the result in selectedCoupon. getCartItems fills
 * cartItems and AppData.cartItems from the response, and calculatePrices reads cartItems and
 * selectedCoupon, so either must be set before prices are recalculated. checkOut passes both to
 * CheckOutActivity as intent extras.
 */
package com.zalderel.android_namal.ui.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.CartItemClickListener
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.CartData
import com.zalderel.android_namal.models.CouponData
import com.zalderel.android_namal.ui.adapters.CartAdapter
import com.zalderel.android_namal.ui.fragments.ProductFragment
import com.zalderel.android_namal.ui.fragments.SingleBannerFragment
import com.zalderel.android_namal.viewmodels.CartViewModel
import java.io.Serializable

class CartActivity : AppCompatActivity() {
    private lateinit var progressdialog: ProgressDialog
    private lateinit var cartAdapter: CartAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var viewModel: CartViewModel
    /**
     * Starts empty so calculatePrices and checkOut see no items until the first successful load.
     */
    private var cartItems: List<CartData> = ArrayList()
    /**
     * Null means no coupon; it is cleared at the start of every apply attempt, so a failed attempt
     * never keeps an older discount.
     */
    private var selectedCoupon: CouponData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)

        viewModel = CartViewModel()

        // mainLayout is a NestedScrollView, and nested scrolling is turned off here so the list
        // does not scroll on its own inside it.
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false

        progressdialog = ProgressDialog(this)
        progressdialog.setTitle(getString(R.string.loading))
        progressdialog.setMessage(getString(R.string.please_wait))
        // The dialog cannot be cancelled by the user, so every request path below has to dismiss
        // it itself.
        progressdialog.setCancelable(false)

        cartAdapter = CartAdapter(this, object : CartItemClickListener {
            override fun onCartItemRemoved(cartData: CartData) {
                // On success the dialog stays up; the getCartItems call below dismisses it once
                // the reload returns.
                progressdialog.show()
                viewModel.deleteCartItem(cartData.productId, cartData.productCombinationId)
                    .observe(this@CartActivity) { responseData ->
                        if (responseData.status == "Success") {
                            Toast.makeText(
                                this@CartActivity,
                                responseData.message,
                                Toast.LENGTH_SHORT
                            ).show()

                            // The cart is reloaded from the server instead of being edited
                            // locally, so the list and totals match the server after a removal.
                            getCartItems()
                        } else {
                            progressdialog.dismiss()
                            Toast.makeText(
                                this@CartActivity,
                                responseData.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            }
        })
        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = cartAdapter

        supportFragmentManager.beginTransaction()
            .replace(R.id.productsFrame, ProductFragment.newInstance(getString(R.string.just_for_you)))
            .commit()

        supportFragmentManager.beginTransaction()
            .replace(R.id.singleBannerFrame, SingleBannerFragment.newInstance(getString(R.string.year_end_sale), "YEAR END SALE"))
            .commit()

        getCartItems()

        // back button click
        findViewById<ImageView>(R.id.backBtn).setOnClickListener { finish() }

        // apply coupon button click
        findViewById<Button>(R.id.couponBtn).setOnClickListener {
            selectedCoupon = null
            progressdialog.show()
            // A blank or whitespace-only code skips the server call and just shows invalid_coupon
            // with prices recalculated without a coupon.
            if (findViewById<EditText>(R.id.couponEditText).text.toString().trim().isNotEmpty()) {
                viewModel.applyCoupon(findViewById<EditText>(R.id.couponEditText).text.toString().trim()).observe(this) { responseData ->
                    if (responseData.status == "Success"){
                        progressdialog.dismiss()
                        selectedCoupon = responseData.data
                        // Recalculating here adds the new coupon's amount to the discount and
                        // total.
                        calculatePrices()
                        Toast.makeText(this, responseData.message, Toast.LENGTH_SHORT).show()
                    }else{
                        progressdialog.dismiss()
                        selectedCoupon = null
                        // Recalculating here drops any coupon effect, since selectedCoupon is null
                        // again.
                        calculatePrices()
                        Toast.makeText(this, responseData.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }else{
                progressdialog.dismiss()
                selectedCoupon = null
                calculatePrices()
                Toast.makeText(this, R.string.invalid_coupon, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun getCartItems() {
        // The content is hidden and the spinner shown until the response arrives, so stale totals
        // are not visible during a reload.
        findViewById<NestedScrollView>(R.id.mainLayout).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        viewModel.getCartProducts().observe(this) { responseData ->
            if (responseData.status == "Success") {
                // For an empty cart the adapter is not updated and calculatePrices is not run;
                // only the error layout with cart_is_empty is shown.
                if (responseData.data.isEmpty()) {
                    findViewById<NestedScrollView>(R.id.mainLayout).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.errorLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.errorText).setText(R.string.cart_is_empty)
                    // The empty list is still stored so cartItems and AppData.cartItems match the server.
                    cartItems = responseData.data
                    AppData.cartItems = responseData.data
                } else {
                    cartItems = responseData.data
                    findViewById<LinearLayout>(R.id.errorLayout).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    findViewById<NestedScrollView>(R.id.mainLayout).visibility = View.VISIBLE
                    cartAdapter.setProducts(responseData.data)
                    AppData.cartItems = responseData.data
                    calculatePrices()
                }

                // The dialog is only showing when the load followed a removal, so it is dismissed
                // only in that case.
                if (progressdialog.isShowing) {
                    progressdialog.dismiss()
                }
            } else {
                findViewById<NestedScrollView>(R.id.mainLayout).visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<LinearLayout>(R.id.errorLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.errorText).text = responseData.message

                if (progressdialog.isShowing) {
                    progressdialog.dismiss()
                }
            }
        }
    }

    /**
     * Example: price 100, discountPrice 80, qty 2 gives subTotal 200, discount 40, total 160; a
     * percentage coupon of 10 then adds 16, making discount 56 and total 144.
     */
    private fun calculatePrices() {
        var subTotal = 0.0
        var discount = 0.0
        var total = 0.0
        for (cartData in cartItems) {
            // A discountPrice of zero or less means the item has no sale price, so the full price
            // counts toward both subtotal and total.
            if (cartData.discountPrice > 0) {
                discount += (cartData.price - cartData.discountPrice) * cartData.qty
                subTotal += cartData.price * cartData.qty
                total += cartData.discountPrice * cartData.qty
            } else {
                subTotal += cartData.price * cartData.qty
                total += cartData.price * cartData.qty
            }
        }

        // apply coupon
        if (selectedCoupon != null) {
            var couponAmount = 0.0
            // Coupon types are compared case-insensitively; any type other than fixed or
            // percentage adds nothing.
            if (selectedCoupon!!.type.equals("fixed", ignoreCase = true)) {
                couponAmount = selectedCoupon!!.amount
            } else if (selectedCoupon!!.type.equals("percentage", ignoreCase = true)) {
                val percentage = selectedCoupon!!.amount
                // The percentage is taken from the total after item discounts, not from the
                // subtotal.
                couponAmount = total * (percentage / 100)
            }
            discount += couponAmount

            total -= couponAmount
        }

        findViewById<TextView>(R.id.txtSubtotal).text =
            AppData.selectedCurrency.code + String.format("%.2f", subTotal)
        // Shipping is always shown as zero and is not added to the total.
        findViewById<TextView>(R.id.txtShipping).text = AppData.selectedCurrency.code + "0.00"
        findViewById<TextView>(R.id.txtDiscount).text =
            AppData.selectedCurrency.code + String.format("%.2f", discount)
        findViewById<TextView>(R.id.txtTotal).text =
            AppData.selectedCurrency.code + String.format("%.2f", total)
    }

    /**
     * Blocks checkout with a toast when the cart is empty or no user is logged in; otherwise it
     * opens CheckOutActivity. The view argument is not used.
     */
    fun checkOut(view: View?) {
        if (cartItems.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.cart_is_empty),
                Toast.LENGTH_SHORT
            ).show()
        } else if (AppData.user == null){
            Toast.makeText(this, getString(R.string.login_first), Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(this, CheckOutActivity::class.java)
            // The list must be Serializable at runtime for this cast; CheckOutActivity reads it
            // back under the same "cart_items" key.
            intent.putExtra("cart_items", cartItems as Serializable)
            intent.putExtra("selected_coupon", selectedCoupon)
            startActivity(intent)
        }
    }
}
