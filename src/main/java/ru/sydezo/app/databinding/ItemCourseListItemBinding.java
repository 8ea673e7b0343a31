/*
 * Binds a course card layout. It has a RelativeLayout root with a footer LinearLayout, two footer
 * text views, a RelativeLayout for the right button, a FrameLayout preview area, a preview image,
 * a course-title text and an award-flag image. inflate hands the root to bind. bind casts the root
 * first, then resolves the eight children in field order and throws naming the first one it cannot
 * find. itemCourseListLayout is the root itself, so it and getRoot share one view.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class ItemCourseListItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Same object as rootView, obtained in bind by casting the root, not by id.
   */
  @NonNull public final RelativeLayout itemCourseListLayout;

  @NonNull public final LinearLayout itemMainFooter;

  @NonNull public final AppCompatTextView itemMainFooterLeftButton;

  @NonNull public final AppCompatTextView itemMainFooterRightButton;

  @NonNull public final RelativeLayout itemMainFooterRightButtonLayout;

  @NonNull public final AppCompatImageView itemMainPreview;

  @NonNull public final AppCompatTextView itemMainPreviewCourseTitle;

  @NonNull public final AppCompatImageView itemMainPreviewFlagAward;

  @NonNull public final FrameLayout itemMainPreviewLayout;

  private ItemCourseListItemBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemCourseListLayout,
      @NonNull LinearLayout itemMainFooter,
      @NonNull AppCompatTextView itemMainFooterLeftButton,
      @NonNull AppCompatTextView itemMainFooterRightButton,
      @NonNull RelativeLayout itemMainFooterRightButtonLayout,
      @NonNull AppCompatImageView itemMainPreview,
      @NonNull AppCompatTextView itemMainPreviewCourseTitle,
      @NonNull AppCompatImageView itemMainPreviewFlagAward,
      @NonNull FrameLayout itemMainPreviewLayout) {
    this.rootView = rootView;
    this.itemCourseListLayout = itemCourseListLayout;
    this.itemMainFooter = itemMainFooter;
    this.itemMainFooterLeftButton = itemMainFooterLeftButton;
    this.itemMainFooterRightButton = itemMainFooterRightButton;
    this.itemMainFooterRightButtonLayout = itemMainFooterRightButtonLayout;
    this.itemMainPreview = itemMainPreview;
    this.itemMainPreviewCourseTitle = itemMainPreviewCourseTitle;
    this.itemMainPreviewFlagAward = itemMainPreviewFlagAward;
    this.itemMainPreviewLayout = itemMainPreviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the call returns the card's root view. addView
    // below attaches it when the caller asks.
    View root = inflater.inflate(R.layout.item_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set just before each lookup, so when one fails it still names that view. For example,
    // a missing itemMainPreview breaks with id equal to R.id.itemMainPreview, even though the
    // later views were never checked.
    missingId:
    {
      // The cast comes before every lookup. A root that is not a RelativeLayout throws
      // ClassCastException before any child id is checked.
      RelativeLayout itemCourseListLayout = (RelativeLayout) rootView;

      id = R.id.itemMainFooter;
      LinearLayout itemMainFooter = ViewBindings.findChildViewById(rootView, id);
      if (itemMainFooter == null) {
        break missingId;
      }

      id = R.id.itemMainFooterLeftButton;
      AppCompatTextView itemMainFooterLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMainFooterLeftButton == null) {
        break missingId;
      }

      id = R.id.itemMainFooterRightButton;
      AppCompatTextView itemMainFooterRightButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMainFooterRightButton == null) {
        break missingId;
      }

      id = R.id.itemMainFooterRightButtonLayout;
      // Typed as a RelativeLayout, so a view of another class under this id fails with
      // ClassCastException, not with the missing-view error.
      RelativeLayout itemMainFooterRightButtonLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (itemMainFooterRightButtonLayout == null) {
        break missingId;
      }

      id = R.id.itemMainPreview;
      AppCompatImageView itemMainPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPreview == null) {
        break missingId;
      }

      id = R.id.itemMainPreviewCourseTitle;
      AppCompatTextView itemMainPreviewCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPreviewCourseTitle == null) {
        break missingId;
      }

      id = R.id.itemMainPreviewFlagAward;
      AppCompatImageView itemMainPreviewFlagAward = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPreviewFlagAward == null) {
        break missingId;
      }

      id = R.id.itemMainPreviewLayout;
      // Checked last, after the preview image, title and flag. A layout missing all four therefore
      // reports the preview image, not this container.
      FrameLayout itemMainPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPreviewLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so each argument is non-null, matching the
      // @NonNull fields.
      return new ItemCourseListItemBinding(
          (RelativeLayout) rootView,
          itemCourseListLayout,
          itemMainFooter,
          itemMainFooterLeftButton,
          itemMainFooterRightButton,
          itemMainFooterRightButtonLayout,
          itemMainPreview,
          itemMainPreviewCourseTitle,
          itemMainPreviewFlagAward,
          itemMainPreviewLayout);
    }
    // The message carries the full resource name of the first missing view, such as the footer's
    // name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
