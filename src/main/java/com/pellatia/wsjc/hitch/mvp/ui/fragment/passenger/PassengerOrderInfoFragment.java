/*
 * Shows one passenger carpool order and drives every action on it: it renders the order passed in
 * through the fragment arguments, reacts to its status, handles taps, and answers pushed bus
 * messages. `newInstance` stores the response in the Bundle, `initDatas` reads it back, and
 * `initView` renders it, so the arguments must be read before the view is set up. Each action
 * sends a request through `mPresenter.request` with an endpoint path. Each answer comes back into
 * `requestSuccess` or `requestFail`, which branch on that same path string, so a path changed in
 * one place must be changed in both. The order response and the inherited order beans are shared
 * state read by nearly every handler.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.bean.ShareBean;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.business2.widget.dialog.ShareDialogFragment;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.CarAcceptMan;
import com.pellatia.wsjc.hitch.bean.CarOwnerInvitedBean;
import com.pellatia.wsjc.hitch.bean.NightDistanceBean;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.CancelOrderReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.JudgmentBean;
import com.pellatia.wsjc.hitch.bean.request.ShareReq;
import com.pellatia.wsjc.hitch.bean.request.UploadDialogBean;
import com.pellatia.wsjc.hitch.bean.response.AuditInfo;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.JudgeRemoveResp;
import com.pellatia.wsjc.hitch.bean.response.MqttResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.PersonalCenterInfoResp;
import com.pellatia.wsjc.hitch.manager.checker.extra.DialogDataReporter;
import com.pellatia.wsjc.hitch.manager.checker.impl.PassengerIdentifyChecker;
import com.pellatia.wsjc.hitch.manager.checker.inter.SimpleCheckListener;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.complain.ComplainActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CarOwnerInfoCheckFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.ChangePhoneDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.PayWaySelectDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchPhoneTipDialog;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogHelper;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchNewCommonDialogFragment;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.CommonBuilder;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Requests go out through `mPresenter` with a path string, and answers return to `requestSuccess`
 * or `requestFail` on this fragment. An answer whose path matches no branch is handled only by the
 * superclass.
 */
public class PassengerOrderInfoFragment extends PassengerOrderInfoFragmentUI<BasePassengerModel, HitchPresenter> {


    /**
     * Set from the arguments in `initDatas` and overwritten when the order-detail request answers.
     * `initView` stops early when it is null, but most other handlers dereference it directly.
     */
    private PassengerOrderResp passengerOrderResp;
    /**
     * Dialog title picked by `cancelOrder` from the order status. It is set only for statuses 120,
     * 200, 210, 220 and 221; for any other status the field keeps whatever value it held before
     * (null at first).
     */
    String title;
    /**
     * Value sent as the attention request type: 2 when the follow button reads 已关注, 1 otherwise.
     */
    int attentionType;
    private int labelCategory;
    private List<Integer> labelIdList;
    /**
     * Passenger order id last saved under "pass_order_id" once the night-distance check answered.
     * It lets that check run only once per order.
     */
    private String oldOrderId;


