/*
 * Shows the signed-in user's freight waybills page by page, grouped under year header rows, and
 * opens a waybill's travel screen when a row is tapped. The presenter is called with a page number
 * and the last entry already shown. Results come back in freightTravelListReqComplete, which
 * appends rows to travleRespList, the same list instance the adapter draws from. A tap fetches
 * details, which arrive in freightDetailsReqComplete. Two event-bus keys feed onEvent, which
 * either refreshes the list or finishes the host activity.
 */
package com.pellatia.wsjc.freight.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.adapter.FreightTravelListAdapter;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelListResp;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightTravelListContract;
import com.pellatia.wsjc.freight.ui.mvp.model.FreightTravelListModel;
import com.pellatia.wsjc.freight.ui.mvp.presenter.FreightTravelListPresenter;
import com.pellatia.wsjc.freight.utils.FreightIntentUtil;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 快运列表
 */

public class FreightTravelListFragment extends BaseRecyclerViewFragment<FreightTravelListModel, FreightTravelListPresenter> implements IFreightTravelListContract.View {

    private FreightTravelListAdapter travelListAdapter;
    /**
     * Shared with the adapter and changed in place. It mixes year header entries, which have only
     * the year set, with real waybills.
     */
    private List<FreightTravelListResp> travleRespList = new ArrayList<>();
    /**
     * Years that already have a header row, so later pages add no duplicate header. It is cleared
     * only on refresh.
     */
    private List<String> orderList = new ArrayList<>();
    private FreightTravelListResp currentTravle;//当前行程
    /**
     * Cursor passed to the presenter alongside the page number; null on a refresh.
     */
    private FreightTravelListResp lastOneTravle;//上一次刷新时的最后一个 行程
    /**
     * Incremented before every load-more request and stepped back when a later page returns null.
     */
    private int page = 1;

    @Override
    public void initEvent() {
        // Both keys go to onEvent. Observing with this fragment ties the subscriptions to its
        // lifecycle.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Refresh and load-more pass a null context; only getData passes mContext.
     */
    private void initData(Context mContext, int page) {
        mPresenter.getWaybillList(mContext, page, lastOneTravle);
    }

    @Override
    public void getData() {
        initData(mContext, page);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        travelListAdapter = new FreightTravelListAdapter(travleRespList);
        travelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position must fall inside the list. Rows of adapter view type 0 are skipped, so
            // only other rows request details.
            if (travleRespList != null && travleRespList.size()!=0 && travleRespList.size()> position){
                if (adapter.getItemViewType(position) == 0){
                    return;
                }
                FreightTravelListResp travel = travleRespList.get(position);
                currentTravle = travel;
                mPresenter.getWaybillDetails(mContext, currentTravle.getOrderId());
            }

            }
        });
        return travelListAdapter;
    }

    @Override
    public void onRefreshData() {
        // Refresh restarts from page 1 with no cursor.
        lastOneTravle = null;
        page = 1;
        initData(null, page);
    }

    @Override
    public void onLoadMoreData() {
        if (travleRespList != null && travleRespList.size() > 0){
            // The last entry is always a waybill, never a header, because the grouping loop adds
            // each header before the waybill that introduced it.
            lastOneTravle = travleRespList.get(travleRespList.size()-1);
        }
        page++;
        initData(null, page);
    }

    @Override
    public void freightDetailsReqComplete(Object o, int code, String error) {
        // Results that arrive while the fragment is paused are dropped, so nothing is launched in
        // the background.
        if (isPause) {
            return;
        }
        if (o == null){
            ToastUtils.showToast("无法获取订单信息");
            return;
        }
        HttpResponse httpResponse = (HttpResponse) o;
        if (httpResponse == null){
            return;
        }
        FreightTravelResp travelResp = httpResponse.getDataBean(FreightTravelResp.class);

        if (travelResp == null){
            ToastUtils.showToast("获取订单信息异常！");
            return;
        }

        // The server timestamp is copied onto the bean before the travel screen receives it.
        travelResp.setTimestamp(httpResponse.getTimestamp());
        FreightIntentUtil.startFreightTravel(mContext,travelResp);

        // After the travel screen starts, a waybill status from 1 to 79 also finishes the hosting
        // activity. Example: status 80 or 0 leaves this list open.
        if (travelResp.getWaybillStatus() > 0 && travelResp.getWaybillStatus() < 80){
            ((Activity)mContext).finish();
        }
    }

    @Override
    public void freightTravelListReqComplete(Object o, int code, String error) {
        // Stops both the refresh and the load-more indicators before any early return.
        finishRefreshAndLoadMore();

        // With a null result, page 1 shows the empty state. A later page is stepped back instead,
        // for example from 3 to 2, so the next load-more asks for page 3 again.
        if (o == null && page ==1){
            setNetworkLayoutData("抱歉，当前还没有快运订单数据", true);
            return;
        }else if(o == null && page != 1){
            page = page - 1;
            ToastUtils.showToast("加载完成");
            return;
        }

        HttpResponse httpResponse = (HttpResponse) o;
        List<FreightTravelListResp> listResp = httpResponse.getDataListBean(FreightTravelListResp.class);

        List<FreightTravelListResp> list = new ArrayList<>();

        // An empty page shows the empty state only when nothing is listed yet, and otherwise shows
        // a "no more data" toast. The page number is not stepped back here.
        if (listResp == null || listResp.size()== 0){
            if (travleRespList.size() == 0){
                setNetworkLayoutData("抱歉，当前还没有快运订单数据", true);
            }else{
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            return;
        }else {
            setNetworkLayoutData("", false);
            // On refresh, both lists are cleared so the year headers are rebuilt from scratch.
            if (isRefresh){
                travleRespList.clear();
                orderList.clear();
            }
            for (FreightTravelListResp resp : listResp){
                resp.setBookingTime(resp.getBookingTime());
                // Example: waybills from years A, A, B become header A, waybill, waybill, header
                // B, waybill. A later page with year B adds no new header.
                if (!orderList.contains(resp.getYear())){
                    orderList.add(resp.getYear());
                    FreightTravelListResp respList = new FreightTravelListResp();
                    respList.setYear(resp.getYear());
                    list.add(respList);
                }
                list.add(resp);
            }

            // The new rows are appended to the shared list and the adapter is told to redraw
            // everything.
            travleRespList.addAll(list);
            travelListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // Item spacing is converted from dp to pixels for the current screen density.
        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12));
        return decoration;
    }

    @Override
    protected LinearLayoutManager setLinearLayoutManager() {
        return super.setLinearLayoutManager();
    }

    /**
     * 监听通知（事件总线）
     */
    public void onEvent(EventBusMsg msg) {
        // Tags other than the two cases below are ignored.
        String tag = msg.getTag();
        switch (tag) {
            // A payment-success message closes the activity that hosts this list.
            case "freight_pay_success"://快运 支付成功,关闭当前 界面
                ((Activity) mContext).finish();
                break;

            case "freight_order_waybill_list"://刷新 快运订单列表
                LogUtil.w("刷新订单列表");
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRefreshData();
                    }
                });
                break;
        }
    }

}
