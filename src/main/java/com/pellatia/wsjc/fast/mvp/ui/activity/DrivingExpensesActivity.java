/*
 * Shows an empty-ride fee order passed in through an intent bundle, lets the passenger pay it
 * through the cashier, and manages an appeal against the fee. initEvent reads the order, sets the
 * pay bar, appeal bar and title from the order status, asks the presenter for the appeal state and
 * the fee breakdown, and subscribes to event-bus messages. appealInfoState and showFeeDetails fill
 * the appeal prompts and the fee rows, and the click handler opens the appeal, result, web,
 * customer-service and driver-call paths. A payment result, whether from the cashier callback or
 * an event-bus message, either finishes the page when the business type is 1 or opens the home
 * route and then finishes. Most click paths read travleOrderResp, and only initEvent sets it.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_adapter.widget.travel.TravelDetailView;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.AppealStateResp;
import com.pellatia.wsjc.fast.bean.enums.AppealStateEnum;
import com.pellatia.wsjc.fast.mvp.contract.DrivingExpensesContract;
import com.pellatia.wsjc.fast.mvp.module.DrivingExpensesModule;
import com.pellatia.wsjc.fast.mvp.presenter.DrivingExpensesPresenter;
import com.pellatia.wsjc.travel.bean.resp.OrderFeeDetailResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

/**
 * 支付空驶车费
 */
