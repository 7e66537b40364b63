/*
 * Lets the user pick an address from several sources and returns the choice to the caller as an
 * activity result. The sources are POI suggestions, search history, nearby geocoded places, and
 * saved home and company addresses. When launched with search value 101, the screen also collects
 * up to two way points before a finish button returns the end point. Three slots (end, way point
 * one, way point two) each pair an EditText with a selected SearchBean, and activeSlot says which
 * slot the shared SearchFragment list serves. Every change to the selected beans is mirrored into
 * routeOrderLocation by syncRouteSelection, and handleSearchResult attaches that route in
 * way-point mode.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.interfaces.OnAddressByPoiIdListener;
import com.pellatia.map_export.service.IPoiInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.interfaces.OnSearchSelectListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.map.PoiSearchManager;
import com.pellatia.passenger_adapter.utils.StringUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract view so the presenter can deliver saved addresses and history, and
 * IRegeocodeInfoListener, whose list callback fills the fragment with reverse-geocoded places.
 */
public class NewWayPointSearchActivity extends AbsMVPActivity<SearchActivityModule, SearchActivityPresenter>
        implements SearchActivityContract.View, IRegeocodeInfoListener {

    /**
     * Request code for CityPickerActivity; onActivityResult handles it the same way as 102, which
     * comes from the routed city selector.
     */
    private static final int REQUEST_CODE_PICK_CITY = 7;
    /**
     * Slot identifiers used by every get/set helper below; any value other than 1 or 2 falls
     * through to the end slot, so SLOT_END is also the default case.
     */
    private static final int SLOT_END = 0;
    private static final int SLOT_WAYPOINT_ONE = 1;
    private static final int SLOT_WAYPOINT_TWO = 2;

    @BindView(17882)
    TextView tvTitle;
    @BindView(17861)
    EditText etEnd;
    @BindView(17865)
    ImageView ivEndMarker;
    @BindView(R2.id.main_search_txt_cancel)
    ImageView ivClearEnd;
    @BindView(R2.id.main_search_ll_address_passing_end)
    LinearLayout llEnd;
    @BindView(R2.id.main_search_ll_address_passing_one)
    LinearLayout llWayPointOne;
    @BindView(17862)
    EditText etWayPointOne;
    @BindView(17856)
    View dividerWayPointOne;
    @BindView(R2.id.main_search_ll_address_passing_two)
    LinearLayout llWayPointTwo;
    @BindView(17863)
    EditText etWayPointTwo;
    @BindView(17857)
    View dividerWayPointTwo;
    @BindView(17879)
    LinearLayout llWayPointAction;
    @BindView(17895)
    TextView tvWayPointTip;
    @BindView(R2.id.main_search_txt_add_passing_end)
    TextView tvAddWayPoint;
    @BindView(R2.id.main_search_tv_complete)
    TextView tvComplete;
    @BindView(17877)
    LinearLayout llHomeCompany;
    @BindView(17894)
    TextView tvHome;
    @BindView(17867)
    TextView tvHomeAddress;
    @BindView(17892)
    TextView tvCompany;
    @BindView(17893)
    TextView tvCompanyAddress;
    @BindView(R2.id.main_search_ll_city_select)
    LinearLayout llCitySelect;
    @BindView(R2.id.main_search_txt_city_select)
    TextView tvCitySelect;

    /**
     * History beans filtered for selectCityCode; rebuilt from historyData whenever history arrives
     * or the city changes.
     */
    private ArrayList<SearchBean> historyList = new ArrayList<>();
    /**
     * Reused for every suggestion response: cleared, refilled and handed to the fragment.
     */
    private final ArrayList<SearchBean> searchResultList = new ArrayList<>();
    private SearchFragment searchFragment;
    /**
     * Read from the SEARCH_CENTER_LATLNG extra and passed to the fragment's select listener; null
     * when the extra is absent.
     */
    private LatLng centerLatLng;
    /**
     * Launch value from the "search" extra, default 100. Value 101 enables way-point mode, and the
     * other values choose the default list, the hints, the title and whether the home/company row
     * shows.
     */
    private int searchValue;
    private boolean searchHomeValue;
    /**
     * City name and code that suggestions and history are scoped to; queryPoiSearch turns a null
     * code into an empty string before comparing.
     */
    private String selectCurrentCity;
    private String selectCityCode = "";
    /**
     * True when the last city pick changed selectCityCode; copied onto the bean in
     * handleEndAddress.
     */
    private boolean isChangeCity;
    /**
     * Trimmed text of the slot being searched. Empty means the default list is showing, which also
     * gates the home/company row and the history refresh.
     */
    private String queryText = "";
    /**
     * Raised only inside setTextSafely, so programmatic setText calls are not treated as user
     * edits by afterTextChanged.
     */
    private boolean ignoreTextChange;
    /**
     * Raw history payload kept so the list can be refiltered for a new city without another
     * presenter call.
     */
    private String historyData;
    private int fromWhere;
    private boolean isOlderOrder;
    private boolean isWayPointMode;
    private AddressReq addAddressReq;

    private AddressResp addressResp;
    /**
     * Saved address that passed revalidation, held until addressReqComplete with tag 1 consumes
     * it.
     */
    private SearchBean commonAddressBean;
    /**
     * Route carried in by the OrderLocation extra and carried out in the result; initView
     * guarantees it is not null.
     */
    private OrderLocation routeOrderLocation;
    /**
     * Selected bean per slot. A null bean means the slot holds free text, and
     * clearSlotSelectionIfEdited drops a bean once its field text no longer equals the bean's
     * name.
     */
    private SearchBean endSearchBean;
    private SearchBean wayPointOneBean;
    private SearchBean wayPointTwoBean;
    /**
     * Whether each way-point row is shown; a row can be visible with no bean while the user is
     * still typing into it.
     */
    private boolean wayPointOneVisible;
    private boolean wayPointTwoVisible;
    /**
     * Slot that list picks are applied to and whose text drives the search.
     */
    private int activeSlot = SLOT_END;
    /**
     * Map provider value from DeviceManager, passed to the fragment, the POI search manager and
     * the presenter.
     */
    private int searchMapType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a login token, shows a toast, opens the login flow through the ARouter service
        // path, and finishes.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("请先登录");
            ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            iLoginDelegate.userLogin(mActivity, 0, "输入起终点");
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_search_amap_waypoint;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        searchValue = getIntent().getIntExtra("search", 100);
        searchHomeValue = getIntent().getBooleanExtra("search_home", false);
        searchMapType = DeviceManager.getInstance().getMapEnum().getValue();
        centerLatLng = getIntent().getParcelableExtra("SEARCH_CENTER_LATLNG");
        isOlderOrder = getIntent().getBooleanExtra("IS_OLDER_TYPE", false);
        fromWhere = getIntent().getIntExtra("search_address_fromwhere", 0);
        // Way-point mode means only searchValue 101; every slot branch below checks this flag.
        isWayPointMode = searchValue == 101;

        OrderLocation orderLocation = (OrderLocation) getIntent().getSerializableExtra("OrderLocation");
        routeOrderLocation = orderLocation;
        // A missing route extra gets an empty OrderLocation, so later sync calls always have a
        // route to write into.
        if (routeOrderLocation == null) {
            routeOrderLocation = new OrderLocation();
        } else if (isWayPointMode
                && (routeOrderLocation.getPassingPointMap() == null || routeOrderLocation.getPassingPointMap().isEmpty())
                && routeOrderLocation.getWaypointList() != null) {
            routeOrderLocation.setWaypointList(routeOrderLocation.getWaypointList());
        }

        initTitleAndMode();
        // Created before setActiveSlot so the default list reaches the fragment instead of being
        // skipped by the null check in showDefaultDataForActiveSlot.
        initSearchFragment();
        restoreRouteSelection();
        bindInputListeners();
        updateWayPointVisibility();
        // Starts on the first visible way point that has no point yet, otherwise on the end slot.
        // Passing true requests focus and moves the cursor to the end of the text.
        setActiveSlot(resolveDefaultSlot(), true);
    }

    @Override
    public void initData() {
        // Saved home/company addresses are fetched only when logged in and arrive in
        // getAddressComplete; history is requested every time and arrives in getSearchHistory.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            mPresenter.getAddressReq(mActivity);
        }
        mPresenter.searchHistory(this);
    }

    @Override
    public void initEvent() {
        updateSearchHint();
        String currentCity = getIntent().getStringExtra("selectCurrentCity");
        String currentCityCode = getIntent().getStringExtra("selectCityCode");
        // Resolves the working city in order: the selectCurrentCity extra; otherwise the geocoded
        // start city with its area code converted by StringUtils.cityToArea; otherwise the device
        // location's city and area code.
        selectCurrentCity = TextUtils.isEmpty(currentCity)
                ? DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity()
                : currentCity;
        // The branch is keyed on the city name, not the code, so a name given without a code extra
        // leaves selectCityCode null.
        selectCityCode = TextUtils.isEmpty(currentCity)
                ? StringUtils.cityToArea(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode())
                : currentCityCode;

        if (TextUtils.isEmpty(selectCurrentCity)) {
            selectCurrentCity = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity();
            selectCityCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        }
        if (tvCitySelect != null) {
            tvCitySelect.setText(selectCurrentCity);
        }
        searchFragment.setCurrentCity(selectCityCode);

        // For values 100, 1001 and 1111, nearby places show only when the working city equals the
        // geocoded start city; every other value gets the default list for the active slot.
        if (searchValue == 100
                || searchValue == 1001
                || searchValue == 1111) {
            if (TextUtils.equals(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity(), selectCurrentCity)) {
                searchFragment.setData(getNearPoiData(), false);
            }
        } else {
            showDefaultDataForActiveSlot();
        }
        updateHomeCompanyVisibility();
    }

    private void initTitleAndMode() {
        if (tvTitle != null) {
            // Values 100 and 1111 get one title and the start marker; every other value gets the
            // other title and the end marker.
            if (searchValue == 100 || searchValue == 1111) {
                tvTitle.setText("输入起点");
            } else {
                tvTitle.setText(isWayPointMode ? "输入目的地" : "输入目的地");
            }
        }

        if (ivEndMarker != null) {
            ivEndMarker.setImageResource(searchValue == 100 || searchValue == 1111
                    ? R.mipmap.adapter_address_start : R.mipmap.adapter_address_end);
        }
        // Clears the row flags outside way-point mode. updateWayPointVisibility hides the rows in
        // that mode anyway, even if restoreRouteSelection sets a flag again.
        if (!isWayPointMode) {
            wayPointOneVisible = false;
            wayPointTwoVisible = false;
        }
    }

    private void initSearchFragment() {
        // Both list callbacks end in onSearchBeanSelected. Only a top-level pick made with value
        // 100 and the search_home extra set gets setSearchBean(searchMapType) applied first.
        searchFragment = SearchFragment.getInstance(isOlderOrder, searchValue, searchMapType);
        searchFragment.setOnSearchSelectListener(centerLatLng, new OnSearchSelectListener() {
            @Override
            public void onClick(SearchBean data) {
                if (searchValue == 100 && searchHomeValue) {
                    data.setSearchBean(searchMapType);
                }
                onSearchBeanSelected(data);
            }

            @Override
            public void onChildClick(SearchBean data) {
                onSearchBeanSelected(data);
            }
        });
        // commitAllowingStateLoss lets the replace run even if the activity state has already been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_search_list, searchFragment).commitAllowingStateLoss();
    }

    private void restoreRouteSelection() {
        // Fills slots from the incoming route. Each passing point with a name or a non-zero
        // coordinate becomes a visible way point with its name in the field.
        SearchBean initialSearchBean = (SearchBean) getIntent().getSerializableExtra("SearchBean");
        SearchBean passingOne = routeOrderLocation.getPassingPointOne();
        if (hasRoutePoint(passingOne)) {
            wayPointOneBean = passingOne;
            wayPointOneVisible = true;
            setTextSafely(etWayPointOne, passingOne.getName());
        }

        SearchBean passingTwo = routeOrderLocation.getPassingPointTwo();
        if (hasRoutePoint(passingTwo)) {
            wayPointTwoBean = passingTwo;
            wayPointTwoVisible = true;
            setTextSafely(etWayPointTwo, passingTwo.getName());
        }

        // Any non-empty end address or non-zero end coordinate on the route counts as an end
        // point. The SearchBean extra is used only when the route has no end.
        if (!TextUtils.isEmpty(routeOrderLocation.getEndAddress())
                || routeOrderLocation.getEndLat() != 0 || routeOrderLocation.getEndLon() != 0) {
            endSearchBean = new SearchBean();
            endSearchBean.setEndSearchBean(routeOrderLocation);
        } else if (initialSearchBean != null && hasRoutePoint(initialSearchBean)) {
            endSearchBean = initialSearchBean;
        }
        if (endSearchBean != null) {
            setTextSafely(etEnd, endSearchBean.getName());
        }
        // Writes the restored beans back into the route, so a passing point without a name or
        // coordinates is deleted from it.
        syncRouteSelection();
    }

    private void bindInputListeners() {
        bindInput(etEnd, SLOT_END);
        bindInput(etWayPointOne, SLOT_WAYPOINT_ONE);
        bindInput(etWayPointTwo, SLOT_WAYPOINT_TWO);
    }

    /**
     * Focus and click both make the slot active without requesting focus again. The watcher turns
     * typing into a search, or into the default list once the text is cleared.
     */
    private void bindInput(EditText editText, final int slot) {
        if (editText == null) {
            return;
        }
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setActiveSlot(slot, false);
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveSlot(slot, false);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips changes made through setTextSafely.
                if (ignoreTextChange) {
                    return;
                }
                // Only a focused field takes over the active slot; otherwise the current active
                // slot is kept.
                if (editText.hasFocus()) {
                    activeSlot = slot;
                }
                queryText = s.toString().trim();
                // The bean is dropped before the button and row updates, so they already see the
                // edited slot as free text.
                clearSlotSelectionIfEdited(slot, queryText);
                updateClearButtonState();
                updateCompleteButtonState();
                updateHomeCompanyVisibility();
                if (TextUtils.isEmpty(queryText)) {
                    showDefaultDataForActiveSlot();
                } else {
                    queryPoiSearch(queryText);
                }
            }
        });
    }

    /**
     * For example, a slot holding a bean named "Station" whose text becomes "Statio" loses its
     * bean, and the re-sync removes that point from routeOrderLocation. Text that still equals the
     * name keeps the bean.
     */
    private void clearSlotSelectionIfEdited(int slot, String queryText) {
        SearchBean bean = getSearchBeanForSlot(slot);
        if (bean == null) {
            return;
        }
        if (!TextUtils.equals(bean.getName(), queryText)) {
            setSearchBeanForSlot(slot, null);
            syncRouteSelection();
        }
    }

    /**
     * Outside way-point mode, a pick is returned to the caller at once; in way-point mode, it
     * fills the active slot and the screen stays open.
     */
    private void onSearchBeanSelected(SearchBean data) {
        if (!isWayPointMode) {
            intentBackPoi(data);
            return;
        }
        applySearchBeanToSlot(activeSlot, data);
    }

    private void applySearchBeanToSlot(int slot, SearchBean data) {
        // Rejects a null bean or one with a zero latitude or longitude with a toast; a missing
        // city is taken from the city selector text.
        if (data == null || data.getLat() == 0 || data.getLon() == 0) {
            ToastUtils.showToast("请选择详细地址");
            return;
        }
        if (TextUtils.isEmpty(data.getCity()) && tvCitySelect != null) {
            data.setCity(tvCitySelect.getText().toString().trim());
        }

        // Syncs first so routeOrderLocation holds the current beans when checkEndPoint or
        // checkPassingPoint runs. When a check returns true, the pick is dropped and nothing
        // changes.
        syncRouteSelection();
        if (slot == SLOT_END) {
            if (routeOrderLocation.checkEndPoint(data)) {
                return;
            }
            endSearchBean = data;
            setTextSafely(etEnd, data.getName());
        } else if (slot == SLOT_WAYPOINT_ONE) {
            // Passing-point index 0 belongs to slot one and index 1 to slot two, the same mapping
            // syncRouteSelection uses.
            if (routeOrderLocation.checkPassingPoint(0, data)) {
                return;
            }
            wayPointOneVisible = true;
            wayPointOneBean = data;
            setTextSafely(etWayPointOne, data.getName());
        } else {
            if (routeOrderLocation.checkPassingPoint(1, data)) {
                return;
            }
            wayPointTwoVisible = true;
            wayPointTwoBean = data;
            setTextSafely(etWayPointTwo, data.getName());
        }

        // The second sync stores the newly accepted bean in the route; the query is reset because
        // the slot now shows a selected point.
        syncRouteSelection();
        queryText = "";
        updateWayPointVisibility();
        updateClearButtonState();
        updateCompleteButtonState();
        updateHomeCompanyVisibility();

        // After a way point is filled while no end is chosen, focus moves to the end slot.
        if (slot != SLOT_END && endSearchBean == null) {
            setActiveSlot(SLOT_END, true);
        }
    }

    /**
     * Takes the slot's current text as the query. If the text has no matching selected bean, it is
     * searched again; empty text, or text equal to the bean's name, shows the default list. For
     * example, row one showing "Mall" with a bean named "Mall" shows history, not suggestions.
     * requestFocus also fires the field's focus listener, which calls this again with requestFocus
     * false.
     */
    private void setActiveSlot(int slot, boolean requestFocus) {
        activeSlot = slot;
        queryText = getSlotText(slot);
        updateClearButtonState();
        updateCompleteButtonState();
        updateHomeCompanyVisibility();

        if (requestFocus) {
            EditText editText = getEditTextForSlot(slot);
            if (editText != null) {
                editText.requestFocus();
                editText.setSelection(editText.getText().length());
            }
        }

        if (!TextUtils.isEmpty(queryText) && !hasSelectedPoint(slot)) {
            queryPoiSearch(queryText);
        } else {
            showDefaultDataForActiveSlot();
        }
    }

    /**
     * Also resets queryText. Values 100, 1001 and 1111 get nearby geocoded places; others get the
     * city history with the history flag true. Does nothing before the fragment exists.
     */
    private void showDefaultDataForActiveSlot() {
        if (searchFragment == null) {
            return;
        }
        queryText = "";
        if (searchValue == 100
                || searchValue == 1001
                || searchValue == 1111) {
            searchFragment.setData(getNearPoiData(), false);
        } else {
            searchFragment.setData(historyList, true);
        }
    }

    /**
     * Outside way-point mode, the action bar, both rows and both dividers are hidden. Inside it,
     * each row and its divider follow that row's flag, and the tip is refreshed.
     */
    private void updateWayPointVisibility() {
        if (llWayPointAction != null) {
            llWayPointAction.setVisibility(isWayPointMode ? View.VISIBLE : View.GONE);
        }
        if (!isWayPointMode) {
            if (llWayPointOne != null) {
                llWayPointOne.setVisibility(View.GONE);
            }
            if (llWayPointTwo != null) {
                llWayPointTwo.setVisibility(View.GONE);
            }
            if (dividerWayPointOne != null) {
                dividerWayPointOne.setVisibility(View.GONE);
            }
            if (dividerWayPointTwo != null) {
                dividerWayPointTwo.setVisibility(View.GONE);
            }
            return;
        }
        if (llWayPointOne != null) {
            llWayPointOne.setVisibility(wayPointOneVisible ? View.VISIBLE : View.GONE);
        }
        if (llWayPointTwo != null) {
            llWayPointTwo.setVisibility(wayPointTwoVisible ? View.VISIBLE : View.GONE);
        }
        if (dividerWayPointOne != null) {
            dividerWayPointOne.setVisibility(wayPointOneVisible ? View.VISIBLE : View.GONE);
        }
        if (dividerWayPointTwo != null) {
            dividerWayPointTwo.setVisibility(wayPointTwoVisible ? View.VISIBLE : View.GONE);
        }
        updateWayPointTip();
    }

    private void updateWayPointTip() {
        if (!isWayPointMode || tvWayPointTip == null || tvAddWayPoint == null) {
            return;
        }
        // For example, one visible row leaves remain at 1: the tip shows the count and the add
        // button stays visible. Two rows leave 0, which shows the limit text and hides the add
        // button.
        int count = (wayPointOneVisible ? 1 : 0) + (wayPointTwoVisible ? 1 : 0);
        int remain = 2 - count;
        tvWayPointTip.setText(remain > 0 ? "还可添加" + remain + "个" : "最多添加2个途经点");
        tvAddWayPoint.setVisibility(remain > 0 ? View.VISIBLE : View.GONE);
    }

    private void updateSearchHint() {
        if (etEnd == null) {
            return;
        }
        // The end field's hint depends on the same three values that choose the nearby list.
        if (searchValue == 100
                || searchValue == 1001
                || searchValue == 1111) {
            etEnd.setHint("您从哪里上车");
        } else {
            etEnd.setHint("请输入终点");
        }
        if (etWayPointOne != null) {
            etWayPointOne.setHint("请输入途经点");
        }
        if (etWayPointTwo != null) {
            etWayPointTwo.setHint("请输入途经点");
        }
    }

    private void updateClearButtonState() {
        if (ivClearEnd == null) {
            return;
        }
        // The clear icon belongs to the end field, so it shows only while the end slot is active
        // and has text.
        ivClearEnd.setVisibility(activeSlot == SLOT_END && !TextUtils.isEmpty(getSlotText(SLOT_END))
                ? View.VISIBLE : View.GONE);
    }

    private void updateCompleteButtonState() {
        if (tvComplete == null) {
            return;
        }
        // Hidden outside way-point mode. Inside it, the button is always visible but is enabled
        // and fully opaque only once the end slot holds a point; otherwise it is dimmed to 0.45
        // alpha.
        if (!isWayPointMode) {
            tvComplete.setVisibility(View.GONE);
            return;
        }
        boolean enabled = hasRoutePoint(endSearchBean);
        tvComplete.setVisibility(View.VISIBLE);
        tvComplete.setEnabled(enabled);
        tvComplete.setAlpha(enabled ? 1f : 0.45f);
    }

    private void updateHomeCompanyVisibility() {
        if (llHomeCompany == null) {
            return;
        }
        // The home/company row shows only when the user is logged in, searchValue is none of 104,
        // 105, 1111 or 2222, the end slot is active, and nothing is being typed.
        boolean show = !TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())
                && searchValue != 104
                && searchValue != 105
                && searchValue != 1111
                && searchValue != 2222
                && activeSlot == SLOT_END
                && TextUtils.isEmpty(queryText);
        llHomeCompany.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private int resolveDefaultSlot() {
        if (isWayPointMode) {
            // A visible but empty way-point row wins over the end slot, so a restored or newly
            // shown row gets focus first.
            if (wayPointOneVisible && !hasRoutePoint(wayPointOneBean)) {
                return SLOT_WAYPOINT_ONE;
            }
            if (wayPointTwoVisible && !hasRoutePoint(wayPointTwoBean)) {
                return SLOT_WAYPOINT_TWO;
            }
        }
        return SLOT_END;
    }

    private boolean hasSelectedPoint(int slot) {
        SearchBean bean = getSearchBeanForSlot(slot);
        // A slot counts as selected only when its bean's name equals the trimmed field text.
        return bean != null && TextUtils.equals(bean.getName(), getSlotText(slot));
    }

    private SearchBean getSearchBeanForSlot(int slot) {
        if (slot == SLOT_WAYPOINT_ONE) {
            return wayPointOneBean;
        }
        if (slot == SLOT_WAYPOINT_TWO) {
            return wayPointTwoBean;
        }
        return endSearchBean;
    }

    private void setSearchBeanForSlot(int slot, SearchBean bean) {
        if (slot == SLOT_WAYPOINT_ONE) {
            wayPointOneBean = bean;
        } else if (slot == SLOT_WAYPOINT_TWO) {
            wayPointTwoBean = bean;
        } else {
            endSearchBean = bean;
        }
    }

    private EditText getEditTextForSlot(int slot) {
        if (slot == SLOT_WAYPOINT_ONE) {
            return etWayPointOne;
        }
        if (slot == SLOT_WAYPOINT_TWO) {
            return etWayPointTwo;
        }
        return etEnd;
    }

    private String getSlotText(int slot) {
        EditText editText = getEditTextForSlot(slot);
        // Returns an empty string for a missing field, so callers can compare without null checks.
        return editText == null ? "" : editText.getText().toString().trim();
    }

    private void setTextSafely(EditText editText, String text) {
        if (editText == null) {
            return;
        }
        // The flag brackets setText so the watcher ignores this change; null text becomes empty,
        // and the cursor moves to the end.
        ignoreTextChange = true;
        editText.setText(text == null ? "" : text);
        editText.setSelection(editText.getText().length());
        ignoreTextChange = false;
    }

    private boolean hasRoutePoint(SearchBean bean) {
        // A bean counts as a point if it has a name or any non-zero coordinate. This is looser
        // than the pick checks, which reject any zero coordinate.
        return bean != null && (!TextUtils.isEmpty(bean.getName()) || bean.getLat() != 0 || bean.getLon() != 0);
    }

    /**
     * Rebuilds the route from the three beans: present way points are added at index 0 or 1 and
     * absent ones deleted, and the end is copied from endSearchBean or blanked. Because it derives
     * everything from the beans, calling it repeatedly gives the same route.
     */
    private void syncRouteSelection() {
        if (routeOrderLocation == null) {
            routeOrderLocation = new OrderLocation();
        }
        if (hasRoutePoint(wayPointOneBean)) {
            routeOrderLocation.addPassingPointSearchBean(0, wayPointOneBean);
        } else {
            routeOrderLocation.deletePassingPointSearchBean(0);
        }
        if (hasRoutePoint(wayPointTwoBean)) {
            routeOrderLocation.addPassingPointSearchBean(1, wayPointTwoBean);
        } else {
            routeOrderLocation.deletePassingPointSearchBean(1);
        }
        if (hasRoutePoint(endSearchBean)) {
            routeOrderLocation.setEndSearchBean(endSearchBean);
        } else {
            clearEndSelection(routeOrderLocation);
        }
    }

    private void clearEndSelection(OrderLocation orderLocation) {
        // Empty strings and zero coordinates are the same values restoreRouteSelection treats as
        // "no end".
        orderLocation.setEndAddress("");
        orderLocation.setEndLat(0);
        orderLocation.setEndLon(0);
        orderLocation.setEndCity("");
        orderLocation.setEndAdCode("");
        orderLocation.setEndID("");
        orderLocation.setEndFullAddress("");
    }

    @OnClick({R2.id.search_back_imageView, R2.id.main_search_ll_city_select,
            R2.id.main_search_txt_city_select, R2.id.main_search_txt_cancel,
            R2.id.main_search_txt_add_passing_end, R2.id.main_search_txt_cancel_passing_one,
            R2.id.main_search_txt_cancel_passing_two, R2.id.main_search_tv_complete,
            R2.id.main_search_ll_address_passing_one, R2.id.main_search_ll_address_passing_two,
            R2.id.main_search_ll_address_passing_end, R2.id.main_search_rl_home,
            R2.id.main_search_rl_company, R2.id.main_search_edt_home,
            R2.id.main_search_edt_company})
    @Optional
    void onClick(View view) {
        // Home and company rows use the saved address when one is loaded. Otherwise they open the
        // add-address screen with request code 104 or 105, which onActivityResult handles; the
        // edit entries always open that screen.
        int id = view.getId();
        if (id == R.id.search_back_imageView) {
            finish();
        } else if (id == R.id.main_search_ll_city_select || id == R.id.main_search_txt_city_select) {
            openCityPicker();
        } else if (id == R.id.main_search_txt_cancel) {
            clearCurrentSlotInput();
        } else if (id == R.id.main_search_txt_add_passing_end) {
            addWayPoint();
        } else if (id == R.id.main_search_txt_cancel_passing_one) {
            removeWayPoint(SLOT_WAYPOINT_ONE);
        } else if (id == R.id.main_search_txt_cancel_passing_two) {
            removeWayPoint(SLOT_WAYPOINT_TWO);
        } else if (id == R.id.main_search_tv_complete) {
            completeWayPointSelection();
        } else if (id == R.id.main_search_ll_address_passing_one) {
            setActiveSlot(SLOT_WAYPOINT_ONE, true);
        } else if (id == R.id.main_search_ll_address_passing_two) {
            setActiveSlot(SLOT_WAYPOINT_TWO, true);
        } else if (id == R.id.main_search_ll_address_passing_end) {
            setActiveSlot(SLOT_END, true);
        } else if (id == R.id.main_search_rl_home) {
            if (addressResp != null && addressResp.getHome() != null) {
                SearchBean bean = addressResp.getSearchBean(addressResp.getHome());
                bean.setSelect_destination_way("设置家的地址");
                // Type 1 means home and 2 means company, here and in AddressReq.setSearchBean and
                // deleteHistoryWithId.
                checkAddressValid(bean, 1);
            } else {
                ARouter.getInstance()
                        .build("/main/activity/searchadd")
                        .withInt("SEARCH_MAP_TYPE", searchMapType)
                        .withInt("search", searchValue)
                        .withInt("homeOrCompany", 104)
                        .navigation(mActivity, 104);
            }
        } else if (id == R.id.main_search_rl_company) {
            if (addressResp != null && addressResp.getCompany() != null) {
                SearchBean bean = addressResp.getSearchBean(addressResp.getCompany());
                bean.setSelect_destination_way("设置公司地址");
                checkAddressValid(bean, 2);
            } else {
                ARouter.getInstance()
                        .build("/main/activity/searchadd")
                        .withInt("SEARCH_MAP_TYPE", searchMapType)
                        .withInt("search", searchValue)
                        .withInt("homeOrCompany", 105)
                        .navigation(mActivity, 105);
            }
        } else if (id == R.id.main_search_edt_home) {
            ARouter.getInstance()
                    .build("/main/activity/searchadd")
                    .withInt("SEARCH_MAP_TYPE", searchMapType)
                    .withInt("search", searchValue)
                    .withInt("homeOrCompany", 104)
                    .navigation(mActivity, 104);
        } else if (id == R.id.main_search_edt_company) {
            ARouter.getInstance()
                    .build("/main/activity/searchadd")
                    .withInt("SEARCH_MAP_TYPE", searchMapType)
                    .withInt("search", searchValue)
                    .withInt("homeOrCompany", 105)
                    .navigation(mActivity, 105);
        }
    }

    /**
     * Clears the text and bean of whichever slot is active, even a way point. setTextSafely keeps
     * the watcher out, so the sync, query reset, button updates and default list are done here
     * directly.
     */
    private void clearCurrentSlotInput() {
        EditText editText = getEditTextForSlot(activeSlot);
        if (editText != null) {
            setTextSafely(editText, "");
        }
        setSearchBeanForSlot(activeSlot, null);
        syncRouteSelection();
        queryText = "";
        updateClearButtonState();
        updateCompleteButtonState();
        updateHomeCompanyVisibility();
        showDefaultDataForActiveSlot();
    }

    /**
     * Reveals row one first, then row two, and focuses the new row; does nothing once both rows
     * are visible or outside way-point mode.
     */
    private void addWayPoint() {
        if (!isWayPointMode) {
            return;
        }
        if (!wayPointOneVisible) {
            wayPointOneVisible = true;
            updateWayPointVisibility();
            setActiveSlot(SLOT_WAYPOINT_ONE, true);
        } else if (!wayPointTwoVisible) {
            wayPointTwoVisible = true;
            updateWayPointVisibility();
            setActiveSlot(SLOT_WAYPOINT_TWO, true);
        }
    }

    /**
     * Removing row one while row two is visible moves row two's text and bean up and hides row
     * two, so visible rows stay contiguous. For example, with rows A and B, removing row one
     * leaves B in row one and row two hidden.
     */
    private void removeWayPoint(int slot) {
        // Set when the second way point moves up into the first slot
        boolean changedActiveSlot = false;
        if (slot == SLOT_WAYPOINT_ONE) {
            if (wayPointTwoVisible) {
                String secondText = getSlotText(SLOT_WAYPOINT_TWO);
                wayPointOneBean = wayPointTwoBean;
                setTextSafely(etWayPointOne, secondText);
                wayPointTwoBean = null;
                setTextSafely(etWayPointTwo, "");
                wayPointTwoVisible = false;
                changedActiveSlot = true;
            } else {
                wayPointOneBean = null;
                setTextSafely(etWayPointOne, "");
                wayPointOneVisible = false;
            }
        } else {
            wayPointTwoBean = null;
            setTextSafely(etWayPointTwo, "");
            wayPointTwoVisible = false;
        }
        syncRouteSelection();
        updateWayPointVisibility();
        updateClearButtonState();
        updateCompleteButtonState();
        updateHomeCompanyVisibility();
        // Focus goes to row one when row two moved up or was active while row one was removed. If
        // the removed row was active, resolveDefaultSlot picks the next slot; other removals leave
        // focus where it is.
        if (changedActiveSlot || activeSlot == SLOT_WAYPOINT_TWO && slot == SLOT_WAYPOINT_ONE) {
            setActiveSlot(SLOT_WAYPOINT_ONE, true);
        } else if (slot == activeSlot) {
            setActiveSlot(resolveDefaultSlot(), true);
        }
    }

    private void completeWayPointSelection() {
        // Requires an end point, then returns it with the synced route through the same checks as
        // a single pick, so a zero coordinate still stops with a toast.
        if (!hasRoutePoint(endSearchBean)) {
            ToastUtils.showToast("请选择终点");
            return;
        }
        syncRouteSelection();
        intentBackPoi(endSearchBean);
    }

    private void openCityPicker() {
        // Values 1111 and 2222 open the routed city selector with queryType 1 and request code
        // 102. Other values open CityPickerActivity seeded with the geocoded start city, its area
        // code and its start coordinates.
        if (searchValue == 1111 || searchValue == 2222) {
            Bundle bundle = new Bundle();
            bundle.putInt("queryType", 1);
            ARouterManager.startActivityForResultWithBundle(mActivity,
                    "/cityline/select_city", "select_city", bundle,
                    102);
        } else {
            Intent newIntent = new Intent(mActivity, CityPickerActivity.class);
            CityListBean cityListBean = new CityListBean();
            cityListBean.setName(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity());
            cityListBean.setCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
            cityListBean.setSP_CITY_DATA("cityData");
            Point centerPoint = new Point();
            centerPoint.setLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
            centerPoint.setLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
            cityListBean.setCenterPoint(centerPoint);
            newIntent.putExtra("CityListBean", cityListBean);
            startActivityForResult(newIntent, REQUEST_CODE_PICK_CITY);
        }
    }

    private void queryPoiSearch(final String query) {
        // Requests input tips for the query within the city selector's text; with no working city
        // name, no query is made.
        if (TextUtils.isEmpty(selectCurrentCity)) {
            return;
        }
        MapGeocoderEntity startCityInfo = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        double lat = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat();
        double lon = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon();
        if (selectCityCode == null) {
            selectCityCode = "";
        }
        // Search around the start point when the selected city is the start city but not the located one
        if (!selectCityCode.equals(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCityCode())
                && selectCityCode.equals(MapUtils.areaCode2CityCode(startCityInfo.getAreaCode()))) {
            lat = startCityInfo.getStartLat();
            lon = startCityInfo.getStartLon();
        }
        // The search centre is the device location, except when the selected code differs from the
        // located city's code and equals the start city's code derived from its area code; then
        // the geocoded start point is used.
        PoiSearchManager.getInstance(searchMapType).queryInputTipsSearch(query, tvCitySelect.getText().toString(), lat, lon, new IPoiInfoListener() {
            @Override
            public void poiSearchedInfo(List<MapPoiMsgEntity> suggestionCities) {
                EditText editText = getEditTextForSlot(activeSlot);
                if (editText == null) {
                    return;
                }
                // A response is dropped if the active field has been emptied in the meantime, so a
                // late result does not replace the default list.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    return;
                }
                searchResultList.clear();
                // Suggestions without a name are skipped.
                for (MapPoiMsgEntity item : suggestionCities) {
                    if (!TextUtils.isEmpty(item.getName())) {
                        searchResultList.add(getSearchBean(item));
                    }
                }
                LogUtil.i("NewWayPointSearchActivity", "queryPoiSearch result size = " + searchResultList.size());
                searchFragment.setData(searchResultList, false);
                updateHomeCompanyVisibility();
            }
        });
    }

    public ArrayList<SearchBean> getNearPoiData() {
        ArrayList<SearchBean> searchBeans = new ArrayList<>();
        // Converts the geocoded nearby list for the current map type into beans; a missing or
        // empty list gives an empty result.
        List<MapGeocoderEntity> geocoderList = DeviceManager.getInstance().getMapBaseInfo(searchMapType).getMapGeocoderList();
        if (geocoderList == null || geocoderList.isEmpty()) {
            return searchBeans;
        }
        for (MapGeocoderEntity item : geocoderList) {
            SearchBean searchBean = new SearchBean();
            searchBean.setAdCode(item.getAreaCode());
            searchBean.setAddress(item.getSnippet());
            searchBean.setCity(item.getStartCity());
            searchBean.setLat(item.getStartLat());
            searchBean.setLon(item.getStartLon());
            searchBean.setPoiId(item.getPoiId());
            searchBean.setName(item.getStartAddress());
            searchBeans.add(searchBean);
        }
        return searchBeans;
    }

    public SearchBean getSearchBean(MapPoiMsgEntity item) {
        SearchBean bean = new SearchBean();
        bean.setPoiId(item.getPoiId());
        bean.setName(item.getName());
        bean.setDistrict(item.getDistriCT());
        bean.setAddress(item.getAddress());
        bean.setAdCode(item.getAdcode());
        bean.setCity(item.getCity());
        bean.setHistory(false);
        // For value 101, entrance coordinates are used when the entrance latitude is non-zero;
        // otherwise the main coordinates when that latitude is non-zero. If neither applies, no
        // coordinates are set, and the pick checks then reject the bean.
        if (searchValue == 101 && item.getEnterLatitude() != 0) {
            bean.setLat(item.getEnterLatitude());
            bean.setLon(item.getEnterLongitude());
        } else if (item.getLatitude() != 0) {
            bean.setLat(item.getLatitude());
            bean.setLon(item.getLongitude());
        }
        // Sub-POIs are attached with the parent's city so child picks can reach onChildClick.
        if (item.getSubPoiItems() != null) {
            bean.setSubPoiItemsList(item.getSubPoiItems(), item.getCity());
        }
        return bean;
    }

    public void intentBackPoi(SearchBean data) {
        // Used by non-way-point picks and the finish button; any zero coordinate stops here with a
        // toast.
        if (data == null || data.getLat() == 0 || data.getLon() == 0) {
            ToastUtils.showToast("请选择详细地址");
            return;
        }
        if (TextUtils.isEmpty(data.getCity()) && tvCitySelect != null) {
            data.setCity(tvCitySelect.getText().toString().trim());
        }
        handleSearchResult(data);
    }

    private void handleEndAddress(SearchBean data) {
        // Marks the bean as typed input when the end field has text. Otherwise it is marked as a
        // record choice, keeping an existing home or company tag. The bean is then stored in
        // history through the presenter.
        data.setIs_change_city(isChangeCity);
        if (etEnd != null && !TextUtils.isEmpty(etEnd.getText().toString().trim())) {
            data.setInput_content(etEnd.getText().toString().trim());
            data.setSelect_destination_way("输入地址");
        } else {
            data.setIs_choice_record(true);
            if (!TextUtils.equals("设置家的地址", data.getSelect_destination_way())
                    && !TextUtils.equals("设置公司地址", data.getSelect_destination_way())) {
                data.setSelect_destination_way("选择历史记录");
            }
        }
        mPresenter.setAddressHistory(data, searchMapType);
    }

    private void handleSearchResult(SearchBean data) {
        // Hides the keyboard and re-syncs the route before building the result.
        hideSoftInputFromWindow();
        syncRouteSelection();

        Intent intent = new Intent();
        intent.putExtra("SearchBean", data);
        // In way-point mode, the route is attached and its passing-point map is copied onto the
        // bean. Any passing point with a zero coordinate stops with a toast before setResult, so
        // the screen stays open.
        if (isWayPointMode && routeOrderLocation != null) {
            intent.putExtra("OrderLocation", routeOrderLocation);
            data.setPassingPointMap(routeOrderLocation.getPassingPointMap());
            for (Map.Entry<String, SearchBean> entry : routeOrderLocation.getPassingPointMap().entrySet()) {
                SearchBean value = entry.getValue();
                if (value.getLat() == 0 || value.getLon() == 0) {
                    ToastUtils.showToast("请正确填写地址！");
                    return;
                }
            }
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Marks the bean as not updated. A bean whose expiry flag equals "1" is rechecked by POI id;
     * if it has no POI id, it is used as is, as is any bean without the flag.
     */
    public void checkAddressValid(final SearchBean item, final int type) {
        item.setIsUpdateInfo("0");
        if (!TextUtils.isEmpty(item.getIsLoseEfficacy()) && TextUtils.equals(item.getIsLoseEfficacy(), "1")) {
            if (TextUtils.isEmpty(item.getPoiId())) {
                consumeCommonAddress(item);
                return;
            }
            PoiSearchManager.getInstance(DeviceManager.getInstance().getMapEnum().getValue())
                    .queryAddressPoiId(item.getPoiId(), new OnAddressByPoiIdListener() {
                        @Override
                        public void onAddress(MapGeocoderEntity cityInfo) {
                            // On exact coordinate equality, the address is marked updated, held in
                            // commonAddressBean, and saved with tag 1; addressReqComplete then
                            // consumes it. Any difference, or a null-data response, deletes the
                            // saved entry with a toast; a lookup failure uses the address
                            // unchanged.
                            if (cityInfo.getStartLat() == item.getLat() && cityInfo.getStartLon() == item.getLon()) {
                                item.setIsUpdateInfo("1");
                                commonAddressBean = item;
                                AddressReq addressReq = new AddressReq();
                                addressReq.setSearchBean(type, item);
                                mPresenter.setAddressReq(mActivity, addressReq, 1);
                            } else {
                                mPresenter.deleteHistoryWithId(NewWayPointSearchActivity.this, type);
                                ToastUtils.showToast("该地址不存在");
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            consumeCommonAddress(item);
                        }

                        @Override
                        public void onDataNull() {
                            mPresenter.deleteHistoryWithId(NewWayPointSearchActivity.this, type);
                            ToastUtils.showToast("该地址不存在");
                        }
                    });
        } else {
            consumeCommonAddress(item);
        }
    }

    private void consumeCommonAddress(SearchBean item) {
        // In way-point mode, the address fills the end slot and the screen stays open; otherwise
        // it is returned at once.
        if (isWayPointMode) {
            setActiveSlot(SLOT_END, true);
            applySearchBeanToSlot(SLOT_END, item);
        } else {
            handleSearchResult(item);
        }
    }

    @Override
    public void deleteHistoryWithId(int homeOrCompany) {
        // Type 1 clears the home entry and its label; any other value clears the company entry.
        if (homeOrCompany == 1) {
            addressResp.setHome(null);
            tvHomeAddress.setText("请设置家的地址");
        } else {
            addressResp.setCompany(null);
            tvCompanyAddress.setText("请设置公司地址");
        }
    }

    @Override
    public void getAddressComplete(HttpResponse resData, int tag, String msg) {
        // Returns early if either label view is absent. Labels fall back to prompt texts when the
        // response, its body, the entry or the entry's name is missing.
        if (tvHomeAddress == null || tvCompanyAddress == null) {
            return;
        }
        if (resData != null) {
            addressResp = resData.getDataBean(AddressResp.class);
            if (addressResp != null) {
                tvHomeAddress.setText((addressResp.getHome() == null || TextUtils.isEmpty(addressResp.getHome().getAddressName()))
                        ? "设置家的地址" : addressResp.getHome().getAddressName());
                tvCompanyAddress.setText((addressResp.getCompany() == null || TextUtils.isEmpty(addressResp.getCompany().getAddressName()))
                        ? "设置公司地址" : addressResp.getCompany().getAddressName());
            } else {
                tvHomeAddress.setText("请设置家的地址");
                tvCompanyAddress.setText("请设置公司地址");
            }
        } else {
            tvHomeAddress.setText("请设置家的地址");
            tvCompanyAddress.setText("请设置公司地址");
        }
    }

    @Override
    public void addressReqComplete(HttpResponse resData, int tag, int clickTag, String msg) {
        // Tag 1 is the save made during revalidation, after which the held address is used. Other
        // tags, such as the 0 from onActivityResult, reload saved addresses when a response came
        // back.
        if (tag == 1) {
            if (commonAddressBean != null) {
                consumeCommonAddress(commonAddressBean);
            }
        } else if (resData != null) {
            mPresenter.getAddressReq(mActivity);
        }
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity mapLocation) {
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> mapLocation) {
        // Maps each reverse-geocoded place the same way getNearPoiData does and shows them; a null
        // or empty input shows an empty list.
        ArrayList<SearchBean> regeocoderList = new ArrayList<>();
        if (mapLocation != null && !mapLocation.isEmpty()) {
            for (MapGeocoderEntity item : mapLocation) {
                SearchBean bean = new SearchBean();
                bean.setAdCode(item.getAreaCode());
                bean.setAddress(item.getSnippet());
                bean.setCity(item.getStartCity());
                bean.setLat(item.getStartLat());
                bean.setLon(item.getStartLon());
                bean.setPoiId(item.getPoiId());
                bean.setName(item.getStartAddress());
                regeocoderList.add(bean);
            }
        }
        searchFragment.setData(regeocoderList, false);
    }

    @Override
    public void setAddressHistory() {
    }

    @Override
    public void getSearchHistory(String data) {
        // Keeps the raw data for later city changes and filters it by selectCityCode.
        historyData = data;
        historyList.clear();
        historyList = SearchHistoryEntity.getSearchList(selectCityCode, data);
        // The fragment is updated only for values other than 100, 1001 and 1111, with network
        // available, and while the user is not mid-search, meaning an empty query or text that
        // equals the selected point.
        if (searchValue != 100
                && searchValue != 1001
                && searchValue != 1111
                && NetWorkUtils.isNetWorkEnable(getApplicationContext())
                && (TextUtils.isEmpty(queryText) || hasSelectedPoint(activeSlot))) {
            searchFragment.setData(historyList, true);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and null data. Codes 7 and 102 are city picks, and 104 and 105
        // come from the add-address screen.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            handleCityResult((CityListBean) data.getSerializableExtra("picked_city"));
        } else if (requestCode == 104
                || requestCode == 105) {
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (searchBean == null) {
                return;
            }
            // Saves the returned bean as home (1) or company (2) only when both coordinates are
            // non-zero; tag 0 makes addressReqComplete reload saved addresses. A tracking event is
            // sent and history is requested again.
            if (searchBean.getLat() != 0 && searchBean.getLon() != 0) {
                addAddressReq = new AddressReq();
                addAddressReq.setSearchBean(requestCode == 104 ? 1 : 2, searchBean);
                mPresenter.setAddressReq(mActivity, addAddressReq, 0);
                homeAddressWSDataTrack(searchBean);
                mPresenter.searchHistory(this);
            } else {
                ToastUtils.showToast("请选择具体的地址");
            }
        } else if (requestCode == 102) {
            handleCityResult((CityListBean) data.getSerializableExtra("picked_city"));
        } else if (requestCode == 109 || requestCode == 110) {
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (searchBean == null) {
                return;
            }
            if (requestCode == 109) {
                endSearchBean = searchBean;
                syncRouteSelection();
                handleEndAddress(searchBean);
            }
            handleSearchResult(searchBean);
        }
    }

    /**
     * The fragment receives getCityCode, while selectCityCode takes getCode unless that is empty
     * or "0", in which case getCityCode is used. isChangeCity records whether the code changed.
     */
    private void handleCityResult(CityListBean cityInfo) {
        if (cityInfo == null) {
            return;
        }
        selectCurrentCity = cityInfo.getName();
        if (tvCitySelect != null) {
            tvCitySelect.setText(selectCurrentCity);
        }
        searchFragment.setCurrentCity(cityInfo.getCityCode());
        String cityCode = cityInfo.getCode();
        if (TextUtils.isEmpty(cityCode) || TextUtils.equals(cityCode, "0")) {
            cityCode = cityInfo.getCityCode();
        }
        isChangeCity = !TextUtils.equals(selectCityCode, cityCode);
        selectCityCode = cityCode;
        // A pending free-text query is rerun in the new city. Otherwise values 101 and 2222
        // refilter history, searching the city name only when none is left; other values always
        // search the city name.
        if (!TextUtils.isEmpty(queryText) && !hasSelectedPoint(activeSlot)) {
            queryPoiSearch(queryText);
            return;
        }
        if (searchValue == 101
                || searchValue == 2222) {
            historyList.clear();
            historyList = SearchHistoryEntity.getSearchList(selectCityCode, historyData);
            searchFragment.setData(historyList, true);
            if (historyList.isEmpty()) {
                selectCityName();
            }
        } else {
            selectCityName();
        }
    }

    /**
     * Reports the chosen home address, flagged by whether its city code differs from the located
     * city's; both codes are converted from area codes.
     */
    private void homeAddressWSDataTrack(SearchBean searchBean) {
        String adCode = "";
        String name = "";
        String address = "";
        if (searchBean != null) {
            adCode = searchBean.getAdCode();
            name = searchBean.getCity();
            address = searchBean.getName();
        }
        SensorsDataPutMange.setHomeAddressWSDataTrack(name, address, !SensorsDataPutMange.areaCode2CityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode()).equals(SensorsDataPutMange.areaCode2CityCode(adCode)));
    }

    private void selectCityName() {
        if (TextUtils.isEmpty(selectCurrentCity)) {
            return;
        }
        // Strips three fixed suffixes from the city name and searches the rest, so the list shows
        // POIs for the city itself.
        queryPoiSearch(selectCurrentCity.replace("市辖区", "").replace("郊县", "").replace("示范区", ""));
    }

    public void hideSoftInputFromWindow() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the keyboard only when the input method manager exists and reports itself active.
        if (manager != null && manager.isActive()) {
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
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
    public boolean isImmersiveStatusBar() {
        return true;
    }
}
