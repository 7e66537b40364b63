/*
 * Binds each monthly battery rental order to a row of item_electric_month_package_list, showing a
 * fixed bold title, the order price passed through StandardDataUtils.standardPrice(2, …) with 元
 * appended, the creation time, and a pay-state label whose text color and arrow icon follow
 * payStatus.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricMonthPackageListResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class ElectricMonthPackageAdapter extends BaseQuickAdapter<ElectricMonthPackageListResp, BaseViewHolder> {


    public ElectricMonthPackageAdapter(List<ElectricMonthPackageListResp> data) {
        super(R.layout.item_electric_month_package_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ElectricMonthPackageListResp data) {
        TextView txtName = baseViewHolder.getView(R.id.item_electric_package_txt_name);
        txtName.getPaint().setFakeBoldText(true);
        txtName.setText("电池月租");
        baseViewHolder.setText(R.id.item_electric_package_txt_pic, StandardDataUtils.standardPrice(2, data.getOrderPrice()) + "元");
        baseViewHolder.setText(R.id.item_electric_package_txt_start_time, data.getCreateTime());
        TextView txtState = baseViewHolder.getView(R.id.item_electric_package_txt_state);
        final ImageView iconMore = baseViewHolder.getView(R.id.iv_right_arrow);
        // Both colors are resolved from the shared resource module on every bind: one for the
        // unpaid look and one for the paid look.
        int orangeColor = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_F26229);
        int grayColor = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_999999);
        String state = "";
        // 1、2：待支付，3：已支付
        if (data.getPayStatus() == 1 || data.getPayStatus() == 2) {
            txtState.setTextColor(orangeColor);
            iconMore.setImageResource(R.mipmap.assist_icon_more_orange);
            state = "待支付";

        } else if (data.getPayStatus() == 3) {
            txtState.setTextColor(grayColor);
            iconMore.setImageResource(R.mipmap.assist_icon_more);
            state = "已支付";
        }
        txtState.setText(state);
    }

}
