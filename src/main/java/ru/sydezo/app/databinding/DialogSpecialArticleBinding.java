/*
 * Holds direct references to the child views of the special-article dialog layout: a
 * RelativeLayout root with one close image and three text views. The inflate overloads build the
 * view tree and pass its root to bind, and callers that already have a root can call bind
 * themselves. bind looks up every child once, in a fixed order, and either returns an instance
 * with all fields set or throws, so a constructed binding never holds a null child.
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

public final class DialogSpecialArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView specialArticleClose;

  @NonNull
  public final AppCompatTextView specialArticleDescription;

  @NonNull
  public final AppCompatTextView specialArticlePositive;

  @NonNull
  public final AppCompatTextView specialArticleTitle;

  /**
   * Private, so an instance only ever comes from bind, after every child has been found.
   */
  private DialogSpecialArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView specialArticleClose,
      @NonNull AppCompatTextView specialArticleDescription,
      @NonNull AppCompatTextView specialArticlePositive,
      @NonNull AppCompatTextView specialArticleTitle) {
    this.rootView = rootView;
    this.specialArticleClose = specialArticleClose;
    this.specialArticleDescription = specialArticleDescription;
    this.specialArticlePositive = specialArticlePositive;
    this.specialArticleTitle = specialArticleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters for the root. Attaching is left
    // to the check below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_special_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first child that was not found, checked top to bottom.
    missingId: {
      id = R.id.specialArticleClose;
      AppCompatImageView specialArticleClose = ViewBindings.findChildViewById(rootView, id);
      if (specialArticleClose == null) {
        break missingId;
      }

      id = R.id.specialArticleDescription;
      AppCompatTextView specialArticleDescription = ViewBindings.findChildViewById(rootView, id);
      if (specialArticleDescription == null) {
        break missingId;
      }

      id = R.id.specialArticlePositive;
      AppCompatTextView specialArticlePositive = ViewBindings.findChildViewById(rootView, id);
      if (specialArticlePositive == null) {
        break missingId;
      }

      id = R.id.specialArticleTitle;
      AppCompatTextView specialArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialArticleTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error below.
      return new DialogSpecialArticleBinding((RelativeLayout) rootView, specialArticleClose,
          specialArticleDescription, specialArticlePositive, specialArticleTitle);
    }
    // getResourceName gives the package:type/entry form of the ID. With only the title absent, the
    // message ends in id/specialArticleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
