/*
 * Base fragment for screens built from a pull-to-refresh list with an optional header and a status
 * layout for empty or error states. initView looks up the header frame and the refresh layout,
 * then configures the list from overridable hooks (enable flags, layout manager, decoration,
 * adapter) before the subclass's own initView() runs. initData() starts the first load through
 * getData(). The refresh and load-more callbacks call the subclass's loaders and record isRefresh.
 * finishRefreshAndLoadMore later reads that flag, together with the empty-tip text and image
 * stored by setNetworkLayoutTextAndImg, to stop the matching indicator and either show the empty
 * tip or hide the status layout.
 */
package com.pellatia.wsjc.electric.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.NetworkLayout;
import com.pellatia.wswidget.SmartRefreshCommonLayout;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.interfaces.OnCallBackResultListener;
import com.pellatia.wswidget.interfaces.OnSmartRefreshListener;

/**
 * 包含smartRefreshLayout、networkLayout和RecyclerView的fragment基类
 */
public abstract class BaseRecyclerViewFragment<M extends BaseModel, P extends BasePresenter> extends AbsBasePassengerFragment<M, P> {

    /**
     * Container for views passed to addHeadView. It is null until initView runs, and the header
     * helpers do nothing while it is null.
     */
    public FrameLayout flHead;
    /**
     * Null until initView. Methods without a null check (setRefreshLayoutBackground,
     * finishRefresh, finishLoadMore, finishRefreshAndLoadMore,
     * setNetworkLayoutDataWithTips(String, boolean)) must only run after it is set.
     */
    public SmartRefreshCommonLayout smartRefreshCommonLayout;
    /**
     * Adapter returned by setAdapter(). finishRefreshAndLoadMore uses its item count to decide
     * whether the list is empty.
     */
    public RecyclerView.Adapter mAdapter;
    /**
     * True after a pull-to-refresh and false after a load-more. finishRefreshAndLoadMore uses it
     * to pick which indicator to stop. It starts true, so the first load counts as a refresh.
     */
    public boolean isRefresh = true;
    /**
     * Empty-list tip text and image. The tip is shown only when content is non-empty;
     * setNetworkLayoutTextAndImg and setNetworkLayoutDataWithTips(String, int) store them.
     */
    private String content;
    private int imgRes;
    /**
     * Only stored and returned here, for subclasses or callers to use.
     */
    private OnCallBackResultListener onCallBackResultListener;

    /**
     * Default hook returning false, so subclasses that need event-bus registration override it.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_base_recyclerview;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        flHead = rootView.findViewById(R.id.fl_head);
        smartRefreshCommonLayout = rootView.findViewById(R.id.adapter_smartRefreshCommonLayout_travel);
        // The list is configured before the subclass initView() runs, so subclasses can already
        // use mAdapter and the RecyclerView there.
        initSmartRefreshCommonLayout();
        initView();
    }

    public void setBackgroundColorForNetworkLayout(int color){
        // If the status layout has no ll_network child, findViewById returns null and
        // setBackgroundColor throws. The exception is caught and only printed, so the call does
        // nothing.
        try {
            if(smartRefreshCommonLayout!=null) {
                NetworkLayout networkLayout = smartRefreshCommonLayout.getNetworkLayout();
                if (networkLayout != null) {
                   networkLayout.findViewById(com.pellatia.wswidget.R.id.ll_network).setBackgroundColor(color);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Dereferences the layout without a null check, so it must only be called after initView.
     */
    public void setRefreshLayoutBackground(int color) {
        smartRefreshCommonLayout.getHeaderLayout().setBackgroundColor(color);
        smartRefreshCommonLayout.getClassicsFooter().setBackgroundColor(color);
    }

    public abstract void initView();

    @Override
    public void initData() {
        getData();
    }

    public abstract void getData();


