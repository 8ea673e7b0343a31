/*
 * Binds the paged_vimeo_video_player layout: a FrameLayout root holding a ViewPager2 pager and a
 * DotsIndicator. inflate produces the root view and delegates to bind, which looks up both
 * children by ID and throws if either is absent. A constructed binding therefore always holds
 * non-null references to both views.
 */
package ru.sydezo.app.vimeo_video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ru.sydezo.app.vimeo_video_player.R;

@SuppressWarnings("StringSplitter")
public final class PagedVimeoVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ViewPager2 pager;

    private PagedVimeoVideoPlayerBinding(@NonNull FrameLayout rootView,
                                         @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.pager = pager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagedVimeoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagedVimeoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, not for attaching, so inflate returns
        // the FrameLayout root itself, which bind requires.
        View root = inflater.inflate(R.layout.paged_vimeo_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagedVimeoVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID being
        // searched, so one shared error path reports whichever view was missing first.
        missingId:
        {
            id = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            // This is checked before the pager, so when both views are missing only dotsIndicator
            // is reported.
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level element is a FrameLayout and throws
            // ClassCastException otherwise.
            return new PagedVimeoVideoPlayerBinding((FrameLayout) rootView, dotsIndicator, pager);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
