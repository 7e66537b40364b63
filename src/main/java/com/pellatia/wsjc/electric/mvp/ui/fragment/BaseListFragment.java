/*
 * Base fragment for a paged list. Subclasses supply an adapter, a request for each page and an
 * item click handler, while this class drives the pull-to-refresh layout, the network calls and
 * the empty and error views. loadData(true) replaces the adapter data and loadData(false) appends
 * to it. Loads are triggered by refresh, load more, the reconnect button, and either initData or
 * lazyFetchData depending on shouldLazyFetchData. Each response is parsed into the bean class
 * taken from the subclass's generic superclass, after which onLoadDataSuccess or onLoadDataFailed
 * stops the indicator and updates the network layout using texts and icons from
 * netWorkLayoutOption.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.pellatia.common_base.mvp.BaseFragment;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SmartRefreshCommonLayout;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.interfaces.OnSmartRefreshListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe: Fragment - 列表
 */
public abstract class BaseListFragment<ADAPTER_BEAN> extends BaseFragment {

    /**
     * Created by onCreateAdapter in initView. It may be null, and then the click wiring, data
     * updates and empty-view updates are all skipped.
     */
    protected BaseQuickAdapter<ADAPTER_BEAN, BaseViewHolder> mAdapter;
    private SmartRefreshCommonLayout smartRefreshCommonLayout;
    private FrameLayout flHead;
    /**
     * Set in initView, and non-null after that because a null from onCreateNetWorkViewOption is
     * replaced by a default instance. The failure and empty views read from it.
     */
    private NetWorkLayoutOption netWorkLayoutOption;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_base_recyclerview;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        flHead = rootView.findViewById(R.id.fl_head);
        smartRefreshCommonLayout = rootView.findViewById(R.id.adapter_smartRefreshCommonLayout_travel);
        // Refresh and load more are controlled by overridable hooks, both of which return true by
        // default.
        smartRefreshCommonLayout.getRefreshLayout().setEnableRefresh(enableRefreshData());
        smartRefreshCommonLayout.getRefreshLayout().setEnableLoadMore(enableLoadMoreData());
        smartRefreshCommonLayout.setOnSmartRefreshListener(new OnSmartRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh requests the first page, which replaces the list. Load more requests
                // the next page, which is appended.
                loadData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        smartRefreshCommonLayout.getRecyclerView().setLayoutManager(setLinearLayoutManager());
        //Item 间隔线 不需要可以去掉
        if (generateItemDecoration() != null) {
            smartRefreshCommonLayout.getRecyclerView().addItemDecoration(generateItemDecoration());
        }

        mAdapter = onCreateAdapter();
        smartRefreshCommonLayout.getRecyclerView().setAdapter(mAdapter);

        if (mAdapter != null) {
            // Clicks on an item and on its child views are forwarded; the cast assumes the adapter
            // data holds ADAPTER_BEAN.
            mAdapter.setOnItemClickListener((adapter, v, position) -> onItemClick((ADAPTER_BEAN) adapter.getData().get(position)));
            // Clicks on child views reach the same onItemClick as clicks on the whole item, so a
            // subclass cannot tell the two apart.
            mAdapter.setOnItemChildClickListener((adapter, v, position) -> onItemClick((ADAPTER_BEAN) adapter.getData().get(position)));
        }

        // Retry hides the network layout and reloads from the first page.
        smartRefreshCommonLayout.setOnReconnectListener(v -> {
            smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
            loadData(true);
        });
        netWorkLayoutOption = onCreateNetWorkViewOption();
        if (netWorkLayoutOption == null) {
            netWorkLayoutOption = new NetWorkLayoutOption();
        }
        ImageView icon = new ImageView(getActivity());
    }

    @Override
    public void initData() {
        // Exactly one of initData and lazyFetchData performs the first load, chosen by
        // shouldLazyFetchData, so the first page is never requested twice.
        if (!shouldLazyFetchData()) {
            loadData(true);
        }
    }

    @Override
    protected void lazyFetchData() {
        if (shouldLazyFetchData()) {
            loadData(true);
        }
    }

    /**
     * 是否允许懒加载 默认不允许
     *
     * @return
     */
    public boolean shouldLazyFetchData() {
        // A subclass returns true to move the first load into lazyFetchData.
        return false;
    }

