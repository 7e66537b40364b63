/*
 * Lets a logged-in user search for an address and hands the chosen place back to the caller as a
 * Serializable extra named "SearchBean" with RESULT_OK. The selected city name and code are worked
 * out in initEvent from intent extras, then from the geocoder bean kept by DeviceManager, then
 * from the device location. Typing then either shows nearby points (empty box) or runs an
 * input-tips search biased to that city, and the results go into SearchFragment. Picking an entry
 * calls back into this activity, which sets the result and finishes. searchFragment is created in
 * initView, and initEvent, onClick, onTextChanged and the result callbacks all dereference it, so
 * initView has to run before them.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.map_export.service.IPoiInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_base_adapter.bean.MapBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.Point;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.req.AddressReq;
import com.pellatia.wsjc.electric.bean.req.SearchHistoryEntity;
import com.pellatia.wsjc.electric.interfaces.OnSearchSelectListener;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.electric.manage.PoiSearchManager;
import com.pellatia.wsjc.electric.mvp.contract.SearchActivityContract;
import com.pellatia.wsjc.electric.mvp.module.SearchActivityModule;
import com.pellatia.wsjc.electric.mvp.presenter.SearchActivityPresenter;
import com.pellatia.wsjc.electric.mvp.ui.fragment.SearchFragment;
import com.pellatia.wsjc.electric.other.CopySearchBean;
import com.pellatia.wsjc.electric.util.Utils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义搜索界面
 */
public class NewSearchActivity extends AbsMVPActivity<SearchActivityModule, SearchActivityPresenter> implements SearchActivityContract.View, IRegeocodeInfoListener {

    /**
     * Request code sent to CityPickerActivity; onActivityResult matches it to read the
     * "picked_city" extra.
     */
    private static final int REQUEST_CODE_PICK_CITY = 7;
    /**
     * Matched in onActivityResult by its own branch, which is reached only when the result is not
     * RESULT_OK or carries no data.
     */
    private static final int INTEND_CURRENT_CITY = 102;
    @BindView(R.id.main_search_edt_search_content)
    EditText et_search_content;
    private SearchFragment searchFragment;
    /**
     * Set to the MapEnum.TENCENT value in initEvent; it selects the PoiSearchManager instance and
     * the map base info that nearby points come from.
     */
    private int searchMapType;
    @BindView(R.id.main_search_txt_city_select)
    TextView tv_city_select;
    /**
     * Selected city name; when it is null, queryPoiSearch returns without searching.
     */
    private String selectCurrentCity;
    /**
     * Selected city code; queryPoiSearch compares it with the location's city code to pick the
     * bias coordinates, and getSearchHistory uses it to filter history.
     */
    private String selectCityCode;
    /**
     * Replaced in initView by the "search" extra, which falls back to 110 when the extra is
     * absent.
     */
    private int searchValue = MapEnum.TENCENT.getValue();
    private AddressReq addAddressReq;
    /**
     * History entries for the selected city, filled by getSearchHistory and shown again when the
     * clear button is tapped.
     */
    private ArrayList<CopySearchBean> historyList = new ArrayList<>();
    private String mHistoryData;
    private int historyObjectIndex = -1;
    /**
     * Read from the "SEARCH_CENTER_LATLNG" extra and handed to the fragment together with the
     * select listener; it may be null if the extra is absent.
     */
    private LatLng centerLatLng;
    /**
     * 标题
     */
    @BindView(R.id.main_search_title_textView)
    TextView main_search_title_textView;
    /**
     * 搜索栏
     */
    @BindView(R.id.main_search_txt_cancel)
    ImageView main_search_txt_cancel;
    /**
     * Reused buffer for input-tips results; it is cleared and refilled on each response, and the
     * same list object is passed to the fragment.
     */
    private ArrayList<CopySearchBean> arrayList;