    /**
     * Puts the response into the Bundle under "PASSENGER_ORDER_RESP", the same key `initDatas`
     * reads. The value therefore has to be Serializable.
     */
    public static PassengerOrderInfoFragment newInstance(PassengerOrderResp passengerOrderResp) {
        Bundle args = new Bundle();
        PassengerOrderInfoFragment fragment = new PassengerOrderInfoFragment();
        args.putSerializable("PASSENGER_ORDER_RESP", passengerOrderResp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDatas() {
        // Arguments are null when the fragment was built without `newInstance`, which leaves
        // `passengerOrderResp` null and makes `initView` return early.
        if (getArguments() != null) {
            passengerOrderResp = (PassengerOrderResp) getArguments().getSerializable("PASSENGER_ORDER_RESP");
        }

    }

    @Override
    protected void initView() {
        // The superclass setup runs first, before this method reads the order, so the inherited
        // views exist by the time the order is rendered.
        super.initView();
        if (passengerOrderResp == null) {
            return;
        }
        setOrderInfo(passengerOrderResp.getPassengerInfo(), passengerOrderResp.getCarOwnerInfo());

        // At status 200 the personal-center info is requested; the real-name check then runs in
        // the `getPersonalCenterInfoNew` branch of `requestSuccess`.
        if (passengerOrderResp.getPassengerInfo().getOrderStatus() == 200) {
            checkBeforeOrder();
        }

        // At status 220 the night-distance check is skipped when this order id equals the stored
        // one. Example: stored "A", current "A" means no request; current "B" sends the request,
        // and its answer stores "B", so reopening order B skips it.
        if (passengerOrderResp.getPassengerInfo().getOrderStatus() == 220) {
            oldOrderId = SharedPreferencesUtils.getString("pass_order_id");
            if (!passengerOrderResp.getPassengerInfo().getPassengerOrderId().equals(oldOrderId)) {
                checkNightDistanceLadyRequest();
            }
        } else if (passengerOrderResp.getPassengerInfo().getOrderStatus() == 240 || passengerOrderResp.getPassengerInfo().getOrderStatus() == 241) {
            HitchDialogHelper.getInstance().getCommonBuilder().dismissDialog();
            HitchDialogHelper.getInstance().getImgBuilder().dismissDialog();
        }

        // Reached whatever the status is, but not when the order was null, because of the early
        // return above.
        if (mListener != null) {
            mListener.finishLoadView();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Both bus keys feed the same `onEvent` switch. Observing with `this` as the lifecycle
        // owner ties each subscription to this fragment's lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, (msg) -> PassengerOrderInfoFragment.this.onEvent(msg));
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, (msg) -> PassengerOrderInfoFragment.this.onEvent(msg));
    }

    /**
     * Dispatches on the message tag. Tags other than the two handled cases fall through and are
     * ignored.
     */
    public void onEvent(EventBusMsg eventBusMsg) {
        LogUtil.d("shantest", "messageEvent +" + eventBusMsg.getTag() + "$ this ." + this.hashCode());
        switch (eventBusMsg.getTag()) {
            case "IM_NEW_MESSAGE":
                // The object is cast to `IMBean` without a check, so the IM message must carry
                // that type.
                IMBean bean = (IMBean) eventBusMsg.getObject();
                setUnReadCount(bean.getUnreadMessageNum());
                break;

            // Pay reminder pushed for an order. A null entity, an unparsable payload or a
            // different order id all return without showing anything.
            case "/carpool/passengerOrder/remindPassengerPay":
                PicketEntity entity = (PicketEntity) eventBusMsg.getObject();
                if (entity == null) return;

                MqttResp resp = entity.getDataBean(MqttResp.class);
                if (resp == null) return;
                // Example: viewing order "X" and receiving a reminder for "Y" returns here, so
                // only this order's reminder opens the dialog.
                if (!TextUtils.equals(mPassengerOrderId, resp.getOrderId()))
                    return;


                // The left text "确认取消" maps to `onIgnore` and cancels the order. The right text
                // "支付" maps to `onSure` and tries to pay.
                CustomDialog.showCommonDialog(getActivity(), "由于您未完成支付，订单将被取消，确定取消订单吗？", "确认取消", "　支付　", new CustomDialog.OnBtnClickListener() {
                    @Override
                    public void onIgnore() {
                        // The cancel request carries the current map location as the cancel
                        // address. Its success answer posts a travel event, opens the H5 cancel
                        // page and finishes the activity.
                        CancelOrderReq cancelOrderReq = new CancelOrderReq();
                        cancelOrderReq.setPassengerOrderId(mPassengerOrderId);
                        AddressBean addressBean = new AddressBean();
                        addressBean.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
                        addressBean.setAddress(MapManager.getInstance().getLocation().getAddress());
                        addressBean.setLat(MapManager.getInstance().getLocation().getLat());
                        addressBean.setLon(MapManager.getInstance().getLocation().getLon());
                        cancelOrderReq.setCancelAddr(addressBean);
                        mPresenter.request("/carOrder/passengerOrder/cancelPassengerOrder", cancelOrderReq, Object.class, false);
                    }

                    @Override
                    public void onSure() {
                        // Example with status 120: the pay-way dialog opens. With 200, a "paid,
                        // ignore this" toast appears. With anything below 120, an "abnormal order"
                        // toast appears.
                        if (passengerOrderBean.getOrderStatus() == 120) {
                            PayWaySelectDialogFragment dialogFragment = PayWaySelectDialogFragment.newInstance(passengerOrderBean, carOwnerOrderBean);
                            dialogFragment.show(getFragmentManager(), "");
                        } else if (passengerOrderBean.getOrderStatus() > 120) {
                            ToastUtils.showToast("订单已支付，请忽略此弹框");
                        } else {
                            ToastUtils.showToast("订单异常，请返回首页");
                        }

                    }
                });

                break;
        }
    }


    @OnClick({R.id.iv_expand, R.id.tv_police, R.id.img_phone, R.id.img_message, R.id.tv_service, R.id.rl_verify_info, R.id.tv_order_money,
            R.id.ll_money, R.id.tv_common_btn, R.id.tv_cancel, R.id.tv_share, R.id.tv_focus, R.id.iv_avatar, R.id.img_tip,
            R.id.tv_complaint, R.id.tv_close_rule})
    void onClicks(final View view) {
        // Taps are dropped whenever `Utils.enableClick()` returns false, before any view id is
        // checked.
        if (!Utils.enableClick()) return;
        int id = view.getId();
        if (id == R.id.tv_complaint) {
            // A complaint needs the passenger bean, the car-owner bean and that bean's car owner
            // id; if any is missing the tap does nothing.
            if (passengerOrderBean == null || carOwnerOrderBean == null || carOwnerOrderBean.getCarOwnerId() == null) {
                return;
            }
            ComplainActivity.launch(mContext, 1, carOwnerOrderBean, passengerOrderBean);
        } else if (id == R.id.iv_expand) {    //展开收起
            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse();
                ivExpand.setImageResource(R.mipmap.hitch_ic_fold);
            } else {
                expandableLayout.expand();
                ivExpand.setImageResource(R.mipmap.hitch_ic_unfold);
            }
            // The listener is told after the layout has already toggled, so it sees the new
            // expanded state.
            if (mListener != null) {
                mListener.changeState();
            }
        } else if (id == R.id.tv_police) {    //拨打110
            callPhone("拨打报警电话「 110 」", "110");
        } else if (id == R.id.img_phone) {    //拨打电话
            // The call is blocked when there is no car owner bean or it has no virtual phone.
            // The dialog dials the virtual number, not the real one.
            if (null == carOwnerOrderBean || TextUtils.isEmpty(carOwnerOrderBean.getVirtualPhone())) {
                ToastUtils.showToast("暂不支持联系车主");
                return;
            }
            // The dialog shows the passenger's own number. The left button opens the change-phone
            // dialog with both order ids and the value 1; the right button dials the owner's
            // virtual number.
            new HitchPhoneTipDialog(mContext).setContentText(passengerOrderBean.getPassengerPhone()).setLeftBtnText("修改手机号").setBtnText("呼叫车主")
                    .setOnClickLeftListener(() -> ChangePhoneDialogFragment.showDialog(getFragmentManager(), passengerOrderBean.getPassengerOrderId(), carOwnerOrderBean.getCarOwnerOrderId(), 1))
                    .setOnClickRightListener(() -> SettingUtils.callPhone((Activity) mContext, carOwnerOrderBean.getVirtualPhone())).show();
        } else if (id == R.id.img_message) {  //消息
            startIM(passengerOrderBean, carOwnerOrderBean);
        } else if (id == R.id.tv_service) {   //联系客服
            callServicePhone();
        } else if (id == R.id.rl_verify_info) { //车主验证信息
            CarOwnerInfoCheckFragment.getInstance(carOwnerOrderBean).show(getChildFragmentManager(), "CarOwnerInfoCheckFragment");
        } else if (id == R.id.ll_money || id == R.id.img_tip || id == R.id.tv_order_money) { //费用明细
            try {
                JsonObject param = new JsonObject();
                param.addProperty("passengerOrderId", passengerOrderBean.getPassengerOrderId());
                param.addProperty("type", 1);
                param.addProperty("cityCode", MapUtils.areaCode2CityCode(passengerOrderBean.getStartAddr().getAreaCode()));
                //活动
                if (passengerOrderBean.getActive() == 1 || !TextUtils.isEmpty(passengerOrderBean.getActId())) {
                    param.addProperty("couponType", 4);
                    param.addProperty("couponId", passengerOrderBean.getActId());
                } else if (!TextUtils.isEmpty(passengerOrderBean.getCouponId())) {
                    param.addProperty("couponType", passengerOrderBean.getCouponType());
                    param.addProperty("couponId", passengerOrderBean.getCouponId());
                }
                //H5详情页地址
                HitchWebViewActivity.launch(mContext, ApiUtils.H5_HOME_BASE_URL + "/fareDetails?data=" + URLEncoder.encode(new Gson().toJson(param), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.tv_common_btn) {    //多种点击事件
            commonBtnClick();
        } else if (id == R.id.tv_close_rule) {
            HitchWebViewActivity.launch(getActivity(), ApiUtils.H5_HOME_BASE_URL + "/cancellationRule");
        } else if (id == R.id.tv_cancel) {    //取消订单
            // Cancelling starts with the server pre-check. Its answer shows a server-worded
            // dialog, and its failure falls back to the local `cancelOrder` dialog.
            judgmentInfo();
        } else if (id == R.id.tv_share) {     //分享行程
            shareOrder();
        } else if (id == R.id.tv_focus || id == R.id.iv_avatar) {
            // The current state is read from the button text. The label is flipped only in the
            // `updateAttention` answer, so two taps before that answer send the same type twice.
            if (tvFocus.getText().equals("已关注")) {
                updateAttention(true);
            } else {
                updateAttention(false);
            }
        }

    }

    /**
     * The order id comes from `passengerOrderResp`, while the cancel request itself uses the
     * inherited `mPassengerOrderId`. identityType 1 is sent, and a progress indicator is shown
     * while the check runs.
     */
    public void judgmentInfo() {
        JudgmentBean bean = new JudgmentBean();
        bean.orderId = passengerOrderResp.getPassengerInfo().getPassengerOrderId();
        bean.identityType = 1;
        bean.setShowProgress(true);
        mPresenter.request("/carOrder/judgmentInfo/preCancelCheck", bean, JudgeRemoveResp.class);

    }

    @Override
    public void requestSuccess(String requestUrl, Object result) {
        // The superclass sees every answer first; afterwards the branches below pick out the paths
        // this fragment handles.
        super.requestSuccess(requestUrl, result);
        if (requestUrl.equals("/riskControl/blackList/insertBlackList")) {
            // Recorded in the inherited field, so later code can tell the owner is already
            // blacklisted.
            mBlackStatus = 1;
            Toast.makeText(getActivity(), "拉黑成功", Toast.LENGTH_SHORT).show();
        } else if (requestUrl.equals("/carOrder/passengerOrder/getPassengerOrderDetail")) {
            // A null result still overwrites the field with null before returning, so later
            // handlers that read the order find nothing.
            passengerOrderResp = (PassengerOrderResp) result;
            if (passengerOrderResp == null) return;
            setOrderInfo(passengerOrderResp.getPassengerInfo(), passengerOrderResp.getCarOwnerInfo());
        } else if (requestUrl.equals("/carOrder/passengerOrder/cancelPassengerOrder")) {
            // The travel event is posted before the H5 cancel page opens and the activity
            // finishes, so other observers learn of the cancel first.
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("/carOrder/passengerOrder/cancelPassengerOrder"));
            launchWebViewActivity();
            getActivity().finish();
        } else if (requestUrl.equals("/carOrder/lady/checkNightDistanceLady")) {
            // The id is saved before the result is checked. An empty answer therefore still marks
            // this order as checked, and `initView` will not ask again.
            SharedPreferencesUtils.save("pass_order_id", passengerOrderResp.getPassengerInfo().getPassengerOrderId());
            final NightDistanceBean nightDistanceBean = (NightDistanceBean) result;
            if (nightDistanceBean == null || nightDistanceBean.getLadyVos() == null || nightDistanceBean.getLadyVos().size() == 0) {
                return;
            }
            // When the first entry has orderCheck 1, a tip dialog shows its message first. Its
            // button then opens a share dialog for every entry whose orderCheck is not 1. Example:
            // checks [1, 0, 0] give the tip, then share dialogs for indexes 1 and 2; otherwise
            // only index 0 is shown.
            if (nightDistanceBean.getLadyVos().get(0).getOrderCheck() == 1) {
                HitchDialogHelper.getInstance().getCommonBuilder()
                        .setTitle("提示")
                        .setSecondRight(3).setSubTitle(nightDistanceBean.getLadyVos().get(0).getMsg())
                        .setTxtRight("我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (int i = 0; i < nightDistanceBean.getLadyVos().size(); i++) {
                                    if (nightDistanceBean.getLadyVos().get(i).getOrderCheck() != 1) {
                                        showShareDialog(nightDistanceBean, i);
                                    }
                                }
                            }
                        })
                        .show();
            } else {
                showShareDialog(nightDistanceBean, 0);
            }
        } else if (requestUrl.equals("/carOrder/common/checkUserCommitOrder")) {
            // The answer body is not read. A fresh order bean copies the addresses, id, return
            // flag and appointment flag, with appointTime set to 0, and opens the release page
            // with mode 5.
            PassengerOrderBean passengerOrderBean = new PassengerOrderBean();
            passengerOrderBean.setEndAddr(passengerOrderResp.getPassengerInfo().getEndAddr());
            passengerOrderBean.setStartAddr(passengerOrderResp.getPassengerInfo().getStartAddr());
            passengerOrderBean.setPassengerOrderId(passengerOrderResp.getPassengerInfo().getPassengerOrderId());
            passengerOrderBean.setAppointTime(0);
            passengerOrderBean.setReturn(passengerOrderResp.getPassengerInfo().getReturn());
            passengerOrderBean.setAppointment(passengerOrderResp.getPassengerInfo().getAppointment());
            HitchOrderBgActivity.launchReleaseOrder(getActivity(), passengerOrderBean, 5);
        } else if (requestUrl.equals("/member/userattention/updateAttention")) {
            // The label flips based on what it reads when the answer arrives, not on the type that
            // was sent.
            if (tvFocus.getText().equals("+关注")) {
                tvFocus.setText("已关注");
                tvFocus.setSelected(true);
                ToastUtils.showToast("关注成功，匹配行程时将为您优先展示该车主");
            } else {
                tvFocus.setText("+关注");
                tvFocus.setSelected(false);
                ToastUtils.showToast("已取消关注");
            }
        } else if (requestUrl.equals("/member/person/getPersonalCenterInfoNew")) {
            PersonalCenterInfoResp resp = (PersonalCenterInfoResp) result;
            if (resp == null) return;
            AuditInfo auditInfo = resp.getAuditInfo();
            if (auditInfo == null) return;
            // The checker gets the real-name status from the answer and reports dialog data with
            // both order ids and 1. Its sure button opens real-name authentication, and
            // `handleNext` starts the check.
            PassengerIdentifyChecker checker = new PassengerIdentifyChecker(this);
            checker.setRealNameVerifiedStatus(auditInfo.getRealNameVerifiedStatus());
            UploadDialogBean bean = new UploadDialogBean(passengerOrderBean.getCarOwnerOrderId(), passengerOrderBean.getPassengerOrderId(), 1);
            checker.setDataReporter(new DialogDataReporter(mPresenter, bean));
            checker.setCheckResultListener(new SimpleCheckListener() {
                @Override
                public void onSure() {
                    BusinessMiddleHelper.getInstance().getSecurityHelper().toRealNameAuth(PassengerOrderInfoFragment.this.getActivity(), "realname_auth");
                }
            });
            checker.handleNext();
        } else if (requestUrl.equals("/carOrder/judgmentInfo/preCancelCheck")) {
            // Answer of the pre-cancel check started by `judgmentInfo`.
            final JudgeRemoveResp resp = (JudgeRemoveResp) result;
            // An empty answer gets the local dialog, as a failed check does.
            if (resp == null) {
                cancelOrder(passengerOrderBean.getOrderStatus());
                return;
            }
            // Example: an empty server title gives the default "matched, cancel?" text; the server
            // message always becomes the subtitle.
            String dialogTitle = TextUtils.isEmpty(resp.getTitle()) ? "行程已匹配成功，确定取消订单吗？" : resp.getTitle();
            HitchNewCommonDialogFragment instance = HitchNewCommonDialogFragment.getInstance(new CommonBuilder().setTitle(dialogTitle)
                    .setTouchOutsideCancel(true).setSubTitle(resp.getMsg()).setTxtLeft("确定取消", v -> {
                        CancelOrderReq cancelOrderReq = new CancelOrderReq();
                        cancelOrderReq.setPassengerOrderId(mPassengerOrderId);
                        AddressBean addressBean = new AddressBean();
                        addressBean.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
                        addressBean.setAddress(MapManager.getInstance().getLocation().getAddress());
                        addressBean.setLat(MapManager.getInstance().getLocation().getLat());
                        addressBean.setLon(MapManager.getInstance().getLocation().getLon());
                        cancelOrderReq.setCancelAddr(addressBean);
                        // Unlike the local `cancelOrder` dialog, this cancel request shows a
                        // progress indicator.
                        cancelOrderReq.setShowProgress(true);
                        mPresenter.request("/carOrder/passengerOrder/cancelPassengerOrder", cancelOrderReq, Object.class, false);
                    }).setTxtRight("暂不取消"));
            instance.show(getFragmentManager(), "HitchNewCommonDialogFragment");
        }
    }

