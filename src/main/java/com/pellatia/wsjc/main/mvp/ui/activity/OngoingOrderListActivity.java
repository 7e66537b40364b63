/*
 * Shows the passenger's running orders in a pull-to-refresh list and sends a tapped order to the
 * matching trip screen. The list starts from an OngoingOrderBean passed in the intent. It is
 * fetched again from /transport/passenger/exp/queryRunningOrder on resume, on a new intent, on
 * pull-to-refresh and on matching MQTT events from LiveEventBus, but only while a login token
 * exists. Every refresh writes into the one orderList the adapter was built on, so the click
 * handler's position lookup matches what is drawn. Hitch and sub-drive orders open their detail
 * page directly. Other orders first fetch their detail, then recoveryTravel and startTravelOrder
 * pick the screen by order type and status.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.resp.AggTravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OngoingOrderListActivity extends AbsMVPActivity {

    @BindView(R2.id.rv_order_list)
    RecyclerView recyclerViewOrderList;
    @BindView(R2.id.sr_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Backing list shared with quickAdapter and the click handler; refreshes clear and refill it
     * in place and then pass it back to the adapter, so a row position always indexes the item
     * shown.
     */
    private List<OngoingOrderBean.OrderBean> orderList;
    /**
     * Read from the intent extra NAME_ONGOING_ORDER_BEAN and used only to seed orderList; later
     * responses go into a local bean of the same name inside the refresh callback.
     */
    private OngoingOrderBean ongoingOrderBean;
    /**
     * Raw-typed adapter; its rows come from orderList and are redrawn through setNewData after
     * each successful refresh.
     */
    private BaseQuickAdapter quickAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.main_activity_ongoing_order_list;
    }

    /**
     * A re-delivered intent only triggers a fresh fetch; its extras are not read, because the bean
     * is parsed only in initView from getIntent().
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshOngoingOrderList();
    }

    /**
     * Runs on every return to the foreground, including coming back from a trip screen opened by
     * startTravelOrder, so the list reflects the server's current running orders.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshOngoingOrderList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("进行中的订单");

        // A missing extra gives an empty list, so the adapter and the click handler still work on
        // a non-null list until the first refresh fills it.
        ongoingOrderBean = (OngoingOrderBean) getIntent().getSerializableExtra("NAME_ONGOING_ORDER_BEAN");
        if (ongoingOrderBean == null) {
            orderList = new ArrayList<>();
        } else {
            orderList = ongoingOrderBean.getOrder();
        }
        quickAdapter = new BaseQuickAdapter<OngoingOrderBean.OrderBean, BaseViewHolder>(
                R.layout.main_item_ongoing_order,
                orderList) {
            @Override
            protected void convert(BaseViewHolder helper, OngoingOrderBean.OrderBean item) {
                helper.setText(R.id.tv_order_type, item.getOrderTypeDesc());
                helper.setText(R.id.tv_order_status, item.getOrderStatusDesc());
                helper.setText(R.id.tv_order_time, item.getStartTime());
                helper.setGone(R.id.ongoingorder_tv_replace_call, item.isForOthers());
                // When a city name is present it is joined to the address with a middle dot: city
                // "A" and address "B" show as "A·B", while an empty city shows just "B". The end
                // address follows the same rule.
                String startAddress = TextUtils.isEmpty(item.getStartCityName()) ? item.getStartAddress() :
                        item.getStartCityName() + "·" + item.getStartAddress();
                String endAddress = TextUtils.isEmpty(item.getEndCityName()) ? item.getEndAddress() :
                        item.getEndCityName() + "·" + item.getEndAddress();
                helper.setText(R.id.tv_start_address, startAddress);
                helper.setText(R.id.tv_end_address, endAddress);
                // The price tag is visible only when the order's chargeType equals 4.
                helper.setVisible(R.id.one_price_tag,item.getChargeType()==4);
            }
        };
        // HITCH and SUB_DRIVE orders go straight to AppJumpLinkUtils.launchOrderDetail using only
        // the list item's own fields. Every other service type needs the full TravleOrderResp from
        // requestOrderDetail before a destination can be chosen.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            OngoingOrderBean.OrderBean itemBean = orderList.get(position);
            if (ServiceType.equals(itemBean.getServiceType(), ServiceType.HITCH)
                    || ServiceType.equals(itemBean.getServiceType(), ServiceType.SUB_DRIVE)) {
                AppJumpLinkUtils.launchOrderDetail(this,
                        itemBean.getOrderId(),
                        itemBean.getServiceType(),
                        itemBean.getOrderType(),
                        itemBean.getOrderStatus());
            } else {
                requestOrderDetail(itemBean.getOrderId());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewOrderList.setLayoutManager(linearLayoutManager);
        recyclerViewOrderList.setAdapter(quickAdapter);
        // Pull-to-refresh reuses the same fetch; both of its callbacks stop the spinner.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshOngoingOrderList());
    }

    @Override
    public void initEvent() {
        // The observer is bound to this activity's lifecycle, so it needs no manual removal;
        // onEventMqtt filters each message by tag.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, msg -> onEventMqtt(msg));
    }

    /**
     * 处理MQTT消息
     */
    private void onEventMqtt(EventBusMsg msg) {
        // Only the listed arrival-time, system-cancel and order status or position topics cause a
        // refresh; any other tag matches no case and is ignored.
        switch (msg.getTag()) {
            case "/carOrder/chartered/arriveTime":
            case "/carOrder/expreserve/arriveTime":
            case "/carOrder/exp/systemCancel":
            case "/carOrder/taxi/systemCancel":
            case "/transport/order/systemCancel":
            case "/carOrder/chartered/systemCancel":
            case "/carOrder/expreserve/systemCancel":
            case "/carOrder/specialCar/systemCancel":
            case "/carOrder/buscar/systemCancelPassenger":
            case "/driving/order/getOrderPositionInfo":
            case "/carOrder/carOwner/getDrivingOrderStatus":
            case "/carpool/carOwnerOrder/getCarOwnerOrderStatus":
            case "/carpool/passengerOrder/getPassengerOrderStatus":
            case "/driving/order/getPollingOrderInfo":
                refreshOngoingOrderList();
                break;
        }
    }

    /**
     * 刷新进行中订单列表
     */
    private void refreshOngoingOrderList(){
        // Without a login token there is nothing to query, so no request is sent.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        EcarRequestApi requestApi = new EcarRequestApi();
        requestApi.setUrl("/transport/passenger/exp/queryRunningOrder");
        requestApi.setShowProgress(true);
        requestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Only a refresh the user started is finished here; fetches from onResume,
                // onNewIntent or MQTT leave the layout's state alone.
                if (smartRefreshLayout.getState() == RefreshState.Refreshing){
                    smartRefreshLayout.finishRefresh();
                }
                OngoingOrderBean ongoingOrderBean = httpResponse.getDataBean(OngoingOrderBean.class);
                // A response with no data bean leaves the current rows as they are instead of
                // clearing them.
                if (ongoingOrderBean == null) {
                    return;
                }
                // The list is cleared and refilled in place so the adapter and the click handler
                // keep sharing one list; setNewData then redraws all rows.
                orderList.clear();
                orderList.addAll(ongoingOrderBean.getOrder());
                quickAdapter.setNewData(orderList);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // On failure the old rows stay on screen; only the refresh indicator is stopped.
                if (smartRefreshLayout.getState() == RefreshState.Refreshing){
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
        HttpManager.getInstance().post(this, requestApi);
    }

    /**
     * 查询订单详情 请求
     */
    private void requestOrderDetail(final String orderId) {
        // The endpoint depends on UpdateInfoUtils.isAggerageOrder. Aggregate orders use
        // instantOrderDetail and are parsed as an AggTravleOrderResp wrapper. Others use
        // /carOrder/passenger/orderDetail and are parsed directly as a TravleOrderResp.
        OrderIdReq idReq = new OrderIdReq();
        idReq.setShowProgress(true);
        idReq.setOrderId(orderId);
        if (UpdateInfoUtils.isAggerageOrder(orderId)) {
            idReq.setUrl("/transport/passenger/exp/instantOrderDetail");
        } else {
            idReq.setUrl("/carOrder/passenger/orderDetail");
        }
        // HTTP-layer toasts are turned off because every failure path below shows the same error
        // toast itself: a null or unsuccessful response, a missing aggregate detail, a parse
        // exception, onFailure, and a null bean through recoveryTravel.
        idReq.setShowToast(false);
        idReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                try {
                    if (null != httpResponse && httpResponse.isSuccess()) {
                        // This repeats the isAggerageOrder check that chose the URL, so the parsed
                        // bean type always matches the endpoint that was called.
                        if (UpdateInfoUtils.isAggerageOrder(orderId)) {
                            AggTravleOrderResp travleOrderResp = httpResponse.getDataBean(AggTravleOrderResp.class);
                            if (null == travleOrderResp || null == travleOrderResp.getOrderDetail()) {
                                ToastUtils.showToast("获取订单信息异常!");
                                return;
                            }
                            // The aggregate flag is set on the unwrapped detail, so it travels
                            // with the bean that is handed on to the trip screen.
                            travleOrderResp.getOrderDetail().setAggerageOrder(true);
                            recoveryTravel(travleOrderResp.getOrderDetail());
                        } else {
                            TravleOrderResp travleOrderResp = httpResponse.getDataBean(TravleOrderResp.class);
                            // A null bean here is caught by recoveryTravel's own null check, which
                            // shows the error toast.
                            recoveryTravel(travleOrderResp);
                        }

                    } else {
                        ToastUtils.showToast("获取订单信息异常!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("获取订单信息异常!");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.showToast("获取订单信息异常!");
            }
        });
        HttpManager.getInstance().post(this, idReq);
    }

    /**
     * 恢复行程
     */
    public void recoveryTravel(TravleOrderResp orderDetailBean) {
        // A null detail shows the error toast and stops. Otherwise the unread messages for the
        // driver's chat are queried through IMManage before navigating.
        if (null == orderDetailBean) {
            ToastUtils.showToast("获取订单信息异常!");
            return;
        } else {
            IMManage.getInstance().queryUnReadMessageByChatId(orderDetailBean.getDriverId());
        }
        // Order type and status are written to the shared CarTypeManage singleton before the
        // screen opens, so they replace whatever an earlier order left there.
        CarTypeManage.getInstance().orderType = orderDetailBean.getOrderType();
        CarTypeManage.getInstance().orderStatus = orderDetailBean.getOrderStatus();
        startTravelOrder(orderDetailBean.getOrderType(), orderDetailBean);
    }

    /**
     * 启动行程
     */
    public void startTravelOrder(int orderType, TravleOrderResp orderDetailBean) {
        // An order of type 90 in PAY or EVALUATE status opens /fast/driving/expenses with the
        // detail and BUSINESS_TYPE 2. A type-90 order in any other status falls through to the
        // service-type chain below.
        if (orderType == 90 && (orderDetailBean.getOrderStatus() == UserStateEnum.PAY.getValue() || orderDetailBean.getOrderStatus() == UserStateEnum.EVALUATE.getValue())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", orderDetailBean);
            bundle.putInt("BUSINESS_TYPE", 2);
            ARouterManager.startActivityWithBundle("/fast/driving/expenses", "TravleOrderResp", bundle);
        } else {
            // FAST, TAXI, SPECIAL, BUS and CITY_LINE each open their own route for a result, with
            // request code 1000 and the detail under the key TravleOrderResp. A type that matches
            // none of them opens nothing.
            if (ServiceType.equals(orderType, ServiceType.FAST)) {
                //跳转快车
                if (orderDetailBean.getIsOldManMode() == 1 && orderDetailBean.getOrderStatus() == UserStateEnum.CALLING.getValue()) {//老人模式
                    // A fast order with isOldManMode 1 that is still in CALLING status opens
                    // /fast/older/wait instead of the regular trip details.
                    ARouter.getInstance().build("/fast/older/wait").withSerializable("OLDER_ORDER_TRAVLE", orderDetailBean).navigation(this);
                } else {
                    ARouterManager.startActivityForResultWithSerializableSingleTop(this, "/travel/order/details", "TravleOrderResp", orderDetailBean, 1000);
                }
            } else if (ServiceType.equals(orderType, ServiceType.TAXI)) {
                //跳转出租车
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/taxi/activity", "TravleOrderResp", orderDetailBean, 1000);
            } else if (ServiceType.equals(orderType, ServiceType.SPECIAL)) {
                //跳转专车
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/specialcar/activity", "TravleOrderResp", orderDetailBean, 1000);
            } else if (ServiceType.equals(orderType, ServiceType.BUS)) {
                //跳转大巴
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/bus/activity", "TravleOrderResp", orderDetailBean, 1000);
            }else if (ServiceType.equals(orderType, ServiceType.CITY_LINE)) {
                //跳转城际
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/cityline/activity", "TravleOrderResp", orderDetailBean, 1000);
            }
        }
    }

    /**
     * This activity sends its requests straight through HttpManager and supplies no BaseView.
     */
    @Override
    protected BaseView getView() {
        return null;
    }


}
