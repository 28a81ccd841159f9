/*
 * Shows the signed-in user's name and email on the account screen and sends taps on its rows and
 * icons to other screens, the store page or a share sheet. initViews makes the fragment the click
 * listener for those views, and onClick branches on the view id. Most destinations need a non-null
 * AppData.user and otherwise show a toast or open login. Profile, settings and login start through
 * userRefreshLauncher, so a RESULT_OK return reruns refreshUserInfo. That method rewrites the
 * header and MainActivity's welcome text and, when a user is signed in, reloads the cached cart
 * and wishlist into AppData.
 */
package com.zalderel.android_namal.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.ui.activities.AddressBookActivity
import com.zalderel.android_namal.ui.activities.AuthActivity
import com.zalderel.android_namal.ui.activities.CartActivity
import com.zalderel.android_namal.ui.activities.FeedbackActivity
import com.zalderel.android_namal.ui.activities.MainActivity
import com.zalderel.android_namal.ui.activities.OrderActivity
import com.zalderel.android_namal.ui.activities.ProfileActivity
import com.zalderel.android_namal.ui.activities.RewardActivity
import com.zalderel.android_namal.ui.activities.SettingActivity
import com.zalderel.android_namal.viewmodels.CartViewModel
import com.zalderel.android_namal.viewmodels.SettingsViewModel

class AccountFragment : Fragment(),View.OnClickListener {

    private var rootView:View?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field because refreshUserInfo and the result callback look up views again
        // after onCreateView returns.
        rootView=inflater.inflate(R.layout.fragment_account,container,false)

        // initViews runs before the view is returned, so the header already matches the current
        // login state when the screen first appears.
        initViews(rootView!!)

