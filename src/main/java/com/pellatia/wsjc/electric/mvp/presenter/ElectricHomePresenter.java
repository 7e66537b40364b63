/*
 * Backs the electric home screen: it fetches battery details, nearby cabinets, cabinet details,
 * the running order and the pending payment, and it opens doors, makes reservations and cancels
 * them. Every method forwards to the matching mModel call with an anonymous HttpOnNextListener,
 * parses the HttpResponse data into a bean or list, and calls back the view only when getView() is
 * not null. The read-style calls report failure by passing null to the callback they use for
 * success. openDoor, reserve and reserveCancel instead parse the failed response's body and send
 * it, with its code and message, to the shared errorCode callback. No state is kept between calls.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetails;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricHomeContract;

import java.util.List;

public class ElectricHomePresenter extends ElectricHomeContract.Presenter {
    @Override
    public void openDoor(Activity context, String bizNo, MapLocation.Location location) {
        // This variant sends only bizNo and location, with no cabinet code.
        mModel.openDoor(context, bizNo, location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricChangeBatteryResp bean = data.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().openDoorSuccess(bean);
                }
            }

            // Nothing happens here, so for this call the view learns of failures only through the
            // HttpResponse overload below.
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onFailure(HttpResponse response) {
                // The base handling runs first. Then the failed response's own data is parsed, so
                // the view gets whatever details the server returned with the error, together with
                // its code and message.
                super.onFailure(response);
                ElectricChangeBatteryResp responseBean = response.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().errorCode(responseBean, response.getCode(), response.getMsg());
                }
            }
        });
    }

    @Override
    public void getBatteryDetail(Context context, String batteryNo) {
        mModel.getBatteryDetail(context, batteryNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricBatteryDetailResp bean = data.getDataBean(ElectricBatteryDetailResp.class);
                if (getView() != null) {
                    // This presenter always passes 0 and an empty string as the code and message,
                    // on success and on failure, so the view can tell the two outcomes apart only
                    // by whether the bean is null.
                    getView().batteryDetailComplete(bean, 0, "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().batteryDetailComplete(null, 0, "");
                }
            }
        });
    }

    @Override
    public void getMyBattery(Activity context) {
        // Feeds the same batteryDetailComplete callback as getBatteryDetail, so both lookups land
        // in one view handler and can't be told apart there.
        mModel.getMyBattery(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricBatteryDetailResp bean = data.getDataBean(ElectricBatteryDetailResp.class);
                if (getView() != null) {
                    getView().batteryDetailComplete(bean, 0, "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().batteryDetailComplete(null, 0, "");
                }
            }
        });
    }

    @Override
    public void selectCabinet(Activity context, MapLocation.Location location) {
        mModel.selectCabinet(context, location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The cabinet list is parsed whole, and on failure the view gets null rather than
                // an empty list.
                List<ElectricCabinetResp> dataList = data.getDataListBean(ElectricCabinetResp.class);
                if (getView() != null) {
                    getView().selectCabinetComplete(dataList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().selectCabinetComplete(null);
                }
            }
        });
    }

    @Override
    public void runningOrders(Activity context) {
        mModel.runningOrders(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricChangeBatteryResp bean = null;
                // An empty data payload means there is no running order, so the bean stays null.
                // For example, a data string of "" yields runningOrdersComplete(null), the same
                // call the failure path makes.
                if (!TextUtils.isEmpty(data.getData())) {
                    bean = data.getDataBean(ElectricChangeBatteryResp.class);
                }

                if (getView() != null) {
                    getView().runningOrdersComplete(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().runningOrdersComplete(null);
                }
            }
        });
    }

    @Override
    public void getCabinetDetail(Activity context, String cabinetCode) {
        mModel.getCabinetDetail(context, cabinetCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // Cabinet detail follows the null-on-failure convention: a failed request ends in
                // getCabinetDetailComplete(null).
                ElectricCabinetDetails bean = data.getDataBean(ElectricCabinetDetails.class);
                if (getView() != null) {
                    getView().getCabinetDetailComplete(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getCabinetDetailComplete(null);
                }
            }
        });
    }

    @Override
    public void reserve(Context context, String cabinetCode) {
        // As with openDoor, success delivers the parsed order to reserveComplete, and failure goes
        // to errorCode with the failed response's parsed body.
        mModel.reserve(context, cabinetCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricChangeBatteryResp bean = data.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().reserveComplete(bean);
                }
            }
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onFailure(HttpResponse response) {
                super.onFailure(response);
                ElectricChangeBatteryResp responseBean = response.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().errorCode(responseBean, response.getCode(), response.getMsg());
                }
            }
        });
    }

    @Override
    public void reserveCancel(Context context, String orderNo, MapLocation.Location location) {
        // An empty or null order number stops here, so no request is sent and no view callback
        // fires.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        // Uses the same success and failure split as reserve, sending the order number and the
        // current location to the server.
        mModel.reserveCancel(context, orderNo, location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricChangeBatteryResp bean = data.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().reserveCancelComplete(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onFailure(HttpResponse response) {
                super.onFailure(response);
                ElectricChangeBatteryResp responseBean = response.getDataBean(ElectricChangeBatteryResp.class);
                if (getView() != null) {
                    getView().errorCode(responseBean, response.getCode(), response.getMsg());
                }
            }
        });
    }

    @Override
    public void waitingPayment(Context context) {
        mModel.waitingPayment(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // Reports the pending payment as an OrderPayResp, and a failed request is reported
                // as waitingPaymentSuccess(null).
                OrderPayResp bean = data.getDataBean(OrderPayResp.class);
                if (getView() != null) {
                    getView().waitingPaymentSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().waitingPaymentSuccess(null);
                }
            }
        });
    }
}
