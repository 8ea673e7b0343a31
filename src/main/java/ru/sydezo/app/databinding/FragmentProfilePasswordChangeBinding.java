/*
 * Maps the fragment_profile_password_change layout onto final public fields. It is a
 * RelativeLayout tree with a toolbar, old and new password forms (inputs, eye icons, titles, error
 * and hint texts), a progress bar, and cancel and save buttons. Either inflate overload inflates
 * the layout and hands its root to bind, which is the only path to the private constructor. bind
 * looks up seventeen children by id in a fixed order and stops at the first one missing, while the
 * root itself fills two fields. A missing view surfaces as a NullPointerException carrying the
 * resource name of that id.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

public final class FragmentProfilePasswordChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText profileNamePasswordNewInput;

  @NonNull
  public final AppCompatImageView profileNamePasswordNewInputEye;

  @NonNull
  public final RelativeLayout profileNamePasswordNewInputLayout;

  @NonNull
  public final AppCompatEditText profileNamePasswordOldInput;

  @NonNull
  public final AppCompatImageView profileNamePasswordOldInputEye;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout profilePasswordChangeLayout;

  @NonNull
  public final AppCompatTextView profilePasswordChangeNewError;

  @NonNull
  public final RelativeLayout profilePasswordChangeNewForm;

  @NonNull
  public final AppCompatTextView profilePasswordChangeNewHint;

  @NonNull
  public final AppCompatTextView profilePasswordChangeNewTitle;

  @NonNull
  public final AppCompatTextView profilePasswordChangeOldError;

  @NonNull
  public final RelativeLayout profilePasswordChangeOldForm;

  @NonNull
  public final AppCompatTextView profilePasswordChangeOldTitle;

  @NonNull
  public final ProgressBar profilePasswordChangeProgress;

  @NonNull
  public final AppCompatTextView profilePasswordChangeTitle;

  @NonNull
  public final IrnbyToolbar topAppBar;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null, so every
   * field holds a real view once construction succeeds.
   */
  private FragmentProfilePasswordChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatEditText profileNamePasswordNewInput,
      @NonNull AppCompatImageView profileNamePasswordNewInputEye,
      @NonNull RelativeLayout profileNamePasswordNewInputLayout,
      @NonNull AppCompatEditText profileNamePasswordOldInput,
      @NonNull AppCompatImageView profileNamePasswordOldInputEye,
      @NonNull RelativeLayout profilePasswordChangeLayout,
      @NonNull AppCompatTextView profilePasswordChangeNewError,
      @NonNull RelativeLayout profilePasswordChangeNewForm,
      @NonNull AppCompatTextView profilePasswordChangeNewHint,
      @NonNull AppCompatTextView profilePasswordChangeNewTitle,
      @NonNull AppCompatTextView profilePasswordChangeOldError,
      @NonNull RelativeLayout profilePasswordChangeOldForm,
      @NonNull AppCompatTextView profilePasswordChangeOldTitle,
      @NonNull ProgressBar profilePasswordChangeProgress,
      @NonNull AppCompatTextView profilePasswordChangeTitle, @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.profileNamePasswordNewInput = profileNamePasswordNewInput;
    this.profileNamePasswordNewInputEye = profileNamePasswordNewInputEye;
    this.profileNamePasswordNewInputLayout = profileNamePasswordNewInputLayout;
    this.profileNamePasswordOldInput = profileNamePasswordOldInput;
    this.profileNamePasswordOldInputEye = profileNamePasswordOldInputEye;
    this.profilePasswordChangeLayout = profilePasswordChangeLayout;
    this.profilePasswordChangeNewError = profilePasswordChangeNewError;
    this.profilePasswordChangeNewForm = profilePasswordChangeNewForm;
    this.profilePasswordChangeNewHint = profilePasswordChangeNewHint;
    this.profilePasswordChangeNewTitle = profilePasswordChangeNewTitle;
    this.profilePasswordChangeOldError = profilePasswordChangeOldError;
    this.profilePasswordChangeOldForm = profilePasswordChangeOldForm;
    this.profilePasswordChangeOldTitle = profilePasswordChangeOldTitle;
    this.profilePasswordChangeProgress = profilePasswordChangeProgress;
    this.profilePasswordChangeTitle = profilePasswordChangeTitle;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_* attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params for
    // that parent's type. Attaching is then done by hand so bind receives the layout root, not the
    // parent. parent must be non-null when attachToParent is true, or addView below throws.
    View root = inflater.inflate(R.layout.fragment_profile_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePasswordChangeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the earliest is named. For
    // example, if both btnCancel and btnSave are missing, the exception reports btnCancel.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.profileNamePasswordNewInput;
      AppCompatEditText profileNamePasswordNewInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePasswordNewInput == null) {
        break missingId;
      }

      id = R.id.profileNamePasswordNewInputEye;
      AppCompatImageView profileNamePasswordNewInputEye = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePasswordNewInputEye == null) {
        break missingId;
      }

      id = R.id.profileNamePasswordNewInputLayout;
      RelativeLayout profileNamePasswordNewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePasswordNewInputLayout == null) {
        break missingId;
      }

      id = R.id.profileNamePasswordOldInput;
      AppCompatEditText profileNamePasswordOldInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePasswordOldInput == null) {
        break missingId;
      }

      id = R.id.profileNamePasswordOldInputEye;
      AppCompatImageView profileNamePasswordOldInputEye = ViewBindings.findChildViewById(rootView, id);
      if (profileNamePasswordOldInputEye == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so the root is taken by cast
      // instead. A root that is not a RelativeLayout fails here with ClassCastException rather
      // than the missing-view message. id keeps its previous value, which does no harm because
      // this step cannot break out of the block.
      RelativeLayout profilePasswordChangeLayout = (RelativeLayout) rootView;

      id = R.id.profilePasswordChangeNewError;
      AppCompatTextView profilePasswordChangeNewError = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeNewError == null) {
        break missingId;
      }

      id = R.id.profilePasswordChangeNewForm;
      RelativeLayout profilePasswordChangeNewForm = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeNewForm == null) {
        break missingId;
      }

      id = R.id.profilePasswordChangeNewHint;
      AppCompatTextView profilePasswordChangeNewHint = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeNewHint == null) {
        break missingId;
      }

      id = R.id.profilePasswordChangeNewTitle;
      AppCompatTextView profilePasswordChangeNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeNewTitle == null) {
        break missingId;
      }

      id = R.id.profilePasswordChangeOldError;
      AppCompatTextView profilePasswordChangeOldError = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeOldError == null) {
        break missingId;
      }

      id = R.id.profilePasswordChangeOldForm;
      RelativeLayout profilePasswordChangeOldForm = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeOldForm == null) {
        break missingId;
      }

      id = R.id.profilePasswordChangeOldTitle;
      AppCompatTextView profilePasswordChangeOldTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeOldTitle == null) {
        break missingId;
      }

      id = R.id.profilePasswordChangeProgress;
      ProgressBar profilePasswordChangeProgress = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeProgress == null) {
        break missingId;
      }

      id = R.id.profilePasswordChangeTitle;
      AppCompatTextView profilePasswordChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // profilePasswordChangeLayout; the other seventeen arguments are the views found above.
      return new FragmentProfilePasswordChangeBinding((RelativeLayout) rootView, btnCancel, btnSave,
          profileNamePasswordNewInput, profileNamePasswordNewInputEye,
          profileNamePasswordNewInputLayout, profileNamePasswordOldInput,
          profileNamePasswordOldInputEye, profilePasswordChangeLayout, profilePasswordChangeNewError,
          profilePasswordChangeNewForm, profilePasswordChangeNewHint, profilePasswordChangeNewTitle,
          profilePasswordChangeOldError, profilePasswordChangeOldForm, profilePasswordChangeOldTitle,
          profilePasswordChangeProgress, profilePasswordChangeTitle, topAppBar);
    }
    // id still holds the last value assigned before the break. For example, if
    // profilePasswordChangeNewHint is absent, getResourceName turns that int into a name of the
    // form package:id/profilePasswordChangeNewHint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
