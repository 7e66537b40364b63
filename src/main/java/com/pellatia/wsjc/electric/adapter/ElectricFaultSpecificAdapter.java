/*
 * Binds a multi-select list of specific fault options whose checked flags live on the items;
 * changeChecked toggles one of them and getCheckList collects the checked ones.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.ImageView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultSpecificResp;

import java.util.ArrayList;
import java.util.List;

public class ElectricFaultSpecificAdapter extends BaseQuickAdapter<ElectricFaultSpecificResp, BaseViewHolder> {
    public ElectricFaultSpecificAdapter(int layoutResId, List<ElectricFaultSpecificResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricFaultSpecificResp item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivChecked = helper.getView(R.id.iv_select);
        // The icon mirrors the item's checked flag, so each bind redraws the current state.
        ivChecked.setImageResource(item.isChecked() ? R.mipmap.wrong_icon_checked : R.mipmap.wrong_icon_unchecked);
    }

    /**
     * 改变选择
     */
    public void changeChecked(int position) {
        List<ElectricFaultSpecificResp> data = getData();
        // Positions past the end are ignored, but the list is still redrawn.
        if (position < data.size()) {
            ElectricFaultSpecificResp resp = data.get(position);
            resp.setChecked(!resp.isChecked());
        }
        notifyDataSetChanged();
    }

    /**
     * 获取已选列表
     */
    public List<ElectricFaultSpecificResp> getCheckList() {
        // A new list on each call, holding the same item objects in list order; it is empty when
        // nothing is checked.
        List<ElectricFaultSpecificResp> checkedList = new ArrayList<>();
        List<ElectricFaultSpecificResp> data = getData();
        for (ElectricFaultSpecificResp resp : data) {
            if (resp.isChecked()) {
                checkedList.add(resp);
            }
        }
        return checkedList;
    }
}
