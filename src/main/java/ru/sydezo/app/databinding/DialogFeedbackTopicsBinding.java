/*
 * Exposes the dialog_feedback_topics layout's views as typed fields: a LinearLayout container, the
 * root as the outer layout, and a title row with close icon and text. Callers inflate through an
 * inflate overload or pass an existing root to bind. bind finds each child by id and fails fast
 * with a NullPointerException naming the first absent one. The container is only located here;
 * whatever goes inside it is added by callers.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class DialogFeedbackTopicsBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with dialogFeedbackTopicsLayout, since both come from the same
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogFeedbackTopicsContainer;

  @NonNull
  public final RelativeLayout dialogFeedbackTopicsLayout;

  @NonNull
  public final AppCompatImageView dialogFeedbackTopicsTitleClose;

  /**
   * A child RelativeLayout found by id, distinct from the root even though it has the same type.
   */
  @NonNull
  public final RelativeLayout dialogFeedbackTopicsTitleLayout;

  @NonNull
  public final AppCompatTextView dialogFeedbackTopicsTitleText;

  private DialogFeedbackTopicsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogFeedbackTopicsContainer,
      @NonNull RelativeLayout dialogFeedbackTopicsLayout,
      @NonNull AppCompatImageView dialogFeedbackTopicsTitleClose,
      @NonNull RelativeLayout dialogFeedbackTopicsTitleLayout,
      @NonNull AppCompatTextView dialogFeedbackTopicsTitleText) {
    this.rootView = rootView;
    this.dialogFeedbackTopicsContainer = dialogFeedbackTopicsContainer;
    this.dialogFeedbackTopicsLayout = dialogFeedbackTopicsLayout;
    this.dialogFeedbackTopicsTitleClose = dialogFeedbackTopicsTitleClose;
    this.dialogFeedbackTopicsTitleLayout = dialogFeedbackTopicsTitleLayout;
    this.dialogFeedbackTopicsTitleText = dialogFeedbackTopicsTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The optional parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_feedback_topics, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackTopicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, title close, title layout, title text. The first null breaks out with
    // id still set to it, so only that one view is named in the exception.
    missingId: {
      id = R.id.dialogFeedbackTopicsContainer;
      LinearLayout dialogFeedbackTopicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeedbackTopicsContainer == null) {
        break missingId;
      }

      // Taken from the root with no id assigned, so the id left from the container lookup stays
      // unused until the next lookup overwrites it.
      RelativeLayout dialogFeedbackTopicsLayout = (RelativeLayout) rootView;

      id = R.id.dialogFeedbackTopicsTitleClose;
      AppCompatImageView dialogFeedbackTopicsTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeedbackTopicsTitleClose == null) {
        break missingId;
      }

      id = R.id.dialogFeedbackTopicsTitleLayout;
      RelativeLayout dialogFeedbackTopicsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeedbackTopicsTitleLayout == null) {
        break missingId;
      }

      id = R.id.dialogFeedbackTopicsTitleText;
      AppCompatTextView dialogFeedbackTopicsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeedbackTopicsTitleText == null) {
        break missingId;
      }

      return new DialogFeedbackTopicsBinding((RelativeLayout) rootView,
          dialogFeedbackTopicsContainer, dialogFeedbackTopicsLayout, dialogFeedbackTopicsTitleClose,
          dialogFeedbackTopicsTitleLayout, dialogFeedbackTopicsTitleText);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
