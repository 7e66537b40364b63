/*
 * Shows a car owner's cancelled trip, with up to two passenger cards and the trip details.
 * newInstance puts a CarOwnerOrderResp into the arguments, initDatas reads it back, and initView
 * fills the cards and details from it. onClick handles the call buttons, the rule page,
 * complaints, passenger selection and follow toggles. A follow toggle records its passenger in
 * updateAttention and sends a request through the presenter; requestSuccess then flips that
 * passenger's follow flag and relabels it. currentIndex, set by tapping a passenger card, chooses
 * which passenger a complaint is about.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.complain.ComplainActivity;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterView;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class CarOwnerOrderClosedFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {
    @BindView(14372)
    LinearLayout closeLayout;
    @BindView(18471)
    SecCenterView secCenterView;
    @BindView(19357)
    TextView tvPassNum1;
    @BindView(19358)
    TextView tvPassNum2;
    @BindView(16048)
    ImageView triangleOne;
    @BindView(19675)
    TextView tvSeatNum;
    @BindView(19713)
    TextView tvStartPlace;
    @BindView(19296)
    TextView tvEndPlace;
    @BindView(19087)
    TextView tvStartTime;
    @BindView(19209)
    TextView tvComplaint;
    @BindView(14474)
    ConstraintLayout clPass1;
    @BindView(14475)
    ConstraintLayout clPass2;
    @BindView(18946)
    TextView tvTravelText;

    @BindView(17820)
    LinearLayout orderCardView;

    @BindView(15897)
    RoundImageView ivPassHead1;
    @BindView(15898)
    RoundImageView ivPassHead2;


    @BindView(16049)
    ImageView triangleTwo;
    //一行关注
    @BindView(19334)
    TextView tvFocusOne;
    //一行不可打车原因
    @BindView(18683)
    TextView tvSubTravelText;
    //两行关注
    @BindView(19335)
    TextView tvFocusTwo;

    /**
     * Filled by initDatas. It stays null when the arguments or the response are missing, and
     * initView then leaves the trip details untouched.
     */
    private CarOwnerOrderBean carOwnerOrderBean;
    private List<PassengerOrderBean> passengerOrderBeanList;

    private CarOwnerOrderResp mCarOwnerOrderResp;
    private int currentIndex;  // 当前乘客的下标index
    /**
     * Set by updateAttention. requestSuccess compares it by reference with passengerOrderBean0 and
     * passengerOrderBean1 to decide which label to flip.
     */
    PassengerOrderBean mCurrentAttentionPassengerBean;

    /**
     * These hold the first and second passengers of the list. initView sets each one only when the
     * list has that many entries, so either may stay null.
     */
    PassengerOrderBean passengerOrderBean0;
    PassengerOrderBean passengerOrderBean1;

    /**
     * The response travels in a Bundle, so it is still there when the fragment is recreated; the
     * key must match the one read in initDatas.
     */
    public static CarOwnerOrderClosedFragment newInstance(CarOwnerOrderResp carOwnerOrderResp) {
        Bundle bundle = new Bundle();
        CarOwnerOrderClosedFragment carOwnerOrderUnderWayFragment = new CarOwnerOrderClosedFragment();
        bundle.putSerializable("CAROWNER_ORDER_BEAN", carOwnerOrderResp);
        carOwnerOrderUnderWayFragment.setArguments(bundle);
        return carOwnerOrderUnderWayFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_car_owner_order_close;
    }

    @Override
    protected void initDatas() {
        // Without arguments, every field stays null and initView falls back to its null and empty
        // checks.
        Bundle arg = getArguments();
        if (arg != null) {
            mCarOwnerOrderResp = (CarOwnerOrderResp) arg.getSerializable("CAROWNER_ORDER_BEAN");
            if (mCarOwnerOrderResp != null) {
                carOwnerOrderBean = mCarOwnerOrderResp.getCarOwnerOrderInfo();
                passengerOrderBeanList = mCarOwnerOrderResp.getPassengerInfo();
            }
        }
    }

    @Override
    protected void initView() {
        secCenterView.setLocationVisibility(View.VISIBLE);
        // The callback reads the order id each time it is asked and returns an empty string while
        // there is no order.
        secCenterView.setSecurityCenterCallback(new SecCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                return carOwnerOrderBean != null ? carOwnerOrderBean.getCarOwnerOrderId() : "";
            }
        });

        // With no passengers, the complaint entry is made INVISIBLE, which keeps its layout space,
        // and the card loses its background.
        if (passengerOrderBeanList == null || passengerOrderBeanList.size() == 0) {
            tvComplaint.setVisibility(View.INVISIBLE);

            orderCardView.setBackground(null);

        } else {
            tvComplaint.setVisibility(View.VISIBLE);
        }

        if (passengerOrderBeanList != null && passengerOrderBeanList.size() > 0) {
            clPass1.setVisibility(View.VISIBLE);
            passengerOrderBean0 = passengerOrderBeanList.get(0);
            ImageUtils.glide(getActivity(), passengerOrderBean0.getHeadIconUrl(), ivPassHead1, R.drawable.hitch_svg_avatar);

            String passPhone = passengerOrderBean0.getPassengerPhone();
            if (!TextUtils.isEmpty(passPhone)) {
                // The label shows the last four characters after the prefix: "12345678" gives
                // "尾号5678". A number of four characters or fewer gives empty text, and an empty
                // number leaves the view's text unchanged.
                String phone = passPhone.length() > 4 ? "尾号" + passPhone.substring(passPhone.length() - 4) : "";
                tvPassNum1.setText(phone);
            }

            updateFollowText(tvFocusOne, passengerOrderBean0.isFollow());
            // Only the first passenger's deal result fills the single tvSubTravelText.
            updateDealResultText(tvSubTravelText,passengerOrderBean0.getDealResult());
        }

        if (passengerOrderBeanList != null && passengerOrderBeanList.size() > 1) {
            clPass2.setVisibility(View.VISIBLE);
            passengerOrderBean1 = passengerOrderBeanList.get(1);
            ImageUtils.glide(getActivity(), passengerOrderBean1.getHeadIconUrl(), ivPassHead2, R.drawable.hitch_svg_avatar);

            String passPhone = passengerOrderBean1.getPassengerPhone();
            if (!TextUtils.isEmpty(passPhone)) {
                String phone = passPhone.length() > 4 ? "尾号" + passPhone.substring(passPhone.length() - 4) : "";
                tvPassNum2.setText(phone);
            }
            updateFollowText(tvFocusTwo, passengerOrderBean1.isFollow());

        }

        // The passenger cards above are filled even when there is no order bean; only the trip
        // details need one.
        if (carOwnerOrderBean == null) {
            return;
        }

        tvTravelText.setText("行程已取消");

        // etdStartTime is in seconds and is converted to milliseconds before formatting.
        String timeStr = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(carOwnerOrderBean.getEtdStartTime()));
        tvStartTime.setText(timeStr);
        // With isHaveFriend equal to 1, a seat count of 3 reads "3座·有亲友同行"; any other value gives
        // just "3座".
        String seatNumStr = carOwnerOrderBean.getIsHaveFriend() == 1 ? carOwnerOrderBean.getSeatNum() + "座·有亲友同行" : carOwnerOrderBean.getSeatNum() + "座";
        tvSeatNum.setText(seatNumStr);
        // Whenever carOwnerOrderBean is present, both addresses must be present as well, since
        // getPoiName is called on them directly.
        tvStartPlace.setText(carOwnerOrderBean.getStartAddr().getPoiName());
        tvEndPlace.setText(carOwnerOrderBean.getEndAddr().getPoiName());
        tvTravelText.setText("行程已取消");
    }


    @Override
    public void requestSuccess(String requestUrl, Object response) {
        super.requestSuccess(requestUrl, response);
        // Only the attention URL is handled here; any other success goes to the base class alone.
        if (TextUtils.equals("/member/userattention/updateAttention", requestUrl)) {
            // The local flag is flipped rather than read back, so the label follows the request
            // type that was sent. If the recorded bean matches neither passenger, nothing changes.
            if (mCurrentAttentionPassengerBean == passengerOrderBean0) {
                passengerOrderBean0.setFollow(!passengerOrderBean0.isFollow());
                updateFollowText(tvFocusOne, passengerOrderBean0.isFollow());
            } else if (mCurrentAttentionPassengerBean == passengerOrderBean1) {
                passengerOrderBean1.setFollow(!passengerOrderBean1.isFollow());
                updateFollowText(tvFocusTwo, passengerOrderBean1.isFollow());
            }
        }
    }

    private void updateFollowText(TextView textView, boolean isFollow) {
        if (textView != null) {
            textView.setText(isFollow ? "已关注" : "+关注");
            // The selected state is set together with the text, so styling that depends on state
            // follows the follow flag.
            textView.setSelected(isFollow);
        }
    }

    private void updateDealResultText(TextView textView, String dealResult) {
        if (textView != null) {
            // A null or empty result hides the view with GONE, so it takes no space.
            textView.setVisibility(TextUtils.isEmpty(dealResult) ? View.GONE:View.VISIBLE);
            textView.setText(dealResult);
        }
    }

    @OnClick({19184, 19182, 19183,
            19209, 14474, 14475
    ,19334,19335})
    public void onClick(View v) {
        // When Utils.enableClick returns false, the click is dropped before any dispatch.
        if (!Utils.enableClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.tv_close_sos) {
            // Like every call here, this goes through callPhone, so the user confirms in a dialog
            // before dialling.
            callPhone("110");

        } else if (i == R.id.tv_close_call_service) {
            if (carOwnerOrderBean != null && carOwnerOrderBean.getServicePhone() != null) {
                callPhone(carOwnerOrderBean.getServicePhone());
            }

        } else if (i == R.id.tv_close_rule) {
            HitchWebViewActivity.launch(getActivity(), ApiUtils.H5_HOME_BASE_URL + "/cancellationRule");

        } else if (i == R.id.tv_complaint) {
            // currentIndex starts at 0, so complaints concern the first passenger until the second
            // card is tapped.
            if (currentIndex == 0) {
                ComplainActivity.launch(mContext, 2, carOwnerOrderBean, passengerOrderBean0);
            } else {
                ComplainActivity.launch(mContext, 2, carOwnerOrderBean, passengerOrderBean1);
            }

        } else if (i == R.id.cl_pass1) {
            // A tap changes the selection only when the other card was selected; the triangles
            // mark the selected card.
            if (currentIndex == 1) {
                triangleOne.setVisibility(View.VISIBLE);
                triangleTwo.setVisibility(View.GONE);
                currentIndex = 0;
            }

        } else if (i == R.id.cl_pass2) {
            if (currentIndex == 0) {
                triangleOne.setVisibility(View.GONE);
                triangleTwo.setVisibility(View.VISIBLE);
                currentIndex = 1;
            }

        } else if (i == R.id.tv_focus_one) {
            // This only sends the request; the follow label changes later in requestSuccess.
            if (passengerOrderBean0 != null) {
                updateAttention(passengerOrderBean0);
                updateDealResultText(tvSubTravelText,passengerOrderBean0.getDealResult());

            }
        } else if (i == R.id.tv_focus_two) {
            if (passengerOrderBean1 != null) {
                updateAttention(passengerOrderBean1);
                updateDealResultText(tvSubTravelText,passengerOrderBean0 != null ? passengerOrderBean0.getDealResult() : null);
            }
        }
    }

    private void updateAttention(PassengerOrderBean passengerOrderBean) {
        mCurrentAttentionPassengerBean = passengerOrderBean;
        AttentionReq attentionReq = new AttentionReq();
        attentionReq.setUserType(2);
        // The type is 2 when the passenger is already followed and 1 otherwise, so each tap asks
        // for the opposite state.
        if (passengerOrderBean.isFollow()) {
            attentionReq.setType(2);
        } else {
            attentionReq.setType(1);
        }
        attentionReq.setAttentionId(passengerOrderBean.getPassengerId());
        attentionReq.setFollowPosition(4);
        attentionReq.setShowProgress(true);
        // The URL must match the one checked in requestSuccess, or the label never updates.
        mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class, false);
    }


    /**
     * The number is shown as the dialog's message. SettingUtils.callPhone runs only from onSure;
     * cancelling does nothing.
     */
    private void callPhone(final String phone) {
        CustomDialog.showCommonDialog(mContext,
                phone,
                "取消",
                "呼叫",
                new CustomDialog.OnBtnClickListener() {
                    @Override
                    public void onSure() {
                        SettingUtils.callPhone(getActivity(), phone);
                    }

                    @Override
                    public void onIgnore() {

                    }
                });
    }

}
