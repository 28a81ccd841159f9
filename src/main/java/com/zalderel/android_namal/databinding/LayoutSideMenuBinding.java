/*
 * Binds the side-menu layout. inflate loads R.layout.layout_side_menu and passes its root to bind,
 * which finds eight child views by id and hands them, with the root, to the private constructor.
 * Every field is final and set once, so a binding keeps the views it was built from and never
 * queries the tree again. If any required child is absent, bind throws instead of returning a
 * partly filled object, so callers can use each public field without a null check.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.zalderel.android_namal.R;

public final class LayoutSideMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyBtn;

  @NonNull
  public final LinearLayout clearBtn;

  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar;

  @NonNull
  public final TextView txtMaxPrice;

  @NonNull
  public final TextView txtMinPrice;

  private LayoutSideMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout applyBtn,
      @NonNull LinearLayout clearBtn, @NonNull RecyclerView filtersRv, @NonNull ImageView imgClose,
      @NonNull RelativeLayout linearLayout4, @NonNull CrystalRangeSeekbar rangeSeekbar,
      @NonNull TextView txtMaxPrice, @NonNull TextView txtMinPrice) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.clearBtn = clearBtn;
    this.filtersRv = filtersRv;
    this.imgClose = imgClose;
    this.linearLayout4 = linearLayout4;
    this.rangeSeekbar = rangeSeekbar;
    this.txtMaxPrice = txtMaxPrice;
    this.txtMinPrice = txtMinPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static LayoutSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, because with true it would return the parent
    // instead of the inflated root, and bind needs the root itself. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.layout_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSideMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it holds the id of the first view
    // not found, in the order checked below.
    int id;
    missingId: {
      id = R.id.applyBtn;
      LinearLayout applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      LinearLayout clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.filtersRv;
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rangeSeekbar;
      CrystalRangeSeekbar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.txtMaxPrice;
      TextView txtMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxPrice == null) {
        break missingId;
      }

      id = R.id.txtMinPrice;
      TextView txtMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMinPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LayoutSideMenuBinding((ConstraintLayout) rootView, applyBtn, clearBtn, filtersRv,
          imgClose, linearLayout4, rangeSeekbar, txtMaxPrice, txtMinPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error names the
    // view. For example, a missing txtMinPrice is reported only after the seven earlier lookups
    // have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
