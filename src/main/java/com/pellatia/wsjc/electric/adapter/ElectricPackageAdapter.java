/*
 * Renders battery-swap package orders in item_electric_package_list. convert first resets the row
 * to a baseline, with the time and count visible and all three action buttons hidden. It then
 * picks the state label, validity text, count and visible buttons from the numeric status. Finally
 * it tints the whole row either with the state color or with the normal palette. Clicks on the
 * refund, cancel and pay buttons reach the adapter's child-click listener by view id, so the host
 * screen decides what each one does.
 */
package com.pellatia.wsjc.electric.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricPackageListResp;
import com.pellatia.wsjc.electric.enums.ElectricPackageStausEnum;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

public class ElectricPackageAdapter extends BaseQuickAdapter<ElectricPackageListResp, BaseViewHolder> {


    public ElectricPackageAdapter(List<ElectricPackageListResp> data) {
        super(R.layout.item_electric_package_list, data);
        // These ids must exist in the item layout. Only buttons that convert makes visible can
        // actually be tapped.
        addChildClickViewIds(R.id.item_electric_package_txt_refund,R.id.item_cancel_order,R.id.item_pay_order);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ElectricPackageListResp data) {
        TextView txtName = baseViewHolder.getView(R.id.item_electric_package_txt_name);
        txtName.getPaint().setFakeBoldText(true);
        txtName.setText(StringUtils.isEmptys(data.getRuleName()));
        TextView txtPic = baseViewHolder.getView(R.id.item_electric_package_txt_pic);
        TextView txtNumTitle = baseViewHolder.getView(R.id.item_txt_num_title);
        baseViewHolder.setText(R.id.item_electric_package_txt_pic, StandardDataUtils.standardPrice(2, data.getPrice()) + "元");
        // This text is replaced a few lines below, by either the reformatted pay time or the raw
        // pay time.
        baseViewHolder.setText(R.id.item_electric_package_txt_start_time, "下单时间：" + data.getPayTime());
        TextView txtState = baseViewHolder.getView(R.id.item_electric_package_txt_state);
        TextView txtTime = baseViewHolder.getView(R.id.item_electric_package_txt_time);
        // Visibility is restored on every bind because holders are reused and status 4 hides the
        // time line. Without this reset, a refunded row's hidden line would carry over to later
        // rows.
        txtTime.setVisibility(View.VISIBLE);
        TextView txtNum = baseViewHolder.getView(R.id.item_electric_package_txt_num);
        txtNum.setVisibility(View.VISIBLE);
        TextView txtRefund = baseViewHolder.getView(R.id.item_electric_package_txt_refund);
        TextView txtCanel = baseViewHolder.getView(R.id.item_cancel_order);
        TextView txtPay = baseViewHolder.getView(R.id.item_pay_order);
        txtRefund.setVisibility(View.GONE);
        // The default count is surplusCount. Status 1 replaces it with exchangeBtyCount, and
        // status 4 replaces it with 0次.
        txtNum.setText(data.getSurplusCount() + "次");
        final TextView txtStartTime = baseViewHolder.getView(R.id.item_electric_package_txt_start_time);
        try {
            // Parses payTime with the pattern yyyy-MM-dd HH:mm:ss and prints it as yyyy-MM-dd
            // HH:mm, which drops the seconds. If parsing throws, the raw string is shown instead,
            // so a malformed time still appears.
            txtStartTime.setText("下单时间：" + TimeUtils.timeToDate(TimeUtils.dateToTime(data.getPayTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"));
        } catch (Exception e) {
            txtStartTime.setText("下单时间：" + data.getPayTime());
        }
        txtStartTime.setVisibility(View.VISIBLE);
        int blackColor = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_333333);
        int grayColor = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_999999);
        txtRefund.setVisibility(View.GONE);
        txtCanel.setVisibility(View.GONE);
        txtPay.setVisibility(View.GONE);
        // From here on, grayColor holds the state color. Statuses 1 and 2 switch it to F26229,
        // while the other statuses keep 999999. It colors the label, and for closed states the
        // whole row.
        int status = data.getStatus();
        String state = "";
        if (status == -1) {
            txtTime.setText("");
            state = "关闭订单";
            grayColor = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_999999);
        } else if (status == 0) {
            txtRefund.setVisibility(View.GONE);
            txtCanel.setVisibility(View.VISIBLE);
            txtPay.setVisibility(View.VISIBLE);
            txtTime.setText("");
            state = "待支付";
        } else if (status == 1) {
            state = "待生效";
            grayColor = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_F26229);
            txtRefund.setVisibility(View.VISIBLE);
            txtTime.setText("生效后有效期：" + StringUtils.isEmptys(data.getEffectDay()) + "天");
            txtNum.setText(data.getExchangeBtyCount() + "次");
        } else if (status == 2) {

            state = "生效中";
            txtRefund.setVisibility(View.VISIBLE);
            grayColor = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_F26229);
            txtTime.setText("换电有效期至" + data.getEffectTimeEnd());
        } else if (status == 3) {
            state = "已结束";
            grayColor = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_999999);
            txtTime.setText("换电有效期至" + data.getEffectTimeEnd());
        } else if (status == 4) {
            state = "退款成功";
            txtTime.setVisibility(View.GONE);
            grayColor = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_999999);
            txtNum.setText("0次");
        }
        txtState.setText(state);
        txtState.setTextColor(grayColor);
        // Statuses equal to ORDER_CLOSE, CLOSE or REFUNDED in ElectricPackageStausEnum gray out
        // every text with grayColor. All other statuses use 333333, with the count kept in F26229.
        if (data.getStatus() == ElectricPackageStausEnum.ORDER_CLOSE.getValue() || data.getStatus() == ElectricPackageStausEnum.CLOSE.getValue() || data.getStatus() == ElectricPackageStausEnum.REFUNDED.getValue()) {
            txtName.setTextColor(grayColor);
            txtTime.setTextColor(grayColor);
            txtNum.setTextColor(grayColor);
            txtStartTime.setTextColor(grayColor);
            txtPic.setTextColor(grayColor);
            txtNumTitle.setTextColor(grayColor);

        } else {
            txtName.setTextColor(blackColor);
            txtTime.setTextColor(blackColor);
            txtNum.setTextColor(ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_F26229));
            txtStartTime.setTextColor(blackColor);
            txtPic.setTextColor(blackColor);
            txtNumTitle.setTextColor(blackColor);
        }
    }

}
