/*
 * Stores a tapped state on its ShippingAddressFragment, shows the state's name in the state field,
 * and then closes the state dialog.
 */
package com.zalderel.android_namal.ui.fragments

import com.zalderel.android_namal.callbacks.StateClickListener
import com.zalderel.android_namal.models.StateData

class ShippingStateListener(private val owner: ShippingAddressFragment) : StateClickListener {
    override fun onStateClick(state: StateData) {
        owner.selectedState = state
        owner.stateEt!!.setText(state.name)
        owner.stateDialog!!.dismiss()
    }
}
