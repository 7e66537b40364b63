/*
 * Binds a car owner's ongoing order rows in a dialog list. While no passenger has matched, a row
 * shows the owner's own published trip and start time. Otherwise it fills one or two passenger
 * sub-containers from the first two passenger orders, with a status label in each and one status
 * copy line for the row. The private helper fills a container's addresses and appointment time and
 * serves both the one-passenger and two-passenger paths. Rows are recycled, so each branch resets
 * the visibility and backgrounds that the other branch changes.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerRunningOrderListBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.enums.OrderStatus;
import com.pellatia.wsjc.hitch.helper.OrderStatusHelper;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.SpannableStringBuilderUtils;

import java.util.List;

/**
 * Desc : hitch_item_car_owner_running_order
 */
public class CarOwnerRunningOrderDialogAdapter extends BaseQuickAdapter<CarOwnerRunningOrderListBean, BaseViewHolder> {
    public CarOwnerRunningOrderDialogAdapter(List<CarOwnerRunningOrderListBean> data) {
        super(R.layout.hitch_item_car_owner_running_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOwnerRunningOrderListBean item) {
        boolean isShow = item.getIsInvited() == 1;
        helper.setGone(R.id.item_invitation, isShow); // 是否展示邀请item
        TextView statusTv = helper.getView(R.id.tv_status_text);
        // With a null or empty passenger list, the row falls back to the owner's own order info
        // for addresses and time.
        if (item.getPassengerOrderList() == null || item.getPassengerOrderList().size() == 0) {
            statusTv.setText("发布成功，正在匹配顺路行程");
            // There is no passenger status to show, so the first container's status text is
            // hidden.
            helper.getView(R.id.container_car_item1).findViewById(R.id.tv_pick_up_go).setVisibility(View.GONE);
            helper.setText(R.id.tv_start_address, item.getCarOwnerOrderInfo().getStartAddr().getPoiName());
            helper.setText(R.id.tv_end_address, item.getCarOwnerOrderInfo().getEndAddr().getPoiName());
            helper.setGone(R.id.tv_status, item.getIsOpenAutoMatch() == 1);
            TextView timeTv = helper.getView(R.id.tv_time);
            timeTv.setText(HitchTimeUtils.getHitchAdapterMDHm(HitchTimeUtils.seconds2Millis(item.getCarOwnerOrderInfo().getEstStartTime())));
            // The start time and the current time are both in seconds. The flag is true when the
            // start is under 60 seconds away or already past. For example, a start of 1000 and a
            // current time of 970 give 30, which is under 60, so the time is highlighted.
            boolean flag = (item.getCarOwnerOrderInfo().getEstStartTime() - System.currentTimeMillis() / 1000) < 60;
            if (flag) {
                timeTv.setBackgroundResource(R.drawable.hitch_bg_r8_ffe1a5);
                timeTv.setPadding(6, 1, 6, 1);
            } else {
                // The highlight is cleared because a recycled view may still carry it from an
                // earlier bind.
                timeTv.setBackground(null);
            }
            // A second container never applies without passengers.
            helper.setGone(R.id.container_car_item2,false);
        } else {
            TextView timeTv1;
            View containeritem1 = helper.getView(R.id.container_car_item1);
            View containeritem2 = helper.getView(R.id.container_car_item2);
            timeTv1 = containeritem1.findViewById(R.id.tv_pick_up_go);
            TextView timeTv2 = containeritem2.findViewById(R.id.tv_pick_up_go);

            // Both status texts are shown again because the empty branch may have hidden them on
            // this recycled view.
            timeTv1.setVisibility(View.VISIBLE);
            timeTv2.setVisibility(View.VISIBLE);

            String auxiliaryWriting = "";
            boolean isSingle = item.getPassengerOrderList().size() == 1;
            // Only indexes 0 and 1 are read, so any passengers beyond the second are not shown.
            PassengerOrderBean orderBean = item.getPassengerOrderList().get(0);
            timeTv1.setText(OrderStatus.valueof(orderBean.getOrderStatus()).getOrderStatus());
            if (isSingle) {
                containeritem2.setVisibility(View.GONE);
                // When carShare is 2 the copy gets an empty suffix. Otherwise the last digits of
                // the passenger's phone, wrapped in full-width brackets, are passed in.
                if (orderBean.getCarShare() == 2) {
                    auxiliaryWriting = OrderStatusHelper.getCopywriter(orderBean.getOrderStatus(), "");
                } else {
                    String tailPhone = "（尾号" + SpannableStringBuilderUtils.getLastPhone(orderBean.getPassengerPhone()) + "）";
                    auxiliaryWriting = OrderStatusHelper.getCopywriter(orderBean.getOrderStatus(), tailPhone);
                }
                setCustomData(containeritem1, orderBean);
            } else {
                containeritem2.setVisibility(View.VISIBLE);
                PassengerOrderBean bean2 = item.getPassengerOrderList().get(1);
                timeTv2.setText(OrderStatus.valueof(bean2.getOrderStatus()).getOrderStatus());
                // With two or more passengers, the copy line is built from the first two orders
                // together.
                auxiliaryWriting = OrderStatusHelper.getCopywriter(orderBean, bean2);
                setCustomData(containeritem1, orderBean);
                setCustomData(containeritem2, bean2);
            }
            statusTv.setText(auxiliaryWriting);
        }


    }

    /**
     * Fills one passenger container with its start and end names and its appointment time. The
     * time is given in seconds and converted to milliseconds for formatting.
     */
    private void setCustomData(View view, PassengerOrderBean orderBean) {
        TextView statrTvItem = view.findViewById(R.id.tv_start_address);
        TextView endTvItem = view.findViewById(R.id.tv_end_address);
        TextView timeTvItem = view.findViewById(R.id.tv_time);
        statrTvItem.setText(orderBean.getStartAddr().getPoiName());
        endTvItem.setText(orderBean.getEndAddr().getPoiName());
        timeTvItem.setText(HitchTimeUtils.getHitchAdapterMDHm(HitchTimeUtils.seconds2Millis(orderBean.getAppointTime())));
        // Removes any background an earlier bind left on this time view, so the start-time
        // highlight does not carry over.
        timeTvItem.setBackground(null);
    }
}
