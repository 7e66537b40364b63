/*
 * Shows drivers near the passenger's trip and lets the passenger call one of them directly.
 * initData reads an EstimateResp from the intent and starts a one-second tick counter. It then
 * either shows the drivers already carried in that estimate or asks the presenter to fetch them
 * through getData. getData also starts a countdown that keeps the refresh button disabled until it
 * ends. The presenter answers through the contract callbacks, which refill the list, open order
 * details, or move to the confirm or home screens. waitTime is shared by the ticker, the list
 * touch listener and the call button, and the button forces a reload once the list is too old.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SystemCancleResp;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeConfig;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.DriverNearAdapter;
import com.pellatia.wsjc.fast.mvp.contract.DriverNearContract;
import com.pellatia.wsjc.fast.mvp.module.DriverNearModule;
import com.pellatia.wsjc.fast.mvp.presenter.DriverNearPresenter;
import com.pellatia.wsjc.fast.mvp.ui.fragmentdialog.ApplicationReasonDialog;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DriverNearActivity extends AbsMVPActivity<DriverNearModule, DriverNearPresenter> implements DriverNearContract.View{

    private static final String TAG = "DriverNearActivity";
    /**
     * Holds the one-second interval subscription created by onTimer; onTimer disposes any earlier
     * one before replacing it, and stopTime disposes it when the page is destroyed.
     */
    private Disposable mDisposable8;
    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_near ;
    }

    /**
     * Needs the orderLocation set by initData; without it the page closes. Refresh stays disabled
     * until the countdown started here re-enables it, so repeated taps cannot stack requests.
     * Results come back in getDriverNearListComplete.
     */
    public void getData() {
        if (null == orderLocation){
            finish();
            return;
        }
        txtRefresh.setEnabled(false);
        mPresenter.getDriverNearList(mActivity,orderLocation,orderId);
        intervalDisposable();
    }

    @Override
    public void initData() {
        // The "EstimateResp" extra is required; if it is missing the page closes before any timer
        // or request starts.
        estimateResp = (EstimateResp) getIntent().getSerializableExtra("EstimateResp");
        if (estimateResp == null){
            finish();
            return;
        }
        orderLocation = estimateResp.getOrderLocation();
        if(orderLocation == null){
            // A blank OrderLocation replaces a missing one so that later calls such as getOrderId
            // and getPayType have an object to work on.
            orderLocation = new OrderLocation();
        }
        orderId = orderLocation.getOrderId();
        // The ticker starts before the list arrives; each list load resets waitTime to 0, so the
        // count measures the age of the shown list.
        onTimer();
        List<NearDriverResp> nearDriverRespList = estimateResp.getNearDriverRespList();
        // A preloaded list goes through the same completion callback, with code 1 and an empty
        // message, so the view and tracking behave as after a fetch. An empty or null list
        // triggers a real fetch.
        if (null != nearDriverRespList && nearDriverRespList.size() > 0){
            getDriverNearListComplete(nearDriverRespList,1,"");
        }else {
            getData();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        tvFucionDesc.setVisibility(View.VISIBLE);
        txtRefreshHint.getPaint().setFakeBoldText(true);
        txtRefresh.getPaint().setFakeBoldText(true);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        driverNearAdapter = new DriverNearAdapter(this, nearDriverList);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 16),DensityUtil.dp2px(mActivity, 0),DensityUtil.dp2px(mActivity, 0),DensityUtil.dp2px(mActivity, 16),0);
        rvDriverCar.addItemDecoration(spaceItemDecoration);
        rvDriverCar.setLayoutManager(manager);
        rvDriverCar.setAdapter(driverNearAdapter);
        // Only the call button inside a row reacts; clicks on other child views fall through
        // without effect.
        driverNearAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_fast_driver_call) {
                    if (!Utils.enableClick()) {
                        return;
                    }
                    // An empty token means no logged-in user, so the router's login service is
                    // started instead of placing the call.
                    if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                        ILoginDelegate delegate = (ILoginDelegate) ARouter.getInstance()
                                .build("/login/service/loginservice")
                                .navigation();
                        delegate.userLogin(mActivity, 0, "确认呼叫");
                    } else {
                        // waitTime grows by one each second, so 180 is about three minutes without
                        // a reload or a touch on the list. For example, at 200 a tap reloads the
                        // list and zeroes the counter instead of calling the driver.
                        if (waitTime >= 180) {
                            ToastUtils.showToast("司机信息超时失效，已为您刷新列表，请重新选择");
                            getData();
                            waitTime = 0;
                        } else {
                            // The chosen driver is kept in nearDriverResp, because
                            // callOrderComplete only opens order details when it is set. The
                            // driver id is written onto estimateResp so that the call or
                            // application carries it.
                            nearDriverResp = nearDriverList.get(position);
                            estimateResp.setBindDriver(nearDriverResp.getDriverId());
                            // Enterprise-paid orders with orderPrompt 1 go through the
                            // application-reason dialog instead of a direct call. Realtime-reserve
                            // orders and scene types 2 or 3 are refused with a toast.
                            if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue() && VehicleTypeConfig.orderPrompt == 1) {
                                if (CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType()) || orderLocation.getScenesType() == 2 || orderLocation.getScenesType() == 3) {
                                    ToastUtils.showToast("暂仅支持申请预约用车");
                                } else {
                                    if (estimateResp != null) {
                                        ApplicationReasonDialog.newInstance(getSupportFragmentManager(), estimateResp);
                                    }
                                }
                            } else {
                                // A direct call; its outcome arrives in callOrderComplete.
                                mPresenter.callOrder(mActivity, estimateResp);
                                FastSensorsDataPutMange.getNearbyDriverCardClickDataTrack(nearDriverResp);
                            }
                        }
                    }

                }
            }
        });
        // Any touch on the list zeroes the staleness counter. Returning false leaves the event
        // unconsumed, so scrolling and clicks still work.
        rvDriverCar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                waitTime = 0;
                return false;
            }
        });
    }

    @Override
    public void initEvent() {
        // The observer is tied to this activity's lifecycle, and each message is handed to
        // onEvent.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }
    public void onEvent(EventBusMsg event) {
        String tag = event.getTag();
        switch (tag) {
            case "system_cancel_order":
                finish();
                break;
            case "/carOrder/expreserve/timeout":
                // The event object is cast to PicketEntity and its payload is parsed as
                // SystemCancleResp; a payload that parses to null is ignored.
                PicketEntity picketEntity = (PicketEntity) event.getObject();
                SystemCancleResp cancelData = picketEntity.getDataBean(SystemCancleResp.class);
                if (null == cancelData) {
                    return;
                }
                if (null != cancelData) {
                    // The server message is written into the shared ARRIVE_TIME constant that the
                    // dialog below reads. This happens before the order-id check, so it also runs
                    // for other orders' timeouts.
                    MsgDialogEnum.ARRIVE_TIME.setMsg(picketEntity.getMsg());
                }
                // Only handle the timeout for the current order
                if (!TextUtils.equals(cancelData.getOrderId(), orderId)) {
                    return;
                }
                // The dialog cannot be dismissed by back or an outside tap; confirming returns to
                // home with a cancel reason and closes this page.
                DialogCommon.Builder(mActivity)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMsgDialogEnum(MsgDialogEnum.ARRIVE_TIME)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                ARouterManager.startActivityWithString("/main/activity/home","FREE_STATE","系统取消");
                                finish();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * One handler serves the refresh, back and function-description views, and Utils.enableClick
     * drops taps that come too close together.
     */
    @OnClick({R2.id.txt_fast_driver_near_refresh, R2.id.rl_fast_driver_near_img_back, R2.id.tv_function_desc})
    void onClick(View view) {
        //防止快速点击
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.txt_fast_driver_near_refresh) {
            FastSensorsDataPutMange.getElementClickCustomDataTrack("附近找车页", "刷新", "");
            //刷新
            getData();
        } else if (view.getId() == R.id.rl_fast_driver_near_img_back) {
           // When an order id exists, back asks the presenter to cancel the order and does not
           // finish here. Without an id the page simply closes.
           if (null != orderLocation && !TextUtils.isEmpty(orderLocation.getOrderId())){
               TravleOrderResp orderResp = new TravleOrderResp();
               orderResp.setOrderId(orderLocation.getOrderId());
               if (null != mPresenter){
                   mPresenter.cancelOrder(this,orderResp);
               }
           }else {
               finish();
           }
        } else if (view.getId() == R.id.tv_function_desc) {
            //功能介绍
            WebConfigInfo info = new WebConfigInfo();
            // Opens a fixed help page in the web activity through the router and records the click
            // together with the same address.
            info.setWebUrl("https://app-web.example/carMobile/html/use_nearby.html");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
            FastSensorsDataPutMange.getElementClickCustomDataTrack("附近找车页", "功能介绍", "https://app-web.example/carMobile/html/use_nearby.html");
        }
    }

    /**
     * Replaces the whole list rather than appending, and zeroes waitTime. A null or empty result
     * shows the no-data view. Tracking receives the raw respList, even when it is null.
     */
    @Override
    public void getDriverNearListComplete(List<NearDriverResp> respList, int code, String message) {
        waitTime = 0;
        nearDriverList.clear();
        if (respList != null && respList.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            nearDriverList.addAll(respList);
        } else {
            txtNoData.setVisibility(View.VISIBLE);
        }
        driverNearAdapter.notifyDataSetChanged();
        SensorsDataPutMange.getVisitNearbyVehicleDataTrack(orderLocation, estimateResp, respList);
        FastSensorsDataPutMange.getNearbyDriverCardViewDataTrack(respList);
    }

    @Override
    public void callOrderComplete(TravleOrderResp orderResp, String mess, int code, String sixCode) {
        // Branches are checked in order. Code -17001 returns home with an order-not-found reason.
        // Success needs both a response and a chosen driver, and then opens details with request
        // code 1000. Otherwise, code -17056 opens the lock screen. Any other code with a null
        // response does nothing.
        if (code == -17001) {
            ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "订单不存在");
            finish();
        } else if (orderResp != null && null != nearDriverResp) {
            ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/travel/order/details", "OrderId", orderResp.getOrderId(), 1000);
            finish();
        }else if (code == -17056){
            checkUnlock();
        }

    }

    /**
     * Only opens LockCallOrderActivity; no extras are passed.
     */
    private void checkUnlock() {
        Intent intent = new Intent(this,LockCallOrderActivity.class);
        startActivity(intent   );
    }

    NearDriverResp nearDriverResp;
    @Override
    public void estimatePriceListComplete(List<EstimateResp> respList, int code, String message) {
        if (code == -17001) {
            ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "订单不存在");
            finish();
            return;
        } else {
            orderLocation.setEstimateRespList(respList);
            orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
            orderLocation.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
            orderLocation.setOrderId("");
            CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
            ARouterManager.startActivityWithSerializable("/fast/confirm/call", "OrderLocation", orderLocation);
            finish();
        }
    }

    @Override
    public void estimatePriceListFailure(int code, String message) {
        if (code == -17001) {
            ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "订单不存在");
            finish();
        }
    }

    @BindView(R2.id.txt_fast_driver_near_refresh)
    TextView txtRefresh;
    @BindView(R2.id.tv_function_desc)
    TextView tvFucionDesc;
    private DriverNearAdapter driverNearAdapter;
    @BindView(R2.id.rl_fast_driver_near)
    RelativeLayout rlDriverNear;
    @BindView(R2.id.rv_fast_driver_near)
    RecyclerView rvDriverCar;
    private String orderId;
    @BindView(R2.id.txt_fast_driver_near_refresh_hint)
    TextView txtRefreshHint;
    /**
     * Made visible when a list load returns no drivers, and hidden otherwise.
     */
    @BindView(R2.id.img_fast_driver_near_refresh)
    TextView txtNoData;
    private List<NearDriverResp> nearDriverList = new ArrayList<>();
    private EstimateResp estimateResp;
    private OrderLocation orderLocation;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back button: with an order id the order is cancelled through the presenter
        // instead of leaving; with an empty id the default back behaviour runs.
        if (!TextUtils.isEmpty(orderLocation.getOrderId())){
            TravleOrderResp orderResp = new TravleOrderResp();
            orderResp.setOrderId(orderLocation.getOrderId());
            mPresenter.cancelOrder(mActivity, orderResp);
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Seconds since the list was last loaded or touched. It is read by the call button against the
     * 180-second limit.
     */
    private long waitTime = 0;
    private void onTimer() {
        if (mDisposable8 != null) {
            mDisposable8.dispose();
        }
        // Emissions are observed on the main thread, so waitTime only changes on the same thread
        // as the touch listener and the list callback.
        mDisposable8 = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        waitTime++;
                    }
                });
    }

    /**
     * Stops the age ticker and drops the refresh countdown entry from the pool; onDestroy calls it
     * before the superclass.
     */
    private void stopTime() {
        if (mDisposable8 != null) {
            mDisposable8.dispose();

        }
        DisposablePool.get().remove("DriverNearActivitytimer");
    }

    @Override
    protected void onDestroy() {
        stopTime();
        super.onDestroy();
    }

    /**
     * The countdown is kept in DisposablePool under a fixed key. The old entry is removed first,
     * so each refresh leaves one entry under that key. Each emitted value is shown as seconds; for
     * example, 3 shows "3s" and keeps the button disabled, while a value below 1 restores the
     * label and enables it. The error path also re-enables the button, so it cannot stay disabled.
     */
    public void intervalDisposable() {
        DisposablePool.get().remove("DriverNearActivitytimer");
        Disposable disposable = RxJavaUtils.countDown(5, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException e) {
                txtRefresh.setText("刷新");
                txtRefresh.setEnabled(true);
                DisposablePool.get().remove("DriverNearActivitytimer");
            }

            @Override
            public void onSuccess(Long t) {
                if (null != txtRefresh) {
                    txtRefresh.setText(String.valueOf(t)+"s");
                    txtRefresh.setEnabled(false);
                }
                if (t < 1) {
                    txtRefresh.setText("刷新");
                    txtRefresh.setEnabled(true);
                    DisposablePool.get().remove("DriverNearActivitytimer");
                }
            }
        });

        DisposablePool.get().add("DriverNearActivitytimer", disposable);

    }
    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

}
