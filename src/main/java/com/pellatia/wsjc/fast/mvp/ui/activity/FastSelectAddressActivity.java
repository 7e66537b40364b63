/*
 * Lets the user choose a start address for a reserved fast order, either by moving the embedded
 * map or by typing into the search box. The map fragment from DeviceManager reports
 * reverse-geocoded points through regeocodeSearched, which sets currentSearchBean and the address
 * label. Text changes run queryPoiSearch, and its results fill searchList and hide the confirm
 * bar; when the box is empty, nearby geocoder entries fill the list instead. Tapping a result
 * copies it into currentSearchBean, and clearList then restores the confirm bar and moves the
 * map's start point. Confirm returns currentSearchBean as the activity result, while
 * selectCurrentCity, changeable through CityPickerActivity, scopes every search.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IPoiInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.adapter.SearchAdapter;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SeaSubPoiBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.interfaces.OnSearchChildClickListener;
import com.pellatia.passenger_adapter.map.PoiSearchManager;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.Point;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FastSelectAddressActivity extends AbsMVPActivity implements IRegeocodeInfoListener {

    /**
     * Request code for CityPickerActivity; onActivityResult reads the picked city only when the
     * result comes back with this code.
     */
    private static final int REQUEST_CODE_PICK_CITY = 8;
    @BindView(R.id.main_search_txt_city_select)
    TextView txt_city_select;
    @BindView(R.id.fast_booking_select_address_txt_confirm)
    TextView txt_confirm;
    @BindView(R.id.fast_booking_select_address_txt_address)
    TextView txt_address;
    @BindView(R.id.fast_booking_select_address_recycler_map)
    RecyclerView searchRecyclerView;
    @BindView(R.id.fast_booking_select_address_search_edt_search_content)
    EditText edt_search_content;

    @BindView(R.id.fast_booking_select_address_ll_confirm)
    RelativeLayout ll_confirm_address;

    public BaseMapDelegate baseMapDelegate;
    /**
     * Address that confirm returns, set by list taps and by reverse geocoding; it stays null until
     * one of these happens, so confirm does nothing before then.
     */
    private SearchBean currentSearchBean;
    /**
     * Area code of the last geocoded point; regeocodeSearched compares its first four characters
     * with each new point's code to detect a city change.
     */
    private String currentCityCode;

    public BaseMapFragment mapFragment;
    public OrderLocation orderLocation;
    /**
     * Backing list shown by searchAdapter; each change to it here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<SearchBean> searchList = new ArrayList<>();
    private SearchAdapter searchAdapter;

    /**
     * City name that scopes input-tip searches; updated by the city picker, the move-to-center
     * button and geocoded points outside the current city.
     */
    private String selectCurrentCity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_booking_select_address;
    }

    /**
     * Scratch list reused by each search callback to collect named results before they replace
     * searchList.
     */
    private ArrayList<SearchBean> arrayList = new ArrayList<>();
    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("输入起点");
        // Cancel empties the result list, brings back the confirm bar and hides the keyboard, but
        // leaves the typed text in place.
        mToolbar.setRightTextClick("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchList.clear();
                searchAdapter.notifyDataSetChanged();
                ll_confirm_address.setVisibility(View.VISIBLE);
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        txt_city_select.getPaint().setFakeBoldText(true);
        txt_address.getPaint().setFakeBoldText(true);
        txt_confirm.getPaint().setFakeBoldText(true);

        // The map fragment is configured and its delegate obtained before it is placed in the
        // layout; registering this activity as the delegate's listener makes map moves come back
        // through regeocodeSearched.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setCenterView();
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.recommendSpotListener(this);
        baseMapDelegate.showUserLocation(false);

        if (this.mapFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fast_booking_select_address_rl_message_map, this.mapFragment).commitAllowingStateLoss();
        }
        // Child taps inside a row select that bean as it is, whereas row taps below first swap in
        // the first sub-POI.
        searchAdapter = new SearchAdapter(null, searchList, new OnSearchChildClickListener() {
            @Override
            public void onClick(SearchBean bean, View view, int position) {
                LogUtil.i("FastSelectAddressActivity", "===========SearchAdapter====>" + bean.getName());

                currentSearchBean = bean;
                currentSearchBean.setRecommendSpot(false);
                txt_address.setText(bean.getName());
                mapFragment.setAddress(bean.getName());
                clearList();
            }
        }, false);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps can arrive after the list was cleared, so an empty list or an out-of-range
                // position is ignored.
                if (searchList == null || searchList.size() == 0) {
                    return;
                }
                if (searchList.size() <= position) {
                    return;
                }
                SearchBean bean = searchList.get(position);
                // When a result has sub-POIs, the first one overwrites the name, coordinates, city
                // and id, so the chosen address becomes that sub-location rather than the parent.
                if (bean.getSubPoiList() != null && bean.getSubPoiList().size() > 0) {
                    SeaSubPoiBean subPoiBean = bean.getSubPoiList().get(0);
                    bean.setName(subPoiBean.getTitle());
                    bean.setLat(subPoiBean.getLat());
                    bean.setLon(subPoiBean.getLon());
                    bean.setCity(subPoiBean.getCity());
                    bean.setPoiId(subPoiBean.getPoiId());
                }
                currentSearchBean = bean;
                currentSearchBean.setRecommendSpot(false);
                txt_address.setText(bean.getName());
                mapFragment.setAddress(bean.getName());
                clearList();
            }
        });
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        searchRecyclerView.setAdapter(searchAdapter);
        // Any scroll state change hides the keyboard and drops focus from the search box.
        searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                edt_search_content.clearFocus();
            }
        });
        // On gaining focus, a non-empty box reruns the search and an empty box shows nearby
        // geocoder entries; with no nearby entries the confirm bar stays visible.
        edt_search_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isfocus) {
                if (isfocus){
                    if (!TextUtils.isEmpty(edt_search_content.getText().toString())){
                        queryPoiSearch();
                    }else {
                        ArrayList<SearchBean> nearData = getNearPoiData();
                        if (nearData == null || nearData.size() == 0){
                            ll_confirm_address.setVisibility(View.VISIBLE);
                            return;
                        }
                        searchList.clear();
                        searchList.addAll(nearData);
                        searchAdapter.notifyDataSetChanged();
                        ll_confirm_address.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Without extras the stored start city is not loaded here, leaving selectCurrentCity null
        // until queryPoiSearch falls back to the label or to DeviceManager.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        if (orderLocation != null) {
            orderLocation.setOrderType(OrderTypeEnum.RESERVE_FAST.getValue()); //记住是预约
        }
        // Seeds the city code and name from the stored start geocode, which gives the first search
        // and the first city comparison a baseline.
        currentCityCode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode();
        selectCurrentCity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
        txt_city_select.setText(selectCurrentCity);
    }

    /**
     * Restores the confirm bar, empties the results and hides the keyboard; currentSearchBean is
     * pushed to the map as the start point only when the search box still has text.
     */
    private void clearList() {
        ll_confirm_address.setVisibility(View.VISIBLE);
        searchList.clear();
        searchAdapter.notifyDataSetChanged();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if (TextUtils.isEmpty(edt_search_content.getText().toString())) {
            return;
        }
        if (baseMapDelegate != null) {
            baseMapDelegate.selectStartPoint(currentSearchBean.getMapSearchEntity());
        }
    }


    /**
     * Trimmed text of the last non-empty input; queryPoiSearch sends this value, not the box's
     * current contents.
     */
    private String queryText ="";

    /**
     * Resolves the city in order from the field, then the label, then the stored start city, and
     * returns without searching if all three are empty.
     */
    private void queryPoiSearch() {
        if (TextUtils.isEmpty(selectCurrentCity)) {
            selectCurrentCity = txt_city_select.getText().toString();
            if (TextUtils.isEmpty(selectCurrentCity)) {
                selectCurrentCity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
                txt_city_select.setText(selectCurrentCity);
            }
            if (TextUtils.isEmpty(selectCurrentCity)) {
                return;
            }
        }
        // Strips three district-type suffixes so the search receives a plain city name.
        String queryCity = selectCurrentCity.replace("市辖区","").replace("郊县","").replace("示范区","");
        MapLocation.Location curLocation = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();

        // Input tips are requested for the city together with the device's current coordinates.
        PoiSearchManager.getInstance().queryInputTipsSearch(queryText, queryCity ,  curLocation.getLat(), curLocation.getLon(),new IPoiInfoListener() {
            @Override
            public void poiSearchedInfo(List<MapPoiMsgEntity> pageList) {
                // The callback can arrive after the views are unbound or after the box was
                // emptied; in the second case the list is cleared instead of showing stale
                // results.
                if (edt_search_content==null){
                    return;
                }
                if (TextUtils.isEmpty(edt_search_content.getText().toString())) {
                    clearList();
                    return;
                }
                arrayList.clear();
                // Unnamed entries are skipped; for example, five results with one blank name
                // produce four rows.
                for (MapPoiMsgEntity bean : pageList) {
                    if (!TextUtils.isEmpty(bean.getName())) {
                        arrayList.add(getSearchBean(bean));
                    }
                }
                searchList.clear();
                searchList.addAll(arrayList);
                searchAdapter.notifyDataSetChanged();
                if (ll_confirm_address.getVisibility() == View.VISIBLE) {
                    ll_confirm_address.setVisibility(View.GONE);
                }

                LogUtil.i("FastSelectAddressActivity", "===========queryPoiSearch====>"+arrayList.size());

            }
        });
    }

    /**
     * Called by the binding's TextWatcher on every edit. Blank or whitespace-only text shows
     * nearby geocoder entries instead of searching; otherwise the trimmed text becomes queryText
     * and a search starts.
     */
    @Optional
    @OnTextChanged(R.id.fast_booking_select_address_search_edt_search_content)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString().trim())) {
            ArrayList<SearchBean> nearData = getNearPoiData();
            if (nearData == null || nearData.size() == 0){
                ll_confirm_address.setVisibility(View.GONE);
                return;
            }
            searchList.clear();
            searchList.addAll(nearData);
            searchAdapter.notifyDataSetChanged();
            if (ll_confirm_address.getVisibility() == View.VISIBLE) {
                ll_confirm_address.setVisibility(View.GONE);
            }
            return;
        }
        queryText = s.toString().trim();
        queryPoiSearch();
    }


    /**
     * Single handler for four views; the close and move-center views are optional in the layout,
     * so their branches run only if those views exist.
     */
    @Optional
    @OnClick({R.id.fast_booking_select_address_txt_confirm,R.id.main_search_txt_city_select,R.id.fast_booking_select_address_ll_close,R.id.fast_booking_select_address_iv_movecenter})
    void onClick(View mView) {
        if (mView.getId() == R.id.fast_booking_select_address_txt_confirm) {
            // Confirm is ignored until an address has been chosen.
            if (this.currentSearchBean == null) return;
            Intent data = new Intent();
            data.putExtra("SearchBean", currentSearchBean);
            setResult(Activity.RESULT_OK, data);
            finish();
        }else if (mView.getId() == R.id.main_search_txt_city_select) {
            Intent intent = new Intent(mActivity, CityPickerActivity.class);
            // The picker receives the stored start city, area code and center point, plus the key
            // string it uses for its city data.
            CityListBean dataNotNull = new CityListBean();

            dataNotNull.setName(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity());
            dataNotNull.setCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
            dataNotNull.setSP_CITY_DATA("cityData");
            Point point = new Point();
            point.setLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
            point.setLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
            dataNotNull.setCenterPoint(point);
            intent.putExtra("CityListBean", dataNotNull);
            startActivityForResult(intent, REQUEST_CODE_PICK_CITY);
        }else if (mView.getId() == R.id.fast_booking_select_address_ll_close) {
            // Clearing the text triggers onTextChanged, which shows nearby entries in place of
            // search results.
            edt_search_content.setText("");
            queryText = "";

        }else if (mView.getId() == R.id.fast_booking_select_address_iv_movecenter) {
            // Recentering the map also resets the search city to the stored start city.
            baseMapDelegate.moveToCenter();
            selectCurrentCity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
            txt_city_select.setText(selectCurrentCity);
        }
    }


    /**
     * Converts a search hit to a non-history SearchBean that belongs to selectCurrentCity;
     * coordinates are copied only when latitude is non-zero, so a hit with latitude 0 keeps the
     * bean's default coordinates.
     */
    public SearchBean getSearchBean(MapPoiMsgEntity bean) {
        SearchBean searchBean = new SearchBean();
        searchBean.setPoiId(bean.getPoiId());
        searchBean.setName(bean.getName());
        searchBean.setDistrict(bean.getDistriCT());
        searchBean.setAddress(bean.getAddress());
        searchBean.setAdCode(bean.getAdcode());
        searchBean.setHistory(false);
        if (bean.getLatitude() != 0) {
            searchBean.setLat(bean.getLatitude());
            searchBean.setLon(bean.getLongitude());
        }
        searchBean.setCity(selectCurrentCity);
        if (bean.getSubPoiItems() != null) {
            searchBean.setSubPoiItemsList(bean.getSubPoiItems(), selectCurrentCity);
        }
        return searchBean;
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

    }


    /**
     * Only an OK result with data for the city-pick request is handled; the picked city becomes
     * the search city and the map moves to its center point.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null){
            if ( requestCode == REQUEST_CODE_PICK_CITY){
                CityListBean cityBean = (CityListBean) data.getSerializableExtra("picked_city");
                if (cityBean !=null){
                    selectCurrentCity = cityBean.getName();
                    txt_city_select.setText(selectCurrentCity);
                    baseMapDelegate.moveToCenter(cityBean.getCenterPoint().getLat(),cityBean.getCenterPoint().getLon());
                }
            }
        }
    }

    /**
     * Builds nearby candidates from DeviceManager's stored geocoder list, mapping start address to
     * name and snippet to address; it returns an empty list, not null, when none are stored.
     */
    public ArrayList<SearchBean> getNearPoiData() {
        ArrayList<SearchBean> searchBeans = new ArrayList<>();
        List<MapGeocoderEntity> list = DeviceManager.getInstance().getMapBaseInfo().getMapGeocoderList();
        if (list !=null && list.size()>0){
            for (MapGeocoderEntity entity : list) {
                SearchBean bean = new SearchBean();
                bean.setAdCode(entity.getAreaCode());
                bean.setAddress(entity.getSnippet());
                bean.setCity(entity.getStartCity());
                bean.setLat(entity.getStartLat());
                bean.setLon(entity.getStartLon());
                bean.setPoiId(entity.getPoiId());
                bean.setName(entity.getStartAddress());
                searchBeans.add(bean);
            }
        }
        return searchBeans;
    }

    /**
     * Called when the map's point is reverse-geocoded: the result becomes the current selection,
     * its address goes to the label and the map, and its recommend-spot flag is kept, unlike list
     * picks, which clear it.
     */
    @Override
    public void regeocodeSearched(MapGeocoderEntity startGeocoderEntity) {
        SearchBean searchBean = new SearchBean();
        searchBean.setMapGeocoderEntityToSearchBean(startGeocoderEntity);
        currentSearchBean = searchBean;
        txt_address.setText(searchBean.getAddress());
        mapFragment.setAddress(currentSearchBean.getAddress());
        currentSearchBean.setRecommendSpot(startGeocoderEntity.isRecommendSpot());//获取当前选择地址是否推荐点位
        // The city label changes only when both codes are longer than four characters and their
        // first four differ. For example, 110105 and 110108 share 1101, so the city stays; 110105
        // and 310115 differ, so the label takes the geocoded start city.
        if (startGeocoderEntity != null && !TextUtils.isEmpty(currentCityCode) && !TextUtils.isEmpty(startGeocoderEntity.getAreaCode())
            && currentCityCode.length() > 4 && startGeocoderEntity.getAreaCode().length() > 4
                && !TextUtils.equals(currentCityCode.substring(0, 4), startGeocoderEntity.getAreaCode().substring(0, 4))) {
            selectCurrentCity = startGeocoderEntity.getStartCity();
            txt_city_select.setText(selectCurrentCity);
        }
        // Saved even when the city did not change, so the next comparison is made against the
        // latest point.
        currentCityCode = startGeocoderEntity.getAreaCode();
    }

    @Override
    protected BaseView getView() {
        return null;
    }

}
