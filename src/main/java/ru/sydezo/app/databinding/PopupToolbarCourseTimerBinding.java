/*
 * Holds typed references to the views of the popup_toolbar_course_timer layout: its RelativeLayout
 * root, a background RelativeLayout, a chevron image and a text view. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each child by ID and is the only caller
 * of the private constructor, so an instance that exists has every field set.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class PopupToolbarCourseTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbarCourseTimerBg;

  @NonNull
  public final AppCompatImageView toolbarCourseTimerChevron;

  @NonNull
  public final AppCompatTextView toolbarCourseTimerText;

  private PopupToolbarCourseTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbarCourseTimerBg,
      @NonNull AppCompatImageView toolbarCourseTimerChevron,
      @NonNull AppCompatTextView toolbarCourseTimerText) {
    this.rootView = rootView;
    this.toolbarCourseTimerBg = toolbarCourseTimerBg;
    this.toolbarCourseTimerChevron = toolbarCourseTimerChevron;
    this.toolbarCourseTimerText = toolbarCourseTimerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToolbarCourseTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToolbarCourseTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; it is added afterwards, so attachToParent
    // true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_toolbar_course_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToolbarCourseTimerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the first missing view, in the
    // order checked below.
    int id;
    missingId: {
      id = R.id.toolbarCourseTimerBg;
      RelativeLayout toolbarCourseTimerBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCourseTimerBg == null) {
        break missingId;
      }

      id = R.id.toolbarCourseTimerChevron;
      AppCompatImageView toolbarCourseTimerChevron = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCourseTimerChevron == null) {
        break missingId;
      }

      id = R.id.toolbarCourseTimerText;
      AppCompatTextView toolbarCourseTimerText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCourseTimerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new PopupToolbarCourseTimerBinding((RelativeLayout) rootView, toolbarCourseTimerBg,
          toolbarCourseTimerChevron, toolbarCourseTimerText);
    }
    // A missing view is reported by throwing, and getResourceName turns the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
