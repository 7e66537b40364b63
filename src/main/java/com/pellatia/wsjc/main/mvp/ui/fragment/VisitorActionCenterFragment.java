/*
 * Visitor version of the action centre screen. It shows a fixed layout, leaves its lifecycle hooks
 * empty, and opens the login dialog through HomeDialogManage whenever any of three views is
 * clicked.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.util.HomeDialogManage;

import java.util.ArrayList;
import java.util.List;

public class VisitorActionCenterFragment extends AbsBasePassengerFragment {

    /**
     * Bound to the tv_coupon_more view, which is also one of the click targets below.
     */
    @BindView(R.id.tv_coupon_more)
    TextView tvCouponCount;
    private List<String> reqItemList;
    private BaseQuickAdapter reqAdapter;

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_action_center_visitor;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
    }

    /**
     * Fills reqItemList with four fixed requirement titles, in display order.
     */
    private void initReqData() {
        reqItemList = new ArrayList<>();
        reqItemList.add("网约车注册要求");
        reqItemList.add("司机提现");
        reqItemList.add("注册审核时效");
        reqItemList.add("APP下载");
    }

    private void initReqAdapter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_right_more, R.id.iv_activity_page, R.id.tv_coupon_more})
    @Optional
    public void onClick(View v) {
        HomeDialogManage.showLoginDialog(getActivity());
    }

}
