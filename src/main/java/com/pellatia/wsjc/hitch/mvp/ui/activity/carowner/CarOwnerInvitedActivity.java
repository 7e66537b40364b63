/*
 * Lists passengers who invited the car owner along a return trip, and lets the owner accept,
 * decline with a reason, or follow or unfollow each one. request() fires the passenger-list and
 * refuse-reason queries. Every response lands in requestSuccess, which dispatches on the URL. The
 * adapter callbacks save the tapped index in refusePos or attentionPos before sending, and
 * requestSuccess reads those indices back to update the row. Accepting an invite opens the
 * car-owner map screen and finishes with RESULT_OK for a caller that started this screen with
 * request code 107.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.AddRefuseReason;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.NearOrderReq;
import com.pellatia.wsjc.hitch.bean.request.ReturnTripReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.bean.response.LabelResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.CarOwnerInvitedAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchRefuseReasonDialog;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CarOwnerInvitedActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter>
        implements CarOwnerInvitedAdapter.OnSelectedResult, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R2.id.rv_passenger_invite_colleagues)
    RecyclerView mRecyclerView;
    @BindView(R2.id.srl_passenger_invite)
    SmartRefreshLayout srlCarOwnerInvite;
    @BindView(R2.id.cl_search_pass)
    ConstraintLayout clSearchPass;
    private CarOwnerInvitedAdapter mAdapter;
    /**
     * Reason labels filled from the config query; the refuse dialog is built on this same list, so
     * it is empty if opened before that response.
     */
    private List<LabelBean> refuseList;
    /**
     * Row index of the pending decline, read again when the reject call succeeds so that row can
     * be removed.
     */
    private int refusePos;
    private int attentionPos;
    /**
     * Follow state of the row before the toggle request; both the toast text and the new follow
     * value are derived from it.
     */
    private boolean isAttention;

    public static void launch(Activity activity){
        Intent intent = new Intent(activity, CarOwnerInvitedActivity.class);
        // Started for a result so the caller learns through RESULT_OK that the list emptied or an
        // invite was accepted.
        activity.startActivityForResult(intent, 107);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_invited;
    }

    @Override
    protected void initDatas() {
        refuseList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("乘客邀请同行");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CarOwnerInvitedAdapter(R.layout.hitch_item_pass_be_joined_list);
        mAdapter.setOnSelectedResult(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        srlCarOwnerInvite.setOnRefreshListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads both the list and the refuse reasons when the activity is brought back with a
        // new intent.
        request();
    }

    @Override
    protected void request() {
        super.request();
        requestPassengerList();
        getRefusePassengerConfig();
    }

    private void requestPassengerList() {
        ReturnTripReq req = new ReturnTripReq();
        // The list query is centred on the device's current location from MapManager.
        req.setLat(MapManager.getInstance().getLocation().getLat());
        req.setLon(MapManager.getInstance().getLocation().getLon());
        req.setLoadingHelper(loadingHelper);
        // The loading helper lets the base show loading and error states in place of the list,
        // which isLoadView enables by returning true.
        mPresenter.request("/carOrder/carOwnerReturn/getReturnPassengerOrderList", req, CarOwnerOrderResp.class, false);
    }

    private void getRefusePassengerConfig() {
        mPresenter.request("/config/refusePassengerConfig/getList", LabelResp.class, false);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void acceptOrder(int position) {
        // Returns early when Utils.enableClick() reports that the click should be ignored.
        if (!Utils.enableClick()) {
            return;
        }
        CarOwnerOrderBean orderBean = new CarOwnerOrderBean();
        orderBean.setCarOwnerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        PassengerOrderBean bean = mAdapter.getData().get(position);
        NearOrderReq req = new NearOrderReq();
        req.setShowProgress(true);
        req.setLat(MapManager.getInstance().getLocation().getLat());
        req.setLon(MapManager.getInstance().getLocation().getLon());
        // The confirmation carries the passenger order id, the invite order id, the current
        // location and the area code.
        req.setPassengerOrderId(bean.getPassengerOrderId());
        req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        req.setSourceType(4);
        req.setInviteOrderId(bean.getInviteOrderId());
        // On success, requestSuccess opens the map screen with the returned car-owner order id.
        mPresenter.request("/carOrder/confirmRoute/updateConfirmRoute", req, CarOwnerOrderBean.class, false);
        // 神策车主接单数据
        SensorsDataPutMange.getCarpoolingDriverAcceptOrderSensorData(bean, null);
    }

    @Override
    public void refuseReason(int refusePos) {
        if (!Utils.enableClick()) {
            return;
        }
        // Positions outside the current data are ignored.
        if (mAdapter.getData().size() <= refusePos) {
            return;
        }
        this.refusePos = refusePos;
        PassengerOrderBean orderBean = mAdapter.getData().get(refusePos);
        String inviteOrderId = orderBean.getInviteOrderId();
        HitchRefuseReasonDialog  refuseReasonDialog = new HitchRefuseReasonDialog(this, refuseList);
        // The invite id is captured now, so the reject request names the invitation that was
        // tapped. refusePos, by contrast, is read later as the index to remove.
        refuseReasonDialog.setOnSelectedResult(bean -> {
            AddRefuseReason req = new AddRefuseReason();
            req.setShowProgress(true);
            req.setLabelName(bean.getName());
            req.setInviteOrderId(inviteOrderId);
            mPresenter.request("/carOrder/carOwnerReturn/rejectPassengerOrderInvite", req, Object.class, false);
        });
        refuseReasonDialog.show();
    }

    /**
     * 关注
     */
    @Override
    public void attention(int attentionPos) {
        if (mAdapter.getData().size() <= attentionPos) {
            return;
        }
        PassengerOrderBean data = mAdapter.getData().get(attentionPos);
        AttentionReq attentionReq = new AttentionReq();
        isAttention = data.isFollow();
        this.attentionPos = attentionPos;
        attentionReq.setUserType(2);
        // Type 2 when already following and 1 otherwise, so one button toggles. For example, a
        // followed passenger sends type 2, and on success the row's follow flag becomes false.
        if (data.isFollow()) {
            attentionReq.setType(2);
        } else {
            attentionReq.setType(1);
        }
        attentionReq.setAttentionId(data.getPassengerId());
        attentionReq.setFollowPosition(3);
        attentionReq.setShowProgress(true);
        mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class, false);
    }

    @Override
    protected boolean isLoadView() {
        return true;
    }

    @Override
    public void requestSuccess(String reqUrl, Object response) {
        super.requestSuccess(reqUrl, response);
        // Ends the pull-to-refresh animation on every successful response, not only the list one.
        srlCarOwnerInvite.finishRefresh();
        if (reqUrl.equals("/carOrder/carOwnerReturn/getReturnPassengerOrderList")) {
            CarOwnerOrderResp resp = (CarOwnerOrderResp) response;
            if (resp == null) {
                return;
            }
            showPassengerList(resp.getPassengerInfo());
        } else if (reqUrl.equals("/config/refusePassengerConfig/getList")) {
            LabelResp resp = (LabelResp) response;
            if (resp != null) {
                refuseList.clear();
                refuseList.addAll(resp.getList());
            }
        } else if (reqUrl.equals("/carOrder/carOwnerReturn/rejectPassengerOrderInvite")) {
            // Removes the row at the index saved in refuseReason. Passing the list on lets
            // showPassengerList switch to the empty state when the last invite was declined.
            mAdapter.getData().remove(refusePos);
            showPassengerList(mAdapter.getData());
        } else if (reqUrl.equals("/carOrder/confirmRoute/updateConfirmRoute")) {
            CarOwnerOrderBean resp = (CarOwnerOrderBean) response;
            // A null response or a sysCode of 0 takes the first branch; any other code shows the
            // server's message in a dialog and keeps the screen open.
            if (resp == null || resp.getSysCode() == 0) {
                // With no order id there is nothing to open, so the screen stays as it is.
                if (resp == null || resp.getCarOwnerOrderId().isEmpty()) {
                    return;
                }
                CarOwnerMapActivity.launchData(this, resp.getCarOwnerOrderId());
                setResult(RESULT_OK);
                finish();
            } else {
                CustomDialog.showCommonDialog(this, resp.getSysMsg());
            }
        } else if ("/member/userattention/updateAttention".equals(reqUrl)) {
            // The toast text depends on the state before the toggle, and the row's flag is set to
            // the opposite of that state.
            ToastUtils.showToast(isAttention? getString(R.string.hitch_attention_tip_fail):getString(R.string.hitch_attention_tip_suc));
            mAdapter.getData().get(attentionPos).setFollow(!isAttention);
            mAdapter.notifyItemChanged(attentionPos);
        }
    }

    private void showPassengerList(List<PassengerOrderBean> beans) {
        // An empty or null list clears the rows and shows an empty illustration with a hint to
        // rebook. It also sets RESULT_OK, so the caller gets a result if the user backs out.
        if (beans == null || beans.size() == 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            setResult(Activity.RESULT_OK);
            LoadViewHelper.getInstance().getCustomBuilder()
                    .setObjIllus(R.mipmap.business_illus_empty)
                    .setTitle("暂无邀请记录\n可返回重新预约行程")
                    .show(loadingHelper);
        } else {
            mAdapter.setNewData(beans);
        }
    }

    @Override
    public void requestFail(String reqUrl, int sysCode, String msg) {
        super.requestFail(reqUrl, sysCode, msg);
        // Also ends the refresh after a failure, so the indicator stops on errors too.
        srlCarOwnerInvite.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the rows first, then reloads only the passenger list; refuse reasons already
        // loaded are kept.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        requestPassengerList();
    }
}
