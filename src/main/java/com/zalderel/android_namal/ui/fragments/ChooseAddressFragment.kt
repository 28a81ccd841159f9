/*
 * Shows the user's saved addresses in a list and reacts to taps differently depending on whether
 * the host activity is CheckOutActivity or AddressBookActivity. onViewCreated builds a blocking
 * progress dialog, wires the add-address card and the AddressesAdapter callbacks, then calls
 * getAddresses. getAddresses switches between the progress bar, the list and an error panel as the
 * UserViewModel response arrives. In checkout, tapping an address stores it on the activity and
 * moves its pager to page 1; in the address book, edit and delete are handled, and a successful
 * delete reloads the list. The progress dialog is shared: the delete path shows it and
 * getAddresses dismisses it.
 */
package com.zalderel.android_namal.ui.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.AddressClickListener
import com.zalderel.android_namal.models.AddressData
import com.zalderel.android_namal.ui.activities.AddressBookActivity
import com.zalderel.android_namal.ui.activities.CheckOutActivity
import com.zalderel.android_namal.ui.adapters.AddressesAdapter
import com.zalderel.android_namal.viewmodels.UserViewModel

class ChooseAddressFragment : Fragment() {
    private var rootView: View? = null
    /**
     * Created anew in each onViewCreated; both the list load and the delete request go through it.
     */
    private var viewModel: UserViewModel? = null
    /**
     * Shown only while a delete is in flight; it is not cancelable, so it stays up until one of
     * the response branches dismisses it.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Kept as a field so getAddresses can push fresh data into the same adapter the RecyclerView
     * already holds.
     */
    private var adapter: AddressesAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_choose_address, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = UserViewModel()
        progressDialog = ProgressDialog(context)
        progressDialog!!.setTitle("Loading")
        progressDialog!!.setMessage("Please Wait...")
        progressDialog!!.setCancelable(false)
        // Passes null to the host's addressFragment, where onEditClick passes the tapped address;
        // under any other host activity the tap does nothing.
        rootView!!.findViewById<CardView>(R.id.addAddress).setOnClickListener(View.OnClickListener {
            if (activity is CheckOutActivity) {
                (activity as CheckOutActivity).addressFragment!!.navigateToAddAddress(null)
            } else if (activity is AddressBookActivity) {
                (activity as AddressBookActivity).addressFragment!!.navigateToAddAddress(null)
            }
        })
        rootView!!.findViewById<RecyclerView>(R.id.rvAddresses).layoutManager =
            LinearLayoutManager(activity)
        adapter = AddressesAdapter(
            requireActivity(),
            object : AddressClickListener {
                override fun onAddressClick(addressData: AddressData) {
                    // In checkout the choice is stored on the activity before the pager moves to
                    // page 1, so that page can read selectedAddress.
                    if (activity is CheckOutActivity) {
                        (activity as CheckOutActivity).selectedAddress = addressData
                        (activity as CheckOutActivity).pager!!.currentItem = 1
                    }else if (activity is AddressBookActivity) {
                        Toast.makeText(context,addressData.id.toString(),Toast.LENGTH_SHORT).show()
                    }
                }

                // Editing is offered only in the address book; in checkout this callback does
                // nothing.
                override fun onEditClick(addressData: AddressData) {
                    if (activity is AddressBookActivity) {
                        (activity as AddressBookActivity).addressFragment!!.navigateToAddAddress(addressData)
                    }
                }

                override fun onDeleteClick(addressData: AddressData) {
                    if (activity is AddressBookActivity) {
                        val builder = AlertDialog.Builder(context)
                        builder.setMessage("Are you want to delete this item?.")
                        builder.setCancelable(true)
                        // The dialog is shown before the request goes out, so the user cannot act
                        // on the list until the result arrives.
                        builder.setPositiveButton(
                            "Yes"
                        ) { _, _ ->
                            progressDialog!!.show()
                            viewModel!!.deleteAddress(addressData)
                                .observe(viewLifecycleOwner,{response ->
                                    if (response!!.status == "Success"){
                                        getAddresses()
                                        Toast.makeText(
                                            context,
                                            response.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }else{
                                        // On any other status nothing reloads, so the dialog has
                                        // to be dismissed here or it would keep blocking the
                                        // screen.
                                        progressDialog!!.dismiss()
                                        Toast.makeText(
                                            context,
                                            response.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                })
                        }
                        builder.setNegativeButton(
                            "No"
                        ) { dialog, _ -> dialog.dismiss() }
                        val alert = builder.create()
                        alert.show()
                    }
                }
            })
        rootView!!.findViewById<RecyclerView>(R.id.rvAddresses).adapter = adapter
        getAddresses()
    }

    private fun getAddresses() {
        // The list is hidden and the progress bar shown before the request, so old rows are not
        // visible during a reload.
        rootView!!.findViewById<RecyclerView>(R.id.rvAddresses).visibility = View.GONE
        rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // Observed with viewLifecycleOwner so updates stop once the fragment's view is destroyed;
        // a null response throws at the status check.
        viewModel!!.getAddresses().observe(viewLifecycleOwner, {response ->
            if (response!!.status == "Success") {
                rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.GONE
                rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                rootView!!.findViewById<RecyclerView>(R.id.rvAddresses).visibility =
                    View.VISIBLE
                // Replaces the adapter's contents with the returned data. The isShowing check
                // matters only on the delete path, since the first load never shows the dialog.
                adapter!!.setProducts(response.data)
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            } else {
                rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.VISIBLE
                rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                rootView!!.findViewById<RecyclerView>(R.id.rvAddresses).visibility = View.GONE
                // On failure the server's message takes the list's place in the error panel.
                rootView!!.findViewById<TextView>(R.id.errorText).text = response.message
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        })
    }

    companion object {
        fun newInstance(): ChooseAddressFragment {
            return ChooseAddressFragment()
        }
    }
}