    /**
     * Gives selectCityCode and queryText non-null starting values before initEvent and
     * onTextChanged assign them.
     */
    public NewSearchActivity() {
        arrayList = new ArrayList<>();
        selectCityCode = "";
        queryText = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_search_amap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Login gate: with no token, a toast asks the user to log in and finish() is requested.
        String token = ElectricDataManager.getInstance().getElectricBaseUserInfo().getToken();
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showToast("请先登录");
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        searchValue = getIntent().getIntExtra("search", 110);
        et_search_content.setHint("请输入地址");
        // Making the box focusable in touch mode and requesting focus sends keyboard input to the
        // search box as soon as the screen opens.
        et_search_content.setFocusable(true);
        et_search_content.setFocusableInTouchMode(true);
        et_search_content.requestFocus();
        centerLatLng = getIntent().getParcelableExtra("SEARCH_CENTER_LATLNG");
        searchFragment = SearchFragment.getInstance();
        // onClick goes through intentBackPoi, which rejects entries without coordinates;
        // onChildClick skips that check and returns the bean directly.
        searchFragment.setOnSearchSelectListener(centerLatLng, new OnSearchSelectListener() {
            @Override
            public void onClick(CopySearchBean searchBean) {
                LogUtil.i("SearchActivity", "===========setOnSearchSelectListener====>" + searchBean.getName());
                intentBackPoi(searchBean);
            }

            @Override
            public void onChildClick(CopySearchBean searchBean) {
                handleSearchResult(searchBean);
            }
        });

        // commitAllowingStateLoss commits even if the activity state has already been saved,
        // accepting that this transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_search_list, searchFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        // The presenter answers asynchronously through getSearchHistory.
        mPresenter.searchHistory(this);
    }

    @Override
    public void initEvent() {
        searchMapType = MapEnum.TENCENT.getValue();
        String currentCity = getIntent().getStringExtra("selectCurrentCity");
        String cityCode = getIntent().getStringExtra("selectCityCode");
        // Both values come from the same source, chosen by whether the city extra is empty: with
        // no extra, the city is the geocoder bean's start city and the code is cityToArea of its
        // start ad code.
        selectCurrentCity = TextUtils.isEmpty(currentCity) ? DeviceManager.getInstance().getTcMapBaseInfo().getGeocoderSearchBean().getStartCity() : currentCity;
        selectCityCode = TextUtils.isEmpty(currentCity) ? Utils.cityToArea(DeviceManager.getInstance().getTcMapBaseInfo().getGeocoderSearchBean().getStartAdCode()) : cityCode;
        // When no city is known at all, the device location supplies it, and a new geocoder entity
        // is written back to DeviceManager so the city picker and queryPoiSearch read the same
        // city and coordinates later.
        if (TextUtils.isEmpty(selectCurrentCity)) {
            //这里没选择城市，直接选择当前位置
            selectCurrentCity = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getCity();
            selectCityCode = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
            MapBaseInfo mapBaseInfo = DeviceManager.getInstance().getTcMapBaseInfo();
            MapGeocoderEntity entity = new MapGeocoderEntity();
            entity.setStartCity(selectCurrentCity);
            entity.setStartAdCode(selectCityCode);
            entity.setStartLat(mapBaseInfo.getLocationBaseInfo().getLocation().getLat());
            entity.setStartLon(mapBaseInfo.getLocationBaseInfo().getLocation().getLon());
            DeviceManager.getInstance().getTcMapBaseInfo().setGeocoderSearchBean(entity);
        }
        tv_city_select.setText(selectCurrentCity);
        searchFragment.setCurrentCity(selectCityCode);
    }

