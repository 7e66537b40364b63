/*
 * Shows each extra-function entry as an icon and a title in item_more_function.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.ImageView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricMoreFunctionResp;
import com.pellatia.wsutils.ImageUtils;

import java.util.List;

/**
 * 更多功能adapter
 */
public class ElectricMoreFunctionAdapter extends BaseQuickAdapter<ElectricMoreFunctionResp, BaseViewHolder> {

    public ElectricMoreFunctionAdapter(List<ElectricMoreFunctionResp> data) {
        super(R.layout.item_more_function, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricMoreFunctionResp item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // The icon address is loaded through ImageUtils.glide, together with an array holding the
        // icon_image_default resource.
        ImageUtils.glide(item.getIcon(), imageView, new int[]{R.mipmap.icon_image_default});
        helper.setText(R.id.tv_title, item.getName());
    }
}
