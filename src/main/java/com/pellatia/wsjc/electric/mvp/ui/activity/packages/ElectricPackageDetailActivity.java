/*
 * Shows one battery package order and keeps it current. The order arrives either as an order
 * number, which is fetched through the presenter, or as a serialized order that is drawn at once
 * and then fetched again by its number; myPackageSuccess redraws the screen for the order's
 * status. One handler carries two messages: a debounced refresh request and a once-a-second close
 * countdown for unpaid orders. Refreshes are triggered on restart, on a payment-success event from
 * the event bus or MQTT, and after a cancel succeeds. The copy, refund, cancel and pay buttons act
 * on the last order drawn.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.packages;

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

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.ElectricPackageListResp;
import com.pellatia.wsjc.electric.bean.resp.PayResultResp;
import com.pellatia.wsjc.electric.enums.ElectricPackageStausEnum;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPackageListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricPackageListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricPackageListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricRefundActivity;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.wsjc.electric.util.PayUtils;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

/**
 * 我的套餐详情
 */
public class ElectricPackageDetailActivity extends AbsMVPActivity<ElectricPackageListModule,ElectricPackageListPresenter> implements ElectricPackageListContract.View {


    /**
     * Handler message code that asks the presenter for the order detail.
     */
    public static final int MSG_REFRESH = 0;
    /**
     * Handler message code for one tick of the unpaid-order close countdown.
     */
    public static final int MSG_COUNT_TIME = 1;
    /**
     * Seconds left before the unpaid-order screen closes itself. It is set from the order's cancel
     * seconds and drops by one per tick.
     */
    private long countTime;
    @BindView(R2.id.electric_package_img_state)
    ImageView img_state;
    @BindView(R2.id.electric_package_txt_state)
    TextView txt_state;
    @BindView(R2.id.electric_package_txt_time)
    TextView txt_time;
    @BindView(R2.id.electric_package_ll_discounts)
    LinearLayout ll_discounts;
    @BindView(R2.id.electric_package_ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R2.id.electric_package_txt_name)
    TextView txt_name;
    @BindView(R2.id.item_electric_package_txt_refund)
    TextView txt_refund;
    @BindView(R2.id.electric_package_txt_standardPrice)
    TextView txt_standardPrice;
    @BindView(R2.id.electric_package_txt_coupon)
    TextView txt_coupon;
    @BindView(R2.id.electric_package_txt_discountPrice)
    TextView txt_discountPrice;
    @BindView(R2.id.electric_package_txt_realityPrice)
    TextView txt_realityPrice;
    @BindView(R2.id.layout_close_time)
    View layout_close_time;
    @BindView(R2.id.layout_pay)
    View layout_pay;
    @BindView(R2.id.layout_pay_time)
    View layout_pay_time;
    @BindView(R2.id.layout_refund_time)
    LinearLayout layout_refund_time;
    @BindView(R2.id.layout_refund_price)
    LinearLayout layout_refund_price;
    @BindView(R2.id.electric_package_txt_orderId)
    TextView txt_orderId;
    @BindView(R2.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R2.id.tv_refund_time)
    TextView tv_refund_time;
    @BindView(R2.id.tv_refund_price)
    TextView tv_refund_price;
    @BindView(R2.id.tv_close_time)
    TextView tv_close_time;
    @BindView(R2.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R2.id.tv_pay_title)
    TextView tv_pay_title;
    /**
     * Order number used for refresh, copy and cancel. It is rewritten from each order that
     * myPackageSuccess draws.
     */
    private String orderNo;


    /**
     * Created in initView. getDetail and the countdown both post to it, so neither may run before
     * initView.
     */
    HandlerUtils.HandlerHolder mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_package_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("我的套餐");
        //加粗
        txt_state.getPaint().setFakeBoldText(true);
        txt_name.getPaint().setFakeBoldText(true);
        txt_realityPrice.getPaint().setFakeBoldText(true);

        tv_refund_price.getPaint().setFakeBoldText(true);