    @Optional
    @OnClick({R.id.main_search_txt_cancel, R.id.main_search_txt_city_select, R.id.search_back_imageView})
    void onClick(View view) {
        // setText("") fires onTextChanged synchronously, which shows nearby points; the next line
        // then replaces that list with history, so history is what stays visible.
        if (view.getId() == R.id.main_search_txt_cancel) {
            //清空搜索
            et_search_content.setText("");
            searchFragment.setData(historyList, true);
            return;
        }
        if (view.getId() == R.id.main_search_txt_city_select) {
            // The picker is seeded from the geocoder bean's start city, area code and start point;
            // "cityData" is passed as the picker's SP_CITY_DATA value.
            Intent intent = new Intent(mActivity, CityPickerActivity.class);
            CityListBean cityListBean = new CityListBean();
            cityListBean.setName(DeviceManager.getInstance().getTcMapBaseInfo().getGeocoderSearchBean().getStartCity());
            cityListBean.setCode(DeviceManager.getInstance().getTcMapBaseInfo().getGeocoderSearchBean().getAreaCode());
            cityListBean.setSP_CITY_DATA("cityData");
            Point point = new Point();
            point.setLat(DeviceManager.getInstance().getTcMapBaseInfo().getGeocoderSearchBean().getStartLat());
            point.setLon(DeviceManager.getInstance().getTcMapBaseInfo().getGeocoderSearchBean().getStartLon());
            cityListBean.setCenterPoint(point);
            intent.putExtra("CityListBean", cityListBean);
            startActivityForResult(intent, REQUEST_CODE_PICK_CITY);
            return;
        }


        if (view.getId() == R.id.search_back_imageView) {
            finish();
        }
    }

    private String queryText;

    @Optional
    @OnTextChanged(value = R.id.main_search_edt_search_content,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed, so a box holding only spaces counts as empty and shows nearby
        // points.
        queryText = s.toString().trim();
        if (TextUtils.isEmpty(queryText)) {
            main_search_txt_cancel.setVisibility(View.GONE);
            searchFragment.setData(getNearPoiData(), false);
        } else {
            main_search_txt_cancel.setVisibility(View.VISIBLE);
            queryPoiSearch(queryText);
        }
    }

    /**
     * Bias coordinates start as the device location. They switch to the geocoder bean's start
     * point only when the selected code differs from the location's city code and equals
     * cityToArea of the bean's area code. For example, if the user picked the bean's city while
     * located elsewhere, the search centres on the bean's start point; any other city keeps the
     * device location.
     */
    private void queryPoiSearch(String text) {
        if (selectCurrentCity == null) {
            return;
        }
        MapGeocoderEntity geocoderEntity = DeviceManager.getInstance().getTcMapBaseInfo().getGeocoderSearchBean();
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        double lat = location.getLat();
        double lon = location.getLon();
        if (selectCityCode == null) {
            selectCityCode = "";
        }
        if (!selectCityCode.equals(location.getCityCode())) {
            if (selectCityCode.equals(Utils.cityToArea(geocoderEntity.getAreaCode()))) {
                lat = geocoderEntity.getStartLat();
                lon = geocoderEntity.getStartLon();
            }
        }

        // The city argument is the label text, not selectCurrentCity. The callback may arrive
        // after later keystrokes or after the views are unbound.
        PoiSearchManager.getInstance(searchMapType).queryInputTipsSearch(text, tv_city_select.getText().toString(), lat, lon, new IPoiInfoListener() {
            @Override
            public void poiSearchedInfo(List<MapPoiMsgEntity> arrayList) {
                // The bound field becomes null after unbinding, so a late response is ignored
                // instead of touching released views.
                if (et_search_content == null) {
                    return;
                }
                // If the box was emptied while the request ran, the results are dropped, so the
                // nearby list shown for the empty box stays.
                if (TextUtils.isEmpty(et_search_content.getText().toString())) {
                    return;
                }
                // The callback parameter shadows the field of the same name, so the field is
                // reached through NewSearchActivity.this; entries with an empty name are skipped.
                NewSearchActivity.this.arrayList.clear();//清空地址
                for (MapPoiMsgEntity poiItem : arrayList) {
                    if (!TextUtils.isEmpty(poiItem.getName())) {
                        CopySearchBean searchBean = getSearchBean(poiItem);
                        NewSearchActivity.this.arrayList.add(searchBean);
                    }
                }
                LogUtil.i("SearchActivity", "===========queryPoiSearch====>" + NewSearchActivity.this.arrayList.size());
                searchFragment.setData(NewSearchActivity.this.arrayList, false);
            }
        });
    }

