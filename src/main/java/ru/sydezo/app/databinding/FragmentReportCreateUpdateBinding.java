/*
 * Maps the views of the fragment_report_create_update layout onto typed final fields, so callers
 * can reach each one without their own findViewById calls. Either inflate overload turns the
 * layout resource into a view tree and passes its root to bind. bind looks up 45 views by id under
 * that root, stops at the first absent one, and otherwise hands every reference to the private
 * constructor. Callers that already hold an inflated tree call bind directly. A binding exists
 * only when all 45 views were found, and getRoot returns the RelativeLayout at the top of that
 * tree.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;
import ru.sydezo.app.presentationlayer.util.components.masked.UserValuesMaskWidget;

/**
 * Implements ViewBinding, whose only contract is getRoot. Instances can only be obtained through
 * bind, because the constructor is private, so every public field is guaranteed non-null once a
 * caller holds one. The binding keeps strong references to all bound views, so holding it keeps
 * the whole view tree reachable.
 */
public final class FragmentReportCreateUpdateBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout. It is kept private and exposed only
   * through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first of four views found by the reportCreateDate id family. Each field's declared type is
   * also the type bind assigns the lookup to, so the layout must give the view with that id this
   * type or a subclass.
   */
  @NonNull
  public final RelativeLayout reportCreateDate;

  /**
   * The only AppCompatEditText in the binding. Every other text field here is an AppCompatTextView
   * or a UserValuesMaskWidget.
   */
  @NonNull
  public final AppCompatEditText reportCreateDateInput;

  @NonNull
  public final RelativeLayout reportCreateDateInputLayout;

  @NonNull
  public final AppCompatTextView reportCreateDateTitle;

  /**
   * Found by R.id.reportCreateHeaderImage. It is one of four AppCompatImageView fields; the other
   * three belong to the photo blocks further down.
   */
  @NonNull
  public final AppCompatImageView reportCreateHeaderImage;

  /**
   * Typed as NestedScrollView. If the view with this id is not one, the assignment in bind throws
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final NestedScrollView reportCreateNestedLayout;

  /**
   * This starts a group of six views that repeats for the Chest, Hip, Waist and Weight ids: a
   * container RelativeLayout, a UserValuesMaskWidget input, an error text, an input layout
   * RelativeLayout, a unit text, and a title text. The four groups share the same six types in the
   * same order.
   */
  @NonNull
  public final RelativeLayout reportCreateParamsChest;

  /**
   * The widget type comes from the app's masked components package, so the layout must declare
   * this exact class or a subclass for the lookup to succeed.
   */
  @NonNull
  public final UserValuesMaskWidget reportCreateParamsChestInput;

  @NonNull
  public final AppCompatTextView reportCreateParamsChestInputError;

  @NonNull
  public final RelativeLayout reportCreateParamsChestInputLayout;

  @NonNull
  public final AppCompatTextView reportCreateParamsChestInputUnit;

  @NonNull
  public final AppCompatTextView reportCreateParamsChestTitle;

  /**
   * The Hip group follows the same six-view pattern as Chest, each view looked up by its own id.
   */
  @NonNull
  public final RelativeLayout reportCreateParamsHip;

  @NonNull
  public final UserValuesMaskWidget reportCreateParamsHipInput;

  @NonNull
  public final AppCompatTextView reportCreateParamsHipInputError;

  @NonNull
  public final RelativeLayout reportCreateParamsHipInputLayout;

  @NonNull
  public final AppCompatTextView reportCreateParamsHipInputUnit;

  @NonNull
  public final AppCompatTextView reportCreateParamsHipTitle;

  /**
   * This single title sits between the Hip and Waist groups because fields follow the alphabetical
   * order of their ids, not the visual order of the layout.
   */
  @NonNull
  public final AppCompatTextView reportCreateParamsTitle;

  /**
   * The Waist group uses the same six types as the other measurement groups.
   */
  @NonNull
  public final RelativeLayout reportCreateParamsWaist;

  @NonNull
  public final UserValuesMaskWidget reportCreateParamsWaistInput;

  @NonNull
  public final AppCompatTextView reportCreateParamsWaistInputError;

  @NonNull
  public final RelativeLayout reportCreateParamsWaistInputLayout;

  @NonNull
  public final AppCompatTextView reportCreateParamsWaistInputUnit;

  @NonNull
  public final AppCompatTextView reportCreateParamsWaistTitle;

  /**
   * The Weight group is the last of the four six-view groups.
   */
  @NonNull
  public final RelativeLayout reportCreateParamsWeight;

  @NonNull
  public final UserValuesMaskWidget reportCreateParamsWeightInput;

  @NonNull
  public final AppCompatTextView reportCreateParamsWeightInputError;

  @NonNull
  public final RelativeLayout reportCreateParamsWeightInputLayout;

  @NonNull
  public final AppCompatTextView reportCreateParamsWeightInputUnit;

  @NonNull
  public final AppCompatTextView reportCreateParamsWeightTitle;

  /**
   * This starts a group of three views that repeats for Back, Front and Left: a RelativeLayout
   * container, an AppCompatTextView content, and an AppCompatImageView image.
   */
  @NonNull
  public final RelativeLayout reportCreatePhotoBlockBack;

  @NonNull
  public final AppCompatTextView reportCreatePhotoBlockBackContent;

  @NonNull
  public final AppCompatImageView reportCreatePhotoBlockBackImage;

  /**
   * The Front group uses the same three-view pattern as Back.
   */
  @NonNull
  public final RelativeLayout reportCreatePhotoBlockFront;

  @NonNull
  public final AppCompatTextView reportCreatePhotoBlockFrontContent;

  @NonNull
  public final AppCompatImageView reportCreatePhotoBlockFrontImage;

  /**
   * The Left group uses the same three-view pattern as Back and Front.
   */
  @NonNull
  public final RelativeLayout reportCreatePhotoBlockLeft;

  @NonNull
  public final AppCompatTextView reportCreatePhotoBlockLeftContent;

  @NonNull
  public final AppCompatImageView reportCreatePhotoBlockLeftImage;

  /**
   * A LinearLayout, unlike the RelativeLayout containers of the individual blocks. A layout change
   * that swaps its type has to be matched here.
   */
  @NonNull
  public final LinearLayout reportCreatePhotoBlocks;

  @NonNull
  public final AppCompatTextView reportCreatePhotoDescription;

  @NonNull
  public final AppCompatTextView reportCreatePhotoTitle;

  /**
   * Typed as ProgressBar even though its id ends in Layout, so the view itself must be a
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar reportCreateProgressLayout;

  /**
   * The only field whose id does not share the reportCreate prefix. It is typed as the app's own
   * toolbar class.
   */
  @NonNull
  public final IrnbyToolbar topAppBar;

  /**
   * Takes the root followed by the 45 views in the same order as the fields. Callers must keep
   * that order because many neighbouring parameters share a type, and a swap would still compile.
   */
  private FragmentReportCreateUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reportCreateDate, @NonNull AppCompatEditText reportCreateDateInput,
      @NonNull RelativeLayout reportCreateDateInputLayout,
      @NonNull AppCompatTextView reportCreateDateTitle,
      @NonNull AppCompatImageView reportCreateHeaderImage,
      @NonNull NestedScrollView reportCreateNestedLayout,
      @NonNull RelativeLayout reportCreateParamsChest,
      @NonNull UserValuesMaskWidget reportCreateParamsChestInput,
      @NonNull AppCompatTextView reportCreateParamsChestInputError,
      @NonNull RelativeLayout reportCreateParamsChestInputLayout,
      @NonNull AppCompatTextView reportCreateParamsChestInputUnit,
      @NonNull AppCompatTextView reportCreateParamsChestTitle,
      @NonNull RelativeLayout reportCreateParamsHip,
      @NonNull UserValuesMaskWidget reportCreateParamsHipInput,
      @NonNull AppCompatTextView reportCreateParamsHipInputError,
      @NonNull RelativeLayout reportCreateParamsHipInputLayout,
      @NonNull AppCompatTextView reportCreateParamsHipInputUnit,
      @NonNull AppCompatTextView reportCreateParamsHipTitle,
      @NonNull AppCompatTextView reportCreateParamsTitle,
      @NonNull RelativeLayout reportCreateParamsWaist,
      @NonNull UserValuesMaskWidget reportCreateParamsWaistInput,
      @NonNull AppCompatTextView reportCreateParamsWaistInputError,
      @NonNull RelativeLayout reportCreateParamsWaistInputLayout,
      @NonNull AppCompatTextView reportCreateParamsWaistInputUnit,
      @NonNull AppCompatTextView reportCreateParamsWaistTitle,
      @NonNull RelativeLayout reportCreateParamsWeight,
      @NonNull UserValuesMaskWidget reportCreateParamsWeightInput,
      @NonNull AppCompatTextView reportCreateParamsWeightInputError,
      @NonNull RelativeLayout reportCreateParamsWeightInputLayout,
      @NonNull AppCompatTextView reportCreateParamsWeightInputUnit,
      @NonNull AppCompatTextView reportCreateParamsWeightTitle,
      @NonNull RelativeLayout reportCreatePhotoBlockBack,
      @NonNull AppCompatTextView reportCreatePhotoBlockBackContent,
      @NonNull AppCompatImageView reportCreatePhotoBlockBackImage,
      @NonNull RelativeLayout reportCreatePhotoBlockFront,
      @NonNull AppCompatTextView reportCreatePhotoBlockFrontContent,
      @NonNull AppCompatImageView reportCreatePhotoBlockFrontImage,
      @NonNull RelativeLayout reportCreatePhotoBlockLeft,
      @NonNull AppCompatTextView reportCreatePhotoBlockLeftContent,
      @NonNull AppCompatImageView reportCreatePhotoBlockLeftImage,
      @NonNull LinearLayout reportCreatePhotoBlocks,
      @NonNull AppCompatTextView reportCreatePhotoDescription,
      @NonNull AppCompatTextView reportCreatePhotoTitle,
      @NonNull ProgressBar reportCreateProgressLayout, @NonNull IrnbyToolbar topAppBar) {
    // This is a plain copy with no null checks, because bind has already rejected any absent view
    // before reaching here.
    this.rootView = rootView;
    this.reportCreateDate = reportCreateDate;
    this.reportCreateDateInput = reportCreateDateInput;
    this.reportCreateDateInputLayout = reportCreateDateInputLayout;
    this.reportCreateDateTitle = reportCreateDateTitle;
    this.reportCreateHeaderImage = reportCreateHeaderImage;
    this.reportCreateNestedLayout = reportCreateNestedLayout;
    this.reportCreateParamsChest = reportCreateParamsChest;
    this.reportCreateParamsChestInput = reportCreateParamsChestInput;
    this.reportCreateParamsChestInputError = reportCreateParamsChestInputError;
    this.reportCreateParamsChestInputLayout = reportCreateParamsChestInputLayout;
    this.reportCreateParamsChestInputUnit = reportCreateParamsChestInputUnit;
    this.reportCreateParamsChestTitle = reportCreateParamsChestTitle;
    this.reportCreateParamsHip = reportCreateParamsHip;
    this.reportCreateParamsHipInput = reportCreateParamsHipInput;
    this.reportCreateParamsHipInputError = reportCreateParamsHipInputError;
    this.reportCreateParamsHipInputLayout = reportCreateParamsHipInputLayout;
    this.reportCreateParamsHipInputUnit = reportCreateParamsHipInputUnit;
    this.reportCreateParamsHipTitle = reportCreateParamsHipTitle;
    this.reportCreateParamsTitle = reportCreateParamsTitle;
    this.reportCreateParamsWaist = reportCreateParamsWaist;
    this.reportCreateParamsWaistInput = reportCreateParamsWaistInput;
    this.reportCreateParamsWaistInputError = reportCreateParamsWaistInputError;
    this.reportCreateParamsWaistInputLayout = reportCreateParamsWaistInputLayout;
    this.reportCreateParamsWaistInputUnit = reportCreateParamsWaistInputUnit;
    this.reportCreateParamsWaistTitle = reportCreateParamsWaistTitle;
    this.reportCreateParamsWeight = reportCreateParamsWeight;
    this.reportCreateParamsWeightInput = reportCreateParamsWeightInput;
    this.reportCreateParamsWeightInputError = reportCreateParamsWeightInputError;
    this.reportCreateParamsWeightInputLayout = reportCreateParamsWeightInputLayout;
    this.reportCreateParamsWeightInputUnit = reportCreateParamsWeightInputUnit;
    this.reportCreateParamsWeightTitle = reportCreateParamsWeightTitle;
    this.reportCreatePhotoBlockBack = reportCreatePhotoBlockBack;
    this.reportCreatePhotoBlockBackContent = reportCreatePhotoBlockBackContent;
    this.reportCreatePhotoBlockBackImage = reportCreatePhotoBlockBackImage;
    this.reportCreatePhotoBlockFront = reportCreatePhotoBlockFront;
    this.reportCreatePhotoBlockFrontContent = reportCreatePhotoBlockFrontContent;
    this.reportCreatePhotoBlockFrontImage = reportCreatePhotoBlockFrontImage;
    this.reportCreatePhotoBlockLeft = reportCreatePhotoBlockLeft;
    this.reportCreatePhotoBlockLeftContent = reportCreatePhotoBlockLeftContent;
    this.reportCreatePhotoBlockLeftImage = reportCreatePhotoBlockLeftImage;
    this.reportCreatePhotoBlocks = reportCreatePhotoBlocks;
    this.reportCreatePhotoDescription = reportCreatePhotoDescription;
    this.reportCreatePhotoTitle = reportCreatePhotoTitle;
    this.reportCreateProgressLayout = reportCreateProgressLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the stored root, not a fresh lookup, so it is the exact view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root then gets no layout params derived from a parent, and it
   * must be added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentReportCreateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the addView branch in the overload is never taken
    // from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. Passing
   * a parent while attachToParent is false only supplies layout params and does not add the view.
   */
  @NonNull
  public static FragmentReportCreateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches manually afterwards. LayoutInflater.inflate
    // returns the parent, not the inflated view, when it attaches itself, and bind needs the new
    // layout's own root to find its children and cast it.
    View root = inflater.inflate(R.layout.fragment_report_create_update, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so the binding is built from the same root whether
      // or not it was attached.
      parent.addView(root);
    }
    // Any absent or mistyped view surfaces here as an exception from bind, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, for example a fragment's existing view. rootView must be a
   * RelativeLayout for the final cast, and ViewBindings.findChildViewById searches below rootView,
   * so the root's own id is never among those matched.
   */
  @NonNull
  public static FragmentReportCreateUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any of the 45 checks jump straight to the error path below. The only
    // normal exit from the block is the return statement.
    missingId: {
      // Assigning id before each lookup is what lets the error path report the right view. If the
      // assignment came after the null check, a failure would name the previously found view
      // instead.
      id = R.id.reportCreateDate;
      // findChildViewById is generic, and the assignment to a RelativeLayout local inserts a cast.
      // A view of another type with this id therefore throws ClassCastException here rather than
      // returning null.
      RelativeLayout reportCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateDate == null) {
        break missingId;
      }

      id = R.id.reportCreateDateInput;
      AppCompatEditText reportCreateDateInput = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateDateInput == null) {
        break missingId;
      }

      id = R.id.reportCreateDateInputLayout;
      RelativeLayout reportCreateDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateDateInputLayout == null) {
        break missingId;
      }

      id = R.id.reportCreateDateTitle;
      AppCompatTextView reportCreateDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateDateTitle == null) {
        break missingId;
      }

      id = R.id.reportCreateHeaderImage;
      AppCompatImageView reportCreateHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateHeaderImage == null) {
        break missingId;
      }

      id = R.id.reportCreateNestedLayout;
      NestedScrollView reportCreateNestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateNestedLayout == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsChest;
      RelativeLayout reportCreateParamsChest = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsChest == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsChestInput;
      // Same pattern for the custom widget type. A layout that uses a plain EditText for this id
      // fails at this assignment, not at the null check.
      UserValuesMaskWidget reportCreateParamsChestInput = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsChestInput == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsChestInputError;
      AppCompatTextView reportCreateParamsChestInputError = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsChestInputError == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsChestInputLayout;
      RelativeLayout reportCreateParamsChestInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsChestInputLayout == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsChestInputUnit;
      AppCompatTextView reportCreateParamsChestInputUnit = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsChestInputUnit == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsChestTitle;
      AppCompatTextView reportCreateParamsChestTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsChestTitle == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsHip;
      RelativeLayout reportCreateParamsHip = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsHip == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsHipInput;
      UserValuesMaskWidget reportCreateParamsHipInput = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsHipInput == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsHipInputError;
      AppCompatTextView reportCreateParamsHipInputError = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsHipInputError == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsHipInputLayout;
      RelativeLayout reportCreateParamsHipInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsHipInputLayout == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsHipInputUnit;
      AppCompatTextView reportCreateParamsHipInputUnit = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsHipInputUnit == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsHipTitle;
      AppCompatTextView reportCreateParamsHipTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsHipTitle == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ids, so when several views are absent, the one
      // reported is the first of them in this sequence, not the first in the layout.
      id = R.id.reportCreateParamsTitle;
      AppCompatTextView reportCreateParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsTitle == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWaist;
      RelativeLayout reportCreateParamsWaist = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWaist == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWaistInput;
      UserValuesMaskWidget reportCreateParamsWaistInput = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWaistInput == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWaistInputError;
      AppCompatTextView reportCreateParamsWaistInputError = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWaistInputError == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWaistInputLayout;
      RelativeLayout reportCreateParamsWaistInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWaistInputLayout == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWaistInputUnit;
      AppCompatTextView reportCreateParamsWaistInputUnit = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWaistInputUnit == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWaistTitle;
      AppCompatTextView reportCreateParamsWaistTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWaistTitle == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWeight;
      RelativeLayout reportCreateParamsWeight = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWeight == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWeightInput;
      UserValuesMaskWidget reportCreateParamsWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWeightInput == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWeightInputError;
      AppCompatTextView reportCreateParamsWeightInputError = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWeightInputError == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWeightInputLayout;
      RelativeLayout reportCreateParamsWeightInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWeightInputLayout == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWeightInputUnit;
      AppCompatTextView reportCreateParamsWeightInputUnit = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWeightInputUnit == null) {
        break missingId;
      }

      id = R.id.reportCreateParamsWeightTitle;
      AppCompatTextView reportCreateParamsWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateParamsWeightTitle == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoBlockBack;
      RelativeLayout reportCreatePhotoBlockBack = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoBlockBack == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoBlockBackContent;
      AppCompatTextView reportCreatePhotoBlockBackContent = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoBlockBackContent == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoBlockBackImage;
      AppCompatImageView reportCreatePhotoBlockBackImage = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoBlockBackImage == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoBlockFront;
      RelativeLayout reportCreatePhotoBlockFront = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoBlockFront == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoBlockFrontContent;
      AppCompatTextView reportCreatePhotoBlockFrontContent = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoBlockFrontContent == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoBlockFrontImage;
      AppCompatImageView reportCreatePhotoBlockFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoBlockFrontImage == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoBlockLeft;
      RelativeLayout reportCreatePhotoBlockLeft = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoBlockLeft == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoBlockLeftContent;
      AppCompatTextView reportCreatePhotoBlockLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoBlockLeftContent == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoBlockLeftImage;
      AppCompatImageView reportCreatePhotoBlockLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoBlockLeftImage == null) {
        break missingId;
      }

      // If this container were absent, the check would stop here even though the nine block views
      // above it were already found. Finding children does not depend on finding their container,
      // since each search starts from rootView.
      id = R.id.reportCreatePhotoBlocks;
      LinearLayout reportCreatePhotoBlocks = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoBlocks == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoDescription;
      AppCompatTextView reportCreatePhotoDescription = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoDescription == null) {
        break missingId;
      }

      id = R.id.reportCreatePhotoTitle;
      AppCompatTextView reportCreatePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportCreatePhotoTitle == null) {
        break missingId;
      }

      id = R.id.reportCreateProgressLayout;
      ProgressBar reportCreateProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCreateProgressLayout == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every one of the 45 ids resolved
      // to a non-null view of the declared type.
      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups. A root of the wrong type therefore
      // surfaces as ClassCastException only when every child is present; otherwise the
      // missing-view exception wins.
      return new FragmentReportCreateUpdateBinding((RelativeLayout) rootView, reportCreateDate,
          reportCreateDateInput, reportCreateDateInputLayout, reportCreateDateTitle,
          reportCreateHeaderImage, reportCreateNestedLayout, reportCreateParamsChest,
          reportCreateParamsChestInput, reportCreateParamsChestInputError,
          reportCreateParamsChestInputLayout, reportCreateParamsChestInputUnit,
          reportCreateParamsChestTitle, reportCreateParamsHip, reportCreateParamsHipInput,
          reportCreateParamsHipInputError, reportCreateParamsHipInputLayout,
          reportCreateParamsHipInputUnit, reportCreateParamsHipTitle, reportCreateParamsTitle,
          reportCreateParamsWaist, reportCreateParamsWaistInput, reportCreateParamsWaistInputError,
          reportCreateParamsWaistInputLayout, reportCreateParamsWaistInputUnit,
          reportCreateParamsWaistTitle, reportCreateParamsWeight, reportCreateParamsWeightInput,
          reportCreateParamsWeightInputError, reportCreateParamsWeightInputLayout,
          reportCreateParamsWeightInputUnit, reportCreateParamsWeightTitle,
          reportCreatePhotoBlockBack, reportCreatePhotoBlockBackContent,
          reportCreatePhotoBlockBackImage, reportCreatePhotoBlockFront,
          reportCreatePhotoBlockFrontContent, reportCreatePhotoBlockFrontImage,
          reportCreatePhotoBlockLeft, reportCreatePhotoBlockLeftContent,
          reportCreatePhotoBlockLeftImage, reportCreatePhotoBlocks, reportCreatePhotoDescription,
          reportCreatePhotoTitle, reportCreateProgressLayout, topAppBar);
    }
    // Reached only through a break, when id holds the failing lookup. getResourceName turns the
    // integer into a package:type/entry string; for the last lookup that is
    // ru.sydezo.app:id/topAppBar.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the message, so a layout missing topAppBar reports "Missing
    // required view with ID: ru.sydezo.app:id/topAppBar". Code that catches this exception should
    // expect NullPointerException, not a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
