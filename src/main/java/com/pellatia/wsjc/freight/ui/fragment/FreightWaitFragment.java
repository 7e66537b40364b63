/*
 * Shows the bottom-sheet panel for a freight order still waiting to be taken. It reads the
 * serialized order from the bundle and fills mFreightTravelInfoView with the waiting layout, sets
 * a shorter peek height, and gives the driver panel no click listener.
 */
package com.pellatia.wsjc.freight.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;

public class FreightWaitFragment extends BaseFreightFragment {


    /**
     * The bundle is applied here only if the info view already exists; otherwise initData applies
     * it later.
     */
    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        if (bundle!=null && mFreightTravelInfoView!=null){
            setData();
        }
    }
    @Override
    public void initData() {
        if (getBundle()==null)return;
        setData();
    }

    /**
     * Here listeners are set up in initEvent, not in onViewCreated.
     */
    @Override
    public void initEvent() {
       setListener();
    }

    /**
     * A null "FreightTravleInfo" entry returns early and leaves the view unchanged.
     */
    private void setData() {
        travleOrderResp=(FreightTravelResp)bundle.getSerializable("FreightTravleInfo");
        if (null==travleOrderResp){
            return;
        }
        setTravleOrderResp(travleOrderResp);
        if (mFreightTravelInfoView != null) {
            mFreightTravelInfoView.addAllWaitTravelView(travleOrderResp);
        }
    }

    @Override
    protected void setPeekHeight(){
        // A single wsresx178 dimension sets the collapsed height, lower than the to-pay panel's.
        bottomSheetBehavior.setPeekHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx178));//设置弹窗偏移量
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED); //设置弹窗状态
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    /**
     * Returns null; FreightTravelDriverView's setter ignores a null listener, so its buttons get
     * no click handling here.
     */
    @Override
    public View.OnClickListener setFreightTravelDriverViewOnClickListener() {
        return null;
    }
}
