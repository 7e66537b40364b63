/*
 * Renders the passenger's view of a hitch ride order as a card. setOrderInfo stores the passenger
 * and car owner orders, resets every view to a baseline, then switches on the passenger order
 * status to show the cancelled, awaiting-acceptance, accepted, arriving, arrived or prepayment
 * layout. A vertical swipe caught by onTouch expands or collapses the ExpandableLayout and
 * notifies the CardStateListener. Each setOrderInfo call refreshes the unread chat badge from
 * IMManage by car owner id, and startIM opens that same chat. Subclasses reuse the stored beans,
 * the order id and the phone dialog helpers.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnTouch;

import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CongratulateMeetCarDFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.PayWaySelectDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.inte.CardStateListener;
import com.pellatia.wsjc.hitch.mvp.ui.view.LineTextView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;

/**
 * The views below are bound by ButterKnife from the layout returned by getLayoutId. initView,
 * onTouch, setOrderInfo, setUnReadCount and startIM are the methods that change them.
 */
public class PassengerOrderInfoFragmentUI<M extends BaseModel, P extends BasePresenter> extends BasePassengerFragment<M, P> {
    /**
     * Replaced on every setOrderInfo call even when null, so subclasses that read these can see
     * null until both orders have arrived.
     */
    protected PassengerOrderBean passengerOrderBean;
    protected CarOwnerOrderBean carOwnerOrderBean;

    //订单id
    protected String mPassengerOrderId;

    @BindView(14848)
    ConstraintLayout constraintMenu;
    @BindView(19781)
    TextView tvTitle;
    @BindView(19745)
    TextView tvSubtitle;
    @BindView(16879)
    LinearLayout layoutStart;
    @BindView(15434)
    Group groupCarInfo;
    @BindView(19420)
    TextView tvLabel;
    @BindView(19828)
    TextView tvTrust;
    @BindView(19150)
    TextView tvCarOwnerInfo;
    @BindView(19191)
    TextView tvColorCarType;
    @BindView(19140)
    TextView tvCarInfoDegree;
    @BindView(19145)
    TextView tvCarInfoTime;
    @BindView(19142)
    TextView tvCarInfoSeatCount;
    @BindView(19713)
    TextView tvStartAddress;
    @BindView(19715)
    TextView tvStartDistance;
    @BindView(19766)
    TextView tvTimeCountType;
    @BindView(16849)
    LinearLayout layoutEnd;
    @BindView(19296)
    TextView tvEndAddress;
    @BindView(19298)
    TextView tvEndDistance;
    @BindView(15705)
    ImageView imgMessage;
    @BindView(19604)
    TextView tvReadMessage;
    @BindView(19333)
    TextView tvFocus;
    @BindView(15712)
    ImageView imgPhone;
    @BindView(19545)
    TextView tvOrderMoney;
    @BindView(20363)
    TextView yuan;
    @BindView(15277)
    ExpandableLayout expandableLayout;
    @BindView(19854)
    TextView tvVerifyInfo;
    @BindView(18307)
    RelativeLayout rlVerifyInfo;
    @BindView(19592)
    TextView tvPolice;
    @BindView(15832)
    ImageView ivAvatar;
    @BindView(17010)
    LinearLayout llMoney;
    @BindView(19109)
    LineTextView tvBeforeFee;
    @BindView(19476)
    TextView tvMoney;
    @BindView(19196)
    TextView tvCommonBtn;
    @BindView(19183)
    TextView tvCloseRule;
    @BindView(15433)
    Group groupCar;
    @BindView(15884)
    ImageView ivExpand;
    @BindView(15726)
    ImageView imgTip;
    @BindView(19689)
    TextView tvShare;
    @BindView(19209)
    TextView tvComplaint;
    @BindView(19130)
    TextView tvCancel;
    @BindView(19617)
    TextView tvRebateTip;

    /**
     * Copied from the car owner order in setOrderInfo and not read anywhere in this class.
     */
    protected int mBlackStatus;

