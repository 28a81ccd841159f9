/*
 * Holds direct references to the views of the card_style_22 layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind can also be called on a view inflated elsewhere: it resolves each required child
 * by id and hands them all to the private constructor. The result is fixed to one view tree, since
 * every field is final and set once. A missing child makes bind throw instead of returning a
 * partly filled binding.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

/**
 * Implements ViewBinding, so generic code can get the card's root through getRoot without knowing
 * this concrete class.
 */
public final class CardStyle22Binding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, the method the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addToCartRoundedImageView;

    @NonNull
    public final TextView addToCartTextView;

    @NonNull
    public final RelativeLayout cardMainLayout;

    @NonNull
    public final TextView categoryTextView;

    @NonNull
    public final TextView discountTextView;

    @NonNull
    public final ImageView favImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layout;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
     * return the same instance.
     */
    @NonNull
    public final ConstraintLayout mainItemLayout;

    @NonNull
    public final TextView newPriceTextView;

    @NonNull
    public final TextView oldPriceTextView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView tagFeatureTextView;

    @NonNull
    public final TextView tagSaleTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView txtDec;

    @NonNull
    public final TextView txtInc;

    @NonNull
    public final TextView txtQty;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The argument order must match the call at the end of bind, because many parameters
     * share the TextView type and a swapped pair would still compile.
     */
    private CardStyle22Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addToCartRoundedImageView, @NonNull TextView addToCartTextView,
            @NonNull RelativeLayout cardMainLayout, @NonNull TextView categoryTextView,
            @NonNull TextView discountTextView, @NonNull ImageView favImageView,
            @NonNull ImageView imageView, @NonNull LinearLayout layout,
            @NonNull ConstraintLayout mainItemLayout, @NonNull TextView newPriceTextView,
            @NonNull TextView oldPriceTextView, @NonNull RatingBar ratingBar,
            @NonNull TextView tagFeatureTextView, @NonNull TextView tagSaleTextView,
            @NonNull TextView titleTextView, @NonNull TextView txtDec, @NonNull TextView txtInc,
            @NonNull TextView txtQty) {
        // Only stores references and touches no view, so creating a binding has no visible effect
        // on the layout.
        this.rootView = rootView;
        this.addToCartRoundedImageView = addToCartRoundedImageView;
        this.addToCartTextView = addToCartTextView;
        this.cardMainLayout = cardMainLayout;
        this.categoryTextView = categoryTextView;
        this.discountTextView = discountTextView;
        this.favImageView = favImageView;
        this.imageView = imageView;
        this.layout = layout;
        this.mainItemLayout = mainItemLayout;
        this.newPriceTextView = newPriceTextView;
        this.oldPriceTextView = oldPriceTextView;
        this.ratingBar = ratingBar;
        this.tagFeatureTextView = tagFeatureTextView;
        this.tagSaleTextView = tagSaleTextView;
        this.titleTextView = titleTextView;
        this.txtDec = txtDec;
        this.txtInc = txtInc;
        this.txtQty = txtQty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardStyle22Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not resolved against any
        // container and the view stays detached. The caller has to add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardStyle22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Inflating against
        // the parent lets its LayoutParams type apply, while the returned View stays the layout's
        // own root, which is what bind expects.
        View root = inflater.inflate(R.layout.card_style_22, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required id is missing the exception is thrown after
        // the view is already inside the parent.
        return bind(root);
    }

    @NonNull
    public static CardStyle22Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: each failed lookup breaks out to the code after the block. Because id is
        // set before every lookup, it still holds the id that was not found. Example: if txtInc
        // and txtQty were both absent, the break happens at txtInc and only that name is reported.
        missingId: {
            id = R.id.addToCartRoundedImageView;
            // findChildViewById searches below rootView for the id; null means the inflated tree
            // has no such child.
            ImageView addToCartRoundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (addToCartRoundedImageView == null) {
                break missingId;
            }

            id = R.id.addToCartTextView;
            TextView addToCartTextView = ViewBindings.findChildViewById(rootView, id);
            if (addToCartTextView == null) {
                break missingId;
            }

            id = R.id.cardMainLayout;
            RelativeLayout cardMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardMainLayout == null) {
                break missingId;
            }

            id = R.id.categoryTextView;
            TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }

            id = R.id.discountTextView;
            TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountTextView == null) {
                break missingId;
            }

            id = R.id.favImageView;
            ImageView favImageView = ViewBindings.findChildViewById(rootView, id);
            if (favImageView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // No lookup and no null check here: the root itself serves as mainItemLayout. A root
            // that is not a ConstraintLayout fails with a ClassCastException, not with the
            // missing-id exception.
            ConstraintLayout mainItemLayout = (ConstraintLayout) rootView;

            id = R.id.newPriceTextView;
            TextView newPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (newPriceTextView == null) {
                break missingId;
            }

            id = R.id.oldPriceTextView;
            TextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceTextView == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tagFeatureTextView;
            TextView tagFeatureTextView = ViewBindings.findChildViewById(rootView, id);
            if (tagFeatureTextView == null) {
                break missingId;
            }

            id = R.id.tagSaleTextView;
            TextView tagSaleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tagSaleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.txtDec;
            TextView txtDec = ViewBindings.findChildViewById(rootView, id);
            if (txtDec == null) {
                break missingId;
            }

            id = R.id.txtInc;
            TextView txtInc = ViewBindings.findChildViewById(rootView, id);
            if (txtInc == null) {
                break missingId;
            }

            id = R.id.txtQty;
            TextView txtQty = ViewBindings.findChildViewById(rootView, id);
            if (txtQty == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The root is cast again for the
            // rootView parameter, so it is the same object passed as mainItemLayout.
            return new CardStyle22Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
                    addToCartTextView, cardMainLayout, categoryTextView, discountTextView,
                    favImageView, imageView, layout, mainItemLayout, newPriceTextView,
                    oldPriceTextView, ratingBar, tagFeatureTextView, tagSaleTextView, titleTextView,
                    txtDec, txtInc, txtQty);
        }
        // Turns the numeric id left by the failed lookup into its resource name, in
        // package:type/entry form, for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view therefore fails at bind time, not later when a
        // caller dereferences a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
