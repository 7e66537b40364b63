/*
 * Shows the passenger's paged follow list and lets the user follow or unfollow each entry. request
 * and pull-to-refresh fetch the first page, and load-more fetches the next page from minId.
 * requestSuccess then replaces or appends items depending on requestType. A row click arrives
 * through OnClick, which records the row in selectedPos and the request type in attentionType; the
 * updateAttention response then flips that row's flag and shows a toast. Because these are shared
 * fields, a response applies to whichever row selectedPos holds when it arrives.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.AttentionListReq;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.response.AttentionResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AttentionAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CancelAttentionTipFragment;
import com.pellatia.wsutils.ToastUtils;

public class PasAttentionListFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements AttentionAdapter.OnClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private AttentionAdapter mAttentionAdapter;
    /**
     * A value of 1 means first page, where the list is replaced; any other value means next page,
     * where items are appended. requestList and requestSuccess both read it.
     */
    private int requestType = 1;
    /**
     * Paging cursor taken from each successful list response. Refresh resets it to null, and
     * first-page requests never send it.
     */
    private String minId;
    /**
     * Type of the last update request, 1 or 2. requestSuccess reads it to decide the row's new
     * flag and toast.
     */
    private int attentionType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_attention;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected boolean isLoadView() {
        return true;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        MultiItemDivider itemDivider = new MultiItemDivider(getActivity(), 1, R.drawable.hitch_bg_r4_00ffffff);
        itemDivider.setDividerMode(0);
        recyclerView.addItemDecoration(itemDivider);
        mAttentionAdapter = new AttentionAdapter(R.layout.hitch_item_attention_list, this);
        recyclerView.setAdapter(mAttentionAdapter);
        // Refresh resets the cursor and re-enables load-more. It passes loadingHelper so that an
        // empty first page can show the empty-state view.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            minId = null;
            requestType = 1;
            refreshLayout.setNoMoreData(false);
            requestList(loadingHelper);
        });
        // Load-more passes no loadingHelper, so an empty page only ends paging.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestType = 2;
            requestList(null);
        });
    }

    @Override
    protected void request() {
        super.request();
        requestType = 1;
        requestList(loadingHelper);
    }

    /**
     * Index of the last clicked row, read when the update response returns.
     */
    private int selectedPos = 0;

    public void requestList(LoadingHelper loadingHelper) {
        AttentionListReq attentionListReq = new AttentionListReq();
        // Each page holds up to 15 items.
        attentionListReq.setPageSize(15);
        attentionListReq.setUserType(1);
        // The first page goes out without a cursor; later pages send the minId from the previous
        // response.
        if (requestType != 1) {
            attentionListReq.setMinId(minId);
        }
        attentionListReq.setLoadingHelper(loadingHelper);
        attentionListReq.setShowProgress(true);
        mPresenter.request("/member/userattention/queryAttentionByPage", attentionListReq, AttentionResp.class, false);
    }

    @Override
    public void requestSuccess(String url, Object o) {
        super.requestSuccess(url, o);
        // Both indicators are finished on every success, whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if ("/member/userattention/queryAttentionByPage".equals(url)) {
            AttentionResp attentionResp = (AttentionResp) o;
            if (attentionResp != null) {
                minId = attentionResp.getMinId();
                // Worked case: a refresh that returns an empty list clears the adapter and shows
                // the empty-state view, while a later load-more that returns nothing marks the
                // list as having no more data.
                if (requestType == 1) {
                    if (attentionResp.getList() != null && attentionResp.getList().size() > 0) {
                        mAttentionAdapter.setNewData(attentionResp.getList());
                    } else {
                        mAttentionAdapter.getData().clear();
                        mAttentionAdapter.notifyDataSetChanged();
                        LoadViewHelper.getInstance().getCustomBuilder()
                                .setObjIllus(R.mipmap.business_illus_empty)
                                .setTitle("\u5173\u6ce8\u5217\u8868\u7a7a\u7a7a\u5982\u4e5f")
                                .setSubtitle("\u60a8\u53ef\u4ee5\u5728\u53d1\u5e03\u8ba2\u5355\u540e\u5173\u6ce8\u5bf9\u65b9\uff0c\u5bf9\u65b9\u53d1\n\u5e03\u7684\u4fe1\u606f\u5c06\u4f18\u5148\u5c55\u793a")
                                .show(loadingHelper);
                    }
                } else {
                    if (attentionResp.getList() != null && attentionResp.getList().size() > 0) {
                        mAttentionAdapter.addData(attentionResp.getList());
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // A null body clears the list without showing the empty-state view.
                mAttentionAdapter.getData().clear();
                mAttentionAdapter.notifyDataSetChanged();
            }
        } else if ("/member/userattention/updateAttention".equals(url)) {
            // Uses the row recorded at click time.
            AttentionResp.AttentionInfo info = mAttentionAdapter.getData().get(selectedPos);
            // A type 1 request ends with the row flag set to false and the success tip. A type 2
            // request ends with the flag set to true and the other tip, which matches the two
            // branches in OnClick.
            if (attentionType == 1) {
                info.setAttention(false);
                ToastUtils.showToast(getString(R.string.hitch_attention_tip_success));
            } else {
                info.setAttention(true);
                ToastUtils.showToast(getString(R.string.hitch_attention_tip_fail));
            }
            mAttentionAdapter.notifyItemChanged(selectedPos);
        }
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
        // Both indicators are stopped so the list can be pulled or loaded again after an error.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void OnClick(AttentionResp.AttentionInfo attentionInfo, int pos) {
        selectedPos = pos;
        // A row whose isAttention is false first asks for confirmation through
        // CancelAttentionTipFragment and sends type 2 only when onCancelClick fires. A row whose
        // flag is true sends type 1 at once. Both paths use follow position 11.
        if (!attentionInfo.isAttention()) {
            CancelAttentionTipFragment.getInstance(new CancelAttentionTipFragment.Listener() {
                @Override
                public void onCancelClick() {
                    AttentionReq attentionReq = new AttentionReq();
                    attentionReq.setUserType(1);
                    // attentionType changes only when the user confirms, so dismissing the dialog
                    // leaves it as it was.
                    attentionType = 2;
                    attentionReq.setType(attentionType);
                    attentionReq.setAttentionId(attentionInfo.getAttentionId());
                    attentionReq.setFollowPosition(11);
                    attentionReq.setShowProgress(true);
                    mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class, false);
                }
            }).show(getChildFragmentManager(), "CancelAttentionTipFragment");
        } else {
            AttentionReq attentionReq = new AttentionReq();
            attentionReq.setUserType(1);
            attentionType = 1;
            attentionReq.setType(1);
            attentionReq.setAttentionId(attentionInfo.getAttentionId());
            attentionReq.setFollowPosition(11);
            attentionReq.setShowProgress(true);
            mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class, false);
        }
    }

}
