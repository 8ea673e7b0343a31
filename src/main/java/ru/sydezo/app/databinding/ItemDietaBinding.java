/*
 * Binds the item_dieta layout, a RelativeLayout root holding three text views and one image view,
 * to typed fields. Both inflate overloads build the view tree and hand it to bind. bind looks each
 * child up by id in a fixed order and stops at the first one that is absent, so every field of a
 * binding it returns is non-null. itemDietaLayout and the private rootView hold the same
 * RelativeLayout.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class ItemDietaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemDietaDayDescription;

  @NonNull
  public final AppCompatTextView itemDietaDayMeals;

  @NonNull
  public final AppCompatTextView itemDietaDayName;

  @NonNull
  public final AppCompatImageView itemDietaDishes;

  @NonNull
  public final RelativeLayout itemDietaLayout;

  private ItemDietaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemDietaDayDescription,
      @NonNull AppCompatTextView itemDietaDayMeals, @NonNull AppCompatTextView itemDietaDayName,
      @NonNull AppCompatImageView itemDietaDishes, @NonNull RelativeLayout itemDietaLayout) {
    this.rootView = rootView;
    this.itemDietaDayDescription = itemDietaDayDescription;
    this.itemDietaDayMeals = itemDietaDayMeals;
    this.itemDietaDayName = itemDietaDayName;
    this.itemDietaDishes = itemDietaDishes;
    this.itemDietaLayout = itemDietaLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; addView below does it only when asked. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dieta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it. Because id
    // is set before every lookup, at the break it still holds the id that was not found.
    missingId: {
      id = R.id.itemDietaDayDescription;
      AppCompatTextView itemDietaDayDescription =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDietaDayDescription == null) {
        break missingId;
      }

      id = R.id.itemDietaDayMeals;
      AppCompatTextView itemDietaDayMeals =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDietaDayMeals == null) {
        break missingId;
      }

      id = R.id.itemDietaDayName;
      AppCompatTextView itemDietaDayName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDietaDayName == null) {
        break missingId;
      }

      id = R.id.itemDietaDishes;
      AppCompatImageView itemDietaDishes =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDietaDishes == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout itemDietaLayout = (RelativeLayout) rootView;

      return new ItemDietaBinding((RelativeLayout) rootView, itemDietaDayDescription,
          itemDietaDayMeals, itemDietaDayName, itemDietaDishes, itemDietaLayout);
    }
    // Example: if the layout lacks itemDietaDayMeals, the first lookup succeeds and the second
    // returns null. id stays R.id.itemDietaDayMeals, and getResourceName turns it into a name
    // ending in id/itemDietaDayMeals for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
