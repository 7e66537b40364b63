/*
 * Binds a LinearLayout-rooted layout to an ImageView and three TextViews looked up by ID. Callers
 * inflate through either overload or hand an existing view to bind. bind checks iv_image_desc,
 * tv_btn_add, tv_btn_cancel and tv_title_desc in that order and constructs the binding only when
 * all four exist, so no public field of a returned instance is null.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastDialogAddAppwidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageDesc;

  @NonNull
  public final TextView tvBtnAdd;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvTitleDesc;

  private FastDialogAddAppwidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageDesc, @NonNull TextView tvBtnAdd, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.ivImageDesc = ivImageDesc;
    this.tvBtnAdd = tvBtnAdd;
    this.tvBtnCancel = tvBtnCancel;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastDialogAddAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not applied, so its size and margins
    // come from whatever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastDialogAddAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_dialog_add_appwidget, parent, false);
    if (attachToParent) {
      // The view is added by hand after being inflated detached, and this step requires parent to
      // be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastDialogAddAppwidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is declared outside the block so the throw below can read the ID of whichever lookup
    // broke out.
    missingId: {
      id = R.id.iv_image_desc;
      ImageView ivImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDesc == null) {
        break missingId;
      }

      id = R.id.tv_btn_add;
      // The generic result is checked against TextView at this assignment, so a different widget
      // under tv_btn_add throws ClassCastException instead of reaching the null check.
      TextView tvBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      return new FastDialogAddAppwidgetBinding((LinearLayout) rootView, ivImageDesc, tvBtnAdd,
          tvBtnCancel, tvTitleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
