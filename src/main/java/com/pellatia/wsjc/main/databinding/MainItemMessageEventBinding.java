/*
 * Binds the main_item_message_event layout: under a LinearLayout root it holds an ImageView, two
 * TextViews and a RecyclerView, each required. The inflate overloads build the views and call
 * bind. bind resolves the children by id in order and returns a holder or throws naming the first
 * id it did not find.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemMessageEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgEvent;

  @NonNull
  public final TextView itemTxtEventContent;

  /**
   * A RecyclerView despite the itemTxt prefix in its name; binding only finds it and sets nothing
   * on it.
   */
  @NonNull
  public final RecyclerView itemTxtEventRvInformation;

  @NonNull
  public final TextView itemTxtEventTitle;

  private MainItemMessageEventBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgEvent, @NonNull TextView itemTxtEventContent,
      @NonNull RecyclerView itemTxtEventRvInformation, @NonNull TextView itemTxtEventTitle) {
    this.rootView = rootView;
    this.itemImgEvent = itemImgEvent;
    this.itemTxtEventContent = itemTxtEventContent;
    this.itemTxtEventRvInformation = itemTxtEventRvInformation;
    this.itemTxtEventTitle = itemTxtEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMessageEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root's placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMessageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_item_message_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMessageEventBinding bind(@NonNull View rootView) {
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

      // findChildViewById is generic, so its result is cast to RecyclerView on assignment; a view
      // of another type with this id would throw ClassCastException here.
      id = R.id.item_txt_event_rv_information;
      RecyclerView itemTxtEventRvInformation = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtEventRvInformation == null) {
        break missingId;
      }

      id = R.id.item_txt_event_title;
      TextView itemTxtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtEventTitle == null) {
        break missingId;
      }

      return new MainItemMessageEventBinding((LinearLayout) rootView, itemImgEvent,
          itemTxtEventContent, itemTxtEventRvInformation, itemTxtEventTitle);
    }
    // Example: if only item_txt_event_title is absent, the first three lookups succeed and id is
    // R.id.item_txt_event_title. Its resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
