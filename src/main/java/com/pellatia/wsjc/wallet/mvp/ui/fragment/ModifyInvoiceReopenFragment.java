/*
 * Provides the form for reopening an issued invoice with edited buyer details. The original
 * InvoiceInfo arrives in the arguments and prefills every field, and a missing bean finishes the
 * screen. InvoiceHeadView switches between company and personal mode, which shows or hides the
 * tax-number row and may show a one-time notice. The hosting activity triggers commit through
 * ICommit, which hides the keyboard, validates input, rejects unchanged data and, after a
 * confirmation dialog, passes an InvoiceInfo built from the fields to the presenter. On
 * submitSuccess, confirming the follow-up dialog opens the invoice history screen and posts an
 * "INVOICE_REVOKE" message.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.SystemUtils;
import com.pellatia.passenger_adapter.widget.AccountCustomEditText;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceModifyContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletInvoiceModifyModule;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletInvoiceModifyPresenter;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.InvoiceHelper;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceHistoryActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceReopenActivity;
import com.pellatia.wsjc.wallet.widget.InvoiceBaseTextWatcher;
import com.pellatia.wsjc.wallet.widget.InvoiceHeadView;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModifyInvoiceReopenFragment extends AbsBasePassengerFragment<WalletInvoiceModifyModule, WalletInvoiceModifyPresenter>
        implements WalletInvoiceModifyContract.View, WalletInvoiceReopenActivity.ICommit, InvoiceBaseTextWatcher.AllEditFillInListener {

    @BindView(R.id.et_name)
    AccountCustomEditText etName;
    @BindView(R.id.et_num)
    AccountCustomEditText etNum;
    @BindView(R.id.et_address)
    AccountCustomEditText etAddress;
    @BindView(R.id.et_register_phone)
    AccountCustomEditText etRegisterPhone;
    @BindView(R.id.et_bank_name)
    AccountCustomEditText etBankName;
    @BindView(R.id.et_account)
    AccountCustomEditText etAccount;
    @BindView(R.id.et_other)
    AccountCustomEditText etOther;

    @BindView(R.id.view_diver)
    View viewDiver;
    @BindView(R.id.tv_pop_content)
    TextView tvPop;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;

    @BindView(R.id.invoice_head_view)
    InvoiceHeadView invoiceHeadView;
    /**
     * Set only by changeView, and read by checkInput, isNotModify and getInvoiceInfo, so all three
     * follow the currently shown mode.
     */
    private boolean mCurrentSelectCompany = false;
    private boolean isDaiJia;
    /**
     * The original invoice; it supplies the prefilled values, the initial mode and the invoiceId
     * of the resubmitted request.
     */
    private InvoiceInfo mInvoiceInfo;

    /**
     * Ensures the notice in tvPop is shown at most once for each fragment instance.
     */
    private boolean mHasShowPop = false;


    public static ModifyInvoiceReopenFragment newInstance(Serializable invoiceDetailBean, boolean isDaiJia) {
        ModifyInvoiceReopenFragment fragment = new ModifyInvoiceReopenFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("djflag", isDaiJia);
        bundle.putSerializable("invoice_detail_bean", invoiceDetailBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.wallet_fragment_modify_invoice;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Emoji filtering with maximum lengths of 30, 20, 50, 13, 30 and 30 characters; the remark
        // field etOther is not filtered.
        InvoiceHelper.getInstance().filterEmoji(etName, 30);
        InvoiceHelper.getInstance().filterEmoji(etNum, 20);
        InvoiceHelper.getInstance().filterEmoji(etAddress, 50);
        InvoiceHelper.getInstance().filterEmoji(etRegisterPhone, 13);
        InvoiceHelper.getInstance().filterEmoji(etBankName, 30);
        InvoiceHelper.getInstance().filterEmoji(etAccount, 30);
        // Only the name and tax-number fields are registered, with this fragment as the fill-in
        // listener, whose callback is empty.
        InvoiceHelper.getInstance().resetEditDatas(addAllEditText(), this);
        initTextViewBlod(rootView, R.id.tv_title_01, R.id.tv_title_02, R.id.tv_title_03);
    }

    /**
     * Makes each given title fake-bold through its Paint; an empty id list does nothing.
     */
    private void initTextViewBlod(View rootView, int... ids) {
        if (ids == null || ids.length == 0) {
            return;
        }
        for (int i = 0; i < ids.length; i++) {
            TextView textView = rootView.findViewById(ids[i]);
            textView.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Builds a new list on each call that holds only the title and tax-number fields.
     */
    public List<EditText> addAllEditText() {
        List<EditText> editTextList = new ArrayList<>();
        editTextList.add(etName);
        editTextList.add(etNum);
        return editTextList;
    }


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isDaiJia = bundle.getBoolean("djflag");
            mInvoiceInfo = (InvoiceInfo) bundle.getSerializable("invoice_detail_bean");
        }
        // Without the original invoice there is nothing to prefill or resubmit, so the screen
        // closes before initViewData can dereference it.
        if (mInvoiceInfo == null) {
            finish();
            return;
        }
        initViewData();
    }

    private void initViewData() {
        String invoiceTitle = mInvoiceInfo.getInvoiceTitle();
        String taxNum = mInvoiceInfo.getTaxNum();

        String companyAddress = mInvoiceInfo.getCompanyAddress();
        String companyPhone = mInvoiceInfo.getCompanyPhone();
        String bankType = mInvoiceInfo.getBankType();
        String bankAccount = mInvoiceInfo.getBankAccount();
        String userRemark = mInvoiceInfo.getUserRemark();

        // Null or empty source values are shown as empty text.
        etName.setDefaultText(TextUtils.isEmpty(invoiceTitle) ? "" : invoiceTitle);
        etNum.setDefaultText(TextUtils.isEmpty(taxNum) ? "" : taxNum);
        etAddress.setDefaultText(TextUtils.isEmpty(companyAddress) ? "" : companyAddress);
        etRegisterPhone.setDefaultText(TextUtils.isEmpty(companyPhone) ? "" : companyPhone);
        etBankName.setDefaultText(TextUtils.isEmpty(bankType) ? "" : bankType);
        etAccount.setDefaultText(TextUtils.isEmpty(bankAccount) ? "" : bankAccount);
        etOther.setDefaultText(TextUtils.isEmpty(userRemark) ? "" : userRemark);

        // Invoice type 1 opens in company mode; any other value opens in personal mode.
        if (mInvoiceInfo.getInvoiceType() == 1) {
            invoiceHeadView.setInvoiceHeadType(1);
            changeView(true);
        } else {
            invoiceHeadView.setInvoiceHeadType(2);
            changeView(false);
        }

    }

    @Override
    public void initEvent() {
        // Switching to company hides the notice, and switching to personal may show it once
        // through checkShowPop.
        invoiceHeadView.setOnCheckSelectChange(new InvoiceHeadView.OnCheckSelectChange() {
            @Override
            public void isCompany(boolean isCompany) {
                changeView(isCompany);
                if (isCompany) {
                    tvPop.setVisibility(View.GONE);
                } else {
                    checkShowPop();
                }
            }
        });
    }

    /**
     * The divider and the tax-number row are shown only in company mode, and the mode flag is
     * updated at the same time.
     */
    private void changeView(boolean isCompany) {
        this.mCurrentSelectCompany = isCompany;
        if (isCompany) {
            viewDiver.setVisibility(View.VISIBLE);
            rlNum.setVisibility(View.VISIBLE);

        } else {
            viewDiver.setVisibility(View.GONE);
            rlNum.setVisibility(View.GONE);

        }
    }

    /**
     * The notice appears only when the original invoice was a company invoice and the user
     * switches it to personal mode, and only the first time.
     */
    private void checkShowPop() {
        if (mHasShowPop) {
            return;
        }
        if (mInvoiceInfo.getInvoiceType() == 1) {
            tvPop.setVisibility(View.VISIBLE);
            mHasShowPop = true;
        }
    }


    @OnClick(R.id.tv_pop_content)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_pop_content) {
            tvPop.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a title in both modes; in company mode it also requires a tax number whose trimmed
     * length is 15, 18 or 20, so " 123456789012345 " passes at 15 characters and a 16-character
     * value is rejected.
     */
    private boolean checkInput() {

        if(etName.isEmpty()){
            ToastUtils.showToast("请填写发票抬头");
            return false;
        }
        if(mCurrentSelectCompany){
            if(etNum.isEmpty()){
                ToastUtils.showToast("请填写公司税号");
                return false;
            }
            Editable text = etNum.getText();
            // requireNonNull throws if the field returns null text instead of passing null on.
            String trim = Objects.<Editable>requireNonNull(text).toString().trim();
            int length = trim.length();
            if(length != 15 && length != 18 && length != 20){
                ToastUtils.showToast("纳税人识别号必须为15,18或20位");
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when no field reports a change; tax-number edits count only in company mode,
     * and switching modes alone with no field edits still counts as unchanged.
     */
    private boolean isNotModify() {
        boolean nameUpdate = etName.isUpdate();

        boolean isMayChange = nameUpdate
                || etAddress.isUpdate()
                || etRegisterPhone.isUpdate()
                || etBankName.isUpdate()
                || etAccount.isUpdate()
                || etOther.isUpdate();
        boolean numUpdate = etNum.isUpdate();
        if (mCurrentSelectCompany) {
            return !isMayChange && !numUpdate;
        } else {
            return !isMayChange;
        }
    }

    @Override
    public void submitSuccess() {
        // Only confirming this dialog triggers navigation to the history screen and the
        // "INVOICE_REVOKE" post on the "USER_INFO_KAY" channel.
        DialogCommon.Builder(mContext)
                .setMsg("人工审核的时间可能较长，请你耐心等候")
                .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        ActivityUtil.create(mContext)
                                .go(WalletInvoiceHistoryActivity.class)
                                .put("djflag", isDaiJia)
                                .start();
                        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("INVOICE_REVOKE"));
                    }
                })
                .show();
    }


    @Override
    public void commit() {
        SystemUtils.hideSoftKeyboard(getActivity());
        if (!checkInput()) {
            return;
        }
        if (isNotModify()) {
            DialogCommon.Builder(mContext)
                    .setMsg("该信息与原开票信息相同，无法重新开具发票")
                    .setConfirmText("我知道了")
                    .show();
        } else {
            DialogCommon.Builder(mContext)
                    .setMsg("您提交的申请将由人工审核，该发票所包含的订单只能进行一次重开。释放订单后原发票将被作废，无法进行报销")
                    .setCancelText("我再想想")
                    .setConfirmClickListener("确定提交", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            dialog.dismiss();
                            // If the presenter is missing, the confirmed submit is silently
                            // skipped.
                            if (mPresenter != null) {
                                mPresenter.submit(mContext, getInvoiceInfo());
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Builds a new request object from the current field text rather than editing the original; in
     * personal mode the tax number is sent empty.
     */
    private InvoiceInfo getInvoiceInfo() {
        InvoiceInfo invoiceInfo = new InvoiceInfo();
        invoiceInfo.setInvoiceTitle(etName.getCurrentText());
        invoiceInfo.setTaxNum(mCurrentSelectCompany ? etNum.getCurrentText() : "");
        // 1-公司 2--个人(非公司)
        invoiceInfo.setInvoiceType(mCurrentSelectCompany ? 1 : 2);
        invoiceInfo.setCompanyAddress(etAddress.getCurrentText());
        invoiceInfo.setCompanyPhone(etRegisterPhone.getCurrentText());
        invoiceInfo.setBankType(etBankName.getCurrentText());
        invoiceInfo.setBankAccount(etAccount.getCurrentText());
        // The original invoiceId ties the resubmission to the invoice being reopened.
        invoiceInfo.setInvoiceId(mInvoiceInfo.getInvoiceId());
        invoiceInfo.setUserRemark(etOther.getCurrentText());
        // bigType is 2 for the flagged case and 1 otherwise, the same mapping as in the list
        // request.
        invoiceInfo.setBigType(isDaiJia ? 2 : 1);
        return invoiceInfo;
    }

    @Override
    public void fillIn(boolean isFillIn) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }


}
