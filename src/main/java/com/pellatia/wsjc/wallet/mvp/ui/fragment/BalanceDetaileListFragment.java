/*
 * Shows a paged list of balance entries with no header and no row click handling. Refresh sends a
 * null createTime to the presenter, and load-more sends the last row's createTime. Replies are
 * merged into respList, the list the adapter displays. A false "needRefresh" argument turns paging
 * off and adds a footer that opens WalletBalanceDetailActivity.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.adapter.BalanceDetailedAdapter;
import com.pellatia.wsjc.wallet.bean.resp.BalanceDetaileResp;
import com.pellatia.wsjc.wallet.mvp.contract.WalletBalanceDetailContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletBalanceDetailModule;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletBalanceDetailPresenter;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletBalanceDetailActivity;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetaileListFragment extends BaseRecyclerViewFragment<WalletBalanceDetailModule, WalletBalanceDetailPresenter>
                                        implements WalletBalanceDetailContract.View{
    
    private BalanceDetailedAdapter balanceDetailedAdapter;
    /**
     * Read from the arguments in initView and returned by both enable methods; false also triggers
     * the footer in initEvent.
     */
    private boolean needRefresh = true;
    /**
     * The adapter holds this same instance, so rows are added and cleared in place before
     * notifyDataSetChanged.
     */
    private List<BalanceDetaileResp> respList = new ArrayList<>();

    /**
     * Null requests the first page; otherwise it holds the createTime of the last row loaded.
     */
    private String createTime = null;

    @Override
    public void initView() {
        if(getArguments() != null){
            try {
                // Defaults to true when the key is absent; a thrown exception is printed and the
                // value is left unchanged.
                needRefresh = getArguments().getBoolean("needRefresh", true);
            } catch (Exception e){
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
        balanceDetailedAdapter = new BalanceDetailedAdapter(respList);
        return balanceDetailedAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void initEvent() {
        if (balanceDetailedAdapter != null){
            // The footer links to the full balance detail screen only when this list does not
            // page.
            if(!needRefresh){
                View footView = LayoutInflater.from(mContext).inflate(R.layout.wallet_item_foot_details, null);
                footView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.create(mContext).go(WalletBalanceDetailActivity.class).start();
                    }
                });
                balanceDetailedAdapter.addFooterView(footView);
            }
        }
    }

    @Override
    public void onRefreshData() {
        // Clearing the cursor makes the presenter start from the first page again.
        createTime = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // For rows t1..t20 the cursor becomes t20's createTime; an empty list leaves the cursor as
        // it is.
        if (respList != null && respList.size() > 0){
            createTime = respList.get(respList.size() - 1).getCreateTime();
        }
        getData();
    }

    @Override
    public void reqBalanceComplete(List<BalanceDetaileResp> resps) {
        finishRefreshAndLoadMore();
        // On refresh the reply replaces all rows; on load-more it is appended.
        if(isRefresh)
            respList.clear();
        if (resps != null && resps.size() != 0){
            setNetworkLayoutData("", false);
            respList.addAll(resps);
            balanceDetailedAdapter.notifyDataSetChanged();
        } else {
            // The no-data layout is shown only when nothing has been loaded; otherwise a toast
            // signals that no more data is available.
            if (respList.size() == 0){
                setNetworkLayoutData(getString(R.string.wallet_blance_have_nodata), true);
            } else {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            // Called even for an empty page so that a list emptied by a refresh is redrawn.
            balanceDetailedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void balanceDetaileFailed(int code, String msg) {
        // A failure shows the no-data layout only when no entries are loaded yet.
        finishRefreshAndLoadMore();
        if (respList.size() == 0){
            setNetworkLayoutData(getString(R.string.wallet_blance_have_nodata), true);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
