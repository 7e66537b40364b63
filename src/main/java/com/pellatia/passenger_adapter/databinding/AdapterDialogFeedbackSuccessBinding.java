/*
 * Binds the adapter_dialog_feedback_success layout to typed fields: a RelativeLayout root with an
 * image, a content text, an acknowledge view and a LinearLayout container. Both inflate methods
 * create the tree and delegate to bind. bind finds the four children by id in a fixed order and
 * throws at the first one missing; otherwise it wraps the root and children in a new binding. The
 * binding holds only these references.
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

public final class AdapterDialogFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogKnow;

  /**
   * The image view is exposed as found. The binding sets no drawable on it, so whatever the layout
   * declares stays until a caller changes it.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCancelInfo;

  @NonNull
  public final TextView tvContent;

  private AdapterDialogFeedbackSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogKnow, @NonNull ImageView ivImg, @NonNull LinearLayout llCancelInfo,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogKnow = dialogKnow;
    this.ivImg = ivImg;
    this.llCancelInfo = llCancelInfo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added before bind runs. If bind then throws for a
    // missing child, the root is left attached to parent.
    View root = inflater.inflate(R.layout.adapter_dialog_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogFeedbackSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.dialog_know;
      TextView dialogKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogKnow == null) {
        break missingId;
      }

      // ivImg is checked second, so a missing iv_img is reported even when ll_cancel_info or
      // tv_content is also absent.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_cancel_info;
      LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new AdapterDialogFeedbackSuccessBinding((RelativeLayout) rootView, dialogKnow, ivImg,
          llCancelInfo, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
