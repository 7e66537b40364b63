/*
 * An Android screen where a passenger picks a passenger count, a travel day and a scheduled
 * departure for a city line, with a map above and a draggable bottom sheet below. initView sets up
 * the map fragment, the sheet and three lists with click listeners. initData reads the
 * OrderLocation extra, asks the presenter for line plan data by start and end fence ids, and draws
 * the start and end marks and a route. When the presenter calls getLinPlanInfoByFencesComplete,
 * the three lists are filled and each defaults to its first item. Every choice is written into the
 * shared orderLocation, which the confirm button passes to the next screen.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.utils.DateUtils;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.R2;
import com.pellatia.wsjc.cityline.adapter.CityLineSelectFrequencyAdapter;
import com.pellatia.wsjc.cityline.adapter.CityLineSelectSeatAdapter;
import com.pellatia.wsjc.cityline.adapter.CityLineSelectTimeAdapter;
import com.pellatia.wsjc.cityline.bean.CityLineDaysBean;
import com.pellatia.wsjc.cityline.bean.CityLineSeatBean;
import com.pellatia.wsjc.cityline.bean.CityLineSeatFrequencyResp;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineSeatFrequencyContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineSeatFrequencyModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineSeatFrequencyPresenter;
import com.pellatia.wsjc.cityline.view.behavior.CityLineBottomSheetBehavior;
import com.pellatia.wsjc.cityline.view.behavior.CityLineCallBottomSheetBehavior;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择班次座位
 */
public class CityLineSeatFrequencyActivity extends AbsMVPActivity<CityLineSeatFrequencyModule, CityLineSeatFrequencyPresenter> implements CityLineSeatFrequencyContract.View {

    private static final int REQUEST_CODE_PICK_CITY = 8;

    @BindView(R2.id.city_line_recycler_seat_select)
    RecyclerView rv_select_seat;//乘车人数

    @BindView(R2.id.city_line_recycler_time_select)
    RecyclerView rv_select_time;//乘车时间

    @BindView(R2.id.city_line_recycler_frequency_select)
    RecyclerView rv_select_frequency;//班次插件

    @BindView(R2.id.city_line_txt_select_frequency_no_data)
    TextView txt_seat_frequency_no_data;

    @BindView(R2.id.city_line_txt_start_address)
    TextView txt_start_address;//起点

    @BindView(R2.id.city_line_txt_end_address)
    TextView txt_end_address;//终点

    @BindView(R2.id.city_line_txt_seat_frequency_select)
    TextView txt_seat_frequency_select;

    @BindView(R2.id.city_line_txt_seat_frequency_select_time)
    TextView txt_seat_frequency_select_time;

    @BindView(R2.id.about_map_number)
    TextView about_map_number;

    @BindView(R2.id.city_line_txt_seat_frequency_select_frequency)
    TextView txt_seat_frequency_select_frequency;

    @BindView(R2.id.city_line_txt_seat_frequency_confirm)
    TextView txt_confirm;

    @BindView(R2.id.main_coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R2.id.city_line_nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R2.id.ll_no_data)
    LinearLayout ll_no_data;


    @BindView(R2.id.map_flag_foot_iv)
    ImageView footerMapFlagIV;

    /**
     * Assigned in initBehavior, which initView calls, so it is null until then.
     */
    CityLineCallBottomSheetBehavior mBehavior;

    /**
     * Stays null until the presenter callback; setFrequencyView reads it again each time a
     * different day is tapped.
     */
    CityLineSeatFrequencyResp cityLineSeatFrequencyResp;
    CityLineSelectSeatAdapter seatSelectAdapter;
    /**
     * The three lists are handed to their adapters once in initView and later refilled in place
     * with clear and addAll, so each adapter keeps its reference and only needs
     * notifyDataSetChanged.
     */
    List<CityLineSeatBean> seatList = new ArrayList<>();
    CityLineSelectTimeAdapter cityLineSelectTimeAdapter;
    List<CityLineDaysBean> cityLineDaysList = new ArrayList<>();

