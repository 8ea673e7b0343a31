/*
 * Binds the course list item, a RelativeLayout root with a StatefulRecyclerView and a title text
 * view. bind finds the list first and the title second. It throws naming whichever is missing
 * first; otherwise it returns a holder with both.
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
import ru.sydezo.app.presentationlayer.ui.widget.StatefulRecyclerView;

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final StatefulRecyclerView itemCourseList;

  @NonNull public final AppCompatTextView itemCourseListTitle;

  private ItemCourseListBinding(
      @NonNull RelativeLayout rootView,
      @NonNull StatefulRecyclerView itemCourseList,
      @NonNull AppCompatTextView itemCourseListTitle) {
    this.rootView = rootView;
    this.itemCourseList = itemCourseList;
    this.itemCourseListTitle = itemCourseListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned. Attaching, when requested, happens
    // afterwards through addView on the parent.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      id = R.id.itemCourseList;
      // The list is found by id like any other view. The binding does no setup on it beyond the
      // lookup.
      StatefulRecyclerView itemCourseList = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseList == null) {
        break missingId;
      }

      id = R.id.itemCourseListTitle;
      AppCompatTextView itemCourseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ItemCourseListBinding(
          (RelativeLayout) rootView, itemCourseList, itemCourseListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
