/*
 * Screen for booking an enterprise car, where the user picks a start, an end, waypoints (the click
 * handler offers two) and a time in an EnterpriseSelectAddressView. Every choice goes into one
 * shared OrderLocation, which the presenter uses both to estimate the price and to place the
 * order. initData fills orderLocation from an intent extra or from the device's map location.
 * onClick opens search screens through ARouter with request codes 100, 101 and 1101.
 * onActivityResult writes the chosen point back and requests an estimate once both ends have
 * coordinates. The presenter's callbacks switch the price panel between result and retry states,
 * and a successful order opens the travel screen and closes this one.
 */
package com.pellatia.wsjc.fast.mvp.ui.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.resp.EnterpriseRoutePriceResp;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarCallContract;
import com.pellatia.wsjc.fast.mvp.module.FastEnterpriseCarCallModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastEnterpriseCarCallPresenter;
import com.pellatia.wsjc.fast.view.EnterpriseSelectAddressView;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.Date;

public class FastEnterpriseCarActivity extends AbsMVPActivity<FastEnterpriseCarCallModule, FastEnterpriseCarCallPresenter> implements FastEnterpriseCarCallContract.View, DatePickerDialog.OnSureLisener {
    @BindView(R.id.fast_enterprise_car_tv_car_bind)
    TextView tv_car_bind;
    @BindView(R.id.fast_enterprise_car_rl_carNumber)
    RelativeLayout rl_carNumber;
    @BindView(R.id.fast_enterprise_car_tv_carNumber)
    TextView tv_carNumber;
    @BindView(R.id.fast_enterprise_car_tv_trip)
    TextView tv_trip;
    @BindView(R.id.fast_enterprise_car_rl_money)
    RelativeLayout rl_money;
    @BindView(R.id.fast_enterprise_car_tv_money)
    TextView tv_money;
    @BindView(R.id.fast_enterprise_car_tv_yuan)
    TextView tv_yuan;
    @BindView(R.id.fast_enterprise_car_rl_money_nodata)
    LinearLayout rl_money_nodata;
    @BindView(R.id.fast_enterprise_car_tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.fast_btn_enterprise_car_confirm)
    TextView tv_confirm;
    @BindView(R.id.fast_enterprise_bus_rl_address)
    EnterpriseSelectAddressView viewHomeSelectAddress;
    @BindView(R.id.fast_enterprise_bus_rl_estimate_price)
    LinearLayout rl_estimate_price;
    /**
     * Shared booking state: replaced in initData, changed by search results, waypoint edits and
     * onSure, and passed to every presenter call, so it must be set before any handler runs.
     */
    public OrderLocation orderLocation;
    /**
     * Last estimate delivered by the presenter, possibly null; it is sent as-is when the order is
     * confirmed.
     */
    private EnterpriseRoutePriceResp enterpriseRoutePriceResp;
    /**
     * Which waypoint (0 or 1) a search was opened for; it is needed because both waypoint searches
     * return with the same request code 1101.
     */
    private int selectPassingPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_enterprise_car;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        tv_car_bind.getPaint().setFakeBoldText(true);
        tv_carNumber.getPaint().setFakeBoldText(true);
        tv_trip.getPaint().setFakeBoldText(true);
        tv_money.getPaint().setFakeBoldText(true);
        tv_yuan.getPaint().setFakeBoldText(true);
        tv_confirm.getPaint().setFakeBoldText(true);
        tv_no_data.setText(StringUtils.setTextColor(mActivity, "预估价获取失败，请点击重试", R.color.wsres_color_093EE2, 9, 13));
        viewHomeSelectAddress.setEnterpriseCarSelectTimeViewVisibile();
        viewHomeSelectAddress.setAppointmentTime(new Date(), true);
        viewHomeSelectAddress.setOnSureLisener(this);
        viewHomeSelectAddress.setMakerMin(0);//自定义指定约车时间间隔分钟
        viewHomeSelectAddress.setMakerDay(7);//自定义指定约车时间间隔天
        // Waypoint add and delete positions from the address view are forwarded to orderLocation
        // so the model's waypoint list stays in step with what the view shows.
        viewHomeSelectAddress.setOnPassingDeleteClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                orderLocation.deletePassingPointSearchBean(position);
            }
        });
        viewHomeSelectAddress.setOnPassingAddClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                orderLocation.addPassingPointSearchBean(position);
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen starts from the device's current location.
        if (bundle == null) {
            newOrderLocation();
            return;
        }
        orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        // A passed OrderLocation that lacks a start address is discarded and rebuilt, so the start
        // field is never left blank.
        if (orderLocation == null || TextUtils.isEmpty(orderLocation.getStartAddress())) {
            newOrderLocation();
        } else {
            viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddress());
        }
    }

    /**
     * Builds a fresh OrderLocation with a three-step fallback for the start: geocoder result
     * first, then the raw location fix, then the placeholder text.
     */
    private void newOrderLocation() {
        orderLocation = new OrderLocation();
        orderLocation.setStartAdCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode());
        orderLocation.setStartAddress(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAddress());
        orderLocation.setStartLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
        orderLocation.setStartLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
        // Initial order type; onSure later overwrites it with the realtime or reserve value.
        orderLocation.setOrderType(25);
        if (TextUtils.isEmpty(orderLocation.getStartAddress())) {
            // All four start fields are overwritten together so the coordinates always belong to
            // the address shown.
            orderLocation.setStartAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getName());
            orderLocation.setStartAdCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            orderLocation.setStartLat(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
            orderLocation.setStartLon(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
        }
        if (TextUtils.isEmpty(orderLocation.getStartAddress())) {
            // The placeholder also acts as a marker: the end-location click compares the start
            // address against this exact string.
            orderLocation.setStartAddress("请选择起点");
        }
        viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddress());
    }

    @OnClick(value = {R.id.fast_booking_img_back,
            R.id.adapter_service_rl_start_location,
            R.id.adapter_service_txt_end_location,
            R.id.adapter_service_ll_select_time,
            R.id.adapter_service_txt_waypoint_one,
            R.id.adapter_service_txt_waypoint_two,
            R.id.fast_btn_enterprise_car_confirm,
            R.id.fast_enterprise_car_tv_no_data,})
    @Optional
    void onClick(View view) {
        // When Utils.enableClick returns false the click is ignored entirely.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.fast_booking_img_back) {
            finish();
        }
        //重试
        else if (view.getId() == R.id.fast_enterprise_car_tv_no_data) {
            requestEstimatePrice();
        }
        //1，打开起点搜索列表
        else if (view.getId() == R.id.adapter_service_rl_start_location) {
            SearchBean searchBean = new SearchBean();
            searchBean.setStartSearchBean(orderLocation);
            searchBean.setFence(false);
            // Request code 100 is matched by the start-point branch of onActivityResult; fence
            // filtering is switched off for this search.
            ARouter.getInstance().build("/fast/fenceselect")
                    .withInt("search", 100)
                    .withSerializable("SearchBean", searchBean)
                    .navigation(this, 100);
        }
        //2，打开终点搜索列表
        else if (view.getId() == R.id.adapter_service_txt_end_location) {
            // The end search is blocked while the start still holds the placeholder, because the
            // estimate needs a real start.
            if (TextUtils.equals(orderLocation.getStartAddress(), "请选择起点")) {
                ToastUtils.showToast("请选择起点");
                return;
            }
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 101)
                    .withInt("search_address_fromwhere", ServiceType.FAST.getValue())
                    .navigation(mActivity, 101);
        }
        //3，打开设置约车时间
        else if (view.getId() == R.id.adapter_service_ll_select_time) {
            viewHomeSelectAddress.showDatePickerDialog();
        }
        //4，打开第一个途径点搜索列表
        else if (view.getId() == R.id.adapter_service_txt_waypoint_one) {
            // Both waypoint buttons use request code 1101, so the position stored here is what
            // tells onActivityResult which slot to fill.
            selectPassingPosition = 0;
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 101)
                    .withInt("search_address_fromwhere", ServiceType.FAST.getValue())
                    .navigation(mActivity, 1101);
        }
        //5，打开第二个途径点搜索列表
        else if (view.getId() == R.id.adapter_service_txt_waypoint_two) {
            selectPassingPosition = 1;
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 101)
                    .withInt("search_address_fromwhere", ServiceType.FAST.getValue())
                    .navigation(mActivity, 1101);
        }
        //6，确定约车
        else if (view.getId() == R.id.fast_btn_enterprise_car_confirm) {
            // Sends whatever the last estimate left, which is null if no estimate has arrived yet
            // or the presenter returned null.
            mPresenter.callOrder(mActivity, enterpriseRoutePriceResp, orderLocation);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches or results without data change nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            SearchBean resultBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (resultBean == null) return;
            if (requestCode == 100) {//起点
                // When checkStartPoint returns true the result is dropped, leaving orderLocation
                // and the view unchanged.
                if (orderLocation.checkStartPoint(resultBean)) return;
                orderLocation.setStartSearchBean(resultBean);
                viewHomeSelectAddress.setStartAddressText(resultBean.getName());
                // An estimate is requested only when the other end has nonzero latitude and
                // longitude; for example, picking the start first with end latitude 0 sends no
                // request, and picking the end afterwards sends one.
                if (orderLocation.getEndLat() != 0 && orderLocation.getEndLon() != 0) {
                    requestEstimatePrice();
                }
            } else if (requestCode == 101) {//终点
                if (orderLocation.checkEndPoint(resultBean)) return;
                orderLocation.setEndSearchBean(resultBean);
                // The end text is read back from orderLocation after it is set, while the start
                // text uses the result's name directly.
                viewHomeSelectAddress.setEndAddressText(orderLocation.getEndAddress());
                if (orderLocation.getStartLat() != 0 && orderLocation.getStartLon() != 0) {
                    requestEstimatePrice();
                }
            } else if (requestCode == 1101) {//途径点
                // Waypoint changes update the model and view but do not request a new estimate.
                if (orderLocation.checkPassingPoint(selectPassingPosition, resultBean)) return;
                orderLocation.addPassingPointSearchBean(selectPassingPosition, resultBean);
                viewHomeSelectAddress.showPassingPoint(selectPassingPosition, resultBean);
            }
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initEvent() {

    }

    /**
     * 获取预估价
     */
    public void requestEstimatePrice() {
        // Only orderLocation carries the route here; the second argument is passed as null.
        mPresenter.estimatePrice(mActivity, null, orderLocation);
    }

    // ================================== 约车时间 ===========================================================

    @Override
    public void onSure(Date beforeDate, Date afterDate, String dateviw, boolean nowTime) {
        // Turns the picker result into order timing: "now" zeroes both times, and a zero makerDate
        // selects REALTIME_FAST while any picked time selects RESERVE_FAST; for example, choosing
        // now gives 0 and 0 and a realtime order, and choosing a later slot keeps afterDate's
        // milliseconds and gives a reserve order.
        long makerDate = afterDate.getTime();
        long startDate = beforeDate.getTime();
        if (nowTime) {
            makerDate = startDate = 0;
        }
        orderLocation.setMakerDate(makerDate);
        orderLocation.setStartDate(startDate);
        int valule = makerDate == 0 ? OrderTypeEnum.REALTIME_FAST.getValue() : OrderTypeEnum.RESERVE_FAST.getValue();
        orderLocation.setOrderType(valule);
    }

    //FastEnterpriseCarCallContract below ===================================================================

    @Override
    public void estimatePriceComplete(EnterpriseRoutePriceResp result, int category, String tipTitle) {
        // The result is stored before the null check, so a null result also clears any older
        // estimate that confirm would otherwise send.
        enterpriseRoutePriceResp = result;
        // The panel is shown even on failure so that the retry text, which reruns the estimate
        // when tapped, becomes visible.
        rl_estimate_price.setVisibility(View.VISIBLE);
        if (result == null) {
            estimatePriceListFailure(0, "");
            return;
        }
        rl_money.setVisibility(View.VISIBLE);
        rl_money_nodata.setVisibility(View.GONE);

        rl_carNumber.setVisibility(View.VISIBLE);
        tv_carNumber.setText(result.getCarNum());
        tv_money.setText(StandardDataUtils.standardPrice(1,result.getEstimatePrice()));
    }

    @Override
    public void estimatePriceListFailure(int rideClass, String msg) {
        // Hides the price and car rows and shows only the retry row.
        rl_money.setVisibility(View.GONE);
        rl_carNumber.setVisibility(View.GONE);
        rl_money_nodata.setVisibility(View.VISIBLE);

    }

    @Override
    public void callOrderComplete(EnterpriseTravleOrderResp callOrderResp, int rideClass, String msg) {
        // A null response leaves the user on this screen with no change.
        if (callOrderResp != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", callOrderResp);
            // The travel screen receives the order under the key "TravleOrderResp", and this
            // screen finishes so Back does not return to the booking form.
            ARouterManager.startActivityWithBundle("/fast/enterprise_car_travel", "TravleOrderResp", bundle);
            finish();
        }
    }
}
