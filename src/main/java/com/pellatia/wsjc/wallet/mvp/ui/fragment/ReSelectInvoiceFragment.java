/*
 * Shows the confirmation step for reopening an invoice. The fragment reads the invoice from its
 * arguments, asks the user to confirm when the hosting activity calls commit, and passes the
 * invoice to the presenter for submission. On submitSuccess it warns that review may take time,
 * opens the invoice history page with the same djflag, and posts INVOICE_REVOKE on the
 * USER_INFO_KAY bus so observers such as the history list reload. Instances should come from
 * newInstance, because initData reads the argument keys that newInstance writes.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceReSelectContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletInvoiceReSelectModule;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletInvoiceReSelectPresenter;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceHistoryActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceReopenActivity;
import com.pellatia.wsutils.ActivityUtil;

import java.io.Serializable;

/**
 * 发票重开确认信息页面
 */
public class ReSelectInvoiceFragment extends AbsBasePassengerFragment<WalletInvoiceReSelectModule, WalletInvoiceReSelectPresenter>
        implements WalletInvoiceReSelectContract.View,WalletInvoiceReopenActivity.ICommit{

    private InvoiceInfo mInvoiceInfo;
    /**
     * Read from djflag; it picks the invoice's bigType and is passed on to the history page.
     */
    private boolean isDaiJia;


    /**
     * The keys written here, djflag and invoice_detail_bean, must match the ones read in initData.
     */
    public static ReSelectInvoiceFragment newInstance(Serializable serializable, boolean djflag){
        ReSelectInvoiceFragment reSelectInvoiceFragment = new ReSelectInvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("djflag",djflag);
        bundle.putSerializable("invoice_detail_bean",serializable);
        reSelectInvoiceFragment.setArguments(bundle);
        return reSelectInvoiceFragment;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_invoice_reselect_layout;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            isDaiJia = bundle.getBoolean("djflag",false);
            // The bundle is expected to carry an InvoiceInfo under this key, since setBigType is
            // called on it directly.
            mInvoiceInfo = (InvoiceInfo) bundle.getSerializable("invoice_detail_bean");
            // For example, djflag true gives bigType 2 and false gives bigType 1.
            mInvoiceInfo.setBigType(isDaiJia ? 2 : 1);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void submitSuccess() {
        DialogCommon.Builder(mContext)
                .setMsg("人工审核的时间可能较长，请你耐心等候")
                .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        // The flag is forwarded so the history page loads the same category of
                        // invoices.
                        ActivityUtil.create(mContext).go(WalletInvoiceHistoryActivity.class).put("djflag",isDaiJia).start();
                        // WalletInvoiceHistoryFragment observes this tag on USER_INFO_KAY and
                        // reloads its list from page 1.
                        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("INVOICE_REVOKE"));
                    }
                }).show();
    }

    @Override
    public void commit() {
        // Without arguments initData never sets the invoice, so commit then does nothing.
        if(mInvoiceInfo == null)
            return;
        DialogCommon.Builder(mContext)
                .setMsg("您提交的申请将由人工审核，该发票所包含的订单只能进行一次重开。释放订单后原发票将被作废，无法进行报销")
                .setCancelText("我再想想")
                .setConfirmClickListener("确定提交",new OnDialogClickListener(){
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        // Submission is skipped when no presenter is attached.
                        if(mPresenter != null){
                            mPresenter.submit(mContext,mInvoiceInfo);
                        }
                    }
                }).show();
    }
}
