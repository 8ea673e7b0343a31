/*
 * Holds typed references to the views with listed ids in the fragment_course_form_complete layout,
 * so callers reach them as fields instead of searching the tree each time. A caller either
 * inflates the layout through one of the two inflate methods or hands an already inflated root to
 * bind. Both inflate methods end in bind, which finds each child by id, stops at the first one it
 * cannot find, and throws with that id's resource name. On success the private constructor stores
 * the root and every child in final fields, so an instance never holds a null view. The root must
 * be a RelativeLayout, since bind casts it and also exposes it as courseFormCompleteLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

/**
 * Implements ViewBinding so code that handles any binding can call getRoot without knowing this
 * type; all view fields are final and set once in the constructor.
 */
public final class FragmentCourseFormCompleteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object for
   * courseFormCompleteLayout, so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout courseFormCompleteBodyLayout;

  @NonNull
  public final AppCompatTextView courseFormCompleteChangeButton;

  @NonNull
  public final AppCompatTextView courseFormCompleteHeadline;

  @NonNull
  public final RelativeLayout courseFormCompleteInfoLayout;

  @NonNull
  public final AppCompatTextView courseFormCompleteInfoText;

  /**
   * From here the Label views come in groups of three: a RelativeLayout followed by its Title and
   * Value text views. The ten groups are Activity, AimNutrition, Birthday, Competition, Country,
   * EatingType, Height, Place, TypeNutrition and Weight, each in that same order everywhere in
   * this class.
   */
  @NonNull
  public final RelativeLayout courseFormCompleteLabelActivity;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelActivityTitle;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelActivityValue;

  @NonNull
  public final RelativeLayout courseFormCompleteLabelAimNutrition;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelAimNutritionTitle;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelAimNutritionValue;

  @NonNull
  public final RelativeLayout courseFormCompleteLabelBirthday;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelBirthdayTitle;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelBirthdayValue;

  @NonNull
  public final RelativeLayout courseFormCompleteLabelCompetition;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelCompetitionTitle;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelCompetitionValue;

  @NonNull
  public final RelativeLayout courseFormCompleteLabelCountry;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelCountryTitle;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelCountryValue;

  @NonNull
  public final RelativeLayout courseFormCompleteLabelEatingType;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelEatingTypeTitle;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelEatingTypeValue;

  @NonNull
  public final RelativeLayout courseFormCompleteLabelHeight;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelHeightTitle;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelHeightValue;

  @NonNull
  public final RelativeLayout courseFormCompleteLabelPlace;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelPlaceTitle;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelPlaceValue;

  @NonNull
  public final RelativeLayout courseFormCompleteLabelTypeNutrition;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelTypeNutritionTitle;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelTypeNutritionValue;

  @NonNull
  public final RelativeLayout courseFormCompleteLabelWeight;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelWeightTitle;

  @NonNull
  public final AppCompatTextView courseFormCompleteLabelWeightValue;

  /**
   * Not looked up by id; bind assigns the root view itself here, so this field and rootView are
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout courseFormCompleteLayout;

  @NonNull
  public final NestedScrollView courseFormCompleteNestedLayout;

  @NonNull
  public final ProgressBar courseFormCompleteProgress;

  /**
   * Looked up by R.id.courseFromCompleteActivateButton, whose spelling this field name shares, so
   * searches for uses need this exact spelling.
   */
  @NonNull
  public final AppCompatTextView courseFromCompleteActivateButton;

  /**
   * Typed as the app's IrnbyToolbar, so the view with this id in the layout must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final IrnbyToolbar topAppBar;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * Many adjacent parameters share a type, so a swapped argument in bind would still compile; the
   * argument list there must keep exactly this order.
   */
  private FragmentCourseFormCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout courseFormCompleteBodyLayout,
      @NonNull AppCompatTextView courseFormCompleteChangeButton,
      @NonNull AppCompatTextView courseFormCompleteHeadline,
      @NonNull RelativeLayout courseFormCompleteInfoLayout,
      @NonNull AppCompatTextView courseFormCompleteInfoText,
      @NonNull RelativeLayout courseFormCompleteLabelActivity,
      @NonNull AppCompatTextView courseFormCompleteLabelActivityTitle,
      @NonNull AppCompatTextView courseFormCompleteLabelActivityValue,
      @NonNull RelativeLayout courseFormCompleteLabelAimNutrition,
      @NonNull AppCompatTextView courseFormCompleteLabelAimNutritionTitle,
      @NonNull AppCompatTextView courseFormCompleteLabelAimNutritionValue,
      @NonNull RelativeLayout courseFormCompleteLabelBirthday,
      @NonNull AppCompatTextView courseFormCompleteLabelBirthdayTitle,
      @NonNull AppCompatTextView courseFormCompleteLabelBirthdayValue,
      @NonNull RelativeLayout courseFormCompleteLabelCompetition,
      @NonNull AppCompatTextView courseFormCompleteLabelCompetitionTitle,
      @NonNull AppCompatTextView courseFormCompleteLabelCompetitionValue,
      @NonNull RelativeLayout courseFormCompleteLabelCountry,
      @NonNull AppCompatTextView courseFormCompleteLabelCountryTitle,
      @NonNull AppCompatTextView courseFormCompleteLabelCountryValue,
      @NonNull RelativeLayout courseFormCompleteLabelEatingType,
      @NonNull AppCompatTextView courseFormCompleteLabelEatingTypeTitle,
      @NonNull AppCompatTextView courseFormCompleteLabelEatingTypeValue,
      @NonNull RelativeLayout courseFormCompleteLabelHeight,
      @NonNull AppCompatTextView courseFormCompleteLabelHeightTitle,
      @NonNull AppCompatTextView courseFormCompleteLabelHeightValue,
      @NonNull RelativeLayout courseFormCompleteLabelPlace,
      @NonNull AppCompatTextView courseFormCompleteLabelPlaceTitle,
      @NonNull AppCompatTextView courseFormCompleteLabelPlaceValue,
      @NonNull RelativeLayout courseFormCompleteLabelTypeNutrition,
      @NonNull AppCompatTextView courseFormCompleteLabelTypeNutritionTitle,
      @NonNull AppCompatTextView courseFormCompleteLabelTypeNutritionValue,
      @NonNull RelativeLayout courseFormCompleteLabelWeight,
      @NonNull AppCompatTextView courseFormCompleteLabelWeightTitle,
      @NonNull AppCompatTextView courseFormCompleteLabelWeightValue,
      @NonNull RelativeLayout courseFormCompleteLayout,
      @NonNull NestedScrollView courseFormCompleteNestedLayout,
      @NonNull ProgressBar courseFormCompleteProgress,
      @NonNull AppCompatTextView courseFromCompleteActivateButton,
      @NonNull IrnbyToolbar topAppBar) {
    // Only references are stored; the views stay in the tree they were found in.
    this.rootView = rootView;
    this.courseFormCompleteBodyLayout = courseFormCompleteBodyLayout;
    this.courseFormCompleteChangeButton = courseFormCompleteChangeButton;
    this.courseFormCompleteHeadline = courseFormCompleteHeadline;
    this.courseFormCompleteInfoLayout = courseFormCompleteInfoLayout;
    this.courseFormCompleteInfoText = courseFormCompleteInfoText;
    this.courseFormCompleteLabelActivity = courseFormCompleteLabelActivity;
    this.courseFormCompleteLabelActivityTitle = courseFormCompleteLabelActivityTitle;
    this.courseFormCompleteLabelActivityValue = courseFormCompleteLabelActivityValue;
    this.courseFormCompleteLabelAimNutrition = courseFormCompleteLabelAimNutrition;
    this.courseFormCompleteLabelAimNutritionTitle = courseFormCompleteLabelAimNutritionTitle;
    this.courseFormCompleteLabelAimNutritionValue = courseFormCompleteLabelAimNutritionValue;
    this.courseFormCompleteLabelBirthday = courseFormCompleteLabelBirthday;
    this.courseFormCompleteLabelBirthdayTitle = courseFormCompleteLabelBirthdayTitle;
    this.courseFormCompleteLabelBirthdayValue = courseFormCompleteLabelBirthdayValue;
    this.courseFormCompleteLabelCompetition = courseFormCompleteLabelCompetition;
    this.courseFormCompleteLabelCompetitionTitle = courseFormCompleteLabelCompetitionTitle;
    this.courseFormCompleteLabelCompetitionValue = courseFormCompleteLabelCompetitionValue;
    this.courseFormCompleteLabelCountry = courseFormCompleteLabelCountry;
    this.courseFormCompleteLabelCountryTitle = courseFormCompleteLabelCountryTitle;
    this.courseFormCompleteLabelCountryValue = courseFormCompleteLabelCountryValue;
    this.courseFormCompleteLabelEatingType = courseFormCompleteLabelEatingType;
    this.courseFormCompleteLabelEatingTypeTitle = courseFormCompleteLabelEatingTypeTitle;
    this.courseFormCompleteLabelEatingTypeValue = courseFormCompleteLabelEatingTypeValue;
    this.courseFormCompleteLabelHeight = courseFormCompleteLabelHeight;
    this.courseFormCompleteLabelHeightTitle = courseFormCompleteLabelHeightTitle;
    this.courseFormCompleteLabelHeightValue = courseFormCompleteLabelHeightValue;
    this.courseFormCompleteLabelPlace = courseFormCompleteLabelPlace;
    this.courseFormCompleteLabelPlaceTitle = courseFormCompleteLabelPlaceTitle;
    this.courseFormCompleteLabelPlaceValue = courseFormCompleteLabelPlaceValue;
    this.courseFormCompleteLabelTypeNutrition = courseFormCompleteLabelTypeNutrition;
    this.courseFormCompleteLabelTypeNutritionTitle = courseFormCompleteLabelTypeNutritionTitle;
    this.courseFormCompleteLabelTypeNutritionValue = courseFormCompleteLabelTypeNutritionValue;
    this.courseFormCompleteLabelWeight = courseFormCompleteLabelWeight;
    this.courseFormCompleteLabelWeightTitle = courseFormCompleteLabelWeightTitle;
    this.courseFormCompleteLabelWeightValue = courseFormCompleteLabelWeightValue;
    // Receives the root a second time, since bind passes the cast rootView both as the first
    // argument and for this parameter.
    this.courseFormCompleteLayout = courseFormCompleteLayout;
    this.courseFormCompleteNestedLayout = courseFormCompleteNestedLayout;
    this.courseFormCompleteProgress = courseFormCompleteProgress;
    this.courseFromCompleteActivateButton = courseFromCompleteActivateButton;
    this.topAppBar = topAppBar;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers needing layout-specific
   * calls on the root need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseFormCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the result stays detached and its root
    // layout params are not resolved against any container until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater builds the root's layout params from it. Attaching is optional and
   * done by hand below.
   */
  @NonNull
  public static FragmentCourseFormCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true it would return the parent instead of
    // the layout root, and bind needs the layout root. Passing parent still lets the root get
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_course_form_complete, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable: inflate(inflater,
    // null, true) inflates, then throws NullPointerException on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only ones from inflate. All 39 child ids must resolve
   * under rootView, and rootView must be a RelativeLayout or the cast throws ClassCastException
   * once every lookup has passed.
   */
  @NonNull
  public static FragmentCourseFormCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block with id still
    // holding the failing resource id. The only normal way out of the block is the return at its
    // end, so falling past it always means a view was missing.
    missingId: {
      // id must be set before every lookup; a lookup added without its own assignment would report
      // the previous view's name when it fails.
      id = R.id.courseFormCompleteBodyLayout;
      // findChildViewById returns null when no view with the id is found beneath rootView. The
      // generic return type lets the assignment choose the class, so a view of the wrong class
      // fails with ClassCastException here rather than producing null.
      LinearLayout courseFormCompleteBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteBodyLayout == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteChangeButton;
      AppCompatTextView courseFormCompleteChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteChangeButton == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteHeadline;
      AppCompatTextView courseFormCompleteHeadline = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteHeadline == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteInfoLayout;
      RelativeLayout courseFormCompleteInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteInfoLayout == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteInfoText;
      AppCompatTextView courseFormCompleteInfoText = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteInfoText == null) {
        break missingId;
      }

      // Checks run in a fixed sequence, so when several views are missing only the first in this
      // sequence is named; restoring it can expose the next one on the following run.
      id = R.id.courseFormCompleteLabelActivity;
      RelativeLayout courseFormCompleteLabelActivity = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelActivity == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelActivityTitle;
      AppCompatTextView courseFormCompleteLabelActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelActivityTitle == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelActivityValue;
      AppCompatTextView courseFormCompleteLabelActivityValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelActivityValue == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelAimNutrition;
      RelativeLayout courseFormCompleteLabelAimNutrition = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelAimNutrition == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelAimNutritionTitle;
      AppCompatTextView courseFormCompleteLabelAimNutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelAimNutritionTitle == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelAimNutritionValue;
      AppCompatTextView courseFormCompleteLabelAimNutritionValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelAimNutritionValue == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelBirthday;
      RelativeLayout courseFormCompleteLabelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelBirthday == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelBirthdayTitle;
      AppCompatTextView courseFormCompleteLabelBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelBirthdayValue;
      AppCompatTextView courseFormCompleteLabelBirthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelBirthdayValue == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelCompetition;
      RelativeLayout courseFormCompleteLabelCompetition = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelCompetition == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelCompetitionTitle;
      AppCompatTextView courseFormCompleteLabelCompetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelCompetitionTitle == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelCompetitionValue;
      AppCompatTextView courseFormCompleteLabelCompetitionValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelCompetitionValue == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelCountry;
      RelativeLayout courseFormCompleteLabelCountry = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelCountry == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelCountryTitle;
      AppCompatTextView courseFormCompleteLabelCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelCountryTitle == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelCountryValue;
      AppCompatTextView courseFormCompleteLabelCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelCountryValue == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelEatingType;
      RelativeLayout courseFormCompleteLabelEatingType = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelEatingType == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelEatingTypeTitle;
      AppCompatTextView courseFormCompleteLabelEatingTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelEatingTypeTitle == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelEatingTypeValue;
      AppCompatTextView courseFormCompleteLabelEatingTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelEatingTypeValue == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelHeight;
      RelativeLayout courseFormCompleteLabelHeight = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelHeight == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelHeightTitle;
      AppCompatTextView courseFormCompleteLabelHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelHeightTitle == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelHeightValue;
      AppCompatTextView courseFormCompleteLabelHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelHeightValue == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelPlace;
      RelativeLayout courseFormCompleteLabelPlace = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelPlace == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelPlaceTitle;
      AppCompatTextView courseFormCompleteLabelPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelPlaceTitle == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelPlaceValue;
      AppCompatTextView courseFormCompleteLabelPlaceValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelPlaceValue == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelTypeNutrition;
      RelativeLayout courseFormCompleteLabelTypeNutrition = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelTypeNutrition == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelTypeNutritionTitle;
      AppCompatTextView courseFormCompleteLabelTypeNutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelTypeNutritionTitle == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelTypeNutritionValue;
      AppCompatTextView courseFormCompleteLabelTypeNutritionValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelTypeNutritionValue == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelWeight;
      RelativeLayout courseFormCompleteLabelWeight = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelWeight == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelWeightTitle;
      AppCompatTextView courseFormCompleteLabelWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelWeightTitle == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteLabelWeightValue;
      AppCompatTextView courseFormCompleteLabelWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteLabelWeightValue == null) {
        break missingId;
      }

      // The root is reused instead of looked up, since findChildViewById searches only the views
      // beneath rootView. This step cannot break out, so id keeps the previous value without harm;
      // a root of another class throws ClassCastException here.
      RelativeLayout courseFormCompleteLayout = (RelativeLayout) rootView;

      id = R.id.courseFormCompleteNestedLayout;
      NestedScrollView courseFormCompleteNestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteNestedLayout == null) {
        break missingId;
      }

      id = R.id.courseFormCompleteProgress;
      ProgressBar courseFormCompleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseFormCompleteProgress == null) {
        break missingId;
      }

      id = R.id.courseFromCompleteActivateButton;
      AppCompatTextView courseFromCompleteActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (courseFromCompleteActivateButton == null) {
        break missingId;
      }

      // Last lookup; if it passes, all 39 children exist and have the declared types.
      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order exactly, and the root is cast again for the rootView parameter.
      return new FragmentCourseFormCompleteBinding((RelativeLayout) rootView,
          courseFormCompleteBodyLayout, courseFormCompleteChangeButton, courseFormCompleteHeadline,
          courseFormCompleteInfoLayout, courseFormCompleteInfoText, courseFormCompleteLabelActivity,
          courseFormCompleteLabelActivityTitle, courseFormCompleteLabelActivityValue,
          courseFormCompleteLabelAimNutrition, courseFormCompleteLabelAimNutritionTitle,
          courseFormCompleteLabelAimNutritionValue, courseFormCompleteLabelBirthday,
          courseFormCompleteLabelBirthdayTitle, courseFormCompleteLabelBirthdayValue,
          courseFormCompleteLabelCompetition, courseFormCompleteLabelCompetitionTitle,
          courseFormCompleteLabelCompetitionValue, courseFormCompleteLabelCountry,
          courseFormCompleteLabelCountryTitle, courseFormCompleteLabelCountryValue,
          courseFormCompleteLabelEatingType, courseFormCompleteLabelEatingTypeTitle,
          courseFormCompleteLabelEatingTypeValue, courseFormCompleteLabelHeight,
          courseFormCompleteLabelHeightTitle, courseFormCompleteLabelHeightValue,
          courseFormCompleteLabelPlace, courseFormCompleteLabelPlaceTitle,
          courseFormCompleteLabelPlaceValue, courseFormCompleteLabelTypeNutrition,
          courseFormCompleteLabelTypeNutritionTitle, courseFormCompleteLabelTypeNutritionValue,
          courseFormCompleteLabelWeight, courseFormCompleteLabelWeightTitle,
          courseFormCompleteLabelWeightValue, courseFormCompleteLayout, courseFormCompleteNestedLayout,
          courseFormCompleteProgress, courseFromCompleteActivateButton, topAppBar);
    }
    // Reached only through a break, so id names the view that failed. getResourceName gives the
    // full package:type/entry form and itself throws Resources.NotFoundException if these
    // resources do not know id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. For example, with the headline missing, the message
    // is the fixed prefix followed by a name ending in id/courseFormCompleteHeadline.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