    public void initSmartRefreshCommonLayout() {
        // Both flags come from overridable hooks that return true by default.
        smartRefreshCommonLayout.getRefreshLayout().setEnableRefresh(enableRefreshData());
        smartRefreshCommonLayout.getRefreshLayout().setEnableLoadMore(enableLoadMoreData());
        smartRefreshCommonLayout.setOnSmartRefreshListener(new OnSmartRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData();
                isRefresh = true;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreData();
                isRefresh = false;
            }
        });
        smartRefreshCommonLayout.getRecyclerView().setLayoutManager(setLinearLayoutManager());
        // setItemDecoration() is called twice, once for the null check and once for the instance
        // actually added. An override that returns null skips decoration.
        if (setItemDecoration() != null) {
            smartRefreshCommonLayout.getRecyclerView().addItemDecoration(setItemDecoration());
        }
        mAdapter = setAdapter();
        smartRefreshCommonLayout.getRecyclerView().setAdapter(mAdapter);
        // Reconnect hides the status layout and repeats the full initial load through getData(),
        // not onRefreshData().
        smartRefreshCommonLayout.setOnReconnectListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
                getData();
            }
        });
    }

    /**
     * Posted so it runs on the UI thread after pending layout. Passing true shows the footer's
     * no-more-data state and stops further load-more; false allows loading again.
     */
    public void recoverLoadMoreWithHaveMoreData(final boolean noMoreData) {
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshCommonLayout.getRefreshLayout().setNoMoreData(noMoreData);
                }
            });
        }
    }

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

    public void finishRefresh() {
        smartRefreshCommonLayout.finishRefresh();
    }

    public void finishLoadMore() {
        smartRefreshCommonLayout.finishLoadMore();
    }

    /**
     * Example: a load-more comes back with zero items after setNetworkLayoutTextAndImg("no
     * records", img). isRefresh is false, so the load-more indicator stops, and because the
     * adapter count is 0 and content is non-empty, the tip is shown with img. In every other case,
     * including a null adapter, any visible status layout is hidden.
     */
    public void finishRefreshAndLoadMore() {
        if (isRefresh) {
            smartRefreshCommonLayout.finishRefresh();
        } else {
            smartRefreshCommonLayout.finishLoadMore();
        }
        if (mAdapter != null && mAdapter.getItemCount() == 0 && !TextUtils.isEmpty(content)) {
            setNetworkLayoutData(content, imgRes, true);
        } else {
            smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否支持下拉刷新
     */
    public boolean enableRefreshData() {
        return true;
    }

    /**
     * 设置是否支持上拉加载
     */
    public boolean enableLoadMoreData() {
        return true;
    }

    /**
     * Default layout: vertical and not reversed.
     */
    protected LinearLayoutManager setLinearLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    protected RecyclerView.ItemDecoration setItemDecoration() {
        // Default spacing is 10dp, converted to pixels for the current screen density.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10.0f));
    }

    public abstract RecyclerView.Adapter setAdapter();

    /**
     * 下拉刷新数据
     */
    public abstract void onRefreshData();

    /**
     * 上拉加载更多数据
     */
    public abstract void onLoadMoreData();


    public OnCallBackResultListener getOnCallBackResultListener() {
        return onCallBackResultListener;
    }

    public void setOnCallBackResultListener(OnCallBackResultListener onCallBackResultListener) {
        this.onCallBackResultListener = onCallBackResultListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置数据为空时显示的文字
     *
     * @param content   内容
     * @param isVisibie 是否显示网络状态布局
     */
    public void setNetworkLayoutData(final String content, final boolean isVisibie) {
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshCommonLayout.getNetworkLayout().showNoDataTip(content);
                    smartRefreshCommonLayout.getNetworkLayout().setVisibility(isVisibie ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    /**
     * Posted. Replaces the reconnect button's text and click listener and makes the button
     * visible.
     */
    public void setNetworkLayoutRefreshButton(final String content,final View.OnClickListener onClickListener) {
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                  TextView tvReconnect=smartRefreshCommonLayout.getNetworkLayout().getTvReconnect();
                    tvReconnect.setText(content);
                    tvReconnect.setVisibility(View.VISIBLE);
                    tvReconnect.setOnClickListener(onClickListener);
                }
            });
        }
    }

    /**
     * 设置数据结果
     *
     * @param imgRes     图片
     * @param content    内容
     * @param isVisibie  是否显示网络状态布局，
     */
    public void setNetworkLayoutData(final String content, final int imgRes, final boolean isVisibie) {
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshCommonLayout.getNetworkLayout().showOtherTip(content, imgRes, isVisibie ? View.VISIBLE : View.GONE);
                    smartRefreshCommonLayout.getNetworkLayout().setVisibility(isVisibie ? View.VISIBLE : View.GONE);
                }
            });

        }
    }

    /**
     * 设置数据结果
     *
     * @param imgRes             图片
     * @param content            内容
     * @param isReconnectVisible 是否显示重新连接按钮
     * @param isVisible          是否显示网络状态布局，
     */
    public void setNetworkLayoutData(final String content, final int imgRes, final boolean isReconnectVisible, final boolean isVisible) {
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshCommonLayout.getNetworkLayout().showOtherTip(content, imgRes, isReconnectVisible ? View.VISIBLE : View.GONE);
                    smartRefreshCommonLayout.getNetworkLayout().setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }
            });

        }
    }

    /**
     * Only stores the values. Nothing is shown until finishRefreshAndLoadMore finds an empty
     * adapter.
     */
    public void setNetworkLayoutTextAndImg(final String content, final int imgRes) {
        this.content = content;
        this.imgRes = imgRes;
    }

    /**
     * 在列表为空时会默认返回无数据+dataName的提示文字
     *
     * @param dataName 数据名称
     * @param imgRes   图片
     */
    public void setNetworkLayoutDataWithTips(final String dataName, final int imgRes) {
        // Stores a tip built from dataName for later display by finishRefreshAndLoadMore; it does
        // not show anything now.
        this.content = String.format("抱歉，当前还没有" + dataName + "数据", dataName);
        this.imgRes = imgRes;
    }

    /**
     * 在列表为空时会默认返回无数据+dataName的提示文字
     *
     * @param dataName 数据名称
     * @param visible  是否显示网络状态布局
     */
    public void setNetworkLayoutDataWithTips(final String dataName, final boolean visible) {
        // Unlike the other setters, this applies immediately, without posting and without a null
        // check.
        smartRefreshCommonLayout.getNetworkLayout().showNoDataTip(String.format("抱歉，当前还没有" + dataName + "数据", dataName));
        smartRefreshCommonLayout.getNetworkLayout().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 隐藏提示
     */
    public void dismissTip() {
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshCommonLayout.getNetworkLayout().dismissTip();
                }
            });
        }
    }

    /**
     * 返回“没有更多”
     */
    public void finishLoadMoreWithNoMoreData() {
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshCommonLayout.getRefreshLayout().setNoMoreData(true);
                }
            });
        }
    }

}
