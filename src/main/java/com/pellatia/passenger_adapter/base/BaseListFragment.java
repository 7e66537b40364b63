/*
 * Base fragment for pull-to-refresh lists whose rows are ADAPTER_BEAN items. initView wires the
 * refresh layout, the recycler view and the subclass's adapter. Refresh, load-more and retry
 * gestures all go through loadData. loadData asks the subclass for a request, posts it through
 * HttpManager and parses the response into beans of the class given as the subclass's type
 * argument. On success the page replaces or extends the adapter data and the empty overlay is
 * updated; on failure the shared network overlay shows the error settings from
 * NetWorkLayoutOption.
 */
package com.pellatia.passenger_adapter.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.pellatia.common_base.mvp.BaseFragment;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SmartRefreshCommonLayout;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.interfaces.OnSmartRefreshListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表类的基类，使用的 BaseQuickAdapter
 */

public abstract class BaseListFragment<ADAPTER_BEAN> extends BaseFragment {

    /**
     * Holds the refresh layout, the recycler view and the network/empty overlay; it is set in
     * initView, so load callbacks expect initView to have run.
     */
    private SmartRefreshCommonLayout smartRefreshCommonLayout;

    /**
     * Comes from onCreateAdapter and may be null, in which case click wiring and data binding are
     * skipped.
     */
    protected BaseQuickAdapter<ADAPTER_BEAN, BaseViewHolder> mAdapter;

    private FrameLayout flHead;

