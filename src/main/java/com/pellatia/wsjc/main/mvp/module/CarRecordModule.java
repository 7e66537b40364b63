/*
 * Implements the car record model with two methods whose bodies are empty, so neither sends a
 * request nor calls the listener or callback it is given.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.mvp.contract.CarRecordContract;

public class CarRecordModule implements CarRecordContract.Model {
    @Override
    public void carRecordList(final Context context, int currentPage, HttpOnNextListener httpOnNextListener) {
    }

    @Override
    public void orderRecordDetials(Context context, int orderType, int orderId, HttpOnNextListener callBack) {
    }
}
