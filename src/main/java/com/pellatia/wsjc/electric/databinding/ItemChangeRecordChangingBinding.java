/*
 * Wraps the item_change_record_changing layout in a binding that holds its LinearLayout root, five
 * RelativeLayouts and thirteen TextViews as final fields. Both inflate overloads inflate the
 * layout, optionally add it to a parent and pass it to bind. bind resolves all eighteen children
 * in the same order as the fields. It builds the binding only when none is missing, and otherwise
 * throws a NullPointerException naming the first absent id. Several ids, such as tv_addr and
 * rl_pre_start_time, also appear in the cancel-record binding. Each lookup is scoped to its own
 * root, so they do not interfere.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemChangeRecordChangingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five RelativeLayout fields come first and the thirteen TextViews follow. bind checks them
   * in this same order, which decides which id the exception reports.
   */
  @NonNull
  public final RelativeLayout rlBorrowNum;

  @NonNull
  public final RelativeLayout rlBorrowTime;

  @NonNull
  public final RelativeLayout rlChangeCompleteTime;

  @NonNull
  public final RelativeLayout rlPackageSurplus;

  @NonNull
  public final RelativeLayout rlPreStartTime;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrLabel;

  @NonNull
  public final TextView tvBorrowNum;

  @NonNull
  public final TextView tvBorrowTime;

  @NonNull
  public final TextView tvCabinetNum;

  @NonNull
  public final TextView tvChangeCompleteTime;

  @NonNull
  public final TextView tvChangeStartTime;

  @NonNull
  public final TextView tvPackageMoney;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageSurplus;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvReturnNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and takes nineteen positional arguments, thirteen of them
   * TextViews. Reordering parameters without updating the call in bind would compile but hand each
   * field the wrong view.
   */
  private ItemChangeRecordChangingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBorrowNum, @NonNull RelativeLayout rlBorrowTime,
      @NonNull RelativeLayout rlChangeCompleteTime, @NonNull RelativeLayout rlPackageSurplus,
      @NonNull RelativeLayout rlPreStartTime, @NonNull TextView tvAddr,
      @NonNull TextView tvAddrLabel, @NonNull TextView tvBorrowNum, @NonNull TextView tvBorrowTime,
      @NonNull TextView tvCabinetNum, @NonNull TextView tvChangeCompleteTime,
      @NonNull TextView tvChangeStartTime, @NonNull TextView tvPackageMoney,
      @NonNull TextView tvPackageName, @NonNull TextView tvPackageSurplus,
      @NonNull TextView tvPreTime, @NonNull TextView tvReturnNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBorrowNum = rlBorrowNum;
    this.rlBorrowTime = rlBorrowTime;
    this.rlChangeCompleteTime = rlChangeCompleteTime;
    this.rlPackageSurplus = rlPackageSurplus;
    this.rlPreStartTime = rlPreStartTime;
    this.tvAddr = tvAddr;
    this.tvAddrLabel = tvAddrLabel;
    this.tvBorrowNum = tvBorrowNum;
    this.tvBorrowTime = tvBorrowTime;
    this.tvCabinetNum = tvCabinetNum;
    this.tvChangeCompleteTime = tvChangeCompleteTime;
    this.tvChangeStartTime = tvChangeStartTime;
    this.tvPackageMoney = tvPackageMoney;
    this.tvPackageName = tvPackageName;
    this.tvPackageSurplus = tvPackageSurplus;
    this.tvPreTime = tvPreTime;
    this.tvReturnNum = tvReturnNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeRecordChangingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeRecordChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create layout params; the view is not
    // attached here. The addView below attaches it, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_record_changing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeRecordChangingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and throw.
    int id;
    // The eighteen lookups each search the root and all its descendants. Whichever required id
    // fails first is the one reported. For example, if rl_borrow_time and tv_return_num are both
    // absent, the message names rl_borrow_time and the later lookups never run.
    missingId: {
      id = R.id.rl_borrow_num;
      RelativeLayout rlBorrowNum = rootView.findViewById(id);
      if (rlBorrowNum == null) {
        break missingId;
      }

      id = R.id.rl_borrow_time;
      RelativeLayout rlBorrowTime = rootView.findViewById(id);
      if (rlBorrowTime == null) {
        break missingId;
      }

      id = R.id.rl_change_complete_time;
      RelativeLayout rlChangeCompleteTime = rootView.findViewById(id);
      if (rlChangeCompleteTime == null) {
        break missingId;
      }

      id = R.id.rl_package_surplus;
      RelativeLayout rlPackageSurplus = rootView.findViewById(id);
      if (rlPackageSurplus == null) {
        break missingId;
      }

      // rl_pre_start_time is the same id the cancel-record binding uses. Here it is only one of
      // five row containers, all of which must be present.
      id = R.id.rl_pre_start_time;
      RelativeLayout rlPreStartTime = rootView.findViewById(id);
      if (rlPreStartTime == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_addr_label;
      TextView tvAddrLabel = rootView.findViewById(id);
      if (tvAddrLabel == null) {
        break missingId;
      }

      id = R.id.tv_borrow_num;
      TextView tvBorrowNum = rootView.findViewById(id);
      if (tvBorrowNum == null) {
        break missingId;
      }

      id = R.id.tv_borrow_time;
      TextView tvBorrowTime = rootView.findViewById(id);
      if (tvBorrowTime == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_num;
      TextView tvCabinetNum = rootView.findViewById(id);
      if (tvCabinetNum == null) {
        break missingId;
      }

      id = R.id.tv_change_complete_time;
      TextView tvChangeCompleteTime = rootView.findViewById(id);
      if (tvChangeCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_change_start_time;
      TextView tvChangeStartTime = rootView.findViewById(id);
      if (tvChangeStartTime == null) {
        break missingId;
      }

      id = R.id.tv_package_money;
      TextView tvPackageMoney = rootView.findViewById(id);
      if (tvPackageMoney == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_package_surplus;
      TextView tvPackageSurplus = rootView.findViewById(id);
      if (tvPackageSurplus == null) {
        break missingId;
      }

      id = R.id.tv_pre_time;
      TextView tvPreTime = rootView.findViewById(id);
      if (tvPreTime == null) {
        break missingId;
      }

      id = R.id.tv_return_num;
      TextView tvReturnNum = rootView.findViewById(id);
      if (tvReturnNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast runs last and
      // throws ClassCastException if the top-level view is not a LinearLayout, even when all
      // eighteen children were found.
      return new ItemChangeRecordChangingBinding((LinearLayout) rootView, rlBorrowNum, rlBorrowTime,
          rlChangeCompleteTime, rlPackageSurplus, rlPreStartTime, tvAddr, tvAddrLabel, tvBorrowNum,
          tvBorrowTime, tvCabinetNum, tvChangeCompleteTime, tvChangeStartTime, tvPackageMoney,
          tvPackageName, tvPackageSurplus, tvPreTime, tvReturnNum, tvTitle);
    }
    // id still holds the value from the failed step, because each step assigns id before its
    // lookup. getResourceName turns that value into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
