/*
 * Checks whether the device's current map location is at least a farther-distance threshold away
 * from a given address, using the order parameters from HitchCompleteOrderDataManager. If so, it
 * asks for dialog 108, built as a plain BottomArrivalBuilder. The address comes through a setter
 * that returns the checker, so the call can be chained.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import androidx.fragment.app.Fragment;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderParamBean;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomArrivalBuilder;

/**
 * 提前到达检测
 */
public class PreArriveChecker extends BaseChecker {

    private AddressBean addressBean;

    public PreArriveChecker(Fragment fragment) {
        super(fragment);
    }

    public PreArriveChecker setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
        return this;
    }

    /**
     * The car position is read from MapManager's current location on each call, so the answer can
     * change between calls as the device moves.
     */
    @Override
    protected boolean shouldHandle() {
        // With no address set, no distance is computed and no dialog is requested.
        if(null == this.addressBean) return false;
        LatLng endLagLng = new LatLng(this.addressBean.getLat(), this.addressBean.getLon());
        LatLng carLatLng = new LatLng(MapManager.getInstance().getLocation().getLat(), MapManager.getInstance().getLocation().getLon());
        float distance = CoorUtils.distanceBetweenPoints(endLagLng, carLatLng);
        CompleteOrderParamBean completeOrderParamBean = HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean();
        if(completeOrderParamBean == null){
            return  false;
        }
        if(completeOrderParamBean.getPrompToFartherDistanceForEndAddr() == null){
            return false;
        }
        // A distance equal to the threshold counts: a threshold of 200 with a distance of 200
        // gives true, and 199.5 gives false.
        return !(distance < completeOrderParamBean.getPrompToFartherDistanceForEndAddr());
    }

    @Override
    public BaseBuilder<? extends BaseBuilder> getDialogBuilder() {
        return new BottomArrivalBuilder();
    }

    @Override
    public int getDialogId() {
        return 108;
    }
}
