/*
 * Shows a taxi order that is waiting for a driver, and lets the passenger cancel it, call again,
 * or recenter the map. initData loads the order from the bundle and sets the title and back button
 * from the order type. initEvent routes redispatch and prepay messages from two LiveEventBus
 * channels into onEvent. Cancel and re-call choices go to the presenter, which reports back
 * through cancelOrderComplete, cancelOrderFailure and orderDetailsComplete; the last opens another
 * screen once the order status has moved. The travleOrderResp field is the shared state, and
 * repeatCall and requestOrder expect initData to have loaded it.
 */
package com.pellatia.wsjc.taxi.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.service.ICallInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.IFragmentCreated;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.taxi.R;
import com.pellatia.wsjc.taxi.R2;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiInstantContract;
import com.pellatia.wsjc.taxi.mvp.module.TaxiInstantModule;
import com.pellatia.wsjc.taxi.mvp.presenter.TaxiInstantPresenter;

/**
 * 类描述：实时单等待应答界面
 */
public class TaxiInstantFragment extends AbsBasePassengerFragment<TaxiInstantModule, TaxiInstantPresenter> implements TaxiInstantContract.View, ICallInfoListener {

    @BindView(R2.id.base_toolbar_img_back)
    ImageButton img_back;
    @BindView(R2.id.base_toolbar_txt_title)
    TextView txt_title;
    @BindView(R2.id.adapter_travel_top_ll_research_msg)
    LinearLayout llResearchMsg;
    @BindView(R2.id.adapter_travel_top_txt_research_msg)
    TextView txtResearchMsg;
    @BindView(R2.id.taxi_view_security_center_instant)
    SecurityCenterView securityCenterView;
    @BindView(R2.id.taxi_ll_instant_instant)
    LinearLayout ll_instant;
    @BindView(R2.id.taxi_txt_instant_select_make_time)
    TextView txt_select_make_time;
    @BindView(R2.id.taxi_txt_instant_approximate_time)
    TextView txt_approximate_time;
    @BindView(R2.id.taxi_txt_instant_approximate_kilometre)
    TextView txt_approximate_kilometre;
    @BindView(R2.id.taxi_txt_instant_not_carpool_price)
    TextView tv_not_carpool_price;
    @BindView(R2.id.taxi_txt_instant_discount)
    TextView tv_discount;
    @BindView(R2.id.taxi_btn_instant_cancel)
    TextView btn_cancel;

    /**
     * Told in onActivityCreated that the fragment is ready; stays null unless setiFragmentCreated
     * is called first.
     */
    private IFragmentCreated iFragmentCreated;
    /**
     * 投诉再派信息
     */
    String researchMsg;

    /**
     * Order being waited on, read from the "TravleOrderResp" bundle entry in initData; onEvent
     * sets its prepay flag.
     */
    private TravleOrderResp travleOrderResp;

    private AlertDialog prepayDialog;


