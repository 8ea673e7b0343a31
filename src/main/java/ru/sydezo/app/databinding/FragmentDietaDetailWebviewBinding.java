/*
 * Binds a layout whose root is a NestedScrollView containing five AppCompatTextViews and a
 * WebView. The text views are a title, a calories title and value, and a cooking-time title and
 * value. inflate creates the tree and passes it to bind, which resolves each child by id in field
 * order. bind then builds the holder through the private constructor, or throws a
 * NullPointerException naming the first id it could not find. No field aliases the root, so
 * getRoot is the only way to reach the scroll view.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class FragmentDietaDetailWebviewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; getRoot returns it as is.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView dietaDetailCaloriesTitle;

  @NonNull
  public final AppCompatTextView dietaDetailCaloriesValue;

  @NonNull
  public final AppCompatTextView dietaDetailCookingTime;

  @NonNull
  public final AppCompatTextView dietaDetailCookingTimeTitle;

  @NonNull
  public final AppCompatTextView dietaDetailTitle;

  /**
   * Looked up last, so it is reported only when all five text views were found.
   */
  @NonNull
  public final WebView dietaDetailWebView;

  private FragmentDietaDetailWebviewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView dietaDetailCaloriesTitle,
      @NonNull AppCompatTextView dietaDetailCaloriesValue,
      @NonNull AppCompatTextView dietaDetailCookingTime,
      @NonNull AppCompatTextView dietaDetailCookingTimeTitle,
      @NonNull AppCompatTextView dietaDetailTitle, @NonNull WebView dietaDetailWebView) {
    this.rootView = rootView;
    this.dietaDetailCaloriesTitle = dietaDetailCaloriesTitle;
    this.dietaDetailCaloriesValue = dietaDetailCaloriesValue;
    this.dietaDetailCookingTime = dietaDetailCookingTime;
    this.dietaDetailCookingTimeTitle = dietaDetailCookingTimeTitle;
    this.dietaDetailTitle = dietaDetailTitle;
    this.dietaDetailWebView = dietaDetailWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietaDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietaDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, with attach always false. addView below attaches the
    // root and throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_dieta_detail_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietaDetailWebviewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      // id tracks the lookup in progress. For example, if dietaDetailCookingTime is missing, the
      // break leaves id equal to R.id.dietaDetailCookingTime, and the later title and WebView
      // checks never run.
      id = R.id.dietaDetailCaloriesTitle;
      AppCompatTextView dietaDetailCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.dietaDetailCaloriesValue;
      AppCompatTextView dietaDetailCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailCaloriesValue == null) {
        break missingId;
      }

      id = R.id.dietaDetailCookingTime;
      AppCompatTextView dietaDetailCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailCookingTime == null) {
        break missingId;
      }

      id = R.id.dietaDetailCookingTimeTitle;
      AppCompatTextView dietaDetailCookingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailCookingTimeTitle == null) {
        break missingId;
      }

      id = R.id.dietaDetailTitle;
      AppCompatTextView dietaDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailTitle == null) {
        break missingId;
      }

      id = R.id.dietaDetailWebView;
      WebView dietaDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailWebView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a NestedScrollView throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentDietaDetailWebviewBinding((NestedScrollView) rootView,
          dietaDetailCaloriesTitle, dietaDetailCaloriesValue, dietaDetailCookingTime,
          dietaDetailCookingTimeTitle, dietaDetailTitle, dietaDetailWebView);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the failed entry, such as id/dietaDetailWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
