/*
 * Lists vehicles in two layouts picked by item type: 0 uses item_vehicle_small and 1 uses
 * item_vehicle_big, and convert branches on the same type. Both show the sku name, an image
 * through ImageUtils.glide with a default image, and two prices from standardPrice(1, ...), each
 * styled from the decimal point to the end through StringUtils.getSpannableString. The big layout
 * puts priceByPenny in the total view and money in the pay view. The small layout swaps them, and
 * prefixes money with ¥ and strikes it through.
 */
package com.pellatia.wsjc.electric.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pellatia.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricVehicleListResp;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class ElectricVehicleAdapter extends BaseMultiItemQuickAdapter<ElectricVehicleListResp, BaseViewHolder> {
    /**
     * Set from getContext at the start of each convert, before it is used for the spans and the sp
     * conversion.
     */
    private Context mContext;

    public ElectricVehicleAdapter(@Nullable List<ElectricVehicleListResp> data) {
        super(data);
        addItemType(0, R.layout.item_vehicle_small);
        addItemType(1, R.layout.item_vehicle_big);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricVehicleListResp item) {
        mContext = getContext();
        // Any item type other than 1 is bound with the small layout's views.
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_name, item.getSkuName());
            ImageView ivImage = (ImageView) helper.getView(R.id.iv_image);
            ImageUtils.glide(item.getUrl(), ivImage, new int[]{R.mipmap.icon_image_default});
            TextView tvTotalMoney = (TextView) helper.getView(R.id.tv_total_money);
            String standardTotalMoney = StandardDataUtils.standardPrice(1, item.getPriceByPenny());
            // The span starts at the decimal point, so for "12.5" the index is 2 and the styled
            // range 2..4 covers ".5".
            int startTotalIndex = standardTotalMoney.indexOf(".");
            tvTotalMoney.setText(StringUtils.getSpannableString(mContext, standardTotalMoney, startTotalIndex, standardTotalMoney.length(),
                    R.color.wsres_color_FF0A35, DensityUtil.sp2px(mContext, 16)));

            TextView tvPayMoney = (TextView) helper.getView(R.id.tv_pay_money);
            // In the big layout the pay price's fractional part is styled white at 11sp.
            String stardarPayMoney = StandardDataUtils.standardPrice(1, item.getMoney());
            int startIndex = stardarPayMoney.indexOf(".");
            tvPayMoney.setText(StringUtils.getSpannableString(mContext, stardarPayMoney, startIndex, stardarPayMoney.length(),
                    R.color.wsres_color_ffffff, DensityUtil.sp2px(mContext, 11)));
            helper.setText(R.id.tv_desc, item.getSubTitle());
        } else {
            helper.setText(R.id.tv_name, item.getSkuName());
            ImageView ivImage = (ImageView) helper.getView(R.id.iv_img);
            ImageUtils.glide(item.getUrl(), ivImage, new int[]{R.mipmap.icon_image_default});
            TextView tvPayMoney = (TextView) helper.getView(R.id.tv_pay_money);
            String standardPayMoney = StandardDataUtils.standardPrice(1, item.getPriceByPenny());
            int startIndex = standardPayMoney.indexOf(".");
            tvPayMoney.setText(StringUtils.getSpannableString(mContext, standardPayMoney, startIndex, standardPayMoney.length(),
                    R.color.wsres_color_FF0A35, DensityUtil.sp2px(mContext, 11)));

            TextView tvTotalMoney = (TextView) helper.getView(R.id.tv_total_money);
            String standardTotalMoney = "¥" + StandardDataUtils.standardPrice(1, item.getMoney());
            // The ¥ prefix shifts the index by one, so "¥12.5" gives 3 and the span still covers
            // ".5".
            int startTotalIndex = standardTotalMoney.indexOf(".");
            tvTotalMoney.setText(StringUtils.getSpannableString(mContext, standardTotalMoney, startTotalIndex, standardTotalMoney.length(),
                    R.color.wsres_color_C3C3C3, DensityUtil.sp2px(mContext, 11)));
            // The strikethrough flag is added to the flags already set on this view's paint.
            tvTotalMoney.setPaintFlags(tvTotalMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
        }
    }
}
