/*
 * Wraps a view tree inflated from the card_style_11 layout and exposes its children as final typed
 * fields. The inflate overloads build the tree with LayoutInflater and pass its root to bind,
 * which can also be called on a tree that already exists. bind looks up each child by id in a
 * fixed order, stops at the first absent one and throws a NullPointerException naming it, and
 * otherwise hands every view to the private constructor. The root must be a ConstraintLayout and
 * is stored twice, as the getRoot value and as mainItemLayout.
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
 * Holds typed references to the views of the card_style_11 layout. Each field is set once, in the
 * constructor. bind creates an instance only after all seventeen child lookups succeed, so no field
 * is ever null.
 */
public final class CardStyle11Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same cast root for this field and for mainItemLayout,
     * so the two always refer to one view.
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
     * Private, so the only way to get an instance is bind; it performs no checks and relies on
     * bind having rejected every null.
     */
    private CardStyle11Binding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView addToCartRoundedImageView, @NonNull TextView addToCartTextView,
                               @NonNull RelativeLayout cardMainLayout, @NonNull TextView categoryTextView,
                               @NonNull TextView discountTextView, @NonNull ImageView favImageView,
                               @NonNull ImageView imageView, @NonNull LinearLayout layout,
                               @NonNull ConstraintLayout mainItemLayout, @NonNull TextView newPriceTextView,
                               @NonNull TextView oldPriceTextView, @NonNull RatingBar ratingBar,
                               @NonNull TextView tagFeatureTextView, @NonNull TextView tagSaleTextView,
                               @NonNull TextView titleTextView, @NonNull TextView txtDec, @NonNull TextView txtInc,
                               @NonNull TextView txtQty) {
        // Parameters are assigned in declaration order; many share the type TextView, so a swapped
        // argument in bind would still compile and bind the wrong view.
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
    public static CardStyle11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardStyle11Binding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent still supplies layout
        // params for the root, and inflate returns the inflated root rather than the parent, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.card_style_11, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any existing tree whose root is a ConstraintLayout; checks run in field order and
     * only the first absent id is reported, so when both txtInc and txtQty are missing the message
     * names txtInc.
     */
    @NonNull
    public static CardStyle11Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each failed check breaks out of this labeled block to the throw below; the return at its
        // end is the only normal exit.
        missingId: {
            id = R.id.addToCartRoundedImageView;
            // findChildViewById returns null when no view below rootView has this id; its generic
            // result is checked against the declared local type, so a view of another class under
            // the id ends in ClassCastException, not null.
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

            // Taken by cast instead of lookup because the search covers only views below the root;
            // a root of any other class throws ClassCastException here, after the eight checks
            // above have already passed.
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
            // If this last check fails, id still holds R.id.txtQty, and that is the name the
            // exception reports.
            if (txtQty == null) {
                break missingId;
            }

            return new CardStyle11Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
                    addToCartTextView, cardMainLayout, categoryTextView, discountTextView, favImageView,
                    imageView, layout, mainItemLayout, newPriceTextView, oldPriceTextView, ratingBar,
                    tagFeatureTextView, tagSaleTextView, titleTextView, txtDec, txtInc, txtQty);
        }
        // getResourceName turns the id left by the failed check into package:type/entry form, so a
        // missing txtQty gives a name ending in id/txtQty; the label and this local can both be
        // called missingId because Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull result; the message is the fixed
        // prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
