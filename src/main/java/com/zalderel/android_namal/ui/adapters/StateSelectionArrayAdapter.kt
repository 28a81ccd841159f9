package com.zalderel.android_namal.ui.adapters

import android.content.Context
import com.zalderel.android_namal.models.StateData

/** The state picker's rows: each state's name, filtered by the start of the name. */
class StateSelectionArrayAdapter(context: Context?, resource: Int, states: List<StateData>) :
    NameFilterArrayAdapter<StateData>(context, resource, states, { it.name })
