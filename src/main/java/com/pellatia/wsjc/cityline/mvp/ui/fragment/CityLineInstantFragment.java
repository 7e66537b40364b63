/*
 * Displays a city-line order that is waiting for pickup, filling the info panel and the multi-car
 * list from the TravleOrderResp passed in the bundle and framing the map between the trip's start
 * and end points. Push and cashier events from LiveEventBus all go through onEvent. That method
 * handles redispatch, prepay confirmation, timeout cancellation and map-logo refreshes. Dialogs
 * let the passenger either call again or cancel, and both choices go through the presenter. The
 * presenter's polling results in orderDetailsComplete send the user to another screen once the
 * order status moves on. The travleOrderResp field must be set before setView or moveToCenter run,
 * and the isResearch flag pauses polling and routing while the redispatch dialog is open.
 */
package com.pellatia.wsjc.cityline.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.service.ICallInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.IFragmentCreated;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.widget.InstantLoadingView;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.R2;
import com.pellatia.wsjc.cityline.adapter.MixCallCarAdapter;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineInstantContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineInstantModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineInstantPresenter;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineCancelActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineTimeOutActivity;
import com.pellatia.wsjc.cityline.widget.travel.CityLineTravelCityLineInfoView;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时预约 等待接驾
 */
