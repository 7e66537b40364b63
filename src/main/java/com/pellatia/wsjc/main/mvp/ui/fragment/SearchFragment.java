/*
 * Shows either search results or the saved address history in a single list, with a footer button
 * that clears the history. The host sends data through setData. Its isShowHistory flag decides
 * whether the list becomes mHistoryList and whether the clear footer is shown. A child click on a
 * row goes through onItemClickOld. There, an entry marked expired is checked by POI id against the
 * map search before it reaches the OnSearchSelectListener. An entry that fails the check is
 * deleted on the server and removed from the list. Clearing empties the in-memory list and two
 * preference keys, then asks the server to delete the history.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.interfaces.OnAddressByPoiIdListener;
import com.pellatia.passenger_adapter.adapter.SearchAdapter;
import com.pellatia.passenger_adapter.base.BaseListFragment;
import com.pellatia.passenger_adapter.bean.SeaSubPoiBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.interfaces.OnSearchChildClickListener;
import com.pellatia.passenger_adapter.interfaces.OnSearchSelectListener;
import com.pellatia.passenger_adapter.map.PoiSearchManager;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.req.ClearSearchHistoryReq;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;

public class SearchFragment extends BaseListFragment<SearchBean> {

    /**
     * Handed to the SearchAdapter when onCreateAdapter builds it. Assigning it later through the
     * two-argument setter changes this field but not an adapter that already exists.
     */
    private LatLng centerLatLng;
    /**
     * Read from the "search" argument and passed to the adapter through setSearchValue.
     */
    private int searchType;
    private int mapType;
    /**
     * The list that clearMessage works on. It is the adapter's initial data and is replaced only
     * by setData calls that pass isShowHistory true.
     */
    private ArrayList<SearchBean> mHistoryList = new ArrayList<>();
    TextView mSearchHistoryClearTextView;
    LinearLayout mClearLinearLayout;
    /**
     * The footer's text and colours as inflated. They are kept so setData can restore them after a
     * clear has replaced them with the no-history text and colour.
     */
    private CharSequence mClearText;
    private ColorStateList mClearTextColors;
    /**
     * The last flag given to setData. onCreateAdapter also reads it to set the footer's first
     * visibility.
     */
    private boolean isShowHistory;
    private String mCurrentCity = "";
    private OnSearchSelectListener onSearchSelectListener;
    /**
     * Picks the larger footer text size and is passed to the adapter.
     */
    private boolean isOlderOrder;

    public void setOnSearchSelectListener(OnSearchSelectListener listener){
        this.onSearchSelectListener = listener;
    }

    /**
     * Sets the centre point and the listener together. The point only matters if this runs before
     * the adapter is built.
     */
    public void setOnSearchSelectListener(LatLng latLng, OnSearchSelectListener listener){
        this.centerLatLng = latLng;
        this.onSearchSelectListener = listener;
    }


    /**
     * Packs the three values into arguments under the same keys that initView reads back.
     */
    public static SearchFragment getInstance(boolean oldElder,int serachType,int mapType){
        SearchFragment searchFragment = new SearchFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("search", serachType);
        bundle.putInt("SEARCH_MAP_TYPE", mapType);
        bundle.putBoolean("IS_OLDER_TYPE",oldElder);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    protected void bindMVP() {

    }

    @Override
    protected void unbindMVP() {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // The arguments are loaded before super.initView so that isOlderOrder and searchType
        // already hold their values. After that call, mAdapter is used directly.
        if (getArguments() != null) {
            isOlderOrder =  getArguments().getBoolean("IS_OLDER_TYPE");
            mapType = getArguments().getInt("SEARCH_MAP_TYPE");
            searchType = getArguments().getInt("search");
        }
        super.initView(rootView, savedInstanceState);

        setEmptyViewStatus();

        // Only clicks on child views inside a row are handled here. The bean at that adapter
        // position goes to onItemClickOld.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBean searchBean  = mAdapter.getData().get(position);
                onItemClickOld(searchBean,position);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    public BaseQuickAdapter<SearchBean, BaseViewHolder> onCreateAdapter() {
        // Child clicks handled by the adapter itself go to onChildClick, and only when a listener
        // is set. mHistoryList is given both as the adapter's history reference and, on the next
        // lines, as its initial data.
        SearchAdapter searchAdapter = new SearchAdapter(centerLatLng,mHistoryList, new OnSearchChildClickListener() {
            @Override
            public void onClick(SearchBean bean, View view, int position) {
               if(onSearchSelectListener != null){
                   onSearchSelectListener.onChildClick(bean);
               }
            }
        },isOlderOrder);
        searchAdapter.setSearchValue(searchType);
        searchAdapter.setNewData(mHistoryList);
        View footerView = View.inflate(mContext, R.layout.main_footer_clear, null);
        mSearchHistoryClearTextView = footerView.findViewById(R.id.txt_search_clear);

        mClearLinearLayout = footerView.findViewById(R.id.footer_view_root);
        mClearText = mSearchHistoryClearTextView.getText();
        mClearTextColors = mSearchHistoryClearTextView.getTextColors();
        // The size is applied in pixels from a dimension resource, so isOlderOrder chooses between
        // the 18 and 12 size dimensions without any further scaling.
        mSearchHistoryClearTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,isOlderOrder? getResources().getDimension(R.dimen.wsrestext_size_18):getResources().getDimension(R.dimen.wsrestext_size_12));
        mSearchHistoryClearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.enableClick()) {
                    return;
                }
                clearMessage();
            }
        });
        // Reflects isShowHistory at the moment the adapter is built. Later changes come through
        // setData.
        mClearLinearLayout.setVisibility(isShowHistory?View.VISIBLE:View.GONE);
        searchAdapter.addFooterView(footerView);
        return searchAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration generateItemDecoration() {
        // A zero-dp space, so rows sit directly against each other.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 0));
    }

    @Override
    public BaseListFragment.NetWorkLayoutOption onCreateNetWorkViewOption(){
        return  new BaseListFragment.NetWorkLayoutOption()
                .setEmptyViewContent("暂无历史地址～")
                .setEmptyViewIcon(com.pellatia.passenger_adapter.R.mipmap.adapter_search_address_empty)
                .setShowRetryView(true);
    }

    /**
     * Returning null here, together with the two disabled flags below, means rows never come from
     * a request or a pull. They arrive only through setData.
     */
    @Override
    public EcarRequestApi onCreateRequest(boolean isPull) {
        return null;
    }

    @Override
    public boolean enableLoadMoreData() {
        return false;
    }

    @Override
    public boolean enableRefreshData() {
        return false;
    }

    /**
     * Shows the list in any case, but stores it as mHistoryList only when isShowHistory is true.
     * So setData(results, false) shows the results and hides the footer while the old history list
     * stays untouched. The view fields are null-checked because this can run before
     * onCreateAdapter. The original footer text and colours come back only for a non-empty history
     * list.
     */
    public void   setData(  ArrayList<SearchBean> list,boolean isShowHistory){
        this.isShowHistory = isShowHistory;
        if(mAdapter!=null)
            mAdapter.setNewData(list);
        if(isShowHistory){
            mHistoryList = list;
        }
        if(mClearLinearLayout!=null)
            mClearLinearLayout.setVisibility(isShowHistory?View.VISIBLE:View.GONE);
        if(isShowHistory && list!=null && !list.isEmpty() && mSearchHistoryClearTextView!=null){
            mSearchHistoryClearTextView.setText(mClearText);
            mSearchHistoryClearTextView.setTextColor(mClearTextColors);
        }
        setEmptyViewStatus();
    }
    @Override
    protected void onItemClick(SearchBean var) {

    }

    public void setCurrentCity(String currentCity) {
        mCurrentCity = currentCity;
    }

    /**
     * With an empty history, only a toast is shown. Otherwise, confirming the dialog runs these
     * steps in order: clear the list in place, refresh through setData, set the no-history text,
     * blank both preference keys, dismiss the dialog, and post the server delete.
     */
    private void clearMessage() {
        if (mHistoryList.size() > 0) {
            DialogCommon.Builder(mContext)
                    .setTitle("提示")
                    .setMsg("您确定需要清空历史记录吗？")
                    .setCancelText("取消")
                    .setConfirmClickListener("清空", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            // Cleared in place, so any other holder of this same ArrayList
                            // instance sees it empty as well.
                            mHistoryList.clear();
                            setData(mHistoryList,true);
                            // This must come after setData, because setData restores the original
                            // text only for a non-empty list and so leaves this text in place.
                            mSearchHistoryClearTextView.setText("没有历史记录");
                            mSearchHistoryClearTextView.setTextColor(Color.parseColor("#66000000"));
                            // Both history keys are blanked whichever map is in use.
                            SharedPreferencesUtils.savePersistence("SEARCH_AMAP_HISTORY","");
                            SharedPreferencesUtils.savePersistence("SEARCH_TCMAP_HISTORY","");
                            dialog.dismiss();

                            clearSearchHistory();
                        }
                    })
                    .show();
        } else {
            ToastUtils.showToast("没有历史记录");
        }
    }

    /**
     * Posts a delete to the history endpoint with only the passenger id and no record id. No
     * HttpOnNextListener is attached, so the outcome does not change the list here.
     */
    private void clearSearchHistory(){
        ClearSearchHistoryReq req = new ClearSearchHistoryReq();
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setUrl("/passenger/history/deleteSearchHistory");
        HttpManager.getInstance().post(null, req);
    }


    /**
     * Does nothing without a listener. When sub-POIs exist, the first one's coordinates, city and
     * POI id overwrite the bean, and that bean is the adapter's own object. Entries that are not
     * expired go straight to onClick. An expired entry is either deleted because it has no POI id,
     * or looked up through PoiSearchManager for the current map. It is passed on only if the
     * returned start coordinates equal its own, or if the lookup itself fails.
     */
    private void onItemClickOld(SearchBean searchBean, final int position) {
        LogUtil.d("POI===>", "POI===poiId" + searchBean.getPoiId());
        if (onSearchSelectListener != null) {
            if(searchBean.getSubPoiList() != null && searchBean.getSubPoiList().size() >0){
                SeaSubPoiBean subPoiBean = searchBean.getSubPoiList().get(0);
                searchBean.setName(searchBean.getName());
                searchBean.setLat(subPoiBean.getLat());
                searchBean.setLon(subPoiBean.getLon());
                searchBean.setCity(subPoiBean.getCity());
                searchBean.setPoiId(subPoiBean.getPoiId());
            }

            searchBean.setIsUpdateInfo("0");//不需要更新
            //1 为失效，0 为有效
            if (!TextUtils.isEmpty(searchBean.getIsLoseEfficacy()) && TextUtils.equals(searchBean.getIsLoseEfficacy(), "1")) {
                // An expired entry without a POI id cannot be looked up, so it is deleted at once
                // and never reaches the listener.
                if (TextUtils.isEmpty(searchBean.getPoiId())) {//null
                    deleteHistoryRecord(searchBean.getId(),position);
                    LogUtil.d("POI===>", "POI为null删除历史记录");
                    ToastUtils.showToast("该地址不存在");
                } else {
                    PoiSearchManager.getInstance(DeviceManager.getInstance().getMapEnum().getValue()).queryAddressPoiId(searchBean.getPoiId(), new OnAddressByPoiIdListener() {
                        @Override
                        public void onAddress(MapGeocoderEntity calcDistanceBean) {
                            // The check uses exact equality of the coordinate values, so any
                            // difference at all counts as a mismatch and leads to deletion.
                            if (calcDistanceBean.getStartLat() == searchBean.getLat()
                                    && calcDistanceBean.getStartLon() == searchBean.getLon()) {
                                LogUtil.d("POI===>", "数据匹配成功");
                                searchBean.setIsUpdateInfo("1");//更新数据
                                onSearchSelectListener.onClick(searchBean);
                            } else {
                                deleteHistoryRecord(searchBean.getId(),position);
                                LogUtil.d("POI===>", "数据不匹配删除历史记录");
                                ToastUtils.showToast("该地址不存在");
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            LogUtil.d("POI===>", "检索异常");
                            // When the search fails, the entry is passed on unchecked, with
                            // IsUpdateInfo still at "0".
                            onSearchSelectListener.onClick(searchBean);
                        }

                        @Override
                        public void onDataNull() {
                            deleteHistoryRecord(searchBean.getId(),position);
                            LogUtil.d("POI===>", "没有数据删除历史记录");
                            ToastUtils.showToast("该地址不存在");
                        }
                    });
                }
            } else {
                onSearchSelectListener.onClick(searchBean);
            }
        }
    }

    /**
     * Sends a delete for a single record id. On success it removes the row that was at position
     * when the request was made. The row is captured now because the list may shift before the
     * response arrives. A position outside the data range captures null, and then no row is
     * removed.
     */
    public void deleteHistoryRecord(String id, final int position){
        ClearSearchHistoryReq req = new ClearSearchHistoryReq();
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setUrl("/passenger/history/deleteSearchHistory");
        req.setId(id);
        final SearchBean item = mAdapter!=null && position>=0 && position<mAdapter.getData().size()
                ? mAdapter.getData().get(position) : null;
        req.setHttpOnNextListener(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                if(mAdapter!=null){
                    // The row is looked up again by the item captured when the delete was requested.
                    int index = mAdapter.getData().indexOf(item);
                    if(index>=0){
                        mAdapter.remove(index);
                    }
                    // When the last row has been removed, setData treats the empty list as history
                    // so the footer and empty view update. The no-history text is set afterwards,
                    // because setData does not restore the original text for an empty list.
                    if(mAdapter.getData().size() == 0){
                        setData((ArrayList<SearchBean>) mAdapter.getData(),true);
                        mSearchHistoryClearTextView.setText("没有历史记录");
                        mSearchHistoryClearTextView.setTextColor(Color.parseColor("#66000000"));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        HttpManager.getInstance().post(null, req);
    }
}
