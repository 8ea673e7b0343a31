/*
 * Binds the training recommendation layout: a RelativeLayout root with two divider views, an icon
 * and a title, found by id. Both inflate overloads inflate
 * R.layout.layout_training_exercise_recommend and pass the root to bind. bind looks up the
 * children in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first missing id. The root is also exposed as trainingRecommendationLayout.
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

public final class LayoutTrainingExerciseRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class is accepted at this id.
   */
  @NonNull
  public final View trainingRecommendationDividerBottom;

  @NonNull
  public final View trainingRecommendationDividerTop;

  @NonNull
  public final AppCompatImageView trainingRecommendationIcon;

  /**
   * Same object as getRoot(); filled by a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout trainingRecommendationLayout;

  @NonNull
  public final AppCompatTextView trainingRecommendationTitle;

  /**
   * Private; reached only from bind after every lookup has succeeded.
   */
  private LayoutTrainingExerciseRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull View trainingRecommendationDividerBottom,
      @NonNull View trainingRecommendationDividerTop,
      @NonNull AppCompatImageView trainingRecommendationIcon,
      @NonNull RelativeLayout trainingRecommendationLayout,
      @NonNull AppCompatTextView trainingRecommendationTitle) {
    this.rootView = rootView;
    this.trainingRecommendationDividerBottom = trainingRecommendationDividerBottom;
    this.trainingRecommendationDividerTop = trainingRecommendationDividerTop;
    this.trainingRecommendationIcon = trainingRecommendationIcon;
    this.trainingRecommendationLayout = trainingRecommendationLayout;
    this.trainingRecommendationTitle = trainingRecommendationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingExerciseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingExerciseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the RelativeLayout rather than parent; parent still
    // supplies layout params if present.
    View root = inflater.inflate(R.layout.layout_training_exercise_recommend, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingExerciseRecommendBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run as bottom divider, top divider, icon, title. For example, with only the icon
      // absent, id is R.id.trainingRecommendationIcon when the block is left.
      id = R.id.trainingRecommendationDividerBottom;
      View trainingRecommendationDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (trainingRecommendationDividerBottom == null) {
        break missingId;
      }

      id = R.id.trainingRecommendationDividerTop;
      View trainingRecommendationDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (trainingRecommendationDividerTop == null) {
        break missingId;
      }

      id = R.id.trainingRecommendationIcon;
      AppCompatImageView trainingRecommendationIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainingRecommendationIcon == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // directly. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout trainingRecommendationLayout = (RelativeLayout) rootView;

      id = R.id.trainingRecommendationTitle;
      AppCompatTextView trainingRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingRecommendationTitle == null) {
        break missingId;
      }

      return new LayoutTrainingExerciseRecommendBinding((RelativeLayout) rootView,
          trainingRecommendationDividerBottom, trainingRecommendationDividerTop,
          trainingRecommendationIcon, trainingRecommendationLayout, trainingRecommendationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
