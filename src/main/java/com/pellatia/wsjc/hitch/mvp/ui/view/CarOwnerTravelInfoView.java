/*
 * A card view that shows a hitch car owner's trip with one passenger order and updates itself from
 * the order status. setTravelOrderResp stores the passenger and owner order beans and calls
 * changeTravelUI. That method picks tip texts and shows or hides views by status, then starts or
 * hides the award badge and fills the shared fields and remark chips from the passenger bean.
 * Clicks go through onClick, which opens a call dialog, chat, navigation or a fare web page. The
 * host view updates the unread badge, the container visibility and the award badge through the
 * public setters.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.ChangePhoneDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchPhoneTipDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.SlideButtonView;
import com.pellatia.wsjc.hitch.utils.AnimateUtil;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Visibility rules pile up across updates: the per-status init methods mostly hide views and show
 * only a few, so the state a view ends in can depend on which statuses were rendered earlier.
 */
public class CarOwnerTravelInfoView extends LinearLayout implements View.OnClickListener {

    private RoundedImageView ivHeader;
    private TextView tvMainTitle, tvMainSubTitle, tvSubTitle, tvStartAddress, tvEndAddress, tvSubStartAddress, tvSubEndAddress,
            tvAppointedTime, tvTravelStatus, tvTravelStatusDesc, tvPayStatus, tvSos, tvNavigation, tvCallPass, tvReadMessage,
            tvEvaluate, tvEvaluated, tvMore, travelTipText, travelSubTipText, tvAttention, tvThankFee,tvInputView;
    private SlideButtonView btnCommit;
    private ImageView imgMessage, ivPayStatus, ivAward;
    private ExpandableLayout expandableLayout;
    private ConstraintLayout clMessage, llTipContainer;
    private LinearLayout llCallViewContainer;
    private RecyclerView rvRemark;
    /**
     * Both fields share one list: the adapter is built around mRemarksSelectData, so
     * handleRemarkData can refill that list and then call notifyDataSetChanged.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mRemarksAdapter;
    private ArrayList<String> mRemarksSelectData;
    public Context mContext;
    /**
     * Both beans are set together by setTravelOrderResp, and most methods read them without a null
     * check, so rendering and clicks expect setTravelOrderResp to have been called first.
     */
    public PassengerOrderBean mPassengerOrderBean;
    public CarOwnerOrderBean mCarOwnerOrderBean;
    private boolean mEndIsNull;
    /**
     * mOperationType and mEndIsNull are read only in initPassDetailData, that is, only for order
     * status 110.
     */
    private int mOperationType;
    /**
     * The award badge animation; it is kept here so showAwardView and onDetachedFromWindow can
     * cancel it.
     */
    private AnimatorSet animation;


    public CarOwnerTravelInfoView(Context context) {
        this(context, null);
    }

