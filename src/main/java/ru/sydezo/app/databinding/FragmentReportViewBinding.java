/*
 * Builds a typed handle to the report screen layout, fragment_report_view, with one final field
 * for each of its 17 required child views. The two inflate overloads inflate that layout,
 * optionally attach it to a parent, and then hand the root to bind. bind looks up each child ID in
 * a fixed order and creates the binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first ID it could not find. Once built, the binding only
 * holds references and never repeats a lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

/**
 * Class that implements View binder for report view fragment
 */
public final class FragmentReportViewBinding implements ViewBinding {
    /**
     * The inflated layout root itself, which getRoot returns; it is the same object that bind
     * received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Chest, hip, waist and weight each have a RelativeLayout container plus a title and a value
     * text view; every field is assigned once in the constructor, so it keeps pointing at the view
     * instance found during bind.
     */
    @NonNull
    public final RelativeLayout reportViewParamsChest;

    @NonNull
    public final AppCompatTextView reportViewParamsChestTitle;

    @NonNull
    public final AppCompatTextView reportViewParamsChestValue;

    @NonNull
    public final RelativeLayout reportViewParamsHip;

    @NonNull
    public final AppCompatTextView reportViewParamsHipTitle;

    @NonNull
    public final AppCompatTextView reportViewParamsHipValue;

    @NonNull
    public final RelativeLayout reportViewParamsWaist;

    @NonNull
    public final AppCompatTextView reportViewParamsWaistTitle;

    @NonNull
    public final AppCompatTextView reportViewParamsWaistValue;

    @NonNull
    public final RelativeLayout reportViewParamsWeight;

    @NonNull
    public final AppCompatTextView reportViewParamsWeightTitle;

    @NonNull
    public final AppCompatTextView reportViewParamsWeightValue;

    /**
     * The back, front and left images, which bind looks up directly by ID from the root and not
     * through their reportViewPhotoBlocks container.
     */
    @NonNull
    public final AppCompatImageView reportViewPhotoBlockBackImage;

    @NonNull
    public final AppCompatImageView reportViewPhotoBlockFrontImage;

    @NonNull
    public final AppCompatImageView reportViewPhotoBlockLeftImage;

    @NonNull
    public final LinearLayout reportViewPhotoBlocks;

    @NonNull
    public final AppCompatTextView reportViewTitle;

