/*
 * Shows a search box. When the keyboard's Done action is pressed with non-blank text, it opens
 * SearchActivity and passes the trimmed text under "search_params".
 */
package com.zalderel.android_namal.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.zalderel.android_namal.R
import com.zalderel.android_namal.ui.activities.SearchActivity

class SearchFragment : Fragment() {

    private var rootView: View? = null;

    companion object {
        fun newInstance() = SearchFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_search, container, false);

        rootView!!.findViewById<EditText>(R.id.searchEt).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The text is read through the fragment's view, which is rootView once
                // onCreateView has returned; text that is empty after trimming falls through
                // without starting a search.
                if (view!!.findViewById<EditText>(R.id.searchEt).text.toString().trim { it <= ' ' }.length > 0) {
                    val intent =
                        Intent(
                            context,
                            SearchActivity::class.java
                        ).putExtra("search_params", view!!.findViewById<EditText>(R.id.searchEt).text.toString().trim())
                    startActivity(intent);
                    return@setOnEditorActionListener true;
                }
            }
            // Returning false leaves other actions, and blank input, to the default editor
            // handling.
            false
        }
        return rootView;
    }

}
