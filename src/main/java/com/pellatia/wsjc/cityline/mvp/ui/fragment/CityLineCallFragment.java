/*
 * Runs the city-line ride confirmation screen. It reads an OrderLocation from the fragment bundle,
 * draws the start and end markers, searches a route on the map, and then asks the presenter for
 * price estimates that appear as selectable car types in a bottom sheet. The route callback stores
 * the route and calls resetEstimatePrice, which shows a skeleton placeholder and posts a delayed
 * handler message that calls the presenter; the answer is handled in estimatePriceListComplete or
 * estimatePriceListFailure. The call button copies the selected types into estimateResp and
 * orderLocation, checks login and a health rule, shows a pre-payment dialog, opens the cashier
 * and, once paid, places the order, with the result handled in callOrderAndPayComplete. A
 * one-second timer re-estimates after more than 180 idle ticks, and touches on the watched views
 * reset that count.
 */
package com.pellatia.wsjc.cityline.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.common_rx.RxJavaUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.bean.PayTypeListBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.ITravleOrderCallBack;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.HzHealthyBizUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.skeleton.Skeleton;
import com.pellatia.passenger_adapter.widget.skeleton.SkeletonScreen;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.adapter.CityLineCarTypeAdapter;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineCallContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineCallModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineCallPresenter;
import com.pellatia.wsjc.cityline.util.DialogUtil;
import com.pellatia.wsjc.cityline.view.behavior.BottomSheetScrollToBottomCallback;
import com.pellatia.wsjc.cityline.view.behavior.CityLineBottomSheetBehavior;
import com.pellatia.wsjc.cityline.view.behavior.CityLineCallBottomSheetBehavior;
import com.pellatia.wsjc.cityline.view.behavior.CityLineCallTopAdressBehavior;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CityLineCallFragment extends AbsBasePassengerFragment<CityLineCallModule, CityLineCallPresenter> implements CityLineCallContract.View, View.OnTouchListener {
    /**
     * Log tag, also appended to the reason passed to finishActivitys when the user is sent back to
     * pick new start and end points.
     */
    private String TAG = "FastCallFragment";

    /**
     * Receives the placed order from both the prepay-success bus event and
     * callOrderAndPayComplete; it is cleared in onDestroyView, so later results are dropped by the
     * null checks at each call site.
     */
    private ITravleOrderCallBack iTravleOrderCallBack;
    /**
     * Dismissed and released in onDestroyView when it is set.
     */
    private DatePickerDialog datePickerDialog;

    public void setiTravleOrderCallBack(ITravleOrderCallBack iTravleOrderCallBack) {
        this.iTravleOrderCallBack = iTravleOrderCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_line_new_call;
    }

    /**
     * Trip data taken from the bundle key "OrderLocation". It is updated here with the concession
     * amount, pay type, requested ride types and valuation ids, and then handed to the presenter
     * and the cashier; most handlers assume it is set.
     */
    private OrderLocation orderLocation;

    @Override
    public void initData() {
        // With no bundle, orderLocation and estimateResp stay null, and no route search or
        // estimate starts.
        Bundle bundle = getBundle();
        if (bundle == null) {
            return;
        }
        orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        // estimateResp starts as an empty estimate bound to the location, so setRequestRideType
        // has an object to write into before any estimate arrives.
        estimateResp = new EstimateResp();
        estimateResp.setOrderLocation(orderLocation);
        if (orderLocation != null) {
            txt_fast_call_start_address.setText(orderLocation.getStartAddress());
            txt_fast_call_end_address.setText(orderLocation.getEndAddress());
            // Starts the route search; only its callback triggers the first price estimate.
            resetRouteSearchAndEstimatePrice();
            // Shows the date and the planned line time joined by one space; the next line appends
            // a suffix to the count, so a count of 2 shows as "2人".
            txt_fast_appointment.setText(orderLocation.getMakerDateStr() + " " + orderLocation.getLinePlanTime());
            txt_fast_replace_call.setText(orderLocation.getPassengerCount() + "人");
            baseMapDelegate.setPolygonList(orderLocation.getMapPolygonBeanList());
        }
    }


    @Override
    public void initEvent() {
        // Both bus keys feed onEvent, which acts only on the prepay-success tag; observing with
        // this fragment as owner ends the subscription with its lifecycle.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });

        //mqtt事件
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        // These listeners only reset the idle counter; onTouch returns false, so the views still
        // get their own touches.
        fastRootview.setOnTouchListener(this);
        rootSkeletonView.setOnTouchListener(this);
        fastConfirmCall.setOnTouchListener(this);

        // 无操作超过180秒后重新预估价格
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The counter counts one-second ticks delivered on the main thread. Tick
                        // 180 still passes; tick 181 resets it to 0 and re-estimates, so an
                        // untouched screen refreshes about every 181 seconds. The subscription is
                        // disposed in onDestroyView.
                        currentMillisTime++;
                        if (currentMillisTime > 180) {
                            currentMillisTime = 0;
                            resetEstimatePrice();
                        }
                    }

                });
    }

    /**
     * Ticks since the last touch, written by both the interval consumer and onTouch, both on the
     * main thread.
     */
    private int currentMillisTime;
    private Disposable mDisposable;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (rootView != null) {
            // The skeleton container is looked up by hand instead of being bound like the other
            // views.
            rootSkeletonView = (LinearLayout) rootView.findViewById(R.id.ll_call_skeleton);
        }
        //粗体
        txt_fast_appointment.getPaint().setFakeBoldText(true);
        txt_fast_replace_call.getPaint().setFakeBoldText(true);
        TextView city_line_tv_call_select_car = (TextView) rootView.findViewById(R.id.city_line_tv_call_select_car);
        city_line_tv_call_select_car.getPaint().setFakeBoldText(true);

        txt_fast_enterprise_vehicle_personal.getPaint().setFakeBoldText(true);

        initAlarmSos();
        //赋值及设置颜色
        String fullText = txt_fast_retry.getText().toString();
        // Colors the last four characters with the theme color; for a 10-character text, the range
        // passed is 6 to 10.
        int whiteIndex = txt_fast_retry.length() - 4;
        int whiteColor = R.color.wsres_user_theme;
        int indexEnd = txt_fast_retry.length();
        txt_fast_retry.setText(StringUtils.setTextColor(mContext, fullText, whiteColor, whiteIndex, indexEnd));

        toolBarAndStatusBarHeight = getResources().getDimensionPixelOffset(R.dimen.wsresx72)
                + getResources().getDimensionPixelOffset(R.dimen.wsresx50);

        heightPixels = getResources().getDisplayMetrics().heightPixels;

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter shares fastCarTypeBaeanList, so every change to that list here is followed
        // by notifyDataSetChanged; the inflated footer is appended after the rows.
        serviceAdapter = new CityLineCarTypeAdapter(mContext, fastCarTypeBaeanList);
        View inflate = View.inflate(mContext, R.layout.fast_call_footer_height, null);
        serviceAdapter.addFooterView(inflate);
        recyclerView.setAdapter(serviceAdapter);
        // The list lays out inside the bottom sheet's NestedScrollView and does not run nested
        // scrolling itself.
        recyclerView.setNestedScrollingEnabled(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        // With change animations off, the notifyDataSetChanged after a selection redraws rows
        // without the cross-fade.
        animator.setSupportsChangeAnimations(false);

        // Must run before the post below and before any setPeekHeight call, because both use
        // mBehavior.
        initBehavior();
        skeletonScreen = Skeleton.bind(rootSkeletonView)
                .load(R.layout.activity_call_view_skeleton)
                .duration(900)
                .color(R.color.wsres_color_5CF1F3F5)
                .angle(20)
                .show();
        if (fastConfirmCall != null) {
            // The confirm bar's height is known only after layout, so it is read in a posted
            // runnable; the view is checked again because it may be unbound by the time the
            // runnable runs.
            fastConfirmCall.post(new Runnable() {
                @Override
                public void run() {
                    if (fastConfirmCall != null) {
                        fastConfirmCallHeight = fastConfirmCall.getHeight();
                        mBehavior.init(fastConfirmCallHeight);
                    }
                }
            });
        }

        // Defaults to balance pay; it is copied into orderLocation when estimates arrive, and
        // startEstimateDetails adds it to the page query only for enterprise pay.
        payType = PayEnum.BALANCE_PAY.getValue();

        serviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EstimateResp item = fastCarTypeBaeanList.get(position);
                // Tapping a checkbox clears every flag and selects only that row. The row becomes
                // estimateResp, and its concession amount moves into orderLocation, which later
                // feeds the confirm dialog and the cashier.
                if (view.getId() == R.id.item_checkBox_ride) {
                    for (EstimateResp resp : fastCarTypeBaeanList) {
                        resp.setSelect(false);
                    }
                    fastCarTypeBaeanList.get(position).setSelect(true);
                    serviceAdapter.notifyDataSetChanged();
                    estimateResp = item;
                    estimateResp.setOrderLocation(orderLocation);
                    orderLocation.setConcessionarAmount(item.getConcessionarAmount());
                    setCallButton(fastCarTypeBaeanList);
                } else if (view.getId() == R.id.item_ll_estimate) {
                    // An 800 ms click throttle applies, and details open only for a row that is
                    // already selected.
                    if (!Utils.enableClick(800L)) {
                        return;
                    }
                    if (!fastCarTypeBaeanList.get(position).isSelect()) {
                        return;
                    }
                    startEstimateDetails(item);
                }
            }
        });

        refreshMapFlag();
    }

    /**
     * Picks the flag image from the configured map type, and hides the flag with GONE but the
     * approval text with INVISIBLE, so the text keeps its space. For MapEnum.TENCENT the text is
     * fixed; otherwise a persisted value is used when it is non-empty, with a fixed fallback.
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ?
                com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String mapNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(mapNumber)) {
                about_map_number.setText("审图号：" + mapNumber);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    private int heightPixels;
    LinearLayout rootSkeletonView;

    private int toolBarAndStatusBarHeight;
    /**
     * Last non-empty estimate list returned by the presenter; the rows shown live in a copy in
     * fastCarTypeBaeanList.
     */
    List<EstimateResp> estimateRespLists;
    /**
     * The estimate the order is built from: the selected row, or an empty placeholder after a
     * failed or empty estimate. setRequestRideType writes the chosen types, names, rules and
     * minimum amount into it.
     */
    private EstimateResp estimateResp;

    /**
     * The adapter's backing list. It holds three blank placeholders while loading, the server rows
     * after success, and nothing after failure; the selection flags on its entries drive the call
     * button and the order request.
     */
    private List<EstimateResp> fastCarTypeBaeanList = new ArrayList<>();
    /**
     * Rebuilt by getMapBean on each route search; both estimate callbacks write time and distance
     * into it, so they rely on a route search having run first.
     */
    MapBean mapBean;

    private void initBehavior() {
        // The shared factory result is cast to the call-screen subclass to reach its extra
        // setters.
        mBehavior = (CityLineCallBottomSheetBehavior) CityLineBottomSheetBehavior.from(nestedScrollView);
        enabledNestedScroll(true);
        mBehavior.setFitToTopHeight(getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx78));
        mBehavior.setBottomSheetScrollToTopCallback(new BottomSheetScrollToBottomCallback() {
            @Override
            public void onBottom(boolean isTop) {
                // Waits 500 ms before refitting the route. When isTop is true, getMapPadding uses
                // a bottom padding of two fifths of the screen height; otherwise it uses three
                // fifths.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        baseMapDelegate.moveToSpecifyPoint(
                                orderLocation.getStartLat(),
                                orderLocation.getStartLon(),
                                orderLocation.getEndLat(),
                                orderLocation.getEndLon(),
                                getMapPadding(isTop));
                    }
                }, 500);
            }
        });
    }


    /**
     * This file treats state 4 as the expanded flag it passes to getMapPadding, and sets slide
     * states 1 and 3 in the estimate and scroll paths.
     */
    CityLineCallBottomSheetBehavior mBehavior;

    CityLineCallTopAdressBehavior fastCallTopAdressBehavior;

    /**
     * Utils.enableClick drops taps that come too close together before any branch runs.
     */
    @OnClick({13823, 16258, 16257, 16255, 13038, 16259, 16256, 14753})
    @Optional
    public void onClick(View view) {
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.city_line_btn_call) {
            // This runs before the login check so the tracking call on the next line sees the ride
            // types just written into estimateResp. Its result is acted on only after the login
            // check passes, before the health check.
            boolean mustSelectCarTypeFlag = setRequestRideType();
            SensorsDataPutMange.callPageClickWSDataTrack(orderLocation, estimateResp);
            // Without a token the login flow opens and the method returns; nothing here resumes
            // the call after login.
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ILoginDelegate iLoginService = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                iLoginService.userLogin(mContext, 0, "确认呼叫");
                return;
            }
            // A true result means rows exist but none is selected, and the toast has already been
            // shown.
            if (mustSelectCarTypeFlag) return;
            boolean healthFlag = checkHealthy();
            // True means an asynchronous health check was started, and its success callback calls
            // callOrder itself, so returning here avoids a second confirm dialog.
            if (healthFlag) return;
            callOrder();
        } else if (view.getId() == R.id.ll_fast_retry) {
            resetEstimatePrice();
        } else if (view.getId() == R.id.fast_call_img_back) {
            ((TravelActivity) mContext).finishActivitys();
        } else if (view.getId() == R.id.adapter_security_center_imgBtn_location) {
            // Refits the route with the padding that matches the sheet's current state.
            boolean isExpand = mBehavior.getState() == 4;
            baseMapDelegate.moveToSpecifyPoint(
                    orderLocation.getStartLat(),
                    orderLocation.getStartLon(),
                    orderLocation.getEndLat(),
                    orderLocation.getEndLon(),
                    getMapPadding(isExpand));
        }
    }

    /**
     * Enables the button only when at least one row is selected, so an empty list leaves it
     * disabled; the label is reset each time.
     */
    private void setCallButton(List<EstimateResp> list) {
        boolean isSelect = false;
        for (EstimateResp resp : list) {
            if (resp.isSelect()) {
                isSelect = true;
            }
        }
        mBtCallTextView.setText("立即下单");
        mBtCallTextView.setEnabled(isSelect);
    }

    private SkeletonScreen skeletonScreen;

    private void setDefaultView() {
        if (skeletonScreen != null) {
            skeletonScreen.show();
        }
        setLoadingList();
    }

    /**
     * Three blank EstimateResp entries make the adapter draw three loading rows. The peek height
     * is then recomputed for three rows.
     */
    private void setLoadingList() {
        fastCarTypeBaeanList.clear();
        List<EstimateResp> estimateList = new ArrayList<>();
        EstimateResp estimateResp = new EstimateResp();
        EstimateResp estimateResp1 = new EstimateResp();
        EstimateResp estimateResp2 = new EstimateResp();
        estimateList.add(estimateResp);
        estimateList.add(estimateResp1);
        estimateList.add(estimateResp2);
        fastCarTypeBaeanList.addAll(estimateList);
        serviceAdapter.notifyDataSetChanged();
        setPeekHeight();
    }

    /**
     * Used only when more than three rows are shown. Up to seven rows reserve the height of eight
     * rows, for example 8 × wsresx68 for five rows; more rows reserve the full device height.
     */
    private int getAdvertiseMinHeight() {
        int advertiseMinHeight;
        if (fastCarTypeBaeanList.size() <= 7) {
            // 按8个条目的高度计算最小高度
            int pixel = getResources().getDimensionPixelOffset(R.dimen.wsresx68) * 8;
            advertiseMinHeight = pixel;
        } else {
            advertiseMinHeight = DeviceManager.getInstance().getDeviceBaseInfo().getHeight();
        }
        return advertiseMinHeight;
    }

    @BindView(14754)
    NestedScrollView nestedScrollView;


    @BindView(15245)
    ImageView footerMapFlagIV;

    @BindView(12924)
    TextView about_map_number;

    @BindView(13823)
    TextView mBtCallTextView;

    @BindView(14772)
    RecyclerView recyclerView;
    @BindView(14752)
    CoordinatorLayout coordinatorLayout;

    @BindView(18610)
    View view_call_mileage;

    @BindView(16255)
    LinearLayout ll_fast_appointment;

    @BindView(16256)
    LinearLayout fastConfirmCall;
    @BindView(16257)
    LinearLayout ll_fast_enterprise_vehicle;

    @BindView(13957)
    TextView txt_fast_appointment;

    @BindView(16258)
    LinearLayout ll_fast_replace_call;

    @BindView(13961)
    TextView txt_fast_replace_call;

    @BindView(16259)
    LinearLayout ll_fast_retry;

    @BindView(18505)
    TextView txt_fast_retry;

    @BindView(18503)
    TextView txt_fast_call_start_address;

    @BindView(18502)
    TextView txt_fast_call_end_address;

    @BindView(18504)
    TextView txt_fast_enterprise_vehicle_personal;
    @BindView(14773)
    View fastRootview;


    @BindView(18638)
    SecurityCenterView security_centter_view;

    CityLineCarTypeAdapter serviceAdapter;
    private int fastConfirmCallHeight;
    private int mPeekHeight;

    /**
     * Turns scrolling and dragging on or off together and shows the mileage view only when
     * scrolling is allowed. The slide state is set to 3 whatever the flag is. It needs mBehavior
     * already assigned.
     */
    public void enabledNestedScroll(boolean isAllowScroll) {
        nestedScrollView.setNestedScrollingEnabled(isAllowScroll);
        mBehavior.setAllowUserDragging(isAllowScroll);
        mBehavior.setStateSlide(3);
        view_call_mileage.setVisibility(isAllowScroll ? View.VISIBLE : View.GONE);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Only the prepay-success tag does anything: it unpacks the order from the PicketEntity, hands
     * it to the order callback and closes the cashier page. Other tags are only logged.
     */
    public void onEvent(EventBusMsg eventBusMsg) {
        LogUtil.w(TAG, isHidden() + "==========FastCallFragment============>" + eventBusMsg.getTag());
        switch (eventBusMsg.getTag()) {
            case "/carOrder/cityLine/passenger/prePaySuccess"://预支付成功
                PicketEntity picketEntity = (PicketEntity) eventBusMsg.getObject();
                TravleOrderResp travleOrderResp = picketEntity.getDataBean(TravleOrderResp.class);
                if (iTravleOrderCallBack != null) iTravleOrderCallBack.travleOrder(travleOrderResp);
                ARouterManager.finishActivity("/cashier/pay");
                break;
        }
    }

    /**
     * Throttled to one tap per second. The start marker opens search with request code 100; the
     * end marker adds the extra search=101 and uses request code 101. It is nulled in
     * onDestroyView.
     */
    private OnPoiMarkerClickListener onPoiMarkerClickListener = new OnPoiMarkerClickListener() {
        @Override
        public void onPoiMarkerClick(String key) {
            if (!Utils.enableClick(1000L)) return;
            if ("startMark".equals(key)) {
                //跳转搜索页
                ARouter.getInstance().build("/main/activity/search")
                        .navigation((Activity) mContext, 100);
            } else if ("endMark".equals(key)) {
                ARouter.getInstance().build("/main/activity/search")
                        .withInt("search", 101)
                        .navigation((Activity) mContext, 101);
            }
        }
    };

    /**
     * Set only by a non-null route callback; both estimate fallback paths read its duration and
     * distance for the end marker.
     */
    private MapRouteMsgEntity routeMsgEntitys;
    /**
     * Filled by setRequestRideType in the same order as requestRideType, one entry per selected
     * row.
     */
    Integer[] lineValuationInfoId;
    private Integer[] requestRideType;

    /**
     * Stores the new bean in the mapBean field, which is what resetRouteSearchAndEstimatePrice
     * uses. The order counts as an appointment when its type equals RESERVE_FAST; only the start
     * hot marker is shown.
     */
    private MapBean getMapBean() {
        mapBean = new MapBean();
        mapBean.setMapState(10);
        mapBean.setIspAppointment(orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue());//是否是预约单
        mapBean.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartID()));
        mapBean.setStartAddr(orderLocation.getStartAddress());
        mapBean.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode(), orderLocation.getEndID()));
        mapBean.setEndAddr(orderLocation.getEndAddress());
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(false);
        return mapBean;
    }

    /**
     * On a 1080 × 2340 screen this gives 216 px left and right and 468 px top. The bottom is 936
     * px when expanded (2340 × 2 / 5) or 1404 px otherwise; the multiplication comes first, so
     * integer division truncates only once.
     */
    private MapPadding getMapPadding(boolean isExpand) {
        MapPadding rectFDriving = new MapPadding();
        rectFDriving.setPaddingLeft(SystemUtils.width / 5);
        rectFDriving.setPaddingRight(SystemUtils.width / 5);
        rectFDriving.setPaddingTop(SystemUtils.height / 5);
        rectFDriving.setPaddingBottom(isExpand ? SystemUtils.height * 2 / 5 : SystemUtils.height * 3 / 5);
        return rectFDriving;
    }

    private void resetRouteSearchAndEstimatePrice() {
        if (orderLocation == null)
            return;
        getMapBean();
        // The map is cleared before the markers are added so that markers from an earlier search
        // do not stay.
        baseMapDelegate.clearMap();
        baseMapDelegate.addStartAndEndMark(mapBean);
        baseMapDelegate.routeSearch(mapBean, getMapPadding(mBehavior.getState() == 4),
                new IDriverRouteListener() {
                    @Override
                    public void driveRouteInfo(MapRouteMsgEntity driveRouteBean) {
                        // A null route result leaves routeMsgEntitys unchanged and starts no
                        // estimate.
                        if (driveRouteBean != null) {
                            routeMsgEntitys = driveRouteBean;
                            resetEstimatePrice();
                        }
                    }
                });
        // The service type is written to the same mapBean after routeSearch has been called.
        mapBean.setServiceType(ServiceType.valueType(orderLocation.getOrderType()).getValue());
        LogUtil.e(TAG, " mapBean=" + mapBean.getServiceType() + " orderLocation.getOrderType()=" + orderLocation.getOrderType());
    }

    private void resetEstimatePrice() {
        setDefaultView();
        ll_fast_retry.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        //loading
        mHandler.sendMessageDelayed(mHandler.obtainMessage(), 200L);//延时
    }

    /**
     * Created without a looper argument, so it uses the looper of the thread that builds the
     * fragment. Pending messages are removed in onDestroyView so that no estimate starts after the
     * view is gone.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mPresenter.estimatePriceList((Activity) mContext,
                    routeMsgEntitys, orderLocation);
        }
    };

    @Override
    public void estimatePriceListComplete(List<EstimateResp> respList, int code, String msg) {
        // When the activity is finishing, only the skeleton is hidden and the result is dropped.
        if (((Activity) mContext).isFinishing()) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            return;
        }
        // The first selected entry becomes estimateResp; entry 0 is used and selected if the
        // server preselected nothing. The concession amount comes from that entry. Estimated
        // time and distance for the end marker come from entry 0.
        if (respList != null && respList.size() > 0) {
            // With rows A, B (selected) and C (selected), estimateResp becomes B and checkCount is
            // 2, and both B and C stay selected for setRequestRideType. With no row selected, A
            // stays the estimate and is marked selected.
            estimateResp = respList.get(0);
            txt_fast_call_start_address.setText(orderLocation.getStartAddress());
            txt_fast_call_end_address.setText(orderLocation.getEndAddress());
            int checkCount = 0;
            for (EstimateResp resp : respList) {
                if (resp.isSelect()) {
                    if (checkCount == 0) estimateResp = resp;
                    checkCount++;
                }
            }

            if (checkCount == 0) {
                respList.get(0).setSelect(true);
            }
            estimateResp.setOrderLocation(orderLocation);
            orderLocation.setConcessionarAmount(estimateResp.getConcessionarAmount());
            estimateRespLists = respList;
            fastCarTypeBaeanList.clear();
            fastCarTypeBaeanList.addAll(respList);
            setPeekHeight();
            // After 1.5 s the route is refitted. With more than three rows the padding follows the
            // sheet state; otherwise the fit uses no padding and the sheet is set to slide state
            // 1.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fastCarTypeBaeanList.size() > 3) {
                        baseMapDelegate.moveToSpecifyPoint(
                                orderLocation.getStartLat(),
                                orderLocation.getStartLon(),
                                orderLocation.getEndLat(),
                                orderLocation.getEndLon(),
                                getMapPadding(mBehavior.getState() == 4));
                    } else {
                        baseMapDelegate.moveToSpecifyPoint(
                                orderLocation.getStartLat(),
                                orderLocation.getStartLon(),
                                orderLocation.getEndLat(),
                                orderLocation.getEndLon());
                        mBehavior.setStateSlide(1);
                    }
                }
            }, 1500);
            recyclerView.setMinimumHeight(respList == null
                    ? 0 : respList.size() > 3 ? getAdvertiseMinHeight() : 0);
            serviceAdapter.notifyDataSetChanged();
            ll_fast_retry.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            txt_fast_retry.setVisibility(View.GONE);
            // Copies the current pay type into the order only on a non-empty result.
            orderLocation.setPayType(payType);

            // The end marker always shows the duration and distance of the first row, whichever
            // row is selected.
            mapBean.setEstimateTime(fastCarTypeBaeanList.get(0).getDuration());
            mapBean.setEstimateDistance(fastCarTypeBaeanList.get(0).getDistance());
            baseMapDelegate.setEndCityLineMarker(mapBean);
            setCallButton(fastCarTypeBaeanList);
        } else {
            // An empty list falls back to the route's own duration and distance, shows retry,
            // clears the rows and disables the call button; this needs routeMsgEntitys from a
            // finished route search.
            txt_fast_retry.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            estimateResp=new EstimateResp();
            estimateResp.setOrderLocation(orderLocation);
            mapBean.setEstimateTime(routeMsgEntitys.getDuration());
            mapBean.setEstimateDistance((long) routeMsgEntitys.getDistance());
            baseMapDelegate.setEndCityLineMarker(mapBean);
            fastCarTypeBaeanList.clear();
            setPeekHeight();
            mBehavior.setStateSlide(1);
            ll_fast_retry.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            mBtCallTextView.setText("立即下单");
            mBtCallTextView.setEnabled(false);
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * Uses the same fallback as an empty result and leaves the call button disabled until an
     * estimate succeeds. The delayed consumer reasserts the retry view and hides the skeleton
     * after RxJavaUtils' delay.
     */
    @Override
    public void estimatePriceListFailure(int code, String message) {
        estimateResp=new EstimateResp();
        estimateResp.setOrderLocation(orderLocation);
        mapBean.setEstimateTime(routeMsgEntitys.getDuration());
        mapBean.setEstimateDistance((long) routeMsgEntitys.getDistance());
        baseMapDelegate.setEndCityLineMarker(mapBean);
        ll_fast_retry.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        setPeekHeight();
        txt_fast_retry.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        mBehavior.setStateSlide(1);
        estimateResp = new EstimateResp();
        estimateResp.setOrderLocation(orderLocation);
        mBtCallTextView.setText("立即下单");
        mBtCallTextView.setEnabled(false);
        RxJavaUtils.delay(2L, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                txt_fast_retry.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }
        });
        fastCarTypeBaeanList.clear();
    }

    /**
     * If wsresx165 resolves to 165 px and wsresx68 to 68 px, more than three rows give 165 + 34 =
     * 199 px with scrolling on; an odd row height is truncated by the cast. Three or fewer rows
     * give wsresx90 + n × wsresx68 with scrolling off, so an empty list leaves just wsresx90.
     */
    private void setPeekHeight() {
        if (fastCarTypeBaeanList.size() > 3) {
            // 超过3条时露出半个条目
            int pixel = getResources().getDimensionPixelOffset(R.dimen.wsresx165);
            mPeekHeight = pixel;
            mPeekHeight = (int) (mPeekHeight + 0.5 * getResources().getDimensionPixelOffset(R.dimen.wsresx68));
            mBehavior.setPeekHeight(mPeekHeight);
            enabledNestedScroll(true);
        } else {
            enabledNestedScroll(false);
            // 计算所有item的高度总和
            mPeekHeight = getResources().getDimensionPixelOffset(R.dimen.wsresx90) + fastCarTypeBaeanList.size() * getResources().getDimensionPixelOffset(R.dimen.wsresx68);
            mBehavior.setPeekHeight(mPeekHeight);
        }
    }

    /**
     * The dialog shows the concession amount formatted by standardPrice(2, ...). The first
     * listener opens the pre-payment agreement page and the second starts the cashier. It is
     * reached from the call button, the health-check success and the unlock result.
     */
    private void callOrder() {
        DialogUtil.showConfirmPayDialog(mContext,
                StandardDataUtils.standardPrice(2, orderLocation.getConcessionarAmount()),
                new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        WebConfigInfo info = new WebConfigInfo();
                        info.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() +
                                "/advanceAgreement?" + H5ParamsReq.create(true).build());
                        info.setTitle("预支付协议");
                        ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
                    }
                }, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        startCashier();
                    }
                });
    }

    private int payType;

    /**
     * The start area code must be a decimal integer string, or Integer.parseInt throws before the
     * cashier opens. After payment succeeds, the order is placed only if orderLocation is still
     * set, using the pay type the cashier returned.
     */
    private void startCashier() {
        CashierBean cashierBean = new CashierBean(23,
                Integer.parseInt(orderLocation.getStartAdCode()), Long.valueOf(orderLocation.getConcessionarAmount()));
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        cashierBean.setOrderType(orderLocation.getOrderType());
        cashierBean.setResultPay(true);
        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onPayResultData(PayTypeListBean payTypeBean) {
                //收银台支付成功
                if (orderLocation == null) {
                    return;
                }
                //下单开始
                mPresenter.callOrderAndPay((Activity) mContext, orderLocation, payTypeBean);
            }

            @Override
            public void onSuccess(MqttBean mqttBean) {

            }

            @Override
            public void onFailed(int payType, String msg) {
                ToastUtils.showToast("支付失败");
            }
        });
    }

    /**
     * On code 1, a cross-city value of "0" with a warning delays the order callback until the
     * dialog button is pressed; otherwise the callback runs at once. In both cases the cashier
     * page closes immediately. For -189001003, an empty message shows nothing. The lock code opens
     * the unlock page, and any other code shows msg.
     */
    @Override
    public void callOrderAndPayComplete(TravleOrderResp travleOrderResp, String appName, int code, String msg) {
        if (code == 1) {
            if (!TextUtils.isEmpty(travleOrderResp.getCrossCity())
                    && "0".equals(travleOrderResp.getCrossCity())) {
                if (!TextUtils.isEmpty(travleOrderResp.getCrossCityWarn()))
                    com.pellatia.passenger_adapter.utils.DialogUtil.placeOrderDialog((Activity) mContext, "我知道了", travleOrderResp.getCrossCityWarn(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (iTravleOrderCallBack != null) {
                                iTravleOrderCallBack.travleOrder(travleOrderResp);
                            }
                        }
                    });
                else if (iTravleOrderCallBack != null) iTravleOrderCallBack.travleOrder(travleOrderResp);
            } else if (iTravleOrderCallBack != null) iTravleOrderCallBack.travleOrder(travleOrderResp);

            ARouterManager.finishActivity("/cashier/pay");
        } else if (code == 1001) {
            com.pellatia.passenger_adapter.utils.DialogUtil.enterpriseVehicleDialog((Activity) mContext);

        } else if (code == -189001003) {
            if (!TextUtils.isEmpty(msg)) {
                com.pellatia.passenger_adapter.utils.DialogUtil.placeOrderDialog((Activity) mContext, "重新选择起终点", msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TravelActivity) mContext).finishActivitys(TAG + " 重新选择起终点");
                    }
                });
            }
        } else if (code == -17056) {//锁单
            checkUnlock();
        } else {
            ToastUtils.showToast(msg);
        }
    }


    /**
     * 选中车型的最低金额
     */
    private long getMinDiscountAmount() {
        try {
            long minAmount = 0L;
            if (fastCarTypeBaeanList != null && fastCarTypeBaeanList.size() > 0) {
                long amount = Long.MAX_VALUE;
                String fbChargingRule = String.valueOf(10);
                for (EstimateResp resp : fastCarTypeBaeanList) {
                    if (resp.isSelect()) {
                        if (fbChargingRule.equals(resp.getRideType())) {
                            //车型为10时直接返回该车型金额
                            return resp.getDiscountMoney();
                        } else if (resp.getDiscountMoney() < amount) {
                            amount = resp.getDiscountMoney();
                        }
                    }
                }
                minAmount = amount;
            }
            return minAmount;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * 校验和绑定请求车型服务参数
     *
     * @return true 有车型但都没有选中，否则 false
     */
    private boolean setRequestRideType() {
        List<Integer> requestRideTypeList = new ArrayList<>();
        List<String> ruleDescList = new ArrayList<>();
        List<Integer> lineValuationInfoIdList = new ArrayList<>();
        List<String> requestRideNameList = new ArrayList<>();
        boolean mustSelectCarTypeFlag = false;
        for (EstimateResp resp : fastCarTypeBaeanList) {
            if (resp.isSelect()) {
                requestRideTypeList.add(
                        resp.getRideTypeInt()
                );
                requestRideNameList.add(resp.getRideName());
                lineValuationInfoIdList.add(resp.getLineValuationInfoId());
                if (!TextUtils.isEmpty(resp.getEstimateId())) {
                    ruleDescList.add(resp.getEstimateId());
                }
                mustSelectCarTypeFlag = true;
            }
        }
        long minAmount = getMinDiscountAmount();
        if (fastCarTypeBaeanList.size() == 0) {
            estimateResp.setRideChargingRule(new String[]{});
            return false;
        }
        if (!mustSelectCarTypeFlag) {
            ToastUtils.showToast("请至少选择一个车型");
            return true;
        } else if (ruleDescList.size() != 0) {
            estimateResp.setRideChargingRule(ruleDescList.toArray(new String[ruleDescList.size()]));
        } else {
            estimateResp.setRideChargingRule(new String[]{});
        }

        requestRideType = requestRideTypeList.toArray(new Integer[requestRideTypeList.size()]);
        lineValuationInfoId = lineValuationInfoIdList.toArray(new Integer[lineValuationInfoIdList.size()]);
        estimateResp.setRequestRideType(requestRideType == null ? new Integer[]{} : requestRideType);
        estimateResp.setRequestRideNameList(requestRideNameList);
        estimateResp.setMinDiscountAmount(minAmount);

        orderLocation.setRequestRideType(requestRideType);
        orderLocation.setLineValuationInfoId(lineValuationInfoId);
        return false;
    }

    /**
     * Returns true when a check is needed and has been started with the geocoded start area code.
     * Success calls callOrder again; an unhealthy result opens the returned address only when it
     * is non-empty.
     */
    private boolean checkHealthy() {
        if (HzHealthyBizUtils.getInstance().isNeedCheckPhone()) {
            HzHealthyBizUtils.getInstance().requestHzHealthyByAreaCodeAndPhone(getActivity(), DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode(), 1, new HzHealthyBizUtils.HzHealthyCallBack() {
                @Override
                public void healthAction() {
                    callOrder();
                }

                @Override
                public void unhealthyAction(String dataServer) {
                    if (TextUtils.isEmpty(dataServer)) return;
                    WebConfigInfo webConfigInfo = new WebConfigInfo();
                    webConfigInfo.setTitle("");
                    webConfigInfo.setWebUrl(dataServer);
                    ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
                }
            });
            return true;
        }
        return false;
    }


    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // The idle timer is disposed first, so it cannot re-estimate while the view is being torn
        // down.
        if (mDisposable != null) mDisposable.dispose();
        super.onDestroyView();
        this.iTravleOrderCallBack = null;
        this.onPoiMarkerClickListener = null;
        DialogCommon.getInstance().activityDismissDialog(mContext);
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
            datePickerDialog = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * The tapped row supplies distance, duration, estimate id and ride type, but startDate comes
     * from estimateResp. Scene types 2 and 3 map to labels and any other type sends an empty
     * value. is_replace is "1" only when a contact phone is set.
     */
    private void startEstimateDetails(EstimateResp estimate) {
        TalkingDataManage.getInstace().setEvent("c_accounting_rules", "点击快车预估明细");
        H5ParamsReq req = H5ParamsReq.create(true);
        if (estimate != null) {
            req.append("distance", estimate.getDistance());
            req.append("duration", estimate.getDuration());
            req.append("startDate", (estimateResp.getEstimateStartTime() + ""));
            if (payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                req.append("payType", payType);
            }
            if (!TextUtils.isEmpty(estimate.getEstimateId())) {
                req.append("estimateId", estimate.getEstimateId());
            }
            req.append("rideType", estimate.getRideType());
        }
        if (orderLocation != null) {
            req.append("passengerCount", orderLocation.getPassengerCount());
            req.append("lineId", orderLocation.getLineId());
            req.append("linePlanId", orderLocation.getLinePlanId());
            String service_scene = "";
            if (orderLocation.getScenesType() == 2) {
                service_scene = "接机";
            } else if (orderLocation.getScenesType() == 3) {
                service_scene = "送机";
            }
            req.append("service_scene", service_scene);
            req.append("is_replace", TextUtils.isEmpty(orderLocation.getContactPhone()) ? "0" : "1");
        }
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/estimatePriceIntercity.html?" + req.build();
        WebConfigInfo info = new WebConfigInfo();
        info.setTitle("预估明细");
        info.setWebUrl(url);
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //点击之后重新开启定时器
        currentMillisTime = 0;
        return false;
    }

    private void initAlarmSos() {
        security_centter_view.setStatus(3);
    }

    /*
     * 锁单流程-跳到锁单页面
     * */
    private void checkUnlock() {
        WebConfigInfo info = new WebConfigInfo();
        info.setTitle("锁定下单")
                .setShowClose(false);
        H5ParamsReq req = H5ParamsReq.create(false);
        info.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() +
                "/lockOrder?" + req.build());
        ARouterManager.startActivityForResultWithSerializable((Activity) mContext, "/main/activity/OrderUnLock",
                "WebConfigInfo", info, 1004);
    }

    //解锁页面回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for 1004 shows the confirm dialog again through callOrder, skipping
        // the login and health checks of the call button.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1004:
                    callOrder();
                    break;
            }
        }
    }
}
