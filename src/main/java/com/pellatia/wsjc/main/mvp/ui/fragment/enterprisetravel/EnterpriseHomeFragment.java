/*
 * Runs the enterprise-travel home screen. It shows a pickup address from reverse geocoding, lets
 * the user pick a start and a destination through a search screen, and forwards the filled order
 * to the call-confirmation screen. Geocoder results arrive through setMapGeocoderBean or through
 * setAddress's callback, and both paths end in setStartAddress, which copies the result into the
 * shared orderLocation and the address view. A start chosen by search (request 100) overwrites the
 * start, while a chosen destination (request 101) completes orderLocation and navigates onward.
 * Bus events for logout, network change and first location re-run viewState or setAddress, and
 * initView must run first because it creates orderLocation.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment.enterprisetravel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.EnterPriseOrderListBean;
import com.pellatia.wsjc.main.bean.resp.EnterPrisePageHomeResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseTravelContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseTravelModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseTravelPresenter;
import com.pellatia.wsjc.main.widget.view.EnterPriseHomeSelectAddressView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

import org.slf4j.LoggerFactory;

public class EnterpriseHomeFragment extends AbsBasePassengerFragment<EnterpriseTravelModel,EnterpriseTravelPresenter> implements EnterpriseTravelContract.View {

    /**
     * Order being built on this screen; created in initView, changed by geocoder and search
     * results, and passed whole to the confirmation screen.
     */
    public OrderLocation orderLocation;

    /**
     * Last known start coordinate, updated both from geocoder results and from a start chosen by
     * search.
     */
    private MapLocation.Location mapGeoLocation = new MapLocation.Location();
    OngoingOrderBean mOngoingOrderBean;
    private int mCurrentPoiPosition; // 当前逆地理对应的 poi 下标
    /**
     * Log tag used by the log calls in onEvent and setStartAddress.
     */
    private static final String TAG = "FastHomeFragment";
    @BindView(R.id.main_enterprise_viewHomeSelectAddress)
    EnterPriseHomeSelectAddressView viewHomeSelectAddress;
    @BindView(R.id.main_enterprise_securityCenterView)
    SecurityCenterView security_centter_view;
    /**
     * Area code of the current city; taken from the latest geocoder result, or from the device
     * location's area code when none is known yet.
     */
    public String currentCityCode;
    /**
     * Service description read from the bundle in viewState and forwarded to the confirmation
     * screen; stays null until viewState finds a bundle.
     */
    public ServiceBean serviceBean;

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_enterprise_home;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        // The order starts as a real-time fast order, and every later step changes this one
        // instance.
        orderLocation = new OrderLocation();
        orderLocation.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());

        // Registers the security-center callback; onResume registers it again.
        initAlarmSos();
    }

    @Override
    public void setMapGeocoderBean(MapGeocoderEntity mapGeocoderEntity) {
        // The superclass stores the entity in mapGeocoderEntity; until the view is prepared
        // nothing else runs, so the city code is not updated either.
        super.setMapGeocoderBean(mapGeocoderEntity);
        if (!isViewPrepared) {
            return;
        }
        if (this.mapGeocoderEntity != null) {
            String startAddress = this.mapGeocoderEntity.getStartAddress();
            // A changed start counts as a map drag only after a first address has been shown;
            // while lastStartAddress is still empty, no input way is set.
            if (!TextUtils.isEmpty(lastStartAddress)) {
                if (!lastStartAddress.equals(startAddress)){
                    orderLocation.setDeparture_input_way("拖动地图"); // 起点与上次不同时视为用户拖动了地图
                }
            }
        }
        LogUtil.i("setMapGeocoderBean"+mapGeocoderEntity);
        setStartAddress();

        // 切换城市
        if (mapGeocoderEntity != null && !TextUtils.isEmpty(mapGeocoderEntity.getAreaCode())) {
            currentCityCode = mapGeocoderEntity.getAreaCode();
        } else if (TextUtils.isEmpty(currentCityCode)) {
            currentCityCode = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initData() {
        // Only resolves the start address; see setAddress.
        setAddress();
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        Log.e("setBundle", "isFragmentCreated Fast=" + isFragmentCreated + "==========FastHomeFragment============>");
    }

    @Override
    public void onResume() {
        super.onResume();
        initAlarmSos();
    }

    @Override
    public void initEvent() {
        // Both bus channels feed onEvent and are tied to this fragment's lifecycle, so delivery
        // stops when it is destroyed.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY",EventBusMsg.class).observe(this,new Observer<EventBusMsg>(){
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("USER_INFO_KAY",EventBusMsg.class).observe(this,new Observer<EventBusMsg>(){
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    /**
     * 处理个界面UI
     */
    public void viewState() {

        // Without a bundle, serviceBean and mOngoingOrderBean keep their earlier values; a bundle
        // that lacks the key yields an empty ServiceBean instead of null.
        Bundle bundle = getBundle();
        if (bundle != null) {
            serviceBean = (ServiceBean) bundle.getSerializable("ServiceBean");
            if (serviceBean == null) {
                serviceBean = new ServiceBean();
            }
            mOngoingOrderBean = serviceBean.getOrderHintResp();
        }

        // 初始化地址选择视图
        viewHomeSelectAddress.setMakerMin(SharedPreferencesUtils.getInt("reserveTimeLimitMinut", 30));
        // The day limit defaults to 3 when unset, as the minute limit above defaults to 30.
        viewHomeSelectAddress.setMakerDay(SharedPreferencesUtils.getInt("reserveTimeLimitDay", 3));
        // Clearing the destination and the reservation time resets the order to an immediate trip
        // with no end point.
        orderLocation.setEndAddress("");

        orderLocation.setMakerDate(0L);

    }

    /**
     * 设置起始地址
     */
    private void setAddress() {

        // A stored entity that has a start address is reused; otherwise a reverse geocode is
        // requested, and its callback stores the result before calling setStartAddress.
        if (null != mapGeocoderEntity && !TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            setStartAddress();
        } else {
            // Without a map delegate, the address stays unresolved until a later event calls this
            // method again.
            if (baseMapDelegate == null) {
                return;
            }
            baseMapDelegate.geocodeSearchLatLon(0, 0, new IRegeocodeInfoListener() {
                @Override
                public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {
                    EnterpriseHomeFragment.this.mapGeocoderEntity = mapGeocoderEntity;
                    setStartAddress();
                }

                @Override
                public void regeocodeSearchedList(List<MapGeocoderEntity> addressBeans) {
                }
            });
        }
    }

    /**
     * Last start address shown in the view; setMapGeocoderBean compares against it to detect a
     * dragged map.
     */
    private String lastStartAddress = "";

    /**
     * 设置地图信息
     */
    public void setStartAddress() {

        // Both guards make this method do nothing before the view is bound or before any geocoder
        // result has arrived.
        if (viewHomeSelectAddress == null) {
            return;
        }
        if (null == mapGeocoderEntity) {
            return;
        }
        LogUtil.d("设置地址" + EnterpriseHomeFragment.class.getSimpleName() + "：" + mapGeocoderEntity.toString());
        // The start text shown below is read back from orderLocation after this call, so the copy
        // has to come first.
        orderLocation.setStartGeocoderSearchBean(mapGeocoderEntity);
        if (mapGeocoderEntity.isRecommendSpot()) {
            viewHomeSelectAddress.setStartTipText("为您推荐最近上车点");
        } else {
            viewHomeSelectAddress.setStartTipText("");
        }
        orderLocation.setRecommendSpot(mapGeocoderEntity.isRecommendSpot());
        // The other recommendation flag is cleared on every new geocoder result.
        orderLocation.setWsRecommendSpot(false);
        Log.e("HomeSelectAddressView", "setStartAddressText()" + "===========" + TAG + "============>" + orderLocation.getStartAddress() + mapGeocoderEntity.getStartAddress());
        if (null != orderLocation) {
            // An empty start address leaves both the view text and lastStartAddress unchanged.
            if (!TextUtils.isEmpty(orderLocation.getStartAddress())) {
                lastStartAddress = orderLocation.getStartAddress();
                viewHomeSelectAddress.setStartAddressText(lastStartAddress);
            }
        }
        // Every new start resets the destination field to its prompt.
        viewHomeSelectAddress.setEndAddressText("您要去哪儿");
        mapGeoLocation.setLat(mapGeocoderEntity.getStartLat());
        mapGeoLocation.setLon(mapGeocoderEntity.getStartLon());

        // Without a map delegate, the POI index is not recorded.
        if (baseMapDelegate == null) {return;}
        mCurrentPoiPosition = mapGeocoderEntity.getPoiIndex();
        LogUtil.d("逆地理次数：" + mapGeocoderEntity.toString());

    }

    @OnClick({R.id.fast_service_rl_start_location, R.id.fast_service_txt_end_location,R.id.main_enterprise_home_img_back})
    @Optional
    void onClick(View v) {
        // A start search uses search=100 and request code 100; onActivityResult handles the
        // result.
        if (v.getId() == R.id.fast_service_rl_start_location) {
            if (!Utils.enableClick()) {
                return;
            }
            // A true result from checkLogin ends the click before the search opens.
            if (CheckLoginUtil.checkLogin(mContext, "选择起点")) {
                return;
            }
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 100)
                    .withBoolean("search_home", true)
                    .navigation((Activity) mContext, 100);
        } else if (v.getId() == R.id.fast_service_txt_end_location) {
            if (!Utils.enableClick()) {
                return;
            }
            if (CheckLoginUtil.checkLogin(mContext, "选择终点")) {
                return;
            }
            // The destination search opens only once a usable start exists; see checkStartAddress.
            if (!checkStartAddress()) {return;}
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 101)
                    .navigation((Activity) mContext, 101);

        }else if (v.getId() == R.id.main_enterprise_home_img_back){
            getActivity().onBackPressed();
        }
    }

    /**
     * Tags not listed in the switch have no effect.
     */
    public void onEvent(EventBusMsg msg) {
        LogUtil.w(TAG, isHidden() + "==========" + TAG + "============>" + msg.getTag());
        switch (msg.getTag()) {

            case "USER_EXIT_LOGIN":
                viewState();
                break;
            case "NETWORK_CHANGE":  // 网络
                // Only when the network is usable and isServiceType is false is the address
                // resolved again, after a delay of 1000 ms.
                if (NetWorkUtils.isNetWorkEnable(mContext) && !DeviceManager.getInstance().getUserBaseInfo().isServiceType()) {
                    // This handler uses the looper of the thread that delivers the event.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setAddress();
                        }
                    }, 1000);
                }
                break;
            case "AMAP_FIRST_LOCATION":
                setAddress();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK ||data == null) return;

        if (requestCode == 100 || requestCode == 101) {
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (searchBean == null) {return;}

            // A start chosen by search moves the order, the view text, the map marker and
            // mapGeoLocation to it, and marks the input way as manual search; a later changed
            // geocoder start can replace that mark with the drag label.
            if (requestCode == 100) {
                orderLocation.setStartSearchBean(searchBean);
                orderLocation.setDeparture_input_way("手动搜索");
                viewHomeSelectAddress.setStartAddressText(searchBean.getName());
                viewHomeSelectAddress.setStartTipText("");
                if (baseMapDelegate != null) {
                    baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                }
                mapGeoLocation.setLat(searchBean.getLat());
                mapGeoLocation.setLon(searchBean.getLon());

            } else if (requestCode == 101) {
                if (orderLocation == null) {
                    return;
                }
                Log.e("Map", "onActivityResult");
                // A chosen destination completes the order: it is marked ready to call, the
                // car-type manager gets the same state, and the source type is set before
                // navigation.
                orderLocation.setEndSearchBean(searchBean);
                orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();

                orderLocation.setSourseType("SOURSE_TYPE_PERSONAL_ENTERPRISE");

                // Clear-top with single-top reuses an existing confirmation screen instead of
                // stacking a new one, and the host activity's simple name is passed under
                // FINISH_ACTIVITY_NAME.
                ARouter.getInstance().build("/fast/confirm/call")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withSerializable("OrderLocation", orderLocation)
                        .withSerializable("ServiceBean", serviceBean)
                        .withString("FINISH_ACTIVITY_NAME", getActivity().getClass().getSimpleName())
                        .navigation((Activity) mContext,requestCode);

                // Passes the order and the chosen destination to FastSensorsDataPutMange.
                FastSensorsDataPutMange.getHomeSelectDestinationSensorsData(orderLocation,searchBean);

                // 本地记录起点信息
                try {
                    // Any exception while logging is swallowed, so logging cannot break result
                    // handling after navigation has started.
                    LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onActivityResult() 跳转确认呼叫 -->{}",
                            " orderLocation  address:  " + StringUtils.isEmptys(orderLocation.getStartAddress())+"  latlng :"+orderLocation.getStartLat()+","+orderLocation.getStartLon()+",Departure_input_way="+
                            StringUtils.isEmptys(orderLocation.getDeparture_input_way())+",getStartAdCode="+StringUtils.isEmptys(orderLocation.getStartAdCode()));

                }catch (Exception e){}
            }
        }
    }

    /**
     * Returns false, recenters the map and shows a toast when the start is unusable: empty, the
     * location-failed text, no area code, or a latitude or longitude of exactly 0. The in-progress
     * text is checked only after those cases and gets its own toast.
     */
    private boolean checkStartAddress() {
        if (TextUtils.isEmpty(orderLocation.getStartAddress()) || TextUtils.equals("获取定位失败", orderLocation.getStartAddress().trim()) || TextUtils.isEmpty(orderLocation.getStartAdCode()) || orderLocation.getStartLat() == 0 || orderLocation.getStartLon() == 0) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("定位失败，请稍后重试");
            return false;
        } else if (TextUtils.equals("正在获取地址...", orderLocation.getStartAddress().trim())) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("正在获取定位...");
            return false;
        }
        return true;
    }

    private void initAlarmSos() {
        // The callback reports the fast service type, and its location action requests location
        // permission and then recenters the map.
        security_centter_view.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                return ServiceType.FAST.getValue();
            }

            @Override
            public void locationClick() {
                requestLocationPermission();
                baseMapDelegate.moveToCenter();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the delegate turns every null-guarded map call in this class into a no-op.
        baseMapDelegate = null;
    }

    /**
     * These presenter callbacks are left empty, so the screen does not react to them.
     */
    @Override
    public void orderDetailsComplete(TravleOrderResp newOrderBean, int event, String json) {

    }
    @Override
    public void enterpriseOrderList(List<EnterPriseOrderListBean> listBean){

    }
    @Override
    public void enterpriseOrderListFailed(int code, String info) {
    }

    @Override
    public void enterprisePageHome(EnterPrisePageHomeResp enterPrisePageHomeResp) {
    }


}
