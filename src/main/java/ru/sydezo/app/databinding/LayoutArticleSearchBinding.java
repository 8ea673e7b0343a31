/*
 * Binds the layout_article_search layout: a LinearLayout root, also used as the container field,
 * holding a search icon and an EditText input. The inflate overloads create the view and call
 * bind. bind resolves the two children by id and throws naming the first missing one.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class LayoutArticleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articlesSearchContainerLayout;

  @NonNull
  public final ImageView articlesSearchIcon;

  @NonNull
  public final EditText articlesSearchInput;

  private LayoutArticleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articlesSearchContainerLayout, @NonNull ImageView articlesSearchIcon,
      @NonNull EditText articlesSearchInput) {
    this.rootView = rootView;
    this.articlesSearchContainerLayout = articlesSearchContainerLayout;
    this.articlesSearchIcon = articlesSearchIcon;
    this.articlesSearchInput = articlesSearchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root itself. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_article_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root cast directly rather than looked up, so it needs no id check.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout articlesSearchContainerLayout = (LinearLayout) rootView;

      id = R.id.articlesSearchIcon;
      // A null here means no view with this id exists under rootView, and the break leaves id set
      // to it. If both icon and input are missing, only the icon is reported because it is checked
      // first.
      ImageView articlesSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (articlesSearchIcon == null) {
        break missingId;
      }

      id = R.id.articlesSearchInput;
      EditText articlesSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (articlesSearchInput == null) {
        break missingId;
      }

      return new LayoutArticleSearchBinding((LinearLayout) rootView, articlesSearchContainerLayout,
          articlesSearchIcon, articlesSearchInput);
    }
    // Reached only via a break. getResourceName yields the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
