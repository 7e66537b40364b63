/*
 * Binds the main_item_message_tip layout. inflate turns the layout resource into a view tree. bind
 * looks up three TextViews under the root and keeps them, with the root, in final fields. The root
 * LinearLayout is exposed twice, through getRoot() and as itemTipRoot, because bind uses the root
 * view itself for itemTipRoot instead of searching for it.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemMessageTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemTipRoot;

  @NonNull
  public final TextView itemTxtTipContent;

  @NonNull
  public final TextView itemTxtTipTime;

  @NonNull
  public final TextView itemTxtTipTitle;

  private MainItemMessageTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTipRoot, @NonNull TextView itemTxtTipContent,
      @NonNull TextView itemTxtTipTime, @NonNull TextView itemTxtTipTitle) {
    this.rootView = rootView;
    this.itemTipRoot = itemTipRoot;
    this.itemTxtTipContent = itemTxtTipContent;
    this.itemTxtTipTime = itemTxtTipTime;
    this.itemTxtTipTitle = itemTxtTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies the root's layout params, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add happens below only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_message_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMessageTipBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException rather than the missing-view error.
    LinearLayout itemTipRoot = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id before searching. A null result breaks out of the block with id
    // still naming that view, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.item_txt_tip_content;
      TextView itemTxtTipContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtTipContent == null) {
        break missingId;
      }

      id = R.id.item_txt_tip_time;
      TextView itemTxtTipTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtTipTime == null) {
        break missingId;
      }

      id = R.id.item_txt_tip_title;
      TextView itemTxtTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtTipTitle == null) {
        break missingId;
      }

      return new MainItemMessageTipBinding((LinearLayout) rootView, itemTipRoot, itemTxtTipContent,
          itemTxtTipTime, itemTxtTipTitle);
    }
    // Turns the id into its resource name, so a missing tip time view gives a message ending in
    // the name of item_txt_tip_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
