/*
 * Gives typed access to the nine child views of the item_main_block layout (four text views, two
 * image views and three containers) under a RelativeLayout root. Both inflate overloads build the
 * layout and pass its root to bind. bind looks each child up by id in a fixed order. It either
 * returns a binding with every field set or throws, naming the first child it could not find. The
 * fields are final, so a binding always refers to the views it was built from.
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

public final class ItemMainBlockBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemMainBlockTitle;

  @NonNull
  public final LinearLayout itemMainFooter;

  @NonNull
  public final AppCompatTextView itemMainFooterLeftButton;

  @NonNull
  public final AppCompatTextView itemMainFooterRightButton;

  @NonNull
  public final RelativeLayout itemMainFooterRightButtonLayout;

  @NonNull
  public final AppCompatImageView itemMainPreview;

  @NonNull
  public final AppCompatTextView itemMainPreviewCourseTitle;

  @NonNull
  public final AppCompatImageView itemMainPreviewFlagAward;

  @NonNull
  public final FrameLayout itemMainPreviewLayout;

  private ItemMainBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemMainBlockTitle, @NonNull LinearLayout itemMainFooter,
      @NonNull AppCompatTextView itemMainFooterLeftButton,
      @NonNull AppCompatTextView itemMainFooterRightButton,
      @NonNull RelativeLayout itemMainFooterRightButtonLayout,
      @NonNull AppCompatImageView itemMainPreview,
      @NonNull AppCompatTextView itemMainPreviewCourseTitle,
      @NonNull AppCompatImageView itemMainPreviewFlagAward,
      @NonNull FrameLayout itemMainPreviewLayout) {
    this.rootView = rootView;
    this.itemMainBlockTitle = itemMainBlockTitle;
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

  /**
   * Inflates with no parent, so the root's XML layout_ attributes give it no layout params until
   * some parent later adds it.
   */
  @NonNull
  public static ItemMainBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes. Attaching is left to the next step, so with attachToParent false the returned
    // root has params but no parent.
    View root = inflater.inflate(R.layout.item_main_block, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBlockBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its id below.
    int id;
    // Lookups run in field order and stop at the first null. If both itemMainFooter and
    // itemMainPreview are absent, only itemMainFooter is reported.
    missingId: {
      id = R.id.itemMainBlockTitle;
      AppCompatTextView itemMainBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainBlockTitle == null) {
        break missingId;
      }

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
      RelativeLayout itemMainFooterRightButtonLayout = ViewBindings.findChildViewById(rootView, id);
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
      FrameLayout itemMainPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPreviewLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ItemMainBlockBinding((RelativeLayout) rootView, itemMainBlockTitle, itemMainFooter,
          itemMainFooterLeftButton, itemMainFooterRightButton, itemMainFooterRightButtonLayout,
          itemMainPreview, itemMainPreviewCourseTitle, itemMainPreviewFlagAward,
          itemMainPreviewLayout);
    }
    // id still holds the value assigned just before the failed lookup. For a missing footer, the
    // message carries a resource name ending in id/itemMainFooter, resolved through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
