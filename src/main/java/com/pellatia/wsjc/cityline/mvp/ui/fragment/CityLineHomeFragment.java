/*
 * Drives the city-line home panel. It keeps an OrderLocation for the pickup and fills it from
 * reverse-geocode results. It asks baseMapDelegate which service polygons contain the start point,
 * then asks the presenter for line plans for those fence ids, and getStartlineplanComplete fills
 * the recommend list. Clicks are checked against the login token and a usable start address before
 * opening address, city, line or order screens. Event-bus messages re-run setAddress or viewState.
 * The lifecycle methods start and stop the near-car refresh and release the map delegate.
 */
package com.pellatia.wsjc.cityline.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapSearchEntity;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.provider.IBannerItemClickDelegate;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.adapter.CityLineRecommendLineAdapter;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineHomeContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineHomeModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineHomePresenter;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineAddressSelectActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineConfirmLineAddressStartActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineSelectLineActivity;
import com.pellatia.wsjc.cityline.util.DialogUtil;
import com.pellatia.wsjc.cityline.view.CityLineHomeSelectAddressView;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can report back through
 * getStartlineplanComplete, orderDetailsComplete and getStartFences; mPresenter and
 * baseMapDelegate come from the base class.
 */
public class CityLineHomeFragment extends AbsBasePassengerFragment<CityLineHomeModule, CityLineHomePresenter> implements CityLineHomeContract.View {
    private static final String TAG = "CityLineHomeFragment";

    @BindView(R.id.city_line_sv_address)
    CityLineHomeSelectAddressView viewHomeSelectAddress;

    /**
     * Comes from the bundle's ServiceBean in viewState; it drives both the order hint text and the
     * more-orders click routing.
     */
    OngoingOrderBean mOngoingOrderBean;
    /**
     * The same list instance is handed to the address view and rebuilt in place, and its size
     * decides the advert height in the layout listener.
     */
    List<HomeBannerBean> homeBannerBeanList = new ArrayList<>();
    /**
     * Pickup state shared by every click path; onActivityResult request 100 reassigns it to the
     * OrderLocation returned by the address screen.
     */
    public OrderLocation orderLocation;

    public ServiceTypeResp.BusinessVosEntity businessVosEntity;
    /**
     * Stays false until the first onResume finishes, so the first resume skips the near-car
     * refresh and every later resume runs it.
     */
    private boolean isNeedFlushNearCar;
    public ServiceBean serviceBean;
    /**
     * Null until the first line-plan response arrives; setStartAddress reads it to choose the tip
     * text when the start point is outside all polygons.
     */
    List<StartlineplanResp> startlineplanRespList;
    List<MapPolygonBean> pointList;
    /**
     * Cleared and refilled on every setStartAddress call with the polygons that contain the
     * current start point.
     */
    List<MapPolygonBean> containsPolygonList = new ArrayList<>();
    /**
     * Set from outside through setPolygonSize; a value above zero together with a non-null
     * serviceBean selects the fence-specific tip messages.
     */
    private int polygonSize;
    public NoticeContent noticeContent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_line_home;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Only this path sets the reserve city-line order type; the null fallbacks elsewhere
        // create a bare OrderLocation without it.
        orderLocation = new OrderLocation();
        orderLocation.setOrderType(OrderTypeEnum.RESERVE_CITY_LINE.getValue());
        businessVosEntity = new ServiceTypeResp.BusinessVosEntity();
        List<HomeBannerBean> list = new ArrayList<>();
        HomeBannerBean bannerBean = new HomeBannerBean();
        bannerBean.setNoticeType(110);
        list.add(bannerBean);

