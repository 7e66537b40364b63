/*
 * Lets the user choose the drop-off point of an intercity line order on a map limited to the
 * line's end fence. initView builds the map fragment and registers this activity as its
 * reverse-geocode listener. initData reads the OrderLocation and LineDetailByLineIdBean extras,
 * draws the end fence and centres on it. A point arrives either from the search page
 * (onActivityResult) or from a reverse-geocode result (regeocodeSearched). Both go through
 * containsPolygon, which enables confirm only inside a fence and writes the fence ids and end
 * point into orderLocation, and confirm then hands orderLocation to CityLineSeatFrequencyActivity.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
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

public class CityLineConfirmLineAddressEndActivity extends AbsMVPActivity<CityLineSelectLineAddressModule, CityLineSelectLineAddressPresenter> implements CityLineSelectLineAddressContract.View, IRegeocodeInfoListener {
    @BindView(13831)
    TextView txt_title;
    @BindView(R2.id.city_line_select_address_txt_confirm)
    TextView txt_confirm;
    @BindView(13832)
    TextView txt_start_tip;
    @BindView(R2.id.city_line_select_address_txt_line)
    TextView txt_line;
    @BindView(R2.id.city_line_txt_start_location)
    TextView txt_start_location;
    @BindView(13984)
    TextView txt_start_location_select;
    @BindView(R2.id.city_line_confirm_address_map_footer_flag)
    ImageView footerMapFlagIV;
    @BindView(R2.id.about_map_number)
    TextView about_map_number;
    /**
     * Taken from DeviceManager in initView, which also places it into the map container.
     */
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;
    @BindView(13992)
    View view_start_location;
    @BindView(R2.id.city_line_select_address_txt_select_start_address)
    TextView txt_select_start_address;
    @BindView(R2.id.city_line_select_address_txt_select_end_address)
    TextView txt_select_end_address;
    @BindView(R2.id.city_line_select_address_txt_line_hint)
    TextView txt_line_hint;
    @BindView(13983)
    TextView txt_start_location_hint;
    /**
     * Comes from the intent and is updated in place by containsPolygon and onActivityResult. On
     * confirm it is forwarded as it stands, so it carries the last checked end point.
     */
    OrderLocation orderLocation;
    LineDetailByLineIdBean lineDetailByLineIdBean;
    /**
     * The line's end fence. It is set in initData only when baseMapDelegate exists, and moveCenter
     * recentres on it.
     */
    MapPolygonBean endFence;
    SearchBean currentSearchBean;
    String currentCityCode;
    /**
     * Set to true after a search pick so that the next regeocodeSearched call returns early
     * instead of replacing the picked point. That call clears it again.
     */
    boolean isSelectStartAdress = false;
    private static final int REQUEST_CODE_PICK_CITY = 8;
    /**
     * City name and adcode of the last checked point. The search page receives both, and both are
     * null until a point has been checked.
     */
    String selectCurrentCity;

    public boolean isSelectStartAdress() {
        return isSelectStartAdress;
    }

    public void setSelectStartAdress(boolean selectStartAdress) {
        isSelectStartAdress = selectStartAdress;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_line_select_line_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        txt_title.setText("选择终点");
        txt_confirm.setText("确认终点位置");
        txt_start_location.getPaint().setFakeBoldText(true);
        txt_line.getPaint().setFakeBoldText(true);
        txt_start_location_select.getPaint().setFakeBoldText(true);
        txt_select_start_address.getPaint().setFakeBoldText(true);
        txt_select_end_address.getPaint().setFakeBoldText(true);
        txt_line_hint.getPaint().setFakeBoldText(true);
        txt_start_location_hint.getPaint().setFakeBoldText(true);
        txt_confirm.getPaint().setFakeBoldText(true);
        view_start_location.setBackgroundResource(R.drawable.adapter_ic_address_end);
        txt_select_start_address.setTextColor(ContextCompat.getColor(mActivity, R.color.wsres_color_660088FF));
        txt_select_end_address.setTextColor(ContextCompat.getColor(mActivity, R.color.wsres_color_0088FF));
        txt_start_location_hint.setText("在区域内移动起点扎标选择终点，或者点击小红点选择");
        // Sets up the fragment, asks for the map utils, recommend-spot, geocode and fence
        // services, then takes the delegate and registers this activity for geocode results before
        // the fragment is attached.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setMoveCentral(false);
        mapFragment.setCenterView();
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE, MapDelegate.FENCE_UTILS);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.recommendSpotListener(this);
        baseMapDelegate.showUserLocation(true);
        // commitAllowingStateLoss commits even after the activity state has been saved, at the
        // cost of possibly losing this change on restore.
        if (mapFragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.city_line_confirm_line_select_address_map, mapFragment).commitAllowingStateLoss();
        refreshMapFlag();
    }

    /**
     * Picks the footer logo by the configured map type and sets the map approval-number text.
     * Tencent gets a fixed number; other maps use a persisted value and fall back to a fixed one
     * when that value is empty.
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the label's space in the layout when it is hidden.
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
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
    public void initEvent() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // These keys must match the ones the launching screen used for its extras.
        orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        lineDetailByLineIdBean = (LineDetailByLineIdBean) bundle.getSerializable("LineDetailByLineIdBean");
        //设置电子围栏和中心点
        if (baseMapDelegate != null) {
            endFence = lineDetailByLineIdBean.getEndFence();
            List<MapPolygonBean> mapPolygonBeanList = new ArrayList<>();
            mapPolygonBeanList.add(endFence);
            baseMapDelegate.setPolygonList(mapPolygonBeanList);
            baseMapDelegate.moveToCenter(endFence.getLocationPoint().getLat(), endFence.getLocationPoint().getLon());
            // The same one-fence list is also stored on orderLocation, so later screens get the
            // fence set together with the order.
            orderLocation.setMapPolygonBeanListAll(mapPolygonBeanList);
        }
        txt_line.setText(lineDetailByLineIdBean.getLineName());
        // The second dash-separated part of the line name becomes the highlighted word. For "A-B",
        // fk is "选择B的终点" with length 6, and the range 2..3 colours exactly "B". Names without a
        // dash leave this hint unchanged, and any parts after the second are ignored.
        String[] ss = lineDetailByLineIdBean.getLineName().split("-");
        if (ss != null && ss.length > 1) {
            String fk = "选择" + ss[1] + "的终点";
            txt_start_location_select.setText(StringUtils.setTextColor(fk, ContextCompat.getColor(mActivity, R.color.wsres_color_E43F3F), 2, fk.length() - 3));
        }
    }

    @Override
    public void getLineDetailByLineIdComplete(LineDetailByLineIdBean bean) {

    }

    private void moveCenter() {
        baseMapDelegate.moveToCenter(endFence.getLocationPoint().getLat(), endFence.getLocationPoint().getLon());
    }

    @OnClick({R2.id.city_line_txt_start_location, R2.id.city_line_confirm_address_img_back, R2.id.city_line_select_address_txt_confirm, R2.id.city_line_img_move_center})
    @Optional
    void onClick(View view) {
        if (!Utils.enableClick()) return;
        if (view.getId() == R.id.city_line_txt_start_location) {
            // Opens search with request code 100, handled in onActivityResult. The city and adcode
            // of the last checked point go along as extras.
            ARouter.getInstance().build("/main/activity/search").withInt("search", 2222).withBoolean("search_home", true).withString("selectCurrentCity", selectCurrentCity).withString("selectCityCode", currentCityCode).navigation(mActivity, 100);
        } else if (view.getId() == R.id.city_line_select_address_txt_confirm) {
            // Confirm is enabled only when containsPolygon last found the point inside a fence.
            Intent intent = new Intent(mActivity, CityLineSeatFrequencyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("OrderLocation", orderLocation);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.city_line_img_move_center) {
            moveCenter();
        } else if (view.getId() == R.id.city_line_confirm_address_img_back) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Results from request codes 100 and 101 are handled the same way.
            if (requestCode == 100 || requestCode == 101) {
                SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                orderLocation.setEndSearchBean(searchBean);
                // The flag is raised before the marker moves, so the next reverse-geocode callback
                // does not replace the picked search result.
                setSelectStartAdress(true);
                if (baseMapDelegate != null) baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                containsPolygon(searchBean);
            }
        }
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity result) {
        if (isSelectStartAdress()) {
            setSelectStartAdress(false);
            return;
        }
        // Turns the geocoded map position into a SearchBean and runs the same fence check as a
        // search pick.
        SearchBean searchBean = new SearchBean();
        searchBean.setMapGeocoderEntityToSearchBean(result);
        currentSearchBean = searchBean;
        containsPolygon(searchBean);
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> results) {

    }

    /**
     * Updates the address label and the stored city and adcode, then asks the delegate which
     * polygons contain the point. Inside any fence, confirm is enabled and the ids are collected;
     * outside, confirm is disabled and a hint is shown. With no delegate it returns early, leaving
     * the fence ids and end point on orderLocation unchanged.
     */
    public void containsPolygon(SearchBean searchBean) {
        currentSearchBean = searchBean;
        txt_start_location.setText(searchBean.getName());
        selectCurrentCity = searchBean.getCity();
        currentCityCode = searchBean.getAdCode();
        mapFragment.setAddress(searchBean.getName());
        if (baseMapDelegate == null) return;
        MapLocation.Location location = new MapLocation.Location(searchBean.getLat(), searchBean.getLon(), searchBean.getAdCode());
        List<MapPolygonBean> mapPolygonBeans = baseMapDelegate.containsPolygon(location);
        // Sized to the match count, or 0 for a null list. Two matching fences give an array of two
        // ids, and a point outside every fence gives an empty array.
        Integer[] fenceIds = new Integer[mapPolygonBeans != null ? mapPolygonBeans.size() : 0];
        if (mapPolygonBeans != null && mapPolygonBeans.size() > 0) {
            txt_confirm.setEnabled(true);
            for (int i = 0; i < mapPolygonBeans.size(); i++) {
                fenceIds[i] = mapPolygonBeans.get(i).getFenceId();
            }
            baseMapDelegate.setMapAddress(searchBean.getName(), "下车");
            txt_start_tip.setVisibility(View.GONE);
        } else {
            txt_confirm.setEnabled(false);
            baseMapDelegate.setMapAddressHint("当前位置不在可下车区域", false);
            txt_start_tip.setVisibility(View.VISIBLE);
            txt_start_tip.setText("终点不在城际专线围栏区域内");
        }
        // Written in both branches, so a point outside every fence replaces earlier ids with an
        // empty array.
        orderLocation.setEndFenceIds(fenceIds);
        orderLocation.setEndSearchBean(searchBean);
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * No shared toolbar; this layout has its own title view and back image.
     */
    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the geocode listener first so no callback reaches this activity once it is
        // destroyed.
        if (baseMapDelegate != null) baseMapDelegate.recommendSpotListener(null);
        super.onDestroy();
    }

}
