/*
 * Holds direct references to the child views of the training-state dialog: a close image plus
 * title, description, negative and positive texts under a RelativeLayout root. The inflate
 * overloads create the tree and hand the root to bind, and callers with an existing root call bind
 * directly. bind finds the five children once, in a fixed order, and returns a binding with every
 * field set, or throws naming the first child it could not find.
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

public final class DialogTrainingStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView traininigStateClose;

  @NonNull
  public final AppCompatTextView traininigStateDescription;

  @NonNull
  public final AppCompatTextView traininigStateNegative;

  @NonNull
  public final AppCompatTextView traininigStatePositive;

  @NonNull
  public final AppCompatTextView traininigStateTitle;

  /**
   * Private, so instances are built only by bind, once every child has been found.
   */
  private DialogTrainingStateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView traininigStateClose,
      @NonNull AppCompatTextView traininigStateDescription,
      @NonNull AppCompatTextView traininigStateNegative,
      @NonNull AppCompatTextView traininigStatePositive,
      @NonNull AppCompatTextView traininigStateTitle) {
    this.rootView = rootView;
    this.traininigStateClose = traininigStateClose;
    this.traininigStateDescription = traininigStateDescription;
    this.traininigStateNegative = traininigStateNegative;
    this.traininigStatePositive = traininigStatePositive;
    this.traininigStateTitle = traininigStateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here. Attaching happens below when asked, so
    // asking with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_training_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainingStateBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets an early break keep the ID of the first missing child for
    // the message below.
    missingId: {
      id = R.id.traininigStateClose;
      AppCompatImageView traininigStateClose = ViewBindings.findChildViewById(rootView, id);
      if (traininigStateClose == null) {
        break missingId;
      }

      id = R.id.traininigStateDescription;
      AppCompatTextView traininigStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (traininigStateDescription == null) {
        break missingId;
      }

      id = R.id.traininigStateNegative;
      AppCompatTextView traininigStateNegative = ViewBindings.findChildViewById(rootView, id);
      if (traininigStateNegative == null) {
        break missingId;
      }

      id = R.id.traininigStatePositive;
      AppCompatTextView traininigStatePositive = ViewBindings.findChildViewById(rootView, id);
      if (traininigStatePositive == null) {
        break missingId;
      }

      id = R.id.traininigStateTitle;
      AppCompatTextView traininigStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (traininigStateTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and any other type throws
      // ClassCastException here.
      return new DialogTrainingStateBinding((RelativeLayout) rootView, traininigStateClose,
          traininigStateDescription, traininigStateNegative, traininigStatePositive,
          traininigStateTitle);
    }
    // getResourceName yields the package:type/entry name. If only the negative text is absent, the
    // message ends in id/traininigStateNegative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
