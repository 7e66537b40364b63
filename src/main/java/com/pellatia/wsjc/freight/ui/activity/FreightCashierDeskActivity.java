/*
 * Runs the payment screen for one freight waybill. initData reads the pay info from the launching
 * Intent and asks the presenter for payment options. getCashierDeskComplete stores the returned
 * PayTypeBean, and setView fills in the amount, the balance row and the channel list from it. The
 * pay button sends a channel payment through otherPay when a selected row has an appId, and a
 * balance payment through balancePay otherwise. Success comes back through orderBalancePayComplete
 * or through bus messages in onEvent; each success path posts freight_pay_success with the order
 * id on the cashier bus key and closes the screen.
 */
package com.pellatia.wsjc.freight.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.CashierPayBean;
import com.pellatia.passenger_adapter.bean.PayParamBean;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.pay.PayBean;
import com.pellatia.pay.PayUtil;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.adapter.PayTypeListAdpter;
import com.pellatia.wsjc.freight.bean.PayTypeBean;
import com.pellatia.wsjc.freight.bean.PayTypeListBean;
import com.pellatia.wsjc.freight.bean.req.CashierReq;
import com.pellatia.wsjc.freight.bean.req.FreightBalancePayReq;
import com.pellatia.wsjc.freight.ui.mvp.contract.ICashierDeskContract;
import com.pellatia.wsjc.freight.ui.mvp.model.CashierDeskModel;
import com.pellatia.wsjc.freight.ui.mvp.presenter.CashierDeskPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FreightCashierDeskActivity extends AbsMVPActivity<CashierDeskModel, CashierDeskPresenter> implements ICashierDeskContract.View {

    private static final String TAG = FreightCashierDeskActivity.class.getName();

    @BindView(R.id.txt_payment_amount)
    TextView txt_payment_amount;
    @BindView(R.id.txt_pay_discount)
    TextView txt_pay_discount;
    @BindView(R.id.ll_pay_balance)
    LinearLayout ll_pay_balance;
    @BindView(R.id.txt_pay_balance)
    TextView txt_pay_balance;
    @BindView(R.id.txt_pay_available_balance)
    TextView txt_pay_available_balance;
    @BindView(R.id.rb_pay_balance)
    CheckBox rb_pay_balance;
    @BindView(R.id.txt_pay_recharge)
    TextView txt_pay_recharge;
    @BindView(R.id.rv_pay_type)
    RecyclerView rv_pay_type;
    @BindView(R.id.txt_pay)
    TextView txt_pay;
    @BindView(R.id.tv_payment_tip)
    TextView txt_payment_tip;

    /**
     * Resolved once in initView; setView uses them to grey out or highlight the balance row.
     */
    int yellowTextColor, grayTextColor, blackTextColor;
    private PayTypeListAdpter payTypeListAdpter;
    /**
     * Rows the adapter shows. The list is passed to the adapter when it is created and is only
     * cleared and refilled after that, never reassigned, so each change needs
     * notifyDataSetChanged.
     */
    private List<PayTypeListBean> payTypeListBeanList = new ArrayList<>();
    /**
     * Set by setView before the visible list is trimmed to four rows; selectMorePay copies it back
     * into the visible list.
     */
    private List<PayTypeListBean> payTypeList = new ArrayList<>();  //二级页面的支付方式列表
    private CashierPayBean cashierBean;
    /**
     * Stays null until a cashier response arrives, and the row-click and checkbox handlers read it
     * without checking, so both assume the response has already arrived.
     */
    private PayTypeBean payTypeBean;
    /**
     * Taken from the pay info in initData and sent back in every success message.
     */
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier_desk;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("付款");
        yellowTextColor = ContextCompat.getColor(mActivity, R.color.wsres_user_theme);
        grayTextColor = ContextCompat.getColor(mActivity, R.color.wsres_color_999999);
        blackTextColor = ContextCompat.getColor(mActivity, R.color.wsres_color_333333);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initEvent() {
        // Both keys feed onEvent. Observing with this activity as lifecycle owner ends the
        // subscriptions when the activity is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg busMsg) {
                onEvent(busMsg);
            }
        });

        // This screen also posts on this key, so its own freight_pay_success message reaches
        // onEvent as well, where no case matches it.
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg busMsg) {
                onEvent(busMsg);
            }
        });

        payTypeListAdpter = new PayTypeListAdpter(mActivity, payTypeListBeanList);
        rv_pay_type.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rv_pay_type.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 8), 0, 0, 0, 0));
        rv_pay_type.setAdapter(payTypeListAdpter);
        payTypeListAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                PayTypeListBean payTypeListBean = payTypeListBeanList.get(position);
                // A row with the literal name, or one with no appId, expands the visible list to
                // every channel instead of toggling a selection.
                if (TextUtils.equals(payTypeListBean.getPayTypeName(), "更多支付方式") || TextUtils.isEmpty(payTypeListBean.getAppId())) {
                    selectMorePay(payTypeListBean);
                } else {
                    // The new state is read before every row is cleared, so tapping the selected
                    // row deselects it and tapping any other row makes it the only selection.
                    boolean isSelect = !payTypeListBean.isSelect();
                    for (PayTypeListBean typeListBean : payTypeListBeanList) {
                        typeListBean.setSelect(false);
                    }
                    payTypeListBean.setSelect(isSelect);
                    payTypeListAdpter.notifyDataSetChanged();
                    // When the balance covers the order, picking a channel unticks the balance
                    // checkbox; with a smaller balance the checkbox is left as it is.
                    if (payTypeBean.getBalanceMoney() >= payTypeBean.getOrderMoney() && isSelect) {
                        rb_pay_balance.setChecked(false);
                    }

                }
            }
        });
    }

    private void onEvent(EventBusMsg busMsg) {
        if (busMsg == null) return;
        String tag = busMsg.getTag();
        switch (tag) {
            // Any of these three status tags counts as paid: notify with the order id, show a
            // toast and close.
            case "passenger_prepay_status_url":
            case "passenger_endpay_status_url":
            case "passenger_qrpay_status_url":
                LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("freight_pay_success", orderId));
                ToastUtils.showToast("付款成功");
                finish();
                break;
            // On cancellation a finish message goes out on the cashier key, and a dialog is shown
            // whose only button closes this screen.
            case "FREIGHT_ORDER_ALREADY_CANCEL":
                LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("FINISH_PREPAY_ACTIVIRY"));
                showOverPayDialog();
                break;
        }
    }

    /**
     * The first four rows shown before expansion are the same objects as in payTypeList, so a
     * selection made on them carries over.
     */
    private void selectMorePay(PayTypeListBean payTypeListBean) {
        payTypeListBeanList.clear();
        payTypeListBeanList.addAll(payTypeList);
        payTypeListAdpter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Without pay info nothing is requested and the list stays empty.
        cashierBean = (CashierPayBean) getIntent().getSerializableExtra("key_pay_info");
        if (cashierBean != null) {
            orderId = cashierBean.getOrderId();
            CashierReq cashierReq = new CashierReq();
            cashierReq.setWaybillId(orderId);
            cashierReq.setPaySceneType(cashierBean.getPaySceneType());
            cashierReq.setCityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            mPresenter.getCashierDeskList(mActivity, cashierReq);
        }
    }

    @Override
    public void getCashierDeskComplete(HttpResponse response, int what, String error) {
        // A failed or empty response disables the pay button. The view null checks cover a
        // callback that arrives after unbind has cleared the fields.
        if (response == null || TextUtils.isEmpty(response.getData())) {
            ToastUtils.showToast(error);
            if (txt_pay != null && txt_payment_tip != null) {
                txt_pay.setEnabled(false);
                txt_payment_tip.setVisibility(View.INVISIBLE);
            }
        } else {
            PayTypeBean bean = response.getDataBean(PayTypeBean.class);
            if (bean == null) {
                txt_pay.setEnabled(false);
                txt_payment_tip.setVisibility(View.INVISIBLE);
            } else {
                // Shows needMoney straight away; setView may replace it with the channel amount.
                txt_payment_amount.setText(StandardDataUtils.standardPrice(1, bean.getNeedMoney()));
                payTypeBean = bean;
                setView();
            }
        }
    }

    @Override
    public void orderBalancePayComplete(Object obj, int what, String error) {
        // A null result means the request failed. Code -17031 is still handled as paid and closes
        // the screen without a toast; any other error is shown as a toast.
        if (obj == null) {
            if (what == -17031) {
                LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("freight_pay_success", orderId));
                finish();
            } else {
                ToastUtils.showToast(error);
            }
        } else {
            HttpResponse httpResponse = (HttpResponse) obj;
            // Only code 1 counts as success; any other code gives no feedback.
            if (httpResponse.getCode() == 1) {
                LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("freight_pay_success", orderId));
                ToastUtils.showToast("付款成功");
                finish();
            }
        }
    }

    private void setView() {
        if (payTypeBean == null) return;
        int needpaymentAmount = 0;
        txt_pay_available_balance.setText("(" + StandardDataUtils.standardPrice(1, payTypeBean.getBalanceMoney()) + "元可用)");
        // The first two branches both charge the channel amount, grey out the balance and show the
        // recharge link; the first also catches a zero balance whatever the other fields are.
        // Example: mixedPay 0, balance 500, order 1000 and one channel fail the first test,
        // because the list is not empty, then pass the second. With balance 1500 the else branch
        // shows needMoney.
        if ((payTypeBean.getMixedPay() == 0 && payTypeBean.getBalanceMoney() < payTypeBean.getOrderMoney() && (payTypeBean.getPayChannelList() == null || payTypeBean.getPayChannelList().size() == 0))
                || payTypeBean.getBalanceMoney() == 0) {
            needpaymentAmount = payTypeBean.getChannelPayMoney();
            txt_pay_available_balance.setTextColor(grayTextColor);
            txt_pay_balance.setTextColor(grayTextColor);
            rb_pay_balance.setVisibility(View.GONE);
            txt_pay_recharge.setVisibility(View.VISIBLE);
        } else if (payTypeBean.getMixedPay() == 0 && payTypeBean.getBalanceMoney() < payTypeBean.getOrderMoney()) {
            needpaymentAmount = payTypeBean.getChannelPayMoney();
            txt_pay_available_balance.setTextColor(grayTextColor);
            txt_pay_balance.setTextColor(grayTextColor);
            rb_pay_balance.setVisibility(View.GONE);
            txt_pay_recharge.setVisibility(View.VISIBLE);
        } else {
            needpaymentAmount = payTypeBean.getNeedMoney();
            txt_pay_available_balance.setTextColor(yellowTextColor);
            txt_pay_balance.setTextColor(blackTextColor);
            rb_pay_balance.setVisibility(View.VISIBLE);
            txt_pay_recharge.setVisibility(View.GONE);
            ll_pay_balance.setVisibility(View.VISIBLE);
        }
        // Fallback so a zero channel amount never hides a real charge: channelPayMoney 0 with
        // needMoney 1200 displays 1200.
        if (needpaymentAmount == 0 && payTypeBean.getNeedMoney() != 0) {
            needpaymentAmount = payTypeBean.getNeedMoney();
        }
        txt_payment_amount.setText(StandardDataUtils.standardPrice(1, needpaymentAmount));
        //是否可以使用余额
        if (payTypeBean.getBalancePay() == 0) {
            // balancePay 0 hides the row even if the else branch above showed it; otherwise the
            // row is shown and the checkbox starts ticked.
            ll_pay_balance.setVisibility(View.GONE);
        } else {
            ll_pay_balance.setVisibility(View.VISIBLE);
            rb_pay_balance.setChecked(true);//默认勾选
        }
        // A zero or negative discount leaves the discount text as the layout sets it.
        if (payTypeBean.getDiscountMoney() > 0) {
            txt_pay_discount.setText(payTypeBean.getDiscountMoneyText(mActivity));
        }
        List<PayTypeListBean> payTypeListBeans = payTypeBean.getPayChannelList();
        if (payTypeListBeans != null && payTypeListBeans.size() > 0) {
            // Preselects the first channel when the balance can't cover the order or balance
            // payment is off. The flag is set on the response bean, so the same row also shows as
            // selected in payTypeList.
            if (payTypeBean.getBalanceMoney() < payTypeBean.getOrderMoney() || payTypeBean.getBalancePay() == 0) {
                payTypeListBeans.get(0).setSelect(true);
            }
            payTypeList = payTypeListBeans;
            if (payTypeListBeans.size() > 4) {//大于4个的处理多了一个更多支付方式。
                // Copies the first four rows into a new list so the blank row added next does not
                // go into payTypeList; six channels give four rows plus the blank one.
                payTypeListBeans = new ArrayList<>(payTypeListBeans.subList(0, 4));
                payTypeListBeans.add(new PayTypeListBean());
            }
            payTypeListBeanList.clear();
            payTypeListBeanList.addAll(payTypeListBeans);
            payTypeListAdpter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.txt_pay_recharge, R.id.rb_pay_balance, R.id.txt_pay})
    void onClick(View view) {
        // The three view ids bound in the @OnClick annotation all arrive here.
        int viewId = view.getId();
        if (viewId == R.id.rb_pay_balance) {
            selectBalancePay();
        } else if (viewId == R.id.txt_pay) {
            // Returns early whenever Utils.enableClick(1000) rejects the tap.
            if (!Utils.enableClick(1000)) {
                return;
            }
            //选择三方支付
            PayTypeListBean payBean = getSelectPayTypeListBean();
            LogUtil.d("payBean ：" + payBean);
            // A selected row with an appId takes the channel route, which also sends the checkbox
            // state. Everything else goes to balancePay, which needs the checkbox ticked.
            if (payBean != null && !TextUtils.isEmpty(payBean.getAppId())) {
                otherPay(payBean);
            } else {
                balancePay();
            }
        } else if (viewId == R.id.txt_pay_recharge) {
            //点击充值
            startRecharge();
        }
    }

    /**
     * Runs on both ticking and unticking. When the balance covers the order it clears every
     * channel selection, which mirrors the check in the row-click listener.
     */
    private void selectBalancePay() {
        txt_pay.setText("确认支付");
        if (payTypeBean.getBalanceMoney() >= payTypeBean.getOrderMoney()) {
            for (PayTypeListBean typeListBean : payTypeListBeanList) {
                typeListBean.setSelect(false);
            }
            payTypeListAdpter.notifyDataSetChanged();
        }
    }

    private void startRecharge() {
        TalkingDataManage.getInstace().setEvent("c_umoney_recharge", "点击余额不足请充值");
        // Recharging needs a geocoded area code. Without one only a toast is shown; otherwise the
        // wallet route opens and this screen closes.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode())) {
            ToastUtils.showToast("未开启定位无法充值");
        } else {
            ARouter.getInstance().build("/wallet/user/mywallet").navigation();
            finish();
        }
    }

    /*
    * 余额支付
    * */
    private void balancePay() {
        // The fixed payType 3 and the /waybill/pay path are sent for balance payment; the result
        // arrives in orderBalancePayComplete.
        if (rb_pay_balance.isChecked()) {
            FreightBalancePayReq freightBalancePayReq = new FreightBalancePayReq();
            freightBalancePayReq.setPayType(3);
            freightBalancePayReq.setWaybillId(cashierBean.getOrderId());
            freightBalancePayReq.setUrl("/waybill/pay");
            mPresenter.orderBalancePay(mActivity, freightBalancePayReq);
        } else {
            ToastUtils.showToast("请选择支付方式！");
        }
    }

    /*
    * 其他支付。
    * */
    private void otherPay(PayTypeListBean payBean) {
        if (cashierBean == null) return;
        PayParamBean payParamBean = new PayParamBean();
        payParamBean.setPartnerNo(payBean.getPartnerNo());
        payParamBean.setPayDetailId(payBean.getId());
        payParamBean.setAppId(payBean.getAppId());
        payParamBean.setPayChannel(payBean.getPayChannel());
        // The pay type combines channel, method, the mixed flag and the balance checkbox state.
        payParamBean.setPayType(payBean.getPayChannel(), payBean.getPayMethod(), isMixedPay(), rb_pay_balance.isChecked());
        payParamBean.setWaybillId(cashierBean.getOrderId());
        payParamBean.setPaySceneType(cashierBean.getPaySceneType());
        // The string "0" is sent as the area code when geocoding gave none.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode())) {
            payParamBean.setAreaCode("0");
        } else {
            payParamBean.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
        }
        mPresenter.getOrderPay(this, payParamBean);
    }

    /*
    * 获取选中的三方支付方式
    * */
    private PayTypeListBean getSelectPayTypeListBean() {
        // When several rows are flagged the last one wins; when none are, the result is null.
        PayTypeListBean selectPayChannel = null;
        for (PayTypeListBean payTypeListBean : payTypeListBeanList) {
            if (payTypeListBean.isSelect()) {
                selectPayChannel = payTypeListBean;
            }
        }
        return selectPayChannel;
    }

    /*
    * 是否需要混合支付。
    * */
    private boolean isMixedPay() {
        // Gives false until a cashier response has been stored.
        return payTypeBean != null && payTypeBean.getMixedPay() == 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (1024 == resultCode) { //京东支付的结果码
                String nativePayData = data.getStringExtra("jdpay_Result");
                // Only a result that contains payStatus is parsed, and only the cancel status
                // produces a toast here.
                if (nativePayData != null && nativePayData.contains("payStatus")) {
                    LogUtil.d("京东支付：" + nativePayData);
                    String payStatus = PayUtil.getJsonObject(nativePayData.getBytes()).optString("payStatus");
                    if ("JDP_PAY_CANCEL".equals(payStatus)) {
                        ToastUtils.showToast("取消支付");
                    }
                }
            }
        }

    }

    private void showOverPayDialog() {
        try {
            final BaseDialog dialog = new BaseDialog(this);
            // Cancelable is false and outside touches are off, so the button, which also finishes
            // the screen, is the way out. Any exception while building or showing the dialog is
            // caught and dropped.
            dialog.setCancelable(false);
            dialog.setOnKeyBackListener(true);
            dialog.setTouchOutsideCancel(false).setTitle("")
                    .setMessage("已超过支付时间，订单已取消，请重新下单")
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            finish();
                        }
                    }).show();
        } catch (Exception e) {

        }
    }
}
