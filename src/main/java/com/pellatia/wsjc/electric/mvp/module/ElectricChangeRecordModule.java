/*
 * Loads one page of battery order records for a record type. The last order number and creation
 * time from the previous page are sent as a paging cursor. The type code picks the endpoint, and
 * the ElectricRecordReq is posted through ElectricHttpManager to the listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ElectricRecordReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricChangeRecordContract;

public class ElectricChangeRecordModule implements ElectricChangeRecordContract.Model {

    @Override
    public void getOrderRecordList(Context context, String orderNo,String orderDate,int type, HttpOnNextListener httpOnNextListener) {
        ElectricRecordReq electricRecordReq = new ElectricRecordReq();
        // An empty or null cursor is simply not set, so the first page is requested by passing
        // empty values for both.
        if(!TextUtils.isEmpty(orderNo)){
            electricRecordReq.setLastOrderNo(orderNo);
        }
        if(!TextUtils.isEmpty(orderDate)){
            electricRecordReq.setLastCreateTime(orderDate);
        }
        electricRecordReq.setShowProgress(true);
        // Types 1 to 4 map to the reserve, scan, repay and rent order lists. For example, type 3
        // posts to batteryOrder/repayOrder, and any other value yields an empty path.
        electricRecordReq.setUrl(type==1? "/electricMotorcycle/app/batteryOrder/reserveOrder":
                type==2?"/electricMotorcycle/app/batteryOrder/scanOrder"
                        :type==3?"/electricMotorcycle/app/batteryOrder/repayOrder":type==4?"/electricMotorcycle/app/batteryOrder/rentOrder":"");
        electricRecordReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, electricRecordReq);
    }
}