    /**
     * Builds a fresh list from the map base info's geocoder list for searchMapType, using the same
     * field mapping as regeocodeSearchedList; it returns an empty list when there is no data.
     */
    public ArrayList<CopySearchBean> getNearPoiData() {
        ArrayList<CopySearchBean> arrayList = new ArrayList<>();
        List<MapGeocoderEntity> data = DeviceManager.getInstance().getMapBaseInfo(searchMapType).getMapGeocoderList();
        if (data != null && data.size() > 0) {
            //获取附近数据
            for (MapGeocoderEntity entity : data) {
                CopySearchBean searchBean = new CopySearchBean();
                searchBean.setAdCode(entity.getAreaCode());
                searchBean.setAddress(entity.getSnippet());
                searchBean.setCity(entity.getStartCity());
                searchBean.setLat(entity.getStartLat());
                searchBean.setLon(entity.getStartLon());
                searchBean.setPoiId(entity.getPoiId());
                searchBean.setName(entity.getStartAddress());
                arrayList.add(searchBean);
            }
        }
        return arrayList;
    }

    /**
     * Coordinates are copied only when the latitude is non-zero, so an item without a position
     * keeps 0/0, which intentBackPoi then rejects. Sub-items are attached along with the parent's
     * city.
     */
    public CopySearchBean getSearchBean(MapPoiMsgEntity poiItem) {
        CopySearchBean searchBean = new CopySearchBean();
        searchBean.setPoiId(poiItem.getPoiId());
        searchBean.setName(poiItem.getName());
        searchBean.setDistrict(poiItem.getDistriCT());
        searchBean.setAddress(poiItem.getAddress());
        searchBean.setAdCode(poiItem.getAdcode());//区域编码
        searchBean.setCity(poiItem.getCity());
        searchBean.setHistory(false);
        if (poiItem.getLatitude() != 0) {
            searchBean.setLat(poiItem.getLatitude());// 纬度值
            searchBean.setLon(poiItem.getLongitude());// 经度值
        }
        if (poiItem.getSubPoiItems() != null) {
            searchBean.setSubPoiItemsList(poiItem.getSubPoiItems(), poiItem.getCity());//添加子列表
        }
        return searchBean;
    }


    /**
     * An entry whose latitude or longitude is 0 is refused with a toast. An entry with no city
     * takes the city label's text before it is returned.
     */
    public void intentBackPoi(CopySearchBean poiItem) {
        if (poiItem.getLat() == 0 || poiItem.getLon() == 0) {
            ToastUtils.showToast("请选择选择详细地址");
            return;
        }
        if (TextUtils.isEmpty(poiItem.getCity())) {
            if (tv_city_select != null) {
                poiItem.setCity(tv_city_select.getText().toString().trim());
            }
        }
        handleSearchResult(poiItem);
    }

    /**
     * 设置目的地
     */
    private void handleEndAddress(CopySearchBean searchBean) {
        searchBean.setIs_change_city(is_change_city);
        if (!TextUtils.isEmpty(et_search_content.getText().toString().trim())) {
            searchBean.setInput_content(et_search_content.getText().toString().trim());
            searchBean.setSelect_destination_way("输入地址");
        } else {
            searchBean.setIs_choice_record(true);
            if (!"设置家的地址".equals(searchBean.getSelect_destination_way()) &&
                    !"设置公司地址".equals(searchBean.getSelect_destination_way()))
                searchBean.setSelect_destination_way("选择历史记录");
        }
        mPresenter.setAddressHistory(searchBean, searchMapType);
    }

