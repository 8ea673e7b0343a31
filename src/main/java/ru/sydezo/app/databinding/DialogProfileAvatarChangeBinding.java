/*
 * Gives typed, final references to the views of the dialog_profile_avatar_change layout, so
 * callers need no repeated lookups or casts. Either inflate overload builds the view tree and
 * hands it to bind, which looks up each required child by id, casts it to its widget type and
 * passes them all to the private constructor. The root must be a RelativeLayout and is stored both
 * as rootView and as dialogChangeAvatarLayout. If any child id is absent, bind throws instead of
 * returning a partly filled binding, so every public field of a returned instance is set.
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

public final class DialogProfileAvatarChangeBinding implements ViewBinding {
    /**
     * Kept private and reachable through getRoot; it is the same object as
     * dialogChangeAvatarLayout, because bind passes the root for both arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout dialogChangeAvatarDelete;

    @NonNull
    public final View dialogChangeAvatarDivider;

    @NonNull
    public final RelativeLayout dialogChangeAvatarLayout;

    @NonNull
    public final AppCompatImageView dialogChangeAvatarTitleClose;

    @NonNull
    public final RelativeLayout dialogChangeAvatarTitleLayout;

    @NonNull
    public final AppCompatTextView dialogChangeAvatarTitleText;

    @NonNull
    public final RelativeLayout dialogChangeAvatarUploadNew;

    @NonNull
    public final AppCompatTextView dialogChangeAvatarUploadNewText;

    private DialogProfileAvatarChangeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialogChangeAvatarDelete, @NonNull View dialogChangeAvatarDivider,
            @NonNull RelativeLayout dialogChangeAvatarLayout,
            @NonNull AppCompatImageView dialogChangeAvatarTitleClose,
            @NonNull RelativeLayout dialogChangeAvatarTitleLayout,
            @NonNull AppCompatTextView dialogChangeAvatarTitleText,
            @NonNull RelativeLayout dialogChangeAvatarUploadNew,
            @NonNull AppCompatTextView dialogChangeAvatarUploadNewText) {
        this.rootView = rootView;
        this.dialogChangeAvatarDelete = dialogChangeAvatarDelete;
        this.dialogChangeAvatarDivider = dialogChangeAvatarDivider;
        this.dialogChangeAvatarLayout = dialogChangeAvatarLayout;
        this.dialogChangeAvatarTitleClose = dialogChangeAvatarTitleClose;
        this.dialogChangeAvatarTitleLayout = dialogChangeAvatarTitleLayout;
        this.dialogChangeAvatarTitleText = dialogChangeAvatarTitleText;
        this.dialogChangeAvatarUploadNew = dialogChangeAvatarUploadNew;
        this.dialogChangeAvatarUploadNewText = dialogChangeAvatarUploadNewText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProfileAvatarChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProfileAvatarChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left false here and done by addView below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_profile_avatar_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProfileAvatarChangeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check breaks out of the block it still
        // holds the view that was not found; for example, a layout lacking the divider leaves id
        // at R.id.dialogChangeAvatarDivider.
        int id;
        missingId: {
            id = R.id.dialogChangeAvatarDelete;
            // The cast applies to whatever view carries that id, so a view of another type ends in
            // ClassCastException rather than in the missing-view exception below.
            RelativeLayout dialogChangeAvatarDelete = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeAvatarDelete == null) {
                break missingId;
            }

            id = R.id.dialogChangeAvatarDivider;
            View dialogChangeAvatarDivider = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeAvatarDivider == null) {
                break missingId;
            }

            // The root view itself is the dialog layout
            RelativeLayout dialogChangeAvatarLayout = (RelativeLayout) rootView;

            // Reached only once the root cast above succeeded; a root that is not a RelativeLayout
            // fails there, before the remaining ids are checked.
            id = R.id.dialogChangeAvatarTitleClose;
            AppCompatImageView dialogChangeAvatarTitleClose =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeAvatarTitleClose == null) {
                break missingId;
            }

            id = R.id.dialogChangeAvatarTitleLayout;
            RelativeLayout dialogChangeAvatarTitleLayout =
                    (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeAvatarTitleLayout == null) {
                break missingId;
            }

            id = R.id.dialogChangeAvatarTitleText;
            AppCompatTextView dialogChangeAvatarTitleText =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeAvatarTitleText == null) {
                break missingId;
            }

            id = R.id.dialogChangeAvatarUploadNew;
            RelativeLayout dialogChangeAvatarUploadNew =
                    (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeAvatarUploadNew == null) {
                break missingId;
            }

            id = R.id.dialogChangeAvatarUploadNewText;
            AppCompatTextView dialogChangeAvatarUploadNewText =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeAvatarUploadNewText == null) {
                break missingId;
            }

            return new DialogProfileAvatarChangeBinding(dialogChangeAvatarLayout,
                    dialogChangeAvatarDelete, dialogChangeAvatarDivider, dialogChangeAvatarLayout,
                    dialogChangeAvatarTitleClose, dialogChangeAvatarTitleLayout,
                    dialogChangeAvatarTitleText, dialogChangeAvatarUploadNew,
                    dialogChangeAvatarUploadNewText);
        }
        // Lookups run in a fixed order, so only the first missing id is reported, expanded to its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
