/*
 * Wraps the fragment_address layout, whose root FrameLayout is the only view it exposes. bind
 * performs no child lookups, so it cannot fail for a missing id. It fails only on a null view or
 * on a root that is not a FrameLayout.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalderel.android_namal.R;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root rather than searching for
   * it.
   */
  @NonNull
  public final FrameLayout addressFrame;

  private FragmentAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addressFrame) {
    this.rootView = rootView;
    this.addressFrame = addressFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message rootView, before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout addressFrame = (FrameLayout) rootView;

    return new FragmentAddressBinding((FrameLayout) rootView, addressFrame);
  }
}
