/*
 * Callback that hands back the StateData chosen by a click.
 */
package com.zalderel.android_namal.callbacks

import com.zalderel.android_namal.models.StateData

interface StateClickListener {
    fun onStateClick(state: StateData)
}
