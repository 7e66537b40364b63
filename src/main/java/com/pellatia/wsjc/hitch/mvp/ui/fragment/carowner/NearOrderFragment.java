/*
 * Shows passengers near the driver's current position and keeps that list fresh by polling.
 * initDatas starts a repeating timer whose tick calls requestNearPassList, which sends a request
 * only once mTogetherRoute holds a start address. That route comes from the map manager's cached
 * location in showStartAddressText, or, when none is cached yet, from a location callback followed
 * by reverse geocoding in setAddress and setStartAddress. Responses arrive in requestSuccess,
 * keyed by URL: a first result fills the list directly, while later polls are held in
 * newPassengerOrderBeans behind a banner the user taps to apply. Item clicks and route
 * confirmation depend on the audit info held by HitchFragment.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.TimerUtils;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.utils.SurvivalUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.TogetherRouteBean;
import com.pellatia.wsjc.hitch.bean.request.AKeyCounterOrderReq;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.NearOrderReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.callback.IOnPassListListener;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.AuthProgressActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.view.PassengerListView;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.OcrUtils;
import com.pellatia.wsjc.hitch.utils.RoundDataUtils;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogHelper;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 司机端附近订单
 */

public class NearOrderFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements ILocationInfoListener, IOnPassListListener, OnRefreshListener {

    @BindView(R2.id.tv_sort_name)
    TextView sortName;
    @BindView(R2.id.tv_sub_name)
    TextView tvSubName;
    @BindView(R2.id.srl_pass_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_have_new_passenger)
    TextView tvHaveNewPassenger;
    @BindView(R2.id.view_pass_list)
    PassengerListView mListView;
    @BindView(R2.id.container_layout)
    ConstraintLayout constraintLayout;

    /**
     * Rows currently shown. While it is empty, each timer tick passes loadingHelper so the request
     * can show a load view, and the next non-empty response is shown directly instead of behind
     * the banner.
     */
    private List<PassengerOrderBean> passengerOrderBeans;
    /**
     * Latest poll result, held until the banner is tapped; assigned only when passengerOrderBeans
     * already had rows.
     */
    private List<PassengerOrderBean> newPassengerOrderBeans;
    private TimerUtils timer;
    /**
     * Milliseconds of the last non-empty response; a passenger whose createTime in seconds is
     * later than this raises the banner.
     */
    private long pollingTime = new Date().getTime();
    /**
     * Passed to RoundDataUtils.getTimeMill once in initDatas to derive etdStartTime.
     */
    private int afterMin = 30;
    private int seatNum;
    /**
     * Seconds, computed once, so every poll sends the same start time.
     */
    private int etdStartTime;
    /**
     * Sent as sortType on every list request and not changed in this class.
     */
    private Integer mSortType = 1;
    /**
     * Handed to the list view and to HitchOrderMapActivity; this class never sets it to false.
     */
    private boolean endIsNull = true;
    private CarOwnerOrderResp carOwnerOrderRes;


