/*
 * Gives typed, final references to the views of the dialog_shop_buy_goal_picker layout: a title
 * bar with a close icon, a divider, a RecyclerView and a bottom bar with apply and cancel actions.
 * The inflate overloads create the tree and pass its root to bind, which resolves each child by
 * id, casts it and hands all of them to the private constructor. The root must be a RelativeLayout
 * and is stored both as rootView and as goalPickerLayout. A missing child makes bind throw, so a
 * returned binding has every field set; it configures no adapter or layout manager for the list.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class DialogShopBuyGoalPickerBinding implements ViewBinding {
    /**
     * Reachable through getRoot and the same object as goalPickerLayout, since bind passes the
     * root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout goalPickerBottom;

    @NonNull
    public final AppCompatTextView goalPickerBottomApply;

    @NonNull
    public final AppCompatTextView goalPickerBottomCancel;

    @NonNull
    public final View goalPickerDivider;

    @NonNull
    public final RelativeLayout goalPickerLayout;

    /**
     * Only located here; the caller must attach an adapter and layout manager before any items
     * appear.
     */
    @NonNull
    public final RecyclerView goalPickerList;

    @NonNull
    public final AppCompatImageView goalPickerTitleClose;

    @NonNull
    public final RelativeLayout goalPickerTitleLayout;

    @NonNull
    public final AppCompatTextView goalPickerTitleText;

    private DialogShopBuyGoalPickerBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout goalPickerBottom,
            @NonNull AppCompatTextView goalPickerBottomApply,
            @NonNull AppCompatTextView goalPickerBottomCancel, @NonNull View goalPickerDivider,
            @NonNull RelativeLayout goalPickerLayout, @NonNull RecyclerView goalPickerList,
            @NonNull AppCompatImageView goalPickerTitleClose,
            @NonNull RelativeLayout goalPickerTitleLayout,
            @NonNull AppCompatTextView goalPickerTitleText) {
        this.rootView = rootView;
        this.goalPickerBottom = goalPickerBottom;
        this.goalPickerBottomApply = goalPickerBottomApply;
        this.goalPickerBottomCancel = goalPickerBottomCancel;
        this.goalPickerDivider = goalPickerDivider;
        this.goalPickerLayout = goalPickerLayout;
        this.goalPickerList = goalPickerList;
        this.goalPickerTitleClose = goalPickerTitleClose;
        this.goalPickerTitleLayout = goalPickerTitleLayout;
        this.goalPickerTitleText = goalPickerTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShopBuyGoalPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is created unattached and receives no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopBuyGoalPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only to derive layout params; addView below does the attaching, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_shop_buy_goal_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopBuyGoalPickerBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so once a check breaks out it still identifies the absent
        // view; if the layout lacked goalPickerList, id would be left at R.id.goalPickerList.
        int id;
        missingId: {
            id = R.id.goalPickerBottom;
            // A view with this id of another class fails the cast with ClassCastException rather
            // than the missing-view exception below.
            LinearLayout goalPickerBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (goalPickerBottom == null) {
                break missingId;
            }

            id = R.id.goalPickerBottomApply;
            AppCompatTextView goalPickerBottomApply =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (goalPickerBottomApply == null) {
                break missingId;
            }

            id = R.id.goalPickerBottomCancel;
            AppCompatTextView goalPickerBottomCancel =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (goalPickerBottomCancel == null) {
                break missingId;
            }

            id = R.id.goalPickerDivider;
            View goalPickerDivider = ViewBindings.findChildViewById(rootView, id);
            if (goalPickerDivider == null) {
                break missingId;
            }

            // The root view itself is the picker layout
            RelativeLayout goalPickerLayout = (RelativeLayout) rootView;

            // Runs only after the root cast above succeeded; a root that is not a RelativeLayout
            // fails there, after the first four children were checked and before the rest.
            id = R.id.goalPickerList;
            RecyclerView goalPickerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (goalPickerList == null) {
                break missingId;
            }

            id = R.id.goalPickerTitleClose;
            AppCompatImageView goalPickerTitleClose =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (goalPickerTitleClose == null) {
                break missingId;
            }

            id = R.id.goalPickerTitleLayout;
            RelativeLayout goalPickerTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (goalPickerTitleLayout == null) {
                break missingId;
            }

            id = R.id.goalPickerTitleText;
            AppCompatTextView goalPickerTitleText =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (goalPickerTitleText == null) {
                break missingId;
            }

            return new DialogShopBuyGoalPickerBinding(goalPickerLayout, goalPickerBottom,
                    goalPickerBottomApply, goalPickerBottomCancel, goalPickerDivider,
                    goalPickerLayout, goalPickerList, goalPickerTitleClose, goalPickerTitleLayout,
                    goalPickerTitleText);
        }
        // Lookups follow a fixed order, so only the first absent id is reported, turned into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
