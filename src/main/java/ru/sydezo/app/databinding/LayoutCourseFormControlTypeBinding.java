/*
 * Binds the layout_course_form_control_type layout: a RelativeLayout root, also exposed as
 * formControlLayout, holding a title text view and a LinearLayout container. The inflate overloads
 * build the view and call bind. bind casts the root and looks up the two children by id, throwing
 * on the first one missing.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class LayoutCourseFormControlTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout formControlLayout;

  @NonNull
  public final AppCompatTextView formControlTitle;

  @NonNull
  public final LinearLayout formControlsContainer;

  private LayoutCourseFormControlTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout formControlLayout, @NonNull AppCompatTextView formControlTitle,
      @NonNull LinearLayout formControlsContainer) {
    this.rootView = rootView;
    this.formControlLayout = formControlLayout;
    this.formControlTitle = formControlTitle;
    this.formControlsContainer = formControlsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseFormControlTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseFormControlTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the root itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_form_control_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseFormControlTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // rootView and formControlLayout are the same object. The cast throws ClassCastException for
      // a root of any other type.
      RelativeLayout formControlLayout = (RelativeLayout) rootView;

      id = R.id.formControlTitle;
      // A null result breaks out with id set to this view's id. If title and container are both
      // absent, only the title is named because it is checked first.
      AppCompatTextView formControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (formControlTitle == null) {
        break missingId;
      }

      id = R.id.formControlsContainer;
      LinearLayout formControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formControlsContainer == null) {
        break missingId;
      }

      return new LayoutCourseFormControlTypeBinding((RelativeLayout) rootView, formControlLayout,
          formControlTitle, formControlsContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
