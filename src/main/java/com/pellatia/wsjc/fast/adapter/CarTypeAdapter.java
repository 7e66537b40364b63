/*
 * Binds each charter vehicle type as a selectable card showing the name, icon, total price and an
 * optional service-fee note. The item's isSelect flag switches both the card background and the
 * text color between red and dark grey. Taps on the card and on its price area go to the adapter's
 * child-click listener, where the caller handles selection.
 */
package com.pellatia.wsjc.fast.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeParam;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<CharterBusSelectTimeParam, BaseViewHolder> {

    public CarTypeAdapter(List<CharterBusSelectTimeParam> list) {
        super(R.layout.adapter_charter_cartype, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharterBusSelectTimeParam item) {
        RelativeLayout ll_cartype = (RelativeLayout) helper.itemView.findViewById(R.id.ll_cartype);
        TextView tv_car_name = (TextView) helper.itemView.findViewById(R.id.tv_car_name);
        TextView tv_car_price = (TextView) helper.itemView.findViewById(R.id.tv_car_price);
        tv_car_name.getPaint().setFakeBoldText(true);
        SpannableString sp = null;
        // The text is "合计" + P + "元". The color span from index 2 to length − 1 skips the
        // two-character prefix and the one-character suffix, so it covers exactly the formatted
        // price P.
        String text = "合计" + StandardDataUtils.standardPrice(2, item.getStartFee()) + "元";
        if (item.isSelect()) {
            ll_cartype.setBackgroundResource(R.drawable.fast_charter_item_hour_shape);
            tv_car_name.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_E60012));
            sp = StringUtils.setTextColor(mContext, text, R.color.wsres_color_E60012, 2, text.length() - 1);
        } else {
            ll_cartype.setBackgroundResource(R.drawable.fast_charter_cartype_shape);
            tv_car_name.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_333333));
            sp = StringUtils.setTextColor(mContext, text, R.color.wsres_color_333333, 2, text.length() - 1);
        }
        tv_car_name.setText(item.getRideName());
        tv_car_price.setText(sp);

        // Registers both regions as child clicks, so the caller's item-child-click listener must
        // handle both ids.
        helper.addOnClickListener(R.id.ll_car_price);
        helper.addOnClickListener(R.id.ll_cartype);
        ImageView img_car_type = (ImageView) helper.itemView.findViewById(R.id.img_car_type);
        // Skips the disk cache and shows the default car mipmap until the icon loads.
        RequestOptions mR = new RequestOptions();
        mR.placeholder(R.mipmap.ic_kuaiche)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext)
                .asBitmap()
                .load(item.getRideLcon())
                .apply(mR)
                .into(img_car_type);
        String serviceFeeName = "";
        // The fee note appears only when the fee name is non-empty, the fee object is non-null and
        // its amount is above zero. Otherwise an empty string is set, which also clears any note
        // left on a recycled row.
        if (!TextUtils.isEmpty(item.getServiceFeeName()) && item.getServiceFee() != null && item.getServiceFee().getServiceFee()>0) {
            serviceFeeName = "(含" + item.getServiceFeeName() + StandardDataUtils.standardPrice(2, item.getServiceFee().getServiceFee()) + "元)";
        }
        helper.setText(R.id.tv_car_service_fee, serviceFeeName);
    }
}
