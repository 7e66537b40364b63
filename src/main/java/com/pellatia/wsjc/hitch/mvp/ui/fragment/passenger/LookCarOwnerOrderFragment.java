/*
 * Shows a passenger's order next to one car owner's order. From it the passenger can invite that
 * owner, open chat, follow or unfollow the owner, or open the fare details page. newInstance packs
 * both orders into the arguments, initDatas reads them back, and initView passes them to
 * setOrderInfo in the parent UI class. Clicks send requests through mPresenter. requestSuccess
 * tells responses apart by request path, updates the invite button or the follow label, and posts
 * an EventBusMsg on the HITCH_TRAVEL_EVENT_KEY channel so other observers can react.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsutils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LookCarOwnerOrderFragment extends PassengerOrderInfoFragmentUI<BasePassengerModel, HitchPresenter> {
    /**
     * Both beans travel in the Bundle as Serializable values, so they come back from the arguments
     * whenever initDatas runs again.
     */
    public static LookCarOwnerOrderFragment newInstance(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean) {
        Bundle args = new Bundle();
        LookCarOwnerOrderFragment fragment = new LookCarOwnerOrderFragment();
        args.putSerializable("PASSENGER_ORDER_BEAN", passengerOrderBean);
        args.putSerializable("CAROWNER_ORDER_BEAN", carOwnerOrderBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * updateAttention sets this to 2 when cancelling and to 1 otherwise. requestSuccess does not
     * read it and goes by the label text instead.
     */
    int attentionType;

    @Override
    protected void initDatas() {
        // When there are no arguments, both beans keep whatever values they already had.
        if (getArguments() != null) {
            passengerOrderBean = (PassengerOrderBean) getArguments().getSerializable("PASSENGER_ORDER_BEAN");
            carOwnerOrderBean = (CarOwnerOrderBean) getArguments().getSerializable("CAROWNER_ORDER_BEAN");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setOrderInfo(passengerOrderBean, carOwnerOrderBean);
        // mListener is optional. When it is set, finishLoadView is called only after the order
        // info has been applied.
        if (mListener != null) {
            mListener.finishLoadView();
        }
    }

    /**
     * Every id listed here is also wired in LookCarOwnerOrderFragment_ViewBinding, which attaches
     * the debounced listener that calls this method.
     */
    @OnClick({R.id.iv_expand, R.id.tv_common_btn, R.id.img_message, R.id.iv_avatar, R.id.tv_focus, R.id.tv_order_money, R.id.ll_money, R.id.img_tip})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_expand:
                // The icon is set after each toggle so it matches the new state: hitch_ic_fold
                // after collapsing and hitch_ic_unfold after expanding.
                if (expandableLayout.isExpanded()) {
                    expandableLayout.collapse();
                    ivExpand.setImageResource(R.mipmap.hitch_ic_fold);
                } else {
                    expandableLayout.expand();
                    ivExpand.setImageResource(R.mipmap.hitch_ic_unfold);
                }
                break;
            case R.id.tv_common_btn:
                // getInviteOrNot picks the case. A value of 1 shows a toast and sends nothing. A
                // value of 2 sends the invite request with both order ids. Any other value shows a
                // different toast.
                if (carOwnerOrderBean.getInviteOrNot() == 1) {
                    ToastUtils.showToast("\u60a8\u5df2\u5411\u8be5\u8f66\u4e3b\u53d1\u9001\u4e86\u9080\u8bf7\uff0c\u6362\u4e2a\u8f66\u4e3b\u8bd5\u8bd5");
                } else if (carOwnerOrderBean.getInviteOrNot() == 2) {
                    CommonReq commonReq = new CommonReq();
                    commonReq.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
                    commonReq.setCarOwnerOrderId(carOwnerOrderBean.getCarOwnerOrderId());
                    mPresenter.request("/carOrder/status/inviteCarOwner", commonReq, CarOwnerOrderBean.class, false);
                } else {
                    ToastUtils.showToast("\u9080\u8bf7\u63a5\u5355\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u8bd5");
                }
                // The tracking event is recorded on every press, whether or not a request was
                // sent.
                SensorsDataPutMange.getInviteDriverAcceptOrderSensorData(passengerOrderBean,carOwnerOrderBean);
                break;
            case R.id.img_message:
                startIM(passengerOrderBean, carOwnerOrderBean);
                break;
            case R.id.iv_avatar:
            // The avatar and the follow label share one action. If the label holds the text that
            // requestSuccess sets together with setSelected(true), the press sends a cancel (type
            // 2); otherwise it sends a follow (type 1).
            case R.id.tv_focus:
                if (tvFocus.getText().equals("\u5df2\u5173\u6ce8")) {
                    updateAttention(true);
                } else {
                    updateAttention(false);
                }
                break;
            case R.id.tv_order_money:
            case R.id.ll_money:
            case R.id.img_tip:
                // The fare page gets a JSON object holding the passenger order id, type 1 and a
                // city code derived from the start address area code, URL-encoded into the data
                // query parameter. Java guarantees UTF-8 support, so encode does not throw here.
                try {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("passengerOrderId", passengerOrderBean.getPassengerOrderId());
                    jsonObject.addProperty("type", 1);
                    jsonObject.addProperty("cityCode", MapUtils.areaCode2CityCode(passengerOrderBean.getStartAddr().getAreaCode()));
                    HitchWebViewActivity.launch(mContext, ApiUtils.H5_HOME_BASE_URL + "/fareDetails?data=" + URLEncoder.encode(new Gson().toJson(jsonObject), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void request() {
        // Only defers to the parent; nothing extra is loaded here.
        super.request();
    }

    @Override
    public void requestSuccess(String url, Object o) {
        super.requestSuccess(url, o);
        // Only the invite and follow paths get extra handling; every other path gets only the
        // parent's handling.
        if (url.equals("/carOrder/status/inviteCarOwner")) {
            ToastUtils.showToast("\u5df2\u53d1\u9001\u9080\u8bf7");
            tvCommonBtn.setText("\u5df2\u9080\u8bf7");
            // After a successful invite the button is disabled, so this screen cannot send a
            // second invite.
            tvCommonBtn.setEnabled(false);
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("/carOrder/status/inviteCarOwner"));
        } else if (url.equals("/member/userattention/updateAttention")) {
            // The label flips from its current text rather than from attentionType, so each
            // successful response toggles it between the two states.
            if (tvFocus.getText().equals("\u5df2\u5173\u6ce8")) {
                tvFocus.setText("+\u5173\u6ce8");
                tvFocus.setSelected(false);
                ToastUtils.showToast("\u5df2\u53d6\u6d88\u5173\u6ce8");
            } else {
                tvFocus.setText("\u5df2\u5173\u6ce8");
                tvFocus.setSelected(true);
                ToastUtils.showToast("\u5173\u6ce8\u6210\u529f\uff0c\u5339\u914d\u884c\u7a0b\u65f6\u5c06\u4e3a\u60a8\u4f18\u5148\u5c55\u793a\u8be5\u8f66\u4e3b");
            }
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("/member/userattention/updateAttention"));
        }
    }

    /**
     * With cancel true the request sends type 2, and with cancel false it sends type 1. The
     * attention id is the owner's id from carOwnerOrderBean, and follow position 10 is fixed here,
     * while the list screen uses 11.
     */
    private void updateAttention(boolean cancel) {
        AttentionReq attentionReq = new AttentionReq();
        attentionReq.setUserType(1);
        if (cancel) attentionType = 2;
        else attentionType = 1;
        attentionReq.setType(attentionType);
        attentionReq.setAttentionId(carOwnerOrderBean.getCarOwnerId());
        attentionReq.setFollowPosition(10);
        mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class, false);
    }
}
