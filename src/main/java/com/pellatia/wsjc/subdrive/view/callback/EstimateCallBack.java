/*
 * Receives an updated SubdriveEstimateResp when a charge type is selected or estimate details
 * should open.
 */
package com.pellatia.wsjc.subdrive.view.callback;

import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveEstimateResp;

public interface EstimateCallBack {
    void onSelectChargeType(SubdriveEstimateResp newData);
    void startEstimateDetails(SubdriveEstimateResp newData);

}
