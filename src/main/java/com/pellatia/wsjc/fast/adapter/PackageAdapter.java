/*
 * Binds charter package options to list rows, showing each option's name in bold and switching the
 * row background and name colour between a selected and an unselected look from the item's
 * isSelect flag.
 */
package com.pellatia.wsjc.fast.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class PackageAdapter extends BaseQuickAdapter<CharterBusSelectTimeResp, BaseViewHolder> {

    public PackageAdapter(List<CharterBusSelectTimeResp> data) {
        super(R.layout.adapter_charter_package, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharterBusSelectTimeResp item) {

        LinearLayout linearLayout = helper.itemView.findViewById(R.id.ll_package);
        TextView tvTime = helper.itemView.findViewById(R.id.tv_package_time);
        TextView tvPrice = helper.itemView.findViewById(R.id.tv_package_price);

        // Applied on each bind, since paint settings stay on a recycled view.
        tvTime.getPaint().setFakeBoldText(true);
        if (item.isSelect()) {
            linearLayout.setBackgroundResource(R.drawable.fast_charter_item_hour_shape);
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_E60012));

        } else {
            linearLayout.setBackgroundResource(R.drawable.fast_charter_item_hour_shape_grey);
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_333333));
        }
        tvTime.setText(item.getName());

        // The second line is built from perKmFee passed through StandardDataUtils.standardDistance
        // with 1 as its first argument, placed between the two fixed characters; it is set through
        // the holder, though tvPrice refers to the same view.
        helper.setText(R.id.tv_package_price, "含" + StandardDataUtils.standardDistance(1, item.getPerKmFee()) + "公里");

    }
}
