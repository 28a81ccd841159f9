/*
 * Gives typed access to the shipping-address form: name, phone, address, city, postcode and the
 * country, state and location inputs, plus the bar, close and next controls. A caller inflates the
 * layout through either inflate method or passes an existing root to bind, which checks all
 * twenty-one required children in order and fails on the first one absent. Country, state and
 * location each come as a group of an EditText, a LinearLayout and a ProgressBar, all bound
 * independently by their own ids. The instance is immutable once built.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class FragmentShippingAddressBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; bind casts the supplied root to ConstraintLayout, so
     * this layout must have one at its top.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field name keeps the id's capital L exactly as written in R.id.LocationEt; renaming the
     * field does not change the lookup, which goes by the id.
     */
    @NonNull
    public final EditText LocationEt;

    @NonNull
    public final EditText addressEt;

    /**
     * Bound from R.id.app_bar_layout; underscore ids map to camel-case field names, so code must
     * use appBarLayout while the layout keeps app_bar_layout.
     */
    @NonNull
    public final LinearLayout appBarLayout;

    @NonNull
    public final EditText cityEt;

    @NonNull
    public final EditText countryEt;

    @NonNull
    public final LinearLayout countryLayout;

    /**
     * One of three ProgressBar fields; each is a separate child looked up by its own id, so
     * removing any of them from the layout makes bind throw.
     */
    @NonNull
    public final ProgressBar countryProgressBar;

    @NonNull
    public final EditText firstNameEt;

    /**
     * Bound from R.id.home_page_title, another underscore id mapped to a camel-case field.
     */
    @NonNull
    public final TextView homePageTitle;

    @NonNull
    public final EditText lastNameEt;

    @NonNull
    public final LinearLayout linearLayoutClose;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final ProgressBar locationProgressBar;

    /**
     * Held as a LinearLayout, not a button type; the lookup in bind uses this type, so the view
     * with id nextBtn must be a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout nextBtn;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final EditText postcodeEt;

    @NonNull
    public final EditText stateEt;

    @NonNull
    public final LinearLayout stateLayout;

    @NonNull
    public final ProgressBar stateProgressBar;

    @NonNull
    public final TextView txtSubtitle;

    /**
     * Only a TextView; the clickable container around it, if any, is a different field such as
     * nextBtn.
     */
    @NonNull
    public final TextView txtbtn;

    /**
     * Private so that instances only come from bind, which passes views already checked for null
     * in the same order as these parameters.
     */
    private FragmentShippingAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText LocationEt, @NonNull EditText addressEt,
            @NonNull LinearLayout appBarLayout, @NonNull EditText cityEt,
            @NonNull EditText countryEt, @NonNull LinearLayout countryLayout,
            @NonNull ProgressBar countryProgressBar, @NonNull EditText firstNameEt,
            @NonNull TextView homePageTitle, @NonNull EditText lastNameEt,
            @NonNull LinearLayout linearLayoutClose, @NonNull LinearLayout locationLayout,
            @NonNull ProgressBar locationProgressBar, @NonNull LinearLayout nextBtn,
            @NonNull EditText phoneEt, @NonNull EditText postcodeEt, @NonNull EditText stateEt,
            @NonNull LinearLayout stateLayout, @NonNull ProgressBar stateProgressBar,
            @NonNull TextView txtSubtitle, @NonNull TextView txtbtn) {
        this.rootView = rootView;
        this.LocationEt = LocationEt;
        this.addressEt = addressEt;
        this.appBarLayout = appBarLayout;
        this.cityEt = cityEt;
        this.countryEt = countryEt;
        this.countryLayout = countryLayout;
        this.countryProgressBar = countryProgressBar;
        this.firstNameEt = firstNameEt;
        this.homePageTitle = homePageTitle;
        this.lastNameEt = lastNameEt;
        this.linearLayoutClose = linearLayoutClose;
        this.locationLayout = locationLayout;
        this.locationProgressBar = locationProgressBar;
        this.nextBtn = nextBtn;
        this.phoneEt = phoneEt;
        this.postcodeEt = postcodeEt;
        this.stateEt = stateEt;
        this.stateLayout = stateLayout;
        this.stateProgressBar = stateProgressBar;
        this.txtSubtitle = txtSubtitle;
        this.txtbtn = txtbtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root keeps no container-specific layout parameters
        // until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, not parent, while
        // parent still supplies layout parameters for the root's attributes.
        View root = inflater.inflate(R.layout.fragment_shipping_address, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which is the one case where parent must be
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShippingAddressBinding bind(@NonNull View rootView) {
        // Records the id of the lookup in progress; after an early break it identifies exactly
        // which view was missing.
        int id;
        // Each failed lookup leaves this labeled block; the block itself ends in a return, so the
        // lines after it run only on failure.
        missingId: {
            id = R.id.LocationEt;
            EditText LocationEt = ViewBindings.findChildViewById(rootView, id);
            if (LocationEt == null) {
                break missingId;
            }

            id = R.id.addressEt;
            EditText addressEt = ViewBindings.findChildViewById(rootView, id);
            if (addressEt == null) {
                break missingId;
            }

            // The id here differs in spelling from the variable name, so a search by field name
            // will not find this lookup.
            id = R.id.app_bar_layout;
            LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cityEt;
            EditText cityEt = ViewBindings.findChildViewById(rootView, id);
            if (cityEt == null) {
                break missingId;
            }

            id = R.id.countryEt;
            EditText countryEt = ViewBindings.findChildViewById(rootView, id);
            if (countryEt == null) {
                break missingId;
            }

            id = R.id.countryLayout;
            LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
                break missingId;
            }

            id = R.id.countryProgressBar;
            ProgressBar countryProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (countryProgressBar == null) {
                break missingId;
            }

            id = R.id.firstNameEt;
            EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEt == null) {
                break missingId;
            }

            id = R.id.home_page_title;
            TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
            if (homePageTitle == null) {
                break missingId;
            }

            id = R.id.lastNameEt;
            EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEt == null) {
                break missingId;
            }

            id = R.id.linearLayoutClose;
            LinearLayout linearLayoutClose = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutClose == null) {
                break missingId;
            }

            id = R.id.locationLayout;
            LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.locationProgressBar;
            ProgressBar locationProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (locationProgressBar == null) {
                break missingId;
            }

            // The lookup type comes from the variable's declared type; a view with this id that is
            // not a LinearLayout throws ClassCastException here rather than returning null.
            id = R.id.nextBtn;
            LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.phoneEt;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.postcodeEt;
            EditText postcodeEt = ViewBindings.findChildViewById(rootView, id);
            if (postcodeEt == null) {
                break missingId;
            }

            id = R.id.stateEt;
            EditText stateEt = ViewBindings.findChildViewById(rootView, id);
            if (stateEt == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.stateProgressBar;
            ProgressBar stateProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (stateProgressBar == null) {
                break missingId;
            }

            id = R.id.txtSubtitle;
            TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle == null) {
                break missingId;
            }

            id = R.id.txtbtn;
            TextView txtbtn = ViewBindings.findChildViewById(rootView, id);
            if (txtbtn == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order, which matches field order;
            // swapping two views of the same type, such as two EditTexts, would compile but bind
            // the wrong inputs.
            return new FragmentShippingAddressBinding((ConstraintLayout) rootView, LocationEt,
                    addressEt, appBarLayout, cityEt, countryEt, countryLayout, countryProgressBar,
                    firstNameEt, homePageTitle, lastNameEt, linearLayoutClose, locationLayout,
                    locationProgressBar, nextBtn, phoneEt, postcodeEt, stateEt, stateLayout,
                    stateProgressBar, txtSubtitle, txtbtn);
        }
        // Converts the failed numeric id into its package:id/entry resource name for the message,
        // for example one ending in id/stateProgressBar.
        String missingId = rootView.getResources().getResourceName(id);
        // The lookups run in a fixed order, so with several views missing only the first in that
        // order, for example LocationEt ahead of addressEt, appears in the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
