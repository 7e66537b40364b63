/*
 * Drives the airport transfer screen's four lookups: third-party service info, flight info for a
 * pickup request, start-time config, and terminals for a city. Each method calls the matching
 * model method, turns the HttpResponse into a typed bean or list, and checks that the view still
 * exists before handing it over. Three of the lookups treat code 1 as the only data case and send
 * any other code down their own onFailure; the service lookup parses the data without checking the
 * code.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.FlightInfo;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.ATServicceResp;
import com.pellatia.wsjc.fast.bean.AirportDropOffResp;
import com.pellatia.wsjc.fast.bean.AirportPickupReq;
import com.pellatia.wsjc.fast.bean.DataStrBean;
import com.pellatia.wsjc.fast.mvp.contract.AirportTransferContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class AirportTransferPresenter extends AirportTransferContract.Presenter{

    @Override
    public void requestService(Activity activity) {
        mModel.getThirdService(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The data is parsed without a code check. On a transport failure the view
                // receives null instead, so thirdService must accept null.
                ATServicceResp atServicceResp=httpResponse.getDataBean(ATServicceResp.class);
                if(getView() != null){
                    getView().thirdService(atServicceResp);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if(getView() != null){
                    getView().thirdService(null);
                }
            }
        });
    }



    @Override
    public void queryFlightInfo(Activity activity, AirportPickupReq req) {
        mModel.getFlightInfo(activity, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if(httpResponse.getCode() == 1){
                    List<FlightInfo> flightInfos = httpResponse.getDataListBean(FlightInfo.class);
                    if(getView() != null){
                        getView().putFlightInfo(flightInfos);
                    }
                }else{
                    // Codes other than 1 reuse the failure path, so the view's onFailure receives
                    // the server's code and message just as it would for a transport error.
                    onFailure(httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if(getView() != null){
                    getView().onFailure(i, s);
                }
            }
        });
    }

    @Override
    public void queryUseCarStartTimeConfig(Activity activity) {
        mModel.getUseCarStartTimeConfig(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if(httpResponse.getCode() == 1){
                    List<DataStrBean> dataBeanList = httpResponse.getDataListBean(DataStrBean.class);
                    if(getView() != null){
                        getView().putTimeConfig(dataBeanList);
                    }
                }else{
                    onFailure(httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // A failure here only toasts the message, and only while the view is attached; the
                // view is not told to reset its time config.
                if(getView() != null){
                    ToastUtils.showToast(s);
                }
            }
        });
    }

    @Override
    public void queryTerminalByCityName(Activity activity, String cityName) {
        mModel.getTerminalByCityName(activity, cityName, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Follows the same pattern as the time config: code 1 gives the AirportDropOffResp
                // list to terminalByCityName, and any other code toasts the server message.
                if(httpResponse.getCode() == 1){
                    List<AirportDropOffResp> list = httpResponse.getDataListBean(AirportDropOffResp.class);
                    if(getView() != null){
                        getView().terminalByCityName(list);
                    }
                }else{
                    onFailure(httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if(getView() != null){
                    ToastUtils.showToast(s);
                }
            }
        });
    }
}
