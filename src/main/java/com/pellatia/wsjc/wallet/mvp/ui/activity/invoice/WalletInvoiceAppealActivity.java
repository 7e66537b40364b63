/*
 * Hosts an appeal screen. It reads a MyInvoiceResp and the djflag extra from its intent, then
 * fills fl_content_fragment with either the appeal progress fragment or the appeal edit fragment,
 * passing isDaiJia to both.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.content.Intent;
import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.InvoiceAppealEditFragment;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.InvoiceAppealProgressFragment;
import com.pellatia.wsutils.ToastUtils;

public class WalletInvoiceAppealActivity extends AbsMVPActivity {

    private boolean isDaiJia;
    private MyInvoiceResp mInvoiceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_frag_layout_container;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("异常行程申诉");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            isDaiJia = intent.getBooleanExtra("djflag", false);
            mInvoiceInfo = (MyInvoiceResp) intent.getSerializableExtra("invoice_bean");
        }
        // Without invoice_bean there is nothing to show, so the activity closes after a toast.
        if (null == mInvoiceInfo) {
            ToastUtils.showToast("数据异常，请重试");
            finish();
            return;
        }
        AbsBasePassengerFragment fragment = null;
        // Status 10 or above opens the progress fragment with only the order id; anything lower,
        // such as 9, opens the edit fragment with the full record.
        if (mInvoiceInfo.getAppealStatus() >= 10) {
            fragment = InvoiceAppealProgressFragment.newInstance(mInvoiceInfo.getOrderId(),isDaiJia);
        } else {
            fragment = InvoiceAppealEditFragment.newInstance(mInvoiceInfo, isDaiJia);
        }
        // commitAllowingStateLoss lets the replace go through even after the activity state was
        // saved, at the risk of the change not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_fragment, fragment).commitAllowingStateLoss();
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
