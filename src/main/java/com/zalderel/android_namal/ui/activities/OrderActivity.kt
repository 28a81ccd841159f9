/*
 * Shows the user's orders split across three tabs: pending, in process and delivered. It shows a
 * progress bar, then asks UserViewModel.getOrders for the orders and watches the result. On
 * success, getFilteredOrders sorts the orders by status into three MyOrderFragment pages. Those
 * pages go into the pager, the tabs are attached, and the page from the "current_page" extra is
 * selected. On failure, the error layout shows the response message.
 */
package com.zalderel.android_namal.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.zalderel.android_namal.R
import com.zalderel.android_namal.models.OrderData
import com.zalderel.android_namal.ui.adapters.ViewPager2Adapter
import com.zalderel.android_namal.ui.fragments.MyOrderFragment
import com.zalderel.android_namal.viewmodels.UserViewModel

class OrderActivity : AppCompatActivity() {

    /**
     * Tab labels indexed by pager position, left blank here and filled in onCreate, where string
     * resources can be read.
     */
    private val title = arrayOf("", "", "")
    /**
     * Tab to select once the pages exist; stays 0 (Pending) unless the intent carries
     * "current_page".
     */
    private var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)

        title[0] = getString(R.string.pending)
        title[1] = getString(R.string.in_process)
        title[2] = getString(R.string.delivered)

        val errorLayout = findViewById<LinearLayout>(R.id.errorLayout)
        val errorText = findViewById<TextView>(R.id.errorText)

        if (intent.hasExtra("current_page"))
            currentPage = intent.getIntExtra("current_page", 0)

        val adapter = ViewPager2Adapter(supportFragmentManager, lifecycle)

        val viewModel = UserViewModel()

        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // All page building waits for a response, so the pager has no adapter and no tabs until
        // then.
        viewModel.getOrders().observe(this) { response ->
            if (response.status == "Success") {
                errorLayout.visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                // The order of these adds fixes the positions: 0 Pending, 1 In Process, 2
                // Delivered. This matches the title indexes used by the tab mediator, and only the
                // Pending page gets true.
                adapter.add(MyOrderFragment.newInstance("Pending", true, getFilteredOrders("Pending", response.data)))
                adapter.add(MyOrderFragment.newInstance("In Process", false, getFilteredOrders("Inprocess", response.data)))
                adapter.add(MyOrderFragment.newInstance("Delivered", false, getFilteredOrders("Complete", response.data)))

                // The adapter must be set before attach(), because TabLayoutMediator throws if the
                // ViewPager2 has no adapter when attached.
                findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
                TabLayoutMediator(findViewById(R.id.tabLayout), findViewById<ViewPager2>(R.id.viewPager)) { tab, position ->
                    tab.text = title[position]
                }.attach()
                // ViewPager2 clamps the item to the page range, so a "current_page" of 7 selects
                // position 2.
                findViewById<ViewPager2>(R.id.viewPager).currentItem = currentPage

            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                errorLayout.visibility = View.VISIBLE
                errorText.text = response.message
            }
        }

        findViewById<ImageView>(R.id.backBtn).setOnClickListener { finish() }
    }

    /**
     * Keeps orders whose orderStatus equals the key, ignoring case, so "PENDING" lands on the
     * Pending tab. It returns a new list and leaves the input unchanged. A key other than the
     * three yields an empty list, and orders with any other status appear on no tab.
     */
    private fun getFilteredOrders(status: String, orders: List<OrderData>): List<OrderData> {
        val dataList = ArrayList<OrderData>()
        when (status) {
            "Pending" -> for (order in orders) {
                if (order.orderStatus.equals("Pending", ignoreCase = true)) {
                    dataList.add(order)
                }
            }
            "Inprocess" -> for (order in orders) {
                if (order.orderStatus.equals("Inprocess", ignoreCase = true)) {
                    dataList.add(order)
                }
            }
            "Complete" -> for (order in orders) {
                if (order.orderStatus.equals("Complete", ignoreCase = true)) {
                    dataList.add(order)
                }
            }
        }
        return dataList
    }
}
