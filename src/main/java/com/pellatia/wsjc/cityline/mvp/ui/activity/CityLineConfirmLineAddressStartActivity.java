/*
 * Lets the user choose the boarding point on a city line. It loads the line detail for the plan
 * passed in the intent and draws the line's start fence on the map fragment from DeviceManager. A
 * point can be picked either through the search screen or from reverse-geocode results delivered
 * to regeocodeSearched. Each pick goes through containsPolygon, which tests the point against the
 * fence, toggles the confirm button and records the address and fence ids in orderLocation.
 * Confirm then hands orderLocation and the line detail to CityLineConfirmLineAddressEndActivity.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.R2;
import com.pellatia.wsjc.cityline.bean.LineDetailByLineIdBean;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineSelectLineAddressContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineSelectLineAddressModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineSelectLineAddressPresenter;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择线路起点
 */
public class CityLineConfirmLineAddressStartActivity extends AbsMVPActivity<CityLineSelectLineAddressModule, CityLineSelectLineAddressPresenter>
        implements CityLineSelectLineAddressContract.View, IRegeocodeInfoListener {

    private static final int REQUEST_CODE_PICK_CITY = 8;

    @BindView(R2.id.city_line_txt_start_location)
    TextView txt_start_location;
    @BindView(R2.id.city_line_txt_line)
    TextView txt_line;
    @BindView(R2.id.city_line_txt_start_location_select)
    TextView txt_start_location_select;
    @BindView(R2.id.city_line_confirm_line_address_tv_start_tip)
    TextView txt_start_tip;
    @BindView(R2.id.city_line_txt_select_start_address)
    TextView txt_select_start_address;
    @BindView(R2.id.city_line_txt_select_end_address)
    TextView txt_select_end_address;
    @BindView(R2.id.city_line_txt_line_hint)
    TextView txt_line_hint;
    @BindView(R2.id.city_line_txt_start_location_hint)
    TextView txt_start_location_hint;
    @BindView(R2.id.city_line_select_address_txt_confirm)
    TextView txt_confirm;
    @BindView(R2.id.city_line_confirm_address_txt_title)
    TextView txt_title;
    @BindView(R2.id.about_map_number)
    TextView about_map_number;
    @BindView(R2.id.iv_footer_mapFlag)
    ImageView footerMapFlagIV;

    /**
     * Set to true after a search result is applied. regeocodeSearched consumes it by skipping one
     * result and resetting it to false.
     */
    boolean isSelectStartAdress;

    public boolean isSelectStartAdress() {
        return isSelectStartAdress;
    }

    public void setSelectStartAdress(boolean selectStartAdress) {
        isSelectStartAdress = selectStartAdress;
    }

    /** 地图 */
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;
    /** 起点屏障 */
    MapPolygonBean startFence;
    /** 线路 */
    LineDetailByLineIdBean lineDetailByLineIdBean;
    /**
     * Read from the intent extras under the key StartlineplanResp. Its id and plan type choose
     * which line detail is requested.
     */
    StartlineplanResp startlineplanResp;
    /**
     * Created fresh in initData and filled in as the screen progresses. The line id and fence list
     * are added when the detail loads, and the start address and fence ids on each pick. This is
     * the object that confirm passes on.
     */
    OrderLocation orderLocation;
    /** 当前选中的地址，判断地址是否在可上车区域内 */
    SearchBean currentSearchBean;
    List<MapPolygonBean> containsPolygonList = new ArrayList<>();
    /** 当前选中的城市 */
    String selectCurrentCity;
    /**
     * Ad code of the last picked address, sent together with the city when the search screen is
     * opened.
     */
    String currentCityCode;
    /**
     * Stays false until getLineDetailByLineIdComplete runs. Reverse-geocode results are ignored
     * until then, because there is no fence to test them against.
     */
    boolean isLoadComplete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_line_select_line_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        txt_title.setText("选择起点");
        txt_start_location.getPaint().setFakeBoldText(true);
        txt_line.getPaint().setFakeBoldText(true);
        txt_start_location_select.getPaint().setFakeBoldText(true);
        txt_select_start_address.getPaint().setFakeBoldText(true);
        txt_select_end_address.getPaint().setFakeBoldText(true);
        txt_line_hint.getPaint().setFakeBoldText(true);
        txt_start_location_hint.getPaint().setFakeBoldText(true);
        txt_confirm.getPaint().setFakeBoldText(true);
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setMoveCentral(false);
        mapFragment.setCenterView();
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE, MapDelegate.FENCE_UTILS);
        // The delegate is read only after initMapService has run. The next call registers this
        // activity as the recommend-spot listener, and onDestroy detaches it again by passing
        // null.
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        //设置推荐点监听
        baseMapDelegate.recommendSpotListener(this);
        baseMapDelegate.showUserLocation(true);
        if (mapFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            //设置map对象
            fragmentTransaction.replace(R.id.city_line_confirm_line_select_address_map, mapFragment).commitAllowingStateLoss();
        }
        // Centring waits for the map to load. moveCenter does nothing until the fence exists, and
        // getLineDetailByLineIdComplete calls it as well, so whichever of the two finishes last
        // performs the move.
        mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                moveCenter();
            }
        });
        refreshMapFlag();
    }

    /**
     * Chooses the provider flag icon and the map approval-number text from the global map
     * settings.
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        // INVISIBLE, rather than GONE, keeps the text's space in the layout while it is hidden.
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        // Tencent uses a fixed number. Other providers prefer the stored value and fall back to a
        // fixed one when that value is null or empty.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String contentAppRovalNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(contentAppRovalNumber)) {
                about_map_number.setText("审图号：" + contentAppRovalNumber);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    @Override
    public void initData() {
        // Created before the extras are checked, so orderLocation is non-null even when the screen
        // opens without a plan.
        orderLocation = new OrderLocation();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        startlineplanResp = (StartlineplanResp) bundle.getSerializable("StartlineplanResp");
        if (startlineplanResp == null) {
            return;
        }
        mPresenter.getLineDetailByLineId(mActivity, startlineplanResp.getId(), startlineplanResp.getPlanType());
    }

    @Override
    public void initEvent() {
    }

    /**
     * Centres the map on the start fence's location point. It does nothing until the line detail
     * has loaded.
     */
    private void moveCenter() {
        if (startFence == null) {
            return;
        }
        baseMapDelegate.moveToCenter(startFence.getLocationPoint().getLat(), startFence.getLocationPoint().getLon());
    }

    @Override
    public void getLineDetailByLineIdComplete(LineDetailByLineIdBean lineDetailByLineIdBean) {
        // Stores the line and makes its start fence the only polygon given to the delegate. It
        // then sets isLoadComplete, so reverse-geocode results are processed from this point on.
        this.lineDetailByLineIdBean = lineDetailByLineIdBean;
        startFence = lineDetailByLineIdBean.getStartFence();
        List<MapPolygonBean> list = new ArrayList<>();
        list.add(startFence);
        baseMapDelegate.setPolygonList(list);
        isLoadComplete = true;
        moveCenter();
        orderLocation.setLineId(lineDetailByLineIdBean.getId());
        // Cleared before adding, so orderLocation holds only this line's start fence.
        orderLocation.clearMapPolygonBeanList();
        orderLocation.setMapPolygonBeanListAll(list);
        txt_line.setText(lineDetailByLineIdBean.getLineName());
        // The line name is split on hyphens, and with two or more parts the first part names the
        // start place. For a name like A-B, the tip is the 2-character prefix, then A, then the
        // 3-character suffix. The arguments 2 and length minus 3 therefore bound exactly the place
        // name for colouring.
        String[] lineNameArray = lineDetailByLineIdBean.getLineName().split("-");
        if (lineNameArray != null && lineNameArray.length > 1) {
            String tipStr = "选择" + lineNameArray[0] + "的起点";
            txt_start_location_select.setText(StringUtils.setTextColor(tipStr, ContextCompat.getColor(mActivity, R.color.wsres_color_E43F3F), 2, tipStr.length() - 3));
        }
    }

    @OnClick({R2.id.city_line_txt_start_location, R2.id.city_line_confirm_address_img_back, R2.id.city_line_select_address_txt_confirm, R2.id.city_line_img_move_center})
    @Optional
    void onClick(View v) {
        // When Utils.enableClick returns false, the click is dropped before any branch runs.
        if (!Utils.enableClick()) {
            return;
        }
        if (v.getId() == R.id.city_line_txt_start_location) {
            //选择起点
            ARouter.getInstance().build("/main/activity/search").withInt("search", 1111).withBoolean("search_home", true)
                    .withString("selectCurrentCity", selectCurrentCity).withString("selectCityCode", currentCityCode)
                    .navigation(mActivity, 100);
        } else if (v.getId() == R.id.city_line_select_address_txt_confirm) {
            // containsPolygon disables this button whenever the last picked point lies outside the
            // fence.
            Intent intent = new Intent(mActivity, CityLineConfirmLineAddressEndActivity.class);
            Bundle bundle = new Bundle();
            //设置起点
            bundle.putSerializable("OrderLocation", orderLocation);
            bundle.putSerializable("LineDetailByLineIdBean", lineDetailByLineIdBean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.city_line_img_move_center) {
            //更换为屏障中点
            moveCenter();
        } else if (v.getId() == R.id.city_line_confirm_address_img_back) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result leaves the current start point unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // Request code 100 is what the search click uses, and 101 is handled the same way.
        if (requestCode == 100 || requestCode == 101) {
            //搜索返回地址
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            orderLocation.setStartSearchBean(searchBean);
            // Set before selectStartPoint, so the next reverse-geocode result is skipped and does
            // not overwrite the searched address.
            setSelectStartAdress(true);
            if (baseMapDelegate != null) {
                baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
            }
            containsPolygon(searchBean);
        }
    }

    /**
     * 判断地址是否在此屏障内
     */
    public void containsPolygon(SearchBean searchBean) {
        // Updates the visible address and also the city and ad code that the next search is opened
        // with.
        currentSearchBean = searchBean;
        txt_start_location.setText(currentSearchBean.getName());
        selectCurrentCity = searchBean.getCity();
        currentCityCode = searchBean.getAdCode();
        mapFragment.setAddress(currentSearchBean.getName());
        if (baseMapDelegate == null) {
            return;
        }
        //判断地址是否在此屏障内
        MapLocation.Location location = new MapLocation.Location(searchBean.getLat(),searchBean.getLon(),searchBean.getAdCode());
        // Asks the delegate which polygons contain the point. Only the start fence was given to
        // setPolygonList on this screen, so a non-empty list means the point is inside it.
        List<MapPolygonBean> mapPolygonBeanList = baseMapDelegate.containsPolygon(location);
        // The array is sized to the number of hits, or zero when the list is null or empty.
        // orderLocation therefore always receives a non-null array, which is empty for a point
        // outside the fence.
        Integer[] fenceIds = new Integer[mapPolygonBeanList != null ? mapPolygonBeanList.size() : 0];
        if (mapPolygonBeanList != null && mapPolygonBeanList.size() > 0) {
            txt_confirm.setEnabled(true);
            for (int i = 0; i < mapPolygonBeanList.size(); i++) {
                fenceIds[i] = mapPolygonBeanList.get(i).getFenceId();
            }
            //设置起点地址,判断可上车区域
            baseMapDelegate.setMapAddress(currentSearchBean.getName(), "上车");
            txt_start_tip.setVisibility(View.GONE);
        } else {
            txt_confirm.setEnabled(false);
            //设置起点地址不在可上车区域
            baseMapDelegate.setMapAddressHint("当前位置不在可上车区域", false);
            txt_start_tip.setVisibility(View.VISIBLE);
            txt_start_tip.setText("起点不在城际专线围栏区域内");
        }
        // This runs on both branches, so a point outside the fence replaces any ids left by an
        // earlier inside pick.
        orderLocation.setStartFenceIds(fenceIds);
        orderLocation.setStartSearchBean(currentSearchBean);
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity source) {
        // Results are skipped while the fence is still loading and once after a search pick. The
        // flag is reset to false on either kind of skip.
        if (isSelectStartAdress() || !isLoadComplete) {
            setSelectStartAdress(false);
            return;
        }
        SearchBean searchBean = new SearchBean();
        // Converts the geocoder result into a SearchBean, so map-driven and search-driven picks
        // share containsPolygon.
        searchBean.setMapGeocoderEntityToSearchBean(source);
        containsPolygon(searchBean);
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> source) {

    }

    @Override
    protected void onDestroy() {
        // Detaches this activity from the delegate before destruction, so it receives no further
        // callbacks.
        if (baseMapDelegate != null) {
            baseMapDelegate.recommendSpotListener(null);
        }
        super.onDestroy();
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
}
