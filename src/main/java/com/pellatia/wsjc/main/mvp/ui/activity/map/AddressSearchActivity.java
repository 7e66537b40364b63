/*
 * Lets the user pick an address by typing a keyword or choosing from a list, and returns the
 * chosen SearchBean to the caller through setResult. The intent's search mode (100 by default, or
 * 101) decides what the list shows first. Mode 100 loads reverse-geocoded points near the current
 * location. Other modes show the saved history for the city, but only when the network is up. Each
 * non-empty text change runs an input-tips query for the selected city, and an empty box brings
 * the history back. The city picker updates selectCurrentCity and selectCityCode, which both the
 * queries and the history lookup read, and in mode 101 every returned pick is also saved to the
 * front of the history.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.pellatia.common_base.mvp.BaseActivity;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.service.IPoiInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.interfaces.OnSearchSelectListener;
import com.pellatia.passenger_adapter.map.PoiSearchManager;
import com.pellatia.passenger_adapter.utils.SystemUtils;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.Point;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.req.SearchHistoryEntity;
import com.pellatia.wsjc.main.manage.GeoMapManager;
import com.pellatia.wsjc.main.mvp.ui.fragment.AddressSearchFragment;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *description:搜索联想地址
 */
public class AddressSearchActivity extends BaseActivity {

    /**
     * Request code passed to the city picker; onActivityResult only acts on results that carry
     * this code.
     */
    private static final int REQUEST_CODE_PICK_CITY = 7;


    private AddressSearchFragment searchFragment;
    /**
     * History for selectCityCode, newest first; filled in initEvent, reloaded when the city
     * changes in mode 101, and reordered and saved by intentBackPoi.
     */
    private ArrayList<SearchBean> historyList = new ArrayList<>();
    /**
     * Index of a duplicate found in historyList during intentBackPoi; -1 means none, and it is
     * reset to -1 after each use.
     */
    private int historyObjectIndex=-1;
    /**
     * Holds the latest input-tips results; it is cleared at the start of each callback, so results
     * never pile up across keystrokes.
     */
    private ArrayList<SearchBean> arrayList = new ArrayList<>();
    @BindView(R.id.main_search_edt_search_content)
    EditText et_search_content;
    @BindView(R.id.main_search_txt_city_select)
    TextView tv_city_select;/*当前所选城市*/

    private String selectCurrentCity;/*当前选中城市名称*/
    /**
     * Starts from the current location's area code, but initEvent overwrites it before any history
     * is read.
     */
    private String selectCityCode = TcMapInfoManage.getInstance().getLocation().getAreaCode();/*当前所选城市code*/
    private String mHintStr = "";
    /**
     * Search mode read from the "search" extra, 100 when absent; 101 turns on history saving and
     * prefers entrance coordinates.
     */
    private int searchValue;

    /**
     * Map provider value that selects which POI search, geocoder and history store are used.
     */
    private int searchMapType;

