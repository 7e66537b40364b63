/*
 * Shows the enterprise-taxi home screen and refreshes it on every resume by asking the presenter
 * for home data. The enterprisePageHome callback fills the greeting, the enterprise pay card, the
 * monthly quota, the current-trip list and the car-apply records from that response, and keeps the
 * response in a field. The ride entry buttons are shown or hidden once from the shared order type
 * list while the view is built. Their clicks are refused with a toast until the stored response
 * carries an enterprise name. Tapping a current trip asks the presenter for order details, whose
 * callback posts the order on the event bus; tapping an apply record opens its approval page in
 * the web activity.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprisetaxi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeConfig;
import com.pellatia.passenger_adapter.utils.WebUrlUtils;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.adapter.CarApplyRecordAdapter;
import com.pellatia.wsjc.main.adapter.EnterPriseOrderAdapter;
import com.pellatia.wsjc.main.bean.EnterPriseOrderBean;
import com.pellatia.wsjc.main.bean.EnterPriseOrderListBean;
import com.pellatia.wsjc.main.bean.resp.CarApplyRecordBean;
import com.pellatia.wsjc.main.bean.resp.EnterPrisePageHomeResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseTravelContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseTravelModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseTravelPresenter;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.CarApplyHistoryRecordActivity;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

/**
 * description: 首页
 */
