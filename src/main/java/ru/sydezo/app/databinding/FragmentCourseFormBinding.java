/*
 * Gives typed, non-null access to every view in the course form layout, so fragment code can reach
 * fields such as the birthday, height, weight and country inputs without its own lookups. The two
 * inflate methods build the view tree from R.layout.fragment_course_form and pass its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. When every view is found, bind passes them all
 * to the private constructor, which stores them in final fields. getRoot then returns the same
 * RelativeLayout that bind received.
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

public final class FragmentCourseFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to RelativeLayout, so a layout
   * whose root is another class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout courseFormAimTypeControls;

  @NonNull
  public final RelativeLayout courseFormBodyBirthday;

  @NonNull
  public final AppCompatTextView courseFormBodyBirthdayError;

  @NonNull
  public final AppCompatEditText courseFormBodyBirthdayInput;

  @NonNull
  public final AppCompatTextView courseFormBodyBirthdayTitle;

  @NonNull
  public final LinearLayout courseFormBodyLayout;

  @NonNull
  public final LinearLayout courseFormComplexityTypeControls;

  @NonNull
  public final RelativeLayout courseFormEatingTypeForm;

  @NonNull
  public final AppCompatImageView courseFormEatingTypeFormChevron;

  @NonNull
  public final AppCompatTextView courseFormEatingTypeFormValue;

  @NonNull
  public final RelativeLayout courseFormEatingTypeLayout;

  @NonNull
  public final AppCompatTextView courseFormEatingTypeTitle;

  @NonNull
  public final AppCompatTextView courseFormHeadline;

  @NonNull
  public final AppCompatTextView courseFormHeightError;

  @NonNull
  public final AppCompatEditText courseFormHeightInput;

  @NonNull
  public final RelativeLayout courseFormHeightLayout;

  @NonNull
  public final AppCompatTextView courseFormHeightTitle;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root rather than
   * searching for it by id.
   */
  @NonNull
  public final RelativeLayout courseFormLayout;

  @NonNull
  public final LinearLayout courseFormMarketingControls;

  @NonNull
  public final NestedScrollView courseFormNestedBody;

  @NonNull
  public final LinearLayout courseFormNutritionControls;

  @NonNull
  public final AppCompatTextView courseFormPlaceControlLeft;

  @NonNull
  public final AppCompatTextView courseFormPlaceControlRight;

  @NonNull
  public final LinearLayout courseFormPlaceControls;

  @NonNull
  public final RelativeLayout courseFormPlaceCountry;

  @NonNull
  public final AppCompatImageView courseFormPlaceCountryChevron;

  @NonNull
  public final AppCompatTextView courseFormPlaceCountryError;

  @NonNull
  public final AppCompatImageView courseFormPlaceCountryFlag;

  @NonNull
  public final RelativeLayout courseFormPlaceCountryForm;

  @NonNull
  public final AppCompatTextView courseFormPlaceCountryName;

  @NonNull
  public final AppCompatTextView courseFormPlaceCountryTitle;

  @NonNull
  public final RelativeLayout courseFormPlaceLayout;

  @NonNull
  public final AppCompatTextView courseFormPlaceTitle;

  @NonNull
  public final AppCompatTextView courseFormPlaceTitleContent;

  @NonNull
  public final ProgressBar courseFormProgress;

  @NonNull
  public final AppCompatTextView courseFormWeightError;

  /**
   * Declared as the project's UserValuesMaskWidget rather than a stock edit text, so the view
   * under courseFormWeightInput in the layout must be that class or assignable to it.
   */
  @NonNull
  public final UserValuesMaskWidget courseFormWeightInput;

  @NonNull
  public final RelativeLayout courseFormWeightLayout;

  @NonNull
  public final AppCompatTextView courseFormWeightTitle;

  @NonNull
  public final AppCompatTextView courseFromActivateButton;

  /**
   * Typed as IrnbyToolbar, so the layout must place that widget under the topAppBar id for bind to
   * succeed.
   */
  @NonNull
  public final IrnbyToolbar topAppBar;

  /**
   * Parameter order must match the argument list in bind's return statement exactly; several
   * neighbours share a type, so swapping two of them would still compile yet wire the wrong views
   * to the fields.
   */
  private FragmentCourseFormBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout courseFormAimTypeControls,
      @NonNull RelativeLayout courseFormBodyBirthday,
      @NonNull AppCompatTextView courseFormBodyBirthdayError,
      @NonNull AppCompatEditText courseFormBodyBirthdayInput,
      @NonNull AppCompatTextView courseFormBodyBirthdayTitle,
      @NonNull LinearLayout courseFormBodyLayout,
      @NonNull LinearLayout courseFormComplexityTypeControls,
      @NonNull RelativeLayout courseFormEatingTypeForm,
      @NonNull AppCompatImageView courseFormEatingTypeFormChevron,
      @NonNull AppCompatTextView courseFormEatingTypeFormValue,
      @NonNull RelativeLayout courseFormEatingTypeLayout,
      @NonNull AppCompatTextView courseFormEatingTypeTitle,
      @NonNull AppCompatTextView courseFormHeadline,
      @NonNull AppCompatTextView courseFormHeightError,
      @NonNull AppCompatEditText courseFormHeightInput,
      @NonNull RelativeLayout courseFormHeightLayout,
      @NonNull AppCompatTextView courseFormHeightTitle,
      @NonNull RelativeLayout courseFormLayout,
      @NonNull LinearLayout courseFormMarketingControls,
      @NonNull NestedScrollView courseFormNestedBody,
      @NonNull LinearLayout courseFormNutritionControls,
      @NonNull AppCompatTextView courseFormPlaceControlLeft,
      @NonNull AppCompatTextView courseFormPlaceControlRight,
      @NonNull LinearLayout courseFormPlaceControls,
      @NonNull RelativeLayout courseFormPlaceCountry,
      @NonNull AppCompatImageView courseFormPlaceCountryChevron,
      @NonNull AppCompatTextView courseFormPlaceCountryError,
      @NonNull AppCompatImageView courseFormPlaceCountryFlag,
      @NonNull RelativeLayout courseFormPlaceCountryForm,
      @NonNull AppCompatTextView courseFormPlaceCountryName,
      @NonNull AppCompatTextView courseFormPlaceCountryTitle,
      @NonNull RelativeLayout courseFormPlaceLayout,
      @NonNull AppCompatTextView courseFormPlaceTitle,
      @NonNull AppCompatTextView courseFormPlaceTitleContent,
      @NonNull ProgressBar courseFormProgress,
      @NonNull AppCompatTextView courseFormWeightError,
      @NonNull UserValuesMaskWidget courseFormWeightInput,
      @NonNull RelativeLayout courseFormWeightLayout,
      @NonNull AppCompatTextView courseFormWeightTitle,
      @NonNull AppCompatTextView courseFromActivateButton, @NonNull IrnbyToolbar topAppBar) {
    // Each argument was already null-checked in bind, so these stores keep the @NonNull promise on
    // every field without further checks.
    this.rootView = rootView;
    this.courseFormAimTypeControls = courseFormAimTypeControls;
    this.courseFormBodyBirthday = courseFormBodyBirthday;
    this.courseFormBodyBirthdayError = courseFormBodyBirthdayError;
    this.courseFormBodyBirthdayInput = courseFormBodyBirthdayInput;
    this.courseFormBodyBirthdayTitle = courseFormBodyBirthdayTitle;
    this.courseFormBodyLayout = courseFormBodyLayout;
    this.courseFormComplexityTypeControls = courseFormComplexityTypeControls;
    this.courseFormEatingTypeForm = courseFormEatingTypeForm;
    this.courseFormEatingTypeFormChevron = courseFormEatingTypeFormChevron;
    this.courseFormEatingTypeFormValue = courseFormEatingTypeFormValue;
    this.courseFormEatingTypeLayout = courseFormEatingTypeLayout;
    this.courseFormEatingTypeTitle = courseFormEatingTypeTitle;
    this.courseFormHeadline = courseFormHeadline;
    this.courseFormHeightError = courseFormHeightError;
    this.courseFormHeightInput = courseFormHeightInput;
    this.courseFormHeightLayout = courseFormHeightLayout;
    this.courseFormHeightTitle = courseFormHeightTitle;
    this.courseFormLayout = courseFormLayout;
    this.courseFormMarketingControls = courseFormMarketingControls;
    this.courseFormNestedBody = courseFormNestedBody;
    this.courseFormNutritionControls = courseFormNutritionControls;
    this.courseFormPlaceControlLeft = courseFormPlaceControlLeft;
    this.courseFormPlaceControlRight = courseFormPlaceControlRight;
    this.courseFormPlaceControls = courseFormPlaceControls;
    this.courseFormPlaceCountry = courseFormPlaceCountry;
    this.courseFormPlaceCountryChevron = courseFormPlaceCountryChevron;
    this.courseFormPlaceCountryError = courseFormPlaceCountryError;
    this.courseFormPlaceCountryFlag = courseFormPlaceCountryFlag;
    this.courseFormPlaceCountryForm = courseFormPlaceCountryForm;
    this.courseFormPlaceCountryName = courseFormPlaceCountryName;
    this.courseFormPlaceCountryTitle = courseFormPlaceCountryTitle;
    this.courseFormPlaceLayout = courseFormPlaceLayout;
    this.courseFormPlaceTitle = courseFormPlaceTitle;
    this.courseFormPlaceTitleContent = courseFormPlaceTitleContent;
    this.courseFormProgress = courseFormProgress;
    this.courseFormWeightError = courseFormWeightError;
    this.courseFormWeightInput = courseFormWeightInput;
    this.courseFormWeightLayout = courseFormWeightLayout;
    this.courseFormWeightTitle = courseFormWeightTitle;
    this.courseFromActivateButton = courseFromActivateButton;
    this.topAppBar = topAppBar;
  }

  /**
   * Satisfies ViewBinding, so a caller such as a fragment's onCreateView can return this view as
   * its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no container to build layout params for the root,
   * so the root's own layout_ attributes from the XML are not applied here.
   */
  @NonNull
  public static FragmentCourseFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to create suitable layout params for the root; whether it
   * is joined to the parent is decided by attachToParent.
   */
  @NonNull
  public static FragmentCourseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than the parent; bind must receive that root, which it would not if the inflater attached
    // and returned the parent.
    View root = inflater.inflate(R.layout.fragment_course_form, parent, false);
    // When true, the parent must be non-null, or addView throws a NullPointerException; the view
    // is attached only after inflation, so it is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding refers to the new root whether or not it was attached to the parent.
    return bind(root);
  }

  /**
   * Works on a view from any source, such as one inflated earlier, as long as its subtree holds
   * every required id; each view is fetched once here and kept, so later field reads cost nothing.
   */
  @NonNull
  public static FragmentCourseFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // A break anywhere inside this labeled block jumps straight to the lines after it, where id
    // still holds the lookup that failed; the normal path leaves through the return inside the
    // block.
    missingId: {
      // For example, if the layout lacked courseFormBodyBirthday, this first lookup would pass, id
      // would then be set to R.id.courseFormBodyBirthday, the next check would break, and the
      // exception would name that id. Only the first absent view is ever reported.
      id = R.id.courseFormAimTypeControls;
      // findChildViewById searches the root's children, not the root itself, and its generic
      // return type is inferred from this local; a view found under this id but of another class
      // throws ClassCastException here instead of reaching the null check.
      LinearLayout courseFormAimTypeControls = ViewBindings.findChildViewById(rootView, id);
      if (courseFormAimTypeControls == null) {
        break missingId;
      }

      id = R.id.courseFormBodyBirthday;
      RelativeLayout courseFormBodyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (courseFormBodyBirthday == null) {
        break missingId;
      }

      id = R.id.courseFormBodyBirthdayError;
      AppCompatTextView courseFormBodyBirthdayError = ViewBindings.findChildViewById(rootView, id);
      if (courseFormBodyBirthdayError == null) {
        break missingId;
      }

      id = R.id.courseFormBodyBirthdayInput;
      AppCompatEditText courseFormBodyBirthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (courseFormBodyBirthdayInput == null) {
        break missingId;
      }

      id = R.id.courseFormBodyBirthdayTitle;
      AppCompatTextView courseFormBodyBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormBodyBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.courseFormBodyLayout;
      LinearLayout courseFormBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFormBodyLayout == null) {
        break missingId;
      }

      id = R.id.courseFormComplexityTypeControls;
      LinearLayout courseFormComplexityTypeControls = ViewBindings.findChildViewById(rootView, id);
      if (courseFormComplexityTypeControls == null) {
        break missingId;
      }

      id = R.id.courseFormEatingTypeForm;
      RelativeLayout courseFormEatingTypeForm = ViewBindings.findChildViewById(rootView, id);
      if (courseFormEatingTypeForm == null) {
        break missingId;
      }

      id = R.id.courseFormEatingTypeFormChevron;
      AppCompatImageView courseFormEatingTypeFormChevron = ViewBindings.findChildViewById(rootView, id);
      if (courseFormEatingTypeFormChevron == null) {
        break missingId;
      }

      id = R.id.courseFormEatingTypeFormValue;
      AppCompatTextView courseFormEatingTypeFormValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormEatingTypeFormValue == null) {
        break missingId;
      }

      id = R.id.courseFormEatingTypeLayout;
      RelativeLayout courseFormEatingTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFormEatingTypeLayout == null) {
        break missingId;
      }

      id = R.id.courseFormEatingTypeTitle;
      AppCompatTextView courseFormEatingTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormEatingTypeTitle == null) {
        break missingId;
      }

      id = R.id.courseFormHeadline;
      AppCompatTextView courseFormHeadline = ViewBindings.findChildViewById(rootView, id);
      if (courseFormHeadline == null) {
        break missingId;
      }

      id = R.id.courseFormHeightError;
      AppCompatTextView courseFormHeightError = ViewBindings.findChildViewById(rootView, id);
      if (courseFormHeightError == null) {
        break missingId;
      }

      id = R.id.courseFormHeightInput;
      AppCompatEditText courseFormHeightInput = ViewBindings.findChildViewById(rootView, id);
      if (courseFormHeightInput == null) {
        break missingId;
      }

      id = R.id.courseFormHeightLayout;
      RelativeLayout courseFormHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFormHeightLayout == null) {
        break missingId;
      }

      id = R.id.courseFormHeightTitle;
      AppCompatTextView courseFormHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormHeightTitle == null) {
        break missingId;
      }

      // No id is set or searched for here, because the child search would never match the root
      // itself; a failure of this cast therefore throws ClassCastException directly and never
      // reaches the missing-view report.
      RelativeLayout courseFormLayout = (RelativeLayout) rootView;

      // id is assigned again before this lookup, so the value left from courseFormHeightTitle
      // cannot be reported by mistake if this view is absent.
      id = R.id.courseFormMarketingControls;
      LinearLayout courseFormMarketingControls = ViewBindings.findChildViewById(rootView, id);
      if (courseFormMarketingControls == null) {
        break missingId;
      }

      id = R.id.courseFormNestedBody;
      NestedScrollView courseFormNestedBody = ViewBindings.findChildViewById(rootView, id);
      if (courseFormNestedBody == null) {
        break missingId;
      }

      id = R.id.courseFormNutritionControls;
      LinearLayout courseFormNutritionControls = ViewBindings.findChildViewById(rootView, id);
      if (courseFormNutritionControls == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceControlLeft;
      AppCompatTextView courseFormPlaceControlLeft = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceControlLeft == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceControlRight;
      AppCompatTextView courseFormPlaceControlRight = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceControlRight == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceControls;
      LinearLayout courseFormPlaceControls = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceControls == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceCountry;
      RelativeLayout courseFormPlaceCountry = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceCountry == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceCountryChevron;
      AppCompatImageView courseFormPlaceCountryChevron = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceCountryChevron == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceCountryError;
      AppCompatTextView courseFormPlaceCountryError = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceCountryError == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceCountryFlag;
      AppCompatImageView courseFormPlaceCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceCountryFlag == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceCountryForm;
      RelativeLayout courseFormPlaceCountryForm = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceCountryForm == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceCountryName;
      AppCompatTextView courseFormPlaceCountryName = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceCountryName == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceCountryTitle;
      AppCompatTextView courseFormPlaceCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceCountryTitle == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceLayout;
      RelativeLayout courseFormPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceLayout == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceTitle;
      AppCompatTextView courseFormPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceTitle == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceTitleContent;
      AppCompatTextView courseFormPlaceTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceTitleContent == null) {
        break missingId;
      }

      id = R.id.courseFormProgress;
      ProgressBar courseFormProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseFormProgress == null) {
        break missingId;
      }

      id = R.id.courseFormWeightError;
      AppCompatTextView courseFormWeightError = ViewBindings.findChildViewById(rootView, id);
      if (courseFormWeightError == null) {
        break missingId;
      }

      id = R.id.courseFormWeightInput;
      // As with every lookup, the found view's class must fit UserValuesMaskWidget; a plain edit
      // text under this id fails with a cast error rather than a missing-view error.
      UserValuesMaskWidget courseFormWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (courseFormWeightInput == null) {
        break missingId;
      }

      id = R.id.courseFormWeightLayout;
      RelativeLayout courseFormWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFormWeightLayout == null) {
        break missingId;
      }

      id = R.id.courseFormWeightTitle;
      AppCompatTextView courseFormWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormWeightTitle == null) {
        break missingId;
      }

      // The field and id keep the courseFrom spelling, so the layout id must use the same spelling
      // for this lookup to find the view.
      id = R.id.courseFromActivateButton;
      AppCompatTextView courseFromActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (courseFromActivateButton == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      // Last lookup; reaching the return below means every one of the required views was found.
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one, including
      // courseFormLayout, which is the cast root placed between courseFormHeightTitle and
      // courseFormMarketingControls.
      return new FragmentCourseFormBinding((RelativeLayout) rootView, courseFormAimTypeControls,
          courseFormBodyBirthday, courseFormBodyBirthdayError, courseFormBodyBirthdayInput,
          courseFormBodyBirthdayTitle, courseFormBodyLayout, courseFormComplexityTypeControls,
          courseFormEatingTypeForm, courseFormEatingTypeFormChevron, courseFormEatingTypeFormValue,
          courseFormEatingTypeLayout, courseFormEatingTypeTitle, courseFormHeadline,
          courseFormHeightError, courseFormHeightInput, courseFormHeightLayout,
          courseFormHeightTitle, courseFormLayout, courseFormMarketingControls, courseFormNestedBody,
          courseFormNutritionControls, courseFormPlaceControlLeft, courseFormPlaceControlRight,
          courseFormPlaceControls, courseFormPlaceCountry, courseFormPlaceCountryChevron,
          courseFormPlaceCountryError, courseFormPlaceCountryFlag, courseFormPlaceCountryForm,
          courseFormPlaceCountryName, courseFormPlaceCountryTitle, courseFormPlaceLayout,
          courseFormPlaceTitle, courseFormPlaceTitleContent, courseFormProgress,
          courseFormWeightError, courseFormWeightInput, courseFormWeightLayout,
          courseFormWeightTitle, courseFromActivateButton, topAppBar);
    }
    // Reached only through a break, so id is the id of the first view that was not found.
    // getResourceName turns it into the form package:type/entry, such as
    // ru.sydezo.app:id/courseFormHeadline, which names the view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never need to check the result, and a
    // layout that no longer matches this class fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
