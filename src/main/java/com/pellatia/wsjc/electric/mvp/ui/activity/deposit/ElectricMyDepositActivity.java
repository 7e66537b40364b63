/*
 * Shows whether the user has paid the battery deposit, and lets them pay, refund, buy a package or
 * view past deposits. initData asks the presenter for the deposit, and the answer comes back
 * through myDepositSuccess, which either fills in the paid state or falls back to unDepositView. A
 * refund tap goes to the presenter, and refundResult maps the returned code to a reset of the
 * screen, one of three dialogs or a toast. The other taps only open screens or finish.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.deposit;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMyDepositContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricMyDepositModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricMyDepositPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricMyBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.battery.ElectricPayDepositActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.month.ElectricMonthPackageListActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.MsgDialogEnum;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class ElectricMyDepositActivity extends AbsMVPActivity<ElectricMyDepositModule, ElectricMyDepositPresenter> implements ElectricMyDepositContract.View {
    /**
     * Annotations use R2 ids because ButterKnife needs constant values in library modules, while
     * onClick compares against the matching R ids at runtime.
     */
    @BindView(R2.id.electric_my_deposit_txt_title)
    TextView txt_title;
    @BindView(R2.id.electric_my_deposit_txt_state)
    TextView txt_state;
    @BindView(R2.id.electric_my_deposit_ll_deposit_price)
    LinearLayout ll_deposit_price;
    @BindView(R2.id.electric_my_deposit_txt_deposit_price)
    TextView txt_deposit_price;
    @BindView(R2.id.electric_my_deposit_ll_buy_package)
    LinearLayout ll_buy_package;
    @BindView(R2.id.electric_my_deposit_txt_bind_pay_hint)
    TextView txt_bind_pay_hint;
    @BindView(R2.id.electric_my_deposit_txt_refund)
    TextView txt_refund;
    @BindView(R2.id.electric_my_deposit_to_pay)
    TextView electric_my_deposit_to_pay;
    @BindView(R2.id.electric_my_deposit_txt_hint)
    TextView txt_hint;

    /**
     * Holds the last response given to myDepositSuccess, including null.
     */
    ElectricDepositResp electricDepositResp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_my_deposit;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * No base toolbar is used; the layout's own back image closes the screen through onClick.
     */
    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fake bold is applied through the text paint in code, for the title, state and refund
        // texts.
        txt_title.getPaint().setFakeBoldText(true);
        txt_state.getPaint().setFakeBoldText(true);
        txt_refund.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData() {
        // Only starts the deposit query; rendering happens in myDepositSuccess when the presenter
        // reports back.
        mPresenter.myDeposit(mActivity);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R2.id.electric_my_deposit_txt_refund, R2.id.electric_my_deposit_txt_buy_package, R2.id.electric_my_deposit_img_back, R2.id.electric_my_deposit_to_pay, R2.id.tv_deposit_record})
    public void onClick(View view) {
        // When Utils.enableClick returns false the tap is dropped, which adds a check on top of
        // the binding's own debouncing.
        if (!Utils.enableClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.electric_my_deposit_txt_refund) {
            // The refund outcome is handled in refundResult, not here.
            mPresenter.refundDeposit(mActivity);
        } else if (id == R.id.electric_my_deposit_txt_buy_package) {
            // Buying a package goes through the router path rather than a direct class reference.
            ARouterManager.startActivity("/electric/pay");
        } else if (id == R.id.electric_my_deposit_img_back) {
            finish();
        }else if(id == R.id.electric_my_deposit_to_pay){
            ActivityUtil.create(mActivity).go(ElectricPayDepositActivity.class).start();
        }else if(id == R.id.tv_deposit_record){
            ActivityUtil.create(mActivity).go(ElectricDepositRecordListActivity.class).start();
        }
    }

    @Override
    public void myDepositSuccess(ElectricDepositResp resp) {
        electricDepositResp = resp;
        if (resp == null) {
           unDepositView();
        } else {
            if (resp.getDeposit() == 2) {
                txt_state.setText("已缴纳电池押金");
                if (resp.getEffectPackage() == 1) {
                    //有有效套餐，则不显示购买套餐
                    txt_bind_pay_hint.setVisibility(View.GONE);
                    ll_buy_package.setVisibility(View.GONE);
                } else {
                    ll_buy_package.setVisibility(View.VISIBLE);
                    txt_bind_pay_hint.setText("购买换电套餐后，你就可以开始换电啦！");
                }
                // The price is the order price passed through StandardDataUtils.standardPrice with
                // 2, prefixed with a yuan sign.
                txt_deposit_price.setText("￥" + StandardDataUtils.standardPrice(2, resp.getOrderPrice()));
            } else {
                unDepositView();
            }
        }
    }

    @Override
    public void createOrder(OrderPayResp orderPayResp, int code, String message) {
    }

    @Override
    public void refundResult(int code, String message) {
        if (code == 200) {
            //重置状态
            unDepositView();
        } else {
            if(code == MsgDialogEnum.ELECTRIC_DEPOSIT_REFUND_FAIL.getValue()){
                // Back presses and outside touches are turned off for this dialog; confirming
                // dismisses it and opens the battery screen.
                DialogCommon.Builder(this)
                        .setDismissAllDialog(false)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMsgDialogEnum(MsgDialogEnum.ELECTRIC_DEPOSIT_REFUND_FAIL)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View root) {
                                dialog.dismiss();
                                ActivityUtil.create(mActivity)
                                        .go(ElectricMyBatteryActivity.class)
                                        .start();
                            }
                        })
                        .show();
            }else if(code == MsgDialogEnum.ELECTRIC_DEPOSIT_REFUND_FAIL_DETAILS.getValue()){
                // Same dialog setup as above, but with the detailed refund-failure message.
                DialogCommon.Builder(this)
                        .setDismissAllDialog(false)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMsgDialogEnum(MsgDialogEnum.ELECTRIC_DEPOSIT_REFUND_FAIL_DETAILS)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View root) {
                                dialog.dismiss();
                                ActivityUtil.create(mActivity)
                                        .go(ElectricMyBatteryActivity.class)
                                        .start();
                            }
                        })
                        .show();
            }
            else if (code == -10021) {//有待支付电池订单
                // -10021 shows a dialog about an unpaid battery monthly rental order. Its pay
                // button leads to the monthly package list, and its other button is labelled as an
                // acknowledgement.
                ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig()
                        .setTitle("您有一笔待支付的电池月租订单")
                        .setCancelText("我知道了")
                        .setConfirmClickListener("去支付", new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View root) {
                                dialog.dismiss();
                                ActivityUtil.create(mActivity)
                                        .go(ElectricMonthPackageListActivity.class)
                                        .start();
                            }
                        }));
            } else {
                ToastUtils.showToast(message);
            }
        }
    }

    /**
     * 未缴纳押金
     * */
    private void unDepositView(){
        // Of the views hidden here, only ll_buy_package is shown again in this class, by
        // myDepositSuccess; the pay button is the one control this method makes visible.
        ll_deposit_price.setVisibility(View.GONE);
        ll_buy_package.setVisibility(View.GONE);
        txt_refund.setVisibility(View.GONE);
        txt_hint.setVisibility(View.GONE);
        txt_state.setText("暂未缴纳押金");
        txt_bind_pay_hint.setText("绑定电池并缴纳押金，你就可以购买套餐并开始换电啦");
        electric_my_deposit_to_pay.setVisibility(View.VISIBLE);
    }
}
