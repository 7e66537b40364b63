/*
 * Shows a card for the user's ongoing trips, built from an OngoingOrderBean. It hides itself when
 * there is no data, when the login token is empty, or when no order is running. bindData stores
 * the bean and then fills in one of two layouts: a summary line when there are several orders, or
 * the details of the first order when there is one. setViewClickListener turns clicking on or off,
 * and a click hands back whichever bean was bound most recently.
 */
package com.pellatia.wsjc.main.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.databinding.MainRunningOrderBinding;
import com.pellatia.wsjc.travel.view.MainBaseView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

/**
 * @type 描述:正在进行的行程
 **/
public class MainRunningOrderView extends MainBaseView<MainRunningOrderBinding> implements DataBinder<OngoingOrderBean> {

    /**
     * Last bean given to bindData, kept even when it is null or the card is hidden. The click
     * lambda reads it when the click happens, not when the listener is set.
     */
    private OngoingOrderBean mOngoingOrderBean;

    public MainRunningOrderView(Context context) {
        super(context);
    }

    public MainRunningOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainRunningOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindData(OngoingOrderBean data) {
        this.mOngoingOrderBean = data;
        // An empty token from DeviceManager's user info hides the card before any order data is
        // read.
        if (data == null || TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            setVisibility(GONE);
            return;
        }
        // With no running order the card is hidden, so an earlier VISIBLE state does not
        // stay.
        if (data.isHaveRunningOrder()) {
            // With two or more orders, the tag row and time are hidden and a generic message is
            // shown. The else branch sets them VISIBLE again because the same view can be rebound
            // with a single order.
            if (data.getRunningOrderSize() > 1) {
                viewBinding.mainTagLl.setVisibility(GONE);
                viewBinding.mainOrderTimeTextView.setVisibility(GONE);
                viewBinding.adapterServiceTxtMoreOrdersMsg.setText("您有多笔行程未完成，点击进入查看");
            } else {
                viewBinding.mainTagLl.setVisibility(VISIBLE);
                viewBinding.mainOrderTimeTextView.setVisibility(VISIBLE);
                viewBinding.adapterServiceTxtMoreOrdersMsg.setText(data.getTravelOrderDesc());
                viewBinding.mainOrderTimeTextView.setText(data.getTravelOrderDescTime());
                // Only the first order's type decides between the realtime and reservation labels,
                // so getOrder() is expected to be non-empty whenever exactly one order is running.
                boolean realtimeReserve = CarTypeManage.getInstance().isRealtimeReserve(data.getOrder().get(0).getOrderType());
                viewBinding.serviceTypeTextView.setText(realtimeReserve ? "实时单" : "预约单");
                // The button text falls back to "进入" when the bean has no instruction text.
                viewBinding.adapterServiceBtnMoreOrders.setText(TextUtils.isEmpty(data.getInstruction()) ? "进入" : data.getInstruction());
            }
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        // A null listener also makes the card unclickable and unfocusable, so it gives no touch
        // feedback.
        if (viewClickListener == null) {
            setClickable(false);
            setFocusable(false);
            setFocusableInTouchMode(false);
            setEnabled(false);
            setOnClickListener(null);
        } else {
            setClickable(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
            setEnabled(true);
            setOnClickListener(v -> {
                if (viewClickListener != null)
                    viewClickListener.onGoingViewClick(mOngoingOrderBean, MainRunningOrderView.this);
            });
        }
    }

    public interface OnViewClickListener {
        void onGoingViewClick(OngoingOrderBean bean, View view);
    }
}
