/*
 * Lists fare estimates as selectable ride options. Type 0 rows bind an EstimateResp's ride name,
 * tip, estimate label, concession price, discount and checked state. Type 1 rows use a
 * footer-height layout with nothing to bind. The checkbox and the estimate area are registered as
 * child clicks, so changing the selection is left to the adapter's item-child click listener, and
 * rows only reflect each item's isSelect flag. The constructor's Context is not stored; colors
 * come from the base adapter's mContext.
 */
package com.pellatia.wsjc.cityline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

/**
 * @Description 专线车型选择列表
 */


public class CityLineCarTypeAdapter extends BaseMultiItemQuickAdapter<EstimateResp, BaseViewHolder> {

    public CityLineCarTypeAdapter(Context context, List<EstimateResp> data) {
        super(data);
        addItemType(0, R.layout.city_line_item_car_type);
        addItemType(1, R.layout.fast_call_footer_height);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstimateResp item) {
        switch (item.getItemType()) {
            case 0:
                // BRVAH's setGone flag means "visible", so the whole card is hidden when the ride
                // name is empty.
                helper.setGone(R.id.item_rl_car, !TextUtils.isEmpty(item.getRideName()));
                (helper).setText(R.id.item_txt_estimate, TextUtils.isEmpty(item.getEstimateName()) ? "预估" : item.getEstimateName());
                // The description view is hidden when there is no tip.
                helper.setGone(R.id.item_car_name_desc, !TextUtils.isEmpty(item.getTip()));
                (helper).setText(R.id.item_car_name_desc, item.getTip());
                (helper).setText(R.id.item_car_name, item.getRideName());
                (helper).setText(R.id.item_txt_event_title, StandardDataUtils.standardPrice(2, item != null && item.getConcessionarAmount() > 0 ? item.getConcessionarAmount() : 0D));
                ((ImageView) (helper).getView(R.id.item_checkBox_ride)).setImageResource(item.isSelect() ? R.mipmap.fast_ic_check_select : R.mipmap.fast_ic_check_normals);
                // The estimate-details icon is shown only on the selected row.
                helper.setGone(R.id.item_img_estimate_details, item.isSelect());
                // The selected row gets a hard-coded background color, and every other row gets
                // the white resource color.
                helper.setBackgroundColor(R.id.item_rl_car, item.isSelect() ? Color.parseColor("#F1F3F5") : ContextCompat.getColor(mContext, R.color.wsres_color_ffffff));
                TextView tvDiscount = (TextView) (helper).getView(R.id.item_txt_discount_money);
                // Any nonzero amount, including a negative one, shows the label. Zero hides it so
                // a reused holder cannot keep an earlier row's discount text.
                if (item.getDiscountMoney() != 0) {
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvDiscount.setText("已优惠" + StandardDataUtils.standardPrice(2, item.getDiscountMoney()) + "元");
                    TextPaint textPaint = tvDiscount.getPaint();
                    textPaint.setFakeBoldText(true);
                } else {
                    tvDiscount.setVisibility(View.GONE);
                }
                (helper).addOnClickListener(R.id.item_checkBox_ride);
                (helper).addOnClickListener(R.id.item_ll_estimate);
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
