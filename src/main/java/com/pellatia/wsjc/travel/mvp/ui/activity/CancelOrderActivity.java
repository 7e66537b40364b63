/*
 * Screen that confirms an order cancellation. It reads the order from the launching intent and
 * asks the presenter for cancel tips, which are shown as HTML. On confirm, an aggregate order is
 * cancelled directly; any other order goes to the presenter's order-judge step instead. When the
 * presenter reports a completed cancel, the screen posts a passenger-cancel event on the
 * MQTT_EVENT_KAY bus, opens the cancel-result route with the order id, and closes.
 */
package com.pellatia.wsjc.travel.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.R2;
import com.pellatia.wsjc.travel.mvp.contract.CancelOrderContract;
import com.pellatia.wsjc.travel.mvp.module.CancelOrderModule;
import com.pellatia.wsjc.travel.mvp.presenter.CancelOrderPresenter;

public class CancelOrderActivity extends AbsMVPActivity<CancelOrderModule, CancelOrderPresenter> implements CancelOrderContract.View {

    @BindView(R2.id.tv_cancel_tips)
    TextView tvCancelTips;

    public static final String ORDER_ID = "ORDER_ID";
    public static final String TRAVLE_ORDER_RESP = "TRAVLE_ORDER_RESP";

    private TravleOrderResp travleOrderResp;



    public int getLayoutId() {
        return R.layout.travel_activity_cancel_order;
    }

    public boolean isToolbar() {
        return false;
    }

    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The order may be null if the extra is missing. initEvent and the cancel button then do
        // nothing.
        travleOrderResp = (TravleOrderResp) getIntent().getSerializableExtra(TRAVLE_ORDER_RESP);
    }

    @Override
    public void initEvent() {
        if (travleOrderResp == null)
            return;
        // The tips come back through showCancelTips.
        mPresenter.getCancelTips(this, travleOrderResp.getOrderId());
    }

    @OnClick({R2.id.iv_back, R2.id.tv_cancel, R2.id.tv_waiting})
    void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.tv_cancel) {
            if (travleOrderResp != null) {
                // Aggregate orders skip the judge step and are cancelled at once.
                if (travleOrderResp.isAggerageOrder()) {
                    mPresenter.cancelOrder(this, travleOrderResp);
                } else {
                    mPresenter.getOrderJudge(this, travleOrderResp);
                }
            }
        } else if (vId == R.id.tv_waiting) {
            finish();
        }
    }

    @Override
    public void showCancelTips(String content) {
        // The content is parsed as HTML, so markup in the tips shows as styled text.
        tvCancelTips.setText(Html.fromHtml(content));
    }

    @Override
    public void cancelOrderComplete() {
        LiveEventBus.get("MQTT_EVENT_KAY")
                .post(new EventBusMsg("/transport/order/passengerCancel"));
        // The result screen receives the order id under the key OrderId.
        ARouterManager.startActivityWithString("/travel/order/cancel", "OrderId", travleOrderResp.getOrderId());
        this.finish();
    }

    @Override
    public void cancelOrderFailure() {

    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
