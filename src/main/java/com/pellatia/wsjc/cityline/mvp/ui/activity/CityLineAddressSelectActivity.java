/*
 * Lets a passenger pick an intercity-line pickup (type 100) or drop-off (type 101) point on a map
 * and checks that point against service fences. initData reads the OrderLocation and the mode from
 * the intent and asks the presenter for start or end fences; the presenter's callbacks draw those
 * polygons and store them on the OrderLocation. Reverse-geocode results arrive in
 * regeocodeSearched through the listener registered in initView, and search or city-picker results
 * arrive in onActivityResult. Both paths end in containsPolygon, which enables confirm only inside
 * a fence and writes the fence IDs and the chosen place back into orderLocation.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.R2;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineAddressSelectContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineAddressSelectModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineAddressSelectPresenter;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.List;

public class CityLineAddressSelectActivity extends AbsMVPActivity<CityLineAddressSelectModule, CityLineAddressSelectPresenter> implements CityLineAddressSelectContract.View, IRegeocodeInfoListener {

    private static final int REQUEST_CODE_PICK_CITY = 8;
    /**
     * Area code of the city now shown; regeocodeSearched compares its first four characters, and
     * it is sent as selectCityCode to the search screen.
     */
    String currentCityCode;
    String selectCurrentCity;
    /**
     * Point that moveCenter returns the map to: first taken from orderLocation in initData, later
     * replaced by the first fence's location point on repeat start-fence loads.
     */
    double lat;
    double lon;
    private int select_address_type;//100 起点 101终点
    /**
     * Order state passed in through the intent; this screen writes fence IDs, search beans and
     * polygon lists into it and passes it on when confirm is pressed.
     */
    OrderLocation orderLocation;

    @BindView(R2.id.city_line_select_address_txt_start_location_select)
    TextView txt_start_location_select;
    @BindView(R2.id.city_line_select_address_txt_start_city)
    TextView txt_start_city;
    @BindView(R2.id.city_line_select_address_view_start)
    View view_start;
    @BindView(R2.id.city_line_select_address_txt_start_location)
    TextView txt_start_location;
    @BindView(R2.id.city_line_select_address_txt_start_tip)
    TextView txt_start_tip;
    @BindView(R2.id.city_line_address_select_txt_confirm)
    TextView txt_confirm;
    @BindView(R2.id.city_line_select_address_txt_title)
    TextView txt_title;


    /**
     * Set when the map loads, so that the first containsPolygon call in start mode shows the
     * incoming start address instead of the geocoded name.
     */
    boolean isFirst;
    /**
     * Stays false until the first start-fence response arrives; that first response leaves lat and
     * lon unchanged.
     */
    boolean isFirstLoadStartFences;

    public BaseMapDelegate baseMapDelegate;
    public BaseMapFragment mapFragment;
    @BindView(R2.id.iv_footer_mapFlag)
    ImageView footerMapFlagIV;
    @BindView(R2.id.about_map_number)
    TextView about_map_number;

    /**
     * Set after a search result so that the next regeocodeSearched call is skipped once, keeping
     * the searched place instead of overwriting it with the geocoded one.
     */
    private boolean isSelectStartAdress;

    public boolean isSelectStartAdress() {
        return isSelectStartAdress;
    }

    public void setSelectStartAdress(boolean selectStartAdress) {
        isSelectStartAdress = selectStartAdress;
    }

    SearchBean currentSearchBean;
    /**
     * containsPolygon does nothing until this is set by the map-loaded callback.
     */
    boolean isLoadComplete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_line_select_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        txt_start_location.getPaint().setFakeBoldText(true);
        txt_start_location_select.getPaint().setFakeBoldText(true);
        txt_confirm.getPaint().setFakeBoldText(true);
        txt_start_city.getPaint().setFakeBoldText(true);
        // The delegate is fetched only after initMapService has enabled the map, spot, geocode and
        // fence services, and this activity is then registered as the geocode listener.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setMoveCentral(false);
        mapFragment.setCenterView();
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE, MapDelegate.FENCE_UTILS);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.recommendSpotListener(this);

        baseMapDelegate.showUserLocation(true);
        if (mapFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.city_line_select_address_map, mapFragment).commitAllowingStateLoss();
        }

        // Once the map has loaded, fence checks are allowed, the first-address case is armed, and
        // the camera moves to lat and lon.
        mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                isLoadComplete = true;
                isFirst = true;
                moveCenter();
            }
        });

        refreshMapFlag();
    }

    /**
     * 刷新地图标记
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);//此为地图类型，切勿删除
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        // Tencent maps use a fixed approval number; other providers use the number stored in
        // shared preferences, and a fixed default when it is empty.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String approvalNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(approvalNumber)) {
                about_map_number.setText("审图号：" + approvalNumber);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the geocode and map-loaded listeners before destroying the delegate and the
        // fragment, and calls super last.
        if (baseMapDelegate != null) {
            baseMapDelegate.recommendSpotListener(null);
            baseMapDelegate.onDestroy();
        }
        if (mapFragment != null) {
            mapFragment.setOnMapLoadedListener(null);
            mapFragment.onDestroy();

        }
        super.onDestroy();
    }

    @Override
    public boolean isToolbar() {
        return false;
    }


    @Override
    protected BaseView getView() {
        return this;
    }


    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the title, fences and city label keep their layout defaults; when extras
        // are present, an OrderLocation must be among them, because both branches read it.
        if (bundle == null) return;
        orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        select_address_type = bundle.getInt("SELECT_ADDRESS");
        if (select_address_type == 100) {
            txt_title.setText("选择起点");
            // Start mode always queries fences with type 1 for the start area code, while the city
            // code and name come from the device's geocoder info rather than from orderLocation.
            mPresenter.getStartFences(mActivity, 1, orderLocation.getStartAdCode());
            currentCityCode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode();
            selectCurrentCity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
            lat = orderLocation.getStartLat();
            lon = orderLocation.getStartLon();
        } else if (select_address_type == 101) {
            txt_title.setText("选择终点");
            txt_start_location_select.setText("选择终点");
            txt_confirm.setText("确认终点位置");
            String cityCode = orderLocation.getCode();
            int queryType = 2;
            // Example: getCode() returns "0", so queryType becomes 1 and the end city code is
            // used; any other code is sent as is with queryType 2. The start fence IDs are passed
            // along in both cases.
            if (TextUtils.equals("0", orderLocation.getCode())) {
                queryType = 1;
                cityCode = orderLocation.getEndCityCode();
            }
            mPresenter.getEndFences(mActivity, queryType, cityCode, orderLocation.getStartFenceIds());
            currentCityCode = orderLocation.getEndCityCode();
            selectCurrentCity = orderLocation.getEndCity();
            lat = orderLocation.getEndLat();
            lon = orderLocation.getEndLon();
        }
        txt_start_city.setText(selectCurrentCity);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @OnClick({R2.id.city_line_select_address_txt_start_location, R2.id.city_line_select_address_txt_start_city, R2.id.city_line_address_select_txt_confirm, R2.id.city_line_select_address_img_move_center, R2.id.city_line_select_address_img_back})
    @Optional
    void onClick(View v) {
        if (v.getId() == R.id.city_line_select_address_txt_start_location) {
            // Both modes launch the search screen with request code 100 and differ only in the
            // search value; the result is handled in onActivityResult.
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", select_address_type == 100 ? 1111 : 2222)
                    .withBoolean("search_home", true)
                    .withString("selectCurrentCity", selectCurrentCity)
                    .withString("selectCityCode", currentCityCode)
                    .navigation(mActivity, 100);
        } else if (v.getId() == R.id.city_line_select_address_txt_start_city) {
            Bundle bundle = new Bundle();
            // The city picker gets queryType 1 in start mode and 2 in end mode, and returns under
            // request code 102.
            bundle.putSerializable("queryType", select_address_type == 100 ? 1 : 2);
            bundle.putSerializable("OrderLocation", orderLocation);
            ARouterManager.startActivityForResultWithBundle(mActivity, "/cityline/select_city", "select_city", bundle, 102);
        } else if (v.getId() == R.id.city_line_address_select_txt_confirm) {
            // Start mode hands the updated OrderLocation back and closes; end mode opens the seat
            // and frequency screen and stays open. containsPolygon enables this button only when
            // the point is inside a fence.
            if (select_address_type == 100) {
                Intent intent = new Intent();
                intent.putExtra("OrderLocation", orderLocation);
                setResult(RESULT_OK, intent);
                finish();
            } else if (select_address_type == 101) {
                Intent intent = new Intent(mActivity, CityLineSeatFrequencyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("OrderLocation", orderLocation);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.city_line_select_address_img_move_center) {
            moveCenter();
        } else if (v.getId() == R.id.city_line_select_address_img_back) {
            finish();
        }
    }

    private void moveCenter() {
        baseMapDelegate.moveToCenter(lat, lon);
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp t, int code, String message) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100 || requestCode == 101) {
                // A search result marks the point, updates the city label and code, and sets the
                // skip flag before checking fences, so the geocode callback that follows does not
                // replace the searched place.
                SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                selectCurrentCity = searchBean.getCity();
                txt_start_city.setText(selectCurrentCity);
                String cityCode = searchBean.getAdCode();
                currentCityCode = cityCode;
                setSelectStartAdress(true);
                containsPolygon(searchBean);
            } else if (requestCode == 102) {
                CityListBean cityBean = (CityListBean) data.getSerializableExtra("picked_city");
                String carlevelGroup = cityBean.getCode();
                // Example: a picked code of "0" or an empty code keeps queryType 1 and uses the
                // city's own city code; a code such as "12" gives queryType 2 with "12". Start
                // mode ignores queryType and always loads start fences with type 1.
                int queryType = 1;
                if (!TextUtils.isEmpty(carlevelGroup) && !TextUtils.equals(carlevelGroup, "0")) {
                    queryType = 2;
                } else {
                    carlevelGroup = cityBean.getCityCode();
                }
                // The camera moves to the picked city's centre, and the fences for that city are
                // reloaded.
                baseMapDelegate.moveToCenter(cityBean.getCenterPoint().getLat(), cityBean.getCenterPoint().getLon());
                selectCurrentCity = cityBean.getName();
                txt_start_city.setText(selectCurrentCity);
                currentCityCode = carlevelGroup;
                if (select_address_type == 100) {
                    mPresenter.getStartFences(mActivity, 1, carlevelGroup);
                } else if (select_address_type == 101) {
                    mPresenter.getEndFences(mActivity, queryType, carlevelGroup, orderLocation.getStartFenceIds());
                }
            }
        }
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity geocoderEntity) {
        // Consumes the one-time skip flag set by a search result and drops this geocode.
        if (isSelectStartAdress()) {
            setSelectStartAdress(false);
            return;
        }


        if (geocoderEntity == null) {
            return;
        }
        SearchBean currentSearchBean = new SearchBean();
        currentSearchBean.setMapGeocoderEntityToSearchBean2(geocoderEntity);


        // The city label changes only when both codes are longer than four characters and their
        // first four differ. Example: "440300" against "440305" shares "4403" and keeps the label;
        // "440100" against "440305" differs, so the geocoded city is shown.
        if (geocoderEntity != null && !TextUtils.isEmpty(currentCityCode) && !TextUtils.isEmpty(geocoderEntity.getAreaCode()) && currentCityCode.length() > 4 && geocoderEntity.getAreaCode().length() > 4 && !TextUtils.equals(currentCityCode.substring(0, 4), geocoderEntity.getAreaCode().substring(0, 4))) {
            selectCurrentCity = geocoderEntity.getStartCity();
            txt_start_city.setText(selectCurrentCity);
        }
        // The code is updated even when the label is kept, so the next comparison uses the latest
        // geocoded area.
        currentCityCode = geocoderEntity.getAreaCode();
        containsPolygon(currentSearchBean);
    }


    /**
     * Stores the bean as the current selection, then, only once the map has loaded, finds the
     * fences that contain the point, updates the confirm button, hint and tip, and records the
     * result in orderLocation.
     */
    public void containsPolygon(SearchBean bean) {
        currentSearchBean = bean;
        if (baseMapDelegate != null && isLoadComplete) {
            String strAction = (select_address_type == 101) ? "下车" : "上车";
            MapLocation.Location location = new MapLocation.Location(bean.getLat(), bean.getLon(), bean.getAdCode());
            List<MapPolygonBean> list = baseMapDelegate.containsPolygon(location);
            // The array has one slot per matching polygon, filled with fence IDs in list order; it
            // has zero length when the point is outside every fence.
            Integer[] strings = new Integer[list != null ? list.size() : 0];
            if (list != null && list.size() > 0) {
                txt_confirm.setEnabled(true);
                for (int i = 0; i < list.size(); i++) {
                    MapPolygonBean mapPolygonBean = list.get(i);
                    strings[i] = mapPolygonBean.getFenceId();
                }
                baseMapDelegate.setMapAddress(bean.getName(), strAction);
                txt_start_tip.setVisibility(View.GONE);
            } else {
                txt_confirm.setEnabled(false);
                baseMapDelegate.setMapAddressHint("当前位置不在可" + strAction + "区域", false);
                txt_start_tip.setVisibility(View.VISIBLE);
                txt_start_tip.setText(select_address_type == 101 ? "终点不在城际专线围栏区域内" : "起点不在城际专线围栏区域内");
            }
            // The first check after the map loads in start mode shows the original start address
            // and returns before fence IDs or the search bean are written; end mode falls through.
            if (isFirst) {
                isFirst = false;
                if (select_address_type == 100) {
                    txt_start_location.setText(orderLocation.getStartAddress());
                    mapFragment.setAddress(orderLocation.getStartAddress());
                    return;
                }
            }
            // Otherwise the place name is shown, and the fence IDs and the bean are saved for the
            // active mode; an empty ID array is saved when the point is outside every fence.
            txt_start_location.setText(bean.getName());
            if (select_address_type == 100) {
                orderLocation.setStartFenceIds(strings);
                orderLocation.setStartSearchBean(bean);
            } else if (select_address_type == 101) {
                orderLocation.setEndFenceIds(strings);
                orderLocation.setEndSearchBean(bean);
            }
        }
    }

    @Override
    public void getStartFencesComplete(List<MapPolygonBean> list) {
        // A null or empty list changes nothing. Otherwise the polygons are drawn and replace the
        // order's list; only responses after the first one move lat and lon to the first fence,
        // which the move-center button then uses.
        if (list != null && list.size() > 0) {
            baseMapDelegate.setPolygonList(list);
            orderLocation.clearMapPolygonBeanList();
            orderLocation.setMapPolygonBeanListAll(list);
            MapPolygonBean bean = list.get(0);
            if (!isFirstLoadStartFences) {
                isFirstLoadStartFences = true;
                return;
            }
            lat = bean.getLocationPoint().getLat();
            lon = bean.getLocationPoint().getLon();
        }
    }

    @Override
    public void getEndFencesComplete(List<MapPolygonBean> list) {
        // End fences are drawn and added to the order's polygon list without clearing it first.
        if (list != null && list.size() > 0) {
            baseMapDelegate.setPolygonList(list);
            orderLocation.setMapPolygonBeanListAll(list);
        }
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

    }

}
