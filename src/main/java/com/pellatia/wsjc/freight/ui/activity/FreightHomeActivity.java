/*
 * Hosts the freight home screen by placing a FreightHomeFragment into the layout and passing it
 * the service data that launched the activity. initView creates the fragment and registers this
 * activity as its advert callback. initData then wraps a ServiceBean in a fresh Bundle for it.
 * Activity results are forwarded to the fragment, and a false viewChange tears the fragment down
 * and closes the screen.
 */
package com.pellatia.wsjc.freight.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_base_adapter.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.ui.fragment.FreightHomeFragment;

public class FreightHomeActivity extends AbsMVPActivity implements IAdvertViewHeightCallBack {

    FreightHomeFragment freightHomeFragment;
    /**
     * Never left null after initData, so the fragment always receives a ServiceBean.
     */
    ServiceBean serviceBean;

    @Override
    public boolean isToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_freight_home;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        freightHomeFragment = new FreightHomeFragment();
        freightHomeFragment.setiAdvertViewHeightCallBack(this);
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.freight_home_service, freightHomeFragment).commitAllowingStateLoss();
        setTitle("货运");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("HomeBundle");
        if (bundle != null) {
            serviceBean = (ServiceBean) bundle.getSerializable("ServiceBean");
        }
        // Covers both a missing "HomeBundle" extra and a bundle without the "ServiceBean" key,
        // falling back to an empty bean.
        if (serviceBean == null) {
            serviceBean = new ServiceBean();
        }
        Bundle newBundle = new Bundle();
        newBundle.putSerializable("ServiceBean", serviceBean);
        // Relies on initView having already created freightHomeFragment.
        freightHomeFragment.setBundle(newBundle);
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on, so requests the fragment starts get answered there.
        freightHomeFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void viewChange(boolean isChange) {
        // A true value is ignored; only false destroys the fragment's view, drops the reference
        // and finishes the activity.
        if (!isChange) {
            freightHomeFragment.onDestroyView();
            freightHomeFragment = null;
            finish();
        }
    }

    @Override
    public void advertViewHeight(int advertHeight) {

    }

    @Override
    public void setAllowUserDragging(boolean allowUserDragging) {

    }

    @Override
    public void setPeekHeight(int peekHeight, int lastPeekHeight) {

    }
}
