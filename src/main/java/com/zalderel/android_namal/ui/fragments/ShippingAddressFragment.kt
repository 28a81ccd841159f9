/*
 * Collects a shipping address in a form and either adds it as new or updates the address passed in
 * through the arguments. When the view is created, it fills the form from any existing address,
 * loads the country list through UserViewModel, and enables country and then state picking through
 * selection dialogs. A map screen supplies the location, which comes back in onActivityResult. The
 * selected country, selected state and latLng are shared by these callbacks and checked by the
 * next button before the add or update call. On success, it hands control back to the hosting
 * activity's address fragment, and in checkout it also stores the entered address on the activity.
 */
package com.zalderel.android_namal.ui.fragments

import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.CountryClickListener
import com.zalderel.android_namal.callbacks.StateClickListener
import com.zalderel.android_namal.models.AddressCountry
import com.zalderel.android_namal.models.AddressData
import com.zalderel.android_namal.models.AddressState
import com.zalderel.android_namal.models.CountryData
import com.zalderel.android_namal.models.StateData
import com.zalderel.android_namal.network.responses.AddressesActionResponse
import com.zalderel.android_namal.network.responses.CountriesResponse
import com.zalderel.android_namal.ui.InsertMapsActivity
import com.zalderel.android_namal.ui.activities.AddressBookActivity
import com.zalderel.android_namal.ui.activities.CheckOutActivity
import com.zalderel.android_namal.ui.views.CountrySelectionDialog
import com.zalderel.android_namal.ui.views.StateSelectionDialog
import com.zalderel.android_namal.viewmodels.UserViewModel

/**
 * Must be hosted as a child of AddressFragment, because the close button casts
 * requireParentFragment() to it.
 */
class ShippingAddressFragment : Fragment() {

    /**
     * A non-null value means an existing address is being edited; it chooses update over add and
     * turns on country and state pre-selection once the lists arrive.
     */
    private var addressData: AddressData? = null

    /**
     * Starts as a partial copy (id and name) of the edited address's country and is replaced by
     * the matching entry from the loaded list; null blocks submission.
     */
    private var selectedCountry: CountryData? = null
    /**
     * Cleared whenever the user picks a country by hand, so a state from another country can never
     * be submitted.
     */
    internal var selectedState: StateData? = null

    private var countryEt: EditText? = null
    internal var stateEt: EditText? = null

    private var countryProgressBar: ProgressBar? = null
    private var stateProgressBar: ProgressBar? = null

    private var firstNameEt: EditText? = null
    private var lastNameEt: EditText? = null
    private var locationEt: EditText? = null
    private var addressEt: EditText? = null
    private var cityEt: EditText? = null
    private var postcodeEt: EditText? = null
    private var phoneEt: EditText? = null

    var countryDialog: CountrySelectionDialog? = null
    var stateDialog: StateSelectionDialog? = null

    private val PLACE_PICKER_REQUEST = 999

    /**
     * Fixed values sent unchanged with every add or update request and copied into the checkout
     * address; the form never edits them, except latLng, which comes from the edited address or
     * from the map result.
     */
    var gender = "Male"
    var company = "none"
    var suburb = "iuanf"
    var dob = "1994-12-12"
    /**
     * Left empty, it fails validation, so a location must be picked before submitting a new
     * address.
     */
    var latLng = ""
    var isDefault = "1"

    var root: View? = null

    var linearLayout: LinearLayout? = null
    var txtbtn: TextView? = null
    var txtSubtitle: TextView? = null
    var txtPageTitle: TextView? = null
    var linearLayoutClose: LinearLayout? = null
    var nextBtn: LinearLayout? = null


