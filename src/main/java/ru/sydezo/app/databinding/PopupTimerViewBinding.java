/*
 * Binds R.layout.popup_timer_view, a RelativeLayout root with a required RelativeLayout
 * background, image chevron and text view. inflate inflates the layout and hands the root to bind,
 * which looks up the three views by id. bind builds the binding through the private constructor
 * only when all three are present, and otherwise throws a NullPointerException that names the
 * first missing one.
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

public final class PopupTimerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout timerViewBg;

  @NonNull
  public final AppCompatImageView timerViewChevron;

  @NonNull
  public final AppCompatTextView timerViewText;

  private PopupTimerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout timerViewBg, @NonNull AppCompatImageView timerViewChevron,
      @NonNull AppCompatTextView timerViewText) {
    this.rootView = rootView;
    this.timerViewBg = timerViewBg;
    this.timerViewChevron = timerViewChevron;
    this.timerViewText = timerViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_timer_view, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A missing timerViewBg stops the block before Chevron and Text are searched, so only that id
    // is reported.
    missingId: {
      id = R.id.timerViewBg;
      RelativeLayout timerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (timerViewBg == null) {
        break missingId;
      }

      id = R.id.timerViewChevron;
      AppCompatImageView timerViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (timerViewChevron == null) {
        break missingId;
      }

      id = R.id.timerViewText;
      AppCompatTextView timerViewText = ViewBindings.findChildViewById(rootView, id);
      if (timerViewText == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new PopupTimerViewBinding((RelativeLayout) rootView, timerViewBg, timerViewChevron,
          timerViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
