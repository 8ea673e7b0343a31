/*
 * Inflates or wraps the chat header layout, a RelativeLayout holding one title text view, and
 * exposes both through a typed holder. Both inflate overloads end in bind. bind finds the title
 * among the root's children and throws with the title's resource name if it is absent.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class ItemChatHeaderBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppCompatTextView itemChartTitle;

  private ItemChatHeaderBinding(
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView itemChartTitle) {
    this.rootView = rootView;
    this.itemChartTitle = itemChartTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params.
    // The call still returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      id = R.id.itemChartTitle;
      AppCompatTextView itemChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChartTitle == null) {
        break missingId;
      }

      return new ItemChatHeaderBinding((RelativeLayout) rootView, itemChartTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
