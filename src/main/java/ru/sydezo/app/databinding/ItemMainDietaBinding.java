/*
 * Wraps the item_main_dieta layout, whose root view is itself a MainChartView, so the binding
 * needs no child lookups. The inflate overloads build the layout, and bind just checks and casts
 * that root.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.course.MainChartView;

public final class ItemMainDietaBinding implements ViewBinding {
  @NonNull
  private final MainChartView rootView;

  /**
   * Same object as rootView: the layout's root is the widget, so both names refer to one view.
   */
  @NonNull
  public final MainChartView itemMainDietaWidget;

  private ItemMainDietaBinding(@NonNull MainChartView rootView,
      @NonNull MainChartView itemMainDietaWidget) {
    this.rootView = rootView;
    this.itemMainDietaWidget = itemMainDietaWidget;
  }

  @Override
  @NonNull
  public MainChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDietaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDietaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_dieta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDietaBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check fails early with the
    // message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a MainChartView.
    MainChartView itemMainDietaWidget = (MainChartView) rootView;

    return new ItemMainDietaBinding((MainChartView) rootView, itemMainDietaWidget);
  }
}
