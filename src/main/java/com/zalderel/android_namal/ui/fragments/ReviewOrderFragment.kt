/*
 * Shows the last checkout step, where the buyer checks the cart, address, payment method and
 * prices, then places the order. All its data is read from the host CheckOutActivity: cartItems
 * feeds the list and the price totals, selectedAddress and selectedPaymentMethod fill the summary
 * lines, and selectedCoupon changes the discount. onCreateView binds every view and computes
 * prices once, and onResume fills the address and payment lines later, so the views must already
 * be bound. Placing an order sends the current selections to CheckoutViewModel.placeOrder and
 * watches the LiveData it returns; success opens ThankYouActivity and closes the checkout.
 */
package com.zalderel.android_namal.ui.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.ui.activities.CheckOutActivity
import com.zalderel.android_namal.ui.activities.ThankYouActivity
import com.zalderel.android_namal.ui.adapters.CartAdapter
import com.zalderel.android_namal.viewmodels.CheckoutViewModel

class ReviewOrderFragment : Fragment() {

    /**
     * Holds the inflated layout from onCreateView; every view lookup below goes through it.
     */
    var root: View? = null

    var txtSubtotal: TextView? = null
    var txtShipping: TextView? = null
    var txtTotal: TextView? = null
    var txtplaceOrder: TextView? = null
    var txtDiscount: TextView? = null

    /**
     * These six lines stay empty until fillData runs from onResume.
     */
    var addressLine1: TextView? = null
    var addressLine2: TextView? = null
    var addressLine3: TextView? = null
    var paymentLine1: TextView? = null
    var paymentLine2: TextView? = null
    var paymentLine3: TextView? = null

    private var recyclerView: RecyclerView? = null


    private var layoutManager: LinearLayoutManager? = null
    private var cartAdapter: CartAdapter? = null

    /**
     * A new instance is built with its constructor each time the view is created.
     */
    var viewModel: CheckoutViewModel? = null

    companion object {
        fun newInstance() = ReviewOrderFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_review_order, container, false)

        // A missing ID leaves its field null, and the later !! uses throw.
        txtTotal = root!!.findViewById(R.id.txtTotal);
        txtSubtotal = root!!.findViewById(R.id.txtSubtotal);
        txtShipping = root!!.findViewById(R.id.txtShipping);
        txtDiscount = root!!.findViewById(R.id.txtDiscount);
        recyclerView = root!!.findViewById(R.id.recyclerView);
        txtplaceOrder = root!!.findViewById(R.id.txtplaceOrder);

        addressLine1 = root!!.findViewById(R.id.addressLine1);
        addressLine2 = root!!.findViewById(R.id.addressLine2);
        addressLine3 = root!!.findViewById(R.id.addressLine3);
        paymentLine1 = root!!.findViewById(R.id.paymentLine1);
        paymentLine2 = root!!.findViewById(R.id.paymentLine2);
        paymentLine3 = root!!.findViewById(R.id.paymentLine3);

        recyclerView!!.isNestedScrollingEnabled = false;
        cartAdapter = CartAdapter(requireContext());

        // Under any other host the adapter gets no items, and cartItems!! throws if the checkout
        // has no cart yet.
        if (activity is CheckOutActivity) {
            cartAdapter!!.setProducts((activity as CheckOutActivity).cartItems!!);
        }

        layoutManager = LinearLayoutManager(context);
        recyclerView!!.layoutManager = layoutManager;
        recyclerView!!.adapter = cartAdapter;


        viewModel = CheckoutViewModel();