    /**
     * 是否更改城市
     */
    private boolean is_change_city;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_address_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setLightStatusBar(this, true);
        initBindButterKinfe();
        mToolbar.setTitle("搜索地址");
        searchValue = getIntent().getIntExtra("search", 100);
        searchMapType = getIntent().getIntExtra("SEARCH_MAP_TYPE", MapEnum.TENCENT.getValue());
        mHintStr = getIntent().getStringExtra("SEARCH_INPUT_HINT");
        searchFragment = new AddressSearchFragment();
        searchFragment.setOnSearchSelectListener(new OnSearchSelectListener() {
            @Override
            public void onClick(SearchBean searchBean) {
                // Only mode 100 tags the pick with the map type before returning it.
                if (searchValue == 100) {
                    searchBean.setSearchBean(searchMapType);
                }
                intentBackPoi(searchBean);
            }

            @Override
            public void onChildClick(SearchBean searchBean) {
            }
        });
        // commitAllowingStateLoss lets the replace go through even after the activity state was
        // saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_search_list, searchFragment)
                .commitAllowingStateLoss();
        if (!TextUtils.isEmpty(mHintStr)) {
            et_search_content.setHint(mHintStr);
        } else {
            et_search_content.setHint("请输入地址");
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initEvent() {
        // City and code are resolved in three steps: the geocoder start city, then the located
        // city for searchMapType, then a fixed default when both are empty.
        selectCurrentCity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
        selectCityCode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode();
        searchValue = getIntent().getIntExtra("search", 100);
        if (TextUtils.isEmpty(selectCurrentCity)) {
            selectCurrentCity = DeviceManager.getInstance()
                    .getMapBaseInfo(searchMapType)
                    .getLocationBaseInfo()
                    .getLocation()
                    .getCity();
            selectCityCode = DeviceManager.getInstance()
                    .getMapBaseInfo(searchMapType)
                    .getLocationBaseInfo()
                    .getLocation()
                    .getCityCode();
            if (TextUtils.isEmpty(selectCurrentCity)) {
                selectCurrentCity = "深圳市";
                selectCityCode = "440300";
            }
        }
        tv_city_select.setText(selectCurrentCity);

        // Runs after selectCityCode is settled, because getHistoryData filters by it; a null
        // result becomes an empty list, so later loops and adds need no null check.
        ArrayList<SearchBean> history_data = getHistoryData();
        if (history_data != null)
            historyList = history_data;
        else
            historyList = new ArrayList<>();
        if (searchValue == 100) {
            // 获取周围兴趣点
            getNearPoi(false);
        } else {
            // When the network is down nothing is set here.
            if (NetWorkUtils.isNetWorkEnable(getApplicationContext())) {
                searchFragment.setData(historyList, true);
            }
        }
    }

    @OnClick({R.id.main_search_txt_cancel, R.id.main_search_ll_city_select})
    @Optional
    void onClick(View view) {

        if (view.getId() == R.id.main_search_txt_cancel) {
            SystemUtils.hideSoftKeyboard(this);
            this.finish();
        } else if (view.getId() == R.id.main_search_ll_city_select) {
            // The picker is seeded with the geocoder start city, area code and coordinates, and
            // its answer comes back in onActivityResult.
            Intent intent = new Intent(mActivity, CityPickerActivity.class);
            CityListBean cityListBean = new CityListBean();
            cityListBean.setName(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity());
            cityListBean.setCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
            cityListBean.setSP_CITY_DATA("cityData");
            Point point = new Point();
            point.setLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
            point.setLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
            cityListBean.setCenterPoint(point);
            intent.putExtra("CityListBean", cityListBean);
            startActivityForResult(intent, REQUEST_CODE_PICK_CITY);
        }
    }

    @OnTextChanged(R.id.main_search_edt_search_content)
    @Optional
    void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input made only of whitespace counts as empty and brings back the history list instead
        // of running a query.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            queryPoiSearch(s.toString().trim());
        } else {
            searchFragment.setData(historyList, true);
        }
    }

    /**
     * 请求Poi搜索
     *
     * @param keyword 搜索内容
     */
    private void queryPoiSearch(String keyword) {
        // No query runs until a city is known.
        if (selectCurrentCity == null)
            return;
        // Strips district-type suffixes so the query gets a plain city name; for example, "北京市市辖区"
        // becomes "北京市".
        String currentCity = selectCurrentCity.replace("市辖区", "")
                .replace("郊县", "")
                .replace("示范区", "");
        // Results are biased toward the device location, not toward the chosen city's center.
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();

        PoiSearchManager.getInstance(searchMapType)
                .queryInputTipsSearch(keyword.trim(), currentCity, location.getLat(), location.getLon(), new IPoiInfoListener() {
                    @Override
                    public void poiSearchedInfo(List<MapPoiMsgEntity> mapPoiList) {

                        // Results can arrive after the views are unbound or after the box was
                        // cleared; they are dropped in both cases, so they never replace the
                        // history shown for an empty box.
                        if (et_search_content == null) return;
                        if (TextUtils.isEmpty(et_search_content.getText().toString())) return;

                        arrayList.clear();
                        // 结果数据处理
                        for (MapPoiMsgEntity item : mapPoiList) {
                            // Tips without a name are skipped.
                            if (!TextUtils.isEmpty(item.getName())) {
                                arrayList.add(getSearchBean(item));
                            }
                        }
                        searchFragment.setData(arrayList, false);
                    }
                });
    }

    @Deprecated
    public ArrayList<SearchBean> getNearPoiData() {
        // Converts the cached geocoder list for searchMapType into SearchBeans, field by field as
        // getNearPoi does, and returns an empty list when nothing is cached.
        ArrayList<SearchBean> list = new ArrayList<>();
        List<MapGeocoderEntity> mapList = DeviceManager.getInstance().getMapBaseInfo(searchMapType).getMapGeocoderList();
        if (mapList != null && mapList.size() > 0) {
            for (MapGeocoderEntity item : mapList) {
                SearchBean searchBean = new SearchBean();
                searchBean.setAdCode(item.getAreaCode());
                searchBean.setAddress(item.getSnippet());
                searchBean.setCity(item.getStartCity());
                searchBean.setLat(item.getStartLat());
                searchBean.setLon(item.getStartLon());/*获取到经纬度*/
                searchBean.setPoiId(item.getPoiId());
                searchBean.setName(item.getStartAddress());
                list.add(searchBean);
            }
        }
        return list;
    }

    /**
     * 提取出公用的searchBean
     *
     * @param poiMsgEntity 搜索结果
     * @return 对应的搜索bean
     */
    public SearchBean getSearchBean(MapPoiMsgEntity poiMsgEntity) {
        SearchBean searchBean = new SearchBean();
        searchBean.setPoiId(poiMsgEntity.getPoiId());
        searchBean.setName(poiMsgEntity.getName());
        searchBean.setDistrict(poiMsgEntity.getDistriCT());
        searchBean.setAddress(poiMsgEntity.getAddress());
        searchBean.setAdCode(poiMsgEntity.getAdcode());
        searchBean.setHistory(false);
        // Mode 101 uses the entrance coordinates when they are nonzero; otherwise the plain
        // coordinates are used, and if those are zero too, no coordinates are set here.
        if (searchValue == 101 && poiMsgEntity.getEnterLatitude() != 0) {
            searchBean.setLat(poiMsgEntity.getEnterLatitude());
            searchBean.setLon(poiMsgEntity.getEnterLongitude());
        } else if (poiMsgEntity.getLatitude() != 0) {
            searchBean.setLat(poiMsgEntity.getLatitude());
            searchBean.setLon(poiMsgEntity.getLongitude());
        }
        // The city comes from the current selection, not from the result.
        searchBean.setCity(selectCurrentCity);
        if (poiMsgEntity.getSubPoiItems() != null)
            searchBean.setSubPoiItemsList(poiMsgEntity.getSubPoiItems(), selectCurrentCity);
        return searchBean;
    }

    public void intentBackPoi(SearchBean searchBean) {
        // A pick whose latitude or longitude is zero is refused with a toast, and the activity
        // stays open.
        if (searchBean.getLat() == 0 || searchBean.getLon() == 0) {
            ToastUtils.showToast("请选择选择详细地址");
            return;
        }
        if (searchValue == 101) {
            searchBean.setIs_change_city(is_change_city);
            // A typed keyword is stored with the pick; an empty box marks the pick as chosen from
            // a record.
            if (!TextUtils.isEmpty(et_search_content.getText().toString().trim())) {
                searchBean.setInput_content(et_search_content.getText().toString().trim());
            } else {
                searchBean.setIs_choice_record(true);
            }
            // Matches on both name and area code; if several entries match, the index of the last
            // one wins.
            for (SearchBean item : historyList) {
                if (TextUtils.equals(item.getName(), searchBean.getName()) && TextUtils.equals(item.getAdCode(), searchBean.getAdCode())) {
                    historyObjectIndex = historyList.indexOf(item);
                }
            }
            if (historyObjectIndex != -1)
                historyList.remove(historyObjectIndex);
            // Moves the pick to the front. With 10 entries and a new pick, the list grows to 11
            // and the last entry is dropped below. Re-picking the entry at index 3 removes it
            // first, so the size stays 10.
            historyList.add(0, searchBean);
            historyObjectIndex = -1;

            // Only one entry is trimmed, which keeps the cap as long as the list held at most 10
            // before the add.
            if (historyList != null && historyList.size() > 10) {
                historyList.remove(historyList.size() - 1);
            }
            // The sub-POI list is cleared before saving, so neither the stored history nor the
            // returned bean carries it.
            searchBean.setSubPoiList(null);
            // Saved under the current city code and map type, the same scope getHistoryData reads
            // from.
            SearchHistoryEntity.setHistoryData(selectCityCode, historyList, searchMapType);
        }
        SystemUtils.hideSoftKeyboard(this);
        Intent intent = new Intent();
        // The caller reads the pick from the "SearchBean" extra.
        intent.putExtra("SearchBean", searchBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    public ArrayList<SearchBean> getHistoryData() {
        // Each map type has its own persisted string, which SearchHistoryEntity turns into the
        // list for selectCityCode.
        if (searchMapType == MapEnum.TENCENT.getValue()) {
            String historyStr = SharedPreferencesUtils.getPersistenceString("SEARCH_TCMAP_HISTORY");
            return SearchHistoryEntity.getSearchList(selectCityCode, historyStr);
        } else {
            String historyStr = SharedPreferencesUtils.getPersistenceString("SEARCH_AMAP_HISTORY");
            return SearchHistoryEntity.getSearchList(selectCityCode, historyStr);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the city unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_CITY: {
                    CityListBean selectCity = (CityListBean) data.getSerializableExtra("picked_city");
                    selectCurrentCity = selectCity.getName();
                    tv_city_select.setText(selectCity.getName());
                    String str_adCode = selectCity.getCode();
                    // An empty or "0" code falls back to the picked city's city code.
                    if (TextUtils.isEmpty(str_adCode) || TextUtils.equals(str_adCode, "0")) {
                        str_adCode = selectCity.getCityCode();
                    }
                    if (searchValue == 101) {
                        // Compares against the previous code before overwriting it, so the history
                        // below is read for the new city.
                        is_change_city = !TextUtils.equals(selectCityCode, str_adCode);
                        selectCityCode = str_adCode;
                        // historyList is replaced, not merged, so the previous city's entries
                        // leave the list.
                        historyList.clear();
                        historyList = getHistoryData();
                        searchFragment.setData(historyList, true);
                    }
                    selectCityCode = str_adCode;
                    // Re-runs any typed query so the results follow the new city.
                    if (et_search_content != null && !TextUtils.isEmpty(et_search_content.getText().toString())) {
                        queryPoiSearch(et_search_content.getText().toString());
                    }
                    break;
                }
            }
        }
    }

    public void getNearPoi(boolean isShowHistory) {
        // Reverse-geocodes the current location and uses only the list callback; a null or empty
        // list leaves the fragment as it was.
        GeoMapManager.getInstance().getBaseGeoManager(searchMapType).getRegeocodeQuery(
                TcMapInfoManage.getInstance().getLocation().getLat(),
                TcMapInfoManage.getInstance().getLocation().getLon(),
                new IRegeocodeInfoListener() {
                    @Override
                    public void regeocodeSearched(MapGeocoderEntity geocoderEntity) {

                    }

                    @Override
                    public void regeocodeSearchedList(List<MapGeocoderEntity> nearbyPoiList) {
                        ArrayList<SearchBean> arrayList = new ArrayList<>();
                        if (nearbyPoiList != null && nearbyPoiList.size() > 0) {
                            for (MapGeocoderEntity item : nearbyPoiList) {
                                SearchBean searchBean = new SearchBean();
                                searchBean.setAdCode(item.getAreaCode());
                                searchBean.setAddress(item.getSnippet());
                                searchBean.setCity(item.getStartCity());
                                searchBean.setLat(item.getStartLat());
                                searchBean.setLon(item.getStartLon());/*获取到经纬度*/
                                searchBean.setPoiId(item.getPoiId());
                                searchBean.setName(item.getStartAddress());
                                arrayList.add(searchBean);
                            }
                            if (searchFragment != null) {
                                searchFragment.setData(arrayList, isShowHistory);
                            }
                        }
                    }
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isToolbarElevation() {
        return false;
    }

}
