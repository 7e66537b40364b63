/*
 * Runs the booking screen for a fast-car ride: the rider picks a pickup time, a start and a
 * destination, and the screen then opens the confirm-call page with the finished order draft. All
 * steps share one OrderLocation draft. initData fills it from intent extras or from the device's
 * last geocoded or raw location. The time dialog's callback writes the time and order type into
 * it, and start and destination picks come back through onActivityResult under request codes 100
 * and 101. After a destination pick, a fence lookup either opens a fence-selection page (request
 * 109) or goes straight to toCallActivity, which stamps the status and source and navigates on. A
 * non-empty agencyNumber extra switches the screen and the order into offline-store mode.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.bean.resp.IMResp;
import com.pellatia.wsjc.fast.mvp.contract.FastBookingContract;
import com.pellatia.wsjc.fast.mvp.module.FastBookingModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastBookingPresenter;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.Date;
import java.util.List;

import org.slf4j.LoggerFactory;

public class FastBookingActivity extends AbsMVPActivity<FastBookingModule, FastBookingPresenter>
        implements FastBookingContract.View, DatePickerDialog.OnSureLisener {

    @BindView(R2.id.fast_booking_txt_welcome)
    TextView textView;

    @BindView(R2.id.fast_booking_sub_textView)
    TextView subTextView;

    @BindView(R2.id.fast_booking_homeSelectAddressView)
    MainSelectAddressView viewHomeSelectAddress;

    @BindView(R2.id.fast_booking_securityCenterView)
    SecurityCenterView mSecurityCenterView;

    @BindView(R2.id.top_bg_imageView)
    ImageView topImageView;

    private DatePickerDialog datePickerDialog;

    /**
     * The shared order draft that every step edits; toCallActivity and imDataToView pass it to the
     * confirm-call route.
     */
    public OrderLocation orderLocation;
    /**
     * initData replaces this with the EntranceSourse extra when one is present, and toCallActivity
     * copies it onto the order.
     */
    private String sourseType = "SOURSE_TYPE_MAIN_HOME";//默认首页

    /**
     * These four are set only when the intent carries extras. A non-empty agencyNumber selects the
     * offline-store layout in initData and adds the store fields in toCallActivity.
     */
    private String dispatchAgencyId;
    private String agencyNumber;
    private String managerUserId;//调度员ID
    private String agencyName;

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar(){
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_booking;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        textView.getPaint().setFakeBoldText(true);
        mSecurityCenterView.setVisibleLocation(false);

        showDatePickerDialog();

        // The security widget is told this is the fast service, with an empty order id and a no-op
        // location click.
        mSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {

            @Override
            public int receiptBussinessType() {
                return ServiceType.FAST.getValue();
            }

            @Override
            public void locationClick() {

            }

            @Override
            public String receiptOrderId() {
                return "";
            }
        });

        viewHomeSelectAddress.setViewOnClickCommon(new MainSelectAddressView.ViewOnClickCommon() {
            @Override
            public void onViewClick(View v) {
                // Destination tap: requires login, then a chosen time, then a real start address
                // before it opens the waypoint search.
                if (v.getId() == R.id.fast_service_txt_end_location) {//目的地
                    if (CheckLoginUtil.checkLogin(mActivity, "选择终点")){
                        return;
                    }

                    // A makerDate of 0 reopens the time picker and records a tracking event
                    // instead of opening the search.
                    if (orderLocation.getMakerDate() == 0) {
                        showDatePickerDialog();
                        FastSensorsDataPutMange.getVisitTimePopDataTrack();
                        return;
                    } else {
                        // This is the placeholder that newOrderLocation writes when no device
                        // address was found, so the rider must pick a start first.
                        if (TextUtils.equals(orderLocation.getStartAddress(), "请选择起点")) {
                            ToastUtils.showToast("请选择起点");
                            return;
                        }

                        MapInfoManager.getInstance().isLocationSuccess();
                        // Request code 101 brings the pick back into the destination branch of
                        // onActivityResult.
                        ARouter.getInstance().build("/main/search/waypoint")
                                .withInt("search", 101)
                                .withInt("search_address_fromwhere", ServiceType.FAST.getValue())
                                .navigation(mActivity, 101);
                    }
                } else if (v.getId() == R.id.main_address_start_location) {//起点
                    if (CheckLoginUtil.checkLogin(mActivity, "选择起点")){
                        return;
                    }
                    // Start tap wraps the current draft as the start of a SearchBean, so the
                    // fence-select page opens at the present pickup point; the result returns
                    // under code 100.
                    SearchBean searchBean = new SearchBean();
                    searchBean.setStartSearchBean(orderLocation);

                    ARouter.getInstance().build("/fast/fenceselect").
                            withInt("search", 100).
                            withSerializable("SearchBean", searchBean)
                            .navigation(FastBookingActivity.this, 100);

                } else if (v.getId() == R.id.adapter_service_ll_select_time) {//时间选择
                    showDatePickerDialog();
                    FastSensorsDataPutMange.getVisitTimePopDataTrack();
                }
            }
        });

        viewHomeSelectAddress.setTimeViewVisible(View.VISIBLE);
    }

    @OnClick({R2.id.adapter_service_rl_start_location, R2.id.adapter_service_txt_end_location,
            R2.id.adapter_service_ll_select_time, R2.id.fast_booking_img_back})
    @Optional
    void onClick(View view) {
        if (!Utils.enableClick()) return;

        if (view.getId() == R.id.fast_booking_img_back){
            finish();
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        Intent  intent =  getIntent();
        Bundle  bundle = intent.getExtras();
        if (bundle==null){
            newOrderLocation();
        }else{
            orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
            // A passed-in draft is used only if it has a start address; otherwise a fresh one is
            // built from the device location.
            if (orderLocation == null || TextUtils.isEmpty(orderLocation.getStartAddress())) {
                newOrderLocation();
            } else {
                viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddress());
                // A passed-in draft is always reset to the reserve type here; the time dialog
                // later switches it to realtime if immediate use is chosen.
                orderLocation.setOrderType(OrderTypeEnum.RESERVE_FAST.getValue());

                // The tip text prefers the area-best spot flag, then the nearest recommended spot
                // flag, and is blank otherwise.
                if (orderLocation.isWsRecommendSpot()) {
                    viewHomeSelectAddress.setStartTipText("当前区域内最佳上车位置");
                } else {
                    viewHomeSelectAddress.setStartTipText(orderLocation.isRecommendSpot() ? "为您推荐最近上车点":"");
                }
            }

            dispatchAgencyId = intent.getStringExtra("STATION_ID_NUMBER");
            agencyNumber = intent.getStringExtra("STATION_AGENCY_NUMBER"); //线下店编码
            managerUserId = intent.getStringExtra("STATION_MANAGE_ID_NUMBER");
            agencyName = intent.getStringExtra("STATION_NAME");
            // The default home source is kept when the extra is absent.
            sourseType = bundle.getString("EntranceSourse", sourseType);

            // An empty store code shows the normal booking header. A store code shows the store
            // header, hides the sub text and moves the address view.
            if (TextUtils.isEmpty(agencyNumber)){
                topImageView.setBackgroundResource(R.mipmap.fast_bg_booking);
                textView.setText("欢迎使用预约用车");
                subTextView.setVisibility(View.VISIBLE);
            }else{
                topImageView.setBackgroundResource(R.mipmap.fast_shop_bg_booking);
                textView.setText("欢迎向线下店下单");
                subTextView.setVisibility(View.GONE);
                setHomeSelectAddressView();
            }
        }
    }

    /**
     * Gives the address view fixed margins in store mode. The cast works only when its parent is a
     * LinearLayout; any exception is printed and the layout is left as it was.
     */
    private void setHomeSelectAddressView(){
        try{
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) viewHomeSelectAddress.getLayoutParams();
            linearLayoutParams.setMargins((int) getResources().getDimension(R.dimen.wsresx10),
                    (int) getResources().getDimension(R.dimen.wsresx64),
                    (int) getResources().getDimension(R.dimen.wsresx10),
                    0);
            viewHomeSelectAddress.setLayoutParams(linearLayoutParams);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the security hints again on every resume; the presenter answers through
        // querySecurityHintConfComplete.
        mPresenter.querySecurityHintConf(this);
    }

    /**
     * Builds the start in three tiers: first the geocoded start, then the raw location's name,
     * area code and coordinates if the geocoded address is empty, and finally the placeholder that
     * blocks the destination search. For example, an empty geocoded address with a located name
     * "X" gives start "X" with the raw coordinates.
     */
    private void newOrderLocation() {
        orderLocation = new OrderLocation();
        orderLocation.setStartAdCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode());
        orderLocation.setStartAddress(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAddress());
        orderLocation.setStartLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
        orderLocation.setStartLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
        orderLocation.setOrderType(OrderTypeEnum.RESERVE_FAST.getValue());

        //判断抽象的geo信息是否为空
        if (TextUtils.isEmpty(orderLocation.getStartAddress())){
            orderLocation.setStartAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getName());
            orderLocation.setStartAdCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            orderLocation.setStartLat(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
            orderLocation.setStartLon(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
        }

        if (TextUtils.isEmpty(orderLocation.getStartAddress())) {
            orderLocation.setStartAddress("请选择起点");
        }
        viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddress());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (!(requestCode == 100 ||
                    requestCode == 101 ||
                    requestCode == 109)) {
                return;
            }

            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (searchBean == null) {
                return;
            }

            // Start pick: the bean's name becomes the start text and the input way is marked as
            // manual search.
            if (requestCode == 100) {//起点
                orderLocation.setStartSearchBean(searchBean);//包括AdCode
                orderLocation.setDeparture_input_way("手动搜索");
                viewHomeSelectAddress.setStartAddressText(searchBean.getName());

                if (searchBean.isWsRecommendSpot()) {
                    viewHomeSelectAddress.setStartTipText("当前区域内最佳上车位置");
                }else {
                    // The tip reads isRecommendSpot before the next line clears it, so the flag as
                    // it stood before this pick decides the text.
                    viewHomeSelectAddress.setStartTipText(orderLocation.isRecommendSpot() ? "为您推荐最近上车点":"");
                }
                //清除推荐上车点标志
                orderLocation.setRecommendSpot(false);
            } else if (requestCode == 101) {//目的地
                Log.e("Map","onActivityResult");
                // Destination pick: the end and any passing points are stored before the fence
                // check, so the fence page can read them from the draft.
                orderLocation.setEndSearchBean(searchBean);//包括EndAdCode
                if (searchBean != null && searchBean.getPassingPointMap()!=null){
                    orderLocation.setPassingPointMap(searchBean.getPassingPointMap());
                }

                checkEndLocationFence(searchBean);
            }  else if (requestCode == 109){
                // Code 109 comes from the fence page opened in checkEndLocationFence; its bean
                // becomes the final destination.
                toCallActivity(searchBean);
            }
        }
    }

    /**
     * Asks whether the destination lies in any fence polygon. A non-empty list opens the fence
     * page with the draft's end under code 109; an empty list or a failed request goes straight to
     * ordering.
     */
    private void checkEndLocationFence(SearchBean searchBean){
        UpdateInfoUtils.getEndLocationFenceId(mActivity, searchBean.getAdCode(), searchBean.getLat(), searchBean.getLon(),
                new HttpOnNextListener<List<MapPolygonBean>>() {
                    @Override
                    public void onNext(List<MapPolygonBean> mapPolygonBeans) {
                        if (mapPolygonBeans!=null && !mapPolygonBeans.isEmpty()){
                            SearchBean swapBean = new SearchBean();
                            swapBean.setEndSearchBean(orderLocation);
                            ARouter.getInstance().build("/fast/fenceselect").
                                    withInt("search", 101).
                                    withSerializable("SearchBean", swapBean)
                                    .navigation(mActivity, 109);
                        }else{
                            toCallActivity(searchBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        toCallActivity(searchBean);
                    }
                });
    }

    /**
     * Overwrites the end with the given bean and marks READY_CALL both on the draft and in
     * CarTypeManage. Both branches open the same confirm route and pass this class's simple name
     * as FINISH_ACTIVITY_NAME.
     */
    private void toCallActivity(SearchBean searchBean){
        orderLocation.setEndSearchBean(searchBean);
        orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue()); //设置预约用车状态
        orderLocation.setSourseType(sourseType);
        CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue(); //设置预约用车状态
        if (TextUtils.isEmpty(agencyNumber)){
            ARouter.getInstance().build("/fast/confirm/call")
                    .withSerializable("OrderLocation", orderLocation)
                    .withString("FINISH_ACTIVITY_NAME",getClass().getSimpleName())
                    .navigation(FastBookingActivity.this);

        }else{
            //线下叫车
            orderLocation.setAgencyNumber(agencyNumber);//线下店编码
            // Store mode also copies the manager, agency id and name, turns on IM chat (1) and
            // sets order channel 3.
            orderLocation.setManagerUserId(managerUserId);
            orderLocation.setDispatchAgencyId(dispatchAgencyId);
            orderLocation.setAgencyName(agencyName);
            orderLocation.setIsImChat(1);//开启IM聊天
            if (!TextUtils.isEmpty(agencyNumber)) {
                orderLocation.setOrderChannel(3);//下单来源：线下门店
            }
            CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
            ARouter.getInstance().build("/fast/confirm/call")
                    .withSerializable("OrderLocation", orderLocation)
                    .withString("FINISH_ACTIVITY_NAME",getClass().getSimpleName())
                    .navigation(FastBookingActivity.this);
        }

        // Tracking and logging run after navigation has been started; any exception from the log
        // call is swallowed so it cannot stop the flow.
        FastSensorsDataPutMange.getHomeSelectDestinationSensorsData(orderLocation, searchBean);
        try{
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onActivityResult() 跳转确认呼叫 -->{}", " orderLocation  address:  "+ StringUtils.isEmptys(orderLocation.getStartAddress()) + "  latlng :" + orderLocation.getStartLat()+","+ orderLocation.getStartLon() +",Departure_input_way="+ StringUtils.isEmptys(orderLocation.getDeparture_input_way())+",getStartAdCode="+ StringUtils.isEmptys(orderLocation.getStartAdCode()));
        }catch (Exception e){}
    }

    @Override
    protected void onDestroy() {
        // Stops the security widget's animation; the null check covers a view that was never
        // bound.
        super.onDestroy();
        if(mSecurityCenterView != null){
            mSecurityCenterView.clearAnim();
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> data) {
        if(mSecurityCenterView != null){
            mSecurityCenterView.updateData(data);
        }
    }

    @Override
    public void imDataToView(IMResp bean) {
        // Opens the confirm page with the current draft and closes this screen.
        ARouter.getInstance().build("/fast/confirm/call")
                .withSerializable("OrderLocation", orderLocation)
                .withString("FINISH_ACTIVITY_NAME",getClass().getSimpleName())
                .navigation(FastBookingActivity.this);

        finish();
    }

    @Override
    public void onSure(Date startDate, Date appointmentTime, String appointmentTimeStr, boolean isImmediatelyUse) {

    }

    /**
     * The dialog is created once, with limits from preferences (3 days and 30 minutes by default).
     * While it is showing, calls do nothing; otherwise it is reset to the current time and shown.
     */
    public void showDatePickerDialog(){
        // The first call builds the dialog with day and minute limits from preferences, shows it
        // and then attaches the listener.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(this,
                    SharedPreferencesUtils.getInt("reserveTimeLimitDay", 3),
                    SharedPreferencesUtils.getInt("reserveTimeLimitMinut", 30));
            datePickerDialog.show();
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date startDate, Date appointmentTime, String appointmentTimeStr, boolean isImmediatelyUse) {
                    //主页预约时间选择
                    viewHomeSelectAddress.setAppointmentTime(appointmentTime, isImmediatelyUse);

                    // Immediate use zeroes both times, which makes the order realtime. A chosen
                    // time, for example appointmentTime at t ms, stores makerDate t and makes the
                    // order a reservation.
                    long scheduleTime = appointmentTime.getTime();
                    long startDateTime = startDate.getTime();//接单开始时间
                    if (isImmediatelyUse){//立即用车
                        scheduleTime = 0;
                        startDateTime = 0;
                    }

                    orderLocation.setMakerDate(scheduleTime);
                    orderLocation.setStartDate(startDateTime);

                    if (scheduleTime==0){//实时
                        orderLocation.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
                    }else{
                        orderLocation.setOrderType(OrderTypeEnum.RESERVE_FAST.getValue());
                    }
                    //埋点
                    FastSensorsDataPutMange.getTimePopConfirmDataTrack(startDate, appointmentTime, appointmentTimeStr, isImmediatelyUse);
                }
            });
        }else if (datePickerDialog.isShowing()){
            return;
        } else {
            datePickerDialog.reset(new Date());
        }
    }
}
