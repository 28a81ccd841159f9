/*
 * Binds the home app bar layout, whose LinearLayout root carries the drawer, search and cart
 * images, the cart badge and the page title. Either inflate method ends in bind, which first takes
 * the root itself as the appBarLayout field, then looks up the five required children in order. A
 * missing child stops bind with an exception naming its id; otherwise all six views are held in
 * final fields.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class HomeAppbarLayoutBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; it is the same object as appBarLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so appBarLayout and getRoot()
     * always return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout appBarLayout;

    /**
     * Held as a TextView; any count shown on the cart is set by the caller through this field.
     */
    @NonNull
    public final TextView cartBadge;

    @NonNull
    public final ImageView cartImg;

    @NonNull
    public final ImageView drawerImg;

    @NonNull
    public final TextView homePageTitle;

    @NonNull
    public final ImageView searchImg;

    /**
     * Private so that instances only come from bind after all five child lookups have succeeded.
     */
    private HomeAppbarLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout appBarLayout, @NonNull TextView cartBadge,
            @NonNull ImageView cartImg, @NonNull ImageView drawerImg,
            @NonNull TextView homePageTitle, @NonNull ImageView searchImg) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cartBadge = cartBadge;
        this.cartImg = cartImg;
        this.drawerImg = drawerImg;
        this.homePageTitle = homePageTitle;
        this.searchImg = searchImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached because LayoutInflater would otherwise return parent, which is not
        // the root bind expects.
        View root = inflater.inflate(R.layout.home_appbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAppbarLayoutBinding bind(@NonNull View rootView) {
        // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
        // here, ahead of any missing-view error.
        LinearLayout appBarLayout = (LinearLayout) rootView;
        // Holds the id of the current lookup so that a break out of the block names the missing
        // view.
        int id;
        // Each null lookup breaks out of this labeled block; the block ends in a return, so its
        // end is reached only on failure.
        missingId: {
            id = R.id.cartBadge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }

            id = R.id.cartImg;
            ImageView cartImg = ViewBindings.findChildViewById(rootView, id);
            if (cartImg == null) {
                break missingId;
            }

            id = R.id.drawerImg;
            ImageView drawerImg = ViewBindings.findChildViewById(rootView, id);
            if (drawerImg == null) {
                break missingId;
            }

            id = R.id.home_page_title;
            TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
            if (homePageTitle == null) {
                break missingId;
            }

            id = R.id.searchImg;
            ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
            if (searchImg == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, giving the constructor the
            // same object twice, once as rootView and once as appBarLayout.
            return new HomeAppbarLayoutBinding((LinearLayout) rootView, appBarLayout, cartBadge,
                    cartImg, drawerImg, homePageTitle, searchImg);
        }
        // Converts the missing id into its resource name, so an absent cart badge gives a name
        // ending in id/cartBadge; only the first missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
