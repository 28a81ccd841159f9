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

/** This is the binding class for the card_style_16 layout. */
public final class CardStyle16Binding implements ViewBinding {
  /** Root view of this binding - {@link ConstraintLayout} */
  @NonNull private final ConstraintLayout rootView;

  /** Referenced object of id 2131230807 = < ImageView id 'addToCartRoundedImageView' > */
  @NonNull public final ImageView addToCartRoundedImageView;

  /** Referenced object of id 2131230808 = < TextView id 'addToCartTextView' > */
  @NonNull public final TextView addToCartTextView;

  /** Referenced object of id 2131230872 = < RelativeLayout id 'cardMainLayout' > */
  @NonNull public final RelativeLayout cardMainLayout;

  /** Referenced object of id 2131230884 = < TextView id 'categoryTextView' > */
  @NonNull public final TextView categoryTextView;

  /** Referenced object of id 2131230971 = < TextView id 'discountTextView' > */
  @NonNull public final TextView discountTextView;

  /** Referenced object of id 2131231008 = < ImageView id 'favImageView' > */
  @NonNull public final ImageView favImageView;

  /** Referenced object of id 2131231062 = < ImageView id 'imageView' > */
  @NonNull public final ImageView imageView;

  /** Referenced object of id R.id.layout = < LinearLayout id 'layout' > */
  @NonNull public final LinearLayout layout;

  /** The root view itself = < ConstraintLayout id 'mainItemLayout' > */
  @NonNull public final ConstraintLayout mainItemLayout;

  /** Referenced object of id 2131231216 = < TextView id 'newPriceTextView' > */
  @NonNull public final TextView newPriceTextView;

  /** Referenced object of id 2131231231 = < TextView id 'oldPriceTextView' > */
  @NonNull public final TextView oldPriceTextView;

  /** Referenced object of id 2131231290 = < RatingBar id 'ratingBar' > */
  @NonNull public final RatingBar ratingBar;

  /** Referenced object of id 2131231398 = < TextView id 'tagFeatureTextView' > */
  @NonNull public final TextView tagFeatureTextView;

  /** Referenced object of id 2131231399 = < TextView id 'tagSaleTextView' > */
  @NonNull public final TextView tagSaleTextView;

  /** Referenced object of id 2131231445 = < TextView id 'titleTextView' > */
  @NonNull public final TextView titleTextView;

  /** Referenced object of id 2131231462 = < TextView id 'txtDec' > */
  @NonNull public final TextView txtDec;

  /** Referenced object of id 2131231464 = < TextView id 'txtInc' > */
  @NonNull public final TextView txtInc;

  /** Referenced object of id 2131231469 = < TextView id 'txtQty' > */
  @NonNull public final TextView txtQty;

  /**
   * Stores references unchecked; bind is the only caller and has already checked each for null.
   */
  private CardStyle16Binding(@NonNull ConstraintLayout rootView,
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
    // Same object as mainItemLayout.
    return rootView;
  }

  /** Inflates {@link CardStyle16Binding} */
  @NonNull
  public static CardStyle16Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes in the XML produce no layout params; the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link CardStyle16Binding}
   *
   * @param parent parent view for this binding layout
   * @param attachToParent - whether to attach to parent view
   */
  @NonNull
  public static CardStyle16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself rather than the parent, and a
    // non-null parent still supplies layout params for it.
    View rootView = inflater.inflate(R.layout.card_style_16, parent, false);
    // attachToParent true needs a non-null parent, or addView throws; the one-argument overload
    // passes null with false, so it never gets here.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds to an already inflated card_style_16 tree; nothing is inflated or attached here.
   */
  @NonNull
  public static CardStyle16Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block, skipping the constructor and falling through to the
    // error; lookups run in field order, so only the first missing id is named.
    missingId: {
      id = R.id.addToCartRoundedImageView;
      // Searches below rootView and returns null when no view carries this id; a view with the id
      // but another type throws ClassCastException on assignment.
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

      // mainItemLayout is the root itself, so it is cast, not looked up; a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining lookups.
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

      // rootView and mainItemLayout are passed as one object, so getRoot() and mainItemLayout are
      // the same view.
      return new CardStyle16Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
          addToCartTextView, cardMainLayout, categoryTextView, discountTextView, favImageView,
          imageView, layout, mainItemLayout, newPriceTextView, oldPriceTextView, ratingBar,
          tagFeatureTextView, tagSaleTextView, titleTextView, txtDec, txtInc, txtQty);
    }
    // Reached only through a break, with id still at the first lookup that came back null;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of binding partially keeps every public field non-null in any instance that
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
