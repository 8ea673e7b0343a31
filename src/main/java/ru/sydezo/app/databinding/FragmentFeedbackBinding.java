/*
 * Holds typed references to the views of the feedback layout, so callers can reach the email,
 * name, message and topic fields, their error texts, the send button, the progress bar and the
 * toolbar without repeated id lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up each required view by id in a fixed order and hands them all to the
 * private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming the missing id. The root must be a CoordinatorLayout, and it also
 * serves as the feedbackLayout field.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

/**
 * Instances are built only through bind, so every public field is set once and refers to a view
 * inside the tree returned by getRoot.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind uses the same object to fill feedbackLayout as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout feedbackBodyLayout;

  @NonNull
  public final EditText feedbackEmail;

  @NonNull
  public final TextView feedbackEmailError;

  @NonNull
  public final LinearLayout feedbackEmailLayout;

  @NonNull
  public final TextView feedbackHeaderTitle;

  /**
   * Not found by id: bind casts the root view to fill this, so it is always the same instance that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout feedbackLayout;

  @NonNull
  public final EditText feedbackMessage;

  @NonNull
  public final TextView feedbackMessageError;

  @NonNull
  public final LinearLayout feedbackMessageLayout;

  @NonNull
  public final ProgressBar feedbackProgress;

  @NonNull
  public final TextView feedbackSendButton;

  @NonNull
  public final LinearLayout feedbackTopicsLayout;

  @NonNull
  public final EditText feedbackTopicsPicker;

  @NonNull
  public final TextView feedbackTopicsPickerError;

  @NonNull
  public final ImageView feedbackTopicsPickerIcon;

  @NonNull
  public final RelativeLayout feedbackTopicsPickerLayout;

  @NonNull
  public final EditText feedbackUserName;

  @NonNull
  public final TextView feedbackUserNameError;

  @NonNull
  public final LinearLayout feedbackUserNameLayout;

  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout feedbackBodyLayout, @NonNull EditText feedbackEmail,
      @NonNull TextView feedbackEmailError, @NonNull LinearLayout feedbackEmailLayout,
      @NonNull TextView feedbackHeaderTitle, @NonNull CoordinatorLayout feedbackLayout,
      @NonNull EditText feedbackMessage, @NonNull TextView feedbackMessageError,
      @NonNull LinearLayout feedbackMessageLayout, @NonNull ProgressBar feedbackProgress,
      @NonNull TextView feedbackSendButton, @NonNull LinearLayout feedbackTopicsLayout,
      @NonNull EditText feedbackTopicsPicker, @NonNull TextView feedbackTopicsPickerError,
      @NonNull ImageView feedbackTopicsPickerIcon,
      @NonNull RelativeLayout feedbackTopicsPickerLayout, @NonNull EditText feedbackUserName,
      @NonNull TextView feedbackUserNameError, @NonNull LinearLayout feedbackUserNameLayout,
      @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.feedbackBodyLayout = feedbackBodyLayout;
    this.feedbackEmail = feedbackEmail;
    this.feedbackEmailError = feedbackEmailError;
    this.feedbackEmailLayout = feedbackEmailLayout;
    this.feedbackHeaderTitle = feedbackHeaderTitle;
    this.feedbackLayout = feedbackLayout;
    this.feedbackMessage = feedbackMessage;
    this.feedbackMessageError = feedbackMessageError;
    this.feedbackMessageLayout = feedbackMessageLayout;
    this.feedbackProgress = feedbackProgress;
    this.feedbackSendButton = feedbackSendButton;
    this.feedbackTopicsLayout = feedbackTopicsLayout;
    this.feedbackTopicsPicker = feedbackTopicsPicker;
    this.feedbackTopicsPickerError = feedbackTopicsPickerError;
    this.feedbackTopicsPickerIcon = feedbackTopicsPickerIcon;
    this.feedbackTopicsPickerLayout = feedbackTopicsPickerLayout;
    this.feedbackUserName = feedbackUserName;
    this.feedbackUserNameError = feedbackUserNameError;
    this.feedbackUserNameLayout = feedbackUserNameLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the CoordinatorLayout given to bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the returned View is the layout root rather than the parent;
    // passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // Attaching by hand afterwards adds the inflated root to parent, so parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a CoordinatorLayout and every
   * id below is present; otherwise the cast throws ClassCastException or a missing view leads to
   * the exception at the end.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the id that failed; if feedbackMessage is absent, for example, id
    // equals R.id.feedbackMessage when the block exits.
    missingId: {
      id = R.id.feedbackBodyLayout;
      LinearLayout feedbackBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBodyLayout == null) {
        break missingId;
      }

      id = R.id.feedbackEmail;
      EditText feedbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmail == null) {
        break missingId;
      }

      id = R.id.feedbackEmailError;
      TextView feedbackEmailError = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailError == null) {
        break missingId;
      }

      id = R.id.feedbackEmailLayout;
      LinearLayout feedbackEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailLayout == null) {
        break missingId;
      }

      id = R.id.feedbackHeaderTitle;
      TextView feedbackHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderTitle == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so no id is recorded and this step
      // never takes the missing-view path.
      CoordinatorLayout feedbackLayout = (CoordinatorLayout) rootView;

      id = R.id.feedbackMessage;
      EditText feedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.feedbackMessageError;
      TextView feedbackMessageError = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessageError == null) {
        break missingId;
      }

      id = R.id.feedbackMessageLayout;
      LinearLayout feedbackMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessageLayout == null) {
        break missingId;
      }

      id = R.id.feedbackProgress;
      ProgressBar feedbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgress == null) {
        break missingId;
      }

      id = R.id.feedbackSendButton;
      TextView feedbackSendButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSendButton == null) {
        break missingId;
      }

      id = R.id.feedbackTopicsLayout;
      LinearLayout feedbackTopicsLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopicsLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTopicsPicker;
      EditText feedbackTopicsPicker = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopicsPicker == null) {
        break missingId;
      }

      id = R.id.feedbackTopicsPickerError;
      TextView feedbackTopicsPickerError = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopicsPickerError == null) {
        break missingId;
      }

      id = R.id.feedbackTopicsPickerIcon;
      ImageView feedbackTopicsPickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopicsPickerIcon == null) {
        break missingId;
      }

      id = R.id.feedbackTopicsPickerLayout;
      RelativeLayout feedbackTopicsPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopicsPickerLayout == null) {
        break missingId;
      }

      id = R.id.feedbackUserName;
      EditText feedbackUserName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserName == null) {
        break missingId;
      }

      id = R.id.feedbackUserNameError;
      TextView feedbackUserNameError = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserNameError == null) {
        break missingId;
      }

      id = R.id.feedbackUserNameLayout;
      LinearLayout feedbackUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserNameLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root is passed twice, as rootView and
      // as feedbackLayout.
      return new FragmentFeedbackBinding((CoordinatorLayout) rootView, feedbackBodyLayout,
          feedbackEmail, feedbackEmailError, feedbackEmailLayout, feedbackHeaderTitle,
          feedbackLayout, feedbackMessage, feedbackMessageError, feedbackMessageLayout,
          feedbackProgress, feedbackSendButton, feedbackTopicsLayout, feedbackTopicsPicker,
          feedbackTopicsPickerError, feedbackTopicsPickerIcon, feedbackTopicsPickerLayout,
          feedbackUserName, feedbackUserNameError, feedbackUserNameLayout, topAppBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception rather than a null return, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
