/*
 * Binds each ResourceBitVo to a main_item_other_function row, showing its reference description as
 * the title and its module icon in the image view.
 */
package com.pellatia.wsjc.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.ResourceBitVo;
import com.pellatia.wsutils.ImageUtils;

import java.util.List;

public class PersonalOtherFunctionAdapter extends BaseQuickAdapter<ResourceBitVo, BaseViewHolder> {

    public PersonalOtherFunctionAdapter(List<ResourceBitVo> dataList) {
        super(R.layout.main_item_other_function, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceBitVo item) {
        helper.setText(R.id.tv_title, item.getReferenceDesc());//标题
        ImageView imageView = helper.getView(R.id.iv_image);
        // Only the module icon source is passed here; how it is fetched and cached is left to
        // ImageUtils.
        ImageUtils.glide(item.getModuleIcon(), imageView);
    }
}
