/*
 * Shows the detail of one single-purchase package order and lets the user copy its number, pay,
 * cancel, request a refund or scan a code to swap a battery. The order is loaded through
 * mPresenter.getPackageDetail by order number, and myPackageSuccess redraws the screen from the
 * pay status and status of the response it receives. Every fetch goes through a handler message,
 * so repeated requests in quick succession collapse into one. The same handler runs a countdown,
 * ticking once per second, for unpaid orders and triggers a refetch when it reaches zero. Pay
 * results, MQTT pay messages, cancel success and refund success all post a list-refresh event and
 * then refetch this order.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.packages.single;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricSingleCabinetLabelAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricSinglePackageListResp;
import com.pellatia.wsjc.electric.bean.resp.PayResultResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricSinglePackageListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricSinglePackageListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricSinglePackageListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricCabinetDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricUseCabinetListActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.qrcode.ScanerCodeActivity;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.util.ElectricRecoverOrderUtil;
import com.pellatia.wsjc.electric.util.PayUtils;
import com.pellatia.wsjc.electric.util.RQCodeUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.NetworkLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
单次购买套餐的-订单详情
*/
public class ElectricSinglePackageDetailActivity extends AbsMVPActivity<ElectricSinglePackageListModule, ElectricSinglePackageListPresenter> implements ElectricSinglePackageListContract.View {
    /**
     * Message codes for mHandler: MSG_REFRESH asks the presenter for the detail, and
     * MSG_COUNT_TIME advances the unpaid countdown by one step.
     */
    public static final int MSG_REFRESH = 0;
    public static final int MSG_COUNT_TIME = 1;
    /**
     * Created in initView, so getDetail and myPackageSuccess depend on initView having run before
     * them; onDestroy clears every message queued on it.
     */
    HandlerUtils.HandlerHolder mHandler;
    /**
     * Seconds left before an unpaid order closes itself. It is loaded from getCancelSeconds and
     * lowered by one on each MSG_COUNT_TIME tick.
     */
    private long countTime;
    /**
     * Order number used for fetch, cancel, refund and copy. It comes from the extras or, failing
     * that, from the passed response, and each loaded response overwrites it.
     */
    private String orderNo;
    /**
     * Last response drawn. The cancel and submit branches return early while it is null, because
     * its pay status decides what those buttons do.
     */
    ElectricSinglePackageListResp electricPackageListResp;
    @BindView(6103) NetworkLayout networkLayout;
    @BindView(5339) ImageView img_state;
    @BindView(5350) TextView txt_state;
    @BindView(6690) TextView txt_name;
    @BindView(5351) TextView txt_time;
    @BindView(6717) TextView tvPackageMoney;
    @BindView(6594) TextView tv_create_time;
    @BindView(5347) TextView txt_orderId;
    @BindView(6558) TextView tv_cancel;
    @BindView(6809) TextView tv_submit;
    @BindView(5707) View layout_pay;
    @BindView(6553) TextView tv_cabinet_num;
    @BindView(6549) TextView tv_cabinet_address;
    @BindView(5693) View layout_close_time;
    @BindView(6580) TextView tv_close_time;
    @BindView(5708) View layout_pay_time;
    @BindView(6723) TextView tv_pay_time;
    @BindView(5765) LinearLayout ll_change_cabinet;
    @BindView(6572) TextView tv_change_start_time;
    @BindView(5711) LinearLayout layout_refund_time;
    @BindView(6745) TextView tv_refund_time;
    @BindView(5768) LinearLayout ll_change_complete_time;
    @BindView(6582) TextView tv_complete_time;
    @BindView(6743) TextView tv_refund_price;
    @BindView(5710) LinearLayout layout_refund_price;
    @BindView(5761) LinearLayout ll_cabinet_info_default;
    @BindView(6556) TextView tv_cabinet_title_default;
    @BindView(6555) TextView tv_cabinet_title;
    @BindView(6550) TextView tv_cabinet_count;
    @BindView(6552) TextView tv_cabinet_name;
    TextView tv_near;
    @BindView(6842) TextView tv_use_battery;
    @BindView(6519) TextView tv_address;
    @BindView(6320) RecyclerView recyclerView;
    @BindView(5760) LinearLayout llCabinetInfo;//有可用柜子

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_single_package_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("订单详情");
        txt_state.getPaint().setFakeBoldText(true);
        txt_name.getPaint().setFakeBoldText(true);
        tv_cabinet_title.getPaint().setFakeBoldText(true);
        tv_cabinet_title_default.getPaint().setFakeBoldText(true);
        // Both message kinds are handled here. Keeping the fetch behind a message lets getDetail
        // drop a queued request before it queues a new one.
        mHandler = new HandlerUtils.HandlerHolder(msg -> {
            if (msg.what == MSG_REFRESH) {
                mPresenter.getPackageDetail(mActivity, orderNo);
            } else if (msg.what == MSG_COUNT_TIME) {
                // Trace with countTime 2: the label shows 2 seconds through the mm分ss pattern,
                // countTime becomes 1 and the next tick is queued. That tick shows 1 and countTime
                // becomes 0, so a refresh is queued one second later instead of another tick. A
                // value of zero or less shows nothing and queues nothing.
                if (countTime > 0) {
                    txt_time.setText("剩余" + TimeUtils.timeToDate(countTime * 1000, "mm分ss") + "秒自动关闭");
                    countTime--;
                    if (countTime > 0) {
                        mHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                    } else {
                        mHandler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Without an intent or extras there is no order to show, so the screen closes.
        if (getIntent() == null) {
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        orderNo = bundle.getString("orderNo");
        // An order number in the extras takes priority. Otherwise a serialized response is drawn
        // at once and then refetched by its own order number. If neither is present, nothing is
        // fetched.
        if (!TextUtils.isEmpty(orderNo)) {
            getDetail();
        } else {
            electricPackageListResp = (ElectricSinglePackageListResp) bundle.getSerializable("ElectricSinglePackageListResp");
            if (electricPackageListResp != null) {
                myPackageSuccess(electricPackageListResp);
                orderNo = electricPackageListResp.getOrderNo();
                getDetail();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetch when the activity comes back into view, for example after the scanner started
        // from this screen, so the state shown matches the server.
        getDetail();
    }

    @Override
    protected void onDestroy() {
        // Removes queued refresh and countdown messages so none runs after the activity is gone.
        HandlerUtils.removeCallbacksAndMessages(mHandler);
        super.onDestroy();
    }

    private void getDetail() {
        // Removing the queued refresh first means that several calls within 50 ms produce a single
        // request. For example, an MQTT pay message and a PAY_RESULT event for the same payment
        // lead to one fetch.
        mHandler.removeMessages(MSG_REFRESH);
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH, 50);
    }

    @Override
    public void initEvent() {
        // Retry from the tip that myPackageSuccess shows when it receives a null response.
        networkLayout.setOnReconnect(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDetail();
            }
        });
        // Both observers are bound to this activity as the lifecycle owner, so they stop
        // delivering events once it is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(ElectricSinglePackageDetailActivity.this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onMQTTEvent(msg);
            }
        });
        LiveEventBus.get("PAY_RESULT", EventBusMsg.class).observe(ElectricSinglePackageDetailActivity.this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                if (msg != null) {
                    // The payload is cast to PayResultResp. Only a successful result triggers a
                    // toast, a list refresh and a refetch; a failed result does nothing here.
                    PayResultResp result = (PayResultResp) msg.getObject();
                    if (result.isPaySuccess()) {
                        ToastUtils.showToast("支付成功");
                        sendToRefreshList();
                        getDetail();
                    }
                }
            }
        });
    }

    private void onMQTTEvent(EventBusMsg msg) {
        // MQTT messages without a PicketEntity payload are ignored. Only the once-pay success
        // topic is acted on, in the same way as a successful PAY_RESULT.
        PicketEntity picketEntity = (PicketEntity) msg.getObject();
        if (picketEntity == null) {
            return;
        }
        switch (msg.getTag()) {
            case "/user/pay/Once/success":
                ToastUtils.showToast("支付成功");
                sendToRefreshList();
                getDetail();
                break;
            default:
                break;
        }
    }

    @OnClick({5347, 6558, 6809, 6783, 5800})
    public void onClick(View view) {
        // Every branch below is skipped when Utils.enableClick returns false.
        if (!Utils.enableClick()) {
            return;
        }
        int i = view.getId();
        // Copies the order number to the clipboard. Any exception from the clipboard service is
        // printed and otherwise ignored, so no toast appears in that case.
        if (i == R.id.electric_package_txt_orderId) {
            if (TextUtils.isEmpty(orderNo)) {
                ToastUtils.showToast("订单号为空");
                return;
            }
            try {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", orderNo));
                ToastUtils.showToast("已复制：" + orderNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.tv_cancel) {
            if (electricPackageListResp == null) {
                return;
            }
            // Pay status 1 or 2 (drawn as awaiting payment) makes this button cancel the order.
            // Any other status makes it ask for a refund, which matches the 退款 label set for paid
            // orders waiting for a swap.
            if (electricPackageListResp.getPayStatus() == 1
                    || electricPackageListResp.getPayStatus() == 2) {
                showOrderCancelDialog();
            } else {
                showOrderRefundDialog();
            }
        } else if (i == R.id.tv_submit) {
            if (electricPackageListResp == null) {
                return;
            }
            // Uses the same status test as cancel: an unpaid order goes to payment. A paid order
            // whose status is not 40 opens the scanner with request code 6, and onActivityResult
            // forwards that result.
            if (electricPackageListResp.getPayStatus() == 1
                    || electricPackageListResp.getPayStatus() == 2) {
                goToPay();
            } else if (isPayWaiteUse()) {
                ActivityUtil.create(mActivity)
                        .go(ScanerCodeActivity.class)
                        .put("inputCodeType", "ElectricChangeBatteryInputCode")
                        .startForResult(6);
            }
        } else if (i == R.id.tv_see_all) {
            // Opens the usable cabinet list for this order, keyed by the order number of the
            // loaded response.
            ActivityUtil.create(mActivity).go(ElectricUseCabinetListActivity.class)
                    .put("orderNo", electricPackageListResp.getOrderNo())
                    .start();
        } else if (i == R.id.ll_near_cabinet) {
            // Opens the detail of the cabinet in the response's cabinet info, keyed by its cabinet
            // number.
            ActivityUtil.create(mActivity).go(ElectricCabinetDetailActivity.class)
                    .put("bCabinetNo", electricPackageListResp.getCabinetInfo().getbCabinetNo())
                    .start();
        }
    }

    //申请退款提示弹框
    private void showOrderRefundDialog() {
        // Confirming dismisses the dialog and asks the presenter to refund. The outcome comes back
        // through refundSuccess or refundFail.
        DialogCommon.Builder(mActivity)
                .setTitle("")
                .setMsg("是否确认退款？")
                .setCancelText("暂不退款")
                .setConfirmText("确认退款")
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.getRefund(mActivity, orderNo);
                    }
                }).show();
    }

    //撤销订单提示弹框
    private void showOrderCancelDialog() {
        // Confirming dismisses the dialog and asks the presenter to cancel the order;
        // onCancelSuccess handles a successful cancel.
        DialogCommon.Builder(mActivity)
                .setTitle("")
                .setMsg("是否确认取消订单？")
                .setCancelText("暂不取消")
                .setConfirmText("确认取消")
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.getOrderCancel(mActivity, orderNo);
                    }
                }).show();
    }

    private boolean isPayWaiteUse() {
        // True for pay status 3 with a status other than 40, which is the state drawn as paid and
        // awaiting a battery swap. This is the only case in which the submit button opens the
        // scanner.
        return electricPackageListResp.getPayStatus() == 3
                && electricPackageListResp.getStatus() != 40;
    }

    private void goToPay() {
        // Passes order number, pay price, business type and name, city code and pay scene to
        // PayUtils.startPay. The PAY_RESULT observer in initEvent refreshes the screen when a
        // success result arrives.
        PayUtils.startPay(electricPackageListResp.getOrderNo(),
                electricPackageListResp.getPayPrice(),
                electricPackageListResp.getBusinessType(),
                electricPackageListResp.getBusinessTypeName(),
                electricPackageListResp.getCityCode(),
                electricPackageListResp.getPaySceneType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is handled. Request 6 is the scanner opened
        // by the submit button; its scanned text and input type are passed to RQCodeUtil.RQCode.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 6:
                    String scanerResult = data.getStringExtra("scanerResult");
                    String inputCodeType = data.getStringExtra("inputCodeType");
                    RQCodeUtil.RQCode(mActivity, scanerResult, null, inputCodeType);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void myPackageSuccess(ElectricSinglePackageListResp electricPackageListResponse) {
        // A null response shows a retry tip instead. Otherwise the status-dependent sections are
        // hidden first and then only those for the current pay status are shown, so these sections
        // do not keep content from a previous state after a refresh.
        if (electricPackageListResponse != null) {
            networkLayout.dismissTip();
            electricPackageListResp = electricPackageListResponse;
            layout_pay.setVisibility(View.GONE);
            layout_refund_time.setVisibility(View.GONE);
            layout_refund_price.setVisibility(View.GONE);
            llCabinetInfo.setVisibility(View.GONE);
            ll_change_cabinet.setVisibility(View.GONE);
            ll_cabinet_info_default.setVisibility(View.GONE);
            String state = "";
            // Pay status -1 is drawn as closed, with its cancel time. A pay status that matches no
            // branch leaves state empty, so the status text is blank.
            if (electricPackageListResp.getPayStatus() == -1) {
                img_state.setImageResource(R.mipmap.pay_icon_close);
                tv_close_time.setText(StringUtils.isEmptys(electricPackageListResp.getCancelTime()));
                layout_close_time.setVisibility(View.VISIBLE);
                state = "订单已关闭";
            } else if (electricPackageListResp.getPayStatus() == 1
                    || electricPackageListResp.getPayStatus() == 2) {
                img_state.setImageResource(R.mipmap.pay_icon_unpaid);
                layout_pay.setVisibility(View.VISIBLE);
                // Restarts the countdown from the server's cancel seconds. Removing any queued
                // tick first prevents two tick chains, which would count down twice per second.
                countTime = electricPackageListResp.getCancelSeconds();
                mHandler.removeMessages(MSG_COUNT_TIME);
                mHandler.sendEmptyMessage(MSG_COUNT_TIME);
                tv_submit.setText("立即支付");
                state = "待支付";
                showUseCabinet(electricPackageListResp);
            } else if (electricPackageListResp.getPayStatus() == 3) {
                // Status 40 is drawn as swapped and shows the cabinet used with the swap start and
                // end times. Any other status under pay status 3 offers scanning and refund
                // instead, and lists usable cabinets.
                if (electricPackageListResp.getStatus() == 40) {
                    img_state.setImageResource(R.mipmap.pay_icon_success);
                    tv_pay_time.setText(StringUtils.isEmptys(electricPackageListResp.getPayTime()));
                    layout_pay_time.setVisibility(View.VISIBLE);
                    showCurrentCabinetInfo(electricPackageListResp, true);
                    state = "已换电";
                } else {
                    img_state.setImageResource(R.mipmap.pay_icon_success);
                    tv_pay_time.setText(StringUtils.isEmptys(electricPackageListResp.getPayTime()));
                    layout_pay_time.setVisibility(View.VISIBLE);
                    layout_pay.setVisibility(View.VISIBLE);
                    tv_submit.setText("扫码换电");
                    tv_cancel.setText("退款");
                    state = "已支付，待换电";
                    showUseCabinet(electricPackageListResp);
                }
            } else if (electricPackageListResp.getPayStatus() == 13) {
                // Pay status 13 is drawn as refunded. The refund amount shown is the order price,
                // formatted through StandardDataUtils.standardPrice with 2, which is the same
                // value shown as the package money.
                img_state.setImageResource(R.mipmap.pay_icon_success);
                layout_refund_time.setVisibility(View.VISIBLE);
                tv_refund_time.setText(StringUtils.isEmptys(electricPackageListResp.getRefundTime()));
                layout_refund_price.setVisibility(View.VISIBLE);
                tv_refund_price.setText(StandardDataUtils.standardPrice(2, electricPackageListResp.getPrice()) + "元");
                tv_pay_time.setText(StringUtils.isEmptys(electricPackageListResp.getPayTime()));
                layout_pay_time.setVisibility(View.VISIBLE);
                state = "退款成功";
            }
            tv_create_time.setText(StringUtils.isEmptys(electricPackageListResp.getCreateTime()));
            txt_state.setText(state);
            // The countdown label is visible only for pay status 1 or 2, the same states that
            // start the countdown.
            txt_time.setVisibility(electricPackageListResp.getPayStatus() == 1
                    || electricPackageListResp.getPayStatus() == 2 ? View.VISIBLE : View.GONE);
            tvPackageMoney.setText(StandardDataUtils.standardPrice(2, electricPackageListResp.getPrice()) + "元");
            orderNo = electricPackageListResp.getOrderNo();
            // With no order number the copy label is blanked and disabled, so tapping it cannot
            // copy an empty value.
            if (!TextUtils.isEmpty(orderNo)) {
                txt_orderId.setText(orderNo + " | 复制");
            } else {
                txt_orderId.setText("");
                txt_orderId.setEnabled(false);
            }
        } else {
            networkLayout.showOtherTip("请稍后重试！", com.pellatia.wswidget.R.drawable.wswidget_pic_internet, 0);
        }
    }

    /**
     * Returns without change when there is no cabinet info. hasComplete only decides whether the
     * end-time row is visible; the end-time text is set in both cases.
     */
    private void showCurrentCabinetInfo(ElectricSinglePackageListResp resp, boolean hasComplete) {
        if (resp.getCabinetInfo() == null) {
            return;
        }
        ll_change_cabinet.setVisibility(View.VISIBLE);
        tv_cabinet_num.setText(resp.getCabinetInfo().getbCabinetNo());
        tv_cabinet_address.setText(resp.getCabinetInfo().getAddress());
        tv_change_start_time.setText(resp.getBytStartTime());
        ll_change_complete_time.setVisibility(hasComplete ? View.VISIBLE : View.GONE);
        tv_complete_time.setText(resp.getBytEndTime());
    }

    private void showUseCabinet(ElectricSinglePackageListResp resp) {
        // When cabinet info is missing or the cabinet count is zero, the default block is shown in
        // place of the cabinet details.
        if (electricPackageListResp.getCabinetInfo() == null
                || resp.getCabinetNum() == 0) {//无可用柜子
            ll_cabinet_info_default.setVisibility(View.VISIBLE);
            llCabinetInfo.setVisibility(View.GONE);
            return;
        }

        //有可用柜子的
        ll_cabinet_info_default.setVisibility(View.GONE);
        llCabinetInfo.setVisibility(View.VISIBLE);
        // The count is shown in parentheses; for example, 3 is shown as (3).
        tv_cabinet_count.setText(String.format("(%d)", resp.getCabinetNum()));
        tv_cabinet_name.setText(resp.getCabinetInfo().getName());
        // The distance is truncated to a whole number of metres. Below 1000 it is printed as is,
        // for example 850 gives 约850米, and MessageFormat adds no grouping separator in that range.
        // Values of 1000 and above go through standardDistance with 1 and are shown with the 公里
        // suffix.
        long dis = (long) resp.getCabinetInfo().getDistance();
        if (dis < 1000) {
            tv_address.setText(MessageFormat.format("约{0}米 | {1}", dis, resp.getCabinetInfo().getAddress()));
        } else {
            String dis2 = StandardDataUtils.standardDistance(1, dis);
            tv_address.setText(MessageFormat.format("约{0}公里 | {1}", dis2, resp.getCabinetInfo().getAddress()));
        }
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        List<ElectricCabinetDetailResp.TagList> data = new ArrayList<>();
        // Swapping needs both a usable battery and an empty slot. With permutable count 3 and 2
        // empty slots, the 可换电 tag is added and the text reads 3颗可用电池. With empty slots but no
        // batteries, the text is 无可用电池 and there is no tag. With no empty slot, the text is 无空仓
        // whatever the battery count.
        boolean change = resp.getCabinetInfo().getPermutableCount() > 0;
        boolean empty = resp.getCabinetInfo().getShorPositions() > 0;
        if (change && empty) {
            ElectricCabinetDetailResp.TagList tag = new ElectricCabinetDetailResp.TagList();
            tag.setTagName("可换电");
            data.add(tag);
        }
        if (empty) {
            if (change) {
                tv_use_battery.setText(MessageFormat.format("{0}颗可用电池", resp.getCabinetInfo().getPermutableCount()));
            } else {
                tv_use_battery.setText("无可用电池");
            }
        } else {
            tv_use_battery.setText("无空仓");
        }
        // Each call sets a new layout manager and adapter, which replaces the previous tag list
        // rather than adding to it.
        ElectricSingleCabinetLabelAdapter adapter = new ElectricSingleCabinetLabelAdapter(data);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void myOncePackageList(List<ElectricSinglePackageListResp> electricPackageListResponse) {

    }

    @Override
    public void myOncePackageListFail() {

    }

    @Override
    public void onCancelSuccess() {
        // After a cancel, the order list is told to reload and this order is refetched so its new
        // status is drawn.
        sendToRefreshList();
        getDetail();
    }

    @Override
    public void refundSuccess() {
        // Refund success follows the same path as cancel: refresh the list, then refetch the
        // detail.
        sendToRefreshList();
        getDetail();
    }

    private void sendToRefreshList() {
        // Posts on the REFRESH_SINGLE_ORDER_LIST key so that any screen observing that key can
        // reload its order list.
        LiveEventBus.get("REFRESH_SINGLE_ORDER_LIST").post(new EventBusMsg("REFRESH_SINGLE_ORDER_LIST"));
    }

    @Override
    public void refundFail(int code, String message) {
        if (code == -10003) {// another order is still in progress

            // The dialog has an empty cancel text and a single confirm action, which dismisses it
            // and calls ElectricRecoverOrderUtil.recoverOrder with a null second argument.
            ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig().setTitle("您有一笔进行中的订单，请完成后再试")
                    .setCancelText("")
                    .setConfirmClickListener("查看详情", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            dialog.dismiss();
                            ElectricRecoverOrderUtil.recoverOrder(mActivity, null);
                        }
                    }));
        } else {
            // For any other failure code, the server message is shown as a toast.
            ToastUtils.showToast(message);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
