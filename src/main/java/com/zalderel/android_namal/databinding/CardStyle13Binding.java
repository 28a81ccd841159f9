/*
 * Binds the card_style_13 layout, holding each of its required child views in a final typed field.
 * Compared with the style 11 and 12 bindings it has no cardMainLayout field and adds
 * favRoundedImageView, giving seventeen id lookups and eighteen public fields. inflate builds the
 * tree and passes the root to bind, which checks the ids in field order, throws a
 * NullPointerException naming the first one missing, and otherwise calls the private constructor.
 * The ConstraintLayout root serves both as getRoot and as mainItemLayout.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class CardStyle13Binding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same view as mainItemLayout, since bind passes the cast root
     * for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addToCartRoundedImageView;

    @NonNull
    public final TextView addToCartTextView;

    @NonNull
    public final TextView categoryTextView;

    @NonNull
    public final TextView discountTextView;

    @NonNull
    public final ImageView favImageView;

    /**
     * Looked up between favImageView and imageView, so when it is missing the earlier checks have
     * already passed and its id is the one reported.
     */
    @NonNull
    public final ImageView favRoundedImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layout;

    /**
     * Set from a cast of the root, not from a lookup, so it never refers to a child.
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
     * Private and unchecked: an instance exists only after bind has found every view, so no field
     * is null.
     */
    private CardStyle13Binding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView addToCartRoundedImageView, @NonNull TextView addToCartTextView,
                               @NonNull TextView categoryTextView, @NonNull TextView discountTextView,
                               @NonNull ImageView favImageView, @NonNull ImageView favRoundedImageView,
                               @NonNull ImageView imageView, @NonNull LinearLayout layout,
                               @NonNull ConstraintLayout mainItemLayout, @NonNull TextView newPriceTextView,
                               @NonNull TextView oldPriceTextView, @NonNull RatingBar ratingBar,
                               @NonNull TextView tagFeatureTextView, @NonNull TextView tagSaleTextView,
                               @NonNull TextView titleTextView, @NonNull TextView txtDec, @NonNull TextView txtInc,
                               @NonNull TextView txtQty) {
        // Assignments follow parameter order; with many TextView parameters, a reordered call in
        // bind would still compile but put views in the wrong fields.
        this.rootView = rootView;
        this.addToCartRoundedImageView = addToCartRoundedImageView;
        this.addToCartTextView = addToCartTextView;
        this.categoryTextView = categoryTextView;
        this.discountTextView = discountTextView;
        this.favImageView = favImageView;
        this.favRoundedImageView = favRoundedImageView;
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
    public static CardStyle13Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root gets no layout params from one and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardStyle13Binding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the card root instead of the parent;
        // the parent, when given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.card_style_13, parent, false);
        // With attachToParent true, parent must not be null, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws while the root is already in
        // parent.
        return bind(root);
    }

    /**
     * Also works on an existing tree with a ConstraintLayout root; lookups run in field order, so
     * if favRoundedImageView and txtQty are both missing, only favRoundedImageView is reported.
     */
    @NonNull
    public static CardStyle13Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Any failed check jumps past the return to the throw after this labeled block.
        missingId: {
            id = R.id.addToCartRoundedImageView;
            // A null result means no view below rootView carries this id; a view of another class
            // under the id fails the typed assignment with ClassCastException.
            ImageView addToCartRoundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (addToCartRoundedImageView == null) {
                break missingId;
            }

            id = R.id.addToCartTextView;
            TextView addToCartTextView = ViewBindings.findChildViewById(rootView, id);
            if (addToCartTextView == null) {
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

            id = R.id.favRoundedImageView;
            ImageView favRoundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (favRoundedImageView == null) {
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

            // The search covers only views below the root, so the root is cast in; a
            // non-ConstraintLayout root throws ClassCastException here after eight successful
            // checks.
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
                // On this final failure id holds R.id.txtQty, which the message then names.
                break missingId;
            }

            // The cast root goes in twice, as rootView and as mainItemLayout.
            return new CardStyle13Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
                    addToCartTextView, categoryTextView, discountTextView, favImageView,
                    favRoundedImageView, imageView, layout, mainItemLayout, newPriceTextView,
                    oldPriceTextView, ratingBar, tagFeatureTextView, tagSaleTextView, titleTextView,
                    txtDec, txtInc, txtQty);
        }
        // getResourceName gives package:type/entry, so a missing txtDec yields a name ending in
        // id/txtDec; the label missingId and this local share a name legally because labels have a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than return null so the @NonNull result always holds; the message is the
        // fixed prefix plus the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
