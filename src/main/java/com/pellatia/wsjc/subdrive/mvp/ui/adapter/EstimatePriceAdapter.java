/*
 * Renders estimate responses, one SubDriveEstimatePriceView per row, and tracks which row is
 * selected. Row 0 is labelled 一口价 and every other row 预估价. Once setFixedFeeTip has supplied a
 * popup, each row receives it with a flag that is true only for row 0. Each view gets the shared
 * estimate callback, and taps on it go through the quick adapter's child-click listener.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveEstimateResp;
import com.pellatia.wsjc.subdrive.view.SubDriveEstimatePriceView;
import com.pellatia.wsjc.subdrive.view.callback.EstimateCallBack;
import com.pellatia.wsjc.subdrive.widget.popup.FixedFeeTipPopup;

import java.util.List;

public class EstimatePriceAdapter extends BaseQuickAdapter<SubdriveEstimateResp, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row shows as selected until setSelectPosition is called.
     */
    private int selectPosition;
    private EstimateCallBack onEstimateClick;
    private FixedFeeTipPopup fixedFeeTipPopup;

    public EstimatePriceAdapter(Context context, List<SubdriveEstimateResp> data,EstimateCallBack onEstimateClick) {
        super(R.layout.item_estimate_price, data);
        this.onEstimateClick = onEstimateClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubdriveEstimateResp item) {
        SubDriveEstimatePriceView item_estimate = helper.getView(R.id.sub_drive_estimate_price_view);
        item_estimate.bindData(item);
        item_estimate.setOnEstimateClick(onEstimateClick);
        item_estimate.setIsSelect(helper.getLayoutPosition() == selectPosition);
        item_estimate.setPriceType(helper.getLayoutPosition() == 0 ? "一口价" : "预估价");
        // Skipped until setFixedFeeTip is called. That setter does not notify, so rows already
        // bound pick up the popup only on their next bind.
        if(fixedFeeTipPopup != null){
            item_estimate.setIsFixedFee(helper.getLayoutPosition() == 0,fixedFeeTipPopup);
        }

        helper.addOnClickListener(R.id.sub_drive_estimate_price_view);
    }

    /**
     * 设置选中的位置
     *
     * @param selectPosition
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh redraws both the previously selected row and the newly selected one.
        notifyDataSetChanged();
    }

    public void setFixedFeeTip(FixedFeeTipPopup fixedFeeTipPopup){
        this.fixedFeeTipPopup = fixedFeeTipPopup;
    }
}
