/*
 * Lists the user's car-use application records, loaded page by page from a POST to the enterprise
 * audit-list endpoint into a RecyclerView. Pulling to refresh asks for the first page with no
 * createTime. Loading more passes mCreateTime, the createTime of the last record shown, as the
 * cursor. getData's argument also decides whether a response replaces or extends the list, and
 * which refresh-layout animation it ends. Tapping a record opens its detail page in the web
 * activity.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pellatia.common_base.mvp.BaseActivity;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.utils.WebUrlUtils;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.adapter.CarApplyRecordAdapter;
import com.pellatia.wsjc.main.bean.req.CarApplyHistoryBean;
import com.pellatia.wsjc.main.bean.resp.CarApplyRecordBean;

import java.util.List;

public class CarApplyHistoryRecordActivity extends BaseActivity {

    @BindView(R2.id.refreshLayout_car_record)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.ry_car_record)
    RecyclerView recyclerView;

    private CarApplyRecordAdapter carApplyRecordAdapter;
    /**
     * Paging cursor: the createTime of the last record in the adapter after the latest non-empty
     * response. It stays null until then, so a load-more fired before any data arrives sends null,
     * which TextUtils.isEmpty treats as a refresh.
     */
    private String mCreateTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_apply_history_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("用车申请记录");
        mToolbar.setOnBackClickListener(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        carApplyRecordAdapter = new CarApplyRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(carApplyRecordAdapter);

        // Refresh always restarts from the first page with an empty cursor. Load-more continues
        // after the last record already loaded.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(mCreateTime);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData("");
            }
        });

        //item点击
        carApplyRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail URL is the web base address from WebUrlUtils.getWebUrl("new") plus
                // the record id of the tapped row. For example, record id 42 gives
                // "<base>/approve/detail?recordId=42&platform=1". The position indexes the
                // adapter's current data list.
                String url = WebUrlUtils.getWebUrl("new")+ "/approve/detail?" +
                        "recordId=" + carApplyRecordAdapter.getData().get(position).getRecordId() + "&" +
                        "platform=1";
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                webConfigInfo.setWebUrl(url);
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
            }
        });

        // The first load goes through the refresh path, so it replaces whatever the adapter holds.
        getData("");
    }

    @Override
    public void initEvent() {

    }

    /**
     * An empty or null createTime requests the first page; any other value requests the records
     * after that time. The listener captures the same argument, so success and failure are handled
     * as a refresh or a load-more to match the request.
     */
    public void getData(String createTime) {
        CarApplyHistoryBean carApplyBean = new CarApplyHistoryBean();
        // No progress dialog or toast is shown for this request. A failure only shows up as the
        // refresh or load-more finishing with a false success flag.
        carApplyBean.setShowProgress(false);
        carApplyBean.setShowToast(false);
        // The cursor is left unset on a refresh, so the request carries no createTime at all.
        if (!TextUtils.isEmpty(createTime)) {
            carApplyBean.setCreateTime(createTime);
        }
        carApplyBean.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                if (TextUtils.isEmpty(createTime)){
                    smartRefreshLayout.finishRefresh(false);
                }else{
                    smartRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onNext(HttpResponse data) {
                // Parses the response's data list into CarApplyRecordBean items; a null or empty
                // result takes the else branch below.
                List<CarApplyRecordBean> workRecordBeans = data.getDataListBean(CarApplyRecordBean.class);
                if (workRecordBeans != null && workRecordBeans.size() > 0) {
                    if (TextUtils.isEmpty(createTime)){
                        carApplyRecordAdapter.getData().clear();
                        carApplyRecordAdapter.setNewData(workRecordBeans);
                        // Example: a page whose records have createTime A, B, C leaves mCreateTime
                        // at C for the next load-more.
                        mCreateTime = workRecordBeans.get(workRecordBeans.size() - 1).getCreateTime();
                        smartRefreshLayout.finishRefresh();
                    }else{
                        // The adapter's own list is extended in place and passed back. Its last
                        // element is the last record of the new page, so the cursor advances past
                        // it.
                        List<CarApplyRecordBean> totals = carApplyRecordAdapter.getData();
                        totals.addAll(workRecordBeans);
                        carApplyRecordAdapter.setNewData(totals);
                        mCreateTime = totals.get(totals.size() - 1).getCreateTime();
                        smartRefreshLayout.finishLoadMore();
                    }
                }else{
                    // An empty page only stops the animation. The list and cursor stay unchanged,
                    // so the next load-more sends the same cursor again.
                    if (TextUtils.isEmpty(createTime)){
                        smartRefreshLayout.finishRefresh();
                    }else{
                        smartRefreshLayout.finishLoadMore();
                    }
                }


            }
        });
        // The endpoint is the same for first and later pages; only the optional createTime
        // differs.
        carApplyBean.setUrl("/passenger/enterprise/front/order/auditList");
        HttpManager.getInstance().post(this,carApplyBean);

    }
}
