/*
 * Gives the account screen typed, non-null access to the views of the fragment_account layout: the
 * LinearLayout root plus twenty required children looked up by id. inflate creates the view tree
 * and hands it to bind. bind checks each id in a fixed order and builds the object only when all
 * twenty are found, so every public field is non-null once construction succeeds.
 * accountFramelayout is never looked up: it is the root view itself, so it and getRoot return the
 * same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout. getRoot returns it, and it is the same object
   * stored in accountFramelayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not found by id. bind assigns the root view itself here, so it duplicates rootView
   * under a public name.
   */
  @NonNull
  public final LinearLayout accountFramelayout;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutDelivered;

  @NonNull
  public final LinearLayout layoutInProgress;

  @NonNull
  public final LinearLayout layoutInReview;

  @NonNull
  public final LinearLayout linearLayoutAddressBook;

  @NonNull
  public final LinearLayout linearLayoutFeedBack;

  @NonNull
  public final LinearLayout linearLayoutPaymentMethod;

  @NonNull
  public final LinearLayout linearLayoutProfile;

  @NonNull
  public final LinearLayout linearLayoutRateUs;

  @NonNull
  public final LinearLayout linearLayoutReward;

  @NonNull
  public final LinearLayout linearLayoutShare;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView textViewAllOrders;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountFramelayout, @NonNull LinearLayout appBarLayout,
      @NonNull CardView cardView2, @NonNull TextView cartBadge, @NonNull ImageView cartImg,
      @NonNull LinearLayout layoutAccount, @NonNull LinearLayout layoutDelivered,
      @NonNull LinearLayout layoutInProgress, @NonNull LinearLayout layoutInReview,
      @NonNull LinearLayout linearLayoutAddressBook, @NonNull LinearLayout linearLayoutFeedBack,
      @NonNull LinearLayout linearLayoutPaymentMethod, @NonNull LinearLayout linearLayoutProfile,
      @NonNull LinearLayout linearLayoutRateUs, @NonNull LinearLayout linearLayoutReward,
      @NonNull LinearLayout linearLayoutShare, @NonNull ImageView profileImage,
      @NonNull ImageView settingImg, @NonNull TextView textViewAllOrders,
      @NonNull TextView userEmail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.accountFramelayout = accountFramelayout;
    this.appBarLayout = appBarLayout;
    this.cardView2 = cardView2;
    this.cartBadge = cartBadge;
    this.cartImg = cartImg;
    this.layoutAccount = layoutAccount;
    this.layoutDelivered = layoutDelivered;
    this.layoutInProgress = layoutInProgress;
    this.layoutInReview = layoutInReview;
    this.linearLayoutAddressBook = linearLayoutAddressBook;
    this.linearLayoutFeedBack = linearLayoutFeedBack;
    this.linearLayoutPaymentMethod = linearLayoutPaymentMethod;
    this.linearLayoutProfile = linearLayoutProfile;
    this.linearLayoutRateUs = linearLayoutRateUs;
    this.linearLayoutReward = linearLayoutReward;
    this.linearLayoutShare = linearLayoutShare;
    this.profileImage = profileImage;
    this.settingImg = settingImg;
    this.textViewAllOrders = textViewAllOrders;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children in the order listed and stops at the first id that is missing.
   * For example, if cart_badge is absent but app_bar_layout is present, the exception names
   * cart_badge, and later ids such as userName are never checked.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A break therefore leaves it holding the id that failed,
    // and the code after the block turns that id into the error message.
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException rather than the missing-view NullPointerException.
      LinearLayout accountFramelayout = (LinearLayout) rootView;
      id = R.id.app_bar_layout;
      // findChildViewById searches rootView's descendants for the id and returns null when nothing
      // matches. That null is what each break below tests.
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cart_img;
      ImageView cartImg = ViewBindings.findChildViewById(rootView, id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.layout_Account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layoutDelivered;
      LinearLayout layoutDelivered = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivered == null) {
        break missingId;
      }

      id = R.id.layoutInProgress;
      LinearLayout layoutInProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutInProgress == null) {
        break missingId;
      }

      id = R.id.layoutInReview;
      LinearLayout layoutInReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutInReview == null) {
        break missingId;
      }

      id = R.id.linearLayout_addressBook;
      LinearLayout linearLayoutAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddressBook == null) {
        break missingId;
      }

      id = R.id.linearLayout_feedBack;
      LinearLayout linearLayoutFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedBack == null) {
        break missingId;
      }

      id = R.id.linearLayout_paymentMethod;
      LinearLayout linearLayoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.linearLayout_profile;
      LinearLayout linearLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout_rateUs;
      LinearLayout linearLayoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRateUs == null) {
        break missingId;
      }

      id = R.id.linearLayout_reward;
      LinearLayout linearLayoutReward = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReward == null) {
        break missingId;
      }

      id = R.id.linearLayout_share;
      LinearLayout linearLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShare == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.textView_All_orders;
      TextView textViewAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllOrders == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as accountFramelayout.
      return new FragmentAccountBinding((LinearLayout) rootView, accountFramelayout, appBarLayout,
          cardView2, cartBadge, cartImg, layoutAccount, layoutDelivered, layoutInProgress,
          layoutInReview, linearLayoutAddressBook, linearLayoutFeedBack, linearLayoutPaymentMethod,
          linearLayoutProfile, linearLayoutRateUs, linearLayoutReward, linearLayoutShare,
          profileImage, settingImg, textViewAllOrders, userEmail, userName);
    }
    // Converts the numeric id left from the failed lookup into its resource name, in the
    // package:type/entry form, so the message identifies the layout view rather than an opaque
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
