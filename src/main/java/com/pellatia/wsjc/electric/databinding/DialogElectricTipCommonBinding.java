/*
 * Binds the dialog_electric_tip_common layout, a RelativeLayout root with four required text
 * views, to typed fields. inflate builds the tree and hands its root to bind. bind checks
 * tv_content, tv_title, txt_cancel and txt_complete in that order, throws with the name of the
 * first missing one, and otherwise passes all four to the private constructor. As a result every
 * field of a returned binding is non-null.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class DialogElectricTipCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtComplete;

  private DialogElectricTipCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView txtCancel,
      @NonNull TextView txtComplete) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.txtCancel = txtCancel;
    this.txtComplete = txtComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectricTipCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectricTipCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.dialog_electric_tip_common, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectricTipCommonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The IDs mix tv_ and txt_ prefixes; lookups match the whole ID, so tv_title and txt_title
      // would be different views.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Since the order is fixed, a layout lacking both txt_cancel and txt_complete reports only
      // txt_cancel.
      id = R.id.txt_cancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_complete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogElectricTipCommonBinding((RelativeLayout) rootView, tvContent, tvTitle,
          txtCancel, txtComplete);
    }
    // getResourceName throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
