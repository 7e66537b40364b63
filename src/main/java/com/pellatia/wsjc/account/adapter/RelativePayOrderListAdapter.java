/*
 * Multi-type adapter for orders paid by a relative, where each MyTravleResp's item type selects a
 * date header or an order row. Order rows show time, addresses, order type, and a status text
 * whose colour depends on the status. They also carry several badges and a pay button whose taps
 * go to the adapter's item-child click listener. Car-supplier orders take their type and status
 * text from supplier fields, and an invalid call reads 已关闭. Here the relative-pay badge is given
 * fixed text and styling on each bind.
 */
package com.pellatia.wsjc.account.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class RelativePayOrderListAdapter extends BaseMultiItemQuickAdapter<MyTravleResp, BaseViewHolder> {

    private static final int TYPE0 = 0;//日期
    private static final int TYPE1 = 1;

    public RelativePayOrderListAdapter(List<MyTravleResp> data) {
        super(data);
        addItemType(TYPE0, R.layout.account_item_travle_view);
        addItemType(TYPE1, R.layout.account_item_order_list);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTravleResp item) {

        switch (item.getItemType()) {
            case TYPE0:
                helper.setText(R.id.iv_travle_date, StringUtils.isEmptys(item.getYear()));
                break;
            case TYPE1:
                // Start time wins; create time is used only when start time is null or empty.
                String travleTime = TextUtils.isEmpty(item.getStartTime())?item.getCreateTime():item.getStartTime();
                helper.setText(R.id.tv_time, StringUtils.isEmptys(travleTime));
                helper.setText(R.id.tv_start_location, StringUtils.isEmptys(item.getStartAddr()));
                helper.setText(R.id.tv_end_location, StringUtils.isEmptys(item.getEndAddr()));
                String typle = item.getOrderTypeDesc();
                String ordState = item.getOrderStatusRemark();//订单文字状态
                // The supplier swap replaces both the type and the status text; the status can
                // still be overwritten by the invalid-call check below.
                if (item.isCarSupplier()) {//车辆供应商订单，特殊处理
                    typle = item.getCarSupplierOrderType();
                    ordState = item.getCarSupplierOrderStatu();
                }

                helper.setText(R.id.tv_typle, StringUtils.isEmptys(typle));
                // This check runs after the supplier swap, so an invalid call shows 已关闭 even for
                // supplier orders.
                if (item.getStatus() == UserStateEnum.INVALID_CALL.getValue()) {//无效呼叫显示已关闭
                    ordState = "已关闭";
                }

                // setGone shows a badge when its condition is true and removes it otherwise. For
                // example, getIsOldManMode() of 1 shows the elder badge and 0 hides it.
                helper.setGone(R.id.tv_replace_call, item.isForOthers());
                helper.setGone(R.id.tv_older_call_car, item.getIsOldManMode() == 1);

                // Text, colour and background of the relative-pay badge are set on every bind. Its
                // visibility follows getIsOtherPaid() == 1.
                TextView relative_pay = (TextView) helper.getView(R.id.tv_relative_pay);
                relative_pay.setText("他人已支付");
                relative_pay.setTextColor(Color.parseColor("#909399"));
                relative_pay.setBackgroundResource(R.drawable.account_relative_pay_btn_bg_909399);
                helper.setGone(R.id.tv_relative_pay, item.getIsOtherPaid() == 1);

                int statusTextColor;
                // The sub-drive colour reads the raw getOrderStatusRemark, not ordState, so the
                // supplier or invalid-call text has no effect on it. Only a remark equal to 待支付
                // gets E43F3F, and all others get 999999.
                if (ServiceType.valueType(item.getOrderType()) == ServiceType.SUB_DRIVE) {
                    //特殊处理下代驾
                    statusTextColor = ContextCompat.getColor(mContext, TextUtils.equals(item.getOrderStatusRemark(), "待支付") ? R.color.wsres_color_E43F3F : R.color.wsres_color_999999);
                } else {
                    // A status in the listed set (PAY, CALLING, DRIVER_COMING, RESERVE_ROB,
                    // DRIVER_ARRIVE, TRAVELING, END_TRAVELING) gets E43F3F. Every other status,
                    // INVALID_CALL included, gets 999999.
                    statusTextColor = item.getStatus() != UserStateEnum.PAY.getValue()
                            && item.getStatus() != UserStateEnum.CALLING.getValue()
                            && item.getStatus() != UserStateEnum.DRIVER_COMING.getValue()
                            && item.getStatus() != UserStateEnum.RESERVE_ROB.getValue()
                            && item.getStatus() != UserStateEnum.DRIVER_ARRIVE.getValue()
                            && item.getStatus() != UserStateEnum.TRAVELING.getValue()
                            && item.getStatus() != UserStateEnum.END_TRAVELING.getValue() ? ContextCompat.getColor(mContext, R.color.wsres_color_999999) : ContextCompat.getColor(mContext, R.color.wsres_color_E43F3F);
                }

                // Registers tv_pay so its taps reach the adapter's item-child click listener with
                // this row's position.
                helper.addOnClickListener(R.id.tv_pay);
                // The one-price badge appears only for an estimate type of exactly 20; any other
                // value hides it.
                helper.setGone(R.id.tv_isone_price, item.getEstimateType() == 20);

                // The scene label uses setVisible, so an empty name hides it while keeping its
                // space.
                if (TextUtils.isEmpty(item.getScenesTypeName())) {
                    helper.setVisible(R.id.tv_airport_label, false);
                } else {
                    helper.setVisible(R.id.tv_airport_label, true);
                    helper.setText(R.id.tv_airport_label, item.getScenesTypeName());
                }

                TextView statusTextView = (TextView) helper.getView(R.id.tv_statu);
                statusTextView.setText(StringUtils.isEmptys(ordState));
                statusTextView.setTextColor(statusTextColor);
                // Fake bold makes the paint draw the status text bold without changing the
                // typeface.
                statusTextView.getPaint().setFakeBoldText(true);
                // isShowState is true when the status text is empty, so the negation shows
                // img_end_location only when ordState has text.
                boolean isShowState = TextUtils.isEmpty(ordState);
                helper.setGone(R.id.img_end_location, !isShowState);
                break;
        }
    }
}
