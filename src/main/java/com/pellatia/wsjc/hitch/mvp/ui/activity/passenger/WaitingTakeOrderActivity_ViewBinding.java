/*
 * Wires the passenger's waiting-for-order screen to its views. The constructor finds each required
 * view by id and stores it in the activity's fields. For thirteen clickable views it also installs
 * a debouncing listener that forwards the clicked view to the activity's single onClicks handler.
 * The binder keeps those clickable views in its own fields so unbind can detach their listeners.
 * unbind then nulls the activity's fields and may be called only once per binding.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.passenger;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.LineTextView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;

public class WaitingTakeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the already-cleared marker.
   */
  private WaitingTakeOrderActivity target;

  /**
   * Listener-bearing views are kept apart from the activity's fields. Three of them (tvMoneyView,
   * tvInviteView, ivLeftView) have no activity field at all, so these references are the only way
   * unbind can reach them.
   */
  private View tvOrderMoneyView;

  private View atvLookCarOwnersView;

  private View ivExpandView;

  private View ivRightView;

  private View actionOpenView;

  private View icActionCloseView;

  private View tvThankFeeView;

  private View tvInfoView;

  private View llRebateBtnView;

  private View tvRebateMoneyView;

  private View tvMoneyView;

  private View tvInviteView;

  private View ivLeftView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set;
   * otherwise every required lookup throws.
   */
  public WaitingTakeOrderActivity_ViewBinding(WaitingTakeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or wrong type throws IllegalStateException, and the
   * views after it stay unbound, leaving the activity only partly wired.
   */
  public WaitingTakeOrderActivity_ViewBinding(final WaitingTakeOrderActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view: it is found untyped, cast into the
    // activity field if there is one, remembered for unbind, then given its listener.
    View view;
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", ConstraintLayout.class);
    target.tvTimePeopleOrder = Utils.findRequiredViewAsType(source, R.id.tv_time_people_order, "field 'tvTimePeopleOrder'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    // findRequiredView followed by castView splits the lookup from the type check so the same
    // untyped View can be kept for the listener; the description names both field and method, so a
    // missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney' and method 'onClicks'");
    target.tvOrderMoney = Utils.castView(view, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    tvOrderMoneyView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until a
    // re-enable posted to the main thread has run, so a quick double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Refers to the final constructor parameter rather than the binder's target field, which
        // is why that parameter is final; unbind cannot clear this reference, so it removes the
        // listener instead.
        target.onClicks(v);
      }
    });
    // Field and id names differ here: notificationText is bound to action_text, and
    // notificationContainer below to hitch_layout_search_action.
    target.notificationText = Utils.findRequiredViewAsType(source, R.id.action_text, "field 'notificationText'", TextView.class);
    target.srlRecommendCarOwers = Utils.findRequiredViewAsType(source, R.id.srl_recommend_car_owners, "field 'srlRecommendCarOwers'", SmartRefreshLayout.class);
    target.rlvRecommendCarOwers = Utils.findRequiredViewAsType(source, R.id.rlv_recommend_car_owners, "field 'rlvRecommendCarOwers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.atv_look_car_owners, "field 'atvLookCarOwners' and method 'onClicks'");
    target.atvLookCarOwners = Utils.castView(view, R.id.atv_look_car_owners, "field 'atvLookCarOwners'", AppCompatTextView.class);
    atvLookCarOwnersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.rvInvitedCar = Utils.findRequiredViewAsType(source, R.id.rv_invited_car, "field 'rvInvitedCar'", RecyclerView.class);
    target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tvFemale'", TextView.class);
    target.llFemale = Utils.findRequiredViewAsType(source, R.id.ll_female, "field 'llFemale'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // Cast to the app's own ExpandableLayout class; a layout that declares this id with another
    // view type fails at bind time.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onClicks'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClicks'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_open, "field 'actionOpen' and method 'onClicks'");
    target.actionOpen = Utils.castView(view, R.id.action_open, "field 'actionOpen'", TextView.class);
    actionOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_action_close, "field 'icActionClose' and method 'onClicks'");
    target.icActionClose = Utils.castView(view, R.id.ic_action_close, "field 'icActionClose'", ImageView.class);
    icActionCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thank_fee, "field 'tvThankFee' and method 'onClicks'");
    target.tvThankFee = Utils.castView(view, R.id.tv_thank_fee, "field 'tvThankFee'", TextView.class);
    tvThankFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // btnPay gets no listener; taps on the pay area are handled through the container ll_btn_pay,
    // bound further down as llRebateBtn.
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", TextView.class);
    target.notificationContainer = Utils.findRequiredViewAsType(source, R.id.hitch_layout_search_action, "field 'notificationContainer'", ConstraintLayout.class);
    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
    target.tvStartAddressTop = Utils.findRequiredViewAsType(source, R.id.tv_start_address_top, "field 'tvStartAddressTop'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvEndAddressTop = Utils.findRequiredViewAsType(source, R.id.tv_end_address_top, "field 'tvEndAddressTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onClicks'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.tvMoneyStat = Utils.findRequiredViewAsType(source, R.id.tv_money_stat, "field 'tvMoneyStat'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvThankFeeShow = Utils.findRequiredViewAsType(source, R.id.tv_thank_fee_show, "field 'tvThankFeeShow'", TextView.class);
    target.tvTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tvTitleDesc'", TextView.class);
    // The id ll_btn_pay maps to the field llRebateBtn, so onClicks receives a view whose id is
    // R.id.ll_btn_pay when this area is tapped.
    view = Utils.findRequiredView(source, R.id.ll_btn_pay, "field 'llRebateBtn' and method 'onClicks'");
    target.llRebateBtn = Utils.castView(view, R.id.ll_btn_pay, "field 'llRebateBtn'", LinearLayout.class);
    llRebateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rebate_money, "field 'tvRebateMoney' and method 'onClicks'");
    // Cast to the app's LineTextView; if the layout uses a plain TextView for this id, binding
    // throws here.
    target.tvRebateMoney = Utils.castView(view, R.id.tv_rebate_money, "field 'tvRebateMoney'", LineTextView.class);
    tvRebateMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.btnRebate = Utils.findRequiredViewAsType(source, R.id.btn_rebate, "field 'btnRebate'", TextView.class);
    // Listener only, no activity field: the description names just the method, and the view is
    // held solely in tvMoneyView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_money, "method 'onClicks'");
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // Same listener-only binding as tv_money; onClicks tells this view apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClicks'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClicks'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  /**
   * Must run at most once; after it, the activity's bound fields are null and no bound view
   * forwards clicks.
   */
  @Override
  public void unbind() {
    WaitingTakeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; activity code that reads
    // these fields after unbind gets null.
    target.layoutBody = null;
    target.tvTimePeopleOrder = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvOrderMoney = null;
    target.notificationText = null;
    target.srlRecommendCarOwers = null;
    target.rlvRecommendCarOwers = null;
    target.atvLookCarOwners = null;
    target.rvInvitedCar = null;
    target.tvFemale = null;
    target.llFemale = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.expandableLayout = null;
    target.ivExpand = null;
    target.ivRight = null;
    target.actionOpen = null;
    target.icActionClose = null;
    target.tvThankFee = null;
    target.btnPay = null;
    target.notificationContainer = null;
    target.rvRemark = null;
    target.tvStartAddressTop = null;
    target.ivArrow = null;
    target.tvEndAddressTop = null;
    target.tvInfo = null;
    target.tvMoneyStat = null;
    target.tvReturnMoney = null;
    target.tvThankFeeShow = null;
    target.tvTitleDesc = null;
    target.llRebateBtn = null;
    target.tvRebateMoney = null;
    target.btnRebate = null;

    // Listeners are removed from all thirteen retained views, including the three with no activity
    // field. Each listener captures the activity, so without this step the views would keep it
    // reachable and clicks could still reach onClicks.
    tvOrderMoneyView.setOnClickListener(null);
    tvOrderMoneyView = null;
    atvLookCarOwnersView.setOnClickListener(null);
    atvLookCarOwnersView = null;
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    actionOpenView.setOnClickListener(null);
    actionOpenView = null;
    icActionCloseView.setOnClickListener(null);
    icActionCloseView = null;
    tvThankFeeView.setOnClickListener(null);
    tvThankFeeView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    llRebateBtnView.setOnClickListener(null);
    llRebateBtnView = null;
    tvRebateMoneyView.setOnClickListener(null);
    tvRebateMoneyView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
