/*
 * Shows a paged list of the car owner's orders and opens a detail screen when an order is tapped.
 * Each page is requested with the injected queryType and a createTime cursor. requestSuccess
 * routes every response by its endpoint string, and setData merges list pages into orderBeanList,
 * the list the adapter was built on. A tap fetches a fresh detail first; a car-owner detail may
 * chain into a driving-order detail before the activity starts through ARouterManager. Messages on
 * two event-bus keys trigger an automatic refresh.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.request.ECommonReq;
import com.pellatia.wsjc.subdrive.bean.request.OrderIdReq;
import com.pellatia.wsjc.subdrive.bean.request.OrderListReq;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.OrderListResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.adapter.SubdriveTravelOrderAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubdriveTravelOrderListFragment extends SubdriveRecyclerViewFragment<BasePassengerModel, SDBasePresenter>
        implements BaseQuickAdapter.OnItemClickListener {

    private SubdriveTravelOrderAdapter subdriveTravelOrderAdapter;

    /**
     * Shared with the adapter built in setAdapter, so the code changes this list in place and
     * never replaces it. onItemClick indexes into it by adapter position.
     */
    private List<OrderListResp.OrderBean> orderBeanList = new ArrayList<>();

    @Autowired
    int queryType = 0;

    /**
     * Paging cursor. A value of 0 asks for the first page; otherwise it holds the createTime of
     * the last order received.
     */
    private long createTime = 0;

    @Override
    protected void initDatas() {
        //ARouter中初始化数据
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        refreshAutoData();
    }

    @Override
    public void getData() {
        //查询订单信息列表
        OrderListReq orderListReq = new OrderListReq();
        orderListReq.setQueryType(queryType);//查询类型，根据查询类型得到不同的数据源
        orderListReq.setCreateTime(createTime);
        mPresenter.request("/carOrder/carOwner/getOrderList", orderListReq, OrderListResp.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a stale position after a refresh has cleared or shrunk the list.
        if (orderBeanList == null || orderBeanList.size() == 0 || orderBeanList.size() <= position) {
            return;
        }

        if (!Utils.enableClick()){
            return;
        }

        //跳转到-订单详情
        int orderAscription = orderBeanList.get(position).getOrderAscription();
        String orderId = orderBeanList.get(position).getOrderId();
        //去查询订单新详情接口，订单详情需要重新查
        if (orderAscription == 1) {
            getEOrderDetail(orderId);//获取E代驾相关订单详情
        } else if (orderAscription == 0) {
            getOrderDetail(orderId);//获取订单详情
        }
    }

    //获取E代驾司机相关订单详情
    private void getEOrderDetail(String orderId) {
        ECommonReq eCommonReq = new ECommonReq();
        eCommonReq.setOrderId(orderId);
        eCommonReq.setShowProgress(true);
        // The response comes back in requestSuccess under this endpoint and opens the detail
        // activity with the key "SUBDRIVE_E_ORDER_RESP".
        mPresenter.requestApi("/driving/order/getDrivingOrderDetail", eCommonReq, EDaiJiaOrderResp.class, false);
    }

    //获取普通司机订单详情
    private void getOrderDetail(String orderId) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setShowProgress(true);
        mPresenter.requestApi("/carOrder/carOwner/getOrderDetailByOrderId", orderIdReq, SubdriveOrderResp.class, false);
    }

    @Override
    public void requestSuccess(String serviceConst, Object object) {
        super.requestSuccess(serviceConst, object);
        //查询订单列表接口
        if ("/carOrder/carOwner/getOrderList".equals(serviceConst)) {
            setData((OrderListResp) object);
        }
        //根据订单id查询订单详情
        else if ("/carOrder/carOwner/getOrderDetailByOrderId".equals(serviceConst)) {
            SubdriveOrderResp orderResp = (SubdriveOrderResp) object;
            if (orderResp != null) {
                // A car-owner order that carries an edjOrderId is shown as a driving order
                // instead. A second request is made with that id, so the activity opens only after
                // both requests succeed.
                if (orderResp.getOtherInfo() != null && !TextUtils.isEmpty(orderResp.getOtherInfo().getEdjOrderId())) {//E代驾订单
                    String edjOrderId = orderResp.getOtherInfo().getEdjOrderId();
                    getEOrderDetail(edjOrderId);//获取E代驾司机相关订单详情
                } else {//普通司机订单
                    ARouterManager.startActivityWithSerializable("/subdrive/subdrive_activity", "SUBDRIVE_ORDER_RESP", orderResp);
                }
            }
        }
        //查询E代驾司机相关订单详情
        else if ("/driving/order/getDrivingOrderDetail".equals(serviceConst)) {
            EDaiJiaOrderResp resp = (EDaiJiaOrderResp) object;
            ARouterManager.startActivityWithSerializable("/subdrive/subdrive_activity", "SUBDRIVE_E_ORDER_RESP", resp);
        }
    }

    private void setData(OrderListResp notOrderListResp) {
        finishRefreshAndLoadMore();
        // isRefresh comes from the superclass. A refresh replaces the list, while load-more
        // appends to it.
        if (isRefresh) {
            orderBeanList.clear();
        }
        List<OrderListResp.OrderBean> tempList = notOrderListResp.getOrderList();
        // An empty page leaves createTime unchanged. If nothing is shown at all, the empty-state
        // layout appears; if items already exist during a load-more, only a toast is shown.
        if (tempList == null || tempList.size() == 0) {
            if (orderBeanList.size() == 0) {//没有订单时显示暂无订单
                setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), R.mipmap.adapter_ic_empty, false, true);
            } else {
                if (!isRefresh) {
                    ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
                }
            }
            subdriveTravelOrderAdapter.notifyDataSetChanged();
            return;
        }
        setNetworkLayoutData("", false);

        // The last item of the page becomes the cursor. For example, if it has createTime 5000,
        // the next load-more request sends 5000.
        createTime = tempList.get(tempList.size() - 1).getCreateTime();
        orderBeanList.addAll(tempList);
        subdriveTravelOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFail(String serviceConst, int errorCode, String errorMsg) {
        super.requestFail(serviceConst, errorCode, errorMsg);
        // Only failures of the list request change the screen. Failures of detail requests are
        // left to the superclass handling.
        if ("/carOrder/carOwner/getOrderList".equals(serviceConst)) {
            finishRefreshAndLoadMore();
            setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), R.mipmap.adapter_ic_empty, false, true);
        }
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        // The adapter is built on orderBeanList itself, which is why setData changes that list and
        // then calls notifyDataSetChanged.
        subdriveTravelOrderAdapter = new SubdriveTravelOrderAdapter(orderBeanList);
        subdriveTravelOrderAdapter.setOnItemClickListener(this);
        return subdriveTravelOrderAdapter;
    }

    @Override
    public void onRefreshData() {
        // Resetting the cursor before getData makes the request ask for the first page again.
        createTime = 0;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        getData();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // Four spacings are given in dp and converted to pixels for the current screen density.
        return new SpaceItemDecoration(
                DensityUtil.dp2px(mContext, 10.0F),
                DensityUtil.dp2px(mContext, 10.0F),
                DensityUtil.dp2px(mContext, 12.0F),
                DensityUtil.dp2px(mContext, 12.0F));
    }

    /**
     * 是否启用加载更多
     */
    @Override
    public boolean enableLoadMoreData() {
        return true;
    }

    @Override
    public void initEvent() {
        // Both keys feed the same onEvent handler. The fragment is passed as the lifecycle owner,
        // and null messages are ignored.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                if (eventBusMsg != null) {
                    onEvent(eventBusMsg);
                }
            }
        });
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                if (eventBusMsg != null) {
                    onEvent(eventBusMsg);
                }
            }
        });
    }

    public void onEvent(EventBusMsg msg) {
        LogUtil.w("", isHidden() + "==========SubdriveTravelOrderListFragment============>" + msg.getTag());

        // These three tags and "REFRESH_SUB_DRIVE_HOME" each trigger a refresh; any other tag is
        // only logged.
        if ("/carOrder/carOwner/orderReassignEdj".equals(msg.getTag()) ||
                "/carOrderConsole/carOwner/getDrivingOrderStatus".equals(msg.getTag()) ||
                "/carOrder/carOwner/getDrivingOrderStatus".equals(msg.getTag())) {
            refreshAutoData();
        } else if ("REFRESH_SUB_DRIVE_HOME".equals(msg.getTag())) {
            refreshAutoData();
        }
    }

}