    List<CityLineSeatFrequencyResp.FrequencyRes> frequencyList = new ArrayList<>();
    CityLineSelectFrequencyAdapter cityLineSelectFrequencyAdapter;
    public BaseMapDelegate baseMapDelegate;          //地图的委托对象，拿到这个地图级别的方法接口
    public BaseMapFragment mapFragment;
    MapBean mapBean;
    /**
     * Filled from the intent extras; the list clicks and setters below change it in place, and the
     * confirm click sends this same object on.
     */
    OrderLocation orderLocation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_line_seat_frequency;
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        // Without extras nothing is requested and no marks or route are drawn.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");

        txt_start_address.setText(orderLocation.getStartAddress());
        txt_end_address.setText(orderLocation.getEndAddress());

        // A line id of 0 is passed to the presenter as null instead of as a number.
        mPresenter.getLinPlanInfoByFences(mActivity, orderLocation.getStartFenceIds(), orderLocation.getEndFenceIds()
            , (orderLocation.getLineId()) == 0 ? null : orderLocation.getLineId());
        // getMapBean also assigns the mapBean field itself, which the route callback below later
        // reads and updates.
        mapBean = getMapBean();
        baseMapDelegate.addStartAndEndMark(mapBean);//添加起点终点mark
        // When the route result arrives, its duration and distance go into mapBean before the end
        // marker is drawn, so the marker can use those estimates.
        baseMapDelegate.routeSearch(mapBean, getMapPadding(false), new IDriverRouteListener() {
            @Override
            public void driveRouteInfo(MapRouteMsgEntity data) {//路线规划
                // 记录任务起点站终点站预估信息
                mapBean.setEstimateTime(data.getDuration());
                mapBean.setEstimateDistance((long) data.getDistance());
                baseMapDelegate.setEndCityLineMarker(mapBean);
            }
        });

    }

    @Override
    public void getLinPlanInfoByFencesComplete(CityLineSeatFrequencyResp cityLineSeatFrequencyResp) {
        // Stored before setFrequencyView(0), because that method reads the field to pick the plan
        // list.
        this.cityLineSeatFrequencyResp = cityLineSeatFrequencyResp;
        setSeatView(cityLineSeatFrequencyResp.getMaxSeatNum());//设置乘车人数的范围
        setDaysView(cityLineSeatFrequencyResp.getCityLineReservationDays());//设置天数的范围
        // Index 0 matches the first day in setDaysView, which is today, so today's plan list is
        // shown first.
        setFrequencyView(0);//设置界面的班次插件信息
        //----当前班次详情
        orderLocation.setLineId(cityLineSeatFrequencyResp.getId());
        if (baseMapDelegate != null) {
            // The route callback in initData also sets the estimate time, so the later of the two
            // callbacks decides the final value.
            mapBean.setEstimateTime(cityLineSeatFrequencyResp.getDuration());
            //---设置多边形
            MapPolygonBean startPlon = cityLineSeatFrequencyResp.getStartFence();
            // Each fence is wrapped in a one-element list, and the polygon list is cleared before
            // the start and end lists are added in that order.
            List<MapPolygonBean> startPolygonList = new ArrayList<>();
            startPolygonList.add(startPlon);

            MapPolygonBean endPlon = cityLineSeatFrequencyResp.getEndFence();
            List<MapPolygonBean> endPolygonList = new ArrayList<>();
            endPolygonList.add(endPlon);

            orderLocation.clearMapPolygonBeanList();
            orderLocation.setMapPolygonBeanListAll(startPolygonList);
            orderLocation.setMapPolygonBeanListAll(endPolygonList);

            baseMapDelegate.setPolygonList(orderLocation.getMapPolygonBeanList());

            //地图中限定起点 终点范围
            baseMapDelegate.moveToSpecifyPoint(orderLocation.getStartLat(), orderLocation.getStartLon(),
                orderLocation.getEndLat(), orderLocation.getEndLon(), getMapPadding(false));
        }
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
    public void initView(Bundle savedInstanceState) {
        // The delegate is read only after initMapService lists the services it needs.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setMoveCentral(false);
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.RECOMMEND_SPOT,
            MapDelegate.GEOCODE, MapDelegate.FENCE_UTILS, MapDelegate.ROUTE_SEARCH);
        baseMapDelegate = mapFragment.getBaseMapDelegate();  //拿到地图委托，会根据不同地图去找到自己的地图
        baseMapDelegate.showUserLocation(false);
        // The fragment is placed into the map container; commitAllowingStateLoss does not throw if
        // state was already saved.
        if (mapFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.city_line_seat_frequency_map, mapFragment)
                .commitAllowingStateLoss();
        }
        setDarkTheme();
        initBehavior();
        txt_seat_frequency_select.getPaint().setFakeBoldText(true);//加粗字体
        txt_seat_frequency_select_time.getPaint().setFakeBoldText(true);//加粗字体
        txt_seat_frequency_select_frequency.getPaint().setFakeBoldText(true);//加粗字体
        txt_seat_frequency_no_data.getPaint().setFakeBoldText(true);//加粗字体
        // Stays disabled until setFrequencyView finds at least one departure for the chosen day.
        txt_confirm.setEnabled(false);//再加载完成前请参数确认的点击

        rv_select_seat.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        seatSelectAdapter = new CityLineSelectSeatAdapter(mActivity, seatList);
        rv_select_seat.setAdapter(seatSelectAdapter);

        // Single choice: clear every flag, then mark the tapped chip. The chip at index i shows i
        // + 1, so the count is position + 1; for example, tapping the third chip gives position 2
        // and sets 3 passengers.
        seatSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CityLineSeatBean cityLineSeatBean : seatList) {
                    cityLineSeatBean.setSelect(false);
                }
                seatList.get(position).setSelect(true);
                seatSelectAdapter.notifyDataSetChanged();
                orderLocation.setPassengerCount(position + 1);
            }
        });

        rv_select_time.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        cityLineSelectTimeAdapter = new CityLineSelectTimeAdapter(mActivity, cityLineDaysList);
        rv_select_time.setAdapter(cityLineSelectTimeAdapter);

        // Tapping a day rebuilds the departure list for it, so the date string and day millis
        // stored in orderLocation always match the shown list.
        cityLineSelectTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CityLineDaysBean cityLineDaysBean : cityLineDaysList) {
                    cityLineDaysBean.setSelect(false);
                }
                cityLineDaysList.get(position).setSelect(true);
                cityLineSelectTimeAdapter.notifyDataSetChanged();
                //---设置班次列表
                setFrequencyView(position);

                orderLocation.setMakerDateStr(cityLineDaysList.get(position).getDay());
                orderLocation.setDayLong(cityLineDaysList.get(position).getDayLong());
            }
        });

        rv_select_frequency.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        cityLineSelectFrequencyAdapter = new CityLineSelectFrequencyAdapter(mActivity, frequencyList);
        rv_select_frequency.setAdapter(cityLineSelectFrequencyAdapter);
        // Nested scrolling is turned off on the inner list so the outer scroll view scrolls it as
        // part of the bottom sheet; the minimum height is the screen height.
        nestedScrollView.setMinimumHeight(SystemUtils.height);
        rv_select_frequency.setNestedScrollingEnabled(false);

        // Marks only the tapped departure and copies its plan id and time string into
        // orderLocation, replacing the first-item default set in setFrequencyView.
        cityLineSelectFrequencyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CityLineSeatFrequencyResp.FrequencyRes frequencyRes : frequencyList) {
                    frequencyRes.setSelect(false);
                }
                frequencyList.get(position).setSelect(true);
                cityLineSelectFrequencyAdapter.notifyDataSetChanged();
                CityLineSeatFrequencyResp.FrequencyRes frequencyRes = frequencyList.get(position);
                orderLocation.setLinePlanId(frequencyRes.getPlanId());//设置选中的班次ID
                orderLocation.setLinePlanTime(frequencyRes.getPlanTimeStr());//设置选中的班次的时间
            }
        });

        refreshMapFlag();
    }
    /**
     * Picks the map flag icon by the configured map type and shows or hides it by a constant. For
     * one map enum value the number text is fixed. Otherwise a persisted value is shown if it is
     * not empty, with a fixed text as the fallback.
     */
    public void refreshMapFlag() {
        //地图标记
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ?
                com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        //地图标记是否显示
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE, so the hidden view still takes up its space in the layout.
        about_map_number.setVisibility(!Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.INVISIBLE : View.VISIBLE);

        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String tencentNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(tencentNumber)) {
                about_map_number.setText("审图号：" + tencentNumber);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }

    }
    @OnClick({R2.id.city_line_txt_seat_frequency_confirm, R2.id.city_line_img_seat_frequency_move_center,
        R2.id.city_line_img_seat_back})
    @Optional
    void onClick(View view) {
        // Any of the three clicks is ignored while Utils.enableClick() returns false.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.city_line_txt_seat_frequency_confirm) {//选择班次座位返回
            if (orderLocation == null) {
                return;
            }
            Log.e("Map", "onActivityResult");
            // The ready-to-call state is set on the order and on the CarTypeManage singleton
            // before the order is sent with request code 1000.
            orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
            CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
            ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/cityline/activity", "OrderLocation", orderLocation,
                1000);

        } else if (view.getId() == R.id.city_line_img_seat_frequency_move_center) {
            if (orderLocation == null) {
                return;
            }
            baseMapDelegate.moveToSpecifyPoint(orderLocation.getStartLat(), orderLocation.getStartLon(),
                orderLocation.getEndLat(), orderLocation.getEndLon(), getMapPadding(false));
        } else if (view.getId() == R.id.city_line_img_seat_back) {
            finish();
        }
    }


    /**
     * Builds the mapBean from the start and end of orderLocation, with the start hot mark on and
     * the end hot mark off; the map state value 10 is passed as is.
     */
    private MapBean getMapBean() {
        mapBean = new MapBean();
        mapBean.setMapState(10);
        mapBean.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(),
            orderLocation.getStartAdCode(), orderLocation.getStartID()));
        mapBean.setStartAddr(orderLocation.getStartAddress());
        mapBean.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(), orderLocation.getEndLon(),
            orderLocation.getEndAdCode(), orderLocation.getEndID()));
        mapBean.setEndAddr(orderLocation.getEndAddress());

        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(false);
        return mapBean;
    }

    /**
     * Makes maxSeatNum chips labelled 1 to maxSeatNum, with the first chip selected and the
     * passenger count reset to 1. For example, 4 gives chips 1, 2, 3 and 4. A value of zero or
     * less leaves the old list and count unchanged.
     */
    private void setSeatView(int maxSeatNum) {
        if (maxSeatNum <= 0) {
            return;
        }
        List<CityLineSeatBean> list = new ArrayList<>();
        for (int i = 0; i < maxSeatNum; i++) {
            CityLineSeatBean cityLineSeatBean = new CityLineSeatBean();
            if (i == 0) {
                cityLineSeatBean.setSelect(true);
            }
            cityLineSeatBean.setSeatName(String.valueOf(i + 1));
            list.add(cityLineSeatBean);
        }
        seatList.clear();
        seatList.addAll(list);
        seatSelectAdapter.notifyDataSetChanged();
        orderLocation.setPassengerCount(1);
    }

    /**
     * Makes one entry per reservable day, starting from the current time. The first three get
     * fixed labels and the rest get a weekday label. The first day is selected and its date is
     * written to orderLocation. A value of zero or less leaves everything unchanged.
     */
    private void setDaysView(int cityLineReservationDays) {
        if (cityLineReservationDays <= 0) {
            return;
        }
        List<CityLineDaysBean> list = new ArrayList<>();
        long systemTime = System.currentTimeMillis();
        for (int i = 0; i < cityLineReservationDays; i++) {
            CityLineDaysBean cityLineDaysBean = new CityLineDaysBean();
            // 24L makes the product a long, so large offsets do not overflow int; for example, i =
            // 3 gives 259,200,000 ms after now.
            long time = systemTime + (i * 24L * 60 * 60 * 1000);//计算以一天位度量的毫秒数
            cityLineDaysBean.setDayLong(time);
            cityLineDaysBean.setDay(TimeUtils.getCurrentTimeMMDD(time));

            if (i == 0) {
                cityLineDaysBean.setWeek("今天");
                cityLineDaysBean.setSelect(true);
            } else if (i == 1) {
                cityLineDaysBean.setWeek("明天");
            } else if (i == 2) {
                cityLineDaysBean.setWeek("后天");
            } else {
                cityLineDaysBean.setWeek("星期" + TimeUtils.toWeekNum(DateUtils.getDayOfWeek(time)));
            }
            list.add(cityLineDaysBean);
        }
        cityLineDaysList.clear();
        cityLineDaysList.addAll(list);
        cityLineSelectTimeAdapter.notifyDataSetChanged();

        // Matches the chip selected above, so the stored date is correct even if the user never
        // taps a day.
        orderLocation.setMakerDateStr(cityLineDaysList.get(0).getDay());
        orderLocation.setDayLong(cityLineDaysList.get(0).getDayLong());
    }

    /**
     * Position 0 uses the current-day plan list and any later day uses the shared plan list. A
     * non-empty list shows the list, turns on confirm and selects its first departure; a null or
     * empty list shows the no-data view and turns confirm off.
     */
    private void setFrequencyView(int position) {
        if (position < 0) {
            return;
        }
        List<CityLineSeatFrequencyResp.FrequencyRes> list;
        if (position == 0) {
            //---当天班次
            list = cityLineSeatFrequencyResp.getCurDayPlanList();
        } else {//第二天后班次
            list = cityLineSeatFrequencyResp.getPlanList();
        }
        if (list != null && list.size() > 0) {
            txt_confirm.setEnabled(true);//可以约班次点击
            rv_select_frequency.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // Flags are cleared on the incoming items so only index 0 is selected when a list is
            // shown again after earlier taps.
            for (CityLineSeatFrequencyResp.FrequencyRes frequencyRes : list) {
                frequencyRes.setSelect(false);
            }

            frequencyList.clear();
            frequencyList.addAll(list);
            frequencyList.get(0).setSelect(true);
            cityLineSelectFrequencyAdapter.notifyDataSetChanged();
            CityLineSeatFrequencyResp.FrequencyRes frequencyRes = frequencyList.get(0);
            orderLocation.setLinePlanId(frequencyRes.getPlanId());//设置选中的班次ID
            orderLocation.setLinePlanTime(frequencyRes.getPlanTimeStr());//设置选中的班次的时间
        } else {
            rv_select_frequency.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            txt_confirm.setEnabled(false);//不能约班次不可点击
        }
    }

    /**
     * Leaves a fifth of the screen on the left, right and top and two fifths at the bottom for the
     * sheet. For example, 1080 x 2400 gives 216 on each side, 480 on top and 960 at the bottom.
     */
    private MapPadding getMapPadding(boolean isCenter) {
        MapPadding mapPadding = new MapPadding();
        mapPadding.setPaddingLeft(SystemUtils.width / 5);
        mapPadding.setPaddingRight(SystemUtils.width / 5);
        mapPadding.setPaddingTop(SystemUtils.height / 5);
        mapPadding.setPaddingBottom(SystemUtils.height * 2 / 5);

        return mapPadding;
    }

    /**
     * Attaches the sheet behavior to the scroll view and sets its top gap and peek height. The
     * slide state is set to 3 here, then to 2 by enabledNestedScroll, so 2 is the final value.
     */
    private void initBehavior() {
        mBehavior = (CityLineCallBottomSheetBehavior) CityLineBottomSheetBehavior.from(nestedScrollView);
        //上滑到屏幕上方预留的高度
        mBehavior.setFitToTopHeight(getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx78));
        mBehavior.setStateSlide(3);
        //折叠时的高度
        mBehavior.setPeekHeight(getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx380));
        //功能启动
        enabledNestedScroll(true);
    }

    /**
     * 设置是否可拖拽及嵌套滑动
     */
    public void enabledNestedScroll(boolean enabled) {
        nestedScrollView.setNestedScrollingEnabled(enabled);
        mBehavior.setAllowUserDragging(enabled);
        mBehavior.setStateSlide(2);
    }
}
