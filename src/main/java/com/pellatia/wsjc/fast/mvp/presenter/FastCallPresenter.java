/*
 * Presenter for the fast-car call screen: each public request method hands its arguments to the
 * model or to UpdateInfoUtils with an anonymous HttpOnNextListener, and that listener parses the
 * HttpResponse into beans and pushes the result to the view only when getView() is non-null.
 * Success and failure usually end in the same view callback, with a null payload on failure, so
 * the view has one place to handle each request. The isStateError flag links otherEstimatePrice
 * and estimatePriceList: whether the side estimate has failed decides how a failing price-list
 * request is reported. The class also has in-memory helpers that add, remove and look up
 * CallMenuBean entries by type.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.AggregationCallOrderReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.JsonUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.CallMenuBean;
import com.pellatia.wsjc.fast.mvp.contract.FastCallContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Every listener checks getView() before calling it, so a callback that arrives once no view is
 * attached is dropped.
 */
public class FastCallPresenter extends FastCallContract.Presenter {
    /**
     * Set to true only by otherEstimatePrice's failure or error callbacks, and only while a view
     * is attached. It is cleared when otherEstimatePrice starts and when it succeeds.
     * estimatePriceList reads it on failure to choose between estimatePriceListFailure and
     * estimatePriceListComplete(null, ...).
     */
    boolean isStateError = false;