    @Override
    public void requestFail(String requestUrl, int errorCode, String msg) {
        LogUtil.d("requestUrl=" + requestUrl, "msg=" + msg);
        // A failed pre-check shows the local cancel dialog instead, and the superclass failure
        // handling is skipped for this path only.
        if (requestUrl.equals("/carOrder/judgmentInfo/preCancelCheck")) {
            cancelOrder(passengerOrderBean.getOrderStatus());
        } else {
            super.requestFail(requestUrl, errorCode, msg);
        }
    }

    private void commonBtnClick() {
        // Only statuses -103, 120 and 220 act; any other status makes the button do nothing.
        switch (passengerOrderBean.getOrderStatus()) {
            case -103:
                checkOrderStatus(passengerOrderBean);
                break;
            case 120:    //车主已接单，去支付
                PayWaySelectDialogFragment dialogFragment = PayWaySelectDialogFragment.newInstance(passengerOrderBean, carOwnerOrderBean);
                dialogFragment.show(getFragmentManager(), "");
                break;
            case 220:     //确认上车
                ConfirmInCar();
                break;
        }
    }


    /**
     * `status` must not be null, because each comparison unboxes it.
     */
    private void cancelOrder(Integer status) {
        if (status == 120) {
            title = "车主已接单，确定取消订单吗？";
        } else if (status == 200) {
            title = "您已付款，确定取消订单吗？";
        } else if (status == 210) {
            title = "车主正在赶来，确定取消订单吗？";
        } else if (status == 220 || status == 221) {
            title = "车主已到达您的上车点，确定取消订单吗？";
        }

        // Confirming sends the same cancel request as the server-worded dialog, but without a
        // progress indicator. "暂不取消" only closes the dialog.
        HitchNewCommonDialogFragment instance = HitchNewCommonDialogFragment.getInstance(new CommonBuilder().setTitle(title)
                .setTouchOutsideCancel(true).setTxtLeft("确定取消", v -> {
                    CancelOrderReq cancelOrderReq = new CancelOrderReq();
                    cancelOrderReq.setPassengerOrderId(mPassengerOrderId);
                    AddressBean addressBean = new AddressBean();
                    addressBean.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
                    addressBean.setAddress(MapManager.getInstance().getLocation().getAddress());
                    addressBean.setLat(MapManager.getInstance().getLocation().getLat());
                    addressBean.setLon(MapManager.getInstance().getLocation().getLon());
                    cancelOrderReq.setCancelAddr(addressBean);
                    mPresenter.request("/carOrder/passengerOrder/cancelPassengerOrder", cancelOrderReq, Object.class, false);
                }).setTxtRight("暂不取消"));
        instance.show(getFragmentManager(), "HitchNewCommonDialogFragment");
    }

