/*
 * Drives the ride-call confirmation screen. It reads an OrderLocation and a ServiceBean from its
 * arguments, draws the start, end and waypoint markers and the route on the map, and asks the
 * presenter for two kinds of price estimate. The results fill a car-type list, an options row and
 * a call button inside a bottom sheet. initData runs setup in a fixed order, and the presenter's
 * callbacks feed estimate, aggregated-price, nearby-driver and order results back into shared
 * fields such as estimateResp and aggregationCallOrderReq. A main-looper handler resizes the sheet
 * once content is bound, and re-estimates three minutes after the last estimate or touch. A call
 * passes login, booking-time, distance and health checks plus password-free payment guidance
 * before either a normal or an aggregated order is placed, and a successful order is handed to the
 * registered ITravleOrderCallBack.
 */
package com.pellatia.wsjc.fast.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.GuideNoPassResult;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.req.AggregationCallOrderReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeConfig;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.ITravleOrderCallBack;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.NoPassGuideManager;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.HzHealthyBizUtils;
import com.pellatia.passenger_adapter.utils.NoticeUtils;
import com.pellatia.passenger_adapter.utils.WebUrlUtils;
import com.pellatia.passenger_adapter.widget.behavior.FastGifViewBehavior;
import com.pellatia.passenger_adapter.widget.dialog.AdapterDialogUtils;
import com.pellatia.passenger_adapter.widget.dialog.NoPassGuideFragment;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.DataStrBean;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.databinding.FragmentFastCallOrderBinding;
import com.pellatia.wsjc.fast.mvp.contract.FastCallContract;
import com.pellatia.wsjc.fast.mvp.module.FastCallModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastBookingPresenter;
import com.pellatia.wsjc.fast.mvp.presenter.FastCallPresenter;
import com.pellatia.wsjc.fast.mvp.ui.activity.LockCallOrderActivity;
import com.pellatia.wsjc.fast.mvp.ui.airporttransfer.DataStrSelectFragment;
import com.pellatia.wsjc.fast.mvp.ui.fragmentdialog.ApplicationReasonDialog;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.fast.view.FastCarTypesView;
import com.pellatia.wsjc.fast.view.FastOptionsView;
import com.pellatia.wsjc.fast.view.FastOptionsViewType;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.travel.bean.AggregationOrderEnum;
import com.pellatia.wsjc.travel.view.adapter.TravelCarTypeAdapter;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.LoggerFactory;

/**
 * 确认叫车
 */
public class FastCallOrderFragment extends AbsBasePassengerFragment<FastCallModule, FastCallPresenter> implements FastCallContract.View, View.OnTouchListener {

    /**
     * Handler message that recomputes the sheet's half-expanded ratio and peek height once the car
     * types and nearby drivers have been laid out.
     */
    private static final int SET_HEIGHT = 0x01;
    /**
     * Handler message that runs resetEstimatePrice; getEstimatePriceDelayed posts it after a delay
     * so that estimates refresh by themselves.
     */
    private static final int ESTIMATE_PRICE = 2;
    /**
     * 1000 * 60 * 3 = 180000 ms, so estimates refresh three minutes after the last estimate or
     * touch that rescheduled the message.
     */
    private static final int RE_ESTIMATE_TIME = 1000 * 60 * 3;
    FragmentFastCallOrderBinding viewBinding;
    /**
     * Car-type estimates from the latest non-empty estimatePriceList response. The list is cleared
     * and refilled on each such response, and setRequestRideType and getMinDiscountAmount scan it
     * for the items whose isSelect flag is set.
     */
    private List<EstimateResp> fastCarTypeBeanList = new ArrayList<>();
    private OrderLocation orderLocation;
    /**
     * Aggregated-order request. A new one is created on every non-empty aggregated-price response
     * and it is set to null on an empty one. setEstimateMsg toggles its estimate-id, ride-type and
     * name lists, and doCallOrder only sends it when the pay type is not enterprise and its id
     * list is non-empty.
     */
    private AggregationCallOrderReq aggregationCallOrderReq;
    /**
     * Estimate sent with a normal order. It defaults to the first returned car type and is
     * replaced whenever a car-type item is clicked into the selected state. setRequestRideType
     * writes the chosen ride types onto it before calling or navigating.
     */
    private EstimateResp estimateResp;
    /**
     * Estimate built from the aggregated response's total distance and duration, with the order
     * location and the current remarks attached.
     */
    private EstimateResp otherEstimateResp;
    /**
     * Created on the first showDatePickerDialog call and kept afterwards; later calls reset it to
     * the current time unless it is already on screen.
     */
    private DatePickerDialog datePickerDialog;
    private ITravleOrderCallBack iTravleOrderCallBack;
    /**
     * Default source tag, overwritten from the order location in initBundleData. The value
     * "SOURSE_TYPE_PERSONAL_ENTERPRISE" switches enterprise-bound users to enterprise pay.
     */
    private String sourseType = "SOURSE_TYPE_MAIN_HOME";
    /**
     * PayEnum value for this order. It starts as balance pay, becomes enterprise pay for
     * enterprise-bound users from the personal-enterprise source, and is replaced by the choice
     * returned for request 107.
     */
    private int payType;
    private boolean isFromPersonCenter;
    /**
     * Whether the current start city accepts calls. It is set true at init and after a new start
     * point, and cleared when the frontpage response says calling is unavailable. While false, the
     * call buttons show a toast and close the activity.
     */
    private boolean isCanCallCar;
    /**
     * Copied from VehicleTypeConfig.orderPrompt for enterprise-bound users. A value of 1 combined
     * with enterprise pay swaps the call button for the apply button.
     */
    private int isApproval = 0;
    /**
     * Both the peek height and the half-expanded height come from the same wsresx225 dimension in
     * initBehavior. SET_HEIGHT uses the peek value and caps the half-expanded content height with
     * the other.
     */
    private int defaultPeekHeight;
    private int defaultHalfHeight;
    /**
     * Behavior attached to the "look more" image through its CoordinatorLayout params. SET_HEIGHT
     * tells it whether to show, based on allowExpand.
     */
    private FastGifViewBehavior fastGifViewBehavior;
    private ServiceBean serviceBean;
    private BottomSheetBehavior mBehavior;
    /**
     * True when there are more than three car types, that is, when expanding the sheet reveals
     * more items. It drives the visibility of the look-more hint.
     */
    private boolean allowExpand = true;
    /**
     * Index in the pickup-time list of the entry whose position matches the order's selected
     * pickup minutes; it is passed to the picker as its default.
     */
    private int defaultTimeIndex;
    /**
     * Remarks returned from the remark screen (request 109). They are attached to every estimate
     * this fragment creates or selects, so a remark chosen before the estimates arrive is still
     * sent with the order.
     */
    private ResultRemarkBean mRemarkBean;

