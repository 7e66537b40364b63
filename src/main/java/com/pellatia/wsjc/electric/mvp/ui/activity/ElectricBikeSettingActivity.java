/*
 * Hosts one of three vehicle setting screens in a single activity, chosen by the integer "type"
 * intent extra. initData reads the extra, and switchFragment sets the toolbar title and puts the
 * matching fragment into fl_content. The activity keeps that fragment so that activity results can
 * be forwarded to it.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricBikeInfoFragment;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricSuperFortifyFragment;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricUnLockFragment;

public class ElectricBikeSettingActivity extends AbsMVPActivity {
    private Fragment fragment = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_bike_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 1, which selects the vehicle info fragment.
            int type = intent.getIntExtra("type", 1);
            switchFragment(type);
        }

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand so the hosted fragment receives them; nothing is forwarded
        // when no fragment was chosen.
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    private void switchFragment(int type) {
        switch (type) {
            case 1:
                mToolbar.setTitle("车辆信息");
                fragment = ElectricBikeInfoFragment.newInstance();
                break;
            case 2:
                mToolbar.setTitle("无感解锁");
                fragment = ElectricUnLockFragment.newInstance();
                break;
            case 3:
                mToolbar.setTitle("超级设防");
                fragment = ElectricSuperFortifyFragment.newInstance();
                break;
            // Any type other than 1, 2 or 3 leaves fragment null, so the title stays untouched and
            // no transaction runs.
            default:
                break;
        }
        // commitAllowingStateLoss lets the commit go through even after state was saved, at the
        // cost that the change may be lost on restore.
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }
}
