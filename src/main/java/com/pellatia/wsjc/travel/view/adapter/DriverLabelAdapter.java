/*
 * Shows each driver label as either an image or text, chosen by the type of its LabelBean.
 */
package com.pellatia.wsjc.travel.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.LabelBean;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class DriverLabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public DriverLabelAdapter(List<LabelBean> data) {
        super(R.layout.adapter_item_travel_driver_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        TextView tvDriverLabel = (TextView) helper.itemView.findViewById(R.id.tv_driver_label);
        ImageView ivDriverLabel = (ImageView) helper.itemView.findViewById(R.id.iv_driver_label);
        // For type "2", Glide loads the content as a bitmap into the image view. Any other type,
        // including null, shows the content as text. Both views get their visibility set in each
        // branch because rows are recycled.
        if (TextUtils.equals(item.getType(), "2")) {
            tvDriverLabel.setVisibility(View.GONE);
            ivDriverLabel.setVisibility(View.VISIBLE);
            Glide.with(mContext).asBitmap().load(item.getContent()).into(ivDriverLabel);
        } else {
            tvDriverLabel.setVisibility(View.VISIBLE);
            ivDriverLabel.setVisibility(View.GONE);
            tvDriverLabel.setText(StringUtils.isEmptys(item.getContent()));
        }
    }
}