    /**
     * Must be called before onActivityCreated, or the callback is never fired.
     */
    public void setiFragmentCreated(IFragmentCreated iFragmentCreated) {
        this.iFragmentCreated = iFragmentCreated;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        securityCenterView.setStatus(3);
        // Registers this fragment as the call-info listener. It is cleared again in onDestroyView
        // and onDestroy, so MapInfoManager does not keep calling into a fragment whose view is
        // gone.
        MapInfoManager.getInstance().setCallInfoListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MapInfoManager.getInstance().setCallInfoListener(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi_instant;
    }

    @Override
    public void initData() {
        // With no bundle, travleOrderResp stays null and the title and back button are left as
        // they are.
        Bundle bundle = getBundle();
        if (bundle == null) {
            return;
        }
        travleOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        if (travleOrderResp != null) {
            // For example, a realtime-reserve order type gets the title "等待应答" and no back icon;
            // any other type gets "等待接单" and a working back button.
            txt_title.setText(CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType()) ? "等待应答" : "等待接单");
            if (!CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                img_back.setImageResource(com.pellatia.passenger_adapter.R.mipmap.adapter_home_ic_back);
                // The back button closes the host activity, so mContext must be a TravelActivity
                // or the cast throws ClassCastException.
                img_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TravelActivity) mContext).finishActivitys("TaxiInstantFragment back");
                    }
                });
            } else {
                // Clearing the drawable hides the back icon, and no click listener is set. This
                // matches onBackPressed, which returns true for the same order types.
                img_back.setImageDrawable(null);
            }
        }
    }

    @Override
    public void initEvent() {
        // Both channels feed the same onEvent. Observing with this fragment as lifecycle owner
        // ties each subscription to the fragment's lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg event) {
                onEvent(event);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg event) {
                onEvent(event);
            }
        });
    }

    public void onEvent(EventBusMsg event) {
        // Only the three tags below are handled; any other tag falls through and is ignored.
        switch (event.getTag()) {
            case "/carOrder/exp/ask/redispatch"://再派提醒
                // The payload must be a PicketEntity, or the cast fails. Its data bean is decoded
                // as the redispatched order.
                PicketEntity picketEntity = (PicketEntity) event.getObject();
                TravleOrderResp redispatchOrder = picketEntity.getDataBean(TravleOrderResp.class);
                // Goes to the repeat-call dialog, which shows nothing once CarTypeManage's status
                // is past CALLING.
                showRepeatCallDialog(picketEntity.getMsg(), redispatchOrder);
                break;
            case "/carOrder/passenger/prePaySuccess":
            // Both success tags mark the order as prepaid. After that, repeatCall no longer
            // returns early.
            case "BALANCE_PAY_SUCCESS":
                if (travleOrderResp != null) {
                    travleOrderResp.setHasPrePay(true);
                }
                if (prepayDialog != null) {
                    prepayDialog.dismiss();
                }
                break;
        }
    }

    @OnClick({R2.id.taxi_btn_instant_cancel, R2.id.adapter_security_center_imgBtn_location})
    void onClick(View view) {
        // A single handler serves both bound views and branches on the view id.
        if (view.getId() == R.id.taxi_btn_instant_cancel) {
            showCancelDialog();
        } else if (view.getId() == R.id.adapter_security_center_imgBtn_location) {
            baseMapDelegate.moveToCenter();
        }
    }

    /**
     * 退出改派弹框
     */
    private void showCancelDialog() {
        // The first listener confirms the cancel through the presenter. The second re-calls the
        // same stored order. Each one dismisses the dialog before acting.
        DialogUtil.showCancelDialog(mContext, MsgDialogEnum.CONFIRM_CANCEL, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                dialog.dismiss();
                mPresenter.cancelOrder(mContext, travleOrderResp);
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                dialog.dismiss();
                mPresenter.repeatCall(mContext, travleOrderResp);
            }
        });
    }

    @Override
    public void cancelOrderComplete() {
        ((TravelActivity) mContext).finishActivitys("TaxiInstantFragment cancelOrderComplete");
    }

    /**
     * A failed cancel closes the screen the same way a successful one does.
     */
    @Override
    public void cancelOrderFailure() {
        ((TravelActivity) mContext).finishActivitys("TaxiInstantFragment cancelOrderComplete");
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int errorCode, String msg) {
        // A null detail result is ignored.
        if (travleOrderResp == null) {
            return;
        }
        // A non-taxi order is handed off on ORDER_TRAVLE_EVENT_KEY, and this fragment does nothing
        // more with it.
        if (ServiceType.valueType(travleOrderResp.getOrderType()) != ServiceType.TAXI) {
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", travleOrderResp));
            return;
        }
        // The parameter shadows the field; this.travleOrderResp is the stored order. A new screen
        // opens only when the status is past CALLING or differs from the stored status. For
        // example, CALLING both stored and received does nothing. When the status is past CALLING,
        // short-circuiting skips reading the field.
        if (travleOrderResp.getOrderStatus() > UserStateEnum.CALLING.getValue() ||
                this.travleOrderResp.getOrderStatus() != travleOrderResp.getOrderStatus()) {
            // Statuses from CALLING up to, but not including, EVALUATE reopen /taxi/activity
            // single-top with request code 1000. Any other status that passed the check above
            // opens the travel detail page instead.
            if (travleOrderResp.getOrderStatus() >= UserStateEnum.CALLING.getValue() && travleOrderResp.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
                ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/taxi/activity", "TravleOrderResp", travleOrderResp, 1000);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("TravleOrderResp", travleOrderResp);
                ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
            }
        }
    }

    /**
     * 再次时间提醒
     */
    private void showResearchDialog(String msg, TravleOrderResp redispatchOrder) {

        // Enum constants are single shared instances, so this message and order stay set on
        // ORDER_RESEARCH for every later user of it.
        MsgDialogEnum.ORDER_RESEARCH.setMsg(msg);
        MsgDialogEnum.ORDER_RESEARCH.setTravleOrderResp(redispatchOrder);
        // Confirm re-calls and cancel cancels. Both act on the redispatched order from the
        // message, not on the stored one.
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(MsgDialogEnum.ORDER_RESEARCH)
                .setDismissAllDialog(true)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.repeatCall(mContext, redispatchOrder);
                    }
                })
                .setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.cancelOrder(mContext, redispatchOrder);
                    }
                }).show();
    }

    /**
     * 再次时间提醒
     */
    private void showRepeatCallDialog(String msg, TravleOrderResp redisPatchOrder) {
        // Checks the global status in CarTypeManage, not this fragment's order.
        if (CarTypeManage.getInstance().orderStatus > UserStateEnum.CALLING.getValue()) {
            return;
        }
        // This mutates the shared REPEAT_CALL constant, so setExit and the order persist beyond
        // this dialog.
        MsgDialogEnum mde = MsgDialogEnum.REPEAT_CALL;
        mde.setExit(false);
        mde.setTravleOrderResp(redisPatchOrder);
        showRepeatCallDialog(mde, redisPatchOrder);
    }

    /**
     * 再次时间提醒
     */
    private void showRepeatCallDialog(MsgDialogEnum mde, TravleOrderResp redisPatchOrder) {
        // Same confirm and cancel wiring as showResearchDialog, but with whichever enum the caller
        // prepared.
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(mde)
                .setDismissAllDialog(true)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.repeatCall(mContext, redisPatchOrder);
                    }
                }).setCancelClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                dialog.dismiss();
                mPresenter.cancelOrder(mContext, redisPatchOrder);
            }
        })
                .show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (iFragmentCreated != null) {
            // Notifies the listener with an empty string.
            iFragmentCreated.onFragmentCreated("");
        }
    }

    /**
     * 设置投诉信息
     *
     * @param dispatchType 为 0 时才显示提示
     */
    public void setResearchMsg(int dispatchType, String msg) {
        // The banner shows only when all four hold: dispatchType is 0, msg is non-empty, no SOS is
        // in progress, and the global status is exactly CALLING. Otherwise it is hidden; for
        // example, dispatchType 1 gives GONE.
        if (dispatchType == 0
                && !TextUtils.isEmpty(msg)
                && !DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng
                && CarTypeManage.getInstance().orderStatus == UserStateEnum.CALLING.getValue()) {
            llResearchMsg.setVisibility(View.VISIBLE);
            txtResearchMsg.setText(msg);
        } else {
            llResearchMsg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置司机再派信息
     */
    public void setResearchMsg(PicketEntity picketEntity) {
        // A null entity changes nothing.
        if (picketEntity == null) {
            return;
        }
        TravleOrderResp redispatchOrder = picketEntity.getDataBean(TravleOrderResp.class);
        // Messages for a different order id are dropped. If no order is loaded, every message is
        // accepted.
        if (travleOrderResp != null && !TextUtils.equals(travleOrderResp.getOrderId(), redispatchOrder.getOrderId())) {
            return;
        }
        // The message is stored before branching. Code 1054 opens the research dialog, 1055 shows
        // the banner, and any other code only stores the text.
        researchMsg = picketEntity.getMsg();
        if (picketEntity.getCode() == 1054) {
            showResearchDialog(picketEntity.getMsg(), redispatchOrder);
        } else if (picketEntity.getCode() == 1055) {
            setResearchMsg(0, researchMsg);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void repeatCall() {
        // Example: isPrePay true and hasPrePay false returns with no dialog. It starts working
        // only after a prepay success event sets hasPrePay.
        if (travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()) {
            return;
        }
        // The repeat-call dialog is shown with an empty message for the stored order.
        showRepeatCallDialog("", travleOrderResp);
    }

    @Override
    public void requestOrder() {
        // The result comes back through orderDetailsComplete.
        mPresenter.getOrderDetails((Activity) mContext, travleOrderResp.getOrderId());
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only for a loaded realtime-reserve order, and false when no order is
        // loaded.
        return travleOrderResp != null && CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener a second time, in case onDestroyView did not run.
        MapInfoManager.getInstance().setCallInfoListener(null);
    }
}
