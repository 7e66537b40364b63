/*
 * Lets a passenger join a car owner's trip that arrives in the launching Intent. The start point
 * comes from reverse geocoding the current location or from a map point picker, the end point
 * comes from a search screen, and the two are sent as a join request. Control runs initData, then
 * initView and setAddress. A tap on the end field then goes through checkOrderStatus, the server
 * check in requestSuccess, the search screen, onActivityResult and isCanJoin. mPassengerOrderBean
 * is the shared state these steps fill in, and it needs a start address with a POI name and an
 * area code before the end can be picked.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.passenger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.utils.ViewUtils;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.CanJoinBean;
import com.pellatia.wsjc.hitch.bean.CarOwnerInvitedBean;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.ReturnTripOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.PassengerPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchPointFrMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.view.RecyclerViewInViewPager;
import com.pellatia.wsjc.hitch.mvp.ui.view.SwitchTextView;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.Serializable;
import java.util.List;

public class JoinStrokeActivity extends BasePassengerActivity<BasePassengerModel, PassengerPresenter> {


    @BindView(R2.id.tv_ad)
    SwitchTextView tvAd;
    @BindView(R2.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R2.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R2.id.rv_common_address)
    RecyclerViewInViewPager rvCommonAddress;
    @BindView(R2.id.constraint_layout)
    ConstraintLayout constraintLayout;
    /**
     * 直接从Activity跳转中转车主行程信息
     */
    private ReturnTripOrderBean mCarOrderBean;
    /**
     * Passenger order built on this screen. It is created empty in initData; its start address is
     * set by setAddress or by the request code 100 result, its end address by the request code 101
     * result, and isCanJoin reads both.
     */
    private PassengerOrderBean mPassengerOrderBean;


    @Override
    public void initData() {
        super.initData();

        // Created before the null-intent check, so the click handlers and geocode callback have an
        // object to write into even when no car owner data arrives.
        mPassengerOrderBean = new PassengerOrderBean();
        if (getIntent() == null) {
            return;
        }
        // The key must match the one launchJoinStrokeActivity writes. isCanJoin later reads this
        // trip's car owner order id, rate level and id.
        mCarOrderBean = (ReturnTripOrderBean) getIntent().getSerializableExtra("PASS_DATA");
    }

    @Override
    protected void initView() {

        ViewUtils.setBackgroundGradient(constraintLayout, new int[]{
                Color.parseColor("#ff758afd"),
                Color.parseColor("#fff5f7fb"),
                Color.parseColor("#00ffffff")
        });

        mToolbar.setTitle("加入行程");

        // Starts the asynchronous reverse geocode that fills the start field; until it answers,
        // the start address stays null.
        setAddress();
    }

    @Override
    public int  getLayoutId() {
        return R.layout.hitch_activity_join_stroke;
    }


    @OnClick({R2.id.tv_end_address, R2.id.tv_start_address})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before either branch starts a request or a new screen.
        if (!Utils.enableClick()) {
            return;
        }

        if (view.getId() == R.id.tv_end_address) {
            // The search screen is not opened directly: checkOrderStatus validates the start
            // address and asks the server first, and only that request's success in requestSuccess
            // opens the search.
            checkOrderStatus(mPassengerOrderBean);
        } else if (view.getId() == R.id.tv_start_address) {
            // With no start address yet, the picker opens at latitude 0, longitude 0; otherwise it
            // is centred on the current start point.
            boolean isZero = mPassengerOrderBean.getStartAddr() == null ? true : false;
            HitchPointFrMapActivity.launchActivity(this, isZero ? 0 : mPassengerOrderBean.getStartAddr().getLat(),
                    isZero ? 0 : mPassengerOrderBean.getStartAddr().getLon());

        }

    }

    @Override
    public void requestSuccess(String path, Object obj) {
        super.requestSuccess(path, obj);

        // Join request reply: a null passengerOrderId sends the assembled order on to
        // HitchOrderBgActivity. A real id opens the order map, posts a refresh of the passenger
        // home's running order, and closes the invitation list and this screen.
        if (path.equals("/carOrder/confirm/passengerOrderConfirmRoute")) {
            CarOwnerInvitedBean bean = (CarOwnerInvitedBean) obj;



            if (bean.passengerOrderId == null) {
                HitchOrderBgActivity.launchReleaseOrder(this, mPassengerOrderBean, 5, true);
            } else {
                HitchOrderMapActivity.launchData(JoinStrokeActivity.this, bean.passengerOrderId, 7);

                LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("REFRESH_PASSENGER_HOME_RUNNING_ORDER"));
                // Any open PassInvitedActivity is finished too, so going back does not land on the
                // invitation list.
                for (Activity activity : AppManager.getAppManager().getActivityList()) {
                    //关闭车主邀请列表页
                    if (activity instanceof PassInvitedActivity) {
                        activity.finish();
                    }
                }
                finish();
            }
        } else if (path.equals("/carOrder/common/checkUserCommitOrder")) {
            ARouter.getInstance()
                    .build("/main/activity/search")
                    .withInt("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue())
                    .withInt("search", 101)
                    .withParcelable("SEARCH_CENTER_LATLNG", new LatLng(
                            MapManager.getInstance().getLocation().getLat(),
                            MapManager.getInstance().getLocation().getLon()))
                    .navigation(this, 101);
        }
    }

    @Override
    public void requestFail(String path, int errorCode, String message) {
        super.requestFail(path, errorCode, message);

    }

    /**
     * Entry point used by PassInvitedActivity; the car owner trip travels as a Serializable extra
     * under the key initData reads.
     */
    public static void launchJoinStrokeActivity(Activity activity, ReturnTripOrderBean carOwner) {
        Intent intent = new Intent(activity, JoinStrokeActivity.class);
        intent.putExtra("PASS_DATA", carOwner);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results are ignored. Both branches read a Serializable under the
        // same "SearchBean" key but cast it to a different type depending on the request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Serializable obj = data.getSerializableExtra("SearchBean");
            if (obj == null) {
                return;
            }

            AddressBean addressBean = new AddressBean();

            if (requestCode == 101) {
                addressBean.setAddressSearchBean((SearchBean) obj);
                mPassengerOrderBean.setEndAddr(addressBean);
                // Appointment time is reset to 0, and isCanJoin runs straight away, so choosing a
                // destination is what submits the join request.
                mPassengerOrderBean.setAppointTime(0);
                isCanJoin();
            } else if (requestCode == 100) {
                // Start point from the map picker: it is stored as the start address and shown
                // styled in the theme colour, the same way setAddress does it.
                MapGeocoderEntity beans = (MapGeocoderEntity) obj;
                addressBean.setAddressMapGeocoderEntity(beans);
                mPassengerOrderBean.setStartAddr(addressBean);

                tvStartAddress.setText(HitchUtils.getStartAddressTextStyle(
                        getResources().getColor(R.color.hitch_color_theme),
                        beans.getStartAddress()));

            }
        }
    }


    /**
     * Builds the join request from three sources: the car owner trip (order id, rate level, id),
     * the current device location (lat, lon, area code) and the passenger's start and end
     * addresses. The reply is handled in requestSuccess.
     */
    public void isCanJoin() {

        CanJoinBean req = new CanJoinBean();
        req.setCarOwnerOrderId(mCarOrderBean.getCarOwnerOrderId());
        req.setLat(MapManager.getInstance().getLocation().getLat());
        req.setLon(MapManager.getInstance().getLocation().getLon());
        req.setStartAddr(mPassengerOrderBean.getStartAddr());
        req.setEndAddr(mPassengerOrderBean.getEndAddr());
        req.setRateLevel(mCarOrderBean.getRateLevel());
        req.setInviteOrderId(mCarOrderBean.getId());
        req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        req.setSourceType(2);
        mPresenter.request("/carOrder/confirm/passengerOrderConfirmRoute", req, CarOwnerInvitedBean.class);
    }

    protected void setAddress() {
        if (MapManager.getInstance().getLocation() != null) {
            // When no location is known, no geocode runs and the start stays empty, so
            // checkOrderStatus will later ask the user to choose one.
            MapManager.getInstance().regeocodeQuery(MapManager.getInstance().getLocation().getLat(),
                    MapManager.getInstance().getLocation().getLon(), new IRegeocodeInfoListener() {
                        @Override
                        public void regeocodeSearchedList(List<MapGeocoderEntity> entityList) {

                        }

                        // Only the single-result callback does work; the list callback is left
                        // empty.
                        @Override
                        public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {

                            tvStartAddress.setText(HitchUtils.getStartAddressTextStyle(
                                    getResources().getColor(R.color.hitch_color_theme),
                                    mapGeocoderEntity.getStartAddress()));

                            AddressBean addressBean = new AddressBean();
                            addressBean.setAddressMapGeocoderEntity(mapGeocoderEntity);
                            mPassengerOrderBean.setStartAddr(addressBean);


                            // The geocode result is also handed to DeviceManager and
                            // BusinessMiddleHelper, so they hold the same current-place data.
                            DeviceManager.getInstance().getMapBaseInfo().setGeocoderSearchBean(mapGeocoderEntity);
                            BusinessMiddleHelper.getInstance().setMapGeoCoder(mapGeocoderEntity);

                        }
                    });
        }
    }

    public void checkOrderStatus(PassengerOrderBean orderBean) {
        AddressBean addressBean = orderBean.getStartAddr();
        // A start address counts as chosen only when it exists and has both a POI name and an area
        // code. For example, a result with an area code but an empty POI name still shows the
        // toast.
        if (addressBean == null || TextUtils.isEmpty(addressBean.getPoiName())
                || TextUtils.isEmpty(addressBean.getAreaCode())) {
            ToastUtils.showToast("请选择出发地");
        } else {
            CommonReq req = new CommonReq();
            req.setShowProgress(true);
            // The start address area code scopes the server check.
            req.setAreaCode(orderBean.getStartAddr().getAreaCode());
            req.setIdentityType(1);
            mPresenter.request("/carOrder/common/checkUserCommitOrder", req, CommonResp.class, false);
        }
    }
}
