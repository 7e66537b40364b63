/*
 * A list page for choosing a place, fed from outside with search results or search history.
 * setData hands the list to the adapter. When the list is history, setData also keeps it for
 * clearing and shows the footer with the clear link. Clearing asks for confirmation, empties the
 * list, blanks two stored history keys and posts a delete request. A row tap may copy the first
 * sub-POI's position into the item before passing it to the listener. Refresh and load-more are
 * turned off and no request is built, so the list only changes through setData and the delete
 * calls.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemChildClickListener;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricSearchAdapter;
import com.pellatia.wsjc.main.bean.req.ClearSearchHistoryReq;
import com.pellatia.wsjc.electric.interfaces.OnSearchChildClickListener;
import com.pellatia.wsjc.electric.interfaces.OnSearchSelectListener;
import com.pellatia.wsjc.electric.other.CopySearchBean;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.passenger_adapter.bean.SeaSubPoiBean;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;

public class SearchFragment extends BaseListFragment<CopySearchBean> {

    /**
     * Holds the list last passed to setData as history, or the initial empty list; clearMessage
     * clears this list and then hands it back to setData.
     */
    private ArrayList<CopySearchBean> mHistoryList = new ArrayList<>();
    private String mCurrentCity = "";
    private OnSearchSelectListener onSearchSelectListener;
    /**
     * Decides whether the clear footer is visible, both when the adapter is built and on every
     * setData call.
     */
    private boolean isShowHistory;
    /**
     * Read from the "search" argument in initView and given to the adapter with setSearchValue; it
     * stays 0 without arguments.
     */
    private int searchType;
    /**
     * Only read when onCreateAdapter builds the adapter, so it has to be set through the
     * two-argument setter before that happens.
     */
    private LatLng centerLatLng;
    private boolean isOlderOrder;
    TextView mSearchHistoryClearTextView;
    LinearLayout mClearLinearLayout;
    /**
     * The footer's original text and colours are kept here so setData can restore them after the
     * empty-history text and colour have replaced them.
     */
    private CharSequence mClearText;
    private ColorStateList mClearTextColors;

    public void setOnSearchSelectListener(OnSearchSelectListener onSearchSelectListener) {
        this.onSearchSelectListener = onSearchSelectListener;
    }

    public void setOnSearchSelectListener(LatLng centerLatLng, OnSearchSelectListener onSearchSelectListener) {
        this.centerLatLng = centerLatLng;
        this.onSearchSelectListener = onSearchSelectListener;
    }


    public static SearchFragment getInstance() {
        return new SearchFragment();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {


        if (getArguments() != null) {
            searchType = getArguments().getInt("search");
        }
        super.initView(rootView, savedInstanceState);
        setEmptyViewStatus();
        // Child clicks come from R.id.search_adapter_root, registered in onCreateAdapter, and pass
        // the item at that position to onItemClickOld.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClickOld(mAdapter.getData().get(position), position);
            }
        });
    }

    /**
     * 设置地点数据
     */
    public void setData(ArrayList<CopySearchBean> data, boolean isShowHistory) {
        this.isShowHistory = isShowHistory;
        if (mAdapter != null) {

            mAdapter.setNewData(data);
        }
        // Only history lists are remembered; a list of search results leaves the stored history as
        // it was.
        if (isShowHistory) {
            mHistoryList = data;
        }
        if (mClearLinearLayout != null) {
            mClearLinearLayout.setVisibility(isShowHistory ? View.VISIBLE : View.GONE);
        }
        // A non-empty history undoes the "没有历史记录" text and colour set by a previous clear or
        // delete.
        if (isShowHistory && data != null && !data.isEmpty() && mSearchHistoryClearTextView != null) {
            mSearchHistoryClearTextView.setText(mClearText);
            mSearchHistoryClearTextView.setTextColor(mClearTextColors);
        }
        setEmptyViewStatus();
    }

    /**
     * 设置当前城市
     */
    public void setCurrentCity(String city) {
        mCurrentCity = city;
    }

    /**
     * 清除搜索历史
     */
    private void clearMessage() {
        // With no history, the user gets a toast instead of the confirmation dialog.
        if (mHistoryList.size() > 0) {
            DialogCommon.Builder(mContext).setTitle("提示").setMsg("您确定需要清空历史记录吗？")
                    .setCancelText("取消")
                    .setConfirmClickListener("清空", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dlg, View v) {
                            // The list is emptied in place and passed back with isShowHistory
                            // true, so the footer stays visible while the adapter shows an empty
                            // list.
                            mHistoryList.clear();
                            setData(mHistoryList, true);
                            mSearchHistoryClearTextView.setText("没有历史记录");
                            mSearchHistoryClearTextView.setTextColor(Color.parseColor("#66000000"));
                            // Both stored history keys are blanked so local history is empty no
                            // matter which key it was saved under.
                            SharedPreferencesUtils.savePersistence("ELECTRIC_SEARCH_AMAP_HISTORY", "");//清除历史记录A
                            SharedPreferencesUtils.savePersistence("ELECTRIC_SEARCH_TCMAP_HISTORY", "");
                            dlg.dismiss();
                            // The server-side delete is sent only after the local list and storage
                            // have been cleared.
                            clearSearchHistory();

                        }
                    }).show();
        } else {
            ToastUtils.showToast("没有历史记录");
        }
    }

    /**
     * 清空搜索历史
     */
    private void clearSearchHistory() {
        // Unlike deleteHistoryRecord, no id is set and no HttpOnNextListener is attached, so the
        // response is not handled here.
        ClearSearchHistoryReq req = new ClearSearchHistoryReq();
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setUrl("/passenger/history/deleteSearchHistory");
        HttpManager.getInstance().post(null, req);
    }

    @Override
    public BaseQuickAdapter<CopySearchBean, BaseViewHolder> onCreateAdapter() {
        // The adapter's own click callback goes to onChildClick, while row-root clicks go through
        // onItemClickOld to onClick.
        ElectricSearchAdapter adapter = new ElectricSearchAdapter(centerLatLng, mHistoryList, new OnSearchChildClickListener() {
            @Override
            public void onClick(CopySearchBean item, View view, int position) {
                if (onSearchSelectListener != null) {
                    onSearchSelectListener.onChildClick(item);
                }
            }
        }, isOlderOrder);
        adapter.setSearchValue(searchType);
        adapter.setNewData(mHistoryList);
        adapter.addChildClickViewIds(R.id.search_adapter_root);

        // The footer is built here and its views are kept in fields for setData, clearMessage and
        // deleteHistoryRecord; those uses check for null or run only after the adapter exists.
        View footView = View.inflate(mContext, R.layout.main_footer_clear, null);
        mSearchHistoryClearTextView = footView.findViewById(R.id.txt_search_clear);
        mClearLinearLayout = footView.findViewById(R.id.footer_view_root);
        mClearText = mSearchHistoryClearTextView.getText();
        mClearTextColors = mSearchHistoryClearTextView.getTextColors();
        // The text size is set in pixels from a dimension resource: wsrestext_size_18 when
        // isOlderOrder is true, otherwise wsrestext_size_12.
        mSearchHistoryClearTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, isOlderOrder ? getResources().getDimension(R.dimen.wsrestext_size_18) : getResources().getDimension(R.dimen.wsrestext_size_12));
        mSearchHistoryClearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.enableClick()){
                    return;
                }
                clearMessage();
            }
        });
        // Sets the footer's starting visibility from the value at build time; setData updates it
        // later.
        mClearLinearLayout.setVisibility(isShowHistory ? View.VISIBLE : View.GONE);
        adapter.addFooterView(footView);
        return adapter;
    }

    @Override
    public NetWorkLayoutOption onCreateNetWorkViewOption() {
        return new NetWorkLayoutOption().setEmptyViewContent("暂无历史地址～")
                .setEmptyViewIcon(R.mipmap.adapter_search_address_empty)
                .setShowRetryView(true);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void bindMVP() {

    }

    @Override
    protected void unbindMVP() {

    }

    @Override
    public EcarRequestApi onCreateRequest(boolean isRefresh) {
        // With no request and with refresh and load-more disabled, loadData is never needed.
        return null;
    }

    @Override
    public boolean enableRefreshData() {
        return false;
    }

    @Override
    public boolean enableLoadMoreData() {
        return false;
    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    private void onItemClickOld(CopySearchBean bean, int position) {
        LogUtil.d("POI===>", "POI===poiId" + bean.getPoiId());
        if (onSearchSelectListener != null) {
            // The first sub-POI's latitude, longitude, city and POI id are written into the item
            // itself, because destAddress is the same object. The list row keeps these values
            // after the tap.
            if (bean.getSubPoiList() != null && bean.getSubPoiList().size() > 0) {

                SeaSubPoiBean subPoiBean = bean.getSubPoiList().get(0);
                CopySearchBean destAddress = bean;
                destAddress.setName(bean.getName());
                destAddress.setLat(subPoiBean.getLat());
                destAddress.setLon(subPoiBean.getLon());
                destAddress.setCity(subPoiBean.getCity());
                destAddress.setPoiId(subPoiBean.getPoiId());
                bean = destAddress;
            }
            // Nothing is reported when no listener has been set.
            onSearchSelectListener.onClick(bean);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration generateItemDecoration() {
        // A spacing of 0 dp, so the rows touch.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 0.0F));
    }


    @Override
    protected void onItemClick(CopySearchBean bean) {

    }

    /**
     * 删除历史记录
     * id
     */
    public void deleteHistoryRecord(String id, int position) {
        // Deletes a single history record by id on the server and removes its row only after the
        // server answers.
        ClearSearchHistoryReq req = new ClearSearchHistoryReq();
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setUrl("/passenger/history/deleteSearchHistory");
        req.setId(id);
        // Takes the item at the position now; it is null when the adapter is missing or the
        // position is out of range.
        final CopySearchBean item = mAdapter != null && position >= 0 && position < mAdapter.getData().size()
                ? mAdapter.getData().get(position) : null;

        req.setHttpOnNextListener(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (mAdapter != null) {
                    // The row is looked up again by the item captured when the delete was requested.
                    int index = mAdapter.getData().indexOf(item);
                    if (index >= 0) {
                        mAdapter.remove(index);
                    }
                    // When the last row goes, the adapter's own list is passed back through
                    // setData as history and the footer shows the empty-history text.
                    if (mAdapter.getData().size() == 0) {//全清空后
                        ArrayList<CopySearchBean> data = (ArrayList<CopySearchBean>) mAdapter.getData();
                        setData(data, true);
                        mSearchHistoryClearTextView.setText("没有历史记录");
                        mSearchHistoryClearTextView.setTextColor(Color.parseColor("#66000000"));
                    }
                }
            }

            // On failure the row is kept and nothing is shown to the user.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
        HttpManager.getInstance().post(null, req);
    }
}
