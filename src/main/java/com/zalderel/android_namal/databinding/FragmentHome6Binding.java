/*
 * Binds the view tree of R.layout.fragment_home6, a NestedScrollView root with six FrameLayouts,
 * to public final fields. inflate produces the tree, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required view in a fixed order and builds the binding only when
 * all exist, otherwise throwing with the first missing id's name. The private constructor means
 * every field is non-null in any instance.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class FragmentHome6Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout categoriesFrame;

  @NonNull
  public final FrameLayout hotItemsFramelayout;

  @NonNull
  public final FrameLayout productsFrame;

  /**
   * Comes from casting the root view, not from searching by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final FrameLayout singleBannerFrame;

  @NonNull
  public final FrameLayout sliderFramelayout;

  private FragmentHome6Binding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout categoriesFrame, @NonNull FrameLayout hotItemsFramelayout,
      @NonNull FrameLayout productsFrame, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout searchFrame, @NonNull FrameLayout singleBannerFrame,
      @NonNull FrameLayout sliderFramelayout) {
    this.rootView = rootView;
    this.categoriesFrame = categoriesFrame;
    this.hotItemsFramelayout = hotItemsFramelayout;
    this.productsFrame = productsFrame;
    this.scrollView = scrollView;
    this.searchFrame = searchFrame;
    this.singleBannerFrame = singleBannerFrame;
    this.sliderFramelayout = sliderFramelayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home6, parent, false);
    // The add happens here by hand; true with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome6Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the id of the absent view; with several
    // absent, the first in this order is reported.
    missingId: {
      id = R.id.categoriesFrame;
      FrameLayout categoriesFrame = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFrame == null) {
        break missingId;
      }

      id = R.id.hot_items_framelayout;
      FrameLayout hotItemsFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (hotItemsFramelayout == null) {
        break missingId;
      }

      id = R.id.productsFrame;
      FrameLayout productsFrame = ViewBindings.findChildViewById(rootView, id);
      if (productsFrame == null) {
        break missingId;
      }

      // If the root is not a NestedScrollView this cast throws ClassCastException ahead of the
      // later lookups.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.searchFrame;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      id = R.id.singleBannerFrame;
      FrameLayout singleBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (singleBannerFrame == null) {
        break missingId;
      }

      id = R.id.slider_framelayout;
      FrameLayout sliderFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderFramelayout == null) {
        break missingId;
      }

      return new FragmentHome6Binding((NestedScrollView) rootView, categoriesFrame,
          hotItemsFramelayout, productsFrame, scrollView, searchFrame, singleBannerFrame,
          sliderFramelayout);
    }
    // Only reached by a break. For example, if categoriesFrame is absent, the first lookup breaks
    // with id R.id.categoriesFrame, and the message names it in the form
    // package:id/categoriesFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
