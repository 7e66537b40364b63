/*
 * Binds the views of the adapter_view_im_new_message layout to typed fields, so callers reach the
 * rounded image, the relative layout and the three text views without repeated lookups. Callers
 * either inflate the layout, which passes the new root to bind, or hand an already inflated root
 * straight to bind. bind looks up the five children in a fixed order. It builds the binding only
 * when all five are found, and otherwise throws with the first missing id.
 */
package com.pellatia.passenger_adapter.databinding;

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

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.RoundedImageView;

public final class AdapterViewImNewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgIm;

  @NonNull
  public final RelativeLayout rlImNewMessage;

  @NonNull
  public final TextView txtImContent;

  @NonNull
  public final TextView txtImName;

  @NonNull
  public final TextView txtImReply;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * every public field is set once and never null.
   */
  private AdapterViewImNewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgIm, @NonNull RelativeLayout rlImNewMessage,
      @NonNull TextView txtImContent, @NonNull TextView txtImName, @NonNull TextView txtImReply) {
    this.rootView = rootView;
    this.imgIm = imgIm;
    this.rlImNewMessage = rlImNewMessage;
    this.txtImContent = txtImContent;
    this.txtImName = txtImName;
    this.txtImReply = txtImReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewImNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewImNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_view_im_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewImNewMessageBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves it naming the view that
    // failed. For example, if txt_im_name is absent, the code after the block reports
    // R.id.txt_im_name.
    int id;
    missingId: {
      id = R.id.img_im;
      RoundedImageView imgIm = ViewBindings.findChildViewById(rootView, id);
      if (imgIm == null) {
        break missingId;
      }

      id = R.id.rl_im_new_message;
      RelativeLayout rlImNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlImNewMessage == null) {
        break missingId;
      }

      id = R.id.txt_im_content;
      TextView txtImContent = ViewBindings.findChildViewById(rootView, id);
      if (txtImContent == null) {
        break missingId;
      }

      id = R.id.txt_im_name;
      TextView txtImName = ViewBindings.findChildViewById(rootView, id);
      if (txtImName == null) {
        break missingId;
      }

      id = R.id.txt_im_reply;
      TextView txtImReply = ViewBindings.findChildViewById(rootView, id);
      if (txtImReply == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type ends in ClassCastException
      // rather than the missing-view error.
      return new AdapterViewImNewMessageBinding((LinearLayout) rootView, imgIm, rlImNewMessage,
          txtImContent, txtImName, txtImReply);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
