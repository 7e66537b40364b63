/*
 * Shows recommended products in item_electric_recommend as an image loaded via ImageUtils.glide, a
 * subtitle, the SKU name and the price. The price text is shown as getPrice returns it, with no
 * formatting.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.ImageView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricRecommendListResp;
import com.pellatia.wsutils.ImageUtils;

import java.util.ArrayList;

/**
 * 推荐adapter
 */
public class ElectricRecommendAdapter extends BaseQuickAdapter<ElectricRecommendListResp, BaseViewHolder> {

    public ElectricRecommendAdapter() {
        // The adapter starts with an empty mutable list. This lets it be attached before any
        // recommendations exist, with items supplied later.
        super(R.layout.item_electric_recommend, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricRecommendListResp item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        ImageUtils.glide(item.getUrl(), imageView, new int[]{R.mipmap.icon_image_default});
        helper.setText(R.id.tv_title, item.getSubTitle());
        helper.setText(R.id.tv_msg, item.getSkuName());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
