/*
 * Holds typed references to the views of one car-record list row, built from
 * main_item_enterprise_car_record_list. inflate creates the tree and always routes through bind.
 * bind resolves four required children in a fixed order and either returns a populated holder or
 * throws. The root RelativeLayout is exposed twice, as getRoot() and as rlItem. Each field is set
 * once, in the private constructor, and only bind calls that constructor, after every lookup has
 * succeeded.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemEnterpriseCarRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainEnterpriseCarRecordListTxtApply;

  @NonNull
  public final TextView mainEnterpriseCarRecordListTxtApplyStatus;

  @NonNull
  public final TextView mainEnterpriseCarRecordListTxtApplyTime;

  @NonNull
  public final View mainEnterpriseCarRecordListViewLine;

  @NonNull
  public final RelativeLayout rlItem;

  private MainItemEnterpriseCarRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mainEnterpriseCarRecordListTxtApply,
      @NonNull TextView mainEnterpriseCarRecordListTxtApplyStatus,
      @NonNull TextView mainEnterpriseCarRecordListTxtApplyTime,
      @NonNull View mainEnterpriseCarRecordListViewLine, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.mainEnterpriseCarRecordListTxtApply = mainEnterpriseCarRecordListTxtApply;
    this.mainEnterpriseCarRecordListTxtApplyStatus = mainEnterpriseCarRecordListTxtApplyStatus;
    this.mainEnterpriseCarRecordListTxtApplyTime = mainEnterpriseCarRecordListTxtApplyTime;
    this.mainEnterpriseCarRecordListViewLine = mainEnterpriseCarRecordListViewLine;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemEnterpriseCarRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout params from, so the caller
    // adds the returned root and sets its params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemEnterpriseCarRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the add
    // below is the single place the view gets attached.
    View root = inflater.inflate(R.layout.main_item_enterprise_car_record_list, parent, false);
    // With attachToParent true and a null parent, this add throws NullPointerException, since the
    // parent argument is marked nullable only for the detached case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemEnterpriseCarRecordListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported after the block.
    int id;
    // The labelled block lets each failed lookup jump straight to the single throw at the end,
    // with id still holding the ID that failed. For example, if the status text is absent, id
    // equals R.id.main_enterprise_car_record_list_txt_apply_status when the block exits.
    missingId: {
      id = R.id.main_enterprise_car_record_list_txt_apply;
      TextView mainEnterpriseCarRecordListTxtApply = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarRecordListTxtApply == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_record_list_txt_apply_status;
      TextView mainEnterpriseCarRecordListTxtApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarRecordListTxtApplyStatus == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_record_list_txt_apply_time;
      TextView mainEnterpriseCarRecordListTxtApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarRecordListTxtApplyTime == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_record_list_view_line;
      View mainEnterpriseCarRecordListViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarRecordListViewLine == null) {
        break missingId;
      }

      // rlItem needs no lookup because it is the root itself, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new MainItemEnterpriseCarRecordListBinding((RelativeLayout) rootView,
          mainEnterpriseCarRecordListTxtApply, mainEnterpriseCarRecordListTxtApplyStatus,
          mainEnterpriseCarRecordListTxtApplyTime, mainEnterpriseCarRecordListViewLine, rlItem);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
