/*
 * Shows one of two modes. If the arguments carry a BindBankListBean, the fragment shows a summary
 * of that card; otherwise it shows a list of bound cards fetched through CashierBankPresenter.
 * Tapping a card in the list starts a channel check for it, and the result either opens a
 * verification web page or reports the card id through BankSelectListenser. Card ids reported by
 * setBankNotEnoughList are kept in a list, which is used to flag list items and to offer binding
 * another card when no usable card is left. setBundle writes to the views found in initView, so
 * initView has to run first.
 */
package com.pellatia.cashier.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.cashier.R;
import com.pellatia.cashier.adapter.BindBankListAdpter;
import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.interfaces.BankSelectListenser;
import com.pellatia.cashier.mvp.contract.CashierBankContract;
import com.pellatia.cashier.mvp.module.CashierBankModule;
import com.pellatia.cashier.mvp.presenter.CashierBankPresenter;
import com.pellatia.cashier.service.ICashierStartActivityDelegate;
import com.pellatia.cashier.util.DialogCashierUtil;
import com.pellatia.common_base.mvp.AbsMVPFragment;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CashierBankFragment extends AbsMVPFragment<CashierBankModule, CashierBankPresenter> implements CashierBankContract.View, View.OnClickListener {

    LinearLayout ll_car_bank_select;
    TextView txt_car_bank_pay;
    TextView txt_payment_amount;
    TextView txt_discount;
    LinearLayout ll_bank_list;
    RecyclerView recyclerView;
    private BindBankListAdpter bindBankListAdpter;
    /**
     * Backing list shared with the adapter. It is refilled in place with clear and addAll so the
     * adapter keeps the same list object.
     */
    private List<BindBankListBean> bindBankListBeanList = new ArrayList<>();
    BankSelectListenser bankSelectListenser;
    /**
     * Holds the card passed in the arguments. It stays null in list mode, but the
     * dialog_txt_car_pay click reads it.
     */
    BindBankListBean bindBankListBean;
    private List<String> notEnoughBankList = new ArrayList<>();//余额不足的银行卡id
    Bundle bundle;

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cashier_bank;
    }

    @Override
    public void initData() {
        setBundle(getArguments());
    }

    /**
     * setBundle is public and can be called again to switch modes. The bundle passed in must be
     * non-null.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
        BindBankListBean bindBankListBean = (BindBankListBean) bundle.getSerializable("BindBankListBean");
        // With no card in the arguments, the fragment switches to list mode and requests the bound
        // cards.
        if (bindBankListBean == null) {
            ll_car_bank_select.setVisibility(View.GONE);
            ll_bank_list.setVisibility(View.VISIBLE);
            mPresenter.getBankList(mContext);
        } else {
            this.bindBankListBean = bindBankListBean;
            // Zero amounts leave the text views as they are. For example, realPayMoney 0 keeps
            // whatever text the layout already shows.
            if (bindBankListBean.getRealPayMoney() != 0) {
                txt_payment_amount.setText(StandardDataUtils.standardPrice(1, bindBankListBean.getRealPayMoney()));
            }
            if (bindBankListBean.getPayDiscountMoney() != 0) {
                txt_discount.setText("已优惠" + StandardDataUtils.standardPrice(1, bindBankListBean.getPayDiscountMoney()) + "元");
            }
            txt_car_bank_pay.setText(bindBankListBean.getTextBankCard());
            ll_bank_list.setVisibility(View.GONE);
            ll_car_bank_select.setVisibility(View.VISIBLE);
        }
    }


    public void setBankSelectListenser(BankSelectListenser bankSelectListenser) {
        this.bankSelectListenser = bankSelectListenser;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ll_car_bank_select = rootView.findViewById(R.id.cashier_ll_car_bank_select);
        txt_car_bank_pay = rootView.findViewById(R.id.dialog_txt_car_bank_pay);
        txt_payment_amount = rootView.findViewById(R.id.dialog_txt_payment_amount);
        txt_discount = rootView.findViewById(R.id.dialog_txt_discount);
        ll_bank_list = rootView.findViewById(R.id.cashier_ll_bank_list);
        recyclerView = rootView.findViewById(R.id.cashier_bindbank_recyclerView);
        rootView.findViewById(R.id.dialog_txt_car_pay).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_txt_car_bank_pay).setOnClickListener(this);

        bindBankListAdpter = new BindBankListAdpter(bindBankListBeanList);
        bindBankListAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes bindBankListBeanList, which is the same list the adapter
                // displays.
                BindBankListBean bindBankListBean = bindBankListBeanList.get(position);
                checkBankPay(bindBankListBean.getBankCardId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(bindBankListAdpter);

        rootView.findViewById(R.id.cashier_ll_car_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bankSelectListenser != null) {
                    // Tapping this row reports an empty string rather than a card id.
                    bankSelectListenser.select("");
                }
            }
        });
    }

    /**
     * Takes the merchant and app ids from bindBankListBean when the arguments carried a card. The
     * card id must parse as a long, or parseLong throws.
     */
    private void checkBankPay(String currentBankCardId) {
        FindBindBankInfo findBindBankInfo = new FindBindBankInfo();
        if (bindBankListBean != null) {
            findBindBankInfo.setMchId(bindBankListBean.getMchId());
            findBindBankInfo.setAppId(bindBankListBean.getAppId());
        }
        // The pay channel is fixed at 4 for every card check made from this list.
        findBindBankInfo.setPayChannel(4);
        mPresenter.findChannelBank(mContext, Long.parseLong(currentBankCardId), findBindBankInfo);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void getBankListComplete(List<BindBankListBean> bankListBeanList) {
        // A null or empty list changes nothing on screen.
        if (bankListBeanList == null || bankListBeanList.size() == 0) return;

        // With only one card, the list is not shown. If that card was reported as short of
        // balance, a dialog offers the bind screen; otherwise a toast is shown.
        if (bankListBeanList.size() == 1) {
            //支付余额不足的时候，不跳转添加银行卡页面，跳转  "某银行余额不足，请绑定其他卡支付？"
            if (notEnoughBankList.contains(bankListBeanList.get(0).getBankCardId())) {
                DialogCashierUtil.showDialog(mContext, "", bankListBeanList.get(0).getTextBankCard() + "盈余不足，请绑定其他卡完成支付？", "取消", null, "去绑卡", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the bind screen with request code 10086, so mContext has to be an
                        // Activity for the cast to work.
                        ARouter.getInstance().build("/wallet/user/bind_car")
                                .navigation((Activity) mContext, 10086);
                    }
                });
            } else {
                ToastUtils.showToast("请在卡包中添加更多银行卡");
            }
        } else {
            ll_bank_list.setVisibility(View.VISIBLE);
            ll_car_bank_select.setVisibility(View.GONE);
            //给余额不足的银行卡打上标签
            for (BindBankListBean bindBankListBean : bankListBeanList) {
                if (notEnoughBankList.contains(bindBankListBean.getBankCardId())) {
                    bindBankListBean.setNotEnough(true);
                }
            }

            bindBankListBeanList.clear();
            bindBankListBeanList.addAll(bankListBeanList);
            bindBankListAdpter.notifyDataSetChanged();
            //是否全是余额不足
            boolean all = true;
            for (BindBankListBean bindBankListBean : bindBankListBeanList) {
                if (!bindBankListBean.isNotEnough()) {
                    all = false;
                    break;
                }
            }

            //余额不足的时候，不跳转添加银行卡页面，跳转 “余额不足，请绑定其他卡完成支付？”
            if (all) {
                DialogCashierUtil.showDialog(mContext, "", "余额不足，请绑定其他卡完成支付？", "取消", null, "去绑卡", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/wallet/user/bind_car")
                                .navigation((Activity) mContext, 10086);
                    }
                });
            }
        }
    }


    @Override
    public void checkChannelBankComplete(BindBankListBean list) {
        // A non-empty bindUrl opens the verification page through the ARouter route, which is cast
        // to ICashierStartActivityDelegate. Without a bindUrl, the card id goes to the listener.
        if (!TextUtils.isEmpty(list.getBindUrl())) {
            ICashierStartActivityDelegate delegate = (ICashierStartActivityDelegate) ARouter.getInstance().build("/wallet/user/cashierWebView").navigation();
            delegate.startWebActivity(mContext, "手机号验证", false, list.getBindUrl(), false);
        } else {
            if (bankSelectListenser != null) {
                bankSelectListenser.select(list.getBankCardId());
            }
        }
    }


    @Override
    public void setBankNotEnoughList(String bankCardId) {
        // Duplicate ids may be added; since only contains() is used on this list, duplicates have
        // no effect.
        notEnoughBankList.add(bankCardId);
    }

    @Override
    public void findChannelBankCompleteFaile(int code, String msg) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The bank pay text reloads the card list. dialog_txt_car_pay reports the preselected
        // card, which relies on setBundle having received one.
        if (id == R.id.dialog_txt_car_bank_pay) {
            //银行卡支付
            mPresenter.getBankList(mContext);
        } else if (id == R.id.dialog_txt_car_pay) {
            if (bankSelectListenser != null) {
                bankSelectListenser.select(bindBankListBean.getBankCardId());
            }
        }
    }
}
