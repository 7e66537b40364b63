/*
 * Connects EnterpriseCarActivity's view fields and click handling to the views in its layout, and
 * undoes that connection in unbind. The constructor looks up each view by id under source, stores
 * it in the matching target field, and gives eight clickable views a debounced listener. Every one
 * of those listeners forwards to the same target.accountSettingClick with the clicked view, so
 * that method has to tell the buttons apart by view id. The clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind clears the target's fields
 * and may run only once.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.main.R;

public class EnterpriseCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null; a null value means the bindings are
   * already cleared.
   */
  private EnterpriseCarActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other View
   * fields below.
   */
  private View balanceView;

  private View withdrawalView;

  private View imgBackView;

  private View taxiApplyView;

  private View taxiRecordView;

  private View withdrawalRecordView;

  private View bankCardView;

  private View myCarView;

  /**
   * Searches the whole window by using the decor view as the root, so the activity's content view
   * must already be set or the required lookups below fail.
   */
  public EnterpriseCarActivity_ViewBinding(EnterpriseCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException when the id is missing or the view has the
   * wrong type; the quoted description names the field or method and is only used in that error
   * message.
   */
  public EnterpriseCarActivity_ViewBinding(final EnterpriseCarActivity target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.main_enterprise_car_txt_title, "field 'txt_title'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.txt_name_carNumber = Utils.findRequiredViewAsType(source, R.id.main_enterprise_car_txt_name_carNumber, "field 'txt_name_carNumber'", TextView.class);
    target.txt_unbind_car = Utils.findRequiredViewAsType(source, R.id.main_enterprise_car_txt_unbind_car, "field 'txt_unbind_car'", TextView.class);
    target.txt_company = Utils.findRequiredViewAsType(source, R.id.main_enterprise_car_txt_company, "field 'txt_company'", TextView.class);
    // The balance view is both a field and a click source, so it is found once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_car_balance, "field 'tv_car_balance' and method 'accountSettingClick'");
    target.tv_car_balance = Utils.castView(view, R.id.tv_enterprise_car_balance, "field 'tv_car_balance'", TextView.class);
    balanceView = view;
    // The debounced listener drops rapid repeat taps, so accountSettingClick runs once per burst
    // of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    // The withdrawal view follows the balance view's pattern: it is cast into a field, and its
    // clicks also go to accountSettingClick.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_car_withdrawal, "field 'tv_car_withdrawal' and method 'accountSettingClick'");
    target.tv_car_withdrawal = Utils.castView(view, R.id.tv_enterprise_car_withdrawal, "field 'tv_car_withdrawal'", TextView.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    target.tv_function = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_car_function, "field 'tv_function'", TextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.main_enterprise_car_tv_record, "field 'tv_record'", TextView.class);
    target.tv_record_nodata = Utils.findRequiredViewAsType(source, R.id.img_enterprise_car_record_nodata, "field 'tv_record_nodata'", TextView.class);
    target.rv_record = Utils.findRequiredViewAsType(source, R.id.main_rv_enterprise_car_record, "field 'rv_record'", RecyclerView.class);
    // The back image has no field on the activity, so it is found only to attach a click listener
    // and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.main_enterprise_car_img_back, "method 'accountSettingClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    // The taxi-apply, taxi-record, withdrawal-record, bank-card and my-car rows below repeat the
    // back image's pattern. Each one only sends its clicks to accountSettingClick.
    view = Utils.findRequiredView(source, R.id.ll_enterprise_car_taxi_apply, "method 'accountSettingClick'");
    taxiApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise_car_taxi_record, "method 'accountSettingClick'");
    taxiRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise_car_withdrawal_record, "method 'accountSettingClick'");
    withdrawalRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise_car_bank_card, "method 'accountSettingClick'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise_car_my_car, "method 'accountSettingClick'");
    myCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseCarActivity target = this.target;
    // A second unbind call throws here, before any field has been touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null so that it no longer refers to the views after
    // unbinding.
    target.txt_title = null;
    target.smartRefreshLayout = null;
    target.txt_name_carNumber = null;
    target.txt_unbind_car = null;
    target.txt_company = null;
    target.tv_car_balance = null;
    target.tv_car_withdrawal = null;
    target.tv_function = null;
    target.tv_record = null;
    target.tv_record_nodata = null;
    target.rv_record = null;

    // Each listener is removed before the reference is dropped, so these views can no longer call
    // into the activity after unbind.
    balanceView.setOnClickListener(null);
    balanceView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    taxiApplyView.setOnClickListener(null);
    taxiApplyView = null;
    taxiRecordView.setOnClickListener(null);
    taxiRecordView = null;
    withdrawalRecordView.setOnClickListener(null);
    withdrawalRecordView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    myCarView.setOnClickListener(null);
    myCarView = null;
  }
}
