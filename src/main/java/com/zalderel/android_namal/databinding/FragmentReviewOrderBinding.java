/*
 * Holds direct references to the views of the review-order layout, so callers reach the address
 * lines, payment lines, totals, item list and place-order text without repeated lookups. Both
 * inflate methods end in bind, and a caller can also hand an already inflated root to bind
 * directly. bind looks up each of the twelve required children by id in a fixed order and builds
 * the object only when every one is found. All fields are final, so an instance never changes
 * which views it points to.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class FragmentReviewOrderBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is typed as the ConstraintLayout that bind
     * expects at the top of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressLine1;

    @NonNull
    public final TextView addressLine2;

    @NonNull
    public final TextView addressLine3;

    @NonNull
    public final TextView paymentLine1;

    @NonNull
    public final TextView paymentLine2;

    @NonNull
    public final TextView paymentLine3;

    /**
     * The only child here not bound as a TextView; because the lookup result is assigned to a
     * RecyclerView variable, a view of another type carrying this id fails with a
     * ClassCastException in bind.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final TextView txtShipping;

    @NonNull
    public final TextView txtSubtotal;

    @NonNull
    public final TextView txtTotal;

    @NonNull
    public final TextView txtplaceOrder;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup returned non-null.
     */
    private FragmentReviewOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addressLine1, @NonNull TextView addressLine2,
            @NonNull TextView addressLine3, @NonNull TextView paymentLine1,
            @NonNull TextView paymentLine2, @NonNull TextView paymentLine3,
            @NonNull RecyclerView recyclerView, @NonNull TextView txtDiscount,
            @NonNull TextView txtShipping, @NonNull TextView txtSubtotal,
            @NonNull TextView txtTotal, @NonNull TextView txtplaceOrder) {
        this.rootView = rootView;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.paymentLine1 = paymentLine1;
        this.paymentLine2 = paymentLine2;
        this.paymentLine3 = paymentLine3;
        this.recyclerView = recyclerView;
        this.txtDiscount = txtDiscount;
        this.txtShipping = txtShipping;
        this.txtSubtotal = txtSubtotal;
        this.txtTotal = txtTotal;
        this.txtplaceOrder = txtplaceOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's layout attributes are dropped and the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return parent
        // instead of the new root, and bind needs the layout's own root; parent is still passed so
        // the root gets layout parameters suited to that container.
        View root = inflater.inflate(R.layout.fragment_review_order, parent, false);
        if (attachToParent) {
            // parent is dereferenced only on this branch, so a null parent is accepted as long as
            // attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewOrderBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so when the block is left early it names
        // the view that was not found.
        int id;
        // Every null lookup breaks out of this labeled block, and the block ends in a return, so
        // control reaches the code after it only when a view is missing.
        missingId: {
            id = R.id.addressLine1;
            TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
            if (addressLine1 == null) {
                break missingId;
            }

            id = R.id.addressLine2;
            TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
            if (addressLine2 == null) {
                break missingId;
            }

            id = R.id.addressLine3;
            TextView addressLine3 = ViewBindings.findChildViewById(rootView, id);
            if (addressLine3 == null) {
                break missingId;
            }

            id = R.id.paymentLine1;
            TextView paymentLine1 = ViewBindings.findChildViewById(rootView, id);
            if (paymentLine1 == null) {
                break missingId;
            }

            id = R.id.paymentLine2;
            TextView paymentLine2 = ViewBindings.findChildViewById(rootView, id);
            if (paymentLine2 == null) {
                break missingId;
            }

            id = R.id.paymentLine3;
            TextView paymentLine3 = ViewBindings.findChildViewById(rootView, id);
            if (paymentLine3 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtDiscount;
            TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscount == null) {
                break missingId;
            }

            id = R.id.txtShipping;
            TextView txtShipping = ViewBindings.findChildViewById(rootView, id);
            if (txtShipping == null) {
                break missingId;
            }

            id = R.id.txtSubtotal;
            TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtotal == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            id = R.id.txtplaceOrder;
            TextView txtplaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtplaceOrder == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout; any other root
            // type throws ClassCastException here, after all twelve lookups have succeeded.
            return new FragmentReviewOrderBinding((ConstraintLayout) rootView, addressLine1,
                    addressLine2, addressLine3, paymentLine1, paymentLine2, paymentLine3,
                    recyclerView, txtDiscount, txtShipping, txtSubtotal, txtTotal, txtplaceOrder);
        }
        // getResourceName turns the numeric id back into its resource name, of the form
        // package:id/entry, so the message shows a readable id such as one ending in id/txtTotal.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported: if both txtShipping and txtTotal were absent,
        // the lookup of txtShipping breaks out first and the message names it alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
