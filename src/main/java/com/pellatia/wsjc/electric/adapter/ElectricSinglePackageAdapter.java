/*
 * Renders single battery-swap orders, each titled 单次换电 with its price and creation time. Pay
 * status, and for paid orders the order status, decide the state text, its color, the arrow icon,
 * and which action buttons show. The menu is hidden on each bind. It is shown for unpaid or paying
 * orders with the pay and cancel buttons, and for paid orders not at order status 40 with the
 * view-cabinet button.
 */
package com.pellatia.wsjc.electric.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricSinglePackageListResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class ElectricSinglePackageAdapter extends BaseQuickAdapter<ElectricSinglePackageListResp, BaseViewHolder> {

    public ElectricSinglePackageAdapter(@Nullable List<ElectricSinglePackageListResp> data) {
        super(R.layout.item_electric_single_package_list, data);
        // Taps on these three buttons reach the caller through the base adapter's child click
        // listener; the status branches below decide which of them are visible.
        addChildClickViewIds(R.id.tv_to_pay, R.id.tv_see_cabinet, R.id.tv_cancel_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricSinglePackageListResp item) {
        TextView txtName = (TextView) helper.getView(R.id.item_electric_package_txt_name);
        txtName.getPaint().setFakeBoldText(true);
        txtName.setText("单次换电");
        helper.setText(R.id.item_electric_package_txt_pic, StandardDataUtils.standardPrice(2, item.getPrice()) + "元");
        helper.setText(R.id.item_electric_package_txt_start_time, item.getCreateTime());
        TextView txtState = (TextView) helper.getView(R.id.item_electric_package_txt_state);
        ImageView ivRightArrow = (ImageView) helper.getView(R.id.iv_right_arrow);
        View menuView = helper.getView(R.id.rl_menu);
        TextView toPayView = (TextView) helper.getView(R.id.tv_to_pay);
        TextView seeCabinetView = (TextView) helper.getView(R.id.tv_see_cabinet);
        TextView cancelOrderView = (TextView) helper.getView(R.id.tv_cancel_order);

        // Reset first because view holders are reused; without it, a recycled row from an unpaid
        // order would keep its menu on a closed order.
        menuView.setVisibility(View.GONE);
        // A pay status not matched below, such as 0, ends with an empty label and the menu hidden.
        String txt = "";
        int colorOrange = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_F26229);
        int color999 = ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_999999);
        //支付状态 -1.订单关闭;1.未付款;2.支付中;3.支付成功;12.退款中;13退款成功
        if (item.getPayStatus() == 1 || item.getPayStatus() == 2) {
            txt = "待支付";
            txtState.setTextColor(colorOrange);
            ivRightArrow.setImageResource(R.mipmap.assist_icon_more_orange);
            menuView.setVisibility(View.VISIBLE);
            toPayView.setVisibility(View.VISIBLE);
            cancelOrderView.setVisibility(View.VISIBLE);
            seeCabinetView.setVisibility(View.GONE);
        } else if (item.getPayStatus() == 3) {
            //订单状态 换电完成 40
            if (item.getStatus() == 40) {
                txt = "已换电";
                txtState.setTextColor(color999);
                ivRightArrow.setImageResource(R.mipmap.assist_icon_more);
            } else {
                txt = "待换电";
                txtState.setTextColor(colorOrange);
                ivRightArrow.setImageResource(R.mipmap.assist_icon_more_orange);
                menuView.setVisibility(View.VISIBLE);
                toPayView.setVisibility(View.GONE);
                cancelOrderView.setVisibility(View.GONE);
                seeCabinetView.setVisibility(View.VISIBLE);
            }
        } else if (item.getPayStatus() == -1) {
            txt = "已关闭";
            txtState.setTextColor(color999);
            ivRightArrow.setImageResource(R.mipmap.assist_icon_more);
        }  else if (item.getPayStatus() == 13) {
            txt = "退款成功";
            txtState.setTextColor(color999);
            ivRightArrow.setImageResource(R.mipmap.assist_icon_more);
        } else if (item.getPayStatus() == 12) {
            txt = "退款中";
            txtState.setTextColor(color999);
            ivRightArrow.setImageResource(R.mipmap.assist_icon_more);
        }
        txtState.setText(txt);
    }
}