public class DrivingExpensesActivity extends
        AbsMVPActivity<DrivingExpensesModule, DrivingExpensesPresenter> implements DrivingExpensesContract.View {

    /**
     * Request code for the appeal form started from the appeal tap; onActivityResult matches on it
     * to refresh the appeal state.
     */
    private static final int REQUEST_SUCCESS = 1;

    @BindView(15452)
    RoundedImageView headportrait;   //司机头像
    @BindView(18956)
    TextView mName;                  //司机名字
    @BindView(16578)
    LinearLayout layoutMileage;      //里程费显示布局
    @BindView(16596)
    LinearLayout layoutTime;         //时长费用显示布局
    @BindView(16576)
    LinearLayout layoutMaxEmpty;     //最大限额显示布局
    @BindView(18954)
    TextView tvDriverCarnum;         //车牌号
    @BindView(18948)
    TextView carType;                //车辆类型
    @BindView(19072)
    TextView tvMileageFee;           //里程费用
    @BindView(19071)
    TextView tvMileage;              //里程数显示
    @BindView(19031)
    TextView tvMaxEmptyFee;          //最大限额费用
    @BindView(19284)
    TextView tvTimeFee;              //等待时长费用
    @BindView(19282)
    TextView tvTime;                 //等待时长显示
    @BindView(19581)
    TravelDetailView travelDetailView;  //行程信息
    @BindView(13343)
    TextView tripMoney;              //空驶费金额
    @BindView(13380)
    TextView travelPay;              //空驶支付费用
    @BindView(15484)
    ImageView imgIcon;               //详细箭头
    @BindView(16701)
    LinearLayout llPay;              //详情列表
    @BindView(16659)
    LinearLayout ll_appeal;          //底部空驶订单申诉
    @BindView(18805)
    TextView tvAppeal;               //申诉文字
    @BindView(16660)
    LinearLayout ll_appeal_bottom;
    @BindView(18806)
    TextView mAppealBottom;          //申诉文字
    @BindView(15241)
    Group mGroupPay;                  //支付栏

    /**
     * The order read from the intent bundle in initEvent; it stays null when the bundle or its
     * entry is missing.
     */
    private TravleOrderResp travleOrderResp;
    /**
     * Latest appeal state stored by appealInfoState; null is treated the same as "not submitted"
     * by both the tap handler and the prompt text.
     */
    private AppealStateResp appealStateResp;
    /**
     * Read with Bundle.getInt, so a missing key gives 0, which takes the "open home" branch rather
     * than finish().
     */
    private int buinessType;     //业务类型，1 时直接关闭页面

    public int getLayoutId() {
        return R.layout.activity_driving_expenses;
    }

    public void initData() {
        super.initData();

    }

    /**
     * 司机信息显示
     */
    public void setDriverInfo() {
        // The placeholder covers loading, and with disk and memory caching both off the avatar is
        // fetched again on every call.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);
        Glide.with(this).asBitmap().load(travleOrderResp.getDriverHeadUrl()).apply(options).into(headportrait);

        // A name longer than one character is cut to its first character plus "师傅", e.g. "王小明"
        // becomes "王师傅"; a one-character name is shown unchanged.
        String name = StringUtils.isEmptys(travleOrderResp.getDriverName());
        if (name.length() > 1) {
            name = name.substring(0, 1) + "师傅";
        }
        mName.setText(name);
        String numb = StringUtils.handleCarPlate(travleOrderResp.getCarNum());
        tvDriverCarnum.setText(numb);

        //设置车辆颜色
        StringBuilder color = new StringBuilder();
        if (!TextUtils.isEmpty(travleOrderResp.getCarColor())) {
            color.append(travleOrderResp.getCarColor());
        }
        if (!TextUtils.isEmpty(travleOrderResp.getCarModel())) {
            color.append(color.length() > 0 ? " • " : "").append(travleOrderResp.getCarModel());
        }
        // A combined text that is literally "null" is shown as blank, since TextUtils.isEmpty does
        // not filter that string.
        carType.setText(color.toString().equals("null") ? "" : color);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    public void initEvent() {
        // Without the bundle this returns before the back listener and the event-bus subscription
        // are set, so neither is active for this page.
        Bundle bundle = getIntent().getBundleExtra("TravleOrderResp");
        if (null == bundle) {
            return;
        }
        travleOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");       //空驶订单信息
        buinessType = bundle.getInt("BUSINESS_TYPE");

        mToolbar.setTitle("支付空驶车费");
        if (null != travleOrderResp) {
            travelDetailView.setTravleOrderResp(travleOrderResp);
            // The same formatted price is reused in the pay button label, e.g. "支付车费" + price +
            // "元".
            tripMoney.setText(StandardDataUtils.standardPrice(2, travleOrderResp.getOrderPrice()));
            travelPay.setText("支付车费" + StandardDataUtils.standardPrice(2, travleOrderResp.getOrderPrice()) + "元");
            //默认显示支付栏，隐藏底部申诉
            mGroupPay.setVisibility(View.VISIBLE);
            ll_appeal_bottom.setVisibility(View.GONE);

            //评价状态隐藏支付按钮 , 旋转list箭头
            if (travleOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue()) {
                mGroupPay.setVisibility(View.GONE);
                ll_appeal_bottom.setVisibility(View.GONE);
                mToolbar.setTitle("订单详情");
                imgIcon.setRotation(180);
                llPay.setVisibility(View.GONE);

            } else if (travleOrderResp.getOrderStatus() == UserStateEnum.USER_CANCEL.getValue()) {
                mGroupPay.setVisibility(View.GONE);
                ll_appeal_bottom.setVisibility(View.VISIBLE);
                mAppealBottom.setText("您的申诉通过审核");
                mToolbar.setTitle("订单详情");
                imgIcon.setRotation(180);
                llPay.setVisibility(View.GONE);

            }

            // These two requests pair with the callbacks appealInfoState and showFeeDetails
            // further down, which render the appeal prompt and the fee rows.
            mPresenter.appealInfoState(this, travleOrderResp.getOrderId());

            mPresenter.requestFeeDetails(this, travleOrderResp.getOrderId());

            setDriverInfo();
        }

        // Business type 1 just closes the page; any other value opens the home route with the
        // FREE_STATE extra and leaves this page in the back stack, unlike the payment paths, which
        // also finish.
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buinessType == 1) {
                    finish();
                } else {
                    //首页开启
                    ARouterManager.startActivityWithString("/main/activity/home",
                            "FREE_STATE", "TravelDetailActivity");
                }
            }
        });

        // Observing with this activity as lifecycle owner ties the subscription to the page's
        // lifecycle, so no manual unregister is needed.
        LiveEventBus
                .get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, (EventBusMsg msg) -> {
                    DrivingExpensesActivity.this.onEvent(msg);
                });
    }

    @Override
    protected BaseView getView() {
        // Gives the MVP base this activity as its view.
        return this;
    }

    public void onEvent(EventBusMsg msg) {
        String tag = msg.getTag();
        // Only the empty-order payment result tag is acted on; every other tag passes through the
        // switch with no effect.
        switch (tag) {
            // Mirrors the cashier onSuccess path in emptyOrderPay, so a result coming from either
            // source closes the page in the same way.
            case "/carOrder/empty/result":   //空驶支付完成
                if (buinessType == 1) {
                    finish();
                } else {    //跳转到首页关闭此页面
                    ARouterManager.startActivityWithString("/main/activity/home",
                            "FREE_STATE", "TravelDetailActivity");
                    finish();
                }
                break;
        }
    }

    @OnClick({13341, 13380, 19551, 18805, 18840, 19320, 19215, 15484})
    void onClick(View view) {
        // Both the detail text and the arrow toggle the fee list; rotation 0 marks it expanded and
        // 180 marks it collapsed, matching the angle set in initEvent.
        if (view.getId() == R.id.adapter_travel_evaluate_tv_detailed || view.getId() == R.id.img_travel_evaluate_icon) {
            if (llPay.getVisibility() == View.VISIBLE) {
                imgIcon.setRotation(180);
                llPay.setVisibility(View.GONE);
            } else {
                imgIcon.setRotation(0);
                llPay.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.adapter_travel_pay_tv_pay) {    //支付空驶费用

            emptyOrderPay();

        } else if (view.getId() == com.pellatia.passenger_adapter.R.id.adapter_travel_feedback) {     //反馈
            // This and the later branches read travleOrderResp without a null check, so they rely
            // on initEvent having loaded the order.
            ARouterManager.startActivityWithString("/main/activity/feedBack", "orderId", travleOrderResp.getOrderId());
        } else if (view.getId() == R.id.tv_appeal) {   //空驶订单申诉
            //如果申诉为null或者申诉为0表示申诉未提交

            if (appealStateResp == null || appealStateResp.getStatus() == AppealStateEnum.APPEAL_NO.getValue()) {
                Intent intentCilInfo = new Intent(this, AppealFeeActivity.class);
                intentCilInfo.putExtra("NAME_ORDER_ID", travleOrderResp.getOrderId());
                // The punish type value is passed to the appeal form as it stands.
                intentCilInfo.putExtra("NAME_PUNISH_TYPE", 3);
                startActivityForResult(intentCilInfo, REQUEST_SUCCESS);

            } else if (appealStateResp.getStatus() != AppealStateEnum.APPEAL_CANCEL.getValue()) {
                //申诉已提交，跳转查看结果

                Intent intentCilInfo = new Intent(this, AppealResultsActivity.class);
                intentCilInfo.putExtra("ORDER_APPEAL_STATE", appealStateResp);
                startActivity(intentCilInfo);
            }
        } else if (view.getId() == R.id.view_header) {   //司机头像
            // The driver page URL is the load-balanced web base plus "/driverDetail?" and the
            // built query holding the driver id.
            H5ParamsReq paramsReq = H5ParamsReq.create(true);
            paramsReq.append("driverId", com.pellatia.passenger_adapter.utils.StringUtils.KL(travleOrderResp.getDriverId()));
            String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/driverDetail?" + paramsReq.build();
            WebConfigInfo configInfo = new WebConfigInfo().setWebUrl(webUrl).setTitle("");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", configInfo);
        } else if (view.getId() == R.id.tv_call_service) {    //在线客服
            // Opens the configured online customer-service link through the shared jump helper.
            String onlineTelink = CallCenterUrlManager.getOnLineCustomLink();
            AppJumpLinkUtils.getInstance().jumpLink(DrivingExpensesActivity.this, onlineTelink);
        } else if (view.getId() == R.id.tv_tv_call_driver) {   //联系司机
            // The presenter gets a virtual number for the order rather than using a number stored
            // on this page.
            mPresenter.getVirtualPhone(this, travleOrderResp);

        } else if (view.getId() == R.id.tv_rule) {  //收费规则
            // The charging-rule page gets the order id and type 1, opened under the title "费用明细".
            H5ParamsReq paramsReq = H5ParamsReq.create(true);
            paramsReq.append("orderId", travleOrderResp.getOrderId());
            paramsReq.append("type", 1);
            String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/chargingRule?";
            url = url + paramsReq.build();
            WebConfigInfo configInfo = new WebConfigInfo().setWebUrl(url).setTitle("费用明细");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", configInfo);
        }
    }

    //申诉提交后刷新申诉状态
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled form or a result without data leaves the appeal
        // state unchanged.
        if (resultCode == -1 && null != data) {
            switch (requestCode) {
                //申诉空驶订单
                case REQUEST_SUCCESS:
                    // Marking the cached state as in progress makes the next tap open the results
                    // page. When no state was loaded, the text changes and the state is requested
                    // again from the server.
                    if (appealStateResp != null) {
                        appealStateResp.setStatus(AppealStateEnum.APPEAL_ING.getValue());
                        tvAppeal.setText("您的申诉已提交，点此查看");
                        mAppealBottom.setText("您的申诉已提交，点此查看");
                    } else {
                        tvAppeal.setText("您的申诉已提交，点此查看");
                        mAppealBottom.setText("您的申诉已提交，点此查看");
                        mPresenter.appealInfoState(this, travleOrderResp.getOrderId());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 空驶订单支付
     */
    public void emptyOrderPay() {
        // Without an order there is nothing to charge, so no cashier request is made.
        if (travleOrderResp == null) {
            return;
        }
        CashierBean cashierBean = new CashierBean();
        // The area code comes from the device's current location and must be numeric, since
        // Integer.parseInt throws on any other text.
        cashierBean.setAreaCode(Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode()));
        cashierBean.setPaySceneType(24);
        cashierBean.setOrderPrice((long) this.travleOrderResp.getOrderPrice());
        cashierBean.setOrderType(this.travleOrderResp.getOrderType());
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        cashierBean.setDriverId(this.travleOrderResp.getDriverId());
        cashierBean.setOrderId(this.travleOrderResp.getOrderId());
        // The cashier posts to the empty-order pay endpoint; the matching "/carOrder/empty/result"
        // tag is what onEvent listens for.
        cashierBean.setRequestUrl("/carOrder/empty/pay");

        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                if (buinessType == 1) {
                    finish();
                } else {    //跳转到首页关闭此页面
                    //首页开启
                    ARouterManager.startActivityWithString("/main/activity/home",
                            "FREE_STATE", "TravelDetailActivity");
                    finish();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed payment only shows a toast and keeps the page open, so the passenger
                // can tap pay again.
                ToastUtils.showToast("支付失败");
            }
        });
    }

    @Override
    public void appealInfoState(AppealStateResp stateResp) {
        this.appealStateResp = stateResp;

        // Null and APPEAL_NO both show the 24-hour appeal prompt, and both text views are always
        // set together so the top and bottom appeal bars agree.
        if (stateResp == null || stateResp.getStatus() == AppealStateEnum.APPEAL_NO.getValue()) {
            tvAppeal.setText("若您对费用有疑问，可在24小时内进行申诉");
            mAppealBottom.setText("若您对费用有疑问，可在24小时内进行申诉");

        } else {
            //申诉处理中提示可查看，其他状态显示状态标题
            if (stateResp.getStatus() == AppealStateEnum.APPEAL_ING.getValue()) {
                tvAppeal.setText("您的申诉已提交，点此查看");
                mAppealBottom.setText("您的申诉已提交，点此查看");
            } else {
                // Any other status uses the title of its AppealStateEnum entry, found through
                // valueof.
                tvAppeal.setText(AppealStateEnum.valueof(stateResp.getStatus()).getTitle());
                mAppealBottom.setText(AppealStateEnum.valueof(stateResp.getStatus()).getTitle());
            }
        }
    }

    @Override
    public void showFeeDetails(OrderFeeDetailResp feeDetailResp) {
        //里程费显示
        if (feeDetailResp.getPassengerEmptyMileageFee() != null && feeDetailResp.getPassengerEmptyMileageFee().intValue() > 0) {
            layoutMileage.setVisibility(View.VISIBLE);
            StringBuilder distanceBld = new StringBuilder();
            // The distance is formatted with standardDistance and wrapped as "里程费（…公里）", with the
            // fee shown next to it plus "元".
            distanceBld.append("里程费（").append(StandardDataUtils.standardDistance(3, feeDetailResp.getEmptyDistance().longValue()))
                    .append("公里）");
            tvMileage.setText(distanceBld);
            String dis = StandardDataUtils.standardPrice(1, feeDetailResp.getPassengerEmptyMileageFee().intValue());
            dis = dis + "元";
            tvMileageFee.setText(dis);
        } else {
            layoutMileage.setVisibility(View.GONE);
        }
        //时长费显示
        if (feeDetailResp.getPassengerWaitingFee() != null && feeDetailResp.getPassengerWaitingFee().intValue() > 0) {
            layoutTime.setVisibility(View.VISIBLE);
            StringBuilder timeBld = new StringBuilder();
            timeBld.append("时长费（")
                    .append(StandardDataUtils.standardTime(3, feeDetailResp.getWaitTime().intValue(), true))
                    .append("）");
            tvTime.setText(timeBld);
            String time = StandardDataUtils.standardPrice(1, feeDetailResp.getPassengerWaitingFee().intValue());
            time = time + "元";
            tvTimeFee.setText(time);
        } else {
            layoutTime.setVisibility(View.GONE);
        }
        //限额显示
        if (feeDetailResp.getMaxEmptyFee() != null && feeDetailResp.getOrderPrice().intValue() >= feeDetailResp.getMaxEmptyFee().intValue()) {
            layoutMaxEmpty.setVisibility(View.VISIBLE);
            String maxFee = StandardDataUtils.standardPrice(1, feeDetailResp.getMaxEmptyFee().intValue());
            maxFee = maxFee + "元";
            tvMaxEmptyFee.setText(maxFee);
        } else {
            layoutMaxEmpty.setVisibility(View.GONE);
        }
    }

}
