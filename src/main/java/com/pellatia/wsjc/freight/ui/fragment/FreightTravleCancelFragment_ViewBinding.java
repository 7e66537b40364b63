/*
 * Wires FreightTravleCancelFragment to its layout: the constructor looks up each view by id and
 * stores it in the fragment's field, and unbind clears those fields again. The lookups through
 * Utils.findRequiredViewAsType throw IllegalStateException when an id is missing or the view has
 * the wrong type, so a mismatched layout fails right away. The fold bar and the location button
 * both send clicks to the fragment's onClivk. The constructor runs once per view creation, and
 * unbind may be called only once after it.
 */
package com.pellatia.wsjc.freight.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.freight.R;

public class FreightTravleCancelFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private FreightTravleCancelFragment target;

    /**
     * The two clickable views are kept here so that unbind can remove their listeners. The
     * location button has no field in the fragment.
     */
    private View viewImgBtnLocation;
    private View viewBottomSheetFold;

    public FreightTravleCancelFragment_ViewBinding(final FreightTravleCancelFragment target, View source) {
        this.target = target;

        View view;
        target.mTvAppointMentTime = Utils.findRequiredViewAsType(source, R.id.tv_appoint_ment_time, "field 'mTvAppointMentTime'", TextView.class);
        target.mTxtSenderLocation = Utils.findRequiredViewAsType(source, R.id.txt_sender_location, "field 'mTxtSenderLocation'", TextView.class);
        target.mTxtSenderAddress = Utils.findRequiredViewAsType(source, R.id.txt_sender_address, "field 'mTxtSenderAddress'", TextView.class);
        target.mTxtSenderPhone = Utils.findRequiredViewAsType(source, R.id.txt_sender_phone, "field 'mTxtSenderPhone'", TextView.class);
        target.mTxtReceiverLocation = Utils.findRequiredViewAsType(source, R.id.txt_receiver_location, "field 'mTxtReceiverLocation'", TextView.class);
        target.mTxtReceiverAddress = Utils.findRequiredViewAsType(source, R.id.txt_receiver_address, "field 'mTxtReceiverAddress'", TextView.class);
        target.mTxtReceiverPhone = Utils.findRequiredViewAsType(source, R.id.txt_receiver_phone, "field 'mTxtReceiverPhone'", TextView.class);
        target.mTvOrderModel = Utils.findRequiredViewAsType(source, R.id.tv_order_model, "field 'mTvOrderModel'", TextView.class);
        target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
        target.mNsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'mNsvScroll'", NestedScrollView.class);
        target.mTvOrderOtherService = Utils.findRequiredViewAsType(source, R.id.tv_order_other_service, "field 'mTvOrderOtherService'", TextView.class);
        target.mTvOrderMarks = Utils.findRequiredViewAsType(source, R.id.tv_order_marks, "field 'mTvOrderMarks'", TextView.class);
        // bottom_sheet_fold is both a field and a click target, so it is looked up once, cast to
        // LinearLayout for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.bottom_sheet_fold, "field 'mBottomSheetFold' and method 'onClivk'");
        target.mBottomSheetFold = Utils.castView(view, R.id.bottom_sheet_fold, "field 'mBottomSheetFold'", LinearLayout.class);
        viewBottomSheetFold = view;
        // DebouncingOnClickListener ignores clicks that come right after another one, so a quick
        // double tap runs the toggle once instead of expanding and collapsing at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClivk(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBtn_location, "method 'onClivk'");
        viewImgBtnLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClivk(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FreightTravleCancelFragment target = this.target;
        // A second call fails loudly here instead of clearing already null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment's view fields are null, so travleOrder must not run after
        // unbind.
        target.mTvAppointMentTime = null;
        target.mTxtSenderLocation = null;
        target.mTxtSenderAddress = null;
        target.mTxtSenderPhone = null;
        target.mTxtReceiverLocation = null;
        target.mTxtReceiverAddress = null;
        target.mTxtReceiverPhone = null;
        target.mTvOrderModel = null;
        target.mAddressLayout = null;
        target.mNsvScroll = null;
        target.mTvOrderOtherService = null;
        target.mTvOrderMarks = null;
        target.mBottomSheetFold = null;

        // The anonymous listeners hold the fragment through target, so removing them stops the
        // views from keeping the fragment reachable.
        viewBottomSheetFold.setOnClickListener(null);
        viewBottomSheetFold = null;
        viewImgBtnLocation.setOnClickListener(null);
        viewImgBtnLocation = null;
    }
}
