/*
 * Fetches the security hint settings for the FAST service type and hands the returned list to the
 * attached view.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.fast.mvp.contract.FastReplaceCallContract;

import java.util.List;

public class FastReplaceCallPresenter extends FastReplaceCallContract.Presenter {

    public void querySecurityHintConf(Context context) {
        // Only a delivered list reaches the view, and only while one is attached. On a failed
        // request the view is not called at all.
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(), 1, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> resultEntity) {
                if(getView() != null) {
                    getView().querySecurityHintConfComplete(resultEntity);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
