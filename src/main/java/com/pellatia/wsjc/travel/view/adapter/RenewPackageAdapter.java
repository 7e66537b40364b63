/*
 * Renders renewal package rows and tracks one chosen row. convert styles each row from that item's
 * own select flag. setSelect rewrites the flags across the whole list and stores the index that
 * getCurrentSelect reads later, so setSelect must succeed before getCurrentSelect is called.
 */
package com.pellatia.wsjc.travel.view.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class RenewPackageAdapter extends BaseQuickAdapter<CharterBusSelectTimeResp, BaseViewHolder> {

    /**
     * Holds the list given to the constructor; setSelect changes the select flags of the items in
     * it.
     */
    private List<CharterBusSelectTimeResp> mData;
    private int mCurrentIndex = -1;

    public RenewPackageAdapter(int layoutResId, List<CharterBusSelectTimeResp> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CharterBusSelectTimeResp item) {
        View rootView = helper.getView(R.id.ll_root);
        rootView.setSelected(item.isSelect());
        helper.setTextColor(R.id.tv_car_name, item.isSelect() ?
                        ContextCompat.getColor(rootView.getContext(), R.color.wsres_color_E43F3F) :
                        ContextCompat.getColor(rootView.getContext(), R.color.wsres_color_333333))
                .setTextColor(R.id.tv_car_price, item.isSelect() ?
                        ContextCompat.getColor(rootView.getContext(), R.color.wsres_color_E43F3F) :
                        ContextCompat.getColor(rootView.getContext(), R.color.wsres_color_909399))
                .setText(R.id.tv_car_name, "续费" + item.getName());
        // Builds text of the form 含X公里/Y元 from the per-km fee (formatted by standardDistance) and
        // the start fee (formatted by standardPrice), both called with 2.
        String high = "含" + StandardDataUtils.standardDistance(2, item.getPerKmFee()) + "公里";
        String low = "" + StandardDataUtils.standardPrice(2, item.getStartFee()) + "元";
        String feeString = "" + high + "/" + low;
        helper.setText(R.id.tv_car_price, feeString);
    }

    public void setSelect(int position) {
        // Repeating the stored index does nothing and needs no refresh. Positions at or past the
        // size are ignored, but a negative position gets through and clears every flag. Example:
        // size 3, position 1 marks only item 1 selected and stores 1.
        if (position == mCurrentIndex) {
            return;
        }
        if (mData.isEmpty()) {
            return;
        }
        if (position >= mData.size()) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(position == i);
        }
        this.mCurrentIndex = position;
        notifyDataSetChanged();
    }

    public CharterBusSelectTimeResp getCurrentSelect() {
        // mCurrentIndex starts at -1, so call this only after setSelect has stored an index inside
        // the list.
        return mData.get(mCurrentIndex);
    }
}
