/*
 * Binds the layout_course_form_option layout: a RelativeLayout root, also exposed as
 * layoutCourseFormOptionLayout, holding a LinearLayout of controls, a radio button, and title and
 * value text views. The inflate overloads build the view and pass it to bind. bind looks up the
 * four children by id in a fixed order, with the root cast placed between the first and second
 * lookups. It throws naming the first child it cannot find.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class LayoutCourseFormOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCourseFormOptionControlsLayout;

  @NonNull
  public final RelativeLayout layoutCourseFormOptionLayout;

  @NonNull
  public final AppCompatRadioButton layoutCourseFormOptionRadioButton;

  @NonNull
  public final AppCompatTextView layoutCourseFormOptionRadioButtonTitle;

  @NonNull
  public final AppCompatTextView layoutCourseFormOptionRadioButtonValue;

  private LayoutCourseFormOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCourseFormOptionControlsLayout,
      @NonNull RelativeLayout layoutCourseFormOptionLayout,
      @NonNull AppCompatRadioButton layoutCourseFormOptionRadioButton,
      @NonNull AppCompatTextView layoutCourseFormOptionRadioButtonTitle,
      @NonNull AppCompatTextView layoutCourseFormOptionRadioButtonValue) {
    this.rootView = rootView;
    this.layoutCourseFormOptionControlsLayout = layoutCourseFormOptionControlsLayout;
    this.layoutCourseFormOptionLayout = layoutCourseFormOptionLayout;
    this.layoutCourseFormOptionRadioButton = layoutCourseFormOptionRadioButton;
    this.layoutCourseFormOptionRadioButtonTitle = layoutCourseFormOptionRadioButtonTitle;
    this.layoutCourseFormOptionRadioButtonValue = layoutCourseFormOptionRadioButtonValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseFormOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseFormOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. With attachToParent true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_form_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseFormOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this label skips the constructor and carries the failing id to the message
    // below.
    missingId: {
      id = R.id.layoutCourseFormOptionControlsLayout;
      // Null means no view with this id exists under rootView. This check runs before the root
      // cast, so a layout missing the controls layout reports that id even if its root is not a
      // RelativeLayout.
      LinearLayout layoutCourseFormOptionControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseFormOptionControlsLayout == null) {
        break missingId;
      }

      // rootView and layoutCourseFormOptionLayout are one object. The cast throws
      // ClassCastException for a root of any other type.
      RelativeLayout layoutCourseFormOptionLayout = (RelativeLayout) rootView;

      id = R.id.layoutCourseFormOptionRadioButton;
      // For example, with the radio button present but its title absent, this check passes and the
      // next one breaks, so the message names layoutCourseFormOptionRadioButtonTitle.
      AppCompatRadioButton layoutCourseFormOptionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseFormOptionRadioButton == null) {
        break missingId;
      }

      id = R.id.layoutCourseFormOptionRadioButtonTitle;
      AppCompatTextView layoutCourseFormOptionRadioButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseFormOptionRadioButtonTitle == null) {
        break missingId;
      }

      id = R.id.layoutCourseFormOptionRadioButtonValue;
      AppCompatTextView layoutCourseFormOptionRadioButtonValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseFormOptionRadioButtonValue == null) {
        break missingId;
      }

      return new LayoutCourseFormOptionBinding((RelativeLayout) rootView,
          layoutCourseFormOptionControlsLayout, layoutCourseFormOptionLayout,
          layoutCourseFormOptionRadioButton, layoutCourseFormOptionRadioButtonTitle,
          layoutCourseFormOptionRadioButtonValue);
    }
    // Reached only through a break. getResourceName gives the failing id's full resource name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
