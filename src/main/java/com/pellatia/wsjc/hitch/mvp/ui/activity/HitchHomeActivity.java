/*
 * Hosts the hitch home fragment. It marks the current business type as hitch, takes a map delegate
 * from a new map fragment, and reads roleType from the launching URI. It then builds the fragment
 * from those two values.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.content.Intent;

import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.tcamap.fragment.TcMapFragment;
import com.pellatia.wsjc.hitch.mvp.ui.activity.base.BaseOneFragmentActivity;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;

public class HitchHomeActivity extends BaseOneFragmentActivity{

    private BaseMapDelegate baseMapDelegate;
    private HitchFragment fragment;
    private int roleType;//角色类型

    @Override
    protected void initDatas() {
        super.initDatas();
        BusinessMiddleHelper.getInstance().getSecurityHelper().setBusType(ServiceType.HITCH.getValue());
        baseMapDelegate = new TcMapFragment().getBaseMapDelegate();
        getParam();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one before getParam runs, because getParam reads
        // getIntent().
        setIntent(intent);
        getParam();
    }

    /**
     * 获取url里面的roleType参数
     */
    private void getParam(){
        // A missing or non-numeric roleType makes parseInt throw. The exception is printed, and
        // roleType keeps its earlier value, which is 0 on first launch.
        try{
            if(getIntent()!=null&&getIntent().getData()!=null) {
                String status = getIntent().getData().getQueryParameter("roleType");
                roleType = Integer.parseInt(status);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mToolbar.setTitle("顺风车");
    }

    @Override
    protected BasePassengerFragment getFragment() {
        // Reads roleType and baseMapDelegate, so both must already be set when this runs.
        fragment = HitchFragment.getInstance(roleType);
        fragment.setBaseMapDelegate(baseMapDelegate);
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the hosted fragment only after getFragment has created it.
        if(fragment!=null)
            fragment.onActivityResult(requestCode,resultCode,data);
    }
}