    /**
     * Private, so instances come only from bind, and every argument has already been checked to be
     * non-null before it is stored.
     */
    private FragmentReportViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout reportViewParamsChest, @NonNull AppCompatTextView reportViewParamsChestTitle, @NonNull AppCompatTextView reportViewParamsChestValue, @NonNull RelativeLayout reportViewParamsHip, @NonNull AppCompatTextView reportViewParamsHipTitle, @NonNull AppCompatTextView reportViewParamsHipValue, @NonNull RelativeLayout reportViewParamsWaist, @NonNull AppCompatTextView reportViewParamsWaistTitle, @NonNull AppCompatTextView reportViewParamsWaistValue, @NonNull RelativeLayout reportViewParamsWeight, @NonNull AppCompatTextView reportViewParamsWeightTitle, @NonNull AppCompatTextView reportViewParamsWeightValue, @NonNull AppCompatImageView reportViewPhotoBlockBackImage, @NonNull AppCompatImageView reportViewPhotoBlockFrontImage, @NonNull AppCompatImageView reportViewPhotoBlockLeftImage, @NonNull LinearLayout reportViewPhotoBlocks, @NonNull AppCompatTextView reportViewTitle) {
        this.rootView = rootView;
        this.reportViewParamsChest = reportViewParamsChest;
        this.reportViewParamsChestTitle = reportViewParamsChestTitle;
        this.reportViewParamsChestValue = reportViewParamsChestValue;
        this.reportViewParamsHip = reportViewParamsHip;
        this.reportViewParamsHipTitle = reportViewParamsHipTitle;
        this.reportViewParamsHipValue = reportViewParamsHipValue;
        this.reportViewParamsWaist = reportViewParamsWaist;
        this.reportViewParamsWaistTitle = reportViewParamsWaistTitle;
        this.reportViewParamsWaistValue = reportViewParamsWaistValue;
        this.reportViewParamsWeight = reportViewParamsWeight;
        this.reportViewParamsWeightTitle = reportViewParamsWeightTitle;
        this.reportViewParamsWeightValue = reportViewParamsWeightValue;
        this.reportViewPhotoBlockBackImage = reportViewPhotoBlockBackImage;
        this.reportViewPhotoBlockFrontImage = reportViewPhotoBlockFrontImage;
        this.reportViewPhotoBlockLeftImage = reportViewPhotoBlockLeftImage;
        this.reportViewPhotoBlocks = reportViewPhotoBlocks;
        this.reportViewTitle = reportViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and the caller must
     * attach it.
     */
    @NonNull
    public static FragmentReportViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root even when
     * attachToParent is false.
     */
    @NonNull
    public static FragmentReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent; attaching with addView afterwards keeps that root as the view passed to
        // bind.
        View root = inflater.inflate(R.layout.fragment_report_view, parent, false);
        // Passing true with a null parent fails here with a NullPointerException, so attaching
        // needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains all 17 IDs, whether it came from inflate or was
     * inflated elsewhere, but the view itself must be a RelativeLayout.
     */
    @NonNull
    public static FragmentReportViewBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; when a lookup fails, the block is left with id
        // still naming the view that was not found.
        int id;
        // The labelled block gives every failed lookup one exit: a break skips the constructor
        // call and falls through to the error path.
        missingId:
        {
            // The lookup order decides which ID is reported: if both reportViewParamsChest and
            // reportViewTitle are absent, the message names reportViewParamsChest because it is
            // checked first.
            id = R.id.reportViewParamsChest;
            RelativeLayout reportViewParamsChest = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsChest == null) {
                break missingId;
            }
            id = R.id.reportViewParamsChestTitle;
            AppCompatTextView reportViewParamsChestTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsChestTitle == null) {
                break missingId;
            }
            id = R.id.reportViewParamsChestValue;
            AppCompatTextView reportViewParamsChestValue = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsChestValue == null) {
                break missingId;
            }
            id = R.id.reportViewParamsHip;
            RelativeLayout reportViewParamsHip = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsHip == null) {
                break missingId;
            }
            id = R.id.reportViewParamsHipTitle;
            AppCompatTextView reportViewParamsHipTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsHipTitle == null) {
                break missingId;
            }
            id = R.id.reportViewParamsHipValue;
            AppCompatTextView reportViewParamsHipValue = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsHipValue == null) {
                break missingId;
            }
            id = R.id.reportViewParamsWaist;
            RelativeLayout reportViewParamsWaist = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsWaist == null) {
                break missingId;
            }
            id = R.id.reportViewParamsWaistTitle;
            AppCompatTextView reportViewParamsWaistTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsWaistTitle == null) {
                break missingId;
            }
            id = R.id.reportViewParamsWaistValue;
            AppCompatTextView reportViewParamsWaistValue = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsWaistValue == null) {
                break missingId;
            }
            id = R.id.reportViewParamsWeight;
            RelativeLayout reportViewParamsWeight = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsWeight == null) {
                break missingId;
            }
            id = R.id.reportViewParamsWeightTitle;
            AppCompatTextView reportViewParamsWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsWeightTitle == null) {
                break missingId;
            }
            id = R.id.reportViewParamsWeightValue;
            AppCompatTextView reportViewParamsWeightValue = ViewBindings.findChildViewById(rootView, id);
            if (reportViewParamsWeightValue == null) {
                break missingId;
            }
            // The three photo images are checked before their container, so if the whole photo
            // block is missing, the error names reportViewPhotoBlockBackImage.
            id = R.id.reportViewPhotoBlockBackImage;
            AppCompatImageView reportViewPhotoBlockBackImage = ViewBindings.findChildViewById(rootView, id);
            if (reportViewPhotoBlockBackImage == null) {
                break missingId;
            }
            id = R.id.reportViewPhotoBlockFrontImage;
            AppCompatImageView reportViewPhotoBlockFrontImage = ViewBindings.findChildViewById(rootView, id);
            if (reportViewPhotoBlockFrontImage == null) {
                break missingId;
            }
            id = R.id.reportViewPhotoBlockLeftImage;
            AppCompatImageView reportViewPhotoBlockLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (reportViewPhotoBlockLeftImage == null) {
                break missingId;
            }
            id = R.id.reportViewPhotoBlocks;
            LinearLayout reportViewPhotoBlocks = ViewBindings.findChildViewById(rootView, id);
            if (reportViewPhotoBlocks == null) {
                break missingId;
            }
            id = R.id.reportViewTitle;
            AppCompatTextView reportViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportViewTitle == null) {
                break missingId;
            }

            // Reached only when all 17 lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new FragmentReportViewBinding((RelativeLayout) rootView, reportViewParamsChest, reportViewParamsChestTitle, reportViewParamsChestValue, reportViewParamsHip, reportViewParamsHipTitle, reportViewParamsHipValue, reportViewParamsWaist, reportViewParamsWaistTitle, reportViewParamsWaistValue, reportViewParamsWeight, reportViewParamsWeightTitle, reportViewParamsWeightValue, reportViewPhotoBlockBackImage, reportViewPhotoBlockFrontImage, reportViewPhotoBlockLeftImage, reportViewPhotoBlocks, reportViewTitle);
        }
        // Only reached through a break, so id is the first absent ID and not one from a later
        // step.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException naming the resource, for example
        // "Missing required view with ID: ru.sydezo.app:id/reportViewTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
