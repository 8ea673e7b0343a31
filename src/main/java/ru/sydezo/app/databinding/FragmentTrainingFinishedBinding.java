/*
 * Holds typed references to the views of the fragment_training_finished layout so callers reach
 * them without repeated lookups. Callers get an instance either through inflate, which inflates
 * the layout and hands its root to bind, or by calling bind directly on a view already inflated
 * from that layout. bind resolves all eighteen child views by ID beneath the root and stops at the
 * first absent one. It calls the private constructor only after every lookup succeeds, so each
 * public field of a returned instance is non-null. The instance keeps no other state, and its
 * fields are final and set once.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class FragmentTrainingFinishedBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind; it stays private and is exposed through
   * getRoot, and bind throws ClassCastException when handed a root of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView trainingFinishedClose;

  @NonNull
  public final AppCompatTextView trainingFinishedExerciseName;

  @NonNull
  public final AppCompatTextView trainingFinishedExerciseNumber;

  @NonNull
  public final RelativeLayout trainingFinishedMainLayout;

  @NonNull
  public final ProgressBar trainingFinishedProgress;

  @NonNull
  public final LinearLayout trainingFinishedRating;

  @NonNull
  public final AppCompatTextView trainingFinishedRatingExerciseDescription;

  @NonNull
  public final LinearLayout trainingFinishedRatingExerciseLayout;

  @NonNull
  public final AppCompatTextView trainingFinishedRatingExerciseValue;

  @NonNull
  public final AppCompatTextView trainingFinishedRatingProgressDescription;

  @NonNull
  public final LinearLayout trainingFinishedRatingProgressLayout;

  @NonNull
  public final AppCompatTextView trainingFinishedRatingProgressValue;

  @NonNull
  public final AppCompatTextView trainingFinishedRatingTimeDescription;

  @NonNull
  public final LinearLayout trainingFinishedRatingTimeLayout;

  @NonNull
  public final AppCompatTextView trainingFinishedRatingTimeValue;

  @NonNull
  public final AppCompatTextView trainingFinishedReport;

  @NonNull
  public final View trainingFinishedSeparator;

  @NonNull
  public final AppCompatTextView trainingFinishedTitle;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so it just stores
   * the references and does no checking of its own.
   */
  private FragmentTrainingFinishedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView trainingFinishedClose,
      @NonNull AppCompatTextView trainingFinishedExerciseName,
      @NonNull AppCompatTextView trainingFinishedExerciseNumber,
      @NonNull RelativeLayout trainingFinishedMainLayout,
      @NonNull ProgressBar trainingFinishedProgress, @NonNull LinearLayout trainingFinishedRating,
      @NonNull AppCompatTextView trainingFinishedRatingExerciseDescription,
      @NonNull LinearLayout trainingFinishedRatingExerciseLayout,
      @NonNull AppCompatTextView trainingFinishedRatingExerciseValue,
      @NonNull AppCompatTextView trainingFinishedRatingProgressDescription,
      @NonNull LinearLayout trainingFinishedRatingProgressLayout,
      @NonNull AppCompatTextView trainingFinishedRatingProgressValue,
      @NonNull AppCompatTextView trainingFinishedRatingTimeDescription,
      @NonNull LinearLayout trainingFinishedRatingTimeLayout,
      @NonNull AppCompatTextView trainingFinishedRatingTimeValue,
      @NonNull AppCompatTextView trainingFinishedReport, @NonNull View trainingFinishedSeparator,
      @NonNull AppCompatTextView trainingFinishedTitle) {
    this.rootView = rootView;
    this.trainingFinishedClose = trainingFinishedClose;
    this.trainingFinishedExerciseName = trainingFinishedExerciseName;
    this.trainingFinishedExerciseNumber = trainingFinishedExerciseNumber;
    this.trainingFinishedMainLayout = trainingFinishedMainLayout;
    this.trainingFinishedProgress = trainingFinishedProgress;
    this.trainingFinishedRating = trainingFinishedRating;
    this.trainingFinishedRatingExerciseDescription = trainingFinishedRatingExerciseDescription;
    this.trainingFinishedRatingExerciseLayout = trainingFinishedRatingExerciseLayout;
    this.trainingFinishedRatingExerciseValue = trainingFinishedRatingExerciseValue;
    this.trainingFinishedRatingProgressDescription = trainingFinishedRatingProgressDescription;
    this.trainingFinishedRatingProgressLayout = trainingFinishedRatingProgressLayout;
    this.trainingFinishedRatingProgressValue = trainingFinishedRatingProgressValue;
    this.trainingFinishedRatingTimeDescription = trainingFinishedRatingTimeDescription;
    this.trainingFinishedRatingTimeLayout = trainingFinishedRatingTimeLayout;
    this.trainingFinishedRatingTimeValue = trainingFinishedRatingTimeValue;
    this.trainingFinishedReport = trainingFinishedReport;
    this.trainingFinishedSeparator = trainingFinishedSeparator;
    this.trainingFinishedTitle = trainingFinishedTitle;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent: the root gets no layout parameters
   * from a parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTrainingFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. A parent, when given, supplies the root's layout
   * parameters even if attachToParent is false; attachToParent true needs a non-null parent,
   * because addView is then called on it.
   */
  @NonNull
  public static FragmentTrainingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand afterwards keeps root pointing at the
    // inflated layout's own top view; with true, LayoutInflater would return the parent instead,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_training_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view already inflated from this layout. Each child is found with
   * ViewBindings.findChildViewById, which searches the views beneath rootView; the local id always
   * holds the ID currently being sought, so when a lookup returns null it still names the view
   * that failed.
   */
  @NonNull
  public static FragmentTrainingFinishedBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // The labeled block replaces a chain of nested ifs: any break missingId skips the remaining
    // lookups and the constructor call and drops to the error path after the block, while full
    // success returns from inside it.
    missingId: {
      // Lookups run top to bottom, so their order decides the message: if both
      // trainingFinishedProgress and trainingFinishedTitle are absent, the break at the progress
      // check fires first and the exception names trainingFinishedProgress, never the title.
      id = R.id.trainingFinishedClose;
      AppCompatImageView trainingFinishedClose = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedClose == null) {
        break missingId;
      }

      id = R.id.trainingFinishedExerciseName;
      AppCompatTextView trainingFinishedExerciseName = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedExerciseName == null) {
        break missingId;
      }

      id = R.id.trainingFinishedExerciseNumber;
      AppCompatTextView trainingFinishedExerciseNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedExerciseNumber == null) {
        break missingId;
      }

      id = R.id.trainingFinishedMainLayout;
      RelativeLayout trainingFinishedMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedMainLayout == null) {
        break missingId;
      }

      id = R.id.trainingFinishedProgress;
      ProgressBar trainingFinishedProgress = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedProgress == null) {
        break missingId;
      }

      id = R.id.trainingFinishedRating;
      LinearLayout trainingFinishedRating = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedRating == null) {
        break missingId;
      }

      id = R.id.trainingFinishedRatingExerciseDescription;
      AppCompatTextView trainingFinishedRatingExerciseDescription = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedRatingExerciseDescription == null) {
        break missingId;
      }

      id = R.id.trainingFinishedRatingExerciseLayout;
      LinearLayout trainingFinishedRatingExerciseLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedRatingExerciseLayout == null) {
        break missingId;
      }

      id = R.id.trainingFinishedRatingExerciseValue;
      AppCompatTextView trainingFinishedRatingExerciseValue = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedRatingExerciseValue == null) {
        break missingId;
      }

      id = R.id.trainingFinishedRatingProgressDescription;
      AppCompatTextView trainingFinishedRatingProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedRatingProgressDescription == null) {
        break missingId;
      }

      id = R.id.trainingFinishedRatingProgressLayout;
      LinearLayout trainingFinishedRatingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedRatingProgressLayout == null) {
        break missingId;
      }

      id = R.id.trainingFinishedRatingProgressValue;
      AppCompatTextView trainingFinishedRatingProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedRatingProgressValue == null) {
        break missingId;
      }

      id = R.id.trainingFinishedRatingTimeDescription;
      AppCompatTextView trainingFinishedRatingTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedRatingTimeDescription == null) {
        break missingId;
      }

      id = R.id.trainingFinishedRatingTimeLayout;
      LinearLayout trainingFinishedRatingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedRatingTimeLayout == null) {
        break missingId;
      }

      id = R.id.trainingFinishedRatingTimeValue;
      AppCompatTextView trainingFinishedRatingTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedRatingTimeValue == null) {
        break missingId;
      }

      id = R.id.trainingFinishedReport;
      AppCompatTextView trainingFinishedReport = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedReport == null) {
        break missingId;
      }

      id = R.id.trainingFinishedSeparator;
      View trainingFinishedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedSeparator == null) {
        break missingId;
      }

      id = R.id.trainingFinishedTitle;
      AppCompatTextView trainingFinishedTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingFinishedTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; the root is cast to
      // RelativeLayout here, so a root of another type fails with ClassCastException even after
      // every child was found.
      return new FragmentTrainingFinishedBinding((RelativeLayout) rootView,
          trainingFinishedClose, trainingFinishedExerciseName, trainingFinishedExerciseNumber,
          trainingFinishedMainLayout, trainingFinishedProgress, trainingFinishedRating,
          trainingFinishedRatingExerciseDescription, trainingFinishedRatingExerciseLayout,
          trainingFinishedRatingExerciseValue, trainingFinishedRatingProgressDescription,
          trainingFinishedRatingProgressLayout, trainingFinishedRatingProgressValue,
          trainingFinishedRatingTimeDescription, trainingFinishedRatingTimeLayout,
          trainingFinishedRatingTimeValue, trainingFinishedReport, trainingFinishedSeparator,
          trainingFinishedTitle);
    }
    // Only reached through a break, so id is the ID whose lookup returned null; getResourceName
    // turns the integer into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException with that name appended, so callers learn
    // which required view the inflated tree lacked instead of meeting a bare null later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
