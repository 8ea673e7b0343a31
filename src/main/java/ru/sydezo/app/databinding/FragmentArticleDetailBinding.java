/*
 * Gives typed, non-null access to the seventeen named views of the fragment_article_detail layout.
 * These are the collapsing app bar with its image and toolbar, the title, date, category and
 * views-count texts, a WebView, a progress bar, and a recommended block with its RecyclerView.
 * inflate builds the view tree and forwards the root to bind. bind walks the required ids in a
 * fixed order inside a labeled block and either constructs the binding or throws, naming the first
 * id it could not find. The root CoordinatorLayout is returned by getRoot() and also exposed as
 * articleDetailLayout.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

/**
 * A view binding over the layout fragment_article_detail.
 */
public final class FragmentArticleDetailBinding implements ViewBinding {
    /**
     * Holds the same CoordinatorLayout as articleDetailLayout; getRoot() returns it typed as
     * CoordinatorLayout rather than plain View.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout articleDetailAppBarLayout;

    public final TextView articleDetailCategory;

    public final ImageView articleDetailCollapsingImage;

    public final CollapsingToolbarLayout articleDetailCollapsingLayout;

    public final TextView articleDetailDate;

    public final LinearLayout articleDetailDateAndCategoryLayout;

    /**
     * Not found by id: bind assigns the root view itself to this field.
     */
    public final CoordinatorLayout articleDetailLayout;

    public final NestedScrollView articleDetailNestedScrollLayout;

    public final ProgressBar articleDetailProgress;

    public final LinearLayout articleDetailRecommendedLayout;

    public final RecyclerView articleDetailRecommendedList;

    public final TextView articleDetailRecommendedTitle;

    public final TextView articleDetailTitle;

    public final TextView articleDetailViewsCount;

    public final WebView articleDetailWebView;

    public final ImageView itemArticleDateAndCategoryDivider;

    public final IrnbyToolbar topAppBar;

    /**
     * Only bind calls this constructor, after all sixteen id lookups have returned non-null views
     * and the root has been cast.
     */
    private FragmentArticleDetailBinding(@NonNull final CoordinatorLayout rootView,
                                         @NonNull final AppBarLayout articleDetailAppBarLayout, @NonNull final TextView articleDetailCategory, @NonNull final ImageView articleDetailCollapsingImage, @NonNull final CollapsingToolbarLayout articleDetailCollapsingLayout, @NonNull final TextView articleDetailDate, @NonNull final LinearLayout articleDetailDateAndCategoryLayout, @NonNull final CoordinatorLayout articleDetailLayout, @NonNull final NestedScrollView articleDetailNestedScrollLayout, @NonNull final ProgressBar articleDetailProgress, @NonNull final LinearLayout articleDetailRecommendedLayout, @NonNull final RecyclerView articleDetailRecommendedList, @NonNull final TextView articleDetailRecommendedTitle, @NonNull final TextView articleDetailTitle, @NonNull final TextView articleDetailViewsCount, @NonNull final WebView articleDetailWebView, @NonNull final ImageView itemArticleDateAndCategoryDivider, @NonNull final IrnbyToolbar topAppBar) {
        this.rootView = rootView;
        this.articleDetailAppBarLayout = articleDetailAppBarLayout;
        this.articleDetailCategory = articleDetailCategory;
        this.articleDetailCollapsingImage = articleDetailCollapsingImage;
        this.articleDetailCollapsingLayout = articleDetailCollapsingLayout;
        this.articleDetailDate = articleDetailDate;
        this.articleDetailDateAndCategoryLayout = articleDetailDateAndCategoryLayout;
        this.articleDetailLayout = articleDetailLayout;
        this.articleDetailNestedScrollLayout = articleDetailNestedScrollLayout;
        this.articleDetailProgress = articleDetailProgress;
        this.articleDetailRecommendedLayout = articleDetailRecommendedLayout;
        this.articleDetailRecommendedList = articleDetailRecommendedList;
        this.articleDetailRecommendedTitle = articleDetailRecommendedTitle;
        this.articleDetailTitle = articleDetailTitle;
        this.articleDetailViewsCount = articleDetailViewsCount;
        this.articleDetailWebView = articleDetailWebView;
        this.itemArticleDateAndCategoryDivider = itemArticleDateAndCategoryDivider;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticleDetailBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticleDetailBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, and the parent, if given, only supplies layout
        // params. Attachment, when requested, is done by addView below, and requesting it with a
        // null parent throws from that call.
        final View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentArticleDetailBinding bind(@NonNull final View rootView) {
        // Holds the id of the lookup currently in progress; after a break it identifies which
        // required view was absent.
        int id;
        // Leaving this block by break skips the return and falls through to the exception.
        // Completing the block always returns, so the code after it runs only on failure.
        missingId:
        {
            id = R.id.articleDetailAppBarLayout;
            // findChildViewById returns null rather than throwing when no descendant has the id,
            // which is why each result is checked.
            final AppBarLayout articleDetailAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailAppBarLayout == null) {
                break missingId;
            }

            id = R.id.articleDetailCategory;
            final TextView articleDetailCategory = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailCategory == null) {
                break missingId;
            }

            id = R.id.articleDetailCollapsingImage;
            final ImageView articleDetailCollapsingImage = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailCollapsingImage == null) {
                break missingId;
            }

