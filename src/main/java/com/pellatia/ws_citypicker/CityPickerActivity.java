/*
 * Shows a searchable, letter-indexed list of cities and returns the chosen one to the caller as an
 * extra under KEY_PICKED_CITY with RESULT_OK. The launching intent must carry a CityListBean under
 * "CityListBean": it supplies the current city's name, the host URL and the preferences key of the
 * cached list, and the code dereferences it without a null check. initData builds the adapters and
 * loads cities, first from that cache and only when the cache is empty by a POST to the host.
 * initView then wires the views, so the adapters must exist before it runs. Loaded groups are
 * flattened into mAllCities, the one list shared by the city adapter, the letter bar handler and
 * the search.
 */
package com.pellatia.ws_citypicker;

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
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pellatia.ws_citypicker.adapter.CityListAdapter;
import com.pellatia.ws_citypicker.adapter.ResultListAdapter;
import com.pellatia.ws_citypicker.db.DBManager;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.CityPicker;
import com.pellatia.ws_citypicker.model.CityPickerConfig;
import com.pellatia.ws_citypicker.model.DataBase;
import com.pellatia.ws_citypicker.model.HttpResponse;
import com.pellatia.ws_citypicker.net.HttpCallbackModelListener;
import com.pellatia.ws_citypicker.net.HttpUtils;
import com.pellatia.ws_citypicker.utils.ActivityHook;
import com.pellatia.ws_citypicker.utils.BarUtils;
import com.pellatia.ws_citypicker.utils.CityPickerMange;
import com.pellatia.ws_citypicker.utils.JSONHelper;
import com.pellatia.ws_citypicker.view.SideLetterBar;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CityPickerActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String KEY_PICKED_CITY = "picked_city";//返回城市的key
    public static final String KEY_STATUSBAR_COLOR = "statusBarColor";//状态栏颜色，Int类型
    public static final String KEY_TOOLBARBAR_COLOR = "toolbarBarColor";//导航栏颜色，Int类型
    public static final String KEY_TOOLBARBAR_TEXTCOLOR = "toolbarBarTextColor";//导航栏上得文字颜色，Int类型
    public static final String KEY_TOOLBARBAR_BACKDRAWABLE = "toolbarBarBackDrawable";//导航栏上返回按钮图标，Int类型

    private Toolbar toolbar;
    private ImageView imgBack;
    private TextView txtTitle;
    private Context mContext;
    private EditText searchBox;
    private ImageView clearBtn;
    private ListView mListView;

    private LinearLayout emptyView;
    private ListView mResultListView;
    private SideLetterBar mLetterBar;
    private TextView tvCurrentCity;

    private ResultListAdapter mResultAdapter;
    private CityListAdapter mCityAdapter;

    private DBManager dbManager;

    //全部城市
    private List<CityListBean> mAllCities = new ArrayList<>();
    /**
     * Set from the intent; the header row returns this bean unchanged when tapped.
     */
    CityListBean currentCityListBean;
    /**
     * Empty means the request falls back to cityDefaultHostUrl.
     */
    public String cityHostUrl = "";
    private String cityDefaultHostUrl = "https://gateway.example:8601";//默认正式环境

    /**
     * These four hold resource IDs, not ARGB values: onCreate resolves them through
     * ContextCompat.getColor or setImageResource.
     */
    private int statusBarColor;
    private int toolbarBarColor;
    private int toolbarBarTextColor;
    private int toolbarBarBackDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs before super.onCreate and only on API 26 and above.
            ActivityHook.hookOrientation(this);
        }
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.wscp_activity_city_list);
        mContext = this;

        initData();
        initView();
        // Styling comes after initView because the toolbar, title and back icon are looked up
        // there.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(mContext, statusBarColor));//设置状态栏
        if(CityPickerMange.getInstance().isStatusBarColorFFF(statusBarColor)) {
            BarUtils.setStatusBarLightMode(this, true);
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(mContext, toolbarBarColor));
        txtTitle.setTextColor(ContextCompat.getColor(mContext, toolbarBarTextColor));
        imgBack.setImageResource(toolbarBarBackDrawable);
    }

    private void initData() {

        if(getIntent()!=null){
            currentCityListBean = (CityListBean) getIntent().getSerializableExtra("CityListBean");
            if(currentCityListBean!=null){
                cityHostUrl = currentCityListBean.getCityHostUrl();
            }

            // Each extra falls back to the CityPickerMange default when absent.
            statusBarColor = getIntent().getIntExtra(KEY_STATUSBAR_COLOR, CityPickerMange.getInstance().getStatusBarColor());
            toolbarBarColor = getIntent().getIntExtra(KEY_TOOLBARBAR_COLOR, CityPickerMange.getInstance().getToolbarBarColor());
            toolbarBarTextColor = getIntent().getIntExtra(KEY_TOOLBARBAR_TEXTCOLOR, CityPickerMange.getInstance().getToolbarBarTextColor());
            toolbarBarBackDrawable = getIntent().getIntExtra(KEY_TOOLBARBAR_BACKDRAWABLE, CityPickerMange.getInstance().getToolbarBarBackDrawable());
        }
        // The adapter is handed mAllCities itself, so entries appended by addMsg show up after
        // notifyDataSetChanged.
        mCityAdapter = new CityListAdapter(this, mAllCities);
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CityListBean bean) {
                // Tapping any city row ends the picker with that city.
                back(bean);
            }

            @Override
            public void onLocateClick() {
                // 111: 定位中
                mCityAdapter.updateLocateState(111, null);
            }
        });
        // With cached data this fills the list synchronously, before the views exist; otherwise
        // the list stays empty until the network callback.
        getCityData();//获取城市数据

        // Starts with no data; afterTextChanged supplies each search result.
        mResultAdapter = new ResultListAdapter(this, null);
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.wcsp_toolbar);
        imgBack = (ImageView) findViewById(R.id.wcsp_img_back);
        txtTitle = (TextView) findViewById(R.id.wcsp_txt_title);

        mListView = (ListView) findViewById(R.id.listview_all_city);
        mListView.setAdapter(mCityAdapter);

        View ll_current_city = findViewById(R.id.ll_current_city);//上面
        ll_current_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(currentCityListBean);//返回选中城市
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Transparent at rest, a translucent shade while the list is moving.
                if (scrollState == SCROLL_STATE_IDLE) {
                    mLetterBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.wsres_color_00000000));
                } else {
                    mLetterBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.wsres_color_30000000));
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        TextView overlay = (TextView) findViewById(R.id.tv_letter_overlay);
        mLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        tvCurrentCity = (TextView) findViewById(R.id.tv_current_city);
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // 列表没有数据时，触摸侧边索引条不做处理
                if (mAllCities.size() == 0) {
                    return;
                }
                // Jumps the list to the first row of the touched letter's section.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });


        searchBox = (EditText) findViewById(R.id.et_search);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs the search on every edit; an empty box hides the results and the clear
                // button instead.
                String keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    List<CityListBean> result = citySearch(keyword);
                    // No match shows the empty view and an empty result list, so stale matches
                    // disappear.
                    if (result == null || result.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        mResultAdapter.changeData(new ArrayList<>());
                    } else {
                        emptyView.setVisibility(View.GONE);
                        mResultAdapter.changeData(result);
                    }
                }
            }
        });
        emptyView = (LinearLayout) findViewById(R.id.empty_view);

        mResultListView = (ListView) findViewById(R.id.listview_search_result);
        mResultListView.setAdapter(mResultAdapter);
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index the current search result, not mAllCities.
                back(mResultAdapter.getItem(position));
            }
        });

        clearBtn = (ImageView) findViewById(R.id.iv_search_clear);
        clearBtn.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        // An empty name leaves the label at its layout text.
        if(!TextUtils.isEmpty(currentCityListBean.getName()))
        tvCurrentCity.setText(currentCityListBean.getName());
    }

    /**
     * The keyword is matched literally and case-insensitively anywhere in the pinyin or the name.
     * "bei" or "BEI" matches pinyin "beijing"; "(" or "." match only that character. The result
     * is never null.
     */
    public List<CityListBean> citySearch(String keyWord) {
        List<CityListBean> result = new ArrayList<>();
        try {
            // Pattern.quote makes regex metacharacters literal, so user input always compiles.
            Pattern pattern = Pattern.compile(Pattern.quote(keyWord), Pattern.CASE_INSENSITIVE);
            if (pattern == null) {
                return result;
            }
            for (CityListBean data : mAllCities) {

                // addMsg admits only cities with a non-empty name and pinyin, so neither matcher
                // is given null.
                Matcher matcher = pattern.matcher(data.getPinyin());
                Matcher matcherName = pattern.matcher(data.getName());
                if (matcher.find() || matcherName.find()) {
                    result.add(data);
                }
            }
            return result;
        } catch (Exception ex) {
            return result;
        }
    }

    /**
     * The bean goes back as a Serializable extra; setResult comes before finish so the caller
     * receives it.
     */
    private void back(CityListBean bean) {
        Intent data = new Intent();
        data.putExtra(KEY_PICKED_CITY, bean);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_search_clear) {
            // Clearing the text also fires afterTextChanged with an empty keyword.
            searchBox.setText("");
            clearBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            mResultListView.setVisibility(View.GONE);
        } else if (id == R.id.wcsp_img_back) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when the screen is paused, using the decor view's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void getCityData() {
        //读取缓存数据
        String strCachedCityList = SharedPreferencesUtils.getPersistenceString(currentCityListBean.getSP_CITY_DATA());
        // Cached text that parses to null or an empty list loads nothing and sends no request; the
        // network is used only when the cached string is empty.
        if(!TextUtils.isEmpty(strCachedCityList)){//如果有缓存先读取缓存
            List<CityPicker> cityList = getDataListBean(strCachedCityList, CityPicker.class);
            if(cityList!=null&&cityList.size()!=0){
                addMsg(cityList);
            }
        }else{
            getCityPicterData();
        }
    }
    public void getCityPicterData() {
        try {
            DataBase dataBase = new DataBase();
            String body = null;

            // The request body is the JSON of a freshly constructed DataBase.
            body = JSONHelper.toJSON(dataBase);

            final CityPickerConfig classBeans = new CityPickerConfig();
            // This also rewrites the field, so later requests use the default host too.
            if (TextUtils.isEmpty(cityHostUrl)) cityHostUrl = cityDefaultHostUrl;
            classBeans.setBaseUrl(cityHostUrl + "/mapService/address/selectAllCity");
            classBeans.setBody(body);
            classBeans.setCityPickerResp(new HttpResponse());
            // The response class comes from a new HttpResponse instance; onFinish parses the
            // response's data string as a JSON array of city groups.
            HttpUtils.doPost(this, classBeans.getBaseUrl(), null, classBeans.getBody(), classBeans.getCityPickerResp().getClass(), new HttpCallbackModelListener<HttpResponse>() {
                @Override
                public void onFinish(HttpResponse response) {//成功
                    List<CityPicker> cityList = getDataListBean(response.getData(), CityPicker.class);
                    if(cityList!=null&&cityList.size()!=0){
                        addMsg(cityList);
                    }
                }

                @Override
                public void onError(Exception e) {
                    // On failure only a log line is written and the list stays empty.
                    LogUtil.e("onError================>");
                }

            });
        } catch (Exception exe) {
        }
    }

    //Gson方式
    public <T> List<T> getDataListBean(String jsonString, Class<T> cls) {
        List<T> list = null;
        if (jsonString != null) {
            try {
                Type type = new TypeToken<ArrayList<JsonObject>>() {
                }.getType();
                ArrayList<JsonObject> JsonObjs = new Gson().fromJson(jsonString, type);

                list = new ArrayList<>();
                if (JsonObjs != null && JsonObjs.size() != 0) {
                    for (JsonObject jsonObj : JsonObjs) {
                        list.add(new Gson().fromJson(jsonObj, cls));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
            }
        }
        return list;
    }

    /**
     * Flattens each group's cities into mAllCities, dropping any with an empty name or pinyin. It
     * appends without clearing, so a second call adds the same cities again.
     */
    public void addMsg(List<CityPicker> cityList) {
        for (CityPicker city : cityList) {
            // A group with no cities is skipped, and the groups after it are still read.
            if (city.getCityList() == null || city.getCityList().size() == 0) continue;
            for (CityListBean cityListBean : city.getCityList()) {
                if (TextUtils.isEmpty(cityListBean.getName()) || TextUtils.isEmpty(cityListBean.getPinyin())) {
                } else {
                    mAllCities.add(cityListBean);
                }
            }
        }
        // Passes the same list the adapter already holds, then redraws.
        mCityAdapter.setData(mAllCities);
        mCityAdapter.notifyDataSetChanged();
    }
}
