/*
 * Base screen for an order's trip. It reacts to pushed order events, drives a map delegate through
 * numbered map states, and uploads passenger GPS fixes. onEvent switches on the event tag, and
 * many branches compare the pushed order id with travelOrderResp before they update the map
 * through baseMapDelegate, show a non-cancelable DialogCommon, or close the screen through
 * finishActivity. setMapState stores the MapBean that onEvent and locationInfo read later, so GPS
 * upload only runs once a bean has been set. initEvent registers the activity as a location
 * listener with MapInfoManager, and onDestroy removes it. Subclasses supply getOrderDetails and
 * may register an ITravelOrderDataCallBack to take refresh and route-report requests.
 */
package com.pellatia.wsjc.travel.mvp.ui.activity;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.enums.MarkerTitleEnum;
import com.pellatia.map_export.resp.UnderwayPriceResp;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.CrossCityBean;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.resp.UpLoadGpsResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.bean.ChainOrderBean;
import com.pellatia.wsjc.travel.bean.MqttChangeEndPointBean;
import com.pellatia.wsjc.travel.interfaces.ITravelOrderDataCallBack;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseTravelActivity<M extends BaseModel, P extends BasePresenter> extends AbsMVPActivity<M, P> implements ILocationInfoListener{
    public EstimateResp estimateResp;
    public BaseMapDelegate baseMapDelegate;
    public UnderwayPriceResp underwayPriceResp;
    public long currentTime;
    public TravleOrderResp travelOrderResp;
    public PicketEntity researchPicketEntity;
    public FragmentManager fragmentManager;
    public BaseMapFragment mapFragment;
    public FragmentTransaction transaction;
    public MapBean mapBean;
    /**
     * Static, so one map is shared by every instance of every subclass. It is keyed by order id
     * and filled by driver-cancel events on three tags when the pushed order reports a penalty.
     * This class only adds entries to it.
     */
    public static HashMap<String, Boolean> mapPunish=new HashMap<String, Boolean>();
    @Override
    public void initEvent() {
        // Registers this activity for locationInfo callbacks. onDestroy removes the same listener,
        // so the manager stops calling a finished screen.
        MapInfoManager.getInstance().setLocationListener(this);
    }

    public ServiceType serviceType = ServiceType.FAST;
    /**
     * Ids of orders whose cross-city completion message has already been shown. Each id triggers
     * that dialog at most once per activity instance.
     */
    private List<String> orderListTips = new ArrayList<>();

    /**
     * Handles each pushed event by its tag; unlisted tags reach default and do nothing. Some
     * branches return and others break, which has the same effect here because nothing follows the
     * switch.
     */
    public void onEvent(EventBusMsg eventBusMsg) {
        switch (eventBusMsg.getTag()) {
            case "/carOrder/exp/flushprice":
                underwayPriceResp = ((PicketEntity) eventBusMsg.getObject()).getDataBean(UnderwayPriceResp.class);
                // Dropped until travelOrderResp is set. For aggregate orders, mileage and time are
                // forced to -1 before the price reaches the map.
                if (travelOrderResp == null) {
                    break;
                }
                if(UpdateInfoUtils.isAggerageOrder(travelOrderResp.getOrderId())){
                    underwayPriceResp.setTotalMile(-1);
                    underwayPriceResp.setTotalTime(-1);
                }
                // The price is shown only when its order id matches the current order, so price
                // pushes for other orders are dropped.
                if (TextUtils.equals(underwayPriceResp.getOrderId(), travelOrderResp.getOrderId())) {
                    baseMapDelegate.realTimePrice(underwayPriceResp);
                }
                break;
            case "/carOrder/exp/driverCancel":
            case "/carOrder/taxi/driverCancel":
            case "/transport/order/driverCancel":
            case "/carOrder/expreserve/driverCancel":
            case "/carOrder/specialCar/driverCancel":
            case "/carOrder/charteredbus/driverCancel":
                //只有老年人模式有语音
                if (travelOrderResp != null &&travelOrderResp.getIsOldManMode()==1) {
                    // In this mode the screen closes when the clip finishes playing. This happens
                    // independently of the aggregate-order check further down.
                    VoicePlayer.getInstance().startWithCompletionListener(R.raw.older_call_car_driver_cancel_order_6, mediaPlayer -> {
                        finishActivity();
                    });
                }
                final PicketEntity picketEntity = (PicketEntity)(eventBusMsg.getObject());
                if(picketEntity != null) {
                    TravleOrderResp orderData = picketEntity.getDataBean(TravleOrderResp.class);
                    if (orderData != null&&orderData.isPunish()){
                        // Only these three tags record the penalty. Taxi, special-car and
                        // chartered-bus cancels pass through without touching mapPunish, and none
                        // of these cancel tags compares order ids.
                        if(TextUtils.equals(eventBusMsg.getTag(),"/carOrder/expreserve/driverCancel")
                                ||
                                TextUtils.equals(eventBusMsg.getTag(),"/carOrder/exp/driverCancel")
                                ||
                                TextUtils.equals(eventBusMsg.getTag(),"/transport/order/driverCancel"))
                            mapPunish.put(orderData.getOrderId(),orderData.isPunish());
                    }
                }

                // Skipped while travelOrderResp is not yet set.
                if(travelOrderResp != null && travelOrderResp.isAggerageOrder()){
                    finishActivity("司机取消该订单");
                }

                break;
            case "/carOrder/expreserve/timeout":
            case "/carOrder/chartered/timeout":
                PicketEntity timeoutEntity = ((PicketEntity)eventBusMsg.getObject());
                TravleOrderResp travelOrderRespBean = timeoutEntity.getDataBean(TravleOrderResp.class);
                if (travelOrderResp != null) {
                    // With a current order, a payload with no data or a different order id ends
                    // handling here. With no current order yet, the timeout dialog is shown for
                    // any push.
                    if(travelOrderRespBean == null || (travelOrderRespBean != null && !travelOrderRespBean.getOrderId().equals(travelOrderResp.getOrderId()))){
                        break;//不同订单，直接return
                    }
                }
                // The push message is placed on the shared ORDER_TIMEOUT enum constant, which the
                // builder receives next.
                MsgDialogEnum.ORDER_TIMEOUT.setMsg(timeoutEntity.getMsg());
                DialogCommon.Builder(mActivity).setMsgDialogEnum(MsgDialogEnum.ORDER_TIMEOUT)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmClickListener((dialog, v) -> finishActivity("订单超时")).show();
                break;
            case "/carOrder/buscar/driverCancel":
            case "/carOrder/expappoint/driverCancel":
                TravleOrderResp travelOrderRespBean2 = ((PicketEntity) eventBusMsg.getObject()).getDataBean(TravleOrderResp.class);
                if (travelOrderResp != null) {
                    // Same matching rule as the timeout branch: a known current order must have
                    // the same id as the push, or nothing happens.
                    if(travelOrderRespBean2 == null || !travelOrderResp.getOrderId().equals(travelOrderRespBean2.getOrderId())){
                        break;
                    }
                }
                final PicketEntity picketEntity2 = (PicketEntity) eventBusMsg.getObject();
                // An empty push message leaves whatever message DRIVER_CANCEL already carries.
                if (!TextUtils.isEmpty(picketEntity2.getMsg()))
                    MsgDialogEnum.DRIVER_CANCEL.setMsg(picketEntity2.getMsg());
                DialogCommon.Builder(mActivity)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMsgDialogEnum(MsgDialogEnum.DRIVER_CANCEL)
                        .setConfirmClickListener((dialog, v) -> {
                            dialog.dismiss();
                            finishActivity("司机取消该订单");
                        }).show();
                break;
            case "/lastOrder/updateEndAddress":
                PicketEntity driverEndPoint = ((PicketEntity) eventBusMsg.getObject());
                MqttChangeEndPointBean mqttChangeEndPointBean = driverEndPoint.getDataBean(MqttChangeEndPointBean.class);
                // The new end point goes to the stored map bean when one exists, then to the end
                // marker and the order's predicted destination. Last, the callback is asked to
                // report the route for this order.
                if (mapBean!=null){
                    mapBean.setLastOrderPointEnd(mqttChangeEndPointBean.getLastOrderEndPoint());
                }
                baseMapDelegate.changeEndPointMark(mqttChangeEndPointBean.getLastOrderEndPoint());
                travelOrderResp.setPreDestLat(mqttChangeEndPointBean.getLastOrderEndPoint().getLat());
                travelOrderResp.setPreDestLng(mqttChangeEndPointBean.getLastOrderEndPoint().getLon());
                if (mITravelOrderDataCallBack != null) {
                    mITravelOrderDataCallBack.routeReport(travelOrderResp.getOrderId());
                }
                break;

            case "/passenger/refresh/order/data/of/background":
                try {
                    // Any exception, including a failed cast of the payload, is caught and logged.
                    // Without a callback, the order is reloaded through getOrderDetails instead.
                    TravleOrderResp backgroundOrderResp = (TravleOrderResp) eventBusMsg.getData();
                    if (mITravelOrderDataCallBack != null) {
                        mITravelOrderDataCallBack.refreshTravelOrder(backgroundOrderResp);
                    } else {
                        getOrderDetails();
                    }
                } catch (Exception e) {
                    LogUtil.d("background order refresh failed>>>" + e);
                }

                break;
            case "/order/crossCity/complete":
                PicketEntity continueOrdeEntity = (PicketEntity) eventBusMsg.getObject();
                // A missing payload ends handling without any dialog.
                if (continueOrdeEntity == null) return;
                final CrossCityBean crossCityBeanBean = continueOrdeEntity.getDataBean(CrossCityBean.class);
                if (crossCityBeanBean != null && !TextUtils.isEmpty(crossCityBeanBean.getOrderId())) {
                    // 同一订单只提示一次
                    for (String orderId : orderListTips) {
                        if (TextUtils.equals(orderId, crossCityBeanBean.getOrderId())) {
                            return;
                        }
                    }
                }
                if (crossCityBeanBean == null || travelOrderResp == null) {
                    break;
                }
                // The id is remembered only when the dialog is actually shown. For example, a
                // matching push with an empty message is not recorded, so a later push for the
                // same order that carries text can still show.
                if (crossCityBeanBean.getOrderId() != null && crossCityBeanBean.getOrderId().equals(travelOrderResp.getOrderId()) && !TextUtils.isEmpty(crossCityBeanBean.getMsg())) {
                    orderListTips.add(crossCityBeanBean.getOrderId());
                    DialogCommon.Builder(mActivity)
                            .setMsg(crossCityBeanBean.getMsg())
                            .setDismissAllDialog(true)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setConfirmClickListener("我知道了", (dialog, v) -> dialog.dismiss()).show();
                } else {
                    return;
                }
                break;
            case "/transport/route/report":
                final PicketEntity transport_routeReport = ((PicketEntity) eventBusMsg.getObject());
                if(transport_routeReport != null){
                    TravleOrderResp orderData = transport_routeReport.getDataBean(TravleOrderResp.class);
                    if(mITravelOrderDataCallBack != null && orderData != null){
                        mITravelOrderDataCallBack.routeReport(orderData.getOrderId());
                    }
                }
                break;
            case "/carOrder/exp/dispatch/instantOrder"://派单成功
                // Clearing this entity is the only effect of the dispatch push.
                researchPicketEntity = null;
                break;

            case "/carOrder/buscar/payTimeOut"://客车支付超时
                final PicketEntity buscarPayFailEntity = (PicketEntity) eventBusMsg.getObject();
                TravleOrderResp buscarPayFailResp = buscarPayFailEntity.getDataBean(TravleOrderResp.class);
                if (buscarPayFailResp == null) return;
                // The pushed order replaces the current one before the dialog appears, and
                // confirming calls getOrderDetails to reload it.
                travelOrderResp = buscarPayFailResp;
                DialogCommon.Builder(mActivity)
                        .setMsg(buscarPayFailEntity.getMsg())
                        .setAddStack(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setDismissAllDialog(true)
                        .setConfirmText(getString(R.string.adapter_confirm_dialog))
                        .setConfirmClickListener((dialog, v) -> {
                            dialog.dismiss();
                            getOrderDetails();
                        }).show();
                break;
            case "system_cancel_order":
                // Closes the screen without any order-id check.
                finishActivity("系统取消");
                break;
            case "/chainOrder/update":
                ChainOrderBean chainOrderBean = ((PicketEntity) eventBusMsg.getObject()).getDataBean(ChainOrderBean.class);
                // Only a push for the current order updates the map. If no map bean is stored yet,
                // handling stops without notifying the delegate.
                if (chainOrderBean.getOrderId().equals(travelOrderResp.getOrderId())) {
                    LogUtil.d("SCTX===ABC=======>", "推送 map=" + mapBean);
                    if (mapBean == null)
                        return;
                    mapBean.setStopLastOrder(true);
                    mapBean.setRelayState(true);
                    baseMapDelegate.notifyEndOrder(mapBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing here. The background-refresh branch without a callback and the pay-timeout
     * confirm both call it, so an override is what makes those reloads happen.
     */
    protected void getOrderDetails() {

    }

    /**
     * Empty hook that this class never calls.
     */
    protected void repeatCall() {

    }

    /** 显示订单状态 以及设置筋斗云运动 */
    public void setMapState(MapBean mapBean){
        // Without a map fragment the call is ignored and mapBean is not stored, so later events
        // keep using the previous bean.
        if (mapBean == null || mapFragment == null) return;
        this.mapBean = mapBean;
        // States 11 and 20 clear the map before setMapBean runs. States 10 and 70 clear inside
        // their own cases instead.
        if(mapBean.getMapState() == 11 || mapBean.getMapState() == 20)
            baseMapDelegate.clearMap();
        baseMapDelegate.setMapBean(mapBean);
        // Read before the switch but used only by state 10.
        MapBean.NearCarBean nearCarBean=mapBean.getNearCarBean();
        switch (mapBean.getMapState()) {
            case 10: //附近司机

                baseMapDelegate.clearMap();
                baseMapDelegate.addStartAndEndMark(mapBean);
                // The flags are set on the bean's own NearCarBean, which is put back before
                // nearCar reads the map bean.
                nearCarBean.setRelease(true);
                nearCarBean.setRefresh(false);
                nearCarBean.setShowNearCar(true);

                mapBean.setNearCarBean(nearCarBean);
                baseMapDelegate.nearCar(mapBean);
                break;

            case 11: //下单后
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                break;
            case 20://显示筋头云运动
                baseMapDelegate.addStartAndEndMark(mapBean);
                if (mapBean.getStartPoint() != null) {
                    baseMapDelegate.moveToCenter(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
                }

                // The radius is 15 dp converted to pixels for this screen's density. For example,
                // it becomes 45 px at a density of 3.0.
                baseMapDelegate.loadCircleAnimal(mapBean, DensityUtil.dp2px(this, 15));
                break;

            case 40://上车 可显示路线 可不显示
                baseMapDelegate.stopCircleAnimal();
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                // Without route results, the camera fits the full bean before the markers are
                // added. With results, the markers use the full bean, but the camera fits a fresh
                // bean that holds only the start point.
                if(!mapBean.getSctxBean().isShowMarkAndRouteRes()){
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                }else{
                    baseMapDelegate.addStartAndEndMark(mapBean);
                    MapBean mapBean1=new MapBean();
                    mapBean1.setStartPoint(mapBean.getStartPoint());
                    baseMapDelegate.showMapInScreen(mapBean1);
                }
                break;

            case 50://行程中
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.clearPoiMarkerMsg();
                // Marker text for the start and end is added only in the no-route case. The route
                // case fits the camera to the start point alone, as in state 40.
                if(!mapBean.getSctxBean().isShowMarkAndRouteRes()){//未得到路线
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                }else{
                    baseMapDelegate.addStartAndEndMark(mapBean);
                    MapBean mapBean1=new MapBean();
                    mapBean1.setStartPoint(mapBean.getStartPoint());
                    baseMapDelegate.showMapInScreen(mapBean1);
                }
                break;
            case 60://行程结束
                baseMapDelegate.clearHotMark(MarkerTitleEnum.START_MARKER);
                baseMapDelegate.clearHotMark(MarkerTitleEnum.END_MARKER);
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                baseMapDelegate.showUserLocation(false);
                // A null SctxBean counts as having no route results here.
                if(mapBean.getSctxBean()==null||mapBean.getSctxBean().isShowMarkAndRouteRes()==false) {
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                }else {
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                }
                break;
            case 70://查看详单中 显示路线
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                baseMapDelegate.clearMap();
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.addStartAndEndMark(mapBean);
                break;

        }
    }

    /**
     * One request object is reused for every upload. Each accepted fix overwrites its list and
     * url, and overwrites its order id when an order is set.
     */
    private UpLoadGpsResp upLoadGpsResp=new UpLoadGpsResp();
    /**
     * Within locationInfo this list receives one fix and is cleared right after the post call.
     */
    private List<MapLocation.Location> travelGpsList=new ArrayList<>();

    @Override
    public void locationInfo(MapLocation.Location location, boolean isFirst) {
        // Nothing is uploaded while the user has no login token.
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        if(location!=null) {
            LogUtil.d("location>travel>>locationInfo>"+location.toString()+">>>isFirst>>>>"+isFirst);
        }
        // Upload needs three things: no SOS alarm in progress, a stored map bean, and that bean
        // asking for GPS upload.
        if(!DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng()&&mapBean!=null&&mapBean.isUpLoadGPS()) {

            travelGpsList.add(location);
            // If no order is set yet, the request keeps the order id from the previous upload.
            if(travelOrderResp!=null)
                upLoadGpsResp.setOrderId(travelOrderResp.getOrderId());
            upLoadGpsResp.setGpsList(travelGpsList);
            upLoadGpsResp.setUrl("/mapService/passenger/uploadGps");
            HttpManager.getInstance().post(mActivity,upLoadGpsResp);
            travelGpsList.clear();

        }

    }

    @Override
    public void locationInfoList(List<MapLocation.Location> locations) {
    }

    private ITravelOrderDataCallBack mITravelOrderDataCallBack;

    /**
     * The stored callback takes refreshTravelOrder and routeReport calls. While it is null,
     * background refresh falls back to getOrderDetails and route reports are skipped.
     */
    public void setTravelOrderDataCallBack(ITravelOrderDataCallBack iTravelOrderDataCallBack) {
        mITravelOrderDataCallBack = iTravelOrderDataCallBack;
    }

    /**
     * The string argument is not used. Both overloads stop the delegate's timer and SCTX before
     * finishing, and they need baseMapDelegate to be set.
     */
    public void finishActivity(String s){
        baseMapDelegate.stopTimer();
        baseMapDelegate.destroySCTX();
        finish();
    }
    public void finishActivity(){
        baseMapDelegate.stopTimer();
        baseMapDelegate.destroySCTX();
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initEvent, asks DialogCommon to clean its dialogs, and
        // drops the fragment references.
        MapInfoManager.getInstance().removeLocationListener(this);
        DialogCommon.getInstance().cleanDialog();
        this.fragmentManager=null;
        this.transaction=null;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
