/*
 * Binds rows for a choose-a-coupon list, styling each row as usable or unusable from the item's
 * lock flag and allowing at most one selection. Taps are meant to go through setSelect, which
 * flips the tapped item's select flag, clears every other item and records the index in
 * selectPosition; getCurrentSelect later reads that index back. The select flags live on the data
 * items themselves, so convert only mirrors them onto the check icon. Because row views are
 * recycled, convert sets background, colors and visibility in both branches rather than relying on
 * layout defaults.
 */
package com.pellatia.wsjc.electric.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

/**
 * 电单车选择优惠券adapter
 */
public class ElectricCouponAdapter extends BaseQuickAdapter<ElectricCouponResp, BaseViewHolder> {
    /**
     * Index of the one selected coupon, or -1 when none is; only setSelect writes it.
     */
    private int selectPosition = -1;

    public ElectricCouponAdapter(List<ElectricCouponResp> data) {
        super(R.layout.item_electric_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricCouponResp item) {
        RelativeLayout rlPay = helper.getView(R.id.item_rl_pay);
        RelativeLayout rlCannotUse = helper.getView(R.id.rl_cannot_use);
        Context context = getContext();
        // Reset to the default background on every bind; the locked branch replaces it, and
        // without this reset a recycled locked row would keep that drawable when reused for a
        // usable coupon.
        rlPay.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white_round_4));
        //总金额
        String amount = StandardDataUtils.standardPrice(2, item.getFaceValue());
        helper.setText(R.id.item_electric_coupon_txt_all_price, amount);
        //标题-加粗
        TextView tvCouponName = helper.getView(R.id.item_electric_coupon_txt_name);
        tvCouponName.getPaint().setFakeBoldText(true);
        tvCouponName.setText(item.getCouponName());
        //详细
        helper.setText(R.id.item_electric_coupon_txt_detail, item.getCouponRule());
        //时间
        helper.setText(R.id.item_electric_coupon_txt_time, item.getDateLimitRule());
        // Locked coupons cannot be chosen, so their check icon is hidden and all text greyed,
        // while usable ones show the check icon in full colors. setGone with false shows a view
        // and with true hides it.
        if (!item.isLock()) {
            // 未锁定则可以使用优惠券
            rlCannotUse.setVisibility(View.GONE);
            helper.setGone(R.id.item_electric_coupon_img_check, false);
            helper.setTextColor(R.id.item_electric_coupon_txt_hint, ContextCompat.getColor(context, com.pellatia.ws_resources.R.color.wsres_color_F26229));
            helper.setTextColor(R.id.item_electric_coupon_txt_all_price, ContextCompat.getColor(context, com.pellatia.ws_resources.R.color.wsres_color_F26229));
            helper.setTextColor(R.id.item_electric_coupon_txt_detail, ContextCompat.getColor(context, R.color.wsres_color_646A72));
            helper.setTextColor(R.id.item_electric_coupon_txt_time, ContextCompat.getColor(context, R.color.wsres_color_646A72));
            helper.setTextColor(R.id.item_electric_coupon_txt_name, ContextCompat.getColor(context, R.color.wsres_color_000D1D));
            // 判断是否已经被选中
            helper.setImageResource(R.id.item_electric_coupon_img_check, item.isSelect() ? R.mipmap.setup_icon_select : R.mipmap.setup_icon_notselect);
        } else {
            //不能使用的优惠券
            helper.setGone(R.id.item_electric_coupon_img_check, true);
            rlPay.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_white_round_top_4));
            helper.setTextColor(R.id.item_electric_coupon_txt_hint, ContextCompat.getColor(context, com.pellatia.ws_resources.R.color.wsres_color_999999));
            helper.setTextColor(R.id.item_electric_coupon_txt_all_price, ContextCompat.getColor(context, com.pellatia.ws_resources.R.color.wsres_color_999999));
            helper.setTextColor(R.id.item_electric_coupon_txt_detail, ContextCompat.getColor(context, com.pellatia.ws_resources.R.color.wsres_color_999999));
            helper.setTextColor(R.id.item_electric_coupon_txt_time, ContextCompat.getColor(context, com.pellatia.ws_resources.R.color.wsres_color_999999));
            helper.setTextColor(R.id.item_electric_coupon_txt_name, ContextCompat.getColor(context, com.pellatia.ws_resources.R.color.wsres_color_999999));
            List<String> failedList = item.getUnavailableReasonList();
            // Reasons are shown only when the list is non-empty. A single reason goes into tip1
            // and the other tip is hidden; two or more are joined into tip2, so the reasons a and
            // b become a, newline, b.
            if (!StringUtils.isEmpty(failedList)) {
                rlCannotUse.setVisibility(View.VISIBLE);
                if (failedList.size() == 1) {
                    helper.setGone(R.id.tv_cannot_use_tip1, false);
                    helper.setGone(R.id.tv_cannot_use_tip2, true);
                    helper.setText(R.id.tv_cannot_use_tip1, failedList.get(0));
                } else {
                    helper.setGone(R.id.tv_cannot_use_tip1, true);
                    helper.setGone(R.id.tv_cannot_use_tip2, false);
                    helper.setText(R.id.tv_cannot_use_tip2, contactText(failedList));
                }
            } else {
                rlCannotUse.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Joins the entries with a newline between each pair and none after the last, so three entries
     * give two line breaks; an empty list gives an empty string.
     */
    private String contactText(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            boolean isLast = i == list.size() - 1;
            sb.append(list.get(i)).append(isLast ? "" : "\n");
        }
        return sb.toString();
    }


    /**
     * selectPosition must be a valid index, since it is read before any check. Tapping a locked
     * coupon does nothing; tapping the selected one deselects it and stores -1; tapping another
     * selects it and clears the rest, so at most one item stays selected.
     */
    public void setSelect(int selectPosition) {
        if (getData().get(selectPosition).isLock()) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            ElectricCouponResp item = getData().get(i);
            if (selectPosition == i) {
                item.setSelect(!item.isSelect());
                if (item.isSelect()) {
                    this.selectPosition = selectPosition;
                } else {
                    this.selectPosition = -1;
                }
            } else {
                item.setSelect(false);
            }
        }
        // Every row is redrawn because any number of items may have lost their flag.
        notifyDataSetChanged();
    }

    public ElectricCouponResp getCurrentSelect() {
        // Returns null when nothing is selected, or when the list has since shrunk so the stored
        // index no longer fits.
        if (getData().size() > selectPosition && selectPosition != -1) {
            return getData().get(selectPosition);
        }
        return null;
    }
}
