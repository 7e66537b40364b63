/*
 * Shows one battery monthly-rental order. initData takes either an order number or a serialized
 * ElectricMonthPackageListResp from the intent. Every reload goes through getDetail, which posts
 * MSG_REFRESH to the handler; the presenter then fetches the order and calls back into
 * myPackageSuccess to fill the views. The pay button hands the stored response to
 * PayUtils.startPay. A payment result event or an MQTT success push shows a toast, tells the order
 * list to reload through LiveEventBus, and reloads this detail; electricPackageListResp and
 * orderNo are replaced on every successful load.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.packages.month;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.pellatia.wsjc.electric.bean.resp.ElectricMonthPackageListResp;
import com.pellatia.wsjc.electric.bean.resp.PayResultResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMonthPackageListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricMonthPackageListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricMonthPackageListPresenter;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.wsjc.electric.util.PayUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.NetworkLayout;

import java.text.MessageFormat;
import java.util.List;

public class ElectricMonthPackageDetailActivity extends AbsMVPActivity<ElectricMonthPackageListModule, ElectricMonthPackageListPresenter> implements ElectricMonthPackageListContract.View {
    /**
     * Handler message codes: MSG_REFRESH asks the presenter for the order detail, and
     * MSG_COUNT_TIME advances the countdown text by one second.
     */
    public final static int MSG_REFRESH = 0;
    public final static int MSG_COUNT_TIME = 1;
    @BindView(R2.id.electric_package_img_state)
    ImageView img_state;
    @BindView(R2.id.electric_package_txt_state)
    TextView txt_state;
    @BindView(R2.id.electric_package_txt_time)
    TextView txt_time;
    @BindView(R2.id.tv_package_money)
    TextView tvPackageMoney;
    @BindView(R2.id.tv_name)
    TextView txt_name;
    @BindView(R2.id.electric_package_txt_orderId)
    TextView txt_orderId;
    @BindView(R2.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R2.id.layout_close_time)
    View layout_close_time;
    @BindView(R2.id.tv_close_time)
    TextView tv_close_time;
    @BindView(R2.id.layout_pay_time)
    View layout_pay_time;
    @BindView(R2.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R2.id.layout_pay)
    View layout_pay;
    @BindView(R2.id.tv_submit)
    TextView tv_submit;
    @BindView(R2.id.networkLayout)
    NetworkLayout networkLayout;
    @BindView(R2.id.electric_package_start_time)
    TextView electric_package_start_time;
    @BindView(R2.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R2.id.electric_pay_txt_all_price)
    TextView electric_pay_txt_all_price;
    @BindView(R2.id.electric_service_free_detail_txt_free_explain)
    TextView electric_service_free_detail_txt_free_explain;
    @BindView(R2.id.tv_desc)
    TextView tv_desc;

    /**
     * Last order shown, set either from the intent or by myPackageSuccess; the pay button does
     * nothing while it is null.
     */
    ElectricMonthPackageListResp electricPackageListResp;

    private String orderNo;
    /**
     * Seconds left in the countdown shown in txt_time; the tick multiplies it by 1000 before
     * passing it to TimeUtils and stops once it reaches 0.
     */
    private long countTime;
    /**
     * Created in initView and used by getDetail, so it must exist before any reload is requested;
     * all its pending messages are cleared in onDestroy.
     */
    HandlerUtils.HandlerHolder mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_month_package_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("订单详情");
        txt_state.getPaint().setFakeBoldText(true);
        txt_name.getPaint().setFakeBoldText(true);
        electric_service_free_detail_txt_free_explain.getPaint().setFakeBoldText(true);

        mHandler = new HandlerUtils.HandlerHolder((Message msg) -> {
            if (msg.what == MSG_REFRESH) {
                mPresenter.getPackageDetail(mActivity, orderNo);
            } else if (msg.what == MSG_COUNT_TIME) {
                // Each tick shows the remaining time, decrements once and re-posts itself one
                // second later, so countTime 90 formats 90000 ms and leaves 89; at 0 the chain
                // ends and the last text stays.
                if (countTime > 0) {
                    String timeStr = "剩余" + TimeUtils.timeToDate(countTime * 1000, "mm分ss") + "秒自动关闭";
                    txt_time.setText(timeStr);
                    countTime--;
                    mHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                }
            }
        });

    }

    @Override
    public void initData() {
        // Without an intent or extras there is no order to load, so the screen closes at once.
        if(getIntent()==null){
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if(bundle==null){
            finish();
            return;
        }
        orderNo = bundle.getString("orderNo");
        // An order number takes precedence; the serialized response is only read when no number
        // was passed.
        if (!TextUtils.isEmpty(orderNo)) {
            getDetail();
        } else {
            // The passed response is rendered right away, so the page is filled before the network
            // reply, and its order number is then used to fetch fresh data; if it is null too,
            // nothing is loaded.
            electricPackageListResp = (ElectricMonthPackageListResp) bundle.getSerializable("ElectricMonthPackageListResp");
            if(electricPackageListResp!=null){
                myPackageSuccess(electricPackageListResp);
                orderNo = electricPackageListResp.getOrderNo();
                getDetail();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onDestroy() {
        // Clearing queued messages before destruction stops a pending refresh or countdown tick
        // from reaching the views of a destroyed activity.
        HandlerUtils.removeCallbacksAndMessages(mHandler);
        super.onDestroy();
    }

    /**
     * Any queued refresh is removed before a new one is posted 50 ms out, so triggers that arrive
     * close together collapse into one presenter request, e.g. a payment result event followed by
     * an MQTT push.
     */
    private void getDetail(){
        mHandler.removeMessages(MSG_REFRESH);
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH,50);
    }

    @Override
    public void initEvent() {
        networkLayout.setOnReconnect(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDetail();
            }
        });
        // Both subscriptions are tied to this activity's lifecycle, so events stop arriving once
        // it is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
        LiveEventBus.get("PAY_RESULT", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                if (eventBusMsg == null) {
                    return;
                }
                // Only a successful payment reacts here; a failed result leaves the screen as it
                // was.
                PayResultResp payResultResp = (PayResultResp) eventBusMsg.getObject();
                if (payResultResp.isPaySuccess()) {
                    ToastUtils.showToast("支付成功");
                    sendToRefreshList();
                    getDetail();
                }
            }
        });

    }

    /**
     * Handles MQTT pushes. A null payload or any tag other than the rent-package payment success
     * is ignored; a success does the same toast, list refresh and reload as the PAY_RESULT path.
     */
    private void onMQTTEvent(EventBusMsg eventBusMsg) {
        PicketEntity pushMsgResp= (PicketEntity) eventBusMsg.getObject();
        if(pushMsgResp!=null){
            switch (eventBusMsg.getTag()){
                case "/user/pay/RentPackage/success":
                    ToastUtils.showToast("支付成功");
                    sendToRefreshList();
                    getDetail();
                    break;
            }
        }
    }

    /**
     * Shared click handler for the order number and the pay button, told apart by view id; it
     * returns early whenever Utils.enableClick() reports false.
     */
    @OnClick({R2.id.electric_package_txt_orderId, R2.id.tv_submit})
    public void onClick(View v) {
        if (!Utils.enableClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.electric_package_txt_orderId) {
            if (TextUtils.isEmpty(orderNo)) {
                ToastUtils.showToast("订单号为空");
                return;
            }
            // Tapping the order number copies it to the clipboard as plain text; any failure there
            // is only logged.
            try {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", orderNo));
                ToastUtils.showToast("已复制：" + orderNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.tv_submit) {
            // The pay button needs a loaded order, because goToPay reads every payment parameter
            // from it.
            if(electricPackageListResp==null){
                return;
            }
            goToPay();
        }
    }

    private void goToPay(){
        // Passes the loaded order's number, price, business type and name, city code and pay scene
        // to PayUtils.
        PayUtils.startPay(electricPackageListResp.getOrderNo(),electricPackageListResp.getOrderPrice(),
                electricPackageListResp.getBusinessType(),electricPackageListResp.getBusinessTypeName(),
                electricPackageListResp.getCityCode(),electricPackageListResp.getPaySceneType());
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
     * Presenter callback with the loaded order. A null order shows a retry tip; otherwise the
     * order is stored and every field is refreshed.
     */
    @Override
    public void myPackageSuccess(ElectricMonthPackageListResp electricPackageListResp) {
        if (electricPackageListResp != null) {
            networkLayout.dismissTip();
            this.electricPackageListResp = electricPackageListResp;

            String status = "";
            // Both pay rows are hidden first, so a status change between reloads, e.g. from
            // pending to paid, never leaves the old row showing.
            layout_pay.setVisibility(View.GONE);
            layout_pay_time.setVisibility(View.GONE);
            // Pay status 1 or 2 means unpaid: the unpaid icon, the pay bar and the countdown text
            // are shown. Status 3 means paid: the success icon and the pay time row are shown. Any
            // other value leaves the status text empty and both rows hidden.
            if (electricPackageListResp.getPayStatus() == 1 || electricPackageListResp.getPayStatus() == 2) {
                status = "待支付";
                img_state.setImageResource(R.mipmap.pay_icon_unpaid);
                layout_pay.setVisibility(View.VISIBLE);
            } else if (electricPackageListResp.getPayStatus() == 3) {
                status = "已支付";
                img_state.setImageResource(R.mipmap.pay_icon_success);
                layout_pay.setVisibility(View.GONE);
                layout_pay_time.setVisibility(View.VISIBLE);
            }

            tv_create_time.setText(StringUtils.isEmptys(electricPackageListResp.getCreateTime()));
            tv_pay_time.setText(electricPackageListResp.getPayTime());
            txt_state.setText(status);
            txt_time.setVisibility(electricPackageListResp.getPayStatus() == 1 || electricPackageListResp.getPayStatus() == 2 ? View.VISIBLE : View.GONE);


            electric_package_start_time.setText(electricPackageListResp.getStartTime());
            tv_end_time.setText(electricPackageListResp.getEndTime());
            // The same formatted price fills the package amount, with the yuan suffix, and the
            // total line.
            String payMoney = StandardDataUtils.standardPrice(2,electricPackageListResp.getOrderPrice());
            tvPackageMoney.setText(payMoney+"元");
            electric_pay_txt_all_price.setText(payMoney);
            // orderNo is taken from the response, so the copy action and later reloads use the
            // number the server returned.
            orderNo = electricPackageListResp.getOrderNo();
            if (!TextUtils.isEmpty(orderNo)) {
                txt_orderId.setText(orderNo + " | 复制");
            } else {
                // With no order number the text is cleared and the view is disabled, so the copy
                // click cannot fire.
                txt_orderId.setText("");
                txt_orderId.setEnabled(false);
            }

            // City name and rule text are only written when present, so an empty value keeps
            // whatever the layout or an earlier load had set.
            if(!TextUtils.isEmpty(electricPackageListResp.getCityName())){
                electric_service_free_detail_txt_free_explain.setText(MessageFormat.format("电池月租说明-{0}",electricPackageListResp.getCityName()));
            }
            if (!TextUtils.isEmpty(electricPackageListResp.getRuleDesc())) {
                tv_desc.setText(electricPackageListResp.getRuleDesc());
            }
        } else {
            networkLayout.showOtherTip("请稍后重试！", com.pellatia.wswidget.R.drawable.wswidget_pic_internet, 0);
        }
    }

    /**
     * Posts on the list channel, so any screen observing REFRESH_MONTH_ORDER_LIST reloads its
     * orders after a payment.
     */
    private void sendToRefreshList(){
        LiveEventBus.get("REFRESH_MONTH_ORDER_LIST").post(new EventBusMsg("REFRESH_MONTH_ORDER_LIST"));
    }

    /**
     * Only the detail callback is used here; the list callbacks of the shared contract are left
     * empty.
     */
    @Override
    public void myMonthPackageList(List<ElectricMonthPackageListResp> list) {

    }

    @Override
    public void myMonthPackageListFail() {

    }
}
