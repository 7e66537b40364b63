/*
 * City picker screen that lists open cities with their districts and lets the user search them,
 * jump by letter, or take the current location's city. initView builds the adapters and a
 * current-city entry from the device's geocoder info. initData reads the "select_city" bundle and
 * asks the presenter for the open cities. The presenter answers through busiOpenCitys, which
 * flattens cities and districts into mAllCities; the list adapter, the letter bar and the search
 * all read that list. Every pick goes through back, which either opens the address screen with an
 * updated OrderLocation or returns the chosen city as the activity result.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.Point;
import com.pellatia.ws_citypicker.utils.ActivityHook;
import com.pellatia.ws_citypicker.view.SideLetterBar;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.adapter.BusiOpenCityAdapter;
import com.pellatia.wsjc.cityline.adapter.CityResultListAdapter;
import com.pellatia.wsjc.cityline.bean.req.CityAreaReq;
import com.pellatia.wsjc.cityline.bean.resp.BusiOpenCityResp;
import com.pellatia.wsjc.cityline.bean.resp.CityAreaEntity;
import com.pellatia.wsjc.cityline.mvp.contract.CityAreaContract;
import com.pellatia.wsjc.cityline.mvp.module.CityAreaModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityAreaPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 城际-选择城市
 */
public class CityLineSelectCityActivity extends AbsMVPActivity<CityAreaModule, CityAreaPresenter>
        implements View.OnClickListener, CityAreaContract.View {

    /**
     * Extra key under which back returns the chosen CityListBean to the caller when isHome is
     * false.
     */
    public static final String KEY_PICKED_CITY = "picked_city";

    private Context mContext;
    private SideLetterBar mLetterBar;
    private RecyclerView mListView;
    private TextView tvCurrentCity;
    private EditText searchBox;
    private ImageView clearBtn;
    private CityResultListAdapter mResultAdapter;
    private ListView mResultListView;
    private LinearLayout emptyView;
    private BusiOpenCityAdapter busiOpenCityAdapter;
    /**
     * Flat list in which each city row is followed by its area rows. The list adapter is built
     * with this list, busiOpenCitys appends to it, and citySearch and the letter bar read it.
     */
    private List<CityAreaEntity> mAllCities = new ArrayList<>();

    /**
     * Filled in initView from the geocoder's start point, code and city name. Returned unchanged
     * when the user taps the current-city row.
     */
    private CityListBean currentCityListBean = new CityListBean();
    private OrderLocation orderLocation;
    private ImageView imgBack;
    /**
     * Read from the bundle. Value 2 sends the start fence ids with the request and makes the
     * current-city row do nothing.
     */
    private int queryType;
    /**
     * Chooses the path in back: true opens the address screen, false returns a result. Defaults to
     * false when the bundle lacks it.
     */
    private boolean isHome;

    @Override
    public int getLayoutId() {
        return R.layout.city_activity_city_list;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("选择城市");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityHook.hookOrientation(this);
        }
        // Pans the window instead of resizing it when the keyboard opens for the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = this;
        mListView = findViewById(R.id.rv_all_city);
        // Starts with no data; changeData fills it as the user types.
        mResultAdapter = new CityResultListAdapter(this, null);
        busiOpenCityAdapter = new BusiOpenCityAdapter(mAllCities);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(busiOpenCityAdapter);
        // Requires DeviceManager to already hold map info with a geocoder bean; a missing one
        // would throw here and stop initView.
        MapGeocoderEntity geocoderSearchBean = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        Point centerPoint = new Point();
        centerPoint.setLat(geocoderSearchBean.getStartLat());
        centerPoint.setLon(geocoderSearchBean.getStartLon());
        currentCityListBean.setCenterPoint(centerPoint);
        currentCityListBean.setCode(geocoderSearchBean.getStartAdCode());
        currentCityListBean.setName(geocoderSearchBean.getStartCity());

        findViewById(R.id.ll_current_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With queryType 2 a tap on the current-city row does nothing.
                if (queryType == 2)
                    return;
                back(currentCityListBean);
            }
        });
        TextView overlay = findViewById(R.id.tv_letter_overlay);
        mLetterBar = findViewById(R.id.side_letter_bar);
        tvCurrentCity = findViewById(R.id.tv_current_city);
        mLetterBar.setOverlay(overlay);

        searchBox = findViewById(R.id.et_search);
        emptyView = findViewById(R.id.empty_view);
        mResultListView = findViewById(R.id.listview_search_result);
        mResultListView.setAdapter(mResultAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundleExtra = getIntent().getBundleExtra("select_city");
        // Without the bundle no request is sent, so the list stays empty, orderLocation stays null
        // and isHome stays false.
        if (bundleExtra == null) {
            return;
        }
        orderLocation = (OrderLocation) bundleExtra.getSerializable("OrderLocation");
        queryType = bundleExtra.getInt("queryType");
        isHome = bundleExtra.getBoolean("isHome", false);

        CityAreaReq areaReq = new CityAreaReq();
        // queryType 2 needs an OrderLocation in the bundle, because its start fence ids are read
        // here.
        if (queryType == 2) {
            areaReq.setFenceIds(orderLocation.getStartFenceIds());
        }
        areaReq.setQueryType(queryType);
        // The presenter's answer reaches busiOpenCitys below through the view contract.
        mPresenter.busiOpenCitys(mActivity, areaReq);
    }

    @Override
    public void initEvent() {
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Before the list is loaded there is nothing to scroll to.
                if(mAllCities.size() == 0) {
                    return;
                }
                if (busiOpenCityAdapter != null) {
                    int position = busiOpenCityAdapter.getLetterPosition(letter);
                    // Positions outside mAllCities are ignored, including negative ones for
                    // letters the adapter cannot place.
                    if (position >= 0 && position < mAllCities.size()) {
                        mListView.setSelected(true);
                        mListView.smoothScrollToPosition(position);
                    }
                }
            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // An empty key hides the clear button, the empty view and the result list, which
                // uncovers the full list again.
                if (TextUtils.isEmpty(key)) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    // The whole of mAllCities is searched again on every text change.
                    List<CityAreaEntity> result = citySearch(key);
                    // With no matches the empty view replaces the result list, and the adapter
                    // keeps its last results hidden.
                    if (result == null || result.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        mResultListView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        mResultAdapter.changeData(result);
                    }
                }
            }
        });

        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Result rows come from citySearch, which skips rows that have a first letter. The
                // picked bean takes its name from getCity, so an area row yields its parent city's
                // name.
                CityListBean cityListBean = new CityListBean();
                cityListBean.setName(mResultAdapter.getItem(position).getCity());
                cityListBean.setCode(String.valueOf(mResultAdapter.getItem(position).getCode()));
                cityListBean.setCenterPoint(mResultAdapter.getItem(position).getCenterPoint());
                cityListBean.setCityCode(String.valueOf(mResultAdapter.getItem(position).getCityCode()));
                back(cityListBean);
            }
        });

        clearBtn = findViewById(R.id.iv_search_clear);
        clearBtn.setOnClickListener(this);
        // currentCityListBean is set at its declaration, so the name check decides whether the
        // label is filled.
        if (currentCityListBean != null && !TextUtils.isEmpty(currentCityListBean.getName())) {
            tvCurrentCity.setText(currentCityListBean.getName());
        }

        busiOpenCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < 0 || position >= mAllCities.size()) return;
                CityAreaEntity cityAreaEntity = mAllCities.get(position);
                // Only rows of item type 1 can be picked. Taps on other rows are ignored.
                if (cityAreaEntity.getItemType() == 1) {
                    CityListBean cityListBean = new CityListBean();
                    cityListBean.setName(cityAreaEntity.getCity());
                    cityListBean.setCode(String.valueOf(cityAreaEntity.getCode()));
                    cityListBean.setCenterPoint(cityAreaEntity.getCenterPoint());
                    cityListBean.setCityCode(String.valueOf(cityAreaEntity.getCityCode()));
                    back(cityListBean);
                }
            }
        });
    }

    /**
     * The key is quoted, so it is matched literally and case-insensitively against pinyin and
     * name, with a plain substring test on the name as well. For example, "bei" matches pinyin
     * "beijing", and "." matches only a dot. A throw inside the loop returns the matches gathered
     * so far.
     */
    public List<CityAreaEntity> citySearch(String key) {
        List<CityAreaEntity> result = new ArrayList<>();
        Pattern p = null;
        try {
            p = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
            if (p == null)
                return result;
            for (CityAreaEntity city : mAllCities) {
                if (!TextUtils.isEmpty(city.getFistLetter()))//带首字母的城市条目跳过，只搜索区
                    continue;
                Matcher m = p.matcher(city.getPinyin());
                Matcher m1 = p.matcher(city.getName());
                if (m.find() || m1.find() || city.getName().indexOf(key) != -1) {
                    result.add(city);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    private void back(CityListBean cityListBean) {
        // Writes the chosen city's centre and codes into orderLocation as the trip end, then opens
        // the address screen with it and closes this one. This path needs orderLocation from the
        // bundle to be non-null.
        if (isHome) {// true 执行跳转
            orderLocation.setEndLat(cityListBean.getCenterPoint().getLat());
            orderLocation.setEndLon(cityListBean.getCenterPoint().getLon());
            orderLocation.setCode(cityListBean.getCode());
            orderLocation.setEndCityCode(cityListBean.getCityCode());
            orderLocation.setEndCity(cityListBean.getName());

            Intent intent = new Intent(mContext, CityLineAddressSelectActivity.class);
            Bundle bundleFrom = new Bundle();
            bundleFrom.putSerializable("OrderLocation", orderLocation);
            bundleFrom.putInt("SELECT_ADDRESS", 101);
            intent.putExtras(bundleFrom);
            this.startActivity(intent);
            finish();
        } else {
            // Returns the chosen city to the caller under KEY_PICKED_CITY and closes the screen.
            Intent data = new Intent();
            data.putExtra(KEY_PICKED_CITY, cityListBean);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search_clear) {
            // Emptying the text also fires afterTextChanged with an empty key, which hides the
            // same views.
            searchBox.setText("");
            clearBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            mResultListView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // Hides the keyboard opened for the search box, so it does not stay up after the screen
        // leaves the foreground.
        super.onPause();
        // 隐藏软键盘
        InputMethodManager imm =
                (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void busiOpenCitys(List<BusiOpenCityResp> list) {
        // A null response leaves the list unchanged.
        if (list == null) {
            return;
        }
        // Rows are appended after any existing ones. Order within mAllCities follows the response:
        // each city row and then its areas.
        for (BusiOpenCityResp entity : list) {
            List<BusiOpenCityResp.CityListBean> cityList = entity.getCityList();
            // A null city list ends the loop, so no later response entries are added.
            if (cityList == null) {
                break;
            }
            for (BusiOpenCityResp.CityListBean cityListBean : cityList) {
                // A null city or area list skips that city; the remaining cities of this entry
                // are still added.
                if (cityListBean == null || cityListBean.getAreaList() == null)
                    continue;
                // City row: the name is stored as both city and name. It keeps the first letter,
                // which citySearch uses to skip it.
                CityAreaEntity city = new CityAreaEntity();
                city.setCity(cityListBean.getName());
                city.setCenterPoint(cityListBean.getCenterPoint());
                city.setCode(cityListBean.getCode());
                city.setCityCode(cityListBean.getCityCode());
                city.setFistLetter(cityListBean.getFistLetter());
                city.setPinyin(cityListBean.getPinyin());
                city.setName(cityListBean.getName());
                mAllCities.add(city);
                List<BusiOpenCityResp.CityListBean.AreaListBean> areaList = cityListBean.getAreaList();
                if (areaList != null || areaList.size() > 0) {
                    for (int index = 0; index < areaList.size(); index++) {
                        BusiOpenCityResp.CityListBean.AreaListBean areaListBean = areaList.get(index);
                        CityAreaEntity areaEntity = new CityAreaEntity();
                        areaEntity.setCenterPoint(areaListBean.getCenterPoint());
                        areaEntity.setCode(areaListBean.getCode());
                        areaEntity.setName(areaListBean.getName());
                        areaEntity.setCityCode(areaListBean.getCityCode());
                        areaEntity.setPinyin(areaListBean.getPinyin());
                        // Each area row carries its parent city's name, which back reports when
                        // that area is picked from the search results.
                        areaEntity.setCity(cityListBean.getName());
                        // 2: 仅一个区，-1: 第一个区，1: 最后一个区
                        if (areaList.size() == 1) {
                            areaEntity.setIndex(2);
                        } else if (index == 0) {
                            areaEntity.setIndex(-1);
                        } else if (index == areaList.size() - 1) {
                            areaEntity.setIndex(1);
                        }
                        mAllCities.add(areaEntity);
                    }
                }
            }
        }
        // The same list is passed to both adapter setters, then the adapter is told to redraw.
        busiOpenCityAdapter.setNewData(mAllCities);
        busiOpenCityAdapter.setData(mAllCities);
        busiOpenCityAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
