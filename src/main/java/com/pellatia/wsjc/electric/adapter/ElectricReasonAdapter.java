/*
 * Shows selectable reasons in a layout chosen by the caller, with a check icon on each row.
 * setSelect keeps at most one reason flagged, and selectPosition tracks its index for
 * getCurrentSelect.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.ImageView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricReasonResp;

import java.util.List;

public class ElectricReasonAdapter extends BaseQuickAdapter<ElectricReasonResp, BaseViewHolder> {

    private int selectPosition = -1;

    public ElectricReasonAdapter(int layoutResId, List<ElectricReasonResp> data) {
        super(layoutResId, data);
        // Restores a preselected reason so that getCurrentSelect works before any tap. If several
        // items arrive flagged, the last one wins. Null data leaves the position at -1.
        recoverSelect(data);
    }

    //回显
    private void recoverSelect(List<ElectricReasonResp> data) {
        for (int index = 0; index < (data != null ? data.size() : 0); index++) {
            if (data.get(index).isSelect())
                selectPosition = index;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricReasonResp item) {
        helper.setText(R.id.tv_title, item.getReason());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        ivSelect.setImageResource(item.isSelect() ? R.mipmap.setup_icon_select : R.mipmap.setup_icon_notselect);
    }

    public void setSelect(int position) {
        // Choosing the row that is already selected does nothing, which avoids a full rebind. Any
        // other position sets the flag on that index only and clears it everywhere else.
        if (position == selectPosition) return;
        List<ElectricReasonResp> lists = getData();
        for (int index = 0; index < lists.size(); index++) {
            ElectricReasonResp infoResp = lists.get(index);
            infoResp.setSelect(position == index);
        }
        selectPosition = position;
        notifyDataSetChanged();
    }

    public ElectricReasonResp getCurrentSelect() {
        List<ElectricReasonResp> list = getData();
        if (list.size() > selectPosition && selectPosition != -1) {
            return list.get(selectPosition);
        } else {
            return null;
        }
    }
}
