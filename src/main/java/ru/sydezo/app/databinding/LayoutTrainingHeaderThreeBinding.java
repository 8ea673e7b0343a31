/*
 * Binds a layout whose LinearLayout root holds three required AppCompatTextView children, and
 * exposes them as final fields. Both inflate overloads inflate
 * R.layout.layout_training_header_three and pass the result to bind, which is the only place an
 * instance is built. bind looks the children up by id and throws at the first one that is absent,
 * so a returned binding never holds a null view.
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

public final class LayoutTrainingHeaderThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView layoutTrainingHeaderThreeEnd;

  @NonNull
  public final AppCompatTextView layoutTrainingHeaderThreeFirst;

  @NonNull
  public final AppCompatTextView layoutTrainingHeaderThreeMiddle;

  private LayoutTrainingHeaderThreeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView layoutTrainingHeaderThreeEnd,
      @NonNull AppCompatTextView layoutTrainingHeaderThreeFirst,
      @NonNull AppCompatTextView layoutTrainingHeaderThreeMiddle) {
    this.rootView = rootView;
    this.layoutTrainingHeaderThreeEnd = layoutTrainingHeaderThreeEnd;
    this.layoutTrainingHeaderThreeFirst = layoutTrainingHeaderThreeFirst;
    this.layoutTrainingHeaderThreeMiddle = layoutTrainingHeaderThreeMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingHeaderThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingHeaderThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root, and the
    // view is added here instead. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_training_header_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingHeaderThreeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the first missing id in
    // End, First, Middle order is the one reported. With End and Middle both absent, the message
    // names End.
    missingId: {
      id = R.id.layoutTrainingHeaderThreeEnd;
      AppCompatTextView layoutTrainingHeaderThreeEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainingHeaderThreeEnd == null) {
        break missingId;
      }

      id = R.id.layoutTrainingHeaderThreeFirst;
      AppCompatTextView layoutTrainingHeaderThreeFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainingHeaderThreeFirst == null) {
        break missingId;
      }

      id = R.id.layoutTrainingHeaderThreeMiddle;
      AppCompatTextView layoutTrainingHeaderThreeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainingHeaderThreeMiddle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutTrainingHeaderThreeBinding((LinearLayout) rootView,
          layoutTrainingHeaderThreeEnd, layoutTrainingHeaderThreeFirst,
          layoutTrainingHeaderThreeMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
