/*
 * Hosts a pull-to-refresh list. It finds the header container and the refresh wrapper in its
 * layout, wires the refresh, load-more and reconnect callbacks to abstract hooks, and installs the
 * adapter the subclass supplies. Subclasses fetch data in getData, onRefreshData and
 * onLoadMoreData, then call finishRefreshAndLoadMore. That method uses the isRefresh flag to end
 * the right gesture, and it shows or hides the empty-state tip from the stored content and imgRes.
 * Most view updates are posted to the wrapper's queue and are skipped when the wrapper has not
 * been found yet, so those calls do nothing before initView.
 */
package com.pellatia.passenger_adapter.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.passenger_adapter.R;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.NetworkLayout;
import com.pellatia.wswidget.SmartRefreshCommonLayout;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.interfaces.OnCallBackResultListener;
import com.pellatia.wswidget.interfaces.OnSmartRefreshListener;

public abstract class BaseRecyclerViewFragment<M extends BaseModel, P extends BasePresenter> extends AbsBasePassengerFragment<M, P> {
    public SmartRefreshCommonLayout smartRefreshCommonLayout;
    public RecyclerView.Adapter mAdapter;
    public FrameLayout flHead;

    /**
     * True while the last gesture was a pull-down refresh and false after a load-more. It starts
     * true, so the first getData result is finished as a refresh.
     */
    public boolean isRefresh = true;

