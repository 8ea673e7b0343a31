/*
 * Binds the fragment_authorization_error layout: a RelativeLayout root with one required TextView
 * child, authorizationRefresh. Either inflate method ends in bind, which looks the child up by id.
 * bind then either builds the holder or throws NullPointerException naming the missing id.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class FragmentAuthorizationErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorizationRefresh;

  private FragmentAuthorizationErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorizationRefresh) {
    this.rootView = rootView;
    this.authorizationRefresh = authorizationRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned view as the layout root, which bind then
    // casts to RelativeLayout. Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_authorization_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.authorizationRefresh;
      TextView authorizationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (authorizationRefresh == null) {
        break missingId;
      }

      return new FragmentAuthorizationErrorBinding((RelativeLayout) rootView, authorizationRefresh);
    }
    // Only reached through the single break above, so id is always R.id.authorizationRefresh here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
