/*
 * Turns the card_style_7 layout into an object whose eighteen public fields hold its typed views,
 * so callers can reach them without doing their own lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks seventeen of the views up by ID in a fixed
 * order, takes the root itself for the last one, and then builds the instance through the private
 * constructor. A missing ID stops the lookups at once and turns into a NullPointerException naming
 * that ID, so a returned binding always has every field set. The root must be a ConstraintLayout,
 * because it fills both rootView and mainItemLayout.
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

public final class CardStyle7Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(); it is the same object as mainItemLayout.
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
     * bind does not look this up as a child; it is set to the root view, so this field and
     * getRoot() return one object.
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
     * Private, so instances come only from bind, which passes views it has already checked for
     * null; the arguments are stored as given.
     */
    private CardStyle7Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addToCartRoundedImageView, @NonNull TextView addToCartTextView,
            @NonNull RelativeLayout cardMainLayout, @NonNull TextView categoryTextView,
            @NonNull TextView discountTextView, @NonNull ImageView favImageView,
            @NonNull ImageView imageView, @NonNull LinearLayout layout,
            @NonNull ConstraintLayout mainItemLayout, @NonNull TextView newPriceTextView,
            @NonNull TextView oldPriceTextView, @NonNull RatingBar ratingBar,
            @NonNull TextView tagFeatureTextView, @NonNull TextView tagSaleTextView,
            @NonNull TextView titleTextView, @NonNull TextView txtDec, @NonNull TextView txtInc,
            @NonNull TextView txtQty) {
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

    /**
     * Returns the view that was handed to bind, whether or not it has been attached to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes in the XML are dropped, since
     * there is no container to build layout params from.
     */
    @NonNull
    public static CardStyle7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, its type decides which layout params the inflated root receives,
     * even with attachToParent false and the caller attaching it later. Passing attachToParent
     * true requires a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static CardStyle7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent; attaching is done by hand below so that bind still receives the card's own
        // root.
        View root = inflater.inflate(R.layout.card_style_7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardStyle7Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code after it,
        // while id still holds the ID that failed. For example, if favImageView and txtQty are
        // both absent, the break happens at favImageView, the later lookups never run, and only
        // favImageView is reported.
        missingId: {
            id = R.id.addToCartRoundedImageView;
            // The search covers only the descendants of rootView. A view found under this ID but of
            // another class fails with ClassCastException rather than the missing-ID error.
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

            // No lookup here: the root view itself serves as mainItemLayout. If the root is not a
            // ConstraintLayout, this cast throws ClassCastException, but only after the eight
            // lookups above have succeeded, so a missing ID among them is reported first.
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

            // This cast of rootView cannot fail, because the same cast already succeeded for
            // mainItemLayout.
            return new CardStyle7Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
                    addToCartTextView, cardMainLayout, categoryTextView, discountTextView,
                    favImageView, imageView, layout, mainItemLayout, newPriceTextView,
                    oldPriceTextView, ratingBar, tagFeatureTextView, tagSaleTextView, titleTextView,
                    txtDec, txtInc, txtQty);
        }
        // Reached only through a break. getResourceName gives the full name in package:type/entry
        // form, so a missing txtQty produces "Missing required view with ID: <package>:id/txtQty".
        // The local name missingId does not clash with the label, since Java keeps labels in their
        // own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
