/*
 * Binds the main_item_message_notice layout: a LinearLayout root with three TextViews and a
 * RelativeLayout, all required. Callers go through inflate, which calls bind, or call bind
 * directly on an already inflated view. bind resolves the four children by id in order and returns
 * the holder only when all are present. Otherwise it throws with the first missing id's resource
 * name.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTxtNoticeContent;

  @NonNull
  public final TextView itemTxtNoticeTime;

  @NonNull
  public final TextView itemTxtNoticeTitle;

  /**
   * Holds the RelativeLayout with id layout; the field keeps the layout_2 name.
   */
  @NonNull
  public final RelativeLayout layout_2;

  private MainItemMessageNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTxtNoticeContent, @NonNull TextView itemTxtNoticeTime,
      @NonNull TextView itemTxtNoticeTitle, @NonNull RelativeLayout layout2) {
    this.rootView = rootView;
    this.itemTxtNoticeContent = itemTxtNoticeContent;
    this.itemTxtNoticeTime = itemTxtNoticeTime;
    this.itemTxtNoticeTitle = itemTxtNoticeTitle;
    this.layout_2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no parent to be resolved against, and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root, which bind casts to LinearLayout; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_item_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMessageNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run content, time, title, then layout; each assigns id first, so a break leaves id
      // on the child that was not found.
      id = R.id.item_txt_notice_content;
      TextView itemTxtNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtNoticeContent == null) {
        break missingId;
      }

      id = R.id.item_txt_notice_time;
      TextView itemTxtNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtNoticeTime == null) {
        break missingId;
      }

      id = R.id.item_txt_notice_title;
      TextView itemTxtNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtNoticeTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      return new MainItemMessageNoticeBinding((LinearLayout) rootView, itemTxtNoticeContent,
          itemTxtNoticeTime, itemTxtNoticeTitle, layout2);
    }
    // Example: if the RelativeLayout with id layout is missing, the three TextViews are found and
    // id is R.id.layout. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