    private OnCallBackResultListener onCallBackResultListener;

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_base_recyclerview;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The wrapper must be found before initSmartRefreshCommonLayout, which uses it without a
        // null check. The subclass initView runs last, so it can rely on mAdapter and the wired
        // list.
        flHead = rootView.findViewById(R.id.fl_head);
        smartRefreshCommonLayout = rootView.findViewById(R.id.adapter_smartRefreshCommonLayout_travel);
        initSmartRefreshCommonLayout();
        initView();
    }

    public void setBackgroundColorForNetworkLayout(int color) {
        // Any failure here, such as findViewById returning null for ll_network, is caught and
        // printed, and the color is then simply not applied.
        try {
            if (smartRefreshCommonLayout != null) {
                NetworkLayout networkLayout = smartRefreshCommonLayout.getNetworkLayout();
                if (networkLayout != null) {
                    networkLayout.findViewById(R.id.ll_network).setBackgroundColor(color);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRefreshLayoutBackground(int color) {
        // Not guarded for null, so this may only be called after initView has found the wrapper.
        smartRefreshCommonLayout.getHeaderLayout().setBackgroundColor(color);
        smartRefreshCommonLayout.getClassicsFooter().setBackgroundColor(color);
    }

    @Override
    public void initData() {
        getData();
    }

    public void initSmartRefreshCommonLayout() {
        //是否启用下拉刷新
        smartRefreshCommonLayout.getRefreshLayout().setEnableRefresh(enableRefreshData());
        //是否启用上拉加载
        smartRefreshCommonLayout.getRefreshLayout().setEnableLoadMore(enableLoadMoreData());
        // Each handler calls the subclass hook before it sets isRefresh. Code that finishes
        // synchronously inside the hook therefore still sees the previous gesture's value.
        smartRefreshCommonLayout.setOnSmartRefreshListener(new OnSmartRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                onRefreshData();
                isRefresh = true;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
                onLoadMoreData();
                isRefresh = false;
            }
        });
        smartRefreshCommonLayout.getRecyclerView().setLayoutManager(setLinearLayoutManager());
        // setItemDecoration is called twice, and the first result is only checked for null. An
        // override returning null adds no decoration, and a non-null override must be able to
        // build a fresh instance on each call.
        if (setItemDecoration() != null) {
            smartRefreshCommonLayout.getRecyclerView().addItemDecoration(setItemDecoration());
        }
        // The subclass adapter is created once here and kept in mAdapter, which
        // finishRefreshAndLoadMore reads for its item count.
        mAdapter = setAdapter();
        smartRefreshCommonLayout.getRecyclerView().setAdapter(mAdapter);
        smartRefreshCommonLayout.setOnReconnectListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                // Reconnect hides the error layout first, then reloads through the same getData
                // that initData uses.
                smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
                getData();
            }
        });
    }

    //设置上拉加载是否已无更多数据
    public void recoverLoadMoreWithHaveMoreData(final boolean noMoreData) {
        // noMoreData is applied as given: true shows the no-more-data footer and false clears it.
        // Posting defers the change until work already queued on the view has run.
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshCommonLayout.getRefreshLayout().setNoMoreData(noMoreData);
                }
            });
        }
    }

    public void addHeadView(View view) {
        if (flHead != null) {
            flHead.addView(view);
        }
    }

    public void setHeadViewVisible(boolean visible) {
        if (flHead != null) {
            flHead.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 结束刷新
     */
    public void finishRefresh() {
        smartRefreshCommonLayout.finishRefresh();
    }

    /**
     * 结束加载更多
     */
    public void finishLoadMore() {
        smartRefreshCommonLayout.finishLoadMore();
    }

    /**
     * 结束刷新或加载更多
     */

    public void finishRefreshAndLoadMore() {
        // Ends only the gesture that isRefresh records. For example, after onLoadMore the flag is
        // false, so finishLoadMore runs.
        if (isRefresh) {
            smartRefreshCommonLayout.finishRefresh();
        } else {
            smartRefreshCommonLayout.finishLoadMore();
        }
        // With an adapter of 0 items and a non-empty content set through
        // setNetworkLayoutTextAndImg or setNetworkLayoutDataWithTips(String, int), the tip is
        // posted with imgRes and made visible. With items present, or with no content, the network
        // layout is hidden at once without posting.
        if (mAdapter != null && mAdapter.getItemCount() == 0 && !TextUtils.isEmpty(content)) {
            this.setNetworkLayoutData(content, imgRes, true);
        } else {
            smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Called once from initSmartRefreshCommonLayout, before the subclass initView.
     */
    public abstract RecyclerView.Adapter setAdapter();

    protected LinearLayoutManager setLinearLayoutManager() {
        return new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    }

    /**
     * Default spacing of 10 dp, converted to pixels for the current density. Override to change
     * it, or return null to drop it.
     */
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10));
    }

    /**
     * Loads the first page. It is called from initData and again after a reconnect click.
     */
    public abstract void getData();

    /**
     * 是否启用下拉刷新
     */
    public boolean enableRefreshData() {
        return true;
    }

    public abstract void onRefreshData();

    /**
     * 是否启用上啦加载
     */
    public boolean enableLoadMoreData() {
        return true;
    }

    public abstract void onLoadMoreData();

    public abstract void initView();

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
     * Shows the plain no-data text, with no image, and sets the whole layout visible or gone.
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

    public void setNetworkLayoutRefreshButton(final String content, final View.OnClickListener onClickListener) {
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                    TextView tvReconnect = smartRefreshCommonLayout.getNetworkLayout().getTvReconnect();
                    tvReconnect.setText(content);
                    tvReconnect.setVisibility(View.VISIBLE);
                    tvReconnect.setOnClickListener(onClickListener);
                }
            });
        }
    }

    /**
     * One flag drives both the reconnect control passed to showOtherTip and the layout's own
     * visibility, so hiding the layout also hides reconnect.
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
     * Splits the single flag of the three-argument form in two, so the tip can stay visible while
     * the reconnect control is gone.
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
     * Stored empty-state text and image, read only by finishRefreshAndLoadMore. They stay null and
     * 0 until one of the setters below runs.
     */
    private String content;
    private int imgRes;

    public void setNetworkLayoutTextAndImg(String content, int imgRes) {
        this.content = content;
        this.imgRes = imgRes;
    }

    /**
     * Only stores the message built around dataName. Nothing is shown until
     * finishRefreshAndLoadMore sees an empty adapter.
     */
    public void setNetworkLayoutDataWithTips(String dataName, int imgRes) {
        this.content = String.format("抱歉，当前还没有" + dataName + "数据", dataName);
        this.imgRes = imgRes;
    }

    public void setNetworkLayoutDataWithTips(String dataName, boolean isVisibie) {
        // Unlike the other tip setters, this runs at once, with no null check and no posting, so
        // it needs the views from initView and the main thread.
        smartRefreshCommonLayout.getNetworkLayout().showNoDataTip(String.format("抱歉，当前还没有" + dataName + "数据", dataName));
        smartRefreshCommonLayout.getNetworkLayout().setVisibility(isVisibie ? View.VISIBLE : View.GONE);
    }

    public void dismissTip() {
        if (smartRefreshCommonLayout != null) {
            // Posted like the other tip updates, so it applies after any tip change already
            // queued.
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshCommonLayout.getNetworkLayout().dismissTip();
                }
            });
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        // Same effect as recoverLoadMoreWithHaveMoreData(true), and posted the same way.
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
