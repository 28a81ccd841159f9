/*
 * Binds the card_style_12 layout the same way the style 11 binding binds its own, with the same
 * fields, the same lookup order and the same failure behaviour. inflate creates the tree and calls
 * bind; bind checks the required ids one by one, throws a NullPointerException naming the first
 * that is missing, and otherwise builds the instance. The ConstraintLayout root is both the
 * getRoot value and mainItemLayout.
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
 * Holds typed references to the views of the card_style_12 layout. It has the same fields as the
 * style 11 binding. Every field is assigned once, and an instance exists only when all seventeen
 * child lookups have succeeded, so none is ever null.
 */
public final class CardStyle12Binding implements ViewBinding {
    /**
     * Backs getRoot and is the same object as mainItemLayout, because bind hands the one cast root
     * to both constructor parameters.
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
     * Filled by a cast of the root in bind rather than by an id lookup, so it is never a child
     * view.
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
     * Reachable only through bind, which guarantees every argument is non-null; the constructor
     * itself stores the arguments without checking them.
     */
    private CardStyle12Binding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView addToCartRoundedImageView, @NonNull TextView addToCartTextView,
                               @NonNull RelativeLayout cardMainLayout, @NonNull TextView categoryTextView,
                               @NonNull TextView discountTextView, @NonNull ImageView favImageView,
                               @NonNull ImageView imageView, @NonNull LinearLayout layout,
                               @NonNull ConstraintLayout mainItemLayout, @NonNull TextView newPriceTextView,
                               @NonNull TextView oldPriceTextView, @NonNull RatingBar ratingBar,
                               @NonNull TextView tagFeatureTextView, @NonNull TextView tagSaleTextView,
                               @NonNull TextView titleTextView, @NonNull TextView txtDec, @NonNull TextView txtInc,
                               @NonNull TextView txtQty) {
        // The argument order in bind must match this parameter order exactly; several parameters
        // are TextView, so a mismatch compiles yet binds the wrong view to a field.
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
    public static CardStyle12Binding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent and without parent-derived layout params; the caller is
        // expected to attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardStyle12Binding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent provide layout params while keeping
        // the returned view the card root; with true, inflate would return the parent and bind
        // would search the wrong tree.
        View root = inflater.inflate(R.layout.card_style_12, parent, false);
        // A true flag with a null parent fails here with a NullPointerException from the addView
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach has already happened, so a binding failure leaves the root inside the parent.
        return bind(root);
    }

    /**
     * Usable on a tree built elsewhere as long as its root is a ConstraintLayout and every
     * required id exists below it; if cardMainLayout and txtDec are both missing, cardMainLayout
     * is reported because it is checked first.
     */
    @NonNull
    public static CardStyle12Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A failed check leaves this block by break and falls through to the throw; finishing the
        // block means returning a full binding.
        missingId: {
            id = R.id.addToCartRoundedImageView;
            // findChildViewById yields null for an absent id; a view found under the id but of a
            // different class fails the typed assignment with ClassCastException instead.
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

            // The lookups search only beneath the root, so the root is cast here; a root that is
            // not a ConstraintLayout throws ClassCastException even though the earlier checks
            // passed.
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
            // id is set just before each lookup, so on this last failure it holds R.id.txtQty for
            // the message.
            if (txtQty == null) {
                break missingId;
            }

            return new CardStyle12Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
                    addToCartTextView, cardMainLayout, categoryTextView, discountTextView, favImageView,
                    imageView, layout, mainItemLayout, newPriceTextView, oldPriceTextView, ratingBar,
                    tagFeatureTextView, tagSaleTextView, titleTextView, txtDec, txtInc, txtQty);
        }
        // The resource name has the form package:type/entry, so a missing titleTextView gives a
        // name ending in id/titleTextView; the label missingId and this variable do not clash,
        // since labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view, keeping the @NonNull return; the message is
        // the prefix plus the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