    public CarOwnerTravelInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so the layout is inflated and bound whichever way the view
     * is created; mContext is kept for dialogs that later cast it to an Activity.
     */
    public CarOwnerTravelInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated layout to this LinearLayout, so the
        // findViewById calls below search this view's own children.
        View rootView = inflate(mContext, R.layout.hitch_item_travel_info_view, this);
        ivHeader = rootView.findViewById(R.id.hitch_head_view_iv);
        ivAward = rootView.findViewById(R.id.iv_award);
        tvMainTitle = rootView.findViewById(R.id.tv_hitch_head_view_num);
        tvMainSubTitle = rootView.findViewById(R.id.tv_head_view_sub_num);
        tvSubTitle = rootView.findViewById(R.id.tv_hitch_head_view_sub_title);
        tvStartAddress = rootView.findViewById(R.id.tv_start_address);
        tvEndAddress = rootView.findViewById(R.id.tv_end_address);
        tvSubStartAddress = rootView.findViewById(R.id.tv_sub_start_address);
        tvSubEndAddress = rootView.findViewById(R.id.tv_sub_end_address);
        tvAppointedTime = rootView.findViewById(R.id.tv_appointed_time);
        tvTravelStatus = rootView.findViewById(R.id.tv_travel_price_status);
        tvTravelStatusDesc = rootView.findViewById(R.id.tv_travel_price_status_desc);
        tvThankFee = rootView.findViewById(R.id.tv_thank_fee);
        tvPayStatus = rootView.findViewById(R.id.tv_pay_status);
        ivPayStatus = rootView.findViewById(R.id.icon_prompt);
        rvRemark = rootView.findViewById(R.id.recycler_remark);
        tvSos = rootView.findViewById(R.id.tv_sos);
        tvNavigation = rootView.findViewById(R.id.tv_navigation);
        tvCallPass = rootView.findViewById(R.id.tv_call_passenger);
        clMessage = rootView.findViewById(R.id.cl_call_message);
        imgMessage = rootView.findViewById(R.id.img_message);
        tvReadMessage = rootView.findViewById(R.id.tv_read_message);
        tvMore = rootView.findViewById(R.id.tv_load_more);
        btnCommit = rootView.findViewById(R.id.tv_driver_suc_app);
        tvEvaluate = rootView.findViewById(R.id.tv_car_owner_evaluate);
        tvEvaluated = rootView.findViewById(R.id.tv_car_owner_see_evaluate);
        expandableLayout = rootView.findViewById(R.id.expandable_layout);
        llCallViewContainer = rootView.findViewById(R.id.ll_call_view);
        travelTipText = rootView.findViewById(R.id.travel_title_text);
        travelSubTipText = rootView.findViewById(R.id.sub_travel_title_text);
        llTipContainer = rootView.findViewById(R.id.travel_title_text_container);
        tvInputView = rootView.findViewById(R.id.tv_input_view);
        tvAttention = rootView.findViewById(R.id.tv_hitch_head_view_attention);

        // Only these seven views report to onClick; other views, such as the evaluate texts and
        // the slide button, get no listener in this class.
        tvTravelStatus.setOnClickListener(this);
        ivPayStatus.setOnClickListener(this);
        tvSos.setOnClickListener(this);
        tvNavigation.setOnClickListener(this);
        tvCallPass.setOnClickListener(this);
        clMessage.setOnClickListener(this);
        imgMessage.setOnClickListener(this);

