/*
 * Holds typed references to the shop screen's views, taken from an inflated activity_shop layout
 * whose root is a DrawerLayout. Callers either call inflate, which inflates the layout and passes
 * the result to bind, or call bind on a view tree they already have. bind looks up each required
 * child by id and throws at the first one that is absent, so a built instance has every field set.
 * The side-menu part is stored as its own LayoutSideMenuBinding rather than as a bare view.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;
import com.zalderel.android_namal.R;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind fills it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final ChipGroup chipGroupSelected;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than searching for
   * a child with this id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView homePageTitle;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutFilters;

  /**
   * Holds the binding object returned by LayoutSideMenuBinding.bind for the layout_side_menu view,
   * so the side menu's contents are reached through it and not through fields of this class.
   */
  @NonNull
  public final LayoutSideMenuBinding layoutSideMenu;

  @NonNull
  public final LinearLayout layoutSortBy;

  @NonNull
  public final LinearLayout layoutSortType;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout productsFrame;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView txtcategory;

  @NonNull
  public final TextView txtfilter;

  @NonNull
  public final TextView txtsortby;

  @NonNull
  public final TextView txtsorttype;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it
   * passes; the constructor just stores them.
   */
  private ActivityShopBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout appBarLayout,
      @NonNull ImageView backBtn, @NonNull TextView cartBadge, @NonNull ImageView cartImg,
      @NonNull ChipGroup chipGroupSelected, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView homePageTitle, @NonNull LinearLayout layoutCategory,
      @NonNull LinearLayout layoutFilters, @NonNull LayoutSideMenuBinding layoutSideMenu,
      @NonNull LinearLayout layoutSortBy, @NonNull LinearLayout layoutSortType,
      @NonNull LinearLayout linearLayout3, @NonNull NavigationView navigationView,
      @NonNull FrameLayout productsFrame, @NonNull ImageView searchImg,
      @NonNull TextView txtcategory, @NonNull TextView txtfilter, @NonNull TextView txtsortby,
      @NonNull TextView txtsorttype) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.cartBadge = cartBadge;
    this.cartImg = cartImg;
    this.chipGroupSelected = chipGroupSelected;
    this.drawerLayout = drawerLayout;
    this.homePageTitle = homePageTitle;
    this.layoutCategory = layoutCategory;
    this.layoutFilters = layoutFilters;
    this.layoutSideMenu = layoutSideMenu;
    this.layoutSortBy = layoutSortBy;
    this.layoutSortType = layoutSortType;
    this.linearLayout3 = linearLayout3;
    this.navigationView = navigationView;
    this.productsFrame = productsFrame;
    this.searchImg = searchImg;
    this.txtcategory = txtcategory;
    this.txtfilter = txtfilter;
    this.txtsortby = txtsortby;
    this.txtsorttype = txtsorttype;
  }

  /**
   * Returns the root typed as DrawerLayout instead of plain View, ready for setContentView or for
   * adding to a container.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach and adds the view afterwards itself, so bind runs on
   * the layout's own root rather than on parent; passing parent still lets the inflater build
   * matching layout parameters. When attachToParent is true, parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order; when several are missing, only the first in this order is
   * named in the exception.
   */
  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no descendant carries the id; its generic result is
      // cast to the declared type, so a view of another class under this id fails with
      // ClassCastException instead of reaching the null check.
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cartBadge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cartImg;
      ImageView cartImg = ViewBindings.findChildViewById(rootView, id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.chipGroupSelected;
      ChipGroup chipGroupSelected = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSelected == null) {
        break missingId;
      }

      // The drawer is the root itself, so it gets no id assignment and no missing check; a root
      // that is not a DrawerLayout throws ClassCastException here rather than the missing-view
      // exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.homePageTitle;
      TextView homePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitle == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutFilters;
      LinearLayout layoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilters == null) {
        break missingId;
      }

      id = R.id.layout_side_menu;
      View layoutSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSideMenu == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups
      // below, and it is this object, not the raw view, that the constructor receives.
      LayoutSideMenuBinding binding_layoutSideMenu = LayoutSideMenuBinding.bind(layoutSideMenu);

      id = R.id.layoutSortBy;
      LinearLayout layoutSortBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortBy == null) {
        break missingId;
      }

      id = R.id.layoutSortType;
      LinearLayout layoutSortType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortType == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.productsFrame;
      FrameLayout productsFrame = ViewBindings.findChildViewById(rootView, id);
      if (productsFrame == null) {
        break missingId;
      }

      id = R.id.searchImg;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.txtcategory;
      TextView txtcategory = ViewBindings.findChildViewById(rootView, id);
      if (txtcategory == null) {
        break missingId;
      }

      id = R.id.txtfilter;
      TextView txtfilter = ViewBindings.findChildViewById(rootView, id);
      if (txtfilter == null) {
        break missingId;
      }

      id = R.id.txtsortby;
      TextView txtsortby = ViewBindings.findChildViewById(rootView, id);
      if (txtsortby == null) {
        break missingId;
      }

      id = R.id.txtsorttype;
      TextView txtsorttype = ViewBindings.findChildViewById(rootView, id);
      if (txtsorttype == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // yielding the same object as drawerLayout.
      return new ActivityShopBinding((DrawerLayout) rootView, appBarLayout, backBtn, cartBadge,
          cartImg, chipGroupSelected, drawerLayout, homePageTitle, layoutCategory, layoutFilters,
          binding_layoutSideMenu, layoutSortBy, layoutSortType, linearLayout3, navigationView,
          productsFrame, searchImg, txtcategory, txtfilter, txtsortby, txtsorttype);
    }
    // id still holds the value assigned just before the failed lookup, for example
    // R.id.layoutFilters when the seven lookups before it succeeded; getResourceName turns that
    // int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
