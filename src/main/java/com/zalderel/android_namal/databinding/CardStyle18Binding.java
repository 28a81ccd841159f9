/*
 * Binds the card_style_18 layout to typed fields, one per child view, so callers skip repeated
 * lookups. Both inflate overloads create the view tree and then call bind; callers holding an
 * inflated tree can call bind directly. bind searches the tree for eighteen IDs in a fixed
 * sequence and throws at the first one it cannot find; only when all are present does it return a
 * single binding. The root, which must be a ConstraintLayout, is exposed through getRoot and is
 * also the mainItemLayout field. This card carries favRoundedImageView in addition to
 * favImageView, and both are required.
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
 * Eighteen lookups fill nineteen public fields, and all of them are final, so a binding is tied to
 * exactly one inflated tree for its whole life.
 */
public final class CardStyle18Binding implements ViewBinding {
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

  /**
   * Required like every other view. A card_style_18 layout without this ID cannot be bound at all.
   */
  @NonNull
  public final ImageView favRoundedImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Filled from the root view by a cast, not by an ID lookup, so it refers to the same object
   * getRoot returns.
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
   * Private, so instances come only from bind. The order of the twenty arguments must match the
   * call there, because swapping two TextView or ImageView arguments would compile but bind the
   * wrong views.
   */
  private CardStyle18Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToCartRoundedImageView, @NonNull TextView addToCartTextView,
      @NonNull RelativeLayout cardMainLayout, @NonNull TextView categoryTextView,
      @NonNull TextView discountTextView, @NonNull ImageView favImageView,
      @NonNull ImageView favRoundedImageView, @NonNull ImageView imageView,
      @NonNull LinearLayout layout, @NonNull ConstraintLayout mainItemLayout,
      @NonNull TextView newPriceTextView, @NonNull TextView oldPriceTextView,
      @NonNull RatingBar ratingBar, @NonNull TextView tagFeatureTextView,
      @NonNull TextView tagSaleTextView, @NonNull TextView titleTextView, @NonNull TextView txtDec,
      @NonNull TextView txtInc, @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.addToCartRoundedImageView = addToCartRoundedImageView;
    this.addToCartTextView = addToCartTextView;
    this.cardMainLayout = cardMainLayout;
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

  /**
   * The root is built without a parent, so it receives default layout parameters and is not
   * attached anywhere until the caller adds getRoot() to a container.
   */
  @NonNull
  public static CardStyle18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStyle18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachment is wanted. Passing the parent still lets
    // the inflater size the root correctly, and because the inflater does not attach the root, it
    // returns the card root itself rather than the parent.
    View root = inflater.inflate(R.layout.card_style_18, parent, false);
    // A caller that sets attachToParent must also pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing-view failure in bind happens after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root containing every required ID; a different root type or an
   * absent child makes this throw rather than return.
   */
  @NonNull
  public static CardStyle18Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, which skips the return and reaches the exception
    // below with id set to the ID that failed.
    missingId: {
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

      // Checked between favImageView and image_view. If favRoundedImageView and image_view are
      // both missing, the error names favRoundedImageView, because the search stops there.
      id = R.id.favRoundedImageView;
      ImageView favRoundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (favRoundedImageView == null) {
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

      // This cast is the only check on the root's type, and it fails with ClassCastException
      // rather than the missing-view exception.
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

      // Runs only after all eighteen lookups succeeded, so none of the arguments is null.
      return new CardStyle18Binding((ConstraintLayout) rootView, addToCartRoundedImageView,
          addToCartTextView, cardMainLayout, categoryTextView, discountTextView, favImageView,
          favRoundedImageView, imageView, layout, mainItemLayout, newPriceTextView, oldPriceTextView,
          ratingBar, tagFeatureTextView, tagSaleTextView, titleTextView, txtDec, txtInc, txtQty);
    }
    // For example, a missing txt_dec gives "Missing required view with ID:
    // com.zalderel.android_namal:id/txt_dec".
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws before the constructor runs, no half-built binding can be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
