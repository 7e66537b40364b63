/*
 * Shows a passenger's followed stations and recommended stations as two lists inside one scroll
 * view, under a two-tab header whose highlight follows the scroll position. The presenter fetches
 * station data when the screen is created, when it restarts and on pull-to-refresh. It returns the
 * data through stationDetail, which fills both adapters, hides the followed list and tab header
 * when there are no followed stations, and resets the tab to the followed side. Item callbacks
 * from both adapters open station details, start a booking, open group chat, place a call or
 * unfollow a station. A main-thread handler stretches the recommend list to the refresh layout's
 * measured height after setup and after each data load.
 */
package com.pellatia.wsjc.fast.mvp.ui.passpoststation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.adapter.ShopAttentionAdapter;
import com.pellatia.wsjc.fast.adapter.ShopRecommendAdapter;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.IMResp;
import com.pellatia.wsjc.fast.bean.resp.PostStationResp;
import com.pellatia.wsjc.fast.mvp.contract.PostStationContract;
import com.pellatia.wsjc.fast.mvp.module.PostStationModule;
import com.pellatia.wsjc.fast.mvp.presenter.PostStationPresenter;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastBookingActivity;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 乘客驿站
 *
 */

public class PassPostStationActivity extends AbsMVPActivity<PostStationModule, PostStationPresenter> implements  PostStationContract.View, ShopAttentionAdapter.OnClickListener, OnRefreshListener, ShopRecommendAdapter.OnItemClickListener {

    @BindView(14472)
    LinearLayout mContentLayout;
    @BindView(17829)
    SmartRefreshLayout mRefreshLayout;
    @BindView(18058)
    RecyclerView rvRecommend;
    @BindView(18036)
    RecyclerView rvAttention;
    @BindView(18810)
    TextView tvAtt;
    @BindView(19166)
    TextView tvListRecommend;
    @BindView(19164)
    TextView tvRecommend;
    @BindView(19265)
    TextView tvSubAtt;
    @BindView(19269)
    TextView tvSubRecommend;
    @BindView(17310)
    NestedScrollView nestedScrollView;
    @BindView(16682)
    LinearLayout llChangeTab;

    /**
     * The `what` code for the single handler message that resizes the recommend list. onDestroy
     * removes messages with this code, so a queued resize does not run after the activity is gone.
     */
    private static final int MSG_HEIGHT = 1;

    private ShopAttentionAdapter shopAttentionAdapter;
    private ShopRecommendAdapter shopRecommendAdapter;

    /**
     * Bound to the main looper, so the resize runs on the UI thread as a later message rather than
     * inline. By then the refresh layout may already have been measured.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HEIGHT) {
                // unbind sets the bound views to null, so a message that arrives after unbinding
                // returns here without touching any view.
                if (mRefreshLayout == null || rvRecommend == null) {
                    return;
                }
                // getMeasuredHeight is 0 before the first measure pass. Example: if the refresh
                // layout measures 1600px, the recommend list gets a fixed height of 1600px, one
                // screen of the scroll view.
                int height = mRefreshLayout.getMeasuredHeight(); // 使用 mRefreshLayout 的高度
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, height); // 使用测量到的高度
                rvRecommend.setLayoutParams(params);
                rvRecommend.requestLayout();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_station;
    }

    @Override
    public void initData() {
        // First fetch of the station lists; the presenter's result comes back through
        // stationDetail.
        mPresenter.getStationList(this);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again on return to this screen, so the lists reflect changes made while the
        // activity was stopped.
        mPresenter.getStationList(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 检查登录状态
        if (CheckLoginUtil.checkLogin(this, "乘客驿站")) {
            finish();
        }

        // 设置标题
        mToolbar.setTitle("乘客驿站");


        // Each RecyclerView needs its own layout manager; one instance cannot be shared between
        // the two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The followed adapter starts empty and receives its items from stationDetail via
        // setNewData. This activity handles its row callbacks: detail, phone, booking, IM,
        // unfollow and shop.
        shopAttentionAdapter = new ShopAttentionAdapter(new ArrayList<>(), this);
        rvAttention.setLayoutManager(layoutManager);
        rvAttention.setAdapter(shopAttentionAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        // The recommend adapter reports row taps through onItemClick.
        shopRecommendAdapter = new ShopRecommendAdapter(R.layout.adapter_item_station_recommend,this);
        rvRecommend.setLayoutManager(layoutManager1);
        rvRecommend.setAdapter(shopRecommendAdapter);


        // 设置滚动监听，用于控制Tab切换
       nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // 检查关注列表的高度
            if (rvAttention == null || rvAttention.getMeasuredHeight() == 0) {
                // Before layout, the measured height is 0, so no tab change is decided.
                return;
            }

            // Example: if the followed list is 600px tall, scrolling down to scrollY 600 or more
            // selects the recommend tab. Scrolling up to 599 or less selects the followed tab. A
            // scroll event with no vertical change takes the upward branch.
            int attentionHeight = rvAttention.getMeasuredHeight();

            // 当向下滚动（查看推荐列表）时
            if (scrollY > oldScrollY) {
                if (scrollY >= attentionHeight) {
                    changeTab(false); // 切换到推荐Tab
                }
            } else { // 当向上滚动（查看关注列表）时
                if (scrollY < attentionHeight) {
                    changeTab(true); // 切换到关注Tab
                }
            }
        });

        // A pull-down calls this activity's onRefresh, which fetches the lists again.
        mRefreshLayout.setOnRefreshListener(this);

        // 发消息调整推荐列表高度
        mHandler.sendEmptyMessage(MSG_HEIGHT);

    }

    /**
     * Handles taps on the two tab headers; the binding class routes ll_attention and ll_recommend
     * here. The method returns early when Utils.enableClick reports false.
     */
    @OnClick({16662,16752})
    void onClick(View view) {
        if (!Utils.enableClick()){
            return;
        }
        if (view.getId() == R.id.ll_attention) {
            // 切换到“关注”Tab，并滚动到顶部
            changeTab(true);
            // 使用 NestedScrollView 来平滑滚动到顶部
            nestedScrollView.smoothScrollTo(0, rvAttention.getTop());
            // Also resets the recommend list's own item position to the first row.
            rvRecommend.smoothScrollToPosition(0);

        } else if (view.getId() == R.id.ll_recommend) {
            // 切换到“推荐”Tab，并滚动到推荐列表顶部
            changeTab(false);
            // Scrolls the outer view until the top of the recommend list reaches the viewport top.
            nestedScrollView.smoothScrollTo(0, rvRecommend.getTop());

        }
    }

