package com.pellatia.wsjc.electric.mvp.ui.activity.faultreport;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricFaultReportListFragment;

/**
 * @描述：问题反馈记录
 */
public class ElectricReportListActivity extends AbsMVPActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_fault_report_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("问题反馈记录");
    }

    @Override
    public void initData() {
        // The list itself lives in the fragment, placed in fl_content. replace keeps a single
        // fragment there, and commitAllowingStateLoss commits even after state was saved. A
        // recreated activity keeps its restored fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) return;
        ElectricFaultReportListFragment fragment = ElectricFaultReportListFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }


}
