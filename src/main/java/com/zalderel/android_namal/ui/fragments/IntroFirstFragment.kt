package com.zalderel.android_namal.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalderel.android_namal.R

/**
 * A static intro page; IntroActivity supplies the Skip and Next buttons.
 */
class IntroFirstFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intro_first, container, false)
    }

    companion object {
        fun newInstance(): IntroFirstFragment {
            return IntroFirstFragment()
        }
    }
}
