/*
 * Performs the unauthenticated login call. unAuthLogin fills an AuthLoginReq with passenger id,
 * phone number and token, then posts it through ElectricHttpManager with a progress indicator.
 * When the response parses into user info, it stores that in ElectricDataManager and reports true
 * to the caller. A null parsed bean or a failed request reports false and stores nothing.
 */
package com.pellatia.wsjc.electric.util;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.ElectricBaseUserInfo;
import com.pellatia.wsjc.electric.bean.req.AuthLoginReq;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;

public class ElectricAuthLoginUtils {

    public static void unAuthLogin(Context context, String passengerId, String phoneNo, String token,final IValueCallback<Boolean> callback){
        AuthLoginReq authLoginReq=new AuthLoginReq();
        authLoginReq.setPassengerId(passengerId);
        authLoginReq.setToken(token);
        authLoginReq.setPhoneNo(phoneNo);
        authLoginReq.setUrl("/user/service/user/unAuthLogin");
        authLoginReq.setShowProgress(true);
        authLoginReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // getDataBean parses the response data as ElectricBaseUserInfo, and a null result
                // counts as a failed login.
                ElectricBaseUserInfo bean = response.getDataBean(ElectricBaseUserInfo.class);
                if (bean!=null){
                    // The user info is stored before the callback fires, so a caller that receives
                    // true can read it from ElectricDataManager right away.
                    ElectricDataManager.getInstance().setElectricBaseUserInfo(bean);
                    if (callback!=null){
                        callback.valueBack(true);
                    }
                }else{
                    if (callback!=null){
                        callback.valueBack(false);
                    }
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (callback!=null){
                    callback.valueBack(false);
                }
            }
        });
        // The listener has to be set on the request before this post, because the request carries
        // it and the outcome reaches the caller only through it.
        ElectricHttpManager.getInstance().post(context,authLoginReq);
    }
}
