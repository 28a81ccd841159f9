/*
 * Gives direct, typed references to the views of the activity_order_palced layout, so callers read
 * fields instead of looking each view up. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root to bind. bind
 * resolves the four child views by id in a fixed order. It either returns an object with every
 * field set or throws a NullPointerException that names the first absent id.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class ActivityOrderPalcedBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final LinearLayout continueShoping;

  @NonNull
  public final TextView homePageTitle;

  @NonNull
  public final LinearLayout linearViewOrder;

  private ActivityOrderPalcedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull LinearLayout continueShoping,
      @NonNull TextView homePageTitle, @NonNull LinearLayout linearViewOrder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.continueShoping = continueShoping;
    this.homePageTitle = homePageTitle;
    this.linearViewOrder = linearViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPalcedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPalcedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, and false stops the
    // inflater from attaching. The explicit addView below is then the only attach step. With
    // attachToParent true and a null parent, parent.addView throws.
    View root = inflater.inflate(R.layout.activity_order_palced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPalcedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.continue_shoping;
      LinearLayout continueShoping = ViewBindings.findChildViewById(rootView, id);
      if (continueShoping == null) {
        break missingId;
      }

      id = R.id.homePageTitle;
      TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitle == null) {
        break missingId;
      }

      id = R.id.linearViewOrder;
      LinearLayout linearViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearViewOrder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityOrderPalcedBinding((LinearLayout) rootView, appBarLayout, continueShoping,
          homePageTitle, linearViewOrder);
    }
    // Turns the numeric id left at the break into its resource name for the message. For example,
    // if appBarLayout is found but continue_shoping is not, id holds R.id.continue_shoping and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
