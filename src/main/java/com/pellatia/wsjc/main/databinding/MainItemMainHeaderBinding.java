/*
 * Binds the main_item_main_header layout: a LinearLayout root with an image, three TextViews, a
 * RelativeLayout and a LinearLayout, all required. inflate creates the views and hands the root to
 * bind. bind resolves each child by id and builds a holder with final fields, or throws naming the
 * first child it could not find. The ids, field types and lookup order match
 * MainItemMainFooterBinding; only the inflated layout resource differs.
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

public final class MainItemMainHeaderBinding implements ViewBinding {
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
   * Bound to the view with id layout; the constructor receives it as layout2.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout llUnread;

  private MainItemMainHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgEvent,
      @NonNull TextView itemTxtEventContent, @NonNull TextView itemTxtEventTitle,
      @NonNull TextView itemTxtTime, @NonNull RelativeLayout layout2, @NonNull LinearLayout llUnread
      ) {
    this.rootView = rootView;
    this.itemImgEvent = itemImgEvent;
    this.itemTxtEventContent = itemTxtEventContent;
    this.itemTxtEventTitle = itemTxtEventTitle;
    this.itemTxtTime = itemTxtTime;
    this.layout_2 = layout2;
    this.llUnread = llUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which
    // bind needs for its LinearLayout cast. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.main_item_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMainHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names the child that was missing.
      // The first absent child wins, and later children are not checked.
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

      return new MainItemMainHeaderBinding((LinearLayout) rootView, itemImgEvent, itemTxtEventContent,
          itemTxtEventTitle, itemTxtTime, layout2, llUnread);
    }
    // Example: if item_txt_time is absent, the lookups for item_img_event, item_txt_event_content
    // and item_txt_event_title succeed. The fourth lookup breaks out, and the message carries
    // item_txt_time's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
