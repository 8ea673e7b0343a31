/*
 * Holds typed references to the dialog_age_limit views: an agree text, a close icon, a description
 * and a title under a RelativeLayout root. Both inflate overloads inflate that layout and hand its
 * root to bind, which finds each of the four children by id and is the only caller of the private
 * constructor. All fields are final, so the binding stays tied to the view tree returned by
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

public final class DialogAgeLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ageLimitAgree;

  @NonNull
  public final AppCompatImageView ageLimitClose;

  @NonNull
  public final AppCompatTextView ageLimitDescription;

  @NonNull
  public final AppCompatTextView ageLimitTitle;

  private DialogAgeLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ageLimitAgree, @NonNull AppCompatImageView ageLimitClose,
      @NonNull AppCompatTextView ageLimitDescription, @NonNull AppCompatTextView ageLimitTitle) {
    this.rootView = rootView;
    this.ageLimitAgree = ageLimitAgree;
    this.ageLimitClose = ageLimitClose;
    this.ageLimitDescription = ageLimitDescription;
    this.ageLimitTitle = ageLimitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's own root; a parent is used only for
    // layout params, and adding it is left to the next lines.
    View root = inflater.inflate(R.layout.dialog_age_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are looked up in the order agree, close, description, title, and the first null
    // stops the search. For example, if ageLimitAgree and ageLimitClose exist but
    // ageLimitDescription does not, id stays at that view and ageLimitTitle is never looked up.
    missingId: {
      id = R.id.ageLimitAgree;
      AppCompatTextView ageLimitAgree = ViewBindings.findChildViewById(rootView, id);
      if (ageLimitAgree == null) {
        break missingId;
      }

      id = R.id.ageLimitClose;
      AppCompatImageView ageLimitClose = ViewBindings.findChildViewById(rootView, id);
      if (ageLimitClose == null) {
        break missingId;
      }

      id = R.id.ageLimitDescription;
      AppCompatTextView ageLimitDescription = ViewBindings.findChildViewById(rootView, id);
      if (ageLimitDescription == null) {
        break missingId;
      }

      id = R.id.ageLimitTitle;
      AppCompatTextView ageLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageLimitTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all four children were found.
      return new DialogAgeLimitBinding((RelativeLayout) rootView, ageLimitAgree, ageLimitClose,
          ageLimitDescription, ageLimitTitle);
    }
    // getResourceName yields the full package:type/entry form of the id that was being looked up
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
