/*
 * Shows a confirmation screen for cancelling an intercity line order, using an order object passed
 * in the launching intent. initData fills the refund line with the order price. The cancel tap
 * sends the order id to the presenter, and the wait tap just closes the screen. Both presenter
 * callbacks, success and failure, open the home route with the same string extra and then close
 * this screen, so the user leaves it either way.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.R2;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineInstantContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineInstantModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineInstantPresenter;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

public class CityLineCancelActivity extends AbsMVPActivity<CityLineInstantModule, CityLineInstantPresenter> implements CityLineInstantContract.View {
    @BindView(R2.id.city_line_cancel_txt_start_hint)
    TextView txt_start_hint;
    @BindView(R2.id.city_line_cancel_txt_wait)
    TextView txt_wait;
    @BindView(R2.id.city_line_cancel_txt_cancel)
    TextView txt_cancel;
    @BindView(R2.id.city_line_cancel_txt_refund)
    TextView txt_refund;
    @BindView(R2.id.city_line_cancel_txt_cancel_hint)
    TextView txt_cancel_hint;
    /**
     * Read from the "TravleOrderResp" extra in initData. It stays null when the intent carries no
     * extras, and then the cancel tap does nothing.
     */
    private TravleOrderResp travleOrderResp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_line_cancel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("取消订单");
        txt_start_hint.getPaint().setFakeBoldText(true);
        txt_wait.getPaint().setFakeBoldText(true);
        txt_cancel.getPaint().setFakeBoldText(true);
        txt_cancel_hint.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        travleOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        // The price goes through StandardDataUtils.standardPrice with mode 1 before it is put into
        // the sentence about the refund of the prepaid amount within 1-3 working days.
        txt_refund.setText("确认取消您预支付的" + StandardDataUtils.standardPrice(1, travleOrderResp.getOrderPrice()) + "元将退款，预计1-3个工作日原路退回");
    }

    @OnClick({R2.id.city_line_cancel_txt_wait, R2.id.city_line_cancel_txt_cancel})
    @Optional
    void onClick(View view) {
        // Ignores the tap whenever Utils.enableClick() reports false, before either branch runs.
        if (!Utils.enableClick()) return;
        if (view.getId() == R.id.city_line_cancel_txt_wait) {
            finish();
        } else if (view.getId() == R.id.city_line_cancel_txt_cancel && travleOrderResp != null) {
            // The outcome comes back through cancelOrderComplete or cancelOrderFailure, not as a
            // return value.
            mPresenter.cancelOrder(mActivity, travleOrderResp.getOrderId());
        }
    }

    @Override
    public void cancelOrderComplete() {
        // Goes to the home route with the FREE_STATE extra that marks a manual cancel by the user,
        // then closes this screen.
        ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "城际专线用户手动取消订单");
        finish();
    }

    @Override
    public void cancelOrderFailure() {
        // Failure takes exactly the same path as success, so the user never stays on this screen
        // after a cancel attempt.
        ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "城际专线用户手动取消订单");
        finish();
    }

    /**
     * Part of the shared view contract; this screen does nothing with order details.
     */
    @Override
    public void orderDetailsComplete(TravleOrderResp bean, int orderStatus, String message) {

    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
