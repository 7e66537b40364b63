/*
 * Shows a paged list of the user's withdrawal records, with pull-to-refresh and load-more. Each
 * gesture sets isFresh and currentPage and then calls request, which sends the page number to
 * /finance/settle/getCashOutNote through the presenter. requestSuccess or requestFail then stops
 * the refresh and load indicators. A refresh replaces the adapter's data and a load-more appends
 * to it; an empty or failed load-more steps currentPage back so the next attempt asks for the same
 * page. Tapping a record opens CashOutProgressActivity with that record's id.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CashOutNoteResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.CashOutNoteAdapter;

/**
 *@描述 提现记录
 */
public class CashOutNoteActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {


    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_no_bill)
    TextView tvNoBill;

    private CashOutNoteAdapter cashOutNoteAdapter;
    private String mTitle;
    /**
     * The page the next request asks for, starting at 1. It is raised before a load-more and
     * lowered again if that load brings nothing or fails.
     */
    private int currentPage = 1;
    /**
     * True when the next response should replace the list and false when it should be appended.
     * The default of true treats a request made before any gesture as a refresh.
     */
    private boolean isFresh = true;

    public static void launch(Context context){
        Intent intent = new Intent(context,CashOutNoteActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_withdraw_note;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("提现记录");

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            isFresh = true;
            currentPage = 1;
            request();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isFresh = false;
            // Example: on page 2, a load-more asks for page 3; if page 3 comes back empty or
            // fails, currentPage returns to 2.
            currentPage+=1;
            request();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        MultiItemDivider dividerItemDecoration = new MultiItemDivider(this,1,R.drawable.hitch_divider_horizontal);
        dividerItemDecoration.setDividerMode(0);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter hands back the tapped record's id, which opens that record's progress page.
        cashOutNoteAdapter = new CashOutNoteAdapter(R.layout.hitch_item_cashout_note,(String id) -> CashOutProgressActivity.launch(this,id));
        recyclerView.setAdapter(cashOutNoteAdapter);
        // The adapter shows this view when its data is empty, which is why the empty-result
        // branches only clear the data.
        cashOutNoteAdapter.setEmptyView(getEmptyView());
    }

    @Override
    protected void request() {
        super.request();
        CommonReq commonReq = new CommonReq();
        commonReq.setCurrentPage(currentPage);
        commonReq.setShowProgress(true);
        mPresenter.request("/finance/settle/getCashOutNote", commonReq, CashOutNoteResp.class);
    }

    @Override
    public void requestSuccess(String url, Object obj) {
        super.requestSuccess(url, obj);

        // Both indicators are finished whichever gesture caused the request, so neither keeps
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        CashOutNoteResp cashOutNoteResp = (CashOutNoteResp)obj;
        if(cashOutNoteResp != null){
            if (isFresh){
                // An empty first page clears the list so the empty view appears, instead of
                // leaving old records on screen.
                if (cashOutNoteResp.getWithdrawList().size()>0){
                    cashOutNoteAdapter.setNewData(cashOutNoteResp.getWithdrawList());
                }else {
                    cashOutNoteAdapter.getData().clear();
                    cashOutNoteAdapter.notifyDataSetChanged();
                }
            }else {
                if(cashOutNoteResp.getWithdrawList().size()>0){
                    cashOutNoteAdapter.addData(cashOutNoteResp.getWithdrawList());
                }else {
                    // Undoes the page increment without going below 1, then marks load-more as
                    // finished with no more data.
                    currentPage = currentPage>1 ? currentPage-1:1;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }else {
            // A null response clears the list in either mode.
            cashOutNoteAdapter.getData().clear();
            cashOutNoteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment of a failed load-more. After a failed refresh, currentPage is
        // already 1 and stays 1.
        currentPage = currentPage>1 ? currentPage-1:1;
    }

    private View getEmptyView() {
        // Inflating with recyclerView as parent but attachToRoot false resolves the layout params
        // without adding the view; the adapter places it.
        View empty = getLayoutInflater().inflate(R.layout.hitch_layout_empty_view, recyclerView, false);
        TextView tv = empty.findViewById(R.id.tv_empty);
        tv.setText("暂无提现记录哦～");
        return empty;
    }
}
