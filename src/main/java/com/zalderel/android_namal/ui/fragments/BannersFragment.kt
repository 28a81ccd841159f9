/*
 * Loads banners through BannersViewModel and shows them in a slider. A progress bar is visible
 * while waiting, and on failure an error layout shows the response message. The observer is tied
 * to the view lifecycle, and each outcome hides the progress bar and shows either the slider
 * content or the error layout.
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
import androidx.lifecycle.Observer
import com.zalderel.android_namal.R
import com.zalderel.android_namal.ui.adapters.MainSliderAdapter
import com.zalderel.android_namal.utils.GlideImageLoadingService
import com.zalderel.android_namal.viewmodels.BannersViewModel
import ss.com.bannerslider.Slider

class BannersFragment : Fragment() {

    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_banners, container, false)

        // Registers a Glide-based image loading service with the slider library before any adapter
        // is set, so slides have a loader when they bind images.
        Slider.init(GlideImageLoadingService(requireContext()))

        rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility=View.VISIBLE

        val bannersViewModel = BannersViewModel()

        // Observing with viewLifecycleOwner stops updates once this view is destroyed, so the
        // handler's rootView lookups only run while the view exists.
        bannersViewModel.getBanners().observe(viewLifecycleOwner, Observer {response->


            if(response!!.status=="Success"){
                rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility=View.GONE
                rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE
                rootView!!.findViewById<Slider>(R.id.banner_slider1).setAdapter(MainSliderAdapter(response.data))
            }else{
                rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility=View.VISIBLE
                rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE
                rootView!!.findViewById<TextView>(R.id.errorText).setText(response.message)
            }

        })

        return rootView
    }
    companion object {
        fun newInstance(): BannersFragment {
            return BannersFragment()
        }
    }

}
