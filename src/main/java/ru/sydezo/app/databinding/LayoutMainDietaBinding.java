/*
 * Wraps the main diet card layout, exposing its aim header, title, calorie chart and three
 * nutrient blocks as typed fields. The carbohydrate, fats and protein blocks share one shape: a
 * LinearLayout container plus grams, percentage and title text views. Both inflate overloads end
 * in bind, which checks eighteen child IDs and the root type before calling the private
 * constructor. As a result, a returned binding has every field set.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.BaseCaloriesChartView;

public final class LayoutMainDietaBinding implements ViewBinding {
  /**
   * Returned by getRoot() with its RelativeLayout type, so callers need no cast to use
   * RelativeLayout methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View itemMainDietaAimGradient;

  /**
   * This container, the gradient View and the aim title are the first three lookups in bind. A
   * layout missing any of them fails before any nutrient view is checked.
   */
  @NonNull
  public final RelativeLayout itemMainDietaAimLayout;

  @NonNull
  public final AppCompatTextView itemMainDietaAimTitle;

  /**
   * A RelativeLayout found by ID, distinct from the root and from the three LinearLayout group
   * containers.
   */
  @NonNull
  public final RelativeLayout itemMainDietaBlock;

  /**
   * The first of three LinearLayout group fields. Carbohydrate, fats and protein each get a
   * container plus grams, percentage and title text views, and each is bound as its own field.
   */
  @NonNull
  public final LinearLayout itemMainDietaBlockCarbo;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockCarboGrams;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockCarboPercentage;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockCarboTitle;

  @NonNull
  public final LinearLayout itemMainDietaBlockFats;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockFatsGrams;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockFatsPercentage;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockFatsTitle;

  @NonNull
  public final LinearLayout itemMainDietaBlockProtein;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockProteinGrams;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockProteinPercentage;

  @NonNull
  public final AppCompatTextView itemMainDietaBlockProteinTitle;

  /**
   * If the view found under this ID is not a BaseCaloriesChartView, assigning the lookup result in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BaseCaloriesChartView itemMainDietaChart;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout itemMainDietaLayout;

  /**
   * Looked up last, after the root cast, so it is reported as missing only when all seventeen
   * earlier lookups succeeded.
   */
  @NonNull
  public final AppCompatTextView itemMainDietaTitle;

  /**
   * Private, so instances come only from bind, which reaches this call after every lookup has
   * returned non-null.
   */
  private LayoutMainDietaBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemMainDietaAimGradient, @NonNull RelativeLayout itemMainDietaAimLayout,
      @NonNull AppCompatTextView itemMainDietaAimTitle, @NonNull RelativeLayout itemMainDietaBlock,
      @NonNull LinearLayout itemMainDietaBlockCarbo,
      @NonNull AppCompatTextView itemMainDietaBlockCarboGrams,
      @NonNull AppCompatTextView itemMainDietaBlockCarboPercentage,
      @NonNull AppCompatTextView itemMainDietaBlockCarboTitle,
      @NonNull LinearLayout itemMainDietaBlockFats,
      @NonNull AppCompatTextView itemMainDietaBlockFatsGrams,
      @NonNull AppCompatTextView itemMainDietaBlockFatsPercentage,
      @NonNull AppCompatTextView itemMainDietaBlockFatsTitle,
      @NonNull LinearLayout itemMainDietaBlockProtein,
      @NonNull AppCompatTextView itemMainDietaBlockProteinGrams,
      @NonNull AppCompatTextView itemMainDietaBlockProteinPercentage,
      @NonNull AppCompatTextView itemMainDietaBlockProteinTitle,
      @NonNull BaseCaloriesChartView itemMainDietaChart,
      @NonNull RelativeLayout itemMainDietaLayout, @NonNull AppCompatTextView itemMainDietaTitle) {
    this.rootView = rootView;
    this.itemMainDietaAimGradient = itemMainDietaAimGradient;
    this.itemMainDietaAimLayout = itemMainDietaAimLayout;
    this.itemMainDietaAimTitle = itemMainDietaAimTitle;
    this.itemMainDietaBlock = itemMainDietaBlock;
    this.itemMainDietaBlockCarbo = itemMainDietaBlockCarbo;
    this.itemMainDietaBlockCarboGrams = itemMainDietaBlockCarboGrams;
    this.itemMainDietaBlockCarboPercentage = itemMainDietaBlockCarboPercentage;
    this.itemMainDietaBlockCarboTitle = itemMainDietaBlockCarboTitle;
    this.itemMainDietaBlockFats = itemMainDietaBlockFats;
    this.itemMainDietaBlockFatsGrams = itemMainDietaBlockFatsGrams;
    this.itemMainDietaBlockFatsPercentage = itemMainDietaBlockFatsPercentage;
    this.itemMainDietaBlockFatsTitle = itemMainDietaBlockFatsTitle;
    this.itemMainDietaBlockProtein = itemMainDietaBlockProtein;
    this.itemMainDietaBlockProteinGrams = itemMainDietaBlockProteinGrams;
    this.itemMainDietaBlockProteinPercentage = itemMainDietaBlockProteinPercentage;
    this.itemMainDietaBlockProteinTitle = itemMainDietaBlockProteinTitle;
    this.itemMainDietaChart = itemMainDietaChart;
    this.itemMainDietaLayout = itemMainDietaLayout;
    this.itemMainDietaTitle = itemMainDietaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDietaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDietaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so inflate returns the card root itself, which bind
    // requires; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_main_dieta, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDietaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field-name order. id is reassigned before each one, so the break below
      // leaves it pointing at the lookup that failed.
      id = R.id.itemMainDietaAimGradient;
      View itemMainDietaAimGradient = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaAimGradient == null) {
        break missingId;
      }

      id = R.id.itemMainDietaAimLayout;
      RelativeLayout itemMainDietaAimLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaAimLayout == null) {
        break missingId;
      }

      id = R.id.itemMainDietaAimTitle;
      AppCompatTextView itemMainDietaAimTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaAimTitle == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlock;
      RelativeLayout itemMainDietaBlock = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlock == null) {
        break missingId;
      }

      // The carbohydrate group starts here. Fats and protein follow in the same order: container,
      // grams, percentage, title.
      id = R.id.itemMainDietaBlockCarbo;
      LinearLayout itemMainDietaBlockCarbo = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockCarbo == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockCarboGrams;
      AppCompatTextView itemMainDietaBlockCarboGrams = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockCarboGrams == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockCarboPercentage;
      AppCompatTextView itemMainDietaBlockCarboPercentage = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockCarboPercentage == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockCarboTitle;
      AppCompatTextView itemMainDietaBlockCarboTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockCarboTitle == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockFats;
      LinearLayout itemMainDietaBlockFats = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockFats == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockFatsGrams;
      AppCompatTextView itemMainDietaBlockFatsGrams = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockFatsGrams == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockFatsPercentage;
      AppCompatTextView itemMainDietaBlockFatsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockFatsPercentage == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockFatsTitle;
      AppCompatTextView itemMainDietaBlockFatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockFatsTitle == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockProtein;
      LinearLayout itemMainDietaBlockProtein = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockProtein == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockProteinGrams;
      AppCompatTextView itemMainDietaBlockProteinGrams = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockProteinGrams == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockProteinPercentage;
      AppCompatTextView itemMainDietaBlockProteinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockProteinPercentage == null) {
        break missingId;
      }

      id = R.id.itemMainDietaBlockProteinTitle;
      AppCompatTextView itemMainDietaBlockProteinTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaBlockProteinTitle == null) {
        break missingId;
      }

      // Example: for a layout without the chart, bind breaks here with id equal to
      // R.id.itemMainDietaChart. The title lookup after it is never attempted, so the message
      // names only the chart.
      id = R.id.itemMainDietaChart;
      BaseCaloriesChartView itemMainDietaChart = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaChart == null) {
        break missingId;
      }

      // The cast sits in field order between the chart and title lookups. A root that is not a
      // RelativeLayout throws ClassCastException here, before the title is checked and without the
      // missing-ID message.
      RelativeLayout itemMainDietaLayout = (RelativeLayout) rootView;

      id = R.id.itemMainDietaTitle;
      AppCompatTextView itemMainDietaTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDietaTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object as itemMainDietaLayout, so both
      // fields refer to one view.
      return new LayoutMainDietaBinding((RelativeLayout) rootView, itemMainDietaAimGradient,
          itemMainDietaAimLayout, itemMainDietaAimTitle, itemMainDietaBlock,
          itemMainDietaBlockCarbo, itemMainDietaBlockCarboGrams, itemMainDietaBlockCarboPercentage,
          itemMainDietaBlockCarboTitle, itemMainDietaBlockFats, itemMainDietaBlockFatsGrams,
          itemMainDietaBlockFatsPercentage, itemMainDietaBlockFatsTitle, itemMainDietaBlockProtein,
          itemMainDietaBlockProteinGrams, itemMainDietaBlockProteinPercentage,
          itemMainDietaBlockProteinTitle, itemMainDietaChart, itemMainDietaLayout,
          itemMainDietaTitle);
    }
    // getResourceName gives the package-qualified name of the failed ID, which is appended to the
    // message. A missing view therefore surfaces as a NullPointerException rather than as a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
