/*
 * Binds the item_article_recommended layout, whose root is a RelativeLayout, to typed fields for
 * its child views. Both inflate overloads create the view tree and delegate to bind. bind resolves
 * each child by ID in a fixed order and builds the binding only when all of them exist. A missing
 * child ends the lookups early, and bind throws a NullPointerException that names that child's
 * resource.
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

public final class ItemArticleRecommendedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articleRecommendedBodyLayout;

  @NonNull
  public final AppCompatTextView articleRecommendedDate;

  @NonNull
  public final AppCompatImageView articleRecommendedDateDivider;

  @NonNull
  public final AppCompatTextView articleRecommendedDescription;

  /**
   * Declared as a plain View because bind requests it as View, so no widget-specific methods are
   * reachable through this field.
   */
  @NonNull
  public final View articleRecommendedDividerBottom;

  /**
   * The same object as rootView, obtained in bind by a cast rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout articleRecommendedLayout;

  @NonNull
  public final AppCompatImageView articleRecommendedPreview;

  @NonNull
  public final AppCompatTextView articleRecommendedTitle;

  @NonNull
  public final AppCompatTextView articleRecommendedViewsCount;

  @NonNull
  public final AppCompatImageView articleRecommendedViewsCountIcon;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls this only with
   * non-null values.
   */
  private ItemArticleRecommendedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleRecommendedBodyLayout,
      @NonNull AppCompatTextView articleRecommendedDate,
      @NonNull AppCompatImageView articleRecommendedDateDivider,
      @NonNull AppCompatTextView articleRecommendedDescription, @NonNull View articleRecommendedDividerBottom,
      @NonNull RelativeLayout articleRecommendedLayout,
      @NonNull AppCompatImageView articleRecommendedPreview,
      @NonNull AppCompatTextView articleRecommendedTitle,
      @NonNull AppCompatTextView articleRecommendedViewsCount,
      @NonNull AppCompatImageView articleRecommendedViewsCountIcon) {
    this.rootView = rootView;
    this.articleRecommendedBodyLayout = articleRecommendedBodyLayout;
    this.articleRecommendedDate = articleRecommendedDate;
    this.articleRecommendedDateDivider = articleRecommendedDateDivider;
    this.articleRecommendedDescription = articleRecommendedDescription;
    this.articleRecommendedDividerBottom = articleRecommendedDividerBottom;
    this.articleRecommendedLayout = articleRecommendedLayout;
    this.articleRecommendedPreview = articleRecommendedPreview;
    this.articleRecommendedTitle = articleRecommendedTitle;
    this.articleRecommendedViewsCount = articleRecommendedViewsCount;
    this.articleRecommendedViewsCountIcon = articleRecommendedViewsCountIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only so that layout parameters can be derived from it. The
    // attaching happens on the next lines, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_article_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleRecommendedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleRecommendedBodyLayout;
      RelativeLayout articleRecommendedBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleRecommendedBodyLayout == null) {
        break missingId;
      }

      id = R.id.articleRecommendedDate;
      AppCompatTextView articleRecommendedDate = ViewBindings.findChildViewById(rootView, id);
      if (articleRecommendedDate == null) {
        break missingId;
      }

      id = R.id.articleRecommendedDateDivider;
      AppCompatImageView articleRecommendedDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (articleRecommendedDateDivider == null) {
        break missingId;
      }

      id = R.id.articleRecommendedDescription;
      AppCompatTextView articleRecommendedDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleRecommendedDescription == null) {
        break missingId;
      }

      id = R.id.articleRecommendedDividerBottom;
      // Looked up as a plain View, so any view type carrying this ID is accepted.
      View articleRecommendedDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (articleRecommendedDividerBottom == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only at descendants. The
      // cast throws ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout articleRecommendedLayout = (RelativeLayout) rootView;

      id = R.id.articleRecommendedPreview;
      AppCompatImageView articleRecommendedPreview = ViewBindings.findChildViewById(rootView, id);
      if (articleRecommendedPreview == null) {
        break missingId;
      }

      id = R.id.articleRecommendedTitle;
      AppCompatTextView articleRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleRecommendedTitle == null) {
        break missingId;
      }

      id = R.id.articleRecommendedViewsCount;
      AppCompatTextView articleRecommendedViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (articleRecommendedViewsCount == null) {
        break missingId;
      }

      id = R.id.articleRecommendedViewsCountIcon;
      AppCompatImageView articleRecommendedViewsCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleRecommendedViewsCountIcon == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed, so every constructor argument is non-null.
      return new ItemArticleRecommendedBinding((RelativeLayout) rootView,
          articleRecommendedBodyLayout, articleRecommendedDate, articleRecommendedDateDivider,
          articleRecommendedDescription, articleRecommendedDividerBottom, articleRecommendedLayout,
          articleRecommendedPreview, articleRecommendedTitle, articleRecommendedViewsCount,
          articleRecommendedViewsCountIcon);
    }
    // Only a break reaches this point, and id then holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