    @Override
    public void initEvent() {

    }

    /**
     * 获得实例Adapter
     *
     * @return
     */
    public abstract BaseQuickAdapter<ADAPTER_BEAN, BaseViewHolder> onCreateAdapter();

    /**
     * 构建网络请求
     *
     * @param isFirst
     * @return
     */
    public abstract EcarRequestApi onCreateRequest(boolean isFirst);

    /**
     * 构建网络异常视图样式
     *
     * @return
     */
    public NetWorkLayoutOption onCreateNetWorkViewOption() {
        // Returning null selects a default option whose getters fill in fallback icons and texts.
        return null;
    }

    protected abstract void onItemClick(ADAPTER_BEAN adapter_bean);

    /**
     * Does nothing if called before initView has found the head container.
     */
    public void addHeadView(View headView) {
        if (flHead != null) {
            flHead.addView(headView);
        }
    }

    public void setHeadViewVisible(boolean visible) {
        if (flHead != null) {
            flHead.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 加载列表数据
     *
     * @param isFirst
     */
    @SuppressWarnings("unchecked")
    protected void loadData(boolean isFirst) {
        // isFirst tells the subclass whether to build a request for the first page or the next
        // one. The subclass keeps track of paging itself.
        EcarRequestApi requestApi = onCreateRequest(isFirst);
        // A null request skips the load, and the refresh or load-more indicator is finished.
        if (requestApi == null) {
            finishLoadData(isFirst);
            return;
        }

        // 请求数据
        requestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A null response or an empty data string counts as an empty page rather than a
                // failure. It goes to onLoadDataSuccess with an empty list, which sets
                // no-more-data.
                if ((response != null && !TextUtils.isEmpty(response.getData()))) {
                    // The element class comes from getClassOfAdapterBean, which reads it by
                    // reflection from the subclass's type argument.
                    List<ADAPTER_BEAN> list = response.getDataListBean(getClassOfAdapterBean());
                    onLoadDataSuccess(isFirst, list);
                } else {
                    // 列表数据为空
                    onLoadDataSuccess(isFirst, new ArrayList<>());
                }

            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // 请求失败
                onLoadDataFailed(isFirst);
            }

        });
        // The result of this post is delivered to the listener set above, which ends in either
        // onLoadDataSuccess or onLoadDataFailed.
        HttpManager.getInstance().post(getContext(), requestApi);
    }

    /**
     * 加载列表数据失败回调
     *
     * @param isFirst 是否是第一次加载
     */
    protected void onLoadDataFailed(boolean isFirst) {
        //关闭刷新或者加载更多
        finishLoadData(isFirst);
        // The error layout shows the option's error icon and text. The retry text appears only
        // when showRetryView is true, which is false by default.
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.VISIBLE);
            smartRefreshCommonLayout.getNetworkLayout().getIvDefault().setImageResource(netWorkLayoutOption.getErrorViewIcon());
            smartRefreshCommonLayout.getNetworkLayout().getTvReconnect().setVisibility(netWorkLayoutOption.isShowRetryView() ? View.VISIBLE : View.GONE);
            smartRefreshCommonLayout.getNetworkLayout().getTvMsgTip().setText(netWorkLayoutOption.getErrorViewContent());
        }
    }

    /**
     * 加载列表数据回调
     *
     * @param isFirst
     * @param list
     */
    protected void onLoadDataSuccess(boolean isFirst, List<ADAPTER_BEAN> list) {
        //关闭刷新或者加载更多
        finishLoadData(isFirst);
        //已经加载全部
        if (list == null || list.size() == 0) {
            // A null or empty page sets no-more-data, whether it was a first load or a later page.
            if (smartRefreshCommonLayout != null) {
                smartRefreshCommonLayout.getRefreshLayout().setNoMoreData(true);
            }
        }
        if (mAdapter != null) {
            if (isFirst) {
                // A first load replaces the existing items and later pages append, so the empty
                // check that follows looks at all items, not just this page.
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
            }
            // 设置空视图
            setEmptyViewStatus();
        }

    }

    /**
     * 设置缺省布局的显示样式
     */
    protected void setEmptyViewStatus() {
        // Counts as empty only when an adapter exists and holds no items. With a null adapter the
        // else branch hides the layout.
        boolean empty = mAdapter != null && (mAdapter.getData() == null || mAdapter.getData().size() == 0);
        if (empty) {
            if (smartRefreshCommonLayout != null) {
                smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.VISIBLE);
                smartRefreshCommonLayout.getNetworkLayout().setBackgroundColor(Color.TRANSPARENT);
                ViewGroup.LayoutParams layoutParams = smartRefreshCommonLayout.getNetworkLayout().getIvDefault().getLayoutParams();
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the empty-state image spans the
                // full width and takes the height of its content.
                layoutParams.width = -1;
                layoutParams.height = -2;
                smartRefreshCommonLayout.getNetworkLayout().getIvDefault().setLayoutParams(layoutParams);
                smartRefreshCommonLayout.getNetworkLayout().showOtherTip(netWorkLayoutOption.getEmptyViewContent(),
                        netWorkLayoutOption.getEmptyViewIcon());
            }
        } else {
            if (smartRefreshCommonLayout != null) {
                // Hides the layout whenever items exist, which also clears an earlier error view
                // after a successful load.
                smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
            }
        }

    }

    private Class getClassOfAdapterBean() {
        // The runtime class's direct superclass must be a parameterized type whose first argument
        // is a plain class. For example, class OrderFragment extends BaseListFragment<OrderBean>
        // yields OrderBean.class. In any other case the casts below throw ClassCastException.
        Type type = getClass().getGenericSuperclass();
        ParameterizedType mainType = (ParameterizedType) type;
        Type[] type2 = mainType.getActualTypeArguments();
        return (Class) type2[0];
    }

    public void finishLoadData(boolean isFirst) {
        // Stops only the indicator that matches the request kind: refresh for a first load, load
        // more otherwise.
        if (isFirst) {
            smartRefreshCommonLayout.finishRefresh();
        } else {
            smartRefreshCommonLayout.finishLoadMore();
        }

    }

    public boolean enableRefreshData() {
        return true;
    }

    public boolean enableLoadMoreData() {
        return true;
    }

    protected LinearLayoutManager setLinearLayoutManager() {
        // Vertical and not reversed. mContext comes from the base fragment.
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

    }


    protected RecyclerView.ItemDecoration generateItemDecoration() {
        // Gives a 10 dp gap between items, converted to pixels.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10));
    }

    /**
     * 网络异常视图显示样式
     */
    public static class NetWorkLayoutOption {

        /**
         * 空数据图标
         */
        private int emptyViewIcon;

        /**
         * 异常图标
         */
        private int errorViewIcon;

        /**
         * 空数据描述
         */
        private String emptyViewContent;

        /**
         * 异常描述
         */
        private String errorViewContent;

        /**
         * 是否显示异常重试提示文字
         */
        private boolean showRetryView;

        /**
         * 异常视图背景 默认透明
         */
        private int netWorkViewBackground;

        public NetWorkLayoutOption() {
        }

        /**
         * Every setter returns this, so options can be set in one chained expression.
         */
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
            // A zero resource id means unset and falls back to a shared default drawable.
            // getErrorViewIcon uses the same fallback.
            return emptyViewIcon == 0 ? R.drawable.wschat_img_conversation_default_passenger : emptyViewIcon;
        }

        public String getEmptyViewContent() {
            // Null or empty text falls back to a fixed default message, and getErrorViewContent
            // does the same with its own default.
            return TextUtils.isEmpty(emptyViewContent) ? "暂无内容" : emptyViewContent;
        }

        public int getErrorViewIcon() {
            return errorViewIcon == 0 ? R.drawable.wschat_img_conversation_default_passenger : errorViewIcon;
        }

        public String getErrorViewContent() {
            return TextUtils.isEmpty(errorViewContent) ? "数据加载失败" : errorViewContent;
        }

        public boolean isShowRetryView() {
            // False unless set, so the retry text stays hidden by default.
            return showRetryView;
        }

        public int getNetWorkViewBackground() {
            // A zero value falls back to transparent. Nothing in this class reads this getter.
            return netWorkViewBackground == 0 ? Color.TRANSPARENT : netWorkViewBackground;
        }
    }

}
