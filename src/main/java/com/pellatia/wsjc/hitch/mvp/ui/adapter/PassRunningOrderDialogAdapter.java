/*
 * Lists a passenger's running orders, filling each row from the bean's own passenger order:
 * addresses, time, share label, bus code and a status line chosen by order status. For status 120
 * the line counts down to departure and a pay button is shown. The remaining time is computed only
 * when the row is bound, so the countdown changes only when the row is rebound.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerRunningOrderListBean;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;

import java.util.List;
import java.util.Objects;

/**
 * 乘客进行中的订单列表
 */
public class PassRunningOrderDialogAdapter extends BaseQuickAdapter<PassengerRunningOrderListBean, BaseViewHolder> {


    public PassRunningOrderDialogAdapter(List<PassengerRunningOrderListBean> data) {
        super(R.layout.hitch_item_passenger_running_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassengerRunningOrderListBean item) {
        setViewData(helper, item.getSelfPassengerOrderInfo());
        helper.setText(R.id.tv_code, item.getSelfPassengerOrderInfo().getBusCode());
        // The code row is visible only when a bus code exists.
        helper.setGone(R.id.hitch_item_order_pas_code, !TextUtils.isEmpty(item.getSelfPassengerOrderInfo().getBusCode()));
        int orderStatus = item.getSelfPassengerOrderInfo().getOrderStatus();
        TextView status = helper.getView(R.id.tv_status_text);
        TextView pay = helper.getView(R.id.tv_pay);
        // Seconds left until departure, since appoint time is in seconds and the clock is in
        // milliseconds; negative once departure has passed.
        long long_time = item.getSelfPassengerOrderInfo().getAppointTime() - System.currentTimeMillis() / 1000L;
        // The pay button is visible only while the order status is 120.
        pay.setVisibility(orderStatus == 120 ? View.VISIBLE : View.GONE);
        if (orderStatus == 110) {//发布成功
            status.setText("发布成功，正在匹配顺路行程");
        } else if (orderStatus == 120) {//预约成功，等待支付预付费
            // Above 15 minutes the plain text is shown. From 61 to 900 seconds, minutes are
            // rounded up, e.g. 130 s gives (130+59)/60 = 3.
            if (long_time > 15 * 60) {
                status.setText("预约成功，等待付款");
            } else if (long_time > 60) {
                String text = "距离出发还剩 " + ((long_time + 59) / 60) + " 分钟，请尽快支付预付费";
                SpannableString spannableString = new SpannableString(text);
                // Index 7 is the first digit after 距离出发还剩 and its space, and the span stops before
                // " 分", so only the minute count is colored, e.g. the 3 in 还剩 3 分钟.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.hitch_color_fa6400)), 7, text.indexOf(" 分"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                status.setText(spannableString);
            } else if (long_time <= 60 && long_time > 0) {
                String str = "距出发不足 1 分钟，请尽快支付预付费";
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.hitch_color_fa6400)), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                status.setText(spannableString);
            } else {
                // Zero or negative remaining seconds mean the departure time has been reached.
                status.setText("出发时间已到，请尽快支付预付款");
            }
        } else if (orderStatus == 200) {
            status.setText("待出发，请提前联系车主做好出行准备");
        } else if (orderStatus == 210) {
            status.setText("车主已出发，请及时赶往上车点");
        } else if (orderStatus == 220 ||
                orderStatus == 221) {
            status.setText("车主已到达，请尽快联系乘车");
        } else if (orderStatus == 230) {
            status.setText("正在前往目的地");
        }
    }

    /**
     * Fills the address, time and share-mode fields; start and end addresses are dereferenced
     * directly, so both must be non-null. carShare 2 maps to 独享, 1 to 拼车, 3 to 已拼成 and 4 to 未拼成,
     * and the label is made visible before the value is checked.
     */
    private void setViewData(BaseViewHolder helper, PassengerOrderBean item) {
        helper.setText(R.id.tv_start_address, item.getStartAddr().getPoiName());
        helper.setText(R.id.tv_end_address, item.getEndAddr().getPoiName());
        helper.setText(R.id.tv_time, HitchTimeUtils.getHitchAdapterMDHm(Objects.requireNonNull(HitchTimeUtils.seconds2Millis(item.getAppointTime()))));
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_status.setVisibility(View.VISIBLE);
        if (item.getCarShare() == 2) {
            tv_status.setText("独享");
        } else if (item.getCarShare() == 1) {
            tv_status.setText("拼车");
        } else if (item.getCarShare() == 3) {
            tv_status.setText("已拼成");
        } else if (item.getCarShare() == 4) {
            tv_status.setText("未拼成");
        }
    }
}