    /**
     * Never null after initView: a default instance is used when the subclass supplies none, and
     * its getters fill in default icons and texts.
     */
    private NetWorkLayoutOption netWorkLayoutOption;


    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_base_recyclerview;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Found through rootView rather than the view parameter.
        flHead = rootView.findViewById(R.id.fl_head);
        smartRefreshCommonLayout = rootView.findViewById(R.id.adapter_smartRefreshCommonLayout_travel);
        // Subclass hooks switch the refresh and load-more gestures on or off; both default to
        // true.
        smartRefreshCommonLayout.getRefreshLayout().setEnableRefresh(enableRefreshData());
        smartRefreshCommonLayout.getRefreshLayout().setEnableLoadMore(enableLoadMoreData());
        // Pull-to-refresh reloads from scratch (isRefresh true) and load-more appends (false);
        // onCreateRequest receives the same flag so it can pick the page.
        smartRefreshCommonLayout.setOnSmartRefreshListener(new OnSmartRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
        smartRefreshCommonLayout.getRecyclerView().setLayoutManager(setLinearLayoutManager());
        // generateItemDecoration is called twice here; the second returned instance is the one
        // added.
        if (generateItemDecoration() != null) {
            smartRefreshCommonLayout.getRecyclerView().addItemDecoration(generateItemDecoration());
        }
        mAdapter = onCreateAdapter();
        smartRefreshCommonLayout.getRecyclerView().setAdapter(mAdapter);
        if (mAdapter != null) {
            // Fires for child-view clicks inside a row and casts the adapter's item at that
            // position back to ADAPTER_BEAN.
            mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                onItemClick((ADAPTER_BEAN) adapter.getData().get(position));
            });
        }

        // Retry hides the overlay and starts a fresh refresh load.
        smartRefreshCommonLayout.setOnReconnectListener(view1 -> {
            smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
            loadData(true);
        });

        netWorkLayoutOption = onCreateNetWorkViewOption();
        if (netWorkLayoutOption == null) {
            netWorkLayoutOption = new NetWorkLayoutOption();
        }

        ImageView ivDefault = new ImageView(getActivity());
    }


    @Override
    public void initData() {
        // The same flag is checked in lazyFetchData with the opposite outcome, so the first load
        // comes from only one of the two paths.
        if (!shouldLazyFetchData()) {
            loadData(true);
        }
    }

    /**
     * Added views stack in flHead in call order; calls made before initView do nothing because
     * flHead is still null.
     */
    public void addHeadView(View v) {
        if (flHead != null) {
            flHead.addView(v);
        }
    }

    public void setHeadViewVisible(boolean isVisible) {
        if (flHead != null) {
            flHead.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 返回网络请求Api，为空则不请求
     */
    public abstract EcarRequestApi onCreateRequest(boolean isRefresh);

    /**
     * 返回一个 BaseQuickAdapter
     */
    public abstract BaseQuickAdapter<ADAPTER_BEAN, BaseViewHolder> onCreateAdapter();

    /**
     * 返回一个 NetWorkLayoutOption，可以为空
     */
    public NetWorkLayoutOption onCreateNetWorkViewOption(){
        return null;
    }

    /*
     * adapter 条目点击事件
     */
    protected abstract void onItemClick(ADAPTER_BEAN bean);

    /**
     * 是否关闭预加载
     */
    public boolean shouldLazyFetchData() {
        return false;
    }

    /*
     * 加载数据
     */
    protected void loadData(boolean isRefresh) {
        // A null request returns before any network call or callback, so the refresh and load-more
        // indicators are finished here.
        EcarRequestApi requestApi = onCreateRequest(isRefresh);
        if (requestApi == null) {
            finishLoadData(isRefresh);
            return;
        }
        requestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                // A null response or an empty data string counts as an empty page, which then
                // marks no more data.
                if (result == null || TextUtils.isEmpty(result.getData())) { //返回为空的话
                    onLoadDataSuccess(isRefresh, new ArrayList<>());
                } else { //返回不为空
                    // The bean class comes from the subclass's generic superclass; see
                    // getClassOfAdapterBean.
                    List<ADAPTER_BEAN> list = result.getDataListBean(getClassOfAdapterBean());
                    onLoadDataSuccess(isRefresh, list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                onLoadDataFailed(isRefresh);
            }
        });
        // The outcome arrives through the listener set above, not through a return value.
        HttpManager.getInstance().post(getContext(), requestApi);
    }

    /*
     * 加载数据成功回调
     */
    protected void onLoadDataSuccess(boolean isRefresh, List<ADAPTER_BEAN> list) {
        // The indicator is finished first, whatever the page holds.
        finishLoadData(isRefresh);
        // An empty page sets no-more-data even on a refresh, for example when the first page has 0
        // items.
        if (list == null || list.size() == 0) {
            if (smartRefreshCommonLayout != null) {
                smartRefreshCommonLayout.getRefreshLayout().setNoMoreData(true);
            }
        }
        if (mAdapter != null) {
            if (isRefresh) {
                // Refresh replaces the data and load-more appends, so 10 shown rows plus a page of
                // 10 gives 20.
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
            }
            // Checked after every bind, so the overlay reflects all adapter data, not just the
            // last page.
            setEmptyViewStatus();
        }
    }

    /*
     * 加载数据失败回调
     */
    protected void onLoadDataFailed(boolean isRefresh) {
        // Failure leaves the current adapter data in place and only shows the overlay on top.
        finishLoadData(isRefresh);
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.VISIBLE);
            smartRefreshCommonLayout.getNetworkLayout().getIvDefault().setImageResource(netWorkLayoutOption.getErrorViewIcon());
            // The retry text is shown only when showRetryView was set; its default is false, so
            // the subclass has to enable it.
            smartRefreshCommonLayout.getNetworkLayout().getTvReconnect().setVisibility(netWorkLayoutOption.isShowRetryView() ? View.VISIBLE : View.GONE);
            smartRefreshCommonLayout.getNetworkLayout().getTvMsgTip().setText(netWorkLayoutOption.getErrorViewContent());
        }
    }

    /**
     * 设置empty状态
     */
    protected void setEmptyViewStatus() {
        // Empty means the adapter's list is null or has size 0.
        if (mAdapter != null && (mAdapter.getData() == null || mAdapter.getData().size() == 0)) {
            if (smartRefreshCommonLayout != null) {
                smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.VISIBLE);
                // The empty state uses a transparent background and a full-width, wrap-height icon
                // before showOtherTip sets the text and image.
                smartRefreshCommonLayout.getNetworkLayout().setBackgroundColor(Color.TRANSPARENT);
                ViewGroup.LayoutParams layoutParams = smartRefreshCommonLayout.getNetworkLayout().getIvDefault().getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                smartRefreshCommonLayout.getNetworkLayout().getIvDefault().setLayoutParams(layoutParams);
                smartRefreshCommonLayout.getNetworkLayout().showOtherTip(
                        netWorkLayoutOption.getEmptyViewContent(),
                        netWorkLayoutOption.getEmptyViewIcon());
            }
        } else {
            if (smartRefreshCommonLayout != null) {
                // Hiding the overlay when rows exist also clears an earlier failure overlay after
                // a later successful load.
                smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 通过泛型获取 ADAPTER_BEAN 类型
     */
    private Class getClassOfAdapterBean() {
        // Requires the concrete class to extend BaseListFragment directly with a concrete type
        // argument; class OrderFragment extends BaseListFragment<Order> yields Order.class, while
        // other shapes fail the casts.
        Type type = this.getClass().getGenericSuperclass();
        ParameterizedType pType = (ParameterizedType) type;
        return (Class) pType.getActualTypeArguments()[0];
    }

    public void finishLoadData(boolean isRefresh) {
        // The flag selects which indicator ends and should match the gesture that started the
        // load.
        if (isRefresh) {
            smartRefreshCommonLayout.finishRefresh();
        } else {
            smartRefreshCommonLayout.finishLoadMore();
        }
    }

    protected LinearLayoutManager setLinearLayoutManager() {
        return new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    }

    protected RecyclerView.ItemDecoration generateItemDecoration() {
        // Uses 10dp spacing converted to pixels; an override that returns null adds no decoration.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10));
    }


    /*
            设置懒加载
         */
    @Override
    protected void lazyFetchData() {
        // Runs the first load only when lazy fetching is on, mirroring the check in initData.
        if (shouldLazyFetchData()) {
            loadData(true);
        }
    }

    @Override
    public void initEvent() {
    }

    public boolean enableLoadMoreData() {
        return true;
    }

    public boolean enableRefreshData() {
        return true;
    }

    /**
     * Display settings for the empty and error overlay. Each setter returns this so calls can be
     * chained, and the getters put defaults in place of unset values.
     */
    public static class NetWorkLayoutOption {

        private int emptyViewIcon;
        private int errorViewIcon;
        private String emptyViewContent;
        private String errorViewContent;
        private boolean showRetryView;
        private int netWorkViewBackground;


        public NetWorkLayoutOption setEmptyViewIcon(int emptyViewIcon) {
            this.emptyViewIcon = emptyViewIcon;
            return this;
        }

        public NetWorkLayoutOption setErrorViewIcon(int errorViewIcon) {
            this.errorViewIcon = errorViewIcon;
            return this;
        }

        public NetWorkLayoutOption setEmptyViewContent(String emptyViewContent) {
            this.emptyViewContent = emptyViewContent;
            return this;
        }

        public NetWorkLayoutOption setErrorViewContent(String errorViewContent) {
            this.errorViewContent = errorViewContent;
            return this;
        }

        public NetWorkLayoutOption setShowRetryView(boolean showRetryView) {
            this.showRetryView = showRetryView;
            return this;
        }

        public NetWorkLayoutOption setNetWorkViewBackground(int netWorkViewBackground) {
            this.netWorkViewBackground = netWorkViewBackground;
            return this;
        }


        public int getEmptyViewIcon() {
            // Android resource id 0 is never valid, so 0 is treated as unset and replaced by the
            // default drawable.
            return emptyViewIcon == 0 ? R.drawable.wschat_img_conversation_default_passenger : emptyViewIcon;
        }

        public String getEmptyViewContent() {
            // Null or empty text falls back to the built-in empty-list message.
            return TextUtils.isEmpty(emptyViewContent) ? "暂无内容" : emptyViewContent;
        }

        public int getErrorViewIcon() {
            // Same fallback rule as the empty icon: 0 means use the default drawable.
            return errorViewIcon == 0 ? R.drawable.wschat_img_conversation_default_passenger : errorViewIcon;
        }

        public String getErrorViewContent() {
            // Null or empty text falls back to the built-in load-failure message.
            return TextUtils.isEmpty(errorViewContent) ? "数据加载失败" : errorViewContent;
        }

        public boolean isShowRetryView() {
            return showRetryView;
        }

        public int getNetWorkViewBackground() {
            // An unset value of 0 maps to Color.TRANSPARENT.
            return netWorkViewBackground == 0 ? Color.TRANSPARENT : netWorkViewBackground;
        }

    }

}
