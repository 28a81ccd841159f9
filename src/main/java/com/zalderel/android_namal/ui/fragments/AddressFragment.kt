/*
 * Hosts the address flow in a child container, swapping ChooseAddressFragment and
 * ShippingAddressFragment in R.id.addressFrame and recording which one is shown in whichScreen.
 * onCreateView starts on the choose screen, and callers switch screens through the two navigate
 * methods.
 */
package com.zalderel.android_namal.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalderel.android_namal.R
import com.zalderel.android_namal.models.AddressData

class AddressFragment : Fragment() {

    private var rootView:View?=null
    /**
     * Holds either "ChooseAddress" or "AddScreen"; it is set right after commit, which runs the
     * transaction later, so it can change before the new child is attached.
     */
    var whichScreen:String="ChooseAddress"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView=inflater.inflate(R.layout.fragment_address,container,false)

        navigateToChooseAddress()

        return rootView
    }

    companion object {
        fun newInstance(): AddressFragment {
            return AddressFragment()
        }
    }

    /**
     * addressData may be null and is passed unchanged to ShippingAddressFragment.newInstance;
     * replace is used without a back stack entry, so Back does not return to the chooser.
     */
    fun navigateToAddAddress(addressData:AddressData?) {
        childFragmentManager.beginTransaction()
            .replace(R.id.addressFrame, ShippingAddressFragment.newInstance(addressData))
            .commit()
        whichScreen="AddScreen"
    }

    fun navigateToChooseAddress() {
        childFragmentManager.beginTransaction()
            .replace(R.id.addressFrame, ChooseAddressFragment.newInstance()).commit()
        whichScreen="ChooseAddress"
    }
}
