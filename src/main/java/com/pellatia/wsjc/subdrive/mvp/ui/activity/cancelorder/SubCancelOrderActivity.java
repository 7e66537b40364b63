/*
 * Shows the confirm-cancel screen for an order passed in through ARouter and picks its icon and
 * tip from the order status. initDatas unpacks order and driver info into fields that initView,
 * request and the click handlers read later, so it has to run before them. For waiting or
 * just-taken orders it asks the server for the driver's estimated arrival and rewrites the tip
 * with the minutes. Confirming opens the reason screen with status and order id, and this activity
 * closes itself when the "subdrive_ic_cancel_order" event arrives on the shared LiveEventBus
 * channel, which the reason screen posts.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.DriverInfoBean;
import com.pellatia.wsjc.subdrive.bean.OrderInfoBean;
import com.pellatia.wsjc.subdrive.bean.request.CommonReq;
import com.pellatia.wsjc.subdrive.bean.respbean.EstDriverByStartResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;

public class SubCancelOrderActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> {

    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.iv_cancel_logo)
    ImageView ivCancelLogo;
    @BindView(R2.id.iv_call_driver)
    ImageView ivCallDriver;

    /**
     * Filled by ARouter injection in initDatas from the intent extra of the same name; when it
     * stays null, every field derived from it below keeps its default.
     */
    @Autowired(name = "SUBDRIVE_ORDER_RESP")
    public SubdriveOrderResp subdriveOrderResp;
    private int mOrderType;//订单类型
    private String mOrderId;//订单id
    /**
     * Stays 0 when no order info arrived, and that 0 is what initView and request then compare
     * against the status values.
     */
    private int mOrderStatus;//订单状态
    /**
     * Preferred over mDriverPhone when callDriver picks a number to dial.
     */
    private String vmPhone;
    private String mDriverPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_drive_order_cancel;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Injection must come first, because it is what fills subdriveOrderResp for the checks
        // below.
        ARouter.getInstance().inject(this);
        if (subdriveOrderResp != null) {
            OrderInfoBean orderInfo = subdriveOrderResp.getOrderInfo();
            DriverInfoBean driverInfo = subdriveOrderResp.getDriverInfo();
            if (orderInfo != null) {
                mOrderId = orderInfo.getOrderId();
                mOrderStatus = orderInfo.getStatus();
                mOrderType = orderInfo.getOrderType();
                vmPhone = orderInfo.getVmPhone();
            }
            if (driverInfo != null) {
                mDriverPhone = driverInfo.getPhone();
            }
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("取消订单");
        // Waiting and taken orders share the first icon and keep the layout's tip until an arrival
        // estimate replaces it; an arrived driver gets the second icon and a fixed tip; any other
        // status leaves the layout defaults.
        if (mOrderStatus == OrderStateEnum.WAITING_TAKE_ORDER.getValue() || mOrderStatus == OrderStateEnum.DRIVE_TAKE_ORDER.getValue()) {
            ivCancelLogo.setImageResource(R.mipmap.subdrive_ic_cancel_logo1);

        } else if (mOrderStatus == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue()) {
            ivCancelLogo.setImageResource(R.mipmap.subdrive_ic_cancel_logo2);
            tvTip.setText("为您指派的司机已就位，是否继续服务？");
        }

    }


    @Override
    public void initEvent() {
        super.initEvent();
        // Observes with this activity as lifecycle owner, so events stop reaching onEvent once the
        // activity is destroyed.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, this::onEvent);
    }

    /**
     * Finishes on the cancel-done tag, which the reason screen posts both after a successful
     * cancel and when its user backs out; any other tag is ignored.
     */
    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {

            case "subdrive_ic_cancel_order":
                this.finish();

                break;
            default:
                break;
        }
    }

    @Override
    protected void request() {
        super.request();
        // Only statuses where a driver is still on the way ask for an estimate; progress and toast
        // are switched off so the lookup stays silent, and if it fails the tip simply keeps its
        // current text.
        if (mOrderStatus == OrderStateEnum.WAITING_TAKE_ORDER.getValue() || mOrderStatus == OrderStateEnum.DRIVE_TAKE_ORDER.getValue()) {
            CommonReq commonReq = new CommonReq();
            commonReq.setOrderId(mOrderId);
            commonReq.setShowProgress(false);
            commonReq.setShowToast(false);
            mPresenter.request("/carOrder/estDriverByStartAdd", commonReq, EstDriverByStartResp.class);
        }

    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        // Responses for other urls get only the base handling above.
        if (url.equals("/carOrder/estDriverByStartAdd")) {
            if (null == data) return;
            EstDriverByStartResp estDriverByStartResp = (EstDriverByStartResp) data;
            // A zero or negative duration keeps the existing tip; for a duration of 5 the tip
            // reads the fixed lead text, then 5 in the accent color, then the fixed tail.
            if (null != estDriverByStartResp && estDriverByStartResp.getDuration() > 0) {
                //为您指派的司机预计 %d 分钟即可到达，请再等一等
                SpannableStringBuilder mSs = SpannableUtils.getInstance()
                        .addTextSpannable("为您指派的司机预计")
                        .addTextSpannable(estDriverByStartResp.getDuration() + "", SpannableUtils.getColor(this, R.color.subdrive_color_02c1a0))
                        .addTextSpannable("分钟即可到达，请再等一等").text2SpannableString();
                tvTip.setText(mSs);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R2.id.tv_cancel_no, R2.id.tv_cancel_confirm, R2.id.iv_call_driver})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel_no) {
            this.finish();
        } else if (viewId == R.id.tv_cancel_confirm) {//选择原因
            // Passes the status and order id under the keys that SubCancelReasonActivity's
            // injection reads; this screen stays open until that screen posts the cancel event.
            ARouter.getInstance().build("/subdrive/ws/cancel/order/reason")
                    .withInt("order_status", mOrderStatus)
                    .withString("orderId", mOrderId)
                    .navigation();
        } else if (viewId == R.id.iv_call_driver) {//联系司机

            callDriver();
        }
    }

    /**
     * Uses vmPhone when set, else the driver's own phone; with neither, the click does nothing.
     */
    private void callDriver() {
        if (!TextUtils.isEmpty(vmPhone)) {
            callPhone(vmPhone);
        } else if (!TextUtils.isEmpty(mDriverPhone)) {
            callPhone(mDriverPhone);
        }
    }

    /**
     * The parameter shadows the vmPhone field and may hold the driver's phone instead; the number
     * is shown as the dialog message and dialed only from the positive button.
     */
    private void callPhone(String vmPhone) {
        BaseDialog baseDialog = new BaseDialog(this);
        baseDialog.setMessage(vmPhone).setCancelButton("取消", view -> {
            baseDialog.dismiss();
        }).setPositiveButton("呼叫", view -> {
            baseDialog.dismiss();
            SettingUtils.callPhone(this, vmPhone);
        }).show();
    }


}
