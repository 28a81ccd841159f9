/*
 * Binds the cart layout's fourteen child views to final fields: app bar, back button, coupon input
 * and button, title, scroll container, two frames, a progress bar, a list, and four text views
 * named for discount, shipping, subtotal and total. Both inflate methods funnel into bind, which
 * looks each view up in a fixed order and passes them to the private constructor. The first id it
 * cannot find stops the search and is reported in a NullPointerException.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

/**
 * Only the root is private; it is exposed through getRoot, typed as ConstraintLayout rather than
 * View.
 */
public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button couponBtn;

  @NonNull
  public final EditText couponEditText;

  @NonNull
  public final TextView homePageTitle;

  /**
   * Typed as NestedScrollView; the lookup in bind casts to this type, so a different widget class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final FrameLayout productsFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout singleBannerFrame;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTotal;

  /**
   * Receives views that bind has already checked for null; being private, the constructor leaves
   * bind as the only way to build an instance.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout appBarLayout,
      @NonNull ImageView backBtn, @NonNull Button couponBtn, @NonNull EditText couponEditText,
      @NonNull TextView homePageTitle, @NonNull NestedScrollView mainLayout,
      @NonNull FrameLayout productsFrame, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout singleBannerFrame,
      @NonNull TextView txtDiscount, @NonNull TextView txtShipping, @NonNull TextView txtSubtotal,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.couponBtn = couponBtn;
    this.couponEditText = couponEditText;
    this.homePageTitle = homePageTitle;
    this.mainLayout = mainLayout;
    this.productsFrame = productsFrame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.singleBannerFrame = singleBannerFrame;
    this.txtDiscount = txtDiscount;
    this.txtShipping = txtShipping;
    this.txtSubtotal = txtSubtotal;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the layout root that depend on a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets LayoutInflater read the parent's layout
    // parameters for the root, while the return value stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // With attachToParent true and parent null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every view one shared error path: any null lookup jumps past the
    // constructor call to the code below, with id still set to the view that was missing.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when nothing matches; the result is cast to the local's type, so a view of
      // another class under this id throws ClassCastException here.
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.couponBtn;
      Button couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.couponEditText;
      EditText couponEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponEditText == null) {
        break missingId;
      }

      id = R.id.homePageTitle;
      TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitle == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.productsFrame;
      FrameLayout productsFrame = ViewBindings.findChildViewById(rootView, id);
      if (productsFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.singleBannerFrame;
      FrameLayout singleBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (singleBannerFrame == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtShipping;
      TextView txtShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtShipping == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      // Last lookup; reaching the constructor means all fourteen views were found.
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      return new ActivityCartBinding((ConstraintLayout) rootView, appBarLayout, backBtn, couponBtn,
          couponEditText, homePageTitle, mainLayout, productsFrame, progressBar, recyclerView,
          singleBannerFrame, txtDiscount, txtShipping, txtSubtotal, txtTotal);
    }
    // Worked example: if the layout had no txtShipping view, id would hold R.id.txtShipping here,
    // and the message would read "Missing required view with ID: <package>:id/txtShipping".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
