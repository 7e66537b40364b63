/*
 * Lists enterprise withdrawal records for one withdrawal status, which newInstance passes in
 * through the arguments. getData sends the status and a createTime cursor to the presenter, and
 * the presenter answers through callBackWidthDrawRecordList or callBackWidthDrawRecordFaile. Both
 * callbacks stop the refresh indicators, and the list is filled through setListData. Tapping a
 * record that has a trade number opens its audit status screen.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment.enterprise;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.wsjc.main.adapter.EnterpriceWithDrawRecordAdapter;
import com.pellatia.wsjc.main.bean.resp.EnterpriceWithDrawRecordResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseWidthDrawRecordContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseWithdrawRecordModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseWithDrawRecordPresenter;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseAuditStatusActivity;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseWithdrawRecordFragment extends BaseRecyclerViewFragment<EnterpriseWithdrawRecordModel, EnterpriseWithDrawRecordPresenter> implements EnterpriseWidthDrawRecordContract.View {
    private List<EnterpriceWithDrawRecordResp> mDatas = new ArrayList<>();
    private EnterpriceWithDrawRecordAdapter withDrawRecordAdapter;

    private String createTime = "";
    public static final String BUNDLE_KEY_REQUEST_RECORD_TYPE = "BUNDLE_KEY_REQUEST_RECORD_TYPE";
    /**
     * Defaults to 0 when no argument is given, and this value is sent as the status filter.
     */
    private int withDrawStatus = 0;

    /**
     * @param withDrawStatus 提现状态
     */
    public static EnterpriseWithdrawRecordFragment newInstance(int withDrawStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_REQUEST_RECORD_TYPE, withDrawStatus);
        EnterpriseWithdrawRecordFragment enterpriseWithdrawRecordFragment = new EnterpriseWithdrawRecordFragment();
        enterpriseWithdrawRecordFragment.setArguments(bundle);
        return enterpriseWithdrawRecordFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key also gives 0.
            withDrawStatus = bundle.getInt(BUNDLE_KEY_REQUEST_RECORD_TYPE, 0);
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        if (mPresenter != null) {
            mPresenter.requestWidthDrawRecordList(mContext, withDrawStatus, createTime);
        }
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        withDrawRecordAdapter = new EnterpriceWithDrawRecordAdapter(mDatas);
        withDrawRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.enableClick()) {
                    return;
                }
                // The position indexes mDatas, the same list the adapter holds. A record without a
                // trade number ignores the tap.
                if (mDatas != null && mDatas.size() != 0) {
                    EnterpriceWithDrawRecordResp enterpriceWithDrawRecordResp = mDatas.get(position);
                    if (enterpriceWithDrawRecordResp != null && (!TextUtils.isEmpty(enterpriceWithDrawRecordResp.getTradeNo()))) {
                        ActivityUtil.create(mContext)
                                .put("ENTERPRISE_DRAW_RECORD_TRADENO", enterpriceWithDrawRecordResp.getTradeNo())
                                .go(EnterpriseAuditStatusActivity.class)
                                .start();
                    }
                }
            }
        });
        return withDrawRecordAdapter;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onRefreshData() {
        mDatas.clear();
        // The null check lets a refresh run before setAdapter has created the adapter.
        if (withDrawRecordAdapter != null) {
            withDrawRecordAdapter.notifyDataSetChanged();
        }
        createTime = "";
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // The cursor is the createTime of the last record. Unlike the balance list, a request is
        // always sent. With no rows the cursor is kept as it is, which is empty after a refresh,
        // so the first page is requested.
        int size = mDatas.size();
        if (size > 0) {
            EnterpriceWithDrawRecordResp enterpriceWithDrawRecordResp = mDatas.get(size - 1);
            if (enterpriceWithDrawRecordResp != null) {
                createTime = enterpriceWithDrawRecordResp.getCreateTime();
            }
        }
        getData();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void callBackWidthDrawRecordList(List<EnterpriceWithDrawRecordResp> list) {
        finishRefreshAndLoadMore();
        setListData(list);
    }

    @Override
    public void callBackWidthDrawRecordFaile(int code, String msg) {
        finishRefreshAndLoadMore();
        // A failed request shows the generic no-data state, whatever the error code, when nothing
        // is listed.
        if (mDatas.size() == 0) {
            setNetworkLayoutData("暂无数据", true);
        }
    }

    /**
     * Same merge rules as the balance list. A refresh clears first, a non-empty page is appended,
     * an empty page after existing rows marks the end, and an empty result with no rows shows the
     * no-settlement-records placeholder.
     */
    private void setListData(List<EnterpriceWithDrawRecordResp> list) {
        dismissTip();
        boolean isEmpty;
        if (list == null || list.size() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isRefresh) {
            mDatas.clear();
        }
        if (!isEmpty) {
            mDatas.addAll(list);
            withDrawRecordAdapter.setNewData(mDatas);
        } else {
            if (mDatas.size() > 0) {
                finishLoadMoreWithNoMoreData();
            } else {
                setNetworkLayoutData("暂无结算记录", true);
                withDrawRecordAdapter.setNewData(mDatas);
            }
        }
    }

}
