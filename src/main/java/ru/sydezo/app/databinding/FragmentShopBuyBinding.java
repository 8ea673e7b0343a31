/*
 * Holds typed references to the views of the fragment_shop_buy layout, so callers use fields
 * instead of looking each view up. Either inflate overload turns the layout resource into a view
 * tree and passes its root to bind. bind fetches every required child by id and calls the private
 * constructor only once all of them are found. If a child is missing, construction stops with an
 * exception. The fields are the very views in the inflated tree, so setting text or state through
 * a field acts on that tree.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

/**
 * Every field is final and set once by the constructor, so a binding never switches to other
 * views; a newly inflated tree needs a new binding.
 */
public final class FragmentShopBuyBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private and exposed only through getRoot, which returns
   * the narrower NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView shopBuyButton;

  @NonNull
  public final RelativeLayout shopBuyButtonLayout;

  @NonNull
  public final ProgressBar shopBuyButtonProgress;

  /**
   * bind casts the root itself instead of looking up an id, so this field and rootView are one
   * view.
   */
  @NonNull
  public final NestedScrollView shopBuyContainer;

  @NonNull
  public final AppCompatTextView shopBuyCourseAim;

  @NonNull
  public final View shopBuyCourseAimDivider;

  @NonNull
  public final ConstraintLayout shopBuyCourseAimLayout;

  @NonNull
  public final AppCompatTextView shopBuyCourseAimValue;

  @NonNull
  public final AppCompatTextView shopBuyDescription;

  @NonNull
  public final AppCompatTextView shopBuyEmail;

  @NonNull
  public final View shopBuyEmailDivider;

  @NonNull
  public final AppCompatEditText shopBuyEmailValue;

  @NonNull
  public final AppCompatTextView shopBuyFillData;

  @NonNull
  public final AppCompatTextView shopBuyName;

  @NonNull
  public final View shopBuyNameDivider;

  @NonNull
  public final AppCompatEditText shopBuyNameValue;

  @NonNull
  public final AppCompatCheckBox shopBuyOfferRules;

  @NonNull
  public final AppCompatTextView shopBuyOfferRulesText;

  @NonNull
  public final AppCompatCheckBox shopBuyPersonalData;

  @NonNull
  public final AppCompatTextView shopBuyPersonalDataText;

  @NonNull
  public final AppCompatTextView shopBuyPhone;

  @NonNull
  public final View shopBuyPhoneDivider;

  @NonNull
  public final AppCompatEditText shopBuyPhoneValue;

  @NonNull
  public final AppCompatTextView shopBuyReturnBack;

  @NonNull
  public final AppCompatTextView shopBuySummaryTitle;

  @NonNull
  public final AppCompatTextView shopBuySummaryValue;

  @NonNull
  public final AppCompatTextView shopBuyTitle;

  /**
   * Private, so bind is the only way to get an instance. The non-null contract on every parameter
   * rests on the null checks bind makes before calling this.
   */
  private FragmentShopBuyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView shopBuyButton, @NonNull RelativeLayout shopBuyButtonLayout,
      @NonNull ProgressBar shopBuyButtonProgress, @NonNull NestedScrollView shopBuyContainer,
      @NonNull AppCompatTextView shopBuyCourseAim, @NonNull View shopBuyCourseAimDivider,
      @NonNull ConstraintLayout shopBuyCourseAimLayout,
      @NonNull AppCompatTextView shopBuyCourseAimValue,
      @NonNull AppCompatTextView shopBuyDescription, @NonNull AppCompatTextView shopBuyEmail,
      @NonNull View shopBuyEmailDivider, @NonNull AppCompatEditText shopBuyEmailValue,
      @NonNull AppCompatTextView shopBuyFillData, @NonNull AppCompatTextView shopBuyName,
      @NonNull View shopBuyNameDivider, @NonNull AppCompatEditText shopBuyNameValue,
      @NonNull AppCompatCheckBox shopBuyOfferRules,
      @NonNull AppCompatTextView shopBuyOfferRulesText,
      @NonNull AppCompatCheckBox shopBuyPersonalData,
      @NonNull AppCompatTextView shopBuyPersonalDataText, @NonNull AppCompatTextView shopBuyPhone,
      @NonNull View shopBuyPhoneDivider, @NonNull AppCompatEditText shopBuyPhoneValue,
      @NonNull AppCompatTextView shopBuyReturnBack,
      @NonNull AppCompatTextView shopBuySummaryTitle,
      @NonNull AppCompatTextView shopBuySummaryValue, @NonNull AppCompatTextView shopBuyTitle) {
    this.rootView = rootView;
    this.shopBuyButton = shopBuyButton;
    this.shopBuyButtonLayout = shopBuyButtonLayout;
    this.shopBuyButtonProgress = shopBuyButtonProgress;
    this.shopBuyContainer = shopBuyContainer;
    this.shopBuyCourseAim = shopBuyCourseAim;
    this.shopBuyCourseAimDivider = shopBuyCourseAimDivider;
    this.shopBuyCourseAimLayout = shopBuyCourseAimLayout;
    this.shopBuyCourseAimValue = shopBuyCourseAimValue;
    this.shopBuyDescription = shopBuyDescription;
    this.shopBuyEmail = shopBuyEmail;
    this.shopBuyEmailDivider = shopBuyEmailDivider;
    this.shopBuyEmailValue = shopBuyEmailValue;
    this.shopBuyFillData = shopBuyFillData;
    this.shopBuyName = shopBuyName;
    this.shopBuyNameDivider = shopBuyNameDivider;
    this.shopBuyNameValue = shopBuyNameValue;
    this.shopBuyOfferRules = shopBuyOfferRules;
    this.shopBuyOfferRulesText = shopBuyOfferRulesText;
    this.shopBuyPersonalData = shopBuyPersonalData;
    this.shopBuyPersonalDataText = shopBuyPersonalDataText;
    this.shopBuyPhone = shopBuyPhone;
    this.shopBuyPhoneDivider = shopBuyPhoneDivider;
    this.shopBuyPhoneValue = shopBuyPhoneValue;
    this.shopBuyReturnBack = shopBuyReturnBack;
    this.shopBuySummaryTitle = shopBuySummaryTitle;
    this.shopBuySummaryValue = shopBuySummaryValue;
    this.shopBuyTitle = shopBuyTitle;
  }

  /**
   * Covariant override of the ViewBinding method, so callers get a NestedScrollView with no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes have no
   * parent to be resolved against.
   */
  @NonNull
  public static FragmentShopBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentShopBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With attachToRoot true, LayoutInflater returns the parent
    // rather than the layout root, and bind needs the layout root. The parent is still supplied so
    // the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_shop_buy, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws for a missing view, the root is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView or a cast throws ClassCastException, and each listed id
   * must be found under it. The checks run in a fixed order and the first absent view ends the
   * search. If both shopBuyEmail and shopBuyPhone were absent, the exception would name
   * shopBuyEmail, because it is checked earlier.
   */
  @NonNull
  public static FragmentShopBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, if the lookup yields null, the error path after
      // the block reads this very id.
      id = R.id.shopBuyButton;
      // A null result means no view with this id exists under rootView. The declared type of the
      // local fixes the cast, so a view of another class under this id throws ClassCastException
      // rather than yielding null.
      AppCompatTextView shopBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyButton == null) {
        break missingId;
      }

      id = R.id.shopBuyButtonLayout;
      RelativeLayout shopBuyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyButtonLayout == null) {
        break missingId;
      }

      id = R.id.shopBuyButtonProgress;
      ProgressBar shopBuyButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyButtonProgress == null) {
        break missingId;
      }

      // The container is the root itself, cast to its declared type. A root of another class
      // throws ClassCastException here, after the first three children have already passed their
      // checks.
      NestedScrollView shopBuyContainer = (NestedScrollView) rootView;

      id = R.id.shopBuyCourseAim;
      AppCompatTextView shopBuyCourseAim = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyCourseAim == null) {
        break missingId;
      }

      id = R.id.shopBuyCourseAimDivider;
      View shopBuyCourseAimDivider = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyCourseAimDivider == null) {
        break missingId;
      }

      id = R.id.shopBuyCourseAimLayout;
      ConstraintLayout shopBuyCourseAimLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyCourseAimLayout == null) {
        break missingId;
      }

      id = R.id.shopBuyCourseAimValue;
      AppCompatTextView shopBuyCourseAimValue = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyCourseAimValue == null) {
        break missingId;
      }

      id = R.id.shopBuyDescription;
      AppCompatTextView shopBuyDescription = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyDescription == null) {
        break missingId;
      }

      id = R.id.shopBuyEmail;
      AppCompatTextView shopBuyEmail = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyEmail == null) {
        break missingId;
      }

      id = R.id.shopBuyEmailDivider;
      View shopBuyEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyEmailDivider == null) {
        break missingId;
      }

      id = R.id.shopBuyEmailValue;
      AppCompatEditText shopBuyEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyEmailValue == null) {
        break missingId;
      }

      id = R.id.shopBuyFillData;
      AppCompatTextView shopBuyFillData = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyFillData == null) {
        break missingId;
      }

      id = R.id.shopBuyName;
      AppCompatTextView shopBuyName = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyName == null) {
        break missingId;
      }

      id = R.id.shopBuyNameDivider;
      View shopBuyNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyNameDivider == null) {
        break missingId;
      }

      id = R.id.shopBuyNameValue;
      AppCompatEditText shopBuyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyNameValue == null) {
        break missingId;
      }

      id = R.id.shopBuyOfferRules;
      AppCompatCheckBox shopBuyOfferRules = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyOfferRules == null) {
        break missingId;
      }

      id = R.id.shopBuyOfferRulesText;
      AppCompatTextView shopBuyOfferRulesText = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyOfferRulesText == null) {
        break missingId;
      }

      id = R.id.shopBuyPersonalData;
      AppCompatCheckBox shopBuyPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyPersonalData == null) {
        break missingId;
      }

      id = R.id.shopBuyPersonalDataText;
      AppCompatTextView shopBuyPersonalDataText = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyPersonalDataText == null) {
        break missingId;
      }

      id = R.id.shopBuyPhone;
      AppCompatTextView shopBuyPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyPhone == null) {
        break missingId;
      }

      id = R.id.shopBuyPhoneDivider;
      View shopBuyPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyPhoneDivider == null) {
        break missingId;
      }

      id = R.id.shopBuyPhoneValue;
      AppCompatEditText shopBuyPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyPhoneValue == null) {
        break missingId;
      }

      id = R.id.shopBuyReturnBack;
      AppCompatTextView shopBuyReturnBack = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyReturnBack == null) {
        break missingId;
      }

      id = R.id.shopBuySummaryTitle;
      AppCompatTextView shopBuySummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopBuySummaryTitle == null) {
        break missingId;
      }

      id = R.id.shopBuySummaryValue;
      AppCompatTextView shopBuySummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (shopBuySummaryValue == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every required id was found.
      id = R.id.shopBuyTitle;
      AppCompatTextView shopBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyTitle == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing shopBuyContainer, so the private root and the
      // public container field receive the same object.
      return new FragmentShopBuyBinding((NestedScrollView) rootView, shopBuyButton,
          shopBuyButtonLayout, shopBuyButtonProgress, shopBuyContainer, shopBuyCourseAim,
          shopBuyCourseAimDivider, shopBuyCourseAimLayout, shopBuyCourseAimValue, shopBuyDescription,
          shopBuyEmail, shopBuyEmailDivider, shopBuyEmailValue, shopBuyFillData, shopBuyName,
          shopBuyNameDivider, shopBuyNameValue, shopBuyOfferRules, shopBuyOfferRulesText,
          shopBuyPersonalData, shopBuyPersonalDataText, shopBuyPhone, shopBuyPhoneDivider,
          shopBuyPhoneValue, shopBuyReturnBack, shopBuySummaryTitle, shopBuySummaryValue,
          shopBuyTitle);
    }
    // Reached only through a break, so id holds the first id whose lookup failed. getResourceName
    // expands it to the full package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if shopBuyTitle alone is absent, the message ends in :id/shopBuyTitle. A caller
    // catching NullPointerException also catches this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
