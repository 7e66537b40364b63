/*
 * Drives the payment checkout screen. It reads a CashierBean from the launching intent, asks the
 * presenter for the available pay channels, and shows the amount, the balance or deduction row,
 * and a channel list capped at four entries plus a "more" row. Tapping pay then goes to balancePay
 * or otherPay, which covers third-party, bank-card and mini-program routes; a payment started from
 * a result page only posts the chosen pay type back. Outcomes reach callers as EventBusMsg tags
 * posted on the "CASHIER_PAY_CASHIER_KAY" LiveEventBus channel. Messages on
 * "CASHIER_MQTT_EVENT_KAY_CASHIER" close the screen or continue a bank-card payment. payTypeBean
 * stays null until getCashierDeskComplete runs, and the selection handlers skip their amount
 * checks while it is null.
 */
package com.pellatia.cashier.mvp.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.R;
import com.pellatia.cashier.adapter.PayTypeListAdpter;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.CashierInfo;
import com.pellatia.cashier.bean.EventBusMsg;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.MixedPayBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.cashier.bean.PayTypeBean;
import com.pellatia.cashier.bean.PayTypeListBean;
import com.pellatia.cashier.bean.TravelOrderBean;
import com.pellatia.cashier.bean.WalletPassPayRedPacketResp;
import com.pellatia.cashier.constant.PayEnum;
import com.pellatia.cashier.interfaces.BankSelectListenser;
import com.pellatia.cashier.mvp.contract.CashierContract;
import com.pellatia.cashier.mvp.module.CashierModel;
import com.pellatia.cashier.mvp.presenter.CashierPresenter;
import com.pellatia.cashier.mvp.ui.fragment.CashierBankFragment;
import com.pellatia.cashier.service.ICashierStartActivityDelegate;
import com.pellatia.cashier.util.DialogCashierUtil;
import com.pellatia.cashier.util.OpenWxPaymentUtil;
import com.pellatia.cashier.util.ProgressDialog;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：收银台
 */
