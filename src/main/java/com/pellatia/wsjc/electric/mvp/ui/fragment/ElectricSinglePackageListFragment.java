/*
 * Lists the user's single-package orders page by page, using the last order number as the cursor.
 * A refresh clears the cursor and the rows; load-more sends the final row's order number, and
 * myOncePackageList appends whatever comes back. Row taps open the detail screen. Row buttons
 * start payment, list usable cabinets or cancel the order, and a successful cancel reloads the
 * list from the start. Three LiveEventBus keys observed for this fragment's lifecycle trigger a
 * refresh: a list-refresh request, an MQTT success tag and a successful pay result.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemChildClickListener;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricSinglePackageAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricSinglePackageListResp;
import com.pellatia.wsjc.electric.bean.resp.PayResultResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricSinglePackageListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricSinglePackageListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricSinglePackageListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricUseCabinetListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.single.ElectricSinglePackageDetailActivity;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsjc.electric.util.PayUtils;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricSinglePackageListFragment extends BaseRecyclerViewFragment<ElectricSinglePackageListModule, ElectricSinglePackageListPresenter> implements ElectricSinglePackageListContract.View {
    /**
     * Paging cursor passed to the presenter: empty on refresh, otherwise the order number of the
     * last row held.
     */
    private String lastOrderNo;
    List<ElectricSinglePackageListResp> electricPackageList = new ArrayList<>();
    private ElectricSinglePackageAdapter electricPackageAdapter;

    public static ElectricSinglePackageListFragment newInstance() {
        return new ElectricSinglePackageListFragment();
    }


    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        mPresenter.myOncePackageList(mContext,lastOrderNo);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        electricPackageAdapter = new ElectricSinglePackageAdapter(electricPackageList);
        return electricPackageAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void onRefreshData() {
        isRefresh = true;
        // Clears the cursor together with setting isRefresh, so the request carries no previous
        // order and the callback replaces the rows instead of appending.
        lastOrderNo = "";
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // With rows A, B, C the cursor becomes C's order number. With no rows the cursor keeps its
        // previous value.
        if(electricPackageList!=null&&electricPackageList.size()>0) {
            lastOrderNo = electricPackageList.get(electricPackageList.size() - 1).getOrderNo();
        }
        getData();
    }

    @Override
    public void initEvent() {
        electricPackageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps when the list is empty, for example while a refresh has cleared it.
                if (electricPackageList.isEmpty()) return;
                ElectricSinglePackageListResp p = electricPackageList.get(position);
                ActivityUtil.create(mContext).go(ElectricSinglePackageDetailActivity.class).put("ElectricSinglePackageListResp", p).start();
            }
        });
        electricPackageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ElectricSinglePackageListResp p = electricPackageList.get(position);
                int id = view.getId();
                // Each child button is told apart by view id; a click from any other child view
                // does nothing.
                if(id == R.id.tv_to_pay){//去支付
                    goToPay(p);
                }else if(id == R.id.tv_see_cabinet){
                    ActivityUtil.create(mContext).go(ElectricUseCabinetListActivity.class).put("orderNo",p.getOrderNo()).start();
                }else if(id == R.id.tv_cancel_order){
                    mPresenter.getOrderCancel(mContext,p.getOrderNo());
                }
            }
        });
        // Observing with this fragment as owner stops delivery when the fragment's lifecycle ends.
        // Any message on this key reloads from the first page.
        LiveEventBus.get("REFRESH_SINGLE_ORDER_LIST", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onRefreshData();
            }
        });
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
        LiveEventBus.get("PAY_RESULT", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                if (msg == null) return;
                // The payload is cast to PayResultResp, and only a successful payment toasts and
                // refreshes; a failed one is ignored.
                if (((PayResultResp) msg.getObject()).isPaySuccess()) {
                    ToastUtils.showToast("支付成功");
                    onRefreshData();
                }
            }
        });
    }

    private void onMQTTEvent(EventBusMsg busMsg) {
        // Messages with a null payload are dropped before the tag is read. Only the
        // "/user/pay/Once/success" tag acts, with the same toast and refresh as a successful
        // PAY_RESULT.
        PicketEntity entity = (PicketEntity) busMsg.getObject();
        if (entity == null) return;
        switch (busMsg.getTag()) {
            case "/user/pay/Once/success":
                ToastUtils.showToast("支付成功");
                onRefreshData();
                break;
        }
    }

    /*
    跳转支付
     */
    private void goToPay(ElectricSinglePackageListResp p) {
        // Hands the row's order, price, business type, city and pay scene to PayUtils and handles
        // no result here. The list updates through the PAY_RESULT or MQTT observers set in
        // initEvent.
        PayUtils.startPay(p.getOrderNo(), p.getPayPrice(), p.getBusinessType(), p.getBusinessTypeName(), p.getCityCode(), p.getPaySceneType());
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void myOncePackageList(List<ElectricSinglePackageListResp> list) {
        finishRefreshAndLoadMore();
        // Rows are replaced only after a refresh; a load-more response is appended to what is
        // already shown.
        if (isRefresh) electricPackageList.clear();
        if (list == null || list.size() == 0) {
            // An empty page with no rows shown switches to the empty-state layout. An empty page
            // after existing rows means the end was reached and only toasts.
            if (electricPackageList.size() == 0) {
                setNetworkLayoutData("暂无订单", R.mipmap.single_no_list_default, false, true);
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
            electricPackageAdapter.notifyDataSetChanged();
            return;
        }
        setNetworkLayoutData("", false);
        electricPackageList.addAll(list);
        electricPackageAdapter.notifyDataSetChanged();
    }

    @Override
    public void myOncePackageListFail() {
        finishRefreshAndLoadMore();
        // On failure the empty-state layout appears only when nothing is listed, so rows already
        // shown stay visible.
        if (electricPackageList.size() == 0) {
            setNetworkLayoutData("暂无订单", R.mipmap.single_no_list_default, true, true);
        }
    }

    @Override
    public void myPackageSuccess(ElectricSinglePackageListResp packageInfoResp) {

    }

    @Override
    public void onCancelSuccess() {
        // Reloads from the first page so the cancelled order shows its new state.
        onRefreshData();
    }

    @Override
    public void refundFail(int code, String message) {

    }

    @Override
    public void refundSuccess() {

    }
}
