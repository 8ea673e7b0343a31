/*
 * Holds typed references to every view of the fragment_dynamic_view_report layout, rooted at a
 * NestedScrollView. inflate builds the view tree and hands its root to bind. bind looks up 26
 * views by id in a fixed order and either passes them all to the private constructor or throws at
 * the first one missing. After that the binding does not change: every field is final and set
 * once, and getRoot returns the same root each time.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class FragmentDynamicViewReportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object the lookups in bind
   * searched, so every public field below is one of its descendants.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field here, this is set once from bind and is never null after construction,
   * because bind throws rather than build a binding with a view absent.
   */
  @NonNull
  public final AppCompatTextView reportViewDelete;

  @NonNull
  public final AppCompatTextView reportViewEdit;

  /**
   * Chest, Hip, Waist and Weight each come as a RelativeLayout plus Title and Value text views.
   * bind finds each one separately from rootView, so nothing checks that a Title or Value view
   * really sits inside the RelativeLayout sharing its prefix.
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
   * The Back, Front and Left photo blocks repeat one pattern: an Empty text view, an Image view
   * and a RelativeLayout. As with the params, each is looked up on its own from the root.
   */
  @NonNull
  public final AppCompatTextView reportViewPhotoBlockBackEmpty;

  @NonNull
  public final AppCompatImageView reportViewPhotoBlockBackImage;

  @NonNull
  public final RelativeLayout reportViewPhotoBlockBackLayout;

  @NonNull
  public final AppCompatTextView reportViewPhotoBlockFrontEmpty;

  @NonNull
  public final AppCompatImageView reportViewPhotoBlockFrontImage;

  @NonNull
  public final RelativeLayout reportViewPhotoBlockFrontLayout;

  @NonNull
  public final AppCompatTextView reportViewPhotoBlockLeftEmpty;

  @NonNull
  public final AppCompatImageView reportViewPhotoBlockLeftImage;

  @NonNull
  public final RelativeLayout reportViewPhotoBlockLeftLayout;

  @NonNull
  public final LinearLayout reportViewPhotoBlocks;

  @NonNull
  public final ProgressBar reportViewProgress;

  @NonNull
  public final AppCompatTextView reportViewTitle;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so two
   * AppCompatTextView arguments swapped in the call from bind would still compile and bind the
   * wrong views; the call's order must match this list.
   */
  private FragmentDynamicViewReportBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView reportViewDelete, @NonNull AppCompatTextView reportViewEdit,
      @NonNull RelativeLayout reportViewParamsChest,
      @NonNull AppCompatTextView reportViewParamsChestTitle,
      @NonNull AppCompatTextView reportViewParamsChestValue,
      @NonNull RelativeLayout reportViewParamsHip,
      @NonNull AppCompatTextView reportViewParamsHipTitle,
      @NonNull AppCompatTextView reportViewParamsHipValue,
      @NonNull RelativeLayout reportViewParamsWaist,
      @NonNull AppCompatTextView reportViewParamsWaistTitle,
      @NonNull AppCompatTextView reportViewParamsWaistValue,
      @NonNull RelativeLayout reportViewParamsWeight,
      @NonNull AppCompatTextView reportViewParamsWeightTitle,
      @NonNull AppCompatTextView reportViewParamsWeightValue,
      @NonNull AppCompatTextView reportViewPhotoBlockBackEmpty,
      @NonNull AppCompatImageView reportViewPhotoBlockBackImage,
      @NonNull RelativeLayout reportViewPhotoBlockBackLayout,
      @NonNull AppCompatTextView reportViewPhotoBlockFrontEmpty,
      @NonNull AppCompatImageView reportViewPhotoBlockFrontImage,
      @NonNull RelativeLayout reportViewPhotoBlockFrontLayout,
      @NonNull AppCompatTextView reportViewPhotoBlockLeftEmpty,
      @NonNull AppCompatImageView reportViewPhotoBlockLeftImage,
      @NonNull RelativeLayout reportViewPhotoBlockLeftLayout,
      @NonNull LinearLayout reportViewPhotoBlocks, @NonNull ProgressBar reportViewProgress,
      @NonNull AppCompatTextView reportViewTitle) {
    this.rootView = rootView;
    this.reportViewDelete = reportViewDelete;
    this.reportViewEdit = reportViewEdit;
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
    this.reportViewPhotoBlockBackEmpty = reportViewPhotoBlockBackEmpty;
    this.reportViewPhotoBlockBackImage = reportViewPhotoBlockBackImage;
    this.reportViewPhotoBlockBackLayout = reportViewPhotoBlockBackLayout;
    this.reportViewPhotoBlockFrontEmpty = reportViewPhotoBlockFrontEmpty;
    this.reportViewPhotoBlockFrontImage = reportViewPhotoBlockFrontImage;
    this.reportViewPhotoBlockFrontLayout = reportViewPhotoBlockFrontLayout;
    this.reportViewPhotoBlockLeftEmpty = reportViewPhotoBlockLeftEmpty;
    this.reportViewPhotoBlockLeftImage = reportViewPhotoBlockLeftImage;
    this.reportViewPhotoBlockLeftLayout = reportViewPhotoBlockLeftLayout;
    this.reportViewPhotoBlocks = reportViewPhotoBlocks;
    this.reportViewProgress = reportViewProgress;
    this.reportViewTitle = reportViewTitle;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into
   * LayoutParams until something adds the view to a parent.
   */
  @NonNull
  public static FragmentDynamicViewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build LayoutParams of the parent's type for the root,
   * while attachment is left to attachToParent. With attachToParent true the parent must not be
   * null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentDynamicViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return the
    // parent rather than the inflated root, and bind below would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_dynamic_view_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding. It checks the 26 ids in field order, so when
   * several views are missing only the first in that order is reported.
   */
  @NonNull
  public static FragmentDynamicViewReportBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // The labeled block can only end by break, because its last statement returns. Reaching the
    // code after it therefore means a lookup failed.
    missingId: {
      id = R.id.reportViewDelete;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when rootView is not a ViewGroup, so such a root fails here on
      // the first id. The generic result is cast on assignment, so a view of another class under
      // this id throws ClassCastException.
      AppCompatTextView reportViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (reportViewDelete == null) {
        break missingId;
      }

      id = R.id.reportViewEdit;
      AppCompatTextView reportViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportViewEdit == null) {
        break missingId;
      }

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

      // Every photo-block view is required: if even one of these nine is absent, bind throws
      // instead of returning a partial binding.
      id = R.id.reportViewPhotoBlockBackEmpty;
      AppCompatTextView reportViewPhotoBlockBackEmpty = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPhotoBlockBackEmpty == null) {
        break missingId;
      }

      id = R.id.reportViewPhotoBlockBackImage;
      AppCompatImageView reportViewPhotoBlockBackImage = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPhotoBlockBackImage == null) {
        break missingId;
      }

      id = R.id.reportViewPhotoBlockBackLayout;
      RelativeLayout reportViewPhotoBlockBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPhotoBlockBackLayout == null) {
        break missingId;
      }

      id = R.id.reportViewPhotoBlockFrontEmpty;
      AppCompatTextView reportViewPhotoBlockFrontEmpty = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPhotoBlockFrontEmpty == null) {
        break missingId;
      }

      id = R.id.reportViewPhotoBlockFrontImage;
      AppCompatImageView reportViewPhotoBlockFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPhotoBlockFrontImage == null) {
        break missingId;
      }

      id = R.id.reportViewPhotoBlockFrontLayout;
      RelativeLayout reportViewPhotoBlockFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPhotoBlockFrontLayout == null) {
        break missingId;
      }

      id = R.id.reportViewPhotoBlockLeftEmpty;
      AppCompatTextView reportViewPhotoBlockLeftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPhotoBlockLeftEmpty == null) {
        break missingId;
      }

      id = R.id.reportViewPhotoBlockLeftImage;
      AppCompatImageView reportViewPhotoBlockLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPhotoBlockLeftImage == null) {
        break missingId;
      }

      id = R.id.reportViewPhotoBlockLeftLayout;
      RelativeLayout reportViewPhotoBlockLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPhotoBlockLeftLayout == null) {
        break missingId;
      }

      // The container is checked after its blocks. If the whole photo area were absent, the error
      // would name reportViewPhotoBlockBackEmpty, not this container.
      id = R.id.reportViewPhotoBlocks;
      LinearLayout reportViewPhotoBlocks = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPhotoBlocks == null) {
        break missingId;
      }

      id = R.id.reportViewProgress;
      ProgressBar reportViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (reportViewProgress == null) {
        break missingId;
      }

      id = R.id.reportViewTitle;
      AppCompatTextView reportViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportViewTitle == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a NestedScrollView, even though every child was found.
      return new FragmentDynamicViewReportBinding((NestedScrollView) rootView, reportViewDelete,
          reportViewEdit, reportViewParamsChest, reportViewParamsChestTitle,
          reportViewParamsChestValue, reportViewParamsHip, reportViewParamsHipTitle,
          reportViewParamsHipValue, reportViewParamsWaist, reportViewParamsWaistTitle,
          reportViewParamsWaistValue, reportViewParamsWeight, reportViewParamsWeightTitle,
          reportViewParamsWeightValue, reportViewPhotoBlockBackEmpty, reportViewPhotoBlockBackImage,
          reportViewPhotoBlockBackLayout, reportViewPhotoBlockFrontEmpty,
          reportViewPhotoBlockFrontImage, reportViewPhotoBlockFrontLayout,
          reportViewPhotoBlockLeftEmpty, reportViewPhotoBlockLeftImage,
          reportViewPhotoBlockLeftLayout, reportViewPhotoBlocks, reportViewProgress,
          reportViewTitle);
    }
    // Example: if reportViewEdit is absent, the break leaves id as R.id.reportViewEdit, and
    // getResourceName returns its full name in package:type/entry form, ending in
    // id/reportViewEdit.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so the message naming that id reaches whoever called
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