    /**
     * The listener is told after each swipe that actually expands or collapses the card.
     * Expansions done inside setOrderInfo do not call it.
     */
    public void setListener(CardStateListener listener){this.mListener = listener;}
    protected CardStateListener mListener;

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initView() {
        // The card starts collapsed with a 500 ms animation. The update listener is empty, so only
        // onTouch and setOrderInfo change the expansion.
        expandableLayout.setExpanded(false);
        expandableLayout.setDuration(500);
        expandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
        });
    }

    /**
     * Touch coordinates in pixels, kept between gestures. Only the difference between y1 and y2
     * decides the swipe direction.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Returns true only when a vertical swipe of more than 50 pixels is recognised, so taps and
     * small moves are not consumed.
     */
    @OnTouch(14833)
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            //当手指按下的时候
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // If no ACTION_DOWN coordinates were recorded (still zero), the first move seeds
                // the start point. A real touch-down at exactly x or y zero is treated the same
                // way.
                if(x1 == 0 || y1 == 0){
                    x1 = event.getX();
                    y1 = event.getY();
                }
                break;
            //当手指离开的时候
            case MotionEvent.ACTION_UP:{
                // When the expand arrow is hidden, as in the cancelled and prepayment states,
                // swiping is disabled and the gesture is not consumed.
                if(ivExpand.getVisibility() == View.GONE){
                    return false;
                }
                x2 = event.getX();
                y2= event.getY();
                // Finger moved up by more than 50 px, for example y1 = 800 and y2 = 700 gives 100.
                // The card expands if it is collapsed and the arrow switches to the unfold icon.
                // An already expanded card still consumes the swipe.
                if(y1-y2>50){
                    if(!expandableLayout.isExpanded()){
                        expandableLayout.expand();
                        ivExpand.setImageResource(R.mipmap.hitch_ic_unfold);
                        if(mListener != null){
                            mListener.changeState();
                        }
                    }
                    return true;

                }else if(y2-y1>50){
                    if(expandableLayout.isExpanded()){
                        expandableLayout.collapse();
                        ivExpand.setImageResource(R.mipmap.hitch_ic_fold);
                        if(mListener != null){
                            mListener.changeState();
                        }
                    }
                    return true;
                }
            }
            break;
        }

        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_passenger_order_new;
    }

    /**
     * Needs the views already bound. If either bean is null, the fields are still replaced but no
     * view is touched, so the card keeps its previous contents.
     */
    protected void setOrderInfo(PassengerOrderBean passengerOrder, CarOwnerOrderBean carOwnerOrder){
        this.passengerOrderBean = passengerOrder;
        this.carOwnerOrderBean = carOwnerOrder;
        if(passengerOrderBean == null || carOwnerOrderBean == null){
            return;
        }
        mPassengerOrderId = passengerOrder.getPassengerOrderId();
        mBlackStatus = carOwnerOrder.getBlackStatus();

        //车主信息
        ImageUtils.glide(mContext, carOwnerOrder.getHeadIconUrl(),ivAvatar, R.drawable.hitch_svg_avatar, true, false,false);
        // The plate number shown here is overwritten with the phone tail in statuses 110 and 120.
        tvCarOwnerInfo.setText(carOwnerOrder.getCarNum());
        tvColorCarType.setText( carOwnerOrder.getCarBrand() + " /" +carOwnerOrder.getCarColor());
        // When estimateWaitTime is 1, the time becomes a window of 900 seconds either side of
        // appointTime; an appointment at 08:00 gives a start of 07:45 and an end of 08:15.
        // Otherwise only the appointment itself is shown. appointTime is in seconds and is
        // converted to milliseconds before formatting.
        String time = passengerOrder.getEstimateWaitTime() == 1 ?
                (TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(passengerOrderBean.getAppointTime() -60 * 15).longValue()) +
                        "-" + TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(passengerOrderBean.getAppointTime() +60 * 15).longValue()))
                :
                TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(passengerOrderBean.getAppointTime()).longValue());
        // carShare 3 maps to a matched carpool, 4 to an unmatched one and 2 to exclusive. Any
        // other value, including 1, falls back to the plain carpool label.
        String shareStatus = 3 == passengerOrderBean.getCarShare() ? "已拼成" : 4 == passengerOrderBean.getCarShare() ? "未拼成" : 2 == passengerOrderBean.getCarShare() ? "独享" : "拼车";
        tvTimeCountType.setText(time +" | " + passengerOrderBean.getPassengerNum() +"人 | " + shareStatus);
        // Addresses are replaced only when present, so a missing start or end point leaves the
        // text from an earlier call.
        if(passengerOrder.getStartAddr() !=null) {
            tvStartAddress.setText(passengerOrderBean.getStartAddr().getPoiName());
        }
        if(passengerOrder.getEndAddr() !=null) {
            tvEndAddress.setText(passengerOrderBean.getEndAddr().getPoiName());
        }
        // Shows realMoney as a bold span of absolute size 20. Case 120 labels orderMoney as the
        // amount before the discount.
        tvOrderMoney.setText(SpannableUtils.getInstance()
                .addTextSpannable(String.valueOf(passengerOrderBean.getRealMoney()), new TextSpannableHelper()
                        .setSizeSpanAbsolute(20, true)
                        .setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD))
                .text2SpannableString());
        // The selected flag is kept in step with the follow text, so both must change together.
        if(!carOwnerOrder.isFollow()){
            tvFocus.setText("+关注");
            tvFocus.setSelected(false);
        }else{
            tvFocus.setText("已关注");
            tvFocus.setSelected(true);
        }

        // An active value of 1 shows the rebate banner with the discount formatted by
        // NumberFormatUtils.replace. Any other value hides the banner.
        if(passengerOrder.getActive() == 1){
            tvRebateTip.setVisibility(View.VISIBLE);
            String str = "本单" + NumberFormatUtils.replace(passengerOrder.getDiscount()) + "折优惠";
            tvRebateTip.setText(str);
        } else {
            tvRebateTip.setVisibility(View.GONE);
        }

        // Refreshes the chat badge each time order data arrives.
        getCountMessage();
        // Baseline visibility for every view. Each status case below overrides only what differs,
        // so a view hidden by one status is shown again when the order moves to another. Statuses
        // not listed in the switch keep this baseline.
        imgPhone.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvSubtitle.setVisibility(View.VISIBLE);
        groupCarInfo.setVisibility(View.GONE);
        tvLabel.setVisibility(View.GONE);
        constraintMenu.setVisibility(View.VISIBLE);
        llMoney.setVisibility(View.GONE);
        tvCommonBtn.setVisibility(View.GONE);
        expandableLayout.setVisibility(View.VISIBLE);
        rlVerifyInfo.setVisibility(View.GONE);
        ivExpand.setVisibility(View.VISIBLE);
        groupCar.setVisibility(View.VISIBLE);
        imgPhone.setVisibility(View.VISIBLE);
        tvOrderMoney.setVisibility(View.VISIBLE);
        yuan.setVisibility(View.VISIBLE);
        imgTip.setVisibility(View.VISIBLE);
        tvTrust.setVisibility(View.GONE);
        tvComplaint.setVisibility(View.GONE);
        tvCancel.setVisibility(View.VISIBLE);
        tvShare.setVisibility(View.VISIBLE);
        tvCloseRule.setVisibility(View.GONE);
        tvTimeCountType.setVisibility(View.VISIBLE);
        switch (passengerOrderBean.getOrderStatus()) {
            // Status -103 is the only cancellation that also shows the common button, labelled for
            // publishing the trip again.
            case -103:
                tvCloseRule.setVisibility(View.VISIBLE);
                ivExpand.setVisibility(View.GONE);
                groupCar.setVisibility(View.VISIBLE);
                imgPhone.setVisibility(View.GONE);
                tvCommonBtn.setVisibility(View.VISIBLE);
                constraintMenu.setVisibility(View.VISIBLE);
                // The complaint entry is offered only when a car owner id is attached to the
                // order.
                if(TextUtils.isEmpty(carOwnerOrder.getCarOwnerId())){  //缺乏车主
                    tvComplaint.setVisibility(View.GONE);
                }else{
                    tvComplaint.setVisibility(View.VISIBLE);
                }
                tvCancel.setVisibility(View.GONE);
                tvShare.setVisibility(View.GONE);

                // Cancelled cards are forced open with the arrow hidden, so a swipe cannot
                // collapse them. mListener is not notified of this expansion.
                expandableLayout.expand();
                tvTitle.setText("行程已取消");
                tvSubtitle.setText(passengerOrderBean.getDealResult());
                tvCommonBtn.setText("重新发布行程");
                break;
            // Statuses -102, -104 and -101 share the cancelled layout without the action button,
            // which keeps its baseline GONE.
            case -102:
            case -104:
            case -101:
                tvCloseRule.setVisibility(View.VISIBLE);
                ivExpand.setVisibility(View.GONE);
                groupCar.setVisibility(View.VISIBLE);
                imgPhone.setVisibility(View.GONE);
                constraintMenu.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(carOwnerOrder.getCarOwnerId())){  //缺乏车主
                    tvComplaint.setVisibility(View.GONE);
                }else{
                    tvComplaint.setVisibility(View.VISIBLE);
                }
                tvCancel.setVisibility(View.GONE);
                tvShare.setVisibility(View.GONE);

                expandableLayout.expand();
                tvTitle.setText("行程已取消");
                tvSubtitle.setText(passengerOrderBean.getDealResult());
                break;
            case 110:
                //待接单
                expandableLayout.setExpanded(true);
                // Uses setExpanded rather than expand, and replaces the trip status title with the
                // car owner's details, credit score and invite button.
                ivExpand.setImageResource(R.mipmap.hitch_ic_unfold);
                tvTitle.setVisibility(View.GONE);
                tvSubtitle.setVisibility(View.GONE);
                groupCarInfo.setVisibility(View.VISIBLE);
                tvTimeCountType.setVisibility(View.GONE);
                tvLabel.setVisibility(View.VISIBLE);
                tvCommonBtn.setVisibility(View.VISIBLE);
                constraintMenu.setVisibility(View.GONE);
                imgPhone.setVisibility(View.GONE);
                tvOrderMoney.setVisibility(View.GONE);
                yuan.setVisibility(View.GONE);
                imgTip.setVisibility(View.GONE);
                tvTrust.setVisibility(View.VISIBLE);
                tvTrust.setText("信任值" + carOwnerOrder.getCreditScore() + "分");

                // Shows the last four characters of the owner's phone after the tail prefix;
                // 12345678 gives the prefix followed by 5678. A phone of four characters or fewer
                // shows an empty string.
                tvCarOwnerInfo.setText(carOwnerOrder.getCarOwnerPhone().length() > 4 ? "尾号" + carOwnerOrder.getCarOwnerPhone().substring(carOwnerOrder.getCarOwnerPhone().length() - 4) : "");
                // routeRatio is rounded to the nearest whole percent, so 87.5 becomes 88.
                tvCarInfoDegree.setText(Math.round(carOwnerOrder.getRouteRatio()) + "%顺路度");
                tvCarInfoTime.setText(time);
                tvCarInfoSeatCount.setText(carOwnerOrder.getSeatNum() + "座");
                // In this state the start and end rows show the car owner's route points,
                // overwriting the passenger's addresses set above. Distances are formatted by
                // standardDistance before the km suffix.
                if(carOwnerOrder.getStartAddr() !=null) {
                    tvStartAddress.setText(carOwnerOrder.getStartAddr().getPoiName());
                    tvStartDistance.setText(StandardDataUtils.standardDistance(3, carOwnerOrder.getStartAddr().getDistance()) + "km");
                }
                if(carOwnerOrder.getEndAddr() !=null) {
                    tvEndAddress.setText(carOwnerOrder.getEndAddr().getPoiName());
                    tvEndDistance.setText(StandardDataUtils.standardDistance(3, carOwnerOrder.getEndAddr().getDistance()) + "km");
                }
                // inviteOrNot 1 disables the button as already invited, and 2 enables the invite
                // action. Any other value leaves the button's text and enabled state from the
                // previous call.
                if(carOwnerOrder.getInviteOrNot() == 1){ //已邀请
                    tvCommonBtn.setText("已邀请");
                    tvCommonBtn.setEnabled(false);
                }else if(carOwnerOrder.getInviteOrNot() == 2){
                    tvCommonBtn.setText("邀请车主接单");
                    tvCommonBtn.setEnabled(true);
                }
                // Overrides the label visibility set at the top of this case, showing it only when
                // isHaveFriend is 1.
                if(carOwnerOrder.getIsHaveFriend() == 1){
                    tvLabel.setVisibility(View.VISIBLE);
                }else{
                    tvLabel.setVisibility(View.GONE);
                }
                break;
            case 200:
                //已接单 ，待上车
                tvTitle.setText("行程待开始，请提前联系车主做好出行准备");
                // Statuses 200, 210 and 220 keep the baseline layout and change only the text. The
                // subtitle uses Html.fromHtml to colour the pickup time computed above.
                tvSubtitle.setText(Html.fromHtml("请于<font color='#FF8427'>" + time + "</font>准时到达上车点"));
                break;
            case 210:
                //车主正在赶来
                tvTitle.setText("车主正在赶来，请提前到上车点等候上车");
                tvSubtitle.setText(Html.fromHtml("请于<font color='#FF8427'>" + time + "</font>准时到达上车点"));
                break;
            case 220:
                //车主已到达
                rlVerifyInfo.setVisibility(View.VISIBLE);
                tvTitle.setText("车主已到达，请核验信息后上车");
                tvSubtitle.setText(Html.fromHtml("请于<font color='#FF8427'>" + time + "</font>准时到达上车点"));
                break;
            case 120:
                //待支付预付费
                expandableLayout.setVisibility(View.GONE);
                llMoney.setVisibility(View.VISIBLE);
                tvCommonBtn.setVisibility(View.VISIBLE);
                ivExpand.setVisibility(View.GONE);
                tvTitle.setText("请尽快支付预付费");
                tvSubtitle.setText("及时完成支付，以便车主安排行程");
                SpannableStringBuilder commonBtn;
                // A non-empty actId means a discount activity applies. The pre-discount orderMoney
                // is shown beside realMoney, and the pay button gains a second, smaller line with
                // the discount. Without an actId, orderMoney alone is shown.
                if(!TextUtils.isEmpty(passengerOrderBean.getActId())){
                    tvBeforeFee.setVisibility(View.VISIBLE);
                    tvBeforeFee.setText("优惠前¥" + passengerOrderBean.getOrderMoney());
                    commonBtn = SpannableUtils.getInstance()
                            .addTextSpannable("立即支付\n", 16)
                            .addTextSpannable("本单享" + NumberFormatUtils.replace(passengerOrderBean.getDiscount()) +"折惊喜价", 12)
                            .text2SpannableString();

                    tvMoney.setText(SpannableUtils.getInstance()
                            .addTextSpannable(String.valueOf(passengerOrderBean.getRealMoney()), new TextSpannableHelper()
                                    .setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD)
                                    .setColorSpanForeground("#FFFF4747")
                                    .setSizeSpanAbsolute(20, true))
                            .text2SpannableString());
                }else{
                    tvBeforeFee.setVisibility(View.GONE);
                    commonBtn = SpannableUtils.getInstance()
                            .addTextSpannable("立即支付", 16)
                            .text2SpannableString();

                    tvMoney.setText(SpannableUtils.getInstance()
                            .addTextSpannable(String.valueOf(passengerOrderBean.getOrderMoney()), new TextSpannableHelper()
                                    .setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD)
                                    .setSizeSpanAbsolute(20, true))
                            .text2SpannableString());
                }
                tvCommonBtn.setText(commonBtn);
                tvCommonBtn.setEnabled(true);
                tvCarOwnerInfo.setText(carOwnerOrderBean.getCarOwnerPhone().length() > 4 ? "尾号" + carOwnerOrderBean.getCarOwnerPhone().substring(carOwnerOrderBean.getCarOwnerPhone().length() - 4) : "");
                // The pay-way dialog appears only while the activity's isShowPopNoFee flag is set.
                // Clearing the flag keeps it from reappearing on the next status refresh.
                if(mContext instanceof HitchOrderMapActivity && ((HitchOrderMapActivity)mContext).isShowPopNoFee){
                    PayWaySelectDialogFragment dialog = PayWaySelectDialogFragment.newInstance(passengerOrder, carOwnerOrder);
                    dialog.show(getFragmentManager(), "");
                    ((HitchOrderMapActivity)mContext).isShowPopNoFee = false;
                }

                // An empty order id returns before the welcome dialog logic runs.
                if(passengerOrder.getPassengerOrderId().isEmpty()){
                    return;
                }

                //首次显示欢迎界面
                String tipOrjId = SharedPreferencesUtils.getString("PASSENGER_WEALCOME_TIP");
                // The welcome dialog is keyed by the order id joined with the car owner id. It
                // appears once per order and driver pair, and a different driver on the same order
                // shows it again.
                if (!TextUtils.isEmpty(tipOrjId) && tipOrjId.equals(passengerOrder.getPassengerOrderId() + carOwnerOrder.getCarOwnerId())) {
                    return;
                }
                // The key is saved before the fragment manager check. If the manager is null, the
                // dialog for that pair is skipped and not retried later.
                SharedPreferencesUtils.save("PASSENGER_WEALCOME_TIP", passengerOrder.getPassengerOrderId() + carOwnerOrder.getCarOwnerId());//记录当前行程订单id
                if(getFragmentManager() == null){
                    return;
                }
                CongratulateMeetCarDFragment utilDialog = CongratulateMeetCarDFragment.newInstance(carOwnerOrder.getCarOwnerPhone(), "信任值" + carOwnerOrder.getCreditScore() + "分",carOwnerOrder.getHeadIconUrl());
                utilDialog.show(getFragmentManager(), "");
                break;
        }
    }

    /**
     * A count of 0 hides the badge, 1 to 99 show the number at text size 10, and anything above 99
     * shows 99+ at size 7, so 150 gives 99+. Negative counts take the number branch.
     */
    public void setUnReadCount(long count) {
        if (count == 0) {
            tvReadMessage.setVisibility(View.GONE);
        } else {
            tvReadMessage.setVisibility(View.VISIBLE);
            if (count > 99) {
                tvReadMessage.setText("99+");
                tvReadMessage.setTextSize(7);
            } else {
                tvReadMessage.setText(String.valueOf(count));
                tvReadMessage.setTextSize(10);
            }
        }
    }

    /**
     * Null beans show a chat-closed toast instead of opening chat. Otherwise the badge is hidden
     * at once and a chat keyed by the car owner id is opened. Blank virtual phones are passed as
     * empty strings, and the passenger id comes from DeviceManager's stored user info.
     */
    protected void startIM(PassengerOrderBean passengerOrder, CarOwnerOrderBean carOwnerOrderBean) {
        if (carOwnerOrderBean == null || passengerOrder == null) {
            ToastUtils.showToast("聊天功能已关闭");
            return;
        }
        tvReadMessage.setVisibility(View.GONE);
        IMBean imBean = new IMBean();
        imBean.setId(carOwnerOrderBean.getCarOwnerId());
        imBean.setOrderId(passengerOrder.getPassengerOrderId());
        imBean.setOrderType(61);
        imBean.setDriverId(carOwnerOrderBean.getCarOwnerId());
        imBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        imBean.setDriverPhone(TextUtils.isEmpty(carOwnerOrderBean.getVirtualPhone()) ? "" : carOwnerOrderBean.getVirtualPhone());
        imBean.setPassengerPhone(TextUtils.isEmpty(passengerOrder.getVirtualPhone()) ? "" : passengerOrder.getVirtualPhone());
        IMManage.getInstance().startTIM(imBean);
    }

    protected void callServicePhone() {
        // Reads the service phone from the hitch config held by HitchDataManager, then asks for
        // confirmation through callPhone before dialling.
        String servicePhone = HitchDataManager.getInstance().getHitchConfigResp().getServicePhone();
        String dialog = "联系客服「" + servicePhone + "」";
        callPhone(dialog, servicePhone);
    }

    protected void callPhone(String dialog, String phone) {
        // Shows a confirmation dialog with cancel and call buttons. Only the call button dials,
        // and cancel only closes the dialog.
        CustomDialog.showCommonDialog(getActivity(), dialog, "取消", "呼叫", new CustomDialog.OnBtnClickListener() {
            @Override
            public void onSure() {
                SettingUtils.callPhone(getActivity(), phone);
            }

            @Override
            public void onIgnore() {

            }
        });
    }

    /**
     * 获取是否有新的聊天消息
     */
    public void getCountMessage() {
        // Unread messages are counted per car owner id, the chat id that startIM opens.
        setUnReadCount(IMManage.getInstance().queryUnReadMessageByChatId(carOwnerOrderBean.getCarOwnerId()));
    }
}
