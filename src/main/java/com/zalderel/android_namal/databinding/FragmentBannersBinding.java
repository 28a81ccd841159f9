/*
 * Wraps the fragment_banners layout: a ConstraintLayout root holding a banner Slider, a CardView
 * and a ProgressBar, all required. inflate creates the tree and passes it to bind. bind looks up
 * the three views by id in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

import ss.com.bannerslider.Slider;

public final class FragmentBannersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Slider bannerSlider1;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentBannersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider bannerSlider1, @NonNull CardView cardView3, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bannerSlider1 = bannerSlider1;
    this.cardView3 = cardView3;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is added by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannersBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break exits with the id of the missing view still
    // in hand for the message.
    missingId: {
      id = R.id.bannerSlider1;
      Slider bannerSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider1 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed. A missing child
      // is therefore reported before a wrong root type would be.
      return new FragmentBannersBinding((ConstraintLayout) rootView, bannerSlider1, cardView3,
          progressBar);
    }
    // Turns the failed numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