        // Report the bottom sheet peek height once the address view has been laid out
        viewHomeSelectAddress.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (viewHomeSelectAddress != null && viewHomeSelectAddress.getAddressView() != null) {
                int peekViewHeight = viewHomeSelectAddress.getAddressView().getHeight();
                int advertViewHeight = 0;
                // Example: one banner gives addressHeight + wsresx118, and two or more give
                // addressHeight + wsresx118 + wsresx20; with no banners only the address view
                // height is reported.
                if (homeBannerBeanList.size() >= 1) {
                    int itemHeight = getResources().getDimensionPixelOffset(com.pellatia.passenger_adapter.R.dimen.wsresx118);
                    if (homeBannerBeanList.size() > 1) {
                        advertViewHeight = itemHeight + getResources().getDimensionPixelOffset(com.pellatia.passenger_adapter.R.dimen.wsresx20);
                    } else {
                        advertViewHeight = itemHeight;
                    }
                }
                int peekHiftHeight = peekViewHeight + advertViewHeight;
                if (iAdvertViewHeightCallBack != null) {
                    iAdvertViewHeightCallBack.setPeekHeight(peekHiftHeight == 0 ? peekViewHeight : peekHiftHeight, peekViewHeight);
                }
            }
        });
    }

    @Override
    public void setServiceNoticeBean(ServiceNoticeBean serviceNoticeBean) {
        super.setServiceNoticeBean(serviceNoticeBean);
        // When the view is not ready, only the base class receives the notice and the banner list
        // keeps its old contents.
        if (!isViewPrepared || viewHomeSelectAddress == null) return;
        if (orderLocation == null) {
            orderLocation = new OrderLocation();
        }
        // Clearing before adding keeps only the latest notice's banners; a null notice or null
        // list leaves it empty, which drops the advert height to zero.
        homeBannerBeanList.clear();
        if (serviceNoticeBean != null && serviceNoticeBean.getList() != null) {
            homeBannerBeanList.addAll(serviceNoticeBean.getList());
        }
        viewHomeSelectAddress.setServiceNoticeList(homeBannerBeanList);
    }

    @Override
    public void setMapGeocoderBean(MapGeocoderEntity geocoderSearchBean) {
        super.setMapGeocoderBean(geocoderSearchBean);
        // The base class stores the entity first, so setStartAddress reads the new
        // mapGeocoderEntity.
        if (!isViewPrepared) return;
        if (orderLocation == null) {
            orderLocation = new OrderLocation();
        }
        setStartAddress();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initData() {
        // viewState runs first so the ServiceBean and order hint are loaded before the start
        // address is resolved.
        viewState();
        setAddress();
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        LogUtil.e("setBundle", "isFragmentCreated Fast=" + isFragmentCreated + "==========" + "CityLineHomeFragment============>");
        // Before the view is bound, only the base class keeps the bundle; initData reads it later
        // through viewState.
        if (viewHomeSelectAddress == null) {
            return;
        }
        if (orderLocation == null) {
            orderLocation = new OrderLocation();
        }
        viewState();
    }

    @Override
    public void initEvent() {
        // Both keys go to onEvent; observers are bound to this fragment as lifecycle owner, so
        // delivery follows its lifecycle.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, (EventBusMsg eventBusMsg) -> {
            this.onEvent(eventBusMsg);
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, (EventBusMsg eventBusMsg) -> {
            this.onEvent(eventBusMsg);
        });
    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean ongoingOrderBean) {
    }

    /**
     * If a bundle exists but holds no ServiceBean, this returns before updating the hint. If there
     * is no bundle, the previous fields stay and the hint is still refreshed.
     */
    public void viewState() {
        Bundle bundle = this.getBundle();
        if (bundle != null) {
            serviceBean = (ServiceBean) bundle.getSerializable("ServiceBean");
            if (serviceBean == null) return;
            businessVosEntity = serviceBean.getBusinessVosEntity();
            mOngoingOrderBean = serviceBean.getOrderHintResp();
        }
        setOrderHint();
        if (mapGeocoderEntity != null && orderLocation != null) {
            // Marks the departure as chosen by dragging the map whenever a geocode result exists,
            // overwriting any earlier input way.
            orderLocation.setDeparture_input_way("拖动地图");
        }
    }

    /**
     * Uses the stored geocode when it already has a start address; otherwise it asks the map
     * delegate for a reverse geocode and continues in setStartAddress from the callback.
     */
    private void setAddress() {
        if (mapGeocoderEntity != null && !TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            setStartAddress();
        } else {
            double lat = 0;
            double lon = 0;
            if (baseMapDelegate != null) baseMapDelegate.geocodeSearchLatLon(lat, lon,
                    new IRegeocodeInfoListener() {
                        @Override
                        public void regeocodeSearched(MapGeocoderEntity geocoderSearchBean) {
                            mapGeocoderEntity = geocoderSearchBean;
                            setStartAddress();
                        }

                        @Override
                        public void regeocodeSearchedList(List<MapGeocoderEntity> geocoderSearchBeanList) {

                        }
                    });
        }

    }

    /**
     * Copies the geocode into orderLocation and shows its address, preferring orderLocation's own
     * start address when that is non-empty. It then finds the containing polygons, shows tips,
     * stores the fence ids and requests line plans for them.
     */
    public void setStartAddress() {
        if (viewHomeSelectAddress == null || mapGeocoderEntity == null || orderLocation == null)
            return;
        orderLocation.setStartGeocoderSearchBean(mapGeocoderEntity);
        viewHomeSelectAddress.setStartAddressText(StringUtils.isEmptys(mapGeocoderEntity.getStartAddress()));
        orderLocation.setRecommendSpot(mapGeocoderEntity.isRecommendSpot());
        if (orderLocation != null && !TextUtils.isEmpty(orderLocation.getStartAddress())) {
            viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddress());
        }
        viewHomeSelectAddress.setEndAddressText("您要去哪儿");
        if (baseMapDelegate == null)
            return;
        // The point carries the area code with its coordinates for the containment lookup.
        MapLocation.Location location = new MapLocation.Location(mapGeocoderEntity.getStartLat(), mapGeocoderEntity.getStartLon(), mapGeocoderEntity.getAreaCode());
        containsPolygonList.clear();
        List<MapPolygonBean> list = baseMapDelegate.containsPolygon(location);
        // The array size matches the polygon count, so a start point outside every polygon yields
        // a zero-length array rather than null.
        Integer[] startFenceIds = new Integer[list != null ? list.size() : 0];
        if (list != null && list.size() > 0) {
            containsPolygonList.addAll(list);
            viewHomeSelectAddress.setStartTipText("");
            for (int i = 0; i < list.size(); i++) {
                startFenceIds[i] = list.get(i).getFenceId();
            }
            baseMapDelegate.setMapAddress(StringUtils.isEmptys(mapGeocoderEntity.getStartAddress()), "上车");
        } else {
            String strStartTip = "起点位置所在城市不支持城际专线";
            String strEndTip = "当前位置不在可上车区域，请移动扎标";
            String strMapTip = strStartTip;
            // Example: with serviceBean set and polygonSize 3, the fence messages are used.
            // Otherwise, with no plans loaded yet, only the end tip changes to the
            // route-in-preparation text, and the default city and area messages remain.
            if (serviceBean != null && polygonSize > 0) {
                strStartTip = "起点不在城际专线围栏区域内";
                strMapTip = "当前位置不在可上车区域";
            } else if (startlineplanRespList == null || startlineplanRespList.size() <= 0) {
                strEndTip = "当前城市路线筹备中，敬请期待";
            }
            viewHomeSelectAddress.setStartTipText(strStartTip);
            viewHomeSelectAddress.setRecommendHintText(strEndTip);
            baseMapDelegate.setMapAddressHint(strMapTip, false);
        }
        // The fence ids are stored even when empty, so checkStartAddress later sees the empty
        // array and shows the start-address dialog.
        orderLocation.setStartFenceIds(startFenceIds);
        if (startFenceIds.length <= 0) {
            viewHomeSelectAddress.setRecommendLine(null, null);
        } else {
            // Line plans are requested with type 2 for these fences, and the answer arrives in
            // getStartlineplanComplete.
            mPresenter.getStartlineplan(((Activity) mContext), 2, startFenceIds);
        }
    }

    public void setPolygonSize(int polygonSize) {
        this.polygonSize = polygonSize;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the recommend-line view that onDestroyView pauses.
        if (viewHomeSelectAddress != null) {
            viewHomeSelectAddress.onResumeRecommendLine();
        }
        if (baseMapDelegate != null && isNeedFlushNearCar)
            baseMapDelegate.nearCarFlushTime(15 * 1000);
        isNeedFlushNearCar = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("FastHomeNewFragment onPause");
        // Stops the near-car work while paused, and onResume restarts it.
        if (baseMapDelegate != null) {
            baseMapDelegate.onDestroyNearCar();
        }
    }

    public void setOrderHint() {
        // An empty token counts as logged out, so the hint is cleared even when an ongoing order
        // is known.
        if (mOngoingOrderBean != null && !TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            if (mOngoingOrderBean.isHaveRunningOrder()) {
                String orderHint = mOngoingOrderBean.getTravelOrderDesc();
                viewHomeSelectAddress.setOrderHintText(orderHint, mOngoingOrderBean.getInstruction());
            } else {
                viewHomeSelectAddress.setOrderHintText("");
            }
        } else {
            viewHomeSelectAddress.setOrderHintText("");
        }
    }

    @OnClick({R.id.city_line_service_rl_start_location,
            R.id.city_line_service_txt_end_location,
            R.id.city_line_btn_more_orders,
            R.id.city_line_service_tv_banner_title,
            R.id.city_line_service_rl_more_orders,
            R.id.city_line_txt_select_line,
            R.id.city_line_txt_select_line_see,
    })
    @Optional
    void onClick(View view) {
        // Every handled click returns here when Utils.enableClick reports false.
        if (!Utils.enableClick())
            return;
        if (view.getId() == R.id.city_line_service_rl_start_location) {
            // A logged-out user gets a toast and the login service, and no address screen opens.
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ToastUtils.showToast("请先登录");
                ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation()).userLogin(mContext, 0, "选择起点");
                return;
            }

            // isEmpty guards the trim call against a null address. A missing address, the
            // location-failed text or a missing ad code recenters the map instead of opening
            // selection.
            if (TextUtils.isEmpty(orderLocation.getStartAddress()) || TextUtils.equals("获取定位失败", orderLocation.getStartAddress().trim()) ||
                    TextUtils.isEmpty(orderLocation.getStartAdCode())) {
                if (baseMapDelegate != null) {
                    baseMapDelegate.moveToCenter();
                }
                return;
            } else {
                setSelectAddress();
            }
        } else if (view.getId() == R.id.city_line_service_txt_end_location) {
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ToastUtils.showToast("请先登录");
                ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation()).userLogin(mContext, 0, "选择终点");
                return;
            }
            // Unlike the start click, this also checks the loading text and the fence ids, and
            // shows a toast or dialog.
            if (!checkStartAddress()) return;
            Bundle bundle = new Bundle();
            // The select_city screen gets query type 2, the home flag and the current pickup, and
            // is started with request code 102.
            bundle.putInt("queryType", 2);
            bundle.putBoolean("isHome", true);
            bundle.putSerializable("OrderLocation", orderLocation);
            ARouterManager.startActivityForResultWithBundle((Activity) mContext,
                    "/cityline/select_city", "select_city", bundle,
                    102);
        } else if (view.getId() == R.id.city_line_btn_more_orders || view.getId() == R.id.city_line_service_rl_more_orders) {
            // With no orders known, the stale hint is cleared instead of navigating.
            if (mOngoingOrderBean == null || mOngoingOrderBean.getOrder() == null || mOngoingOrderBean.getOrder().size() == 0) {
                viewHomeSelectAddress.setOrderHintText("");
                return;
            }
            // More than one running order opens the list screen. Otherwise the first order is
            // used: hitch and sub-drive orders open their detail directly, and others are fetched
            // by the presenter and routed in orderDetailsComplete.
            if (mOngoingOrderBean.getRunningOrderSize() > 1) {
                ARouterManager.startActivityWithSerializable("/main/activity/ongoingOrderList",
                        "NAME_ONGOING_ORDER_BEAN", mOngoingOrderBean);
            } else {
                OngoingOrderBean.OrderBean orderBean = mOngoingOrderBean.getOrder().get(0);
                if (ServiceType.equals(orderBean.getServiceType(), ServiceType.HITCH) ||
                        ServiceType.equals(orderBean.getServiceType(), ServiceType.SUB_DRIVE)) {
                    AppJumpLinkUtils.launchOrderDetail(getActivity(),
                            orderBean.getOrderId(), orderBean.getServiceType(),
                            orderBean.getOrderType(), orderBean.getOrderStatus());
                } else {
                    mPresenter.getOrderDetails(getActivity(), orderBean.getOrderId());
                }
            }
        } else if (view.getId() == R.id.city_line_service_tv_banner_title) {
            // The banner title click does nothing until noticeContent is set from outside.
            if (noticeContent == null) return;
            ((IBannerItemClickDelegate) ARouter.getInstance().build("/main/banner/ItemClick").navigation()).startNoticeActivity(mContext, noticeContent);
        } else if (view.getId() == R.id.city_line_txt_select_line || view.getId() == R.id.city_line_txt_select_line_see) {
            startActivity(new Intent(mContext, CityLineSelectLineActivity.class));
        }
    }

    /**
     * Request code 100 matches the branch in onActivityResult that reads the chosen OrderLocation
     * back.
     */
    private void setSelectAddress() {
        Intent intent = new Intent(mContext, CityLineAddressSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderLocation", orderLocation);
        bundle.putInt("SELECT_ADDRESS", 100);
        intent.putExtras(bundle);
        startActivityForResult(intent, 100);
    }

    public void onEvent(EventBusMsg eventMsg) {
        LogUtil.w("CityLineHomeFragment", isHidden() + "==========" + "CityLineHomeFragment============>" + eventMsg.getTag());
        switch (eventMsg.getTag()) {
            case "NETWORK_CHANGE":
                // Runs only when the network is enabled and the user info's isServiceType is
                // false. new Handler() binds to the calling thread's looper, and setAddress runs
                // 1000 later.
                if (NetWorkUtils.isNetWorkEnable(mContext) && !DeviceManager.getInstance().getUserBaseInfo().isServiceType()) new Handler().postDelayed(() -> {
                    setAddress();
                }, 1000);
                break;
            case "USER_EXIT_LOGIN":
                // Logout re-reads the bundle and refreshes the hint, which clears it because the
                // token is now empty.
                viewState();
                break;
            case "AMAP_FIRST_LOCATION":
                setAddress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave the current pickup untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    orderLocation = (OrderLocation) data.getSerializableExtra("OrderLocation");
                    // When the result lacks the extra, orderLocation is now null and the method
                    // returns without updating the view.
                    if (orderLocation == null) return;
                    // Example: a start city "X" and a start address "Y" produce the full address
                    // "XY".
                    orderLocation.setStartFullAddress(orderLocation.getStartCity() + orderLocation.getStartAddress());
                    orderLocation.setDeparture_input_way("手动搜索");
                    viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddress());
                    // A manually searched point is never treated as a recommended spot.
                    orderLocation.setRecommendSpot(false);
                    if (baseMapDelegate != null) {
                        MapSearchEntity mapSearchEntity = new MapSearchEntity();
                        mapSearchEntity.setAdCode(orderLocation.getStartAdCode());
                        mapSearchEntity.setAddress(orderLocation.getStartAddress());
                        mapSearchEntity.setLat(orderLocation.getStartLat());
                        mapSearchEntity.setLon(orderLocation.getStartLon());
                        // The map start point is moved to the chosen place, and the start tip is
                        // cleared only when a map delegate exists.
                        baseMapDelegate.selectStartPoint(mapSearchEntity);
                        viewHomeSelectAddress.setStartTipText("");
                    }
                    break;
            }
        }
    }

    /**
     * Returns true only when the start address is present, is not the failure or loading text, has
     * an ad code and has at least one fence id. Each failing check shows its own toast or dialog.
     */
    private boolean checkStartAddress() {
        if (TextUtils.isEmpty(orderLocation.getStartAddress()) || "获取定位失败".equals(orderLocation.getStartAddress().trim()) ||
                TextUtils.isEmpty(orderLocation.getStartAdCode())) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("定位失败，请稍后重试");
            return false;
        }
        if (TextUtils.equals("正在获取地址...", orderLocation.getStartAddress().trim())) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("正在获取定位...");
            return false;
        }

        // With no fence ids, the dialog's confirm action opens the start-address selection screen.
        if (orderLocation.getStartFenceIds() == null || orderLocation.getStartFenceIds().length <= 0) {
            DialogUtil.showStartAddressDialog(mContext, (dialog, which) -> {
                setSelectAddress();
            });
            return false;
        }
        return true;
    }

    @Override
    public void getStartFences(List<MapPolygonBean> polygonBeans) {
        pointList = polygonBeans;
    }

    @Override
    public void getStartlineplanComplete(List<StartlineplanResp> list) {
        // Stored before the view update so later setStartAddress calls see whether plans exist;
        // each item click opens the confirm screen with that plan.
        startlineplanRespList = list;
        viewHomeSelectAddress.setRecommendLine(list, new CityLineRecommendLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StartlineplanResp itemBean) {
                Intent intent = new Intent(mContext, CityLineConfirmLineAddressStartActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("StartlineplanResp", itemBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleInfo, int orderState, String msg) {
        // A null order shows the presenter's message and does not navigate.
        if (travleInfo == null) {
            ToastUtils.showToast(msg);
            return;
        }
        // A non-city-line order frees the map and is handed on as a CHANGE_STATE_ROCEVER_TRAVLE
        // event. A city-line order with status from CALLING up to but not including EVALUATE opens
        // the city-line activity with request 1000, and any other status opens travel detail.
        if (ServiceType.valueType(travleInfo.getOrderType()) != ServiceType.CITY_LINE) {
            if (baseMapDelegate != null) baseMapDelegate.setMapStateFree();
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", travleInfo));
        } else if (travleInfo.getOrderStatus() >= UserStateEnum.CALLING.getValue() &&
                travleInfo.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
            if (baseMapDelegate != null) baseMapDelegate.setMapStateFree();
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/cityline/activity", "TravleOrderResp", travleInfo, 1000);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", travleInfo);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the map hint and pauses the recommend line before super runs. Nulling the
        // delegate and height callback afterwards makes later callbacks skip their map and
        // peek-height calls.
        if (baseMapDelegate != null) {
            baseMapDelegate.setMapAddressHint("", false);
        }
        if (viewHomeSelectAddress != null) viewHomeSelectAddress.onPauseRecommendLine();
        super.onDestroyView();
        baseMapDelegate = null;
        iAdvertViewHeightCallBack = null;
    }
}
