/*
 * Holds typed references to the twelve child views of the bottom_sheet layout, whose root is a
 * LinearLayout. Callers get an instance either from inflate, which inflates and binds in one step,
 * or from bind on an existing tree. bind checks the views one after another in a fixed order and
 * throws naming the first missing one, so a built instance never holds a null field.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class BottomSheetBinding implements ViewBinding {
  /**
   * The sheet's root, returned by getRoot; it is never looked up by id, and bind obtains it by
   * casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final TextView newPriceBS;

  @NonNull
  public final TextView oldPriceBS;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView qtyText;

  @NonNull
  public final TextView selectionValue;

  @NonNull
  public final TextView txtcontinue;

  @NonNull
  public final TextView txtname;

  /**
   * Stores the views bind has already verified and performs no checks of its own; private so no
   * other path can build an instance.
   */
  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryText,
      @NonNull RecyclerView filtersRv, @NonNull ImageView imageView,
      @NonNull ImageView imageViewClose, @NonNull ImageView minusBtn, @NonNull TextView newPriceBS,
      @NonNull TextView oldPriceBS, @NonNull ImageView plusBtn, @NonNull TextView qtyText,
      @NonNull TextView selectionValue, @NonNull TextView txtcontinue, @NonNull TextView txtname) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.filtersRv = filtersRv;
    this.imageView = imageView;
    this.imageViewClose = imageViewClose;
    this.minusBtn = minusBtn;
    this.newPriceBS = newPriceBS;
    this.oldPriceBS = oldPriceBS;
    this.plusBtn = plusBtn;
    this.qtyText = qtyText;
    this.selectionValue = selectionValue;
    this.txtcontinue = txtcontinue;
    this.txtname = txtname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the layout file are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view to parent afterwards if asked, so bind receives
   * the inflated root rather than the parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in a fixed order from categoryText to txtname; when several views are
   * missing, only the first in that order is reported.
   */
  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.categoryText;
      // A null result means no descendant of the root carries this id; a view of a different class
      // under the id would instead fail the cast to TextView with ClassCastException.
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.filtersRv;
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.newPriceBS;
      TextView newPriceBS = ViewBindings.findChildViewById(rootView, id);
      if (newPriceBS == null) {
        break missingId;
      }

      id = R.id.oldPriceBS;
      TextView oldPriceBS = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceBS == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.qtyText;
      TextView qtyText = ViewBindings.findChildViewById(rootView, id);
      if (qtyText == null) {
        break missingId;
      }

      id = R.id.selectionValue;
      TextView selectionValue = ViewBindings.findChildViewById(rootView, id);
      if (selectionValue == null) {
        break missingId;
      }

      id = R.id.txtcontinue;
      TextView txtcontinue = ViewBindings.findChildViewById(rootView, id);
      if (txtcontinue == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked, so a root of another type throws ClassCastException
      // only after all twelve lookups have passed.
      return new BottomSheetBinding((LinearLayout) rootView, categoryText, filtersRv, imageView,
          imageViewClose, minusBtn, newPriceBS, oldPriceBS, plusBtn, qtyText, selectionValue,
          txtcontinue, txtname);
    }
    // id is the value assigned just before the failed lookup, for example R.id.qtyText when the
    // eight views before it were found but qtyText was not.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, for example "Missing
    // required view with ID: com.zalderel.android_namal:id/txtname".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
