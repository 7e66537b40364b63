/*
 * Shows the user's account balance and a paged list of balance detail entries in a pull-to-refresh
 * list. initView wires the adapter and the refresh callbacks, then fires the first request.
 * getData posts one page request. Its callback updates the balance text, replaces or appends list
 * rows, closes the refresh or load-more indicator and advances mCurrentPage. Refresh resets
 * mCurrentPage to 0 before calling getData, while load-more reuses the counter left by the last
 * successful response.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pellatia.common_base.mvp.BaseActivity;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.adapter.BaoganAccountAdapter;
import com.pellatia.wsjc.wallet.bean.req.BaoganAccountReq;
import com.pellatia.wsjc.wallet.bean.resp.BaoganAccountResp;
import com.pellatia.wsjc.wallet.bean.resp.DetailVoListBean;
import com.pellatia.wsjc.wallet.utils.NumberUtils;

import java.util.List;

public class BaoGanAccountActivity  extends BaseActivity {

    /**
     * The annotations use R2 ids because ButterKnife needs compile-time constants in library
     * modules; the binding class finds the same views through R ids.
     */
    @BindView(R2.id.ry_baogan)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout_baogan)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Zero-based number of the next page to request. Refresh resets it to 0 and only onNext
     * advances it, so after a failed request the next load-more asks for the same page again.
     */
    private int mCurrentPage = 0;
    private BaoganAccountAdapter baoganAccountAdapter;
    @BindView(R2.id.tv_account)
    TextView tvAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bao_gan_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("智慧生活账户");
        mToolbar.setOnBackClickListener(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        baoganAccountAdapter = new BaoganAccountAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(baoganAccountAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 0 marks the next response as a refresh, so onNext replaces the list and
                // calls finishRefresh instead of appending.
                mCurrentPage = 0;
                getData();
            }
        });
        baoganAccountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose source type value is "2" or "3" open a detail page; taps on
                // other rows do nothing. The URL is the web base from LoadBalanceManager, then
                // "/streamDetail?", then a query built from the row's assetSerialId.
                if(baoganAccountAdapter.getData().get(position).getSourceTypeValue().equals("2") || baoganAccountAdapter.getData().get(position).getSourceTypeValue().equals("3")){
                    H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
                    h5ParamsReq.append("assetSerialId", baoganAccountAdapter.getData().get(position).getAssetSerialId());
                    String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+ "/streamDetail?" + h5ParamsReq.build();
                    ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo().setWebUrl(url));
                }
            }
        });

        // The first load runs with mCurrentPage at 0, so its callback closes the refresh indicator
        // even though the user never pulled.
        getData();
    }

    @Override
    public void initEvent() {

    }


    public void getData(){
        BaoganAccountReq baoganAccountReq = new BaoganAccountReq();
        // Progress and toast are switched off, so loading state shows only through the refresh
        // layout's finish calls in the callbacks.
        baoganAccountReq.setShowProgress(false);
        baoganAccountReq.setShowToast(false);
        baoganAccountReq.setCurrentPage(mCurrentPage+"");
        // Page number and page size are sent as strings, and each page asks for 18 entries.
        baoganAccountReq.setPageSize("18");
        baoganAccountReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse bean) {
                BaoganAccountResp baoganAccountResp = bean.getDataBean(BaoganAccountResp.class);
                // The balance text is rewritten on every successful page, not only the first,
                // using NumberUtils.KeepTwoDecimal with the argument 100.
                tvAccount.setText(NumberUtils.KeepTwoDecimal(baoganAccountResp.getBalance(), 100)+"");
                // A null or empty detail list leaves the adapter untouched, so a refresh that
                // returns no rows keeps the rows already shown.
                if(baoganAccountResp.getDetailVoList()!=null && baoganAccountResp.getDetailVoList().size()>0){
                    if(mCurrentPage==0){
                        baoganAccountAdapter.getData().clear();
                        baoganAccountAdapter.setNewData(baoganAccountResp.getDetailVoList());
                        smartRefreshLayout.finishRefresh();
                    }else{
                        // Later pages are appended to the adapter's current list, and that list is
                        // handed back through setNewData. Example: after pages 0 and 1 with 18
                        // rows each, the list holds 36 rows and mCurrentPage is 2.
                        List<DetailVoListBean> list = baoganAccountAdapter.getData();
                        list.addAll(baoganAccountResp.getDetailVoList());
                        baoganAccountAdapter.setNewData(list);
                        smartRefreshLayout.finishLoadMore();
                    }
                }else{
                    if(mCurrentPage == 0) {
                        smartRefreshLayout.finishRefresh();
                    }else{
                        smartRefreshLayout.finishLoadMore();
                    }
                }
                // The counter advances even when the page came back empty, so the next load-more
                // asks for the following page.
                mCurrentPage = mCurrentPage+1;
            }
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // On failure only the indicator for the pending request is closed; the list and
                // the page counter stay as they were.
                if(mCurrentPage == 0) {
                    smartRefreshLayout.finishRefresh();
                }else{
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        baoganAccountReq.setUrl("/passenger/userContract/pay/getBalanceDetails");
        HttpManager.getInstance().post(this,baoganAccountReq);
    }
}
