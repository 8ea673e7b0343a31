/*
 * Wraps the views of the item_article layout, whose root is a LinearLayout, in one object with a
 * typed field for each child view. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each required child by ID and passes them all
 * to the private constructor. A binding is returned only when every child has been found; the
 * first ID that cannot be found makes bind throw a NullPointerException instead.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.sydezo.app.R;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemArticleCategory;

  @NonNull
  public final TextView itemArticleDate;

  @NonNull
  public final ImageView itemArticleDateAndCategoryDivider;

  @NonNull
  public final LinearLayout itemArticleFooter;

  @NonNull
  public final LottieAnimationView itemArticleFooterFavorite;

  @NonNull
  public final TextView itemArticleFooterReadMore;

  @NonNull
  public final ImageView itemArticleFooterReadMoreChevron;

  /**
   * Holds the root view itself, which bind gets by casting rather than by searching, so it always
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout itemArticleLayout;

  @NonNull
  public final ImageView itemArticlePreview;

  @NonNull
  public final LinearLayout itemArticleSubHeader;

  @NonNull
  public final TextView itemArticleText;

  @NonNull
  public final TextView itemArticleTitle;

  /**
   * Called only from bind, after every argument has passed its null check, so no field is ever
   * null.
   */
  private ItemArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView itemArticleCategory,
      @NonNull TextView itemArticleDate, @NonNull ImageView itemArticleDateAndCategoryDivider,
      @NonNull LinearLayout itemArticleFooter, @NonNull LottieAnimationView itemArticleFooterFavorite,
      @NonNull TextView itemArticleFooterReadMore, @NonNull ImageView itemArticleFooterReadMoreChevron,
      @NonNull LinearLayout itemArticleLayout, @NonNull ImageView itemArticlePreview,
      @NonNull LinearLayout itemArticleSubHeader, @NonNull TextView itemArticleText,
      @NonNull TextView itemArticleTitle) {
    this.rootView = rootView;
    this.itemArticleCategory = itemArticleCategory;
    this.itemArticleDate = itemArticleDate;
    this.itemArticleDateAndCategoryDivider = itemArticleDateAndCategoryDivider;
    this.itemArticleFooter = itemArticleFooter;
    this.itemArticleFooterFavorite = itemArticleFooterFavorite;
    this.itemArticleFooterReadMore = itemArticleFooterReadMore;
    this.itemArticleFooterReadMoreChevron = itemArticleFooterReadMoreChevron;
    this.itemArticleLayout = itemArticleLayout;
    this.itemArticlePreview = itemArticlePreview;
    this.itemArticleSubHeader = itemArticleSubHeader;
    this.itemArticleText = itemArticleText;
    this.itemArticleTitle = itemArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build the root's layout parameters from the
    // parent while leaving the attaching to the step below. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemArticleCategory;
      TextView itemArticleCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleCategory == null) {
        break missingId;
      }

      id = R.id.itemArticleDate;
      TextView itemArticleDate = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleDate == null) {
        break missingId;
      }

      id = R.id.itemArticleDateAndCategoryDivider;
      ImageView itemArticleDateAndCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleDateAndCategoryDivider == null) {
        break missingId;
      }

      id = R.id.itemArticleFooter;
      LinearLayout itemArticleFooter = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleFooter == null) {
        break missingId;
      }

      id = R.id.itemArticleFooterFavorite;
      LottieAnimationView itemArticleFooterFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleFooterFavorite == null) {
        break missingId;
      }

      id = R.id.itemArticleFooterReadMore;
      TextView itemArticleFooterReadMore = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleFooterReadMore == null) {
        break missingId;
      }

      id = R.id.itemArticleFooterReadMoreChevron;
      ImageView itemArticleFooterReadMoreChevron = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleFooterReadMoreChevron == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by a cast instead. A
      // rootView that is not a LinearLayout makes this throw ClassCastException.
      LinearLayout itemArticleLayout = (LinearLayout) rootView;

      id = R.id.itemArticlePreview;
      ImageView itemArticlePreview = ViewBindings.findChildViewById(rootView, id);
      if (itemArticlePreview == null) {
        break missingId;
      }

      id = R.id.itemArticleSubHeader;
      LinearLayout itemArticleSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleSubHeader == null) {
        break missingId;
      }

      id = R.id.itemArticleText;
      TextView itemArticleText = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleText == null) {
        break missingId;
      }

      id = R.id.itemArticleTitle;
      TextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is passed twice, once as rootView
      // and once as itemArticleLayout.
      return new ItemArticleBinding((LinearLayout) rootView, itemArticleCategory, itemArticleDate,
          itemArticleDateAndCategoryDivider, itemArticleFooter, itemArticleFooterFavorite,
          itemArticleFooterReadMore, itemArticleFooterReadMoreChevron, itemArticleLayout,
          itemArticlePreview, itemArticleSubHeader, itemArticleText, itemArticleTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
