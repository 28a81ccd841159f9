/*
 * Shows a list of orders handed in through fragment arguments and opens a detail screen for
 * whichever order is tapped. newInstance packs the title, delivery flag and order list into a
 * Bundle. onCreate unpacks them into fields, and onCreateView gives the list and flag to
 * MyOrderAdapter on a vertical RecyclerView. The fragment must be built through newInstance with a
 * non-null list, because onCreateView dereferences both values with !!.
 */
package com.zalderel.android_namal.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.MyOrderClickListener
import com.zalderel.android_namal.models.OrderData
import com.zalderel.android_namal.ui.activities.OrderDetailActivity
import com.zalderel.android_namal.ui.adapters.MyOrderAdapter
import java.io.Serializable

class MyOrderFragment : Fragment() {
    private var isDeliver: Boolean? = null
    private var orders: List<OrderData>? = null
    private var title: String? = null
    private var rootView: View? = null

    private var myOrderAdapter: MyOrderAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            title = requireArguments().getString(TITLE)
            isDeliver = requireArguments().getBoolean(IS_DELIVER)
            // The list comes back as the Serializable that newInstance stored, and the unchecked
            // cast only restores its static type. A null stored list stays null here.
            orders = requireArguments().getSerializable(ORDERS) as List<OrderData>?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_my_order, container, false)

        val view = rootView!!.findViewById<RecyclerView>(R.id.recyclerView)
        view.isNestedScrollingEnabled = false

        // Each recreated view gets a fresh adapter over the same argument list. orders!! and
        // isDeliver!! throw if onCreate found no arguments.
        myOrderAdapter = MyOrderAdapter(
            requireContext(),
            orders!!,
            isDeliver!!,
            object : MyOrderClickListener {
                override fun onOrderClickListener(orderData: OrderData) {
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    // OrderData is Serializable, so it travels as a Serializable extra.
                    intent.putExtra("order_details", orderData)
                    startActivity(intent)
                }
            }
        )
        layoutManager = LinearLayoutManager(context)
        rootView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        rootView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = myOrderAdapter
        return rootView
    }


    companion object {
        private const val TITLE = "title"
        private const val IS_DELIVER = "isDeliver"
        private const val ORDERS = "orders"

        fun newInstance(
            title: String?,
            isDeliver: Boolean?,
            orders: List<OrderData>?
        ): MyOrderFragment {
            val fragment = MyOrderFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            // isDeliver!! throws on a null flag, so callers must pass true or false. A stored
            // false cannot be told apart from a missing key, because getBoolean also defaults to
            // false.
            args.putBoolean(IS_DELIVER, isDeliver!!)
            // The cast needs a list whose runtime class implements Serializable, such as
            // ArrayList; any other list throws ClassCastException here.
            args.putSerializable(ORDERS, orders as Serializable?)
            fragment.arguments = args
            return fragment
        }
    }
}
