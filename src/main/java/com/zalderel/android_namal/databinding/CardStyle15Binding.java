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

/** This is the binding class for the card_style_15 layout. */
public final class CardStyle15Binding implements ViewBinding {
  /**
   * Root view of this binding - {@link ConstraintLayout}
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Referenced object of id 2131230807 = < ImageView id 'addToCartRoundedImageView' >
   */
  @NonNull public final ImageView addToCartRoundedImageView;

  /**
   * Referenced object of id 2131230808 = < TextView id 'addToCartTextView' >
   */
  @NonNull public final TextView addToCartTextView;

  /**
   * Referenced object of id 2131230872 = < RelativeLayout id 'cardMainLayout' >
   */
  @NonNull public final RelativeLayout cardMainLayout;

  /**
   * Referenced object of id 2131230884 = < TextView id 'categoryTextView' >
   */
  @NonNull public final TextView categoryTextView;

  /**
   * Referenced object of id 2131230971 = < TextView id 'discountTextView' >
   */
  @NonNull public final TextView discountTextView;

  /**
   * Referenced object of id 2131231008 = < ImageView id 'favImageView' >
   */
  @NonNull public final ImageView favImageView;

  /**
   * Referenced object of id 2131231062 = < ImageView id 'imageView' >
   */
  @NonNull public final ImageView imageView;

  /**
   * Referenced object of id R.id.layout = < LinearLayout id 'layout' >
   */
  @NonNull public final LinearLayout layout;

  /**
   * The root view itself = < ConstraintLayout id 'mainItemLayout' >
   */
  @NonNull public final ConstraintLayout mainItemLayout;

  /**
   * Referenced object of id 2131231216 = < TextView id 'newPriceTextView' >
   */
  @NonNull public final TextView newPriceTextView;

  /**
   * Referenced object of id 2131231231 = < TextView id 'oldPriceTextView' >
   */
  @NonNull public final TextView oldPriceTextView;

  /**
   * Referenced object of id 2131231290 = < RatingBar id 'ratingBar' >
   */
  @NonNull public final RatingBar ratingBar;

  /**
   * Referenced object of id 2131231398 = < TextView id 'tagFeatureTextView' >
   */
  @NonNull public final TextView tagFeatureTextView;

  /**
   * Referenced object of id 2131231399 = < TextView id 'tagSaleTextView' >
   */
  @NonNull public final TextView tagSaleTextView;

  /**
   * Referenced object of id 2131231445 = < TextView id 'titleTextView' >
   */
  @NonNull public final TextView titleTextView;

  /**
   * Referenced object of id 2131231462 = < TextView id 'txtDec' >
   */
  @NonNull public final TextView txtDec;

  /**
   * Referenced object of id 2131231464 = < TextView id 'txtInc' >
   */
  @NonNull public final TextView txtInc;

  /**
   * Referenced object of id 2131231469 = < TextView id 'txtQty' >
   */
  @NonNull public final TextView txtQty;

  /**
   * No checks here; bind is the only caller and has already rejected every null.
   */
  private CardStyle15Binding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates {@link CardStyle15Binding}
   */
  @NonNull
  public static CardStyle15Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes in the XML give no layout params; attaching
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link CardStyle15Binding}
   * @param parent parent view for this binding layout
   * @param attachToParent - whether to attach to parent view
   */
  @NonNull
  public static CardStyle15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card rather than the parent, while a non-null
    // parent still supplies layout params.
    View rootView = inflater.inflate(R.layout.card_style_15, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws; the one-argument
    // overload always passes null with false.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds to an already inflated card_style_15 tree; it does not inflate or attach.
   */
  @NonNull
  public static CardStyle15Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping the return and falling through to the
    // error; lookups follow field order, so the first missing id is the one reported.
    missingId: {
      id = R.id.addToCartRoundedImageView;
      // Returns null when no descendant of rootView has this id; a match of the wrong type throws
      // ClassCastException on assignment instead.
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

      // The root is cast rather than looked up because mainItemLayout is the root itself; a root
      // of any other type throws ClassCastException before the later lookups.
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

      // The same root object is passed twice, once as rootView and once as mainItemLayout.
      return new CardStyle15Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
          addToCartTextView, cardMainLayout, categoryTextView, discountTextView, favImageView,
          imageView, layout, mainItemLayout, newPriceTextView, oldPriceTextView, ratingBar,
          tagFeatureTextView, tagSaleTextView, titleTextView, txtDec, txtInc, txtQty);
    }
    // Only a break reaches this line, and id is left at the first lookup that returned null;
    // getResourceName maps it to a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance ever holds a null field, so callers can use every public view
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
