/*
 * Holds typed, final references to the views of the fragment_authorization layout. A caller gets
 * an instance either from one of the two inflate methods, which both end in bind, or by passing an
 * already inflated root straight to bind. bind resolves each required child by id in a fixed
 * order. It then either builds the holder or throws on the first id it cannot find. The fields
 * never change after construction, so the binding stays tied to the one view tree it was built
 * from.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.sydezo.app.R;

public final class FragmentAuthorizationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout authorizationBottom;

  @NonNull
  public final ProgressBar authorizationBottomProgress;

  @NonNull
  public final ImageView authorizationClose;

  @NonNull
  public final LinearLayout authorizationForm;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final CoordinatorLayout authorizationLayout;

  @NonNull
  public final ImageView authorizationLogo;

  @NonNull
  public final TextView authorizationPasswordForgot;

  @NonNull
  public final AppCompatTextView authorizationSignIn;

  @NonNull
  public final TextView authorizationTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tfEmail;

  @NonNull
  public final TextInputLayout tfPassword;

  private FragmentAuthorizationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout authorizationBottom, @NonNull ProgressBar authorizationBottomProgress,
      @NonNull ImageView authorizationClose, @NonNull LinearLayout authorizationForm,
      @NonNull CoordinatorLayout authorizationLayout, @NonNull ImageView authorizationLogo,
      @NonNull TextView authorizationPasswordForgot,
      @NonNull AppCompatTextView authorizationSignIn, @NonNull TextView authorizationTitle,
      @NonNull LinearLayout container, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout tfEmail,
      @NonNull TextInputLayout tfPassword) {
    this.rootView = rootView;
    this.authorizationBottom = authorizationBottom;
    this.authorizationBottomProgress = authorizationBottomProgress;
    this.authorizationClose = authorizationClose;
    this.authorizationForm = authorizationForm;
    this.authorizationLayout = authorizationLayout;
    this.authorizationLogo = authorizationLogo;
    this.authorizationPasswordForgot = authorizationPasswordForgot;
    this.authorizationSignIn = authorizationSignIn;
    this.authorizationTitle = authorizationTitle;
    this.container = container;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tfEmail = tfEmail;
    this.tfPassword = tfPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from and
    // the root's layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attach
    // stays false and attaching is done by hand below, so the returned view is always the layout's
    // own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so the code after it can still read which id
    // failed. Each step stores the id before its lookup, and any break jumps past the return
    // straight to the throw. Because the lookups run in this fixed order, only the first absent
    // view in the order is reported when several are missing.
    missingId: {
      id = R.id.authorizationBottom;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type, so a view with this id but an incompatible class fails with
      // ClassCastException rather than with the missing-id error.
      LinearLayout authorizationBottom = ViewBindings.findChildViewById(rootView, id);
      if (authorizationBottom == null) {
        break missingId;
      }

      id = R.id.authorizationBottomProgress;
      ProgressBar authorizationBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (authorizationBottomProgress == null) {
        break missingId;
      }

      id = R.id.authorizationClose;
      ImageView authorizationClose = ViewBindings.findChildViewById(rootView, id);
      if (authorizationClose == null) {
        break missingId;
      }

      id = R.id.authorizationForm;
      LinearLayout authorizationForm = ViewBindings.findChildViewById(rootView, id);
      if (authorizationForm == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since a child search never matches the
      // root. If the root is not a CoordinatorLayout, this throws ClassCastException before the
      // remaining lookups run.
      CoordinatorLayout authorizationLayout = (CoordinatorLayout) rootView;

      id = R.id.authorizationLogo;
      ImageView authorizationLogo = ViewBindings.findChildViewById(rootView, id);
      if (authorizationLogo == null) {
        break missingId;
      }

      id = R.id.authorizationPasswordForgot;
      TextView authorizationPasswordForgot = ViewBindings.findChildViewById(rootView, id);
      if (authorizationPasswordForgot == null) {
        break missingId;
      }

      id = R.id.authorizationSignIn;
      AppCompatTextView authorizationSignIn = ViewBindings.findChildViewById(rootView, id);
      if (authorizationSignIn == null) {
        break missingId;
      }

      id = R.id.authorizationTitle;
      TextView authorizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorizationTitle == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tfEmail;
      TextInputLayout tfEmail = ViewBindings.findChildViewById(rootView, id);
      if (tfEmail == null) {
        break missingId;
      }

      id = R.id.tfPassword;
      TextInputLayout tfPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfPassword == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. This cast repeats the one made for
      // authorizationLayout, so both fields refer to the same view.
      return new FragmentAuthorizationBinding((CoordinatorLayout) rootView, authorizationBottom,
          authorizationBottomProgress, authorizationClose, authorizationForm, authorizationLayout,
          authorizationLogo, authorizationPasswordForgot, authorizationSignIn, authorizationTitle,
          container, etEmail, etPassword, tfEmail, tfPassword);
    }
    // Turns the failing numeric id back into its full resource name for the message. For example,
    // if every view before tfEmail is present but tfEmail is absent, id still holds R.id.tfEmail,
    // and the message ends with id/tfEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