    private TogetherRouteBean mTogetherRoute;//拼车的线路信息
    /**
     * Created only when the location dialog is cancelled; it re-runs showStatus.
     */
    private TimerUtils locationTimer;
    /**
     * Set to 1 by a GPS_STATE_CHANGE event; unOpenGps uses it to choose between a dialog and a
     * full-page prompt.
     */
    private int locationType = 0;
    private String[] permission;
    /**
     * Blocks a second location dialog while one is open; both dialog buttons clear it.
     */
    private boolean isShowLocation = false;
    private String mCarOwnerOrderId;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_near_order;
    }

    @Override
    protected void initLoadView(View rootView) {
        // Gives the base class mListView instead of rootView, so its load view is built on the
        // list rather than on the whole layout.
        super.initLoadView(mListView);
    }

    @Override
    protected void initDatas() {
        passengerOrderBeans = new ArrayList<>();

        // Used by onRefresh when it asks the presenter for permissions.
        permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // With rows already on screen the tick polls silently with a null helper; with none it
        // passes loadingHelper so the load view can show.
        timer = new TimerUtils(() -> {
            if (passengerOrderBeans.size() > 0) {
                requestNearPassList(null);
            } else {
                requestNearPassList(loadingHelper);
            }
        });
        // The timer starts before any start address exists; until one exists, each tick only
        // finishes the refresh.
        timer.startTimer();
        seatNum = HitchDataManager.getInstance().getHitchConfigResp().getMaxSeatCount();
        etdStartTime = HitchTimeUtils.millis2Seconds(RoundDataUtils.getTimeMill(afterMin));
    }

    @Override
    protected void initView() {
        mListView.setOnPassListListener(this);
        mListView.setEndIsNull(endIsNull);
        smartRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    protected void request() {
        super.request();
        // Checks GPS state, which leads to the first list request once a start address is known.
        showStartLocationStatus();
    }

    @OnClick({R2.id.tv_have_new_passenger})
    void onClicks(View view) {
        final int viewId = view.getId();
        // Utils.enableClick filters repeated taps before any work is done.
        if (!Utils.enableClick()) {
            return;
        }
        if (viewId == R.id.tv_have_new_passenger) {//显示更新的数据
            // Replaces the shown rows with the held poll result and hides the banner.
            tvHaveNewPassenger.setVisibility(View.GONE);
            passengerOrderBeans.clear();
            passengerOrderBeans.addAll(newPassengerOrderBeans);
            mListView.setNewListData(passengerOrderBeans);
        }
    }

    /**
     * 请求附近乘客列表
     * 1.展示拼车起点的附近乘客
     *
     * @param loadingHelper
     */
    private void requestNearPassList(LoadingHelper loadingHelper) {
        AKeyCounterOrderReq req = new AKeyCounterOrderReq();
        // Without a start address nothing is sent, but the pull-to-refresh spinner must still be
        // stopped in the else branch.
        if (mTogetherRoute != null && mTogetherRoute.getStartAddr() != null) {
            // The start address area code is converted to a city code by OcrUtils before it is
            // sent.
            req.setStartCityCode(OcrUtils.changeCodeToCityCode(mTogetherRoute.getStartAddr().getAreaCode()));
            req.setStartDriverLat(mTogetherRoute.getStartAddr().getLat());
            req.setStartDriverLon(mTogetherRoute.getStartAddr().getLon());
            // etdStartTime is in seconds.
            req.setStartDriverTime(String.valueOf(etdStartTime));//以秒为单位
            req.setSeatNum(seatNum);
            req.setSortType(mSortType);
            req.setLoadingHelper(loadingHelper);
            // requestSuccess matches this exact URL string, so the two must stay identical.
            mPresenter.request("/carOrder/nearBy/getNearByList", req, CarOwnerOrderResp.class);
        } else {
            smartRefreshLayout.finishRefresh();
        }

    }

    /**
     * 乘客列表点击事件
     *
     * @param bean
     */
    @Override
    public void itemClick(PassengerOrderBean bean) {
        if (!Utils.enableClick()) {
            return;
        }
        // If no audit info is held, the tap is ignored without any feedback.
        if (HitchFragment.getAuditInfo() == null) return;
        // Only audit type 4 opens the order map, with mode 9; any other type goes to
        // carOwnerAuditStatus.
        if (HitchFragment.getAuditInfo().getAuditType() == 4) {
            final CarOwnerOrderBean mCarOwnerOrderBean = new CarOwnerOrderBean();
            // Only the owner's phone is set on this new order bean before it is passed on.
            mCarOwnerOrderBean.setCarOwnerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
            HitchOrderMapActivity.launchData(getActivity(),
                    bean,
                    mCarOwnerOrderBean,
                    9,
                    endIsNull);
        } else {
            carOwnerAuditStatus();
        }
    }

    /**
     * 车主建议路线
     */
    @Override
    public void confirmRoute(PassengerOrderBean bean) {
        if (!Utils.enableClick()) {
            return;
        }
        if (HitchFragment.getAuditInfo() == null) return;
        if (HitchFragment.getAuditInfo().getAuditType() == 4) { //建议路线
            NearOrderReq nearOrderReq = new NearOrderReq();
            nearOrderReq.setShowProgress(true);
            // Position and area code come from the map manager's current location, not from
            // mTogetherRoute.
            nearOrderReq.setLat(MapManager.getInstance().getLocation().getLat());
            nearOrderReq.setLon(MapManager.getInstance().getLocation().getLon());
            nearOrderReq.setPassengerOrderId(bean.getPassengerOrderId());
            nearOrderReq.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
            nearOrderReq.setSourceType(1);
            // The response is handled under the same URL in requestSuccess.
            mPresenter.request("/carOrder/confirmRoute/updateConfirmRoute", nearOrderReq, CarOwnerOrderBean.class, false);
            // The analytics event is recorded as soon as the request is sent, before any response
            // arrives.
            SensorsDataPutMange.getCarpoolingDriverAcceptOrderSensorData(bean, null);
        } else {
            carOwnerAuditStatus();
        }
    }


    @Override
    public void attention(String memberId, boolean isAttention) {
        AttentionReq req = new AttentionReq();
        req.setUserType(2);
        // isAttention true sends type 2 and false sends type 1; requestSuccess then refreshes the
        // affected row.
        if (isAttention) {
            req.setType(2);
        } else {
            req.setType(1);
        }
        req.setAttentionId(memberId);
        req.setFollowPosition(9);
        req.setShowProgress(true);
        mPresenter.request("/member/userattention/updateAttention", req, Object.class, false);
    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        // The refresh spinner is stopped for every successful response, whatever its URL.
        smartRefreshLayout.finishRefresh();
        if (url.equals("/carOrder/nearBy/getNearByList")) {//乘客列表
            CarOwnerOrderResp carOwnerOrderResp = (CarOwnerOrderResp) data;
            // Keeps the latest list response.
            carOwnerOrderRes = carOwnerOrderResp;
            showPassengerList(carOwnerOrderResp);
        } else if (url.equals("/carOrder/confirmRoute/updateConfirmRoute")) {//车主建议路线信息接口
            CarOwnerOrderBean carOwnerOrderBean = (CarOwnerOrderBean) data;
            if (carOwnerOrderBean == null) {
                return;
            }
            // A non-zero sysCode shows the server message in a dialog and leaves the screen
            // unchanged.
            if (carOwnerOrderBean.getSysCode() != 0) {
                showCustomDialog(carOwnerOrderBean.getSysMsg());
                return;
            }
            mCarOwnerOrderId = carOwnerOrderBean.getCarOwnerOrderId();
            // On success, opens the map for the new car-owner order and then finishes.
            CarOwnerMapActivity.launchData(getActivity(), mCarOwnerOrderId);
            finish();
        } else if ("/member/userattention/updateAttention".equals(url)) {
            mListView.notifyListPositionData();
        }
    }

    private void showPassengerList(CarOwnerOrderResp carOwnerOrderResp) {
        if (carOwnerOrderResp == null) return;
        List<PassengerOrderBean> passengerOrderBeans1 = carOwnerOrderResp.getPassengerInfo();
        if (passengerOrderBeans1 != null && passengerOrderBeans1.size() != 0) {
            // Example: with rows shown and pollingTime converting to T seconds, a poll containing
            // one passenger created at T+40 shows the banner, and the shown rows stay unchanged.
            if (passengerOrderBeans.size() != 0) {
                for (PassengerOrderBean passengerOrderBean : passengerOrderBeans1) {
                    if (passengerOrderBean.getCreateTime() > HitchTimeUtils.millis2Seconds(pollingTime)) {
                        tvHaveNewPassenger.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                // The poll result is held even if nothing in it is newer, and the banner is never
                // hidden here, only in onClicks.
                newPassengerOrderBeans = passengerOrderBeans1;
            } else {
                passengerOrderBeans.addAll(passengerOrderBeans1);
                mListView.setNewListData(passengerOrderBeans);
            }
            // Only a non-empty response moves pollingTime forward.
            pollingTime = new Date().getTime();
        } else {
            // An empty or null passenger list clears the view and passengerOrderBeans and shows
            // the searching illustration.
            passengerOrderBeans.clear();
            mListView.clearListData();
            LoadViewHelper.getInstance().getCustomBuilder().setObjIllus(R.drawable.hitch_img_look_pass).setTitle("正在为您寻找附近乘客行程").show(loadingHelper);
        }
    }

    /**
     * 弹窗
     *
     * @param msg
     */
    private void showCustomDialog(String msg) {
        HitchDialogHelper.getInstance().getCommonBuilder()
                .setTitle("提示")
                .setTxtRight("我知道了")
                .setSubTitle(msg)
                .show();
    }


    @Override
    public void requestFail(String url, int errCode, String errMsg) {
        super.requestFail(url, errCode, errMsg);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void locationInfo(MapLocation.Location location, boolean isDefault) {
        // Works only until a geocode result exists. The location argument is only logged, because
        // setAddress reads the map manager's location itself.
        if (mapGeocoderEntity == null) {
            setAddress();
            LogUtil.saveMap("hitch_location_nearOrderFragment", location.toString());
        }
    }

    private void setAddress() {
        if (MapManager.getInstance().getLocation() != null) {
            // Reverse-geocodes the map manager's current location. When the result arrives, it
            // stores it, builds the route and unregisters the location listener so later fixes do
            // not repeat this work.
            MapManager.getInstance().regeocodeQuery(MapManager.getInstance().getLocation().getLat(), MapManager.getInstance().getLocation().getLon(), new IRegeocodeInfoListener() {
                @Override
                public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {
                    NearOrderFragment.this.mapGeocoderEntity = mapGeocoderEntity;
                    setStartAddress();
                    MapManager.getInstance().removeLocationListener(NearOrderFragment.this);
                }

                @Override
                public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

                }
            });
        } else {
            // With no location, it falls back to any geocode result already stored.
            setStartAddress();
        }
    }

    private void setStartAddress() {
        // A start address is required; without one the view and the route are left as they are.
        if (mapGeocoderEntity == null || TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            return;
        }
        constraintLayout.setVisibility(View.VISIBLE);
        AddressBean mStartAddr = new AddressBean();
        mStartAddr.setAddressMapGeocoderEntity(mapGeocoderEntity);
        mTogetherRoute = new TogetherRouteBean();
        mTogetherRoute.setStartAddr(mStartAddr);
        // The request passes loadingHelper, so it can show the load view.
        requestNearPassList(loadingHelper);
        // The view fields are set to null when the bindings are cleared, so the label is updated
        // only while they exist.
        if (sortName != null) {
            sortName.setText(mStartAddr.getPoiName());
            tvSubName.setText("附近");
        }
    }

    /**
     * 车主资质审核状态
     */
    private void carOwnerAuditStatus() {
        // Types 1 and 7 open the auth guide and finish. Types 2, 3, 5 and 6 open the progress
        // screen with the verify remark, or an empty string if there is none. Type 4 and any other
        // value do nothing.
        switch (HitchFragment.getAuditInfo().getAuditType()) {
            case 1:
            case 7:
                AuthGuideActivity.launch(getActivity());
                finish();
                break;
            case 2:
            case 3:
            case 5:
            case 6:
                AuthProgressActivity.launch(getActivity(),
                        HitchFragment.getAuditInfo().getAuditType(),
                        !TextUtils.isEmpty(HitchFragment.getAuditInfo().getVerifyRemark()) ? HitchFragment.getAuditInfo().getVerifyRemark() : ""
                );
                break;
            case 4:
            default:
                break;
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both keys go to onEvent, and the observers are tied to this fragment's lifecycle.
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, this::onEvent);
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class)
                .observe(this, this::onEvent);

    }

    private void onEvent(EventBusMsg event) {
        switch (event.getTag()) {
            case "CAR_OWNER_CLOSE_TIP":
                finish();
                break;
            case "REFRESH_ATTENTION_LIST"://关注状态刷新
                requestNearPassListClear();
                break;
            case "GPS_STATE_CHANGE":
                // After any GPS change, finding GPS off shows the dialog instead of the full-page
                // prompt.
                locationType = 1;
                showStatus();
                break;
            default:
                break;
        }
    }

    private void requestNearPassListClear() {
        // Emptying the list first makes the coming response fill the list directly instead of
        // waiting behind the banner.
        passengerOrderBeans.clear();
        requestNearPassList(loadingHelper);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-asks for location permissions and then reloads from scratch.
        mPresenter.setPermissions(1, this, permission);
        requestNearPassListClear();
    }

    /**
     * 状态展示
     */
    private void showStartLocationStatus() {
        if (!SurvivalUtils.isOPen(mContext)) {
            unOpenGps();
            return;
        }
        constraintLayout.setVisibility(View.VISIBLE);
        showStartAddressText();
    }

    /**
     * 状态展示
     */
    private void showStatus() {
        // Same as showStartLocationStatus, but it also stops locationTimer.
        if (!SurvivalUtils.isOPen(mContext)) {
            unOpenGps();
            return;
        }
        constraintLayout.setVisibility(View.VISIBLE);
        if (locationTimer != null) {
            // This runs only once GPS is found on, so the re-check timer keeps going while GPS
            // stays off.
            locationTimer.stopTimer();
        }
        showStartAddressText();
    }

    /**
     * 未开启gps的状态
     */
    private void unOpenGps() {

        // After a GPS change the layout stays visible and a dialog is shown; before that, the
        // layout is hidden and a full-page prompt with a settings button is shown.
        if (locationType == 1) {
            constraintLayout.setVisibility(View.VISIBLE);
            showLocationDialog();
        } else {
            constraintLayout.setVisibility(View.GONE);
            LoadViewHelper.getInstance().getCustomBuilder()
                    .setObjIllus(R.drawable.hitch_img_location)
                    .setTitle("定位服务已关闭，无法查找附近订单")
                    .setBtnTxt("去开启定位", view -> {
                        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        mContext.startActivity(i);
                    })
                    .show(loadingHelper);
        }
    }

    /**
     * 授权弹框
     */
    private void showLocationDialog() {
        if (!isShowLocation) {
            HitchDialogHelper.getInstance().getCommonBuilder()
                    .setTitle("定位服务已关闭")
                    .setSubTitle("请到设置-隐私-定位服务中开启【万顺叫车】定位服务")
                    .setTxtLeft("取消", view -> {
                        isShowLocation = false;
                        // Cancelling starts a single re-check timer at 180000 ms (3 minutes),
                        // which is not created again after that.
                        if (locationTimer == null) {
                            locationTimer = new TimerUtils(() -> showStatus());
                            locationTimer.startTimer(180000L);
                        }
                    })
                    .setTxtRight("设置", view -> {
                        isShowLocation = false;
                        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        mContext.startActivity(i);
                    })
                    .show();
            // Set after show, so calls made while the dialog is open are skipped.
            isShowLocation = true;
        }
    }

    /**
     * 展示出发地
     */
    private void showStartAddressText() {
        // Builds the start address from the cached location fields and requests straight away.
        if (MapManager.getInstance().getLocation() != null) {
            AddressBean mStartAddr = new AddressBean();
            mStartAddr.setAddress(MapManager.getInstance().getLocation().getAddress());
            mStartAddr.setPoiName(MapManager.getInstance().getLocation().getName());
            mStartAddr.setLat(MapManager.getInstance().getLocation().getLat());
            mStartAddr.setLon(MapManager.getInstance().getLocation().getLon());
            mStartAddr.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
            mTogetherRoute = new TogetherRouteBean();
            mTogetherRoute.setStartAddr(mStartAddr);
            requestNearPassList(loadingHelper);
            if (sortName != null) {
                sortName.setText(mStartAddr.getPoiName());
                tvSubName.setText("附近");
            }
        } else {
            if (mapGeocoderEntity == null) {
                // With neither a location nor a geocode result, it shows the loading view and
                // waits for locationInfo to continue.
                LoadViewHelper.getInstance().getLoadingBuilder().show(loadingHelper);
                MapManager.getInstance().setLocationListener(this);
            } else {
                setStartAddress();
            }
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        // Hides the content and shows a prompt that the location cannot be obtained.
        constraintLayout.setVisibility(View.GONE);
        LoadViewHelper.getInstance().getCustomBuilder().setObjIllus(R.drawable.hitch_img_look_pass).setTitle("暂时无法获取您的定位\n无法查找附近订单").show(loadingHelper);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both timers and removes the location listener so ticks and callbacks stop reaching
        // the destroyed views; any exception is only printed.
        try {
            if (timer != null) {
                timer.stopTimer();
            }
            if (locationTimer != null) {
                locationTimer.stopTimer();
            }
            MapManager.getInstance().removeLocationListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> list) {

    }
}