public class CityLineInstantFragment extends AbsBasePassengerFragment<CityLineInstantModule, CityLineInstantPresenter>
        implements CityLineInstantContract.View, ICallInfoListener {
    private static final String TAG = "FastInstantFragment";
    @BindView(R2.id.instantInfoView)
    CityLineTravelCityLineInfoView instantInfoView;
    @BindView(R2.id.securityCenterView)
    SecurityCenterView securityCenterView;
    @BindView(R2.id.img_instant_loading)
    InstantLoadingView img_instant_loading;
    @BindView(R2.id.tv_oneprice_cars)
    TextView tv_oneprice_cars;
    @BindView(R2.id.rv_oneprice_cars)
    RecyclerView mRvRlOnepriceCars;//一口价多车型
    @BindView(R2.id.ll_research_msg)
    LinearLayout llResearchMsg;//改派隐藏Title文案
    @BindView(R2.id.txt_research_msg)
    TextView txtResearchMsg;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.about_map_number)
    TextView about_map_number;
    @BindView(R2.id.footerMapFlagIV)
    ImageView footerMapFlagIV;
    private MixCallCarAdapter mMixCallCarAdapter;
    /**
     * Current order, set from the bundle in initData. moveToCenter, the click handlers, the
     * cashier and the order-id checks on incoming events all read this field, so none of them can
     * run before it is set.
     */
    private TravleOrderResp travleOrderResp;
    /**
     * True only while the redispatch dialog from showResearchDialog is showing. While it is true,
     * requestOrder and orderDetailsComplete do nothing, so the dialog is not replaced by a screen
     * change.
     */
    private boolean isResearch;
    private AlertDialog prepayDialog;
    private AlertDialog replaceCallDialog;
    private List<String> rideTypes = new ArrayList<>();

    /**
     * Optional callback, told from onActivityCreated that this fragment is ready.
     */
    private IFragmentCreated iFragmentCreated;

    public void setiFragmentCreated(IFragmentCreated iFragmentCreated) {
        this.iFragmentCreated = iFragmentCreated;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_line_instant;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Passes a fixed status value to the security center widget.
        securityCenterView.setStatus(3);
        // Registers this fragment as the map manager's call-info listener. onDestroyView clears
        // this registration.
        MapInfoManager.getInstance().setCallInfoListener(this);
        tv_oneprice_cars.getPaint().setFakeBoldText(true);
        img_instant_loading.startLoading();
        // The back arrow closes the whole travel activity, not just this fragment.
        rootView.findViewById(R.id.city_line_instant_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TravelActivity) mContext).finishActivitys(TAG + " back");
            }
        });
        refreshMapFlag();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Picks the map-provider logo by comparing the configured map type with AMAP. It then shows
     * the map approval number: a fixed text for Tencent maps, and for other providers the
     * persisted value, falling back to a fixed text when that value is empty. The number uses
     * INVISIBLE rather than GONE, so it keeps its layout space when hidden.
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        if(DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT){
            about_map_number.setText("审图号：GS(2024)4454号");
        }else{
            String mapNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(mapNumber)) {
                about_map_number.setText("审图号：" + mapNumber);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    @Override
    public void initData() {
        // With no bundle or no serialized order, the views keep their current content.
        Bundle bundle = getBundle();
        if (bundle == null) {
            return;
        }
        travleOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        if (travleOrderResp != null) {
            setView(travleOrderResp);
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // A non-null securityCenterView means ButterKnife has already bound the views, so setView
        // can touch them. A bundle that arrives earlier is only stored by super.setBundle.
        if (bundle != null && securityCenterView != null) {
            initData();
        }
    }

    /**
     * Fills the panel from tr, but moveToCenter uses the field travleOrderResp, so the field must
     * already hold this order. It also clears isResearch and hides the redispatch hint.
     */
    public void setView(TravleOrderResp tr) {
        isResearch = false;
        moveToCenter();
        instantInfoView.setTripText("");
        instantInfoView.setStartText("");
        instantInfoView.setAppointmentText("预计" + tr.getEstimateTimeStr() + " 来接您");
        instantInfoView.setPassengersNumberText(tr.getPassengerNum() + "人乘车");
        instantInfoView.setPriceText(StandardDataUtils.standardPrice(1, tr.getOrderPrice()));
        instantInfoView.setMileageVisible(false);
        instantInfoView.setTravleOrderResp(tr);
        setResearchMsg(View.GONE, null);
        // When the order has ride types, a new adapter is created and filled on every call.
        // Otherwise the car list is hidden.
        if (tr.getRideTypes() != null) {
            mRvRlOnepriceCars.setVisibility(View.VISIBLE);
            mRvRlOnepriceCars.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mMixCallCarAdapter = new MixCallCarAdapter(mContext);
            mRvRlOnepriceCars.setAdapter(mMixCallCarAdapter);
            mMixCallCarAdapter.setNewData(tr.getRideTypes());
            mMixCallCarAdapter.notifyDataSetChanged();
        } else {
            mRvRlOnepriceCars.setVisibility(View.GONE);
        }
        moveToCenter();
        // 10: 未支付
        if (tr.isBackOrder() && tr.getPlaceOrderCityLinePayStatus() == 10) {
            String price = "支付车费" + StandardDataUtils.standardPrice(2, tr.getOrderPrice()) + "元";
            tvPay.setText(price);
            tvPay.setVisibility(View.VISIBLE);
        } else {
            tvPay.setVisibility(View.GONE);
        }
    }

    /**
     * Fits the map to the start and end points of the current order, using the padding from
     * getMapPadding.
     */
    public void moveToCenter() {
        baseMapDelegate.moveToSpecifyPoint(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon(), travleOrderResp.getEndPoint().getLat(), travleOrderResp.getEndPoint().getLon(), getMapPadding());
    }

    /**
     * Padding is derived from the screen size with integer division. For a 1080×2340 screen this
     * gives 216 px left and right, 468 px top and 936 px bottom (2340*2=4680, 4680/5=936), which
     * leaves more space below the route than above it.
     */
    public MapPadding getMapPadding() {
        MapPadding padding = new MapPadding();
        padding.setPaddingLeft(SystemUtils.width / 5);
        padding.setPaddingRight(SystemUtils.width / 5);
        padding.setPaddingTop(SystemUtils.height / 5);
        padding.setPaddingBottom(SystemUtils.height * 2 / 5);
        return padding;
    }

    @Override
    public void initEvent() {
        // Both observers are tied to this fragment's lifecycle and pass their events to the same
        // onEvent.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    /**
     * Dispatches on the event tag, and tags not listed here are ignored. The prepay case only
     * affects this screen when the event's order id matches the current order.
     */
    public void onEvent(EventBusMsg msgEvent) {
        String tag = msgEvent.getTag();
        switch (tag) {
            case "/carOrder/exp/ask/redispatch"://改派
                PicketEntity orderRedispatch = (PicketEntity) msgEvent.getObject();
                TravleOrderResp redispatchOrder = orderRedispatch.getDataBean(TravleOrderResp.class);
                showRepeatCallDialog(orderRedispatch.getMsg(), redispatchOrder);
                break;
            case "/carOrder/cityLine/passenger/prePaySuccess":
                PicketEntity prePaySuccess = (PicketEntity) msgEvent.getObject();
                TravleOrderResp prePayTavleOrderResp = prePaySuccess.getDataBean(TravleOrderResp.class);
                // The pay button is hidden here when payment is confirmed. The cashier's onSuccess
                // callback does not do this.
                if (prePayTavleOrderResp.getOrderId().equals(travleOrderResp.getOrderId())) {
                    // 20: 已支付
                    travleOrderResp.setPlaceOrderCityLinePayStatus(20);
                    tvPay.setVisibility(View.GONE);
                }
                break;
            case "/carOrder/cityLine/timeout/cancel":
                //超时取消
                PicketEntity timeoutCancel = (PicketEntity) msgEvent.getObject();
                TravleOrderResp cancelTravleOrderResp = timeoutCancel.getDataBean(TravleOrderResp.class);
                // Opens the timeout screen with the cancelled order's id, then closes the travel
                // activity.
                Intent i = new Intent(mContext, CityLineTimeOutActivity.class);
                i.putExtra("OrderId", cancelTravleOrderResp.getOrderId());
                startActivity(i);
                ((TravelActivity) mContext).finishActivitys(TAG + " back");
                break;
            case "MAP_LOGO_FLAG":
                refreshMapFlag();
                break;
        }
    }

    /**
     * Stores the message and order on the shared ORDER_RESEARCH enum constant before building the
     * dialog, so these values stay on that constant afterwards. The dialog cannot be cancelled, so
     * the user must choose: confirm calls again, cancel cancels the order.
     */
    private void showResearchDialog(String msg, TravleOrderResp redispatchOrder) {
        MsgDialogEnum.ORDER_RESEARCH.setMsg(msg);
        MsgDialogEnum.ORDER_RESEARCH.setTravleOrderResp(redispatchOrder);
        // Set before the dialog appears, so a poll result that arrives while it is showing is
        // ignored.
        isResearch = true;
        DialogCommon.Builder(mContext).setMsgDialogEnum(MsgDialogEnum.ORDER_RESEARCH)
                .setDismissAllDialog(true)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.repeatCall(mContext, redispatchOrder.getOrderId(),redispatchOrder.getOrderType());
                    }
                })
                .setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.cancelOrder(mContext, redispatchOrder.getOrderId());
                    }
                }).show().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Both buttons dismiss the dialog, so either choice clears the flag and polling
                // starts again.
                isResearch = false;
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The empty string is the only argument passed to the callback.
        if (null != iFragmentCreated) {
            Log.i("快车", "快车司机取消自动改派  onActivityCreated");
            iFragmentCreated.onFragmentCreated("");
        }
    }

    /**
     * The redispatch hint is shown only when VISIBLE is requested, msg is not empty, no SOS alarm
     * is in progress, and the global order status equals CALLING. In every other case it is
     * hidden, so passing View.GONE always hides it.
     */
    public void setResearchMsg(int titleFlag, String msg) {
        Log.i("快车", "快车司机取消自动改派  改派逻辑是否显示title: " + titleFlag + "    " + msg);
        if (titleFlag != View.VISIBLE || TextUtils.isEmpty(msg)
            || DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng
            || CarTypeManage.getInstance().orderStatus != UserStateEnum.CALLING.getValue()) {
            llResearchMsg.setVisibility(View.GONE);
        } else {
            llResearchMsg.setVisibility(View.VISIBLE);
            txtResearchMsg.setText(msg);
        }
    }

    /**
     * Last redispatch message received, stored before the code is checked.
     */
    String researchMsg;

    /**
     * 处理改派消息：1054 弹出改派确认框，1055 显示改派提示文案
     */
    public void setResearchMsg(PicketEntity orderRedispatch) {
        // Messages for another order are dropped. When no current order is loaded yet, any order
        // id is accepted. A code other than 1054 or 1055 only updates researchMsg.
        if (null == orderRedispatch) {
            return;
        }
        TravleOrderResp redispatchOrder = orderRedispatch.getDataBean(TravleOrderResp.class);
        Log.i("快车", "快车司机取消自动改派  setResearchMsg 显示文案  " + (travleOrderResp != null) + "   orderid1 :" + (travleOrderResp != null ? travleOrderResp.getOrderId() : null) + "  orderid2: " + redispatchOrder.getOrderId() + "   code: " + orderRedispatch.getCode());
        if (null != travleOrderResp) {
            if (!TextUtils.equals(travleOrderResp.getOrderId(), redispatchOrder.getOrderId())) {
                return;
            }
        }
        researchMsg = orderRedispatch.getMsg();
        if (orderRedispatch.getCode() == 1054) {
            showResearchDialog(orderRedispatch.getMsg(), redispatchOrder);
        } else if (orderRedispatch.getCode() == 1055) {
            setResearchMsg(View.VISIBLE, researchMsg);
        }
    }

    @OnClick({R2.id.adapter_security_center_imgBtn_location, R2.id.city_line_instant_btn_instant_cancel, R2.id.tv_pay})
    void onClick(View v) {
        // The location button recenters the map. The cancel button opens the cancel screen with
        // the current order and finishes this screen. The pay button starts the cashier.
        if (v.getId() == R.id.adapter_security_center_imgBtn_location) {
            moveToCenter();
        } else if (v.getId() == R.id.city_line_instant_btn_instant_cancel) {
            Intent intent = new Intent(mContext, CityLineCancelActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.tv_pay) {
            startCashier();
        }
    }

    private void startCashier(){
        // Integer.parseInt throws NumberFormatException if the start point's area code is not a
        // plain integer string. The cashier posts to the city-line placeOrderPay URL with the
        // current order's id and type.
        CashierBean cashierBean = new CashierBean(23,Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode()), Long.valueOf(travleOrderResp.getOrderPrice()));
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        cashierBean.setOrderId(travleOrderResp.getOrderId());
        cashierBean.setOrderType(travleOrderResp.getOrderType());
        cashierBean.setRequestUrl("/carOrder/cityLine/placeOrderPay");
        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean dataBean) {

            }

            @Override
            public void onFailed(int code, String message) {
                // On failure the user sees a toast and the pay button stays visible.
                ToastUtils.showToast("支付失败");
            }
        });
    }

    @Override
    public void cancelOrderComplete() {
        ((TravelActivity) mContext).finishActivitys("CityLineInstantFragment cancelOrderComplete");
    }

    @Override
    public void cancelOrderFailure() {
        ((TravelActivity) mContext).finishActivitys("CityLineInstantFragment cancelOrderFailure");
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int code, String msg) {
        // Results are ignored while the redispatch dialog is open. An order that is no longer a
        // city-line order is handed on through ORDER_TRAVLE_EVENT_KEY, and then the activity
        // finishes.
        if (null != travleOrderResp && !isResearch) {
            if (ServiceType.valueType(travleOrderResp.getOrderType()) != ServiceType.CITY_LINE) {
                LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", travleOrderResp));
                ((TravelActivity) mContext).finish();
                return;
            }
            // Nothing to do while the order is still at or before CALLING and its status has not
            // changed since the last update.
            if (travleOrderResp.getOrderStatus() <= UserStateEnum.CALLING.getValue() && this.travleOrderResp.getOrderStatus() == travleOrderResp.getOrderStatus()) {
                return;
            }
            // These checks rely on UserStateEnum values being ordered. A status before CALLING, or
            // EVALUATE and above, opens the travel detail and closes this activity. Any status in
            // between opens the city-line activity as single-top, for example when a driver
            // accepts and the status moves past CALLING.
            if (travleOrderResp.getOrderStatus() < UserStateEnum.CALLING.getValue() || travleOrderResp.getOrderStatus() >= UserStateEnum.EVALUATE.getValue()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("TravleOrderResp", travleOrderResp);
                ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
                ((TravelActivity) mContext).finishActivitys(TAG + " orderDetailsComplete");
            } else {
                ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/cityline/activity", "TravleOrderResp", travleOrderResp, 1000);
            }
        }
    }

    @Override
    public void repeatCall() {
        // A prepay order that has not been prepaid yet gets no call-again dialog.
        if (travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()) {
            return;
        }
        showRepeatCallDialog("", travleOrderResp);
    }

    @Override
    public void requestOrder() {
        Log.e(TAG, "requestOrder isPause=" + isPause + "  isHidden()============" + isHidden() + " isResearch=" + isResearch);
        if (isResearch) {
            return;
        }
        // Polls the order details. The result comes back through orderDetailsComplete.
        mPresenter.getOrderDetails((Activity) mContext, travleOrderResp.getOrderId());
    }

    private void showRepeatCallDialog(String msg, TravleOrderResp redisPatchOrder) {
        // The dialog is skipped once the global order status is past CALLING. Confirm calls again
        // for the given order, and cancel cancels it.
        if (CarTypeManage.getInstance().orderStatus > UserStateEnum.CALLING.getValue()) {
            return;
        }
        MsgDialogEnum.REPEAT_CALL.setExit(false);
        MsgDialogEnum.REPEAT_CALL.setTravleOrderResp(redisPatchOrder);
        DialogCommon.Builder(mContext).setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setMsgDialogEnum(MsgDialogEnum.REPEAT_CALL)
                .setDismissAllDialog(true)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.repeatCall(mContext, redisPatchOrder.getOrderId(), redisPatchOrder.getOrderType());
                    }
                })
                .setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.cancelOrder(mContext, redisPatchOrder.getOrderId());
                    }
                }).show();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so real-time reserved orders cannot be left with
        // the back key. Any other order, or no order, lets back proceed.
        if (null != travleOrderResp && CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
            //实时预约订单不允许按返回
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Stops the loading animation while the view still exists. Afterwards the map manager's
        // listener registration from initView is cleared.
        if (null != img_instant_loading) {
            img_instant_loading.stopLoading();
        }
        super.onDestroyView();
        MapInfoManager.getInstance().setCallInfoListener(null);
    }
}
