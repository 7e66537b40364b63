/*
 * Runs the special-car home screen. The passenger picks a start, a destination, an order type and
 * a reservation time, sees banners and an ongoing-order hint, and is routed to search, estimate or
 * order-detail screens. initView must run first because it creates orderLocation, the shared
 * order-in-progress object that viewState, setStartAddress, onSelect, onSure and onActivityResult
 * all read and fill. initData then applies the bundle and the start address. A destination click
 * validates the start and, for reserve types, the date, then opens search with request 101; that
 * result launches the estimate screen. Bus events re-run viewState or setAddress.
 */
package com.pellatia.wsjc.specialcar.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.provider.IBannerItemClickDelegate;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.NoticeUtils;
import com.pellatia.passenger_adapter.widget.HomeSelectAddressView;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.specialcar.R;
import com.pellatia.wsjc.specialcar.R2;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarHomeContract;
import com.pellatia.wsjc.specialcar.mvp.module.SpecialcarHomeModule;
import com.pellatia.wsjc.specialcar.mvp.presenter.SpecialcarHomePresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the MVP view for the presenter and also as the listener for the address selector's
 * order-type changes and the date picker's confirmation.
 */
public class SpecialcarHomeFragment extends AbsBasePassengerFragment<SpecialcarHomeModule, SpecialcarHomePresenter> implements SpecialcarHomeContract.View, HomeSelectAddressView.OnSelectListener, DatePickerDialog.OnSureLisener {

