/*
 * Gives typed, final references to the five views of the dialog_profile_delete_my_data layout. The
 * inflate overloads produce the view tree and call bind, which looks up each child by id, casts it
 * and passes the results with the root to the private constructor. Unlike layouts that also expose
 * the root as a named field, here the root is held only in rootView. When any id is missing, bind
 * throws, so a returned binding has every field set.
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

public final class DialogProfileDeleteMyDataBinding implements ViewBinding {
    /**
     * The RelativeLayout root, reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView deleteDataConfirmationCancel;

    @NonNull
    public final AppCompatImageView deleteDataConfirmationClose;

    @NonNull
    public final AppCompatTextView deleteDataConfirmationDelete;

    @NonNull
    public final AppCompatTextView deleteDataConfirmationDescription;

    @NonNull
    public final AppCompatTextView deleteDataConfirmationTitle;

    private DialogProfileDeleteMyDataBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView deleteDataConfirmationCancel,
            @NonNull AppCompatImageView deleteDataConfirmationClose,
            @NonNull AppCompatTextView deleteDataConfirmationDelete,
            @NonNull AppCompatTextView deleteDataConfirmationDescription,
            @NonNull AppCompatTextView deleteDataConfirmationTitle) {
        this.rootView = rootView;
        this.deleteDataConfirmationCancel = deleteDataConfirmationCancel;
        this.deleteDataConfirmationClose = deleteDataConfirmationClose;
        this.deleteDataConfirmationDelete = deleteDataConfirmationDelete;
        this.deleteDataConfirmationDescription = deleteDataConfirmationDescription;
        this.deleteDataConfirmationTitle = deleteDataConfirmationTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProfileDeleteMyDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no container, leaving the root detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProfileDeleteMyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView below, so
        // attachToParent set to true with a null parent cannot work.
        View root = inflater.inflate(R.layout.dialog_profile_delete_my_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProfileDeleteMyDataBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that, on a break, it identifies the view that could
        // not be found.
        missingId: {
            id = R.id.deleteDataConfirmationCancel;
            // A view found under this id but not an AppCompatTextView makes the cast throw
            // ClassCastException instead of the missing-view exception.
            AppCompatTextView deleteDataConfirmationCancel =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteDataConfirmationCancel == null) {
                break missingId;
            }

            id = R.id.deleteDataConfirmationClose;
            AppCompatImageView deleteDataConfirmationClose =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteDataConfirmationClose == null) {
                break missingId;
            }

            id = R.id.deleteDataConfirmationDelete;
            AppCompatTextView deleteDataConfirmationDelete =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteDataConfirmationDelete == null) {
                break missingId;
            }

            id = R.id.deleteDataConfirmationDescription;
            AppCompatTextView deleteDataConfirmationDescription =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteDataConfirmationDescription == null) {
                break missingId;
            }

            id = R.id.deleteDataConfirmationTitle;
            AppCompatTextView deleteDataConfirmationTitle =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteDataConfirmationTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups succeeded, so a missing child is
            // reported before a root that is not a RelativeLayout fails with ClassCastException.
            return new DialogProfileDeleteMyDataBinding((RelativeLayout) rootView,
                    deleteDataConfirmationCancel, deleteDataConfirmationClose,
                    deleteDataConfirmationDelete, deleteDataConfirmationDescription,
                    deleteDataConfirmationTitle);
        }
        // Lookups run in a fixed order, so only the first missing id is named, in its full
        // resource-name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
