/*
 * Binds the training bottom layout, whose RelativeLayout root holds a text view and an image view
 * that bind looks up by id. Both inflate overloads build the view tree and hand it to bind, which
 * either returns a binding with both children set or throws a NullPointerException naming the
 * first id it could not find.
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

public final class LayoutTrainingBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView layoutTrainingBottomButton;

  @NonNull
  public final AppCompatImageView layoutTrainingBottomNavigator;

  /**
   * Private; bind is the only caller, and it calls this only after both lookups succeed.
   */
  private LayoutTrainingBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView layoutTrainingBottomButton,
      @NonNull AppCompatImageView layoutTrainingBottomNavigator) {
    this.rootView = rootView;
    this.layoutTrainingBottomButton = layoutTrainingBottomButton;
    this.layoutTrainingBottomNavigator = layoutTrainingBottomNavigator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than parent; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_training_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingBottomBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked before the navigator, so if both are absent the error names
      // layoutTrainingBottomButton.
      id = R.id.layoutTrainingBottomButton;
      AppCompatTextView layoutTrainingBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainingBottomButton == null) {
        break missingId;
      }

      id = R.id.layoutTrainingBottomNavigator;
      AppCompatImageView layoutTrainingBottomNavigator = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainingBottomNavigator == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes both lookups and then fails this cast with
      // ClassCastException.
      return new LayoutTrainingBottomBinding((RelativeLayout) rootView, layoutTrainingBottomButton,
          layoutTrainingBottomNavigator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
