/*
 * Holds typed references to the dialog_contest_exit views: a close icon, a description, negative
 * and positive texts, and a title under a RelativeLayout root. Both inflate overloads inflate that
 * layout and pass its root to bind, which finds all five children by id and is the only caller of
 * the private constructor. All fields are final and refer into the one view tree returned by
 * getRoot.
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

public final class DialogContestExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView contestExitClose;

  @NonNull
  public final AppCompatTextView contestExitDescription;

  @NonNull
  public final AppCompatTextView contestExitNegative;

  @NonNull
  public final AppCompatTextView contestExitPositive;

  @NonNull
  public final AppCompatTextView contestExitTitle;

  private DialogContestExitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView contestExitClose,
      @NonNull AppCompatTextView contestExitDescription,
      @NonNull AppCompatTextView contestExitNegative,
      @NonNull AppCompatTextView contestExitPositive, @NonNull AppCompatTextView contestExitTitle) {
    this.rootView = rootView;
    this.contestExitClose = contestExitClose;
    this.contestExitDescription = contestExitDescription;
    this.contestExitNegative = contestExitNegative;
    this.contestExitPositive = contestExitPositive;
    this.contestExitTitle = contestExitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContestExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; a given
    // parent only supplies layout params, and the next lines attach the root when asked.
    View root = inflater.inflate(R.layout.dialog_contest_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The five lookups run in a fixed order: close, description, negative, positive, title. The
    // first null leaves the block with id set to it. For example, if the first three are found but
    // contestExitPositive is missing, the message names contestExitPositive and contestExitTitle
    // is never looked up.
    missingId: {
      id = R.id.contestExitClose;
      AppCompatImageView contestExitClose = ViewBindings.findChildViewById(rootView, id);
      if (contestExitClose == null) {
        break missingId;
      }

      id = R.id.contestExitDescription;
      AppCompatTextView contestExitDescription = ViewBindings.findChildViewById(rootView, id);
      if (contestExitDescription == null) {
        break missingId;
      }

      id = R.id.contestExitNegative;
      AppCompatTextView contestExitNegative = ViewBindings.findChildViewById(rootView, id);
      if (contestExitNegative == null) {
        break missingId;
      }

      id = R.id.contestExitPositive;
      AppCompatTextView contestExitPositive = ViewBindings.findChildViewById(rootView, id);
      if (contestExitPositive == null) {
        break missingId;
      }

      id = R.id.contestExitTitle;
      AppCompatTextView contestExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (contestExitTitle == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout root; another root type throws ClassCastException instead
      // of the missing-view exception.
      return new DialogContestExitBinding((RelativeLayout) rootView, contestExitClose,
          contestExitDescription, contestExitNegative, contestExitPositive, contestExitTitle);
    }
    // getResourceName turns the id of the missing view into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
