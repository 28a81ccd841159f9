/*
 * Shows an optional section title and two image cards, and each card opens ShopActivity with a
 * different extra. The title passes from newInstance through the fragment arguments into
 * titleValue in onCreate. onViewCreated then puts it on titleText and hides that view when the
 * title is empty.
 */
package com.zalderel.android_namal.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalderel.android_namal.R
import com.zalderel.android_namal.ui.activities.ShopActivity

/**
 * Key of the title argument, written by newInstance and read in onCreate.
 */
private const val TITLE = "title"

class HotItemsFragment : Fragment() {
    /**
     * Null until onCreate reads the arguments. onViewCreated dereferences it with !!, so
     * newInstance needs a non-null title.
     */
    private var titleValue: String? = null
    /**
     * Holds the view returned by onCreateView, which is the same view later passed to
     * onViewCreated.
     */
    private var rootView: View? = null


    companion object {
        fun newInstance(title: String?): HotItemsFragment {
            val fragment = HotItemsFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleValue = it.getString(TITLE)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_hot_items, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView!!.findViewById<TextView>(R.id.titleText).text = titleValue

        if (titleValue!!.isEmpty()) {
            rootView!!.findViewById<TextView>(R.id.titleText).visibility = View.GONE
        }

        // Adds is_featured set to true to the ShopActivity extras. The two cards differ only in
        // the extra they add.
        rootView!!.findViewById<ImageView>(R.id.newArrivalsCard).setOnClickListener {
            val intent = Intent(context,ShopActivity::class.java)
            val data = Bundle()
            data.putBoolean("is_featured",true)
            intent.putExtras(data)
            // requireContext throws if the fragment is no longer attached when the click is
            // handled.
            requireContext().startActivity(intent)
        }

        // Sends sort_by with the value discount_price in place of is_featured.
        rootView!!.findViewById<ImageView>(R.id.bestSellerCard).setOnClickListener {
            val intent = Intent(context,ShopActivity::class.java)
            val data = Bundle()
            data.putString("sort_by","discount_price")
            intent.putExtras(data)
            requireContext().startActivity(intent)
        }
    }

}