public class EnterpriseTravelHomeActivity extends AbsMVPActivity<EnterpriseTravelModel, EnterpriseTravelPresenter> implements EnterpriseTravelContract.View,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Back button; initToolbarHeight pushes its top margin below the status bar.
     */
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_enterprise_name_tip)
    TextView tvEnterpriseNameTip;
    @BindView(R2.id.cl_enterprise_total_fee)
    ConstraintLayout clEnterpriseTotalFee;//企业支付卡片
    @BindView(R2.id.tv_enterprise_name)
    TextView tvEnterpriseName;//企业名称
    @BindView(R2.id.tv_enterprise_total_fee)
    TextView tvEnterpriseTotalFee;//企业支付金额
    @BindView(R2.id.ll_month_taxi_quota)
    LinearLayout llMonthTaxiQuota;//月打车额度区域，额度为0时不展示
    @BindView(R2.id.tv_month_taxi_quota)
    TextView tvMonthTaxiQuota;//月打车额度
    @BindView(R2.id.rv_current_trip_order)
    RecyclerView rvCurrentTripOrder;//当前行程的订单列表
    @BindView(R2.id.tv_car_history)
    TextView tvCarHistory;//用车申请历史入口
    @BindView(R2.id.ry_car_record)
    RecyclerView ryCarRecord;//企业用车申请的条目
    /**
     * Container for the car-apply record section; enterprisePageHome hides it when the response
     * has no records.
     */
    @BindView(R2.id.constrain_car_apply_id)
    ConstraintLayout groupId;
    @BindView(R2.id.scrollview_id)
    NestedScrollView nestedScrollView;//首页的主要布局


    @BindView(R2.id.ll_fast_call)
    LinearLayout llFastCall;//快车叫车
    @BindView(R2.id.ll_fast_appointment)
    LinearLayout llFastAppointment;//快车预约
    @BindView(R2.id.ll_charterbus)
    LinearLayout llCharterbus;//包车

    /**
     * Adapter for current trips, created in initView and refilled on each home response.
     */
    private EnterPriseOrderAdapter orderAdapter;
    /**
     * Adapter for car-apply records; it is only attached to ryCarRecord once a response has
     * records.
     */
    private CarApplyRecordAdapter carApplyRecordAdapter;

    /**
     * Last home response. It is null until the first callback or after a null callback; the entry
     * clicks read the enterprise name from it to decide whether to open a booking page.
     */
    private EnterPrisePageHomeResp enterPrisePageHomeResp;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_travel_home;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the trip adapter gets its list, empty view and click listener here; the record
        // adapter is built here, but its list is attached later in enterprisePageHome.
        initToolbarHeight();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCurrentTripOrder.setLayoutManager(linearLayoutManager);
        orderAdapter = new EnterPriseOrderAdapter();
        rvCurrentTripOrder.setAdapter(orderAdapter);
        // The empty layout shows whenever the trip list is cleared, for example when a response
        // has no present trips.
        orderAdapter.setEmptyView(getEmptyView());
        orderAdapter.setOnItemClickListener(this);

        carApplyRecordAdapter = new CarApplyRecordAdapter();
        // Both adapters share this activity as their click listener, and onItemClick tells them
        // apart by adapter type.
        carApplyRecordAdapter.setOnItemClickListener(this);


        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top (scrollY 0) the background is set to colour 0, which is fully
                // transparent; any scroll past the top paints a solid light background.
                if (scrollY == 0) {
                    nestedScrollView.setBackgroundColor(0);
                } else {
                    nestedScrollView.setBackgroundColor(Color.parseColor("#FAFAFB"));
                }
            }
        });

        // Entry visibility is decided here from the shared order type list once per view setup,
        // not on each resume.
        initEnterprisePayVisible();
    }

    private void initEnterprisePayVisible() {
        if (VehicleTypeConfig.orderTypeList != null && VehicleTypeConfig.orderTypeList.size() > 0) {
            // 按可用的订单类型展示入口：20 快车叫车，21 快车预约，70 包车
            llFastCall.setVisibility(VehicleTypeConfig.orderTypeList.contains(20) ? View.VISIBLE : View.GONE);
            llFastAppointment.setVisibility(VehicleTypeConfig.orderTypeList.contains(21) ? View.VISIBLE : View.GONE);
            llCharterbus.setVisibility(VehicleTypeConfig.orderTypeList.contains(70) ? View.VISIBLE : View.GONE);
        } else {
            llFastCall.setVisibility(View.GONE);
            llFastAppointment.setVisibility(View.GONE);
            llCharterbus.setVisibility(View.GONE);
        }
    }

    private void initToolbarHeight() {
        // Any failure here, such as the back button's parent not using LinearLayout params
        // (ClassCastException), is caught and printed so view setup continues.
        try {
            setDarkTheme();
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivBack.getLayoutParams();
            // The top margin is the status bar height plus 16dp converted to pixels, so the back
            // button sits below the immersive status bar.
            layoutParams.topMargin = statusBarHeight + DensityUtil.dp2px(this, 16);
            ivBack.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Home data is requested on every resume, so returning from a booking or history page
        // refreshes the trips, totals and records.
        mPresenter.enterprisePageHome(this);
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void initData() {
        super.initData();
    }


    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Record taps build the approval detail URL from the record id, e.g. recordId 88 gives the
        // base URL plus "/approve/detail?recordId=88&platform=1", which opens in the web activity.
        if (adapter instanceof CarApplyRecordAdapter) {
            String url = WebUrlUtils.getWebUrl("new") + "/approve/detail?recordId=" + carApplyRecordAdapter.getData().get(position).getRecordId() + "&platform=1";
            WebConfigInfo configInfo = new WebConfigInfo();
            configInfo.setWebUrl(url);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", configInfo);
        } else {
            // Guards against a stale position: with 3 trips loaded, a position of 3 or more
            // returns without action.
            if (orderAdapter == null || orderAdapter.getData() == null || orderAdapter.getData().size() <= position) {
                return;
            }
            EnterPriseOrderBean orderBean = orderAdapter.getData().get(position);
            // Only trips with a non-empty order id trigger a detail request; the result comes back
            // through orderDetailsComplete.
            if (orderBean != null && !TextUtils.isEmpty(orderBean.getOrderId())) {
                //点击订单的时候，需要去请求订单详情
                mPresenter.getOrderDetails(mActivity, orderBean.getOrderId());
            }
        }
    }

    @Override
    public void enterprisePageHome(EnterPrisePageHomeResp resp) {
        try {
            // The field is stored before the null check, so a null response also clears it, and
            // the entry clicks then show the no-enterprise toast.
            enterPrisePageHomeResp = resp;
            if (resp == null) {
                return;
            }

            // The greeting falls back to the plain welcome text when there is no employee name.
            tvEnterpriseNameTip.setText(!TextUtils.isEmpty(resp.getEmpName()) ? (resp.getEmpName() + ", 欢迎使用企业打车") : "欢迎使用企业打车");
            tvEnterpriseName.setText(!TextUtils.isEmpty(resp.getEntName()) ? resp.getEntName() : "无归属企业");
            // The pay card, the consumed total and the quota text depend on an enterprise name;
            // without one the card is hidden and the name view shows the no-enterprise text.
            if (!TextUtils.isEmpty(resp.getEntName())) {
                clEnterpriseTotalFee.setVisibility(View.VISIBLE);
                tvEnterpriseTotalFee.setText(StandardDataUtils.standardPrice(1, resp.getConsumeAmount()));
                tvMonthTaxiQuota.setText(StandardDataUtils.standardPrice(1, resp.getMonthLimit()));
            } else {
                clEnterpriseTotalFee.setVisibility(View.GONE);
            }

            //当月打车额度只有在不为0的时候才展示
            if (resp.getMonthLimit() == 0) {
                llMonthTaxiQuota.setVisibility(View.GONE);
            } else {
                llMonthTaxiQuota.setVisibility(View.VISIBLE);
            }


            // When the response has trips, the list is cleared and replaced; otherwise it is
            // cleared and refreshed so the empty view appears.
            if (resp.getPresentTrips() != null && resp.getPresentTrips().size() > 0) {
                if (orderAdapter != null) {
                    orderAdapter.getData().clear();
                    orderAdapter.setNewData(resp.getPresentTrips());
                }
            } else if (orderAdapter != null) {
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
            }

            List<CarApplyRecordBean> carApplyRecordBeanList = resp.getUseCarApproveRecords();
            // With no records the section is hidden and the method returns early, leaving the
            // record adapter's data as it was.
            if (carApplyRecordBeanList == null || carApplyRecordBeanList.size() == 0) {
                groupId.setVisibility(View.GONE);
                return;
            }

            groupId.setVisibility(View.VISIBLE);
            // The adapter and a new layout manager are set again on every response that has
            // records.
            ryCarRecord.setAdapter(carApplyRecordAdapter);
            ryCarRecord.setLayoutManager(new LinearLayoutManager(this));
            carApplyRecordAdapter.getData().clear();
            carApplyRecordAdapter.setNewData(carApplyRecordBeanList);

        } catch (Exception e) {
            LogUtil.d("Nora===>", "error=" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void enterpriseOrderList(List<EnterPriseOrderListBean> enterPriseOrderListBeans) {

    }

    @Override
    public void orderDetailsComplete(TravleOrderResp resp, int timeType, String time) {
        try {
            // A null order result only shows a toast; otherwise the full order is posted on the
            // ORDER_TRAVLE_EVENT_KEY channel for its observers.
            if (resp == null) {
                ToastUtils.showToast("获取订单信息异常");
                return;
            }
            resp.getOrderStatus();
            resp.getOrderType();
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("ORDER_LIST_ROCEVER_TRAVLE", resp));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void enterpriseOrderListFailed(int errorCode, String errorMsg) {

    }

    @OnClick({R2.id.iv_back, R2.id.tv_enterprise_total_fee, R2.id.ll_fast_call, R2.id.ll_fast_appointment, R2.id.ll_charterbus, R2.id.ll_airport_transfer,R2.id.tv_history_trip_txt, R2.id.tv_car_history})
    public void onViewClick(View view) {
        // Every tap handled here passes through Utils.enableClick first and is dropped when it
        // returns false.
        if (!Utils.enableClick())
            return;
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_enterprise_total_fee) {
            //企业打车历史
            ARouterManager.startActivity("/main/activity/enterprise/order/list");
        } else if (view.getId() == R.id.tv_history_trip_txt) {
            //此功能也是去企业打车历史的页面
            ARouterManager.startActivity("/main/activity/enterprise/order/list");
        } else if (view.getId() == R.id.ll_fast_call) {
            //快车叫车
            if (enterPrisePageHomeResp == null || TextUtils.isEmpty(enterPrisePageHomeResp.getEntName())) {
                // Reached when no response has loaded yet or it has no enterprise name; the same
                // check guards all four booking entries.
                ToastUtils.showToast("您暂无归属企业，无法使用企业打车");
                return;
            }
            ARouterManager.startActivity("/main/activity/enterprise/takeorder/home");
        } else if (view.getId() == R.id.ll_fast_appointment) {
            //快车预约
            if (enterPrisePageHomeResp == null || TextUtils.isEmpty(enterPrisePageHomeResp.getEntName())) {
                ToastUtils.showToast("您暂无归属企业，无法使用企业打车");
                return;
            }
            // The booking, charter and airport routes each receive EntranceSourse set to
            // SOURSE_TYPE_PERSONAL_ENTERPRISE as their entry source.
            ARouterManager.startActivityWithString("/fast/booking","EntranceSourse","SOURSE_TYPE_PERSONAL_ENTERPRISE");
        } else if (view.getId() == R.id.ll_charterbus) {
            //专车包车
            if (enterPrisePageHomeResp == null || TextUtils.isEmpty(enterPrisePageHomeResp.getEntName())) {
                ToastUtils.showToast("您暂无归属企业，无法使用企业打车");
                return;
            }
            ARouterManager.startActivityWithString("/fast/charterbuscar","EntranceSourse","SOURSE_TYPE_PERSONAL_ENTERPRISE");
        } else if (view.getId() == R.id.ll_airport_transfer) {
            //接送机
            if (enterPrisePageHomeResp == null || TextUtils.isEmpty(enterPrisePageHomeResp.getEntName())) {
                ToastUtils.showToast("您暂无归属企业，无法使用企业打车");
                return;
            }
            ARouterManager.startActivityWithString("/fast/airportTransfer","EntranceSourse","SOURSE_TYPE_PERSONAL_ENTERPRISE");
        } else if (view.getId() == R.id.tv_car_history) {
            //用车申请的历史数据
            Intent intent = new Intent(EnterpriseTravelHomeActivity.this, CarApplyHistoryRecordActivity.class);
            startActivity(intent);
        }
    }

    private View getEmptyView() {
        // Inflated with the trip list as parent for layout params but not attached; the adapter
        // places it when the list is empty.
        return getLayoutInflater().inflate(R.layout.adapter_layout_load_empty, rvCurrentTripOrder, false);
    }


}
