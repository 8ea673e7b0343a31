/*
 * Builds a typed handle to the shop screen layout, fragment_shop, using the same inflate-then-bind
 * flow as the other bindings. The root LinearLayout is stored twice, as the private root and as
 * shopLayout. bind looks up four children in order: shopList, shopRefresh, shopTabLayout and
 * topAppBar. The first one it cannot find raises a NullPointerException that names its resource
 * ID.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;
import ru.sydezo.app.presentationlayer.ui.widget.StatefulRecyclerView;

/**
 * Class that implements View binder for shop fragment
 */
public final class FragmentShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child: bind passes the root view here, so shopLayout and getRoot() return the
     * same object.
     */
    @NonNull
    public final LinearLayout shopLayout;

    @NonNull
    public final StatefulRecyclerView shopList;

    @NonNull
    public final SwipeRefreshLayout shopRefresh;

    @NonNull
    public final TabLayout shopTabLayout;

    @NonNull
    public final IrnbyToolbar topAppBar;

    /**
     * The parameter names differ from the field names; the position of each argument decides which
     * field it fills.
     */
    private FragmentShopBinding(@NonNull final LinearLayout rootView,
                                @NonNull final LinearLayout linearLayout,
                                @NonNull final StatefulRecyclerView recyclerView,
                                @NonNull final SwipeRefreshLayout swipeRefreshLayout,
                                @NonNull final TabLayout tabLayout,
                                @NonNull final IrnbyToolbar topAppBar) {
        this.rootView = rootView;
        this.shopLayout = linearLayout;
        this.shopList = recyclerView;
        this.shopRefresh = swipeRefreshLayout;
        this.shopTabLayout = tabLayout;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup parent,
                                              final boolean attachToParent) {
        // As in the other bindings, false makes the inflater return the layout root, and a null
        // parent with attachToParent true fails at addView.
        final View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type fails with
            // ClassCastException instead of the missing-ID message.
            final LinearLayout linearLayout = (LinearLayout) rootView;
            // If several views are absent, this order decides which one is named; for example, a
            // missing shopList is reported before a missing topAppBar.
            id = R.id.shopList;
            final StatefulRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shopRefresh;
            final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.shopTabLayout;
            final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            final IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as shopLayout.
            return new FragmentShopBinding(linearLayout,
                    linearLayout,
                    recyclerView,
                    swipeRefreshLayout,
                    tabLayout,
                    topAppBar);
        }
        // Reached only after a break, with id set to the first lookup that returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
