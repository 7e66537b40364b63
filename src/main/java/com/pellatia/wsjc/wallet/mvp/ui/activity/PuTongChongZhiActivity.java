/*
 * Runs a balance recharge screen: a three-column grid of recharge options, a phone field naming
 * who is recharged, an agreement toggle and a next button that starts payment through
 * CashierManage. initData reads sunCode from the intent and asks the presenter for options by area
 * code; showChongZhiPeiZhi fills the grid and preselects the first item. On next, a phone that
 * differs from the logged-in user's goes through presenter.checkByPhone, and checkByPhoneComplete
 * then calls recharge with the returned uid; the user's own phone calls recharge with null.
 * Payment outcomes arrive both from the cashier listener and from LiveEventBus messages handled in
 * onEvent. A success finishes the screen, while a failure or a CANCLE_ERROR message opens the
 * recharge result page with isRechargeSuccess false.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.BalanceRechargeListenser;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.utils.PhoneFormatUtils;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.interfaces.IPubliceListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.passenger_base_adapter.router.impl.IPublicDelegate;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.adapter.RechargeAdpter;
import com.pellatia.wsjc.wallet.bean.resp.InfoByPhoneResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargeDescListResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargePayResultResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargeRewardBean;
import com.pellatia.wsjc.wallet.mvp.contract.PuTongChongZhiContract;
import com.pellatia.wsjc.wallet.mvp.module.PuTongChongZhiModule;
import com.pellatia.wsjc.wallet.mvp.presenter.PuTongChongZhiPresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.NetworkLayout;

import java.util.ArrayList;
import java.util.List;

public class PuTongChongZhiActivity extends AbsMVPActivity<PuTongChongZhiModule, PuTongChongZhiPresenter> implements PuTongChongZhiContract.View, IPubliceListener {

    @BindView(R2.id.iv_check)
    ImageView iv_check;
    @BindView(R2.id.et_recharge_phone)
    EditText et_recharge_phone;
    @BindView(R2.id.mNetwork)
    NetworkLayout mNetwork;
    @BindView(R2.id.rgRecharge)
    RecyclerView rgRecharge;
    @BindView(R2.id.tv_hint)
    TextView tv_hint;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.iv_clear)
    ImageView iv_clear;

    /**
     * These three hold the selected grid item's values and are copied into the CashierBean by
     * recharge.
     */
    private long mRechargeMoney;
    private String activityId;//活动ID
    private int activityRuleId;//活动细则Id

    @BindView(R2.id.tv_activity_czxy)
    TextView tv_activity_czxy;

    private RechargeAdpter rechargeAdpter;
    /**
     * The adapter is built on this list instance, so showChongZhiPeiZhi refills it in place
     * instead of replacing it.
     */
    private List<RechargeRewardBean.RewardListBean> rewardListBeans = new ArrayList<>();
    private List<RechargeDescListResp.RechargeDescListBean> explanDatas = new ArrayList<>();
    private List<RechargeDescListResp.RuleListBean> ruleListBeans = new ArrayList<>();
    /**
     * Comes from the intent extra, replaced by a non-empty sunCode query parameter from the intent
     * URI, and is sent with the payment.
     */
    private String sunCode;
    private IPublicDelegate iPublicService;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_putongchongzhi;
    }

    /**
     * Returns null for three cases: no data URI, a parse exception, or an empty parameter. For
     * example, ?sunCode=abc yields "abc" and ?sunCode= yields null.
     */
    protected String checkSunCode(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        String code = null;
        try {
            LogUtil.i("url=" + data.toString());
            code = data.getQueryParameter("sunCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(code)) {
            return code;
        }
        return null;
    }

    @Override
    public void userLoginComplete(boolean isSuccess) {
        if (isSuccess) {
            // A successful login refills the phone field with the user's number and loads the
            // options that initData skipped; a failed login closes the screen.
            et_recharge_phone.setText(PhoneFormatUtils.formatPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone()));
            mPresenter.getChongZhiPeiZhi(mActivity, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        } else {
            finish();
        }
    }

    @Override
    public void loginFinish() {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reads sunCode from the new intent directly; getIntent is not updated here.
        getSunCode(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The module registered here is unregistered in onDestroy.
        iPublicService = (IPublicDelegate) ARouter.getInstance().build("/base_adapter/publice").navigation();
        iPublicService.registModule(this);

        String tvStr = tv_activity_czxy.getText().toString();
        // Colors the last six characters of the agreement text; for a 20-character text,
        // characters 14 to 19 are colored.
        SpannableString text = StringUtils.setTextColor(mActivity, tvStr, R.color.wsres_color_093EE2, tvStr.length() - 6, tvStr.length());
        tv_activity_czxy.setText(text);

        init();
    }

    private void getSunCode(Intent intent) {
        if (intent != null) {
            // The extra is read first and a non-empty URI parameter overrides it; a null intent
            // leaves the previous sunCode unchanged.
            sunCode = intent.getStringExtra("sunCode");
            String code = checkSunCode(intent);
            if (!TextUtils.isEmpty(code)) {
                sunCode = code;
            }
        }
        LogUtil.i("sunCode=" + sunCode);
    }

    @Override
    public void initData() {
        getSunCode(getIntent());

        // The reconnect action retries the options request with the current area code.
        mNetwork.setOnReconnect(view -> mPresenter.getChongZhiPeiZhi(mActivity, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode()));
        // When checkLogin returns true, this shows a toast and stops, and userLoginComplete later
        // requests the options.
        if (CheckLoginUtil.checkLogin(mActivity, "充值金额")) {
            ToastUtils.showToast("请先登录");
            return;
        }
        mPresenter.getChongZhiPeiZhi(this, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
    }

    private void init() {
        rgRecharge.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeAdpter = new RechargeAdpter(rewardListBeans, RechargeAdpter.TYPE_PU_TONG_CHONG_ZHI);
        rgRecharge.setAdapter(rechargeAdpter);
        et_recharge_phone.setText(PhoneFormatUtils.formatPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone()));
        // The hint is INVISIBLE so it keeps its space, while the clear icon is GONE.
        tv_hint.setVisibility(View.INVISIBLE);
        iv_clear.setVisibility(View.GONE);
        tvNext.setVisibility(View.VISIBLE);
        mNetwork.dismissTip();
        rechargeAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectRechargeItem(position);
            }
        });
        // The clear icon shows only while the field is focused and holds digits; editTextChanged
        // applies the same rule.
        et_recharge_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(getInputMobile())) {
                        iv_clear.setVisibility(View.GONE);
                    } else {
                        iv_clear.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
    }

    private void selectRechargeItem(int position) {
        // The highlight changes before the empty check, so with no items the amount, activityId
        // and rule id keep their earlier values.
        rechargeAdpter.setSeclection(position);
        rechargeAdpter.notifyDataSetChanged();
        if (rewardListBeans == null || rewardListBeans.size() == 0) {
            return;
        }
        RechargeRewardBean.RewardListBean rewardListBean = rewardListBeans.get(position);
        if (rewardListBean != null) {
            mRechargeMoney = rewardListBean.getRechargeMoney();
            activityId = rewardListBean.getActivityId();
            activityRuleId = rewardListBean.getId();
        }
    }

    @OnTextChanged(value = R2.id.et_recharge_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editTextChanged(CharSequence s, int start, int before, int count) {
        // getInputMobile strips spaces, so a formatted "123 4567 8901" counts as the 11-digit
        // "12345678901" in the checks.
        StringUtils.regularPhone(et_recharge_phone, s, start, before);
        if (TextUtils.isEmpty(getInputMobile())) {
            iv_clear.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
        } else {
            tv_hint.setVisibility(View.INVISIBLE);
            if (et_recharge_phone.hasFocus()) {
                iv_clear.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initEvent() {
        // Both keys feed onEvent, and observe(this) ties the subscription to this activity's
        // lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    public void onEvent(EventBusMsg eventBusMsg) {
        // Tags other than the two cases are ignored.
        switch (eventBusMsg.getTag()) {
            case "/passenger/wallet/recharge/pay":
                // A failure in parsing or tracking is caught here, so finish() below still runs
                // after the pay message.
                try {
                    PicketEntity pickEntity = (PicketEntity) eventBusMsg.getObject();
                    String userId = "";
                    long orderPrice = 0;
                    if (pickEntity != null) {
                        RechargePayResultResp payResultResp = pickEntity.getDataBean(RechargePayResultResp.class);
                        if (payResultResp != null) {
                            userId = payResultResp.getUserId();
                            orderPrice = payResultResp.getOrderPrice();
                        }
                    }
                    // otherUser is true only when both user ids are non-empty and differ; an empty
                    // id in the payload gives false.
                    boolean otherUser = DeviceManager.getInstance().getUserBaseInfo() != null
                            && !TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getUserId())
                            && !TextUtils.isEmpty(userId)
                            && !userId.equals(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                    SensorsDataPutMange.getRechargeSuccessDataTrack(StandardDataUtils.standardPrice(2, orderPrice), otherUser);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                break;
            case "CANCLE_ERROR":
                cancelActivity();
                break;
        }
    }

    private void setSelectDefault() {
        // Requires a non-empty list; showChongZhiPeiZhi checks this before calling.
        RechargeRewardBean.RewardListBean rewardListBean = rewardListBeans.get(0);
        if (rewardListBean == null) {
            return;
        }
        rechargeAdpter.setSeclection(0);
        mRechargeMoney = rewardListBean.getRechargeMoney();
        activityId = rewardListBean.getActivityId();
        activityRuleId = rewardListBean.getId();

    }

    public void cancelActivity() {
        // Only opens the result page; this screen stays open.
        ARouter.getInstance().build("/wallet/recharge/result")
                .withBoolean("isRechargeSuccess", false)
                .navigation();
    }


    @Override
    protected BaseView getView() {
        return this;
    }

    @OnClick({R2.id.iv_back, R2.id.tv_next, R2.id.tv_activity_czxy, R2.id.iv_check, R2.id.iv_clear})
    public void onViewClicked(View view) {
        // Utils.enableClick gates all five buttons so that fast repeat taps are ignored.
        if (!Utils.enableClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_next) {
            String inputMobile = getInputMobile();
            // Checks run in this order: empty phone, invalid phone, unticked agreement, then
            // another number versus the user's own number. For example, a valid number with the
            // box unticked only shows the agreement toast.
            if (rechargeAdpter == null) {
                return;
            }
            if (TextUtils.isEmpty(inputMobile)) {
                ToastUtils.showToast("手机号不能为空");
            } else if (!StringUtils.isPhoneNumber(inputMobile)) {
                ToastUtils.showToast("请输入正确的手机号码");
            } else if (!iv_check.isSelected()) {
                ToastUtils.showToast("请阅读并勾选同意充值协议");
            } else if (!inputMobile.equals(DeviceManager.getInstance().getUserBaseInfo().getPhone())) {
                // Recharging another number needs that account's uid first; checkByPhoneComplete
                // continues the flow.
                mPresenter.checkByPhone(this, inputMobile);
            } else {
                recharge(null);
            }


        } else if (id == R.id.tv_activity_czxy) {
            WebConfigInfo info = new WebConfigInfo();
            info.setWebUrl("https://recharge-web.example/carMobile/html/czxy.html");
            info.setTitle("");
            info.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
        } else if (id == R.id.iv_check) {
            // The selected state of iv_check is what the next button reads as agreement
            // acceptance.
            iv_check.setSelected(!iv_check.isSelected());
        } else if (id == R.id.iv_clear) {
            et_recharge_phone.setText("");
        }
    }

    private void recharge(Long uid) {
        // An empty activityId blocks payment with a toast, whatever item is selected.
        if (TextUtils.isEmpty(activityId)) {
            ToastUtils.showToast("暂不支持普通充值");
        } else {
            CashierBean cashierBean = new CashierBean(1, DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCodeInt(), mRechargeMoney);
            cashierBean.setRequestUrl("/passenger/wallet/recharge/payV2");
            cashierBean.setActivityId(activityId);
            // rechargeMoney is set from the integer part of the bean's order money, so an order
            // money of 100 gives 100.0.
            cashierBean.setRechargeMoney((double) cashierBean.getOrderMoney().intValue());
            cashierBean.setSunCode(sunCode);
            cashierBean.setRecommendType(1);
            cashierBean.setSource(2);
            cashierBean.setActivityRuleId(activityRuleId);
            // gainUid is null when the user recharges their own phone and holds the looked-up uid
            // otherwise.
            cashierBean.setGainUid(uid);

            // On success the screen finishes, on cancel it stays, and on failure the result page
            // opens.
            CashierManage.getInstance().startPay(cashierBean, new BalanceRechargeListenser() {
                @Override
                public void onSuccess(MqttBean mqttBean) {
                    finish();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFailed(int code, String msg) {
                    cancelActivity();
                }

            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iPublicService != null)
            iPublicService.unRegistModule(this);
    }

    @Override
    public void showChongZhiPeiZhi(RechargeRewardBean rewardBean) {
        if (rewardBean == null) {
            return;
        }
        // activityId is stored before the list check, so a response with an empty list still
        // updates it but leaves the grid unchanged.
        activityId = rewardBean.getActivityId();
        if (rewardBean.getRewardList() == null || rewardBean.getRewardList().isEmpty()) {
            return;
        }
        rewardListBeans.clear();
        rewardListBeans.addAll(rewardBean.getRewardList());
        setSelectDefault();
        rechargeAdpter.notifyDataSetChanged();
        // next is enabled only after a non-empty option list arrives.
        tvNext.setEnabled(true);
    }

    private String getInputMobile() {
        // Trims the text and removes all spaces, so formatted and plain entries compare equal.
        return et_recharge_phone.getText().toString().trim().replace(" ", "");
    }

    @Override
    public void checkByPhoneComplete(InfoByPhoneResp infoByPhoneResp) {
        // A null lookup result ends the flow silently, and no payment starts.
        if(infoByPhoneResp!=null){
            recharge(infoByPhoneResp.getUid());
        }
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }
}
