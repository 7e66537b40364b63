/*
 * Saves and fetches the user's common addresses through the shared HttpManager, with results
 * delivered to the caller's listener.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.account.bean.req.AddressInfoReq;
import com.pellatia.wsjc.account.bean.resp.AddressInfo;
import com.pellatia.wsjc.account.mvp.contract.AccountAddressContract;

public class AccountAddressModule implements AccountAddressContract.Model {

    @Override
    public void addressReq(Context context, AddressInfo info, HttpOnNextListener httpOnNextListener) {
        AddressInfoReq commonAddressReq=new AddressInfoReq();
        commonAddressReq.setAddressName(info.getAddressName());
        commonAddressReq.setType(info.getType());
        commonAddressReq.setPointEntity(info.point);
        commonAddressReq.setAreaCode(info.getAreaCode());
        commonAddressReq.setPoiId(info.getPoiId());
        commonAddressReq.setLocationName(info.getLocationName());
        commonAddressReq.setHttpOnNextListener(httpOnNextListener);
        commonAddressReq.setUrl("/passenger/personal/addCommonAddress");
        commonAddressReq.setShowProgress(true);
        HttpManager.getInstance().post(context,commonAddressReq);
    }

    @Override
    public void getAddressReq(Context context, HttpOnNextListener httpOnNextListener) {
        AddressInfoReq req=new AddressInfoReq();
        req.setHttpOnNextListener(httpOnNextListener);
        req.setUrl("/passenger/personal/commonAddress");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }
}
