/*
 * Presenter for the electric-vehicle control panel, turning view actions into HTTP requests and
 * pushing decoded results back to the view. Each request method builds a request object, sets its
 * endpoint path and an HttpOnNextListener, then passes it to mModel.commonReq; the listener
 * decodes the response body into a bean or list and calls the matching view callback. Every
 * callback first checks getView() for null, so a reply that arrives after the view is gone is
 * dropped. The remaining methods send view callbacks from fixed local data or open the bike picker
 * without any request.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.demo.common_rx.RxJavaUtils;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.req.ElectricDrivingOrderReq;
import com.pellatia.wsjc.electric.bean.req.ElectricFeatureNavReq;
import com.pellatia.wsjc.electric.bean.req.ElectricPanelInfoReq;
import com.pellatia.wsjc.electric.bean.req.ElectricSwitchReq;
import com.pellatia.wsjc.electric.bean.resp.ElectricCentralControlBean;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderInfoResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricMoreFunctionResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricUseBatteryBean;
import com.pellatia.wsjc.electric.bean.resp.ElectricVehiclesBean;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPanelInfoContract;
import com.pellatia.wsjc.electric.mvp.ui.dialog.SelectBikePop;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ElectricPanelInfoPresenter extends ElectricPanelInfoContract.Presenter {
    /**
     * itemType codes taken by electricSwitch and simpleElectricSwitch; each one is sent as the
     * same number in the request's switchType.
     */
    public static final int START_CAR_SWITCH = 1;
    public static final int WARNING_SWITCH = 2;
    public static final int WHISTLE_SWITCH = 3;


    @Override
    public void electricSwitch(Context activity, boolean b, int itemType, String vehicleId) {
        ElectricSwitchReq req = new ElectricSwitchReq();
        req.setVehicleId(vehicleId);
        // Toasts are turned off for this request, so the view's success and fail callbacks are
        // what report the outcome.
        req.setShowToast(false);
        switch (itemType) {
            case START_CAR_SWITCH:
                req.setSwitchType(1);
                req.setSwitchStatus(b ? 1 : 0);
                break;
            case WARNING_SWITCH:
                req.setSwitchType(2);
                req.setSwitchStatus(b ? 1 : 0);
                break;
            case WHISTLE_SWITCH:
                req.setSwitchType(3);
                req.setSwitchStatus(b ? 1 : 0);
                break;
        }
        req.setUrl("/electricMotorcycle/app/centralControl/v2/switch");
        // b and itemType are captured and echoed back on success, so the view learns which control
        // changed and to which state without reading the response body.
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    getView().onElectricSwitchSuccess(b, itemType);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().onElectricSwitchFail(code, msg);
                }
            }
        });
        // mModel.commonReq sends the request, with the endpoint and listener already set on the
        // request object.
        mModel.commonReq(activity, req);
    }

    @Override
    public void getBatteryBmsInfo(Context activity) {
        EcarRequestApi requestAPI = new EcarRequestApi();
        requestAPI.setUrl("/electricMotorcycle/app/centralControl/v2/batteryBmsInfo");
        requestAPI.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The response data is decoded into ElectricUseBatteryBean before the view check,
                // and only this method and electricSwitch report failures through a separate fail
                // callback.
                ElectricUseBatteryBean resp = httpResponse.getDataBean(ElectricUseBatteryBean.class);
                if (getView() != null) {
                    getView().batteryBmsInfoSuccess(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().batteryBmsInfoFaile(code, msg);
                }
            }
        });
        mModel.commonReq(activity, requestAPI);
    }


    @Override
    public void getRecommendList(Context activity, int page) {
        if (getView() != null) {
            getView().recommendListSuccess(new ArrayList<>());
        }
    }

    @Override
    public void getMoreFunctionList(Context activity) {
        ElectricFeatureNavReq req = new ElectricFeatureNavReq();
        // When the configured link scheme is "wsjc", ignoring case, the request gets bizLine
        // "wyc"; for any other scheme bizLine is left unset.
        if ("wsjc".equalsIgnoreCase(ElectricDataManager.getInstance().getElectricConfigInfo().getLinkScheme())) {
            req.setBizLine("wyc");
        }
        req.setUrl("/electricMotorcycle/app/station/featureNav");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<ElectricMoreFunctionResp> resp = httpResponse.getDataListBean(ElectricMoreFunctionResp.class);
                if (getView() != null) {
                    getView().moreFunctionSuccess(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure is reported through the success callback with a null list, so the view
                // must treat null as "no data".
                if (getView() != null) {
                    getView().moreFunctionSuccess(null);
                }
            }
        });
        mModel.commonReq(activity, req);
    }

    @Override
    public void getDrivingOrderList(Context activity, Long orderNo, String createTime, boolean isMore) {
        ElectricDrivingOrderReq req = new ElectricDrivingOrderReq();
        req.setPageSize(10);
        if (orderNo != null) {
            req.setOrderNo(orderNo);
        }
        if (!TextUtils.isEmpty(createTime)) {
            req.setCreateTime(createTime);
        }
        req.setUrl("/electricMotorcycle/app/drivingOrder/list");

        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<ElectricDrivingOrderResp> resp = httpResponse.getDataListBean(ElectricDrivingOrderResp.class);
                if (getView() != null) {
                    // isMore is echoed unchanged on both success and failure, so the view can tell
                    // which kind of load produced the result.
                    getView().drivingOrderSuccess(resp, isMore);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // On failure the list is null, not empty, with the same isMore flag.
                    getView().drivingOrderSuccess(null, isMore);
                }
            }
        });
        mModel.commonReq(activity, req);
    }

    @Override
    public void getDrivingOrderInfo(Context activity) {
        EcarRequestApi requestAPI = new EcarRequestApi();
        requestAPI.setUrl("/electricMotorcycle/app/drivingOrder/statInfo");
        requestAPI.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ElectricDrivingOrderInfoResp resp = httpResponse.getDataBean(ElectricDrivingOrderInfoResp.class);
                if (getView() != null) {
                    getView().drivingOrderInfoSuccess(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().drivingOrderInfoSuccess(null);
                }
            }
        });
        mModel.commonReq(activity, requestAPI);
    }


    @Override
    public void getElectricPanelInfo(Context activity,String vehicleId) {
        ElectricPanelInfoReq req = new ElectricPanelInfoReq();
        req.setVehicleId(vehicleId);
        req.setUrl("/electricMotorcycle/app/centralControl/v2/panelInfo");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ElectricPanelInfoResp resp = httpResponse.getDataBean(ElectricPanelInfoResp.class);
                if (getView() != null) {
                    getView().onPanelInfoSuccess(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().onPanelInfoSuccess(null);
                }
            }
        });
        mModel.commonReq(activity, req);
    }

    /**
     * Reports a switch change to the view without a network call. START_CAR_SWITCH is answered
     * through RxJavaUtils.delay with an argument of 1, so that callback comes later. Every other
     * itemType is answered at once on the calling thread.
     */
    public void simpleElectricSwitch(boolean b, int itemType) {
        if (itemType == START_CAR_SWITCH) {
            RxJavaUtils.delay(1, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (getView() != null) {
                        getView().onElectricSwitchSuccess(b, itemType);
                    }
                }
            });
        } else {
            if (getView() != null) {
                getView().onElectricSwitchSuccess(b, itemType);
            }
        }
    }

    /**
     * Opens a SelectBikePop anchored on view, listing the given vehicles with defaultVehicleId
     * passed as the initial choice. The chosen vehicle is delivered to callback by the popup, not
     * by this presenter.
     */
    public void showSelectBikeDialog(Context context, android.view.View view, List<ElectricVehiclesBean> electricVehiclesBeans,
                                     String defaultVehicleId, ValueCallback<ElectricVehiclesBean> callback) {
        new SelectBikePop(context, electricVehiclesBeans, defaultVehicleId, callback)
                .showPop(view);
    }


    /**
     * Builds a fixed panel response and a fixed list of two driving orders, then sends them
     * through the same view callbacks the network methods use: onPanelInfoSuccess first, then
     * drivingOrderSuccess with isMore false.
     */
    public void getSimpleData() {
        ElectricPanelInfoResp resp = new ElectricPanelInfoResp();
        ElectricCentralControlBean controlBean = new ElectricCentralControlBean();
        controlBean.setRemainingMileage(80);//剩余里程
        controlBean.setBatterySoc(100);//剩余电量
        controlBean.setGsm(26);//网络信号-----1 2 3 gprs信号

        resp.setCentralControl(controlBean);

        List<ElectricVehiclesBean> vehiclesBeans = new ArrayList<>();
        // A single default-constructed vehicle is added, so the view sees exactly one entry in the
        // vehicle list.
        vehiclesBeans.add(new ElectricVehiclesBean());
        resp.setVehicles(vehiclesBeans);

        MapLocation.Location location = new MapLocation.Location();
        location.setAddress("示例市示例区示例大道1号");
        location.setLat(22.583737d);
        location.setLon(113.863354d);
        location.setAreaCode("440306");

        // The location is attached to the control bean after the bean was already set on resp; the
        // bean is shared by reference, so resp sees the point too.
        controlBean.setPoint(location);
        if (getView() != null) {
            getView().onPanelInfoSuccess(resp);
        }


        List<ElectricDrivingOrderResp> orderResps = new ArrayList<>();
        ElectricDrivingOrderResp orderBean = new ElectricDrivingOrderResp();
        orderBean.setCreateTime("2023-03-08 09:36:00");
        orderBean.setDistance(3800);
        orderBean.setDuration(1041);
        orderBean.setSpeed(13300);

        ElectricDrivingOrderResp orderBean1 = new ElectricDrivingOrderResp();
        orderBean1.setCreateTime("2023-03-07 10:56:00");
        orderBean1.setDistance(4200);
        orderBean1.setDuration(1725);
        orderBean1.setSpeed(8100);

        orderResps.add(orderBean);
        orderResps.add(orderBean1);
        if (getView() != null) {
            getView().drivingOrderSuccess(orderResps, false);
        }
    }

}
