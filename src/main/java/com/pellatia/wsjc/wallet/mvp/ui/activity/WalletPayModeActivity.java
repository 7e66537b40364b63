/*
 * Lets the user manage password-free payment channels. initData reads the balance and the fromPage
 * query parameter, binds the list adapter and asks the presenter for the channel list. Each
 * presenter callback below then reloads that list, shows a toast or opens a dialog or screen.
 * Tapping a row opens an options dialog for an enabled channel, or starts opening a disabled one.
 * The field payModeBean holds the row last acted on, and the asynchronous callbacks read it to
 * pick their channel and text, so each open or close flow assumes a tap set it first.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.OpenAuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.widget.dialog.BaseDialog;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.CommonDialogBean;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.PassPayRedPacketResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.widget.dialog.CommonDialogFragment;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.adapter.PayModeListAdpter;
import com.pellatia.wsjc.wallet.bean.resp.PayDeductBeanResp;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.wsjc.wallet.bean.resp.PayTypeSelectBean;
import com.pellatia.wsjc.wallet.export.bean.WalletBalanceResp;
import com.pellatia.wsjc.wallet.mvp.contract.WalletPayWayContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletPayWaysMode;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletPayWaysPresenter;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.RedBagFragment;
import com.pellatia.wsjc.wallet.utils.DialogFeatureUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the View of WalletPayWayContract: every request goes through mPresenter and its answer
 * comes back through one of the ...Complete or onGet... methods here.
 */
