/*
 * Lists cancellation reasons under group headings in one RecyclerView. Each CancelReasonResp
 * reports its item type. Type 0 uses the heading layout, bound with the type name. Type 1 uses the
 * reason row, bound with its text and a selected or unselected icon.
 */
package com.pellatia.wsjc.travel.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.resp.CancelReasonResp;

import java.util.List;

public class CancelReasonListAdapter extends BaseMultiItemQuickAdapter<CancelReasonResp, BaseViewHolder> {

    private static final int TYPE0 = 0;
    private static final int TYPE1 = 1;

    public CancelReasonListAdapter(List<CancelReasonResp> data) {
        super(data);
        addItemType(TYPE0, R.layout.travel_item_cancel_reason_type);
        addItemType(TYPE1, R.layout.travel_item_cancel_reason);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // This only delegates to the base adapter, so item views are inflated as usual.
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelReasonResp item) {
        int itemType = item.getItemType();
        // Item types other than 0 and 1 get no binding here.
        switch (itemType) {
            case TYPE0:
                helper.setText(R.id.tv_cancel_reason_type, item.getTypeName());
                break;
            case TYPE1:
                helper.setText(R.id.tv_cancel_reason, item.getReason());
                // The icon follows item.isSelected on each bind, so a changed selection appears
                // only after the row is bound again.
                if (item.isSelected()) {
                    helper.setImageResource(R.id.iv_is_selected, R.mipmap.travel_ic_selected);
                } else {
                    helper.setImageResource(R.id.iv_is_selected, R.mipmap.travel_ic_unselected);
                }
                break;
        }
    }
}
