/*
 * Runs an address search screen. initView reads the search mode and address kind from intent
 * extras, sets the title and hint, places a SearchFragment in the list container and asks the
 * server for search history. Each non-blank edit then runs an input-tips query scoped to
 * selectCurrentCity, and the results replace the fragment's list. Choosing an entry returns it to
 * the caller through setResult, but only if it has non-zero coordinates. The city picker, started
 * for a result, changes selectCurrentCity, and that value scopes later queries and is stamped onto
 * converted results.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.service.IPoiInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.interfaces.OnSearchSelectListener;
import com.pellatia.passenger_adapter.map.PoiSearchManager;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.Point;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.bean.req.SearchHistoryEntity;
import com.pellatia.wsjc.main.bean.req.SearchHistoryReq;
import com.pellatia.wsjc.main.mvp.ui.fragment.SearchFragment;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressActivity extends AbsMVPActivity{

    @BindView(R2.id.main_search_txt_city_select)
    TextView tv_city_select;
    @BindView(R2.id.main_search_edt_search_content)
    EditText et_search_content;
    @BindView(R2.id.main_search_txt_cancel)
    ImageView main_search_txt_cancel;
    @BindView(R2.id.main_search_title_textView)
    TextView main_search_title_textView;

    /**
     * Request code for the city picker; onActivityResult only accepts results that carry this
     * code.
     */
    private static final int REQUEST_CODE_PICK_CITY = 0X00e9;
    /**
     * Set once when the activity is constructed, from the current location's area code, and used
     * to filter the history list in getData; picking a city does not change it.
     */
    private String selectCityCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();

    /**
     * City that scopes tip queries and is copied into each converted result; if it is null,
     * queryPoiSearch does nothing.
     */
    private String selectCurrentCity;
    /**
     * Reused buffer for tip results: it is cleared and refilled on each callback, then handed to
     * the fragment.
     */
    private ArrayList<SearchBean> arrayList = new ArrayList<>();

    private int searchMapType,searchValue,homeOrCompanyType;

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_search_amap;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        searchMapType = DeviceManager.getInstance().getMapEnum().getValue();
        // If the extras are absent, the defaults 100 and 104 apply, which selects the extra
        // handling on selection and the first title branch below.
        searchValue = getIntent().getIntExtra("search",100);
        homeOrCompanyType = getIntent().getIntExtra("homeOrCompany",104);
        selectCurrentCity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
        tv_city_select.setText(selectCurrentCity);
        // The fragment must exist before getData runs, because the history callback writes into
        // it.
        searchFragment = SearchFragment.getInstance(false,searchValue,searchMapType);
        if(homeOrCompanyType==104){
            main_search_title_textView.setText("输入家的地址");
            et_search_content.setHint("输入家的地址");
        }else if(homeOrCompanyType==105){
            main_search_title_textView.setText("输入公司地址");
            et_search_content.setHint("输入公司地址");
        }else{
            main_search_title_textView.setText("请输入地址");
            et_search_content.setHint("请输入地址");
        }
        searchFragment.setOnSearchSelectListener(new OnSearchSelectListener() {
            @Override
            public void onClick(SearchBean searchBean) {
                LogUtil.i("SearchActivity","===========setOnSearchSelectListener====>"+searchBean.getName());
                // Only in search mode 100 does a normal click stamp the map type onto the bean;
                // child clicks go back unchanged.
                if(searchValue==100){
                    searchBean.setSearchBean(searchMapType);
                }
                intentBackPoi(searchBean);
            }

            @Override
            public void onChildClick(SearchBean searchBean) {
                intentBackPoi(searchBean);
            }
        });
        // commitAllowingStateLoss lets the commit run even after the state has been saved, at the
        // cost that this transaction may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_search_list,searchFragment).commitAllowingStateLoss();
        getData();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label changes only when the result is OK, the request code matches and a non-null
        // "picked_city" is present; in every other case the previous city stays.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_CITY) {
                if (data != null) {
                    CityListBean cityInfo = (CityListBean) data.getSerializableExtra("picked_city");
                    if (cityInfo != null) {
                        selectCurrentCity = cityInfo.getName();
                        if (tv_city_select != null) {
                            tv_city_select.setText(cityInfo.getName());
                        }
                    }
                }
            }
        }
    }

    @Optional
    @OnClick({R2.id.main_search_txt_cancel,
            R2.id.main_search_ll_city_select,
            R2.id.search_back_imageView
    })
    void onClick(final View v) {
        if(v.getId() == R.id.main_search_txt_cancel){
            et_search_content.setText("");
        }else if(v.getId() == R.id.main_search_ll_city_select){
            // The picker is seeded from the geocoder search bean's start city, area code and
            // centre point, not from selectCurrentCity, so an earlier pick is not reflected here.
            Intent intent = new Intent(mActivity, CityPickerActivity.class);
            CityListBean cityListBean = new CityListBean();
            cityListBean.setName(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity());
            cityListBean.setCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
            cityListBean.setSP_CITY_DATA("cityData");
            Point centerPoint = new Point();
            centerPoint.setLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
            centerPoint.setLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
            cityListBean.setCenterPoint(centerPoint);
            intent.putExtra("CityListBean", cityListBean);
            startActivityForResult(intent, REQUEST_CODE_PICK_CITY);
        }else if(v.getId() == R.id.search_back_imageView){
            finish();
        }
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

    @Optional
    @OnTextChanged(value = R2.id.main_search_edt_search_content,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Input that is blank after trimming only hides the clear button and leaves the current
        // list as it is; any other input shows the button and starts a query with the trimmed
        // text.
        if (!TextUtils.isEmpty(charSequence.toString().trim())) {
            main_search_txt_cancel.setVisibility(View.VISIBLE);
            queryPoiSearch(charSequence.toString().trim());
        } else {
            main_search_txt_cancel.setVisibility(View.GONE);
        }

    }


    /**
     * Created in initView and read by both asynchronous callbacks.
     */
    SearchFragment searchFragment;

    private void queryPoiSearch(String query) {

        if(selectCurrentCity==null)return;
        // strip administrative suffixes so the city name can scope the search
        String replace = "市辖区";
        // String.replace removes every occurrence, so a name that holds one of these suffixes
        // twice loses both.
        String withoutDistrict = selectCurrentCity.replace(replace, "");
        String withoutCounty = withoutDistrict.replace("郊县", "");
        String s = withoutCounty.replace("示范区", "");
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        PoiSearchManager.getInstance(searchMapType).queryInputTipsSearch(query.trim(), s, location.getLat(), location.getLon(), new IPoiInfoListener() {
            @Override
            public void poiSearchedInfo(List<MapPoiMsgEntity> mapPoiList) {
                // The callback can arrive after unbind (field nulled) or after the user has
                // cleared the box, and in either case stale tips must not replace the list.
                if (et_search_content == null)return;
                if(TextUtils.isEmpty(et_search_content.getText().toString()))return;
                arrayList.clear();
                for(MapPoiMsgEntity mapPoiMsgEntity:mapPoiList){
                    // Tips without a name are dropped, so the list can be shorter than mapPoiList.
                    if (!TextUtils.isEmpty(mapPoiMsgEntity.getName())) {
                        arrayList.add(getSearchBean(mapPoiMsgEntity));
                    }
                }
                // The false flag marks these as live results; getData passes true for history.
                searchFragment.setData(arrayList,false);
            }
        });
    }
    /**
     * Turns the cached geocoder list for the current map type into SearchBeans, using the start
     * address as the display name; a null or empty cache gives an empty list.
     */
    public ArrayList<SearchBean> getNearPoiData(){
        ArrayList<SearchBean>arrayList = new ArrayList<>();
        List<MapGeocoderEntity> mapGeocoderList = DeviceManager.getInstance().getMapBaseInfo(searchMapType).getMapGeocoderList();
        if(mapGeocoderList!=null&&mapGeocoderList.size()>0){
            for(MapGeocoderEntity mapGeocoderEntity: mapGeocoderList){
                SearchBean bean = new SearchBean();
                bean.setAdCode(mapGeocoderEntity.getAreaCode());
                bean.setAddress(mapGeocoderEntity.getSnippet());
                bean.setCity(mapGeocoderEntity.getStartCity());
                bean.setLat(mapGeocoderEntity.getStartLat());
                bean.setLon(mapGeocoderEntity.getStartLon());
                bean.setPoiId(mapGeocoderEntity.getPoiId());
                bean.setName(mapGeocoderEntity.getStartAddress());
                arrayList.add(bean);
            }
        }
        return arrayList;
    }


    /**
     * Converts one tip into a SearchBean that is flagged as not history and tagged with the
     * currently selected city instead of a city from the tip.
     */
    public SearchBean getSearchBean(MapPoiMsgEntity mapGeocoderEntity){
        SearchBean bean = new SearchBean();
        bean.setName(mapGeocoderEntity.getName());
        bean.setDistrict(mapGeocoderEntity.getDistriCT());
        bean.setAddress(mapGeocoderEntity.getAddress());
        bean.setAdCode(mapGeocoderEntity.getAdcode());
        bean.setHistory(false);
        // Coordinates are copied only when the latitude is non-zero, so a tip without a location
        // keeps the bean's defaults, and intentBackPoi then rejects it.
        if(mapGeocoderEntity.getLatitude() != 0.0d){
            bean.setLat(mapGeocoderEntity.getLatitude());
            bean.setLon(mapGeocoderEntity.getLongitude());
        }
        bean.setCity(selectCurrentCity);
        if(mapGeocoderEntity.getSubPoiItems()!=null){
            // Sub-items receive the selected city as well, which keeps child selections consistent
            // with their parent.
            bean.setSubPoiItemsList(mapGeocoderEntity.getSubPoiItems(),selectCurrentCity);
        }
        bean.setPoiId(mapGeocoderEntity.getPoiId());
        return  bean;
    }

    public void intentBackPoi(SearchBean searchBean){
        // An exact 0.0 in either coordinate blocks the return and shows a toast, so a bean with
        // lat 31.2 and lon 0.0 is rejected too.
        if(searchBean.getLat()==0.0d||searchBean.getLon()==0.0d){
            ToastUtils.showToast("请选择详细地址");
            return;
        }
        LogUtil.i("SearchActivity","===========intentBackPoi====>"+searchBean.getName());
        Intent intent = new Intent();
        intent.putExtra("SearchBean",searchBean);
        // -1 is Activity.RESULT_OK, and the caller reads the bean under the "SearchBean" key.
        setResult(-1,intent);
        finish();
    }

    /**
     * Posts a history request for the current user and map type; the response is parsed with
     * selectCityCode and shown as history.
     */
    public void getData(){
        SearchHistoryReq searchHistoryReq = new SearchHistoryReq();
        searchHistoryReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        searchHistoryReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        searchHistoryReq.setUrl("/passenger/history/getSearchHistory");
        searchHistoryReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if(httpResponse!=null&&!TextUtils.isEmpty(httpResponse.getData())){
                    // Guards against a response that arrives after unbind has nulled the bound
                    // views.
                    if (et_search_content == null)return;
                    searchFragment.setData(SearchHistoryEntity.getSearchList(selectCityCode,httpResponse.getData()),true);
                }
            }

            // Failures are ignored here, and any toast comes from setShowToast(true) on the
            // request.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
        searchHistoryReq.setShowToast(true);
        HttpManager.getInstance().post(SearchAddressActivity.this,searchHistoryReq);
    }
}
