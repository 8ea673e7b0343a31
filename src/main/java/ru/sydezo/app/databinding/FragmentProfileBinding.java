/*
 * Holds direct references to the views of the profile screen layout, so callers read fields
 * instead of searching the view tree again. A caller gets an instance from inflate, which builds
 * the tree from R.layout.fragment_profile and then binds it, or from bind, which takes a tree that
 * is already inflated. bind looks up each required view under the root in a fixed order, stops at
 * the first one that is absent and reports its resource name in a NullPointerException. Only when
 * every lookup succeeds does it call the private constructor, so a returned binding never holds a
 * null view.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;
import ru.sydezo.app.presentationlayer.util.components.masked.UserValuesMaskWidget;

/**
 * Final, and all fields are final, so the set of views an instance points at cannot change after
 * construction; binding a different tree needs a new call to bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the same object as profileLayout,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind found under
   * the root. The declared type is what the lookup result is cast to, so a view of another class
   * under the same id fails in bind with a ClassCastException and never reaches a field.
   */
  @NonNull
  public final AppCompatTextView btnSaveChanges;

  @NonNull
  public final RelativeLayout profileAvatarLayout;

  @NonNull
  public final RelativeLayout profileBodyLayout;

  @NonNull
  public final RelativeLayout profileHasAvatarAdd;

  @NonNull
  public final AppCompatImageView profileHasAvatarImage;

  @NonNull
  public final RelativeLayout profileHasAvatarLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout profileName;

  @NonNull
  public final RelativeLayout profileNameBirthday;

  @NonNull
  public final AppCompatTextView profileNameBirthdayError;

  @NonNull
  public final AppCompatEditText profileNameBirthdayInput;

  @NonNull
  public final AppCompatTextView profileNameBirthdayTitle;

  @NonNull
  public final RelativeLayout profileNameCountry;

  @NonNull
  public final AppCompatImageView profileNameCountryChevron;

  @NonNull
  public final AppCompatTextView profileNameCountryError;

  @NonNull
  public final AppCompatImageView profileNameCountryFlag;

  @NonNull
  public final RelativeLayout profileNameCountryForm;

  @NonNull
  public final AppCompatTextView profileNameCountryName;

  @NonNull
  public final AppCompatTextView profileNameCountryTitle;

  @NonNull
  public final RelativeLayout profileNameEmail;

  @NonNull
  public final AppCompatTextView profileNameEmailError;

  @NonNull
  public final AppCompatEditText profileNameEmailInput;

  @NonNull
  public final AppCompatTextView profileNameEmailTitle;

  @NonNull
  public final AppCompatImageView profileNameEmailVerify;

  @NonNull
  public final AppCompatTextView profileNameError;

  @NonNull
  public final RelativeLayout profileNameGender;

  @NonNull
  public final AppCompatRadioButton profileNameGenderRadioFemale;

  @NonNull
  public final RadioGroup profileNameGenderRadioGroup;

  @NonNull
  public final AppCompatRadioButton profileNameGenderRadioMale;

  @NonNull
  public final AppCompatTextView profileNameGenderTitle;

  @NonNull
  public final RelativeLayout profileNameHeight;

  @NonNull
  public final AppCompatTextView profileNameHeightError;

  @NonNull
  public final AppCompatEditText profileNameHeightInput;

  @NonNull
  public final AppCompatTextView profileNameHeightTitle;

  @NonNull
  public final AppCompatEditText profileNameInput;

  @NonNull
  public final RelativeLayout profileNamePassword;

  @NonNull
  public final AppCompatTextView profileNamePasswordChange;

  @NonNull
  public final AppCompatTextView profileNamePasswordError;

  /**
   * Declared as a text view rather than an edit text like the other input fields, so only TextView
   * methods are available on it through this field.
   */
  @NonNull
  public final AppCompatTextView profileNamePasswordInput;

  @NonNull
  public final AppCompatTextView profileNamePasswordTitle;

  @NonNull
  public final RelativeLayout profileNamePhone;

  @NonNull
  public final AppCompatTextView profileNamePhoneCountryCode;

  @NonNull
  public final AppCompatImageView profileNamePhoneCountryFlag;

  @NonNull
  public final AppCompatImageView profileNamePhoneCountryFlagChevron;

  @NonNull
  public final RelativeLayout profileNamePhoneCountryFlagLayout;

  @NonNull
  public final AppCompatTextView profileNamePhoneError;

  @NonNull
  public final RelativeLayout profileNamePhoneForm;

  @NonNull
  public final AppCompatEditText profileNamePhoneInput;

  @NonNull
  public final AppCompatTextView profileNamePhoneTitle;

  @NonNull
  public final RelativeLayout profileNameSubscribe;

  @NonNull
  public final AppCompatTextView profileNameSubscribeCheckboxDescription;

  @NonNull
  public final AppCompatTextView profileNameSubscribeCheckboxTitle;

  @NonNull
  public final SwitchCompat profileNameSubscribeSwitcher;

  @NonNull
  public final RelativeLayout profileNameTelegram;

  @NonNull
  public final AppCompatTextView profileNameTelegramError;

  @NonNull
  public final AppCompatEditText profileNameTelegramInput;

  @NonNull
  public final RelativeLayout profileNameTelegramInputLayout;

  @NonNull
  public final AppCompatTextView profileNameTelegramMalpa;

  @NonNull
  public final AppCompatTextView profileNameTelegramTitle;

  @NonNull
  public final AppCompatTextView profileNameTitle;

  @NonNull
  public final AppCompatTextView profileNameWeightError;

  /**
   * Typed as the project's UserValuesMaskWidget rather than a platform widget, so the view found
   * under this id in bind must be of that class or a subclass of it.
   */
  @NonNull
  public final UserValuesMaskWidget profileNameWeightInput;

  @NonNull
  public final RelativeLayout profileNameWeightLayout;

  @NonNull
  public final AppCompatTextView profileNameWeightTitle;

  @NonNull
  public final NestedScrollView profileNestedScroll;

  @NonNull
  public final RelativeLayout profileNoAvatarLayout;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final IrnbyToolbar topAppBar;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null. Many parameters share a type, such as the many RelativeLayout and AppCompatTextView
   * ones, so swapping two of them in the call from bind would still compile but wire the wrong
   * view to a field.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSaveChanges, @NonNull RelativeLayout profileAvatarLayout,
      @NonNull RelativeLayout profileBodyLayout, @NonNull RelativeLayout profileHasAvatarAdd,
      @NonNull AppCompatImageView profileHasAvatarImage,
      @NonNull RelativeLayout profileHasAvatarLayout, @NonNull RelativeLayout profileLayout,
      @NonNull RelativeLayout profileName, @NonNull RelativeLayout profileNameBirthday,
      @NonNull AppCompatTextView profileNameBirthdayError,
      @NonNull AppCompatEditText profileNameBirthdayInput,
      @NonNull AppCompatTextView profileNameBirthdayTitle,
      @NonNull RelativeLayout profileNameCountry,
      @NonNull AppCompatImageView profileNameCountryChevron,
      @NonNull AppCompatTextView profileNameCountryError,
      @NonNull AppCompatImageView profileNameCountryFlag,
      @NonNull RelativeLayout profileNameCountryForm,
      @NonNull AppCompatTextView profileNameCountryName,
      @NonNull AppCompatTextView profileNameCountryTitle, @NonNull RelativeLayout profileNameEmail,
      @NonNull AppCompatTextView profileNameEmailError,
      @NonNull AppCompatEditText profileNameEmailInput,
      @NonNull AppCompatTextView profileNameEmailTitle,
      @NonNull AppCompatImageView profileNameEmailVerify,
      @NonNull AppCompatTextView profileNameError, @NonNull RelativeLayout profileNameGender,
      @NonNull AppCompatRadioButton profileNameGenderRadioFemale,
      @NonNull RadioGroup profileNameGenderRadioGroup,
      @NonNull AppCompatRadioButton profileNameGenderRadioMale,
      @NonNull AppCompatTextView profileNameGenderTitle,
      @NonNull RelativeLayout profileNameHeight,
      @NonNull AppCompatTextView profileNameHeightError,
      @NonNull AppCompatEditText profileNameHeightInput,
      @NonNull AppCompatTextView profileNameHeightTitle,
      @NonNull AppCompatEditText profileNameInput, @NonNull RelativeLayout profileNamePassword,
      @NonNull AppCompatTextView profileNamePasswordChange,
      @NonNull AppCompatTextView profileNamePasswordError,
      @NonNull AppCompatTextView profileNamePasswordInput,
      @NonNull AppCompatTextView profileNamePasswordTitle, @NonNull RelativeLayout profileNamePhone,
      @NonNull AppCompatTextView profileNamePhoneCountryCode,
      @NonNull AppCompatImageView profileNamePhoneCountryFlag,
      @NonNull AppCompatImageView profileNamePhoneCountryFlagChevron,
      @NonNull RelativeLayout profileNamePhoneCountryFlagLayout,
      @NonNull AppCompatTextView profileNamePhoneError,
      @NonNull RelativeLayout profileNamePhoneForm,
      @NonNull AppCompatEditText profileNamePhoneInput,
      @NonNull AppCompatTextView profileNamePhoneTitle,
      @NonNull RelativeLayout profileNameSubscribe,
      @NonNull AppCompatTextView profileNameSubscribeCheckboxDescription,
      @NonNull AppCompatTextView profileNameSubscribeCheckboxTitle,
      @NonNull SwitchCompat profileNameSubscribeSwitcher,
      @NonNull RelativeLayout profileNameTelegram,
      @NonNull AppCompatTextView profileNameTelegramError,
      @NonNull AppCompatEditText profileNameTelegramInput,
      @NonNull RelativeLayout profileNameTelegramInputLayout,
      @NonNull AppCompatTextView profileNameTelegramMalpa,
      @NonNull AppCompatTextView profileNameTelegramTitle, @NonNull AppCompatTextView profileNameTitle,
      @NonNull AppCompatTextView profileNameWeightError,
      @NonNull UserValuesMaskWidget profileNameWeightInput,
      @NonNull RelativeLayout profileNameWeightLayout,
      @NonNull AppCompatTextView profileNameWeightTitle,
      @NonNull NestedScrollView profileNestedScroll,
      @NonNull RelativeLayout profileNoAvatarLayout, @NonNull ProgressBar profileProgress,
      @NonNull IrnbyToolbar topAppBar) {
    // Plain reference copies: the binding neither detaches nor copies the views, so a change made
    // through any field shows up directly in the tree that bind received.
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.profileAvatarLayout = profileAvatarLayout;
    this.profileBodyLayout = profileBodyLayout;
    this.profileHasAvatarAdd = profileHasAvatarAdd;
    this.profileHasAvatarImage = profileHasAvatarImage;
    this.profileHasAvatarLayout = profileHasAvatarLayout;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.profileNameBirthday = profileNameBirthday;
    this.profileNameBirthdayError = profileNameBirthdayError;
    this.profileNameBirthdayInput = profileNameBirthdayInput;
    this.profileNameBirthdayTitle = profileNameBirthdayTitle;
    this.profileNameCountry = profileNameCountry;
    this.profileNameCountryChevron = profileNameCountryChevron;
    this.profileNameCountryError = profileNameCountryError;
    this.profileNameCountryFlag = profileNameCountryFlag;
    this.profileNameCountryForm = profileNameCountryForm;
    this.profileNameCountryName = profileNameCountryName;
    this.profileNameCountryTitle = profileNameCountryTitle;
    this.profileNameEmail = profileNameEmail;
    this.profileNameEmailError = profileNameEmailError;
    this.profileNameEmailInput = profileNameEmailInput;
    this.profileNameEmailTitle = profileNameEmailTitle;
    this.profileNameEmailVerify = profileNameEmailVerify;
    this.profileNameError = profileNameError;
    this.profileNameGender = profileNameGender;
    this.profileNameGenderRadioFemale = profileNameGenderRadioFemale;
    this.profileNameGenderRadioGroup = profileNameGenderRadioGroup;
    this.profileNameGenderRadioMale = profileNameGenderRadioMale;
    this.profileNameGenderTitle = profileNameGenderTitle;
    this.profileNameHeight = profileNameHeight;
    this.profileNameHeightError = profileNameHeightError;
    this.profileNameHeightInput = profileNameHeightInput;
    this.profileNameHeightTitle = profileNameHeightTitle;
    this.profileNameInput = profileNameInput;
    this.profileNamePassword = profileNamePassword;
    this.profileNamePasswordChange = profileNamePasswordChange;
    this.profileNamePasswordError = profileNamePasswordError;
    this.profileNamePasswordInput = profileNamePasswordInput;
    this.profileNamePasswordTitle = profileNamePasswordTitle;
    this.profileNamePhone = profileNamePhone;
    this.profileNamePhoneCountryCode = profileNamePhoneCountryCode;
    this.profileNamePhoneCountryFlag = profileNamePhoneCountryFlag;
    this.profileNamePhoneCountryFlagChevron = profileNamePhoneCountryFlagChevron;
    this.profileNamePhoneCountryFlagLayout = profileNamePhoneCountryFlagLayout;
    this.profileNamePhoneError = profileNamePhoneError;
    this.profileNamePhoneForm = profileNamePhoneForm;
    this.profileNamePhoneInput = profileNamePhoneInput;
    this.profileNamePhoneTitle = profileNamePhoneTitle;
    this.profileNameSubscribe = profileNameSubscribe;
    this.profileNameSubscribeCheckboxDescription = profileNameSubscribeCheckboxDescription;
    this.profileNameSubscribeCheckboxTitle = profileNameSubscribeCheckboxTitle;
    this.profileNameSubscribeSwitcher = profileNameSubscribeSwitcher;
    this.profileNameTelegram = profileNameTelegram;
    this.profileNameTelegramError = profileNameTelegramError;
    this.profileNameTelegramInput = profileNameTelegramInput;
    this.profileNameTelegramInputLayout = profileNameTelegramInputLayout;
    this.profileNameTelegramMalpa = profileNameTelegramMalpa;
    this.profileNameTelegramTitle = profileNameTelegramTitle;
    this.profileNameTitle = profileNameTitle;
    this.profileNameWeightError = profileNameWeightError;
    this.profileNameWeightInput = profileNameWeightInput;
    this.profileNameWeightLayout = profileNameWeightLayout;
    this.profileNameWeightTitle = profileNameWeightTitle;
    this.profileNestedScroll = profileNestedScroll;
    this.profileNoAvatarLayout = profileNoAvatarLayout;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  /**
   * Required by ViewBinding. It returns the same RelativeLayout that bind received, and
   * profileLayout holds it too, so adding this view to a container shows the whole bound layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The short form, with no parent. The layout is inflated without layout parameters taken from a
   * parent and is not attached anywhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls parent.addView on
   * it. When it is false, parent may be null and, if given, is used only during inflation.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the tree, so this call returns the layout root
    // itself rather than the parent; bind needs that root, because it casts it to RelativeLayout.
    // A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation and before binding, has the same effect as inflating with
      // attachment, while the local variable still holds the layout root and not the parent.
      parent.addView(root);
    }
    // If a required view is missing, bind throws, so inflate throws as well; when attachToParent
    // was true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and which contains every required id below
   * that root. Lookups run top to bottom in the written order, which follows the alphabetical
   * order of the ids, so when several views are missing the message names the first in that order.
   * For example, with both profileName and topAppBar absent, it names profileName.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can read it. Each step
    // assigns it before its lookup, not after, and that order is what makes it name the failing
    // view.
    int id;
    // A labeled block rather than a loop or a helper: each lookup keeps its own local variable of
    // its own type, and break missingId jumps past the return to the error path. Leaving the block
    // any other way cannot happen, since its last statement returns.
    missingId: {
      id = R.id.btnSaveChanges;
      // ViewBindings.findChildViewById searches only the children of the root and their
      // descendants, not the root itself, and returns null when nothing has this id. The result is
      // cast to the declared local type, so a view of an unrelated class with this id throws
      // ClassCastException here instead of reaching the null check.
      AppCompatTextView btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id below the root. Breaking here
      // skips all later lookups, so only this first missing view is reported even if others are
      // absent too.
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.profileAvatarLayout;
      RelativeLayout profileAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarLayout == null) {
        break missingId;
      }

      id = R.id.profileBodyLayout;
      RelativeLayout profileBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileBodyLayout == null) {
        break missingId;
      }

      id = R.id.profileHasAvatarAdd;
      RelativeLayout profileHasAvatarAdd = ViewBindings.findChildViewById(rootView, id);
      if (profileHasAvatarAdd == null) {
        break missingId;
      }

      id = R.id.profileHasAvatarImage;
      AppCompatImageView profileHasAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (profileHasAvatarImage == null) {
        break missingId;
      }

      id = R.id.profileHasAvatarLayout;
      RelativeLayout profileHasAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileHasAvatarLayout == null) {
        break missingId;
      }

      // This field is taken from the root itself rather than searched for, since findChildViewById
      // looks only below the root. It needs no null check because rootView is non-null, but a root
      // that is not a RelativeLayout throws ClassCastException here, before any later lookup runs.
      RelativeLayout profileLayout = (RelativeLayout) rootView;

      id = R.id.profileName;
      RelativeLayout profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileNameBirthday;
      RelativeLayout profileNameBirthday = ViewBindings.findChildViewById(rootView, id);
      if (profileNameBirthday == null) {
        break missingId;
      }

      id = R.id.profileNameBirthdayError;
      AppCompatTextView profileNameBirthdayError = ViewBindings.findChildViewById(rootView, id);
      if (profileNameBirthdayError == null) {
        break missingId;
      }

      id = R.id.profileNameBirthdayInput;
      AppCompatEditText profileNameBirthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNameBirthdayInput == null) {
        break missingId;
      }

      id = R.id.profileNameBirthdayTitle;
      AppCompatTextView profileNameBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameBirthdayTitle == null) {
        break missingId;
      }

      // Every view of every section from here on is required. Removing any one of these ids from
      // the layout, even a title or an error text, makes bind throw, and no binding is produced
      // for the screen.
      id = R.id.profileNameCountry;
      RelativeLayout profileNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (profileNameCountry == null) {
        break missingId;
      }

      id = R.id.profileNameCountryChevron;
      AppCompatImageView profileNameCountryChevron = ViewBindings.findChildViewById(rootView, id);
      if (profileNameCountryChevron == null) {
        break missingId;
      }

      id = R.id.profileNameCountryError;
      AppCompatTextView profileNameCountryError = ViewBindings.findChildViewById(rootView, id);
      if (profileNameCountryError == null) {
        break missingId;
      }

      id = R.id.profileNameCountryFlag;
      AppCompatImageView profileNameCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (profileNameCountryFlag == null) {
        break missingId;
      }

      id = R.id.profileNameCountryForm;
      RelativeLayout profileNameCountryForm = ViewBindings.findChildViewById(rootView, id);
      if (profileNameCountryForm == null) {
        break missingId;
      }

      id = R.id.profileNameCountryName;
      AppCompatTextView profileNameCountryName = ViewBindings.findChildViewById(rootView, id);
      if (profileNameCountryName == null) {
        break missingId;
      }

      id = R.id.profileNameCountryTitle;
      AppCompatTextView profileNameCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameCountryTitle == null) {
        break missingId;
      }

      id = R.id.profileNameEmail;
      RelativeLayout profileNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileNameEmail == null) {
        break missingId;
      }

      id = R.id.profileNameEmailError;
      AppCompatTextView profileNameEmailError = ViewBindings.findChildViewById(rootView, id);
      if (profileNameEmailError == null) {
        break missingId;
      }

      id = R.id.profileNameEmailInput;
      AppCompatEditText profileNameEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNameEmailInput == null) {
        break missingId;
      }

      id = R.id.profileNameEmailTitle;
      AppCompatTextView profileNameEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameEmailTitle == null) {
        break missingId;
      }

      id = R.id.profileNameEmailVerify;
      AppCompatImageView profileNameEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (profileNameEmailVerify == null) {
        break missingId;
      }

      id = R.id.profileNameError;
      AppCompatTextView profileNameError = ViewBindings.findChildViewById(rootView, id);
      if (profileNameError == null) {
        break missingId;
      }

      id = R.id.profileNameGender;
      RelativeLayout profileNameGender = ViewBindings.findChildViewById(rootView, id);
      if (profileNameGender == null) {
        break missingId;
      }

      // The two radio buttons and their RadioGroup are each looked up from the root, not from the
      // group. These checks therefore prove only that all three exist somewhere below the root,
      // not that the buttons sit inside the group.
      id = R.id.profileNameGenderRadioFemale;
      AppCompatRadioButton profileNameGenderRadioFemale = ViewBindings.findChildViewById(rootView, id);
      if (profileNameGenderRadioFemale == null) {
        break missingId;
      }

      id = R.id.profileNameGenderRadioGroup;
      RadioGroup profileNameGenderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileNameGenderRadioGroup == null) {
        break missingId;
      }

      id = R.id.profileNameGenderRadioMale;
      AppCompatRadioButton profileNameGenderRadioMale = ViewBindings.findChildViewById(rootView, id);
      if (profileNameGenderRadioMale == null) {
        break missingId;
      }

      id = R.id.profileNameGenderTitle;
      AppCompatTextView profileNameGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameGenderTitle == null) {
        break missingId;
      }

      id = R.id.profileNameHeight;
      RelativeLayout profileNameHeight = ViewBindings.findChildViewById(rootView, id);
      if (profileNameHeight == null) {
        break missingId;
      }

      id = R.id.profileNameHeightError;
      AppCompatTextView profileNameHeightError = ViewBindings.findChildViewById(rootView, id);
      if (profileNameHeightError == null) {
        break missingId;
      }

      id = R.id.profileNameHeightInput;
      AppCompatEditText profileNameHeightInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNameHeightInput == null) {
        break missingId;
      }

      id = R.id.profileNameHeightTitle;
      AppCompatTextView profileNameHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameHeightTitle == null) {
        break missingId;
      }

      id = R.id.profileNameInput;
      AppCompatEditText profileNameInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNameInput == null) {
        break missingId;
      }

      id = R.id.profileNamePassword;
      RelativeLayout profileNamePassword = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePassword == null) {
        break missingId;
      }

      id = R.id.profileNamePasswordChange;
      AppCompatTextView profileNamePasswordChange = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePasswordChange == null) {
        break missingId;
      }

      id = R.id.profileNamePasswordError;
      AppCompatTextView profileNamePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePasswordError == null) {
        break missingId;
      }

      id = R.id.profileNamePasswordInput;
      AppCompatTextView profileNamePasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePasswordInput == null) {
        break missingId;
      }

      id = R.id.profileNamePasswordTitle;
      AppCompatTextView profileNamePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePasswordTitle == null) {
        break missingId;
      }

      id = R.id.profileNamePhone;
      RelativeLayout profileNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePhone == null) {
        break missingId;
      }

      // The phone section has its own country code, flag, chevron and flag container views,
      // separate from the country section's flag and chevron above, and each of them is a lookup
      // of its own that can fail on its own.
      id = R.id.profileNamePhoneCountryCode;
      AppCompatTextView profileNamePhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.profileNamePhoneCountryFlag;
      AppCompatImageView profileNamePhoneCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePhoneCountryFlag == null) {
        break missingId;
      }

      id = R.id.profileNamePhoneCountryFlagChevron;
      AppCompatImageView profileNamePhoneCountryFlagChevron = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePhoneCountryFlagChevron == null) {
        break missingId;
      }

      id = R.id.profileNamePhoneCountryFlagLayout;
      RelativeLayout profileNamePhoneCountryFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePhoneCountryFlagLayout == null) {
        break missingId;
      }

      id = R.id.profileNamePhoneError;
      AppCompatTextView profileNamePhoneError = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePhoneError == null) {
        break missingId;
      }

      id = R.id.profileNamePhoneForm;
      RelativeLayout profileNamePhoneForm = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePhoneForm == null) {
        break missingId;
      }

      id = R.id.profileNamePhoneInput;
      AppCompatEditText profileNamePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePhoneInput == null) {
        break missingId;
      }

      id = R.id.profileNamePhoneTitle;
      AppCompatTextView profileNamePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePhoneTitle == null) {
        break missingId;
      }

      id = R.id.profileNameSubscribe;
      RelativeLayout profileNameSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (profileNameSubscribe == null) {
        break missingId;
      }

      id = R.id.profileNameSubscribeCheckboxDescription;
      AppCompatTextView profileNameSubscribeCheckboxDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileNameSubscribeCheckboxDescription == null) {
        break missingId;
      }

      id = R.id.profileNameSubscribeCheckboxTitle;
      AppCompatTextView profileNameSubscribeCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameSubscribeCheckboxTitle == null) {
        break missingId;
      }

      id = R.id.profileNameSubscribeSwitcher;
      SwitchCompat profileNameSubscribeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (profileNameSubscribeSwitcher == null) {
        break missingId;
      }

      id = R.id.profileNameTelegram;
      RelativeLayout profileNameTelegram = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTelegram == null) {
        break missingId;
      }

      id = R.id.profileNameTelegramError;
      AppCompatTextView profileNameTelegramError = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTelegramError == null) {
        break missingId;
      }

      id = R.id.profileNameTelegramInput;
      AppCompatEditText profileNameTelegramInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTelegramInput == null) {
        break missingId;
      }

      id = R.id.profileNameTelegramInputLayout;
      RelativeLayout profileNameTelegramInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTelegramInputLayout == null) {
        break missingId;
      }

      id = R.id.profileNameTelegramMalpa;
      AppCompatTextView profileNameTelegramMalpa = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTelegramMalpa == null) {
        break missingId;
      }

      id = R.id.profileNameTelegramTitle;
      AppCompatTextView profileNameTelegramTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTelegramTitle == null) {
        break missingId;
      }

      id = R.id.profileNameTitle;
      AppCompatTextView profileNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTitle == null) {
        break missingId;
      }

      id = R.id.profileNameWeightError;
      AppCompatTextView profileNameWeightError = ViewBindings.findChildViewById(rootView, id);
      if (profileNameWeightError == null) {
        break missingId;
      }

      // The cast target is the project widget class, so a layout that puts a view that is not a
      // UserValuesMaskWidget under this id fails here with ClassCastException rather than with the
      // missing-view message.
      id = R.id.profileNameWeightInput;
      UserValuesMaskWidget profileNameWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNameWeightInput == null) {
        break missingId;
      }

      id = R.id.profileNameWeightLayout;
      RelativeLayout profileNameWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNameWeightLayout == null) {
        break missingId;
      }

      id = R.id.profileNameWeightTitle;
      AppCompatTextView profileNameWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameWeightTitle == null) {
        break missingId;
      }

      id = R.id.profileNestedScroll;
      NestedScrollView profileNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileNestedScroll == null) {
        break missingId;
      }

      id = R.id.profileNoAvatarLayout;
      RelativeLayout profileNoAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNoAvatarLayout == null) {
        break missingId;
      }

      id = R.id.profileProgress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required view was found, so none of
      // the constructor arguments can be null.
      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The first argument and profileLayout are the same root object. The arguments must stay in
      // the constructor's parameter order, and their names match the parameters one to one, which
      // gives the simplest way to check the call after an edit.
      return new FragmentProfileBinding((RelativeLayout) rootView, btnSaveChanges,
          profileAvatarLayout, profileBodyLayout, profileHasAvatarAdd, profileHasAvatarImage,
          profileHasAvatarLayout, profileLayout, profileName, profileNameBirthday,
          profileNameBirthdayError, profileNameBirthdayInput, profileNameBirthdayTitle,
          profileNameCountry, profileNameCountryChevron, profileNameCountryError,
          profileNameCountryFlag, profileNameCountryForm, profileNameCountryName,
          profileNameCountryTitle, profileNameEmail, profileNameEmailError, profileNameEmailInput,
          profileNameEmailTitle, profileNameEmailVerify, profileNameError, profileNameGender,
          profileNameGenderRadioFemale, profileNameGenderRadioGroup, profileNameGenderRadioMale,
          profileNameGenderTitle, profileNameHeight, profileNameHeightError, profileNameHeightInput,
          profileNameHeightTitle, profileNameInput, profileNamePassword, profileNamePasswordChange,
          profileNamePasswordError, profileNamePasswordInput, profileNamePasswordTitle,
          profileNamePhone, profileNamePhoneCountryCode, profileNamePhoneCountryFlag,
          profileNamePhoneCountryFlagChevron, profileNamePhoneCountryFlagLayout,
          profileNamePhoneError, profileNamePhoneForm, profileNamePhoneInput, profileNamePhoneTitle,
          profileNameSubscribe, profileNameSubscribeCheckboxDescription,
          profileNameSubscribeCheckboxTitle, profileNameSubscribeSwitcher, profileNameTelegram,
          profileNameTelegramError, profileNameTelegramInput, profileNameTelegramInputLayout,
          profileNameTelegramMalpa, profileNameTelegramTitle, profileNameTitle, profileNameWeightError,
          profileNameWeightInput, profileNameWeightLayout, profileNameWeightTitle, profileNestedScroll,
          profileNoAvatarLayout, profileProgress, topAppBar);
    }
    // Reached only through a break, with id still set to the view that was not found. The resource
    // name makes the message readable, for example "Missing required view with ID:
    // ru.sydezo.app:id/profileProgress". getResourceName throws Resources.NotFoundException
    // instead if the id has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so bind and both inflate methods declare no
    // exception and never return a partly filled binding; a caller that wants to recover must
    // catch it around the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
