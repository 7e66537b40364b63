/*
 * Lets the user reopen an invoice through one of two tabs, "modify" and "reselect", each backed by
 * its own fragment. initData reads "djflag" and "invoice_detail_bean" and opens the modify tab
 * only when an InvoiceInfo arrived. changeSelect marks and colours the chosen tab, creates that
 * tab's fragment the first time and reuses it afterwards, then switchFragment swaps it into
 * fl_content_fragment. The commit view forwards to the shown fragment when it implements ICommit.
 * Without the bean no fragment is shown and commit does nothing.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.ModifyInvoiceReopenFragment;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.ReSelectInvoiceFragment;

import java.util.Objects;

public class WalletInvoiceReopenActivity extends AbsMVPActivity {

    private static final int MODIFY_SELECT = 0;
    private static final int RESELECT_SELECT = 1;

    @BindView(R2.id.tv_modify)
    TextView mTvModify;
    @BindView(R2.id.tv_re_select)
    TextView mTvReSelect;
    private InvoiceInfo mInvoiceInfo;
    private Fragment mCurrentFragment;
    private boolean isDaiJia;

    /**
     * Created on first selection and cached, so switching tabs back and forth reuses the same
     * instance.
     */
    ModifyInvoiceReopenFragment modifyInvoiceReopenFragment;
    ReSelectInvoiceFragment reSelectInvoiceFragment;

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_reopen;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("申请重开发票");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            isDaiJia = intent.getBooleanExtra("djflag", false);
            mInvoiceInfo = (InvoiceInfo) intent.getSerializableExtra("invoice_detail_bean");
        }
        // Both fragments are built from mInvoiceInfo, so no tab is opened without it.
        if (mInvoiceInfo != null) {
            changeSelect(MODIFY_SELECT);
        }
    }

    @Override
    public void initEvent() {

    }

    private void changeSelect(int selectType) {
        // Cleared first; each branch below assigns it again before switchFragment runs.
        mCurrentFragment = null;
        if (selectType == MODIFY_SELECT) {
            mTvModify.setSelected(true);
            mTvReSelect.setSelected(false);
            mTvModify.setTextColor(ActivityCompat.getColor(this, R.color.wsres_color_E43F3F));
            mTvReSelect.setTextColor(ActivityCompat.getColor(this, R.color.wsres_color_666666));
            if (modifyInvoiceReopenFragment == null) {
                modifyInvoiceReopenFragment = ModifyInvoiceReopenFragment.newInstance(mInvoiceInfo, isDaiJia);
            }
            mCurrentFragment = modifyInvoiceReopenFragment;
        } else {
            mTvModify.setSelected(false);
            mTvReSelect.setSelected(true);
            mTvModify.setTextColor(ActivityCompat.getColor(this, R.color.wsres_color_666666));
            mTvReSelect.setTextColor(ActivityCompat.getColor(this, R.color.wsres_color_E43F3F));
            if (reSelectInvoiceFragment == null) {
                reSelectInvoiceFragment = ReSelectInvoiceFragment.newInstance(mInvoiceInfo, isDaiJia);
            }
            mCurrentFragment = reSelectInvoiceFragment;
        }
        switchFragment();
    }

    private void switchFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Throws NullPointerException instead of committing a replace with no fragment.
        Objects.requireNonNull(mCurrentFragment);
        // commitAllowingStateLoss lets the swap go through even after state was saved, accepting
        // that the change may be lost on restore.
        transaction.replace(R.id.fl_content_fragment, mCurrentFragment)
                .commitAllowingStateLoss();
    }

    @OnClick({R2.id.tv_modify, R2.id.tv_re_select, R2.id.tv_commit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_modify) {
            changeSelect(MODIFY_SELECT);
        } else if (i == R.id.tv_re_select) {
            changeSelect(RESELECT_SELECT);
        } else if (i == R.id.tv_commit) {
            // Commit works only for a fragment that implements ICommit; other fragments ignore the
            // tap.
            if (mCurrentFragment != null && mCurrentFragment instanceof ICommit) {
                ((ICommit) mCurrentFragment).commit();
            }
        }
    }

    /**
     * Implemented by the tab fragments that can act on the shared commit button.
     */
    public interface ICommit {
        void commit();
    }
}
