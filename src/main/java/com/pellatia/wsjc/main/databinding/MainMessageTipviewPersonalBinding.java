/*
 * Binds the personal message tip view: a ConstraintLayout root with the ivMsg and
 * mainMessageRedDotTextView ImageViews and the mainMessageTipCountTextView TextView. inflate
 * passes the inflated root to bind, which looks the three children up in that order and throws
 * naming the first absent id. The private constructor is reached only after all three are found.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainMessageTipviewPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Typed as an ImageView; the layout's view with this id must be an ImageView for bind to
   * succeed.
   */
  @NonNull
  public final ImageView mainMessageRedDotTextView;

  @NonNull
  public final TextView mainMessageTipCountTextView;

  private MainMessageTipviewPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMsg, @NonNull ImageView mainMessageRedDotTextView,
      @NonNull TextView mainMessageTipCountTextView) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.mainMessageRedDotTextView = mainMessageRedDotTextView;
    this.mainMessageTipCountTextView = mainMessageTipCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageTipviewPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageTipviewPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects.
    // Attachment follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_message_tipview_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageTipviewPersonalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.main_message_red_dot_textView;
      // findChildViewById is generic, so the ImageView type comes from this assignment. A view of
      // another type under this id throws ClassCastException here rather than returning null.
      ImageView mainMessageRedDotTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageRedDotTextView == null) {
        break missingId;
      }

      id = R.id.main_message_tip_count_textView;
      TextView mainMessageTipCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageTipCountTextView == null) {
        break missingId;
      }

      return new MainMessageTipviewPersonalBinding((ConstraintLayout) rootView, ivMsg,
          mainMessageRedDotTextView, mainMessageTipCountTextView);
    }
    // If, say, iv_msg is found but main_message_red_dot_textView is not, id holds the second id
    // and the third lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
