/*
 * Shows the user's purchased battery packages as a paged, refreshable list and handles refund,
 * cancel and pay actions on each row. Paging is keyed by order number: a refresh clears
 * lastOrderNo, load-more sets it to the last row's order number, and getData passes it to the
 * presenter, whose myPackageHistorySuccess replaces or appends rows. goToPay starts payment from a
 * row and remembers that row in mElectricPackageListResp. A success that arrives either as a
 * PAY_RESULT event or as an MQTT message refreshes the list and opens the detail for the
 * remembered order. Cancelling an order reloads the list through onCancelSuccess.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemChildClickListener;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricPackageAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricPackageListResp;
import com.pellatia.wsjc.electric.bean.resp.PayResultResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPackageListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricPackageListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricPackageListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricRefundActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackageDetailActivity;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsjc.electric.util.PayUtils;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricPackageListFragment extends BaseRecyclerViewFragment<ElectricPackageListModule, ElectricPackageListPresenter>
        implements ElectricPackageListContract.View {


    /**
     * This list is shared with the adapter. It is cleared and refilled in place, so the adapter
     * created in setAdapter keeps seeing the same instance.
     */
    List<ElectricPackageListResp> electricPackageList = new ArrayList<>();
    private ElectricPackageAdapter electricPackageAdapter;
    /**
     * Cursor for the next page: empty for the first page, otherwise the order number of the last
     * loaded row.
     */
    private String lastOrderNo;

    /**
     * The row most recently sent to payment, used to open its detail page once a payment success
     * arrives.
     */
    ElectricPackageListResp mElectricPackageListResp;//备份

    public static ElectricPackageListFragment newInstance() {
        return new ElectricPackageListFragment();
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void initView() {
        //设置无数据时按钮的文案
        TextView tvReconnect = smartRefreshCommonLayout.getNetworkLayout().getTvReconnect();
        tvReconnect.setBackgroundResource(R.drawable.bg_202e59_round_4);
        tvReconnect.setTextColor(ContextCompat.getColor(mContext, com.pellatia.ws_resources.R.color.wsres_color_ffffff));
        setNetworkLayoutRefreshButton("购买套餐", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterManager.startActivity("/electric/pay");
            }
        });

    }

    @Override
    public void getData() {
        mPresenter.myPackageHistory((Activity) mContext, lastOrderNo);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        electricPackageAdapter = new ElectricPackageAdapter(electricPackageList);
        return electricPackageAdapter;
    }

    @Override
    public void onRefreshData() {
        // isRefresh tells myPackageHistorySuccess to clear the existing rows before adding the new
        // page.
        this.isRefresh = true;
        lastOrderNo = "";
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // When there are no rows, lastOrderNo keeps its previous value. Example: with rows ending
        // in order "A10", the next request asks for the page after "A10".
        if (electricPackageList != null && electricPackageList.size() > 0) {
            lastOrderNo = electricPackageList.get(electricPackageList.size() - 1).getOrderNo();
        }
        getData();
    }

    @Override
    public void initEvent() {

        electricPackageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!electricPackageList.isEmpty()) {
                    ElectricPackageListResp resp = electricPackageList.get(position);
                    // Passes the whole row under the "ElectricPackageListResp" key, whereas the
                    // payment-success paths open the same page with only "orderNo".
                    ActivityUtil.create(mContext).go(ElectricPackageDetailActivity.class).put("ElectricPackageListResp", resp).start();
                }
            }
        });

        electricPackageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child action uses the tapped row: refund opens the refund page with the
                // row, cancel asks the presenter to cancel by order number, and pay starts
                // payment.
                ElectricPackageListResp resp = electricPackageList.get(position);
                if (view.getId() == R.id.item_electric_package_txt_refund) {
                    ActivityUtil.create(mContext).go(ElectricRefundActivity.class).put("ElectricPackageListResp", resp).start();
                } else if (view.getId() == R.id.item_cancel_order) {
                    mPresenter.getOrderCancel((Activity) mContext, resp.getOrderNo());
                } else if (view.getId() == R.id.item_pay_order) {
                    goToPay(resp);
                }
            }
        });

        // Both observers are bound to this fragment's lifecycle, so events stop being delivered
        // once it is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);

        LiveEventBus.get("PAY_RESULT", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                if (eventBusMsg != null) {
                    // The event object is cast to PayResultResp, and only a successful payment
                    // leads to any action here.
                    PayResultResp payResultResp = (PayResultResp) eventBusMsg.getObject();
                    if (payResultResp.isPaySuccess()) {
                        ToastUtils.showToast("支付成功");
                        // The list reloads first so the paid order's new state shows, and then the
                        // remembered order's detail opens by its order number.
                        onRefreshData();
                        if (mElectricPackageListResp != null) {
                            ActivityUtil.create(mContext)
                                    .go(ElectricPackageDetailActivity.class)
                                    .put("orderNo", mElectricPackageListResp.getOrderNo())
                                    .start();
                        }
                    }
                }
            }
        });
    }

    private void onMQTTEvent(EventBusMsg eventBusMsg) {
        // The object is cast to PicketEntity. Only the package-payment-success topic is handled,
        // and every other tag falls through the switch.
        PicketEntity picketEntity = (PicketEntity) eventBusMsg.getObject();
        if (picketEntity != null) {
            String topic = eventBusMsg.getTag();
            switch (topic) {
                case "/user/pay/Package/success":
                    ToastUtils.showToast("支付成功");
                    onRefreshData();
                    if (mElectricPackageListResp != null) {
                        ActivityUtil.create(mContext)
                                .go(ElectricPackageDetailActivity.class)
                                .put("orderNo", mElectricPackageListResp.getOrderNo())
                                .start();
                    }

                    break;
            }
        }
    }

    private void goToPay(ElectricPackageListResp resp) {
        // Remembering the row before payment starts lets either success path open the right order
        // detail afterwards.
        mElectricPackageListResp = resp;
        PayUtils.startPay(resp.getOrderNo(),
                resp.getPayPrice(),
                resp.getBusinessType(),
                resp.getBusinessTypeName(),
                resp.getCityCode(),
                resp.getPaySceneType());
    }


    @Override
    public void myPackageHistorySuccess(List<ElectricPackageListResp> value) {
        // The refresh and load-more indicators are stopped in every outcome before the list is
        // touched.
        finishRefreshAndLoadMore();
        if (isRefresh) {
            electricPackageList.clear();
        }
        // For an empty page, a list that is still empty after clearing shows the no-records empty
        // state, while a non-empty list gets a no-more-data toast. The adapter is notified in both
        // cases so that a cleared list redraws.
        if (value == null || value.size() == 0) {
            if (electricPackageList.size() == 0) { //第一页
                setNetworkLayoutData("暂无套餐购买记录", R.mipmap.home_pic_nothing, true, true);
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
            electricPackageAdapter.notifyDataSetChanged();
            return;
        }
        // A non-empty page hides the empty state, and then its rows are appended.
        setNetworkLayoutData("", false);
        electricPackageList.addAll(value);
        electricPackageAdapter.notifyDataSetChanged();

    }

    @Override
    public void myPackageHistoryFail() {
        // Stops the indicators and leaves the current rows as they are.
        finishRefreshAndLoadMore();
        // A failure shows the empty state only when no rows are present.
        if (electricPackageList.size() == 0) {
            setNetworkLayoutData("暂无套餐购买记录", R.mipmap.home_pic_nothing, true, true);
        }
    }

    /**
     * 套餐取消成功
     */
    @Override
    public void onCancelSuccess() {
        // Reloads from the first page so the cancelled order's new state is shown.
        onRefreshData();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void myPackageSuccess(ElectricPackageListResp value) {

    }

}
