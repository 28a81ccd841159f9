/*
 * Binds the child categories layout: app bar, back button, a FrameLayout named categoryFrame and a
 * title text. Either inflate method inflates the layout and then calls bind, and bind can also
 * take a tree the caller inflated. bind finds the four children in a fixed order and passes them
 * to the private constructor, so every public field is non-null once an instance exists.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class ActivityChildCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  /**
   * Only the container is bound; its contents are not touched by this class.
   */
  @NonNull
  public final FrameLayout categoryFrame;

  @NonNull
  public final TextView homePageTitle;

  private ActivityChildCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull ImageView backBtn,
      @NonNull FrameLayout categoryFrame, @NonNull TextView homePageTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.categoryFrame = categoryFrame;
    this.homePageTitle = homePageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as appBarLayout, backBtn, categoryFrame, homePageTitle; when several are
    // missing, only the first in this order is reported.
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

      id = R.id.categoryFrame;
      FrameLayout categoryFrame = ViewBindings.findChildViewById(rootView, id);
      if (categoryFrame == null) {
        break missingId;
      }

      id = R.id.homePageTitle;
      TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of a different class throws
      // ClassCastException.
      return new ActivityChildCategoriesBinding((ConstraintLayout) rootView, appBarLayout, backBtn,
          categoryFrame, homePageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message ends with the full resource name of the
    // missing id, such as "<package>:id/categoryFrame".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
