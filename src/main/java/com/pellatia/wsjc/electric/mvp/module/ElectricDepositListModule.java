/*
 * Loads one page of the user's deposit orders, sending the last order number from the previous
 * page as a cursor. The ElectricRecordReq is posted with progress shown.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ElectricRecordReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricDepositListContract;

public class ElectricDepositListModule implements ElectricDepositListContract.Model {

    @Override
    public void myDepositList(Context context, String orderNo, HttpOnNextListener httpOnNextListener) {
        ElectricRecordReq electricRecordReq = new ElectricRecordReq();
        // An empty or null orderNo leaves the cursor unset, which requests the first page. Passing
        // the last order number of the loaded list fetches the page after it.
        if(!TextUtils.isEmpty(orderNo)){
            electricRecordReq.setLastOrderNo(orderNo);
        }
        electricRecordReq.setShowProgress(true);
        electricRecordReq.setUrl("/electricMotorcycle/app/userDepositOrder/list");
        electricRecordReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, electricRecordReq);
    }
}
