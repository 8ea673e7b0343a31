/*
 * Holds direct references to the views of the fragment_dieta layout, so callers read them as
 * fields instead of calling findViewById. Construction runs one way: either inflate overload
 * inflates the layout and passes the resulting root to bind. bind looks up each of the 59 child
 * ids under that root and calls the private constructor only when every lookup succeeds; the
 * constructor then stores the views in final fields. One absent id stops the whole binding with a
 * NullPointerException that names the resource, so no instance ever holds a null view. The root
 * itself is returned by getRoot and must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.BaseCaloriesChartView;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

/**
 * Instances are fixed holders: every field is final and set once in the constructor. A binding
 * therefore reflects the view tree as it was when bind ran, and views later added or replaced
 * under the same ids are not seen unless bind is called again.
 */
public final class FragmentDietaBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the passed root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only ProgressBar in the binding, and its lookup runs first in bind, so a tree lacking
   * every id reports this one.
   */
  @NonNull
  public final ProgressBar contestProgress;

  /**
   * The layout fields typed RelativeLayout require the element under that id to be a
   * RelativeLayout or a subclass; any other class fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout dietaAimLayout;

  @NonNull
  public final AppCompatTextView dietaAimTitle;

  @NonNull
  public final AppCompatTextView dietaAimValue;

  @NonNull
  public final RelativeLayout dietaDescriptionLayout;

  @NonNull
  public final AppCompatTextView dietaDescriptionTitle;

  @NonNull
  public final AppCompatImageView dietaDescriptionTitleIcon;

  /**
   * Like every field here, dietaEmptyContainer is required even when the screen hides it. A view
   * with visibility GONE is still found by id, so hiding it is fine, but removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout dietaEmptyContainer;

  @NonNull
  public final RelativeLayout dietaEmptyLayout;

  @NonNull
  public final AppCompatTextView dietaEmptyMessage;

  @NonNull
  public final AppCompatTextView dietaEmptyTitle;

  /**
   * dietaHeaderInformationBody opens a group of 15 fields, Body through Title, which the
   * fatSecretHeaderInformation group repeats name for name and type for type. bind requires all 30
   * of these ids, so both groups must exist in the layout at once.
   */
  @NonNull
  public final RelativeLayout dietaHeaderInformationBody;

  @NonNull
  public final LinearLayout dietaHeaderInformationCarbo;

  @NonNull
  public final AppCompatTextView dietaHeaderInformationCarboGrams;

  @NonNull
  public final AppCompatTextView dietaHeaderInformationCarboPercentage;

  /**
   * BaseCaloriesChartView comes from the app's own widget package; the lookup in bind accepts a
   * view with this id only if its class is BaseCaloriesChartView or a subclass.
   */
  @NonNull
  public final BaseCaloriesChartView dietaHeaderInformationChart;

  /**
   * The divider fields are typed as plain View, so any view class in the layout satisfies their
   * lookup; only their presence is checked.
   */
  @NonNull
  public final View dietaHeaderInformationDividerBottom;

  @NonNull
  public final View dietaHeaderInformationDividerTop;

  @NonNull
  public final LinearLayout dietaHeaderInformationFats;

  @NonNull
  public final AppCompatTextView dietaHeaderInformationFatsGrams;

  @NonNull
  public final AppCompatTextView dietaHeaderInformationFatsPercentage;

  @NonNull
  public final RelativeLayout dietaHeaderInformationLayout;

  @NonNull
  public final LinearLayout dietaHeaderInformationProtein;

  @NonNull
  public final AppCompatTextView dietaHeaderInformationProteinPercentage;

  /**
   * The protein grams field keeps Protein twice in its name, matching the id
   * R.id.dietaHeaderInformationProteinProteinGrams that bind looks up; code must use the name as
   * it stands.
   */
  @NonNull
  public final AppCompatTextView dietaHeaderInformationProteinProteinGrams;

  @NonNull
  public final AppCompatTextView dietaHeaderInformationTitle;

  @NonNull
  public final AppCompatTextView dietaHeadline;

  /**
   * dietaList and dietaSearchList are two separate RecyclerView instances. Nothing in this class
   * sets an adapter or layout manager on either, so the caller has to configure both before they
   * show items.
   */
  @NonNull
  public final RecyclerView dietaList;

  @NonNull
  public final NestedScrollView dietaNestedLayout;

  /**
   * Exposed only as a field; refresh listeners and the refreshing flag are left to the caller,
   * since nothing here touches them.
   */
  @NonNull
  public final SwipeRefreshLayout dietaRefreshLayout;

  @NonNull
  public final RecyclerView dietaSearchList;

  /**
   * The Material Components TabLayout; this class creates no tabs, so its tabs are those declared
   * in the layout until the caller adds more.
   */
  @NonNull
  public final TabLayout dietaTabLayout;

  @NonNull
  public final View dietaTabLayoutDivider;

  /**
   * Like dietaDescriptionTitleIcon, this image view gets no click handling here; any listener must
   * be set by the code that uses the binding.
   */
  @NonNull
  public final AppCompatImageView dietaTypeEdit;

  @NonNull
  public final RelativeLayout dietaTypeLayout;

  @NonNull
  public final AppCompatTextView dietaTypeTitle;

  @NonNull
  public final AppCompatTextView dietaTypeValue;

  @NonNull
  public final RelativeLayout fatSecretHeaderInformationBody;

  @NonNull
  public final LinearLayout fatSecretHeaderInformationCarbo;

  @NonNull
  public final AppCompatTextView fatSecretHeaderInformationCarboGrams;

  @NonNull
  public final AppCompatTextView fatSecretHeaderInformationCarboPercentage;

  @NonNull
  public final BaseCaloriesChartView fatSecretHeaderInformationChart;

  @NonNull
  public final View fatSecretHeaderInformationDividerBottom;

  @NonNull
  public final View fatSecretHeaderInformationDividerTop;

  @NonNull
  public final LinearLayout fatSecretHeaderInformationFats;

  @NonNull
  public final AppCompatTextView fatSecretHeaderInformationFatsGrams;

  @NonNull
  public final AppCompatTextView fatSecretHeaderInformationFatsPercentage;

  @NonNull
  public final RelativeLayout fatSecretHeaderInformationLayout;

  @NonNull
  public final LinearLayout fatSecretHeaderInformationProtein;

  @NonNull
  public final AppCompatTextView fatSecretHeaderInformationProteinPercentage;

  @NonNull
  public final AppCompatTextView fatSecretHeaderInformationProteinProteinGrams;

  @NonNull
  public final AppCompatTextView fatSecretHeaderInformationTitle;

  /**
   * Six AppCompatTextView title fields follow, each bound by the id of the same name. They share
   * one type, so swapping two of them in the constructor call would compile and put each text in
   * the other's view.
   */
  @NonNull
  public final AppCompatTextView fatSecretMainDietaBlockCarboTitle;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockCarboTitle;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockFatsTitle;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockProteinTitle;

  @NonNull
  public final AppCompatTextView itemMainFatSecretBlockFatsTitle;

  @NonNull
  public final AppCompatTextView itemMainFatSecretBlockProteinTitle;

  /**
   * IrnbyToolbar comes from the app's widget package. Its lookup is the last in bind, so this id
   * is reported only when every other id was found.
   */
  @NonNull
  public final IrnbyToolbar topAppBar;

  /**
   * Private, so bind is the only way to build an instance, and each argument arrives already
   * checked non-null. The 60 parameters must stay in the same order as the argument list in bind.
   * 28 of them are AppCompatTextView, so two swapped text-view arguments still compile and
   * silently cross their fields.
   */
  private FragmentDietaBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar contestProgress,
      @NonNull RelativeLayout dietaAimLayout, @NonNull AppCompatTextView dietaAimTitle,
      @NonNull AppCompatTextView dietaAimValue, @NonNull RelativeLayout dietaDescriptionLayout,
      @NonNull AppCompatTextView dietaDescriptionTitle,
      @NonNull AppCompatImageView dietaDescriptionTitleIcon,
      @NonNull RelativeLayout dietaEmptyContainer, @NonNull RelativeLayout dietaEmptyLayout,
      @NonNull AppCompatTextView dietaEmptyMessage, @NonNull AppCompatTextView dietaEmptyTitle,
      @NonNull RelativeLayout dietaHeaderInformationBody,
      @NonNull LinearLayout dietaHeaderInformationCarbo,
      @NonNull AppCompatTextView dietaHeaderInformationCarboGrams,
      @NonNull AppCompatTextView dietaHeaderInformationCarboPercentage,
      @NonNull BaseCaloriesChartView dietaHeaderInformationChart,
      @NonNull View dietaHeaderInformationDividerBottom,
      @NonNull View dietaHeaderInformationDividerTop,
      @NonNull LinearLayout dietaHeaderInformationFats,
      @NonNull AppCompatTextView dietaHeaderInformationFatsGrams,
      @NonNull AppCompatTextView dietaHeaderInformationFatsPercentage,
      @NonNull RelativeLayout dietaHeaderInformationLayout,
      @NonNull LinearLayout dietaHeaderInformationProtein,
      @NonNull AppCompatTextView dietaHeaderInformationProteinPercentage,
      @NonNull AppCompatTextView dietaHeaderInformationProteinProteinGrams,
      @NonNull AppCompatTextView dietaHeaderInformationTitle,
      @NonNull AppCompatTextView dietaHeadline, @NonNull RecyclerView dietaList,
      @NonNull NestedScrollView dietaNestedLayout,
      @NonNull SwipeRefreshLayout dietaRefreshLayout, @NonNull RecyclerView dietaSearchList,
      @NonNull TabLayout dietaTabLayout, @NonNull View dietaTabLayoutDivider,
      @NonNull AppCompatImageView dietaTypeEdit, @NonNull RelativeLayout dietaTypeLayout,
      @NonNull AppCompatTextView dietaTypeTitle, @NonNull AppCompatTextView dietaTypeValue,
      @NonNull RelativeLayout fatSecretHeaderInformationBody,
      @NonNull LinearLayout fatSecretHeaderInformationCarbo,
      @NonNull AppCompatTextView fatSecretHeaderInformationCarboGrams,
      @NonNull AppCompatTextView fatSecretHeaderInformationCarboPercentage,
      @NonNull BaseCaloriesChartView fatSecretHeaderInformationChart,
      @NonNull View fatSecretHeaderInformationDividerBottom,
      @NonNull View fatSecretHeaderInformationDividerTop,
      @NonNull LinearLayout fatSecretHeaderInformationFats,
      @NonNull AppCompatTextView fatSecretHeaderInformationFatsGrams,
      @NonNull AppCompatTextView fatSecretHeaderInformationFatsPercentage,
      @NonNull RelativeLayout fatSecretHeaderInformationLayout,
      @NonNull LinearLayout fatSecretHeaderInformationProtein,
      @NonNull AppCompatTextView fatSecretHeaderInformationProteinPercentage,
      @NonNull AppCompatTextView fatSecretHeaderInformationProteinProteinGrams,
      @NonNull AppCompatTextView fatSecretHeaderInformationTitle,
      @NonNull AppCompatTextView fatSecretMainDietaBlockCarboTitle,
      @NonNull AppCompatTextView itemMainDietaBlockCarboTitle,
      @NonNull AppCompatTextView itemMainDietaBlockFatsTitle,
      @NonNull AppCompatTextView itemMainDietaBlockProteinTitle,
      @NonNull AppCompatTextView itemMainFatSecretBlockFatsTitle,
      @NonNull AppCompatTextView itemMainFatSecretBlockProteinTitle,
      @NonNull IrnbyToolbar topAppBar) {
    // The same object bind received, already cast to RelativeLayout; it is kept apart from the
    // public view fields.
    this.rootView = rootView;
    this.contestProgress = contestProgress;
    this.dietaAimLayout = dietaAimLayout;
    this.dietaAimTitle = dietaAimTitle;
    this.dietaAimValue = dietaAimValue;
    this.dietaDescriptionLayout = dietaDescriptionLayout;
    this.dietaDescriptionTitle = dietaDescriptionTitle;
    this.dietaDescriptionTitleIcon = dietaDescriptionTitleIcon;
    this.dietaEmptyContainer = dietaEmptyContainer;
    this.dietaEmptyLayout = dietaEmptyLayout;
    this.dietaEmptyMessage = dietaEmptyMessage;
    this.dietaEmptyTitle = dietaEmptyTitle;
    this.dietaHeaderInformationBody = dietaHeaderInformationBody;
    this.dietaHeaderInformationCarbo = dietaHeaderInformationCarbo;
    this.dietaHeaderInformationCarboGrams = dietaHeaderInformationCarboGrams;
    this.dietaHeaderInformationCarboPercentage = dietaHeaderInformationCarboPercentage;
    this.dietaHeaderInformationChart = dietaHeaderInformationChart;
    this.dietaHeaderInformationDividerBottom = dietaHeaderInformationDividerBottom;
    this.dietaHeaderInformationDividerTop = dietaHeaderInformationDividerTop;
    this.dietaHeaderInformationFats = dietaHeaderInformationFats;
    this.dietaHeaderInformationFatsGrams = dietaHeaderInformationFatsGrams;
    this.dietaHeaderInformationFatsPercentage = dietaHeaderInformationFatsPercentage;
    this.dietaHeaderInformationLayout = dietaHeaderInformationLayout;
    this.dietaHeaderInformationProtein = dietaHeaderInformationProtein;
    this.dietaHeaderInformationProteinPercentage = dietaHeaderInformationProteinPercentage;
    this.dietaHeaderInformationProteinProteinGrams = dietaHeaderInformationProteinProteinGrams;
    this.dietaHeaderInformationTitle = dietaHeaderInformationTitle;
    this.dietaHeadline = dietaHeadline;
    this.dietaList = dietaList;
    this.dietaNestedLayout = dietaNestedLayout;
    this.dietaRefreshLayout = dietaRefreshLayout;
    this.dietaSearchList = dietaSearchList;
    this.dietaTabLayout = dietaTabLayout;
    this.dietaTabLayoutDivider = dietaTabLayoutDivider;
    this.dietaTypeEdit = dietaTypeEdit;
    this.dietaTypeLayout = dietaTypeLayout;
    this.dietaTypeTitle = dietaTypeTitle;
    this.dietaTypeValue = dietaTypeValue;
    this.fatSecretHeaderInformationBody = fatSecretHeaderInformationBody;
    this.fatSecretHeaderInformationCarbo = fatSecretHeaderInformationCarbo;
    this.fatSecretHeaderInformationCarboGrams = fatSecretHeaderInformationCarboGrams;
    this.fatSecretHeaderInformationCarboPercentage = fatSecretHeaderInformationCarboPercentage;
    this.fatSecretHeaderInformationChart = fatSecretHeaderInformationChart;
    this.fatSecretHeaderInformationDividerBottom = fatSecretHeaderInformationDividerBottom;
    this.fatSecretHeaderInformationDividerTop = fatSecretHeaderInformationDividerTop;
    this.fatSecretHeaderInformationFats = fatSecretHeaderInformationFats;
    this.fatSecretHeaderInformationFatsGrams = fatSecretHeaderInformationFatsGrams;
    this.fatSecretHeaderInformationFatsPercentage = fatSecretHeaderInformationFatsPercentage;
    this.fatSecretHeaderInformationLayout = fatSecretHeaderInformationLayout;
    this.fatSecretHeaderInformationProtein = fatSecretHeaderInformationProtein;
    this.fatSecretHeaderInformationProteinPercentage = fatSecretHeaderInformationProteinPercentage;
    this.fatSecretHeaderInformationProteinProteinGrams = fatSecretHeaderInformationProteinProteinGrams;
    this.fatSecretHeaderInformationTitle = fatSecretHeaderInformationTitle;
    this.fatSecretMainDietaBlockCarboTitle = fatSecretMainDietaBlockCarboTitle;
    this.itemMainDietaBlockCarboTitle = itemMainDietaBlockCarboTitle;
    this.itemMainDietaBlockFatsTitle = itemMainDietaBlockFatsTitle;
    this.itemMainDietaBlockProteinTitle = itemMainDietaBlockProteinTitle;
    this.itemMainFatSecretBlockFatsTitle = itemMainFatSecretBlockFatsTitle;
    this.itemMainFatSecretBlockProteinTitle = itemMainFatSecretBlockProteinTitle;
    this.topAppBar = topAppBar;
  }

  /**
   * ViewBinding declares getRoot as returning View. Narrowing the return type to RelativeLayout
   * lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no ViewGroup to generate layout params for the root, so
   * layout attributes on the root element, such as layout_width, are not turned into params. The
   * returned view is detached, and where it goes is left to the caller.
   */
  @NonNull
  public static FragmentDietaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. With attach set,
    // LayoutInflater returns the parent instead of the layout root, so bind would search the wrong
    // tree and cast the parent. Passing the parent still lets the root's layout attributes become
    // params suited to that parent type.
    View root = inflater.inflate(R.layout.fragment_dieta, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind always receives the layout root here, so an attached and a detached inflate produce the
    // same binding.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate; the view must be a
   * RelativeLayout whose tree holds all 59 ids. ViewBindings.findChildViewById searches the
   * children of rootView rather than rootView itself, so an id set on the root element would not
   * satisfy a lookup.
   */
  @NonNull
  public static FragmentDietaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error below.
    int id;
    // The labeled block gives every failed lookup one exit. break missingId jumps past the block
    // to the error code, while the success path returns from inside it, so the statements after
    // the block run only when a view is missing. At that point id holds the first absent resource
    // in lookup order. Example: if both dietaAimTitle and topAppBar are absent, the break after
    // dietaAimTitle fires first and the message names dietaAimTitle.
    missingId: {
      id = R.id.contestProgress;
      // findChildViewById is generic and takes its type from the variable. A view found under this
      // id but of another class raises ClassCastException here, not the missing-view error, so a
      // type change in the layout must be matched in this file.
      ProgressBar contestProgress = ViewBindings.findChildViewById(rootView, id);
      if (contestProgress == null) {
        break missingId;
      }

      id = R.id.dietaAimLayout;
      RelativeLayout dietaAimLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaAimLayout == null) {
        break missingId;
      }

      id = R.id.dietaAimTitle;
      AppCompatTextView dietaAimTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietaAimTitle == null) {
        break missingId;
      }

      id = R.id.dietaAimValue;
      AppCompatTextView dietaAimValue = ViewBindings.findChildViewById(rootView, id);
      if (dietaAimValue == null) {
        break missingId;
      }

      id = R.id.dietaDescriptionLayout;
      RelativeLayout dietaDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.dietaDescriptionTitle;
      AppCompatTextView dietaDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietaDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.dietaDescriptionTitleIcon;
      AppCompatImageView dietaDescriptionTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dietaDescriptionTitleIcon == null) {
        break missingId;
      }

      id = R.id.dietaEmptyContainer;
      RelativeLayout dietaEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (dietaEmptyContainer == null) {
        break missingId;
      }

      id = R.id.dietaEmptyLayout;
      RelativeLayout dietaEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaEmptyLayout == null) {
        break missingId;
      }

      id = R.id.dietaEmptyMessage;
      AppCompatTextView dietaEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (dietaEmptyMessage == null) {
        break missingId;
      }

      id = R.id.dietaEmptyTitle;
      AppCompatTextView dietaEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietaEmptyTitle == null) {
        break missingId;
      }

      // The 15 dietaHeaderInformation lookups run in alphabetical order of their names, as does
      // the whole sequence from contestProgress to topAppBar. The id named in an error therefore
      // shows that every id sorting before it was found.
      id = R.id.dietaHeaderInformationBody;
      RelativeLayout dietaHeaderInformationBody = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationBody == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationCarbo;
      LinearLayout dietaHeaderInformationCarbo = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationCarbo == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationCarboGrams;
      AppCompatTextView dietaHeaderInformationCarboGrams = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationCarboGrams == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationCarboPercentage;
      AppCompatTextView dietaHeaderInformationCarboPercentage = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationCarboPercentage == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationChart;
      BaseCaloriesChartView dietaHeaderInformationChart = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationChart == null) {
        break missingId;
      }

      // Typed as View, this lookup can fail only on absence, never on class.
      id = R.id.dietaHeaderInformationDividerBottom;
      View dietaHeaderInformationDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationDividerBottom == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationDividerTop;
      View dietaHeaderInformationDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationDividerTop == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationFats;
      LinearLayout dietaHeaderInformationFats = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationFats == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationFatsGrams;
      AppCompatTextView dietaHeaderInformationFatsGrams = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationFatsGrams == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationFatsPercentage;
      AppCompatTextView dietaHeaderInformationFatsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationFatsPercentage == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationLayout;
      RelativeLayout dietaHeaderInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationLayout == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationProtein;
      LinearLayout dietaHeaderInformationProtein = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationProtein == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationProteinPercentage;
      AppCompatTextView dietaHeaderInformationProteinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationProteinPercentage == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationProteinProteinGrams;
      AppCompatTextView dietaHeaderInformationProteinProteinGrams = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationProteinProteinGrams == null) {
        break missingId;
      }

      id = R.id.dietaHeaderInformationTitle;
      AppCompatTextView dietaHeaderInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeaderInformationTitle == null) {
        break missingId;
      }

      id = R.id.dietaHeadline;
      AppCompatTextView dietaHeadline = ViewBindings.findChildViewById(rootView, id);
      if (dietaHeadline == null) {
        break missingId;
      }

      // dietaList and the dietaSearchList lookup four steps later use distinct ids, so both
      // RecyclerViews must be present in the inflated tree for bind to succeed.
      id = R.id.dietaList;
      RecyclerView dietaList = ViewBindings.findChildViewById(rootView, id);
      if (dietaList == null) {
        break missingId;
      }

      id = R.id.dietaNestedLayout;
      NestedScrollView dietaNestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaNestedLayout == null) {
        break missingId;
      }

      id = R.id.dietaRefreshLayout;
      SwipeRefreshLayout dietaRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaRefreshLayout == null) {
        break missingId;
      }

      id = R.id.dietaSearchList;
      RecyclerView dietaSearchList = ViewBindings.findChildViewById(rootView, id);
      if (dietaSearchList == null) {
        break missingId;
      }

      id = R.id.dietaTabLayout;
      TabLayout dietaTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaTabLayout == null) {
        break missingId;
      }

      id = R.id.dietaTabLayoutDivider;
      View dietaTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (dietaTabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.dietaTypeEdit;
      AppCompatImageView dietaTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (dietaTypeEdit == null) {
        break missingId;
      }

      id = R.id.dietaTypeLayout;
      RelativeLayout dietaTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaTypeLayout == null) {
        break missingId;
      }

      id = R.id.dietaTypeTitle;
      AppCompatTextView dietaTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietaTypeTitle == null) {
        break missingId;
      }

      id = R.id.dietaTypeValue;
      AppCompatTextView dietaTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (dietaTypeValue == null) {
        break missingId;
      }

      // The fatSecretHeaderInformation lookups mirror the 15 dieta header lookups, with the same
      // types in the same order. A view added to either group needs its own id, field, constructor
      // parameter, assignment and lookup here.
      id = R.id.fatSecretHeaderInformationBody;
      RelativeLayout fatSecretHeaderInformationBody = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationBody == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationCarbo;
      LinearLayout fatSecretHeaderInformationCarbo = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationCarbo == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationCarboGrams;
      AppCompatTextView fatSecretHeaderInformationCarboGrams = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationCarboGrams == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationCarboPercentage;
      AppCompatTextView fatSecretHeaderInformationCarboPercentage = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationCarboPercentage == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationChart;
      BaseCaloriesChartView fatSecretHeaderInformationChart = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationChart == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationDividerBottom;
      View fatSecretHeaderInformationDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationDividerBottom == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationDividerTop;
      View fatSecretHeaderInformationDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationDividerTop == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationFats;
      LinearLayout fatSecretHeaderInformationFats = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationFats == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationFatsGrams;
      AppCompatTextView fatSecretHeaderInformationFatsGrams = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationFatsGrams == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationFatsPercentage;
      AppCompatTextView fatSecretHeaderInformationFatsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationFatsPercentage == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationLayout;
      RelativeLayout fatSecretHeaderInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationLayout == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationProtein;
      LinearLayout fatSecretHeaderInformationProtein = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationProtein == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationProteinPercentage;
      AppCompatTextView fatSecretHeaderInformationProteinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationProteinPercentage == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationProteinProteinGrams;
      AppCompatTextView fatSecretHeaderInformationProteinProteinGrams = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationProteinProteinGrams == null) {
        break missingId;
      }

      id = R.id.fatSecretHeaderInformationTitle;
      AppCompatTextView fatSecretHeaderInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretHeaderInformationTitle == null) {
        break missingId;
      }

      // This carbo title's fatSecret prefix differs from the itemMain prefix of the five title
      // lookups after it, so it sorts among the fatSecret lookups instead of beside them.
      id = R.id.fatSecretMainDietaBlockCarboTitle;
      AppCompatTextView fatSecretMainDietaBlockCarboTitle = ViewBindings.findChildViewById(rootView, id);
      if (fatSecretMainDietaBlockCarboTitle == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockCarboTitle;
      AppCompatTextView itemMainDietaBlockCarboTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockCarboTitle == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockFatsTitle;
      AppCompatTextView itemMainDietaBlockFatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockFatsTitle == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockProteinTitle;
      AppCompatTextView itemMainDietaBlockProteinTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockProteinTitle == null) {
        break missingId;
      }

      id = R.id.itemMainFatSecretBlockFatsTitle;
      AppCompatTextView itemMainFatSecretBlockFatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainFatSecretBlockFatsTitle == null) {
        break missingId;
      }

      id = R.id.itemMainFatSecretBlockProteinTitle;
      AppCompatTextView itemMainFatSecretBlockProteinTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainFatSecretBlockProteinTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 59 child views were found.
      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after every lookup has succeeded. A
      // root of another class therefore fails here with ClassCastException rather than the
      // missing-view message, and only when all ids are otherwise present. Arguments follow the
      // constructor's parameter order, field by field.
      return new FragmentDietaBinding((RelativeLayout) rootView, contestProgress, dietaAimLayout,
          dietaAimTitle, dietaAimValue, dietaDescriptionLayout, dietaDescriptionTitle,
          dietaDescriptionTitleIcon, dietaEmptyContainer, dietaEmptyLayout, dietaEmptyMessage,
          dietaEmptyTitle, dietaHeaderInformationBody, dietaHeaderInformationCarbo,
          dietaHeaderInformationCarboGrams, dietaHeaderInformationCarboPercentage,
          dietaHeaderInformationChart, dietaHeaderInformationDividerBottom,
          dietaHeaderInformationDividerTop, dietaHeaderInformationFats,
          dietaHeaderInformationFatsGrams, dietaHeaderInformationFatsPercentage,
          dietaHeaderInformationLayout, dietaHeaderInformationProtein,
          dietaHeaderInformationProteinPercentage, dietaHeaderInformationProteinProteinGrams,
          dietaHeaderInformationTitle, dietaHeadline, dietaList, dietaNestedLayout,
          dietaRefreshLayout, dietaSearchList, dietaTabLayout, dietaTabLayoutDivider, dietaTypeEdit,
          dietaTypeLayout, dietaTypeTitle, dietaTypeValue, fatSecretHeaderInformationBody,
          fatSecretHeaderInformationCarbo, fatSecretHeaderInformationCarboGrams,
          fatSecretHeaderInformationCarboPercentage, fatSecretHeaderInformationChart,
          fatSecretHeaderInformationDividerBottom, fatSecretHeaderInformationDividerTop,
          fatSecretHeaderInformationFats, fatSecretHeaderInformationFatsGrams,
          fatSecretHeaderInformationFatsPercentage, fatSecretHeaderInformationLayout,
          fatSecretHeaderInformationProtein, fatSecretHeaderInformationProteinPercentage,
          fatSecretHeaderInformationProteinProteinGrams, fatSecretHeaderInformationTitle,
          fatSecretMainDietaBlockCarboTitle, itemMainDietaBlockCarboTitle,
          itemMainDietaBlockFatsTitle, itemMainDietaBlockProteinTitle,
          itemMainFatSecretBlockFatsTitle, itemMainFatSecretBlockProteinTitle, topAppBar);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName turns the
    // integer id into its package:type/entry form; a missing dietaList, for example, yields a name
    // ending in id/dietaList, which is easier to trace to the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes out of bind and both inflate overloads
    // without a throws clause, and the caller receives no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
