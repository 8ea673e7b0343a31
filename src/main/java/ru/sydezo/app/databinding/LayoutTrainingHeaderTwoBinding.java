/*
 * Binds a layout whose LinearLayout root holds two required AppCompatTextView children, and
 * exposes them as final fields. The inflate overloads inflate R.layout.layout_training_header_two
 * and hand the root to bind, which alone calls the private constructor, and only after both
 * lookups succeed.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class LayoutTrainingHeaderTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView layoutTrainingHeaderTwoEnd;

  @NonNull
  public final AppCompatTextView layoutTrainingHeaderTwoFirst;

  private LayoutTrainingHeaderTwoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView layoutTrainingHeaderTwoEnd,
      @NonNull AppCompatTextView layoutTrainingHeaderTwoFirst) {
    this.rootView = rootView;
    this.layoutTrainingHeaderTwoEnd = layoutTrainingHeaderTwoEnd;
    this.layoutTrainingHeaderTwoFirst = layoutTrainingHeaderTwoFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingHeaderTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingHeaderTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_training_header_two, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingHeaderTwoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup jumps past the return to the throw, so only the first missing view is named.
    // If End is absent, First is never looked up.
    missingId: {
      id = R.id.layoutTrainingHeaderTwoEnd;
      AppCompatTextView layoutTrainingHeaderTwoEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainingHeaderTwoEnd == null) {
        break missingId;
      }

      id = R.id.layoutTrainingHeaderTwoFirst;
      AppCompatTextView layoutTrainingHeaderTwoFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainingHeaderTwoFirst == null) {
        break missingId;
      }

      return new LayoutTrainingHeaderTwoBinding((LinearLayout) rootView,
          layoutTrainingHeaderTwoEnd, layoutTrainingHeaderTwoFirst);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
