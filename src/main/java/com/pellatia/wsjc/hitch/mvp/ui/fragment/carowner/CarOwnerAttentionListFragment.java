/*
 * Lists the users the car owner follows, with pull-to-refresh and paged loading, and lets each row
 * be unfollowed or followed again. request first checks the car-owner certification held by
 * HitchFragment. Uncertified users get a prompt whose button routes by audit type through
 * launchTarget, while certified users trigger the first page request. requestSuccess dispatches on
 * the uri: it either replaces or appends rows, or flips one row's follow flag. minId, requestType,
 * selectedPos and attentionType carry state from a request to its reply, so replies rely on these
 * still holding the values set when the request was sent.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.business2.widget.dialog.BaseDialog;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.AttentionListReq;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.response.AttentionResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.AuthProgressActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AttentionAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CancelAttentionTipFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsutils.ToastUtils;

public class CarOwnerAttentionListFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements AttentionAdapter.OnClickListener {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private AttentionAdapter mAttentionAdapter;
    /**
     * Cursor from the last page reply. It is sent with load-more requests and reset to null on
     * refresh.
     */
    private String minId;
    /**
     * 1 means a first-page load that replaces the list. Any other value (2 from load-more) means
     * appending. requestSuccess reads it when the reply arrives, not when the request is sent.
     */
    private int requestType = 1;
    /**
     * Row index from the last OnClick. The updateAttention reply changes the row at this index, so
     * the list must not change between the click and the reply.
     */
    private int selectedPos;
    //1.取消关注 2.恢复关注
    private int attentionType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_attention;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        MultiItemDivider multiItemDivider = new MultiItemDivider(getActivity(),
                1, R.drawable.hitch_bg_r4_00ffffff);
        multiItemDivider.setDividerMode(0);
        recyclerView.addItemDecoration(multiItemDivider);
        mAttentionAdapter = new AttentionAdapter(R.layout.hitch_item_attention_list, this);
        recyclerView.setAdapter(mAttentionAdapter);

        // Refresh clears the cursor and the no-more-data flag so load-more works again after the
        // list was exhausted. It passes loadingHelper so an empty result can show the empty-page
        // illustration.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            minId = null;
            requestType = 1;
            refreshLayout.setNoMoreData(false);
            requestList(loadingHelper);
        });
        // Load-more passes no loading helper and depends on the minId stored by the previous
        // reply.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestType = 2;
            requestList(null);
        });
    }

    @Override
    protected void request() {
        super.request();
        judgeCarOwnerAuth();
    }

    public void requestList(LoadingHelper loadingHelper) {
        AttentionListReq req = new AttentionListReq();
        req.setPageSize(15);
        req.setUserType(2);
        // Only load-more sends minId, so a first-page request asks from the start even if minId
        // still holds a value.
        if (requestType != 1) {
            req.setMinId(minId);
        }
        req.setLoadingHelper(loadingHelper);
        req.setShowProgress(true);
        mPresenter.request("/member/userattention/queryAttentionByPage", req, AttentionResp.class, false);
    }

    @Override
    public void requestSuccess(String uri, Object obj) {
        super.requestSuccess(uri, obj);
        // Both indicators stop on every reply, whichever uri it belongs to.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if ("/member/userattention/queryAttentionByPage".equals(uri)) {
            AttentionResp response = (AttentionResp) obj;
            if (response != null) {
                // minId is taken from every non-null reply, an empty one included.
                minId = response.getMinId();
                // An empty first page clears the adapter and shows the empty illustration over
                // loadingHelper. A non-empty one replaces all rows.
                if (requestType == 1) {
                    if (response.getList() != null && response.getList().size() > 0) {
                        mAttentionAdapter.setNewData(response.getList());
                    } else {
                        mAttentionAdapter.getData().clear();
                        mAttentionAdapter.notifyDataSetChanged();
                        LoadViewHelper.getInstance().getCustomBuilder().setObjIllus(R.mipmap.business_illus_empty).setTitle("关注列表空空如也")
                                .setSubtitle("您可以在发布订单后关注对方，对方发\n布的信息将优先展示").show(loadingHelper);
                    }
                } else {
                    if (response.getList() != null && response.getList().size() > 0) {
                        mAttentionAdapter.addData(response.getList());
                    } else {
                        // An empty later page marks the end, so load-more stays off until a
                        // refresh calls setNoMoreData(false).
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // A null reply empties the list whatever requestType was.
                mAttentionAdapter.getData().clear();
                mAttentionAdapter.notifyDataSetChanged();
            }
        } else if ("/member/userattention/updateAttention".equals(uri)) {
            // attentionType from the request decides the new flag: 1 marks the row unfollowed, and
            // any other value marks it followed. Only that row is redrawn.
            AttentionResp.AttentionInfo attentionInfo = mAttentionAdapter.getData().get(selectedPos);
            if (attentionType == 1) {
                attentionInfo.setAttention(false);
                ToastUtils.showToast(getString(R.string.hitch_attention_tip_success));
            } else {
                attentionInfo.setAttention(true);
                ToastUtils.showToast(getString(R.string.hitch_attention_tip_fail));
            }
            mAttentionAdapter.notifyItemChanged(selectedPos);
        }
    }

    @Override
    public void requestFail(String uri, int code, String message) {
        super.requestFail(uri, code, message);
        // Failure only stops the indicators. minId, requestType and the rows stay unchanged, so
        // another load-more asks for the same page again.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected boolean isLoadView() {
        return true;
    }

    /**
     * 是否是车主
     **/
    private void judgeCarOwnerAuth() {
        // Uncertified users get the prompt page and no list request is made, so the list stays
        // empty.
        if (!HitchFragment.getAuditInfo().isOwnerCertification()) {
            LoadViewHelper.getInstance().getCustomBuilder()
                    .setObjIllus(R.drawable.hitch_img_add_route)
                    .setTitle("您还不是车主，不能关注乘客哦~")
                    .setBtnTxt("立即成为车主", view -> {
                        launchTarget();
                    }).show(loadingHelper);

        } else {
            // Resets to a first-page load so the reply replaces the rows.
            requestType = 1;
            requestList(loadingHelper);
        }
    }


    public void launchTarget() {
        // Audit types 1 and 7 open the guide screen only when isMore30 is true and otherwise show
        // an explanatory dialog. Types 2, 3, 5 and 6 open the progress screen with the verify
        // remark. Any other type does nothing.
        switch (HitchFragment.getAuditInfo().getAuditType()) {
            case 1:
                //超过30天可以直接注册
                if (HitchFragment.getAuditInfo().isMore30()) {
                    AuthGuideActivity.launch(mContext);
                } else {
                    //不足30天不可以注册
                    BaseDialog baseDialog = new BaseDialog(mContext);
                    baseDialog.setMessage("车主注销后的30天内不能注册成为车主")
                            .setPositiveButton("我知道了", view -> {
                                baseDialog.dismiss();
                            });
                    baseDialog.show();
                }
                break;
            case 2:
            case 3:
            case 5:
            case 6:
                int auditType = HitchFragment.getAuditInfo().getAuditType();
                // failReason falls back to an empty string, so a null or empty remark reaches
                // AuthProgressActivity as "".
                String failReason = "";
                if (!TextUtils.isEmpty(HitchFragment.getAuditInfo().getVerifyRemark())) {
                    failReason = HitchFragment.getAuditInfo().getVerifyRemark();
                }
                AuthProgressActivity.launch(mContext, auditType, failReason);
                break;
            case 7:
                //超过30天可以直接注册
                if (HitchFragment.getAuditInfo().isMore30()) {
                    AuthGuideActivity.launch(mContext);
                } else {
                    //不足30天不可以注册
                    BaseDialog baseDialog = new BaseDialog(mContext);
                    baseDialog.setMessage("车主注销后的30天内不能注册成为车主")
                            .setPositiveButton("我知道了", view -> {
                                baseDialog.dismiss();
                            });
                    baseDialog.show();
                }
                break;
        }
    }

    @Override
    protected void initDatas() {
    }

    @Override
    public void OnClick(AttentionResp.AttentionInfo resp, int pos) {
        // A followed row sends type 1 at once. An unfollowed row first shows
        // CancelAttentionTipFragment and sends type 2 only from its onCancelClick. attentionType
        // is stored before sending so requestSuccess can tell which change came back.
        selectedPos = pos;
        if (resp.isAttention()) {
            AttentionReq req = new AttentionReq();
            req.setUserType(2);
            attentionType = 1;
            req.setType(attentionType);
            req.setAttentionId(resp.getAttentionId());
            req.setFollowPosition(11);
            req.setShowProgress(true);
            mPresenter.request("/member/userattention/updateAttention", req, Object.class, false);
        } else {
            CancelAttentionTipFragment.getInstance(new CancelAttentionTipFragment.Listener() {
                @Override
                public void onCancelClick() {
                    AttentionReq req = new AttentionReq();
                    req.setUserType(2);
                    attentionType = 2;
                    req.setType(attentionType);
                    req.setAttentionId(resp.getAttentionId());
                    req.setFollowPosition(11);
                    req.setShowProgress(true);
                    mPresenter.request("/member/userattention/updateAttention", req, Object.class, false);
                }
            }).show(getChildFragmentManager(), "CancelAttentionTipFragment");
        }
    }
}
