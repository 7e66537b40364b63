/*
 * Implements the car-record contract with two request methods whose bodies are empty, so calling
 * either sends nothing and never updates the view.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;

import com.pellatia.wsjc.main.mvp.contract.CarRecordContract;

public class CarRecordPresenter extends CarRecordContract.Presenter {
    @Override
    public void carRecordList(Context context, int currentPage) {
    }

    @Override
    public void orderRecordDetials(Context mContext, int currentPage, int recordType) {

    }
}
