/*
 * Fills each row from a ResourceBitVo, using its referenceDesc as the name and loading its
 * moduleIcon into the leading image through ImageUtils.glide. The list is given at construction,
 * and main_item_personal_center_drawer is the row layout.
 */
package com.pellatia.wsjc.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.ResourceBitVo;
import com.pellatia.wsutils.ImageUtils;

import java.util.List;

public class PersonalCenterAdapter extends BaseQuickAdapter<ResourceBitVo, BaseViewHolder> {

    public PersonalCenterAdapter(List<ResourceBitVo> data) {
        super(R.layout.main_item_personal_center_drawer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceBitVo item) {
        helper.setText(R.id.menu_txt_name, item.getReferenceDesc());
        ImageUtils.glide(item.getModuleIcon(), (ImageView) helper.getView(R.id.menu_img_before));
    }
}
