/*
 * Shows the car owner's order list with pull-to-refresh and cursor-based paging, and opens a
 * detail or map screen when an order is tapped. A refresh, a load-more, a close-order event and an
 * MQTT status message all set requestType and then call requestOrderList. requestSuccess reads
 * that same requestType to decide whether the returned page replaces the list or is appended to
 * it. Tapping an order either launches a map screen directly or first fetches the order detail,
 * and the target screen is chosen when the detail response arrives.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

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
import com.pellatia.wsjc.hitch.bean.request.CarOwnerCommonReq;
import com.pellatia.wsjc.hitch.bean.request.TravelOrderDriverReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.TravelRouteOrderResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerSeaPasActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.TravelAdapter;

import java.util.List;

/**
 * @description 车主订单列表
 */
public class CarOwnerOrderListFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {


    /**
     * Assigned by CarOwnerOrderListFragment_ViewBinding when the fragment's view is bound. It is
     * null after unbind.
     */
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private TravelAdapter mTravelAdapter;
    /**
     * Starts as an empty placeholder and is overwritten, possibly with null, by each detail
     * response.
     */
    private CarOwnerOrderResp mCarOwnerOrderRes;
    //请求类型 1:请求当前最新数据    2:加载下一页数据
    private int requestType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_travel;
    }

    @Override
    protected void initDatas() {
        mCarOwnerOrderRes = new CarOwnerOrderResp();
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        MultiItemDivider divider = new MultiItemDivider(getActivity(), 1, R.drawable.hitch_bg_r4_00ffffff);
        divider.setDividerMode(0);
        mRecyclerView.addItemDecoration(divider);
        // Each tapped order is passed to changeLaunch.
        mTravelAdapter = new TravelAdapter(R.layout.hitch_item_order_travel,(orderInfo) -> {
            changeLaunch(orderInfo);
        });
        mRecyclerView.setAdapter(mTravelAdapter);
        mTravelAdapter.setEmptyView(getEmptyView());

        // Both listeners pass false, so paging started by the user shows no progress indicator.
        // Only event-driven reloads pass true.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestType = 1;
            requestOrderList(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestType = 2;
            requestOrderList(false);
        });
    }

    /**
     * A null order is ignored. Status 10 does not navigate yet: it requests the detail, and
     * requestSuccess picks the screen. The listed statuses open the map screen at once with the
     * extra flag set to true. Any other status does nothing.
     */
    private void changeLaunch(TravelRouteOrderResp.OrderInfo orderInfo){
        if (orderInfo==null){
            return;
        }
        switch (orderInfo.getOrderStatus()){
            case 10:
                CarOwnerCommonReq carOwnerCommonReq=new CarOwnerCommonReq();
                carOwnerCommonReq.setCarOwnerOrderId(orderInfo.getCarOwnerOrderId());
                mPresenter.request("/carOrder/carOwnerOrder/getCarOwnerOrderDetail",carOwnerCommonReq,CarOwnerOrderResp.class);
                break;
            case 40:
            case 50:
            case 60:
            case 70:
            case 80:
            case -10:
            case -20:
            case -30:
            case -40:
                CarOwnerMapActivity.launchData(getActivity(),orderInfo.getCarOwnerOrderId(),true);
                break;
            default:

                break;
        }
    }

    @Override
    protected void request() {
        super.request();
        // Starts the refresh animation, which fires the refresh listener. That listener resets
        // requestType to 1 and loads the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * The isRefresh flag only controls whether a progress indicator is shown. Type 1 sends
     * createTime 0 and an empty lastOrderId, which means the first page. Otherwise the last loaded
     * item acts as the cursor: if it has createTime T and id X, the next page is requested after
     * (T, X). When the list is empty the cursor fields keep the request's defaults.
     */
    public void requestOrderList(boolean isRefresh) {

        TravelOrderDriverReq req = new TravelOrderDriverReq();
        if (requestType == 1) {
            req.setCreateTime(0);
            req.setLastOrderId("");
        } else {
            List<TravelRouteOrderResp.OrderInfo> data = mTravelAdapter.getData();
            if (data != null && data.size() > 0) {
                TravelRouteOrderResp.OrderInfo info = data.get(data.size() - 1);
                req.setCreateTime(info.getCreateTime());
                req.setLastOrderId(info.getCarOwnerOrderId());
            }
        }
        req.setShowProgress(isRefresh);
        mPresenter.request("/carOrder/carOwnerOrder/getCarOwnerOrderList", req, TravelRouteOrderResp.class, false);
    }

    @Override
    public void requestSuccess(String uri, Object object) {
        super.requestSuccess(uri, object);
        // Both indicators are stopped for every successful uri, including detail responses.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if ("/carOrder/carOwnerOrder/getCarOwnerOrderList".equals(uri)) {
            TravelRouteOrderResp orderResp = (TravelRouteOrderResp) object;
            if (orderResp != null) {
                if (requestType == 1) {
                    // A first page with no orders clears the adapter, so the empty view appears.
                    if (orderResp.getOrderList() != null && orderResp.getOrderList().size() > 0) {
                        mTravelAdapter.setNewData(orderResp.getOrderList());
                    } else {
                        mTravelAdapter.getData().clear();
                        mTravelAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (orderResp.getOrderList() != null && orderResp.getOrderList().size() > 0) {
                        mTravelAdapter.addData(orderResp.getOrderList());

                    } else {
                        // An empty next page marks the list as exhausted and leaves the existing
                        // items in place.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // A null response clears the list whatever the requestType.
                mTravelAdapter.getData().clear();
                mTravelAdapter.notifyDataSetChanged();
            }
        }else if ("/carOrder/carOwnerOrder/getCarOwnerOrderDetail".equals(uri)){
            mCarOwnerOrderRes=(CarOwnerOrderResp) object;
            if (mCarOwnerOrderRes!=null&&mCarOwnerOrderRes.getCarOwnerOrderInfo()!=null){
									// A crowd status of 3 routes to CarOwnerSeaPasActivity. Any
									// other value opens the map screen without the extra flag.
									if (mCarOwnerOrderRes.getCarOwnerOrderInfo().getCrowdOrderStatus()==3){
										CarOwnerSeaPasActivity.launch(getActivity(),mCarOwnerOrderRes.getCarOwnerOrderInfo().getCarOwnerOrderId());
									}else {
										CarOwnerMapActivity.launchData(getActivity(),mCarOwnerOrderRes.getCarOwnerOrderInfo().getCarOwnerOrderId());
									}
            }

        }
    }

    @Override
    public void requestFail(String uri, int code, String error) {
        super.requestFail(uri, code, error);
        // On failure the indicators stop and the current list is left unchanged.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Builds the placeholder shown while the adapter is empty. The color span covers indices 11 up
     * to length minus 2. For this 17-character text that is 11 to 15, so the four characters at
     * indices 11 to 14 are colored. Tapping the text finishes the host activity and posts a close
     * event for the personal center.
     */
    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.hitch_layout_empty_view, mRecyclerView, false);
        TextView textView = view.findViewById(R.id.tv_empty);
        String str = "您还没有任何行程，快去前往接单吧~";
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F59023"));
        spannableString.setSpan(span, 11, spannableString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setOnClickListener(v -> {
            getActivity().finish();
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("CLOSE_PERSONAL_CENTER"));
        });
        return view;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both observers are bound to this fragment's lifecycle, so events are delivered only
        // while it is active.
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this,msg -> onEvent(msg));
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this,msg -> onMQTTEvent(msg));
    }

    public void onEvent(EventBusMsg messageBean) {

        switch (messageBean.getTag()) {
            // This reload restarts from the first page and shows progress.
            case "CAR_OWNER_CLOSE_ORDER":
                requestType = 1;
                requestOrderList(true);
                break;
            default:
                break;
        }
    }

    private void onMQTTEvent(EventBusMsg messageBean) {
        switch (messageBean.getTag()) {
            // An order-status push over MQTT triggers the same first-page reload, with progress
            // shown, as a close-order event does.
            case "/carpool/carOwnerOrder/getCarOwnerOrderStatus":
                requestType = 1;
                requestOrderList(true);
                break;
            default:
                break;
        }
    }
}
