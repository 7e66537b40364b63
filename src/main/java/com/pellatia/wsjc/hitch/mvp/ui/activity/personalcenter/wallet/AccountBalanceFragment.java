/*
 * Shows one page of balance history for the type given in its arguments, sending that type and a
 * page number to the serial list endpoint. Pull-to-refresh resets to page 1 and replaces the list,
 * while load-more moves to the next page and appends to it. isFresh records which of the two the
 * pending reply belongs to. Every non-null reply also passes the balance and reward amount to the
 * listener the activity set, and an "activity_finish" bus event reloads from page 1.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.AccountBalanceInfoReq;
import com.pellatia.wsjc.hitch.bean.response.AccountBalanceInfoResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AccountBalanceDetailAdapter;

public class AccountBalanceFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_no_bill)
    TextView tvNoBill;

    /**
     * Starts true, so the first reply replaces the list and does not append to it.
     */
    private boolean isFresh = true;
    private int currentPage = 1;
    private AccountBalanceDetailAdapter accountBalanceDetailAdapter;
    private AccountBalanceActivity.AccountBalanceListener listener;
    private AccountBalanceInfoReq accountBalanceInfoReq;
    private int accountBalacnceType;//1全部   2收入   3支出

    public static AccountBalanceFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ACCOUNT_BALACNCE_TYPE", type);
        AccountBalanceFragment fragment = new AccountBalanceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_account_balance;
    }

    @Override
    protected void initDatas() {
        // newInstance sets the arguments, and Android restores them with the fragment after
        // recreation; without them getArguments returns null and this line throws.
        accountBalacnceType = getArguments().getInt("KEY_ACCOUNT_BALACNCE_TYPE");

        accountBalanceInfoReq = new AccountBalanceInfoReq();
        accountBalanceInfoReq.setType(accountBalacnceType);
        accountBalanceInfoReq.setCurrentPage(currentPage);
    }

    @Override
    protected void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //适配
        accountBalanceDetailAdapter = new AccountBalanceDetailAdapter(getActivity(), R.layout.hitch_item_account_balance_detail);
        recyclerView.setAdapter(accountBalanceDetailAdapter);
        // The adapter shows this view whenever its data is empty, so clearing the list below
        // brings up the no-bill hint.
        accountBalanceDetailAdapter.setEmptyView(getEmptyView());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                isFresh = true;
                currentPage = 1;
                accountBalanceInfoReq.setCurrentPage(currentPage);
                accountBalanceInfoReq.setType(accountBalacnceType);
                request();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                isFresh = false;
                // The page moves forward before the reply arrives. For example, on page 3
                // load-more sends 4, and an empty or failed reply moves it back to 3.
                currentPage += 1;
                accountBalanceInfoReq.setCurrentPage(currentPage);
                accountBalanceInfoReq.setType(accountBalacnceType);
                request();
            }
        });
    }

    @Override
    protected void request() {
        super.request();
        accountBalanceInfoReq.setShowProgress(true);
        //请求接口
        mPresenter.request("/member/account/getUserAccountSerialList", accountBalanceInfoReq, AccountBalanceInfoResp.class);
    }

    @Override
    public void requestSuccess(String path, Object o) {
        super.requestSuccess(path, o);
        // Both spinners are stopped, because the reply does not carry whether it came from a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        AccountBalanceInfoResp accountBalanceInfoResp = (AccountBalanceInfoResp) o;
        if (accountBalanceInfoResp != null) {
            // setAccountBalanceListener must have been called before any reply arrives, or this
            // call throws on the null listener.
            listener.account(accountBalanceInfoResp.getAccountBalance(), accountBalanceInfoResp.getRewardMoney());

            if (isFresh) {
                // The serial list in a non-null reply is read without a null check, so the reply
                // must always carry a list.
                if (accountBalanceInfoResp.getUserAccountSerialList().size() > 0) {
                    accountBalanceDetailAdapter.setNewData(accountBalanceInfoResp.getUserAccountSerialList());
                } else {
                    // Clearing the data in place and notifying makes the empty view appear for a
                    // refresh that returned nothing.
                    accountBalanceDetailAdapter.getData().clear();
                    accountBalanceDetailAdapter.notifyDataSetChanged();
                }
            } else {
                if (accountBalanceInfoResp.getUserAccountSerialList().size() > 0) {
                    accountBalanceDetailAdapter.addData(accountBalanceInfoResp.getUserAccountSerialList());
                } else {
                    // An empty page undoes the earlier increment and marks the end, so load-more
                    // stops asking for pages past the end.
                    currentPage = currentPage > 1 ? currentPage - 1 : 1;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            accountBalanceDetailAdapter.getData().clear();
            accountBalanceDetailAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void requestFail(String path, int code, String message) {
        super.requestFail(path, code, message);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed request undoes the load-more increment, and the page never drops below 1. For
        // example, a failed page 2 goes back to 1, and a failed refresh stays at 1.
        currentPage = currentPage > 1 ? currentPage - 1 : 1;
        Log.e("hitchCurrentPage", "" + currentPage);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Observing with this fragment ties the subscription to its lifecycle. An
        // "activity_finish" tag reloads the list from page 1.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, eventBusMsg -> onEvent(eventBusMsg));

    }

    public void onEvent(EventBusMsg eventBusMsg) {
        String tag = eventBusMsg.getTag();
        // Only the "activity_finish" tag acts, other tags are ignored, and a null tag would throw
        // in the string switch.
        switch (tag) {
            case "activity_finish":
                // The type stays as set in initDatas, so only the page and the replace mode need
                // resetting.
                isFresh = true;
                currentPage = 1;
                accountBalanceInfoReq.setCurrentPage(currentPage);
                request();
                break;
        }
    }

    /**
     * Called by the activity for new and restored pages alike; the value is not saved with the
     * fragment.
     */
    public void setAccountBalanceListener(AccountBalanceActivity.AccountBalanceListener accountBalanceListener) {
        listener = accountBalanceListener;
    }

    private View getEmptyView() {
        // Passing the RecyclerView as parent with attachToRoot false gives the root layout params
        // that suit that parent, without adding the view to it.
        View view = getLayoutInflater().inflate(R.layout.hitch_layout_empty_view, recyclerView, false);
        TextView tvEmptyHint = view.findViewById(R.id.tv_empty);
        tvEmptyHint.setText("近期暂无账单!");
        return view;
    }

}