    @Override
    protected void request() {
        super.request();
    }

    /**
     * 取消订单H5显示
     */
    private void launchWebViewActivity() {
        try {
            JsonObject object = new JsonObject();
            // The cancel page receives a one-element array holding the passenger order id, plus
            // the car-owner order id, type 1, and the status as it stands at the moment of
            // cancelling.
            JsonArray array = new JsonArray();
            array.add(passengerOrderBean.getPassengerOrderId());
            object.add("passengerOrderIds", array);
            object.addProperty("carOwnerOrderId", carOwnerOrderBean.getCarOwnerOrderId());
            object.addProperty("type", 1);
            object.addProperty("status", passengerOrderBean.getOrderStatus());
            HitchWebViewActivity.launch(getActivity(), ApiUtils.H5_HOME_BASE_URL + "/home/cancel?data=" + URLEncoder.encode(new Gson().toJson(object), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Index `i` picks the message and illustration from `ladyVos`. "分享行程" runs `shareOrder`, and
     * "以后再说" closes the dialog without any further action.
     */
    public void showShareDialog(final NightDistanceBean nightDistanceBean, final int i) {
        HitchDialogHelper.getInstance().getImgBuilder().setTitle("分享亲友 安全出行")
                .setSubTitle(nightDistanceBean.getLadyVos().get(i).getMsg())
                .setObjIllus(nightDistanceBean.getLadyVos().get(i).getImageUrl()).setTxtRight("分享行程", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareOrder();
                    }
                })
                .setTxtLeft("以后再说", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show(getChildFragmentManager());
    }

    private void shareOrder() {
        // The share is reported to the server first. That answer has no branch in `requestSuccess`
        // and reaches only the superclass.
        travelShare();
        try {
            ShareReq shareReq = new ShareReq();
            shareReq.setPassengerOrderId(mPassengerOrderId);
            // The share page receives both order ids as URL-encoded JSON. The car-owner id comes
            // from `passengerOrderResp`, so that response must hold car-owner info.
            shareReq.setCarOwnerOrderId(passengerOrderResp.getCarOwnerInfo().getCarOwnerOrderId());
            String reqJson = new Gson().toJson(shareReq);

            String shareUrl = ApiUtils.H5_HOME_BASE_URL + "/sharingJourney?data=" + URLEncoder.encode(reqJson, "utf-8");
            ShareBean shareBean = new ShareBean();
            shareBean.setTitle("快捷出行");
            shareBean.setDescription("我已乘坐顺风车，请您关注我的行程安全吧");
            shareBean.setUrl(shareUrl);

            // Two platform entries are offered, in this order, to the share dialog.
            List<ShareBean.Platform> platforms = new ArrayList<>();
            platforms.add(new ShareBean.Platform(3, 1));
            platforms.add(new ShareBean.Platform(1, 1));
            shareBean.setSharePlatformList(platforms);
            ShareDialogFragment.showDialog(shareBean);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void travelShare() {
        CarOwnerInvitedBean bean = new CarOwnerInvitedBean();
        bean.setPassengerOrderId(passengerOrderResp.getPassengerInfo().getPassengerOrderId());
        mPresenter.request("/member/travel/travelSharing", bean, Object.class);
    }

    public void checkOrderStatus(PassengerOrderBean passengerOrderBean) {
        CommonReq commonReq = new CommonReq();
        commonReq.setShowProgress(true);
        // The area code of the order's start address and identityType 1 are sent. The answer opens
        // the release page through the `checkUserCommitOrder` branch.
        commonReq.setAreaCode(passengerOrderBean.getStartAddr().getAreaCode());
        commonReq.setIdentityType(1);
        mPresenter.request("/carOrder/common/checkUserCommitOrder", commonReq, CommonResp.class, false);
    }

    /**
     * Its answer replaces `passengerOrderResp` and re-renders both parties through `setOrderInfo`.
     */
    private void getPassengerOrderDetail() {
        CommonReq commonReq = new CommonReq();
        commonReq.setPassengerOrderId(passengerOrderResp.getPassengerInfo().getPassengerOrderId());
        commonReq.setShowProgress(true);
        mPresenter.request("/carOrder/passengerOrder/getPassengerOrderDetail", commonReq, PassengerOrderResp.class);
    }

    public void checkNightDistanceLadyRequest() {
        CarAcceptMan carAcceptMan = new CarAcceptMan();
        // Uses the inherited `mPassengerOrderId`, with orderType 1. The answer is handled by the
        // `checkNightDistanceLady` branch, which stores the id.
        carAcceptMan.setOrderId(mPassengerOrderId);
        carAcceptMan.setOrderType(1);
        mPresenter.request("/carOrder/lady/checkNightDistanceLady", carAcceptMan, NightDistanceBean.class);
    }

    /**
     * Sends the current map position with the order id. The answer has no branch here and reaches
     * only the superclass.
     */
    private void ConfirmInCar() {
        CommonReq commonReq = new CommonReq();
        commonReq.setPassengerOrderId(passengerOrderResp.getPassengerInfo().getPassengerOrderId());
        commonReq.setLat(MapManager.getInstance().getLocation().getLat());
        commonReq.setLon(MapManager.getInstance().getLocation().getLon());
        mPresenter.request("/carOrder/confirm/confirmPassengerInCar", commonReq, Object.class);
    }

    private void updateAttention(boolean followStatus) {
        AttentionReq req = new AttentionReq();
        req.setUserType(1);
        // true means the button read 已关注, so type 2 is sent; false sends type 1.
        if (followStatus) {
            attentionType = 2;
        } else {
            attentionType = 1;
        }
        req.setType(attentionType);
        // The car owner id comes from `passengerOrderResp`, so this fails when that response has
        // no car-owner info.
        req.setAttentionId(passengerOrderResp.getCarOwnerInfo().getCarOwnerId());
        req.setFollowPosition(10);
        mPresenter.request("/member/userattention/updateAttention", req, Object.class, false);
    }

    public void checkBeforeOrder() {
        CommonReq commonReq = new CommonReq();
        commonReq.setShowProgress(true);
        // The phone number comes from `DeviceManager`'s user info. The answer feeds the identity
        // checker in `requestSuccess`.
        commonReq.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        mPresenter.request("/member/person/getPersonalCenterInfoNew", commonReq, PersonalCenterInfoResp.class);
    }
}
