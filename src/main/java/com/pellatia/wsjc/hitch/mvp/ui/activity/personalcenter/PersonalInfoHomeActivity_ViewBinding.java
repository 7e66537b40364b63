package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.hitch.R;

public class PersonalInfoHomeActivity_ViewBinding implements Unbinder {
  private PersonalInfoHomeActivity target;

  private View view_iv_info_edit;

  private View view_rl_travel_order;

  private View view_rl_wallet;

  private View view_rl_attention;

  private View view_tv_driver_auth_text;

  private View view_tv_real_name_auth_text;

  private View view_tv_travel_setup;

  private View view_rl_user_reply;

  private View view_rl_travel_proposal;

  private View view_rl_black_list;

  private View view_tv_trust_value_text;

  private View view_rl_customer_service;

  private View view_tv_driver_auth_change;

  public PersonalInfoHomeActivity_ViewBinding(PersonalInfoHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoHomeActivity_ViewBinding(final PersonalInfoHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_number, "field 'tvLastNumber'");
    target.tvLastNumber = Utils.castView(view, R.id.tv_last_number, "field 'tvLastNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_info, "field 'tvWorkInfo'");
    target.tvWorkInfo = Utils.castView(view, R.id.tv_work_info, "field 'tvWorkInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pb_trust_value, "field 'pbTrustValue'");
    target.pbTrustValue = Utils.castView(view, R.id.pb_trust_value, "field 'pbTrustValue'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_trust_value, "field 'tvTrustValue'");
    target.tvTrustValue = Utils.castView(view, R.id.tv_trust_value, "field 'tvTrustValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_passenger, "field 'rbPassenger'");
    target.rbPassenger = Utils.castView(view, R.id.rb_passenger, "field 'rbPassenger'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_driver, "field 'rbDriver'");
    target.rbDriver = Utils.castView(view, R.id.rb_driver, "field 'rbDriver'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_satisfied, "field 'tvSatisfied'");
    target.tvSatisfied = Utils.castView(view, R.id.tv_satisfied, "field 'tvSatisfied'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlv_flow, "field 'rlvFlow'");
    target.rlvFlow = Utils.castView(view, R.id.rlv_flow, "field 'rlvFlow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_name_auth, "field 'tvRealNameAuth'");
    target.tvRealNameAuth = Utils.castView(view, R.id.tv_real_name_auth, "field 'tvRealNameAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_driver_auth, "field 'tvDriverAuth'");
    target.tvDriverAuth = Utils.castView(view, R.id.tv_driver_auth, "field 'tvDriverAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention_num, "field 'tvAttentionNum'");
    target.tvAttentionNum = Utils.castView(view, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rg_evaluate, "field 'rgEvaluate'");
    target.rgEvaluate = Utils.castView(view, R.id.rg_evaluate, "field 'rgEvaluate'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_info_edit, "field 'ivInfoEdit' and method 'onViewClicked'");
    target.ivInfoEdit = Utils.castView(view, R.id.iv_info_edit, "field 'ivInfoEdit'", ImageView.class);
    view_iv_info_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_auth_green_badge, "field 'driverAuthGreenBadge'");
    target.driverAuthGreenBadge = Utils.castView(view, R.id.driver_auth_green_badge, "field 'driverAuthGreenBadge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_travel_order, "method 'onViewClicked'");
    view_rl_travel_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onViewClicked'");
    view_rl_wallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_attention, "method 'onViewClicked'");
    view_rl_attention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_auth_text, "method 'onViewClicked'");
    view_tv_driver_auth_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_name_auth_text, "method 'onViewClicked'");
    view_tv_real_name_auth_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel_setup, "method 'onViewClicked'");
    view_tv_travel_setup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_reply, "method 'onViewClicked'");
    view_rl_user_reply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_travel_proposal, "method 'onViewClicked'");
    view_rl_travel_proposal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black_list, "method 'onViewClicked'");
    view_rl_black_list = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trust_value_text, "method 'onViewClicked'");
    view_tv_trust_value_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "method 'onViewClicked'");
    view_rl_customer_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_auth_change, "method 'onViewClicked'");
    view_tv_driver_auth_change = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvLastNumber = null;
    target.tvWorkInfo = null;
    target.pbTrustValue = null;
    target.tvTrustValue = null;
    target.rbPassenger = null;
    target.rbDriver = null;
    target.tvEvaluate = null;
    target.tvSatisfied = null;
    target.rlvFlow = null;
    target.tvRealNameAuth = null;
    target.tvDriverAuth = null;
    target.tvAttentionNum = null;
    target.rgEvaluate = null;
    target.ivInfoEdit = null;
    target.driverAuthGreenBadge = null;

    view_iv_info_edit.setOnClickListener(null);
    view_iv_info_edit = null;
    view_rl_travel_order.setOnClickListener(null);
    view_rl_travel_order = null;
    view_rl_wallet.setOnClickListener(null);
    view_rl_wallet = null;
    view_rl_attention.setOnClickListener(null);
    view_rl_attention = null;
    view_tv_driver_auth_text.setOnClickListener(null);
    view_tv_driver_auth_text = null;
    view_tv_real_name_auth_text.setOnClickListener(null);
    view_tv_real_name_auth_text = null;
    view_tv_travel_setup.setOnClickListener(null);
    view_tv_travel_setup = null;
    view_rl_user_reply.setOnClickListener(null);
    view_rl_user_reply = null;
    view_rl_travel_proposal.setOnClickListener(null);
    view_rl_travel_proposal = null;
    view_rl_black_list.setOnClickListener(null);
    view_rl_black_list = null;
    view_tv_trust_value_text.setOnClickListener(null);
    view_tv_trust_value_text = null;
    view_rl_customer_service.setOnClickListener(null);
    view_rl_customer_service = null;
    view_tv_driver_auth_change.setOnClickListener(null);
    view_tv_driver_auth_change = null;
  }
}