        // Clicks do nothing unless the host is a CheckOutActivity.
        txtplaceOrder!!.setOnClickListener {
            if (activity is CheckOutActivity) {
                var progressdialog = ProgressDialog(context);
                progressdialog.setTitle(getString(R.string.loading));
                progressdialog.setMessage(getString(R.string.please_wait));
                // The dialog cannot be dismissed by the user while the order request is pending.
                // Only the observer below, or the end of this view, closes it.
                progressdialog.setCancelable(false);
                progressdialog.show();
                // If the view goes first, the observer below never runs, so the view closes it.
                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) progressdialog.dismiss()
                })

                // The selections are read at click time. The result is observed with
                // viewLifecycleOwner, so a reply that arrives after the view is destroyed is not
                // delivered.
                viewModel!!.placeOrder(
                    (activity as CheckOutActivity).selectedPaymentMethod,
                    (activity as CheckOutActivity).cartItems,
                    (activity as CheckOutActivity).selectedAddress
                )
                    .observe(viewLifecycleOwner, Observer {
                        // The match is exact and case-sensitive; any other status goes to the
                        // error branch, and a null emission throws at it!!.
                        if (it!!.status.equals("Success")) {
                            progressdialog.dismiss()
                            val intent = Intent(context, ThankYouActivity::class.java)
                            startActivity(intent);
                            // Finishing the checkout activity means Back from the thank-you screen
                            // does not return to it.
                            requireActivity().finish();
                        } else {
                            progressdialog.dismiss()
                            // Shows the message carried by the failed result.
                            Toast.makeText(context, it.message, Toast.LENGTH_SHORT)
                                .show();
                        }
                    });
            }
        }

        // Totals come from the cart and coupon as they are when the view is made, and they are not
        // refreshed while the view lives.
        calculatePrices();
        return root
    }

    /**
     * The pager resumes this page when it is shown, after an address and a method were chosen. A
     * checkout made again (a turn of the phone) comes back on this page with neither, so it is
     * left unfilled then.
     */
    override fun onResume() {
        super.onResume()
        val checkout = activity as? CheckOutActivity
        if (checkout?.selectedAddress != null && checkout.selectedPaymentMethod != null) fillData()
    }

    /**
     * Needs both selections to be set, or the !! reads throw. onResume checks this before it calls
     * here. The first payment line repeats the name from the address.
     */
    fun fillData() {
        addressLine1!!.text =
            (activity as CheckOutActivity).selectedAddress!!.firstName + " " + (activity as CheckOutActivity).selectedAddress!!.lastName

        addressLine2!!.text =
            (activity as CheckOutActivity).selectedAddress!!.city + ", " + (activity as CheckOutActivity).selectedAddress!!.countryId.countryName

        addressLine3!!.text = (activity as CheckOutActivity).selectedAddress!!.streetAddress

        paymentLine1!!.text =
            (activity as CheckOutActivity).selectedAddress!!.firstName + " " + (activity as CheckOutActivity).selectedAddress!!.lastName

        paymentLine2!!.text =
            (activity as CheckOutActivity).selectedPaymentMethod!!.paymentMethodName

        paymentLine3!!.text =
            (activity as CheckOutActivity).selectedPaymentMethod!!.paymentMethodName

    }

    /**
     * Example: item A has price 100, discountPrice 80 and qty 1, and item B has price 50,
     * discountPrice 0 and qty 1. That gives subtotal 150, discount 20 and total 130. A 10 percentage coupon
     * adds 13, making discount 33 and total 117.
     */
    private fun calculatePrices() {
        // With an empty cart all three stay 0 and display as 0.00.
        var subtotal = 0.0;
        var discount = 0.0;
        var total = 0.0;

        if (activity is CheckOutActivity) {
            for (data in (activity as CheckOutActivity).cartItems!!) {
                // A discountPrice above zero counts as the sale price; zero or below means the
                // item sells at full price.
                if (data.discountPrice > 0) {
                    discount = discount + (data.price - data.discountPrice) * data.qty;
                    subtotal = subtotal + (data.price) * data.qty;
                    total = total + data.discountPrice * data.qty;
                } else {
                    subtotal = subtotal + (data.price) * data.qty;
                    total = total + data.price * data.qty;
                }
            }

            var couponAmt = 0.0;

            val checkOutActivity = activity as CheckOutActivity

            // A coupon is either a fixed amount or a percentage of the total
            if (checkOutActivity.selectedCoupon != null) {
                // The type is compared ignoring case; any type other than these two leaves
                // couponAmt at 0, so the coupon changes nothing.
                if (checkOutActivity.selectedCoupon!!.type
                        .equals("fixed", ignoreCase = true)
                ) {
                    couponAmt = checkOutActivity.selectedCoupon!!.amount
                } else if (checkOutActivity.selectedCoupon!!.type
                        .equals("percentage", ignoreCase = true)
                ) {
                    // The percentage applies to the total after item discounts, not to the
                    // subtotal; for example, amount 25 on a total of 80 gives 20.
                    couponAmt =
                        checkOutActivity.selectedCoupon!!.amount / 100 * total
                }

                discount += couponAmt
                total -= couponAmt
            }
        }

        // The currency code is joined to the number with no space. String.format uses the default
        // locale, so the decimal separator can be a comma. Shipping is always shown as zero.
        txtSubtotal!!.text = AppData.selectedCurrency.code + String.format("%.2f", subtotal);
        txtShipping!!.text = AppData.selectedCurrency.code + "0.00";
        txtDiscount!!.text = AppData.selectedCurrency.code + String.format("%.2f", discount);
        txtTotal!!.text = AppData.selectedCurrency.code + String.format("%.2f", total);
    }
}
