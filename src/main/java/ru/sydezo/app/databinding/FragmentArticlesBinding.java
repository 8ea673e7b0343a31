/*
 * Binds the fragment_articles layout, whose root LinearLayout holds a toolbar, tab layout, refresh
 * layout, RecyclerView, and a not-found text plus Lottie animation, each exposed as a final field.
 * inflate creates the tree and passes the root to bind. bind casts the root, checks six required
 * ids in order and throws, naming the first one missing.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

/**
 * A view binding over the layout fragment_articles.
 */
public final class FragmentArticlesBinding implements ViewBinding {
    /**
     * Same object as articlesLayout, kept private for getRoot().
     */
    private final LinearLayout rootView;

    public final LinearLayout articlesLayout;

    public final RecyclerView articlesList;

    public final AppCompatTextView articlesListNotFound;

    public final LottieAnimationView articlesListNotFoundAnimation;

    public final SwipeRefreshLayout articlesRefresh;

    public final TabLayout articlesTabLayout;

    public final IrnbyToolbar topAppBar;

    /**
     * Reached only through bind, so every argument is non-null when it runs.
     */
    private FragmentArticlesBinding(@NonNull final LinearLayout rootView,
                                    @NonNull final LinearLayout articlesLayout, @NonNull final RecyclerView articlesList, @NonNull final AppCompatTextView articlesListNotFound, @NonNull final LottieAnimationView articlesListNotFoundAnimation, @NonNull final SwipeRefreshLayout articlesRefresh, @NonNull final TabLayout articlesTabLayout, @NonNull final IrnbyToolbar topAppBar) {
        this.rootView = rootView;
        this.articlesLayout = articlesLayout;
        this.articlesList = articlesList;
        this.articlesListNotFound = articlesListNotFound;
        this.articlesListNotFoundAnimation = articlesListNotFoundAnimation;
        this.articlesRefresh = articlesRefresh;
        this.articlesTabLayout = articlesTabLayout;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticlesBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlesBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated without attaching so that attachment, if requested, happens by addView; a true
        // attachToParent needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_articles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlesBinding bind(@NonNull final View rootView) {
        // Unlike the other bindings' root casts, this one sits before the labeled block, so a root
        // that is not a LinearLayout throws ClassCastException before any child id is checked.
        final LinearLayout articlesLayout = (LinearLayout) rootView;
        // Updated before every lookup so that after a break it names the absent view; for example,
        // a missing articlesRefresh leaves id at R.id.articlesRefresh.
        int id;
        missingId:
        {
            id = R.id.articlesList;
            // findChildViewById yields null instead of throwing, so each result is tested and a
            // null ends the block.
            final RecyclerView articlesList = ViewBindings.findChildViewById(rootView, id);
            if (articlesList == null) {
                break missingId;
            }

            id = R.id.articlesListNotFound;
            final AppCompatTextView articlesListNotFound = ViewBindings.findChildViewById(rootView, id);
            if (articlesListNotFound == null) {
                break missingId;
            }

            id = R.id.articlesListNotFoundAnimation;
            final LottieAnimationView articlesListNotFoundAnimation =
                    ViewBindings.findChildViewById(rootView, id);
            if (articlesListNotFoundAnimation == null) {
                break missingId;
            }

            id = R.id.articlesRefresh;
            final SwipeRefreshLayout articlesRefresh = ViewBindings.findChildViewById(rootView, id);
            if (articlesRefresh == null) {
                break missingId;
            }

            id = R.id.articlesTabLayout;
            final TabLayout articlesTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (articlesTabLayout == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            final IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // All six lookups succeeded here. rootView is cast again for the private root field,
            // giving articlesLayout and getRoot() the same view.
            return new FragmentArticlesBinding((LinearLayout) rootView,
                    articlesLayout, articlesList, articlesListNotFound,
                    articlesListNotFoundAnimation, articlesRefresh, articlesTabLayout, topAppBar);
        }
        // Only reached after a break; the resource name of the failing id is appended to the
        // message of the thrown NullPointerException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
