/*
 * Shows a paged list of balance entries under a header with three tabs (total, already in, wait
 * in). When the "needRefresh" argument is false, it shows a footer that opens
 * WalletBalanceDetailActivity in place of pull-to-refresh and load-more. Pages come from the
 * presenter's getBalanceInfo, keyed by createTime: null on refresh and the last loaded entry's
 * createTime on load-more. Results arrive in reqBalanceComplete or balanceDetaileFailed and are
 * gathered in respList, the same list the adapter displays. initEvent relies on setAdapter having
 * run first, since the header and footer are only added when the adapter exists.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.adapter.AccountPeriodDetailedAdapter;
import com.pellatia.wsjc.wallet.bean.resp.BalanceDetaileResp;
import com.pellatia.wsjc.wallet.mvp.contract.WalletBalanceDetailContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletBalanceDetailModule;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletBalanceDetailPresenter;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletBalanceDetailActivity;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountPeriodDetailListFragment extends BaseRecyclerViewFragment<WalletBalanceDetailModule, WalletBalanceDetailPresenter>
        implements WalletBalanceDetailContract.View, View.OnClickListener {

    /**
     * Created in setAdapter; until then it is null, which initEvent and addHeader check.
     */
    private AccountPeriodDetailedAdapter accountPeriodDetailedAdapter;

    /**
     * Defaults to true; false turns off refresh and load-more and adds the footer link.
     */
    private boolean needRefresh = true;
    /**
     * The adapter is given this exact instance, so it is changed in place and followed by
     * notifyDataSetChanged; replacing it would leave the adapter showing the old list.
     */
    private List<BalanceDetaileResp> respList = new ArrayList<>();

    /**
     * Paging cursor passed to the presenter; null asks for the first page.
     */
    private String createTime = null;


    /**
     * Header widgets, assigned in addHeader and null before initEvent has run.
     */
    TextView tvPeriods;
    TextView tvCreateTime;
    TextView tvMoney;
    TextView tvHandselMoney;
    TextView tvTotal;
    TextView tvAlreadyIn;
    TextView tvWaitIn;

    /**
     * Highlighted tab: 0 is total, 1 already in, 2 wait in.
     */
    private int currentSelect = 0;

    @Override
    public void initView() {
        if (getArguments() != null) {
            try {
                // A missing key yields the default true; on an exception the stack trace is
                // printed and the field keeps its earlier value.
                needRefresh = getArguments().getBoolean("needRefresh", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getData() {
        // Refresh and load-more both end here; only the createTime cursor differs.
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
        accountPeriodDetailedAdapter = new AccountPeriodDetailedAdapter(respList);
        return accountPeriodDetailedAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void initEvent() {
        if (accountPeriodDetailedAdapter != null) {
            addHeader();
            // The footer appears only when the list cannot page itself, and it opens the full
            // balance detail screen.
            if (!needRefresh) {
                View footView = LayoutInflater.from(mContext).inflate(R.layout.wallet_item_foot_details, null);
                footView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.create(mContext).go(WalletBalanceDetailActivity.class).start();
                    }
                });
                accountPeriodDetailedAdapter.addFooterView(footView);
            }
        }
    }

    private void addHeader() {
        if (accountPeriodDetailedAdapter == null) {
            return;
        }
        // The header is inflated without a parent, and its widgets are looked up in headerView,
        // not in the fragment's root view.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.wallet_period_detail_header, null);
        accountPeriodDetailedAdapter.addHeaderView(headerView);

        tvCreateTime = headerView.findViewById(R.id.tv_time);
        tvPeriods = headerView.findViewById(R.id.tv_total_period);
        tvMoney = headerView.findViewById(R.id.tv_money);
        tvHandselMoney = headerView.findViewById(R.id.tv_handsel);

        tvTotal = headerView.findViewById(R.id.tv_total);
        tvAlreadyIn = headerView.findViewById(R.id.tv_already_in);
        tvWaitIn = headerView.findViewById(R.id.tv_wait_in);

        // The fragment itself handles the three tabs; onClick tells them apart by view id.
        tvTotal.setOnClickListener(this);
        tvAlreadyIn.setOnClickListener(this);
        tvWaitIn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than the three tabs is ignored.
        int id = v.getId();
        if (id == R.id.tv_total) {
            changeSelect(0);
            updateList();
        } else if (id == R.id.tv_already_in) {
            changeSelect(1);
            updateList();
        } else if (id == R.id.tv_wait_in) {
            changeSelect(2);
            updateList();
        }
    }

    private void updateList() {

    }

    private void changeSelect(int position) {
        // Selecting the current tab changes nothing; because currentSelect starts at 0, tapping
        // total first leaves the colors the header layout gave.
        if (position == currentSelect) {
            return;
        }
        // Each case marks the chosen tab with wsres_color_2956e1 and turns the other two
        // wsres_color_999999.
        switch (position) {
            case 0:
                currentSelect = 0;
                tvTotal.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_2956e1));
                tvAlreadyIn.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
                tvWaitIn.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
                break;
            case 1:
                currentSelect = 1;
                tvTotal.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
                tvAlreadyIn.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_2956e1));
                tvWaitIn.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
                break;
            case 2:
                currentSelect = 2;
                tvTotal.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
                tvAlreadyIn.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
                tvWaitIn.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_2956e1));
                break;
        }
    }

    @Override
    public void onRefreshData() {
        // Resetting the cursor requests the first page, and the base class's isRefresh lets
        // reqBalanceComplete clear the old entries.
        createTime = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // If the list holds entries t1..t20, the next request sends t20's createTime; with an
        // empty list the cursor keeps its value, null after a refresh, so the first page is asked
        // for again.
        if (respList != null && respList.size() > 0) {
            createTime = respList.get(respList.size() - 1).getCreateTime();
        }
        getData();
    }

    @Override
    public void reqBalanceComplete(List<BalanceDetaileResp> resps) {
        // Both indicators stop first, whatever the response holds.
        finishRefreshAndLoadMore();
        // A refresh replaces the list; a load-more appends to it.
        if (isRefresh) {
            respList.clear();
        }
        if (resps != null && resps.size() != 0) {
            // Hides the network/empty layout now that there are rows to show.
            setNetworkLayoutData("", false);
            respList.addAll(resps);
            accountPeriodDetailedAdapter.notifyDataSetChanged();
        } else {
            // An empty page shows the no-data layout when nothing is listed, or else a toast that
            // there is no more data.
            if (respList.size() == 0) {
                setNetworkLayoutData(getString(R.string.wallet_blance_have_nodata), true);
            } else {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            // Redraws even when nothing was added, so a list cleared by a refresh is shown as
            // empty.
            accountPeriodDetailedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void balanceDetaileFailed(int code, String msg) {
        // A failure shows the no-data layout only when no entries are listed yet.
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
