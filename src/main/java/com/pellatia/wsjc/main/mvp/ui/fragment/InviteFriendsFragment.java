/*
 * Lists the friends a user has invited for one activity and loads them page by page through the
 * presenter. The activity id comes from the "activityId" argument. A refresh asks for the first
 * page with an empty order id and create time. A load-more passes the order id and create time of
 * the last loaded item. recommendInfoComplete receives each page and appends it, or replaces the
 * list on refresh.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.wsjc.main.adapter.InviteFriendsListAdpter;
import com.pellatia.wsjc.main.bean.RecommendInfoListBean;
import com.pellatia.wsjc.main.mvp.contract.InviteFriendsDetilsContract;
import com.pellatia.wsjc.main.mvp.module.InviteFriendsDetilsModule;
import com.pellatia.wsjc.main.mvp.presenter.InviteFriendsDetilsPresenter;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsFragment extends BaseRecyclerViewFragment<InviteFriendsDetilsModule, InviteFriendsDetilsPresenter> implements InviteFriendsDetilsContract.View {
    InviteFriendsListAdpter mInviteFriendsListAdpter;
    List<RecommendInfoListBean> friendsList = new ArrayList<>();
    int activityId;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initEvent() {
    }


    @Override
    public void initView() {
        // The arguments must hold "activityId"; getData and onLoadMoreData both reuse this value.
        activityId = getArguments().getInt("activityId");
    }

    @Override
    public void getData() {
        mPresenter.getRecommendInfo((Activity) mContext, activityId,"",8,"");

    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        mInviteFriendsListAdpter = new InviteFriendsListAdpter(mContext,friendsList);
        return mInviteFriendsListAdpter;
    }

    @Override
    public void onRefreshData() {
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // With nothing loaded yet there is no last item to page from, so the refresh and load-more
        // indicators are just stopped.
        if (friendsList != null && friendsList.size() > 0) {
            RecommendInfoListBean orderDetailResp = friendsList.get(friendsList.size() - 1);
            mPresenter.getRecommendInfo((Activity) mContext, activityId,orderDetailResp.getOrderId(),8,orderDetailResp.getCreateTime());
        } else {
            finishRefreshAndLoadMore();
        }
    }

    @Override
    public void recommendInfoComplete(List<RecommendInfoListBean> recommendInfoListBeans, int totalPage,String errorMsg) {
        finishRefreshAndLoadMore();
        // On refresh the old rows are dropped first, so a null page clears the list on refresh and
        // leaves it unchanged on load-more.
        if (isRefresh)
            friendsList.clear();
        if (recommendInfoListBeans != null) {
            friendsList.addAll(recommendInfoListBeans);
        }
        mInviteFriendsListAdpter.notifyDataSetChanged();
    }
}
