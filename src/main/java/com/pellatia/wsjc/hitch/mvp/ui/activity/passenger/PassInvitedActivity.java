/*
 * Shows the car owners who invited the passenger on a return trip and lets the passenger accept,
 * refuse with a reason, or follow and unfollow each owner. request() loads the list and the refuse
 * reasons, and reverse geocodes the location into an area code; server pushes on the event bus and
 * pull-to-refresh reload the list. Each row action saves its position in a field before firing a
 * request, and requestSuccess picks its branch by path and reads that field to update the right
 * row. Accepting passes an area-code server check and then opens JoinStrokeActivity for the chosen
 * trip.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.passenger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.utils.ViewUtils;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.request.AddRefuseReason;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.ReturnTripReq;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.bean.response.LabelResp;
import com.pellatia.wsjc.hitch.bean.response.ReturnTripOrderBean;
import com.pellatia.wsjc.hitch.bean.response.ReturnTripOrderResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.PassInvitedAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchRefuseReasonDialog;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PassInvitedActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter>
        implements PassInvitedAdapter.OnSelectedResult, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    private PassInvitedAdapter mAdapter;
    private List<LabelBean> refuseList;//拒绝理由列表
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.cl_search_pass)
    ConstraintLayout clSearchPass;
    @BindView(R2.id.srl_passenger_invite)
    SmartRefreshLayout srlPassengerInvite;
    /**
     * Row indexes kept between an action and its server reply: mPosition for accept, refusePos for
     * refuse, attentionPos for follow. Each is read in requestSuccess under the matching path.
     */
    private int mPosition;
    private int refusePos;
    private int attentionPos;
    //关注取消关注
    private boolean isAttention;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_invited;
    }


    @Override
    protected void initDatas() {
        // Created once and later cleared and refilled in place by the reasons response, so the
        // field keeps pointing to the same list object.
        refuseList = new ArrayList<>();
    }

    @Override
    protected void initView() {

        mToolbar.setTitle("车主邀请同行");

        ViewUtils.setBackgroundGradient(clSearchPass, new int[]{
                Color.parseColor("#ff758afd"),
                Color.parseColor("#fff5f7fb"),
                Color.parseColor("#00ffffff")
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PassInvitedAdapter(R.layout.hitch_item_pass_invited);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter's empty view covers the list before data arrives; showCarOwnerList adds a
        // full-page empty state when a list response comes back empty.
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setOnSelectedResult(this);
        mAdapter.setOnItemClickListener(this);
        // Pull-to-refresh calls onRefresh; the spinner is stopped in requestSuccess or
        // requestFail.
        srlPassengerInvite.setOnRefreshListener(this);
    }

    @Override
    protected void request() {
        super.request();
        requestCarOwnerList();
        getRefuseCarOwnerConfig();
        // The geocode runs alongside the two requests; code stays null until it answers.
        setAddress();

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is bound to this activity's lifecycle, so pushes stop reaching it once it
        // is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, msg -> onMQttEvent(msg));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-entering an existing instance reloads the list and refuse reasons but does not redo
        // the geocode, so code keeps its earlier value.
        super.onNewIntent(intent);
        requestCarOwnerList();
        getRefuseCarOwnerConfig();
    }

    /**
     * 服务端对于中转车主的处理
     */
    public void onMQttEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            // Only this push tag is handled, and it reloads the whole invitation list rather than
            // patching one row.
            case "/carpool/passengerOrder/getCarOwnerRejectReturnOrder":

                requestCarOwnerList();
                break;
        }
    }


    private void requestCarOwnerList() {

        ReturnTripReq req = new ReturnTripReq();
        // The list is scoped to the current device latitude, longitude and area code; the reply
        // goes through showCarOwnerList.
        req.setLat(MapManager.getInstance().getLocation().getLat());
        req.setLon(MapManager.getInstance().getLocation().getLon());
        req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());

        mPresenter.request("/carOrder/returnTrip/carOwnerOrderlist", req, ReturnTripOrderResp.class);
    }


    /**
     * 获取拒绝理由
     */
    private void getRefuseCarOwnerConfig() {
        // Sent without a request body; the reply replaces refuseList, which the refuse dialog
        // displays.
        mPresenter.request("/config/refuseCarownerConfig/getList", LabelResp.class, false);
    }

    @Override
    public void acceptOrder(int position) {

        if(!Utils.enableClick()) {
            return;
        }
        // Guards against a stale index: with 3 rows, position 3 or higher returns without doing
        // anything.
        if(mAdapter.getData().size() <= position) {
            return;
        }
        mPosition = position;
        // Accepting does not open the join screen directly. The area-code server check runs first,
        // and its success opens JoinStrokeActivity with the row at mPosition.
        checkOrderStatus();
    }

    @Override
    public void refuseReason(int position) {

        if(!Utils.enableClick()) {
            return;
        }
        if(mAdapter.getData().size() <= position) {
            return;
        }
        refusePos = position;
        ReturnTripOrderBean orderbean = mAdapter.getData().get(position);
        // The id is captured now, so the dialog callback rejects this row's trip whenever the user
        // picks a reason.
        String id = orderbean.getId();
        HitchRefuseReasonDialog refuseReasonDialog = new HitchRefuseReasonDialog(this, refuseList);
        // Picking a reason sends the reject with that label's name; the row is removed only when
        // the reply arrives.
        refuseReasonDialog.setOnSelectedResult(labelBean -> {
            AddRefuseReason req = new AddRefuseReason();
            req.setShowProgress(true);
            req.setLabelName(labelBean.getName());
            req.setId(id);
            mPresenter.request("/carOrder/returnTrip/reject", req, Object.class, false);
        });
        refuseReasonDialog.show();
    }

    @Override
    public void attention(int position) {
        if(mAdapter.getData().size() <= position) {
            return;
        }

        ReturnTripOrderBean orderbean = mAdapter.getData().get(position);
        AttentionReq req = new AttentionReq();

        // The previous follow state is saved so the reply can choose the toast text and set the
        // row to the opposite state.
        isAttention = orderbean.isFollow();
        attentionPos = position;

        req.setUserType(1);
        if (orderbean.isFollow()) {
            req.setType(2);//取消关注
        } else {
            req.setType(1);//添加关注
        }
        req.setAttentionId(orderbean.getCarOwnerId());
        //乘客中转关注
        req.setFollowPosition(7);
        req.setShowProgress(true);
        mPresenter.request("/member/userattention/updateAttention", req, Object.class, false);
    }

    @Override
    public void requestSuccess(String path, Object obj) {
        super.requestSuccess(path, obj);
        // Stops the refresh spinner for every successful path, not only the list load.
        srlPassengerInvite.finishRefresh();
        if (path.equals("/config/refuseCarownerConfig/getList")) {

            LabelResp resp = (LabelResp) obj;
            // A null or empty reason list clears refuseList instead of keeping older reasons.
            if (resp == null || resp.getList() == null || resp.getList().size() == 0) {
                refuseList.clear();
                return;
            } else {
                refuseList.clear();
                refuseList.addAll(resp.getList());
            }

        } else if (path.equals("/carOrder/returnTrip/reject")) {
            //拒绝后移除该条
            mAdapter.getData().remove(refusePos);

            // Re-checks the shortened list, so removing the last invitation switches to the empty
            // state.
            showCarOwnerList(mAdapter.getData());

            mAdapter.notifyItemRemoved(refusePos);

        } else if (path.equals("/carOrder/returnTrip/carOwnerOrderlist")) {

            ReturnTripOrderResp resp = (ReturnTripOrderResp) obj;
            // A null response leaves the current rows as they are.
            if (resp == null) {
                return;
            }

            showCarOwnerList(resp.getRpcReturnTripVoList());
        } else if ("/member/userattention/updateAttention".equals(path)) {

            ToastUtils.showToast(
                    isAttention ? getString(R.string.hitch_attention_tip_fail) : getString(R.string.hitch_attention_tip_suc1));

            // Flips the follow flag of the stored row. For example, a followed row (isAttention
            // true) gets the hitch_attention_tip_fail toast and its flag set to false.
            mAdapter.getData().get(attentionPos).setFollow(!isAttention);
            mAdapter.notifyItemChanged(attentionPos);
        } else if("/carOrder/common/checkUserCommitOrder".equals(path)) {
            // Opens the join screen with the trip at the mPosition saved by acceptOrder.
            JoinStrokeActivity.launchJoinStrokeActivity(this, mAdapter.getData().get(mPosition));
        }
    }

    private void showCarOwnerList(List<ReturnTripOrderBean> returnTripVoList) {
        // A non-empty list replaces the adapter data. A null or empty list clears the rows, sets
        // RESULT_OK for the screen that called launch, and shows the empty-state page with an
        // illustration and a hint to book again.
        if (returnTripVoList != null && returnTripVoList.size() != 0) {
            mAdapter.setNewData(returnTripVoList);
        } else {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            setResult(RESULT_OK);
            LoadViewHelper.getInstance().getCustomBuilder()
                    .setObjIllus(R.mipmap.business_illus_empty)
                    .setTitle("暂无邀请记录\n可返回重新预约行程")
                    .show(loadingHelper);
        }
    }

    @Override
    protected boolean isLoadView() {
        // Returns true so the base class treats this screen as using a load view; showCarOwnerList
        // draws its empty state through loadingHelper.
        return true;
    }

    @Override
    public void requestFail(String path, int errerCode, String errorMsg) {
        super.requestFail(path, errerCode, errorMsg);
        srlPassengerInvite.finishRefresh();

    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.hitch_layout_empty_invited, mRecyclerView, false);
    }

    /**
     * Row taps are registered but do nothing; row actions arrive through the adapter's
     * OnSelectedResult callbacks.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Rows are cleared before the reload so old invitations disappear while the request runs.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        requestCarOwnerList();
    }

    /**
     * 逆地理编码当前位置，取得区域编码
     */
    protected void setAddress() {
        if (MapManager.getInstance().getLocation() != null) {
            MapManager.getInstance().regeocodeQuery(MapManager.getInstance().getLocation().getLat(),
                    MapManager.getInstance().getLocation().getLon(), new IRegeocodeInfoListener() {
                        @Override
                        public void regeocodeSearchedList(List<MapGeocoderEntity> entityList) {

                        }

                        @Override
                        public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {
                            AddressBean addressBean = new AddressBean();
                            addressBean.setAddressMapGeocoderEntity(mapGeocoderEntity);
                            // Only the area code is kept; checkOrderStatus needs it to be
                            // non-empty before accepting.
                            code = addressBean.getAreaCode();
                        }
                    });
        }
    }

    public String code;

    public static void launch(Activity activity) {

        Intent intent = new Intent(activity, PassInvitedActivity.class);
        // Started for a result with request code 108; showCarOwnerList sets RESULT_OK when no
        // invitations remain.
        activity.startActivityForResult(intent, 108);
    }

    public void checkOrderStatus() {
        // code is null until the geocode in setAddress answers, and stays null when no location
        // was known, so accepting then shows the choose-start toast.
        if(TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请选择出发地");
        } else {
            CommonReq req = new CommonReq();
            req.setShowProgress(true);
            req.setAreaCode(code);
            req.setIdentityType(1);
            mPresenter.request("/carOrder/common/checkUserCommitOrder", req, CommonResp.class, false);
        }
    }
}
