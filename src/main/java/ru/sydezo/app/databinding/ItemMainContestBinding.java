/*
 * Gives typed access to the icon image and title text inside the item_main_contest layout, whose
 * root is a RelativeLayout. The inflate overloads create the layout and pass its root to bind.
 * bind finds the two children by id and throws, naming the first one that is absent.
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

public final class ItemMainContestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemMainContestIcon;

  @NonNull
  public final AppCompatTextView itemMainContestTitle;

  private ItemMainContestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemMainContestIcon,
      @NonNull AppCompatTextView itemMainContestTitle) {
    this.rootView = rootView;
    this.itemMainContestIcon = itemMainContestIcon;
    this.itemMainContestTitle = itemMainContestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from its XML. It
    // is added to parent only in the next step.
    View root = inflater.inflate(R.layout.item_main_contest, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainContestBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its id below.
    int id;
    missingId: {
      // The icon is looked up first, so a layout lacking both children reports
      // itemMainContestIcon.
      id = R.id.itemMainContestIcon;
      AppCompatImageView itemMainContestIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMainContestIcon == null) {
        break missingId;
      }

      id = R.id.itemMainContestTitle;
      AppCompatTextView itemMainContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainContestTitle == null) {
        break missingId;
      }

      // Both lookups found their views. The root itself must be a RelativeLayout for this cast to
      // succeed.
      return new ItemMainContestBinding((RelativeLayout) rootView, itemMainContestIcon,
          itemMainContestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
