/*
 * Holds typed references to every view in the card_style_28 layout, so callers reach them without
 * repeated findViewById calls. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each child by id and hands the results to the private constructor. The
 * layout root must be a ConstraintLayout, and it serves both as getRoot() and as mainItemLayout.
 * If any child is missing, the lookup stops and a NullPointerException naming that id is thrown,
 * so a CardStyle28Binding exists only when every field is filled.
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

public final class CardStyle28Binding implements ViewBinding {
  /**
   * The root of the inflated layout, which bind() casts to ConstraintLayout; the same object is
   * also stored in mainItemLayout.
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
   * Not found by id: it is the root view itself, so properties set through this field apply to the
   * whole card.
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
   * The only caller is bind(), which passes a non-null view for every parameter; the constructor
   * just stores them.
   */
  private CardStyle28Binding(@NonNull ConstraintLayout rootView,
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
    // Returns the stored root with no lookup; this is the view to add to a container when inflate
    // ran with attachToParent false.
    return rootView;
  }

  @NonNull
  public static CardStyle28Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout params from a parent, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStyle28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching by hand below means bind() gets the layout's own root and
    // not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.card_style_28, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStyle28Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching under rootView; a null result breaks out of
    // this block with id still holding the failed one, for the code after the block. Lookups run
    // in field order and stop at the first miss: if both txt_inc and txt_qty are absent, only
    // txt_inc is reported.
    missingId: {
      id = R.id.add_to_cart_rounded_image_view;
      ImageView addToCartRoundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartRoundedImageView == null) {
        break missingId;
      }

      id = R.id.add_to_cart_text_view;
      TextView addToCartTextView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartTextView == null) {
        break missingId;
      }

      id = R.id.card_main_layout;
      RelativeLayout cardMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardMainLayout == null) {
        break missingId;
      }

      id = R.id.category_text_view;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.discount_text_view;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.fav_image_view;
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

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the NullPointerException below.
      ConstraintLayout mainItemLayout = (ConstraintLayout) rootView;

      id = R.id.new_price_text_view;
      TextView newPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextView == null) {
        break missingId;
      }

      id = R.id.old_price_text_view;
      TextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tag_feature_text_view;
      TextView tagFeatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagFeatureTextView == null) {
        break missingId;
      }

      id = R.id.tag_sale_text_view;
      TextView tagSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagSaleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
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

      // Reached only after every lookup found a view, which keeps each @NonNull field non-null.
      return new CardStyle28Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
          addToCartTextView, cardMainLayout, categoryTextView, discountTextView, favImageView,
          imageView, layout, mainItemLayout, newPriceTextView, oldPriceTextView, ratingBar,
          tagFeatureTextView, tagSaleTextView, titleTextView, txtDec, txtInc, txtQty);
    }
    // Turns the failed id into its resource name, e.g. com.zalderel.android_namal:id/txt_qty,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind() and so out of both inflate overloads; the caller gets no binding at
    // all when a required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
