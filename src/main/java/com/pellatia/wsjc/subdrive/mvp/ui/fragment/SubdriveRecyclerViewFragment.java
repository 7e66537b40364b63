/*
 * Base list fragment that wraps a RecyclerView in a pull-to-refresh container and leaves data
 * loading to subclasses. initView finds the header frame and the refresh layout. It then sets the
 * refresh and load-more switches, the layout manager, the optional item decoration, the subclass
 * adapter and a reconnect handler, and only after that calls the subclass initView. The isRefresh
 * flag records whether the last gesture was a refresh or a load-more. finishRefreshAndLoadMore
 * uses it to close the matching indicator, then shows or hides the empty-state tip stored by
 * setNetworkLayoutTextAndImg or setNetworkLayoutDataWithTips.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.passenger_adapter.R;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SmartRefreshCommonLayout;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.interfaces.OnCallBackResultListener;
import com.pellatia.wswidget.interfaces.OnSmartRefreshListener;

public abstract class SubdriveRecyclerViewFragment<M extends BasePassengerModel,P extends SDBasePresenter> extends BasePassengerFragment<M,P> {
    public SmartRefreshCommonLayout smartRefreshCommonLayout;
    public FrameLayout flHead;

    /**
     * Set from setAdapter during initSmartRefreshCommonLayout and null until then, which is why
     * finishRefreshAndLoadMore checks it before reading the item count.
     */
    RecyclerView.Adapter mAdapter;
    private OnCallBackResultListener onCallBackResultListener;

    /**
     * True after a refresh gesture or refreshAutoData, false after a load-more; it starts true so
     * the first finish closes the refresh indicator.
     */
    public boolean isRefresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_base_recyclerview;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        flHead = rootView.findViewById(R.id.fl_head);
        smartRefreshCommonLayout = rootView.findViewById(R.id.adapter_smartRefreshCommonLayout_travel);
        // Runs after both lookups because setup dereferences smartRefreshCommonLayout; the
        // subclass initView runs last, when the adapter is already attached.
        initSmartRefreshCommonLayout();
        initView();
    }

    @Override
    protected void initDatas() {
        // The first load calls the subclass getData directly rather than going through the refresh
        // layout, so isRefresh keeps its initial true value.
        getData();
    }

    public   void initSmartRefreshCommonLayout(){
        // Both overridable switches are read only here, once, at setup time.
        smartRefreshCommonLayout.getRefreshLayout().setEnableRefresh(enableRefreshData());
        smartRefreshCommonLayout.getRefreshLayout().setEnableLoadMore(enableLoadMoreData());
        smartRefreshCommonLayout.setOnSmartRefreshListener(new OnSmartRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The subclass reload runs first, then the flag is set so a later
                // finishRefreshAndLoadMore closes the refresh header.
                onRefreshData();
                isRefresh = true;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Marks a load-more so finishRefreshAndLoadMore closes the load-more footer
                // instead of the header.
                onLoadMoreData();
                isRefresh = false;
            }
        });
        smartRefreshCommonLayout.getRecyclerView().setLayoutManager(setLinearLayoutManager());
        // The decoration is skipped when an override returns null; the default adds 10dp spacing.
        if(setItemDecoration()!=null){
            smartRefreshCommonLayout.getRecyclerView().addItemDecoration(setItemDecoration());
        }
        mAdapter = setAdapter();
        smartRefreshCommonLayout.getRecyclerView().setAdapter(mAdapter);
        smartRefreshCommonLayout.setOnReconnectListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reconnect hides the network/empty overlay, then reloads through getData, the
                // same entry point as the first load.
                smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
                getData();
            }
        });
    }

    /**
     * Sets the flag up front and posts autoRefresh to the view's queue instead of running it
     * inline; before the layout has been found, nothing happens.
     */
    public void refreshAutoData() {
        isRefresh = true;
        if (smartRefreshCommonLayout != null) {
            smartRefreshCommonLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshCommonLayout.getRefreshLayout().autoRefresh();
                }
            });
        }
    }

    /**
     * Header views go into the fl_head frame; if the frame has not been found yet, the call is
     * ignored.
     */
    public void addHeadView(View view){
        if (flHead!=null){
            flHead.addView(view);
        }
    }

    public void finishRefresh(){
        smartRefreshCommonLayout.finishRefresh();
    }

    public void finishLoadMore(){
        smartRefreshCommonLayout.finishLoadMore();
    }

    /**
     * Call after each load completes. Example: with 0 adapter items and content stored by a
     * setter, the tip with imgRes is shown; with any items, or with no content stored, the overlay
     * is hidden.
     */
    public void finishRefreshAndLoadMore(){
        if(isRefresh){
            smartRefreshCommonLayout.finishRefresh();
        }else{
            smartRefreshCommonLayout.finishLoadMore();
        }
        if(mAdapter != null && mAdapter.getItemCount() == 0 && !TextUtils.isEmpty(content)){
            setNetworkLayoutData(content,imgRes,true);
        }else{
            smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
        }
    }
    /**
     * Empty-state text and drawable read by finishRefreshAndLoadMore; while content is null, that
     * method never shows the tip.
     */
    private String content;
    private int imgRes;
    /**
     * Called for the first load and again after a reconnect click.
     */
    public abstract void getData();
    public abstract void initView();

    public abstract void onRefreshData();
    public abstract void onLoadMoreData();
    /**
     * Called once during setup; the returned adapter is kept in mAdapter.
     */
    public abstract RecyclerView.Adapter setAdapter();

    /**
     * RecyclerView布局方式===默认为竖向布局
     * @return
     */
    protected LinearLayoutManager setLinearLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * RecyclerView设置间距===默认间距为10dp
     * @return
     */
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext,10));
    }

    /**
     * 是否开启下拉刷新功能
     * @return
     */
    public boolean enableRefreshData(){
        return true;
    }

    /**
     * 是否开启上拉加载功能
     * @return
     */
    public boolean enableLoadMoreData(){
        return true;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }
    /**
     * 回调结果
     */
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
     * 展示无数据提示文案
     * @param isShow
     */
    public void setNetworkLayoutData(String content,boolean isShow){
        // Shows only the no-data text, with no image, and toggles the whole overlay.
        smartRefreshCommonLayout.getNetworkLayout().showNoDataTip(content);
        smartRefreshCommonLayout.getNetworkLayout().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 展示提示文案及图片
     * @param imgRes
     * @param isShow
     */
    public void setNetworkLayoutData(String content,@DrawableRes int imgRes, boolean isShow){
        // isShow controls both the tip visibility passed to showOtherTip and the overlay itself.
        smartRefreshCommonLayout.getNetworkLayout().showOtherTip(content,imgRes, isShow ? View.VISIBLE:View.GONE);
        smartRefreshCommonLayout.getNetworkLayout().setVisibility(isShow ? View.VISIBLE:View.GONE);
    }

    /**
     * 展示提示文案及图片
     * @param content
     * @param imgRes
     * @param textVisible
     * @param isShow
     */
    public void setNetworkLayoutData(String content,@DrawableRes int imgRes, boolean textVisible,boolean isShow){
        // Unlike the three-argument form, the text visibility and the overlay visibility are set
        // independently here.
        smartRefreshCommonLayout.getNetworkLayout().showOtherTip(content,imgRes, textVisible ? View.VISIBLE:View.GONE);
        smartRefreshCommonLayout.getNetworkLayout().setVisibility(isShow ? View.VISIBLE:View.GONE);
    }

    /**
     * Stores the text and image as given for finishRefreshAndLoadMore, without changing what is on
     * screen.
     */
    public void setNetworkLayoutTextAndImg(String content,int imgRes){
        this.content = content;
        this.imgRes = imgRes;
    }

    /**
     * 设置无数据时的提示文案及图片
     * @param imgRes
     */
    public void setNetworkLayoutDataWithTips(String content,@DrawableRes int imgRes){
        // The name is inserted into a fixed sentence; the result is stored, not shown, until
        // finishRefreshAndLoadMore finds the list empty.
        this.content = String.format("抱歉，当前还没有"+content+"数据",content);
        this.imgRes = imgRes;
    }
    /**
     * 展示无数据提示文案
     * @param visible
     */
    public void setNetworkLayoutDataWithTips(String content, boolean visible){
        // Builds the same sentence as the two-argument setter above, but shows it immediately
        // instead of storing it.
        smartRefreshCommonLayout.getNetworkLayout().showNoDataTip(String.format("抱歉，当前还没有"+content+"数据",content));
        smartRefreshCommonLayout.getNetworkLayout().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
