/*
 * Shows the result screen after a trip is paid and links to follow-up actions for that trip. The
 * order arrives as a serialized TravleOrderResp extra and setTravleView renders fares, discounts
 * and badges from it. initData then asks the presenter for fresh details, and orderDetailsComplete
 * replaces the order and renders again. Clicks open the fee-detail web page, start an evaluation
 * check that ends in travelEvaluateStatusComplete, call support or the driver, go home, or handle
 * the thanks envelope. Event-bus messages set thanksPrice, which decides whether a tap on the
 * envelope shows a dialog or opens ThanksFeeActivity. A RESULT_OK from any launched activity
 * reloads the details.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.travel.TravelHeadView;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.mvp.contract.PaySuccessContract;
import com.pellatia.wsjc.wallet.mvp.module.PaySuccessModule;
import com.pellatia.wsjc.wallet.mvp.presenter.PaySuccessPresenter;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;

import org.json.JSONObject;

public class PaySuccessActivity extends AbsMVPActivity<PaySuccessModule, PaySuccessPresenter> implements PaySuccessContract.View {

    @BindView(18766)
    TravelHeadView pay_success_travel_head;//行程信息专用Head View
    @BindView(18768)
    TextView tvDiscountPrice;//优惠信息
    @BindView(18769)
    TextView tvEnvelopes;//感谢红包
    @BindView(18775)
    TextView txt_trip_money;//行程费用
    @BindView(18186)
    TextView tv_chargeRideType;//计费类型

    @BindView(18303)
    TextView mTvIsOnePrice;//一口价

    /**
     * Starts from the intent and is replaced by each non-null presenter result; while it is null
     * nothing is rendered and no detail request is sent.
     */
    private TravleOrderResp travleOrderResp;

    /**
     * Set only by a reward-paid event; 0 means no envelope is known to have been sent, so tapping
     * the envelope opens ThanksFeeActivity.
     */
    private long thanksPrice;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_pay_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("支付成功");
        // The toolbar's back button opens the home route, the same target as the system back key
        // and the back-home text.
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterManager.startActivity("/main/activity/home");
            }
        });
        // Null when the extra is missing, in which case setTravleView and initData both return
        // without doing anything.
        travleOrderResp = (TravleOrderResp) getIntent().getSerializableExtra("TravleOrderResp");
        setTravleView();
    }


    private void setTravleView() {
        if (travleOrderResp == null)
            return;
        pay_success_travel_head.setTravleOrderResp(travleOrderResp);
        //这里在调用展示，实付费用
        long price = travleOrderResp.getConcessionarAmount();
        if (price == 0)
            price = travleOrderResp.getOrderPrice();

        // Made visible first because setTravleView can run twice; only the final branch hides it
        // again, when neither the platform discount nor the driver reduction is positive.
        tvDiscountPrice.setVisibility(View.VISIBLE);
        if (travleOrderResp.getDiscountMoney() > 0 && travleOrderResp.getDerateMoney() > 0) {
            tvDiscountPrice.setText(
                    "(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元，"
                            + "司机减免" + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)");
        } else if (travleOrderResp.getDiscountMoney() > 0 && travleOrderResp.getDerateMoney() <= 0) {
            tvDiscountPrice.setText(
                    "(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元)");
        } else if (travleOrderResp.getDiscountMoney() <= 0 && travleOrderResp.getDerateMoney() > 0) {
            tvDiscountPrice.setText(
                    "(司机减免" + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)");
        } else {
            //如果没有优惠或减免
            tvDiscountPrice.setVisibility(View.GONE);
        }
        // The envelope entry appears only when the order allows a positive reward.
        if (travleOrderResp.getMaxRewardMoney() <= 0) {
            tvEnvelopes.setVisibility(View.GONE);
        } else {
            tvEnvelopes.setVisibility(View.VISIBLE);//显示感谢红包
        }
        // Uses standardPrice mode 1, the same as the discount texts, while the envelope texts use
        // mode 2.
        txt_trip_money.setText(StandardDataUtils.standardPrice(1, price));
        if(!TextUtils.isEmpty(travleOrderResp.getChargeRideTypeStr())){
            tv_chargeRideType.setVisibility(View.VISIBLE);
            tv_chargeRideType.setText(travleOrderResp.getChargeRideTypeStr());
        }else {
            tv_chargeRideType.setVisibility(View.GONE);
        }
        //只显示一口价
        if (travleOrderResp.getEstimateType() == 20){
            mTvIsOnePrice.setText("一口价");
        }
    }

    @Override
    public void onBackPressed() {
        // Opens home first, then the default back handling closes this screen.
        ARouterManager.startActivity("/main/activity/home");
        super.onBackPressed();
    }

    @Override
    public void initData() {
        if (travleOrderResp == null)
            return;
        // The presenter answers through orderDetailsComplete.
        mPresenter.getOrderDetails(mActivity, travleOrderResp.getOrderId());
    }

    @Override
    public void initEvent() {
        // Both keys feed the same handler; the observers are tied to this activity's lifecycle, so
        // they stop with it.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this,
                new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this,
                new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });
    }

    /**
     * Each branch compares with R.id constants. Evaluate, fee detail, envelope and driver call all
     * read travleOrderResp, so they rely on an order having been passed in.
     */
    @OnClick({18767, 18774, 18770, 18771, 18769, 18772})
    void onClick(View v) {

        if (v.getId() == R.id.wallet_pay_success_tv_detailed) {//费用明细
            //费用明细
            WebConfigInfo configInfo = new WebConfigInfo();
            configInfo.setWebUrl(getWebutl());
            configInfo.setTitle("费用明细");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", configInfo);
        } else if (v.getId() == R.id.wallet_pay_success_txt_evaluate) {
            //评价
            mPresenter.getTravelEvaluateStatus(mActivity, travleOrderResp.getOrderId());
        } else if (v.getId() == R.id.wallet_pay_success_txt_call) {//拨打客服
            SettingUtils.callPhoneNumber(PaySuccessActivity.this, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        } else if (v.getId() == R.id.wallet_pay_success_tv_envelopes) {//感谢红包
            // For example, an event carrying money 500 makes this branch show the dialog instead
            // of opening a second envelope payment.
            if (thanksPrice > 0) {//已发放过红包
                DialogCommon.Builder(mActivity).setTitle("温馨提示")
                        .setMsg("您已给司机感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元，期待再次为您服务")
                        .setConfirmText("我知道了")
                        .show();
            } else {
                ActivityUtil.create(mActivity).go(ThanksFeeActivity.class).put("TravleOrderResp", travleOrderResp).start();
            }
        } else if (v.getId() == R.id.wallet_pay_success_txt_back) {
            ARouterManager.startActivity("/main/activity/home");//返回首页
        } else if (v.getId() == R.id.wallet_pay_success_txt_call_driver) {//联系司机
            // Uses the current order, so the latest detail refresh decides which number is
            // dialled.
            SettingUtils.callPhoneVirtual(mActivity, travleOrderResp);
        }
    }


    /**
     * 监听发送感谢红包的
     *
     * @param eventBusMsg
     */
    public void onEvent(EventBusMsg eventBusMsg) {

        String msgStr = eventBusMsg.getTag();
        // Only the reward-paid tag is handled; every other tag on either key is ignored.
        switch (msgStr) {
            case "/carOrder/passenger/rewardPaySuccess"://给司机发送红包通知
                PicketEntity picketEntity = (PicketEntity) eventBusMsg.getObject();
                // Parses the payload bytes as JSON; a missing money key reads as 0 and resets the
                // label to the plain text.
                JSONObject object = FileUtils.getJsonObject(picketEntity.getData().getBytes());
                thanksPrice = object.optLong("money");
                if (thanksPrice > 0)
                    tvEnvelopes.setText("感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元");
                else
                    tvEnvelopes.setText("感谢红包");
                break;
        }

    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int online, String passengerId) {
        // A null result is ignored, so the current order and view stay as they were.
        if (travleOrderResp != null) {
            this.travleOrderResp = travleOrderResp;
            setTravleView();
        }
    }


    @Override
    public void travelEvaluateStatusComplete() {
        TalkingDataManage.getInstace().setEvent("c_evaluate", "评价");
        H5ParamsReq req = H5ParamsReq.create(true);
        // The order id and role go into the query, which is appended to the load-balanced web base
        // under /evaluation.
        req.append("orderId", travleOrderResp.getOrderId());
        req.append("type","passenger");
        String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()  + "/evaluation?" + req.build();
        WebConfigInfo configInfo = new WebConfigInfo();
        configInfo.setWebUrl(webUrl);
        configInfo.setTitle("评价本次行程");
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", configInfo);
    }

    public String getWebutl() {

        // Sends role 1, the order's id, time and types, and the area code of the start location
        // from the device's map info.
        H5ParamsReq req = H5ParamsReq.create(true);
        req.append("role", 1);
        req.append("orderId", travleOrderResp.getOrderId());
        req.append("createTime", travleOrderResp.getCreateTime());
        req.append("accountCategory", ServiceType.valueType(travleOrderResp.getOrderType()).getValue());
        req.append("orderType", travleOrderResp.getOrderType());
        req.append("areaCode", DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode());

        String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        String url = null;
        // Charter bus, realtime taxi and reserve taxi orders use the fare-detail page; every other
        // order type uses the price-estimate page.
        if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue() ||
                travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue() ||
                travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_TAXI.getValue()) {
            //包车，实时出租，预约出租
            url = webUrl + "/static/html/CarFareDetail.html?" + req.build();
        } else {
            url = webUrl + "/static/html/estimatePrice.html?" + req.build();
        }
        // Logs the full URL before it is returned to the fee-detail click.
        LogUtil.w("getUrl", url);
        return url;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child screen that returns RESULT_OK triggers a fresh
        // detail request.
        if (resultCode == RESULT_OK) {
            //重新加载订单详情
            initData();
        }
    }
}
