/*
 * Binds a single-choice list of fault types. setSelect marks exactly one item and records its
 * index, which getCurrentSelect reads back.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.ImageView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultTypeResp;

import java.util.List;

public class ElectricFaultTypeAdapter extends BaseQuickAdapter<ElectricFaultTypeResp, BaseViewHolder> {

    /**
     * Index of the last item chosen through setSelect.
     */
    private int selectPosition;

    public ElectricFaultTypeAdapter(int layoutResId, List<ElectricFaultTypeResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricFaultTypeResp item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivChecked = helper.getView(R.id.iv_select);
        ivChecked.setImageResource(item.isSelect() ? R.mipmap.setup_icon_select : R.mipmap.setup_icon_notselect);
    }

    public void setSelect(int fromPosition) {
        // Choosing the current item again is ignored, so tapping it twice does not clear the
        // choice and no redraw happens.
        if (fromPosition == selectPosition) {
            return;
        }
        List<ElectricFaultTypeResp> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (fromPosition == i) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
        selectPosition = fromPosition;
        notifyDataSetChanged();
    }

    public ElectricFaultTypeResp getCurrentSelect() {
        List<ElectricFaultTypeResp> data = getData();
        // Returns null only when the stored index is past the end of the list.
        if (data.size() > selectPosition) {
            return data.get(selectPosition);
        }
        return null;
    }
}
