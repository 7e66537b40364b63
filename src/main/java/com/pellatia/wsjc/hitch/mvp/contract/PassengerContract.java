/*
 * Declares the passenger screen's view contract: the base view plus a running-order status reset
 * and a callback that receives the common-route list.
 */
package com.pellatia.wsjc.hitch.mvp.contract;

import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.wsjc.hitch.bean.response.CommonRouteResp;

import java.util.List;

public interface PassengerContract {
    interface View extends BasePassengerContract.View {
        void initRunningOrderViewStatus();
        void refreshCommonRoute(List<CommonRouteResp.CommonRouteBean> data);
    }
}
