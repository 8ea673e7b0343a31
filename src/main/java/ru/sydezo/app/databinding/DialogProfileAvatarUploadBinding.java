/*
 * Gives typed, final references to the views of the dialog_profile_avatar_upload layout. The
 * inflate overloads create the view tree and pass its root to bind, which finds each required
 * child by id, casts it and hands the set to the private constructor. The root has to be a
 * RelativeLayout and doubles as dialogUploadAvatarLayout. A missing child makes bind throw, so a
 * binding is returned only with all seven public fields filled.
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

public final class DialogProfileAvatarUploadBinding implements ViewBinding {
    /**
     * Exposed through getRoot and identical to dialogUploadAvatarLayout, since bind passes the
     * same root object for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View dialogUploadAvatarDivider;

    @NonNull
    public final RelativeLayout dialogUploadAvatarLayout;

    @NonNull
    public final RelativeLayout dialogUploadAvatarTakePicture;

    @NonNull
    public final AppCompatImageView dialogUploadAvatarTitleClose;

    @NonNull
    public final RelativeLayout dialogUploadAvatarTitleLayout;

    @NonNull
    public final AppCompatTextView dialogUploadAvatarTitleText;

    @NonNull
    public final RelativeLayout dialogUploadAvatarUploadFromGallery;

    private DialogProfileAvatarUploadBinding(@NonNull RelativeLayout rootView,
            @NonNull View dialogUploadAvatarDivider,
            @NonNull RelativeLayout dialogUploadAvatarLayout,
            @NonNull RelativeLayout dialogUploadAvatarTakePicture,
            @NonNull AppCompatImageView dialogUploadAvatarTitleClose,
            @NonNull RelativeLayout dialogUploadAvatarTitleLayout,
            @NonNull AppCompatTextView dialogUploadAvatarTitleText,
            @NonNull RelativeLayout dialogUploadAvatarUploadFromGallery) {
        this.rootView = rootView;
        this.dialogUploadAvatarDivider = dialogUploadAvatarDivider;
        this.dialogUploadAvatarLayout = dialogUploadAvatarLayout;
        this.dialogUploadAvatarTakePicture = dialogUploadAvatarTakePicture;
        this.dialogUploadAvatarTitleClose = dialogUploadAvatarTitleClose;
        this.dialogUploadAvatarTitleLayout = dialogUploadAvatarTitleLayout;
        this.dialogUploadAvatarTitleText = dialogUploadAvatarTitleText;
        this.dialogUploadAvatarUploadFromGallery = dialogUploadAvatarUploadFromGallery;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProfileAvatarUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is created unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProfileAvatarUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater derive layout params from it; the
        // manual addView then attaches when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_profile_avatar_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProfileAvatarUploadBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before looking it up, so a break leaves id naming the view that
        // was absent and the code after the block can report it.
        missingId: {
            id = R.id.dialogUploadAvatarDivider;
            View dialogUploadAvatarDivider = ViewBindings.findChildViewById(rootView, id);
            if (dialogUploadAvatarDivider == null) {
                break missingId;
            }

            // The root view itself is the dialog layout
            RelativeLayout dialogUploadAvatarLayout = (RelativeLayout) rootView;

            id = R.id.dialogUploadAvatarTakePicture;
            RelativeLayout dialogUploadAvatarTakePicture =
                    (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogUploadAvatarTakePicture == null) {
                break missingId;
            }

            id = R.id.dialogUploadAvatarTitleClose;
            AppCompatImageView dialogUploadAvatarTitleClose =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogUploadAvatarTitleClose == null) {
                break missingId;
            }

            id = R.id.dialogUploadAvatarTitleLayout;
            RelativeLayout dialogUploadAvatarTitleLayout =
                    (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogUploadAvatarTitleLayout == null) {
                break missingId;
            }

            id = R.id.dialogUploadAvatarTitleText;
            AppCompatTextView dialogUploadAvatarTitleText =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogUploadAvatarTitleText == null) {
                break missingId;
            }

            id = R.id.dialogUploadAvatarUploadFromGallery;
            // A child found with this id but of another class fails the cast with
            // ClassCastException, not with the missing-view message.
            RelativeLayout dialogUploadAvatarUploadFromGallery =
                    (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogUploadAvatarUploadFromGallery == null) {
                break missingId;
            }

            return new DialogProfileAvatarUploadBinding(dialogUploadAvatarLayout,
                    dialogUploadAvatarDivider, dialogUploadAvatarLayout, dialogUploadAvatarTakePicture,
                    dialogUploadAvatarTitleClose, dialogUploadAvatarTitleLayout, dialogUploadAvatarTitleText,
                    dialogUploadAvatarUploadFromGallery);
        }
        // Only the first absent id in lookup order reaches this point; getResourceName turns the
        // number into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
