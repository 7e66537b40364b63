/*
 * Binds fee breakdown rows, each with a name, an icon, the fee amount and an optional
 * struck-through original amount. A row whose name equals the surcharge label hides the icon
 * instead and shows three sub-amounts from getSurChargeData, formatted through
 * StandardDataUtils.standardPrice. Every other row hides those sub-views. A fee that starts with a
 * minus sign is shown in a highlight color.
 */
package com.pellatia.wsjc.travel.view.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.ItemFeeInfoBean;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class FeeDetailAdapter extends BaseQuickAdapter<ItemFeeInfoBean, BaseViewHolder> {

    public FeeDetailAdapter(List<ItemFeeInfoBean> data) {
        super(R.layout.travel_item_fee_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemFeeInfoBean item) {
        // A null item leaves the row's views as they were.
        if(item == null){
            return;
        }
        helper.setText(R.id.tv_name, item.getName());
        // The listener is cleared when the item has none, so a recycled row does not fire the
        // previous item's handler.
        if(item.getFeeNameOnClickListener() != null){
            helper.getView(R.id.tv_name).setOnClickListener(item.getFeeNameOnClickListener());
        }else {
            helper.getView(R.id.tv_name).setOnClickListener(null);
        }
        if("附加费用".equals(item.getName())){
            helper.getView(R.id.iv_icon).setVisibility(View.GONE);
            // The sub-amounts are shown only when surcharge data exists.
            if(item.getSurChargeData()!=null){
                helper.getView(R.id.tv_other_fee_name).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_other_fee_name_num).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_other_fee_name_num, StandardDataUtils.standardPrice(1,item.getSurChargeData().getOtherFee()) + "元");

                helper.getView(R.id.tv_bridge_fee_name).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_bridge_fee_name_num).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_bridge_fee_name_num, StandardDataUtils.standardPrice(1,item.getSurChargeData().getRoadWithBridgeFee()) + "元");


                helper.getView(R.id.tv_stop_car_fee_name).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_stop_car_fee_name_num).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_stop_car_fee_name_num, StandardDataUtils.standardPrice(1,item.getSurChargeData().getParkingFee()) + "元");
            }
        }else {
            helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_other_fee_name).setVisibility(View.GONE);
            helper.getView(R.id.tv_other_fee_name_num).setVisibility(View.GONE);

            helper.getView(R.id.tv_bridge_fee_name).setVisibility(View.GONE);
            helper.getView(R.id.tv_bridge_fee_name_num).setVisibility(View.GONE);


            helper.getView(R.id.tv_stop_car_fee_name).setVisibility(View.GONE);
            helper.getView(R.id.tv_stop_car_fee_name_num).setVisibility(View.GONE);
        }
        // Without an icon resource, the image view keeps whatever it showed before.
        if (item.getIconRes() != null) {
            helper.setImageResource(R.id.iv_icon, item.getIconRes());
        }
        // A fee starting with a minus sign gets a colored span and is followed by the currency
        // unit. Other fees get the unit appended as plain text.
        if(!TextUtils.isEmpty(item.getFee()) && item.getFee().startsWith("-")){
            SpannableStringBuilder fee = SpannableUtils.getInstance()
                    .addTextSpannable(item.getFee(), "#ED5553")
                    .addTextSpannable("元")
                    .text2SpannableString();
            helper.setText(R.id.tv_fee,fee);
        }else {
            helper.setText(R.id.tv_fee, item.getFee()+"元");
        }
        // The original amount is struck through twice, once by a strikethrough span and once by
        // the paint flag. An empty value clears the text instead.
        if(!TextUtils.isEmpty(item.getFreeFee())){
            SpannableStringBuilder freeFee = SpannableUtils.getInstance()
                    .addTextSpannable(item.getFreeFee() + "元", new TextSpannableHelper().setStrikethroughSpan(true)).text2SpannableString();
            TextView textView=helper.getView(R.id.tv_free_fee);
            textView.setText(freeFee);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            helper.setText(R.id.tv_free_fee, "");
        }

    }
}
