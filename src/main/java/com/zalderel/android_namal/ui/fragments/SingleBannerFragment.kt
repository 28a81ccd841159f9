/*
 * Shows one banner: an optional title above an image whose picture and click target depend on the
 * type argument. newInstance puts title and type into the arguments bundle, and onCreate reads
 * them back. onViewCreated then binds them to the views. "YEAR END SALE" opens ShopActivity sorted
 * by discount price, and "NEW ARRIVALS" opens it filtered to featured items. Any other type keeps
 * the layout's default image and sets no click handler.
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

import kotlin.jvm.JvmStatic

// Argument keys for the fragment bundle
private const val TITLE = "title"
private const val TYPE = "type"

class SingleBannerFragment : Fragment() {
    private var title: String? = null
    private var type: String? = null
    private var titleText: TextView? = null
    private var imageView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, title and type both stay null.
        arguments?.let {
            title = it.getString(TITLE)
            type = it.getString(TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_year_and_sale, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText = view.findViewById(R.id.title)
        imageView = view.findViewById(R.id.imageView)
        titleText!!.text = title
        // The title must be non-null at this point. An empty title hides the text view rather than
        // leaving a blank gap.
        if (title!!.isEmpty()) titleText!!.visibility = View.GONE

        // The match is exact and case-sensitive, so "Year End Sale" falls through to no image
        // change and no click handler.
        if (type == "YEAR END SALE"){
            imageView!!.setImageResource(R.mipmap.sale)
            imageView!!.setOnClickListener {
                val intent = Intent(context, ShopActivity::class.java)
                val bundle = Bundle()
                // ShopActivity receives its sort key as the "sort_by" extra.
                bundle.putString("sort_by","discount_price")
                intent.putExtras(bundle)
                requireContext().startActivity(intent)
            }
        } else if (type == "NEW ARRIVALS"){
            imageView!!.setImageResource(R.drawable.new_arrival)
            imageView!!.setOnClickListener {
                val intent = Intent(context, ShopActivity::class.java)
                val bundle = Bundle()
                // This branch sends a boolean "is_featured" flag instead of a sort key.
                bundle.putBoolean("is_featured",true)
                intent.putExtras(bundle)
                requireContext().startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Lets Java callers call newInstance as a static method on the class.
         */
        @JvmStatic
        fun newInstance(title: String?, type: String?) =
            SingleBannerFragment().apply {
                // Values passed through the arguments bundle are restored when the framework
                // recreates the fragment.
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(TYPE, type)
                }
            }
    }
}
