/*
 * Drives the confirm-call screen for a special-car trip. It reads an estimate from the fragment
 * arguments, draws the start marker, route and nearby cars on the map, and asks the presenter for
 * a price. The reply arrives in estimatePriceComplete, which calls setView to fill the distance,
 * time, price and coupon fields and place the end marker. The fields orderLocation, estimateResp,
 * payType and routeMsgEntitys hold the shared trip state, and the search, pay-type and date-picker
 * results update them. Pressing call runs the login, health, reservation-time and distance checks
 * in turn before the presenter places the order, and a successful reply goes to the registered
 * ITravleOrderCallBack.
 */
package com.pellatia.wsjc.specialcar.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.ITravleOrderCallBack;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.HzHealthyBizUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.AdapterDialogUtils;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.specialcar.R;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarCallContract;
import com.pellatia.wsjc.specialcar.mvp.module.SpecialcarCallModule;
import com.pellatia.wsjc.specialcar.mvp.presenter.SpecialcarCallPresenter;
import com.pellatia.wsjc.travel.view.ConfirmCallView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.Date;

/**
 * Acts as the View of SpecialcarCallContract; the presenter reports back through
 * estimatePriceComplete and callOrderComplete.
 */
public class SpecialcarCallFragment extends AbsBasePassengerFragment<SpecialcarCallModule, SpecialcarCallPresenter> implements SpecialcarCallContract.View{
    private String TAG = "SpecialcarCallFragment";

    @BindView(R.id.view_specialcar_confirm_call)
    ConfirmCallView view_specialcar_confirm_call;

    private DatePickerDialog datePickerDialog;
    /**
     * Holds the latest estimate. It starts as the one from the arguments and is replaced by each
     * presenter reply in setView, so it can become null after a failed estimate.
     */
    private EstimateResp estimateResp;
    /**
     * The trip being ordered: start, end, order type, times and pay type. It is refreshed from
     * each successful estimate, and the search and date-picker results edit it in place.
     */
    private OrderLocation orderLocation;
    /**
     * Starts as BALANCE_PAY once an estimate is loaded and changes only through the pay-type
     * selection result (request code 107).
     */
    private int payType;

    /**
     * Rebuilt by getMapBean on every route reset. setView and nearCar reuse the same instance
     * afterwards.
     */
    MapBean mapBean;//地图信息

    /**
     * Kept as a field only so onDestroyView can dismiss the distance tip if it is still open.
     */
    private AlertDialog callTipDialog;
    private ITravleOrderCallBack iTravleOrderCallBack;
    /**
     * Receives the order after a successful call. If it is never set, a successful reply is not
     * forwarded anywhere.
     */
    public void setiTravleOrderCallBack(ITravleOrderCallBack iTravleOrderCallBack) {
        this.iTravleOrderCallBack = iTravleOrderCallBack;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        initAlarmSos();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_specialcar_call;
    }

    @Override
    public void initData() {
        // With no arguments nothing is loaded and the map stays empty.
        Bundle bundle = getBundle();
        if(bundle == null)
            return;

        estimateResp = (EstimateResp) bundle.getSerializable("EstimateResp");
        if(estimateResp != null) {
            orderLocation = estimateResp.getOrderLocation();
            // Each newly opened screen starts with personal balance payment. The pay-type picker
            // is the only thing that changes it.
            payType = PayEnum.BALANCE_PAY.getValue();
        }
        // Returns at once when the arguments held no estimate, because orderLocation is still
        // null.
        resetRouteSearchAndEstimatePrice();
    }