        mRemarksSelectData = new ArrayList<>();
        // Each remark string becomes one chip whose text is the string itself.
        mRemarksAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.hitch_item_remark_result, mRemarksSelectData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView tvRemarkName = helper.getView(R.id.remark_result_tv_name);
                tvRemarkName.setText(item);
            }
        };
        rvRemark.setAdapter(mRemarksAdapter);
        // FlowLayoutManager lets chips of different widths wrap onto several rows.
        rvRemark.setLayoutManager(new FlowLayoutManager());

    }

    /**
     * 设置数据
     */
    public void setTravelOrderResp(PassengerOrderBean orderResp, CarOwnerOrderBean carOwnerOrderBean) {
        setTravelOrderResp(orderResp, carOwnerOrderBean, 3, false);
    }

    /**
     * operationType and endIsNull only matter when the order status is 110; the two-argument
     * overload passes 3 and false, which hide nothing in that branch.
     */
    public void setTravelOrderResp(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean, int operationType, boolean endIsNull) {
        this.mPassengerOrderBean = passengerOrderBean;
        this.mCarOwnerOrderBean = carOwnerOrderBean;
        this.mOperationType = operationType;
        this.mEndIsNull = endIsNull;

        // The view is redrawn at once, so calling this again with new beans is how the card is
        // refreshed.
        changeTravelUI();
    }

    /**
     * 设置提示文字
     */
    private void sendTipMessage(String tip, String subTip) {
        travelTipText.setText(tip);
        travelSubTipText.setText(subTip);

    }

    /**
     * Shows the badge only when isShow is true and the partition id is non-zero; a partition id of
     * 0 or isShow false hides it and cancels the running animation. Nothing happens before the
     * passenger bean is set.
     */
    public void showAwardView(boolean isShow) {
        if (ivAward != null && mPassengerOrderBean != null) {
            if (isShow) {
                if (mPassengerOrderBean.getPartitionId() == 0) {
                    ivAward.setVisibility(GONE);
                    cancelAnimation();
                } else {
                    ivAward.setVisibility(VISIBLE);
                    ivAward.setOnClickListener(v -> ToastUtils.showToast(R.string.hitch_red_packet_desc));
                    // AnimateUtil returns an AnimatorSet that is stored so it can be cancelled
                    // later.
                    animation = AnimateUtil.rewardAnimation(ivAward);
                }
            } else {
                ivAward.setVisibility(GONE);
                cancelAnimation();
            }
        }
    }

    /**
     * An order status outside the listed cases sets no tip and changes no visibility, but the
     * award badge and the shared fields are still filled from the bean afterwards.
     */
    private void changeTravelUI() {
        //根据状态设置数据
        switch (mPassengerOrderBean.getOrderStatus()) {
            // Status 110 sets no tip text and hides the tip container inside initPassDetailData.
            case 110:
                initPassDetailData();
                break;
            // Statuses 120 and 200 use the same layout and differ only in the tips; 200 uses the
            // pickup time window from getTripSubTip as its second tip.
            case 120:
                sendTipMessage("等待乘客预付车费", "建议主动与对方联系确认行程");
                initWaitPayAndPayedData();
                break;
            case 200:
                sendTipMessage("乘客已付款，请准时去接乘客", getTripSubTip());
                initWaitPayAndPayedData();
                break;
            // 210 and 230 share the layout with the slide button and navigation, while 220 and 221
            // use the layout where the bean's haveBusCode picks between input view and slide
            // button.
            case 210:
                sendTipMessage("正在前往乘客上车点", getTripSubTip());
                initTravelData();
                break;
            case 220:
                sendTipMessage("已到达上车点，请提醒乘客确认上车", getTripSubTip());
                initTraveledData();
                break;
            case 221:
                sendTipMessage("行程即将开始，请提醒乘客系好安全带", "疫情期间请佩戴好口罩，文明安全驾驶");
                initTraveledData();
                break;
            case 230:
                sendTipMessage("正在前往乘客目的地", "行程中，请安全驾驶");
                initTravelData();
                break;
            case 240:
                sendTipMessage("行程已结束，请提醒乘客带好随身物品，上下车注意安全", "乘客确认到达后车费将实时到账，最晚24小时到账");
                // The status description is set here for the finished states, 240 and 241, because
                // initTravelFinishData does not touch it.
                tvTravelStatusDesc.setText("待入账");
                initTravelFinishData();
                break;
            case 241:
                sendTipMessage("行程已结束", "您有一笔收入进账，请到顺风车钱包中查看");
                tvTravelStatusDesc.setText("已入账");
                initTravelFinishData();
                break;
        }
        //显示奖励信息
        showAwardView(true);
        //设置公共数据
        initCommonData();
    }

    /**
     * 初始化默认数据
     */
    private void initCommonData() {

        //设置关注
        if (mPassengerOrderBean.isFollow()) {
            tvAttention.setText("已关注");
            tvAttention.setSelected(true);
        } else {
            tvAttention.setText("+关注");
            tvAttention.setSelected(false);
        }

        //用车时间
        int time = mPassengerOrderBean.getAppointTime();
        // An estimateWaitTime of 1 turns the appoint time, in seconds, into a window from 15
        // minutes before to 15 minutes after; for example 36000 gives 35100 to 36900. The start is
        // formatted with month and day, the end with hour and minute only.
        if (mPassengerOrderBean.getEstimateWaitTime() == 1) {
            int start = time - 60 * 15;
            int end = time + 60 * 15;
            String s = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(start));
            String e = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(end));
            tvAppointedTime.setText(s + "-" + e);
        } else {
            String s = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(time));
            tvAppointedTime.setText(s);
        }

        // A non-empty phone is shown as its last four characters, so "0000001234" becomes
        // "尾号1234"; an empty phone keeps the title's earlier text.
        String phone = mPassengerOrderBean.getPassengerPhone();
        if (!TextUtils.isEmpty(phone)) {
            tvMainTitle.setText("尾号" + phone.substring(phone.length() - 4));
        }
        ImageUtils.glide(getContext(), mPassengerOrderBean.getHeadIconUrl(), ivHeader, R.drawable.hitch_svg_avatar);
        //设置顺路度
        tvMainSubTitle.setText(" " + Math.round(mPassengerOrderBean.getRouteRate()) + "%顺路");
        //设置信用评分
        tvSubTitle.setText("信用值" + Double.valueOf(mPassengerOrderBean.getCreditScore()).intValue() + "分");
        //设置上车点
        tvStartAddress.setText(mPassengerOrderBean.getStartAddr().getPoiName());
        // Distances go through standardDistance with 3 as its first argument, and the result gets
        // a "km" suffix; the end address below is handled the same way.
        tvSubStartAddress.setText(StandardDataUtils.standardDistance(3, mPassengerOrderBean.getStartAddr().getDistance()) + "km");
        //设置下车点
        tvEndAddress.setText(mPassengerOrderBean.getEndAddr().getPoiName());
        tvSubEndAddress.setText(StandardDataUtils.standardDistance(3, mPassengerOrderBean.getEndAddr().getDistance()) + "km");
        //设置预估车费
        CharSequence s = SpannableUtils.getInstance()
                .addTextSpannable(NumberFormatUtils.replace(mPassengerOrderBean.getEstMoney()), new TextSpannableHelper().setSizeSpanAbsolute(22, true).setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD))
                .addTextSpannable("元").text2SpannableString();
        tvTravelStatus.setText(s);
        // The thank-you fee text appears only when the fee is above zero; otherwise the text is
        // set to empty, which also clears a fee shown by an earlier update.
        String fee = mPassengerOrderBean.getThankFee() > 0 ? "+感谢费" + mPassengerOrderBean.getThankFee() + "元" : "";
        tvThankFee.setText(fee);
        //设置备注
        handleRemarkData();
    }

    /**
     * Layout for status 110: the call buttons, slide button, evaluate texts and tip container are
     * hidden, and payStatusIsVisible and statusDesc set the pay label and price description.
     */
    private void initPassDetailData() {
        // Operation types 1 and 2 always hide the end distance and route percentage; type 9 hides
        // them only when endIsNull was passed as true; any other type leaves them as they are.
        if (mOperationType == 1 || mOperationType == 2) {
            tvSubEndAddress.setVisibility(GONE);
            tvMainSubTitle.setVisibility(GONE);
        } else if (mOperationType == 9) {
            if (mEndIsNull) {
                tvSubEndAddress.setVisibility(GONE);
                tvMainSubTitle.setVisibility(GONE);
            }
        }
        payStatusIsVisible();
        statusDesc();
        llCallViewContainer.setVisibility(GONE);
        btnCommit.setVisibility(GONE);
        tvEvaluate.setVisibility(GONE);
        tvEvaluated.setVisibility(GONE);
        llTipContainer.setVisibility(GONE);
    }

    /**
     * Layout for statuses 120 and 200: both distance texts, navigation and the evaluate texts are
     * hidden, and the pay label and price description follow the bean as in initPassDetailData.
     */
    private void initWaitPayAndPayedData() {
        tvSubStartAddress.setVisibility(GONE);
        tvSubEndAddress.setVisibility(GONE);
        payStatusIsVisible();
        statusDesc();
        tvNavigation.setVisibility(GONE);
        tvEvaluate.setVisibility(GONE);
        tvEvaluated.setVisibility(GONE);
    }

    /**
     * Layout for statuses 210 and 230: time, pay and distance details, the message entry and the
     * input view are hidden, while the slide button and navigation are shown.
     */
    private void initTravelData() {
        tvAppointedTime.setVisibility(GONE);
        tvMainSubTitle.setVisibility(GONE);
        tvPayStatus.setVisibility(GONE);
        tvSubStartAddress.setVisibility(GONE);
        tvSubEndAddress.setVisibility(GONE);
        tvEvaluate.setVisibility(GONE);
        tvEvaluated.setVisibility(GONE);
        tvTravelStatusDesc.setVisibility(GONE);
        clMessage.setVisibility(GONE);
        tvInputView.setVisibility(GONE);
        btnCommit.setVisibility(VISIBLE);
        tvNavigation.setVisibility(VISIBLE);
    }

    /**
     * Layout for statuses 220 and 221: like initTravelData, but navigation is hidden and the
     * message entry is shown.
     */
    private void initTraveledData() {
        tvAppointedTime.setVisibility(GONE);
        tvMainSubTitle.setVisibility(GONE);
        tvPayStatus.setVisibility(GONE);
        tvSubStartAddress.setVisibility(GONE);
        tvSubEndAddress.setVisibility(GONE);
        tvEvaluate.setVisibility(GONE);
        tvEvaluated.setVisibility(GONE);
        tvTravelStatusDesc.setVisibility(GONE);
        tvNavigation.setVisibility(GONE);
        clMessage.setVisibility(VISIBLE);

        // Only a haveBusCode of 2 shows the slide button; any other value shows the input view in
        // its place.
        if (mPassengerOrderBean.getHaveBusCode() == 2) {
            tvInputView.setVisibility(GONE);
            btnCommit.setVisibility(VISIBLE);
        } else {
            tvInputView.setVisibility(VISIBLE);
            btnCommit.setVisibility(GONE);
        }
    }

    /**
     * Layout for statuses 240 and 241: all trip-action controls are hidden, messaging stays
     * available, and the bean's comment status chooses which evaluate text is shown.
     */
    private void initTravelFinishData() {
        tvAppointedTime.setVisibility(GONE);
        tvMainSubTitle.setVisibility(GONE);
        tvPayStatus.setVisibility(GONE);
        tvSubStartAddress.setVisibility(GONE);
        tvSubEndAddress.setVisibility(GONE);
        tvNavigation.setVisibility(GONE);
        btnCommit.setVisibility(GONE);
        tvInputView.setVisibility(GONE);
        clMessage.setVisibility(VISIBLE);
        // A comment status of 1 shows the view-evaluation text; any other value shows the evaluate
        // text.
        if (mPassengerOrderBean.getCommentStatus() == 1) {
            tvEvaluate.setVisibility(GONE);
            tvEvaluated.setVisibility(VISIBLE);
        } else {
            tvEvaluate.setVisibility(VISIBLE);
            tvEvaluated.setVisibility(GONE);
        }
    }

    /**
     * 处理备注信息
     */
    private void handleRemarkData() {
        // The shared list is emptied first so repeated updates do not pile up chips; the
        // passenger-count chip is then always first.
        mRemarksAdapter.getData().clear();
        //设置人数
        mRemarksSelectData.add(mPassengerOrderBean.getPassengerNum() + "人 ");
        //设置独享、拼车
        if (mPassengerOrderBean.getCarShare() == 2) {
            // A carShare of 2 gives one label and 1, 3 or 4 give the other; any other value adds
            // no sharing chip. otherFee below works the same way: 1, 2 and 3 each add one label,
            // other values add none.
            mRemarksSelectData.add("独享");
        } else if (mPassengerOrderBean.getCarShare() == 1 || mPassengerOrderBean.getCarShare() == 3 || mPassengerOrderBean.getCarShare() == 4) {
            mRemarksSelectData.add("拼车");
        }

        if (mPassengerOrderBean.getOtherFee() == 1) {
            String feeStr = "其他费用：" + "车主承担";
            mRemarksSelectData.add(feeStr);
        } else if (mPassengerOrderBean.getOtherFee() == 2) {
            String feeStr = "其他费用：" + "乘客承担";
            mRemarksSelectData.add(feeStr);
        } else if (mPassengerOrderBean.getOtherFee() == 3) {
            String feeStr = "其他费用：" + "双方协商";
            mRemarksSelectData.add(feeStr);
        }
        //设置特殊要求
        String remark = mPassengerOrderBean.getSpecialClaim().trim();
        // A special claim that is empty after trimming adds nothing.
        if (!TextUtils.isEmpty(remark)) {
            // The claim is split on commas and each piece becomes its own chip: "a,b" gives two
            // chips. Only the whole string was trimmed, so spaces after a comma stay in the chip
            // text.
            String[] remarks = remark.split(",");
            mRemarksSelectData.addAll(Arrays.asList(remarks));
        }

        // The adapter is told only after all chips are added, so the list is redrawn once.
        mRemarksAdapter.notifyDataSetChanged();
    }

    /**
     * Opens chat only when both beans are present and both the owner's and passenger's real phones
     * are non-empty; any other case falls through to the toast below.
     */
    public void sendMessage() {
        boolean chatEnable = mCarOwnerOrderBean != null && mPassengerOrderBean != null;
        if (chatEnable) {
            String passengerPhone = mPassengerOrderBean.getPassengerPhone();
            chatEnable = !TextUtils.isEmpty(mCarOwnerOrderBean.getCarOwnerPhone()) && !TextUtils.isEmpty(passengerPhone);
            if (chatEnable) {
                IMBean imBean = new IMBean();
                imBean.setId(mPassengerOrderBean.getPassengerId());
                imBean.setOrderId(mPassengerOrderBean.getPassengerOrderId());
                // The order type is the fixed value 60, and the driver id comes from the logged-in
                // user in DeviceManager instead of the owner bean.
                imBean.setOrderType(60);
                imBean.setDriverId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                imBean.setPassengerId(mPassengerOrderBean.getPassengerId());
                // Virtual numbers are passed when present; an empty or missing one is sent as "".
                imBean.setPassengerPhone(!TextUtils.isEmpty(mPassengerOrderBean.getVirtualPhone()) ? mPassengerOrderBean.getVirtualPhone() : "");
                imBean.setDriverPhone(!TextUtils.isEmpty(mCarOwnerOrderBean.getVirtualPhone()) ? mCarOwnerOrderBean.getVirtualPhone() : "");
                // The early return keeps the chat-closed toast from showing after chat has
                // started.
                IMManage.getInstance().startTIM(imBean);
                return;
            }
        }
        ToastUtils.showToast("聊天功能已关闭");

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The view id is read first, but nothing runs when Utils.enableClick() returns false.
        if (!Utils.enableClick()) return;
        if (id == R.id.tv_sos) {
            // The SOS button passes a fixed number to callPhone, which asks for confirmation
            // before dialing.
            callPhone("110");
        } else if (id == R.id.tv_navigation) {
            // Navigation is not started here; a MAP_CAR_OWNER_NAVI message with the passenger
            // order id is posted on LiveEventBus for a subscriber elsewhere.
            LiveEventBus.get("MAP_EVENT_KAY").post(new EventBusMsg("MAP_CAR_OWNER_NAVI", mPassengerOrderBean.getPassengerOrderId()));
        } else if (id == R.id.tv_call_passenger) {
            // Calling needs the passenger's virtual number; the dialog body shows the owner's own
            // phone, its left button lets the owner change it and its right button dials the
            // passenger's virtual number.
            if (!TextUtils.isEmpty(mPassengerOrderBean.getVirtualPhone())) {
                new HitchPhoneTipDialog(mContext)
                        .setContentText(mCarOwnerOrderBean.getCarOwnerPhone())
                        .setLeftBtnText("修改手机号")
                        .setBtnText("呼叫乘客")
                        .setOnClickLeftListener(() -> {
                            // Casts mContext to AppCompatActivity, so this path needs the view to
                            // have been created with such an activity.
                            ChangePhoneDialogFragment.showDialog(((AppCompatActivity) mContext).getSupportFragmentManager(), mPassengerOrderBean.getPassengerOrderId(), mCarOwnerOrderBean.getCarOwnerOrderId(), 2);
                        })
                        .setOnClickRightListener(() -> {
                            SettingUtils.callPhone((Activity) mContext, mPassengerOrderBean.getVirtualPhone());
                        }).show();
            } else {
                ToastUtils.showToast("暂不支持联系乘客");
            }
        } else if (id == R.id.cl_call_message) {
            // The message entry and the message icon do the same thing: clear the unread badge,
            // then try to open chat.
            setReadMessage();
            sendMessage();
        } else if (id == R.id.img_message) {
            setReadMessage();
            sendMessage();
        } else if (id == R.id.icon_prompt || id == R.id.tv_travel_price_status) {
            // Finished orders, 240 and 241, open the fare details page; every other status falls
            // through to the estimate page below. Both pages get their parameters as one JSON
            // object.
            if (mPassengerOrderBean.getOrderStatus() == 240 || mPassengerOrderBean.getOrderStatus() == 241) {
                try {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("passengerOrderId", mPassengerOrderBean.getPassengerOrderId());
                    jsonObject.addProperty("type", 2);
                    jsonObject.addProperty("cityCode", MapUtils.areaCode2CityCode(mPassengerOrderBean.getStartAddr().getAreaCode()));
                    // The JSON is URL-encoded as UTF-8 so it can travel as the value of the data
                    // query parameter.
                    HitchWebViewActivity.launch(mContext, ApiUtils.H5_HOME_BASE_URL + "/fareDetails?data=" + URLEncoder.encode(new Gson().toJson(jsonObject), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    // If encoding throws, the stack trace is printed and no page opens.
                    e.printStackTrace();
                }
                return;
            }
            try {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("orderId", mPassengerOrderBean.getPassengerOrderId());
                jsonObject.addProperty("orderType", 61);
                jsonObject.addProperty("cityCode", MapUtils.areaCode2CityCode(mPassengerOrderBean.getStartAddr().getAreaCode()));
                // The estimate page uses the keys orderId and orderType (set to 61) instead of the
                // fare page's passengerOrderId and type.
                HitchWebViewActivity.launch(getContext(), ApiUtils.H5_HOME_BASE_URL + "/home/carOwnerEstimate?data=" + URLEncoder.encode(new Gson().toJson(jsonObject), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a confirm dialog whose text is the number; cancel does nothing, and confirm dials
     * through SettingUtils, which needs mContext to be an Activity.
     */
    private void callPhone(String phone) {
        CustomDialog.showCommonDialog(mContext, phone, "取消", "呼叫", new CustomDialog.OnBtnClickListener() {
            @Override
            public void onIgnore() {
            }

            @Override
            public void onSure() {
                SettingUtils.callPhone((Activity) mContext, phone);
            }
        });
    }

    /**
     * The badge is hidden for 0 and shows exact counts up to 99 at text size 10; anything above,
     * e.g. 150, shows "99+" at the smaller size 7 so it fits. A negative count is shown as its
     * number.
     */
    public void setUnReadCount(int count) {
        if (count == 0) {
            tvReadMessage.setVisibility(GONE);
        } else {
            tvReadMessage.setVisibility(VISIBLE);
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
     * Builds the pickup-deadline tip from the same appoint time and 15-minute window rules as the
     * time text in initCommonData, so the two stay in step.
     */
    private String getTripSubTip() {
        String tip;
        int time = mPassengerOrderBean.getAppointTime();
        if (mPassengerOrderBean.getEstimateWaitTime() == 1) {
            int start = time - 60 * 15;
            int end = time + 60 * 15;
            String s = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(start));
            String e = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(end));
            tip = "请于" + s + "-" + e + "准时到达乘客上车地点";
        } else {
            String s = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(time));
            tip = "请于" + s + "准时到达乘客上车地点";
        }
        return tip;
    }

    /**
     * 支付状态
     */
    private void payStatusIsVisible() {
        // Pay status 10 hides the pay label and 20 shows it; other values leave its visibility
        // unchanged.
        if (mPassengerOrderBean.getPayStatus() == 10) {
            tvPayStatus.setVisibility(GONE);
        } else if (mPassengerOrderBean.getPayStatus() == 20) {
            tvPayStatus.setVisibility(VISIBLE);
        }
    }

    /**
     * carShare 2 hides the price description and carShare 1 sets its label text; other values
     * leave it as the layout or an earlier update left it.
     */
    private void statusDesc() {
        if (mPassengerOrderBean.getCarShare() == 2) {
            tvTravelStatusDesc.setVisibility(GONE);
        } else if (mPassengerOrderBean.getCarShare() == 1) {
            tvTravelStatusDesc.setText("最多可得:");
        }
    }

    /**
     * 控制容器
     */
    public void setViewVisible(boolean isShow) {
        // The flag works in reverse of its name: true hides the expandable area, the call buttons
        // and the tip container, false shows all three.
        if (isShow) {
            expandableLayout.setVisibility(GONE);
            llCallViewContainer.setVisibility(GONE);
            llTipContainer.setVisibility(GONE);
        } else {
            expandableLayout.setVisibility(VISIBLE);
            llCallViewContainer.setVisibility(VISIBLE);
            llTipContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * 清空未读标记
     */
    public void setReadMessage() {
        // Only the badge is hidden; the count is not reset, so the next setUnReadCount call
        // decides whether it comes back.
        tvReadMessage.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the award animation once the view leaves the window, so the AnimatorSet does not
        // keep running on a detached view.
        cancelAnimation();
    }

    /**
     * Cancels and forgets the stored award animation; calling it again when no animation is held
     * does nothing.
     */
    private void cancelAnimation() {
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }
}
