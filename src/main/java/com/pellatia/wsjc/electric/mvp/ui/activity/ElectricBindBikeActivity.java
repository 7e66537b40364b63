/*
 * Lets the user bind a bike either by scanning or by manual input, switching between two tabs that
 * share one container. Clicks on the two tab layouts call changeTab, which updates the selected
 * state, text colours and toolbar title and swaps in the matching fragment through showFragment.
 * currentFragment records what is shown, so clicking the active tab again does nothing and
 * activity results reach the visible fragment.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricInputBindFragment;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricScanBindFragment;

public class ElectricBindBikeActivity extends AbsMVPActivity {
    /**
     * Tab labels whose selected state and text colour mark the active tab.
     */
    @BindView(R2.id.tv_scan_bind)
    TextView mTvScanBind;
    @BindView(R2.id.tv_input_bind)
    TextView mTvInputBind;
    /**
     * The fragment currently in fl_content, or null before the first tab is shown.
     */
    private Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bike;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("扫码绑车");
    }

    @Override
    public void initData() {
        // The scan tab is shown first.
        changeTab(0);
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R2.id.ll_scan_bind, R2.id.ll_input_bind})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_scan_bind) {
            changeTab(0);
        } else if (viewId == R.id.ll_input_bind) {
            changeTab(1);
        }
    }

    /**
     * Type 0 selects scanning and 1 selects manual input; any other value changes nothing.
     */
    public void changeTab(int type) {
        switch (type) {
            case 0:
                mTvScanBind.setSelected(true);
                mTvInputBind.setSelected(false);
                mTvScanBind.setTextColor(ContextCompat.getColor(mActivity, R.color.wsres_color_202E59));
                mTvInputBind.setTextColor(ContextCompat.getColor(mActivity, com.pellatia.ws_resources.R.color.wsres_color_666666));
                mToolbar.setTitle("扫码绑车");
                // The instanceof check skips the replace when this tab is already shown, so
                // clicking the active tab keeps its fragment and that fragment's state.
                if (!(currentFragment instanceof ElectricScanBindFragment)) {
                    showFragment(ElectricScanBindFragment.newInstance());
                }
                break;
            case 1:
                mTvScanBind.setSelected(false);
                mTvInputBind.setSelected(true);
                mTvScanBind.setTextColor(ContextCompat.getColor(mActivity, com.pellatia.ws_resources.R.color.wsres_color_666666));
                mTvInputBind.setTextColor(ContextCompat.getColor(mActivity, R.color.wsres_color_202E59));
                mToolbar.setTitle("手动绑车");
                if (!(currentFragment instanceof ElectricInputBindFragment)) {
                    showFragment(ElectricInputBindFragment.newInstance());
                }
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        if (currentFragment == fragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, fragment);
        transaction.commitAllowingStateLoss();
        // The fragment is recorded after the commit, so later tab clicks and onActivityResult see
        // the new fragment.
        currentFragment = fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The visible fragment receives the result, so a request it started gets its answer.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
