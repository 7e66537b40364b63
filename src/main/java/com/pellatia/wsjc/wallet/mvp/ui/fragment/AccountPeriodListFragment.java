/*
 * Shows a paged list of balance entries with the same paging flow as the other balance list
 * fragments. The presenter is asked for pages by createTime, and each reply is merged into
 * respList, which the adapter displays. Tapping any row opens WalletPeriodDetailActivity. When the
 * "needRefresh" argument is false, paging is turned off and a footer opening
 * WalletBalanceDetailActivity is added.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.adapter.AccountPeriodAdapter;
import com.pellatia.wsjc.wallet.bean.resp.BalanceDetaileResp;
import com.pellatia.wsjc.wallet.mvp.contract.WalletBalanceDetailContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletBalanceDetailModule;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletBalanceDetailPresenter;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletBalanceDetailActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletPeriodDetailActivity;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountPeriodListFragment extends BaseRecyclerViewFragment<WalletBalanceDetailModule, WalletBalanceDetailPresenter>
        implements WalletBalanceDetailContract.View {

    private AccountPeriodAdapter accountPeriodAdapter;
    /**
     * True by default; false disables refresh and load-more and adds the footer.
     */
    private boolean needRefresh = true;
    /**
     * Shared with the adapter and changed in place, so the field must keep this instance.
     */
    private List<BalanceDetaileResp> respList = new ArrayList<>();

    /**
     * Cursor for the next page; null means the first page.
     */
    private String createTime = null;

    @Override
    public void initView() {
        if (getArguments() != null) {
            try {
                // A missing key keeps refresh on; an exception is printed and the value stays as
                // it was.
                needRefresh = getArguments().getBoolean("needRefresh", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getData() {
        mPresenter.getBalanceInfo(mContext, createTime);
    }

    @Override
    public boolean enableLoadMoreData() {
        return needRefresh;
    }

    @Override
    public boolean enableRefreshData() {
        return needRefresh;
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        accountPeriodAdapter = new AccountPeriodAdapter(respList);
        return accountPeriodAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void initEvent() {
        // Skipped when setAdapter has not yet created the adapter.
        if (accountPeriodAdapter != null) {
            if (!needRefresh) {
                View footView = LayoutInflater.from(mContext).inflate(R.layout.wallet_item_foot_details, null);
                footView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.create(mContext).go(WalletBalanceDetailActivity.class).start();
                    }
                });
                accountPeriodAdapter.addFooterView(footView);
            }
            // The row listener ignores adapter, view and position, so every row opens the same
            // screen with no extras.
            accountPeriodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ActivityUtil.create(mContext).go(WalletPeriodDetailActivity.class).start();
                }
            });
        }
    }

    @Override
    public void onRefreshData() {
        // A null cursor starts again from the first page, and isRefresh makes the reply replace
        // the list.
        createTime = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // Takes the createTime of the last row as the cursor; if the list is empty the previous
        // cursor is reused.
        if (respList != null && respList.size() > 0) {
            createTime = respList.get(respList.size() - 1).getCreateTime();
        }
        getData();
    }

    @Override
    public void reqBalanceComplete(List<BalanceDetaileResp> resps) {
        finishRefreshAndLoadMore();
        // Only a refresh drops the old rows; load-more keeps them and appends.
        if (isRefresh) {
            respList.clear();
        }
        if (resps != null && resps.size() != 0) {
            setNetworkLayoutData("", false);
            respList.addAll(resps);
            accountPeriodAdapter.notifyDataSetChanged();
        } else {
            // An empty page means no data at all when the list is empty, and the end of the list
            // otherwise, shown as a toast.
            if (respList.size() == 0) {
                setNetworkLayoutData(getString(R.string.wallet_blance_have_nodata), true);
            } else {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            // Redraws in both empty cases so a cleared list does not keep old rows on screen.
            accountPeriodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void balanceDetaileFailed(int code, String msg) {
        // A failed request shows the no-data layout only when nothing is listed yet.
        finishRefreshAndLoadMore();
        if (respList.size() == 0) {
            setNetworkLayoutData(getString(R.string.wallet_blance_have_nodata), true);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
