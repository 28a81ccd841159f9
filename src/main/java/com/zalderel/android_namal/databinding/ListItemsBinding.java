/*
 * Binds one list-item card: a CardView root with an image, a name, a percentage-off text and a
 * price text. Both inflate overloads end in bind, which checks the four children in field order
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class ListItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtname;

  @NonNull
  public final TextView txtpersentageOFF;

  @NonNull
  public final TextView txtprice;

  private ListItemsBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView txtname, @NonNull TextView txtpersentageOFF, @NonNull TextView txtprice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txtname = txtname;
    this.txtpersentageOFF = txtpersentageOFF;
    this.txtprice = txtprice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with the parent but not attached, so it gets layout params from that
   * parent while bind receives the card rather than the parent. Attaching then happens with
   * addView only when requested, which needs a non-null parent.
   */
  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. For example, if txtname and txtprice were both absent, the
    // break at txtname leaves that id here and txtprice is never checked.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.txtpersentageOFF;
      TextView txtpersentageOFF = ViewBindings.findChildViewById(rootView, id);
      if (txtpersentageOFF == null) {
        break missingId;
      }

      id = R.id.txtprice;
      TextView txtprice = ViewBindings.findChildViewById(rootView, id);
      if (txtprice == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException for a view of any other type.
      return new ListItemsBinding((CardView) rootView, imageView, txtname, txtpersentageOFF,
          txtprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
