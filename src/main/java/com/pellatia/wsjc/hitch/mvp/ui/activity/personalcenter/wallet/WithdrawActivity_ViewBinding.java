/*
 * Binds WithdrawActivity's views by id and connects their events. Each clickable view gets a
 * debounced click listener that forwards to onViewClicked, and the amount field gets a TextWatcher
 * that forwards only onTextChanged to moneyChanged. The view fields keep every view that holds a
 * listener, so unbind can detach those listeners and null all the target's fields. unbind may run
 * only once per binding.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a second call is detected.
     */
    private WithdrawActivity target;

    /**
     * Views holding listeners, kept so unbind can remove those listeners even after the target's
     * own fields are cleared.
     */
    private View view2465;
    private View view2257;
    private View view2466;
    private TextWatcher view2466TextWatcher;
    private View view2236;
    private View view2239;
    private View view2246;
    private View view2248;
    private View view226d;

    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is missing from source, and castView throws if the view is
     * not the expected type; the string argument names the field and method for that error
     * message.
     */
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_tips_cancel, "field 'rlTipsCancel' and method 'onViewClicked'");
        target.rlTipsCancel = Utils.castView(view, R.id.rl_tips_cancel, "field 'rlTipsCancel'", RelativeLayout.class);
        view2465 = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives before it re-enables
        // itself on the main thread, and that state is shared by all such listeners, so rapid taps
        // across these views run onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", ImageView.class);
        view2257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCardHolder = Utils.findRequiredViewAsType(source, R.id.tv_card_holder, "field 'tvCardHolder'", TextView.class);
        target.tvBankcardCode = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_code, "field 'tvBankcardCode'", TextView.class);
        target.tvCashOutAcountMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_CashOut_AcountMoney_text, "field 'tvCashOutAcountMoneyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_CashOut_AcountMoney, "field 'edtCashOutAcountMoney' and method 'moneyChanged'");
        target.edtCashOutAcountMoney = Utils.castView(view, R.id.edt_CashOut_AcountMoney, "field 'edtCashOutAcountMoney'", EditText.class);
        view2466 = view;
        // The watcher is stored in a field because removal in unbind needs the same instance that
        // was added here.
        view2466TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no op
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Arguments pass straight through as text, start, before and count, the order
                // moneyChanged declares.
                target.moneyChanged(p0, p1, p2, p3);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // no op
            }
        };
        ((TextView) view).addTextChangedListener(view2466TextWatcher);
        // Views bound without listeners are only assigned to the target and need no detaching
        // later.
        target.llCashOutAcountMoney = Utils.findRequiredViewAsType(source, R.id.ll_cashOut_acountMoney, "field 'llCashOutAcountMoney'", LinearLayout.class);
        target.tvAccountMinimum = Utils.findRequiredViewAsType(source, R.id.tv_account_minimum, "field 'tvAccountMinimum'", TextView.class);
        target.tvAcountMoney = Utils.findRequiredViewAsType(source, R.id.tv_acount_money, "field 'tvAcountMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cashout_all, "field 'tvCashoutAll' and method 'onViewClicked'");
        target.tvCashoutAll = Utils.castView(view, R.id.tv_cashout_all, "field 'tvCashoutAll'", TextView.class);
        view2248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAccountAndServiecCharge = Utils.findRequiredViewAsType(source, R.id.tv_account_and_service_charge, "field 'tvAccountAndServiecCharge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cash_confirm, "field 'tvCashConfirm' and method 'onViewClicked'");
        target.tvCashConfirm = Utils.castView(view, R.id.tv_cash_confirm, "field 'tvCashConfirm'", TextView.class);
        view2236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cash_out_note, "field 'tvCashOutNote' and method 'onViewClicked'");
        target.tvCashOutNote = Utils.castView(view, R.id.tv_cash_out_note, "field 'tvCashOutNote'", TextView.class);
        view2239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_problem, "field 'tvCommonProblem' and method 'onViewClicked'");
        target.tvCommonProblem = Utils.castView(view, R.id.tv_common_problem, "field 'tvCommonProblem'", TextView.class);
        view2246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clear icon is bound like the other clickable views and also forwards to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_cancel_money, "field 'ivCancelMoney' and method 'onViewClicked'");
        target.ivCancelMoney = Utils.castView(view, R.id.iv_cancel_money, "field 'ivCancelMoney'", ImageView.class);
        view226d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // A second call throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so the activity must
        // not use them after this.
        target.rlTipsCancel = null;
        target.tvTips = null;
        target.tvCancel = null;
        target.tvCardHolder = null;
        target.tvBankcardCode = null;
        target.tvCashOutAcountMoneyText = null;
        target.edtCashOutAcountMoney = null;
        target.llCashOutAcountMoney = null;
        target.tvAccountMinimum = null;
        target.tvAcountMoney = null;
        target.tvCashoutAll = null;
        target.tvAccountAndServiecCharge = null;
        target.tvCashConfirm = null;
        target.tvCashOutNote = null;
        target.tvCommonProblem = null;
        target.ivCancelMoney = null;

        // Listeners are removed so these views can no longer call into the activity once it is
        // unbound.
        view2465.setOnClickListener(null);
        view2465 = null;
        view2257.setOnClickListener(null);
        view2257 = null;
        ((TextView) view2466).removeTextChangedListener(view2466TextWatcher);
        // The line above removed the stored watcher instance; both references are then dropped.
        view2466TextWatcher = null;
        view2466 = null;
        view2248.setOnClickListener(null);
        view2248 = null;
        view2236.setOnClickListener(null);
        view2236 = null;
        view2239.setOnClickListener(null);
        view2239 = null;
        view2246.setOnClickListener(null);
        view2246 = null;
        view226d.setOnClickListener(null);
        view226d = null;
    }
}
