/*
 * Lists invoice orders with an appeal column. Each row shows an optional month header, the date,
 * addresses, an optional order-type tag and the amount. The tv_appeal label takes its text, color
 * and background from the item's appeal status, and taps on it go to the adapter's child-click
 * listener. Any exception during binding is caught and logged.
 */
package com.pellatia.wsjc.wallet.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

public class InvoiceUnusualAdapter extends BaseQuickAdapter<MyInvoiceResp, BaseViewHolder> {
    /**
     * 可申诉
     */
    public static final int APPEAL = 0;
    /**
     * 申诉中
     */
    public static final int APPEALING = 10;
    /**
     * 申诉成功
     */
    public static final int APPEAL_SUCCESS = 20;
    /**
     * 申诉失败
     */
    public static final int APPEAL_FAIL = 30;

    /**
     * 开票列表的所有数据
     */
    private List<MyInvoiceResp> myInvoiceRespList;

    public InvoiceUnusualAdapter(List<MyInvoiceResp> data) {
        super(R.layout.wallet_item_invoice_unusual_list, data);
        this.myInvoiceRespList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInvoiceResp item) {
        try {
            String timeMonth = item.getMonth();
            if (!TextUtils.isEmpty(timeMonth)) {
                // The month header is shown only when the item carries a month, and it is hidden
                // otherwise.
                helper.setGone(R.id.tv_ivnMonth, true);
                helper.setText(R.id.tv_ivnMonth, timeMonth);
            } else {
                helper.setGone(R.id.tv_ivnMonth, false);
            }
            // The creation time passes through StringUtils.isEmptys before TimeUtils.getTimeYMD
            // formats it as a date.
            helper.setText(R.id.tv_invitem_Time, TimeUtils.getTimeYMD(StringUtils.isEmptys(item.getCreateTime())));
            helper.setText(R.id.tv_invItem_Start_location, StringUtils.isEmptys(item.getStartAddr()));
            helper.setText(R.id.tv_invItem_End_location, StringUtils.isEmptys(item.getEndAddr()));

            String orderTypeDesc = item.getOrderTypeDesc();
            boolean isTheTagVisible = !TextUtils.isEmpty(orderTypeDesc);
            // The order-type tag is visible only for a non-empty description.
            helper.setGone(R.id.txt_inv_item_order_type, isTheTagVisible);
            helper.setText(R.id.txt_inv_item_order_type, StringUtils.isEmptys(orderTypeDesc));

            helper.setText(R.id.item_inv_money, StandardDataUtils.standardPrice(1, item.getInvoiceMoney()));


            TextView textView = helper.getView(R.id.tv_appeal);
            // The background is cleared first because only the default branch sets one; without
            // this, a recycled row would keep the red button after its status changes.
            textView.setBackgroundResource(0);
            String tvStr;
            // Statuses 20, 30 and 10 map to fixed labels and colors. Any other value, including
            // APPEAL (0), falls to the default white-on-red 申诉 button, the only case with a
            // background.
            switch (item.getAppealStatus()) {
                case APPEAL_SUCCESS:
                    tvStr = "申诉成功";
                    textView.setTextColor(ActivityCompat.getColor(helper.itemView.getContext(), R.color.wsres_color_333333));
                    break;
                case APPEAL_FAIL:
                    tvStr = "申诉失败";
                    textView.setTextColor(ActivityCompat.getColor(helper.itemView.getContext(), R.color.wsres_color_999999));
                    break;
                case APPEALING:
                    tvStr = "申诉中";
                    textView.setTextColor(ActivityCompat.getColor(helper.itemView.getContext(), R.color.wsres_color_0091ff));
                    break;
                default:
                    tvStr = "申诉";
                    textView.setTextColor(ActivityCompat.getColor(helper.itemView.getContext(), R.color.wsres_color_ffffff));
                    textView.setBackgroundResource(R.drawable.adapter_bg_button_red_8dp);
                    break;
            }
            textView.setText(tvStr);
            // The click is registered for every status, so the child-click listener also gets taps
            // on rows that are pending, succeeded or failed.
            helper.addOnClickListener(R.id.tv_appeal);
        } catch (Exception e) {
            // Because of this catch, a failure partway through leaves the rest of the row unbound.
            e.printStackTrace();
        }
    }

}