public class WalletPayModeActivity extends AbsMVPActivity<WalletPayWaysMode, WalletPayWaysPresenter> implements WalletPayWayContract.View, View.OnClickListener{

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.rv_pay_mode)
    RecyclerView rv_pay_mode;
    @BindView(R2.id.tv_more)
    TextView tv_more;
    @BindView(R2.id.tv_issue1)
    TextView tvIssue1;
    @BindView(R2.id.tv_answer1)
    TextView tvAnswer1;
    @BindView(R2.id.tv_issue2)
    TextView tvIssue2;
    @BindView(R2.id.tv_answer2)
    TextView tvAnswer2;
    @BindView(R2.id.tv_redBag)
    TextView tvRedBag;

    private PayModeListAdpter payModeListAdpter;
    /**
     * The same list instance is handed to the adapter in initData and is later refilled in place,
     * followed by notifyDataSetChanged, rather than replaced.
     */
    private List<PayTypeSelectBean> payTypeListBeanList = new ArrayList<>();
    /**
     * Built by DialogFeatureUtil for an enabled row; its buttons route back to onClick, which
     * dismisses it before acting.
     */
    private AlertDialog payModeSelectDialog;
    /**
     * Set by a list tap or from a dialog button's tag, then read by later callbacks, so a new tap
     * before a callback arrives changes which channel that callback reports.
     */
    PayTypeSelectBean payModeBean;
    /**
     * Taken from the launching Uri and left null when there is none; the value "1" skips the
     * red-bag status request and adds a deduct-reward request after opening.
     */
    private String fromPage;
    /**
     * Only forwarded to the recharge screen.
     */
    private WalletBalanceResp balanceResp;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_paymodel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The back, more and FAQ views share this activity's onClick, which dispatches on view id;
        // the options dialog buttons reach the same method.
        ivBack.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        tvIssue1.setOnClickListener(this);
        tvIssue2.setOnClickListener(this);
    }


    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void initEvent() {
        // The observer is tied to this activity as lifecycle owner, and each message under this
        // key is forwarded to onEvent.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(WalletPayModeActivity.this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        // Uses payModeListAdpter, which initData creates, so the adapter must exist before this
        // listener is set.
        payModeListAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payModeBean = payTypeListBeanList.get(position);
                // Status 1 marks an enabled channel: the options dialog lets the user set
                // priority, recharge or close, with this activity passed as the listener for its
                // buttons.
                if (payModeBean.getStatus() == 1) {
                    //设置优先级
                    payModeSelectDialog = DialogFeatureUtil.showPayModeSelect(mActivity,payModeBean,WalletPayModeActivity.this,WalletPayModeActivity.this,WalletPayModeActivity.this);
                } else {
                    // Channel 3 opens only after a confirm dialog; the deduct reward is fetched
                    // only when fromPage is "1", and the tracking type is sent as the string "3".
                    if (payModeBean.getPayChannel() == 3) {
                        DialogCommon.Builder(mActivity).setMsg("是否开通余额免密支付")
                                .setCancelText("不开通")
                                .setConfirmText("开通")
                                .setConfirmClickListener(new OnDialogClickListener() {
                                    @Override
                                    public void onClick(AlertDialog dialog, View v) {
                                        //开通
                                        mPresenter.openNoPassword(mActivity, payModeBean.getPayChannel(), fromPage);
                                        if (TextUtils.equals(fromPage, "1")) {
                                            mPresenter.selectPayDeductReward(mActivity); //判断并获取红包
                                        }
                                        //埋点上报:余额开通埋点
                                        HashMap<String, Object> params = new HashMap<>();
                                        params.put("no_password_type", "3");//类型的值
                                        params.put("no_password_set", "1");
                                        TrackDataUtils.getInstance().track("NoPasswordSet", params, 0);
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        // Channels 1 and 2 clear the adapter's red dot before opening.
                        if (payModeBean.getPayChannel() == 2 || payModeBean.getPayChannel() == 1) {
                            payModeListAdpter.hideRedDot();
                        }
                        // Channel 1 goes straight to openNoPassword; any other channel reaching
                        // here first queries its status, and statusNoPasswordComplete then decides
                        // whether to ask for confirmation.
                        if (payModeBean.getPayChannel() == 1) {
                            mPresenter.openNoPassword(mActivity, payModeBean.getPayChannel(), fromPage);
                        } else {
                            mPresenter.statusNoPassword(mActivity, payModeBean.getPayChannel());
                        }

                        //埋点上报:开通埋点
                        HashMap<String, Object> params = new HashMap<>();
                        // Here the tracking type is the channel number itself, not a string.
                        params.put("no_password_type", payModeBean.getPayChannel());//类型的值
                        params.put("no_password_set", "1");
                        TrackDataUtils.getInstance().track("NoPasswordSet", params, 0);
                    }
                }


            }
        });
    }

    @Override
    public void initData() {

        if (getIntent() != null) {
            balanceResp = (WalletBalanceResp) getIntent().getSerializableExtra("balanceResp");
            Uri data = getIntent().getData();
            if (data != null) {
                // Stays null when the intent has no Uri; TextUtils.equals(null, "1") is false, so
                // the checks below treat that case like any value other than "1".
                fromPage = data.getQueryParameter("fromPage");
            }
        }

        payModeListAdpter = new PayModeListAdpter(mActivity, payTypeListBeanList);
        rv_pay_mode.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rv_pay_mode.setAdapter(payModeListAdpter);

        // The list is always requested; the red-bag status is requested only when fromPage is not
        // "1", so for example null or "2" both request it.
        if (mPresenter != null) {
            mPresenter.getPayTypeSelectList(mActivity);
            if (!TextUtils.equals(fromPage, "1")) {
                mPresenter.getRedBagStatus(mActivity);
            }
        }
    }

    /**
     * 获取可选支付方式列表回调
     *
     * @param payTypeListBeans 列表数据
     */
    @Override
    public void getPayTypeSelectListComplete(List<PayTypeSelectBean> payTypeListBeans) {
        // A null or empty response leaves the rows already on screen instead of clearing them.
        if (payTypeListBeans != null && payTypeListBeans.size() != 0) {
            payTypeListBeanList.clear();
            payTypeListBeanList.addAll(payTypeListBeans);
            payModeListAdpter.notifyDataSetChanged();
        }
    }

    /**
     * 设置优先级回调
     */
    @Override
    public void setPayTypePrioritizeComplete() {
        // Reloads the list so the new priority order shows.
        mPresenter.getPayTypeSelectList(mActivity);
    }

    /**
     * 关闭免密成功回调
     */
    @Override
    public void closeNoPasswordComplete() {
        mPresenter.getPayTypeSelectList(mActivity);
        String text = "关闭成功！";
        // The reload above runs first; the toast text follows the channel of payModeBean, taken
        // from the dialog tag before closing, and any channel other than 1, 2 or 3 keeps the
        // generic text.
        if (payModeBean.getPayChannel() == 2) {
            text = "微信先享后付已关闭";
        } else if (payModeBean.getPayChannel() == 3) {
            text = "余额免密支付已关闭";
        } else if (payModeBean.getPayChannel() == 1) {
            text = "支付宝先享后付已关闭";
        }
        ToastUtils.showToast(text);
    }

    /**
     * 关闭免密失败回调
     */
    @Override
    public void closeNoPasswordCompleteFail() {
        // Closing was refused because of an ongoing order; touch-outside dismissal is disabled,
        // and the positive button asks for running orders, which return in
        // getRunningOrderV2Complete.
        BaseDialog tripDialog = new BaseDialog(this);
        tripDialog.setTouchOutsideCancel(false)
                .setMessage("您有正在进行中的订单，请在订单完结后再进行解约")
                .setCancelButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tripDialog.dismiss();
                    }
                }).setPositiveButton("前往订单", v -> mPresenter.getRunningOrderV2(this)).show();
    }

    /**
     * 开通免密回调
     */
    @Override
    public void openNoPasswordComplete(PayOpenNoPasswordBean bean) {
        if (bean == null) {
            return;
        }
        // On success: reload the list, toast by channel, and post BALANCE_OPEN_SUCCESS on the
        // PAY_CASHIER_KAY bus for its observers.
        if (bean.isSuccess()) {
            mPresenter.getPayTypeSelectList(mActivity);
            String text = "开通成功！";
            if (payModeBean.getPayChannel() == 2) {
                text = "微信先享后付开通成功";
            } else if (payModeBean.getPayChannel() == 3) {
                text = "余额免密支付开通成功";
            } else if (payModeBean.getPayChannel() == 1) {
                text = "支付宝先享后付开通成功";
            }
            ToastUtils.showToast(text);
            // 发送消息接口
            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("BALANCE_OPEN_SUCCESS"));
            return;
        }
        // When not yet successful, the bean carries what starts signing in the external app: query
        // for channel 2, result for channel 1. An empty value ends here silently, and other
        // channels have no further step.
        if (payModeBean.getPayChannel() == 2) {
            if (TextUtils.isEmpty(bean.getQuery())) {
                return;
            }
            // Without a supported WeChat install only a toast is shown and no request is sent.
            if (!WXAPIUtil.getInstance().checkSupportWeChat(mActivity)) {
                ToastUtils.showToast("请先安装微信！");
            } else {
                WXAPIUtil.getInstance().sendReq(bean.getQuery());
            }

        } else if (payModeBean.getPayChannel() == 1) {
            if (TextUtils.isEmpty(bean.getResult())) {
                return;
            }
            //调起支付宝
            HashMap<String, String> params = new HashMap<>();
            // The result string is passed to OpenAuthTask unchanged under the key sign_params.
            params.put("sign_params", bean.getResult());
            OpenAuthTask task = new OpenAuthTask(this);
            // The callback ignores resultCode and re-queries status through statusNoPasswordCopy,
            // whose answer arrives in statusNoPasswordCompleteCopy.
            task.execute("alipay_wsjc_result", OpenAuthTask.BizType.Deduct, params, new OpenAuthTask.Callback() {
                @Override
                public void onResult(int resultCode, String resultData, Bundle bundle) {
                    //签约完成回调
                    LogUtil.d("PayMode======>", "支付宝签约结果回调");
                    mPresenter.statusNoPasswordCopy(mActivity, payModeBean.getPayChannel());
                }
            }, true);
        }
    }

    /**
     * 查询免密支付状态回调
     */
    @Override
    public void statusNoPasswordComplete(PayOpenNoPasswordBean bean) {
        if (bean == null) {
            return;
        }
        // Reached from a list tap for channels other than 1 and 3. A successful status query asks
        // for confirmation first; otherwise opening starts at once. Both paths call openNoPassword
        // and, for fromPage "1", selectPayDeductReward.
        if (bean.isSuccess()) {
            DialogCommon.Builder(mActivity).setMsg("是否开通微信先享后付")
                    .setCancelText("不开通")
                    .setConfirmText("开通")
                    .setConfirmClickListener(new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            //埋点上报
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("no_password_type", "3");//类型的值
                            params.put("no_password_set", "1");
                            TrackDataUtils.getInstance().track("NoPasswordSet", params, 0);

                            //开通
                            mPresenter.openNoPassword(mActivity, payModeBean.getPayChannel(), fromPage);
                            if (TextUtils.equals(fromPage, "1")) {
                                mPresenter.selectPayDeductReward(mActivity); //判断并获取红包
                            }
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            mPresenter.openNoPassword(mActivity, payModeBean.getPayChannel(), fromPage);
            if (TextUtils.equals(fromPage, "1")) {
                mPresenter.selectPayDeductReward(mActivity); //判断并获取红包
            }
        }
    }

    @Override
    public void statusNoPasswordCompleteCopy(PayOpenNoPasswordBean bean) {
        if (bean == null) {
            return;
        }
        // Only the OpenAuthTask callback leads here, so the success text is fixed for channel 1;
        // the list is reloaded only on success.
        if (bean.isSuccess()) {
            ToastUtils.showToast("支付宝先享后付开通成功");
            mPresenter.getPayTypeSelectList(mActivity);
        } else {
            ToastUtils.showToast("开通失败");
        }
    }

    /**
     * 获取红包状态回调
     */
    @Override
    public void onGetResult(PassPayRedPacketResp passPayRedPacketResp) {
        if (passPayRedPacketResp != null) {
            // Null or empty tips hide the banner; setText still runs with the same value either
            // way.
            tvRedBag.setVisibility(TextUtils.isEmpty(passPayRedPacketResp.getTips()) ? View.GONE : View.VISIBLE);
            //有红包时展示红包提示
            tvRedBag.setText(passPayRedPacketResp.getTips());

            //红包存在的页面浏览埋点
            HashMap<String, Object> params = new HashMap<>();
            // have_activity is 1 only when amount is non-null and its intValue is above zero; a
            // null amount or 0 gives 0.
            params.put("have_activity", passPayRedPacketResp.getAmount() != null && passPayRedPacketResp.getAmount().intValue() > 0 ? 1 : 0);  //(0:无 1:有)
            TrackDataUtils.getInstance().track("NoPasswordSetPageView", params, 0);
        }
    }

    /**
     * 获取免密开通红包回调
     */
    @Override
    public void onGetPayOpenNoPasswordBean(PayDeductBeanResp passPayDeductBeanResp) {
        // Only a positive deduct amount tracks the view and shows the red-bag fragment; null or
        // zero shows nothing.
        if (passPayDeductBeanResp.getDeductMoney() != null && passPayDeductBeanResp.getDeductMoney() > 0L) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("page_title", "免密支付设置");
            params.put("activity_type", "未获得红包");
            TrackDataUtils.getInstance().track("NoPasswordRewardView", params, 0);

            // The long amount goes through StandardDataUtils.standardPrice with 2 as its first
            // argument before display.
            RedBagFragment.getInstance(StandardDataUtils.standardPrice(2, passPayDeductBeanResp.getDeductMoney().longValue()))
                    .show(getSupportFragmentManager(),"RedBagFragment");
        }
    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean ongoingOrderBean) {
        // More than one running order opens the list screen. Otherwise the first order is used:
        // HITCH and SUB_DRIVE services open their detail screen directly, and others first fetch
        // details, answered in orderDetailsComplete.
        if (ongoingOrderBean.getRunningOrderSize() > 1) {
            ARouterManager.startActivityWithSerializable("/main/activity/ongoingOrderList", "NAME_ONGOING_ORDER_BEAN", ongoingOrderBean);
        } else {
            OngoingOrderBean.OrderBean orderBean = ongoingOrderBean.getOrder().get(0);
            if (ServiceType.equals(orderBean.getServiceType(), ServiceType.HITCH) || ServiceType.equals(orderBean.getServiceType(), ServiceType.SUB_DRIVE)) {
                AppJumpLinkUtils.launchOrderDetail(this, orderBean.getOrderId(), orderBean.getServiceType(), orderBean.getOrderType(), orderBean.getOrderStatus());
            } else {
                mPresenter.getOrderDetails(this, orderBean.getOrderId());
            }
        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int status, String msg) {
        // A null response only shows the message from the presenter.
        if (travleOrderResp == null) {
            ToastUtils.showToast(msg);
        } else {
            // Non-FAST orders are posted on ORDER_TRAVLE_EVENT_KEY instead of starting a screen.
            // FAST orders branch: a JUDGE_ORDER in PAY or EVALUATE opens the expenses screen with
            // BUSINESS_TYPE 2; elder mode (getIsOldManMode 1) while CALLING opens the wait screen;
            // any other opens order details with request code 1000.
            if (ServiceType.valueType(travleOrderResp.getOrderType()) != ServiceType.FAST) {
                LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", travleOrderResp));
            } else if (travleOrderResp.getOrderType() == OrderTypeEnum.JUDGE_ORDER.getValue() && (travleOrderResp.getOrderStatus() == UserStateEnum.PAY.getValue() || travleOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("TravleOrderResp", travleOrderResp);
                bundle.putInt("BUSINESS_TYPE", 2);
                ARouterManager.startActivityWithBundle("/fast/driving/expenses", "TravleOrderResp", bundle);
            } else if (travleOrderResp.getIsOldManMode() == 1 && travleOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue()) {
                ARouter.getInstance().build("/fast/older/wait").withSerializable("OLDER_ORDER_TRAVLE", travleOrderResp).navigation(this);
            } else {
                ARouterManager.startActivityForResultWithSerializableSingleTop(this, "/travel/order/details", "TravleOrderResp", travleOrderResp, 1000);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_more) {
            WebConfigInfo info = new WebConfigInfo();
            // The page address is the load-balanced web base from LoadBalanceManager plus a fixed
            // static path.
            info.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/payExplain.html");
            info.setTitle("免密支付说明");
            info.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
        } else if (v.getId() == R.id.dialog_txt_first_pay) {
            //设为优先
            payModeSelectDialog.dismiss();
            // Each dialog button carries its row as tag, so payModeBean is taken from the dialog
            // just used rather than from the last list tap.
            payModeBean = (PayTypeSelectBean) v.getTag();
            mPresenter.setPayTypePrioritize(mActivity, payModeBean.getPayChannel());
        } else if (v.getId() == R.id.dialog_txt_go_recharge) {
            //充值
            payModeSelectDialog.dismiss();

            TalkingDataManage.getInstace().setEvent("c_recharge", "点击充值");

            // balanceResp from the launching intent is forwarded as is, null when none was given.
            Intent intent = new Intent(this, WalletRechargesActivity.class);
            intent.putExtra("balanceResp", balanceResp);
            startActivity(intent);
        } else if (v.getId() == R.id.dialog_txt_close_pay) {
            //关闭
            payModeSelectDialog.dismiss();
            payModeBean = (PayTypeSelectBean) v.getTag();
            // Closing needs a second confirmation. Its tracking event sends no_password_set as
            // "0", and the result returns in closeNoPasswordComplete or
            // closeNoPasswordCompleteFail.
            CommonDialogFragment.newInstance(new CommonDialogBean("确认关闭免密支付",
                            "关闭后下次乘车\n将无法享受便捷支付体验", "确认关闭", "取消")
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //关闭
                            //埋点上报
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("no_password_type", payModeBean.getPayChannel());//类型的值
                            params.put("no_password_set", "0");
                            TrackDataUtils.getInstance().track("NoPasswordSet", params, 0);

                            mPresenter.closeNoPassword(mActivity, payModeBean.getPayChannel());
                        }
                    }, null).show(getSupportFragmentManager(), "CommonDialogFragment");
        } else if (v.getId() == R.id.tv_issue1) {
            // Each FAQ header toggles its answer's visibility and swaps its right-hand drawable to
            // match the new state.
            if (tvAnswer1.getVisibility() == View.GONE) {
                tvIssue1.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_invoice_shouqi), null);
                tvAnswer1.setVisibility(View.VISIBLE);
            } else {
                tvIssue1.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_invoice_select), null);
                tvAnswer1.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.tv_issue2) {
            if (tvAnswer2.getVisibility() == View.GONE) {
                tvIssue2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_invoice_shouqi), null);
                tvAnswer2.setVisibility(View.VISIBLE);
            } else {
                tvIssue2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_invoice_select), null);
                tvAnswer2.setVisibility(View.GONE);
            }
        }
    }

    public void onEvent(EventBusMsg messageEvent) {
        // Only the open-success tag is handled and other tags are ignored; for this tag the object
        // is cast to PicketEntity.
        switch (messageEvent.getTag()) {
            case "/passenger/feeePay/open/success"://免密开通结果
                PicketEntity paymentResult = (PicketEntity) messageEvent.getObject();
                if (paymentResult.isSuccess()) {
                    mPresenter.getPayTypeSelectList(mActivity);
                    // The data string is parsed into JSON through FileUtils; a null result skips
                    // the toast, but the list reload above has already run.
                    JSONObject jsonObj = FileUtils.getJsonObject(paymentResult.getData().getBytes());
                    if (jsonObj != null){
                        // optInt gives 0 when payChannel is missing, which keeps the generic text;
                        // unlike openNoPasswordComplete, channel 1 has no text of its own here.
                        int payChannel = jsonObj.optInt("payChannel");
                        String text = "开通成功！";
                        if (payChannel == 2) {
                            text = "微信先享后付开通成功";
                        } else if (payChannel == 3) {
                            text = "余额免密支付开通成功";
                        }

                        ToastUtils.showToast(text);

                        LogUtil.e("PayModeActivity",paymentResult.getUrl() + "微信支付分开通成功=payChannel=" + payChannel);
                    }
                }
                break;
        }

    }
}
