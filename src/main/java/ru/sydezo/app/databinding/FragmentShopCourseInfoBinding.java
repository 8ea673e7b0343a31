/*
 * Gives typed field access to the views of fragment_shop_course_info, including a WebView and a
 * custom toolbar. inflate turns the layout into a tree and passes its root to bind. bind requires
 * the root to be a RelativeLayout and finds each other child by id before it builds the binding.
 * The first child that is not found aborts with a NullPointerException that names its id.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

/**
 * Fields are final and set once, so one binding belongs to exactly one inflated tree.
 */
public final class FragmentShopCourseInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate child: it is the same object as rootView, obtained in bind by casting
   * the root.
   */
  @NonNull
  public final RelativeLayout shopCourseInfoLayout;

  @NonNull
  public final AppCompatTextView shopCourseInfoPay;

  @NonNull
  public final AppCompatTextView shopCourseInfoPrice;

  @NonNull
  public final RelativeLayout shopCourseInfoPriceLayout;

  @NonNull
  public final AppCompatTextView shopCourseInfoPricePeriod;

  @NonNull
  public final ProgressBar shopCourseInfoProgress;

  @NonNull
  public final NestedScrollView shopCourseInfoScrollViewLayout;

  @NonNull
  public final AppCompatTextView shopCourseInfoTitle;

  @NonNull
  public final WebView shopCourseInfoWebView;

  @NonNull
  public final LinearLayout shopPriceInfoContainer;

  @NonNull
  public final IrnbyToolbar topAppBar;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentShopCourseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shopCourseInfoLayout, @NonNull AppCompatTextView shopCourseInfoPay,
      @NonNull AppCompatTextView shopCourseInfoPrice,
      @NonNull RelativeLayout shopCourseInfoPriceLayout,
      @NonNull AppCompatTextView shopCourseInfoPricePeriod,
      @NonNull ProgressBar shopCourseInfoProgress,
      @NonNull NestedScrollView shopCourseInfoScrollViewLayout,
      @NonNull AppCompatTextView shopCourseInfoTitle, @NonNull WebView shopCourseInfoWebView,
      @NonNull LinearLayout shopPriceInfoContainer, @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.shopCourseInfoLayout = shopCourseInfoLayout;
    this.shopCourseInfoPay = shopCourseInfoPay;
    this.shopCourseInfoPrice = shopCourseInfoPrice;
    this.shopCourseInfoPriceLayout = shopCourseInfoPriceLayout;
    this.shopCourseInfoPricePeriod = shopCourseInfoPricePeriod;
    this.shopCourseInfoProgress = shopCourseInfoProgress;
    this.shopCourseInfoScrollViewLayout = shopCourseInfoScrollViewLayout;
    this.shopCourseInfoTitle = shopCourseInfoTitle;
    this.shopCourseInfoWebView = shopCourseInfoWebView;
    this.shopPriceInfoContainer = shopPriceInfoContainer;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not turned into a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentShopCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view, which bind expects. The
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_shop_course_info, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so the root is already in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCourseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is checked.
      RelativeLayout shopCourseInfoLayout = (RelativeLayout) rootView;

      // Lookups run in a fixed order. When several views are absent, the one checked first is
      // reported, such as shopCourseInfoPay ahead of shopCourseInfoTitle.
      id = R.id.shopCourseInfoPay;
      AppCompatTextView shopCourseInfoPay = ViewBindings.findChildViewById(rootView, id);
      if (shopCourseInfoPay == null) {
        break missingId;
      }

      id = R.id.shopCourseInfoPrice;
      AppCompatTextView shopCourseInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopCourseInfoPrice == null) {
        break missingId;
      }

      id = R.id.shopCourseInfoPriceLayout;
      RelativeLayout shopCourseInfoPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopCourseInfoPriceLayout == null) {
        break missingId;
      }

      id = R.id.shopCourseInfoPricePeriod;
      AppCompatTextView shopCourseInfoPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (shopCourseInfoPricePeriod == null) {
        break missingId;
      }

      id = R.id.shopCourseInfoProgress;
      ProgressBar shopCourseInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (shopCourseInfoProgress == null) {
        break missingId;
      }

      id = R.id.shopCourseInfoScrollViewLayout;
      NestedScrollView shopCourseInfoScrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopCourseInfoScrollViewLayout == null) {
        break missingId;
      }

      id = R.id.shopCourseInfoTitle;
      AppCompatTextView shopCourseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopCourseInfoTitle == null) {
        break missingId;
      }

      id = R.id.shopCourseInfoWebView;
      // Declared as WebView, so a view under this id of another class throws ClassCastException at
      // this assignment rather than yielding null.
      WebView shopCourseInfoWebView = ViewBindings.findChildViewById(rootView, id);
      if (shopCourseInfoWebView == null) {
        break missingId;
      }

      id = R.id.shopPriceInfoContainer;
      LinearLayout shopPriceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceInfoContainer == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView behind getRoot and once as
      // shopCourseInfoLayout.
      return new FragmentShopCourseInfoBinding((RelativeLayout) rootView, shopCourseInfoLayout,
          shopCourseInfoPay, shopCourseInfoPrice, shopCourseInfoPriceLayout,
          shopCourseInfoPricePeriod, shopCourseInfoProgress, shopCourseInfoScrollViewLayout,
          shopCourseInfoTitle, shopCourseInfoWebView, shopPriceInfoContainer, topAppBar);
    }
    // Only reached through a break, so id is the first id not found. getResourceName expands it to
    // the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