    /**
     * Receives the getStationList result. Stopping the refresh indicator first ends it for a null
     * response as well.
     */
    @Override
    public void stationDetail(PostStationResp postStationResp) {
        mRefreshLayout.finishRefresh();
        if (postStationResp != null) {
            List<StationInfoVo> focusList;
            // A null list from the response is treated as an empty list.
            if (postStationResp.getFocusList() == null) {
                focusList = new ArrayList<>();
            } else {
                focusList = postStationResp.getFocusList();
            }

            if (focusList != null && focusList.size() > 0) {
                shopAttentionAdapter.setNewData(focusList);
                rvAttention.setVisibility(View.VISIBLE);
                // The tab header is shown only together with a non-empty followed list.
                llChangeTab.setVisibility(View.VISIBLE);
            } else {
                rvAttention.setVisibility(View.GONE);
                llChangeTab.setVisibility(View.GONE);
            }


            List<StationInfoVo> recommendList;
            if (postStationResp.getRecommendList() == null) {
                recommendList = new ArrayList<>();
            } else {
                recommendList = postStationResp.getRecommendList();
            }

            if (recommendList != null && recommendList.size() > 0) {
                shopRecommendAdapter.setNewData(recommendList);
            }else {
                shopRecommendAdapter.setNewData(recommendList);
            }

            // The adapter shows this view when the recommend data is empty. It is inflated with no
            // parent.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.fast_post_station_empty, null);
            shopRecommendAdapter.setEmptyView(emptyView);

        }else{
            // A null response hides the followed list and the tab header but leaves the recommend
            // adapter's current data in place.
            llChangeTab.setVisibility(View.GONE);
            rvAttention.setVisibility(View.GONE);
            View emptyView= LayoutInflater.from(this).inflate(R.layout.fast_post_station_empty,null);
            shopRecommendAdapter.setEmptyView(emptyView);
        }

        tvListRecommend.setVisibility(View.VISIBLE);
        // Queues the height adjustment again after the content has changed, then resets the header
        // to the followed tab.
        mHandler.sendEmptyMessage(MSG_HEIGHT);

        changeTab(true);

    }

    /**
     * Called after a follow change; a toast appears only when the station was unfollowed.
     * autoRefresh starts the refresh layout's refresh, which reaches onRefresh and reloads the
     * lists.
     */
    @Override
    public void attentionModel(boolean isAttention) {
        if (!isAttention){
            ToastUtils.showToast("已取消关注");
        }
        mRefreshLayout.autoRefresh();

    }


    @Override
    public void imDataToView(IMResp imResp) {
        // The group id from the response is passed unchanged to the IM manager.
        String groupId = imResp.getGroupId();
        IMManage.getInstance().startGroupChat(groupId);
    }

