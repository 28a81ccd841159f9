/*
 * Builds a vertical RecyclerView that shows DataClass.rewards through MyRewardAdapter each time
 * the fragment's view is created. newInstance stores two optional strings in the argument bundle,
 * and onCreate reads them back into fields, so the arguments must be set before the fragment is
 * created by the framework.
 */
package com.zalderel.android_namal.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.tempobj.DataClass
import com.zalderel.android_namal.ui.adapters.MyRewardAdapter

// Argument keys for the fragment bundle
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Lists the rewards of DataClass.rewards; the two parameters are kept as arguments only.
 */
class MyRewardFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance; the two fields then
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment; it holds just the list.
        rootView = inflater.inflate(R.layout.fragment_my_order, container, false)
        // The layout must hold a RecyclerView with id recyclerView, or the lookup yields null and
        // setting the layout manager fails.
        val recyclerView = rootView!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // requireContext() throws if the fragment is detached; onCreateView runs while it is
        // attached.
        recyclerView.adapter = MyRewardAdapter(requireContext(), DataClass.rewards)
        return rootView
    }

    companion object {
        fun newInstance(param1: String?, param2: String?): MyRewardFragment {
            val fragment = MyRewardFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
