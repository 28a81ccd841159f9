/*
 * Mirrors the country picker for StateData: a filterable list dialog that reports the tapped state
 * to a StateClickListener. It reuses the country dialog layout, so that layout must provide the
 * EditBox and List ids. Each keystroke in the filter box goes to the adapter's filter, and the
 * watcher is detached in onStop.
 */
package com.zalderel.android_namal.ui.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.StateClickListener
import com.zalderel.android_namal.models.StateData
import com.zalderel.android_namal.ui.adapters.StateSelectionArrayAdapter

class StateSelectionDialog(
    context: Context?,
    states: List<StateData>,
    clickListener: StateClickListener
) : Dialog(context!!), DialogInterface.OnClickListener {
    private val list: ListView
    private var filterText: EditText
    var adapter: StateSelectionArrayAdapter? = null

    private val filterTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The non-null assertion holds only because the adapter is created later in init,
            // before any user typing can reach this watcher.
            adapter!!.filter.filter(s)
        }
    }

    init {
        setContentView(R.layout.layout_dialog_country)
        val stateNameList = arrayOfNulls<String>(states.size)
        for (i in states.indices) {
            stateNameList[i] = states[i].name
        }
        setTitle("Select State")
        filterText = findViewById(R.id.EditBox)
        filterText.addTextChangedListener(filterTextWatcher)
        list = findViewById(R.id.List)
        adapter =
            StateSelectionArrayAdapter(context, R.layout.item_selection_dialog, states)
        list.adapter = adapter
        // Position i is resolved through the adapter, not states, so a tap maps to the row
        // currently shown.
        list.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            clickListener.onStateClick(
                adapter!!.getItem(i)!!
            )
        }
    }

    public override fun onStop() {
        // Detaching here stops filter callbacks once the dialog is stopped.
        filterText.removeTextChangedListener(filterTextWatcher)
    }

    override fun onClick(dialogInterface: DialogInterface, i: Int) {}
}
