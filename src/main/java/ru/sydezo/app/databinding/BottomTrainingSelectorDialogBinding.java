/*
 * Holds a typed reference to the single RecyclerView of the bottom_training_selector_dialog
 * layout, whose root is a BottomSheetConstraintLayout. Both inflate overloads inflate that layout
 * and pass its root to bind, which finds the list by id and is the only caller of the private
 * constructor.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.BottomSheetConstraintLayout;

public final class BottomTrainingSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final BottomSheetConstraintLayout rootView;

  @NonNull
  public final RecyclerView sheetSelectorDialogList;

  private BottomTrainingSelectorDialogBinding(@NonNull BottomSheetConstraintLayout rootView,
      @NonNull RecyclerView sheetSelectorDialogList) {
    this.rootView = rootView;
    this.sheetSelectorDialogList = sheetSelectorDialogList;
  }

  @Override
  @NonNull
  public BottomSheetConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTrainingSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTrainingSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, so bind and the cast below get
    // that root and not the parent.
    View root = inflater.inflate(R.layout.bottom_training_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTrainingSelectorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, any failure here reports sheetSelectorDialogList.
    missingId: {
      id = R.id.sheetSelectorDialogList;
      RecyclerView sheetSelectorDialogList = ViewBindings.findChildViewById(rootView, id);
      if (sheetSelectorDialogList == null) {
        break missingId;
      }

      // The root must be a BottomSheetConstraintLayout; another root type throws
      // ClassCastException here, after the list was already found.
      return new BottomTrainingSelectorDialogBinding((BottomSheetConstraintLayout) rootView,
          sheetSelectorDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