    /**
     * Both this recommend-row tap and OnClick from the followed list open the same detail screen
     * with the same two extras.
     */
    @Override
    public void onItemClick(StationInfoVo shopVo) {
        ActivityUtil.create(this)
                .go(StationDetailActivity.class)
                .put("SHOP_DETAIL_ID_NUMBER",shopVo.getIdNumber())
                .put("STATION_AGENCY_NUMBER",shopVo.getAgencyNumber())
                .start();
    }

    @Override
    public void OnClick(StationInfoVo shopVo) {
        ActivityUtil.create(this)
                .go(StationDetailActivity.class)
                .put("SHOP_DETAIL_ID_NUMBER",shopVo.getIdNumber())
                .put("STATION_AGENCY_NUMBER",shopVo.getAgencyNumber())
                .start();
    }

    @Override
    public void onCallPhone(StationInfoVo stationInfoVo) {
        SettingUtils.callVirtual(this,stationInfoVo.getIdNumber(),"");
    }

    @Override
    public void onCallCar(StationInfoVo stationInfoVo) {
        // Opens the booking screen and also requests a group chat for the station. It differs from
        // onIM only in passing false as the last createGroupIm argument.
        ActivityUtil.create(this)
                .put("STATION_ID_NUMBER",stationInfoVo.getIdNumber())
                .put("STATION_AGENCY_NUMBER",stationInfoVo.getAgencyNumber())
                .go(FastBookingActivity.class)
                .start();

        CreateGroupImReq createGroupImReq = new CreateGroupImReq();
        createGroupImReq.setBizTypeId(ServiceType.FAST.getValue());
        createGroupImReq.setStoreId(stationInfoVo.getIdNumber());
        createGroupImReq.setToName(stationInfoVo.getSimpleName());
        mPresenter.createGroupIm(this, createGroupImReq,false);
    }

    @Override
    public void onIM(StationInfoVo stationInfoVo) {
        CreateGroupImReq createGroupImReq = new CreateGroupImReq();
        createGroupImReq.setBizTypeId(ServiceType.FAST.getValue());
        createGroupImReq.setStoreId(stationInfoVo.getIdNumber());
        createGroupImReq.setToName(stationInfoVo.getSimpleName());
        mPresenter.createGroupIm(this, createGroupImReq,true);
    }

    @Override
    public void cancel(StationInfoVo stationInfoVo) {
        // The presenter reports the result through attentionModel, which triggers a reload.
        mPresenter.cancelAttention(this,stationInfoVo.getIdNumber());
    }

    @Override
    public void onShop(StationInfoVo stationInfoVo) {
        // The store page opens only when storeStatus equals "1"; TextUtils.equals also accepts a
        // null status, which leads to the toast.
        if (stationInfoVo != null) {
            // 检查驿站是否营业
            if (TextUtils.equals("1", stationInfoVo.getStoreStatus())) {
                // 使用应用内部跳转方式
                AppJumpLinkUtils.startDeepLink(this, stationInfoVo.getStoreIndexUrl());
            } else {
                ToastUtils.showToast("该店铺暂未开启运营");
            }
        }
    }

    /**
     * 更新Tab的选中状态和样式
     * @param isAttentionTab 是否是“关注”Tab
     */
    private void changeTab(boolean isAttentionTab) {
        // The selected tab gets bold 16sp dark text with its sub view visible, and the other tab
        // gets normal 14sp grey text. The unselected sub view is INVISIBLE rather than GONE, so it
        // keeps its space and the header layout does not shift.
        if (isAttentionTab) {
            tvAtt.setTextColor(Color.parseColor("#000D1D"));
            tvAtt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSubAtt.setVisibility(View.VISIBLE);
            tvAtt.setTextSize(16);

            tvRecommend.setTextColor(Color.parseColor("#646A72"));
            tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvRecommend.setTextSize(14);
            tvSubRecommend.setVisibility(View.INVISIBLE);
        } else {
            tvAtt.setTextColor(Color.parseColor("#646A72"));
            tvAtt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvAtt.setTextSize(14);
            tvSubAtt.setVisibility(View.INVISIBLE);

            tvRecommend.setTextColor(Color.parseColor("#000D1D"));
            tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvRecommend.setTextSize(16);
            tvSubRecommend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getStationList(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1005 with RESULT_OK. It reads the serializable
        // "orderChangePhone" extra and places a call through SettingUtils when the extra is
        // present.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1005:

                    VirtualPhoneResp virtualPhoneResp = (VirtualPhoneResp) data.getSerializableExtra("orderChangePhone");
                    if (virtualPhoneResp != null){
                        SettingUtils.callVirtualPhone(mActivity,virtualPhoneResp);

                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在 Activity 销毁时移除 Handler 消息
        if (mHandler != null) {
            // Drops any queued resize message so the handler no longer runs for this activity.
            mHandler.removeMessages(MSG_HEIGHT);
        }
    }

}