public class CashierActivity extends AbsMVPActivity<CashierModel, CashierPresenter> implements CashierContract.View,
        BankSelectListenser, View.OnClickListener {

    private static final String TAG = CashierActivity.class.getName();
    /**
     * Views bound in initView; txt_pay is the main pay button, and its label switches between
     * "立即支付", "确认支付" and a "直接支付…元" text depending on which free-password guide is shown.
     */
    TextView txt_payment_amount, txt_pay_discount, txt_pay_balance, txt_pay_available_balance,
            txt_pay_recharge, txt_balance_payment, txt_pay;
    LinearLayout ll_pay_balance;
    CheckBox rb_pay_balance;
    ImageView backImageView, img_wx_payment;
    RecyclerView rv_pay_type;
    /**
     * Backing list handed to the adapter in initView, so it is always changed in place with
     * clear/addAll followed by notifyDataSetChanged, never reassigned.
     */
    private List<PayTypeListBean> payTypeListBeanList = new ArrayList<>();
    /**
     * Full channel list from the cashier response; the displayed list may hold only its first four
     * items plus a synthetic "more" row, and selectMorePay copies this whole list back in.
     */
    private List<PayTypeListBean> payTypeList = new ArrayList<>();
    /**
     * Order data from the intent; the click handlers write pay channel, pay type, mix type and
     * bank card id into it before each presenter call, so it carries the latest choice.
     */
    private CashierBean cashierBean;
    /**
     * Cashier desk response; null until getCashierDeskComplete stores it, and stays null if the
     * response itself was null.
     */
    private PayTypeBean payTypeBean;
    private PayTypeListAdpter payTypeListAdpter;
    /**
     * Row selected when the pay button was last tapped; checkBankPay reads its partner number and
     * app id, so it must be set before that call.
     */
    private PayTypeListBean payBean;
    /**
     * Colour ints resolved once in initView and used to grey out or highlight the balance row.
     */
    int yellowTextColor, grayTextColor, blackTextColor;
    /**
     * Container of the free-password signup guide, holding the WeChat and balance signup buttons
     * and the red-packet tip.
     */
    ConstraintLayout agreementPayAndOpenNoPassword;
    /**
     * Red-packet tip for free-password signup; null means not fetched yet, which makes
     * setGuideOpenFreePay request it, and the tracking maps send have_activity 1 only when its
     * tips text is non-empty.
     */
    private WalletPassPayRedPacketResp redPacketResp;
    TextView tvRedBagWx;
    // 广告位容器
    private LinearLayout advertContainer;


    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier;
    }

    /**
     * Binds views and click listeners, attaches the channel adapter to the shared
     * payTypeListBeanList, and loads the advert slot; initData then fills the data.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        txt_payment_amount = (TextView) findViewById(R.id.txt_payment_amount);
        // Fake bold draws the amount text bold without changing the typeface.
        txt_payment_amount.getPaint().setFakeBoldText(true);
        txt_pay_discount = (TextView) findViewById(R.id.txt_pay_discount);
        ll_pay_balance = (LinearLayout) findViewById(R.id.ll_pay_balance);
        txt_pay_balance = (TextView) findViewById(R.id.txt_pay_balance);
        txt_pay_available_balance = (TextView) findViewById(R.id.txt_pay_available_balance);
        rb_pay_balance = (CheckBox) findViewById(R.id.rb_pay_balance);
        txt_pay_recharge = (TextView) findViewById(R.id.txt_pay_recharge);
        rv_pay_type = (RecyclerView) findViewById(R.id.rv_pay_type);
        agreementPayAndOpenNoPassword = (ConstraintLayout) findViewById(R.id.ll_agreement_pay_and_open_noPassword);
        img_wx_payment = (ImageView) findViewById(R.id.img_wx_payment);
        txt_balance_payment = (TextView) findViewById(R.id.txt_balance_payment);
        txt_balance_payment.getPaint().setFakeBoldText(true);
        txt_pay = (TextView) findViewById(R.id.txt_pay);
        txt_pay.getPaint().setFakeBoldText(true);
        backImageView = findViewById(R.id.cashier_back_imageView);
        backImageView.setOnClickListener(this);

        tvRedBagWx = findViewById(R.id.red_bag_textView);

        txt_pay.setOnClickListener(this);
        txt_pay_recharge.setOnClickListener(this);
        rb_pay_balance.setOnClickListener(this);
        txt_balance_payment.setOnClickListener(this);
        img_wx_payment.setOnClickListener(this);
        advertContainer = findViewById(R.id.advertContainer);
        yellowTextColor = ContextCompat.getColor(mActivity, R.color.wsres_user_theme);
        grayTextColor = ContextCompat.getColor(mActivity, R.color.wsres_color_999999);
        blackTextColor = ContextCompat.getColor(mActivity, R.color.wsres_color_333333);
        // The adapter keeps this same list instance, so later in-place edits show up after
        // notifyDataSetChanged.
        payTypeListAdpter = new PayTypeListAdpter(mActivity, payTypeListBeanList);
        rv_pay_type.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rv_pay_type.addItemDecoration(new SpaceItemDecoration(0, 0, 0, 0, 0));
        rv_pay_type.setAdapter(payTypeListAdpter);
        payTypeListAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Position indexes the displayed list, which may include the synthetic "more" row;
                // selectPay tells that row apart by its name and empty app id.
                PayTypeListBean payTypeListBean = payTypeListBeanList.get(position);
                selectPay(payTypeListBean);
            }
        });
        // 加载广告
        CashierManage.AdvertListener advertListener = CashierManage.getInstance().getAdvertListener();
        // The advert slot is shown only when a listener is registered and its shouldShow agrees;
        // otherwise the container keeps its layout visibility.
        if (advertListener != null && advertListener.shouldShow()) {
            advertContainer.setVisibility(View.VISIBLE);
            advertListener.loadingAdvert(this, advertContainer);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Without a CashierBean extra the method returns before any request, so the screen keeps
        // its layout defaults.
        cashierBean = (CashierBean) getIntent().getSerializableExtra("CashierBean");
        if (cashierBean == null) {
            return;
        }
        // Copies the order fields into the request object; mixPayType and showBalance are set only
        // when non-null, so CashierInfo keeps its own defaults for missing values.
        CashierInfo cashierInfo = new CashierInfo(cashierBean.getPaySceneType(), cashierBean.getCityCode(), cashierBean.getOrderMoney());
        cashierInfo.setScanPayVersion(cashierBean.getScanPayVersion());
        cashierInfo.setOrderId(cashierBean.getOrderId());
        cashierInfo.setDriverId(cashierBean.getDriverId());
        cashierInfo.setDeductionFee(cashierBean.getDeductionFee());
        cashierInfo.setBalanceType(cashierBean.getBalanceType());
        Integer mixPayType = cashierBean.getMixPayType();
        Integer showBalance = cashierBean.getShowBalance();
        if (mixPayType != null) {
            cashierInfo.setMixPayType(mixPayType);
        }
        if (showBalance != null) {
            cashierInfo.setShowBalance(showBalance);
        }
        // The answer arrives in getCashierDeskComplete, which fills the amount and the channel
        // list.
        if (mPresenter != null) {
            mPresenter.getCashierDeskList(mActivity, cashierInfo);
        }
        // Its only message, DIS_DIALOG_MSG, is posted ten seconds after a free-password signup is
        // handed to WeChat; on arrival it drops the progress dialog and shows the "no result yet"
        // prompt.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == DIS_DIALOG_MSG) {
                    if (progressDialogLoader != null && progressDialogLoader.isShowing()) {
                        progressDialogLoader.dismiss();
                    }
                    showDialog();
                }
            }
        };
    }

    /**
     * Message code for the delayed "no result yet" prompt.
     */
    private static final int DIS_DIALOG_MSG = 1;
    /**
     * Progress dialog shown while the free-password signup result is awaited; created once in
     * openNoPasswordComplete and reused.
     */
    private ProgressDialog progressDialogLoader;
    /**
     * "No result yet" prompt, built once by showDialog and shown again on later calls.
     */
    private AlertDialog aDialog;


    /**
     * Builds the prompt on first use; its refresh button asks the presenter for order details, and
     * orderDetailsComplete then either finishes or calls this again. When the prompt is already
     * showing, nothing happens.
     */
    public void showDialog() {
        if (mActivity == null) return;
        if (aDialog == null) {
            aDialog = DialogCashierUtil.showDialog(mActivity, "暂未获取先乘后付结果", "请点击刷新结果，或关闭弹框选择直接支付",
                    "刷新结果",
                    null,
                    "关闭",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.getOrderDetails(mActivity, cashierBean.getOrderId());
                        }
                    });
        } else if (!aDialog.isShowing()) {
            aDialog.show();
        }
    }

    @Override
    public void initEvent() {
        // The observer is tied to this activity's lifecycle, and every message is handed to
        // onEvent.
        LiveEventBus.get("CASHIER_MQTT_EVENT_KAY_CASHIER", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                CashierActivity.this.onEvent(eventBusMsg);
            }
        });
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    /**
     * Dispatches on view id: the balance checkbox goes to selectBalancePay, the pay button
     * continues only when Utils.enableClick(1000) returns true, and the other buttons handle
     * recharge, free-password signup and back.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i != R.id.rb_pay_balance) {
            if (i != R.id.txt_pay) {
                if (i == R.id.txt_pay_recharge) {
                    // Recharge needs an area code from the shared database; without one the user
                    // only gets a toast.
                    if (TextUtils.isEmpty(CashierManage.getInstance().getDataBase().getAreaCode())) {
                        ToastUtils.showToast("未开启定位无法充值");
                    } else {
                        ARouter.getInstance().build("/wallet/user/Recharges").navigation();
                    }
                } else if (i == R.id.txt_balance_payment) {
                    // Channel 3 is the balance signup, the button shown by setGuideOpenFreePay's
                    // payChannel 3 branch; the same number goes to openNoPassword and into the
                    // no_password_type tracking field.
                    cashierBean.setPayChannel(3);
                    mPresenter.openNoPassword(mActivity, 3,
                            cashierBean.getOrderId(), cashierBean.getPaySceneType());
                    HashMap<String, Object> propertiesMap = new HashMap<>();
                    propertiesMap.put("have_activity", (redPacketResp == null || TextUtils.isEmpty(redPacketResp.getTips())) ? 0 : 1);
                    propertiesMap.put("page_title", "收银台");
                    propertiesMap.put("no_password_type", "3");
                    CashierManage.getInstance().track("NoPasswordGuideClick", propertiesMap);
                } else if (i == R.id.img_wx_payment) {
                    // Channel 2 matches the WeChat signup button shown by setGuideOpenFreePay's
                    // payChannel 2 branch.
                    cashierBean.setPayChannel(2);
                    mPresenter.openNoPassword(mActivity, 2,
                            cashierBean.getOrderId(), cashierBean.getPaySceneType());
                    HashMap<String, Object> propertiesMap = new HashMap<>();
                    propertiesMap.put("have_activity", (redPacketResp == null || TextUtils.isEmpty(redPacketResp.getTips())) ? 0 : 1);
                    propertiesMap.put("page_title", "收银台");
                    propertiesMap.put("no_password_type", "2");
                    CashierManage.getInstance().track("NoPasswordGuideClick", propertiesMap);
                } else if (i == R.id.cashier_back_imageView) {
                    // The cancel event is posted before finishing so listeners hear that the user
                    // left without paying.
                    cancelPay();
                    finish();
                }
            } else if (Utils.enableClick(1000)) {
                // Last selected displayed row, or null when only the balance checkbox is in use.
                payBean = getSelectPayTypeListBean();
                // No payment happens for a result-page launch: a null selection is reported as
                // balance pay; otherwise setPayType combines channel, method, mixed flag and
                // checkbox state, and the result is copied into payBean before posting.
                if (cashierBean.isResultPay()) {//结果页发起的支付，只回传所选支付方式
                    if (payBean == null) {
                        payBean = new PayTypeListBean();
                        payBean.setPayType(PayEnum.BALANCE_PAY.getValue());
                    } else {
                        cashierBean.setPayType(payBean.getPayChannel(), payBean.getPayMethod(), isMixedPay(), rb_pay_balance.isChecked());
                        payBean.setPayType(cashierBean.getPayType());
                    }
                    LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg(
                            "PAY_Result_Data", payBean));
                } else {
                    // A selected row with an app id goes to the third-party path; everything else
                    // goes to balancePay, which itself refuses when the checkbox is unchecked.
                    if (payBean != null && !TextUtils.isEmpty(payBean.getAppId())) {
                        otherPay(payBean);
                    } else {
                        balancePay();
                    }
                }
            }
        } else {
            selectBalancePay();
        }
    }

    private void cancelPay() {
        // Code 0 and an empty message mark a user cancel, not a failure.
        LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg("PAY_CANCEL", 0, ""));
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the cancel event is still posted afterwards.
        super.onBackPressed();
        cancelPay();
    }

    /**
     * The "more" row, or any row without an app id, expands the list instead of selecting. Other
     * rows toggle, with only one channel selected at a time, and then the balance checkbox is
     * adjusted to match.
     */
    private void selectPay(PayTypeListBean payTypeListBean) {
        if (TextUtils.equals(payTypeListBean.getPayTypeName(), "更多支付方式")
                || TextUtils.isEmpty(payTypeListBean.getAppId())) {
            selectMorePay();
        } else {
            boolean isSelect = !payTypeListBean.isSelect();
            for (PayTypeListBean listBean : payTypeListBeanList) {
                listBean.setSelect(false);
            }
            if (payTypeBean != null) {
                Integer balanceMoney = payTypeBean.getBalanceMoney();
                Integer orderMoney = payTypeBean.getOrderMoney();
                // Runs when the tap would deselect the row. The row stays selected if the checkbox
                // is unchecked or balance/deduction cannot pay alone. Example: order 1000, balance
                // 300, no deduction, checkbox checked; 300 < 1000 gives keepSelect true and the
                // row stays selected. With balance 2000 it is deselected, leaving balance alone.
                if (!isSelect && orderMoney != null && (balanceMoney != null || cashierBean.getDeductionFee() > 0)) {
                    // 余额或抵扣金不足以单独支付时，保持该支付方式选中
                    boolean keepSelect = balanceMoney <= 0 || balanceMoney < orderMoney
                            || cashierBean.getDeductionFee() >= payTypeBean.getOrderMoney();
                    isSelect = !rb_pay_balance.isChecked() || keepSelect;
                }
            }
            payTypeListBean.setSelect(isSelect);
            payTypeListAdpter.notifyDataSetChanged();
            if (payTypeBean != null) {
                // When deduction covers the order, or there is no deduction and balance covers it,
                // choosing a channel unchecks balance, because balance alone would pay. Example:
                // order 1000, balance 500, deduction 0; neither holds, so the checkbox stays and
                // the payment becomes mixed.
                boolean isMixPay = cashierBean.getDeductionFee() >= payTypeBean.getOrderMoney() && isSelect;
                boolean isBalancePay = cashierBean.getDeductionFee() <= 0 && payTypeBean.getBalanceMoney() >= payTypeBean.getOrderMoney() && isSelect;
                if (isMixPay) {//如果切换为其他支付方式时，取消选择余额支付
                    rb_pay_balance.setChecked(false);
                } else if (isBalancePay) {
                    rb_pay_balance.setChecked(false);
                }
            }
            // The guide follows the tapped row's channel and flag even when the tap deselected it.
            setGuideOpenFreePay(payTypeListBean.getPayChannel(), payTypeListBean.getGuideOpenFreePay());
        }
    }

    /**
     * 获取收银台信息成功
     */
    @Override
    public void getCashierDeskComplete(PayTypeBean payTypeBeanTemp) {
        // A null response shows only the intent's order money and leaves the channel list empty.
        payTypeBean = payTypeBeanTemp;
        boolean isGuideOpenFreePay;
        if (payTypeBean == null) {
            txt_payment_amount.setText(StandardDataUtils.standardPrice(1, cashierBean.getOrderMoney()));
            return;
        }
        int payMoney;
        // Non-mixed payments show the channel amount and a greyed balance row with recharge
        // instead of the checkbox; mixed ones (pre-pay or scene 13) show the full order money with
        // a selectable checkbox.
        if (!isMixedPay()) {
            payMoney = payTypeBean.getChannelPayMoney();
            txt_pay_available_balance.setTextColor(grayTextColor);
            txt_pay_balance.setTextColor(grayTextColor);
            rb_pay_balance.setVisibility(View.GONE);
            txt_pay_recharge.setVisibility(View.VISIBLE);
        } else {
            payMoney = payTypeBean.getOrderMoney();
            txt_pay_available_balance.setTextColor(yellowTextColor);
            txt_pay_balance.setTextColor(blackTextColor);
            rb_pay_balance.setVisibility(View.VISIBLE);
            txt_pay_recharge.setVisibility(View.GONE);
            ll_pay_balance.setVisibility(View.VISIBLE);
        }

        // Keeps the button from showing zero when an amount is actually owed. Example:
        // channelPayMoney 0, orderMoney 1500; the amount shown comes from 1500.
        if ((payMoney == 0) && payTypeBean.getOrderMoney() != 0) {//避免不需要支付时为0
            payMoney = payTypeBean.getOrderMoney();
        }

        // 先乘后付展示“打车抵扣金” 当打车抵扣金额大于0元时显示
        if (cashierBean.isPrePay() && cashierBean.getDeductionFee() > 0) {
            txt_pay_balance.setText("打车抵扣金");
            txt_pay_available_balance.setText("(" + StandardDataUtils.standardPrice(1, cashierBean.getDeductionFee()) + "元可用)");
        } else {
            txt_pay_available_balance.setText("(" + StandardDataUtils.standardPrice(
                    1, payTypeBean.getBalanceMoney()) + "元可用)");
        }
        Integer mixPayType = payTypeBean.getMixPayType();
        // Mix type 2 always shows the full order money, overriding the amounts chosen above.
        if (mixPayType != null && mixPayType == 2) {
            payMoney = payTypeBean.getOrderMoney();
        }

        txt_payment_amount.setText(StandardDataUtils.standardPrice(1, payMoney));
        // balancePay 0 hides the whole balance row. Otherwise, no balance and no deduction hides
        // the checkbox in favour of recharge. The other case checks the box by default, but a
        // non-mixed order whose balance is below the order money (say 500 against 1000) with no
        // deduction swaps the checkbox for recharge.
        if (payTypeBean.getBalancePay().intValue() == 0) {
            ll_pay_balance.setVisibility(View.GONE);
        } else {
            ll_pay_balance.setVisibility(View.VISIBLE);
            if (payTypeBean.getBalanceMoney().intValue() <= 0 && cashierBean.getDeductionFee() == 0) {
                rb_pay_balance.setChecked(false);
                rb_pay_balance.setVisibility(View.GONE);
                txt_pay_recharge.setVisibility(View.VISIBLE);
            } else {
                rb_pay_balance.setChecked(true);
                rb_pay_balance.setVisibility(View.VISIBLE);
                boolean isTxtPayRecharge = !isMixedPay() && payTypeBean.getBalanceMoney().intValue() < payTypeBean.getOrderMoney()
                        && cashierBean.getDeductionFee() == 0;
                if (isTxtPayRecharge) {
                    txt_pay_recharge.setVisibility(View.VISIBLE);
                    rb_pay_balance.setVisibility(View.GONE);
                } else {
                    txt_pay_recharge.setVisibility(View.GONE);
                    rb_pay_balance.setVisibility(View.VISIBLE);
                }
            }
            // 余额支付可选时才引导开通余额免密支付
            isGuideOpenFreePay = payTypeBean.isGuideOpenBalanceFreePay()
                    && rb_pay_balance.getVisibility() == View.VISIBLE;
            // The amount text is already set here, which setGuideOpenFreePay needs for its button
            // label.
            setGuideOpenFreePay(3, isGuideOpenFreePay);
        }
        // Discount text is written only when positive; otherwise the view keeps its previous text.
        if (payTypeBean.getDiscountMoney().intValue() > 0) {
            txt_pay_discount.setText(payTypeBean.getDiscountMoneyText());
        }
        // Runs last, so a preselected first channel can replace the balance guide set just above.
        showCashierList();
    }

    /**
     * Mixed payment covers pre-pay orders and paySceneType 13; it decides checkbox visibility, the
     * amount shown and the mixPayType sent in otherPay.
     */
    private boolean isMixedPay() {
        return cashierBean != null
                && (cashierBean.isPrePay() || cashierBean.getPaySceneType() == 13);
    }

    /**
     * Refreshes the displayed list from the response. The first channel is preselected when
     * neither balance nor deduction can pay alone. Example: order 1000, balance 2000, balance
     * enabled; there is no preselection and the checked balance pays.
     */
    private void showCashierList() {
        payTypeList = payTypeBean.getPayChannelList();
        if (payTypeList != null && payTypeList.size() > 0) {
            if ((payTypeBean.getBalanceMoney() < payTypeBean.getOrderMoney() || payTypeBean.getBalancePay() == 0)
                    && (cashierBean.getDeductionFee() < payTypeBean.getOrderMoney() || cashierBean.getDeductionFee() == 0)) {
                //因为余额支付被隐藏了，此时应该提升为第一支付方式
                PayTypeListBean bean = payTypeList.get(0);
                if (bean != null) {
                    bean.setSelect(true);
                    setGuideOpenFreePay(bean.getPayChannel(), bean.getGuideOpenFreePay());
                }
            }
            List<PayTypeListBean> temp = new ArrayList<>();
            // More than four channels show the first four plus a synthetic "more" row with channel
            // 0 and no app id, which selectPay routes to selectMorePay. Example: six channels give
            // five rows. Four or fewer are shown as they are.
            if (payTypeList.size() > 4) {
                int i = 0;
                for (PayTypeListBean bean : payTypeList) {
                    temp.add(bean);
                    i++;
                    if (i == 4) {
                        break;
                    }
                }
                PayTypeListBean bean = new PayTypeListBean();
                bean.setPayChannel(0);
                bean.setPayTypeName("更多支付方式");
                temp.add(bean);
            } else {
                temp = payTypeList;
            }
            // addAll copies the elements, so the displayed list stays a separate list whose items
            // are the same objects as in payTypeList, and selection flags are shared between them.
            payTypeListBeanList.clear();
            payTypeListBeanList.addAll(temp);
            payTypeListAdpter.notifyDataSetChanged();
        }
    }

    // 控制免密支付开通引导的展示
    private void setGuideOpenFreePay(int payChannel, boolean isGuideOpenFreePay) {
        if (isGuideOpenFreePay) {
            String amountText = TextUtils.isEmpty(txt_payment_amount.getText().toString()) ? "0" : txt_payment_amount.getText().toString();
            txt_pay.setText("直接支付" + amountText.replace(".00", "") + "元");
            agreementPayAndOpenNoPassword.setVisibility(View.VISIBLE);
            if (payChannel == 2) {
                img_wx_payment.setVisibility(View.VISIBLE);
                txt_balance_payment.setVisibility(View.GONE);

                HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("have_activity", (redPacketResp == null || TextUtils.isEmpty(redPacketResp.getTips())) ? 0 : 1);
                propertiesMap.put("page_title", "收银台");
                CashierManage.getInstance().track("NoPasswordGuideView", propertiesMap);

            } else if (payChannel == 3) {
                txt_balance_payment.setVisibility(View.VISIBLE);
                img_wx_payment.setVisibility(View.GONE);

                HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("have_activity", (redPacketResp == null || TextUtils.isEmpty(redPacketResp.getTips())) ? 0 : 1);
                propertiesMap.put("page_title", "收银台");
                CashierManage.getInstance().track("NoPasswordGuideView", propertiesMap);

            }
            // The red packet is requested only while none is cached;
            // getFreePassPaymentRedPacketComplete stores a non-null value, so later guides reuse
            // it.
            if (redPacketResp == null) {
                mPresenter.getFreePassPaymentRedPacket(this, cashierBean.getPassengerId());
            } else {
                tvRedBagWx.setText(redPacketResp.getTips());
                tvRedBagWx.setVisibility(TextUtils.isEmpty(redPacketResp.getTips()) ? View.GONE : View.VISIBLE);
            }
        } else {
            agreementPayAndOpenNoPassword.setVisibility(View.GONE);
            txt_pay.setText("立即支付");
            txt_pay.setBackgroundResource(R.drawable.cashier_theme_btm_bg);
            txt_pay.setTextColor(ContextCompat.getColor(mActivity, R.color.wsres_color_ffffff));
        }

    }

    // 展开全部支付方式
    private void selectMorePay() {
        // Replaces the truncated list with every channel, removing the "more" row; selection flags
        // carry over because the items are shared.
        payTypeListBeanList.clear();
        payTypeListBeanList.addAll(payTypeList);
        payTypeListAdpter.notifyDataSetChanged();
    }

    /**
     * Returns the last selected row, or null when none is selected.
     */
    private PayTypeListBean getSelectPayTypeListBean() {
        PayTypeListBean bean = null;
        for (PayTypeListBean temp : payTypeListBeanList) {
            if (temp.isSelect()) {
                bean = temp;
            }
        }
        return bean;
    }

    private void selectBalancePay() {
        // Choosing balance hides the guide and relabels the pay button before the amount checks.
        agreementPayAndOpenNoPassword.setVisibility(View.GONE);
        txt_pay.setText("确认支付");
        if (payTypeBean != null) {
            // When deduction or balance alone covers the order, channel selections are cleared and
            // the checkbox is forced checked, which undoes the uncheck this click just made.
            // Otherwise the checkbox toggles normally and can combine with a selected channel.
            boolean isMixBalancePay = cashierBean != null && cashierBean.getDeductionFee() >= payTypeBean.getOrderMoney();
            boolean isBalancePay = cashierBean.getDeductionFee() == 0 && payTypeBean.getBalanceMoney() >= payTypeBean.getOrderMoney();
            if (isMixBalancePay || isBalancePay) {
                for (PayTypeListBean bean : payTypeListBeanList) {
                    bean.setSelect(false);
                }
                rb_pay_balance.setChecked(true);
                payTypeListAdpter.notifyDataSetChanged();
            }
            setGuideOpenFreePay(3, payTypeBean.isGuideOpenBalanceFreePay());
        }
    }

    /**
     * 使用第三方支付渠道支付
     */
    private void otherPay(PayTypeListBean balanceListBean) {
        cashierBean.setPartnerNo(balanceListBean.getPartnerNo());
        cashierBean.setMchId(balanceListBean.getPartnerNo());
        cashierBean.setAppId(balanceListBean.getAppId());
        cashierBean.setPayChannel(balanceListBean.getPayChannel());
        cashierBean.setSmallLoginUrl(balanceListBean.getSmallLoginUrl());
        cashierBean.setPartnerConnType(balanceListBean.getPartnerConnType());
        // Order price defaults to the order money when the intent did not supply it.
        if (cashierBean.getOrderPrice() == null) {
            long orderPrice = cashierBean.getOrderMoney();
            cashierBean.setOrderPrice(orderPrice);
        }

        if (cashierBean.isPrePay() && cashierBean.getDeductionFee() > 0) {
            cashierBean.setBalanceType(2);
        }

        cashierBean.setPayType(balanceListBean.getPayChannel(), balanceListBean.getPayMethod(),
                isMixedPay(), rb_pay_balance.isChecked());

        // For mixed payments, mix type 2 means balance is combined with the channel and 1 means
        // the channel alone.
        if (isMixedPay()) {
            if (rb_pay_balance.isChecked()) {
                cashierBean.setMixPayType(2);
            } else {
                cashierBean.setMixPayType(1);
            }
        }

        if (cashierBean.getPayType() == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
            checkBankPay();
        } else if (cashierBean.getPayType() == PayEnum.WECHAT_PAY.getValue()
                && cashierBean.getPartnerConnType() == 2) {
            // The mini program receives the request URL, the user token and the whole cashierBean
            // as JSON; the last argument is 1 in debug builds and 0 otherwise.
            String url = CashierManage.getInstance().getRequestApi() + cashierBean.getRequestUrl();
            OpenWxPaymentUtil.launchWeChatMiniProgram(this, "YOUR_MINI_PROGRAM_ID",
                    "module/pay/pages/cashier/cashier?url=" + url + "&token=" + CashierManage.getInstance().getDataBase().getToken()
                            + "&data=" + new Gson().toJson(cashierBean), CashierManage.getInstance().isDebug() ? 1 : 0);

        } else {
            mPresenter.orderBalancePay(mActivity, cashierBean);
        }
    }

    /**
     * Pays from balance alone and only when the checkbox is checked. Pre-pay orders send mix type
     * 0 and may switch to pay type 51 when the deduction covers the price.
     */
    private void balancePay() {
        if (!rb_pay_balance.isChecked()) {
            ToastUtils.showToast("请选择支付方式！");
        } else {
            cashierBean.setPayType(PayEnum.BALANCE_PAY.getValue());
            cashierBean.setPayChannel(3);
            if (cashierBean.isPrePay()) {
                //抵扣金足够时仅用抵扣金支付，不足时提示选择混合支付
                cashierBean.setMixPayType(0);
                // Example: deduction 1200 against price 1000 switches to pay type 51; deduction
                // 500 shows a toast and stops; deduction 0 pays as ordinary balance.
                if(cashierBean.getDeductionFee() > 0 && (int)cashierBean.getDeductionFee() >= cashierBean.getOrderPrice()){
                    cashierBean.setPayType(51);
                }else if (cashierBean.getDeductionFee() > 0){
                    ToastUtils.showToast("抵扣金不足，请选择混合支付！") ;
                    return;
                }
            }
            mPresenter.orderBalancePay(mActivity, cashierBean);
        }
    }

    @Override
    public void orderBalancePayComplete(BalancePayResp balancePayResp) {
        // A null response is treated as success, so callers receive a success event without
        // response data.
        if (balancePayResp == null) {//如果为空，支付成功走这里
            LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg(
                    "BALANCE_PAY_SUCCESS", balancePayResp));
            finish();
            return;
        }
        int payType = cashierBean.getPayType();
        balancePayResp.setOrderId(cashierBean.getOrderId());
        balancePayResp.setPayType(payType);
        // paySuccessInfo changes to the "bound and paid" text after findChannelBankCompleteFaile
        // sees -4019.
        balancePayResp.setPaySuccessInfo(paySuccessInfo);
        if (payType == PayEnum.BALANCE_PAY.getValue() || payType == 0) {//余额支付处理
            ToastUtils.showToast("付款成功！");
            LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg(
                    "BALANCE_PAY_SUCCESS", balancePayResp));
            finish();
            return;
        } else if (payType == PayEnum.CLOUD_PAY.getValue() || payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
            // Reads "tn" from the JSON pay result; for bank-card payments an empty or literal
            // "null" tn means the charge already went through, so the bind-car page opens and the
            // screen closes.
            String payResult = balancePayResp.getPayResult();
            String tn = Utils.getJsonObject(payResult.getBytes()).optString("tn");
            if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue() && (TextUtils.isEmpty(tn) || TextUtils.equals(tn, "null"))) {
                ToastUtils.showToast("付款成功！");
                LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg(
                        "BALANCE_PAY_SUCCESS", balancePayResp));
                Bundle bundle = new Bundle();
                bundle.putString("paySuccess", "支付成功");
                bundle.putString("paySuccessInfo", balancePayResp.getPaySuccessInfo());
                ARouter.getInstance().build("/wallet/user/bind_car_info")
                        .withBundle("BIND_CAR_INFO", bundle)
                        .navigation();
                finish();
                return;
            }
        }
        // Other channels stay open here and hand the response to listeners to finish payment on
        // their side.
        LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg(
                "OTHER_PAY", balancePayResp));
    }

    @Override
    public void orderBalancePayFaile(int code, String msg) {
        int payType = cashierBean.getPayType();
        // -17031 counts as success and closes the screen. Every other code posts PAY_FAILED first,
        // then may reopen the bank picker or show the message.
        if (code == -17031) {//按支付成功处理，关闭当前收银台
            LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg(
                    "BALANCE_PAY_SUCCESS"));
            finish();
        } else {
            LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg(
                    "PAY_FAILED", code, msg));
            if (code == -1) {
                // -1 on a bank-card payment reopens the card picker with no card data.
                if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
                    showCashierBankFragment(null);
                }
            } else if (code == -3) {
                if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
                    // -3 marks the current card as insufficient in the picker before reopening it,
                    // so the user picks another card.
                    if (cashierBankFragment != null) {
                        cashierBankFragment.setBankNotEnoughList(cashierBean.getBankCardId());
                    }
                    showCashierBankFragment(null);
                }
            } else if (code == 17018) {
                ToastUtils.showToast(msg);
                return;
            }
        }
    }

    @Override
    public void findChannelBankComplete(BindBankListBean bindBankListBean) {
        // A bind URL means phone verification is needed first, so a web page opens through a
        // service found with ARouter. Otherwise the selected row's amounts, partner number and app
        // id are added to the card list before it is shown in the picker.
        if (bindBankListBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bindBankListBean.getBindUrl())) {

            ICashierStartActivityDelegate activityDelegate
                    = (ICashierStartActivityDelegate) ARouter.getInstance().build("/wallet/user/cashierWebView")
                    .navigation();
            activityDelegate.startWebActivity(mActivity, "手机号验证", false,
                    bindBankListBean.getBindUrl(), false);
            return;
        }
        PayTypeListBean payTypeListBean = getSelectPayTypeListBean();
        bindBankListBean.setRealPayMoney(payTypeListBean.getRealPayMoney());
        bindBankListBean.setPayDiscountMoney(payTypeListBean.getPayDiscountMoney());
        bindBankListBean.setMchId(payTypeListBean.getPartnerNo());
        bindBankListBean.setAppId(payTypeListBean.getAppId());
        showCashierBankFragment(bindBankListBean);
    }

    /**
     * Created on first use and then reused with show/hide.
     */
    private CashierBankFragment cashierBankFragment;

    /**
     * The first call adds the fragment with the bundle as arguments; later calls pass the bundle
     * through setBundle and show it again. commitAllowingStateLoss lets the commit go through even
     * after state has been saved.
     */
    public void showCashierBankFragment(BindBankListBean bindBankListBean) {
        Bundle bundle = new Bundle();
        if (bindBankListBean != null) {
            bundle.putSerializable("BindBankListBean", bindBankListBean);
        }
        if (cashierBankFragment == null) {
            cashierBankFragment = new CashierBankFragment();
            cashierBankFragment.setArguments(bundle);
            cashierBankFragment.setBankSelectListenser(this);
            getSupportFragmentManager().beginTransaction().add(R.id.cashier_ll_bank, cashierBankFragment)
                    .commitAllowingStateLoss();
        } else {
            cashierBankFragment.setBundle(bundle);
            cashierBankFragment.setBankSelectListenser(this);
            getSupportFragmentManager().beginTransaction().show(cashierBankFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void select(String bankcardId) {
        // The listener is detached and the picker hidden whatever the choice; an empty id means
        // the picker closed without a card.
        cashierBankFragment.setBankSelectListenser(null);
        getSupportFragmentManager().beginTransaction().hide(cashierBankFragment)
                .commitAllowingStateLoss();
        if (!TextUtils.isEmpty(bankcardId)) {
            //绑卡支付
            cashierBean.setBankCardId(bankcardId);
            cashierBean.setPayType(PayEnum.CLOUD_BLEND_CODE_PAY.getValue());
            mPresenter.orderBalancePay(mActivity, cashierBean);
        }
    }

    /**
     * Looks up bound cards for the row in payBean using channel 4; the answer arrives in
     * findChannelBankComplete or findChannelBankCompleteFaile.
     */
    private void checkBankPay() {
        FindBindBankInfo findBindBankInfo = new FindBindBankInfo();
        findBindBankInfo.setMchId(payBean.getPartnerNo());
        findBindBankInfo.setAppId(payBean.getAppId());
        findBindBankInfo.setPayChannel(4);
        cashierBean.setPayType(PayEnum.CLOUD_BLEND_CODE_PAY.getValue());
        mPresenter.findChannelBank(mActivity, 0, findBindBankInfo);
    }

    /**
     * Success text passed on with the bank-card success response.
     */
    private String paySuccessInfo = "支付成功";

    @Override
    public void findChannelBankCompleteFaile(int code, String msg) {
        // -4019 switches the success text and opens the car-binding page with request code 10086;
        // other codes show the message.
        if (code == -4019) {
            paySuccessInfo = "已绑定并支付成功";
            ARouter.getInstance().build("/wallet/user/bind_car").navigation(mActivity, 10086);
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void statusNoPasswordComplete(PayOpenNoPasswordBean payOpenNoPasswordBean) {

    }

    @Override
    public void openNoPasswordComplete(PayOpenNoPasswordBean payOpenNoPasswordBean) {

        // A passenger activity in the response is posted to listeners first, then success finishes
        // the screen.
        if (payOpenNoPasswordBean == null) {
            return;
        }

        if (payOpenNoPasswordBean.getPassengerPayActivityVo() != null) {
            BalancePayResp balancePayResp = new BalancePayResp();
            balancePayResp.setPassengerPayActivityVo(payOpenNoPasswordBean.getPassengerPayActivityVo());
            LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg(
                    "FEEEPAY_OPEN_SUCCESS_PAY", balancePayResp));
        }

        if (payOpenNoPasswordBean.isSuccess()) {
            ToastUtils.showToast("开通成功");
            finish();
        } else {
            // Otherwise the query goes to WeChat, a progress dialog opens, and after ten seconds
            // the handler shows the refresh prompt unless a success event reaches onEvent first.
            WXAPIUtil.getInstance().sendReq(payOpenNoPasswordBean.getQuery());
            if (progressDialogLoader == null) {
                progressDialogLoader = new ProgressDialog(mActivity);
                progressDialogLoader.setMessage("获取支付结果中");
            }
            progressDialogLoader.show();
            handler.sendEmptyMessageDelayed(DIS_DIALOG_MSG, 10 * 1000);
        }
    }


    @Override
    public void orderDetailsComplete(TravelOrderBean travelOrderBean, int code, String msg) {
        // Only details for this same order count; status 60 or higher is treated as paid and
        // closes the screen, anything else shows the prompt again.
        if (travelOrderBean != null
                && TextUtils.equals(travelOrderBean.getOrderId(), cashierBean.getOrderId())) {
            if (travelOrderBean.getOrderStatus() >= 60) {
                LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg("/carOrder/passenger/paySuccess"));
                finish();
            } else {
                showDialog();
            }
        } else {
            showDialog();
        }
    }

    @Override
    public void getFreePassPaymentRedPacketComplete(WalletPassPayRedPacketResp redPacketResp, int code, String msg) {
        // A null result is replaced by an empty object so setGuideOpenFreePay does not request
        // again; the tip shows only when its text is non-empty.
        this.redPacketResp = redPacketResp;
        if (redPacketResp == null) {
            this.redPacketResp = new WalletPassPayRedPacketResp();
        }
        tvRedBagWx.setText(this.redPacketResp.getTips());
        tvRedBagWx.setVisibility(TextUtils.isEmpty(this.redPacketResp.getTips()) ? View.GONE : View.VISIBLE);

    }

    public void onEvent(EventBusMsg eventBusMsg) {
        String tag = eventBusMsg.getTag();
        // The two paySuccess tags dismiss both waiting dialogs and then fall through, with no
        // break, into the shared finish.
        switch (tag) {
            case "/carOrder/passenger/paySuccess":
            case "/transport/order/passenger/paySuccess":
                if (progressDialogLoader != null) {
                    progressDialogLoader.dismiss();
                }
                if (aDialog != null) {
                    aDialog.dismiss();
                }
            case "/carOrder/passenger/prePaySuccess":
            case "/transport/order/passenger/prePaySuccess":
            case "PAY_SUCCESS":
            case "/carOrder/charteredbus/prePaySuccess":
            case "/carOrder/passenger/rewardPaySuccess":
            case "/passenger/smart/vip/pay":
            case "/passenger/wallet/recharge/pay":
            case "/enterprise/wallet/recharge/pay":
            case "/activity/payGiftCard":
            case "/passenger/wallet/recharge/payHome":
            case "/passenger/purchase/vipplus/success":
                finish();
                break;
            case "/passenger/bankCard/bind/success":
                // The picker fragment is hidden when it exists; the card bound in the event is used
                // to pay at once.
                if (cashierBankFragment != null) {
                    cashierBankFragment.setBankSelectListenser(null);
                    getSupportFragmentManager().beginTransaction().hide(cashierBankFragment)
                            .commitAllowingStateLoss();
                }
                // The bound card in the message is used to pay at once with the bank-card pay
                // type.
                MqttBean mqttBean = (MqttBean) eventBusMsg.getObject();
                BindBankListBean bindBankListBean = mqttBean.getDataBean(BindBankListBean.class);
                cashierBean.setBankCardId(bindBankListBean.getBankCardId());
                cashierBean.setPayType(PayEnum.CLOUD_BLEND_CODE_PAY.getValue());
                mPresenter.orderBalancePay(mActivity, cashierBean);
                break;
            case "/carOrder/passenger/mixedPayFail":
                // Reports a mixed-payment failure with its toast text, or an empty one, and
                // closes; an exception is only printed, so the screen then stays open.
                try {
                    MqttBean tmpMsg = (MqttBean) eventBusMsg.getObject();
                    MixedPayBean mixedPayBean = tmpMsg.getDataBean(MixedPayBean.class);
                    String failToast = "";
                    if (mixedPayBean != null) {
                        failToast = mixedPayBean.getMixedPayFailToast();
                    }
                    LiveEventBus.get("CASHIER_PAY_CASHIER_KAY").post(new EventBusMsg(
                            "PAY_FAILED", -20220709, failToast));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Unlisted tags are checked against both configurable tag lists from
                // CashierManage.
                finishPaySuccess(eventBusMsg);
                finishOrderCancel(eventBusMsg);
                break;
        }
    }

    /**
     * Every list entry equal to the tag calls finish.
     */
    private void finishPaySuccess(EventBusMsg eventBusMsg) {
        List<String> tagList = CashierManage.getInstance().getMqttPaySuccessList();
        for (String tag : tagList) {
            if (tag.equals(eventBusMsg.getTag())) {
                finish();
            }
        }
    }

    private void finishOrderCancel(EventBusMsg eventBusMsg) {
        List<String> tagList = CashierManage.getInstance().getMqttOrderCancelList();
        for (String tag : tagList) {
            if (tag.equals(eventBusMsg.getTag())) {
                finish();
            }
        }
    }

    /**
     * Created in initData; onDestroy removes its pending messages and clears it.
     */
    private Handler handler;

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed and pending handler messages removed, so the delayed prompt cannot
        // fire after the activity is destroyed; the advert listener is notified before
        // super.onDestroy.
        if (null != progressDialogLoader) {
            progressDialogLoader.dismiss();
            progressDialogLoader = null;
        }
        if (aDialog != null) {
            aDialog.dismiss();
            aDialog = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        //广告回收
        if (CashierManage.getInstance().getAdvertListener() != null) {
            CashierManage.getInstance().getAdvertListener().onDestroy(this);
        }

        super.onDestroy();
    }
}
