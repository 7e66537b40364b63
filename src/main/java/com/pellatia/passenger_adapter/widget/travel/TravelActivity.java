/*
 * Provides the shared base for trip screens built on the MVP activity. It holds the map delegate
 * and the current order, reacts to pushed EventBus messages, redraws the map for each map state
 * and uploads passenger GPS. initEvent registers the activity as location listener with
 * MapInfoManager and onDestroy removes it, so locationInfo runs only between the two. onEvent
 * filters pushes against travleOrderResp, shows dialogs and ends the screen through
 * finishActivitys, which stops the delegate's timer and tracking before finish. baseMapDelegate
 * and mapFragment are dereferenced without checks in most paths, so they must be set before events
 * or map states arrive.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.resp.UnderwayPriceResp;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.CrossCityBean;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.resp.UpLoadGpsResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class TravelActivity<M extends BaseModel, P extends BasePresenter> extends AbsMVPActivity<M, P> implements ILocationInfoListener {


    /**
     * Defaults to the fast-car service until it is assigned another type.
     */
    public ServiceType serviceType = ServiceType.FAST;


    /**
     * Last map state applied by setMapState; locationInfo reads its upload flag.
     */
    public MapBean mapBean;

    public BaseMapDelegate baseMapDelegate;
    public BaseMapFragment mapFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public long currentTime;
    public EstimateResp estimateResp;

    /**
     * Current order, null until loaded. Several event branches compare pushed order ids against
     * it.
     */
    public TravleOrderResp travleOrderResp;
    /**
     * Set to null when an instant-order dispatch push arrives.
     */
    public PicketEntity researchPicketEntity;

    /**
     * Buffer for one upload; between the add and the clear in locationInfo it holds a single
     * entry.
     */
    private List<MapLocation.Location> travelGpsList = new ArrayList<>();

    /**
     * One request object is reused for every upload. When no order is loaded, its order id keeps
     * the last value set.
     */
    private UpLoadGpsResp upLoadGpsResp = new UpLoadGpsResp();

    /**
     * Order ids whose cross-city completion dialog has already been shown, so repeated pushes for
     * the same order show it once. Entries are only added, never removed.
     */
    private List<String> orderListTips = new ArrayList<>();

    WindowManagerUtil windowManagerUtil;

    @Override
    public void initEvent() {
        // Paired with removeLocationListener in onDestroy.
        MapInfoManager.getInstance().setLocationListener(this);
    }


    /**
     * 所有EventBus事件
     */
    public void onEvent(EventBusMsg event) {
        // Dispatches on the event tag string; tags not listed fall through with no action.
        switch (event.getTag()) {
            //结束行程页面类型
            case "system_cancel_order":
                finishActivitys("系统取消");
                break;
            case "/carOrder/exp/flushprice":
                // The push must carry a PicketEntity whose data parses to a price response,
                // because both are dereferenced without checks.
                PicketEntity picketEntity = (PicketEntity) event.getObject();
                UnderwayPriceResp underwayPriceResp = picketEntity.getDataBean(UnderwayPriceResp.class);
                // Price pushes for other orders, or arriving before an order is loaded, are
                // dropped.
                if (travleOrderResp != null && TextUtils.equals(underwayPriceResp.getOrderId(), travleOrderResp.getOrderId()))
                    baseMapDelegate.realTimePrice(underwayPriceResp);
                break;

            // 司机取消
            case "/carOrder/exp/driverCancel":// 快车
            case "/carOrder/taxi/driverCancel":// 出租
            case "/transport/order/driverCancel":// 货的
            case "/carOrder/expreserve/driverCancel":// 大巴
            case "/carOrder/specialCar/driverCancel":// 商务
            case "/carOrder/charteredbus/driverCancel":
                // These cancel pushes close the screen only when the order's isOldManMode equals
                // 1; for other orders this class does nothing.
                if (travleOrderResp != null && travleOrderResp.getIsOldManMode() == 1) {//老年端行程退出
                    finishActivitys();
                }
                break;
            case "/carOrder/buscar/driverCancel":
            case "/carOrder/expappoint/driverCancel":// 预约单
                //司机取消需要判断该orderId与行程中的orderID是否一致，一致接收，不一致则不接收
                PicketEntity pipeCarNiu = (PicketEntity) event.getObject();
                TravleOrderResp orderbean = pipeCarNiu.getDataBean(TravleOrderResp.class);
                // The pushed id must match only when an order is loaded. With no order yet, the
                // dialog is shown for any pushed order.
                if (travleOrderResp != null) {
                    if (travleOrderResp == null || orderbean == null || !travleOrderResp.getOrderId().equals(orderbean.getOrderId()))
                        return;
                }
                if (!TextUtils.isEmpty(pipeCarNiu.getMsg())) {
                    // The message is stored on the shared DRIVER_CANCEL enum constant, so it stays
                    // in effect for later dialogs built from that constant. An empty message keeps
                    // whatever text was set before.
                    MsgDialogEnum.DRIVER_CANCEL.setMsg(pipeCarNiu.getMsg());
                }
                // Dismisses other dialogs, and back and outside touches cannot close it, so the
                // confirm button, which ends the screen, is the only way out.
                DialogCommon.Builder(mActivity)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMsgDialogEnum(MsgDialogEnum.DRIVER_CANCEL)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                dialog.dismiss();
                                finishActivitys("司机取消该订单");
                            }
                        })
                        .show();
                break;
            case "/carOrder/expreserve/timeout":// 接单超时
                PicketEntity pipeCar = (PicketEntity) event.getObject();
                TravleOrderResp orderbean1 = pipeCar.getDataBean(TravleOrderResp.class);
                if (travleOrderResp != null) {
                    if (orderbean1 == null || travleOrderResp == null || !orderbean1.getOrderId().equals(travleOrderResp.getOrderId()))
                        return;
                }
                // Unlike the driver-cancel case, the message is set even when it is null or empty.
                MsgDialogEnum.ORDER_TIMEOUT.setMsg(pipeCar.getMsg());
                DialogCommon.Builder(mActivity)
                        .setMsgDialogEnum(MsgDialogEnum.ORDER_TIMEOUT)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                // finish leads to onDestroy, where DialogCommon cleans its
                                // dialogs.
                                finishActivitys("订单超时");
                            }
                        }).show();
                break;
            case "/carOrder/chartered/timeout":// 包车单 接单超时
                PicketEntity pipeCarChartered = (PicketEntity) event.getObject();
                TravleOrderResp orderbean2 = pipeCarChartered.getDataBean(TravleOrderResp.class);
                if (travleOrderResp != null) {
                    if (orderbean2 == null || travleOrderResp == null || !orderbean2.getOrderId().equals(travleOrderResp.getOrderId()))
                        return;
                }
                MsgDialogEnum.ORDER_TIMEOUT.setMsg(pipeCarChartered.getMsg());
                DialogCommon.Builder(mActivity)
                        .setMsgDialogEnum(MsgDialogEnum.ORDER_TIMEOUT)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                finishActivitys("订单超时");
                            }
                        }).show();
                break;
            case "/carOrder/buscar/payTimeOut":// 大巴拼车未支付超时
                PicketEntity pipeCarData = (PicketEntity) event.getObject();
                TravleOrderResp dataBeanOrder = pipeCarData.getDataBean(TravleOrderResp.class);
                if (dataBeanOrder == null) {
                    return;
                }
                // Replaces the current order with the pushed one without comparing ids; on confirm
                // the getOrderDetials hook is asked to reload it.
                travleOrderResp = dataBeanOrder;
                DialogCommon.Builder(mActivity)
                        .setMsg(pipeCarData.getMsg())
                        .setAddStack(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setDismissAllDialog(true)
                        .setConfirmText(getString(R.string.adapter_confirm_dialog))
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                dialog.dismiss();
                                getOrderDetials();
                            }
                        }).show();
                break;
            case "/order/crossCity/complete":
                PicketEntity entity = (PicketEntity) event.getObject();
                if (entity == null) {
                    return;
                }
                CrossCityBean crossCityBean = entity.getDataBean(CrossCityBean.class);
                // A null bean or an empty id skips this duplicate check and goes on to the
                // condition below.
                if (crossCityBean != null && !TextUtils.isEmpty(crossCityBean.getOrderId())) {
                    for (String orderId : orderListTips) {
                        if (TextUtils.equals(orderId, crossCityBean.getOrderId())) {
                            return;
                        }
                    }
                }
                // Shown only for the current order and only with a non-empty message. The id is
                // recorded before the dialog shows, so a second identical push returns in the loop
                // above.
                if (crossCityBean != null && travleOrderResp != null && crossCityBean.getOrderId() != null && crossCityBean.getOrderId().equals(travleOrderResp.getOrderId()) && !TextUtils.isEmpty(crossCityBean.getMsg())) {
                    orderListTips.add(crossCityBean.getOrderId());
                    DialogCommon.Builder(mActivity)
                            .setMsg(crossCityBean.getMsg())
                            .setDismissAllDialog(true)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                                @Override
                                public void onClick(AlertDialog dialog, View v) {
                                    dialog.dismiss();
                                }
                            }).show();
                }

                break;
            case "/carOrder/exp/dispatch/instantOrder":
                // Drops any stored research push once an instant order is dispatched.
                researchPicketEntity = null;
                break;
        }
    }

    /**
     * No-op here; a subclass can override it.
     */
    protected void repeatCall() {

    }

    /**
     * No-op here; a subclass can override it.
     */
    protected void setResearchMsg(PicketEntity entity) {

    }

    /**
     * Nothing is stored or drawn while the bean is null or the map fragment is unset. Once the
     * fragment is set, baseMapDelegate must also be set.
     */
    public void setMapState(MapBean mapBean) {
        if (mapBean == null) return;
        if (mapFragment == null) return;
        this.mapBean = mapBean;
        // States 11 and 20 start from a cleared map before the bean reaches the delegate; state 10
        // clears inside its case, after setMapBean.
        if (mapBean.getMapState() == 11 || mapBean.getMapState() == 20) {
            baseMapDelegate.clearMap();
        }
        baseMapDelegate.setMapBean(mapBean);
        // Read for every state but used only in state 10, which needs it to be non-null.
        MapBean.NearCarBean nearCarBean = mapBean.getNearCarBean();
        switch (mapBean.getMapState()) {
            case 10://妙见周边
                baseMapDelegate.clearMap();
                baseMapDelegate.addStartAndEndMark(mapBean);//添加起终点
                //周边车查询
                nearCarBean.setRelease(true);
                nearCarBean.setRefresh(false);
                nearCarBean.setShowNearCar(true);
                mapBean.setNearCarBean(nearCarBean);
                // The bean gets its near-car flags written back before nearby cars are requested.
                baseMapDelegate.nearCar(mapBean);

                break;
            case 20:
                baseMapDelegate.addStartAndEndMark(mapBean);//添加起终点
                if (mapBean.getStartPoint() != null)
                    baseMapDelegate.moveToCenter(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());//地图移动到起点
                // The circle size is 15 dp converted to pixels for this screen's density, e.g. 45
                // px at density 3.0.
                baseMapDelegate.loadCircleAnimal(mapBean, DensityUtil.dp2px(this, 15));
                break;
            case 11://预估价
                baseMapDelegate.addStartAndEndMark(mapBean);//添加起终点
                baseMapDelegate.showMapInScreen(mapBean);
                break;
            case 70:
                // Frees the map state and the nearby-car display, then redraws only the start and
                // end marks fitted to the screen.
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                baseMapDelegate.clearMap();
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                break;
            case 60:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                baseMapDelegate.showUserLocation(false);
                // Here a null tracking bean takes the else path; states 50 and 40 below read
                // getSctxBean() directly and need it set.
                if (mapBean.getSctxBean() != null && !mapBean.getSctxBean().isShowMarkAndRouteRes()) {
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);//添加起终点
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                } else {
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                }
                break;
            case 50:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.clearPoiMarkerMsg();
                if (!mapBean.getSctxBean().isShowMarkAndRouteRes()) {
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                } else {
                    baseMapDelegate.addStartAndEndMark(mapBean);
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                    // Re-fits the screen using a new bean that carries only the start point.
                    MapBean bean = new MapBean();
                    bean.setStartPoint(mapBean.getStartPoint());
                    baseMapDelegate.showMapInScreen(bean);
                }
                break;
            case 40:
                // Also stops the circle animation loaded in state 20.
                baseMapDelegate.stopCircleAnimal();
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                if (!mapBean.getSctxBean().isShowMarkAndRouteRes()) {
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                } else {
                    baseMapDelegate.addStartAndEndMark(mapBean);
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                    MapBean bean = new MapBean();
                    bean.setStartPoint(mapBean.getStartPoint());
                    baseMapDelegate.showMapInScreen(bean);
                }
                break;

        }


    }


    @Override
    public void locationInfo(MapLocation.Location location, boolean isLocation) {
        // No upload happens once the token is empty or while an SOS alarm is active.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {//如果退出登录，则不上传GPS
            return;
        }
        if (DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng()) {//判断是在sos服务中
            return;
        }
        // Each location is posted on its own: the list gets one entry, is posted with the current
        // order id and the fixed path, then emptied, so its size is 1 before the post and 0 after.
        if (mapBean != null && mapBean.isUpLoadGPS()) {
            travelGpsList.add(location);
            if (travleOrderResp != null) {
                upLoadGpsResp.setOrderId(travleOrderResp.getOrderId());
            }
            upLoadGpsResp.setGpsList(travelGpsList);
            upLoadGpsResp.setUrl("/mapService/passenger/uploadGps");
            HttpManager.getInstance().post(mActivity, upLoadGpsResp);
            travelGpsList.clear();
        }

    }

    @Override
    public void locationInfoList(List<MapLocation.Location> locationList) {

    }

    /**
     * Stops the delegate's timer and tracking before finishing, so baseMapDelegate must be set.
     */
    public void finishActivitys(String msg) {

        baseMapDelegate.stopTimer();
        baseMapDelegate.destroySCTX();
        finish();
    }

    /**
     * Same steps without a reason text; the old-man-mode driver-cancel branch uses it.
     */
    public void finishActivitys(){
        baseMapDelegate.stopTimer();
        baseMapDelegate.destroySCTX();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering the listener stops GPS uploads after destruction; dialogs are cleaned and
        // the fragment references dropped.
        super.onDestroy();
        Log.e("TravelActivity", "onDestroy");
        MapInfoManager.getInstance().removeLocationListener(this);
        DialogCommon.getInstance().cleanDialog();
        fragmentManager = null;
        transaction = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }




    private void startIM(IMBean messageBean) {

    }


    /**
     * Empty here; the bus pay-timeout dialog calls it after confirm.
     */
    protected void getOrderDetials() {


    }
}
