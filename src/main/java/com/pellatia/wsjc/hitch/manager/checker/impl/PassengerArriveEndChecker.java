/*
 * Decides whether to show an arrival dialog by comparing the car position with the trip's end
 * address. It uses a distance threshold from the order parameters held by
 * HitchCompleteOrderDataManager. Callers set both addresses through the setters before asking.
 * shouldHandle only checks that the threshold exists, while isWithin does the distance test that
 * both getDialogId and getDialogBuilder use to pick the dialog id and to decide whether the dialog
 * carries a security button. Each call to isWithin recomputes the distance, so the id and the
 * builder agree only if the addresses and parameters stay the same between the two calls.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderParamBean;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomArrivalBuilder;
import com.pellatia.wsutils.Utils;

/**
 * 乘客到达终点检测
 */
public class PassengerArriveEndChecker extends BaseChecker {

    private AddressBean endAddressBean;
    private AddressBean carAddressBean;

    public PassengerArriveEndChecker(Fragment fragment) {
        super(fragment);
    }

    public void setEndAddressBean(AddressBean endAddressBean) {
        this.endAddressBean = endAddressBean;
    }

    public void setCarAddressBean(AddressBean carAddressBean) {
        this.carAddressBean = carAddressBean;
    }

    /**
     * Returns true whenever the order parameters carry a farther-distance threshold for the end
     * address, without looking at either address; null parameters or a null threshold give false.
     */
    @Override
    public boolean shouldHandle() {
        CompleteOrderParamBean completeOrderParamBean = HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean();
        if(completeOrderParamBean == null){
            return  false;
        }
        return (completeOrderParamBean.getPrompToFartherDistanceForEndAddr() != null);
    }

    public boolean isWithin() {
        // If either address is missing the result is false, so getDialogId then returns 8 and the
        // builder has no middle button.
        if(null == this.carAddressBean || null == this.endAddressBean) return false;
        LatLng carLatLng = new LatLng(this.carAddressBean.getLat(), this.carAddressBean.getLon());
        LatLng endLagLng = new LatLng(this.endAddressBean.getLat(), this.endAddressBean.getLon());
        float distance = CoorUtils.distanceBetweenPoints(endLagLng, carLatLng);
        CompleteOrderParamBean completeOrderParamBean = HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean();
        if(completeOrderParamBean == null){
            return  false;
        }
        if(completeOrderParamBean.getPrompToFartherDistanceForEndAddr() == null){
            return  false;
        }
       // True when the distance is at least the threshold: with a threshold of 500, a distance of
       // 500 gives true and 499.9 gives false.
       return !(distance < completeOrderParamBean.getPrompToFartherDistanceForEndAddr());
    }

    @Override
    public int getDialogId() {
        if (isWithin())
            return 7;
        return 8;
    }

    @Override
    public BaseBuilder<? extends BaseBuilder> getDialogBuilder() {
        // Only in the isWithin case does the dialog get the red one-tap alarm button; otherwise a
        // bare BottomArrivalBuilder is returned.
        if (isWithin())
            return new BottomArrivalBuilder().setShowMiddle(true)
                    .setMiddleImgIcon(R.drawable.hitch_svg_call)
                    .setMiddleImgNext(R.drawable.hitch_svg_call_next)
                    .setMiddleTvTitle("一键报警")
                    .setMiddleTextColor(Color.parseColor("#F83342"))
                    .setOnMiddleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Returns early when Utils.enableClick() reports false, so the
                            // security center opens only on clicks it accepts, using the
                            // fragment's child fragment manager and the hitch service type value.
                            if (!Utils.enableClick()) return;
                            BusinessMiddleHelper.getInstance().getSecurityHelper().showSecurityCenter(mFragment.getChildFragmentManager(), ServiceType.HITCH.getValue());
                        }
                    });
        return new BottomArrivalBuilder();
    }


}
