/*
 * Vehicle panel screen without the shared toolbar. It sets up its own back button and a
 * transparent status bar, and hosts an ElectricVehiclePanelInfoFragment in fl_content. It keeps a
 * reference to that fragment so activity results reach it.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricVehiclePanelInfoFragment;
import com.pellatia.wsutils.ViewUtil;

public class ElectricVehiclePanelInfoActivity extends AbsMVPActivity {


    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_vehicle_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout's own back button closes the screen, since isToolbar returns false.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewUtil.setStatusBar(this.mActivity, false, R.color.transparent, 1);
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initData() {
        FragmentTransaction fra = getSupportFragmentManager().beginTransaction();
        fragment = ElectricVehiclePanelInfoFragment.newInstance();
        fra.replace(R.id.fl_content, fragment);
        fra.commitAllowingStateLoss();
    }

    /**
     * Set in initData and null before it runs.
     */
    private ElectricVehiclePanelInfoFragment fragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the fragment here; the null check covers a result that arrives
        // before initData has created it.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


}
