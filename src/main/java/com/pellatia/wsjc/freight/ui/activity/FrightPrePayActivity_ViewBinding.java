/*
 * Binds the pre-pay screen's text views and pre-pay button from a view hierarchy onto fields of
 * FrightPrePayActivity, and clears them again in unbind. The one-argument constructor searches the
 * activity window's decor view, so it must run after the activity's content view is set. Unbind is
 * meant to run once: it nulls the stored target, so a second call finds nothing to clear and
 * throws.
 */
package com.pellatia.wsjc.freight.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.freight.R;

public final class FrightPrePayActivity_ViewBinding implements Unbinder {

    private FrightPrePayActivity target;

    /**
     * Searches the whole window, so every id looked up below must exist somewhere in the
     * activity's layout at the moment this runs.
     */
    public FrightPrePayActivity_ViewBinding(FrightPrePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FrightPrePayActivity_ViewBinding(FrightPrePayActivity target, View source) {
        this.target = target;
        // Each lookup is required, so a missing id or a view of another type fails here with the
        // quoted field name in the message instead of leaving the field null.
        target.tvOrderInfoDetails = Utils.findRequiredViewAsType(source, R.id.tv_order_info_details,   "field 'tvOrderInfoDetails'", TextView.class);
        target.mTvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay,   "field 'mTvWaitPay'", TextView.class);
        target.mTvWaitTip = Utils.findRequiredViewAsType(source, R.id.tv_wait_tip,   "field 'mTvWaitTip'", TextView.class);
        target.mTvAppointMentTime = Utils.findRequiredViewAsType(source, R.id.tv_appoint_ment_time,   "field 'mTvAppointMentTime'", TextView.class);

        target.mTxtSenderLocation = Utils.findRequiredViewAsType(source, R.id.txt_sender_location,   "field 'mTxtSenderLocation'", TextView.class);
        target.mTxtSenderAddress = Utils.findRequiredViewAsType(source, R.id.txt_sender_address,   "field 'mTxtSenderAddress'", TextView.class);
        target.mTxtSenderPhone = Utils.findRequiredViewAsType(source, R.id.txt_sender_phone,   "field 'mTxtSenderPhone'", TextView.class);
        target.mTxtReceiverLocation = Utils.findRequiredViewAsType(source, R.id.txt_receiver_location,   "field 'mTxtReceiverLocation'", TextView.class);
        target.mTxtReceiverAddress = Utils.findRequiredViewAsType(source, R.id.txt_receiver_address,   "field 'mTxtReceiverAddress'", TextView.class);
        target.mTxtReceiverPhone = Utils.findRequiredViewAsType(source, R.id.txt_receiver_phone,   "field 'mTxtReceiverPhone'", TextView.class);


        target.mTvOrderModel = Utils.findRequiredViewAsType(source, R.id.tv_order_model, "field 'mTvOrderModel'", TextView.class);
        target.mTvOrderMarks= Utils.findRequiredViewAsType(source, R.id.tv_order_marks,   "field 'mTvOrderMarks'", TextView.class);
        target.mTvOrderPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_amount, "field 'mTvOrderPayAmount'", TextView.class);
        target.mBtPrePay = Utils.findRequiredViewAsType(source, R.id.bt_pre_pay,  "field 'mBtPrePay'", Button.class);
        target.mTvOrderOtherService = Utils.findRequiredViewAsType(source, R.id.tv_order_other_service,  "field 'mTvOrderOtherService'", TextView.class);

    }

    @Override
    public void unbind() {
        FrightPrePayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is nulled before the fields are cleared, which is what makes a
        // repeated unbind reach the exception above.
        this.target = null;
        // Releases every view that the constructor assigned so the activity stops holding the old
        // hierarchy; this list has to stay in step with the constructor's.
        target.tvOrderInfoDetails = null;
        target.mTvWaitPay = null;
        target.mTvWaitTip = null;
        target.mTvAppointMentTime = null;
        target.mTxtSenderLocation = null;
        target.mTxtSenderAddress = null;
        target.mTxtSenderPhone = null;
        target.mTxtReceiverLocation = null;
        target.mTxtReceiverAddress = null;
        target.mTxtReceiverPhone = null;
        target.mTvOrderModel = null;
        target.mTvOrderMarks = null;
        target.mTvOrderPayAmount = null;
        target.mBtPrePay = null;
        target.mTvOrderOtherService = null;
    }
}
