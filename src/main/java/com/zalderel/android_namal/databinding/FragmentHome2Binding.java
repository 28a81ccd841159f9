/*
 * Wraps the fragment_home2 layout: a NestedScrollView root containing seven FrameLayout slots,
 * including hot-category and new-arrival areas. inflate builds the tree and always passes it to
 * bind. bind resolves each slot by id in a fixed order and returns the binding only if every one
 * is found. Otherwise it throws a NullPointerException naming the first missing id. scrollView is
 * the root itself, so it shares an object with getRoot.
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

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout bannersFrame;

  @NonNull
  public final FrameLayout hotCategoriesFramelayout;

  @NonNull
  public final FrameLayout newArrivalFramelayout;

  @NonNull
  public final FrameLayout productsFrame;

  /**
   * This is not a child lookup. bind casts the root to NestedScrollView and stores it here, so it
   * equals rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final FrameLayout singleBannerFrame;

  @NonNull
  public final FrameLayout tagsFrame;

  /**
   * Private, so only bind creates instances, and it does so only after all seven lookups return
   * non-null.
   */
  private FragmentHome2Binding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout bannersFrame, @NonNull FrameLayout hotCategoriesFramelayout,
      @NonNull FrameLayout newArrivalFramelayout, @NonNull FrameLayout productsFrame,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout searchFrame,
      @NonNull FrameLayout singleBannerFrame, @NonNull FrameLayout tagsFrame) {
    this.rootView = rootView;
    this.bannersFrame = bannersFrame;
    this.hotCategoriesFramelayout = hotCategoriesFramelayout;
    this.newArrivalFramelayout = newArrivalFramelayout;
    this.productsFrame = productsFrame;
    this.scrollView = scrollView;
    this.searchFrame = searchFrame;
    this.singleBannerFrame = singleBannerFrame;
    this.tagsFrame = tagsFrame;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens via addView below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the unmatched id out of the block to
    // the message code.
    missingId: {
      id = R.id.bannersFrame;
      FrameLayout bannersFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannersFrame == null) {
        break missingId;
      }

      // hot_categories_framelayout is checked second. If it is missing, the later slots such as
      // new_arrival_framelayout and tagsFrame are not searched.
      id = R.id.hot_categories_framelayout;
      FrameLayout hotCategoriesFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (hotCategoriesFramelayout == null) {
        break missingId;
      }

      id = R.id.new_arrival_framelayout;
      FrameLayout newArrivalFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (newArrivalFramelayout == null) {
        break missingId;
      }

      id = R.id.productsFrame;
      FrameLayout productsFrame = ViewBindings.findChildViewById(rootView, id);
      if (productsFrame == null) {
        break missingId;
      }

      // The cast is made after four successful lookups. A root of another type fails here with
      // ClassCastException before searchFrame and the remaining slots are checked.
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

      id = R.id.tagsFrame;
      FrameLayout tagsFrame = ViewBindings.findChildViewById(rootView, id);
      if (tagsFrame == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as scrollView.
      return new FragmentHome2Binding((NestedScrollView) rootView, bannersFrame,
          hotCategoriesFramelayout, newArrivalFramelayout, productsFrame, scrollView, searchFrame,
          singleBannerFrame, tagsFrame);
    }
    // Looks up the name of the id that failed so the thrown message identifies the missing slot
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
