/*
 * Shows the hitch balance screen, with three AccountBalanceFragment pages (all, income, expense)
 * in one container that a radio group switches between. Whichever page gets a reply passes the
 * balance and reward amount back through one shared listener, which fills the two header text
 * views. The toolbar's bank card action and the cash-out button both first need bank card info
 * that has a name and identity number. If that info is missing they fetch it again, and the last
 * tap, kept in isClickFlag, decides whether the reply shows the real-name prompt. With the info
 * present, cash-out asks the server whether a card exists, then opens withdrawal or a dialog
 * offering to add one.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.BankCardInfoResp;
import com.pellatia.wsjc.hitch.bean.response.ExistBankCardResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AccountBalanceActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.tv_accountBalance)
    TextView tvAccountBalance;
    @BindView(R2.id.tv_cashOut)
    TextView tvCashOut;
    @BindView(R2.id.rb_all)
    RadioButton rbAll;
    @BindView(R2.id.rb_income)
    RadioButton rbIncome;
    @BindView(R2.id.rb_expend)
    RadioButton rbExpend;
    @BindView(R2.id.flayout_fragment)
    FrameLayout flayoutFragment;
    @BindView(R2.id.tv_rewardMoney)
    TextView tvRewardMoney;
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * The three pages are built with types 1, 2 and 3 and stored in mFragmentList at positions 0,
     * 1 and 2, which switchView indexes.
     */
    private AccountBalanceFragment all_fragment, income_fragment, extend_fragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private String mTitle;
    private BankCardInfoResp bankCardInfoResp;
    private AccountBalanceListener listener;
    /**
     * Stays empty until a tap, so the bank card reply fetched on first load never shows the
     * real-name toast by itself.
     */
    private String isClickFlag = "";

    public static void launch(Context context) {
        Intent intent = new Intent(context, AccountBalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_account_balance;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("顺风车余额");
        mToolbar.setRightText("我的银行卡");
        mToolbar.setRightTextVisibility(true);
        mToolbar.setRightTextClick(v -> {
            // Utils.enableClick gates rapid repeat taps, so a double tap does not send two
            // requests.
            if (!Utils.enableClick()) {
                return;
            }
            isClickFlag = "bankcard_click";
            // Incomplete info only starts a new fetch; the bank card screen opens on a later tap,
            // after a reply with complete info has been stored.
            if (bankCardInfoResp == null || TextUtils.isEmpty(bankCardInfoResp.getName()) || TextUtils.isEmpty(bankCardInfoResp.getIdentityNum())) {
                requestBankCardInfo();
            } else {
                BankCardActivity.launch(AccountBalanceActivity.this);
            }
        });

        // All three pages share this listener, so each reply overwrites the header and the latest
        // reply wins.
        listener = (accountBalance, rewardMoney) -> {
            tvAccountBalance.setText(accountBalance);
            tvRewardMoney.setText(rewardMoney);
        };

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_all) {
                    switchView(0);
                } else if (checkedId == R.id.rb_income) {
                    switchView(1);
                } else if (checkedId == R.id.rb_expend) {
                    switchView(2);
                }
            }
        });

        //获取到Fragment管理者
        fragmentManager = getSupportFragmentManager();
        //实例化Fragment
        all_fragment = findOrCreateFragment(0, 1);
        // findOrCreateFragment returns a page the fragment manager restored under its tag, so a
        // recreated activity reuses it and does not add a second copy.
        income_fragment = findOrCreateFragment(1, 2);
        extend_fragment = findOrCreateFragment(2, 3);
        //将所有的Fragment放入集合中
        mFragmentList.add(all_fragment);
        mFragmentList.add(income_fragment);
        mFragmentList.add(extend_fragment);
        // The listener is set again on every page, restored ones included, because it is a plain
        // field and is not saved with the fragment.
        all_fragment.setAccountBalanceListener(listener);
        income_fragment.setAccountBalanceListener(listener);
        extend_fragment.setAccountBalanceListener(listener);
        //设置默认显示第一个Fragment
        switchView(0);

    }

    /**
     * Syncs the radio buttons, then in one transaction hides every visible page and adds or shows
     * the chosen one, so at most one page is visible.
     */
    private synchronized void switchView(int position) {
        setVisible(position == 0, position == 1, position == 2);

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        hideFragment(transaction);

        // A page is added with its tag the first time and only shown afterwards. For example,
        // tapping income first adds page 1 as "account_balance_1", and tapping all again just
        // shows page 0.
        if (mFragmentList.size() > position && mFragmentList.get(position) != null && !mFragmentList.get(position).isAdded()) {
            transaction.add(R.id.flayout_fragment, mFragmentList.get(position), "account_balance_" + position);
        } else {
            transaction.show(mFragmentList.get(position));
        }
        // commitAllowingStateLoss does not throw if the activity state is already saved, but such
        // a change can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private AccountBalanceFragment findOrCreateFragment(int position, int type) {
        Fragment fragment = fragmentManager.findFragmentByTag("account_balance_" + position);
        // The type argument applies only to a new instance; a restored page keeps the type in its
        // own arguments.
        return fragment instanceof AccountBalanceFragment ? (AccountBalanceFragment) fragment : AccountBalanceFragment.newInstance(type);
    }

    private void hideFragment(FragmentTransaction transaction) {
        for (Fragment fragment : mFragmentList) {
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void request() {
        super.request();
        // The bank card info is fetched up front so a later toolbar or cash-out tap can go
        // straight on without waiting.
        requestBankCardInfo();

    }

    private void requestBankCardInfo() {
        CommonReq commonReq = new CommonReq();
        commonReq.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        commonReq.setShowProgress(true);
        mPresenter.request("/member/bankcard/getBankCard", commonReq, BankCardInfoResp.class);
    }

    @Override
    public void requestSuccess(String path, Object o) {
        super.requestSuccess(path, o);

        // A null result is ignored for both paths, so no navigation, dialog or toast happens.
        if (o == null) return;

        if (path.equals("/member/bankcard/existBankCard")) {
            ExistBankCardResp resp = (ExistBankCardResp) o;

            // Only the value 1 opens withdrawal; any other value shows the add-card dialog.
            if (resp.getExistBankCard() == 1) {
                WithdrawActivity.launch(this);
            } else {
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage("您还没有可用于提现的银行卡，请先添加一张银行卡！").setCancelButton("取消", b -> dialog.dismiss())
                        .setPositiveButton("添加银行卡", b -> {
                            dialog.dismiss();

                            // The add button only closes the dialog when no bank card info has
                            // been stored.
                            if (bankCardInfoResp == null) return;

                            BindBankActivity.launch(this, 2, bankCardInfoResp);
                        })
                        .show();
            }

        } else if (path.equals("/member/bankcard/getBankCard")) {
            bankCardInfoResp = (BankCardInfoResp) o;

            // A reply without a name or identity number counts as not verified, and the toast
            // appears only after one of the two taps asked for it.
            if (bankCardInfoResp == null || TextUtils.isEmpty(bankCardInfoResp.getName()) || TextUtils.isEmpty(bankCardInfoResp.getIdentityNum())) {
                if (isClickFlag.equals("cash_out_click") || isClickFlag.equals("bankcard_click")) {
                    ToastUtils.showToast("请先进行实名认证");
                }
            }

        }
    }

    @Override
    public void requestFail(String path, int code, String message) {
        super.requestFail(path, code, message);
        // Only a failed bank card fetch shows the server message here; a failed existBankCard call
        // is left to the base class.
        if (path.equals("/member/bankcard/getBankCard"))
            ToastUtils.showToast(message);
    }

    @OnClick(R2.id.tv_cashOut)
    public void onViewClicked(View view) {
        if (!Utils.enableClick()) {
            return;
        }
        isClickFlag = "cash_out_click";
        // Uses the same completeness check as the toolbar action, so cash-out asks for the card's
        // existence only after real-name info is known.
        if (bankCardInfoResp == null || TextUtils.isEmpty(bankCardInfoResp.getName()) || TextUtils.isEmpty(bankCardInfoResp.getIdentityNum())) {
            requestBankCardInfo();
        } else {
            mPresenter.request("/member/bankcard/existBankCard", ExistBankCardResp.class);
        }
    }

    /**
     * Sets all three buttons at once, so the checked button always matches the page that
     * switchView shows.
     */
    private void setVisible(boolean checkStateAll, boolean checkStateIncome, boolean checkStateExpend) {
        rbAll.setChecked(checkStateAll);
        rbIncome.setChecked(checkStateIncome);
        rbExpend.setChecked(checkStateExpend);
    }

    /**
     * 获取账户余额 奖励金额
     */
    public interface AccountBalanceListener {
        /**
         * Receives the two amounts as strings, as they come from the list reply, and shows them
         * unchanged.
         */
        void account(String accountBalance, String rewardMoney);
    }

}
