/*
 * Holds typed references to the six required children of the main_item_main_footer layout under a
 * LinearLayout root: an image, three TextViews, a RelativeLayout and a LinearLayout. Both inflate
 * overloads end in bind. bind finds each child by id in declaration order and returns the holder
 * only when all six exist; otherwise it throws naming the first id not found. Its children, ids
 * and bind steps match those in MainItemMainHeaderBinding; only the inflated layout differs.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemMainFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgEvent;

  @NonNull
  public final TextView itemTxtEventContent;

  @NonNull
  public final TextView itemTxtEventTitle;

  @NonNull
  public final TextView itemTxtTime;

  /**
   * Holds the RelativeLayout whose resource id is layout; the field name does not follow that id.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout llUnread;

  private MainItemMainFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgEvent, @NonNull TextView itemTxtEventContent,
      @NonNull TextView itemTxtEventTitle, @NonNull TextView itemTxtTime,
      @NonNull RelativeLayout layout_2, @NonNull LinearLayout llUnread) {
    this.rootView = rootView;
    this.itemImgEvent = itemImgEvent;
    this.itemTxtEventContent = itemTxtEventContent;
    this.itemTxtEventTitle = itemTxtEventTitle;
    this.itemTxtTime = itemTxtTime;
    this.layout_2 = layout_2;
    this.llUnread = llUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs for its LinearLayout cast. The optional attach follows and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_item_main_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMainFooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_img_event;
      ImageView itemImgEvent = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEvent == null) {
        break missingId;
      }

      id = R.id.item_txt_event_content;
      TextView itemTxtEventContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtEventContent == null) {
        break missingId;
      }

      id = R.id.item_txt_event_title;
      TextView itemTxtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtEventTitle == null) {
        break missingId;
      }

      id = R.id.item_txt_time;
      TextView itemTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtTime == null) {
        break missingId;
      }

      // The local is named layout2 while the id is layout; it ends up in the layout_2 field.
      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_unread;
      LinearLayout llUnread = ViewBindings.findChildViewById(rootView, id);
      if (llUnread == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast requires the layout's
      // top view to be a LinearLayout.
      return new MainItemMainFooterBinding((LinearLayout) rootView, itemImgEvent,
          itemTxtEventContent, itemTxtEventTitle, itemTxtTime, layout2, llUnread);
    }
    // Example: if ll_unread alone is absent, the five earlier lookups succeed and id is
    // R.id.ll_unread. The exception text is then the prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
