/*
 * Holds typed references to the views of the activity_single_selection layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind, and bind finds each of the
 * seven required children by id. It either returns a fully populated instance or throws naming the
 * first missing id.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class ActivitySingleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnGetSelected;

  @NonNull
  public final TextView homePageTitle;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reachable only through bind, so every argument has already passed its null check before it is
   * stored.
   */
  private ActivitySingleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull ImageView backBtn,
      @NonNull TextView btnGetSelected, @NonNull TextView homePageTitle,
      @NonNull LinearLayout linearLayout5, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.btnGetSelected = btnGetSelected;
    this.homePageTitle = homePageTitle;
    this.linearLayout5 = linearLayout5;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Tells the inflater not to attach whatever attachToParent says and attaches by hand afterwards,
   * so the view handed to bind is the layout's own root; a null parent with attachToParent true
   * throws on addView.
   */
  @NonNull
  public static ActivitySingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field here is the root itself, so all seven views go through a lookup and a null check, in
   * the order below.
   */
  @NonNull
  public static ActivitySingleSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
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

      id = R.id.btnGetSelected;
      TextView btnGetSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSelected == null) {
        break missingId;
      }

      id = R.id.homePageTitle;
      TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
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

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here even though every lookup succeeded.
      return new ActivitySingleSelectionBinding((ConstraintLayout) rootView, appBarLayout, backBtn,
          btnGetSelected, homePageTitle, linearLayout5, progressBar, recyclerView);
    }
    // For example, if btnGetSelected is absent while appBarLayout and backBtn were found, the
    // block is left with id equal to R.id.btnGetSelected, and that id's resource name goes into
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
