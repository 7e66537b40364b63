/*
 * Shows the airport drop-off screen: a start-address line, a departure-time picker, an end-address
 * button that opens a list of airport terminals for the current start city, and a two-column grid
 * of extra services. The start point comes from the map geocoder result or the device's stored
 * geocoder data, and is refreshed on location and network events; the place search and the city
 * picker report back through onActivityResult. The presenter answers into thirdService with
 * services and into terminalByCityName with terminals, and choosing a terminal completes the
 * shared orderLocation and routes to the call-confirmation screen. startCityCode and startCityName
 * are shared by all these paths and decide which city's terminals are requested and how the
 * terminal dialog is titled.
 */
package com.pellatia.wsjc.fast.mvp.ui.airporttransfer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.FlightInfo;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.GridLayoutItemDecoration;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.ATServiceAdapter;
import com.pellatia.wsjc.fast.bean.ATServicceResp;
import com.pellatia.wsjc.fast.bean.AirportDropOffResp;
import com.pellatia.wsjc.fast.bean.DataStrBean;
import com.pellatia.wsjc.fast.mvp.contract.AirportTransferContract;
import com.pellatia.wsjc.fast.mvp.module.AirportTransferModule;
import com.pellatia.wsjc.fast.mvp.presenter.AirportTransferPresenter;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Acts both as the presenter's view and as the item-click listener of the service grid.
 */
