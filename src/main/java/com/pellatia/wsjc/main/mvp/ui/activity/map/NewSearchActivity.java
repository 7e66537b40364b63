/*
 * Lets a signed-in user choose a pickup, drop-off, home or company address by typing, browsing
 * nearby places or picking from history. The "search" intent extra is stored in searchValue and
 * picks the mode, which controls titles, hints, which list shows and which checks a chosen place
 * goes through. SearchFragment only displays lists; this activity fills it with nearby geocoder
 * results, city-filtered history or input-tip results from PoiSearchManager. A picked place may
 * pass a fence lookup or a saved-address re-check, and may open a follow-up screen whose result
 * comes back through onActivityResult. Every successful path sets RESULT_OK with the bean under
 * "SearchBean" and finishes.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.interfaces.OnAddressByPoiIdListener;
import com.pellatia.map_export.service.IPoiInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.interfaces.OnSearchSelectListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.map.PoiSearchManager;
import com.pellatia.passenger_adapter.utils.StringUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.Point;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.bean.req.AddressReq;
import com.pellatia.wsjc.main.bean.req.AddressResp;
import com.pellatia.wsjc.main.bean.req.SearchHistoryEntity;
import com.pellatia.wsjc.main.mvp.contract.SearchActivityContract;
import com.pellatia.wsjc.main.mvp.module.SearchActivityModule;
import com.pellatia.wsjc.main.mvp.presenter.SearchActivityPresenter;
import com.pellatia.wsjc.main.mvp.ui.fragment.SearchFragment;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for SearchActivityPresenter, which sends home/company addresses, history and
 * save results back through the contract callbacks, and as a regeocode listener whose list result
 * replaces the fragment's list.
 */
public class NewSearchActivity extends AbsMVPActivity<SearchActivityModule, SearchActivityPresenter> implements SearchActivityContract.View, IRegeocodeInfoListener {

    /**
     * Request code for CityPickerActivity; the routed city screen used in the city-selection modes
     * returns under 102 instead.
     */
    private static final int REQUEST_CODE_PICK_CITY = 7;
    @BindView(R2.id.et_search_content)
    EditText et_search_content;
    @BindView(R2.id.main_search_txt_cancel)
    ImageView main_search_txt_cancel;
    @BindView(R2.id.main_search_txt_city_select)
    TextView tv_city_select;
    @BindView(R2.id.ll_home_company)
    LinearLayout ll_home_company;
    @BindView(R2.id.main_search_title_textView)
    TextView main_search_title_textView;
    @BindView(R2.id.tv_home_address)
    TextView tvHomeAddress;
    @BindView(R2.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R2.id.tv_home)
    TextView tvHome;
    @BindView(R2.id.tv_company)
    TextView tvCompany;

