/*
 * Binds the layout_include_change_cabinet layout, a LinearLayout root containing a nested
 * LinearLayout and four text views. inflate builds the tree and bind fills the fields.
 * llChangeCabinet is not looked up but is assigned the root itself. ll_change_complete_time and
 * the four text IDs are found in order, and the first absent one is reported by name through a
 * NullPointerException.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class LayoutIncludeChangeCabinetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns it from the root without a lookup, so it and
   * getRoot return one object.
   */
  @NonNull
  public final LinearLayout llChangeCabinet;

  @NonNull
  public final LinearLayout llChangeCompleteTime;

  @NonNull
  public final TextView tvCabinetAddress;

  @NonNull
  public final TextView tvCabinetNum;

  @NonNull
  public final TextView tvChangeStartTime;

  @NonNull
  public final TextView tvCompleteTime;

  private LayoutIncludeChangeCabinetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeCabinet, @NonNull LinearLayout llChangeCompleteTime,
      @NonNull TextView tvCabinetAddress, @NonNull TextView tvCabinetNum,
      @NonNull TextView tvChangeStartTime, @NonNull TextView tvCompleteTime) {
    this.rootView = rootView;
    this.llChangeCabinet = llChangeCabinet;
    this.llChangeCompleteTime = llChangeCompleteTime;
    this.tvCabinetAddress = tvCabinetAddress;
    this.tvCabinetNum = tvCabinetNum;
    this.tvChangeStartTime = tvChangeStartTime;
    this.tvCompleteTime = tvCompleteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeChangeCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeChangeCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; the addView below attaches and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_include_change_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeChangeCabinetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this field, so no null check is needed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llChangeCabinet = (LinearLayout) rootView;

      // id is first set here, so a failure can only come from this lookup or one of the four after
      // it, and id always names the one that failed.
      id = R.id.ll_change_complete_time;
      LinearLayout llChangeCompleteTime = rootView.findViewById(id);
      if (llChangeCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_address;
      TextView tvCabinetAddress = rootView.findViewById(id);
      if (tvCabinetAddress == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_num;
      TextView tvCabinetNum = rootView.findViewById(id);
      if (tvCabinetNum == null) {
        break missingId;
      }

      id = R.id.tv_change_start_time;
      TextView tvChangeStartTime = rootView.findViewById(id);
      if (tvChangeStartTime == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = rootView.findViewById(id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      return new LayoutIncludeChangeCabinetBinding((LinearLayout) rootView, llChangeCabinet,
          llChangeCompleteTime, tvCabinetAddress, tvCabinetNum, tvChangeStartTime, tvCompleteTime);
    }
    // If tv_cabinet_num were absent, id would hold R.id.tv_cabinet_num and the message would end
    // with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