    /**
     * Bound to the main looper so that both messages run on the UI thread and can touch views and
     * the sheet behavior.
     */
    private final  Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SET_HEIGHT) {
                // Full height of the coordinator layout; the half-expanded ratio is taken against
                // it.
                float totalHeight = viewBinding.travelCoordinatorLayout.getMeasuredHeight();

                // Target height is the banner height plus the car-type view's top, plus the
                // smaller of defaultHalfHeight and the car-type view's measured height. For
                // example, banner 100, top 200, half 450 and list 300 give 600, and with a total
                // of 2000 the ratio becomes 0.3.
                float needHeight = Math.min((viewBinding.fastBannerView.getHeight() + viewBinding.fastCarTypeView.getTop() + defaultHalfHeight), (viewBinding.fastBannerView.getHeight() + viewBinding.fastCarTypeView.getTop() + viewBinding.fastCarTypeView.getMeasuredHeight()));
                float ratio = needHeight / totalHeight;
                // BottomSheetBehavior rejects ratios outside the open range (0, 1). Here a content
                // height that fills the layout (ratio 1 or more) is skipped and the previous ratio
                // stays. An unmeasured layout gives 0/0 = NaN, which fails both comparisons and is
                // skipped as well.
                if (ratio >= 0 && ratio < 1) {
                    mBehavior.setHalfExpandedRatio(ratio);
                }
                // The skeleton must at least fill the space below the banner, so the sheet has
                // enough content to reach its expanded state.
                viewBinding.llCallSkeleton.setMinimumHeight((int) totalHeight - viewBinding.fastBannerView.getMeasuredHeight());

                // Stretching the nested scroll to match_parent lets the expanded state cover the
                // whole coordinator.
                ViewGroup.LayoutParams mLayoutParams = viewBinding.nestScroll.getLayoutParams();
                mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                viewBinding.nestScroll.setLayoutParams(mLayoutParams);
                mBehavior.setPeekHeight(defaultPeekHeight);
                // With three or fewer car types everything fits in the half-expanded view, so the
                // expand hint is hidden.
                allowExpand = fastCarTypeBeanList.size() > 3;
                //动画设置：allowExpand的值是否有改变
                viewBinding.slideLookMoreImageView.setVisibility(!allowExpand ? View.GONE : View.VISIBLE);
                fastGifViewBehavior.setShouldShow(allowExpand);
            } else if (msg.what == ESTIMATE_PRICE) {
                // Delayed refresh: re-requests both estimate kinds with the current route and
                // order location.
                resetEstimatePrice();
            }
        }
    };
    /**
     * Map description rebuilt by getMapBean on each route reset. The estimate callbacks and the
     * date picker later update its time, distance and appointment flag and re-post the markers
     * from it.
     */
    MapBean mapBean;
    /**
     * Route result from the last successful routeSearch, passed to both estimate requests. It
     * stays null until the first route returns, and a null route result keeps the previous value.
     */
    private MapRouteMsgEntity routeMsgEntitys;
    /**
     * Handles taps on the start and end markers by opening a point selector that returns through
     * onActivityResult.
     */
    private OnPoiMarkerClickListener onPoiMarkerClickListener = new OnPoiMarkerClickListener() {
        @Override
        public void onPoiMarkerClick(String markId) {
            // The tap is dropped when Utils.enableClick(1000) returns false.
            if (!Utils.enableClick(1000)) {
                return;
            }
            if (markId == "startMark") {
                // Scene type 2 is the airport pickup flow (the time text reads as minutes after
                // landing), where the start point is fixed. Tapping it returns RESULT_OK and
                // closes the activity instead of opening the selector.
                if (orderLocation.getScenesType() == 2) {
                    ((TravelActivity) mContext).setResult(Activity.RESULT_OK);
                    ((TravelActivity) mContext).finishActivitys();
                    return;
                }
                SearchBean bean = new SearchBean();
                bean.setStartSearchBean(orderLocation);
                // Request code 100 marks a start-point change; onActivityResult re-routes and
                // re-checks the city for it.
                ARouter.getInstance().build("/fast/fenceselect")
                        .withInt("search", 100)
                        .withSerializable("SearchBean", bean)
                        .navigation((Activity) mContext, 100);
            } else if (markId == "endMark") {
                // Scene type 3 is the airport drop-off flow, where the end point is fixed, so the
                // end marker closes the activity the same way.
                if (orderLocation.getScenesType() == 3) {
                    ((TravelActivity) mContext).setResult(Activity.RESULT_OK);
                    ((TravelActivity) mContext).finishActivitys();
                    return;
                }
                SearchBean bean = new SearchBean();
                bean.setEndSearchBean(orderLocation);
                // Request code 101 marks an end-point change; onActivityResult resets the order
                // state and re-routes for it.
                ARouter.getInstance().build("/fast/fenceselect")
                        .withInt("search", 101)
                        .withSerializable("SearchBean", bean)
                        .navigation((Activity) mContext, 101);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fast_call_order;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void bindView() {
        // Every other method reaches views through this binding, so binding must happen before
        // initData runs.
        viewBinding = FragmentFastCallOrderBinding.bind(rootView);
    }

    /**
     * Sets the map logo from APP_MAP_TYPE_FLAG and the logo and approval-number visibility from
     * the MapInfo constants. The approval text depends on the active map enum, and for non-TENCENT
     * maps a persisted number takes priority over the built-in text.
     */
    public void refreshMapFlag() {
        viewBinding.ivFooterMapFlag.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ?
                com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        viewBinding.ivFooterMapFlag.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        viewBinding.aboutMapNumber.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            //腾讯地图审图号
            viewBinding.aboutMapNumber.setText("审图号：GS(2024)4454号");
        } else {
            String mapNumberName = "SP_MAP_TYPE_ContentAppRovalNumber";
            // Persisted value read back by the key above; when it is null or empty the fallback
            // text is used.
            String mapNumber = (String) SharedPreferencesUtils.getPersistence(mapNumberName, (Object) String.class);
            if (!TextUtils.isEmpty(mapNumber)) {
                viewBinding.aboutMapNumber.setText("审图号：" + mapNumber);
            } else {
                //高德地图审图号
                viewBinding.aboutMapNumber.setText("审图号：GS(2023)551号");
            }

        }

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Without arguments nothing is set up. The order of the calls that follow matters:
        // initBundleData provides orderLocation for every later step, and initBehavior creates
        // mBehavior before initCallOrderData can reach code that changes the sheet state.
        Bundle bundle = getBundle();
        if (bundle == null) return;
        initBundleData(bundle);
        initBehavior();
        initCallOrderData();
        initMenu();
        initListeners();
        requestData();
    }

    private void initBundleData(Bundle bundle) {
        orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        serviceBean = (ServiceBean) bundle.getSerializable("ServiceBean");
        // orderLocation is dereferenced here without a check, so the bundle must carry an
        // OrderLocation.
        sourseType = orderLocation.getSourseType();
        // Balance pay is the default; only enterprise-bound users opened from the
        // personal-enterprise source switch to enterprise pay.
        payType = PayEnum.BALANCE_PAY.getValue();
        if (DeviceManager.getInstance().getUserBaseInfo().isBindEnterprise()) {
            isFromPersonCenter = TextUtils.equals(sourseType, "SOURSE_TYPE_PERSONAL_ENTERPRISE");
            if (isFromPersonCenter) {
                payType = PayEnum.ENTERPRISE_VEHICLE_PAY.getValue();

                if (orderLocation != null) {
                    // The pay type is copied onto the order location so that it travels with the
                    // order request.
                    orderLocation.setPayType(payType);
                }
            }
        }
    }

    private void requestData() {
        // Four independent requests. The frontpage response can disable calling for the start
        // city, a basic-control code of 1 triggers the nearby-driver request, and the other two
        // fill the security hints and the floating advertisement for the current location's area
        // code.
        mPresenter.getFrontpage(mContext, 0, orderLocation.getStartCityCode());
        mPresenter.getBasicCtrl((Activity) mContext, orderLocation.getStartAdCode());
        mPresenter.querySecurityHintConf(mContext);
        mPresenter.getAdvertisement(mContext, 8, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
    }

    private void initCallOrderData() {
        // Calling is assumed available until getFrontpageComplete reports otherwise.
        isCanCallCar = true;
        if (orderLocation != null) {
            viewBinding.fastAddressView.setStartAddress(orderLocation.getStartAddress());
            viewBinding.fastAddressView.setEndAddress(orderLocation.getEndAddress());
            // The designated-driver entry is shown only for reserve orders without an agency
            // number; the date picker re-applies the same rule.
            viewBinding.tvDesignDriverReserve.setVisibility((orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()
                    && TextUtils.isEmpty(orderLocation.getAgencyNumber()) ? View.VISIBLE : View.GONE));
            // When the caller has already supplied estimates, the route is drawn without a new
            // estimate request and the supplied list is bound directly; otherwise the estimate is
            // requested once the route returns.
            if (orderLocation.getEstimateRespList() != null) {
                resetRouteSearchAndEstimatePrice(false);
                estimatePriceListComplete(orderLocation.getEstimateRespList(), 0, "");
            } else {
                resetRouteSearchAndEstimatePrice(true);
            }
            String time = "现在出发";
            // Airport pickup orders show the chosen minutes after landing instead of a departure
            // time.
            if (orderLocation.getScenesType() == 2) {
                time = "落地后" + orderLocation.getPickupSelectTime() + "分钟用车";
            } else {
                if (!CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType())) {
                    // For non-realtime orders, a makerDate of 0 means no time has been picked yet.
                    // The order then falls back to realtime and the picker opens; otherwise the
                    // saved time is formatted.
                    if (orderLocation.getMakerDate() == 0) {
                        orderLocation.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
                        showDatePickerDialog();
                    } else {
                        time = TimeUtils.getMDHm(orderLocation.getMakerDate());
                    }
                }
            }

            // OPTION_TIME is an enum constant, so its description is shared state. It is set
            // before initMenu adds the option, which lets the option show this text.
            FastOptionsViewType.OPTION_TIME.setDesc(time);
            viewBinding.fastCarTypeView.setRideChargingRuleMap(orderLocation.getRideChargingRuleMap());
        }
        viewBinding.fastNearcarView.setInstantOrder(CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType()));
        viewBinding.fastNearcarView.setSelf(TextUtils.isEmpty(orderLocation.getContactPhone()));
        // The call button stays disabled until an estimate response arrives.
        viewBinding.btnFastCall.stateDisable();

        if (DeviceManager.getInstance().getUserBaseInfo().isBindEnterprise()) {
            isApproval = VehicleTypeConfig.orderPrompt;
            // The apply button replaces the call button only when approval is required and the
            // order is paid by the enterprise; onActivityResult re-applies this rule when the pay
            // type changes.
            if (isApproval == 1 && payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                viewBinding.btnFastCallApply.setVisibility(View.VISIBLE);
                viewBinding.btnFastCall.setVisibility(View.GONE);
            } else {
                viewBinding.btnFastCallApply.setVisibility(View.GONE);
                viewBinding.btnFastCall.setVisibility(View.VISIBLE);
            }
            viewBinding.btnFastCallApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same availability guard as callOrderBtnClick: an unsupported city ends the
                    // flow.
                    if (!isCanCallCar) {
                        ToastUtils.showToast("当前城市暂未开通叫车服务");
                        ((TravelActivity) mContext).finishActivitys();
                        return;
                    }
                    if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                        // A missing token means the user is not logged in. The login service is
                        // fetched through ARouter and the apply action is not resumed afterwards.
                        ILoginDelegate mLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                        mLoginDelegate.userLogin(mContext, 0, "确认叫车");
                    } else {
                        //判断是否展示申请理由弹框
                        if (CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType()) || orderLocation.getScenesType() == 2 || orderLocation.getScenesType() == 3) {
                            ToastUtils.showToast("暂仅支持申请预约用车");
                        } else {
                            if (estimateResp != null) {
                                // True means nothing was selected and a toast was already shown;
                                // otherwise the estimate now carries the selected ride types for
                                // the reason dialog.
                                boolean isNull = setRequestRideType();
                                if (isNull) {
                                    return;
                                }

                                ApplicationReasonDialog.newInstance(getChildFragmentManager(), estimateResp);
                            }
                        }
                    }
                }
            });
        }
    }

    private void initListeners() {
        viewBinding.fastCarTypeView.setItemClickCallBack(new FastCarTypesView.OnItemClickCallBack() {
            @Override
            public void onItemClick(TravelCarTypeAdapter mAdapter, int position, EstimateResp estimateResp) {
                // The button is refreshed on every click so that its label follows the adapter's
                // current selection.
                viewBinding.btnFastCall.setCallButton(mAdapter, orderLocation.getAgencyNumber(), aggregationCallOrderReq);
                // Only an item clicked into the selected state becomes the current estimate;
                // deselecting an item leaves the previous estimateResp in place.
                if (estimateResp.isSelect()) {
                    FastCallOrderFragment.this.estimateResp = estimateResp;
                    FastCallOrderFragment.this.estimateResp.setOrderRemarksBean(mRemarkBean);
                    FastCallOrderFragment.this.estimateResp.setOrderLocation(orderLocation);
                }
                // The click is tracked whether it selected or deselected the item.
                FastSensorsDataPutMange.getServiceModelDataTrack(orderLocation, estimateResp);
            }

            @Override
            public void startEstimateDetails(EstimateResp estimateResp) {
                FastCallOrderFragment.this.startEstimateDetails(estimateResp);
            }
        });
        viewBinding.fastCarTypeView.setItemAggClickCallBack(new FastCarTypesView.OnItemAggClickCallBack() {
            @Override
            public void onItemClick(TravelCarTypeAdapter mAdapter, int position, OtherEstimateResp.PricesBean estimateResp) {
                // Toggles this price into or out of the aggregated request before the button reads
                // the request.
                setEstimateMsg(estimateResp);
                // The order location is re-attached because it may have changed since the request
                // was created.
                aggregationCallOrderReq.setOrderLocation(orderLocation);
                viewBinding.btnFastCall.setCallButton(mAdapter, orderLocation.getAgencyNumber(), aggregationCallOrderReq);
                LogUtil.w("预估价ID: " + estimateResp.getEstimateId() + "----车辆类型： " +
                        estimateResp.getRideType() + "------->" + aggregationCallOrderReq.getEstimateIdList().size() + "----->" + aggregationCallOrderReq.getRequestRideType().size());
            }

            @Override
            public void startOtherEstimateDetails(OtherEstimateResp.PricesBean estimateResp) {
                FastCallOrderFragment.this.startEstimateDetails(estimateResp);
            }
        });
        viewBinding.tvDesignDriverReserve.setOnClickListener(view -> {
            // The ride types must be written onto estimateResp before it is handed to the
            // designated-driver screen; an empty selection stops here.
            if (setRequestRideType()) {
                return;
            }
            ARouterManager.startActivityWithSerializable("/fast/activity_design_driver", "EstimateResp", estimateResp);
        });
        viewBinding.btnFastCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callOrderBtnClick();
            }
        });
        viewBinding.fastOptionsView.setOptionUpdateCallBack(new FastOptionsView.OptionUpdateCallBack() {
            @Override
            public void onPassengerOptionChanged(boolean changePerson) {
                viewBinding.fastNearcarView.setSelf(changePerson);
            }
        });
        // Any touch on the root view goes through onTouch, which postpones the automatic
        // re-estimate.
        viewBinding.fastNearcarView.setNearCarClickLister(nearCarList -> nearCarBtnClick());
        viewBinding.getRoot().setOnTouchListener(this);
        // Back first collapses a fully expanded sheet to half height; only a second press leaves
        // the screen.
        viewBinding.fastInstantImgBack.setOnClickListener(view -> {
            if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            } else {
                finish();
            }
        });
        // The security view is revealed only after the banner animation completes.
        viewBinding.fastBannerView.setAnimationCallBack(() -> initSecurityView());
        viewBinding.fastErrorView.setOnErrorViewClick(view -> {
            // Retry is refused while offline. When online, the normal sheet state is restored and
            // both the route and the estimate are rebuilt.
            if (!NetWorkUtils.isNetWorkEnable(getContext())) {
                ToastUtils.showToast("网络不给力，请稍后重试～");
                return;
            }
            setStateNormal();
            resetRouteSearchAndEstimatePrice(true);
        });
        viewBinding.securityCenterView.setMoveToCenterOnClickListener(view -> {
            // Re-centring also asks for location permission, so the user's own position can be
            // shown next to the route.
            requestLocationPermission();
            setMapBubbleInCenter();
        });
        // Starts the look-more hint animation; onDestroy stops it.
        viewBinding.slideLookMoreImageView.startAnimation();
    }

    /**
     * Toggles one aggregated price. Its estimate id is added when absent and removed when present,
     * and its ride type and name are handled together by a separate membership test on the ride
     * type. For example, ids [A] and types [3] become empty lists when A, with ride type 3, is
     * clicked again. Integer.valueOf makes remove match by value and not by list index.
     */
    public void setEstimateMsg(OtherEstimateResp.PricesBean estimateResp) {
        if (aggregationCallOrderReq.getEstimateIdList().contains(estimateResp.getEstimateId())) {
            aggregationCallOrderReq.getEstimateIdList().remove(estimateResp.getEstimateId());
        } else {
            aggregationCallOrderReq.getEstimateIdList().add(estimateResp.getEstimateId());
        }

        if (aggregationCallOrderReq.getRequestRideType().contains(estimateResp.getRideType())) {
            aggregationCallOrderReq.getRequestRideType().remove(Integer.valueOf(estimateResp.getRideType()));
            aggregationCallOrderReq.getRideTypeName().remove(estimateResp.getRideTypeName());
        } else {
            aggregationCallOrderReq.getRequestRideType().add(Integer.valueOf(estimateResp.getRideType()));
            aggregationCallOrderReq.getRideTypeName().add(estimateResp.getRideTypeName());
        }
    }

    private void setMapBubbleInCenter() {
        // Frames both the start and end points using the padding derived from the sheet's current
        // top.
        if (baseMapDelegate != null && orderLocation != null) {
            baseMapDelegate.moveToSpecifyPoint(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getEndLat(), orderLocation.getEndLon(), getMapPadding());
        }
    }

    private void initSecurityView() {
        viewBinding.securityCenterView.setVisibility(View.VISIBLE);
        refreshMapFlag();
        // The idle handler runs once the message queue is empty, after layout has measured the
        // views. Returning false removes it after a single run.
        Looper.myQueue().addIdleHandler(() -> {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) viewBinding.securityLl.getLayoutParams();
            // Forces the security layout's behavior to reposition against the nested scroll, since
            // no scroll event has moved it yet.
            params.getBehavior().onDependentViewChanged(viewBinding.travelCoordinatorLayout, viewBinding.securityLl, viewBinding.nestScroll);
            setMapBubbleInCenter();
            return false;
        });
    }

    /**
     * Opens the nearby-driver screen after the same gates as calling: the selected ride types are
     * written first, taxis are refused, and then the distance and health checks run. A check that
     * returns true owns the flow, and its callback does the navigation.
     */
    private void nearCarBtnClick() {
        if (setRequestRideType()) {
            return;
        }

        if (viewBinding.fastCarTypeView.isSelectTaxi()) {
            ToastUtils.showToast("附近找车暂不支持出租车服务");
            return;
        }
        if (estimateResp != null) {
            // The nearby-driver list is attached to the estimate so that the next screen receives
            // it.
            estimateResp.setNearDriverRespList(viewBinding.fastNearcarView.getNearCarList());
        }
        FastSensorsDataPutMange.getElementClickCustomDataTrack("确认叫车页", "附近找车", "");
        if (checkDistance(new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("最终跳转界面",this.getClass().getSimpleName());
                dialog.dismiss();
                try {
                    // Navigation happens only from the dialog's continue action; a failure is
                    // logged instead of thrown.
                    ARouterManager.startActivityWithSerializable("/fast/activity_DriverNear", "EstimateResp", estimateResp);
                } catch (Exception e) {
                    LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("最终跳转界面异常",this.getClass().getSimpleName(),e);
                }
            }
        })) {
            return;
        }

        if (checkHealthy(new HzHealthyBizUtils.HzHealthyCallBack() {
            @Override
            public void healthAction() {
                try {
                    // Runs only after the asynchronous health check passes.
                    ARouterManager.startActivityWithSerializable("/fast/activity_DriverNear", "EstimateResp", estimateResp);
                } catch (Exception e) {
                    LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("最终跳转界面异常",this.getClass().getSimpleName(),e);
                }
            }

            @Override
            public void unhealthyAction(String url) {
            }
        })) {
            return;
        }

        try {
            ARouterManager.startActivityWithSerializable("/fast/activity_DriverNear", "EstimateResp", estimateResp);
        } catch (Exception e) {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("最终跳转界面异常",this.getClass().getSimpleName(),e);
        }
    }


    /**
     * 点击叫车按钮
     */
    private void callOrderBtnClick() {
        // Call sequence: city availability, ride-type selection, tracking, login, booking-time
        // expiry, empty-selection stop, distance check, health check, and finally callOrder. A
        // check that shows UI returns here and resumes the call from its own callback, if at all.
        if (!isCanCallCar) {
            ToastUtils.showToast("当前城市暂未开通叫车服务");
            ((TravelActivity) mContext).finishActivitys();
            return;
        }
        // Filled before tracking so that the tracked estimate carries the selection. Its result is
        // honoured only after the login and time checks.
        boolean isNull = setRequestRideType();
        SensorsDataPutMange.callPageClickWSDataTrack(orderLocation, estimateResp);

        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ILoginDelegate mLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            mLoginDelegate.userLogin(mContext, 0, "确认叫车");
            return;
        }

        // An expired booking time reopens the picker, and the call must be tapped again.
        if (checkOverTime()) {
            return;
        }

        if (isNull) {
            return;
        }

        if (checkDistance(new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                dialog.dismiss();
                // Availability is checked again because the frontpage response may have arrived
                // while the dialog was open.
                if (!isCanCallCar) {
                    ToastUtils.showToast("当前城市暂未开通叫车服务");
                    ((TravelActivity) mContext).finishActivitys();
                } else {
                    callOrder();
                }
            }
        })) {
            return;
        }

        if (checkHealthy(new HzHealthyBizUtils.HzHealthyCallBack() {
            @Override
            public void healthAction() {
                // The call continues only after the asynchronous health check reports healthy.
                callOrder();
            }

            @Override
            public void unhealthyAction(String url) {

            }
        })) {
            return;
        }

        callOrder();
    }

    /**
     * Writes the selected car types onto estimateResp and returns true only to stop the caller.
     * Selected items contribute their ride type and name, and their estimate id when it is
     * non-empty. With no normal selection and an existing aggregated request that has no ride
     * types, a toast is shown and true is returned. Otherwise, when nothing is selected, the first
     * car type is used. For example, no selection and a null aggregated request give just
     * list[0]'s type.
     */
    private boolean setRequestRideType() {
        List<Integer> requestRideType = new ArrayList<>();
        List<String> requestRideName = new ArrayList<>();
        List<String> estimateIdList = new ArrayList<>();
        boolean isSelect = false;
        for (EstimateResp resp : fastCarTypeBeanList) {
            if (resp.isSelect()) {
                requestRideType.add(resp.getRideTypeInt());
                requestRideName.add(resp.getRideName());
                if (!TextUtils.isEmpty(resp.getEstimateId())) {
                    estimateIdList.add(resp.getEstimateId());
                }
                isSelect = true;
            }
        }

        // Computed before any early return so that the minimum discount reflects the same
        // selection.
        long discountMoney = getMinDiscountAmount();
        // An empty car-type list returns false without filling ride types; it only clears the
        // charging-rule ids of an existing estimate.
        if (fastCarTypeBeanList.size() == 0) {
            if (estimateResp != null) {
                estimateResp.setRideChargingRule(new String[0]);
            }

            return false;
        }
        if (!isSelect) {
            if (aggregationCallOrderReq != null && aggregationCallOrderReq.getRequestRideType().size() == 0) {
                ToastUtils.showToast("请至少选择一个车型");
                return true;
            }
            requestRideType.add(fastCarTypeBeanList.get(0).getRideTypeInt());
            requestRideName.add(fastCarTypeBeanList.get(0).getRideName());
            if (!TextUtils.isEmpty(fastCarTypeBeanList.get(0).getEstimateId())) {
                estimateIdList.add(fastCarTypeBeanList.get(0).getEstimateId());
            }
        }
        // The collected estimate ids travel through setRideChargingRule; when none were collected,
        // an empty array replaces older ids.
        if (estimateIdList.size() != 0) {
            estimateResp.setRideChargingRule(estimateIdList.toArray(new String[estimateIdList.size()]));
        } else {
            estimateResp.setRideChargingRule(new String[0]);
        }
        Integer[] rideTypeArray = requestRideType.toArray(new Integer[requestRideType.size()]);
        estimateResp.setRequestRideType(rideTypeArray);
        estimateResp.setRequestRideNameList(requestRideName);
        estimateResp.setMinDiscountAmount(discountMoney);
        if (estimateResp.getOrderLocation() == null) {
            // The order location is attached if missing, because the ride types are mirrored onto
            // it.
            estimateResp.setOrderLocation(orderLocation);
        }
        estimateResp.getOrderLocation().setRequestRideType(rideTypeArray == null ? new Integer[]{} : rideTypeArray);
        return false;
    }

    /**
     * Discount passed with the order. The first selected item whose getRideType equals "10" wins
     * immediately; otherwise the smallest discount among the selected items is used. For example,
     * selected discounts 300 and 150 give 150. A null or empty list or an exception gives 0, and a
     * non-empty list with nothing selected returns Long.MAX_VALUE.
     */
    private long getMinDiscountAmount() {
        long minDis = Long.MAX_VALUE;
        try {
            if (fastCarTypeBeanList != null && fastCarTypeBeanList.size() > 0) {
                String aggType = String.valueOf(10);

                for (EstimateResp res : fastCarTypeBeanList) {
                    if (res.isSelect()) {
                        if (aggType.equals(res.getRideType())) {
                            return res.getDiscountMoney();
                        }

                        if (res.getDiscountMoney() < minDis) {
                            minDis = res.getDiscountMoney();
                        }
                    }
                }
            } else {
                minDis = 0;
            }
        } catch (Exception e) {
            minDis = 0;
            e.printStackTrace();
        }
        return minDis;
    }

    /**
     * Puts the button into loading, then checks the password-free payment guidance with flag "1".
     * No guide needed, a failed check, and each of the guide dialog's four outcomes all end in
     * doCallOrder, so guidance never blocks the order.
     */
    private void callOrder() {
        viewBinding.btnFastCall.stateLoading();
        NoPassGuideManager.getInstance().guideNoSecretCheck(mContext, "1", null, new NoPassGuideManager.PassGuideTypeListener() {
            @Override
            public void onGetGuideNoPassResult(String flag, GuideNoPassResult mPassResult) {
                if (mPassResult != null && mPassResult.needGuide()) {
                    NoPassGuideFragment.newInstance(mPassResult, new NoPassGuideFragment.NoPassGuideListener() {
                        @Override
                        public void onJumpClick() {
                            doCallOrder();
                        }

                        @Override
                        public void onNoPassGuideSuccess(int noPassType) {
                            doCallOrder();
                        }

                        @Override
                        public void onNoPassGuideFailed(int noPassType) {
                            doCallOrder();
                        }

                        @Override
                        public void onNoPassGuideComplete() {
                            doCallOrder();
                        }
                    }).show(getChildFragmentManager(), NoPassGuideFragment.class.getSimpleName());
                } else {
                    doCallOrder();
                }
            }

            @Override
            public void onGetGuideNoPassResultFailed(String flag, int errorCode, String errorMsg) {
                // The order still proceeds after this toast.
                ToastUtils.showToast("开通免密失败");
                doCallOrder();
            }
        });
    }

    private void doCallOrder() {
        // Nothing is sent when neither a normal estimate nor an aggregated request exists.
        if (estimateResp == null && aggregationCallOrderReq == null) {
            return;
        }
        if (estimateResp != null) {
            if (orderLocation != null) {
                // The order channel and the waypoints are copied from the order location at the
                // last moment, so later edits to the location are included.
                estimateResp.setOrderChannel(orderLocation.getOrderChannel());
                estimateResp.setWaypointList(orderLocation.getWayPoints());
            }
        }
        // A normal order is placed for enterprise pay, when no aggregated request exists, or when
        // it holds no selected ids; otherwise the aggregated request goes out with the current
        // waypoints. Both results arrive in callOrderComplete.
        if (payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue() || aggregationCallOrderReq == null || aggregationCallOrderReq.getEstimateIdList().size() == 0) {
            mPresenter.callOrder(getActivity(), estimateResp);
        } else {
            if (orderLocation != null) {
                aggregationCallOrderReq.setWaypointList(orderLocation.getWayPoints());
            }
            mPresenter.AggregationCallOrder(getActivity(), aggregationCallOrderReq);
        }
        // Orders tied to an agency number also open a group chat with that agency's store.
        if (!TextUtils.isEmpty(orderLocation.getAgencyNumber())) {
            CreateGroupImReq createGroupImReq = new CreateGroupImReq();
            createGroupImReq.setBizTypeId(ServiceType.FAST.getValue());
            createGroupImReq.setStoreId(orderLocation.getDispatchAgencyId());
            createGroupImReq.setToName(orderLocation.getAgencyName());
            new FastBookingPresenter().createGroupIm(getActivity(), createGroupImReq, false);
        }
        // Diagnostic logging only; the try keeps a logging failure from affecting the call already
        // sent.
        try {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("callOrder() 确认呼叫 -->{}", " orderLocation " +
                    " address:  " + StringUtils.isEmptys(orderLocation.getStartAddress())
                    + "  latlng :" + orderLocation.getStartLat() + "," + orderLocation.getStartLon() + "," +
                    "Departure_input_way=" + StringUtils.isEmptys(orderLocation.getDeparture_input_way()) +
                    "," +"getStartAdCode=" + StringUtils.isEmptys(orderLocation.getStartAdCode()));
        }catch (Exception e){

        }
    }

    private boolean checkOverTime() {
        // For non-realtime orders, five minutes (300000 ms) after startDate the chosen time counts
        // as stale. For example, a time picked six minutes earlier gives 360000 ≥ 300000, so the
        // picker reopens and true stops the call.
        if(!CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType()) && System.currentTimeMillis()- orderLocation.getStartDate() >= 5*60*1000){
            showDatePickerDialog();
            return true;
        }
        return false;
    }

    private boolean checkDistance(OnDialogClickListener listener) {
        if (orderLocation == null)
            return false;
        // Distance returned by the map delegate's calculateLineDistance for the start point;
        // values above Constant.ConstantValue.DistanceLine trigger the tip.
        int dis = baseMapDelegate.calculateLineDistance(0, 0, orderLocation.getStartLat(), orderLocation.getStartLon());
        if (dis > Constant.ConstantValue.DistanceLine) {
            String dismiss = orderLocation.getStartAddress();
            String disFls = StandardDataUtils.standardDistance(2, dis) + "km";
            // The dialog shows the start address and the distance in km. Its first action opens
            // the search screen to pick a new start (request 100), and its second runs the
            // caller's listener to continue.
            AdapterDialogUtils.getInstance().createCallTipDialog(mContext, dismiss, disFls, new OnDialogClickListener() {
                @Override
                public void onClick(AlertDialog dialog, View view) {
                    dialog.dismiss();
                    ARouter.getInstance().build("/main/activity/search")
                            .withInt("search", 100)
                            .navigation((Activity) mContext, 100);
                }
            }, listener).show();
            // True tells the caller to stop, because the flow now continues from the dialog.
            return true;
        }
        return false;
    }

    private boolean checkHealthy(HzHealthyBizUtils.HzHealthyCallBack hzHealthyCallBack) {
        if (HzHealthyBizUtils.getInstance().isNeedCheckPhone()) {
            // The check runs asynchronously against the geocoder start area code. A healthy result
            // forwards to the caller's healthAction. An unhealthy result opens the returned URL in
            // the web screen, or does nothing when the URL is empty, and is not forwarded to the
            // caller.
            HzHealthyBizUtils.getInstance().requestHzHealthyByAreaCodeAndPhone(getActivity(), DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode(), 1, new HzHealthyBizUtils.HzHealthyCallBack() {
                @Override
                public void healthAction() {
                    if (hzHealthyCallBack != null) {
                        hzHealthyCallBack.healthAction();
                    }
                }

                @Override
                public void unhealthyAction(String url) {
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    WebConfigInfo webConfigInfo = new WebConfigInfo();
                    webConfigInfo.setTitle("");
                    webConfigInfo.setWebUrl(url);
                    ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
                }
            });
            // True means the caller waits for the asynchronous result instead of continuing.
            return true;
        }

        return false;
    }

    private void initBehavior() {
        defaultHalfHeight = getResources().getDimensionPixelOffset(R.dimen.wsresx225);
        defaultPeekHeight = getResources().getDimensionPixelOffset(R.dimen.wsresx225);
        // The nested scroll is the bottom sheet. Every state change re-centres the map, because
        // the map padding depends on the sheet's top.
        mBehavior = BottomSheetBehavior.from(viewBinding.nestScroll);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                setMapBubbleInCenter();
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // The top padding view appears only while fully expanded, to keep content
                    // clear of the top bar.
                    viewBinding.topPaddingView.setVisibility(View.VISIBLE);

                } else {
                    viewBinding.topPaddingView.setVisibility(View.GONE);

                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        // Turning off fit-to-contents enables the half-expanded state. The 0.5 ratio and the
        // wsresx195 peek height are placeholders until SET_HEIGHT measures real content, and
        // setStateNormal restores the same peek height after an error.
        mBehavior.setFitToContents(false);
        mBehavior.setHalfExpandedRatio(0.5f);
        mBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        mBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.wsresx195), true);

        //动画设置：allowExpand的值是否有改变
        fastGifViewBehavior = (FastGifViewBehavior) ((CoordinatorLayout.LayoutParams) viewBinding.slideLookMoreImageView.getLayoutParams()).getBehavior();
    }

    /**
     * Clears the map, rebuilds mapBean and re-adds the start and end markers, then searches the
     * route asynchronously. The estimate is requested only after a route returns, and only when
     * needEstimate is true. Nearby cars are shown for every order type except QR-code orders.
     */
    private void resetRouteSearchAndEstimatePrice(boolean needEstimate) {
        if (orderLocation == null)
            return;
        baseMapDelegate.clearMap();
        getMapBean();
        baseMapDelegate.poiMarkerMsg("startMark", mapBean, onPoiMarkerClickListener);
        baseMapDelegate.poiMarkerMsg("endMark", mapBean, onPoiMarkerClickListener);
        baseMapDelegate.routeSearch(mapBean, getMapPadding(), routeMsgEntitys -> {
            // A null route keeps the previous route and skips the estimate, but the map is still
            // re-centred.
            if (routeMsgEntitys != null) {
                this.routeMsgEntitys = routeMsgEntitys;
                if (needEstimate) {
                    resetEstimatePrice();
                }
            }

            setMapBubbleInCenter();
        });
        mapBean.setServiceType(ServiceType.valueType(orderLocation.getOrderType()).getValue());
        LogUtil.e("RoundedImageView", " mapBean=" + mapBean.getServiceType() + " orderLocation.getOrderType()=" + orderLocation.getOrderType());
        if (orderLocation.getOrderType() != OrderTypeEnum.QRCODE_FAST.getValue()) {
            MapBean.NearCarBean nearCarBean = mapBean.getNearCarBean();
            nearCarBean.setRelease(true);
            nearCarBean.setRefresh(false);
            nearCarBean.setShowNearCar(true);
            baseMapDelegate.nearCar(mapBean);
        }
    }

    /**
     * Puts the UI into loading: button disabled, car types loading, error hidden, sheet half
     * expanded. It then requests the normal price list and the aggregated prices with the same
     * route, unless the activity is gone or finishing. Results return through
     * estimatePriceListComplete and otherEstimatePriceListComplete.
     */
    private void resetEstimatePrice() {
        viewBinding.btnFastCall.stateDisable();
        viewBinding.fastCarTypeView.startLoading();
        viewBinding.fastErrorView.setVisibility(View.GONE);
        mBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        if (mPresenter != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                mPresenter.estimatePriceList(getActivity(), routeMsgEntitys, orderLocation);
                mPresenter.otherEstimatePrice(getActivity(), routeMsgEntitys, orderLocation);
            }
        }

    }

    /**
     * Replaces the mapBean field with a fresh description of the order's endpoints, the
     * appointment flag and the waypoints, and registers it with the map delegate. Adding the
     * waypoints also draws their markers.
     */
    private MapBean getMapBean() {
        mapBean = new MapBean();
        mapBean.setMapState(10);
        mapBean.setIspAppointment(orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue());
        mapBean.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartID()));
        mapBean.setStartAddr(orderLocation.getStartAddress());
        mapBean.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode(), orderLocation.getEndID()));
        mapBean.setEndAddr(orderLocation.getEndAddress());
        mapBean.setShowMyLocation(true);
        mapBean.setPassingPointList(getWayPints());
        baseMapDelegate.setMapBean(mapBean);
        return mapBean;
    }

    /**
     * Waypoints for the map. passingPointMap takes priority, and its entries are converted in the
     * map's iteration order with keys ignored; otherwise waypointList is used as is. Whichever is
     * used also gets markers, and null is returned when both are empty.
     */
    public List<MapPositionEntity> getWayPints() {
        if (orderLocation.getPassingPointMap() != null && orderLocation.getPassingPointMap().size() > 0) {
            List<MapPositionEntity> passingPointList = new ArrayList<>();
            for (Map.Entry<String, SearchBean> wayPoint : orderLocation.getPassingPointMap().entrySet()) {
                String pointTag = wayPoint.getKey();
                SearchBean wayBean = wayPoint.getValue();
                MapPositionEntity mapPositionEntity = new MapPositionEntity(wayBean.getLat(), wayBean.getLon(), wayBean.getAdCode());
                mapPositionEntity.setAddress(wayBean.getAddress());
                passingPointList.add(mapPositionEntity);
            }
            baseMapDelegate.addWayPointMarker(passingPointList);
            return passingPointList;
        } else if (orderLocation.getWaypointList() != null && orderLocation.getWaypointList().size() > 0) {
            baseMapDelegate.addWayPointMarker(orderLocation.getWaypointList());
            return orderLocation.getWaypointList();
        }
        return null;
    }

    /**
     * Left and right padding are a quarter of the screen width and the top is a fifth of its
     * height. The bottom is the space below the sheet's top plus the security view's height. For
     * example, 1080x2400 with the sheet top at 1400 and a 120 px security view gives 270, 270, 480
     * and 1120.
     */
    private MapPadding getMapPadding() {
        MapPadding padding = new MapPadding();
        padding.setPaddingLeft(SystemUtils.width / 4);
        padding.setPaddingRight(SystemUtils.width / 4);
        padding.setPaddingTop(SystemUtils.height / 5);
        padding.setPaddingBottom(SystemUtils.height - viewBinding.nestScroll.getTop() + viewBinding.securityCenterView.getMeasuredHeight());
        return padding;
    }

    private void initMenu() {
        boolean supportBookingCar = isSupportBookingCar();
        // When reservations are unsupported, the time option gets !supportBookingCar and no click
        // handler. When they are supported, airport pickup opens the minute picker and other
        // orders open the date picker.
        viewBinding.fastOptionsView.addOption(FastOptionsViewType.OPTION_TIME, !supportBookingCar,
                supportBookingCar ? view -> {
                    if (orderLocation.getScenesType() == 2) {
                        showPickupTimeDialog();
                    } else {
                        showDatePickerDialog();
                    }
                } : null);
        // QR-code orders get no passenger option.
        if (orderLocation.getOrderType() != OrderTypeEnum.QRCODE_FAST.getValue()) {
            if (TextUtils.isEmpty(orderLocation.getContactName()) && TextUtils.isEmpty(orderLocation.getContactPhone())) {
                FastOptionsViewType.OPTION_PASSENGER.setDesc("换乘车人");
            } else {
                // The contact's name is preferred and the phone number is shown when the name is
                // empty.
                String name = TextUtils.isEmpty(orderLocation.getContactName()) ? orderLocation.getContactPhone() : orderLocation.getContactName();
                FastOptionsViewType.OPTION_PASSENGER.setDesc(name);
            }
            viewBinding.fastOptionsView.addOption(FastOptionsViewType.OPTION_PASSENGER, view -> {
                if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    ILoginDelegate mLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                    mLoginDelegate.userLogin(mContext, 0, "代叫");
                    return;
                }
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(orderLocation.getContactPhone())) {
                    bundle.putString("phone", orderLocation.getContactPhone());
                    bundle.putString("name", orderLocation.getContactName());
                }
                bundle.putBoolean("isFromHome", false);
                // Request code 106 returns the chosen contact, handled in onActivityResult.
                ARouterManager.startActivityForResultWithBundle((Activity) mContext, "/fast/replaceCall", "replace_call", bundle, 106);
            });
        }

        // The pay type is recomputed with the same rule as initBundleData. The local
        // isFromPersonCenter shadows the field and is captured by the click handler below.
        payType = PayEnum.BALANCE_PAY.getValue();
        if (DeviceManager.getInstance().getUserBaseInfo().isBindEnterprise()) {
            boolean isFromPersonCenter = TextUtils.equals(sourseType, "SOURSE_TYPE_PERSONAL_ENTERPRISE");
            if (isFromPersonCenter) {
                payType = PayEnum.ENTERPRISE_VEHICLE_PAY.getValue();
                if (orderLocation != null) {
                    orderLocation.setPayType(payType);
                }
            }
            String desc = payType == PayEnum.BALANCE_PAY.getValue() ? "个人支付" : "企业支付";
            FastOptionsViewType.OPTION_COMPANY.setDesc(desc);
            // Enterprise-source orders cannot change payer. Otherwise the selector opens only when
            // the configured order-type list contains 20 for realtime orders or 21 for reserve
            // orders, and the choice returns as request 107.
            viewBinding.fastOptionsView.addOption(FastOptionsViewType.OPTION_COMPANY, isFromPersonCenter,
                    view -> {
                        if (isFromPersonCenter) {
                            ToastUtils.showToast("企业打车费用由企业支付");
                            return;
                        }
                        if (orderLocation.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue() &&
                                (VehicleTypeConfig.orderTypeList == null || !VehicleTypeConfig.orderTypeList.contains(20))) {
                            return;
                        }

                        if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue() &&
                                (VehicleTypeConfig.orderTypeList == null || !VehicleTypeConfig.orderTypeList.contains(21))) {
                            return;
                        }
                        ARouterManager.startActivityForResultWithInt((Activity) mContext, "/app/system/SelectPayType", "payType", payType, 107);
                    });
        }

        viewBinding.fastOptionsView.addOption(FastOptionsViewType.OPTION_REMARK,
                view -> {
                    // Request code 109 returns the remark bean.
                    ARouterManager.startActivityForResult(getActivity(), "/main/activity/carRemarks", 109);
                    FastSensorsDataPutMange.getAddRemarksClickFataTrack("确认叫车", FastOptionsViewType.OPTION_REMARK.getDesc());
                });
    }

    private void showDatePickerDialog() {
        FastSensorsDataPutMange.getVisitTimePopDataTrack();

        if (datePickerDialog == null) {
            // Reservation limits come from SharedPreferences, with defaults of 3 and 30 when
            // unset.
            datePickerDialog = new DatePickerDialog(mContext, SharedPreferencesUtils.getInt("reserveTimeLimitDay", 3), SharedPreferencesUtils.getInt("reserveTimeLimitMinut", 30), true);
            datePickerDialog.show();
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date minDate, Date maxDate, String timeHour, boolean isPresetOrder) {
                    // length only decides the order type: it is zero for a preset (depart-now)
                    // choice, which makes the order realtime with startDate 0, and otherwise the
                    // order is a reserve order.
                    long length = maxDate.getTime();
                    long makeDate = minDate.getTime();
                    if (isPresetOrder) {
                        length = 0;
                        makeDate = 0;
                    }
                    // makerDate always takes the picker's max date, even for a depart-now choice.
                    orderLocation.setMakerDate(maxDate.getTime());
                    orderLocation.setStartDate(makeDate);
                    orderLocation.setOrderType(length == 0 ? OrderTypeEnum.REALTIME_FAST.getValue() : OrderTypeEnum.RESERVE_FAST.getValue());

                    // The start marker is re-posted so its appointment styling follows the new
                    // choice.
                    mapBean.setIspAppointment(!isPresetOrder);
                    baseMapDelegate.poiMarkerMsg("startMark", mapBean, onPoiMarkerClickListener);

                    viewBinding.fastOptionsView.updateTimeOption(isPresetOrder, maxDate);
                    viewBinding.fastNearcarView.setInstantOrder(isPresetOrder);

                    // The price depends on the departure time, so the estimate is requested again.
                    resetEstimatePrice();

                    viewBinding.tvDesignDriverReserve.setVisibility((orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()
                            && TextUtils.isEmpty(orderLocation.getAgencyNumber()) ? View.VISIBLE : View.GONE));

                    FastSensorsDataPutMange.getTimePopConfirmDataTrack(minDate, maxDate, timeHour, isPresetOrder);
                }
            });

            datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Closing the picker drops the car-type view's charging-rule map, whether or
                    // not a time was chosen.
                    viewBinding.fastCarTypeView.setRideChargingRuleMap(null);
                }
            });
        } else {
            // A picker already on screen is left alone; otherwise the existing dialog is reset to
            // the current time.
            if (datePickerDialog.isShowing()) {
                return;
            }
            datePickerDialog.reset(new Date());
        }
    }

    private void showPickupTimeDialog() {
        // Pickup-minute choices are parsed from the order's pickup JSON. A null result shows no
        // picker.
        ArrayList<DataStrBean> data = (ArrayList<DataStrBean>) GsonUtils.fromJson(orderLocation.getPickupJson(), new TypeToken<ArrayList<DataStrBean>>() {
        }.getType());
        if (data != null) {
            defaultTimeIndex = 0;
            defaultTimeIndex = getDefaultTimeIndex(data, defaultTimeIndex);
            DataStrSelectFragment selectFragment = new DataStrSelectFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", data);
            bundle.putInt("defaultData", defaultTimeIndex);
            bundle.putString("title", "选择用车时间");
            selectFragment.setArguments(bundle);
            // requireNonNull throws when the fragment is no longer attached to a manager.
            selectFragment.show(Objects.requireNonNull(getFragmentManager()), "DataStrSelectFragment");
            selectFragment.setOnConfirmListener(dataStrBean -> {
                orderLocation.setPickupSelectTime(dataStrBean.getPosition());
                defaultTimeIndex = getDefaultTimeIndex(data, dataStrBean.getPosition());

                // The use time is the default pickup time plus the chosen minutes. For example,
                // position 30 adds 30 * 60000 = 1800000 ms.
                orderLocation.setMakerDate(orderLocation.getDefaultPickupTime() + orderLocation.getPickupSelectTime() * 60000);
                // startDate is set to now, so the five-minute check in checkOverTime counts from
                // this choice.
                orderLocation.setStartDate(System.currentTimeMillis());
                String timeText = "落地后" + dataStrBean.getPosition() + "分钟用车";
                FastOptionsViewType.OPTION_TIME.setDesc(timeText);
                viewBinding.fastOptionsView.updateOption(FastOptionsViewType.OPTION_TIME);
                resetEstimatePrice();
                selectFragment.dismiss();
            });
        }
    }

    /**
     * Scans the whole list, so the last entry whose position equals the order's selected minutes
     * wins; the given default is returned when none matches.
     */
    private int getDefaultTimeIndex(ArrayList<DataStrBean> data, int defaultTimeIndex) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPosition() == orderLocation.getPickupSelectTime()) {
                defaultTimeIndex = i;
            }
        }
        return defaultTimeIndex;
    }

    @Override
    public void initEvent() {
        // The observer is tied to this fragment's lifecycle, so events stop once it is destroyed.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                FastCallOrderFragment.this.onEvent(eventBusMsg);
            }
        });
    }

    public void onEvent(EventBusMsg eventBusMsg) {
        String tag = eventBusMsg.getTag();
        if (tag.equals("HOME_SOS_CHANGE_VIEW")) {
            // A change to the SOS state redraws the security center view.
            viewBinding.securityCenterView.resetData();
        }
    }

    @Override
    public void estimatePriceComplete(EstimateResp estimateResp, int code, String msg) {

    }

    @Override
    public void estimatePriceListComplete(List<EstimateResp> estimateRespList, int code, String msg) {
        // An empty response clears the car-type list and returns without scheduling a refresh or
        // enabling the call button.
        if (estimateRespList == null || estimateRespList.size() == 0) {
            viewBinding.fastCarTypeView.bindData(null);
            return;
        }
        viewBinding.fastCarTypeView.bindData(estimateRespList);
        // The old list is replaced, not merged, so selections from a previous estimate are
        // dropped.
        fastCarTypeBeanList.clear();
        if (estimateRespList != null && estimateRespList.size() > 0) {
            fastCarTypeBeanList.addAll(estimateRespList);
            // The first car type becomes the current estimate even when the user had chosen
            // another before this refresh.
            estimateResp = estimateRespList.get(0);
            estimateResp.setOrderLocation(orderLocation);
            estimateResp.setOrderRemarksBean(mRemarkBean);
            viewBinding.fastAddressView.setStartAddress(orderLocation.getStartAddress());
            viewBinding.fastAddressView.setEndAddress(orderLocation.getEndAddress());
            // The end marker is re-posted so that it shows this estimate's duration and distance.
            mapBean.setEstimateTime(estimateResp.getDuration());
            mapBean.setEstimateDistance(estimateResp.getDistance());
            baseMapDelegate.poiMarkerMsg("endMark", mapBean, onPoiMarkerClickListener);
            viewBinding.fastTimeAndDistance.setVisibility(View.VISIBLE);
            viewBinding.fastTimeAndDistance.setDistance(StandardDataUtils.standardDistance(1, estimateResp.getDistance()));
            viewBinding.fastTimeAndDistance.setTime(StandardDataUtils.standardTime(1, (int) estimateResp.getDuration(), true));
            viewBinding.btnFastCall.setCallButton(viewBinding.fastCarTypeView.getServiceAdapter(), orderLocation.getAgencyNumber(), aggregationCallOrderReq);

            viewBinding.fastBannerView.bindData(NoticeUtils.getNotice(2));

            // Resizing waits for the handler so that the newly bound list can lay out first.
            mHandler.sendEmptyMessage(SET_HEIGHT);
        } else {
            estimatePriceListFailure(-1, "获取预估价失败");
        }
        // Each successful estimate restarts the three-minute refresh timer.
        getEstimatePriceDelayed();
        viewBinding.btnFastCall.setEnabled(true);
    }

    @Override
    public void otherEstimatePriceListComplete(OtherEstimateResp estimateResps, int code, String msg) {
        // An empty aggregated response also discards the aggregated request, so doCallOrder falls
        // back to a normal order.
        if (estimateResps == null || estimateResps.getPrices() == null || estimateResps.getPrices().size() == 0) {
            viewBinding.fastCarTypeView.otherBindData(null);
            aggregationCallOrderReq = null;
            return;
        }
        // A fresh request each time drops earlier aggregated selections; the server's pre-selected
        // prices are toggled back in below.
        aggregationCallOrderReq = new AggregationCallOrderReq();
        aggregationCallOrderReq.setOrderLocation(orderLocation);
        viewBinding.fastCarTypeView.otherBindData(estimateResps.getPrices());
        EstimateResp estimateRespData = new EstimateResp();
        estimateRespData.setOrderLocation(orderLocation);
        estimateRespData.setOrderRemarksBean(mRemarkBean);
        estimateRespData.setDistance(estimateResps.getEstimateDistance());
        estimateRespData.setDuration(estimateResps.getEstimateTime());
        viewBinding.fastAddressView.setStartAddress(orderLocation.getStartAddress());
        viewBinding.fastAddressView.setEndAddress(orderLocation.getEndAddress());
        mapBean.setEstimateTime(estimateRespData.getDuration());
        mapBean.setEstimateDistance(estimateRespData.getDistance());
        baseMapDelegate.poiMarkerMsg("endMark", mapBean, onPoiMarkerClickListener);
        otherEstimateResp = estimateRespData;
        estimateRespData.setOrderLocation(orderLocation);
        otherEstimateResp.setOrderRemarksBean(mRemarkBean);

        viewBinding.fastTimeAndDistance.setVisibility(View.VISIBLE);
        viewBinding.fastTimeAndDistance.setDistance(StandardDataUtils.standardDistance(1, estimateRespData.getDistance()));
        viewBinding.fastTimeAndDistance.setTime(StandardDataUtils.standardTime(1, (int) estimateRespData.getDuration(), true));
        if (estimateResps != null && estimateResps.getPrices().size() > 0) {
            for (OtherEstimateResp.PricesBean estimateRes : estimateResps.getPrices()) {
                if (estimateRes.isSelect()) {
                    // The lists start empty, so each pre-selected price is added rather than
                    // removed.
                    setEstimateMsg(estimateRes);
                }
            }

            viewBinding.btnFastCall.setCallButton(viewBinding.fastCarTypeView.getServiceAdapter(), orderLocation.getAgencyNumber(), aggregationCallOrderReq);
        }

        viewBinding.btnFastCall.setEnabled(true);
    }

    /**
     * Removing before sending keeps at most one refresh pending, so each call pushes the refresh
     * three minutes later.
     */
    public void getEstimatePriceDelayed() {
        mHandler.removeMessages(ESTIMATE_PRICE);
        mHandler.sendEmptyMessageDelayed(ESTIMATE_PRICE, RE_ESTIMATE_TIME);
    }

    @Override
    public void estimatePriceListFailure(int code, String msg) {
        setStateError();
    }

    /**
     * The error state hides the banner and hint, empties the list and shrinks the sheet to
     * wsresx352 minus the confirm area's height. It is collapsed and locked against dragging until
     * the error view's retry calls setStateNormal.
     */
    private void setStateError() {
        viewBinding.fastBannerView.setVisibility(View.GONE);
        viewBinding.slideLookMoreImageView.setVisibility(View.GONE);
        viewBinding.fastErrorView.setVisibility(View.VISIBLE);
        viewBinding.fastCarTypeView.bindData(new ArrayList<>());
        int height = (int) (getResources().getDimension(R.dimen.wsresx352) - viewBinding.llFastConfirmCall.getMeasuredHeight());
        mBehavior.setPeekHeight(height, true);
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBehavior.setDraggable(false);
    }

    private void setStateNormal() {
        viewBinding.fastBannerView.setVisibility(View.VISIBLE);
        viewBinding.fastErrorView.setVisibility(View.GONE);
        mBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.wsresx195), true);
        mBehavior.setDraggable(true);
    }

    /**
     * Without service or option data, reservations are assumed supported; otherwise they are
     * supported only when an option carries the reserve order code.
     */
    private boolean isSupportBookingCar() {
        if (serviceBean == null) {
            return true;
        }
        if (serviceBean.getBusinessVosEntity() == null || serviceBean.getBusinessVosEntity().getOptionVos() == null) {
            return true;
        }
        boolean result = false;
        for (ServiceTypeResp.BusinessVosEntity.OptionVosEntity optionVosEntity : serviceBean.getBusinessVosEntity().getOptionVos()) {
            if (optionVosEntity.getOptionCode() == OrderTypeEnum.RESERVE_FAST.getValue()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void callOrderComplete(TravleOrderResp travleOrder, int code, String msg) {
        // The loading state ends for every result code.
        viewBinding.btnFastCall.stopLoading();
        // Codes 1, 1300 and 4000 take the order-accepted path. The order gets its addresses, start
        // point and request flag, its status is stored in CarTypeManage, and enterprise pay is
        // marked.
        if (code == 1 || code == 1300 || code == 4000) {
            if (orderLocation != null) {
                travleOrder.setStartAddr(orderLocation.getStartAddress());
                travleOrder.setEndAddr(orderLocation.getEndAddress());
                travleOrder.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartID()));
            }
            travleOrder.setRequest(true);
            CarTypeManage.getInstance().orderStatus = travleOrder.getOrderStatus();
            if (payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                travleOrder.setPayType(Integer.valueOf(PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()));
            }
            if (!TextUtils.isEmpty(travleOrder.getCrossCity())) {
                // A cross-city value of "0" with a warning text shows the warning first and hands
                // the order over only after it is acknowledged; every other case hands it over at
                // once.
                if ("0".equals(travleOrder.getCrossCity())) {
                    if (!TextUtils.isEmpty(travleOrder.getCrossCityWarn())) {
                        DialogUtil.placeOrderDialog((Activity) mContext, "我知道了", travleOrder.getCrossCityWarn(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (iTravleOrderCallBack != null) {
                                    iTravleOrderCallBack.travleOrder(travleOrder);
                                }
                            }
                        });
                    } else {
                        if (iTravleOrderCallBack != null) {
                            iTravleOrderCallBack.travleOrder(travleOrder);
                        }
                    }

                } else {
                    if (iTravleOrderCallBack != null) {
                        iTravleOrderCallBack.travleOrder(travleOrder);
                    }
                }
            } else {
                if (iTravleOrderCallBack != null) {
                    iTravleOrderCallBack.travleOrder(travleOrder);
                }
            }
        } else if (code == 1001) {
            DialogUtil.enterpriseVehicleDialog((Activity) mContext);
        } else if (code == -189001003) {
            if (!TextUtils.isEmpty(msg)) {
                // This code asks the user to choose new endpoints; the dialog closes the activity,
                // and nothing is shown when the message is empty.
                DialogUtil.placeOrderDialog((Activity) mContext, "重新选择起终点", msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TravelActivity) mContext).finishActivitys("RoundedImageView 重新选择起终点");
                    }
                });
            }
        } else if (code == -17056) {
            // This code opens the lock screen.
            checkUnlock();
        } else if (code == -19910) { //疫情相关接口调用失败。
            DialogUtil.showEpidemicDialog(mContext, msg);
        } else {
            ToastUtils.showToast(msg);
        }
    }

    private void checkUnlock() {
        startActivity(new Intent(getActivity(), LockCallOrderActivity.class));
    }

    @Override
    public void getFrontpageComplete(FrontpageResp frontpageResp) {
        // This only ever disables calling. It is re-enabled by initCallOrderData and by a new
        // start point.
        if (frontpageResp != null && !frontpageResp.isCanCallCar()) {
            isCanCallCar = false;
        }
    }

    @Override
    public void getBasicCtrlComplete(int code) {
        // The nearby-driver list is requested only after basic control succeeds with code 1.
        if (code == 1 && mPresenter != null) {
            mPresenter.getDriverNearList((Activity) mContext, orderLocation, "");
        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> mSecurityList) {
        if (viewBinding.securityCenterView != null) {
            viewBinding.securityCenterView.updateData(mSecurityList);
        }
    }

    @Override
    public void getDriverNearListComplete(List<NearDriverResp> nearDriverRespList, int code, String msg) {
        if (viewBinding != null) {
            viewBinding.fastNearcarView.setNearDriverResp(nearDriverRespList);
        }
        // The nearby-car view changes the sheet's content height, so the sizing pass runs again.
        mHandler.sendEmptyMessage(SET_HEIGHT);
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> advertisementRespList) {
        if (viewBinding != null && viewBinding.fastSuspendView != null) {
            viewBinding.fastSuspendView.bindData(AdvertisementHelper.getSuspendAdvert(advertisementRespList), "确认叫车");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; cancelled screens leave the state
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                SearchBean searchBeanStart = (SearchBean) data.getSerializableExtra("SearchBean");
                orderLocation.setStartSearchBean(searchBeanStart);
                // A new start point re-routes, re-estimates and re-checks both city availability
                // and basic control, because the start city may differ.
                baseMapDelegate.selectStartPoint(searchBeanStart.getMapSearchEntity());
                resetRouteSearchAndEstimatePrice(true);
                isCanCallCar = true;
                mPresenter.getFrontpage(mContext, 0, orderLocation.getStartCityCode());
                mPresenter.getBasicCtrl((Activity) mContext, orderLocation.getStartAdCode());
            } else if (requestCode == 101) {
                SearchBean searchBeanEnd = (SearchBean) data.getSerializableExtra("SearchBean");
                orderLocation.setEndSearchBean(searchBeanEnd);
                // A new end point resets the order state to ready-to-call before the route is
                // rebuilt.
                orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                resetRouteSearchAndEstimatePrice(true);
            } else if (requestCode == 106) {
                final String phone = data.getStringExtra("phone");
                final String name = data.getStringExtra("name");
                // contactPrior defaults to 1 when the screen returns none.
                int personType = data.getIntExtra("contactPrior", 1);
                // The contact is stored only when the chosen phone differs from the user's own.
                // Choosing oneself clears the stored contact fields.
                if (!TextUtils.equals(phone, DeviceManager.getInstance().getUserBaseInfo().getPhone())) {
                    orderLocation.setContactPhone(phone);
                    orderLocation.setContactName(name);
                } else {
                    orderLocation.setContactPhone("");
                    orderLocation.setContactName("");
                }
                orderLocation.setContactPrior(personType);
                // The option shows the returned phone and name even when the stored contact was
                // cleared.
                viewBinding.fastOptionsView.updatePassengerOption(phone, name);
            } else if (requestCode == 107) {
                payType = data.getIntExtra("payType", PayEnum.BALANCE_PAY.getValue());
                viewBinding.fastOptionsView.updatePayOption(payType);

                // Same button-swap rule as initCallOrderData, applied to the new pay type; the
                // estimate is then requested again because the price depends on the payer.
                if (isApproval == 1 && payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                    viewBinding.btnFastCallApply.setVisibility(View.VISIBLE);
                    viewBinding.btnFastCall.setVisibility(View.GONE);
                } else {
                    viewBinding.btnFastCallApply.setVisibility(View.GONE);
                    viewBinding.btnFastCall.setVisibility(View.VISIBLE);
                }
                if (orderLocation != null) {
                    orderLocation.setPayType(payType);
                }
                resetEstimatePrice();
            } else if (requestCode == 1004) {
                // This result goes straight to callOrder and skips the click-time checks.
                callOrder();
            } else if (requestCode == 109) {
                try {
                    // A failed cast or read is caught and leaves the previous remarks in place.
                    mRemarkBean = (ResultRemarkBean) data.getSerializableExtra("RESULT_REMARK_BEAN");
                    if (estimateResp != null) {
                        estimateResp.setOrderRemarksBean(mRemarkBean);
                    }
                    viewBinding.fastOptionsView.updateOptionRemarkOption(mRemarkBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the price-detail web page for a normal car type. The query holds the estimate's
     * distance, duration, type, id and ride type, the enterprise pay type when it applies, and the
     * order's area, order type, service scene and whether someone else is riding.
     */
    private void startEstimateDetails(EstimateResp estimateResp) {
        TalkingDataManage.getInstace().setEvent("c_accounting_rules", "点击快车预估明细");
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);

        if (estimateResp != null) {
            h5ParamsReq.append("distance", estimateResp.getDistance());
            h5ParamsReq.append("duration", estimateResp.getDuration());
            h5ParamsReq.append("startDate", this.estimateResp.getEstimateStartTime() + "");
            if (payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                h5ParamsReq.append("payType", payType);
            }
            if (estimateResp.getEstimateType() != 0) {
                h5ParamsReq.append("estimateType", estimateResp.getEstimateType());
            }
            if (!TextUtils.isEmpty(estimateResp.getEstimateId())) {
                h5ParamsReq.append("estimateId", estimateResp.getEstimateId());
            }
            h5ParamsReq.append("rideType", estimateResp.getRideType());
        }
        if (this.orderLocation != null) {
            h5ParamsReq.append("areaCode", this.orderLocation.getStartAdCode());
            h5ParamsReq.append("orderType", this.orderLocation.getOrderType());
            h5ParamsReq.append("accountCategory", ServiceType.valueType(this.orderLocation.getOrderType()).getValue());
            String service_scene = "";
            // Scene types 2 and 3 map to airport pickup and drop-off labels; other scenes send an
            // empty value.
            if (orderLocation.getScenesType() == 2) {
                service_scene = "接机";
            } else if (orderLocation.getScenesType() == 3) {
                service_scene = "送机";
            }
            h5ParamsReq.append("service_scene", service_scene);
            // is_replace is "1" when a contact phone is set, meaning the order is placed for
            // another rider.
            h5ParamsReq.append("is_replace", TextUtils.isEmpty(this.orderLocation.getContactPhone()) ? "0" : "1");
        }
        String detailUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/estimatePrice.html?" + h5ParamsReq.build();
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setTitle("预估明细");
        webConfigInfo.setWebUrl(detailUrl);
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
    }




    /**
     * @param priceBean 快车聚合详情
     */
    private void startEstimateDetails(OtherEstimateResp.PricesBean priceBean) {
        TalkingDataManage.getInstace().setEvent("c_accounting_rules", "点击快车预估明细");
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();
        if (priceBean != null) {
            h5ParamsReq.append("estimateId", priceBean.getEstimateId());
            h5ParamsReq.append("rideTypeName", AggregationOrderEnum.valueof(priceBean.getRideType()).getName());
            h5ParamsReq.append("channelId", deviceBaseInfo.getChannelId());
        }
        SharedPreferencesUtils.getPersistenceString("HOST_IP");
        String detailUrl = WebUrlUtils.getWebUrl() + "/transport/estimate/index?" + h5ParamsReq.build();
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setTitle("预估明细");
        webConfigInfo.setWebUrl(detailUrl);
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
    }

    @Override
    public void onDestroy() {
        // Removing both handler messages keeps a pending resize or three-minute refresh from
        // running after the fragment is destroyed. The try keeps a failure here from interrupting
        // teardown.
        super.onDestroy();
        try {
            if (viewBinding.fastBannerView != null) {
                viewBinding.fastBannerView.cancelAnimation();
                viewBinding.fastBannerView.setAnimationCallBack(null);
                viewBinding.slideLookMoreImageView.stopAnimation();
            }
            if (mHandler != null) {
                mHandler.removeMessages(ESTIMATE_PRICE);
                mHandler.removeMessages(SET_HEIGHT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives successful orders from callOrderComplete; while unset, a successful order produces
     * no hand-off.
     */
    public void setTravelOrderCallBack(ITravleOrderCallBack iTravleOrderCallBack) {
        this.iTravleOrderCallBack = iTravleOrderCallBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch postpones the automatic refresh, so estimates do not reload while the user
        // is interacting. Returning false leaves the event for other handlers.
        getEstimatePriceDelayed();
        return false;
    }
}
