/*
 * Abstract pay callback: only onSuccess and onFailed must be overridden, while onPayResultData and
 * onCancel default to doing nothing.
 */
package com.pellatia.cashier.interfaces;

import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.bean.PayTypeListBean;

public abstract class CashierPayListenser {

    public abstract void onSuccess(MqttBean mqttBean);

    public void onPayResultData(PayTypeListBean payTypeListBean){};

    public void onCancel(){};

    public abstract void onFailed(int errorCode, String errorMessage);

}
