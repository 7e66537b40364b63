/*
 * Renders an order card inside a chat message list and turns a tap on the card into an
 * order-detail deep link. getVariableLayout names the card layout, and the constructor looks up
 * its views once. For each message, layoutVariableViews clears the message area's background and
 * padding, copies the business id into the message extra, and passes the nested data bean to
 * bindData. bindData fills the text fields and installs the click listener. startOrderDetail then
 * chooses the link from the service type.
 */
package com.pellatia.passenger_adapter.manager.imsupport.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.manager.bean.OnlineServiceOrderBean;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;

/**
 * @文件名 订单自定义消息
 * @包 com.pellatia.passenger_adapter.manager.imsupport.viewholder
 */
public class OnlineServiceOrderMessageHolder extends MessageContentHolder {

    @Override
    public int getVariableLayout() {
        return R.layout.adapter_item_custom_message_online_service_order;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Removes whatever background and padding msgArea carries, so the card layout fills the
        // message area itself.
        msgArea.setBackground(null);
        msgArea.setPadding(0, 0, 0, 0);
        // Both casts assume this holder only receives OnlineServiceOrderBean messages; any other
        // message type throws ClassCastException here.
        OnlineServiceOrderBean bean = (OnlineServiceOrderBean) msg;
        msg.setExtra(bean.getBusinessId());
        // A null data bean reaches bindData unchanged, and bindData ignores it.
        bindData((OnlineServiceOrderBean) bean.getDataBean());
    }

    /**
     * The card container; it is the click target, and its context is the one startOrderDetail
     * navigates with.
     */
    private ConstraintLayout layoutOrder;

    /**
     * 订单类型
     */
    private TextView tvOrderType;
    /**
     * 订单状态
     */
    private TextView tvOrderState;
    /**
     * 开始时间
     */
    private TextView tvStartTime;
    /**
     * 开始地址
     */
    private TextView tvStartAddress;
    /**
     * 结束地址
     */
    private TextView tvEndAddress;

    public OnlineServiceOrderMessageHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected void initView(View itemView) {
        layoutOrder = itemView.findViewById(R.id.layout_order);
        tvOrderType = itemView.findViewById(R.id.tv_order_type);
        tvOrderState = itemView.findViewById(R.id.tv_order_state);
        tvStartTime = itemView.findViewById(R.id.tv_start_time);
        tvStartAddress = itemView.findViewById(R.id.tv_start_address);
        tvEndAddress = itemView.findViewById(R.id.tv_end_address);
    }

    /**
     * With a null bean nothing is touched, so a recycled holder keeps the texts and click listener
     * left by its previous bind.
     */
    public void bindData(OnlineServiceOrderBean orderBean) {
        if (orderBean != null) {
            tvOrderType.setText(orderBean.getOrderTypeDesc());
            tvOrderState.setText(orderBean.getOrderStatusRemark());
            tvStartTime.setText(orderBean.getCreateTime());
            tvStartAddress.setText(orderBean.getStartAddress());
            tvEndAddress.setText(orderBean.getEndAddress());
            // ServiceType.valueType maps the raw order type to the enum, and that value is what
            // startOrderDetail branches on; each bind replaces the listener with one that captures
            // the current bean.
            layoutOrder.setOnClickListener(view -> startOrderDetail(orderBean.getOrderId(), ServiceType.valueType(orderBean.getOrderType()).getValue()));
        }
    }

    /**
     * Picks the link from serviceType: designated driving and hitch each get their own scheme
     * host, and inside the hitch branch the value 60 selects the driver page.
     */
    private void startOrderDetail(String orderId, int serviceType) {
        if (ServiceType.equals(serviceType, ServiceType.SUB_DRIVE.getValue())) {
            // 代驾订单详情
            AppJumpLinkUtils.getInstance().jumpLink(layoutOrder.getContext(), "wsjc://800/orderDetail?orderId=" + orderId);
        } else if (ServiceType.equals(serviceType, ServiceType.HITCH.getValue())) {
            // 顺风车/乘客订单详情
            if (serviceType == 60) {
                // 司机订单详情
                AppJumpLinkUtils.getInstance().jumpLink(layoutOrder.getContext(), "wsjc://900/dOrderDetail?orderId=" + orderId);
                // Without this return the passenger-detail link below would open too, right after
                // the driver link.
                return;
            }
            // 乘客订单详情
            AppJumpLinkUtils.getInstance().jumpLink(layoutOrder.getContext(), "wsjc://900/pOrderDetail?orderId=" + orderId);
        } else {
            // Any service type other than designated driving and hitch falls back to the itinerary
            // page.
            AppJumpLinkUtils.getInstance().jumpLink(layoutOrder.getContext(), "wsjc://app/seItineraryPage?orderId=" + orderId);
        }
    }

}
