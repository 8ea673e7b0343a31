/*
 * Binds R.layout.popup_course_form_competition, a RelativeLayout root with four required
 * descendants: a RelativeLayout background, an image chevron and two text views. The inflate
 * overloads inflate the layout and route the root into bind. bind looks each descendant up by id
 * in a fixed order and calls the private constructor only when all four are found. Any absent view
 * ends in a NullPointerException naming its resource, so callers never receive a partly filled
 * binding.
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

public final class PopupCourseFormCompetitionBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, while courseFormCompetitionBg is found
   * by its own id lookup in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout courseFormCompetitionBg;

  @NonNull
  public final AppCompatImageView courseFormCompetitionChevron;

  @NonNull
  public final AppCompatTextView courseFormCompetitionReadMore;

  @NonNull
  public final AppCompatTextView courseFormCompetitionTitle;

  private PopupCourseFormCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseFormCompetitionBg,
      @NonNull AppCompatImageView courseFormCompetitionChevron,
      @NonNull AppCompatTextView courseFormCompetitionReadMore,
      @NonNull AppCompatTextView courseFormCompetitionTitle) {
    this.rootView = rootView;
    this.courseFormCompetitionBg = courseFormCompetitionBg;
    this.courseFormCompetitionChevron = courseFormCompetitionChevron;
    this.courseFormCompetitionReadMore = courseFormCompetitionReadMore;
    this.courseFormCompetitionTitle = courseFormCompetitionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseFormCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseFormCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.popup_course_form_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseFormCompetitionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run Bg, Chevron, ReadMore, Title. A missing Chevron stops the block there and leaves
    // id at courseFormCompetitionChevron for the message, even if Title is missing too.
    missingId: {
      id = R.id.courseFormCompetitionBg;
      RelativeLayout courseFormCompetitionBg = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompetitionBg == null) {
        break missingId;
      }

      id = R.id.courseFormCompetitionChevron;
      AppCompatImageView courseFormCompetitionChevron = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompetitionChevron == null) {
        break missingId;
      }

      id = R.id.courseFormCompetitionReadMore;
      AppCompatTextView courseFormCompetitionReadMore = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompetitionReadMore == null) {
        break missingId;
      }

      id = R.id.courseFormCompetitionTitle;
      AppCompatTextView courseFormCompetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompetitionTitle == null) {
        break missingId;
      }

      return new PopupCourseFormCompetitionBinding((RelativeLayout) rootView,
          courseFormCompetitionBg, courseFormCompetitionChevron, courseFormCompetitionReadMore,
          courseFormCompetitionTitle);
    }
    // getResourceName yields the full resource name, and itself throws a
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