    private static final String TAG = "SpecialcarHomeFragment";
    @BindView(R2.id.view_home_select_address)
    HomeSelectAddressView viewHomeSelectAddress;
    /**
     * Filled from NoticeUtils.getNotice(1) only when viewState finds a bundle; otherwise the
     * earlier value, possibly null, is passed to the banner view.
     */
    public List<NoticeResp> noticeContent;
    public OrderLocation orderLocation;
    /**
     * Ongoing-order summary taken from the bundle's ServiceBean. It drives both the order hint and
     * the more-orders button.
     */
    OngoingOrderBean mOngoingOrderBean;
    public ServiceBean serviceBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_specialcar_home;
    }

    @Override
    public void initView(View viewParentView, Bundle savedInstanceState) {
        viewHomeSelectAddress.setOnSelectListener(this);
        viewHomeSelectAddress.setOnSureLisener(this);
        orderLocation = new OrderLocation();
        // The order type defaults to REALTIME_FAST until onSelect reports the user's choice.
        orderLocation.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
        // Gives getOptionVos an empty entity to read until viewState replaces it with the one from
        // the bundle.
        businessVosEntity = new ServiceTypeResp.BusinessVosEntity();
        // The selector's reservation limits come from shared preferences, falling back to 30 and 3
        // when the keys are absent.
        viewHomeSelectAddress.setMakerMin(SharedPreferencesUtils.getInt("reserveTimeLimitMinut", 30));
        viewHomeSelectAddress.setMakerDay(SharedPreferencesUtils.getInt("reserveTimeLimitDay", 3));
        // The banner click handler is resolved by ARouter path and attached to the address view.
        IBannerItemClickDelegate iBannerItemClickDelegate= (IBannerItemClickDelegate) ARouter.getInstance().build("/main/banner/ItemClick").navigation();
        iBannerItemClickDelegate.initBannerView(mContext,viewHomeSelectAddress);
        // The listener is never removed, so the peek height is recomputed after every layout pass,
        // picking up changes in address height or banner count.
        viewHomeSelectAddress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int peekHeight=0;
                if(viewHomeSelectAddress!=null&&viewHomeSelectAddress.getAddressView()!=null){
                    int addressHeight=viewHomeSelectAddress.getAddressView().getHeight();
                    // With no banners peekHeight stays 0. One banner adds wsresx118, and more than
                    // one also adds wsresx20. For example, a 300 px address view with dimens of
                    // 118 and 20 px gives 418 for one banner and 438 for two.
                    if(homeBannerBeanList.size()>=1){
                        int  bannerHeight = getResources().getDimensionPixelOffset(com.pellatia.passenger_adapter.R.dimen.wsresx118);
                        if(homeBannerBeanList.size()>1){
                            bannerHeight += getResources().getDimensionPixelOffset(com.pellatia.passenger_adapter.R.dimen.wsresx20);
                        }
                        peekHeight =addressHeight+bannerHeight ;
                    }
                    if(iAdvertViewHeightCallBack!=null){
                        // A zero peekHeight means there are no banners, so the address height
                        // alone is used as the peek height.
                        iAdvertViewHeightCallBack.setPeekHeight(peekHeight==0 ? addressHeight :peekHeight,addressHeight);
                    }
                }
            }
        });

    }

  /**
   * The same list instance is refilled here and read by the layout listener, so both always see
   * the latest banners.
   */
  List<HomeBannerBean> homeBannerBeanList=new ArrayList<>();
  @Override
  public void setServiceNoticeBean(ServiceNoticeBean serviceNoticeBean) {
    super.setServiceNoticeBean(serviceNoticeBean);
    // super runs first, so the bean reaches the base class even when the view is not ready yet.
    if(!isViewPrepared){return;}
    if(viewHomeSelectAddress==null){return;}
    // The list is cleared before refilling, so a null bean or a null list leaves no banners
    // instead of stale ones.
    homeBannerBeanList.clear();
    if(serviceNoticeBean!=null&&serviceNoticeBean.getList()!=null){
      homeBannerBeanList.addAll(serviceNoticeBean.getList());
    }
    viewHomeSelectAddress.setServiceNoticeList(homeBannerBeanList);
  }

  @Override
  public void setMapGeocoderBean(MapGeocoderEntity mapGeocoderEntity) {
    super.setMapGeocoderBean(mapGeocoderEntity);
    // The start address is refreshed from mapGeocoderEntity only once the view has been prepared.
    if(!isViewPrepared){return;}
    setStartAddress();
  }

  @Override
    public void initData() {
        // viewState loads the bundle and resets the destination before setAddress fills the start.
        viewState();
        setAddress();
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        Log.e("setBundle","isFragmentCreated="+isFragmentCreated+"==========SpecialcarHomeFragment============>");
        // A bundle delivered before the view exists is skipped here; initData applies it later
        // through viewState.
        if (viewHomeSelectAddress == null) {
            return;
        }
        viewState();
    }

    @Override
    public void initEvent() {
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    /**
     * A present bundle is expected to hold a ServiceBean under "ServiceBean"; its business entity
     * and ongoing-order info replace the current ones, and without a bundle the old values remain.
     * The destination and reservation date are then always reset, while the start address and
     * order type are kept.
     */
    public void viewState() {
        Bundle bundle = getBundle();
        if (bundle != null) {
            serviceBean = (ServiceBean) bundle.getSerializable("ServiceBean");
            businessVosEntity = serviceBean.getBusinessVosEntity();
            mOngoingOrderBean = serviceBean.getOrderHintResp();
            noticeContent = NoticeUtils.getNotice(1);
        }
        orderLocation.setEndAddress("");
        orderLocation.setMakerDate(0);
        setOrderHint();
        viewHomeSelectAddress.setBannerView(noticeContent);
        // When a geocoded location exists, the departure input way is marked as map drag. A manual
        // pick in onActivityResult (request 100) overwrites this.
        if(mapGeocoderEntity!=null){
            orderLocation.setDeparture_input_way("拖动地图");
        }
    }

    private void setAddress() {
        // A cached geocode with a start address is used directly. Otherwise the map delegate is
        // asked to reverse-geocode, and nothing happens if there is no delegate.
        if (mapGeocoderEntity != null&&!TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            setStartAddress();
            return;
        }
        if(baseMapDelegate!=null){
            baseMapDelegate.geocodeSearchLatLon(0, 0, new IRegeocodeInfoListener() {
                @Override
                public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {
                    // The result is kept in the shared field so that later calls to
                    // setStartAddress and viewState see it. List results are ignored.
                    SpecialcarHomeFragment.this.mapGeocoderEntity = mapGeocoderEntity;
                    setStartAddress();
                }

                @Override
                public void regeocodeSearchedList(List<MapGeocoderEntity> list) {
                }
            });
        }
    }

    private void setStartAddress() {
        if (viewHomeSelectAddress == null) {
            return;
        }
        if (mapGeocoderEntity == null) {
            return;
        }
        // The geocode goes into orderLocation first, so the start address text that orderLocation
        // then reports can override the geocoder's own address text.
        orderLocation.setStartGeocoderSearchBean(mapGeocoderEntity);
        viewHomeSelectAddress.setStartAddressText(StringUtils.isEmptys(mapGeocoderEntity.getStartAddress()));
        viewHomeSelectAddress.setStartTipText(StringUtils.isEmptys(mapGeocoderEntity.getFarAwayMessage()));
        if (orderLocation != null && !TextUtils.isEmpty(orderLocation.getStartAddress())) {
            viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddress());
        }
        // Every refresh of the start puts the destination label back to its prompt text.
        viewHomeSelectAddress.setEndAddressText("您要去哪儿");
    }

    public void setOrderHint() {
        // The hint is cleared when there is no ongoing-order info or the user has an empty token.
        if (mOngoingOrderBean == null || TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            viewHomeSelectAddress.setOrderHintText("");
            return;
        }
        if (mOngoingOrderBean.isHaveRunningOrder()) {
            String message = mOngoingOrderBean.getTravelOrderDesc();
            String instruction = mOngoingOrderBean.getInstruction();
            viewHomeSelectAddress.setOrderHintText(message, instruction);
        } else {
            viewHomeSelectAddress.setOrderHintText("");
        }
    }

    @Optional
    @OnClick(value = {R2.id.adapter_service_txt_start_location, R2.id.adapter_service_txt_end_location, R2.id.adapter_service_btn_more_orders})
    void onClick(View view) {
        if (view.getId() == R.id.adapter_service_txt_start_location) {//设置起始地
            // Request code 100 marks the start-address search; its result is handled in
            // onActivityResult.
            ARouter.getInstance().build("/main/activity/search").withInt("search", 100).navigation((Activity) mContext, 100);
        } else if (view.getId() == R.id.adapter_service_txt_end_location) {//设置目的地
            // A destination can only be chosen after the start passes checkStartAddress.
            if (!checkStartAddress()) {
                return;
            }
            // Realtime-reserve order types skip the date check. Other types need a reservation
            // date first: with makerDate still 0 the picker opens and the click ends, so the user
            // must tap again after onSure has stored a date.
            if (CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType())) {
            } else {
                if (orderLocation.getMakerDate() == 0) {
                    viewHomeSelectAddress.showDatePickerDialog();
                    return;
                }
            }
            // Request code 101 marks the destination search, whose result starts the estimate
            // flow.
            ARouter.getInstance().build("/main/activity/search").withInt("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue()).withInt("search", 101).navigation((Activity) mContext, 101);
        } else if (view.getId() == R.id.adapter_service_btn_more_orders) {//更多订单
            // No order list means there is nothing to open, so any stale hint is cleared.
            if (mOngoingOrderBean == null || mOngoingOrderBean.getOrder() == null || mOngoingOrderBean.getOrder().size() == 0) {
                viewHomeSelectAddress.setOrderHintText("");
                return;
            }
            // More than one running order opens the list screen; otherwise only the first order is
            // used.
            if (mOngoingOrderBean.getRunningOrderSize() > 1) {
                ARouterManager.startActivityWithSerializable("/main/activity/ongoingOrderList", "NAME_ONGOING_ORDER_BEAN", mOngoingOrderBean);
            } else {
                OngoingOrderBean.OrderBean orderBean = mOngoingOrderBean.getOrder().get(0);
                // Hitch and sub-drive orders open their detail page directly. Other types are
                // fetched through the presenter, and the reply arrives in orderDetailsComplete.
                if (ServiceType.equals(orderBean.getServiceType(), ServiceType.HITCH) || ServiceType.equals(orderBean.getServiceType(), ServiceType.SUB_DRIVE)) {
                    AppJumpLinkUtils.launchOrderDetail(getActivity(), orderBean.getOrderId(), orderBean.getServiceType(), orderBean.getOrderType(), orderBean.getOrderStatus());
                } else {
                    mPresenter.getOrderDetails(getActivity(), orderBean.getOrderId());
                }
            }
        }
    }

    // 检查起点定位是否可用
    private boolean checkStartAddress() {
        // An empty address, the trimmed location-failure text, or an empty ad code counts as
        // failure. A start still showing the loading text gets its own toast. Either way the map
        // is recentred and false is returned.
        if (TextUtils.isEmpty(orderLocation.getStartAddress())
                || TextUtils.equals(orderLocation.getStartAddress().trim(), "获取定位失败")
                || TextUtils.isEmpty(orderLocation.getStartAdCode())) {
            if(baseMapDelegate!=null){
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("定位失败，请稍后重试");
            return false;
        }
        else if (TextUtils.equals(orderLocation.getStartAddress().trim(), "正在获取地址...")) {
            if(baseMapDelegate!=null){
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("正在获取定位...");
            return false;
        }
        return true;
    }

    @Override
    public void onSure(Date startDate, Date endDate, String showData, boolean isReservation) {
        // Both dates are stored as epoch milliseconds. A non-zero maker date lets the next
        // destination click pass the date check.
        orderLocation.setMakerDate(endDate.getTime());
        orderLocation.setStartDate(startDate.getTime());
    }

    @Override
    public void onSelect(boolean isLeft, int orderType, int index_tag, View view) {
        orderLocation.setOrderType(orderType);
        if (CarTypeManage.getInstance().isRealtimeReserve(orderType)) {
            // Switching to a realtime-reserve type clears any earlier reservation time so that a
            // stale date is not carried into the order.
            orderLocation.setMakerDate(0);
            orderLocation.setStartDate(0);
        }
        // The global order type is updated only while special-car service is current, but the
        // local order type is always updated.
        if (!CarTypeManage.getInstance().isSpecialcarService())return;
        CarTypeManage.getInstance().orderType = orderType;
    }

    /**
     * Both observed bus keys land here; tags not listed are ignored. A logout re-runs viewState,
     * and with an empty token the order hint is cleared.
     */
    public void onEvent(EventBusMsg msg) {
        LogUtil.w(TAG,isHidden()+"==========SpecialcarHomeFragment============>"+msg.getTag());
        switch (msg.getTag()) {
            case "USER_EXIT_LOGIN"://退出登录
                viewState();
                break;
            case "NETWORK_CHANGE"://网络切换
                // On network recovery, unless the user's isServiceType flag is set, the start
                // address is fetched again after a 1000 ms delay on the current thread's looper.
                if (NetWorkUtils.isNetWorkEnable(mContext) && !DeviceManager.getInstance().getUserBaseInfo().isServiceType()) {
                    new Handler().postDelayed(new Runnable() {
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
        // Results other than OK, or with no intent, are ignored. The same SearchBean extra serves
        // both the start and destination searches.
        if (resultCode == Activity.RESULT_OK && data != null) {
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (requestCode == 100) {
                orderLocation.setStartSearchBean(searchBean);
                orderLocation.setDeparture_input_way("手动搜索");
                viewHomeSelectAddress.setStartAddressText(searchBean.getName());
                viewHomeSelectAddress.setStartTipText("");
                // The map start point moves only when a map delegate is attached; the text fields
                // update either way.
                if (baseMapDelegate != null) {
                    baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                }
            } else if (requestCode == 101) {
                // The destination result is dropped unless special-car service is current.
                if (!CarTypeManage.getInstance().isSpecialcarService()) return;
                orderLocation.setEndSearchBean(searchBean);
                // The order state is set to READY_CALL both in orderLocation and in the shared
                // CarTypeManage, so the estimate screen and other readers agree.
                orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
                EstimateResp estimateResp = new EstimateResp();
                estimateResp.setOrderLocation(orderLocation);
                // The whole orderLocation is sent to the special-car activity wrapped in an
                // EstimateResp with code -1, using request code 1000.
                estimateResp.setCode(-1);
                ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/specialcar/activity", "EstimateResp", estimateResp, 1000);
            }
        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int code, String msg) {
        // A null response means the lookup failed, and the supplied message is shown.
        if (travleOrderResp == null) {
            ToastUtils.showToast(msg);
            return;
        }
        // Orders of other service types are handed off by posting CHANGE_STATE_ROCEVER_TRAVLE on
        // the travel event key, after the map is set free.
        if (ServiceType.valueType(travleOrderResp.getOrderType()) != ServiceType.SPECIAL) {
            if(baseMapDelegate!=null){
                baseMapDelegate.setMapStateFree();
            }
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", travleOrderResp));
            return;
        }
        // Statuses from CALLING up to, but not including, EVALUATE count as in progress and reopen
        // the trip screen. A status equal to EVALUATE or higher goes to the travel detail page.
        if (travleOrderResp.getOrderStatus() >= UserStateEnum.CALLING.getValue() && travleOrderResp.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
            if(baseMapDelegate!=null){
                baseMapDelegate.setMapStateFree();
            }
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/specialcar/activity", "TravleOrderResp", travleOrderResp, 1000);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
        }
    }

    public ServiceTypeResp.BusinessVosEntity businessVosEntity;
    /**
     * Builds a new list on each call holding only options whose code is REALTIME_SPECIAL or
     * RESERVE_SPECIAL. The list is empty when the entity or its options are null.
     */
    public List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> getOptionVos() {
        List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> optionVos=new ArrayList<>();
        if(businessVosEntity!=null&&businessVosEntity.getOptionVos()!=null){
            for(ServiceTypeResp.BusinessVosEntity.OptionVosEntity optionVosEntity:businessVosEntity.getOptionVos()){
                if(optionVosEntity.getOptionCode()==OrderTypeEnum.REALTIME_SPECIAL.getValue()||optionVosEntity.getOptionCode()==OrderTypeEnum.RESERVE_SPECIAL.getValue()){
                    optionVos.add(optionVosEntity);
                }
            }
        }
        return  optionVos;
    }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if(viewHomeSelectAddress!=null){
      // Stops the address view's flipping when the view is destroyed.
      viewHomeSelectAddress.stopFlipping();
    }
    // Dropping these references makes later null-checked delegate calls and the layout listener's
    // callback do nothing until they are set again.
    baseMapDelegate=null;
    iAdvertViewHeightCallBack=null;

  }

  @Override
    protected BaseView getViewImp() {
        return this;
    }
}