public class AirportDropOffFragment extends AbsBasePassengerFragment<AirportTransferModule,AirportTransferPresenter> implements AirportTransferContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.tv_start_address)
    TextView tvStartAddress;

    @BindView(R2.id.tv_end_address)
    TextView tvEndAddress;

    @BindView(R2.id.rv_airport_drop_off)
    RecyclerView dropOffRv;

    @BindView(R2.id.tv_txt)
    TextView tvTxt;

    @BindView(R2.id.tv_appointment_time)
    TextView tvAppointmentTime;

    /**
     * Order built on this screen: newOrderLocation creates it, and the time picker, search result
     * and terminal choice fill it before it is passed to the confirmation screen. It is only
     * created on setAddress's fallback path, and terminal selection returns without navigating
     * while it is null.
     */
    public OrderLocation orderLocation;
    /**
     * Start city code and name begin at fixed defaults and are overwritten by the geocoder, the
     * search result or the city picker; the code is what requestTerminal sends, and the name
     * titles the terminal dialog.
     */
    private String startCityCode = "110105";
    private String startCityName = "北京市";
    /**
     * Passed to the city picker as its starting value. It is replaced by whatever the picker
     * returns, unless that is null.
     */
    private CityListBean cityListBean ;

    /**
     * Backing list of the service grid; thirdService refills it and onItemClick reads it by
     * position, so it must stay the list the adapter shows.
     */
    private List<ATServicceResp.ExclusiveDetailBean> exclusiveDetail;
    private ATServiceAdapter adapter;

    /**
     * Prepares an empty two-column service grid with this fragment as item listener, and seeds the
     * city picker's starting value.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        exclusiveDetail = new ArrayList<>();
        adapter = new ATServiceAdapter(new ArrayList<>(),R.layout.fast_item_airport_transfer_service);
        dropOffRv.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // Spacing between grid cells comes from a dimension resource, drawn in white.
        dropOffRv.addItemDecoration(new GridLayoutItemDecoration(mContext,
                (int) getResources().getDimension(R.dimen.wsresx12),
                R.color.wsres_color_ffffff,
                false));
        dropOffRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Seeded with the default city so the picker has a starting value before any city has been
        // chosen.
        cityListBean = new CityListBean();
        cityListBean.setName(startCityName);
        cityListBean.setCode(startCityCode);
        cityListBean.setPinyin("beijing");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fast_airport_drop_off;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }


    @Override
    public void initData() {
        // The start address is filled first, then the service list is requested; its reply arrives
        // in thirdService.
        setAddress();
        mPresenter.requestService(getActivity());
    }

    @OnClick({R2.id.tv_start_address, R2.id.tv_end_address,R2.id.tv_appointment_time})
    @Optional
    void onClick(View view) {
        // Utils.enableClick is checked before any branch, so a rejected tap does nothing on any of
        // the three views.
        int id = view.getId();
        if (!Utils.enableClick()) return;
        if (id == R.id.tv_start_address) {
            // Opens the place search with request code 100; its result is handled by the else
            // branch of onActivityResult, which takes every code other than 10011.
            ARouter.getInstance()
                    .build("/main/activity/search")
                    .navigation((Activity) mContext, 100);
        } else if (id == R.id.tv_end_address) {
            // Choosing a terminal needs a logged-in user: with an empty token the login service is
            // started instead and no terminals are queried.
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ILoginDelegate delegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                delegate.userLogin(mContext,0,"送机-选择终点");
                return;
            }
            // Keeps the picker's starting value in step with the start city; an empty code leaves
            // the previous code, while the name is always copied.
            if (!TextUtils.isEmpty(startCityCode)){
                cityListBean.setCode(startCityCode);
            }
            cityListBean.setName(startCityName);
            requestTerminal();

        }else if (id == R.id.tv_appointment_time){
            // The picker's range comes from stored limits, defaulting to 3 days and 30 minutes,
            // and it opens on the order's current maker date.
            TimeSelectFragment.showFragment(SharedPreferencesUtils.getInt("reserveTimeLimitDay", 3),
                    SharedPreferencesUtils.getInt("reserveTimeLimitMinut", 30),
                    orderLocation.getMakerDate(), true, getFragmentManager(), (time, isCurrent) -> {
                        // Picking "now" clears both dates and makes the order real-time; a chosen
                        // time becomes the maker date, the start date is stamped with the current
                        // time, and the order becomes a reservation.
                        if (isCurrent) {
                            this.orderLocation.setMakerDate(0);
                            this.orderLocation.setStartDate(0);
                            this.orderLocation.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
                        } else {
                            this.orderLocation.setMakerDate(time);
                            this.orderLocation.setStartDate(System.currentTimeMillis());
                            this.orderLocation.setOrderType(OrderTypeEnum.RESERVE_FAST.getValue());
                        }
                        // The label is the month-day-time text alone when it already contains the
                        // Chinese day text, otherwise the day text, a space, then the
                        // month-day-time text.
                        String txt = isCurrent ? "现在出发" : TimeUtils.getMDHm(time).contains(TimeUtils.getTimeMDCN(time)) ? TimeUtils.getMDHm(time) : TimeUtils.getTimeMDCN(time) + " " + TimeUtils.getMDHm(time);
                        tvAppointmentTime.setText(txt);

                        // The confirmation is reported to the analytics helper with the current
                        // time, the chosen time, its hour-minute text and whether "now" was
                        // picked.
                        String timeText = TimeUtils.getTimeHM(time);
                        Date now = new Date();
                        Date selectedTime = new Date(time);
                        boolean isNow = isCurrent;
                        FastSensorsDataPutMange.getTimePopConfirmDataTrack(now, selectedTime, timeText, isNow);
                    }, "送机");
        }
    }

    /**
     * Sends the current start city code to the presenter; the terminal list comes back in
     * terminalByCityName.
     */
    private void requestTerminal(){
        mPresenter.queryTerminalByCityName(getActivity(),startCityCode);
    }

    @Override
    public void initEvent() {
        // Both channels feed onEvent and are observed with this fragment as lifecycle owner, so
        // delivery follows its lifecycle.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, msg -> onEvent(msg));
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, msg -> onEvent(msg));
    }

    /**
     * Only the first-location and network-change tags act; any other tag is ignored.
     */
    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "AMAP_FIRST_LOCATION":
                setAddress();
                break;
            case "NETWORK_CHANGE":
                // On a network change the address is refreshed after 1000 ms, and only when the
                // network is up and the user info's service-type flag is false.
                if(NetWorkUtils.isNetWorkEnable(mContext)){
                    if(!DeviceManager.getInstance().getUserBaseInfo().isServiceType()){
                        new Handler().postDelayed(() -> {
                            setAddress();
                        },1000);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK or carry no data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // City picker result: a returned city replaces the picker value and the start city,
            // and terminals are requested again in every case, with the previous city when none
            // came back.
            if (requestCode == 10011){
                CityListBean selected = (CityListBean) data.getSerializableExtra("SELECT_CITY_RESULT");
                if (selected != null){
                   cityListBean = selected;
                   startCityCode = cityListBean.getCode();
                   startCityName = cityListBean.getName();
                }
                requestTerminal();
            }else {
                // Search result: its name is shown, its ad code and city become the start city, it
                // becomes the order's start point, and the map delegate, when present, is given
                // its map entity.
                SearchBean searchBean = (SearchBean)data.getSerializableExtra("SearchBean");
                if (searchBean != null) {
                    setStartAddressTxt(searchBean.getName());
                    startCityCode = searchBean.getAdCode();
                    startCityName = searchBean.getCity();
                    orderLocation.setStartSearchBean(searchBean);
                    if (baseMapDelegate != null) {
                        baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                    }
                }
            }
        }
    }

    /**
     * Creates a fresh real-time order with zero dates and scenes type 3, copying start code,
     * address and coordinates from the device's stored geocoder result.
     */
    private void newOrderLocation(){
        orderLocation = new OrderLocation();
        orderLocation.setMakerDate(0);
        orderLocation.setStartDate(0);
        orderLocation.setScenesType(3);
        orderLocation.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
        orderLocation.setStartAdCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode());
        orderLocation.setStartAddress(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAddress());
        orderLocation.setStartLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
        orderLocation.setStartLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
        // The full address joins city, snippet and address, with an empty snippet when missing;
        // city "A", no snippet and address "B" give "AB".
        orderLocation.setStartFullAddress(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity()+
                (TextUtils.isEmpty(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getSnippet())?"":DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getSnippet())+
                DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAddress());
        // Code and name are replaced only when non-empty, so the defaults survive missing geocoder
        // data.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode())){
            startCityCode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode();
        }
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity())){
            startCityName = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
        }
        if (!TextUtils.isEmpty(orderLocation.getStartAddress())) {
            setStartAddressTxt(orderLocation.getStartAddress());
        }else {
            tvStartAddress.setText("正在获取地址");
        }
    }

    /**
     * Prefers the map geocoder entity; when it is null or has no address, newOrderLocation runs
     * instead, which also replaces orderLocation. The main path leaves orderLocation untouched.
     */
    private void setAddress() {
        if (mapGeocoderEntity==null||TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            newOrderLocation();
            return;
        }
        setStartAddressTxt(mapGeocoderEntity.getStartAddress());
        startCityCode = mapGeocoderEntity.getStartCityCode();
        startCityName = mapGeocoderEntity.getStartCity();
    }

    private void setStartAddressTxt(String address){
        // Wraps the address in a one-character prefix and two-character suffix and colours only
        // the address: the span runs from 1 to length−2. For address "ABC" the text has 6
        // characters and the span covers indices 1 to 3.
        String s = "从" + address + "出发";
        SpannableString ss = new SpannableString(s);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#5A68B7"));
        ss.setSpan(colorSpan, 1, ss.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStartAddress.setText(ss);
    }

    /**
     * 第三方服务列表
     * @param resps
     */
    @Override
    public void thirdService(ATServicceResp resps) {
        // A null reply hides the grid and its header; a reply with items replaces the backing
        // list, shows both, and hands the list to the adapter.
        if (resps != null) {
            exclusiveDetail.clear();
            List<ATServicceResp.ExclusiveDetailBean> datas = resps.getExclusiveDetail();
            if (datas != null &&datas.size()>0){
                exclusiveDetail.addAll(datas);
                dropOffRv.setVisibility(View.VISIBLE);
                tvTxt.setVisibility(View.VISIBLE);
                adapter.setNewData(exclusiveDetail);
            }
        }else{
            dropOffRv.setVisibility(View.GONE);
            tvTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void putFlightInfo(List<FlightInfo> data) {

    }

    @Override
    public void putTimeConfig(List<DataStrBean> data) {
    }

    /**
     * 查询城市机场航站楼
     * @param respList
     */
    @Override
    public void terminalByCityName(List<AirportDropOffResp> respList) {
        // Each terminal becomes an entry of airport name plus terminal, with its list index as
        // position, so the confirm callback can map back into respList. The dialog starts on entry
        // 0 and is titled with the start city name.
        if (respList != null && respList.size() > 0) {
            DataStrSelectFragment fragment = new DataStrSelectFragment();
            ArrayList<DataStrBean> data = new ArrayList();
            for (int i = 0; i < respList.size(); i++) {
                AirportDropOffResp resp = respList.get(i);
                DataStrBean dataStrBean = new DataStrBean();
                dataStrBean.setDataStr(resp.getAirportName()+""+resp.getTerminal());
                dataStrBean.setPosition(i);
                data.add(dataStrBean);
            }
            Bundle b = new Bundle();
            b.putParcelableArrayList("data", data);
            b.putInt("defaultData", 0);
            b.putString("title",startCityName);
            fragment.setArguments(b);
            fragment.show(Objects.requireNonNull(getFragmentManager()),"DataStrSelectFragment");
            fragment.setOnConfirmListener(result -> {
                // 这里可以获取到确认后返回的结果
                AirportDropOffResp dataSelect = respList.get(result.getPosition());
                if (orderLocation==null)return;
                SearchBean searchBean = new SearchBean();
                String name = dataSelect.getAirportName()+""+dataSelect.getTerminal();
                searchBean.setName(name);
                searchBean.setAddress(name);
                searchBean.setAdCode(String.valueOf(dataSelect.getAreaCode()));
                searchBean.setCity(dataSelect.getCityName());
                String[] location = dataSelect.getDepLngLat().split(",");
                searchBean.setLon(Double.parseDouble(location[0]));
                searchBean.setLat(Double.parseDouble(location[1]));
                orderLocation.setEndSearchBean(searchBean);
                // Marks the order ready to call both on the order and on the shared car-type
                // manager.
                orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
                //渠道类型
                orderLocation.setSourseType(((AirportTransferActivity)mContext).sourseType);
            // Opens the confirmation screen with the order and the host activity's simple class
            // name, then records the destination choice and closes the dialog.
            ARouter.getInstance()
                    .build("/fast/confirm/call")
                    .withSerializable("OrderLocation", orderLocation)
                    .withString("FINISH_ACTIVITY_NAME", Objects.requireNonNull(getActivity()).getClass().getSimpleName())
                    .navigation(getActivity());

                FastSensorsDataPutMange.getHomeSelectDestinationSensorsData(orderLocation, searchBean);
                fragment.dismiss();
            });
            // Switching city opens the city picker with request code 10011; onActivityResult then
            // re-queries terminals for the new city.
            fragment.setCityCallback(() -> {
                // 处理城市切换
                ARouterManager.startActivityForResultWithSerializable((Activity) Objects.requireNonNull(getActivity()),
                        "/fast/airportTransfer/select_city", "CityListBean", cityListBean, 10011);
                fragment.dismiss();
            });
        } else {
            // 显示空数据界面
            DataStrSelectFragment fragment = new DataStrSelectFragment();
            Bundle b = new Bundle();
            b.putBoolean("empty", true);
            b.putString("title",startCityName);
            fragment.setArguments(b);
            fragment.show(Objects.requireNonNull(getFragmentManager()),"DataStrSelectFragment");
            fragment.setCityCallback(() -> {
                // 处理城市切换
                ARouterManager.startActivityForResultWithSerializable((Activity) Objects.requireNonNull(getActivity()),
                        "/fast/airportTransfer/select_city", "CityListBean", cityListBean, 10011);
                fragment.dismiss();
            });
        }

    }

    /**
     * 选择专线跳转
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped service's jump path; the position indexes exclusiveDetail, the list
        // last handed to the adapter.
        if ( exclusiveDetail!=null){
            if (exclusiveDetail.size() > 0){
                ATServicceResp.ExclusiveDetailBean bean = exclusiveDetail.get(position);
                if (bean != null) {
                    AppJumpLinkUtils.getInstance().jumpLink(getActivity(), bean.getJumpPath());
                }
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