    /**
     * Filled by getSearchHistory and filtered to selectCityCode; shown when the query is cleared
     * in end-search modes, after the cancel button, and after a city change.
     */
    private ArrayList<SearchBean> historyList = new ArrayList<>();
    /**
     * Holds a re-validated home or company bean between checkAddressValid and addressReqComplete,
     * which returns it once the save finishes.
     */
    private SearchBean commonAddressBean;
    /**
     * Null until getAddressComplete parses a response; while null, the home and company rows open
     * the setting screen instead of returning a saved address.
     */
    private AddressResp addressResp;
    private AddressReq addAddressReq;
    /**
     * Passed to the fragment together with the select listener.
     */
    private LatLng centerLatLng;
    /**
     * Set in onActivityResult to whether the picked city code differs from the previous one, then
     * copied onto end-address beans before history is saved.
     */
    private boolean is_change_city; //是否切换城市
    /**
     * Only takes effect in start search (100), where a tapped result is given the map type before
     * it is returned.
     */
    private boolean searchHomeValue;
    public boolean isOlderOrder;
    /**
     * Raw history response, kept so history can be filtered again for a newly picked city without
     * another request.
     */
    private String mHistoryData;
    private String selectCurrentCity; //当前选择的城市
    private int searchValue; // 100：起点搜索   101：终点搜索   1111：起点搜索，选择城市   2222：终点搜索，选择城市   104：设置家地址   105：设置公司地址
    private int historyObjectIndex = -1;
    /**
     * Reused buffer for input-tip results, cleared on every response before being refilled and
     * handed to the fragment.
     */
    private ArrayList<SearchBean> arrayList = new ArrayList<>();
    /**
     * Map enum value that picks the PoiSearchManager instance and the map-specific geocoder cache.
     */
    private int searchMapType;
    /**
     * Starts empty and is normalised from null to empty in queryPoiSearch, so the string
     * comparisons there never run on null.
     */
    private String selectCityCode = "";
    /**
     * Trimmed query text; an empty value means the screen shows default lists and the home/company
     * row rather than tips.
     */
    private String queryText = "";
    private SearchFragment searchFragment;
    private int fromWhere;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_search_amap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked after super.onCreate: an empty token shows a login prompt, starts the login flow
        // through the routed login service with this screen as context, and closes this screen.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("请先登录");
            ILoginDelegate delegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            delegate.userLogin(mActivity, 0, "输入起终点");
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        // Defaults to 100 when the extra is absent; modes other than 100/1111 and 101/2222 keep
        // whatever title the layout sets.
        searchValue = getIntent().getIntExtra("search", 100);
        if (searchValue == 100 || searchValue == 1111) {
            main_search_title_textView.setText("输入起点");
        } else if (searchValue == 101 || searchValue == 2222) {
            main_search_title_textView.setText("输入终点");
        }
        // Focus is requested so the text field is the active input target as soon as the screen
        // opens.
        et_search_content.setFocusable(true);
        et_search_content.setFocusableInTouchMode(true);
        et_search_content.requestFocus();
        searchHomeValue = getIntent().getBooleanExtra("search_home", false);
        searchMapType = DeviceManager.getInstance().getMapEnum().getValue();
        centerLatLng = getIntent().getParcelableExtra("SEARCH_CENTER_LATLNG");
        isOlderOrder = getIntent().getBooleanExtra("IS_OLDER_TYPE", false);
        fromWhere = getIntent().getIntExtra("search_address_fromwhere", 0);
        // The fragment is built with the order type, mode and map type and then placed into the
        // list container.
        searchFragment = SearchFragment.getInstance(isOlderOrder, searchValue, searchMapType);
        // A normal tap goes through intentBackPoi with its coordinate and fence checks; a child
        // (sub-place) tap skips those, records history only in end search and returns the bean
        // directly.
        searchFragment.setOnSearchSelectListener(centerLatLng, new OnSearchSelectListener() {
            @Override
            public void onClick(SearchBean tip) {
                LogUtil.i("SearchActivity", "===========setOnSearchSelectListener====>" + tip.getName());
                // Only start search opened with the search_home extra gets the map type set on the
                // bean.
                if (searchValue == 100 && searchHomeValue) {
                    tip.setSearchBean(searchMapType);
                }
                intentBackPoi(tip);
            }

            @Override
            public void onChildClick(SearchBean item) {
                if (searchValue == 101) {
                    handleEndAddress(item);
                }
                handleSearchResult(item);
            }
        });
        // commitAllowingStateLoss keeps the replace from throwing if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_search_list, searchFragment).commitAllowingStateLoss();
        // The home/company row appears only when canShowHomeCompany allows it, so the setting and
        // city-selection modes never show it.
        ll_home_company.setVisibility(canShowHomeCompany() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // Saved addresses are fetched only for a signed-in user whose home/company row is visible;
        // history is always requested, and both answers arrive through getAddressComplete and
        // getSearchHistory.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            if (ll_home_company.getVisibility() == View.VISIBLE) {
                mPresenter.getAddressReq(mActivity);
            }
        }
        mPresenter.searchHistory(this);
    }

    @Override
    public void initEvent() {
        // Reads the mode from the intent again with the same default of 100, so the hint logic
        // here does not rely on the value set in initView.
        searchValue = getIntent().getIntExtra("search", 100);
        searchMapType = DeviceManager.getInstance().getMapEnum().getValue();
        LogUtil.w("搜索界面", "===========searchValue====>" + searchValue);
        if (searchValue == 100 || searchValue == 1001) {
            et_search_content.setHint("您在哪儿上车");
        } else if (searchValue == 101) {
            et_search_content.setHint("您在哪儿下车");
        } else {
            et_search_content.setHint("请输入地址");
        }
        // Example: with no "selectCurrentCity" extra, both the city name and the code come from
        // the geocoder start city, the code being converted from its start ad code by
        // StringUtils.cityToArea; with the extra, both come from the intent.
        String currentCity = getIntent().getStringExtra("selectCurrentCity");
        String cityCode = getIntent().getStringExtra("selectCityCode");
        selectCurrentCity = TextUtils.isEmpty(currentCity) ? DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity() : currentCity;
        selectCityCode = TextUtils.isEmpty(currentCity) ? StringUtils.cityToArea(
                DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode()) : cityCode;
        // When neither the intent nor the geocoder gives a city, the device location's city and
        // area code are used.
        if (TextUtils.isEmpty(selectCurrentCity)) {
            selectCurrentCity = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity();
            selectCityCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        }
        tv_city_select.setText(selectCurrentCity);
        // Nearby places are shown right away only in the start modes and only when the chosen city
        // is the geocoder start city; otherwise the list waits for history or typing.
        if ((searchValue == 100 || searchValue == 1001 || searchValue == 1111) && TextUtils.equals(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity(), selectCurrentCity)) {
            searchFragment.setData(getNearPoiData(), false);
        }
        searchFragment.setCurrentCity(selectCityCode);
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

    @Override
    protected BaseView getView() {
        return this;
    }


    @OnClick({R2.id.main_search_txt_cancel, R2.id.main_search_txt_city_select, R2.id.main_search_rl_home, R2.id.main_search_rl_company, R2.id.main_search_edt_home, R2.id.main_search_edt_company, R2.id.search_back_imageView})
    @Optional
    void onClick(View view) {
        // Clearing the text also fires onTextChanged; setting history afterwards makes history the
        // final list, even in start modes where onTextChanged would show nearby places.
        if (view.getId() == R.id.main_search_txt_cancel) {
            et_search_content.setText("");
            searchFragment.setData(historyList, true);
            return;
        } else if (view.getId() == R.id.main_search_txt_city_select) { //切换城市选择
            // City-selection modes open the routed city screen with queryType 1 under request 102;
            // other modes open CityPickerActivity seeded with the geocoder start city, its area
            // code and its start point under request 7.
            if (searchValue == 1111 || searchValue == 2222) {
                Bundle bundle = new Bundle();
                bundle.putInt("queryType", 1);
                ARouterManager.startActivityForResultWithBundle(mActivity, "/cityline/select_city", "select_city", bundle, 102);

            } else {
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
            return;
        } else if (view.getId() == R.id.main_search_rl_home) {
            // A saved home address goes through checkAddressValid with type 1; without one, the
            // setting screen opens with homeOrCompany and request code 104, and its result is
            // saved in onActivityResult.
            if (addressResp != null && addressResp.getHome() != null) {
                SearchBean bean = addressResp.getSearchBean(addressResp.getHome());
                bean.setSelect_destination_way("设置家的地址");
                checkAddressValid(bean, 1);
            } else {
                ARouter.getInstance().build("/main/activity/searchadd").withInt("SEARCH_MAP_TYPE", searchMapType).
                        withInt("search", searchValue).withInt("homeOrCompany", 104).navigation(mActivity, 104);
            }
            return;
        } else if (view.getId() == R.id.main_search_rl_company) {
            // Same as the home row, with type 2 and code 105 for the company address.
            if (addressResp != null && addressResp.getCompany() != null) {
                SearchBean bean = addressResp.getSearchBean(addressResp.getCompany());
                bean.setSelect_destination_way("设置公司地址");
                checkAddressValid(bean, 2);
            } else {
                ARouter.getInstance().build("/main/activity/searchadd").withInt("SEARCH_MAP_TYPE", searchMapType).
                        withInt("search", searchValue).withInt("homeOrCompany", 105).navigation(mActivity, 105);
            }
            return;
        } else if (view.getId() == R.id.main_search_edt_home) {
            ARouter.getInstance().build("/main/activity/searchadd").withInt("SEARCH_MAP_TYPE", searchMapType).
                    withInt("search", searchValue).withInt("homeOrCompany", 104).navigation(mActivity, 104);
            return;
        } else if (view.getId() == R.id.main_search_edt_company) {
            ARouter.getInstance().build("/main/activity/searchadd").withInt("SEARCH_MAP_TYPE", searchMapType).
                    withInt("search", searchValue).withInt("homeOrCompany", 105).navigation(mActivity, 105);
            return;
        } else if (view.getId() == R.id.search_back_imageView) {
            finish();
            return;
        }
    }


    @OnTextChanged({R2.id.et_search_content})
    @Optional
    void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means whitespace-only input counts as empty and restores the default lists.
        queryText = s.toString().trim();
        if (TextUtils.isEmpty(queryText)) {
            ll_home_company.setVisibility(canShowHomeCompany() ? View.VISIBLE : View.GONE);
            main_search_txt_cancel.setVisibility(View.GONE);
            // End modes fall back to history; other modes fall back to nearby places from the
            // geocoder cache.
            if (searchValue == 101 || searchValue == 2222) {
                searchFragment.setData(historyList, true);
            } else {
                searchFragment.setData(getNearPoiData(), false);
            }
        } else {
            main_search_txt_cancel.setVisibility(View.VISIBLE);
            queryPoiSearch(queryText);
        }
    }

    /**
     * Runs an input-tip search and biases it to a point. Example: if the selected code equals the
     * location's city code, the location is used; if it differs but equals the city code derived
     * from the geocoder area code, the geocoder start point is used; otherwise the location is
     * still used. So only a city matching the start point changes the bias.
     */
    private void queryPoiSearch(String text) {
        // With no city name there is nothing to search in, so no request is made.
        if (selectCurrentCity == null) {
            return;
        }
        MapGeocoderEntity geocoder = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();

        double lat = 0d;
        double lon = 0d;
        //获取当前所在定位城市，还是选择的城市
        if (selectCityCode == null) {
            selectCityCode = "";
        }

        //选中的code,和定位code不相等
        if (!selectCityCode.equals(location.getCityCode())) {
            //选中和起点一致，就选起点
            if (selectCityCode.equals(MapUtils.areaCode2CityCode(geocoder.getAreaCode()))) {
                lat = geocoder.getStartLat();
                lon = geocoder.getStartLon();
            } else {
                lat = location.getLat(); //默认选当前定位点
                lon = location.getLon();
            }
        } else {
            lat = location.getLat();
            lon = location.getLon();
        }


        // The city passed is the label text, which follows city picks, while the bias point comes
        // from the rules above.
        PoiSearchManager.getInstance(searchMapType).queryInputTipsSearch(text, tv_city_select.getText().toString(), lat, lon, new IPoiInfoListener() {
            @Override
            public void poiSearchedInfo(List<MapPoiMsgEntity> poiBeanList) {
                // Results that arrive after the views are gone or after the text was cleared are
                // dropped, so stale tips never replace history or nearby places.
                if (et_search_content == null) {
                    return;
                }
                if (TextUtils.isEmpty(et_search_content.getText().toString())) {
                    return;
                }
                arrayList.clear();
                // Tips without a name are skipped, so the list can be shorter than the response.
                for (MapPoiMsgEntity msg : poiBeanList) {
                    if (!TextUtils.isEmpty(msg.getName())) {
                        arrayList.add(getSearchBean(msg));
                    }
                }
                LogUtil.i("SearchActivity", "===========queryPoiSearch====>" + arrayList.size());
                searchFragment.setData(arrayList, false);
                // The home/company row stays hidden while a query is active and comes back only if
                // the text is empty by the time results arrive.
                if (TextUtils.isEmpty(queryText)) {
                    ll_home_company.setVisibility(canShowHomeCompany() ? View.VISIBLE : View.GONE);
                } else {
                    ll_home_company.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Converts the geocoder list cached for the current map type into list beans, mapping the
     * start address to the name and the snippet to the address; returns an empty list when the
     * cache is null or empty.
     */
    public ArrayList<SearchBean> getNearPoiData() {
        ArrayList<SearchBean> addressBeanList = new ArrayList<>();
        List<MapGeocoderEntity> geocoderList = DeviceManager.getInstance().getMapBaseInfo(searchMapType).getMapGeocoderList();
        if (geocoderList != null && geocoderList.size() > 0) {
            for (MapGeocoderEntity msg : geocoderList) {
                SearchBean bean = new SearchBean();
                bean.setAdCode(msg.getAreaCode());
                bean.setAddress(msg.getSnippet());
                bean.setCity(msg.getStartCity());
                bean.setLat(msg.getStartLat());
                bean.setLon(msg.getStartLon());
                bean.setPoiId(msg.getPoiId());
                bean.setName(msg.getStartAddress());
                addressBeanList.add(bean);
            }
        }
        return addressBeanList;
    }

    /**
     * Coordinates are chosen by mode: end search uses the entrance point when its latitude is
     * non-zero; otherwise the place point is used if its latitude is non-zero. If neither applies,
     * the bean keeps its default coordinates, and intentBackPoi then rejects it.
     */
    public SearchBean getSearchBean(MapPoiMsgEntity tip) {
        SearchBean bean = new SearchBean();
        bean.setPoiId(tip.getPoiId());
        bean.setName(tip.getName());
        bean.setDistrict(tip.getDistriCT());
        bean.setAddress(tip.getAddress());
        bean.setAdCode(tip.getAdcode());
        bean.setCity(tip.getCity());
        bean.setHistory(false);
        if (searchValue == 101 && tip.getEnterLatitude() != 0) {
            bean.setLat(tip.getEnterLatitude());
            bean.setLon(tip.getEnterLongitude());
        } else {
            if (tip.getLatitude() != 0) {
                bean.setLat(tip.getLatitude());
                bean.setLon(tip.getLongitude());
            }
        }
        // Sub-places are copied with the parent's city so each child can be returned on its own.
        if (tip.getSubPoiItems() != null) {
            bean.setSubPoiItemsList(tip.getSubPoiItems(), tip.getCity());
        }
        return bean;
    }


    /**
     * Routes a tapped place. A zero latitude or longitude stops with a toast. Start modes query
     * the fence with true: a non-empty polygon list opens the fence screen under 110, and an empty
     * list or a failure goes to handleNotInFence. End modes query with false: inside opens the
     * fence screen under 109, outside records history and returns, and a failure returns without
     * recording. Other modes return directly.
     */
    public void intentBackPoi(SearchBean tip) {
        if (tip.getLat() == 0d || tip.getLon() == 0d) {
            ToastUtils.showToast("请选择选择详细地址");
            return;
        }
        // A missing city is filled from the city label so the returned bean always names a city
        // when the label is bound.
        if (TextUtils.isEmpty(tip.getCity())) {
            if (tv_city_select != null) {
                tip.setCity(tv_city_select.getText().toString().trim());
            }
        }
        if (searchValue == 100 || searchValue == 1111) {
            UpdateInfoUtils.getLocationFenceId(this, true, tip.getAdCode(), tip.getLat(), tip.getLon(), new HttpOnNextListener<List<MapPolygonBean>>() {
                @Override
                public void onNext(List<MapPolygonBean> MapPolygonBeans) {
                    if (MapPolygonBeans != null && !MapPolygonBeans.isEmpty()) {
                        //在围栏内
                        LogUtil.d("在围栏内..................................");
                        ARouter.getInstance().build("/main/activity/fence")
                                .withInt("search", 100).withSerializable("SearchBean", tip).withBoolean("iswsfence", true)
                                .navigation(mActivity, 110);
                    } else {
                        //不在围栏内
                        LogUtil.d("不在围栏内..................................");
                        handleNotInFence(tip);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    handleNotInFence(tip);
                }
            });
        } else if (searchValue == 101 || searchValue == 2222) {
            UpdateInfoUtils.getLocationFenceId(this, false, tip.getAdCode(), tip.getLat(), tip.getLon(), new HttpOnNextListener<List<MapPolygonBean>>() {
                @Override
                public void onNext(List<MapPolygonBean> MapPolygonBeans) {
                    if (MapPolygonBeans != null && !MapPolygonBeans.isEmpty()) {
                        //在围栏内
                        LogUtil.d("在围栏内..................................");
                        ARouter.getInstance().build("/main/activity/fence")
                                .withInt("search", 101).withSerializable("SearchBean", tip).withBoolean("iswsfence", true)
                                .navigation(mActivity, 109);
                    } else {
                        //不在围栏内
                        LogUtil.d("不在围栏内..................................");
                        handleEndAddress(tip);
                        handleSearchResult(tip);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    handleSearchResult(tip);
                }
            });
        } else {
            handleSearchResult(tip);
        }
    }

    /**
     * Tags the bean for statistics and history. Typed text is stored as the input content with the
     * typed-address way; with no text it counts as a record choice, and the way becomes history
     * unless the home or company tag set by the row clicks is already there. The presenter then
     * saves it.
     */
    private void handleEndAddress(SearchBean item) {
        item.setIs_change_city(is_change_city);
        if (!TextUtils.isEmpty(et_search_content.getText().toString().trim())) {
            item.setInput_content(et_search_content.getText().toString().trim());
            item.setSelect_destination_way("输入地址");
        } else {
            item.setIs_choice_record(true);
            if (!"设置家的地址".equals(item.getSelect_destination_way()) && !"设置公司地址".equals(item.getSelect_destination_way())) {
                item.setSelect_destination_way("选择历史记录");
            }
        }
        mPresenter.setAddressHistory(item, searchMapType);
    }

    /**
     * Hides the keyboard, puts the bean under "SearchBean" with RESULT_OK and finishes.
     */
    private void handleSearchResult(Serializable betBean) {
        hideSoftInputFromWindow();
        Intent intent = new Intent();
        intent.putExtra("SearchBean", betBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Re-checks a saved home (type 1) or company (type 2) address. isUpdateInfo starts as "0";
     * only an IsLoseEfficacy of "1" triggers a lookup by POI id, and a bean without an id is
     * returned as is. Matching coordinates mark it "1" and save it with flag 1, and
     * addressReqComplete then returns it. A mismatch or no data deletes the saved entry and shows
     * a toast, leaving the screen open. A lookup failure returns the stored bean.
     */
    public void checkAddressValid(SearchBean tip, int type) {
        tip.setIsUpdateInfo("0");
        if (!TextUtils.isEmpty(tip.getIsLoseEfficacy())) {
            if (TextUtils.equals(tip.getIsLoseEfficacy(), "1")) {
                if (TextUtils.isEmpty(tip.getPoiId())) {
                    handleSearchResult(tip);
                    return;
                }
                PoiSearchManager.getInstance(DeviceManager.getInstance().getMapEnum().getValue()).queryAddressPoiId(tip.getPoiId(), new OnAddressByPoiIdListener() {
                    @Override
                    public void onAddress(MapGeocoderEntity entity) {
                        // Coordinates are compared as exact doubles, so any difference in the
                        // stored value counts as a mismatch.
                        if (entity.getStartLat() == tip.getLat() && entity.getStartLon() == tip.getLon()) {
                            LogUtil.d("POI===>", "数据匹配成功");
                            tip.setIsUpdateInfo("1");
                            commonAddressBean = tip;
                            AddressReq addressReq = new AddressReq();
                            addressReq.setSearchBean(type, tip);
                            mPresenter.setAddressReq(mActivity, addressReq, 1);
                        } else {
                            mPresenter.deleteHistoryWithId(NewSearchActivity.this, type);
                            LogUtil.d("POI===>", "数据不匹配删除历史记录");
                            ToastUtils.showToast("该地址不存在");
                        }
                    }

                    @Override
                    public void onFail(int i, String string) {
                        LogUtil.d("POI===>", "检索异常");
                        handleSearchResult(tip);
                    }

                    @Override
                    public void onDataNull() {
                        mPresenter.deleteHistoryWithId(NewSearchActivity.this, type);
                        LogUtil.d("POI===>", "没有数据删除历史记录");
                        ToastUtils.showToast("该地址不存在");
                    }
                });
                return;
            }
        }
        handleSearchResult(tip);
    }

    /**
     * Only reached through checkAddressValid, which runs only from the home/company clicks that
     * require addressResp; type 1 clears home, and any other type clears company.
     */
    @Override
    public void deleteHistoryWithId(int type) {
        if (type == 1) {
            addressResp.setHome(null);
            tvHomeAddress.setText("请设置家的地址");
        } else {
            addressResp.setCompany(null);
            tvCompanyAddress.setText("请设置公司地址");
        }
    }

    /**
     * A place with more than one sub-place opens the fence screen with iswsfence false under 110
     * so a child can be picked; zero or one sub-place returns the place directly.
     */
    private void handleNotInFence(SearchBean tip) {
        if (tip.getSubPoiList() != null && tip.getSubPoiList().size() > 1) {
            ARouter.getInstance().build("/main/activity/fence")
                    .withInt("search", searchValue).withSerializable("SearchBean", tip).withBoolean("iswsfence", false)
                    .navigation(mActivity, 110);
        } else {
            handleSearchResult(tip);
        }
    }

    /**
     * Returns early when the bound labels are null, so a late response does nothing. Each label
     * shows the saved address name, or a prompt when the entry or its name is missing.
     */
    @Override
    public void getAddressComplete(HttpResponse response, int code, String message) {
        if (tvHomeAddress == null || tvCompanyAddress == null) {
            return;
        }
        if (response != null) {
            addressResp = response.getDataBean(AddressResp.class);
            if (addressResp != null) {
                tvHomeAddress.setText(addressResp.getHome() != null && !TextUtils.isEmpty(addressResp.getHome().getAddressName()) ? addressResp.getHome().getAddressName() : "设置家的地址");
                tvCompanyAddress.setText(addressResp.getCompany() != null && !TextUtils.isEmpty(addressResp.getCompany().getAddressName()) ? addressResp.getCompany().getAddressName() : "设置公司地址");
            } else {
                tvHomeAddress.setText("请设置家的地址");
                tvCompanyAddress.setText("请设置公司地址");
            }
        } else {
            try {
                tvHomeAddress.setText("请设置家的地址");
                tvCompanyAddress.setText("请设公司地址");
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void setAddressHistory() {

    }

    /**
     * Flag 1 comes from checkAddressValid and returns the re-validated bean whatever the response
     * is; flag 0 comes from saving a new home/company address and reloads the addresses only when
     * a response exists.
     */
    @Override
    public void addressReqComplete(HttpResponse response, int flag, int code, String message) {
        if (flag == 1) {
            if (commonAddressBean != null) {
                handleSearchResult(commonAddressBean);
            }
        } else {
            if (response != null) {
                mPresenter.getAddressReq(mActivity);
            }
        }
    }

    /**
     * Keeps the raw response and filters it by the current city code; history is shown only
     * outside the start modes (100, 1001, 1111) and only when the network is enabled.
     */
    @Override
    public void getSearchHistory(String response) {
        mHistoryData = response;
        historyList.clear();
        historyList = SearchHistoryEntity.getSearchList(selectCityCode, response);
        if (searchValue != 100 && searchValue != 1001 && searchValue != 1111 && NetWorkUtils.isNetWorkEnable(getApplicationContext())) {
            searchFragment.setData(historyList, true);
        }
    }

    /**
     * Cancelled results and results without data are ignored, so every branch below can read
     * extras from data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // City picker result: the code falls back to the city code when empty or "0".
        // is_change_city is true when it differs from the previous code. With an empty query, end
        // search re-filters the stored history and searches by city name if none is left, and
        // other modes search by city name. With a query, the same text is searched again in the
        // new city.
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            //获取当前城市信息
            CityListBean currentCity = (CityListBean) data.getSerializableExtra("picked_city");
            selectCurrentCity = currentCity.getName();
            tv_city_select.setText(selectCurrentCity);
            searchFragment.setCurrentCity(currentCity.getCityCode());
            String code = currentCity.getCode();
            if (TextUtils.isEmpty(code) || TextUtils.equals(code, "0")) {
                code = currentCity.getCityCode();
            }
            //是否切换城市，用于统计
            is_change_city = !TextUtils.equals(selectCityCode, code);
            selectCityCode = code;
            if (TextUtils.isEmpty(queryText)) {
                if (searchValue == 101) {
                    historyList.clear();
                    historyList = SearchHistoryEntity.getSearchList(selectCityCode, mHistoryData);
                    searchFragment.setData(historyList, true);
                    if (historyList == null || historyList.size() <= 0) {
                        selectCityName();
                    }
                } else {
                    selectCityName();
                }
            } else {
                queryPoiSearch(queryText);
            }
        } else if (requestCode == 104 || requestCode == 105) {
            SearchBean tip = (SearchBean) data.getSerializableExtra("SearchBean");
            if (tip.getLat() == 0d || tip.getLon() == 0d) {
                ToastUtils.showToast("请选择具体的地址！");
                return;
            }
            addAddressReq = new AddressReq();
            int type = requestCode == 104 ? 1 : 2;
            addAddressReq.setSearchBean(type, tip);
            if (requestCode == 104) {
                addAddressReq.setSearchBean(1, tip);
            } else if (requestCode == 105) {
                addAddressReq.setSearchBean(2, tip);
            }
            mPresenter.setAddressReq(mActivity, addAddressReq, 0);
            homeAddressWSDataTrack(tip);
            mPresenter.searchHistory(this);
        } else if (requestCode == 101 || requestCode == 100) {
            SearchBean tip = (SearchBean) data.getSerializableExtra("SearchBean");
            if (tip == null) {
                return;
            }
            if (searchValue == 101) {
                tip.setIs_change_city(is_change_city);
                if (!TextUtils.isEmpty(et_search_content.getText().toString().trim())) {
                    tip.setInput_content(et_search_content.getText().toString().trim());
                } else {
                    tip.setIs_choice_record(true);
                }
                mPresenter.setAddressHistory(tip, searchMapType);
            }
            handleSearchResult(tip);
        } else if (requestCode == 109 || requestCode == 110) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                SearchBean tip = (SearchBean) data.getSerializableExtra("SearchBean");
                if (requestCode == 109) {
                    handleEndAddress(tip);
                }
                Intent intent = getIntent();
                intent.putExtra("SearchBean", data.getSerializableExtra("SearchBean"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 102) {
            CityListBean currentCity = (CityListBean) data.getSerializableExtra("picked_city");
            selectCurrentCity = currentCity.getName();
            tv_city_select.setText(selectCurrentCity);
            searchFragment.setCurrentCity(currentCity.getCityCode());
            String code = currentCity.getCode();
            if (TextUtils.isEmpty(code) || TextUtils.equals(code, "0")) {
                code = currentCity.getCityCode();
            }
            selectCityCode = code;
            if (searchValue == 2222) {
                is_change_city = false;
                searchFragment.setData(new ArrayList<>(), false);
            } else {
                arrayList.clear();
                searchFragment.setData(arrayList, false);
            }
            queryPoiSearch(selectCurrentCity.replace("市辖区", "").replace("郊县", "").replace("示范区", ""));
        }
    }

    /**
     * Sends a home-address tracking event; is_fictitious_city is true when the city code of the
     * device location differs from the city code of the chosen place's ad code. A null bean is
     * tracked with empty strings.
     */
    private void homeAddressWSDataTrack(SearchBean tip) {
        String adcode = "";
        String current_city_name = "";
        String current_region_name = "";
        if (tip != null) {
            adcode = tip.getAdCode();
            current_city_name = tip.getCity();
            current_region_name = tip.getName();
        }
        String start_city_code = SensorsDataPutMange.areaCode2CityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        String current_city_code = SensorsDataPutMange.areaCode2CityCode(adcode);
        boolean is_fictitious_city = !start_city_code.equals(current_city_code);
        SensorsDataPutMange.setHomeAddressWSDataTrack(current_city_name, current_region_name, is_fictitious_city);
    }

    /**
     * Searches by the city name with its district suffixes removed so the name works as a query;
     * does nothing when no city is set.
     */
    private void selectCityName() {//查找poi
        if (!TextUtils.isEmpty(selectCurrentCity)) {
            queryPoiSearch(selectCurrentCity.replace("市辖区", "").replace("郊县", "").replace("示范区", ""));
        }
    }

    /**
     * True only for a signed-in user outside modes 104, 105, 1111 and 2222.
     */
    private boolean canShowHomeCompany() {
        return !TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()) && searchValue != 104 && searchValue != 1111 && searchValue != 2222 && searchValue != 105;
    }

    /**
     * The keyboard is hidden only when the input method reports itself active, using the decor
     * view's window token.
     */
    public void hideSoftInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity entity) {
    }

    /**
     * Uses the same field mapping as getNearPoiData and shows the result as a non-history list; a
     * null or empty input clears the list.
     */
    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> entities) {
        ArrayList<SearchBean> addressBeanList = new ArrayList<>();
        if (entities != null && entities.size() > 0) {
            for (MapGeocoderEntity msg : entities) {
                SearchBean bean = new SearchBean();
                bean.setAdCode(msg.getAreaCode());
                bean.setAddress(msg.getSnippet());
                bean.setCity(msg.getStartCity());
                bean.setLat(msg.getStartLat());
                bean.setLon(msg.getStartLon());
                bean.setPoiId(msg.getPoiId());
                bean.setName(msg.getStartAddress());
                addressBeanList.add(bean);
            }
        }
        searchFragment.setData(addressBeanList, false);
    }
}
