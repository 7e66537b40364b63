/*
 * Lists an enterprise's payout accounts, with bank card entries (accountType 1) shown before
 * Alipay entries (accountType 2). initData reads the "ENT_BANK_CAR_INFO" extra and asks the
 * presenter for the accounts, and the bankCardInfo view callback passes them through filterList,
 * which rebuilds the shared display list and hands it to the adapter. Tapping an entry opens the
 * bind screen for an empty placeholder, or for a bound entry shows a change-or-unbind dialog.
 * Every bind or change screen starts with request code 2001; a RESULT_OK result with that code
 * reloads the list, and so does each unbind success callback.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.adapter.EnterpriseBankCardAdapter;
import com.pellatia.wsjc.main.bean.req.EnterpriseWithdrawCheckReq;
import com.pellatia.wsjc.main.bean.resp.EnterpriseBankInfoResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriseCarRecordApplyResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseBankInfoContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseBankInfoModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseBankInfoPresenter;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业认证 - 银行卡列表
 */
public class EnterpriseBankCardListActivity extends AbsMVPActivity<EnterpriseBankInfoModel, EnterpriseBankInfoPresenter> implements EnterpriseBankInfoContract.View {

    @BindView(R2.id.rv_bankcard_list)
    RecyclerView recyclerView;
    private EnterpriseBankCardAdapter bankCardAdapter;
    /**
     * Taken from the intent extra and passed on unchanged to the bind screens. Its ID card number
     * decides whether binding is allowed; it may be null if the extra is absent.
     */
    private EnterpriseCarRecordApplyResp enterpriseCarRecordApplyResp;
    /**
     * recordResp collects bank entries and alPayRecordResp collects Alipay entries;
     * enterpriseBankInfoResps is their concatenation given to the adapter, and the click handlers
     * index it by adapter position, so its order must match the adapter's data.
     */
    private List<EnterpriseBankInfoResp> recordResp=new ArrayList<>();
    private List<EnterpriseBankInfoResp> alPayRecordResp=new ArrayList<>();
    private List<EnterpriseBankInfoResp> enterpriseBankInfoResps =new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_bankcard;
    }

    @Override
    public void initView(Bundle bundle) {
        setDarkTheme();
        initCardList();
    }

    private void initCardList(){
        bankCardAdapter=new EnterpriseBankCardAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(bankCardAdapter);
        // Runs before any data arrives, so the list starts with one placeholder bank entry and one
        // placeholder Alipay entry.
        filterList(null);
        bankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check skips a click whose position is past the current list; entries of
                // any type other than 1 or 2 do nothing.
                if(enterpriseBankInfoResps !=null&& enterpriseBankInfoResps.size()>position ){
                    EnterpriseBankInfoResp resp= enterpriseBankInfoResps.get(position);
                    if(resp.getAccountType()==1){
                        showBankSelectDialog(resp);
                    }else if(resp.getAccountType()==2){
                        showAlPaySelectDialog(resp);
                    }
                }
            }
        });
        // Child-view clicks follow exactly the same routing as whole-item clicks.
        bankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(enterpriseBankInfoResps !=null&& enterpriseBankInfoResps.size()>position ){
                    EnterpriseBankInfoResp resp= enterpriseBankInfoResps.get(position);
                    if(resp.getAccountType()==1){
                        showBankSelectDialog(resp);
                    }else if(resp.getAccountType()==2){
                        showAlPaySelectDialog(resp);
                    }
                }
            }
        });
    }

    /**
     * Treats an entry whose bank name, category name and card number are all empty as unbound,
     * which is how filterList's placeholder looks. Binding is allowed only when the enterprise
     * record carries an ID card number; otherwise a notice asks for real-name verification first.
     */
    private void showBankSelectDialog(EnterpriseBankInfoResp resp){
        if(TextUtils.isEmpty(resp.getBankName())&&TextUtils.isEmpty(resp.getCategoryName())&&TextUtils.isEmpty(resp.getBankCardNum())){
            if(enterpriseCarRecordApplyResp!=null&&!TextUtils.isEmpty(enterpriseCarRecordApplyResp.getIdCardNum())){
                ARouterManager.startActivityForResultWithSerializable(mActivity,
                        "/main/activity/bankcard",
                        "ENT_BANK_CAR_INFO",enterpriseCarRecordApplyResp,2001);
            }else {
                showDialog();
            }
            return;
        }
        // For a bound card, the presenter shows a dialog titled with the card number: the first
        // button reopens the bind screen to replace the card, and the second unbinds it.
        mPresenter.showPayModeSelectDialog("银行卡 " + resp.getBankCardNum(),
                "更换卡号", "解绑卡号", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        ARouterManager.startActivityForResultWithSerializable(mActivity,
                                "/main/activity/bankcard",
                                "ENT_BANK_CAR_INFO",enterpriseCarRecordApplyResp,2001);
                    }}, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        // Unlike the Alipay branch, no account id or type is passed with this
                        // unbind call.
                        mPresenter.unBankInfo(mActivity);
                    }
                });
    }

    /**
     * Same unbound check and dialog flow as the bank branch, but it routes to the Alipay bind
     * screen and uses Alipay wording.
     */
    private void showAlPaySelectDialog(EnterpriseBankInfoResp enterpriseBankInfoResp){
        if(TextUtils.isEmpty(enterpriseBankInfoResp.getBankName())&&TextUtils.isEmpty(enterpriseBankInfoResp.getCategoryName())&&TextUtils.isEmpty(enterpriseBankInfoResp.getBankCardNum())){
            if(enterpriseCarRecordApplyResp!=null&&!TextUtils.isEmpty(enterpriseCarRecordApplyResp.getIdCardNum())){
                ARouterManager.startActivityForResultWithSerializable(mActivity,
                        "/main/activity/bankAlPay",
                        "ENT_BANK_CAR_INFO",enterpriseCarRecordApplyResp,2001);
            }else {
                showDialog();
            }
            return;
        }
        mPresenter.showPayModeSelectDialog("支付宝 " + enterpriseBankInfoResp.getBankCardNum(),
                "更换支付宝账号", "解绑支付宝账号", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        ARouterManager.startActivityForResultWithSerializable(mActivity,
                                "/main/activity/bankAlPay",
                                "ENT_BANK_CAR_INFO",enterpriseCarRecordApplyResp,2001);
                    }}, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        // The request carries the tapped entry's id and its account type, which is
                        // always 2 here because only Alipay entries reach this method.
                        EnterpriseWithdrawCheckReq req=new EnterpriseWithdrawCheckReq();
                        req.setId(enterpriseBankInfoResp.getId());
                        req.setAccountType(enterpriseBankInfoResp.getAccountType());
                        mPresenter.alPayUnBankInfo(mActivity,req);
                    }
                });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        super.initData();
        // Requires the launching intent to have extras at all; the serializable inside may still
        // be null, which the select dialogs check for.
        enterpriseCarRecordApplyResp=(EnterpriseCarRecordApplyResp)getIntent().getExtras()
                .getSerializable("ENT_BANK_CAR_INFO");
        mPresenter.bankCardInfo(this);
    }

    @OnClick(R2.id.main_bank_img_back)
    @Optional
    void onClick(View view){
        int viewId = view.getId();
        if (viewId==R.id.main_bank_img_back){
            finish();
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

    /**
     * Single-button notice shown when an unbound entry is tapped but no ID card number is
     * available; its button only dismisses it.
     */
    public void showDialog() {
        DialogCommon.Builder(this).setMsg("检测到您尚未进行身份证实名认证，请联系企业实名")
                .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void bankCardInfo(List<EnterpriseBankInfoResp> enterpriseBankInfoResps) {
        filterList(enterpriseBankInfoResps);
    }

    /**
     * Clears all three lists, then splits the input by account type and adds a placeholder for
     * each type that is missing, so the result always holds at least one bank entry followed by at
     * least one Alipay entry. Example: [Alipay A, bank B, bank C] becomes [B, C, A]; null or empty
     * input becomes [bank placeholder, Alipay placeholder]. Entries of other types are dropped.
     */
    private void filterList( List<EnterpriseBankInfoResp> enterpriseBankInfoResps){
        recordResp.clear();
        alPayRecordResp.clear();
        this.enterpriseBankInfoResps.clear();
        if(enterpriseBankInfoResps!=null) {
            for (EnterpriseBankInfoResp enterpriseBankInfoResp : enterpriseBankInfoResps){
                if(enterpriseBankInfoResp.getAccountType()==1){
                    recordResp.add(enterpriseBankInfoResp);
                }else if(enterpriseBankInfoResp.getAccountType()==2){
                    alPayRecordResp.add(enterpriseBankInfoResp);
                }
            }
        }
        if(recordResp.size()<=0){
            // Only accountType is set, and the other fields are left unset; the select dialogs'
            // empty-field check relies on that to treat it as unbound.
            EnterpriseBankInfoResp enterpriseBankInfoResp=new EnterpriseBankInfoResp();
            enterpriseBankInfoResp.setAccountType(1);
            recordResp.add(enterpriseBankInfoResp);
        }
        if(alPayRecordResp.size()<=0){
            EnterpriseBankInfoResp enterpriseBankInfoResp=new EnterpriseBankInfoResp();
            enterpriseBankInfoResp.setAccountType(2);
            alPayRecordResp.add(enterpriseBankInfoResp);
        }
        this.enterpriseBankInfoResps.addAll(recordResp);
        this.enterpriseBankInfoResps.addAll(alPayRecordResp);
        bankCardAdapter.setNewData(this.enterpriseBankInfoResps);
    }

    @Override
    public void unBankInfo() {
        // After a successful unbind the list is fetched again, so the removed account turns back
        // into a placeholder.
        ToastUtils.showToast("解绑成功");
        mPresenter.bankCardInfo(mActivity);
    }

    @Override
    public void alPayUnBankInfo() {
        ToastUtils.showToast("解绑成功");
        mPresenter.bankCardInfo(mActivity);
    }

    @Override
    protected BaseView getView() {
        return this;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 matches all four bind-screen launches above; a cancelled or failed result does not
        // reload.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            mPresenter.bankCardInfo(mActivity);
        }
    }
}
