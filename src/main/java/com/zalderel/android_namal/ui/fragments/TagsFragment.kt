package com.zalderel.android_namal.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalderel.android_namal.R

/**
 * Shows the static content of fragment_tags in the home screen's tags frame.
 */
class TagsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tags, container, false)
    }

    companion object {
        fun newInstance(): TagsFragment {
            return TagsFragment()
        }
    }
}
