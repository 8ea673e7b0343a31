/*
 * Binds the fragment_chats layout: a RelativeLayout root holding a RecyclerView, a ProgressBar, a
 * SwipeRefreshLayout and an IrnbyToolbar. inflate builds the tree and hands its root to bind. bind
 * finds each child by id in order and either builds the final holder or throws on the first one
 * missing.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatsList;

  @NonNull
  public final ProgressBar chatsProgress;

  /**
   * Only the reference is stored; listeners and refresh state are left to whoever uses the
   * binding.
   */
  @NonNull
  public final SwipeRefreshLayout chatsRefresh;

  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentChatsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView chatsList,
      @NonNull ProgressBar chatsProgress, @NonNull SwipeRefreshLayout chatsRefresh,
      @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.chatsList = chatsList;
    this.chatsProgress = chatsProgress;
    this.chatsRefresh = chatsRefresh;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which is the view bind
    // expects. Attaching happens separately and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chatsList;
      RecyclerView chatsList = ViewBindings.findChildViewById(rootView, id);
      if (chatsList == null) {
        break missingId;
      }

      id = R.id.chatsProgress;
      ProgressBar chatsProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatsProgress == null) {
        break missingId;
      }

      id = R.id.chatsRefresh;
      // findChildViewById searches all descendants of the root, so this succeeds whether the view
      // sits directly under the root or is nested deeper inside another child.
      SwipeRefreshLayout chatsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (chatsRefresh == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new FragmentChatsBinding((RelativeLayout) rootView, chatsList, chatsProgress,
          chatsRefresh, topAppBar);
    }
    // Example: with chatsList and chatsProgress present but no chatsRefresh, id holds
    // R.id.chatsRefresh and the exception message ends with id/chatsRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
