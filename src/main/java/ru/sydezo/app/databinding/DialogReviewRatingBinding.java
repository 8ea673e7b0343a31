/*
 * Gives typed, final references to the views of the dialog_review_rating layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind, which finds the close and send controls,
 * the message EditText, the RatingBar and two text views by id and passes them to the private
 * constructor. If any is absent, bind throws, so a returned binding has all six public fields set.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class DialogReviewRatingBinding implements ViewBinding {
    /**
     * Exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnSend;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogReviewRatingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnSend,
            @NonNull EditText etMessage, @NonNull RatingBar ratingBar,
            @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSend = btnSend;
        this.etMessage = etMessage;
        this.ratingBar = ratingBar;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root stays detached and has no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; addView below attaches, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.dialog_review_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReviewRatingBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSend;
            AppCompatTextView btnSend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.etMessage;
            // A view with this id that is not an EditText makes the cast throw ClassCastException
            // rather than reach the missing-view message.
            EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast last, so a missing child is reported before a non-LinearLayout root
            // fails with ClassCastException.
            return new DialogReviewRatingBinding((LinearLayout) rootView, btnClose, btnSend, etMessage,
                    ratingBar, tvDescription, tvTitle);
        }
        // Only the first missing id in lookup order is reported, with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
