/*
 * Binds the toolbar layout: it inflates R.layout.layout_toolbar or wraps an existing view, then
 * finds each required child by id and holds them in final fields. Both inflate overloads end in
 * bind, which is the only caller of the private constructor, so a returned binding has every field
 * set. Lookups run in a fixed order and stop at the first id not found, which bind reports in a
 * NullPointerException instead of returning a partial binding. The root must itself be a Toolbar,
 * and it is exposed both through getRoot and as the toolbar field.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatTextView profileSubscribeActiveDays;

  @NonNull
  public final RelativeLayout profileSubscribeActiveLayout;

  @NonNull
  public final AppCompatTextView profileSubscribeActiveTitle;

  @NonNull
  public final AppCompatTextView profileSubscribeExpired;

  @NonNull
  public final RelativeLayout profileSubscribeLayout;

  @NonNull
  public final ProgressBar profileSubscribeProgress;

  /**
   * Not filled by a child lookup: bind casts the root into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarNavigationIcon;

  @NonNull
  public final RelativeLayout toolbarNavigationLayout;

  @NonNull
  public final AppCompatTextView toolbarNavigationTitle;

  @NonNull
  public final AppCompatImageView toolbarNotification;

  @NonNull
  public final AppCompatImageView toolbarNotificationPolygon;

  @NonNull
  public final AppCompatImageView toolbarProfileAvatar;

  @NonNull
  public final RelativeLayout toolbarProfileLayout;

  @NonNull
  public final AppCompatTextView toolbarProfileNoAvatar;

  @NonNull
  public final RelativeLayout toolbarRight;

  @NonNull
  public final AppCompatTextView toolbarRightAction;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private LayoutToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatTextView profileSubscribeActiveDays,
      @NonNull RelativeLayout profileSubscribeActiveLayout,
      @NonNull AppCompatTextView profileSubscribeActiveTitle,
      @NonNull AppCompatTextView profileSubscribeExpired,
      @NonNull RelativeLayout profileSubscribeLayout,
      @NonNull ProgressBar profileSubscribeProgress, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarNavigationIcon,
      @NonNull RelativeLayout toolbarNavigationLayout,
      @NonNull AppCompatTextView toolbarNavigationTitle,
      @NonNull AppCompatImageView toolbarNotification,
      @NonNull AppCompatImageView toolbarNotificationPolygon,
      @NonNull AppCompatImageView toolbarProfileAvatar,
      @NonNull RelativeLayout toolbarProfileLayout,
      @NonNull AppCompatTextView toolbarProfileNoAvatar, @NonNull RelativeLayout toolbarRight,
      @NonNull AppCompatTextView toolbarRightAction, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.profileSubscribeActiveDays = profileSubscribeActiveDays;
    this.profileSubscribeActiveLayout = profileSubscribeActiveLayout;
    this.profileSubscribeActiveTitle = profileSubscribeActiveTitle;
    this.profileSubscribeExpired = profileSubscribeExpired;
    this.profileSubscribeLayout = profileSubscribeLayout;
    this.profileSubscribeProgress = profileSubscribeProgress;
    this.toolbar = toolbar;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
    this.toolbarNavigationLayout = toolbarNavigationLayout;
    this.toolbarNavigationTitle = toolbarNavigationTitle;
    this.toolbarNotification = toolbarNotification;
    this.toolbarNotificationPolygon = toolbarNotificationPolygon;
    this.toolbarProfileAvatar = toolbarProfileAvatar;
    this.toolbarProfileLayout = toolbarProfileLayout;
    this.toolbarProfileNoAvatar = toolbarProfileNoAvatar;
    this.toolbarRight = toolbarRight;
    this.toolbarRightAction = toolbarRightAction;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, because with true inflate returns the
    // parent instead of the toolbar and bind would cast the wrong view. The parent still supplies
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so a broken layout fails here at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing only the first is
      // reported. For example, with profileSubscribeActiveDays present and
      // profileSubscribeActiveLayout absent, id holds R.id.profileSubscribeActiveLayout when the
      // block is left.
      id = R.id.profileSubscribeActiveDays;
      // findChildViewById searches below the root and returns null when the root is not a
      // ViewGroup or no descendant has the id. The result is cast to the declared type, so a view
      // of another class at this id fails with ClassCastException.
      AppCompatTextView profileSubscribeActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (profileSubscribeActiveDays == null) {
        break missingId;
      }

      id = R.id.profileSubscribeActiveLayout;
      RelativeLayout profileSubscribeActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSubscribeActiveLayout == null) {
        break missingId;
      }

      id = R.id.profileSubscribeActiveTitle;
      AppCompatTextView profileSubscribeActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSubscribeActiveTitle == null) {
        break missingId;
      }

      id = R.id.profileSubscribeExpired;
      AppCompatTextView profileSubscribeExpired = ViewBindings.findChildViewById(rootView, id);
      if (profileSubscribeExpired == null) {
        break missingId;
      }

      id = R.id.profileSubscribeLayout;
      RelativeLayout profileSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSubscribeLayout == null) {
        break missingId;
      }

      id = R.id.profileSubscribeProgress;
      ProgressBar profileSubscribeProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileSubscribeProgress == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the search covers only its descendants. A
      // root that is not a Toolbar throws ClassCastException here, after the six lookups above
      // have passed.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_navigation_icon;
      AppCompatImageView toolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation_layout;
      RelativeLayout toolbarNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation_title;
      AppCompatTextView toolbarNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_notification;
      AppCompatImageView toolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_notification_polygon;
      AppCompatImageView toolbarNotificationPolygon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationPolygon == null) {
        break missingId;
      }

      id = R.id.toolbar_profile_avatar;
      AppCompatImageView toolbarProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar_profile_layout;
      RelativeLayout toolbarProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_profile_no_avatar;
      AppCompatTextView toolbarProfileNoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileNoAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      RelativeLayout toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_right_action;
      AppCompatTextView toolbarRightAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightAction == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root goes in twice, as rootView and as
      // toolbar.
      return new LayoutToolbarBinding((Toolbar) rootView, profileSubscribeActiveDays,
          profileSubscribeActiveLayout, profileSubscribeActiveTitle, profileSubscribeExpired,
          profileSubscribeLayout, profileSubscribeProgress, toolbar, toolbarNavigationIcon,
          toolbarNavigationLayout, toolbarNavigationTitle, toolbarNotification,
          toolbarNotificationPolygon, toolbarProfileAvatar, toolbarProfileLayout,
          toolbarProfileNoAvatar, toolbarRight, toolbarRightAction, toolbarTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, for example ending in
    // id/toolbar_title when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