    @Override
    public void getAdvertisement(Context context, int channelId, String cityCode) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // before a request is made. The Integer array goes to UpdateInfoUtils unchanged as the set
        // of advertisement positions requested.
        UpdateInfoUtils.getAdvertisement((Activity) context, cityCode, channelId, new Integer[]{3, 4, 5, 6}, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<AdvertisementResp> advertisementResps = httpResponse.getDataListBean(AdvertisementResp.class);
                if (getView() != null) {
                    getView().getAdvertisementComplete(advertisementResps);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // Failure and error both report null, so the view cannot tell "no ads" apart
                    // from "request failed" through this callback.
                    getView().getAdvertisementComplete(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().getAdvertisementComplete(null);
                }
            }
        });
    }

    @Override
    public void getBasicCtrl(Activity activity, String cityCode) {
        mModel.getBasicCtrl(activity, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // optInt returns 0 when "appointmentStatus" is missing or not numeric. A null
                // parse result or a detached view means no callback, and onFailure is empty, so a
                // failed request also never reaches the view.
                JSONObject object = JsonUtils.getJsonObject(httpResponse.getData().getBytes());
                if (null!=object&&getView()!=null){
                    getView().getBasicCtrlComplete(object.optInt("appointmentStatus"));
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getFrontpage(Context context, int channelId, String cityCode) {
        mModel.getFrontpage(context, cityCode, channelId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                FrontpageResp frontpageResp = httpResponse.getDataBean(FrontpageResp.class);
                // When the data does not parse into a FrontpageResp, the method returns without
                // calling the view at all, unlike onFailure, which reports null.
                if (frontpageResp == null){
                    return;
                }
                // Stamps the city the request was made for onto the response, so the view knows
                // which city this front-page data belongs to.
                frontpageResp.setCityCode(cityCode);
                if (getView() != null) {
                    getView().getFrontpageComplete(frontpageResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getFrontpageComplete(null);
                }
            }
        });
    }

    /**
     * Holds the last estimate built by either estimatePrice callback. Each response replaces it.
     */
    private EstimateResp estimateResp;
    @Override
    public void estimatePrice(Activity activity, final MapRouteMsgEntity msgEntity, final OrderLocation orderLocation) {
        mModel.estimatePrice(activity, msgEntity, orderLocation,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A missing data bean is replaced with an empty EstimateResp, so the view always
                // gets a non-null object carrying the route, location, code and distance.
                // msgEntity must be non-null, because getCurrentDistance is called on it.
                estimateResp = httpResponse.getDataBean(EstimateResp.class);
                if (estimateResp==null){
                    estimateResp = new EstimateResp();
                }
                estimateResp.setMsgEntity(msgEntity);
                estimateResp.setOrderLocation(orderLocation);
                estimateResp.setCode(httpResponse.getCode());
                // requestSuccessful is true here and false in onFailure. This lets the view tell
                // the two paths apart while using the same estimatePriceComplete callback.
                estimateResp.setRequestSuccessful(true);
                estimateResp.setCurrentDistance(msgEntity.getCurrentDistance());

                // Copies the enterprise-binding value from the estimate into the shared user info
                // held by DeviceManager. This runs even when no view is attached.
                DeviceManager.getInstance().getUserBaseInfo().setBindEnterprise(estimateResp.getBindEnterprise());

                if (getView() != null) {
                    getView().estimatePriceComplete(estimateResp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Codes 404 and -17005 get no toast but still reach the view below.
                if (code != 404 && code != -17005) {//过滤提示消息
                    ToastUtils.showToast(msg);
                }
                // A fresh EstimateResp is built instead of a null, so the view keeps the route and
                // location that were asked for together with the failure code.
                estimateResp = new EstimateResp();
                estimateResp.setMsgEntity(msgEntity);
                estimateResp.setOrderLocation(orderLocation);
                estimateResp.setCode(code);
                estimateResp.setRequestSuccessful(false);
                estimateResp.setCurrentDistance(msgEntity.getCurrentDistance());
                if (getView() != null) {
                    getView().estimatePriceComplete(estimateResp, code, msg);
                }
            }
        });
    }
    /**
     * Holds the last parsed price list. A null parse becomes an empty list, so the success
     * callback never passes null.
     */
    private List<EstimateResp> estimateRespList;
    @Override
    public void estimatePriceList(Activity activity, MapRouteMsgEntity entity, OrderLocation location) {
        mModel.estimatePriceList(activity,entity,location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                estimateRespList = httpResponse.getDataListBean(EstimateResp.class);
                if(estimateRespList==null){
                    estimateRespList = new ArrayList<>();
                }
                if (getView() != null) {
                    getView().estimatePriceListComplete(estimateRespList,httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Both the toast and the choice of view callback depend on isStateError. Its value
                // comes from whatever otherEstimatePrice callback has already run, so the outcome
                // depends on whether that request has failed before this failure arrives.
                if (code != 404 && code != -17005 && isStateError) {//过滤提示消息
                    ToastUtils.showToast(msg);
                }
                // With isStateError true the view gets estimatePriceListFailure. Otherwise it gets
                // estimatePriceListComplete with a null list and the server code and message.
                if (getView() != null && isStateError) {
                    getView().estimatePriceListFailure(code, msg);
                }else if (getView() != null) {
                    getView().estimatePriceListComplete(null, code, msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On an exception the same flag picks the path: code -999 goes to
                // estimatePriceListFailure, and code -2 goes to estimatePriceListComplete(null,
                // ...), both with the same fixed message.
                if (getView() != null && isStateError) {
                    getView().estimatePriceListFailure(-999, "网络异常，请检查网络");
                }else if (getView() != null) {
                    getView().estimatePriceListComplete(null, -2, "网络异常，请检查网络");
                }
            }

        });
    }

    @Override
    public void otherEstimatePrice(Activity activity, MapRouteMsgEntity entity, OrderLocation location) {
        // Cleared before the request so that a failure left from an earlier call does not change
        // how estimatePriceList reports in the meantime.
        isStateError = false;
        mModel.otherEstimatePrice(activity,entity,location, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The parsed bean may be null and is passed to the view as it is.
                OtherEstimateResp estimateResp = httpResponse.getDataBean(OtherEstimateResp.class);
                if (getView() != null) {
                    getView().otherEstimatePriceListComplete(estimateResp,httpResponse.getCode(), httpResponse.getMsg());
                }
                isStateError = false;
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // The flag is set only when a view is attached. With no view, a failure leaves
                    // isStateError false.
                    isStateError = true;
                    getView().otherEstimatePriceListComplete(null, code, msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    // On an exception the flag is set but the view gets no
                    // otherEstimatePriceListComplete call. It learns of this only through a later
                    // estimatePriceList failure.
                    isStateError = true;
                }
            }
        });
    }

    @Override
    public void callOrder(Activity activity, EstimateResp estimateResp) {
        mModel.callOrder(activity,estimateResp,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp travleOrderResp = httpResponse.getDataBean(TravleOrderResp.class);
                if (getView() != null) {
                    getView().callOrderComplete(travleOrderResp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            // The listener overrides both failure overloads, and each reports a null order with
            // the code and message available to it.
            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().callOrderComplete(null, code, msg);
                }
            }

            @Override
            public void onFailure(HttpResponse httpResponse) {
                super.onFailure(httpResponse);
                if (getView() != null) {
                    getView().callOrderComplete(null, httpResponse.getCode(), httpResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void AggregationCallOrder(Activity activity, AggregationCallOrderReq orderReq) {
        mModel.AggregationCallOrder(activity,orderReq,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp travleOrderResp = httpResponse.getDataBean(TravleOrderResp.class);
                if (travleOrderResp != null) {
                    // Marks the order as aggregated. Both this method and callOrder report through
                    // callOrderComplete, so this flag is what tells the two results apart.
                    travleOrderResp.setAggerageOrder(true);
                }
                if (getView() != null) {
                    getView().callOrderComplete(travleOrderResp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().callOrderComplete(null, code, msg);
                }
            }

            @Override
            public void onFailure(HttpResponse httpResponse) {
                super.onFailure(httpResponse);
                if (getView() != null) {
                    getView().callOrderComplete(null, httpResponse.getCode(), httpResponse.getMsg());
                }
            }


        });
    }


    /**
     * Unlike the other requests, this listener receives the parsed List<SecurityHintResp>
     * directly. Failures are ignored and the view is not notified. The service type value and the
     * constant 2 are passed to UpdateInfoUtils unchanged.
     */
    public void querySecurityHintConf(Context context) {
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(), 2, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> infoResps) {
                if (getView() != null) {
                    getView().querySecurityHintConfComplete(infoResps);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getDriverNearList(Activity activity, OrderLocation orderLocation,String cityCode) {
        mModel.getDriverNearList(activity,orderLocation,cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null response or a detached view skips the callback entirely. The list passed
                // on may itself be null if parsing yields nothing.
                if(httpResponse!=null&&getView()!=null){
                    List<NearDriverResp> nearDriverRespList  = httpResponse.getDataListBean(NearDriverResp.class);
                    getView().getDriverNearListComplete(nearDriverRespList,httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getDriverNearListComplete(null,code, msg);
                }
            }
        });
    }

    /**
     * Creates a new list when given null, so callers must keep the returned reference rather than
     * the argument. The menu is appended without any duplicate or null check.
     */
    public List<CallMenuBean> addMenu(List<CallMenuBean> lists,CallMenuBean menu){
        if (lists==null){
            lists = new ArrayList<>();
        }
        lists.add(menu);
        return lists;
    }

    /**
     * 根据type删除菜单
     */
    public List<CallMenuBean> removeMenuByType(List<CallMenuBean> list ,int type){
        // For a null or empty input this returns a new empty list, not the argument. A caller
        // holding the original null therefore has to use the return value.
        if(list==null||list.isEmpty()){
            return new ArrayList<>();
        }
        // Removing through the Iterator changes the list in place without a
        // ConcurrentModificationException. The list must be modifiable, and null entries are kept.
        Iterator<CallMenuBean> it = list.iterator();
        while (it.hasNext()){
            CallMenuBean menu = it.next();
            if(menu!=null&&menu.getType()==type){
                it.remove();
            }
        }
        return list;
    }

    /**
     * 根据type获取菜单
     */
    public CallMenuBean getMenuBeanByType(List<CallMenuBean> list ,int type){
        // Returns the first entry whose type matches, skipping nulls. It returns null when nothing
        // matches or the list is null or empty.
        if(list!=null&&!list.isEmpty()){
            for (CallMenuBean bean:list){
                if(bean!=null&&bean.getType()==type){
                    return bean;
                }
            }
        }
        return null;
    }
}
