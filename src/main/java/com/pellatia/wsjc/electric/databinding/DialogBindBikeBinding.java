/*
 * Holds the RelativeLayout root and three TextViews of the dialog_bind_bike layout, tv_bike_no,
 * tv_cancel and tv_confirm_bind, as final fields. Both inflate overloads delegate to bind, which
 * finds the three views by ID in that order. It returns a binding only when all three are present,
 * and otherwise throws for the first missing one.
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

public final class DialogBindBikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBikeNo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmBind;

  private DialogBindBikeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBikeNo,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirmBind) {
    this.rootView = rootView;
    this.tvBikeNo = tvBikeNo;
    this.tvCancel = tvCancel;
    this.tvConfirmBind = tvConfirmBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindBikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes a null parent and false, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation: the parent only informs layout params. addView runs
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindBikeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_bike_no;
      TextView tvBikeNo = rootView.findViewById(id);
      if (tvBikeNo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_bind;
      TextView tvConfirmBind = rootView.findViewById(id);
      if (tvConfirmBind == null) {
        break missingId;
      }

      return new DialogBindBikeBinding((RelativeLayout) rootView, tvBikeNo, tvCancel, tvConfirmBind);
    }
    // id names whichever lookup just failed; for a layout lacking tv_cancel the message would end
    // with its package:id/tv_cancel name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
