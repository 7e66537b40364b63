/*
 * Binds the main_message_tipview layout, a ConstraintLayout root that holds an icon, a
 * LinearLayout, a second ImageView and a count TextView. The inflate overloads create the view
 * tree and hand its root to bind. bind resolves the four children by id in declaration order and
 * builds the binding only when every one is found. Otherwise it throws NullPointerException naming
 * the first id that is missing.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class MainMessageTipviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llMainMessageTipCountTextView;

  /**
   * The field is typed ImageView and bind assigns the lookup to an ImageView. The layout must
   * therefore put an ImageView at main_message_red_dot_textView, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView mainMessageRedDotTextView;

  @NonNull
  public final TextView mainMessageTipCountTextView;

  private MainMessageTipviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsg,
      @NonNull LinearLayout llMainMessageTipCountTextView,
      @NonNull ImageView mainMessageRedDotTextView,
      @NonNull TextView mainMessageTipCountTextView) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.llMainMessageTipCountTextView = llMainMessageTipCountTextView;
    this.mainMessageRedDotTextView = mainMessageRedDotTextView;
    this.mainMessageTipCountTextView = mainMessageTipCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageTipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageTipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. Attaching it to the parent is then a separate addView call when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.main_message_tipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageTipviewBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, every failed lookup breaks out to the throw below. At that point
    // id is still set to the view that was not found.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_main_message_tip_count_textView;
      LinearLayout llMainMessageTipCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (llMainMessageTipCountTextView == null) {
        break missingId;
      }

      id = R.id.main_message_red_dot_textView;
      ImageView mainMessageRedDotTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageRedDotTextView == null) {
        break missingId;
      }

      id = R.id.main_message_tip_count_textView;
      TextView mainMessageTipCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageTipCountTextView == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null views. The root must also be a
      // ConstraintLayout for the cast to succeed.
      return new MainMessageTipviewBinding((ConstraintLayout) rootView, ivMsg,
          llMainMessageTipCountTextView, mainMessageRedDotTextView, mainMessageTipCountTextView);
    }
    // For example, a missing iv_msg stops at the first check, so the message names iv_msg and none
    // of the other three views is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
