/*
 * Gives typed access to the views of the fragment_training_relax layout: inflate produces the view
 * tree and passes its root to bind, which resolves four text views by ID and constructs the
 * binding. Unlike the other fields, trainingRelaxLayout is not looked up; bind takes it from the
 * root itself, so it and getRoot() return the same object.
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

public final class FragmentTrainingRelaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout trainingRelaxLayout;

  @NonNull
  public final AppCompatTextView trainingRelaxSkip;

  @NonNull
  public final AppCompatTextView trainingRelaxTimerTime;

  @NonNull
  public final AppCompatTextView trainingRelaxTimerTitle;

  @NonNull
  public final AppCompatTextView trainingRelaxTitle;

  private FragmentTrainingRelaxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout trainingRelaxLayout, @NonNull AppCompatTextView trainingRelaxSkip,
      @NonNull AppCompatTextView trainingRelaxTimerTime,
      @NonNull AppCompatTextView trainingRelaxTimerTitle,
      @NonNull AppCompatTextView trainingRelaxTitle) {
    this.rootView = rootView;
    this.trainingRelaxLayout = trainingRelaxLayout;
    this.trainingRelaxSkip = trainingRelaxSkip;
    this.trainingRelaxTimerTime = trainingRelaxTimerTime;
    this.trainingRelaxTimerTitle = trainingRelaxTimerTitle;
    this.trainingRelaxTitle = trainingRelaxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingRelaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingRelaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below so that
    // root stays the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_training_relax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingRelaxBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast directly instead of searched for, because trainingRelaxLayout is the root
      // view; the cast throws ClassCastException before any lookup when rootView is not a
      // RelativeLayout.
      RelativeLayout trainingRelaxLayout = (RelativeLayout) rootView;

      // With four lookups in a row, a root missing both trainingRelaxTimerTime and
      // trainingRelaxTitle reports trainingRelaxTimerTime, the earlier check.
      id = R.id.trainingRelaxSkip;
      AppCompatTextView trainingRelaxSkip = ViewBindings.findChildViewById(rootView, id);
      if (trainingRelaxSkip == null) {
        break missingId;
      }

      id = R.id.trainingRelaxTimerTime;
      AppCompatTextView trainingRelaxTimerTime = ViewBindings.findChildViewById(rootView, id);
      if (trainingRelaxTimerTime == null) {
        break missingId;
      }

      id = R.id.trainingRelaxTimerTitle;
      AppCompatTextView trainingRelaxTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingRelaxTimerTitle == null) {
        break missingId;
      }

      id = R.id.trainingRelaxTitle;
      AppCompatTextView trainingRelaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingRelaxTitle == null) {
        break missingId;
      }

      return new FragmentTrainingRelaxBinding((RelativeLayout) rootView, trainingRelaxLayout,
          trainingRelaxSkip, trainingRelaxTimerTime, trainingRelaxTimerTitle, trainingRelaxTitle);
    }
    // Reached only through a break, with id still set to the failed lookup's ID, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
