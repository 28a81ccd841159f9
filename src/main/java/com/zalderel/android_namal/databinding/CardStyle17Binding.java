/*
 * Binds the card_style_17 layout to typed view references, so callers reach each child view
 * without looking it up themselves. The two inflate overloads build the view tree and pass it to
 * bind, or a caller can call bind directly on a tree it already has. bind looks up seventeen child
 * views by ID in a fixed order and stops at the first absent one with an exception; otherwise it
 * builds one instance holding every reference. The root must be a ConstraintLayout and is held
 * twice, as the private rootView returned by getRoot and as the public mainItemLayout.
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
 * Every field is final and set once in the private constructor, so an instance exists only after
 * all eighteen views were found and stays fixed to that one view tree.
 */
public final class CardStyle17Binding implements ViewBinding {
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
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same object
   * as rootView.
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
   * Only bind calls this, after each view has been checked. Arguments must keep the order used in
   * bind, because many parameters share the type TextView and a swapped pair would still compile.
   */
  private CardStyle17Binding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static CardStyle17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStyle17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is given only
    // so the inflater can build fitting layout parameters for the root, and attaching is done
    // separately below so that root stays the inflated card, not the parent.
    View root = inflater.inflate(R.layout.card_style_17, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so a
    // parent is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws only after the card is
    // already in the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose children carry all the IDs below; otherwise a cast
   * or a missing view throws.
   */
  @NonNull
  public static CardStyle17Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return at its end and falls through to the
    // throw. At that point id still holds the ID of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. With both txt_inc and txt_qty missing, the message names txt_inc.
      id = R.id.addToCartRoundedImageView;
      ImageView addToCartRoundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartRoundedImageView == null) {
        break missingId;
      }

      id = R.id.addToCartTextView;
      TextView addToCartTextView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartTextView == null) {
        break missingId;
      }

      id = R.id.card_main_layout;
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

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view NullPointerException.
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

      id = R.id.txt_dec;
      TextView txtDec = ViewBindings.findChildViewById(rootView, id);
      if (txtDec == null) {
        break missingId;
      }

      id = R.id.txt_inc;
      TextView txtInc = ViewBindings.findChildViewById(rootView, id);
      if (txtInc == null) {
        break missingId;
      }

      id = R.id.txt_qty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new CardStyle17Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
          addToCartTextView, cardMainLayout, categoryTextView, discountTextView, favImageView,
          imageView, layout, mainItemLayout, newPriceTextView, oldPriceTextView, ratingBar,
          tagFeatureTextView, tagSaleTextView, titleTextView, txtDec, txtInc, txtQty);
    }
    // getResourceName turns the int into a readable name, for example
    // "com.zalderel.android_namal:id/txt_qty" when the quantity view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance is created, so a failed bind leaves no partly filled binding
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
