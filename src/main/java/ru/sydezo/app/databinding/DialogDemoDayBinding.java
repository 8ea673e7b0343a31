/*
 * Binds the dialog_demo_day layout to typed fields for its close icon, title, description and
 * logout text view. inflate creates the tree and passes it to bind, which finds the four children
 * by ID. It either returns a fully populated binding or throws, naming the first missing view.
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

/**
 * Public fields are final and set only through bind, so none can be null or reassigned.
 */
public final class DialogDemoDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView demoDayDialogClose;

  @NonNull
  public final AppCompatTextView demoDayDialogDescription;

  @NonNull
  public final AppCompatTextView demoDayDialogLogout;

  @NonNull
  public final AppCompatTextView demoDayDialogTitle;

  private DialogDemoDayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView demoDayDialogClose,
      @NonNull AppCompatTextView demoDayDialogDescription,
      @NonNull AppCompatTextView demoDayDialogLogout, @NonNull AppCompatTextView demoDayDialogTitle) {
    this.rootView = rootView;
    this.demoDayDialogClose = demoDayDialogClose;
    this.demoDayDialogDescription = demoDayDialogDescription;
    this.demoDayDialogLogout = demoDayDialogLogout;
    this.demoDayDialogTitle = demoDayDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static DialogDemoDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the method returns the layout root; the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_demo_day, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemoDayBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // Lookups go close, description, logout, title; if logout is missing, bind stops there and
      // never checks the title.
      id = R.id.demoDayDialogClose;
      AppCompatImageView demoDayDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (demoDayDialogClose == null) {
        break missingId;
      }

      id = R.id.demoDayDialogDescription;
      AppCompatTextView demoDayDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (demoDayDialogDescription == null) {
        break missingId;
      }

      id = R.id.demoDayDialogLogout;
      AppCompatTextView demoDayDialogLogout = ViewBindings.findChildViewById(rootView, id);
      if (demoDayDialogLogout == null) {
        break missingId;
      }

      id = R.id.demoDayDialogTitle;
      AppCompatTextView demoDayDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (demoDayDialogTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogDemoDayBinding((RelativeLayout) rootView, demoDayDialogClose,
          demoDayDialogDescription, demoDayDialogLogout, demoDayDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
