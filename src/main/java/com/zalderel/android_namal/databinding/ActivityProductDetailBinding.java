/*
 * Binds the activity_product_detail layout, whose root is a ConstraintLayout, to thirty-one public
 * view fields. These cover the header, price, rating and description texts, the quantity controls,
 * a RecyclerView of ratings and a Slider. Callers get an instance from inflate, which inflates the
 * layout unattached, optionally adds the root to a parent and hands it to bind. They can also call
 * bind on a root they inflated themselves. bind resolves the thirty-one ids one by one in the
 * order the fields are declared. It either returns an object with every field non-null or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

import ss.com.bannerslider.Slider;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addToCartLayout;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final RatingBar averageRatingBar;

  @NonNull
  public final TextView averageRatingText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageView cartBtn;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView featuredText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView homePageTitle;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView ivToggle;

  /**
   * Held as a TextView, the same type bind assigns the lookup result to and passes into the
   * constructor.
   */
  @NonNull
  public final TextView linearLayoutProductVisibility;

  @NonNull
  public final LinearLayout linearLayoutQuantity;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final TextView newPriceTextView;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final FrameLayout productsFrame;

  @NonNull
  public final TextView quantityText;

  /**
   * The binding only stores this reference; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView ratingRv;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final TextView shortDescriptionText;

  /**
   * Slider comes from the ss.com.bannerslider library, not the Android framework. It is found and
   * cast the same way as the framework widgets.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final TextView totalNoOfReviews;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView viewAllReviews;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored without further checks.
   */
  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addToCartLayout, @NonNull LinearLayout appBarLayout,
      @NonNull RatingBar averageRatingBar, @NonNull TextView averageRatingText,
      @NonNull ImageView backBtn, @NonNull TextView cartBadge, @NonNull ImageView cartBtn,
      @NonNull TextView categoryText, @NonNull TextView descriptionText,
      @NonNull TextView featuredText, @NonNull RelativeLayout headerLayout,
      @NonNull TextView homePageTitle, @NonNull TextView idText, @NonNull ImageView ivToggle,
      @NonNull TextView linearLayoutProductVisibility, @NonNull LinearLayout linearLayoutQuantity,
      @NonNull ImageView minusBtn, @NonNull TextView newPriceTextView, @NonNull TextView newText,
      @NonNull TextView oldPriceTextView, @NonNull ImageView plusBtn,
      @NonNull FrameLayout productsFrame, @NonNull TextView quantityText,
      @NonNull RecyclerView ratingRv, @NonNull TextView saleText,
      @NonNull TextView shortDescriptionText, @NonNull Slider slider, @NonNull TextView tagsText,
      @NonNull TextView totalNoOfReviews, @NonNull TextView txtName,
      @NonNull TextView viewAllReviews) {
    this.rootView = rootView;
    this.addToCartLayout = addToCartLayout;
    this.appBarLayout = appBarLayout;
    this.averageRatingBar = averageRatingBar;
    this.averageRatingText = averageRatingText;
    this.backBtn = backBtn;
    this.cartBadge = cartBadge;
    this.cartBtn = cartBtn;
    this.categoryText = categoryText;
    this.descriptionText = descriptionText;
    this.featuredText = featuredText;
    this.headerLayout = headerLayout;
    this.homePageTitle = homePageTitle;
    this.idText = idText;
    this.ivToggle = ivToggle;
    this.linearLayoutProductVisibility = linearLayoutProductVisibility;
    this.linearLayoutQuantity = linearLayoutQuantity;
    this.minusBtn = minusBtn;
    this.newPriceTextView = newPriceTextView;
    this.newText = newText;
    this.oldPriceTextView = oldPriceTextView;
    this.plusBtn = plusBtn;
    this.productsFrame = productsFrame;
    this.quantityText = quantityText;
    this.ratingRv = ratingRv;
    this.saleText = saleText;
    this.shortDescriptionText = shortDescriptionText;
    this.slider = slider;
    this.tagsText = tagsText;
    this.totalNoOfReviews = totalNoOfReviews;
    this.txtName = txtName;
    this.viewAllReviews = viewAllReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still letting parent shape the layout params;
    // the only attach is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then makes addView throw before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. The first null breaks out with id still holding that
      // lookup's id, and the remaining lookups are skipped.
      id = R.id.addToCartLayout;
      LinearLayout addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.averageRatingBar;
      RatingBar averageRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingBar == null) {
        break missingId;
      }

      id = R.id.averageRatingText;
      TextView averageRatingText = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Resource ids such as cart_badge and cart_btn are snake_case while the fields are
      // camelCase. If both cart_badge and ratingRv were absent, the break happens here and only
      // cart_badge is reported.
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      ImageView cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.featuredText;
      TextView featuredText = ViewBindings.findChildViewById(rootView, id);
      if (featuredText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.homePageTitle;
      TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitle == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.linearLayoutProductVisibility;
      // findChildViewById is generic and is cast to the assignment's type. A view with this id but
      // an unrelated class would therefore throw ClassCastException here rather than yield null.
      TextView linearLayoutProductVisibility = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProductVisibility == null) {
        break missingId;
      }

      id = R.id.linearLayoutQuantity;
      LinearLayout linearLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.newPriceTextView;
      TextView newPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextView == null) {
        break missingId;
      }

      id = R.id.newText;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.oldPriceTextView;
      TextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.productsFrame;
      FrameLayout productsFrame = ViewBindings.findChildViewById(rootView, id);
      if (productsFrame == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.ratingRv;
      RecyclerView ratingRv = ViewBindings.findChildViewById(rootView, id);
      if (ratingRv == null) {
        break missingId;
      }

      id = R.id.saleText;
      TextView saleText = ViewBindings.findChildViewById(rootView, id);
      if (saleText == null) {
        break missingId;
      }

      id = R.id.shortDescriptionText;
      TextView shortDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (shortDescriptionText == null) {
        break missingId;
      }

      id = R.id.slider;
      // A missing slider stops the scan after the twenty-six views before it have been found.
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tagsText;
      TextView tagsText = ViewBindings.findChildViewById(rootView, id);
      if (tagsText == null) {
        break missingId;
      }

      id = R.id.totalNoOfReviews;
      TextView totalNoOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (totalNoOfReviews == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The final check; it runs only when the thirty earlier lookups all succeeded.
      id = R.id.viewAllReviews;
      TextView viewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReviews == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Because many of them are
      // TextViews, swapping two would still compile but bind the wrong views. The cast also
      // requires a ConstraintLayout root.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, addToCartLayout,
          appBarLayout, averageRatingBar, averageRatingText, backBtn, cartBadge, cartBtn,
          categoryText, descriptionText, featuredText, headerLayout, homePageTitle, idText, ivToggle,
          linearLayoutProductVisibility, linearLayoutQuantity, minusBtn, newPriceTextView, newText,
          oldPriceTextView, plusBtn, productsFrame, quantityText, ratingRv, saleText,
          shortDescriptionText, slider, tagsText, totalNoOfReviews, txtName, viewAllReviews);
    }
    // getResourceName gives the full resource name for the id held at the break, so the message
    // identifies which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
