/*
 * Drives the confirm-call panel for a subdrive order. initDatas reads an OrderLocation and driver
 * info from the fragment arguments, draws the start and end markers and route on the shared map,
 * and asks for a price estimate; request() then fetches a start-point correction and rider tags.
 * Every presenter response comes back through requestSuccess or requestFail, which dispatch on the
 * API path string. The call button runs a chain of gates (login, health, appointment time, start
 * distance) before confirmOrder posts the order; a success then fetches the order detail and hands
 * it to ISubdriveOrderCallBack. orderLocation is shared state that dialogs and activity results
 * change, and estimateResp, set by setView, is read by checkOverTime and confirmOrder.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.HzHealthyBizUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.tcamap.manager.TcMapGeocodeSearchManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.AddressBean;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.bean.OrderLocation;
import com.pellatia.wsjc.subdrive.bean.request.EstimateReq;
import com.pellatia.wsjc.subdrive.bean.request.OrderIdReq;
import com.pellatia.wsjc.subdrive.bean.request.ReleaseOrderReq;
import com.pellatia.wsjc.subdrive.bean.request.StartPointCorrection;
import com.pellatia.wsjc.subdrive.bean.respbean.ContactBean;
import com.pellatia.wsjc.subdrive.bean.respbean.DriverInfoResp;
import com.pellatia.wsjc.subdrive.bean.respbean.OrderIdResp;
import com.pellatia.wsjc.subdrive.bean.respbean.StartPointCorrectionResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveEstimateNewResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveEstimateResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.wsjc.subdrive.interfaces.ISubdriveOrderCallBack;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.contract.SubdriveView;
import com.pellatia.wsjc.subdrive.mvp.presenter.SubdrivePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubDriveWebViewActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.DateTimePickerDialogFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.ReplaceCallDialogFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.SubdriveThresholdTipDialogFragment;
import com.pellatia.wsjc.subdrive.utils.ApiUtils;
import com.pellatia.wsjc.subdrive.view.SubdriveConfirmCallView;
import com.pellatia.wsjc.subdrive.view.SubdriveSweepCallDataView;
import com.pellatia.wsjc.subdrive.view.callback.EstimateCallBack;
import com.pellatia.wsjc.subdrive.widget.popup.FixedFeeTipPopup;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubdriveCallFragment extends BasePassengerFragment<BasePassengerModel, SubdrivePresenter> implements SubdriveView, EstimateCallBack {

    @BindView(R2.id.view_fast_confirm_call)
    SubdriveConfirmCallView view_fast_confirm_call;
    @BindView(R2.id.viewSweepCall)
    SubdriveSweepCallDataView viewSweepCall;
    @BindView(R2.id.constraint_bottom)
    ConstraintLayout constraint_bottom;

    /**
     * Measured height of constraint_bottom, recomputed on every global layout pass and pushed to
     * iAdvertViewHeightCallBack; it falls back to mDefaultPeekHeight when the bound view is gone.
     */
    private int mPeekHeight = 0;
    private int mDefaultPeekHeight;
    /**
     * Kept as a field so onDestroyView can remove the same listener instance that initPeekHeight
     * registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * Null when the fragment has no arguments bundle; initView then returns early, while most
     * other methods read it without a null check, so they assume it was set.
     */
    private OrderLocation orderLocation;
    private DriverInfoResp mDriverInfoResp;
    /**
     * The fee option currently shown, written only by setView; while it is null, checkOverTime
     * blocks every call attempt.
     */
    private SubdriveEstimateResp estimateResp;
    private int payType;
    /**
     * Replaced wholesale by the rider-tags response and passed to the replace-call dialog as its
     * contact choices.
     */
    private List<ContactBean> contactBeanList;
    private IAdvertViewHeightCallBack iAdvertViewHeightCallBack;
    private ISubdriveOrderCallBack iSubdriveOrderCallBack;
    private FixedFeeTipPopup fixedFeeTipPopup;
    /**
     * 1 when the last estimate offered a fixed fee, otherwise 0; reported with both the page-view
     * and the confirm-click tracking events.
     */
    private int have_fixed_price;
    /**
     * Null until the correction response arrives; while it is null, checkDistance lets the order
     * through.
     */
    private StartPointCorrectionResp correctionResp;
    /**
     * Cached padding for QR code orders, built on the first call to getMapQCodePadding and reused
     * afterwards.
     */
    private MapPadding mapPadding;
    /**
     * Last non-null route result from routeSearch; a null result leaves the previous value in
     * place.
     */
    private MapRouteMsgEntity routeMsgEntitys;

    /**
     * Must be set before the order-detail response arrives, or the placed order is not handed on.
     */
    public void setISubdriveOrderCallBack(ISubdriveOrderCallBack iSubdriveOrderCallBack) {
        this.iSubdriveOrderCallBack = iSubdriveOrderCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_drive_call;
    }

    @Override
    protected void initDatas() {
        // Created before the bundle check, so the replace-call dialog gets a non-null list even
        // when no arguments were passed.
        contactBeanList = new ArrayList<>();
        Bundle bundle = getBundle();
        if (bundle == null) {
            return;
        }
        orderLocation = (OrderLocation) bundle.getSerializable("ORDER_LOCATION");
        mDriverInfoResp = (DriverInfoResp) bundle.getSerializable("DRIVER_INFO");
        // Draws the map and requests the estimate; this has to happen after orderLocation is read,
        // because it returns at once while orderLocation is null.
        resetRouteSearchAndEstimatePrice();
        mPresenter.querySecurityHintConf(mContext, 8);
    }

    @Override
    protected void initView() {
        // Depends on initDatas having already filled orderLocation; without it neither call view
        // is configured and no peek-height listener is installed.
        if (orderLocation == null) {
            return;
        }
        // A QR code order shows the sweep view with the driver info, and any other order type
        // shows the fast confirm view; only the visible view later gets notices.
        if (orderLocation.getOrderType() == OrderTypeEnum.QRCODE_SUBDRIVE.getValue()) {
            viewSweepCall.setVisibility(View.VISIBLE);
            view_fast_confirm_call.setVisibility(View.GONE);
            viewSweepCall.setDriverInfoResp(mDriverInfoResp);
        } else {
            viewSweepCall.setVisibility(View.GONE);
            view_fast_confirm_call.setVisibility(View.VISIBLE);
        }
        fixedFeeTipPopup = new FixedFeeTipPopup(mContext);
        initPeekHeight();
    }

    /**
     * Turns off dragging on the host, which is cast to SubdriveActivity, so this fragment only
     * works inside that activity; the bottom sheet height is then set only through the measured
     * peek height.
     */
    private void initPeekHeight() {
        ((SubdriveActivity) mContext).setAllowUserDragging(false);
        mDefaultPeekHeight = getResources().getDimensionPixelOffset(R.dimen.wsresx300);
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // The bound view can be gone when a late layout pass fires, so the default
                    // dimension stands in.
                    if (constraint_bottom != null) {
                        mPeekHeight = constraint_bottom.getMeasuredHeight();
                    } else {
                        mPeekHeight = mDefaultPeekHeight;
                    }
                    LogUtil.e("SubdriveTravelFragment", "call - mPeekHeight:" + mPeekHeight);
                    if (iAdvertViewHeightCallBack != null) {
                        //间接设置 PeekHeight
                        iAdvertViewHeightCallBack.setPeekHeight(mPeekHeight);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Stays registered until onDestroyView, so the peek height follows every later layout
        // change of the panel, not only the first one.
        constraint_bottom.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    protected void request() {
        // Both requests are fired without waiting on each other; their results land in
        // requestSuccess under their own paths.
        super.request();
        getStartPointCorrection();
        getRiderTags();
    }

    /**
     * Sends the order's start address together with the device's current location; it is sent
     * again after the user picks a new start, so checkDistance judges the current start.
     */
    private void getStartPointCorrection() {
        StartPointCorrection req = new StartPointCorrection();
        if (orderLocation != null) {
            req.setStartAddr(orderLocation.getStartAddr());
        }
        AddressBean curAddr = new AddressBean();
        curAddr.setLat(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
        curAddr.setLon(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
        req.setCurAddr(curAddr);
        mPresenter.request("/carOrder/carOwner/getStartPointCorrection", req, StartPointCorrectionResp.class);
    }

    private void getRiderTags() {
        // The list response replaces contactBeanList in requestSuccess; a failure is silent and
        // keeps the previous contacts.
        mPresenter.request("/carOrder/carOwner/getRiderTags", ContactBean.class, true);
    }

    /**
     * Reverse-geocodes the start coordinates and stores a non-null result on orderLocation; the
     * list variant of the callback is ignored.
     */
    private void geocodeSearchStartAddress() {
        AddressBean addressBean = orderLocation.getStartAddr();
        TcMapGeocodeSearchManager mapGeocodeSearchManager = new TcMapGeocodeSearchManager();
        mapGeocodeSearchManager.getRegeocodeQuery(addressBean.getLat(), addressBean.getLon(), new IRegeocodeInfoListener() {
            @Override
            public void regeocodeSearched(MapGeocoderEntity regeocodeAddress) {
                if (regeocodeAddress == null) {
                    return;
                }
                orderLocation.setStartGeocoderSearchBean(regeocodeAddress);
            }

            @Override
            public void regeocodeSearchedList(List<MapGeocoderEntity> regeocodeAddressList) {

            }
        });
    }

    /**
     * Rebuilds the map for the current start and end, requests a fresh estimate, and then fits the
     * camera and searches the route; it returns silently, with no estimate request, when either
     * address is missing.
     */
    private void resetRouteSearchAndEstimatePrice() {
        if (orderLocation == null) {
            return;
        }
        AddressBean startAddress, endAddress;
        startAddress = orderLocation.getStartAddr();
        endAddress = orderLocation.getEndAddr();

        if (startAddress == null || endAddress == null) {
            return;
        }

        MapBean mapBean = new MapBean();
        mapBean.setStartAddrIcon(R.mipmap.subdrive_ic_start_icon);
        mapBean.setEndAddrIcon(R.mipmap.subdrive_ic_end_icon);
        mapBean.setMapState(10);
        mapBean.setServiceType(ServiceType.valueType(orderLocation.getOrderType()).getValue());

        MapPositionEntity mapStartPositionEntity = new MapPositionEntity(startAddress.getLat(), startAddress.getLon(), startAddress.getAreaCode());
        mapBean.setStartPoint(mapStartPositionEntity);
        mapBean.setStartAddr(startAddress.getPoiName());
        MapPositionEntity mapEndPositionEntity = new MapPositionEntity(endAddress.getLat(), endAddress.getLon(), endAddress.getAreaCode());
        mapBean.setEndPoint(mapEndPositionEntity);
        mapBean.setEndAddr(endAddress.getPoiName());

        // Clearing first removes the markers and route of a previous start when this runs again
        // from onActivityResult.
        baseMapDelegate.clearMap();
        baseMapDelegate.setMapBean(mapBean);

        baseMapDelegate.addStartAndEndMark(mapBean);

        baseMapDelegate.poiMarkerMsg("startMark", mapBean, 5, null);
        baseMapDelegate.poiMarkerMsg("endMark", mapBean, 5, null);

        // The estimate request is independent of the route search below, so the price can arrive
        // before the route is drawn.
        requestEstExpense();
        // A QR code order uses even top and bottom padding, while other orders keep half of the
        // screen height clear at the bottom.
        if (orderLocation.getOrderType()== OrderTypeEnum.QRCODE_SUBDRIVE.getValue()) {
            baseMapDelegate.showMapInScreen(mapBean, getMapQCodePadding());
            baseMapDelegate.routeSearch(mapBean, getMapQCodePadding(), mapRouteMsgEntity -> {
                if (mapRouteMsgEntity != null) {
                    routeMsgEntitys = mapRouteMsgEntity;
                }
            });
        } else {
            baseMapDelegate.showMapInScreen(mapBean, getMapPadding());
            baseMapDelegate.routeSearch(mapBean, getMapPadding(), mapRouteMsgEntity -> {
                if (mapRouteMsgEntity != null) {
                    routeMsgEntitys = mapRouteMsgEntity;
                }
            });
        }
    }

    /**
     * Example: width 1080 and height 2340 give 216 on the left and right and 585 on the top and
     * bottom. The values are computed once, so later changes to SystemUtils sizes are not
     * reflected.
     */
    private MapPadding getMapQCodePadding() {
        if (mapPadding == null) {
            mapPadding = new MapPadding();
            mapPadding.setPaddingLeft(SystemUtils.width / 5);
            mapPadding.setPaddingRight(SystemUtils.width / 5);
            mapPadding.setPaddingTop(SystemUtils.height / 4);
            mapPadding.setPaddingBottom(SystemUtils.height / 4);
        }
        return mapPadding;
    }

    /**
     * Built fresh on each call. The bottom is height / 4 * 2 with integer division first: 2340
     * gives 585 * 2 = 1170, and 2343 gives the same 1170.
     */
    private MapPadding getMapPadding(){
        MapPadding mapPadding = new MapPadding();
        int paddingLeft = SystemUtils.width / 5;
        int paddingRight = SystemUtils.width / 5;
        int paddingTop = SystemUtils.height / 4;
        int paddingBottom = SystemUtils.height / 4 * 2;
        mapPadding.setPaddingLeft(paddingLeft);
        mapPadding.setPaddingTop(paddingTop);
        mapPadding.setPaddingRight(paddingRight);
        mapPadding.setPaddingBottom(paddingBottom);
        return mapPadding;
    }

    @Optional
    @OnClick({R2.id.btn_call, R2.id.ll_time, R2.id.ll_phone, R2.id.tv_set_common_address, R2.id.tv_common_btn})
    public void onClick(View view) {
        if (!Utils.enableClick()) {
            return;
        }
        // Runs the gates in a fixed order: login, health, appointment time, start distance. Each
        // gate returns true once it has taken over with a dialog or an async flow, so the click
        // stops there.
        if (view.getId() == R.id.btn_call || view.getId() == R.id.tv_common_btn){
            SensorsDataPutMange.getDJConfirmCallClickDataTrack("立即呼叫代驾");
            // Without a token, the login service opens and nothing is ordered; the user has to tap
            // again after logging in.
            if (DeviceManager.getInstance().isTokenEmpty()) {
                ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                iLoginDelegate.userLogin(mContext, 0, "确认呼叫");
                return;
            }
            if (checkHealthy()) {
                return;
            }
            if (checkOverTime()) {
                return;
            }
            if (checkDistance()) {
                return;
            }
            confirmOrder();
        } else if (view.getId() == R.id.ll_time) {
            showDataTimePickDialog();
            SensorsDataPutMange.getDJConfirmCallClickDataTrack("选择预约时间");
        } else if (view.getId() == R.id.ll_phone) {
            onClickReplaceCall();
            SensorsDataPutMange.getDJConfirmCallClickDataTrack("代人叫代驾");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK and a SearchBean extra changes anything; every
        // other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 100:
                    SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                    if (searchBean == null) {
                        return;
                    }
                    // The new start is drawn, priced and corrected again, so the estimate and the
                    // distance check no longer refer to the old start.
                    orderLocation.setStartSearchBean(searchBean);
                    resetRouteSearchAndEstimatePrice();
                    getStartPointCorrection();
                    break;
            }
        }
    }

    private void onClickReplaceCall() {
        // The dialog starts from the contact already stored on orderLocation and offers the rider
        // tags loaded by getRiderTags.
        ReplaceCallDialogFragment.showDialog(getChildFragmentManager(), orderLocation.getContactPhone(), orderLocation.getContactName(), contactBeanList, new ReplaceCallDialogFragment.OnReplaceCallListener() {
            @Override
            public void onReplaceCallSure(String contactPhone, String contactName) {
                // Label example: phone P with name ABCDEF shows "P ABCD...", and name ABC shows "P
                // ABC". With no name only the phone is shown, and with no phone only the name,
                // which may be empty.
                String sPhone = "";
                if (!TextUtils.isEmpty(contactPhone) && !TextUtils.isEmpty(contactName)) {
                    if (contactName.length() > 4) {
                        sPhone = contactPhone + " " + contactName.substring(0, 4) + "...";
                    } else {
                        sPhone = contactPhone + " " + contactName;
                    }
                    view_fast_confirm_call.setPhone(sPhone);
                } else if (!TextUtils.isEmpty(contactPhone)) {
                    sPhone = contactPhone;
                    view_fast_confirm_call.setPhone(sPhone);
                } else {
                    sPhone = contactName;
                    view_fast_confirm_call.setPhone(sPhone);
                }
                // Both values are stored even when empty; confirmOrder treats the order as for
                // another person only when the phone is non-empty.
                orderLocation.setContactPhone(contactPhone);
                orderLocation.setContactName(contactName);
            }
        });
    }

    /**
     * 获取预估定价信息
     */
    private void requestEstExpense() {
        EstimateReq estimateReq = new EstimateReq();
        estimateReq.setStartAddr(orderLocation.getStartAddr());
        estimateReq.setEndAddr(orderLocation.getEndAddr());
        estimateReq.setOrderType(orderLocation.getOrderType());
        estimateReq.setShowProgress(true);
        // Only reserve orders send an appointment time, converted from milliseconds to seconds;
        // for example a makerDate of 90,000 becomes 90.
        if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_SUBDRIVE.getValue()) {
            estimateReq.setAppointTime(orderLocation.getMakerDate() / 1000L);
        }
        // The result is handled in setEstimatePriceData, and a failure closes the host activity.
        mPresenter.request("/carOrder/carOwner/getEstExpenseV2", estimateReq, SubdriveEstimateNewResp.class);
    }

    /**
     * Combines orderLocation with the selected estimate; the estimate fields are left unset when
     * estimateResp is null. On the click path checkOverTime has already refused a null estimate.
     */
    private void confirmOrder() {
        ReleaseOrderReq req = new ReleaseOrderReq();
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setResource(1);
        req.setOrderType(orderLocation.getOrderType());
        req.setStartAddr(orderLocation.getStartAddr());
        req.setEndAddr(orderLocation.getEndAddr());
        req.setCurAddr(orderLocation.getCurAddr());
        req.setRiderPhone(orderLocation.getContactPhone());
        req.setRiderNick(orderLocation.getContactName());
        // The for-other flag depends only on the phone, so a contact name without a phone still
        // counts as ordering for oneself.
        if (TextUtils.isEmpty(orderLocation.getContactPhone())) {
            req.setIsForOther(0);
        } else {
            req.setIsForOther(1);
        }
        if (estimateResp != null) {
            req.setEstDistance(estimateResp.getEstDistance());
            req.setEstDuration(estimateResp.getEstDuration());
            req.setEstMoney(estimateResp.getTotalRealFee());
            req.setAppointTime(estimateResp.getAppointTime());
            req.setChargeType(estimateResp.getChargeType());
        }
        req.setDriverId(orderLocation.getDriverId());
        // The request is sent before the tracking event. The event marks charge type 4 as a fixed
        // price and also records whether the estimate offered a fixed fee at all.
        mPresenter.request("/carOrder/carOwner/addDrivingOrderV2", req, OrderIdResp.class);
        HashMap<String, Object> evenMap = new HashMap<>();
        evenMap.put("is_fixed_price", estimateResp != null && estimateResp.getChargeType() == 4?1:0);
        evenMap.put("have_fixed_price", have_fixed_price);
        TrackDataUtils.getInstance().track("DJ_ConfirmOrderClick", evenMap, 0);
    }

    @Override
    public void requestSuccess(String api, Object serializable) {
        super.requestSuccess(api, serializable);
        if (api.equals("/carOrder/carOwner/getEstExpenseV2")) {
            SubdriveEstimateNewResp resp = (SubdriveEstimateNewResp) serializable;
            setEstimatePriceData(resp);
        } else if (api.equals("/carOrder/carOwner/addDrivingOrderV2")) {
            // Posted before the detail request, so listeners on this key learn of the new order
            // even if the detail request later fails.
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY")
                    .post(new EventBusMsg("/carOrder/carOwner/addDrivingOrderV2"));
            OrderIdResp orderIdResp = (OrderIdResp) serializable;
            OrderIdReq orderIdReq = new OrderIdReq();
            orderIdReq.setShowProgress(true);
            orderIdReq.setOrderId(orderIdResp.getOrderId());
            mPresenter.request("/carOrder/carOwner/getOrderDetailByOrderId", orderIdReq, SubdriveOrderResp.class);
        } else if (api.equals("/carOrder/carOwner/getOrderDetailByOrderId")) {
            //订单详情
            SubdriveOrderResp subdriveOrderResp = (SubdriveOrderResp) serializable;
            if (subdriveOrderResp == null || subdriveOrderResp.getOtherInfo() == null) return;
            // A non-empty external order id goes to requestEDetail and otherwise the whole
            // response goes to subdriveOrder; both are dropped while no callback is set.
            if (!TextUtils.isEmpty(subdriveOrderResp.getOtherInfo().getEdjOrderId())) {
                if (iSubdriveOrderCallBack != null) {
                    iSubdriveOrderCallBack.requestEDetail(subdriveOrderResp.getOtherInfo().getEdjOrderId());
                }
            } else {
                if (iSubdriveOrderCallBack != null) {
                    iSubdriveOrderCallBack.subdriveOrder(subdriveOrderResp);
                }
            }
        } else if (api.equals("/carOrder/carOwner/getStartPointCorrection")) {
            correctionResp = (StartPointCorrectionResp) serializable;
        } else if (api.equals("/carOrder/carOwner/getRiderTags")) {
            // A null response keeps the previous contacts. Otherwise the list is cleared and
            // refilled in place, so the list object given to the replace-call dialog stays the
            // same.
            if (serializable == null) {
                return;
            }
            List<ContactBean> riderTags = (List<ContactBean>) serializable;
            if (riderTags != null) {
                contactBeanList.clear();
                contactBeanList.addAll(riderTags);
            }
        }
    }

    @Override
    public void requestFail(String api, int code, String msg) {
        // Without an estimate the panel cannot go on, so the message is shown and the whole host
        // activity is finished.
        if (api.equals("/carOrder/carOwner/getEstExpenseV2")) {
            ToastUtils.showToast(msg);
            getActivity().finish();
        } else if (api.equals("/carOrder/carOwner/addDrivingOrderV2")) {
            // These two codes get a non-cancelable dialog showing the server message; other codes
            // are looked up in MsgDialogEnum for the subdrive service type, with a toast when
            // there is no match.
            if (code == 60001 || code == 60002) {
                DialogCommon.Builder(mContext)
                        .setMsg(msg)
                        .setConfirmText("我知道了")
                        .setCancelable(false)
                        .show();
            } else {
                MsgDialogEnum item = MsgDialogEnum.serverCodeValue(code, ServiceType.SUB_DRIVE.getValue());
                if (item != null) {
                    showTipDialog(item);
                } else {
                    ToastUtils.showToast(msg);
                }
            }
        } else if (api.equals("/carOrder/carOwner/getOrderDetailByOrderId")) {
            ToastUtils.showToast(msg);
        }
    }

    /**
     * The dialog text comes from the enum entry, and its confirm button only dismisses it.
     */
    private void showTipDialog(MsgDialogEnum item) {
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(item)
                .setConfirmClickListener((dialog, view) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Both call views get both fee options, with this fragment as their EstimateCallBack, so a
     * later selection in either view comes back through onSelectChargeType.
     */
    private void setEstimatePriceData(SubdriveEstimateNewResp resp) {
        if (resp == null) {
            return;
        }
        if (view_fast_confirm_call != null) {
            view_fast_confirm_call.setFixedFeeTip(fixedFeeTipPopup);
            view_fast_confirm_call.setEstimateAndOneOrdinary(resp.getOrdinaryFee(), resp.getFixedFee(), this);
        }
        if (viewSweepCall != null) {
            viewSweepCall.setEstimateAndOneOrdinary(resp.getOrdinaryFee(), resp.getFixedFee(), this);
        }
        // The fixed fee is preferred as the first selection; the ordinary fee is used only when
        // there is no fixed fee, and it may be null too, which clears estimateResp.
        if (resp.getFixedFee() != null) {
            setView(resp.getFixedFee());
        } else {
            setView(resp.getOrdinaryFee());
        }
        HashMap<String, Object> evenMap = new HashMap<>();
        // Set before the tracking event, and read again later by confirmOrder's event.
        have_fixed_price = resp.getFixedFee()==null?0:1;
        evenMap.put("have_fixed_price",have_fixed_price);
        TrackDataUtils.getInstance().track("DJ_ConfirmOrderPageView",evenMap,0);
    }

    /**
     * The notices go only to the view that initView made visible, chosen by the same QR code
     * order-type test.
     */
    public void setNotice(List<NoticeBean> notice) {
        if(orderLocation.getOrderType()== OrderTypeEnum.QRCODE_SUBDRIVE.getValue()) {
            if(viewSweepCall!=null){
                viewSweepCall.setNotice(notice);
            }
        }else {
            if(view_fast_confirm_call!=null){
                view_fast_confirm_call.setNotice(notice);
            }
        }
    }

    /**
     * Stores the selection even when it is null, so a null fee clears the estimate and blocks
     * ordering until a new one arrives.
     */
    public void setView(SubdriveEstimateResp resp) {
        estimateResp = resp;
        if (resp == null) {
            return;
        }
        orderLocation.setPayType(payType);
        String sPhone = "";
        // Same label rules as the replace-call dialog, except that a name without a phone shows an
        // empty label here.
        if (TextUtils.isEmpty(orderLocation.getContactPhone()) || TextUtils.isEmpty(orderLocation.getContactName())) {
            if (!TextUtils.isEmpty(orderLocation.getContactPhone())) {
                sPhone = orderLocation.getContactPhone();
                view_fast_confirm_call.setPhone(sPhone);
            } else {
                sPhone = "";
                view_fast_confirm_call.setPhone(sPhone);
            }
        } else {
            if (orderLocation.getContactName().length() > 4) {
                sPhone = orderLocation.getContactPhone() + " " + orderLocation.getContactName().substring(0, 4) + "...";
            } else {
                sPhone = orderLocation.getContactPhone() + " " + orderLocation.getContactName();
            }
            view_fast_confirm_call.setPhone(sPhone);
        }
        // Distance and duration are formatted by StandardDataUtils into one summary line, which is
        // shared by both call views.
        String estimateKilometreTimeText = "全程" + StandardDataUtils.standardDistance(1, resp.getEstDistance()) + "公里，约行驶" + StandardDataUtils.standardTime(1, resp.getEstDuration(), true);
        view_fast_confirm_call.setEstimateKilometreTimeText(estimateKilometreTimeText);
        viewSweepCall.setEstimateKilometreTimeText(estimateKilometreTimeText);
        // Empty when the order type counts as realtime for CarTypeManage; otherwise it shows the
        // chosen makerDate.
        view_fast_confirm_call.setAppointmentText(CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType()) ? "" : TimeUtils.getMDHm(orderLocation.getMakerDate()));
        AddressBean startAddr = orderLocation.getStartAddr();
        AddressBean endAddr = orderLocation.getEndAddr();
        // Moves the camera with the padding that matches the order type, the same choice
        // resetRouteSearchAndEstimatePrice makes.
        if (orderLocation.getOrderType() == OrderTypeEnum.QRCODE_SUBDRIVE.getValue()){
            baseMapDelegate.moveToSpecifyPoint(startAddr.getLat(), startAddr.getLon(), endAddr.getLat(), endAddr.getLon(), getMapQCodePadding());
        }else{
            baseMapDelegate.moveToSpecifyPoint(startAddr.getLat(), startAddr.getLon(), endAddr.getLat(), endAddr.getLon(), getMapPadding());
        }
    }

    /**
     * Returns true to block ordering. A missing estimate always blocks. For non-realtime types the
     * appointment (seconds times 1000) minus now must exceed 25 minutes: 20 minutes ahead gives
     * 1,200,000 ms, which is at most 1,500,000, so the picker opens; 30 minutes ahead passes.
     */
    private boolean checkOverTime() {
        if (estimateResp == null) {
            return true;
        }
        if (!CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType())) {
            long overTime = estimateResp.getAppointTime() * 1000L - System.currentTimeMillis();
            if (overTime <= 25 * 60 * 1000) {//超时时间 25分钟
                showDataTimePickDialog();
                return true;
            }
        }
        return false;
    }

    public void showDataTimePickDialog() {
        // The picker opens at the current makerDate. Confirming switches the order type between
        // realtime and reserve, stores the time and re-requests the estimate, whose result updates
        // estimateResp for the next check.
        DateTimePickerDialogFragment.showDialog(getActivity().getSupportFragmentManager(), orderLocation.getMakerDate(), false, new DateTimePickerDialogFragment.OnSureListener() {
            @Override
            public void onSure(long time, boolean isRealTime) {
                if (isRealTime) {
                    orderLocation.setOrderType(OrderTypeEnum.REALTIME_SUBDRIVE.getValue());
                } else {
                    orderLocation.setOrderType(OrderTypeEnum.RESERVE_SUBDRIVE.getValue());
                }
                orderLocation.setMakerDate(time);
                requestEstExpense();
                SensorsDataPutMange.getDJConfirmCallClickDataTrack("确认");
            }
        });
    }

    /**
     * When the correction flags the threshold as exceeded, a dialog shows the start name and
     * distance and the call is blocked. Its confirm calls confirmOrder directly, with no further
     * checks.
     */
    private boolean checkDistance() {
        if (correctionResp != null && correctionResp.getThresholdExceeded() == 1) {
            String startName = orderLocation.getStartAddr().getPoiName();
            SubdriveThresholdTipDialogFragment.showDialog(getFragmentManager(), startName, String.valueOf(correctionResp.getDistance()), new SubdriveThresholdTipDialogFragment.OnClickListener() {
                @Override
                public void onClick() {
                    confirmOrder();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Returns true when the health check is needed and has started asynchronously. The order is
     * then placed from healthAction, which runs the appointment-time and distance checks before
     * confirmOrder.
     */
    private boolean checkHealthy() {
        if (HzHealthyBizUtils.getInstance().isNeedCheckPhone()) {
            // The area code comes from the device's map info, not from the order's start address.
            String adCode=DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode();
            HzHealthyBizUtils.getInstance().requestHzHealthyByAreaCodeAndPhone(getActivity(), adCode, 1, new HzHealthyBizUtils.HzHealthyCallBack() {
                @Override
                public void healthAction() {
                    if (checkOverTime()) {
                        return;
                    }
                    if (checkDistance()) {
                        return;
                    }
                    confirmOrder();
                }

                @Override
                public void unhealthyAction(String url) {
                    // An empty URL does nothing; any other URL opens in the web activity with an
                    // empty title.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    WebConfigInfo webConfigInfo = new WebConfigInfo();
                    webConfigInfo.setTitle("");
                    webConfigInfo.setWebUrl(url);
                    ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void startEstimateDetails(SubdriveEstimateResp subdriveEstimateResp) {
        if (subdriveEstimateResp == null) {
            return;
        }
        subdriveEstimateResp.setCityCode(MapUtils.areaCode2CityCode(orderLocation.getStartAddr().getAreaCode()));
        subdriveEstimateResp.setLat(orderLocation.getStartAddr().getLat());
        subdriveEstimateResp.setLon(orderLocation.getStartAddr().getLon());
        subdriveEstimateResp.setOrderType(orderLocation.getOrderType());
        String json = new Gson().toJson(subdriveEstimateResp);
        try {
            String url = ApiUtils.H5_BASE_URL + "/fareEstimate?data=" + URLEncoder.encode(json, "utf-8");
            SubDriveWebViewActivity.launch(mContext, url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SensorsDataPutMange.getDJConfirmCallClickDataTrack("预估价详情");
        HashMap<String, Object> evenMap = new HashMap<>();
        // Charge type 4 is reported as a fixed price in the price-rule click event.
        Integer isFixedPrice = subdriveEstimateResp.getChargeType() == 4?1:0;
        evenMap.put("is_fixed_price",isFixedPrice);
        TrackDataUtils.getInstance().track("DJ_PriceRuleClick",evenMap,0);
    }

    @Override
    public void onSelectChargeType(SubdriveEstimateResp subdriveEstimateResp) {
        setView(subdriveEstimateResp);
    }

    @Override
    public void onDestroyView() {
        // Removes the layout listener and drops both callbacks so they no longer fire, dismisses
        // the dialogs and closes the fee popup; initView creates a new popup when the view is
        // rebuilt.
        super.onDestroyView();
        if (mOnGlobalLayoutListener != null && constraint_bottom != null) {
            constraint_bottom.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
        if (iAdvertViewHeightCallBack != null) {
            iAdvertViewHeightCallBack = null;
        }
        iSubdriveOrderCallBack = null;
        DialogCommon.getInstance().activityDismissDialog(mContext);
        if (fixedFeeTipPopup != null) {
            fixedFeeTipPopup.dismissPopup();
            fixedFeeTipPopup = null;
        }
    }

    /**
     * The peek height is reported only while this is set; onDestroyView clears it.
     */
    public void setAdvertViewHeightCallBack(IAdvertViewHeightCallBack iAdvertViewHeightCallBack) {
        this.iAdvertViewHeightCallBack = iAdvertViewHeightCallBack;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Empty callbacks of SubdriveView; the security hint reply requested in initDatas arrives here
     * and is ignored.
     */
    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> adver) {}

    @Override
    public void getNotice(List<NoticeBean> notice) {}

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> response) {}
}
