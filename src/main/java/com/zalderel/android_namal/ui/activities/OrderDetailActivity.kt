/*
 * Shows one order's line items and its price summary. The order arrives as a Serializable extra,
 * and its orderDetail list feeds an OrderDetailsAdapter in a vertical RecyclerView. After that,
 * calculatePrices totals the lines and writes the summary fields, each prefixed with the order's
 * currency code.
 */
package com.zalderel.android_namal.ui.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.android_namal.R
import com.zalderel.android_namal.models.OrderData
import com.zalderel.android_namal.ui.adapters.OrderDetailsAdapter

class OrderDetailActivity : AppCompatActivity() {
    private lateinit var order: OrderData
    private lateinit var adapter: OrderDetailsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        // The intent must carry "order_details" holding an OrderData; otherwise this cast throws
        // and the screen never opens.
        order = intent.getSerializableExtra("order_details") as OrderData
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        adapter = OrderDetailsAdapter(this)
        // Products are set before the adapter is attached, so the first layout already has all
        // rows.
        adapter.setProducts(order.orderDetail)
        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Must run after order is assigned, since it reads order.orderDetail and order.currency.
        calculatePrices()
        findViewById<ImageView>(R.id.backBtn).setOnClickListener { finish() }
    }

    /**
     * Per line times its quantity: with a discount price above zero, subtotal adds the list price,
     * total adds the discount price, and discount adds the difference: price 100 and discount
     * price 80 give subtotal 100, total 80, discount 20.
     */
    private fun calculatePrices() {
        var discount = 0.0
        var total = 0.0
        var subTotal = 0.0
        for (orderItem in order.orderDetail) {
            // A discount price of zero or below counts as no discount. Price 50 with quantity 2
            // then adds 100 to both subtotal and total, and nothing to discount.
            if (orderItem.product.productDiscountPrice > 0) {
                discount += (orderItem.product.productPrice - orderItem.product.productDiscountPrice) * orderItem.productQty
                subTotal += orderItem.product.productPrice * orderItem.productQty
                total += orderItem.product.productDiscountPrice * orderItem.productQty
            } else {
                subTotal += orderItem.product.productPrice * orderItem.productQty
                total += orderItem.product.productPrice * orderItem.productQty
            }
        }
        // The code is joined with no space, so "USD" and 12.5 show as "USD12.50". Format uses the
        // default locale, so some locales show a comma instead of a point.
        findViewById<TextView>(R.id.txtSubtotal).text = order.currency.code + String.format("%.2f", subTotal)
        // Shipping is always shown as zero and is never added to total.
        findViewById<TextView>(R.id.txtShipping).text = order.currency.code + "0.00"
        findViewById<TextView>(R.id.txtDiscount).text = order.currency.code + String.format("%.2f", discount)
        findViewById<TextView>(R.id.txtTotal).text = order.currency.code + String.format("%.2f", total)
    }
}
