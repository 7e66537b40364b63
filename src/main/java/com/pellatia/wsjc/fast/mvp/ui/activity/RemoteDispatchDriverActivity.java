/*
 * Shows the drivers offered for one order, passed in as the serialized "TravelDetail" extra, and
 * lets the passenger send the order to one of them. initData starts a one-second idle counter and
 * then calls getData, which checks the order, asks the presenter for the list and runs a countdown
 * that keeps the refresh button disabled. The presenter answers through getDriverNearListComplete
 * and callOrderComplete. Tapping a driver's call button prompts login, reloads a list idle for 60
 * seconds or more, or asks the presenter to assign that driver. MQTT messages from the event bus
 * show a dialog when this order is matched, or close the screen when the system cancels it.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.RemoteDispatchDriverAdapter;
import com.pellatia.wsjc.fast.mvp.contract.RemoteDispatchContract;
import com.pellatia.wsjc.fast.mvp.module.RemoteDispatchModulle;
import com.pellatia.wsjc.fast.mvp.presenter.RemoteDispatchPresenter;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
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

/**
 * <pre>
 *     desc   : 远程调度 选择司机
 * </pre>
 */
public class RemoteDispatchDriverActivity extends AbsMVPActivity<RemoteDispatchModulle, RemoteDispatchPresenter> implements RemoteDispatchContract.View {

    private static final String TAG = "RemoteDispatchDriverAct";

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_near;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @BindView(R2.id.txt_fast_driver_near_refresh_hint)
    TextView txtRefreshHint;
    @BindView(R2.id.txt_fast_driver_near_refresh)
    TextView txtRefresh;
    /**
     * Empty and error state: getDriverNearListComplete sets its visibility, its text and a
     * drawable above the text.
     */
    @BindView(R2.id.img_fast_driver_near_refresh)
    TextView txtNoData;
    @BindView(R2.id.rl_fast_driver_near)
    RelativeLayout rlDriverNear;
    @BindView(R2.id.rv_fast_driver_near)
    RecyclerView rvDriverCar;
    @BindView(R2.id.tv_near_title)
    TextView mNearTitle;

    private RemoteDispatchDriverAdapter driverNearAdapter;
    /**
     * Backing list shared with the adapter, which is built on this same instance, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<NearDriverResp> nearDriverList = new ArrayList<>();

    private String orderId;//当前订单号
    private TravleOrderResp myTravleResp;//当前订单实体信息
    private AlertDialog mAlertDialog; // 弹出的dialog
    /**
     * Interval subscription from onTimer; it is disposed before being replaced and again in
     * onDestroy.
     */
    private Disposable mDisposable8; // 点击操作计时器
    /**
     * Seconds since the list was loaded or last touched: onTimer adds one each second, and the
     * touch listener and getData set it back to 0.
     */
    private long waitTime;//操作点击时间

    /**
     * Set when a call button is tapped and read in callOrderComplete to copy the driver's details
     * onto the order.
     */
    NearDriverResp nearDriverResp;//当前选中的司机

    @Override
    public void initData() {
        // The timer starts before the first load, so waitTime already counts from the moment
        // getData resets it.
        onTimer();
        getData();
    }

