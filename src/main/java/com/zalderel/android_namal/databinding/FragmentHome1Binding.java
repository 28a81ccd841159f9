/*
 * Wraps the fragment_home1 layout: a NestedScrollView root containing seven FrameLayout slots that
 * receive other content. inflate creates the tree and hands it to bind. bind finds each slot by id
 * in a fixed order and builds the binding only when all are present. scrollView is not looked up:
 * it is the root itself, so it and getRoot refer to the same view.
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

public final class FragmentHome1Binding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object bind stores in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout bannersFrame;

  @NonNull
  public final FrameLayout categoriesFrame;

  @NonNull
  public final FrameLayout hotItemsFramelayout;

  @NonNull
  public final FrameLayout productsFrame;

  /**
   * This is the root view, not a child. bind casts rootView to NestedScrollView instead of
   * searching by id.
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
   * Private and called only from bind after every lookup has succeeded, so each argument is
   * non-null.
   */
  private FragmentHome1Binding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout bannersFrame, @NonNull FrameLayout categoriesFrame,
      @NonNull FrameLayout hotItemsFramelayout, @NonNull FrameLayout productsFrame,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout searchFrame,
      @NonNull FrameLayout singleBannerFrame, @NonNull FrameLayout tagsFrame) {
    this.rootView = rootView;
    this.bannersFrame = bannersFrame;
    this.categoriesFrame = categoriesFrame;
    this.hotItemsFramelayout = hotItemsFramelayout;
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
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving the block by break keeps the id of the missing slot
    // for the error message.
    missingId: {
      // The order of lookups decides which id is reported. If bannersFrame and tagsFrame are both
      // missing, only bannersFrame is named.
      id = R.id.bannersFrame;
      FrameLayout bannersFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannersFrame == null) {
        break missingId;
      }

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

      // The cast sits between the lookups. If the first four slots exist but the root is not a
      // NestedScrollView, ClassCastException is thrown here before searchFrame, singleBannerFrame
      // and tagsFrame are checked.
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

      // The root is passed both as rootView and as scrollView, so the two fields always point at
      // one view.
      return new FragmentHome1Binding((NestedScrollView) rootView, bannersFrame, categoriesFrame,
          hotItemsFramelayout, productsFrame, scrollView, searchFrame, singleBannerFrame,
          tagsFrame);
    }
    // Converts the failed id into its resource name so the NullPointerException names the missing
    // slot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
