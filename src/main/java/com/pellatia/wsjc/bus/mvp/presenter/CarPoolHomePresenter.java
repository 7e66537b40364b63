/*
 * Presenter for the carpool home screen, with four independent asynchronous requests:
 * configuration, placing an order, loading an order's details and loading bus safety hints. Each
 * request passes an anonymous HttpOnNextListener whose onNext parses the HttpResponse data into a
 * bean and hands it to the view. The config bean is also stored in SharedPreferences under
 * "CONFIG_INFO" before the view is told. Failure handling differs per call: config failures are
 * only logged, order calls report null data, and safety-hint failures are dropped.
 */
package com.pellatia.wsjc.bus.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.ConfigInfoBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.bus.mvp.contract.CarPoolHomeContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class CarPoolHomePresenter extends CarPoolHomeContract.Presenter {

    @Override
    public void getConfigInfo(Activity activity) {
        mModel.getConfigInfo(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Config is parsed only when the response carries non-empty data; otherwise
                // nothing reaches the view or the stored copy.
                if (response != null && !TextUtils.isEmpty(response.getData())) {
                    ConfigInfoBean bean = response.getDataBean(ConfigInfoBean.class);
                    if (bean != null) {
                        // Saving first means the stored "CONFIG_INFO" copy is already updated by
                        // the time getConfigInfoComplete runs.
                        SharedPreferencesUtils.save("CONFIG_INFO", bean);
                        getView().getConfigInfoComplete(bean, response.getCode(), response.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure is only logged; the view is not notified and no stored config changes.
                LogUtil.d("getConfigInfo  code=" + code + "  msg==" + msg);
            }
        });
    }

    @Override
    public void callOrder(Activity activity, OrderLocation orderLocation) {
        mModel.callOrder(activity, orderLocation, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The bean is parsed before the view check. The view receives it together with the
                // response URL, code and message.
                TravleOrderResp resp = response.getDataBean(TravleOrderResp.class);
                if (getView() != null) {
                    getView().callOrderComplete(resp, response.getUrl(), response.getCode(), response.getMsg());
                }
            }

            // This overload receives the whole HttpResponse, so a failed order still gives the
            // view its URL, code and message, with a null bean.
            @Override
            public void onFailure(HttpResponse response) {
                super.onFailure(response);
                if (getView() != null) {
                    getView().callOrderComplete(null, response.getUrl(), response.getCode(), response.getMsg());
                }

            }

            // Left empty, so the view hears of failures for this call only through the
            // HttpResponse overload above.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderNo) {
        mModel.getOrderDetails(activity, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {

                TravleOrderResp data = response.getDataBean(TravleOrderResp.class);
                // A null bean shows a toast and returns, so orderDetailsComplete is never called
                // with a null order on the success path.
                if (data == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(data, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures pass null data with the server code and message, which lets the view
                // tell them apart from a parsed order.
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    /**
     * Not an override. It requests bus safety hints through the overload without an order number,
     * always passing the fixed from value 2.
     */
    public void querySecurityHintConf(Context context) {
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.BUS.getValue(),
                2, new HttpOnNextListener<List<SecurityHintResp>>() {
                    @Override
                    public void onNext(List<SecurityHintResp> responses) {
                        if (getView() != null) {
                            getView().querySecurityHintConfComplete(responses);
                        }
                    }

                    // Failures are dropped, so the view keeps its previous hints.
                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

}
