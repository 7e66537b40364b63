/*
 * Renders a complaint service-ticket card in the chat message list, and opens the ticket's own
 * link when the card is tapped. layoutVariableViews clears the message area's styling, stores the
 * business id as the message extra, and binds the nested data bean. bindData writes the title, the
 * labelled type, the reason and the linked order number, then colours the status text.
 */
package com.pellatia.passenger_adapter.manager.imsupport.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.manager.bean.OnlineServiceWorkOrderBean;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;

/**
 * @文件名 服务单自定义消息
 * @包 com.pellatia.passenger_adapter.manager.imsupport.viewholder
 */
public class OnlineServiceWorkOrderMessageHolder extends MessageContentHolder {

    @Override
    public int getVariableLayout() {
        return R.layout.adapter_item_custom_message_online_service_work_order;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgArea.setBackground(null);
        msgArea.setPadding(0, 0, 0, 0);
        // The casts assume only OnlineServiceWorkOrderBean messages reach this holder; any other
        // type throws ClassCastException.
        OnlineServiceWorkOrderBean bean = (OnlineServiceWorkOrderBean) msg;
        msg.setExtra(bean.getBusinessId());
        bindData((OnlineServiceWorkOrderBean) bean.getDataBean());
    }

    /**
     * 订单布局
     */
    private ConstraintLayout layoutOrder;

    /**
     * 标题：服务单的标题
     */
    private TextView tvTitle;
    /**
     * 服务单状态
     */
    private TextView tvStatus;
    /**
     * 服务单类型
     */
    private TextView tvType;
    /**
     * 服务单的投诉内容
     */
    private TextView tvContent;
    /**
     * 关联订单：服务单对应的订单号
     */
    private TextView tvOrderNum;

    public OnlineServiceWorkOrderMessageHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected void initView(View itemView) {
        layoutOrder = itemView.findViewById(R.id.layout_order);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvType = itemView.findViewById(R.id.tv_type);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvOrderNum = itemView.findViewById(R.id.tv_order_num);
    }

    public void bindData(OnlineServiceWorkOrderBean orderBean) {
        // A null bean leaves every view as the previous bind set it, click listener included.
        if (orderBean != null) {
            tvTitle.setText(orderBean.getTitle());
            tvType.setText("投诉类型：" + orderBean.getComplaintTypeName());
            tvContent.setText("投诉理由：" + orderBean.getComplaintContent());
            tvOrderNum.setText("关联订单：" + orderBean.getOrderId());
            tvStatus.setText(orderBean.getStatus());
            // The status is compared as a literal string: only the exact text 已完结 turns it grey,
            // and every other value, null included, turns it blue.
            if (TextUtils.equals("已完结", orderBean.getStatus())) {
                tvStatus.setTextColor(0xFFB4B7BA);
            } else {
                tvStatus.setTextColor(0xFF2956E1);
            }
            // The destination is whatever getJumpUrl returns for this bean, opened with the tapped
            // view's context.
            layoutOrder.setOnClickListener(view -> AppJumpLinkUtils.getInstance().jumpLink(view.getContext(), orderBean.getJumpUrl()));
        }
    }
}