    /**
     * The keyboard is hidden before finishing, then the bean is returned under "SearchBean" with
     * RESULT_OK.
     */
    private void handleSearchResult(Serializable searchBean) {
        hideSoftInputFromWindow();
        Intent intent = new Intent();
        intent.putExtra("SearchBean", searchBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getSearchHistory(String str) {
        // The raw history string is kept, and SearchHistoryEntity filters it by the current
        // selectCityCode. The list is shown only while the network is available.
        mHistoryData = str;
        historyList.clear();
        historyList = SearchHistoryEntity.getSearchList(selectCityCode, mHistoryData);
        if (NetWorkUtils.isNetWorkEnable(getApplicationContext())) {
            searchFragment.setData(historyList, true);
        }
    }

    /**
     * Set on a city pick: true when the newly picked code differs from the previous
     * selectCityCode.
     */
    private boolean is_change_city;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PICK_CITY) {
                CityListBean cityListBean = (CityListBean) data.getSerializableExtra("picked_city");
                selectCurrentCity = cityListBean.getName();
                tv_city_select.setText(selectCurrentCity);
                searchFragment.setCurrentCity(cityListBean.getCityCode());
                String code = cityListBean.getCode();
                // An empty code, or the value "0", is treated as missing, and the picked city's
                // getCityCode is used instead.
                if (TextUtils.isEmpty(code) || TextUtils.equals(code, "0")) {
                    code = cityListBean.getCityCode();
                }
                // The comparison has to run before selectCityCode is overwritten, otherwise it
                // would always be false.
                is_change_city = !TextUtils.equals(selectCityCode, code);
                selectCityCode = code;
                //未输入地址时按所选城市名查询
                if (TextUtils.isEmpty(queryText)) {
                    selectCityName();
                }
            } else {
                // Any other request that returns RESULT_OK with data re-runs the search for the
                // current text.
                queryPoiSearch(queryText);
            }
        } else if (requestCode == INTEND_CURRENT_CITY) {
            CityListBean cityListBean = (CityListBean) data.getSerializableExtra("picked_city");
            selectCurrentCity = cityListBean.getName();
            tv_city_select.setText(selectCurrentCity);
            searchFragment.setCurrentCity(cityListBean.getCityCode());
            String code = cityListBean.getCode();
            if (TextUtils.isEmpty(code) || TextUtils.equals(code, "0")) {
                code = cityListBean.getCityCode();
            }
            selectCityCode = code;
            // The old results are cleared first, then the city name, with the suffixes "市辖区", "郊县"
            // and "示范区" removed, is searched as the query.
            arrayList.clear();
            searchFragment.setData(arrayList, false);
            //刷新列表示范区不显示
            String query = selectCurrentCity;
            if (query.contains("市辖区")) {
                query = query.replace("市辖区", "");
            }
            if (query.contains("郊县")) {
                query = query.replace("郊县", "");
            }
            if (query.contains("示范区")) {
                query = query.replace("示范区", "");
            }
            queryPoiSearch(query);
        } else if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            CopySearchBean searchBean = (CopySearchBean) data.getSerializableExtra("SearchBean");
            Intent intent = getIntent();
            intent.putExtra("SearchBean", searchBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Removes each of the three suffixes wherever it occurs and searches what remains; an empty or
     * null city name does nothing.
     */
    private void selectCityName() {
        String query = selectCurrentCity;
        if (!TextUtils.isEmpty(query)) {
            if (query.contains("市辖区")) {
                query = query.replace("市辖区", "");
            }
            if (query.contains("郊县")) {
                query = query.replace("郊县", "");
            }
            if (query.contains("示范区")) {
                query = query.replace("示范区", "");
            }
            queryPoiSearch(query);
        }
    }

    /**
     * The keyboard is hidden through the decor view's window token, and only when the input method
     * manager reports it is active.
     */
    public void hideSoftInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity geocoderEntity) {

    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> geocoderEntity) {
        //逆地址解析好后刷新列表
        ArrayList<CopySearchBean> arrayList = new ArrayList<>();
        if (geocoderEntity != null && geocoderEntity.size() > 0) {
            //获取附近数据
            for (MapGeocoderEntity entity : geocoderEntity) {
                CopySearchBean searchBean = new CopySearchBean();
                searchBean.setAdCode(entity.getAreaCode());
                searchBean.setAddress(entity.getSnippet());
                searchBean.setCity(entity.getStartCity());
                searchBean.setLat(entity.getStartLat());
                searchBean.setLon(entity.getStartLon());
                searchBean.setPoiId(entity.getPoiId());
                searchBean.setName(entity.getStartAddress());
                arrayList.add(searchBean);
            }
        }
        searchFragment.setData(arrayList, false);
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
    public boolean isToolbarElevation() {
        return false;
    }

}
