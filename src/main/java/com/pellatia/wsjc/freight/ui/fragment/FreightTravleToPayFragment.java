/*
 * Shows the bottom-sheet panel for a freight waybill awaiting payment and handles its taps. The
 * order arrives as a serialized FreightTravelResp under "FreightTravleInfo" in the bundle; setData
 * reads it, passes it to setTravleOrderResp and then to travleOrder, which fills
 * mFreightTravelInfoView with the pay-detail layout. onClick dispatches by view id: the detail and
 * pay buttons, and the driver panel's call, invoice and IM entries. initEvent listens for new-IM
 * events and asks for the driver's unread count.
 */
package com.pellatia.wsjc.freight.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.CashierPayBean;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsjc.freight.enums.IntentFromEnum;
import com.pellatia.wsjc.freight.enums.PaySceneEnum;
import com.pellatia.wsjc.freight.ui.activity.ChargeDetailsActivity;
import com.pellatia.wsjc.freight.ui.activity.FreightTravelInvoiceActivity;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.Utils;

/**
 * @describe：待支付
 */

public class FreightTravleToPayFragment extends BaseFreightFragment implements View.OnClickListener{

    /**
     * The bundle can arrive before or after the info view exists. It is applied here only when
     * mFreightTravelInfoView is already set; otherwise initData applies it later.
     */
    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        if (bundle!=null && mFreightTravelInfoView!=null){
            setData();
        }
    }
    /**
     * With no bundle there is nothing to show, so the panel is left empty.
     */
    @Override
    public void initData() {
        if (getBundle()==null)return;
        setData();
    }

    /**
     * Observing with this fragment as lifecycle owner ties the subscription to the fragment's
     * lifecycle, so each event reaches onEvent only while the fragment is active.
     */
    @Override
    public void initEvent() {
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this,new Observer<EventBusMsg>(){
            @Override
            public void onChanged(EventBusMsg s) {
                onEvent(s);
            }
        });
        // The unread query needs a driver id, so it runs only when the order has driver info. With
        // no order, any open voice-permission dialog is dismissed instead.
        if (travleOrderResp!=null){
            //查询对话未读数
            if (travleOrderResp.getDriverInfo() != null) {
                IMManage.getInstance().queryUnReadMessageByChatId(travleOrderResp.getDriverInfo().getDriverId());
            }
        }else {
            if (dialogMessage != null && dialogMessage.isShowing()){
                dialogMessage.dismiss();
            }
        }
    }

    /**
     * This reads the stored bundle field, not a parameter. A missing or null "FreightTravleInfo"
     * entry returns early and leaves the previous travleOrderResp in place.
     */
    private void setData() {
        travleOrderResp=(FreightTravelResp)bundle.getSerializable("FreightTravleInfo");
        if (null==travleOrderResp){
            return;
        }
        setTravleOrderResp(travleOrderResp);
        travleOrder(travleOrderResp);
    }

    /**
     * This also stores the order, so it can be called on its own with a fresh response. The view
     * update is skipped until mFreightTravelInfoView exists.
     */
    public void travleOrder(FreightTravelResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        LogUtil.d("时间 ：travleOrder "+System.currentTimeMillis());
        if (mFreightTravelInfoView != null) {
            mFreightTravelInfoView.addAllDetailPayTravelView(this.travleOrderResp);
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super .onViewCreated(view, savedInstanceState);
        setListener();
    }

    /**
     * 页面点击
     */
    @Override
    public void onClick(View v) {
        // Clicks that Utils.enableClick(1000) rejects are dropped before any handling or logging.
        if (!Utils.enableClick(1000)) {
            return;
        }
        int i = v.getId();
        // Every branch below reads the order, so with no order loaded every click is ignored.
        if (travleOrderResp==null)return;
        if (i == R.id.tv_order_pay_detail) {   //明细
            Intent intent = new Intent();
            intent.setClass(mContext, ChargeDetailsActivity.class);
            intent.putExtra("FROM_WHERE", IntentFromEnum.FROM_ORDER_INFO.getValue());
            intent.putExtra("FreightTravleInfo", travleOrderResp);
            mContext.startActivity(intent);
        } else if (i == R.id.bt_need_pay_amount) {    //支付费用
            long totalAmount = travleOrderResp.getTotalAmount(); //花费总金额
            // The cashier opens only when the total is non-zero. If it is 0, the click ends
            // silently.
            if (totalAmount == 0) {
                return;
            }
            // The cashier is charged only what is still owed, in the same units as the response;
            // for example, a total of 5000 with 2000 already paid gives an order money of 3000.
            long payAmount = travleOrderResp.getPayAmount(); //已付金额

            CashierPayBean bean = new CashierPayBean();
            bean.setOrderMoney(totalAmount - payAmount);
            bean.setOrderId(travleOrderResp.getOrderId());
            bean.setPaySceneType(PaySceneEnum.WAYBILL_END_PAY.getValue());

            // The cashier page is opened through the ARouter path "/freight/cashier", and the
            // payment bean goes in the "key_pay_info" extra.
            ARouter.getInstance().build("/freight/cashier")
                    .withSerializable("key_pay_info", bean)
                    .navigation();

        } else if (i == R.id.layout_travel_call_phone) {
            // Without a driver phone number there is nothing to call, so no dialog opens.
            if (travleOrderResp.getDriverInfo() == null || TextUtils.isEmpty(travleOrderResp.getDriverInfo().getPhone())) {
                return;
            }
            final BaseDialog dialog = new BaseDialog(mContext);
            dialog.setCancelable(true);
            dialog.setMessage(travleOrderResp.getDriverInfo().getPhone())
                    .setCancelButton("取消", null)
                    .setPositiveButton("呼叫", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The cast assumes mContext is an Activity. The number is read again
                            // from the order when "呼叫" is tapped, not when the dialog was built.
                            SettingUtils.callPhone((Activity) mContext,travleOrderResp.getDriverInfo().getPhone());
                        }
                    }).show();
        } else if (i == R.id.layout_travel_look_invoice) {
            Intent intent = new Intent();
            intent.setClass(mContext, FreightTravelInvoiceActivity.class);
            intent.putExtra("key_order_id", travleOrderResp.getOrderId());
            mContext.startActivity(intent);
        } else if (i == R.id.layout_travel_im_message) {
            if (travleOrderResp==null)return;
            if (travleOrderResp.getDriverInfo() == null || TextUtils.isEmpty(travleOrderResp.getDriverInfo().getDriverId())) {
                return;
            }
            // A finishing activity must not show dialogs or start the chat, so the tap is dropped.
            if (mContext==null || ((Activity)mContext).isFinishing() )return;
            // With the microphone permission already granted, the chat opens straight away with
            // false. Otherwise the user is asked first: "拒绝" opens it with false and "允许" with
            // true.
            if (WSPermissionUtil.get(this).checkPermission(Manifest.permission.RECORD_AUDIO)) {
                goToSendMessage(false,travleOrderResp);
                return;
            }
                   //语音权限
            dialogMessage.setCancelable(true);
            dialogMessage.setTitle("提示")
                    .setMessage("发语音消息会使用到麦克风权限,是否允许？")
                    .setCancelButton("拒绝", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogMessage.dismiss();
                            goToSendMessage(false,travleOrderResp);
                        }
                    }).setPositiveButton("允许", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogMessage.dismiss();
                    goToSendMessage(true,travleOrderResp);
                }
            }).show();

        }

        // Reached after every branch that does not return early, including clicks whose id matches
        // none of the branches.
        LogUtil.d("点击："+v.hashCode());

    }
    @Override
    protected void setPeekHeight(){
        // The peek height is the sum of the wsresx400 and wsresx25 dimensions, so the collapsed
        // sheet shows that much of the panel.
        bottomSheetBehavior.setPeekHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx400)+mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx25));//设置弹窗偏移量
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED); //设置弹窗状态
    }

    @Override
    protected BaseView getViewImp() {
        // Returns null, so this fragment supplies no MVP view.
        return null;
    }

    /**
     * Returning this sends the driver panel's clicks to onClick above.
     */
    @Override
    public View.OnClickListener setFreightTravelDriverViewOnClickListener(){
        return this;
    }
}
