/*
 * Runs the wallet recharge screen: the user picks a recharge package from a grid or types a custom
 * amount on a popup keyboard, enters a target phone number, accepts the agreement and is handed to
 * the cashier to pay. The presenter's selectRechargeReward callback supplies the package list and
 * custom-amount bounds; the first package is selected by default, which requests its descriptions,
 * and rechargeDescListComplete fills the explanation and rule lists. The fields mRechargeMoney,
 * mRewardMoney, activityId and activityRuleId hold the current choice and are read by the Next
 * path: checkRechargeConfig, then checkByPhone when the number is not the logged-in user's own,
 * then recharge. Payment outcomes arrive through the cashier listener and also as LiveEventBus
 * messages handled in onEvent.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.utils.PhoneFormatUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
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
import com.pellatia.wsjc.wallet.adapter.RechargeExplanationAdapter;
import com.pellatia.wsjc.wallet.adapter.RechargeRuleAdapter;
import com.pellatia.wsjc.wallet.bean.resp.InfoByPhoneResp;
import com.pellatia.wsjc.wallet.bean.resp.PayResultResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargeDescListResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargePayResultResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargeRewardBean;
import com.pellatia.wsjc.wallet.mvp.contract.WalletRechargesContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletRechargesModule;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletRechargesPresenter;
import com.pellatia.wsjc.wallet.widget.KeyboardPopupWindow;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.NetworkLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract so results come back through the callbacks below, and
 * IPubliceListener so the public module registered in initView can report login results.
 */
