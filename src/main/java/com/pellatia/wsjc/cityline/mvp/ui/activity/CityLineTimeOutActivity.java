/*
 * Shows a city-line order on a map with a notice that no driver was found and that the prepaid
 * amount was refunded. initView installs the map fragment from DeviceManager and sets the map logo
 * and approval-number text. initData asks the presenter for the order given by the "OrderId"
 * extra, and orderDetailsComplete hands the result to setView. setView stores the order, fills the
 * info view and refund text, then calls setMap to mark the start and end points. The recenter
 * button reads the stored order, so it does nothing until details have arrived.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.R2;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineAddressSelectContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineAddressSelectModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineAddressSelectPresenter;
import com.pellatia.wsjc.cityline.widget.travel.CityLineTravelCityLineInfoView;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

/**
 * <p/>
 * Describe: 订单详情
 */

public class CityLineTimeOutActivity extends AbsMVPActivity<CityLineAddressSelectModule, CityLineAddressSelectPresenter> implements CityLineAddressSelectContract.View {

    @BindView(R2.id.city_line_time_out_txt_no_driver)
    TextView txt_no_driver;
    @BindView(R2.id.city_line_time_out_txt_refund)
    TextView txt_refund;
    @BindView(R2.id.city_line_time_out_ll_instant_infoView)
    CityLineTravelCityLineInfoView instantInfoView;
    @BindView(R2.id.city_line_time_out_txt_title)
    TextView txt_title;
    @BindView(R2.id.iv_footer_mapFlag)
    ImageView footerMapFlagIV;
    @BindView(R2.id.about_map_number)
    TextView about_map_number;

    /**
     * Null until setView receives a non-null response; onClick checks for this before recentering.
     */
    TravleOrderResp travleOrderResp;

    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_line_time_out;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        txt_title.setText("订单详情");
        txt_no_driver.getPaint().setFakeBoldText(true);

        // The fragment comes from DeviceManager, and the delegate is read only after
        // initMapService(MAP_UTILS) has run on it.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setMoveCentral(false);
        mapFragment.initMapService(MapDelegate.MAP_UTILS);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        if (mapFragment != null){
            // commitAllowingStateLoss lets the replace go through even if the activity state was
            // already saved, at the cost of that change not being kept in the saved state.
            getSupportFragmentManager().beginTransaction().replace(R.id.city_line_time_out_map, mapFragment).commitAllowingStateLoss();
        }

        refreshMapFlag();
    }

    /**
     * 设置地图logo和审图号
     */
    public void refreshMapFlag() {
        // The AMap flag icon is shown when APP_MAP_TYPE_FLAG equals AMAP's value; any other value
        // gets the Tencent icon.
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE keeps the number's space in the layout when it is hidden.
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        // Tencent maps get a fixed approval text; other map types use the number persisted under
        // "SP_MAP_TYPE_ContentAppRovalNumber", or the default below when none is stored.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT){
            about_map_number.setText("审图号：GS(2024)4454号");
        }else {
            String approvalNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(approvalNumber)){
                about_map_number.setText("审图号：" + approvalNumber);
            }else {
                //未配置时使用默认审图号
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    @Override
    public void initData() {
        //订单id
        String orderId = getIntent().getStringExtra("OrderId");
        // The extra is passed as read, so a missing "OrderId" reaches the presenter as null.
        mPresenter.getOrderDetails(mActivity, orderId);
    }

    @Override
    public void initEvent() {
    }

    /**
     * No base toolbar; txt_title, set in initView, serves as the title instead.
     */
    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Optional
    @OnClick({
            R2.id.city_line_time_out_img_move_center,
            R2.id.city_line_time_out_img_back,
    })
    void onClick(View view) {
        if (view.getId() == R.id.city_line_time_out_img_move_center) {
            // Guards against tapping before details load, or an order without both points, since
            // the call below dereferences both.
            if (travleOrderResp == null || travleOrderResp.getStartPoint() == null || travleOrderResp.getEndPoint() == null) {
                return;
            }
            // Arguments go start latitude, start longitude, end latitude, end longitude, the same
            // order setMap uses.
            baseMapDelegate.moveToSpecifyPoint(travleOrderResp.getStartPoint().getLat(),
                    travleOrderResp.getStartPoint().getLon(), travleOrderResp.getEndPoint().getLat(), travleOrderResp.getEndPoint().getLon());
        } else if (view.getId() == R.id.city_line_time_out_img_back) {
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Fence callbacks belong to the shared address-select contract; this screen ignores them.
     */
    @Override
    public void getStartFencesComplete(List<MapPolygonBean> list) {

    }

    @Override
    public void getEndFencesComplete(List<MapPolygonBean> list) {

    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int orderRecType, String orderId) {
        setView(travleOrderResp);
    }

    public void setView(TravleOrderResp myTravleResp) {
        // A null response is ignored, so the previous order and views stay as they were.
        if (myTravleResp == null) {
            return;
        }
        travleOrderResp = myTravleResp;
        //设置订单信息
        instantInfoView.setTripText("");
        instantInfoView.setStartText("");
        instantInfoView.setAppointmentText("预计" + travleOrderResp.getEstimateTimeStr() + " 来接您");
        instantInfoView.setPassengersNumberText(travleOrderResp.getPassengerNum() + "人乘车");
        // Formatted once and reused in the refund notice, so both places show the same price
        // string.
        String orderPrice = StandardDataUtils.standardPrice(1, travleOrderResp.getOrderPrice());
        instantInfoView.setPriceText(orderPrice);
        instantInfoView.setTravleOrderResp(travleOrderResp);

        txt_refund.setText("您预支付的" + orderPrice + "元已退款，预计1-3个工作日原路退回");

        //标记起终点
        setMap(travleOrderResp);
    }

    //在地图上标记起终点并移动视野
    private void setMap(TravleOrderResp myTravleResp) {
        // The same bean is registered with the delegate and then passed to the mark and
        // fit-to-screen calls, which run in that order.
        MapBean mMapBean = new MapBean();
        mMapBean.setMapState(70);
        mMapBean.setShowStartHotMark(true);
        mMapBean.setShowEndHotMark(true);
        mMapBean.setStartPoint(myTravleResp.getStartPoint());
        mMapBean.setStartAddr(myTravleResp.getStartAddr());
        mMapBean.setEndPoint(myTravleResp.getEndPoint());
        mMapBean.setEndAddr(myTravleResp.getEndAddr());
        mMapBean.setShowMyLocation(false);
        baseMapDelegate.setMapBean(mMapBean);
        baseMapDelegate.addStartAndEndMark(mMapBean);
        baseMapDelegate.showMapInScreen(mMapBean);

        // The camera move waits for the map-loaded callback and is only registered when both
        // points exist, because the listener dereferences both.
        if (mMapBean.getStartPoint() != null && mMapBean.getEndPoint() != null) {
            mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    baseMapDelegate.moveToSpecifyPoint(myTravleResp.getStartPoint().getLat(),
                            myTravleResp.getStartPoint().getLon(), myTravleResp.getEndPoint().getLat(), myTravleResp.getEndPoint().getLon());
                }
            });
        }
    }
}
