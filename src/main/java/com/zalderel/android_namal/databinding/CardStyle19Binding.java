/*
 * Binds the card_style_19 layout to typed view references, one per child view, so callers do not
 * repeat findViewById calls. A tree created by either inflate overload goes through bind, which a
 * caller may also invoke on a tree inflated elsewhere. bind resolves seventeen child IDs one after
 * another and throws as soon as one is not found; when all resolve, it returns one binding holding
 * them all. The root must be a ConstraintLayout and is kept both as the private rootView behind
 * getRoot and as the public mainItemLayout.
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
 * All fields are final and set once by the private constructor, so a binding only exists when
 * every listed view was found, and it keeps pointing at that same tree.
 */
public final class CardStyle19Binding implements ViewBinding {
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
   * Holds the root view itself, taken by a cast in bind rather than found by ID, so it is
   * identical to what getRoot returns.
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
   * Called only from bind, once every view has been checked. Arguments must keep bind's order,
   * since many share the type TextView and a mix-up would still compile.
   */
  private CardStyle19Binding(@NonNull ConstraintLayout rootView,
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
   * Inflates without a parent, so the root is left detached with default layout parameters until
   * the caller places getRoot() in a container.
   */
  @NonNull
  public static CardStyle19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStyle19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout parameters, and the
    // return value stays the card root instead of the parent.
    View root = inflater.inflate(R.layout.card_style_19, parent, false);
    // Requesting attachment with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding all seventeen IDs; anything less ends in an
   * exception instead of a binding.
   */
  @NonNull
  public static CardStyle19Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here, jumping past the return to the exception code, with id
    // still naming the view that was not found.
    missingId: {
      // Views are checked in this sequence, and only the first absent one is named. If both
      // ratingBar and titleTextView are missing, the message names ratingBar.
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

      // The root's type is checked only by this cast, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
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

      // Reached only once all seventeen lookups have returned a view.
      return new CardStyle19Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
          addToCartTextView, cardMainLayout, categoryTextView, discountTextView, favImageView,
          imageView, layout, mainItemLayout, newPriceTextView, oldPriceTextView, ratingBar,
          tagFeatureTextView, tagSaleTextView, titleTextView, txtDec, txtInc, txtQty);
    }
    // getResourceName gives a readable form of the ID, for example
    // "com.zalderel.android_namal:id/ratingBar" when the rating bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before construction, so callers never receive a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