public class WalletRechargesActivity extends AbsMVPActivity<WalletRechargesModule, WalletRechargesPresenter>
        implements WalletRechargesContract.View, IPubliceListener
{
    /**
     * Views bound by ButterKnife; tv_hint shows while the phone field is empty, iv_check keeps
     * agreement acceptance in its selected state, and rgRecharge is the package grid.
     */
    @BindView(R2.id.et_recharge_phone)      EditText                        et_recharge_phone;
    @BindView(R2.id.iv_clear)               ImageView                       iv_clear;
    @BindView(R2.id.iv_recharge_desc)       ImageView                       iv_recharge_desc;
    @BindView(R2.id.iv_period_desc)         ImageView                       iv_period_desc;
    @BindView(R2.id.rv_recharge_explanation)RecyclerView                    rv_recharge_explanation;
    @BindView(R2.id.rv_recharge_rule)       RecyclerView                    rv_recharge_rule;
    @BindView(R2.id.tv_next)                TextView                        tvNext;
    @BindView(R2.id.tv_hint)                TextView                        tv_hint;
    @BindView(R2.id.iv_check)               ImageView                       iv_check;
    /**
     * Offers a reconnect action that reloads the package list for the current area.
     */
    @BindView(R2.id.mNetwork)               NetworkLayout                   mNetwork;
    @BindView(R2.id.rgRecharge)             RecyclerView                    rgRecharge;
    @BindView(R2.id.tv_activity_czxy)       TextView                        tv_activity_czxy;
    /**
     * Shown only when the reward response carries a non-empty activity id.
     */
    @BindView(R2.id.ll_selected_money)      LinearLayout                    layoutSelectedMoney;
    /**
     * Shown only once a minimum custom amount has been received.
     */
    @BindView(R2.id.cl_custom_money)        ConstraintLayout                layoutCustomMoney;
    @BindView(R2.id.et_custom_money)        EditText                        etCustomMoney;
    @BindView(R2.id.iv_default)             ImageView                       ivDefault;
    /**
     * Shows the server's description for a custom amount; cleared after every edit of the custom
     * field.
     */
    @BindView(R2.id.tv_input_hint)          TextView                        tv_input_hint;


    /**
     * 购买优惠套餐 适配器
     */
    private RechargeAdpter              rechargeAdpter;
    /**
     * Both adapters wrap the lists below; those lists are cleared and refilled in place, so each
     * adapter keeps working on the same list object.
     */
    private RechargeExplanationAdapter  rechargeExplanationAdapter;
    private RechargeRuleAdapter         rechargeRuleAdapter;

    /**
     * 充值配置数据
     */
    private List<RechargeRewardBean.RewardListBean> rewardListBeans = new ArrayList<>();
    private List<RechargeDescListResp.RechargeDescListBean> explanDatas = new ArrayList<>();
    private List<RechargeDescListResp.RuleListBean> ruleListBeans = new ArrayList<>();

    /**
     * 当前充值支付的金额
     */
    private long mRechargeMoney;
    /**
     * 当前选中套餐的赠送金额
     */
    private long mRewardMoney;
    /**
     * Filled from the "sunCode" intent extra, overridden by the same query parameter of a
     * deep-link URI; sent with the reward lookup and the cashier request.
     */
    private String sunCode; //地推渠道码
    private String activityId;//活动id
    /**
     * Id of the chosen package, or the reward id returned for a custom amount; reset to 0 when a
     * custom amount is committed until the server answers.
     */
    private int activityRuleId;//活动规则id
    private String gainUid;//领取人uid

    private PayResultResp  payResultResp;
    /**
     * Obtained through an ARouter path in initView, registered there and unregistered in
     * onDestroy.
     */
    private IPublicDelegate iPublicService;
    /**
     * 自定义充值
     */
    private KeyboardPopupWindow keyboardPopupWindow;
    /**
     * Stays null until a reward response supplies it; a later response without bounds keeps the
     * earlier values. Non-null makes the custom-amount row visible.
     */
    private Long minCustomMoney;
    private Long maxCustomMoney;
    /**
     * Becomes true on the first window focus change; before that, focus changes on the custom
     * field leave the popup's outside-touch setting alone.
     */
    private boolean isUiCreated=false;

    /**
     * Returns the "sunCode" query parameter of the intent's data URI, or null when there is no
     * URI, the parameter is empty, or reading it throws (getQueryParameter throws for
     * non-hierarchical URIs).
     */
    protected String checkSunCode(Intent intent)
    {
        Uri data = intent.getData();
        if (null == data)
        {
            return null;
        }
        try
        {
            LogUtil.i("url=" + data.toString());
            String sunCode = data.getQueryParameter("sunCode");
            if (!TextUtils.isEmpty(sunCode))
            {
                return sunCode;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public int getLayoutId()
    {
        return R.layout.wallet_activity_recharge;
    }


    /**
     * Called by the public module after a login flow. On success the phone field is refilled with
     * the user's own formatted number and packages are loaded for the current area; on failure the
     * screen closes.
     */
    @Override
    public void userLoginComplete(boolean isLogin) {
        if(isLogin){
            et_recharge_phone.setText(PhoneFormatUtils.formatPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone()));
            mPresenter.selectRechargeReward(mActivity,
                    DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode(),
                    sunCode);
        }else{
            finish();
        }
    }


    @Override
    public void loginFinish() {
        finish();
    }

    /**
     * Re-reads the channel code for an existing instance; packages are not reloaded here, so the
     * new code only reaches later requests.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        getSunCode(intent);
        super.onNewIntent(intent);
    }

    /**
     * Registers with the public module before building the views so login results can arrive, then
     * colours the last six characters of the agreement text.
     */
    @Override
    public void initView(Bundle savedInstanceState)
    {
        iPublicService = (IPublicDelegate) ARouter.getInstance().build("/base_adapter/publice").navigation();
        iPublicService.registModule(this);
        String czxy = tv_activity_czxy.getText().toString();
        SpannableString spannableString = StringUtils.setTextColor(mActivity,czxy,R.color.wsres_color_093EE2,czxy.length()-6,czxy.length());
        tv_activity_czxy.setText(spannableString);
        init();
    }

    /**
     * The extra is read first and a non-empty URI parameter wins: extra "A" with URI parameter "B"
     * gives "B", with no URI it stays "A". A null intent keeps the previous value.
     */
    private void getSunCode(Intent intent) {
        if (null != intent)
        {
            sunCode = intent.getStringExtra("sunCode");

            String cashCode = checkSunCode(intent);
            if(!TextUtils.isEmpty(cashCode)){
                sunCode = cashCode;
            }

        }
        LogUtil.i("sunCode=" + sunCode);
    }

    /**
     * The reconnect handler is installed before the login check so it works either way.
     */
    @Override
    public void initData() {
        getSunCode(getIntent());
        mNetwork.setOnReconnect(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectRechargeReward(mActivity,
                        DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode(),
                        sunCode);
            }
        });
        // When checkLogin returns true a toast asks the user to log in and nothing is loaded here;
        // packages are then loaded from userLoginComplete.
        if (CheckLoginUtil.checkLogin(mActivity,"充值金额")){
            ToastUtils.showToast("请先登录");
            return;
        }

        mPresenter.selectRechargeReward(this,
                DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode(),
                sunCode);
    }


    /**
     * Builds the three-column package grid and the description lists, prefills the user's phone,
     * and wires the package, phone and custom-amount listeners.
     */
    private void init()
    {
        rgRecharge.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeAdpter = new RechargeAdpter(rewardListBeans);
        rgRecharge.setAdapter(rechargeAdpter);
        et_recharge_phone.setText(PhoneFormatUtils.formatPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone()));
        tv_hint.setVisibility(View.INVISIBLE);
        iv_clear.setVisibility(View.GONE);
        tvNext.setVisibility(View.VISIBLE);
        initRechargeExplanation();
        initRechargeRule();

        mNetwork.dismissTip();
        // Tapping a package goes through selectRechargeItem, which also leaves custom-amount mode.
        rechargeAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                selectRechargeItem(position);
            }
        });
        // The clear icon is visible only while the phone field has focus and holds text.
        et_recharge_phone.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    if (TextUtils.isEmpty(getInputMobile()))
                    {
                        iv_clear.setVisibility(View.GONE);
                    } else
                    {
                        iv_clear.setVisibility(View.VISIBLE);
                    }
                } else
                {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
        // 初始化键盘弹窗
        keyboardPopupWindow = new KeyboardPopupWindow(this,etCustomMoney);
        // Touching outside dismisses the popup, and dismissal is where the typed amount is
        // committed.
        keyboardPopupWindow.setOutsideTouchable(true);
        // Non-empty text is scaled by 100, so "50" becomes 5000 in mRechargeMoney; reward money
        // and rule id drop to 0 until the custom-amount response supplies a reward. Empty text
        // falls back to the first package.
        keyboardPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String inputMoney = etCustomMoney.getText().toString();

                if (!TextUtils.isEmpty(inputMoney))
                {
                    long customMoney = Long.parseLong(inputMoney) * 100;
                    mRechargeMoney = customMoney;
                    mRewardMoney = 0;
                    activityRuleId = 0;
                    mPresenter.rechargeDescListCustomMoney(WalletRechargesActivity.this, activityId, customMoney);
                }else {
                    mRechargeMoney = 0;
                    selectRechargeItem(0);
                }
            }
        });
        // Losing focus with empty text reselects the first package; gaining focus switches to
        // custom mode. The system soft keyboard is hidden on focus because the popup keyboard is
        // used instead.
        etCustomMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if(keyboardPopupWindow!=null&&isUiCreated)keyboardPopupWindow.refreshKeyboardOutSideTouchable(isFocused);

                if (!isFocused){
                    String text = etCustomMoney.getText().toString();
                    if (TextUtils.isEmpty(text)){
                        selectRechargeItem(0);
                    }
                }else{
                    setFocusedWithEtCustomMoney(true);
                }
                if(isFocused)((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etCustomMoney.getWindowToken(),0);
            }
        });

        // A click also enters custom mode, since the field may already have focus and then no
        // focus change fires.
        etCustomMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFocusedWithEtCustomMoney(true);
                if (keyboardPopupWindow!=null&& !keyboardPopupWindow.isShowing())keyboardPopupWindow.show();
            }
        });
        // Edits only adjust display; the amount is read when the popup is dismissed.
        etCustomMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                LogUtil.e("beforeTextChanged: 输入前"+s.toString());

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                LogUtil.e("beforeTextChanged: 输入中"+s.toString());

                // setText re-enters this watcher, so each pass strips one leading zero: "007"
                // becomes "07", then "7".
                if (s.toString().startsWith("0")){
                    CharSequence subSequence = s.subSequence(1, s.length());
                    etCustomMoney.setText(subSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                LogUtil.e("beforeTextChanged: 输入后"+s.toString());
                // Clears the previous server description so it is not shown beside a different
                // amount.
                if (tv_input_hint!=null)tv_input_hint.setText("");
            }
        });

    }


    /**
     * 选择套餐
     */
    private void selectRechargeItem(int position) {
        // Leaving custom mode first empties the custom field before the package highlight moves.
        setFocusedWithEtCustomMoney(false);
        rechargeAdpter.setSeclection(position);
        rechargeAdpter.notifyDataSetChanged();
        // With no packages loaded only the highlight changes; otherwise position must lie inside
        // rewardListBeans.
        if (rewardListBeans == null || rewardListBeans.size() == 0) return;
        RechargeRewardBean.RewardListBean entity = rewardListBeans.get(position);
        if (entity != null)
        {
            // Copies the package's amounts and ids into the shared fields, then requests that
            // package's descriptions.
            mRechargeMoney = entity.getRechargeMoney();
            mRewardMoney = entity.getRewardMoney();
            activityId = entity.getActivityId();
            activityRuleId = entity.getId();
            mPresenter.rechargeDescList(this, entity.getActivityId(), entity.getId());
        }
    }

    /**
     * 控制et_custom_Money 和 套餐选项是否互斥
     */
    private boolean isUseCustomMoney =false;
    /**
     * True clears the package highlight (selection -1) and shows the field as active; false
     * empties the field and its hint and shows it inactive. Neither branch changes mRechargeMoney.
     */
    private void setFocusedWithEtCustomMoney(boolean isFocused){
        isUseCustomMoney = isFocused;//标记是否使用et_custom_Money金额
        if(isFocused){
            rechargeAdpter.setSeclection(-1);
            rechargeAdpter.notifyDataSetChanged();
            etCustomMoney.setBackgroundResource(R.drawable.wallet_et_custom_recharge_focused_true);
            etCustomMoney.setCursorVisible(true);
        }else{
            etCustomMoney.setText("");
            tv_input_hint.setText("");
            etCustomMoney.setBackgroundResource(R.drawable.wallet_et_custom_recharge_focused_false);
            etCustomMoney.setCursorVisible(false);
        }
    }

    /**
     * Bound by ButterKnife to text changes of the phone field; after StringUtils.regularPhone
     * handles the change, the hint shows when the field is empty and the clear icon only while it
     * has focus.
     */
    @OnTextChanged(value = R2.id.et_recharge_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editTextChanged(CharSequence s, int start, int before, int count)
    {
        StringUtils.regularPhone(et_recharge_phone, s, start, before);
        if (TextUtils.isEmpty(getInputMobile()))
        {
            iv_clear.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
        } else
        {
            tv_hint.setVisibility(View.INVISIBLE);
            if (et_recharge_phone.hasFocus())
            {
                iv_clear.setVisibility(View.VISIBLE);
            }
        }
    }



    private void initRechargeExplanation()
    {
        // Descriptions are laid out in two columns; rules in the vertical list below.
        rv_recharge_explanation.setLayoutManager(new GridLayoutManager(this, 2));
        rechargeExplanationAdapter = new RechargeExplanationAdapter(explanDatas);
        rv_recharge_explanation.setAdapter(rechargeExplanationAdapter);
    }

    private void initRechargeRule()
    {
        rv_recharge_rule.setLayoutManager(new LinearLayoutManager(mActivity));
        rechargeRuleAdapter = new RechargeRuleAdapter(ruleListBeans);
        rv_recharge_rule.setAdapter(rechargeRuleAdapter);
    }

    /**
     * Both channels are observed with this activity as lifecycle owner, so messages stop arriving
     * once it is destroyed; both go to onEvent.
     */
    @Override
    public void initEvent() {
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });

    }


    // 处理收银台与支付推送的消息事件
    public void onEvent(EventBusMsg msg)
    {
        // A cancel error opens the failure result screen, the recharge push records analytics and
        // closes, and PAY_SUCCESS polls through the presenter only if a pay result is held.
        switch (msg.getTag())
        {
            case "CANCLE_ERROR":
                cancelActivity();
                break;
            case "/passenger/wallet/recharge/pay":
                // Any exception while reading the push or recording analytics is caught, so
                // finish() still runs.
                try{
                    String userId="";
                    long payPrice =0L;
                    PicketEntity entity = (PicketEntity) msg.getObject();
                    if(null!=entity){
                        RechargePayResultResp resp = entity.getDataBean(RechargePayResultResp.class);
                        if(null!=resp){
                            userId = resp.getUserId();
                            payPrice = resp.getOrderPrice();
                        }
                    }
                    // True only when the logged-in user id and the pushed user id are both present
                    // and differ: current "u1" with push "u2" gives true, push "u1" or an empty id
                    // gives false.
                    boolean openSensor = true;
                    if(DeviceManager.getInstance().getUserBaseInfo()==null
                            || TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getUserId())){
                        openSensor= false;
                    }else if(TextUtils.isEmpty(userId)
                            || userId.equals(DeviceManager.getInstance().getUserBaseInfo().getUserId())){
                        openSensor= false;
                    }

                    String recharge = StandardDataUtils.standardPrice(2, payPrice);
                    SensorsDataPutMange.getRechargeSuccessDataTrack(recharge, openSensor);
                }catch (Exception e){
                    e.printStackTrace();
                }
                finish();
                break;
            case "PAY_SUCCESS":
                if (null != payResultResp)
                {
                    mPresenter.interval(this, payResultResp);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles answers for both package and custom-amount description requests. A non-null reward
     * id replaces rule id and reward money, which is how a custom amount gets its reward.
     */
    @Override
    public void rechargeDescListComplete(RechargeDescListResp resp)
    {
        if (resp == null)
            return;

        if(!TextUtils.isEmpty(resp.getCustomizeDesc())){
            tv_input_hint.setText(resp.getCustomizeDesc());
        }
        if (resp.getRewardId() != null)
        {
            activityRuleId = resp.getRewardId();
            mRewardMoney = resp.getRewardMoney();
        }
        tvNext.setEnabled(true);
        // A null list keeps the old content; an empty list clears it and hides its icon.
        if (resp.getRechargeDescList() != null)
        {
            explanDatas.clear();
            if (!resp.getRechargeDescList().isEmpty())
            {
                iv_period_desc.setVisibility(View.VISIBLE);
                explanDatas.addAll(mPresenter.getExplanDatas(resp.getRechargeDescList()));
            } else
            {
                iv_period_desc.setVisibility(View.GONE);
            }
            // The same list object is passed back, refreshed in place.
            rechargeExplanationAdapter.setNewData(explanDatas);
        }
        if (resp.getRuleList() != null)
        {
            ruleListBeans.clear();
            if (!resp.getRuleList().isEmpty())
            {
                iv_recharge_desc.setVisibility(View.VISIBLE);
                ruleListBeans.addAll(resp.getRuleList());
            } else
            {
                iv_recharge_desc.setVisibility(View.GONE);
            }
            rechargeRuleAdapter.setNewData(ruleListBeans);
        }

    }

    @Override
    public void rechargeDescListFaileComplete(int type, String msg)
    {
        // The shared amount fields keep whatever was set before the request.
        ToastUtils.showToast(msg);
    }

    @Override
    public void rechargeDescListCustomMoneyFail(int type, String msg) {
        // The dialog's confirm empties the custom field and the popup is reopened for a new
        // amount; dismissing it without input then falls back to the first package.
        showErrorDialog(msg);
        if (keyboardPopupWindow!=null&& !keyboardPopupWindow.isShowing())keyboardPopupWindow.show();
    }

    /**
     * Reloads the screen from the reward lookup. A null response or empty activity id hides the
     * package area; a non-empty reward list replaces the packages and selects the first one.
     */
    @Override
    public void selectRechargeReward(RechargeRewardBean resp, int type, String msg)
    {
        mNetwork.dismissTip();
        if (resp != null)
        {
            activityId = resp.getActivityId();
            if(TextUtils.isEmpty(activityId)){
                layoutSelectedMoney.setVisibility(View.GONE);
            }else{
                if (resp.getMinCustomMoney()!=null)minCustomMoney = resp.getMinCustomMoney();
                if (resp.getMaxCustomMoney()!=null)maxCustomMoney = resp.getMaxCustomMoney();
                layoutSelectedMoney.setVisibility(View.VISIBLE);
                // The custom row depends on minCustomMoney only, which may be left from an earlier
                // response.
                layoutCustomMoney.setVisibility(minCustomMoney!=null?View.VISIBLE:View.GONE);
            }

            if (resp.getRewardList() != null && !resp.getRewardList().isEmpty())
            {
                rewardListBeans.clear();
                rewardListBeans.addAll(resp.getRewardList());
                setSelectDefault();
                rechargeAdpter.notifyDataSetChanged();
                tvNext.setEnabled(true);
            }

        } else
        {
            layoutSelectedMoney.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a non-empty rewardListBeans; called only right after the list is refilled. Unlike
     * selectRechargeItem it does not leave custom mode, and the caller refreshes the adapter.
     */
    private void setSelectDefault(){
        RechargeRewardBean.RewardListBean entity = rewardListBeans.get(0);
        if (entity == null)
            return;
        rechargeAdpter.setSeclection(0);
        mRechargeMoney = entity.getRechargeMoney();
        mRewardMoney = entity.getRewardMoney();
        activityId = entity.getActivityId();
        activityRuleId = entity.getId();
        mPresenter.rechargeDescList(this, entity.getActivityId(), entity.getId());
    }


    /**
     * Opens the result screen marked as failed; this activity stays open.
     */
    public void cancelActivity()
    {
        ARouter.getInstance()
                .build("/wallet/recharge/result")
                .withBoolean("isRechargeSuccess", false)
                .navigation();
    }


    /**
     * Removes the spaces added by formatting, so "139 1234 5678" becomes "13912345678" for
     * validation and comparison.
     */
    private String getInputMobile()
    {
        return et_recharge_phone.getText().toString().trim().replace(" ", "");
    }


    /**
     * 自定充值金额字段必须符合当前活动的要求, 不符合的弹窗提示
     */
    private void showErrorDialog(String msg){
        // Does nothing once the activity is finishing; the hint is cleared even when no message is
        // given.
        if (mActivity==null||mActivity.isFinishing())return;
        tv_input_hint.setText("");
        if (TextUtils.isEmpty(msg))return;
        // The dialog can only be closed with its confirm button, which returns the custom field to
        // its active, empty state.
        DialogCommon.Builder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setMsg(msg)
                .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        etCustomMoney.setBackgroundResource(R.drawable.wallet_et_custom_recharge_focused_true);
                        etCustomMoney.setCursorVisible(true);
                        etCustomMoney.setText("");
                        tv_input_hint.setText("");
                        dialog.dismiss();
                    }
                })
                .show();
    }



    /**
     * Clicks are ignored whenever Utils.enableClick returns false.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_next, R2.id.tv_activity_czxy, R2.id.iv_check, R2.id.iv_clear})
    public void onViewClicked(View view)
    {
        if (!Utils.enableClick())
            return;
        int id = view.getId();
        if (id == R.id.iv_back)
        {
            finish();
        } else if (id == R.id.tv_next)
        {
            // Validation order is empty phone, phone format, then agreement checkbox; each failure
            // toasts and stops before the presenter check.
            String phoneStr = getInputMobile();
            if (rechargeAdpter == null)
                return;
            if (TextUtils.isEmpty(phoneStr))
            {
                ToastUtils.showToast("手机号不能为空");
                return;
            } else if (!StringUtils.isPhoneNumber(phoneStr))
            {
                ToastUtils.showToast("请输入正确的手机号码");
                return;
            }
            if (!iv_check.isSelected())
            {
                ToastUtils.showToast("请阅读并勾选同意充值协议");
                return;
            }
            String areaCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();

            // 调接口检查充值配置信息
            mPresenter.checkRechargeConfig(this, areaCode, phoneStr, mRechargeMoney, mRewardMoney);
        }else if(id == R.id.tv_activity_czxy){
            // Opens the agreement page through the web route with an empty title and no close
            // button.
            WebConfigInfo info = new WebConfigInfo();
            info.setWebUrl("https://recharge-web.example/carMobile/html/czxy.html");
            info.setTitle("");
            info.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
        }else if (id == R.id.iv_check)
        {
            iv_check.setSelected(!iv_check.isSelected());
        }else if (id == R.id.iv_clear){
            et_recharge_phone.setText("");
        }

    }


    /**
     * Compares the stripped input with the stored phone of the logged-in user; a different number
     * is first looked up so its uid can be sent as the receiver.
     */
    @Override
    public void checkRechargeConfig(int code, String msg)
    {
        String phoneStr = getInputMobile();
        //给他人充值时先按手机号查询对方信息
        if(!phoneStr.equals(DeviceManager.getInstance().getUserBaseInfo().getPhone())){
            mPresenter.checkByPhone(this,phoneStr);
            return;
        }
        recharge(null);
    }

    @Override
    public void checkByPhoneComplete(InfoByPhoneResp resp) {
        // A null lookup result ends the flow without a message.
        if(resp!=null){
            recharge(resp.getUid());
        }
    }

    /**
     * Does nothing without an activity id. The bean's recharge money copies the order money's int
     * value, so 5000 becomes 5000.0; the custom amount is attached only in custom mode.
     */
    private void recharge(Long uid){
        String activityId1=activityId;
        if(TextUtils.isEmpty(activityId))return;
        CashierBean bean = new CashierBean(1, DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCodeInt(), Long.valueOf(mRechargeMoney));
        bean.setRequestUrl("/passenger/wallet/recharge/payV2");
        // 传入活动的id
        bean.setActivityId(activityId1);
        bean.setRechargeMoney((double) bean.getOrderMoney().intValue());
        bean.setSunCode(sunCode);
        bean.setRecommendType(1);
        bean.setSource(1);
        bean.setActivityRuleId(activityRuleId);
        bean.setGainUid(uid); // 给他人充值要传
        if(isUseCustomMoney)bean.setCustomMoney(mRechargeMoney);
        // Success closes the screen and failure opens the failed result screen; cancelling leaves
        // the user here to try again.
        CashierManage.getInstance().startPay(bean, new BalanceRechargeListenser() {
            @Override
            public void onSuccess(MqttBean bean) {
                finish();
            }

            @Override
            public void onFailed(int type, String msg) {
                cancelActivity();
            }

            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * 获取联系人
     */
    public boolean getContact(Intent data)
    {
        try {
            ContentResolver contentResolver = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = contentResolver.query(contactData, null, null, null, null);

            if (cursor.moveToFirst())
            {
                if (!cursor.isClosed()){
                    cursor.close();
                }
                return true;
            }

            if (!cursor.isClosed()){
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;

    }



    /**
     * Clears focus from the phone field only; its focus listener then hides the clear icon.
     */
    private void clearEditFocus(){
        if (et_recharge_phone!=null) et_recharge_phone.clearFocus();
    }

    /**
     * Runs the keyboard check before normal dispatch; the event is still delivered as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        List<View> excludeViews = this.getExcludeTouchHideInputViews();
        hideInputWhenTouchOtherView(this, ev, excludeViews);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The clear icon is excluded because clearing phone focus on touch-down would hide it before
     * its click could fire.
     */
    private List<View> getExcludeTouchHideInputViews() {
        List<View> excludeViews = new ArrayList();
        excludeViews.add(iv_clear);
        return excludeViews;
    }

    public void hideInputWhenTouchOtherView(Activity activity, MotionEvent ev, List<View> excludeViews) {
        // Acts only on ACTION_DOWN (0); a touch inside any excluded view leaves the keyboard
        // alone.
        if (ev.getAction() == 0) {
            if (excludeViews != null && !excludeViews.isEmpty()) {
                int size = excludeViews.size();

                for(int i = 0; i < size; ++i) {
                    View excludeView = excludeViews.get(i);
                    if (this.isTouchView(excludeView, ev)) {
                        return;
                    }
                }
            }

            View v = activity.getCurrentFocus();
            // The keyboard is hidden only when the focused view is an EditText and the touch falls
            // outside it.
            if (this.isShouldHideInput(v, ev)) {
                InputMethodManager im = (InputMethodManager)activity.getSystemService("input_method");
                if (im != null) {
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    clearEditFocus();
                }
            }

        }
    }


    /**
     * Compares the touch's raw coordinates with the view's window position and size; the bounds
     * are strict, so a touch on an edge pixel counts as outside.
     */
    public boolean isTouchView(View view, MotionEvent event) {
        if (view != null && event != null) {
            int[] l = new int[]{0, 0};
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return event.getRawX() > (float)left && event.getRawX() < (float)right && event.getRawY() > (float)top && event.getRawY() < (float)bottom;
        } else {
            return false;
        }
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            return !this.isTouchView(v, event);
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Back first closes the popup keyboard, which commits its amount through the dismiss listener;
     * only a second Back reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardPopupWindow!=null && keyboardPopupWindow.isShowing()){
                keyboardPopupWindow.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Set on every focus change, gained or lost.
        isUiCreated=true;
    }

    @Override
    protected void onDestroy()
    {
        // The popup's resources are released before the base teardown, then the public module
        // registration is removed.
        if(keyboardPopupWindow!=null)keyboardPopupWindow.releaseResources();
        super.onDestroy();
        if(iPublicService!=null){
            iPublicService.unRegistModule(this);
        }

    }

    @Override
    protected BaseView getView() {
        // Hands this activity to the base class as the presenter's view.
        return this;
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