            id = R.id.articleDetailCollapsingLayout;
            final CollapsingToolbarLayout articleDetailCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailCollapsingLayout == null) {
                break missingId;
            }

            id = R.id.articleDetailDate;
            final TextView articleDetailDate = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailDate == null) {
                break missingId;
            }

            id = R.id.articleDetailDateAndCategoryLayout;
            final LinearLayout articleDetailDateAndCategoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailDateAndCategoryLayout == null) {
                break missingId;
            }

            // Cast rather than looked up, because this field is the root itself. The cast comes
            // after six successful lookups, so with a wrongly typed root a ClassCastException
            // appears only if those six all resolved.
            final CoordinatorLayout articleDetailLayout = (CoordinatorLayout) rootView;

            id = R.id.articleDetailNestedScrollLayout;
            // Lookups continue in field order after the cast. For example, if both
            // articleDetailWebView and topAppBar are absent, the exception names
            // articleDetailWebView because it is checked first.
            final NestedScrollView articleDetailNestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailNestedScrollLayout == null) {
                break missingId;
            }

            id = R.id.articleDetailProgress;
            final ProgressBar articleDetailProgress = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailProgress == null) {
                break missingId;
            }

            id = R.id.articleDetailRecommendedLayout;
            final LinearLayout articleDetailRecommendedLayout = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailRecommendedLayout == null) {
                break missingId;
            }

            id = R.id.articleDetailRecommendedList;
            final RecyclerView articleDetailRecommendedList = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailRecommendedList == null) {
                break missingId;
            }

            id = R.id.articleDetailRecommendedTitle;
            final TextView articleDetailRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailRecommendedTitle == null) {
                break missingId;
            }

            id = R.id.articleDetailTitle;
            final TextView articleDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailTitle == null) {
                break missingId;
            }

            id = R.id.articleDetailViewsCount;
            final TextView articleDetailViewsCount = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailViewsCount == null) {
                break missingId;
            }

            id = R.id.articleDetailWebView;
            final WebView articleDetailWebView = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailWebView == null) {
                break missingId;
            }

            id = R.id.itemArticleDateAndCategoryDivider;
            final ImageView itemArticleDateAndCategoryDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemArticleDateAndCategoryDivider == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            final IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // Every local passed here is non-null. rootView is cast a second time for the private
            // root field, so rootView and articleDetailLayout end up as the same object.
            return new FragmentArticleDetailBinding((CoordinatorLayout) rootView,
                    articleDetailAppBarLayout, articleDetailCategory, articleDetailCollapsingImage,
                    articleDetailCollapsingLayout, articleDetailDate,
                    articleDetailDateAndCategoryLayout, articleDetailLayout,
                    articleDetailNestedScrollLayout, articleDetailProgress,
                    articleDetailRecommendedLayout, articleDetailRecommendedList,
                    articleDetailRecommendedTitle, articleDetailTitle, articleDetailViewsCount,
                    articleDetailWebView, itemArticleDateAndCategoryDivider, topAppBar);
        }
        // getResourceName turns the int id into a package:type/entry string, for example the entry
        // for articleDetailProgress when that view is absent, and it is appended to the message of
        // the thrown exception.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
