/*
 * Binds R.layout.popup_course_left_button_message, a RelativeLayout root holding a RelativeLayout
 * background, an image chevron and a text view, each required. inflate inflates the layout and
 * passes it to bind, the sole caller of the private constructor, which runs only after all three
 * lookups return non-null.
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

public final class PopupCourseLeftButtonMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout courseLeftButtonMessageBg;

  @NonNull
  public final AppCompatImageView courseLeftButtonMessageChevron;

  @NonNull
  public final AppCompatTextView courseLeftButtonMessageText;

  private PopupCourseLeftButtonMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseLeftButtonMessageBg,
      @NonNull AppCompatImageView courseLeftButtonMessageChevron,
      @NonNull AppCompatTextView courseLeftButtonMessageText) {
    this.rootView = rootView;
    this.courseLeftButtonMessageBg = courseLeftButtonMessageBg;
    this.courseLeftButtonMessageChevron = courseLeftButtonMessageChevron;
    this.courseLeftButtonMessageText = courseLeftButtonMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseLeftButtonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseLeftButtonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_course_left_button_message, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseLeftButtonMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The label lets every failed lookup share one throw. id still holds the failing view's id
    // when control leaves, so with only Text absent the message names courseLeftButtonMessageText.
    missingId: {
      id = R.id.courseLeftButtonMessageBg;
      RelativeLayout courseLeftButtonMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (courseLeftButtonMessageBg == null) {
        break missingId;
      }

      id = R.id.courseLeftButtonMessageChevron;
      AppCompatImageView courseLeftButtonMessageChevron = ViewBindings.findChildViewById(rootView, id);
      if (courseLeftButtonMessageChevron == null) {
        break missingId;
      }

      id = R.id.courseLeftButtonMessageText;
      AppCompatTextView courseLeftButtonMessageText = ViewBindings.findChildViewById(rootView, id);
      if (courseLeftButtonMessageText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all the lookups but fails this cast with a
      // ClassCastException.
      return new PopupCourseLeftButtonMessageBinding((RelativeLayout) rootView,
          courseLeftButtonMessageBg, courseLeftButtonMessageChevron, courseLeftButtonMessageText);
    }
    // The message is the fixed prefix followed by the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
