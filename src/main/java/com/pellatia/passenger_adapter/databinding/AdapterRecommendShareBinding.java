/*
 * Binds the adapter_recommend_share layout, a RelativeLayout root with three required TextViews,
 * to final fields. The inflate overloads create the root, attach it to a parent only on request
 * and pass it to bind. bind looks up the children in order and builds the object only if all three
 * exist, otherwise throwing with the first missing id's resource name.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterRecommendShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView txtTimeline;

  @NonNull
  public final TextView txtWechat;

  /**
   * Private; bind calls it only after confirming each TextView is non-null.
   */
  private AdapterRecommendShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView msgContent, @NonNull TextView txtTimeline, @NonNull TextView txtWechat) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.txtTimeline = txtTimeline;
    this.txtWechat = txtWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root, not parent, is returned; when attachToParent is true the
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_recommend_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, naming its id.
    int id;
    missingId: {
      // Order matters for the error: if msg_content and txt_wechat are both absent, the message
      // names msg_content.
      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.txt_timeline;
      TextView txtTimeline = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeline == null) {
        break missingId;
      }

      id = R.id.txt_wechat;
      TextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new AdapterRecommendShareBinding((RelativeLayout) rootView, msgContent, txtTimeline,
          txtWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
