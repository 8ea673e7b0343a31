/*
 * Binds item_faq, a LinearLayout root that is also exposed as itemFaqLayout. It holds a question
 * text view, an answer text view, an open/close image view and a header RelativeLayout. Both
 * inflate overloads build the tree and pass it to bind. bind resolves the four children by id and
 * returns a binding only when all are found, otherwise it throws NullPointerException naming the
 * first absent one.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemFaqHeaderAnswerText;

  @NonNull
  public final RelativeLayout itemFaqHeaderLayout;

  @NonNull
  public final AppCompatImageView itemFaqHeaderOpenClose;

  @NonNull
  public final AppCompatTextView itemFaqHeaderQuestionText;

  @NonNull
  public final LinearLayout itemFaqLayout;

  private ItemFaqBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemFaqHeaderAnswerText,
      @NonNull RelativeLayout itemFaqHeaderLayout,
      @NonNull AppCompatImageView itemFaqHeaderOpenClose,
      @NonNull AppCompatTextView itemFaqHeaderQuestionText, @NonNull LinearLayout itemFaqLayout) {
    this.rootView = rootView;
    this.itemFaqHeaderAnswerText = itemFaqHeaderAnswerText;
    this.itemFaqHeaderLayout = itemFaqHeaderLayout;
    this.itemFaqHeaderOpenClose = itemFaqHeaderOpenClose;
    this.itemFaqHeaderQuestionText = itemFaqHeaderQuestionText;
    this.itemFaqLayout = itemFaqLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is always passed so the inflater does not attach; the parent only supplies layout
    // params. addView below attaches the view, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is answer text, header layout, open/close icon, question text. id is set
      // before each lookup so the error path can report the one that failed.
      id = R.id.itemFaqHeaderAnswerText;
      AppCompatTextView itemFaqHeaderAnswerText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFaqHeaderAnswerText == null) {
        break missingId;
      }

      id = R.id.itemFaqHeaderLayout;
      RelativeLayout itemFaqHeaderLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemFaqHeaderLayout == null) {
        break missingId;
      }

      id = R.id.itemFaqHeaderOpenClose;
      AppCompatImageView itemFaqHeaderOpenClose =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemFaqHeaderOpenClose == null) {
        break missingId;
      }

      id = R.id.itemFaqHeaderQuestionText;
      AppCompatTextView itemFaqHeaderQuestionText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFaqHeaderQuestionText == null) {
        break missingId;
      }

      // The root is cast only after all four children exist. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout itemFaqLayout = (LinearLayout) rootView;

      return new ItemFaqBinding((LinearLayout) rootView, itemFaqHeaderAnswerText,
          itemFaqHeaderLayout, itemFaqHeaderOpenClose, itemFaqHeaderQuestionText, itemFaqLayout);
    }
    // Example: if the layout has the answer and header but no itemFaqHeaderOpenClose, the third
    // lookup returns null. The message then ends with a resource name ending in
    // id/itemFaqHeaderOpenClose, and the question text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
