/*
 * Binds the payment-method dialog's views and click handlers onto a PayWaySelectDialogFragment.
 * The constructor looks up each view by id in the inflated source and assigns it to the fragment's
 * field. For clickable views it also installs a listener that forwards to the fragment's onClicks.
 * The click views are kept in this object's own fields so that unbind can later detach their
 * listeners. The constructor must run against the fragment's inflated layout before any of those
 * fields are read, and unbind may be called only once; a second call throws IllegalStateException.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class PayWaySelectDialogFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private PayWaySelectDialogFragment target;

    /**
     * Each of these holds a view that received a click listener, kept so unbind can clear that
     * listener even after the fragment's own field has been nulled.
     */
    private View imgNextCouponClickView;
    private View tvPaymentAmountClickView;
    private View tvMoneyToPayClickView;
    private View tvDiscountClickView;
    private View imgCloseClickView;
    private View discountBgClickView;

    @UiThread
    public PayWaySelectDialogFragment_ViewBinding(final PayWaySelectDialogFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from the layout, so a layout missing any of these views fails here rather than
        // later with a null field.
        target.tvFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_fee_total,
                "field 'tvFeeTotal'", TextView.class);
        // Views that are both a field and a click target are found once and cast separately, and
        // the same instance is kept for listener removal.
        View img_next_coupon = Utils.findRequiredView(source, R.id.img_next_coupon,
                "field 'imgNextCoupon' and method 'onClicks'");
        target.imgNextCoupon = Utils.castView(img_next_coupon, R.id.img_next_coupon,
                "field 'imgNextCoupon'", ImageView.class);
        imgNextCouponClickView = img_next_coupon;
        // DebouncingOnClickListener drops further clicks that arrive before the previous one has
        // been handled, so a quick double tap calls onClicks once.
        img_next_coupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.rlvPayChannel = Utils.findRequiredViewAsType(source, R.id.rlv_pay_channel,
                "field 'rlvPayChannel'", RecyclerView.class);
        View tv_payment_amlount = Utils.findRequiredView(source, R.id.tv_payment_amount,
                "field 'tvPaymentAmount' and method 'onClicks'");
        target.tvPaymentAmount = Utils.castView(tv_payment_amlount, R.id.tv_payment_amount,
                "field 'tvPaymentAmount'", TextView.class);
        tvPaymentAmountClickView = tv_payment_amlount;
        tv_payment_amlount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        View tv_money_to_pay = Utils.findRequiredView(source, R.id.tv_money_to_pay,
                "field 'tvMoneyToPay' and method 'onClicks'");
        target.tvMoneyToPay = Utils.castView(tv_money_to_pay, R.id.tv_money_to_pay,
                "field 'tvMoneyToPay'", TextView.class);
        tvMoneyToPayClickView = tv_money_to_pay;
        tv_money_to_pay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvWeChatPayLimit = Utils.findRequiredViewAsType(source,
                R.id.tv_wechat_pay_limit, "field 'tvWeChatPayLimit'", TextView.class);
        View tv_discount = Utils.findRequiredView(source, R.id.tv_discount,
                "field 'tvDiscount' and method 'onClicks'");
        target.tvDiscount = Utils.castView(tv_discount, R.id.tv_discount,
                "field 'tvDiscount'", TextView.class);
        tvDiscountClickView = tv_discount;
        tv_discount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        target.rebateGroup = Utils.findRequiredViewAsType(source, R.id.rebate_group,
                "field 'rebateGroup'", Group.class);
        target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate,
                "field 'tvRebate'", TextView.class);
        target.ctvRebate = Utils.findRequiredViewAsType(source, R.id.ctv_rebate,
                "field 'ctvRebate'", CheckedTextView.class);

        // The close icon and the discount background are click targets only; the fragment keeps no
        // field for them, so each view is held solely by this binding.
        imgCloseClickView = Utils.findRequiredView(source, R.id.img_close, "method 'onClicks'");
        imgCloseClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        discountBgClickView = Utils.findRequiredView(source, R.id.discount_bg, "method 'onClicks'");
        discountBgClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads target into a local, then nulls the field before clearing, so any later unbind
        // sees null and throws.
        PayWaySelectDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already " +
                "cleared.");
        this.target = null;

        target.tvFeeTotal = null;
        target.imgNextCoupon = null;
        target.rlvPayChannel = null;
        target.tvPaymentAmount = null;
        target.tvMoneyToPay = null;
        target.tvWeChatPayLimit = null;
        target.tvDiscount = null;

        target.rebateGroup = null;
        target.tvRebate = null;
        target.ctvRebate = null;

        // Removing the listeners stops the views from referencing the anonymous listeners, which
        // hold the fragment.
        imgNextCouponClickView.setOnClickListener(null);
        imgNextCouponClickView = null;
        tvPaymentAmountClickView.setOnClickListener(null);
        tvPaymentAmountClickView = null;
        tvMoneyToPayClickView.setOnClickListener(null);
        tvMoneyToPayClickView = null;
        tvDiscountClickView.setOnClickListener(null);
        tvDiscountClickView = null;
        imgCloseClickView.setOnClickListener(null);
        imgCloseClickView = null;
        discountBgClickView.setOnClickListener(null);
        discountBgClickView = null;
    }
}
