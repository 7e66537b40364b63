/*
 * Queries the user's deposit and asks for a refund of it. myDeposit and refundDeposit each build a
 * ChangeBatteryReq, set only its URL, flags and listener, and post it through ElectricHttpManager.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMyDepositContract;

public class ElectricMyDepositModule implements ElectricMyDepositContract.Model {
    @Override
    public void myDeposit(Activity context, HttpOnNextListener httpOnNextListener) {
        ChangeBatteryReq req = new ChangeBatteryReq();
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/userDepositOrder/myDeposit");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context,req);
    }

    @Override
    public void refundDeposit(Activity context, HttpOnNextListener httpOnNextListener) {
        // The refund request differs from the deposit query only in its path and in setting
        // showToast false.
        ChangeBatteryReq req = new ChangeBatteryReq();
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setUrl("/electricMotorcycle/app/userDepositOrder/refundOrder");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context,req);
    }

    @Override
    public void createOrder(Context context, String userName, HttpOnNextListener httpOnNextListener) {

    }
}
