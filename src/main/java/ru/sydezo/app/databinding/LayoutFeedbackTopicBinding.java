/*
 * Wraps the feedback topic row so callers reach its divider, inner layout and title as typed
 * fields. inflate creates the row and passes its root to bind. bind looks up all three children by
 * ID and builds the instance, and it throws if any of them is absent. bind also works on a row
 * that other code has already inflated.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class LayoutFeedbackTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutFeedbackTopicDivider;

  /**
   * Found by ID under the root rather than aliased to it, so it is a separate view from getRoot(),
   * and bind fails when the layout lacks it.
   */
  @NonNull
  public final RelativeLayout layoutFeedbackTopicLayout;

  @NonNull
  public final AppCompatTextView layoutFeedbackTopicTitle;

  private LayoutFeedbackTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutFeedbackTopicDivider,
      @NonNull RelativeLayout layoutFeedbackTopicLayout,
      @NonNull AppCompatTextView layoutFeedbackTopicTitle) {
    this.rootView = rootView;
    this.layoutFeedbackTopicDivider = layoutFeedbackTopicDivider;
    this.layoutFeedbackTopicLayout = layoutFeedbackTopicLayout;
    this.layoutFeedbackTopicTitle = layoutFeedbackTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout parameters
    // while inflate still returns the row itself for bind.
    View root = inflater.inflate(R.layout.layout_feedback_topic, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layoutFeedbackTopicDivider;
      View layoutFeedbackTopicDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTopicDivider == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTopicLayout;
      RelativeLayout layoutFeedbackTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTopicLayout == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTopicTitle;
      AppCompatTextView layoutFeedbackTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTopicTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type makes this cast throw
      // ClassCastException after all three lookups have succeeded.
      return new LayoutFeedbackTopicBinding((RelativeLayout) rootView, layoutFeedbackTopicDivider,
          layoutFeedbackTopicLayout, layoutFeedbackTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
