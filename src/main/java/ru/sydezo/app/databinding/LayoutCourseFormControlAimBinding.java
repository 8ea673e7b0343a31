/*
 * Binds the layout_course_form_control_aim layout: a RelativeLayout root, also exposed as
 * formControlLayout, with a title, a LinearLayout container and a CourseFormTypeNutritionWidget.
 * Either inflate overload inflates the view and delegates to bind. bind takes the root by cast and
 * finds the three children by id in order, throwing on the first that is absent, so a returned
 * binding has every field set.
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
import ru.sydezo.app.presentationlayer.ui.widget.course.CourseFormTypeNutritionWidget;

public final class LayoutCourseFormControlAimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout formControlLayout;

  @NonNull
  public final AppCompatTextView formControlTitle;

  @NonNull
  public final LinearLayout formControlsContainer;

  @NonNull
  public final CourseFormTypeNutritionWidget formControlsTypeNutritionWidget;

  private LayoutCourseFormControlAimBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout formControlLayout, @NonNull AppCompatTextView formControlTitle,
      @NonNull LinearLayout formControlsContainer,
      @NonNull CourseFormTypeNutritionWidget formControlsTypeNutritionWidget) {
    this.rootView = rootView;
    this.formControlLayout = formControlLayout;
    this.formControlTitle = formControlTitle;
    this.formControlsContainer = formControlsContainer;
    this.formControlsTypeNutritionWidget = formControlsTypeNutritionWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseFormControlAimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseFormControlAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. Attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_form_control_aim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseFormControlAimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // rootView and formControlLayout end up as the same object. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout formControlLayout = (RelativeLayout) rootView;

      id = R.id.formControlTitle;
      // A null lookup breaks out with id naming this view. For example, a layout lacking only the
      // nutrition widget passes the title and container checks and reports
      // formControlsTypeNutritionWidget.
      AppCompatTextView formControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (formControlTitle == null) {
        break missingId;
      }

      id = R.id.formControlsContainer;
      LinearLayout formControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formControlsContainer == null) {
        break missingId;
      }

      id = R.id.formControlsTypeNutritionWidget;
      // The generic result is assigned to the widget type. A view with this id but of another
      // class therefore fails with ClassCastException rather than the missing-view error.
      CourseFormTypeNutritionWidget formControlsTypeNutritionWidget = ViewBindings.findChildViewById(rootView, id);
      if (formControlsTypeNutritionWidget == null) {
        break missingId;
      }

      return new LayoutCourseFormControlAimBinding((RelativeLayout) rootView, formControlLayout,
          formControlTitle, formControlsContainer, formControlsTypeNutritionWidget);
    }
    // Reached only through a break. getResourceName converts the id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
