/*
 * Shows the passenger's trip list with pull-to-refresh and paged load-more, using one list request
 * sent through the presenter. The two gestures and two event-bus observers all lead into
 * requestOrderList, which builds a paging cursor according to requestType. requestSuccess reads
 * the same requestType to decide whether the response replaces or extends the adapter data.
 * requestType is therefore shared state: it must be set before each request and stay unchanged
 * until that response arrives. Tapping a row opens one of two screens depending on order status.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.TravelOrderDriverReq;
import com.pellatia.wsjc.hitch.bean.response.TravelRouteOrderResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.passenger.WaitingTakeOrderActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.TravelAdapter;

import java.util.List;

/**
 * 乘客行程列表
 */
public class PassengerOrderListFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Each trigger sets this just before calling requestOrderList. A value of 1 resets the cursor
     * and replaces the list; any other value pages on from the last loaded item and appends the
     * results.
     */
    private int requestType = 1; // 请求方式  1下拉刷新   2上拉加载更多

    private TravelAdapter travelAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_travel;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        MultiItemDivider line = new MultiItemDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.hitch_bg_r4_00ffffff);
        line.setDividerMode(0);
        recyclerView.addItemDecoration(line);

        // Rows with order status 110 open the waiting screen and return early. Every other status
        // opens the map activity with the passenger order id and the fixed argument 7.
        travelAdapter = new TravelAdapter(R.layout.hitch_item_order_travel, travelInfo -> {
            if (travelInfo.getOrderStatus() == 110) {
                //去待接单页面
                WaitingTakeOrderActivity.launch(getActivity(), travelInfo.getPassengerOrderId());
                return;
            }
            //进去行程详情
            HitchOrderMapActivity.launchData(getActivity(), travelInfo.getPassengerOrderId(), 7);

        });
        recyclerView.setAdapter(travelAdapter);
        travelAdapter.setEmptyView(getEmptyView());
        // Requests started by a gesture pass false for showProgress, while the event-driven
        // reloads below pass true.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestType = 1;
            requestOrderList(false);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestType = 2;
            requestOrderList(false);
        });
    }

    @Override
    protected void initDatas() {
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // These observers are tied to this fragment's lifecycle, so events reach it only while it
        // is active and stop when it is destroyed.
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class)
                .observe(this, eventBusMsg -> onEvent(eventBusMsg));


        //mqtt消息
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, eventBusMsg -> onMQTTEvent(eventBusMsg));
    }

    private void onEvent(EventBusMsg eventBusMsg) {
        // Only the cancel tag triggers a reload. Any other tag matches no case and has no effect.
        switch (eventBusMsg.getTag()) {
            case "/carOrder/passengerOrder/cancelPassengerOrder":
                //请求行程列表
                requestType = 1;
                requestOrderList(true);
                break;
        }
    }

    //mqtt回调
    private void onMQTTEvent(EventBusMsg eventBusMsg) {
        // A passenger order status message reloads the list from the first page with a progress
        // indicator.
        switch (eventBusMsg.getTag()) {
            case "/carpool/passengerOrder/getPassengerOrderStatus":
                //请求行程列表
                requestType = 1;
                requestOrderList(true);
                break;
        }
    }

    @Override
    protected void request() {
        super.request();
        // autoRefresh fires the OnRefreshListener set in initView, so the first load goes through
        // the same requestType = 1 path as a manual pull.
        refreshLayout.autoRefresh();
    }

    public void requestOrderList(boolean showProgress) {
        final TravelOrderDriverReq travelOrderReq = new TravelOrderDriverReq();
        // A refresh sends createTime 0 and an empty last id to ask for the first page. Load-more
        // sends the last item's createTime and passengerOrderId as the cursor. If the adapter is
        // empty during load-more, the request keeps its default fields.
        if (requestType == 1) {
            travelOrderReq.setCreateTime(0);
            travelOrderReq.setLastOrderId("");
        } else {
            List<TravelRouteOrderResp.OrderInfo> orderList = travelAdapter.getData();
            if (orderList != null && orderList.size() > 0) {
                TravelRouteOrderResp.OrderInfo travelInfo = orderList.get(orderList.size() - 1);
                travelOrderReq.setCreateTime(travelInfo.getCreateTime());
                travelOrderReq.setLastOrderId(travelInfo.getPassengerOrderId());
            }
        }
        travelOrderReq.setShowProgress(showProgress);
        // This path string is both the endpoint and the tag that requestSuccess matches on.
        mPresenter.request("/carOrder/passengerOrder/getPassengerOrderList", travelOrderReq, TravelRouteOrderResp.class, false);
    }

    @Override
    public void requestSuccess(String tag, Object response) {
        super.requestSuccess(tag, response);
        // Both indicators are stopped whichever gesture started the request and whichever tag
        // arrived.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if ("/carOrder/passengerOrder/getPassengerOrderList".equals(tag)) {
            TravelRouteOrderResp travelRouteOrderResp = (TravelRouteOrderResp) response;
            if (travelRouteOrderResp != null) {
                // For example, a refresh returning 10 orders replaces the list. A following
                // load-more returning 5 grows it to 15. An empty page then marks that there is no
                // more data, which stops further load-more.
                if (requestType == 1) {
                    //下拉刷新
                    if (travelRouteOrderResp.getOrderList() != null && travelRouteOrderResp.getOrderList().size() > 0) {
                        travelAdapter.setNewData(travelRouteOrderResp.getOrderList());
                    } else {
                        // Clearing the backing list directly and then notifying the adapter lets
                        // the empty view appear.
                        travelAdapter.getData().clear();
                        travelAdapter.notifyDataSetChanged();
                    }
                } else {
                    //上拉加载
                    if (travelRouteOrderResp.getOrderList() != null && travelRouteOrderResp.getOrderList().size() > 0) {
                        travelAdapter.addData(travelRouteOrderResp.getOrderList());
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // A null response clears the list in either mode.
                travelAdapter.getData().clear();
                travelAdapter.notifyDataSetChanged();
            }
        }
    }

    private View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.hitch_layout_empty_view, recyclerView, false);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        SpannableString spannableString = new SpannableString("您还没有任何行程，快去预约顺风车吧~");
        // Colors the text from index 11 up to, but not including, the last two characters, which
        // keep the default color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F59023")), 11, spannableString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_empty.setText(spannableString);
        // Tapping the empty text finishes the host activity and posts CLOSE_PERSONAL_CENTER on the
        // user-info channel.
        tv_empty.setOnClickListener(v -> {
            getActivity().finish();
            LiveEventBus.get("HITCH_USER_INFO_KAY")
                    .post(new EventBusMsg("CLOSE_PERSONAL_CENTER"));
        });
        return emptyView;
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        super.requestFail(tag, code, msg);
        // Failure also stops both indicators. requestType stays as it was set, and the next
        // trigger overwrites it.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
