/*
 * Shows address search results or the search history as a list and hands the chosen SearchBean to
 * the host's OnSearchSelectListener. The host pushes content through setData, which refills the
 * fragment's own list and, once setAdapter has built the adapter, calls getData to redraw the rows
 * and the footer. The footer holds the clear-history label; it is shown only in history mode.
 * Tapping it asks for confirmation, empties the list and asks the presenter to clear the stored
 * history. Pull-to-refresh and load-more are turned off, so setData is the only way content
 * arrives.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.interfaces.OnSearchChildClickListener;
import com.pellatia.passenger_adapter.interfaces.OnSearchSelectListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.AddressSearchAdapter;
import com.pellatia.wsjc.main.mvp.contract.SearchActivityContract;
import com.pellatia.wsjc.main.mvp.module.SearchActivityModule;
import com.pellatia.wsjc.main.mvp.presenter.SearchActivityPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;

/**
 * @Desc : 地址搜索列表界面
 */
public class AddressSearchFragment extends BaseRecyclerViewFragment<SearchActivityModule, SearchActivityPresenter> implements SearchActivityContract.View {
    /**
     * Backing list handed to the adapter when it is built; setData clears and refills this same
     * instance rather than replacing it, so the adapter always sees the current rows.
     */
    private ArrayList<SearchBean> list = new ArrayList<>();
    /**
     * Footer label created in setAdapter; getData and the confirm dialog write to it, and setData
     * calls getData only once the adapter, and so this view, exists.
     */
    TextView txt_search_clear;
    private AddressSearchAdapter searchAdapter;
    private OnSearchSelectListener onSearchSelectListener;
    /**
     * Set by each setData call; decides whether the footer is visible and whether its text is
     * updated.
     */
    private boolean isShowHistory;//是否显示历史记录

    public void setOnSearchSelectListener(OnSearchSelectListener onSearchSelectListener) {
        this.onSearchSelectListener = onSearchSelectListener;
    }

    /**
     * Content comes only from setData, so the base fragment's refresh gesture is disabled.
     */
    @Override
    public boolean enableRefreshData() {
        return false;
    }

    @Override
    public boolean enableLoadMoreData() {
        return false;
    }

    @Override
    public void initView() {
        // Empty-state message and image used by the base list fragment when nothing is found.
        setNetworkLayoutTextAndImg("当前城市没有搜索到此地点，换个地点试试吧！", R.drawable.wswidget_pic_list_empty);
    }

    @Override
    public void getData() {
        // In history mode an empty list gives a dimmed "no history" label and a non-empty one
        // gives a grey "clear history" action; outside history mode the text is left alone and the
        // footer is hidden below.
        if (list == null || list.size() == 0) {
            if (isShowHistory) {
                txt_search_clear.setText("没有历史记录");
                txt_search_clear.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_66000000));
            }
        } else {
            if (isShowHistory) {
                txt_search_clear.setText("清空历史记录");
                txt_search_clear.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
            }
        }
        // The whole list is replaced by setData, so every row is redrawn.
        searchAdapter.notifyDataSetChanged();
        txt_search_clear.setVisibility(isShowHistory ? View.VISIBLE : View.GONE);
        // Ends any refresh or load indicator the base fragment may be showing.
        finishRefreshAndLoadMore();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public RecyclerView.Adapter setAdapter() {


        // Clicks on a child view inside a row pass that row's bean straight to the host listener.
        searchAdapter = new AddressSearchAdapter(list, new OnSearchChildClickListener() {
            @Override
            public void onClick(SearchBean address, View view, int position) {
                if (onSearchSelectListener != null) {
                    onSearchSelectListener.onClick(address);
                }
            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Drops any position past the end of the list, for example position 3 when the
                // list holds three items.
                if (list == null || list.size() == 0 || list.size() <= position) {
                    return;
                }
                if (onSearchSelectListener != null) {
                    onSearchSelectListener.onClick(list.get(position));
                }
            }
        });

        // Inflated with no parent because it is attached later through addFooterView and scrolls
        // after the last row.
        View view = View.inflate(mContext, R.layout.main_footer_clear, null);
        txt_search_clear = view.findViewById(R.id.txt_search_clear);


        txt_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped whenever Utils.enableClick() returns false.
                if (!Utils.enableClick()) {
                    return;
                }
                clearMessage();
            }
        });


        searchAdapter.addFooterView(view);
        return searchAdapter;
    }


    @Override
    public void getAddressComplete(HttpResponse response, int messageType, String requestId) {

    }

    @Override
    public void setAddressHistory() {

    }

    @Override
    public void addressReqComplete(HttpResponse response, int messageType, int keyType, String requestId) {

    }

    @Override
    public void getSearchHistory(String requestId) {

    }

    @Override
    public void deleteHistoryWithId(int id) {

    }

    /**
     * Copies the given entries into the owned list; null or empty input leaves it empty. If this
     * runs before setAdapter, only the data and the flag are stored.
     */
    public void setData(ArrayList<SearchBean> searchHouseAndFenceEntities, boolean isShowHistory) {
        this.isShowHistory = isShowHistory;
        list.clear();
        if (null != searchHouseAndFenceEntities && searchHouseAndFenceEntities.size() != 0) {
            list.addAll(searchHouseAndFenceEntities);
        }
        if (searchAdapter != null) {
            getData();
        }
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // 12 dp for the first three spacing arguments and 0 for the last two.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12), 0, 0);
    }

    private void clearMessage() {
        // The confirmation appears only when there are entries; with an empty list a toast is
        // shown instead.
        if (list.size() > 0) {
            DialogCommon.Builder(mContext)
                    .setTitle("提示")
                    .setMsg("您确定需要清空历史记录吗？")
                    .setCancelText("取消")
                    .setConfirmClickListener("清空", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            // Clearing first means that setData(list, true) clears an already
                            // empty list and adds nothing. It then redraws the adapter and sets
                            // the footer to its empty-history state.
                            list.clear();
                            setData(list, true);
                            txt_search_clear.setText("没有历史记录");
                            txt_search_clear.setTextColor(Color.parseColor("#66000000"));
                            // Local rows are cleared before the presenter is asked to clear the
                            // stored history, and the dialog closes last.
                            mPresenter.clearSearchHistory(mContext);
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            ToastUtils.showToast("没有历史记录");
        }
    }
}
