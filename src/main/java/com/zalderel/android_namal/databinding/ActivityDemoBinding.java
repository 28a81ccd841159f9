/*
 * Binds the demo layout: app bar, back button, title text and three RecyclerViews named
 * categoriesRv, homePagesRv and productCardRv. Callers use either inflate method, which inflates
 * R.layout.activity_demo and then calls bind, or call bind with an existing tree. bind finds six
 * children in a fixed order and passes them to the private constructor. A missing child stops it
 * with a NullPointerException that names the id.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

/**
 * Holds the views of R.layout.activity_demo. Its root is a RelativeLayout, and getRoot
 * returns that type.
 */
public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  /**
   * The three RecyclerViews are separate fields; this class sets no adapter or layout manager on
   * any of them.
   */
  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final TextView homePageTitle;

  @NonNull
  public final RecyclerView homePagesRv;

  @NonNull
  public final RecyclerView productCardRv;

  private ActivityDemoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appBarLayout,
      @NonNull ImageView backBtn, @NonNull RecyclerView categoriesRv,
      @NonNull TextView homePageTitle, @NonNull RecyclerView homePagesRv,
      @NonNull RecyclerView productCardRv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.categoriesRv = categoriesRv;
    this.homePageTitle = homePageTitle;
    this.homePagesRv = homePagesRv;
    this.productCardRv = productCardRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of attachToParent, so the returned view is always the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks out of the block, skipping the constructor; id then holds the first
    // missing view's id.
    missingId: {
      id = R.id.appBarLayout;
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.categoriesRv;
      // findChildViewById returns null when no view under rootView has this id, and the result is
      // cast to RecyclerView, so a view of another class under the id throws ClassCastException.
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.homePageTitle;
      TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitle == null) {
        break missingId;
      }

      id = R.id.homePagesRv;
      RecyclerView homePagesRv = ViewBindings.findChildViewById(rootView, id);
      if (homePagesRv == null) {
        break missingId;
      }

      id = R.id.productCardRv;
      RecyclerView productCardRv = ViewBindings.findChildViewById(rootView, id);
      if (productCardRv == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; calling bind on a tree with another root class throws
      // ClassCastException.
      return new ActivityDemoBinding((RelativeLayout) rootView, appBarLayout, backBtn, categoriesRv,
          homePageTitle, homePagesRv, productCardRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without productCardRv fails here with "Missing required view with ID:
    // <package>:id/productCardRv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
