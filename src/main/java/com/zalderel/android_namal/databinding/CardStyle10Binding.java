/*
 * Holds typed references to the views of one card_style_10 item, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind, which finds each required child by id and returns
 * a populated instance or throws naming the first absent view. The root does double duty: the
 * private rootView and the public mainItemLayout field both refer to it.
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

public final class CardStyle10Binding implements ViewBinding {
  /**
   * Same object as mainItemLayout; both are set from casts of the single view passed to bind.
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
   * Not looked up by id but taken as the root itself, so unlike the other fields it cannot trigger
   * the missing-view exception.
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
   * Private, so instances exist only after bind has found every view; the constructor only stores
   * what it is given.
   */
  private CardStyle10Binding(@NonNull ConstraintLayout rootView,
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
   * Returns the ConstraintLayout root; after the one-argument inflate, or with attachToParent
   * false, the caller must add it to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Tells the inflater not to attach regardless of attachToParent and attaches by hand afterwards,
   * so bind always gets the item's own root; passing the parent still lets the inflater create
   * fitting layout parameters. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static CardStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_style_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seventeen lookups and one cast run in a fixed order; only the first missing view in that order
   * is reported, even when several are absent.
   */
  @NonNull
  public static CardStyle10Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.addToCartRoundedImageView;
      // findChildViewById returns null when no descendant has the id; a view of another class
      // carrying the id fails the cast with ClassCastException instead of reaching the null check.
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

      // The root stands in for mainItemLayout by cast, with no id assigned first, so a root that
      // is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // exception.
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

      // Reached only when all seventeen lookups found a view; rootView and mainItemLayout receive
      // the same object.
      return new CardStyle10Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
          addToCartTextView, cardMainLayout, categoryTextView, discountTextView, favImageView,
          imageView, layout, mainItemLayout, newPriceTextView, oldPriceTextView, ratingBar,
          tagFeatureTextView, tagSaleTextView, titleTextView, txtDec, txtInc, txtQty);
    }
    // id holds the last value assigned before the failed lookup, for example R.id.txtInc when
    // txtDec and every view before it were found; getResourceName turns that into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