        return rootView
    }

    companion object {
        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }


    /**
     * Registers this fragment as the listener on each row and icon, then fills the header at once
     * through refreshUserInfo.
     */
    private fun initViews(rootView: View) {
        rootView.findViewById<TextView>(R.id.textViewAllOrders).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.linearLayoutAddressBook).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.linearLayoutPaymentMethod).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.linearLayoutRateUs).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.linearLayoutShare).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.linearLayoutFeedBack).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.linearLayoutReward).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.linearLayoutProfile).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.settingImg).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.cartImg).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.layoutAccount).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.layoutInProgress).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.layoutDelivered).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.layoutInReview).setOnClickListener(this)

        refreshUserInfo()
    }


    /**
     * Dispatches on the clicked view's id; an id with no matching branch falls through the when
     * and nothing happens.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.linearLayoutRateUs -> {
                // Tries the market: scheme first; if no installed app handles it,
                // ActivityNotFoundException is caught and the same listing opens through its https
                // web URL.
                try {
                    startActivity(Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zalderel.android_namal")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalderel.android_namal")))
                }
            }
            R.id.linearLayoutShare -> {
                // Implicit ACTION_SEND with a text/plain extra, so the system offers whichever
                // apps accept shared text.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey check out this app at: https://play.google.com/store/apps/details?id=com.zalderel.android_namal"
                )
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }
            // Reward and feedback open without a login check, unlike the cart, order, profile and
            // address entries.
            R.id.linearLayoutReward -> startActivity(Intent(context, RewardActivity::class.java))
            R.id.cartImg -> if (AppData.user != null) startActivity(Intent(context, CartActivity::class.java)) else Toast.makeText(context, "Please Login First", Toast.LENGTH_SHORT).show()
            R.id.textViewAllOrders -> if (AppData.user != null) startActivity(Intent(context, OrderActivity::class.java)) else Toast.makeText(context, "Login first", Toast.LENGTH_SHORT).show()
            R.id.layoutInProgress -> if (AppData.user != null) {
                val intent = Intent(context, OrderActivity::class.java)
                // Index under "current_page" of OrderActivity's tabs: 1 (In Process) here, 2
                // (Delivered) for delivered, 0 (Pending) for in review.
                intent.putExtra("current_page", 1)
                startActivity(intent)
            } else Toast.makeText(context, "Login first", Toast.LENGTH_SHORT).show()
            R.id.layoutDelivered -> if (AppData.user != null) {
                val intent = Intent(context, OrderActivity::class.java)
                intent.putExtra("current_page", 2)
                startActivity(intent)
            } else Toast.makeText(context, "Login first", Toast.LENGTH_SHORT).show()
            R.id.layoutInReview -> if (AppData.user != null) {
                val intent = Intent(context, OrderActivity::class.java)
                intent.putExtra("current_page", 0)
                startActivity(intent)
            } else Toast.makeText(context, "Login first", Toast.LENGTH_SHORT).show()
            // When signed out, this header row opens login, while the Profile row below only shows
            // a toast; both go through the launcher, so a RESULT_OK return refreshes the header.
            R.id.layoutAccount -> if (AppData.user != null) userRefreshLauncher.launch(Intent(context, ProfileActivity::class.java)) else openLogin()
            R.id.linearLayoutProfile -> if (AppData.user != null) userRefreshLauncher.launch(Intent(context, ProfileActivity::class.java)) else Toast.makeText(context, "Login first", Toast.LENGTH_SHORT).show()
            R.id.linearLayoutAddressBook -> if (AppData.user != null) startActivity(Intent(context, AddressBookActivity::class.java)) else Toast.makeText(context, "Login first", Toast.LENGTH_SHORT).show()
            R.id.linearLayoutFeedBack -> startActivity(Intent(context, FeedbackActivity::class.java))
            // Settings is launched through the launcher regardless of login, so a RESULT_OK return
            // shows whatever AppData.user holds after Settings closes.
            R.id.settingImg -> userRefreshLauncher.launch(Intent(context, SettingActivity::class.java))
        }
    }

    // Refreshes the user info when a launched screen returns RESULT_OK
    private var userRefreshLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reads AppData.user again here rather than keeping a copy, so changes the launched
            // activity made to the login state appear in the header.
            refreshUserInfo()
        }
    }

    /**
     * Needs rootView to be set and the host to be a MainActivity with welcomeText assigned;
     * otherwise the !! or the cast throws.
     */
    private fun refreshUserInfo() {
        if(AppData.user != null) {
            rootView!!.findViewById<TextView>(R.id.userName).text =
                "${AppData.user.firstName} ${AppData.user.lastName}"
            rootView!!.findViewById<TextView>(R.id.userEmail).text =
                AppData.user.email

            (activity as MainActivity).welcomeText!!.text =
                getString(R.string.welcome) + " " + AppData.user.firstName

            // A fresh view model is built on each refresh and its observer is tied to
            // viewLifecycleOwner, so the observer stops when this fragment's view is destroyed.
            val cartViewModel=CartViewModel()
            cartViewModel.getCartProducts().observe(viewLifecycleOwner, Observer { response->
                if(response!!.status == "Success"){
                    AppData.cartItems=response.data
                }
            })
            // Same pattern for the wishlist: only a "Success" response replaces
            // AppData.wishlistProducts.
            SettingsViewModel().getWishlistCount().observe(viewLifecycleOwner) { response ->
                if (response.status == "Success") AppData.wishlistProducts = response.data
            }


        }else{
            // Logged out: drop the cached cart and wishlist so no earlier user's items remain.
            AppData.cartItems=null
            AppData.wishlistProducts=null
            (activity as MainActivity).welcomeText!!.text = "Welcome"
            rootView!!.findViewById<TextView>(R.id.userName).text =
                "Welcome"
            rootView!!.findViewById<TextView>(R.id.userEmail).text =
                "Please login"
        }


    }

    /**
     * Routes login through the shared launcher so a successful AuthActivity result triggers
     * refreshUserInfo.
     */
    private fun openLogin() {
        val intent = Intent(context, AuthActivity::class.java)
        userRefreshLauncher.launch(intent)
    }

}