    /**
     * Finishes the screen when there is no order or no order id, because every request needs
     * orderId; otherwise it resets the idle counter, requests the list and starts the refresh
     * countdown.
     */
    public void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            myTravleResp = (TravleOrderResp) intent.getSerializableExtra("TravelDetail");
        }
        if (myTravleResp == null) {
            finish();
            return;
        }
        orderId = myTravleResp.getOrderId();
        if (orderId == null) {
            finish();
            return;
        }
        LogUtil.d("订单号：" + orderId);
        // The refresh button stays disabled until the countdown ends or the request fails.
        txtRefresh.setEnabled(false);
        waitTime = 0;
        // 获取网络请求接口
        mPresenter.getDriverNearList(mActivity, orderId);
        intervalDisposable();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        ARouter.getInstance().inject(this);
        mNearTitle.setText("选择司机");
        txtRefreshHint.setText("添加调度费邀请远处司机，有助您顺利出行");
        txtRefreshHint.getPaint().setFakeBoldText(true);
        txtRefresh.getPaint().setFakeBoldText(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        driverNearAdapter = new RemoteDispatchDriverAdapter(nearDriverList);
        rvDriverCar.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 10.0F),
                DensityUtil.dp2px(mActivity, 0.0F),
                DensityUtil.dp2px(mActivity, 0.0F),
                DensityUtil.dp2px(mActivity, 5.0F), 0));
        rvDriverCar.setLayoutManager(layoutManager);
        rvDriverCar.setAdapter(driverNearAdapter);
        driverNearAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // A tap on a call button does one of three things: prompts login, reloads a stale
                // list, or assigns the order.
                if (viewId == R.id.tv_fast_driver_call) {//呼叫司机
                    if (!Utils.enableClick()) {
                        return;
                    }
                    // Without a token the login service is opened through ARouter and no call is
                    // sent.
                    if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                        ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                        loginDelegate.userLogin(mActivity, 0, "确认呼叫");
                    }  else if (waitTime >= 60) {
                        ToastUtils.showToast("司机信息超时失效，已为您刷新列表，请重新选择");
                        getData();
                        waitTime = 0;
                    } else {
                        // position indexes nearDriverList, the same list the adapter displays.
                        nearDriverResp = nearDriverList.get(position);//当前选中的司机

                        mPresenter.callOrder(mActivity, orderId, nearDriverResp.getDriverId());
                    }
                }
            }
        });

        // Any touch on the list counts as activity. Returning false leaves scrolling and clicks to
        // the RecyclerView.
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
        // The observer is bound to this activity's lifecycle, so events stop once the activity is
        // destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY",  EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
               onEvent(eventBusMsg);
            }
        });
    }

    /**
     * 处理 MQTT 消息：订单匹配成功时弹窗提示，系统取消订单时关闭页面
     */
    public void onEvent(EventBusMsg messageEvent) {
        String tag = messageEvent.getTag();
        switch (tag) {
            case "/carOrder/exp/orderMatch"://接收快捷指派成功
                final TravleOrderResp orderDetail = ((PicketEntity) (messageEvent.getObject())).getDataBean(TravleOrderResp.class);
                // Match messages for other orders are ignored.
                if (orderId == null || !TextUtils.equals(orderId, orderDetail.getOrderId()))
                    return;
                // On confirm, the same message is posted again under a new tag so that other
                // observers can take it over, and then this screen closes. The new tag matches no
                // case here, so the repost does not reopen the dialog.
                mAlertDialog = DialogUtil.showDispatchDialog(this, MsgDialogEnum.READY_TO_RIDE, 10, null, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View v) {
                        alertDialog.dismiss();
                        messageEvent.setTag("/carOrder/exp/orderMatch/extend");
                        LiveEventBus.get("MQTT_EVENT_KAY").post(messageEvent);
                        finish();
                    }
                });
                break;
            case "system_cancel_order"://系统取消订单
                finish();
                break;
        }
    }

    /**
     * The refresh button is throttled by Utils.enableClick and reloads the list. The back view
     * only finishes the screen.
     */
    @OnClick({R2.id.txt_fast_driver_near_refresh, R2.id.rl_fast_driver_near_img_back})
    void onClick(View view) {
        int i = view.getId();
        if (i == R.id.txt_fast_driver_near_refresh) {
            if (!Utils.enableClick()) {
                return;
            }
            getData();

        } else if (i == R.id.rl_fast_driver_near_img_back) {
            finish();

        }
    }

    /**
     * 附近司机列表返回
     */
    @Override
    public void getDriverNearListComplete(List<NearDriverResp> result, int retCode, String errorMsg) {
        nearDriverList.clear();
        if (retCode == 1) {
            if (result != null && result.size() > 0) {
                if (txtNoData != null) {
                    txtNoData.setVisibility(View.GONE);
                }
                nearDriverList.addAll(result);
            } else {
                if (txtNoData != null) {
                    txtNoData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The failure text and image depend on whether the network is available. The refresh
            // button is enabled at once and its countdown is dropped, so the user can retry
            // straight away.
            if (txtNoData != null) {
                txtNoData.setVisibility(View.VISIBLE);
                if (!NetWorkUtils.isNetWorkEnable(this)) {
                    txtNoData.setText("咦？网络开小差了～");
                    Drawable drawable = getResources().getDrawable(R.mipmap.adapter_network_disabled);
                    txtNoData.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    txtNoData.setText("很抱歉，未能为您找到合适的司机 您可以稍后再刷新一下看看");
                    Drawable drawable = getResources().getDrawable(R.mipmap.adapter_fast_nodata);
                    txtNoData.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
            }
            if (txtRefresh != null) {
                txtRefresh.setText("刷新");
                txtRefresh.setEnabled(true);
                DisposablePool.get().remove("RemoteDispatchDriverActtimer");
            }
        }
        // This runs on every path so that the adapter shows the cleared or refilled list.
        driverNearAdapter.notifyDataSetChanged();
    }

    /**
     * 订单指派结果：成功后带上所选司机信息跳转订单详情
     */
    @Override
    public void callOrderComplete(TravleOrderResp result, int retCode, String errorMsg) {
        // -17001 sends the user home with a "订单不存在" message, and -10 reloads the list. Any other
        // code continues only when the result, the chosen driver and the order are all non-null;
        // otherwise nothing happens.
        if (retCode == -17001) {
            ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "订单不存在");
            finish();
        } else if (retCode == -10) {
            getData();
        } else {
            if (result != null && nearDriverResp != null && myTravleResp != null) {
                myTravleResp.setDriverName(nearDriverResp.getDriverName());
                myTravleResp.setDriverHeadUrl(nearDriverResp.getDriverHeadUrl());
                myTravleResp.setDriverOrderCount(nearDriverResp.getDriverOrderCount());
                myTravleResp.setCarNum(nearDriverResp.getCarNum());
                myTravleResp.setCarColorValue(nearDriverResp.getCarColorValue());
                myTravleResp.setCarModel(nearDriverResp.getCarModel());
                myTravleResp.setDriverPhone(nearDriverResp.getDriverPhone());
                // The numeric driver id is turned into a string by concatenation and stored as
                // both the driver id and the bound driver.
                myTravleResp.setDriverId("" + nearDriverResp.getDriverId());
                myTravleResp.setBindDriver("" + nearDriverResp.getDriverId());
                myTravleResp.setPartnerTypeName(nearDriverResp.getPartnerTypeName());
                myTravleResp.setCarColor(nearDriverResp.getCarColor());//车辆颜色
                myTravleResp.setDriverType(nearDriverResp.getDriverType());//司机类型
                myTravleResp.setActualLabels(nearDriverResp.getActualLabels());

                myTravleResp.setScheduleDispatcherType(1);//远程接驾类型

                // The updated order is opened with request code 1000, and this screen then
                // finishes.
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/travel/order/details", "TravleOrderResp", myTravleResp, 1000);
                finish();
            }
        }
    }

    /**
     * 计时器
     */
    private void onTimer() {
        // The previous subscription is disposed first so that repeated calls never leave two
        // counters adding to waitTime.
        if (mDisposable8 != null) {
            mDisposable8.dispose();
        }
        // Ticks are delivered on the main thread, the same thread the touch listener and click
        // handler use for waitTime.
        mDisposable8 = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        waitTime += 1;//计时器加１
                    }
                });
    }
    /**
     * 取消计时
     */
    private void stopTime() {
        if (mDisposable8 != null) {
            mDisposable8.dispose();
        }
    }

    /**
     * The old countdown is removed under the same key before a new one is added, so only one
     * drives the button. Every exit path restores the "刷新" label, enables the button and drops the
     * key.
     */
    public void intervalDisposable() {
        try {
            DisposablePool.get().remove("RemoteDispatchDriverActtimer");
            DisposablePool.get().add("RemoteDispatchDriverActtimer", RxJavaUtils.countDown(5L, new BaseSubscriber<Long>() {
                @Override
                public void onError(RxException e) {
                    txtRefresh.setText("刷新");
                    txtRefresh.setEnabled(true);
                    DisposablePool.get().remove("RemoteDispatchDriverActtimer");
                }

                @Override
                public void onSuccess(Long tick) {
                    if (txtRefresh != null) {
                        // Each tick value is shown as seconds on the disabled button.
                        txtRefresh.setText(tick + "s");
                        txtRefresh.setEnabled(false);
                    }

                    // For example, tick 0 turns the button back into an enabled "刷新" and removes
                    // the countdown from the pool.
                    if (tick < 1) {
                        txtRefresh.setText("刷新");
                        txtRefresh.setEnabled(true);
                        DisposablePool.get().remove("RemoteDispatchDriverActtimer");
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
            txtRefresh.setText("刷新");
            txtRefresh.setEnabled(true);
            DisposablePool.get().remove("RemoteDispatchDriverActtimer");
        }
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Pool entries, the dialog and the idle timer are released before super.onDestroy.
        DisposablePool.get().remove("showDispatchDialog");
        DisposablePool.get().remove("RemoteDispatchDriverActtimer");
        hideLoading();
        stopTime();
        super.onDestroy();
    }

    /**
     * 取消loading
     */
    public void hideLoading() {
        // The dialog is dismissed only if it is showing, and the reference is then cleared, so
        // later calls do nothing.
        if (mAlertDialog != null) {
            if (mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
            mAlertDialog = null;
        }
    }
}
