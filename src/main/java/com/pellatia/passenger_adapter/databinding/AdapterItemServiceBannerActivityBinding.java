/*
 * Binds an event banner item whose RelativeLayout root holds one image and two text views, one for
 * the title and one for the content. Both inflate overloads inflate
 * adapter_item_service_banner_activity and then call bind, the only creator of instances. bind
 * finds the image, the content text and the title text in that order, then returns a binding with
 * all three set or throws naming the first one missing.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemServiceBannerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgEvent;

  @NonNull
  public final TextView itemTxtEventContent;

  @NonNull
  public final TextView itemTxtEventTitle;

  private AdapterItemServiceBannerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgEvent, @NonNull TextView itemTxtEventContent,
      @NonNull TextView itemTxtEventTitle) {
    this.rootView = rootView;
    this.itemImgEvent = itemImgEvent;
    this.itemTxtEventContent = itemTxtEventContent;
    this.itemTxtEventTitle = itemTxtEventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemServiceBannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceBannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and the root is added by hand; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_service_banner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceBannerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups follow field order, so if the image and content text exist but the title does not,
    // id ends as item_txt_event_title and the message names it.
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

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException.
      return new AdapterItemServiceBannerActivityBinding((RelativeLayout) rootView, itemImgEvent,
          itemTxtEventContent, itemTxtEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
