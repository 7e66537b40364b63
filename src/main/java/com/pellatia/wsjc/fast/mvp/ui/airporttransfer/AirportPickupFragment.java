package com.pellatia.wsjc.fast.mvp.ui.airporttransfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.FlightInfo;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.GridLayoutItemDecoration;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.ATServiceAdapter;
import com.pellatia.wsjc.fast.bean.ATServicceResp;
import com.pellatia.wsjc.fast.bean.AirportDropOffResp;
import com.pellatia.wsjc.fast.bean.AirportPickupReq;
import com.pellatia.wsjc.fast.bean.DataStrBean;
import com.pellatia.wsjc.fast.mvp.contract.AirportTransferContract;
import com.pellatia.wsjc.fast.mvp.module.AirportTransferModule;
import com.pellatia.wsjc.fast.mvp.presenter.AirportTransferPresenter;
import com.pellatia.wsjc.fast.util.AirportUtil;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Airport pickup screen. The passenger enters a flight number and picks the flight date; the
 * flight found fixes the start (arrival airport and terminal). Then the use-car time after landing
 * and the destination are chosen, and the order goes to the confirm page. Third-party services are
 * listed in a two-column grid as on the drop-off screen.
 */
public class AirportPickupFragment extends AbsBasePassengerFragment<AirportTransferModule, AirportTransferPresenter> implements AirportTransferContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Request code of the destination search page.
     */
    private static final int REQUEST_END_ADDRESS = 101;

    @BindView(R2.id.et_airport)
    AppCompatEditText etAirport;

    @BindView(R2.id.tv_sure)
    TextView tvSure;

    @BindView(R2.id.pickup_start_and_end_address)
    ConstraintLayout pickupAddress;

    @BindView(R2.id.rv_airport_pickup)
    RecyclerView airportPickupRv;

    @BindView(R2.id.tv_txt)
    TextView tvTxt;

    @BindView(R2.id.tv_start_address)
    TextView tvStartAddress;

    @BindView(R2.id.tv_sub_start_address)
    TextView tvStartSubAddress;

    @BindView(R2.id.tv_appointment_time)
    TextView tvAppointmentTime;

    public OrderLocation orderLocation;

    private List<ATServicceResp.ExclusiveDetailBean> exclusiveDetail;
    private ATServiceAdapter adapter;
    /**
     * Flights of the last query; the start address reopens the choice when there are several.
     */
    private List<FlightInfo> flightInfos = new ArrayList<>();
    /**
     * Use-car time options after landing, from queryUseCarStartTimeConfig. value is minutes.
     */
    private List<DataStrBean> timeConfigs = new ArrayList<>();
    private DataStrBean selectTime;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // onItemClick indexes this list by adapter position, so it must stay in step with what the
        // adapter shows.
        exclusiveDetail = new ArrayList<>();
        adapter = new ATServiceAdapter(new ArrayList<>(), R.layout.fast_item_airport_transfer_service);
        airportPickupRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        airportPickupRv.addItemDecoration(new GridLayoutItemDecoration(mContext,
                (int) getResources().getDimension(R.dimen.wsresx12),
                R.color.wsres_color_ffffff,
                false));
        airportPickupRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The start and end rows appear once a flight has been found.
        pickupAddress.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fast_airport_pickup;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initData() {
        newOrderLocation();
        mPresenter.requestService(getActivity());
        mPresenter.queryUseCarStartTimeConfig(getActivity());
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R2.id.tv_sure, R2.id.tv_start_address, R2.id.tv_appointment_time, R2.id.tv_end_address})
    @Optional
    void onClick(View view) {
        int id = view.getId();
        if (!Utils.enableClick()) return;
        if (id == R.id.tv_sure) {
            String flightNo = etAirport.getText() == null ? "" : etAirport.getText().toString().trim();
            if (TextUtils.isEmpty(flightNo)) {
                ToastUtils.showToast("请输入航班号");
                return;
            }
            hideKeyboard();
            selectFlightDate(flightNo.toUpperCase(Locale.ROOT));
        } else if (id == R.id.tv_start_address) {
            if (flightInfos.size() > 1) {
                selectFlight(flightInfos);
            }
        } else if (id == R.id.tv_appointment_time) {
            if (orderLocation.getFlightInfo() == null) {
                ToastUtils.showToast("请先输入航班号");
                return;
            }
            selectUseCarTime();
        } else if (id == R.id.tv_end_address) {
            if (orderLocation.getFlightInfo() == null) {
                ToastUtils.showToast("请先输入航班号");
                return;
            }
            // Choosing the destination requires a login token, as on the drop-off screen.
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ILoginDelegate delegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                delegate.userLogin(mContext, 0, "接机-选择终点");
                return;
            }
            ARouter.getInstance()
                    .build("/main/activity/search")
                    .navigation((Activity) mContext, REQUEST_END_ADDRESS);
        }
    }

    /**
     * A fresh pickup order: scene 2, reserve order, no start until a flight is chosen.
     */
    private void newOrderLocation() {
        orderLocation = new OrderLocation();
        orderLocation.setMakerDate(0);
        orderLocation.setStartDate(0);
        orderLocation.setScenesType(2);
        orderLocation.setOrderType(OrderTypeEnum.RESERVE_FAST.getValue());
    }

    /**
     * Flight date choice: from yesterday (a flight that left yesterday may land today) up to the
     * reservation window in days. The option's position is the offset from today in days.
     */
    private void selectFlightDate(String flightNo) {
        int maxDay = SharedPreferencesUtils.getInt("reserveTimeLimitDay", 3);
        ArrayList<DataStrBean> data = new ArrayList<>();
        for (int offset = -1; offset < maxDay; offset++) {
            String label = AirportUtil.getStrMonthDay(-offset);
            if (offset == 0) {
                label = label + " 今天";
            } else if (offset == 1) {
                label = label + " 明天";
            } else if (offset == -1) {
                label = label + " 昨天";
            }
            data.add(new DataStrBean(label, offset));
        }
        DataStrSelectFragment fragment = new DataStrSelectFragment();
        Bundle b = new Bundle();
        b.putParcelableArrayList(DataStrSelectFragment.DATA, data);
        // Today is preselected.
        b.putInt(DataStrSelectFragment.DATA_INT, 1);
        b.putString(DataStrSelectFragment.DATA_TITLE, "选择航班起飞日期");
        fragment.setArguments(b);
        fragment.show(Objects.requireNonNull(getFragmentManager()), "DataStrSelectFragment");
        fragment.setOnConfirmListener(result -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, result.getPosition());
            AirportPickupReq req = new AirportPickupReq();
            req.setFlightNo(flightNo);
            req.setFlightDate(AirportUtil.millis2Seconds(calendar.getTimeInMillis()));
            mPresenter.queryFlightInfo(getActivity(), req);
            fragment.dismiss();
        });
    }

    /**
     * 查询到的航班
     */
    @Override
    public void putFlightInfo(List<FlightInfo> data) {
        flightInfos.clear();
        if (data == null || data.isEmpty()) {
            ToastUtils.showToast("未查询到该航班信息");
            return;
        }
        flightInfos.addAll(data);
        if (data.size() == 1) {
            setFlight(data.get(0));
        } else {
            selectFlight(data);
        }
    }

    private void selectFlight(List<FlightInfo> data) {
        ArrayList<DataStrBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FlightInfo info = data.get(i);
            list.add(new DataStrBean(info.getFlightNo() + " " + info.getDepCityName() + "-" + info.getArrCityName()
                    + " " + info.getArrAirport() + info.getArrTerminal(), i));
        }
        DataStrSelectFragment fragment = new DataStrSelectFragment();
        Bundle b = new Bundle();
        b.putParcelableArrayList(DataStrSelectFragment.DATA, list);
        b.putInt(DataStrSelectFragment.DATA_INT, 0);
        b.putString(DataStrSelectFragment.DATA_TITLE, "选择航班");
        fragment.setArguments(b);
        fragment.show(Objects.requireNonNull(getFragmentManager()), "DataStrSelectFragment");
        fragment.setOnConfirmListener(result -> {
            setFlight(data.get(result.getPosition()));
            fragment.dismiss();
        });
    }

    /**
     * The arrival airport and terminal become the order's start. lngLat is "lng,lat".
     */
    private void setFlight(FlightInfo info) {
        String name = info.getArrAirport() + info.getArrTerminal();
        SearchBean searchBean = new SearchBean();
        searchBean.setName(name);
        searchBean.setAddress(name);
        searchBean.setCity(info.getArrCityName());
        String[] location = info.getLngLat().split(",");
        if (location.length == 2) {
            try {
                searchBean.setLon(Double.parseDouble(location[0]));
                searchBean.setLat(Double.parseDouble(location[1]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        orderLocation.setStartSearchBean(searchBean);
        orderLocation.setFlightInfo(info);
        setStartAddressTxt(name);
        tvStartSubAddress.setText(info.getFlightNo() + " " + info.getFlightStateStr() + " 计划" + info.getArrPlanTimeSimple() + "到达");
        pickupAddress.setVisibility(View.VISIBLE);
        // A new flight changes the landing time, so the use-car time is chosen again.
        selectTime = null;
        orderLocation.setMakerDate(0);
        tvAppointmentTime.setText("");
    }

    private void setStartAddressTxt(String address) {
        String s = "从" + address + "出发";
        SpannableString ss = new SpannableString(s);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#5A68B7"));
        ss.setSpan(colorSpan, 1, ss.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStartAddress.setText(ss);
    }

    /**
     * 用车时间：航班落地后多久用车
     */
    private void selectUseCarTime() {
        if (timeConfigs.isEmpty()) {
            mPresenter.queryUseCarStartTimeConfig(getActivity());
            return;
        }
        ArrayList<DataStrBean> data = new ArrayList<>();
        for (int i = 0; i < timeConfigs.size(); i++) {
            data.add(new DataStrBean(timeConfigs.get(i).getDataStr(), i));
        }
        DataStrSelectFragment fragment = new DataStrSelectFragment();
        Bundle b = new Bundle();
        b.putParcelableArrayList(DataStrSelectFragment.DATA, data);
        b.putInt(DataStrSelectFragment.DATA_INT, selectTime == null ? 0 : Math.max(0, timeConfigs.indexOf(selectTime)));
        b.putString(DataStrSelectFragment.DATA_TITLE, "用车时间");
        fragment.setArguments(b);
        fragment.show(Objects.requireNonNull(getFragmentManager()), "DataStrSelectFragment");
        fragment.setOnConfirmListener(result -> {
            selectTime = timeConfigs.get(result.getPosition());
            tvAppointmentTime.setText(selectTime.getDataStr());
            long arriveTime = parseTime(orderLocation.getFlightInfo().getArrPlanTime());
            if (arriveTime > 0) {
                // The car is wanted the chosen number of minutes after the planned landing.
                orderLocation.setMakerDate(arriveTime + selectTime.getPosition() * 60 * 1000L);
                orderLocation.setStartDate(System.currentTimeMillis());
            }
            fragment.dismiss();
        });
    }

    /**
     * Planned times come as "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm"; anything else gives 0.
     */
    private long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0;
    }

    @Override
    public void putTimeConfig(List<DataStrBean> data) {
        timeConfigs.clear();
        if (data != null) {
            timeConfigs.addAll(data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_END_ADDRESS) {
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (searchBean == null || orderLocation == null) return;
            orderLocation.setEndSearchBean(searchBean);
            orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
            CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
            //渠道类型
            orderLocation.setSourseType(((AirportTransferActivity) mContext).sourseType);
            ARouter.getInstance()
                    .build("/fast/confirm/call")
                    .withSerializable("OrderLocation", orderLocation)
                    .withString("FINISH_ACTIVITY_NAME", Objects.requireNonNull(getActivity()).getClass().getSimpleName())
                    .navigation(getActivity());
            FastSensorsDataPutMange.getHomeSelectDestinationSensorsData(orderLocation, searchBean);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etAirport.getWindowToken(), 0);
        }
    }

    /**
     * 第三方服务列表
     */
    @Override
    public void thirdService(ATServicceResp resps) {
        if (resps != null) {
            exclusiveDetail.clear();
            List<ATServicceResp.ExclusiveDetailBean> datas = resps.getExclusiveDetail();
            if (datas != null && datas.size() > 0) {
                exclusiveDetail.addAll(datas);
                airportPickupRv.setVisibility(View.VISIBLE);
                tvTxt.setVisibility(View.VISIBLE);
                adapter.setNewData(exclusiveDetail);
            }
        } else {
            airportPickupRv.setVisibility(View.GONE);
            tvTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void terminalByCityName(List<AirportDropOffResp> tmpList) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (exclusiveDetail != null && exclusiveDetail.size() > position) {
            ATServicceResp.ExclusiveDetailBean bean = exclusiveDetail.get(position);
            if (bean != null) {
                AppJumpLinkUtils.getInstance().jumpLink(getActivity(), bean.getJumpPath());
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showToast(msg);
    }
}
