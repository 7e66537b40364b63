/*
 * Fetches change-record lists for a user, mobile number and queryType, then adjusts each record
 * before the view sees it. convertList stamps queryType onto every record as its pageType, so each
 * record carries the page it was fetched for. A failed request reaches the view as
 * requestSuccess(null), the same method used for success.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeRecordResp;
import com.pellatia.wsjc.electric.enums.ElectricChangeRecordStateEnum;
import com.pellatia.wsjc.electric.mvp.contract.ElectricChangeRecordContract;

import java.util.ArrayList;
import java.util.List;

public class ElectricChangeRecordPresenter extends ElectricChangeRecordContract.Presenter {
    @Override
    public void getOrderRecordList(Context context, String userId,String mobile, int queryType) {
        getModel().getOrderRecordList(context, userId,mobile,queryType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                List<ElectricChangeRecordResp> list = result.getDataListBean(ElectricChangeRecordResp.class);
                if (getView()!=null){
                    getView().requestSuccess(convertList(list,queryType));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView()!=null){
                    getView().requestSuccess(null);
                }
            }
        });
    }

    /**
     * The records are changed in place, and the returned list holds the same objects in the same
     * order. Only on page type 2 is a statusExt of -10 replaced by the value of
     * CHANGE_CANCEL_STATE. For example, a record with -10 fetched with queryType 2 leaves with
     * that enum value, while the same record fetched with queryType 1 keeps -10.
     */
    private List<ElectricChangeRecordResp> convertList(List<ElectricChangeRecordResp> list,int pageType){
        List<ElectricChangeRecordResp> recordList =  new ArrayList<>();
        for (ElectricChangeRecordResp recordResp : list){
            //处理换电取消订单状态
            if (pageType == 2) {
                if (recordResp.getStatusExt() == -10) {
                    recordResp.setStatusExt(ElectricChangeRecordStateEnum.CHANGE_CANCEL_STATE.getValue());
                }
            }
            recordResp.setPageType(pageType);
            recordList.add(recordResp);
        }
        return recordList;
    }
}