    @Override
    public void initEvent() {
        // The observer is bound to this fragment's lifecycle, so events stop arriving once the
        // fragment is destroyed.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                SpecialcarCallFragment.this.onEvent(eventBusMsg);
            }
        });
    }

    /**
     * Only the HOME_SOS_CHANGE_VIEW tag is handled; any other tag is logged and ignored.
     */
    public void onEvent(EventBusMsg event) {
        LogUtil.w(TAG,isHidden()+"==========SpecialcarCallFragment============>"+event.getTag());
        switch (event.getTag()) {
            case "HOME_SOS_CHANGE_VIEW":
                view_specialcar_confirm_call.resetSecurityCenterView();
                break;
        }
    }

    /** 获取地图Bean */
    private MapBean getMapBean(){
        // Always creates a new MapBean and stores it in the field as well as returning it, so
        // callers may ignore the return value.
        mapBean = new MapBean();
        mapBean.setMapState(10);

        // Falls back to the location carried by the current estimate when none has been set yet.
        if(orderLocation == null)
            orderLocation = estimateResp.getOrderLocation();
        // Only the RESERVE_FAST order type is flagged as an appointment on the map.
        mapBean.setIspAppointment(orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue());
        mapBean.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(),orderLocation.getStartAdCode()));
        mapBean.setStartAddr(orderLocation.getStartAddress());
        mapBean.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(), orderLocation.getEndLon(),orderLocation.getEndAdCode()));
        mapBean.setEndAddr(orderLocation.getEndAddress());
        return mapBean;
    }

    /** 重置路径规划和预估价 */
    private void resetRouteSearchAndEstimatePrice(){
        // Without a trip location there is nothing to route, so the map and price are left
        // unchanged.
        if(orderLocation == null)
            return;

        getMapBean();

        // Clears the previous markers and route before drawing the new start point, so changing
        // the start or end does not leave stale markers behind.
        baseMapDelegate.clearMap();
        showProgressDialog("加载中");
        // Only the start marker is drawn here. The end marker waits for the estimate, because
        // setView needs the estimated duration to show on it.
        baseMapDelegate.poiMarkerMsg("startMark",mapBean,onPoiMarkerClickListener);
        // The route search answers asynchronously. A null route result skips the estimate, which
        // leaves the loading dialog open.
        baseMapDelegate.routeSearch(mapBean, new IDriverRouteListener() {
            @Override
            public void driveRouteInfo(MapRouteMsgEntity mapRouteMsgEntity) {
                if(mapRouteMsgEntity != null) {
                    routeMsgEntitys = mapRouteMsgEntity;
                    // The route is cached first so that resetEstimatePrice and setView can reuse
                    // its distance and duration without searching again.
                    mPresenter.estimatePrice((Activity) mContext, mapRouteMsgEntity,orderLocation);
                }
            }
        });

        // Converts the order type into a service type so that the nearby-car query shows cars for
        // that service.
        mapBean.setServiceType(ServiceType.valueType(orderLocation.getOrderType()).getValue());
        LogUtil.e(TAG," mapBean="+mapBean.getServiceType()+" orderLocation.getOrderType()="+orderLocation.getOrderType());
        // Marks the nearby-car request as a release without refresh before handing the same
        // MapBean to nearCar.
        MapBean.NearCarBean nearCarBean = mapBean.getNearCarBean();
        nearCarBean.setRelease(true);
        nearCarBean.setRefresh(false);
        baseMapDelegate.nearCar(mapBean);
    }

    /**
     * Re-prices using the cached route and the current orderLocation, for example after the pay
     * type changes or the estimate is retried. It does not search the route again.
     */
    private void resetEstimatePrice(){
        mPresenter.estimatePrice((Activity) mContext, routeMsgEntitys,orderLocation);
    }


    @Override
    public void estimatePriceComplete(EstimateResp resp, int code, String msg) {
        dismissLoading();
        // Persists the reply, even a null one, before updating the view, so the estimate can be
        // read back elsewhere.
        SharedPreferencesUtils.savePersistence("ESTIMATE_RESP", resp);
        setView(resp);
    }

    @Override
    public void callOrderComplete(TravleOrderResp r, String extra, int code, String msg) {
        // Codes 1, 1300 and 4000 are all handled as a placed order. The start and end from this
        // screen are copied into the response before it is passed on.
        if(code == 1 || code == 1300 || code == 4000){
            if(orderLocation != null){
                r.setStartAddr(orderLocation.getStartAddress());
                r.setEndAddr(orderLocation.getEndAddress());
                r.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode()));
            }

            r.setOrderStatus(UserStateEnum.CALLING.getValue());
            CarTypeManage.getInstance().orderStatus = r.getOrderStatus();
            // Only the enterprise pay type is written into the response; personal payment leaves
            // the response's own pay type as it was.
            if(payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()){
                r.setPayType(PayEnum.ENTERPRISE_VEHICLE_PAY.getValue());
            }
            if(iTravleOrderCallBack != null)
                iTravleOrderCallBack.travleOrder(r);
        }else if(code == 1001) {
            DialogUtil.enterpriseVehicleDialog((Activity) mContext);
        }else{
            ToastUtils.showToast(msg);
        }
    }

    /**
     * Tapping a marker opens the address search. The start marker uses request code 100 and the
     * end marker uses 101 with the search extra, and onActivityResult handles each result.
     */
    private OnPoiMarkerClickListener onPoiMarkerClickListener = new OnPoiMarkerClickListener() {
        @Override
        public void onPoiMarkerClick(String markerTag) {
            if(!Utils.enableClick())return;
            if(markerTag == "startMark"){
                ARouter.getInstance().build("/main/activity/search").navigation((Activity) mContext, 100);
            }else if(markerTag == "endMark"){
                ARouter.getInstance().build("/main/activity/search").withInt("search",101).navigation((Activity) mContext, 101);
            }
        }
    };

    /**
     * Last route returned by routeSearch. It stays null until the first route result arrives.
     */
    private MapRouteMsgEntity routeMsgEntitys;

    /**
     * Fills the confirm view from an estimate and then places the end marker. Every branch ends by
     * drawing that marker, so the map is complete even when no price is available.
     */
    public void setView(EstimateResp estimateResp){
        this.estimateResp = estimateResp;
        // The enterprise option appears only when the user is bound to an enterprise and the
        // estimate allows enterprise payment (state 1).
        view_specialcar_confirm_call.setEnterpriseVehicle(DeviceManager.getInstance().getUserBaseInfo().isBindEnterprise() && estimateResp != null && estimateResp.getEntPayAllowState()==1);
        // With no estimate, the end marker shows the route's duration instead of an estimated one.
        if(estimateResp == null){
            mapBean.setEstimateTime(routeMsgEntitys.getDuration());
            baseMapDelegate.poiMarkerMsg("endMark",mapBean,onPoiMarkerClickListener);
            return;
        }
        // Code -17005 shows the "service not yet open in this city" message in place of a price.
        if(estimateResp.getCode() == -17005){
            view_specialcar_confirm_call.setEstimateError("当前城市未开通服务，敬请期待");
            mapBean.setEstimateTime(routeMsgEntitys.getDuration());
            baseMapDelegate.poiMarkerMsg("endMark",mapBean,onPoiMarkerClickListener);
            return;
        }

        // Takes the trip location from the estimate and reapplies the selected pay type, so later
        // orders carry the user's choice.
        orderLocation = estimateResp.getOrderLocation();
        orderLocation.setPayType(payType);
        LogUtil.w(estimateResp.getDistance()+"=======时间转换======>"+estimateResp.getDuration());
        //设置预估公里
        String km = StandardDataUtils.standardDistance(1,estimateResp.getDistance());
        String time = StandardDataUtils.standardTime(1,(int)estimateResp.getDuration(),true);
        LogUtil.w(km+"=======时间转换======>"+time);
        view_specialcar_confirm_call.setEstimateKilometreTimeText(km,time);

        //实时单不显示预约时间
        String appointmentText = CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType())? "" :TimeUtils.getMDHm(orderLocation.getMakerDate());
        view_specialcar_confirm_call.setAppointmentText(appointmentText);
        //设置呼叫按钮
        view_specialcar_confirm_call.setCallOrderText("呼叫"+ServiceType.valueType(CarTypeManage.getInstance().serviceType).getName());
        //设置预估价
        String money = "约"+(estimateResp.isRequestSuccessful() ? StandardDataUtils.standardPrice(2,(estimateResp != null && estimateResp.getConcessionarAmount() > 0)?estimateResp.getConcessionarAmount():0.0):"--")+"元";
        // The colour and size span runs from index 1 to length-1, which covers only the number.
        // For example, "约25.00元" has length 7, so the span covers "25.00" and leaves out 约 and 元.
        view_specialcar_confirm_call.setEstimatePriceText(StringUtils.setTextColorSize(money,ContextCompat.getColor(mContext,R.color.wsres_user_theme),1,money.length() - 1,1.8f,1,money.length() - 1));

        //优惠券显示
        if(estimateResp.getDiscountMoney() > 0){
            view_specialcar_confirm_call.setCouponPrice("券已减"+StandardDataUtils.standardPrice(2,estimateResp.getDiscountMoney())+"元");
        }else {
            view_specialcar_confirm_call.setCouponPrice("");
        }

        // On the success path the end marker shows the estimate's duration rather than the
        // route's.
        mapBean.setEstimateTime(estimateResp.getDuration());
        baseMapDelegate.poiMarkerMsg("endMark",mapBean,onPoiMarkerClickListener);
    }

    @OnClick({13846, 18797, 18796, 18774, 18798, 18549, 15266, 13162})
    @Optional
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are ignored by Utils.enableClick.
        if(!Utils.enableClick()) return;

        // The call button runs its checks in order. Each check returns true when it has taken
        // over, by showing login, a health check, the time picker or a distance tip, and that
        // stops the call for this tap.
        if(v.getId() == R.id.btn_call){
            SensorsDataPutMange.callPageClickWSDataTrack(orderLocation,estimateResp);
            if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
                ILoginDelegate delegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                delegate.userLogin(mContext,0,"确认呼叫");
                return;
            }
            // When a health check is needed, the check continues asynchronously and its callback
            // runs only the distance check before calling. The reservation-time check is not
            // repeated on that path.
            if (checkHealthy()){
                return;
            }
            if(checkOverTime()){
                return;
            }
            if(checkDistance()){
                return;
            }
            callOrder();
        }else if(v.getId() == R.id.txt_select_make_time){
            LogUtil.w("onClick", "============点击事件");
            showDatePickerDialog();
        }else if(v.getId() == R.id.tv_not_carpool_price
                || v.getId() == R.id.iv_estimate_details){
            startEstimateDetails();
        }else if(v.getId() == R.id.txt_taxi_estimate){
            resetEstimatePrice();
        }else if(v.getId() == R.id.txt_enterprise_vehicle_personal){
            // The selected pay type comes back in onActivityResult under request code 107.
            ARouterManager.startActivityForResultWithInt((Activity) mContext, "/app/system/SelectPayType", "payType", payType, 107);
        }else if(v.getId() == R.id.adapter_security_center_imgBtn_location){
            baseMapDelegate.moveToSpecifyPoint(orderLocation.getStartLat(),orderLocation.getStartLon(),orderLocation.getEndLat(), orderLocation.getEndLon());
        }
    }

    /**
     * Sends the current estimate, with its order location, to the presenter; the result comes back
     * in callOrderComplete.
     */
    private void callOrder(){
        mPresenter.callOrder(getActivity(),estimateResp);
    }

    /**
     * Applies only to reserved orders. When 5 minutes (1000*60*5 = 300000 ms) or more have passed
     * since the chosen start time, the date picker opens so the user can choose again.
     */
    private boolean checkOverTime(){
        if(!CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType())) {
            if (System.currentTimeMillis() - orderLocation.getStartDate() >= 1000 * 60 * 5) {//时间戳超时要求重新预约时间 处理
                showDatePickerDialog();
                return true;
            }
        }
        return false;
    }

    /**
     * With no trip location the check passes and does not block the call.
     */
    private boolean checkDistance(){
        if(orderLocation == null)
            return false;
        int distance = baseMapDelegate.calculateLineDistance(0.0,0.0,orderLocation.getStartLat(), orderLocation.getStartLon());
        // Above the DistanceLine threshold a tip dialog is shown and the tap is consumed. The call
        // then depends on which button the user presses.
        if(distance > Constant.ConstantValue.DistanceLine){
            // The first action dismisses the tip and reopens the start-point search (request code
            // 100). The second dismisses it and calls anyway.
            callTipDialog = AdapterDialogUtils.getInstance().createCallTipDialog(mContext,orderLocation.getStartAddress(),
                    StandardDataUtils.standardDistance(2,distance)+"km",(dialog, view) -> {
                        dialog.dismiss();
                        ARouter.getInstance().build("/main/activity/search").withInt("search",100).navigation((Activity) mContext, 100);
                    } , (dialog, view) -> {
                        dialog.dismiss();
                        callOrder();
                    });
            callTipDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Returns true whenever a health check is needed, even before the check has answered. The
     * actual call then happens only in healthAction.
     */
    private boolean checkHealthy(){
        if(HzHealthyBizUtils.getInstance().isNeedCheckPhone()) {
            // 健康校验通过后再校验上车点距离，然后叫车
            HzHealthyBizUtils.getInstance().requestHzHealthyByAreaCodeAndPhone(getActivity(),
                    DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode(), 1,
                    new HzHealthyBizUtils.HzHealthyCallBack() {
                        @Override
                        public void healthAction() {
                            // On a healthy result the flow picks up at the distance check, as the
                            // click handler would.
                            if(checkDistance()){
                                return;
                            }
                            callOrder();
                        }

                        @Override
                        public void unhealthyAction(String url) {
                            // An unhealthy result with no URL does nothing further. Otherwise the
                            // URL opens in the web page screen.
                            if (TextUtils.isEmpty(url)){
                                return;
                            }
                            WebConfigInfo webInfo = new WebConfigInfo();
                            webInfo.setTitle("");
                            webInfo.setWebUrl(url);
                            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webInfo);
                        }
                    });
            return true;
        }
        return false;
    }

    /**
     * The dialog is created once and reused. Its day and minute limits come from preferences, with
     * defaults of 3 and 30.
     */
    private void showDatePickerDialog(){
        LogUtil.w("onClick", "============点击事件"+(datePickerDialog == null));
        // Only the first creation calls show; later calls reset the existing dialog to the current
        // time instead.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(mContext,
                    SharedPreferencesUtils.getInt("reserveTimeLimitDay", 3),
                    SharedPreferencesUtils.getInt("reserveTimeLimitMinut", 30), true);
            datePickerDialog.show();
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date date, Date mSelectDate, String dateText, boolean isNow) {
                    long makerDate = mSelectDate.getTime();
                    long startDate = date.getTime();
                    // "Now" stores 0 for both the maker date and the start date.
                    if(isNow){
                        startDate = makerDate = 0;
                    }
                    orderLocation.setMakerDate(makerDate);
                    orderLocation.setStartDate(startDate);
                    view_specialcar_confirm_call.setAppointmentText(isNow?"现在出发":TimeUtils.getMDHm(mSelectDate));
                }
            });
        } else if(datePickerDialog.isShowing())
            return;
        else {
            // Resets the dialog's time to the present moment when it is reopened.
            datePickerDialog.reset(new Date());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if(resultCode != Activity.RESULT_OK || data == null)
            return;
        // Results that arrive while another car service is active are dropped, so they do not
        // change this trip.
        if(!CarTypeManage.getInstance().isSpecialcarService())
            return;

        SearchBean p;
        // Request code 100 sets a new start point and routes again. Request code 101 sets a new
        // end point, marks the order as ready to call, stores the location in the estimate and
        // routes again.
        if(requestCode == 100){
            p = (SearchBean) data.getSerializableExtra("SearchBean");
            orderLocation.setStartSearchBean(p);
            baseMapDelegate.selectStartPoint(p.getMapSearchEntity());
            resetRouteSearchAndEstimatePrice();
        }else if(requestCode == 101){
            p = (SearchBean) data.getSerializableExtra("SearchBean");
            orderLocation.setEndSearchBean(p);
            // Also writes the updated location into the current estimate, so callOrder sends the
            // new end point even before the new estimate arrives.
            orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
            if(estimateResp != null)
                estimateResp.setOrderLocation(orderLocation);
            resetRouteSearchAndEstimatePrice();
        }else if(requestCode == 107){
            payType = data.getIntExtra("payType",PayEnum.BALANCE_PAY.getValue());
            view_specialcar_confirm_call.setEnterpriseVehicleText(payType == PayEnum.BALANCE_PAY.getValue() ? "个人支付" : "企业支付");
            if(orderLocation != null){
                orderLocation.setPayType(payType);
            }
            resetEstimatePrice();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Before super, which unbinds the views.
        view_specialcar_confirm_call.clearAnim();
        super.onDestroyView();

        // Dismissed after the views are torn down so that the tip does not outlive the screen that
        // showed it.
        if (callTipDialog != null) {
            callTipDialog.dismiss();
            callTipDialog = null;
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public boolean onBackPressed(){
        return super.onBackPressed();
    }

    /**
     * Opens the estimate-detail page in the web page screen, passing trip parameters in the query
     * string built by H5ParamsReq.
     */
    private void startEstimateDetails(){
        TalkingDataManage.getInstace().setEvent("c_accounting_rules","点击快车预估明细");
        // Estimate and location fields are added only when they exist. The pay type is sent only
        // for enterprise payment.
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        if(estimateResp != null){
            h5ParamsReq.append("distance",estimateResp.getDistance());
            h5ParamsReq.append("duration",estimateResp.getDuration());
            h5ParamsReq.append("startDate",""+estimateResp.getEstimateStartTime());

            if(payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue())
                h5ParamsReq.append("payType",payType);
        }

        if(orderLocation != null){
            h5ParamsReq.append("areaCode",orderLocation.getStartAdCode());
            h5ParamsReq.append("orderType",orderLocation.getOrderType());
            h5ParamsReq.append("accountCategory",ServiceType.valueType(orderLocation.getOrderType()).getValue());
            // Scene type 2 maps to 接机 and 3 to 送机; any other value sends an empty name.
            String sceneName = "";
            if(orderLocation.getScenesType() == 2)
                sceneName = "接机";
            else if(orderLocation.getScenesType() == 3)
                sceneName = "送机";
            h5ParamsReq.append("service_scene",sceneName);
            // is_replace is "1" when a contact phone is set and "0" otherwise.
            h5ParamsReq.append("is_replace",TextUtils.isEmpty(orderLocation.getContactPhone())?"0":"1");
        }

        // The base URL comes from the load balancer, so the page is served from whichever host it
        // currently selects.
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/static/html/estimatePrice.html?"+ h5ParamsReq.build();
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setTitle("预估明细");
        webConfigInfo.setWebUrl(url);
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
    }

    /**
     * Wires the security-center location button to frame both the start and end points. It does
     * nothing while the map delegate is null.
     */
    private void initAlarmSos(){
        view_specialcar_confirm_call.getSecurityCentterView().setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public void locationClick() {
                if(baseMapDelegate != null){
                    baseMapDelegate.moveToSpecifyPoint(orderLocation.getStartLat(),orderLocation.getStartLon(),orderLocation.getEndLat(), orderLocation.getEndLon());
                }
            }
        });
    }

}
