/*
 * A city picker screen. The presenter's requestCity answer arrives in putCityList, which flattens
 * the city groups into mAllCities for the indexed city list. The side letter bar jumps that list
 * to a letter. Typing filters mAllCities by pinyin or name into a second result list with an
 * empty-state view. Picking from either list, or tapping the current city read from the
 * "CityListBean" extra, returns that city as "SELECT_CITY_RESULT" with RESULT_OK and finishes.
 */
package com.pellatia.wsjc.fast.mvp.ui.airporttransfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.ws_citypicker.adapter.CityListAdapter;
import com.pellatia.ws_citypicker.adapter.ResultListAdapter;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.CityPicker;
import com.pellatia.ws_citypicker.view.SideLetterBar;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.mvp.contract.AirportCityPickContract;
import com.pellatia.wsjc.fast.mvp.module.AirportCityPickModule;
import com.pellatia.wsjc.fast.mvp.presenter.AirportCityPickPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectAirportCityActivity extends AbsMVPActivity<AirportCityPickModule, AirportCityPickPresenter> implements View.OnClickListener, AbsListView.OnScrollListener, TextWatcher, SideLetterBar.OnLetterChangedListener, AirportCityPickContract.View {

    public static final String KEY_PICKED_CITY = "picked_city";

    @BindView(R2.id.iv_search_clear)
    ImageView clearBtn;

    @BindView(R2.id.ll_empty)
    LinearLayout emptyView;

    @BindView(R2.id.list_view)
    ListView mListView;

    @BindView(R2.id.search_list)
    ListView mResultListView;

    @BindView(R2.id.search_box)
    EditText searchBox;

    @BindView(R2.id.sidrbar)
    SideLetterBar mLetterBar;

    @BindView(R2.id.fast_tv_cur_city)
    TextView tvCurrentCity;

    @BindView(R2.id.overlay)
    TextView overlay;

    /**
     * The same list object is given to the city adapter and searched by citySearch. putCityList
     * only appends to it.
     */
    private List<CityListBean> mAllCities = new ArrayList<>();
    private CityListBean currentCityListBean;
    private CityListAdapter mCityAdapter;
    private ResultListAdapter mResultAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_airport_transfer_select_city;
    }

    @Override
    public void initData() {
        // May be null. In that case tapping the current city returns a null "SELECT_CITY_RESULT"
        // extra.
        currentCityListBean = (CityListBean) getIntent().getSerializableExtra("CityListBean");
        if(currentCityListBean!=null&&!TextUtils.isEmpty(currentCityListBean.getName())){
            tvCurrentCity.setText(currentCityListBean.getName());
        }
    }

    @Override
    public void initEvent() {
        //获取城市列表
        mPresenter.requestCity(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mCityAdapter = new CityListAdapter(this, mAllCities);
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CityListBean city) {
                back(city);
            }

            @Override
            public void onLocateClick() {
                mCityAdapter.updateLocateState(111, null);
            }
        });
        // Starts with no data. afterTextChanged supplies results through changeData.
        mResultAdapter = new ResultListAdapter(this, null);
        mListView.setAdapter(mCityAdapter);
        mListView.setOnScrollListener(this);
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(this);
        searchBox.addTextChangedListener(this);
        mResultListView.setAdapter(mResultAdapter);
        mResultListView.setOnItemClickListener((parent, view, position, id) -> back(mResultAdapter.getItem(position)));

    }

    /**
     * Always reports RESULT_OK, even when city is null.
     */
    private void back(CityListBean city) {
        Intent intent = new Intent();
        intent.putExtra("SELECT_CITY_RESULT", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R2.id.iv_search_clear, R2.id.wcsp_img_back, R2.id.ll_current_city})
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_search_clear) {
            // Clearing the text also fires afterTextChanged with an empty word, which applies the
            // same hiding.
            searchBox.setText("");
            clearBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            mResultListView.setVisibility(View.GONE);
        } else if (i == R.id.ll_current_city) {
            back(currentCityListBean);
        } else if (i == R.id.wcsp_img_back) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard hides no matter which view has
        // focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected AirportCityPickContract.View getView() {
        return this;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The letter bar is transparent only while the list is idle, and tinted while it is
        // touched or flinging.
        if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
            mLetterBar.setBackgroundColor(ContextCompat.getColor(this, R.color.wsres_color_00000000));
        } else {
            mLetterBar.setBackgroundColor(ContextCompat.getColor(this, R.color.wsres_color_30000000));
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String word = s.toString();
        // Empty text hides the clear button, the empty view and the result list, which uncovers
        // the full city list.
        if (TextUtils.isEmpty(word)) {
            clearBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            mResultListView.setVisibility(View.GONE);
        } else {
            clearBtn.setVisibility(View.VISIBLE);
            mResultListView.setVisibility(View.VISIBLE);
            List<CityListBean> resultList = citySearch(word);
            if (null == resultList || resultList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                // An empty list, not null, is passed so that results from the previous query are
                // cleared.
                mResultAdapter.changeData(new ArrayList<>());
            } else {
                emptyView.setVisibility(View.GONE);
                mResultAdapter.changeData(resultList);
            }
        }
    }

    @Override
    public void onLetterChanged(String letter) {
        // Before the cities load, letter taps are ignored.
        if (mAllCities.size() != 0) {
            int position = mCityAdapter.getLetterPosition(letter);
            mListView.setSelection(position);
        }
    }

    /**
     * The query is matched literally and case-insensitively, and find() matches anywhere in the
     * pinyin or the name. For example, "shang" matches any city whose pinyin contains it in any
     * case.
     */
    public List<CityListBean> citySearch(String content) {
        ArrayList<CityListBean> result = new ArrayList<>();
        try {
            // Pattern.quote turns characters such as "." or "(" into literal text. Any exception
            // is swallowed, and the cities matched before it are returned.
            Pattern pattern = Pattern.compile(Pattern.quote(content), Pattern.CASE_INSENSITIVE);
            for (CityListBean nation : mAllCities) {
                Matcher matcher = pattern.matcher(nation.getPinyin());
                Matcher matcher2 = pattern.matcher(nation.getName());
                if (matcher.find() || matcher2.find()) {
                    result.add(nation);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }


    @Override
    public void putCityList(List<CityPicker> cityPickerList) {
        // A null or empty answer leaves the current list untouched.
        if (cityPickerList == null || cityPickerList.size() <= 0) return;
        for (CityPicker cityPicker : cityPickerList) {
            // A group with no cities is skipped and the groups after it are still read.
            if(cityPicker.getCityList()==null||cityPicker.getCityList().size()==0)continue;
            for (CityListBean citBean : cityPicker.getCityList()) {
                // Entries without a name or a pinyin are dropped, so citySearch never matches
                // against a missing value.
                if (TextUtils.isEmpty(citBean.getName()) || TextUtils.isEmpty(citBean.getPinyin())) continue;
                // Nothing clears mAllCities, so cities from every call accumulate.
                mAllCities.add(citBean);
            }
        }
        // The adapter gets the same list object again, then redraws.
        mCityAdapter.setData(mAllCities);
        mCityAdapter.notifyDataSetChanged();
    }

}
