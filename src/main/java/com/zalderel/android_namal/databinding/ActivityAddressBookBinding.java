/*
 * Connects the views of the address book layout to typed fields. A caller either inflates the
 * layout through one of the two inflate methods or passes an already inflated view to bind. Both
 * paths end in bind, which looks up four child views by id and builds the object through the
 * private constructor. The fields are final and set once, and getRoot hands back the
 * ConstraintLayout root.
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

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addressFrame;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView homePageTitle;

  private ActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addressFrame, @NonNull LinearLayout appBarLayout,
      @NonNull ImageView backBtn, @NonNull TextView homePageTitle) {
    this.rootView = rootView;
    this.addressFrame = addressFrame;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.homePageTitle = homePageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so LayoutInflater returns the layout's own root rather
    // than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.addressFrame;
      FrameLayout addressFrame = ViewBindings.findChildViewById(rootView, id);
      if (addressFrame == null) {
        break missingId;
      }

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

      id = R.id.homePageTitle;
      TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityAddressBookBinding((ConstraintLayout) rootView, addressFrame,
          appBarLayout, backBtn, homePageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "<package>:id/backBtn" when backBtn
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
