/*
 * Binds the choose address layout: a CardView named addAddress, a progress bar and a RecyclerView
 * named rvAddresses. Both inflate methods end in bind, which finds the three children in order and
 * either builds the object through the private constructor or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addAddress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView is bound; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvAddresses;

  private ActivityChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addAddress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAddresses) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.progressBar = progressBar;
    this.rvAddresses = rvAddresses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent's layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so inflate returns the layout root;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so the error code below knows which view failed.
    missingId: {
      id = R.id.addAddress;
      CardView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      return new ActivityChooseAddressBinding((ConstraintLayout) rootView, addAddress, progressBar,
          rvAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with no rvAddresses in the layout the message reads "Missing required view with
    // ID: <package>:id/rvAddresses".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
