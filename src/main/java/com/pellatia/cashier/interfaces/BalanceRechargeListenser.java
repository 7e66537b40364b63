/*
 * Balance recharge callback; onCancel defaults to empty, so implementers may skip it.
 */
package com.pellatia.cashier.interfaces;

import com.pellatia.cashier.bean.MqttBean;

public interface BalanceRechargeListenser {

    void onSuccess(MqttBean mqttBean);

    default void onCancel(){};

    void onFailed(int errorCode, String errorMessage);
}