        mHandler = new HandlerUtils.HandlerHolder(message -> {
            switch (message.what) {
                case MSG_REFRESH:
                    mPresenter.getPackageDetail(mActivity, orderNo);
                    break;
                // Each tick shows the remaining time, passing countTime to TimeUtils as
                // milliseconds. It then decrements countTime and posts the next tick a second
                // later. For example, countTime 2 gives two ticks, and the third message, about
                // two seconds after the first, finishes the activity.
                case MSG_COUNT_TIME:
                    if (countTime > 0) {
                        txt_time.setText("剩余" + TimeUtils.timeToDate(countTime * 1000, "mm分ss") + "秒自动关闭");
                        --countTime;
                        mHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                    } else {
                        finish();
                    }
                    break;
            }
        });
    }

    @Override
    public void initData() {
        // Without an intent or extras there is nothing to show, so the screen closes.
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

        // With an order number, the detail is fetched. Otherwise the serialized order is drawn
        // right away and then refreshed by its own number. If neither is present, the screen stays
        // empty.
        if (!TextUtils.isEmpty(orderNo)) {
            getDetail();
        } else {

            electricPackageListResp = (ElectricPackageListResp) bundle.getSerializable("ElectricPackageListResp");
            if (electricPackageListResp != null) {
                myPackageSuccess(electricPackageListResp);
                orderNo = electricPackageListResp.getOrderNo();
                getDetail();
            }
        }

    }

    /**
     * Refetches whenever the activity comes back after being stopped, such as on return from the
     * refund screen it opens.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getDetail();
    }


    @Override
    protected void onDestroy() {
        HandlerUtils.removeCallbacksAndMessages(mHandler);
        super.onDestroy();
    }

    /**
     * Debounces refreshes. Any refresh still waiting is dropped and a new one is posted 50 ms
     * later, so several triggers within 50 ms, such as the event-bus and MQTT pay notices arriving
     * together, cause one request.
     */
    private void getDetail() {
        mHandler.removeMessages(MSG_REFRESH);
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH, 50);
    }

    @Override
    public void initEvent() {
        // Both subscriptions are tied to this activity's lifecycle through observe(this, ...).
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);

        LiveEventBus.get("PAY_RESULT", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                // The event object is cast to PayResultResp. Only a successful payment shows the
                // toast and refreshes.
                if (eventBusMsg != null  && ((PayResultResp) eventBusMsg.getObject()).isPaySuccess()){
                    ToastUtils.showToast("支付成功");
                    getDetail();
                }
            }
        });
    }

    private void onMQTTEvent(EventBusMsg msg) {
       // Only the package-pay-success tag is acted on, and only when the event carries an entity;
       // other tags are ignored.
       PicketEntity entity = (PicketEntity)msg.getObject();
        if (entity !=null){
            switch (msg.getTag()) {
                case "/user/pay/Package/success"://套餐支付成功
                    ToastUtils.showToast("支付成功");
                    getDetail();
                    break;
            }

        }
    }

    @OnClick({R2.id.electric_package_txt_orderId, R2.id.item_electric_package_txt_refund,  R2.id.tv_cancel, R2.id.tv_submit})
    public void onClick(View view) {

        // Returns early when Utils.enableClick() refuses the click.
        if (!Utils.enableClick()) {
            return;
        }
         int id=view.getId();
        if (id == R.id.electric_package_txt_orderId) { //订单id复制
            if (TextUtils.isEmpty(orderNo)) {
                ToastUtils.showToast("订单号为空");
                return;
            }
            // Copies the order number as plain text to the clipboard. Any failure is printed and
            // the toast is skipped.
            ClipboardManager cmb = null;
            try {
                cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", orderNo));
                ToastUtils.showToast("已复制：" + orderNo);
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else if (id == R.id.item_electric_package_txt_refund) { //退款
            // Passes the last drawn order to the refund screen under the key
            // ElectricPackageListResp.
            ActivityUtil.create(mActivity).go(ElectricRefundActivity.class)
                    .put("ElectricPackageListResp", electricPackageListResp).start();
        } else if (id == R.id.tv_cancel) {
            mPresenter.getOrderCancel(mActivity, orderNo);
        } else if (id == R.id.tv_submit) {
            goToPay();
        }
    }

    /**
     * Starts payment with the order number, pay price, business type and name, city code and pay
     * scene of the last drawn order.
     */
    private void goToPay() {

        PayUtils.startPay(electricPackageListResp.getOrderNo(), electricPackageListResp.getPayPrice(),
                electricPackageListResp.getBusinessType(), electricPackageListResp.getBusinessTypeName(),electricPackageListResp.getCityCode(),electricPackageListResp.getPaySceneType());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Redraws the whole screen for one order; a null order changes nothing.
     */
    @Override
    public void myPackageSuccess(ElectricPackageListResp packageResp) {

        if (packageResp != null) {
            electricPackageListResp = packageResp;
            // The pay, refund-time and refund-price sections and any running countdown are reset
            // first, because a refresh may change the status. Each status branch then shows what
            // it needs.
            layout_pay.setVisibility(View.GONE);
            layout_refund_time.setVisibility(View.GONE);
            layout_refund_price.setVisibility(View.GONE);
            mHandler.removeMessages(MSG_COUNT_TIME);
            // Default pay-total label. The waiting-to-pay and waiting-to-take-effect branches
            // replace it.
            String txt = "实付总额";
            if (packageResp.getStatus() == ElectricPackageStausEnum.ORDER_CLOSE.getValue()) {  //订单关闭
                img_state.setImageResource(R.mipmap.pay_icon_close);
                txt_refund.setVisibility(View.GONE);
                tv_close_time.setText(StringUtils.isEmptys(packageResp.getUpdateTime()));
                layout_close_time.setVisibility(View.VISIBLE);
            } else if (packageResp.getStatus() == ElectricPackageStausEnum.WAIT_PAY.getValue()) { //待支付
                img_state.setImageResource(R.mipmap.pay_icon_unpaid);
                layout_pay.setVisibility(View.VISIBLE);
                txt_refund.setVisibility(View.GONE);
                // The countdown starts from the order's cancel seconds. The first tick is posted
                // rather than run, so it fires after this method returns and overwrites the
                // validity text set below.
                countTime = packageResp.getCancelSeconds();
                // keep a single countdown running when the detail is refreshed
                mHandler.removeMessages(MSG_COUNT_TIME);
                mHandler.sendEmptyMessage(MSG_COUNT_TIME);
                txt = "应付总额";
            } else if (packageResp.getStatus() == ElectricPackageStausEnum.WAIT_EFFECT.getValue()) { //待生效
                img_state.setImageResource(R.mipmap.pay_icon_wait);
                tv_pay_time.setText(StringUtils.isEmptys(packageResp.getPayTime()));
                layout_pay_time.setVisibility(View.VISIBLE);
                txt = "需付总额";
            } else if (packageResp.getStatus() == ElectricPackageStausEnum.IN_EFFECT.getValue()) {//生效中
                img_state.setImageResource(R.mipmap.pay_icon_success);
                txt_refund.setVisibility(View.VISIBLE);
                tv_pay_time.setText(StringUtils.isEmptys(packageResp.getPayTime()));
                layout_pay_time.setVisibility(View.VISIBLE);
            } else if (packageResp.getStatus() == ElectricPackageStausEnum.CLOSE.getValue()) {//已关闭
                img_state.setImageResource(R.mipmap.pay_icon_finish);
                tv_pay_time.setText(StringUtils.isEmptys(packageResp.getPayTime()));
                layout_pay_time.setVisibility(View.VISIBLE);
            } else if (packageResp.getStatus() == ElectricPackageStausEnum.REFUNDED.getValue()) {//已退款
                img_state.setImageResource(R.mipmap.pay_icon_success);
                txt_refund.setVisibility(View.GONE);
                layout_refund_time.setVisibility(View.VISIBLE);
                tv_refund_time.setText(StringUtils.isEmptys(packageResp.getRefundTime()));
                layout_refund_price.setVisibility(View.VISIBLE);
                tv_refund_price.setText(StandardDataUtils.standardPrice(2, packageResp.getRefundPrice()) + "元");
                tv_pay_time.setText(StringUtils.isEmptys(packageResp.getPayTime()));

                layout_pay_time.setVisibility(View.VISIBLE);
            }
            tv_create_time.setText(StringUtils.isEmptys(packageResp.getCreateTime()));
            tv_pay_title.setText(txt);
            txt_state.setText(StringUtils.isEmptys(packageResp.getStatusName()));
            // Validity text built from the remaining time and count. It is visible only for
            // in-effect, closed and waiting-to-pay orders, and for waiting-to-pay the countdown
            // ticks replace it.
            txt_time.setText(String.format(getString(R.string.battery_package_validity), packageResp.getSurplusTime(), packageResp.getSurplusCount()));
            txt_time.setVisibility(packageResp.getStatus() == ElectricPackageStausEnum.IN_EFFECT.getValue() || packageResp.getStatus() == ElectricPackageStausEnum.CLOSE.getValue()
                    || packageResp.getStatus() == ElectricPackageStausEnum.WAIT_PAY.getValue() ? View.VISIBLE : View.GONE);
            txt_name.setText(StringUtils.isEmptys(packageResp.getRuleName()));
            txt_standardPrice.setText(StandardDataUtils.standardPrice(2, packageResp.getPrice()) + "元");
            // Discount and coupon rows are shown only for amounts above zero.
            if (packageResp.getDiscountPrice() > 0) {
                ll_discounts.setVisibility(View.VISIBLE);
                txt_discountPrice.setText("-" + StandardDataUtils.standardPrice(2, packageResp.getDiscountPrice()) + "元");

            }
            if (packageResp.getCouponPrice() > 0) {
                ll_coupon.setVisibility(View.VISIBLE);
                txt_coupon.setText("-" + StandardDataUtils.standardPrice(2, packageResp.getCouponPrice()) + "元");
            }
            txt_realityPrice.setText(StandardDataUtils.standardPrice(2, packageResp.getPayPrice()) + "元");
            orderNo = packageResp.getOrderNo();
            // An empty order number clears the text and disables the view, so the copy click
            // cannot fire.
            if (!TextUtils.isEmpty(orderNo)) {
                txt_orderId.setText(orderNo + " | 复制");
            } else {
                txt_orderId.setText("");
                txt_orderId.setEnabled(false);
            }

        }
    }

    /**
     * The history callbacks of the shared list contract do nothing on this screen.
     */
    @Override
    public void myPackageHistorySuccess(List<ElectricPackageListResp> list) {
    }

    @Override
    public void myPackageHistoryFail() {

    }

    /**
     * Last order drawn by myPackageSuccess or read from the extras. The refund and pay buttons use
     * it.
     */
    ElectricPackageListResp electricPackageListResp;

    /**
     * Reloads the order so the screen shows its state after cancelling.
     */
    @Override
    public void onCancelSuccess() {
        getDetail();
    }
}
