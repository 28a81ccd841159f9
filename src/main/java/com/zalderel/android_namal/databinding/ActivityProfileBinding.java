/*
 * Binds the activity_profile layout, whose root is a ConstraintLayout, to an app bar, a back
 * image, a title, four EditText views and a TextView held as updateBtn. The EditText views come
 * from first_name_et, last_name_et, password_et and confirm_password_et. inflate produces the root
 * and passes it to bind, and bind can also be called on a root inflated elsewhere. bind finds all
 * eight views in a fixed order before calling the private constructor. Every returned instance
 * therefore has all fields set, and a missing view ends in a NullPointerException that names its
 * id.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  /**
   * The EditText fields give callers direct access to the entered text; nothing in this class
   * reads or validates their contents.
   */
  @NonNull
  public final EditText confirmPasswordEt;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView homePageTitle;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final EditText passwordEt;

  /**
   * Bound as a TextView; no click listener is set on it in this class.
   */
  @NonNull
  public final TextView updateBtn;

  /**
   * Only bind calls this, after each of the eight lookups has returned a non-null view.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull ImageView backBtn,
      @NonNull EditText confirmPasswordEt, @NonNull EditText firstNameEt,
      @NonNull TextView homePageTitle, @NonNull EditText lastNameEt, @NonNull EditText passwordEt,
      @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.confirmPasswordEt = confirmPasswordEt;
    this.firstNameEt = firstNameEt;
    this.homePageTitle = homePageTitle;
    this.lastNameEt = lastNameEt;
    this.passwordEt = passwordEt;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching, so the root is added once at most, by addView
    // when attachToParent is true. A null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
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

      // Snake_case resource ids map to camelCase fields, so confirm_password_et fills
      // confirmPasswordEt. It is checked before first_name_et, so if both are absent, only
      // confirm_password_et is named.
      id = R.id.confirm_password_et;
      EditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.homePageTitle;
      TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitle == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root class throws ClassCastException.
      return new ActivityProfileBinding((ConstraintLayout) rootView, appBarLayout, backBtn,
          confirmPasswordEt, firstNameEt, homePageTitle, lastNameEt, passwordEt, updateBtn);
    }
    // For example, if only updateBtn is absent, the scan passes the seven earlier lookups and the
    // message names updateBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
