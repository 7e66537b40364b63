/*
 * Gives typed access to the views of the electric_fragment_deposit_pay layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind checks seven
 * ids in order and either builds the binding or throws a NullPointerException naming the first id
 * it did not find.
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

/**
 * A view binding class for the layout `electric_fragment_deposit_pay.xml`.
 *
 * This class eliminates the need to call `findViewById()` for each view in the tree. It checks for `null` Views when bound and throws an exception if a required View is missing.
 */
public final class ElectricFragmentDepositPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout only after all lookups pass, so
   * a root of any other type then fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this LinearLayout is found under the root by its own id.
   */
  @NonNull
  public final LinearLayout electricBatteryBindPayTxtInfo;

  @NonNull
  public final TextView tvDepositMoney;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  private ElectricFragmentDepositPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout electricBatteryBindPayTxtInfo, @NonNull TextView tvDepositMoney,
      @NonNull TextView tvMonthMoney, @NonNull TextView tvRule, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.electricBatteryBindPayTxtInfo = electricBatteryBindPayTxtInfo;
    this.tvDepositMoney = tvDepositMoney;
    this.tvMonthMoney = tvMonthMoney;
    this.tvRule = tvRule;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricFragmentDepositPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricFragmentDepositPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value while the parent still supplies its
    // LayoutParams. addView then attaches the root only on request, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.electric_fragment_deposit_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricFragmentDepositPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // A failed lookup breaks out with id set to that view's id. For example, a missing tv_rule
    // skips the tv_tip, tv_title and tv_total_money lookups and goes straight to the throw.
    missingId: {
      id = R.id.electric_battery_bind_pay_txt_info;
      LinearLayout electricBatteryBindPayTxtInfo = rootView.findViewById(id);
      if (electricBatteryBindPayTxtInfo == null) {
        break missingId;
      }

      id = R.id.tv_deposit_money;
      TextView tvDepositMoney = rootView.findViewById(id);
      if (tvDepositMoney == null) {
        break missingId;
      }

      id = R.id.tv_month_money;
      TextView tvMonthMoney = rootView.findViewById(id);
      if (tvMonthMoney == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      return new ElectricFragmentDepositPayBinding((LinearLayout) rootView,
          electricBatteryBindPayTxtInfo, tvDepositMoney, tvMonthMoney, tvRule, tvTip, tvTitle,
          tvTotalMoney);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