    companion object {
        /**
         * The bundle is only attached when an address is given, so a fragment for a new address
         * has null arguments.
         */
        fun newInstance(addressData: AddressData?): ShippingAddressFragment {
            val fragment = ShippingAddressFragment()

            if (addressData != null) {
                val bundle = Bundle()
                bundle.putSerializable(
                    "address_data",
                    addressData
                )
                fragment.arguments = bundle
            }

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The null check matches newInstance, which leaves arguments unset for a new address.
        if (arguments != null) {
            addressData =
                requireArguments().getSerializable("address_data") as AddressData?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every view reference is looked up again from the freshly inflated root on each view
        // creation.
        root = inflater.inflate(R.layout.fragment_shipping_address, container, false)

        linearLayout = root!!.findViewById(R.id.linearLayout)
        txtbtn = root!!.findViewById(R.id.txtbtn)
        txtSubtitle = root!!.findViewById(R.id.txtSubtitle)
        txtPageTitle = root!!.findViewById(R.id.txtPageTitle)
        linearLayoutClose = root!!.findViewById(R.id.linearLayoutClose)
        nextBtn = root!!.findViewById(R.id.nextBtn)

        countryProgressBar = root!!.findViewById(R.id.countryProgressBar)
        stateProgressBar = root!!.findViewById(R.id.stateProgressBar)

        firstNameEt = root!!.findViewById(R.id.firstNameEt)
        lastNameEt = root!!.findViewById(R.id.lastNameEt)
        countryEt = root!!.findViewById(R.id.countryEt)
        stateEt = root!!.findViewById(R.id.stateEt)
        locationEt = root!!.findViewById(R.id.LocationEt)
        cityEt = root!!.findViewById(R.id.cityEt)
        addressEt = root!!.findViewById(R.id.addressEt)
        postcodeEt = root!!.findViewById(R.id.postcodeEt)
        phoneEt = root!!.findViewById(R.id.phoneEt)

        // In edit mode, the text fields are filled right away, but the country field is only
        // filled later, when the country list loads and setupPreSelectedCountry finds a match.
        if (addressData != null) {
            firstNameEt!!.setText(addressData!!.firstName)
            lastNameEt!!.setText(addressData!!.lastName)

            // The country and state are built here from the address's nested objects, holding only
            // ids and names until the pre-select methods swap in the full list entries.
            selectedCountry = CountryData()
            selectedCountry!!.countryId = addressData!!.countryId.countryId
            selectedCountry!!.countryName = addressData!!.countryId.countryName

            selectedState = StateData()
            selectedState!!.countryId = addressData!!.stateId.countryId
            selectedState!!.name = addressData!!.stateId.name
            selectedState!!.id = addressData!!.stateId.id

            addressEt!!.setText(addressData!!.streetAddress)
            cityEt!!.setText(addressData!!.city)
            postcodeEt!!.setText(addressData!!.postcode)
            phoneEt!!.setText(addressData!!.phone)
            // A null latlong becomes an empty string, so an edited address with no location still
            // fails validation until one is picked.
            latLng = addressData!!.latlong ?: ""
            locationEt!!.setText(latLng)
        }

        // Made with its constructor, so each call to onCreateView gets its own view model
        // instance.
        val model =
            UserViewModel()


        // show progress bar while the countries load
        countryProgressBar!!.visibility = View.VISIBLE


        // Observing with viewLifecycleOwner stops this callback after the view is destroyed; the
        // country field's click listener is only attached when loading succeeds.
        model.getCountries().observe(
            viewLifecycleOwner,
            Observer<CountriesResponse> { response ->

                // if response success
                // close progress bar and set the data
                // else show a toast message
                // and close progress bar
                if (response.status == "Success") {
                    countryProgressBar!!.visibility = View.GONE

                    // enable the input field
                    countryEt!!.isEnabled = true

                    // if an address is being edited and
                    // pre select the selected country
                    if (addressData != null) {
                        // Runs only in edit mode; it selects the saved country from the loaded
                        // list and, through it, the saved state.
                        setupPreSelectedCountry(response.data)
                    }


                    // Each tap builds a new dialog over the same loaded list, and the field keeps
                    // it so the click callback can dismiss it.
                    countryEt!!.setOnClickListener {
                        this@ShippingAddressFragment.countryDialog =
                            CountrySelectionDialog(
                                context,
                                response.data,
                                object : CountryClickListener {
                                    override fun onCountryClick(country: CountryData) {
                                        // Passing false clears any chosen state, because the user
                                        // picked this country by hand.
                                        setupStateSelectionDialog(country, false)
                                        this@ShippingAddressFragment.countryDialog?.dismiss()
                                    }
                                }
                            )

                        this@ShippingAddressFragment.countryDialog!!.show()
                    }
                } else {
                    // close progress bar
                    countryProgressBar!!.visibility = View.GONE

                    // show a toast message
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            })

        linearLayoutClose!!.setOnClickListener {
            (requireParentFragment() as AddressFragment).navigateToChooseAddress()
        }

        // Each text field is trimmed with a predicate that drops every character at or below a
        // space, so an input of "  " counts as empty. Country, state and location must also be set
        // before a request is sent.
        nextBtn!!.setOnClickListener {

            // show warnings if any field is empty
            if (firstNameEt!!.text.toString().trim { it <= ' ' }.isEmpty() ||
                lastNameEt!!.text.toString().trim { it <= ' ' }.isEmpty() ||
                selectedCountry == null ||
                selectedState == null ||
                cityEt!!.text.toString().trim { it <= ' ' }.isEmpty() ||
                addressEt!!.text.toString().trim { it <= ' ' }.isEmpty() ||
                postcodeEt!!.text.toString().trim { it <= ' ' }.isEmpty() ||
                latLng.isEmpty() ||
                phoneEt!!.text.toString().trim { it <= ' ' }.isEmpty()
            ) {
                Toast.makeText(
                    context,
                    getString(R.string.invalid_input),
                    Toast.LENGTH_SHORT
                ).show()
            } else {

                // show progress bar
                val progressDialog = ProgressDialog(context)
                progressDialog.setTitle(getString(R.string.loading))
                progressDialog.setMessage(getString(R.string.please_wait))
                progressDialog.setCancelable(false)
                progressDialog.show()


                // if 'addressData' is null then new address is being added
                // else the existing address is being updated
                if (addressData == null) {
                    // new address is being added

                    model.addAddress(
                        firstNameEt!!.text.toString().trim { it <= ' ' },
                        lastNameEt!!.text.toString().trim { it <= ' ' },
                        gender,
                        company,
                        addressEt!!.text.toString().trim { it <= ' ' },
                        suburb,
                        postcodeEt!!.text.toString().trim { it <= ' ' },
                        dob,
                        cityEt!!.text.toString().trim { it <= ' ' },
                        selectedCountry!!.countryId,
                        selectedState!!.id,
                        latLng,
                        isDefault,
                        phoneEt!!.text.toString().trim { it <= ' ' }
                    ).observe(viewLifecycleOwner, Observer<AddressesActionResponse> { response ->

                        if (response.status == "Success") {
                            // The address book only returns to the address list, while checkout
                            // also receives a rebuilt copy of what was entered.
                            if (activity is AddressBookActivity) {
                                (activity as AddressBookActivity).addressFragment!!.navigateToChooseAddress()
                            } else if (activity is CheckOutActivity) {
                                // Shadows the field and is built from the current form values plus
                                // the fixed defaults, not from the server response.
                                val addressData = AddressData()
                                addressData.firstName = firstNameEt!!.text.toString().trim { it <= ' ' }
                                addressData.lastName = lastNameEt!!.text.toString().trim { it <= ' ' }
                                addressData.gender = gender
                                addressData.company = company
                                addressData.streetAddress = addressEt!!.text.toString().trim { it <= ' ' }
                                addressData.suburb = suburb
                                addressData.postcode = postcodeEt!!.text.toString().trim { it <= ' ' }
                                addressData.dob = dob

                                addressData.city = cityEt!!.text.toString().trim { it <= ' ' }

                                // The country and state are converted back into the nested address
                                // types that AddressData holds.
                                val countryData = AddressCountry()
                                countryData.countryId = selectedCountry!!.countryId
                                countryData.countryName = selectedCountry!!.countryName

                                addressData.countryId = countryData

                                val stateData = AddressState()
                                stateData.countryId = selectedState!!.countryId
                                stateData.name = selectedState!!.name
                                stateData.id = selectedState!!.id

                                addressData.stateId = stateData

                                addressData.latlong = latLng
                                addressData.phone = phoneEt!!.text.toString().trim { it <= ' ' }

                                (activity as CheckOutActivity).selectedAddress = addressData
                                (activity as CheckOutActivity).addressFragment!!.navigateToChooseAddress()
                                (activity as CheckOutActivity).pager!!.currentItem = 1
                            }

                            // close progress bar
                            progressDialog.dismiss()
                        } else {
                            // close progress bar
                            progressDialog.dismiss()

                            // show a toast message
                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                        }
                    })
                } else {
                    // existing address is being updated

                    model.updateAddress(
                        addressData!!.id,
                        firstNameEt!!.text.toString().trim { it <= ' ' },
                        lastNameEt!!.text.toString().trim { it <= ' ' },
                        gender,
                        company,
                        addressEt!!.text.toString().trim { it <= ' ' },
                        suburb,
                        postcodeEt!!.text.toString().trim { it <= ' ' },
                        dob,
                        cityEt!!.text.toString().trim { it <= ' ' },
                        selectedCountry!!.countryId,
                        selectedState!!.id,
                        latLng,
                        isDefault,
                        phoneEt!!.text.toString().trim { it <= ' ' }
                    ).observe(viewLifecycleOwner, Observer<AddressesActionResponse> { response ->

                        if (response.status == "Success") {
                            if (activity is AddressBookActivity) {
                                (activity as AddressBookActivity).addressFragment!!.navigateToChooseAddress()
                            } else if (activity is CheckOutActivity) {
                                // Mirrors the add branch, so a change to the rebuilt address in
                                // one branch must be made in the other as well.
                                val addressData = AddressData()
                                addressData.firstName = firstNameEt!!.text.toString().trim { it <= ' ' }
                                addressData.lastName = lastNameEt!!.text.toString().trim { it <= ' ' }
                                addressData.gender = gender
                                addressData.company = company
                                addressData.streetAddress = addressEt!!.text.toString().trim { it <= ' ' }
                                addressData.suburb = suburb
                                addressData.postcode = postcodeEt!!.text.toString().trim { it <= ' ' }
                                addressData.dob = dob

                                addressData.city = cityEt!!.text.toString().trim { it <= ' ' }

                                val countryData = AddressCountry()
                                countryData.countryId = selectedCountry!!.countryId
                                countryData.countryName = selectedCountry!!.countryName

                                addressData.countryId = countryData

                                val stateData = AddressState()
                                stateData.countryId = selectedState!!.countryId
                                stateData.name = selectedState!!.name
                                stateData.id = selectedState!!.id

                                addressData.stateId = stateData

                                addressData.latlong = latLng
                                addressData.phone = phoneEt!!.text.toString().trim { it <= ' ' }

                                (activity as CheckOutActivity).selectedAddress = addressData
                                (activity as CheckOutActivity).addressFragment!!.navigateToChooseAddress()
                                (activity as CheckOutActivity).pager!!.currentItem = 1
                            }

                            // close progress bar
                            progressDialog.dismiss()
                        } else {
                            // close progress bar
                            progressDialog.dismiss()

                            // show a toast message
                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            }
        }



        locationEt!!.isEnabled = true


        // Request code 9999 is the one onActivityResult checks for; any other code is ignored
        // there.
        locationEt!!.setOnClickListener {
            val intent = Intent(requireContext(), InsertMapsActivity::class.java)
            startActivityForResult(intent, 9999)
        }
        return root
    }

    /**
     * Only a RESULT_OK result for 9999 is handled; the two extras are joined with a comma, so 12.5
     * and 3.25 become "12.5, 3.25" in both the field and latLng.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImageView(requireContext())

        if (resultCode == RESULT_OK && requestCode == 9999) {
            val extras = data!!.extras

            val lat = extras!!.get("location_lat")
            val lng = extras.get("location_lng")

            locationEt!!.setText("$lat, $lng")
            latLng = "$lat, $lng"
        }
    }

    /**
     * Scans the whole list and calls setupStateSelectionDialog in auto mode for each entry whose
     * id matches the saved country; with no match, the country field stays empty and the partial
     * country remains selected.
     */
    private fun setupPreSelectedCountry(data: List<CountryData>) {
        for (i in data.indices) {
            if (selectedCountry!!.countryId == data[i].countryId) {
                setupStateSelectionDialog(data[i], true)
            }
        }
    }

    /**
     * Makes the given country the selection and binds the state field to that country's states,
     * which must not be null.
     */
    internal fun setupStateSelectionDialog(data: CountryData, isAutoSelection: Boolean) {
        selectedCountry = data

        countryEt!!.setText(data.countryName)

        stateEt!!.isEnabled = true
        // A single space replaces any earlier state text. During auto selection,
        // setupPreSelectedState then writes the real name if it finds a match.
        stateEt!!.setText(" ")

        // Auto selection keeps the saved state so that it can be matched against the new list
        // below.
        if (!isAutoSelection) {
            selectedState = null
        }

        // if an address is being edited and
        // pre select the state
        if (addressData != null && isAutoSelection) {
            setupPreSelectedState(data.states!!)
        }

        // Rebound on every call, so the dialog always lists the states of the most recently
        // selected country.
        stateEt!!.setOnClickListener {
            this@ShippingAddressFragment.stateDialog =
                StateSelectionDialog(context, data.states!!, object : StateClickListener {
                    override fun onStateClick(state: StateData) {
                        selectedState = state
                        stateEt!!.setText(state.name)
                        this@ShippingAddressFragment.stateDialog?.dismiss()
                    }
                })

            this@ShippingAddressFragment.stateDialog!!.show()
        }
    }

    /**
     * Matches by id against the country's states and swaps in the list entry. If nothing matches,
     * the saved state stays selected but the field still shows a single space.
     */
    private fun setupPreSelectedState(data: List<StateData>) {
        for (i in data.indices) {
            if (selectedState!!.id == data[i].id) {
                selectedState = data[i]

                stateEt!!.setText(data[i].name)
            }
        }
    }

}
