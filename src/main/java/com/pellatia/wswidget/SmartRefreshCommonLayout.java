package com.pellatia.wswidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.wswidget.interfaces.OnSmartRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * A list with pull-to-refresh and load-more (classic header and footer around a RecyclerView),
 * and a NetworkLayout over it for network errors and empty data (hidden until shown).
 */
public class SmartRefreshCommonLayout extends FrameLayout {

    private SmartRefreshLayout refreshLayout;
    private ClassicsHeader headerLayout;
    private ClassicsFooter classicsFooter;
    private RecyclerView recyclerView;
    private NetworkLayout networkLayout;

    public SmartRefreshCommonLayout(Context context) {
        super(context);
        init(context);
    }

    public SmartRefreshCommonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmartRefreshCommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        refreshLayout = new SmartRefreshLayout(context);
        headerLayout = new ClassicsHeader(context);
        classicsFooter = new ClassicsFooter(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.setRefreshHeader(headerLayout);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setRefreshContent(recyclerView);
        addView(refreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        networkLayout = new NetworkLayout(context);
        networkLayout.setVisibility(View.GONE);
        addView(networkLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public ClassicsHeader getHeaderLayout() {
        return headerLayout;
    }

    public ClassicsFooter getClassicsFooter() {
        return classicsFooter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public NetworkLayout getNetworkLayout() {
        return networkLayout;
    }

    /**
     * 网络错误页"重新加载"的点击
     */
    public void setOnReconnectListener(OnClickListener listener) {
        networkLayout.setOnReconnect(listener);
    }

    public void setOnSmartRefreshListener(OnSmartRefreshListener listener) {
        refreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }
}
