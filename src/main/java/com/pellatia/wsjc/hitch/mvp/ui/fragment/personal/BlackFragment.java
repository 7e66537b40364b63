/*
 * Shows the user's blacklist, either drivers (type 1) or passengers (type 2), as a paged list with
 * pull-to-refresh and load-more, and lets the user remove an entry after confirming a dialog. The
 * fragment is built through `newInstance`, which stores the type in its arguments; `initDatas`
 * reads the type back, and `initView` sets up the texts, the adapter and the refresh listeners.
 * `request` sends the find request for `currentPage`, and `requestSuccess` dispatches on the
 * action path, either to replace or append the page or to remove the deleted row. `currentPage`,
 * `isFresh` and `mDeletePosition` are shared between the listeners and the response callbacks.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.BlackListReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.BlackListResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.TimeUtils;

public class BlackFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Declared raw, but the items are `BlackListResp.BlackInfo`, bound in `convert` below.
     */
    private BaseQuickAdapter blackListAdapter;
    private BlackListReq blackListReq;
    /**
     * Pages start at 1. Refresh resets the page to 1, load-more increments it before requesting,
     * and an empty or failed page rolls it back.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Chooses between replacing and appending the list in `requestSuccess`. It is set by whichever
     * listener fired last.
     */
    private boolean isFresh = true;
    private int mIdentityType;
    /**
     * Rewritten each time a row is bound. It depends only on the identity type, so every row's
     * dialog shows the same text.
     */
    private String mDeleteMsg;
    /**
     * Captured when the user confirms a removal. It is read when the delete response arrives, to
     * remove that row.
     */
    private int mDeletePosition;

    /**
     * `initDatas` calls `getArguments()` without a null check, so the fragment must be created
     * here for the type to be present.
     */
    public static BlackFragment newInstance(int identityType) {
        Bundle bundle = new Bundle();
        BlackFragment fragment = new BlackFragment();
        bundle.putInt("IDENTITY_TYPE", identityType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_black;
    }

    @Override
    protected void initDatas() {
        mIdentityType = getArguments().getInt("IDENTITY_TYPE");
        blackListReq = new BlackListReq();
    }

    @Override
    protected void initView() {
        // An identity type other than 1 or 2 leaves the tip text set by the layout.
        if (mIdentityType == 1) {
            tvTips.setText("车主被加入黑名单后，平台将不会为您指派该车主");
        } else if (mIdentityType == 2) {
            tvTips.setText("乘客被加入黑名单后，平台将不会为您指派该乘客");
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        MultiItemDivider divider = new MultiItemDivider(getActivity(), LinearLayoutManager.VERTICAL,
                R.drawable.hitch_bg_r4_00ffffff);
        divider.setDividerMode(0);
        recyclerView.addItemDecoration(divider);
        blackListAdapter = new BaseQuickAdapter<BlackListResp.BlackInfo, BaseViewHolder>(R.layout.hitch_item_black_info) {
            @Override
            protected void convert(BaseViewHolder helper, BlackListResp.BlackInfo item) {
                if (mIdentityType == 1) {
                    mDeleteMsg = "移除后平台将不再为您屏蔽该车主，确认将该车主移除黑名单吗？";
                    // For drivers the row shows plate, car type and color joined by single spaces,
                    // for example "P1 T C". For passengers it shows the phone value with a fixed
                    // prefix.
                    helper.<TextView>getView(R.id.tv_car_number).setText(item.getCarNo() + " " + item.getCarType() + " " + item.getCarColor());
                } else if (mIdentityType == 2) {
                    mDeleteMsg = "移除后平台将不再为您屏蔽该乘客，确认将该乘客移除黑名单吗？";
                    helper.<TextView>getView(R.id.tv_car_number).setText("尾号" + item.getPhone());
                }
                ImageView headView = helper.getView(R.id.iv_head);
                ImageUtils.glide(mContext, item.getHeadUrl(), headView, R.mipmap.hitch_ic_personal_head_view);
                // `beginTime` is in seconds and is converted to milliseconds before formatting.
                helper.<TextView>getView(R.id.tv_time).setText("顺风车 " + TimeUtils.getTimeYMDHMS(HitchTimeUtils.seconds2Millis(item.getBeginTime())));
                helper.<TextView>getView(R.id.tv_start_location).setText(item.getOrigin());
                helper.<TextView>getView(R.id.tv_end_location).setText(item.getDesc());
                // The listener is reassigned on every bind, so it always captures the item and
                // holder currently shown in this row.
                helper.getView(R.id.iv_delete).setOnClickListener(v -> {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    CustomDialog.showCommonDialog(getActivity(), mDeleteMsg, "取消", "确认", new CustomDialog.OnBtnClickListener() {
                        @Override
                        public void onSure() {
                            // The position is read at confirm time, not at bind time, so it
                            // reflects the adapter's current order.
                            mDeletePosition = helper.getAdapterPosition();
                            CommonReq commonReq = new CommonReq();
                            commonReq.setId(String.valueOf(item.getId()));
                            commonReq.setShowProgress(true);
                            // The response type is `Object` because only the action path is
                            // checked on success. The row is removed only after the server
                            // replies.
                            mPresenter.request("/riskControl/blackList/deleteMyBlackList", commonReq, Object.class, false);
                        }

                        @Override
                        public void onIgnore() {
                        }
                    });
                });
            }
        };
        recyclerView.setAdapter(blackListAdapter);
        blackListAdapter.setEmptyView(getEmptyView());
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            isFresh = true;
            currentPage = 1;
            request();
        });
        // The page is incremented before the request. For example, page 2 becomes 3, and if page 3
        // comes back empty or fails it drops back to 2.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            isFresh = false;
            currentPage = currentPage + 1;
            request();
        });
    }

    @Override
    protected void request() {
        super.request();
        blackListReq.setType(mIdentityType);
        blackListReq.setCurrentPage(currentPage);
        blackListReq.setPageSize(pageSize);
        blackListReq.setShowProgress(true);
        mPresenter.request("/riskControl/blackList/findMyBlackList", blackListReq, BlackListResp.class);
    }

    @Override
    public void requestSuccess(String action, Object result) {
        // Both loading indicators are stopped for every successful action, including a delete
        // response.
        super.requestSuccess(action, result);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (action.equals("/riskControl/blackList/findMyBlackList")) {
            BlackListResp data = (BlackListResp) result;
            if (data != null) {
                // A refresh replaces the whole list with the new page. A load-more appends the
                // page to the list already shown.
                if (isFresh) {
                    if (data.getBlackInfoList().size() > 0) {
                        blackListAdapter.setNewData(data.getBlackInfoList());
                    } else {
                        blackListAdapter.getData().clear();
                        blackListAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (data.getBlackInfoList().size() > 0) {
                        blackListAdapter.addData(data.getBlackInfoList());
                    } else {
                        Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                        // An empty load-more page undoes the increment, for example 3→2, and tells
                        // the layout there is no more data. The `> 1` guard keeps the page from
                        // going below 1.
                        currentPage = currentPage > 1 ? currentPage - 1 : 1;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                blackListAdapter.getData().clear();
                blackListAdapter.notifyDataSetChanged();
            }
        } else if (action.equals("/riskControl/blackList/deleteMyBlackList")) {
            blackListAdapter.remove(mDeletePosition);
        }
    }

    @Override
    public void requestFail(String action, int status, String message) {
        super.requestFail(action, status, message);
        // Only failures of the find request touch paging. A failed delete leaves the list and the
        // page unchanged.
        if (action.equals("/riskControl/blackList/findMyBlackList")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // The rollback makes the next load-more ask for the same page again. A failed refresh
            // stays at page 1.
            currentPage = currentPage > 1 ? currentPage - 1 : 1;
        }
    }

    private View getEmptyView() {
        // `recyclerView` is passed only to supply layout params. With `false`, the view is not
        // attached here; the adapter shows it when the list is empty.
        View mEmptyView = getLayoutInflater().inflate(R.layout.hitch_layout_list_empty_view, recyclerView, false);
        TextView tvEmpty = mEmptyView.findViewById(R.id.tv_empty);
        if (mIdentityType == 1) {
            tvEmpty.setText("黑名单内暂无车主");
        } else if (mIdentityType == 2) {
            tvEmpty.setText("黑名单内暂无乘客");
        }
        return mEmptyView;
    }

}
