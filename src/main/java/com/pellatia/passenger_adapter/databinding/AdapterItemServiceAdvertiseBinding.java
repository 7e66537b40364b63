/*
 * Binds the layout adapter_item_service_advertise, with a LinearLayout root, to fields for an
 * ImageView, three TextViews, a RelativeLayout and a LinearLayout. inflate inflates the layout and
 * hands the root to bind, which looks up six children in order inside a labeled block. The first
 * null breaks out, and the id assigned just before it is turned into a resource name for the
 * NullPointerException. Otherwise the root is cast and all views reach the constructor.
 */
package com.pellatia.passenger_adapter.databinding;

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

import com.pellatia.passenger_adapter.R;

public final class AdapterItemServiceAdvertiseBinding implements ViewBinding {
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
   * Holds the view with id R.id.layout, found in bind under the local name layout2.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout llUnread;

  private AdapterItemServiceAdvertiseBinding(@NonNull LinearLayout rootView,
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
  public static AdapterItemServiceAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so root, not parent, is returned; the addView call needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_service_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the absent view.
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

      // The id here is R.id.layout, so a missing view is reported under that name rather than
      // under the field's name.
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

      // The root is cast here with no lookup, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new AdapterItemServiceAdvertiseBinding((LinearLayout) rootView, itemImgEvent,
          itemTxtEventContent, itemTxtEventTitle, itemTxtTime, layout2, llUnread);
    }
    // For example, if item_txt_time is absent, the three earlier views were found and the message
    // ends in id/item_txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
