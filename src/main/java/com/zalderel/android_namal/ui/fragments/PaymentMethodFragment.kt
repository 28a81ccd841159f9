/*
 * Fetches payment methods through CheckoutViewModel and shows them in a vertical list, passing the
 * user's pick to the host activity. The adapter starts empty. It gets data only when the LiveData
 * delivers a response whose status is "Success". Any other status hides the spinner and puts the
 * response message into the error layout instead.
 */
package com.zalderel.android_namal.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.PaymentMethodClickListener
import com.zalderel.android_namal.models.PaymentMethodData
import com.zalderel.android_namal.ui.activities.CheckOutActivity
import com.zalderel.android_namal.ui.adapters.PaymentMethodsAdapter
import com.zalderel.android_namal.viewmodels.CheckoutViewModel

/**
 * Lists payment methods. Picking one stores it on CheckOutActivity and advances the pager to the
 * review page, which fills itself when shown.
 */
class PaymentMethodFragment : Fragment() {
    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_payment_method, container, false)

        rootView!!.findViewById<RecyclerView>(R.id.rvPayment).layoutManager =
            LinearLayoutManager(context)
        val paymentMethodsAdapter = PaymentMethodsAdapter(
            requireContext(),
            object : PaymentMethodClickListener {
                override fun onPaymentMethodSelected(paymentMethod: PaymentMethodData) {
                    // A tap in any other host activity does nothing. pager must already be set.
                    // Pager positions start at 0, so 2 is the third page.
                    if (activity is CheckOutActivity) {
                        (activity as CheckOutActivity).selectedPaymentMethod = paymentMethod

                        (activity as CheckOutActivity).pager!!.currentItem = 2
                    }
                }
            }
        )
        rootView!!.findViewById<RecyclerView>(R.id.rvPayment).adapter = paymentMethodsAdapter

        // The view model is built directly rather than through a ViewModelProvider. A new instance
        // is made on every onCreateView, and getPaymentMethods is called again each time.
        val viewModel = CheckoutViewModel()
        rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // Observing with viewLifecycleOwner stops updates once this view is destroyed. A null
        // response would throw at listResponse!!.
        viewModel.getPaymentMethods().observe(
            viewLifecycleOwner
        ) { listResponse ->
            if (listResponse!!.status == "Success") {
                rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.GONE
                rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // The adapter was created before the request, so the list stays empty until this
                // call supplies the data.
                paymentMethodsAdapter.setPaymentMethods(listResponse.data)
            } else {
                rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.VISIBLE
                rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                rootView!!.findViewById<TextView>(R.id.errorText).text = listResponse.message
            }
        }
        return rootView
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment PaymentMethodFragment.
         */
        fun newInstance(): PaymentMethodFragment {
            return PaymentMethodFragment()
        }
    }
}
