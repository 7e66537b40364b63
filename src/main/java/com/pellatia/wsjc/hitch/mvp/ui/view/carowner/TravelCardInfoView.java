/*
 * Renders a car owner's trip card for one passenger order and turns taps on it into dialogs, H5
 * pages, chat and callbacks. Callers pass both order beans to setTravelOrderResp, which stores
 * them with an operation type and an end flag and then rebuilds the card. The rebuild runs in a
 * fixed order: a status-specific method picks which views are shown, initCommonData fills the
 * texts, remarks and unread badge, and then the return-trip row and award icon are refreshed. The
 * click handler and most public helpers read the stored beans, so data must be set before taps
 * arrive. The free-order listener must be registered before data is set, because it is only passed
 * on while the card is being rebuilt.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view.carowner;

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
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.callback.ICarOwnerSucCallback;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.ChangePhoneDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchPhoneTipDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.BackRouteView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.SlideButtonView;
import com.pellatia.wsjc.hitch.utils.AnimateUtil;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * desc: 车主行程单
 */
public class TravelCardInfoView extends LinearLayout implements View.OnClickListener {

    /**
     * Each view field is bound once in init from the inflated layout, and every later method
     * updates these references rather than looking views up again.
     */
    private ExpandableLayout expandableLayout;
    private TextView tvDistance, tvMainSubTitle, tvStartAddress, tvEndAddress, tvSubStartAddress, tvSubEndAddress, tvAppointedTime, tvTravelStatus, tvTravelStatusDesc, tvThankFee, tvReadMessage2, tvSos, tvCallService, tvMore, tvInputView, tvEvaluatePass;
    private ImageView ivPayStatus, ivAward, ivCallPass2, ivSendMessage2;
    private RecyclerView rvRemark;
    private Context mContext;
    private AnimatorSet animation;
    /**
     * Draws each remark string as a tag, using the list in mRemarksSelectData as its backing data.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mRemarksAdapter;//备注
    /**
     * Handed to mRemarksAdapter in init; handleRemarkData clears the adapter's data and refills
     * this list, which only works because both refer to the same list.
     */
    private ArrayList<String> mRemarksSelectData;
    private ConstraintLayout clCommunicateLayout2, llCallViewContainer;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private PassengerOrderBean mPassengerOrderBean;
    private TextView reservationTV;
    private SlideButtonView btnCommit;
    private ICarOwnerSucCallback returnCallback;
    /**
     * Decides which sub-views initPassDetailData hides when the passenger order status is 110:
     * values 1 and 2 always hide them, 9 hides them only together with mEndIsNull, and the default
     * of 3 from the two-argument overload leaves them alone.
     */
    private int mOperationType;
    /**
     * Only read by initPassDetailData when mOperationType is 9.
     */
    private boolean mEndIsNull;
    /**
     * Its visibility is recomputed on every rebuild; setFreeOrderViewEable and
     * setFreeOrderViewVisible let callers change it afterwards.
     */
    private FreeOrderView freeOrderView;
    /**
     * Passed to freeOrderView.initData only during a rebuild for a finished status, so a listener
     * set later does not reach a panel that is already showing.
     */
    private BackRouteView.BackRouteListener freeOrderListener;
    private View layoutReturnTrip;

    public TravelCardInfoView(Context context) {
        super(context);
        init(context);
    }

    public TravelCardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TravelCardInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so the view tree and click wiring are in place before any data
     * arrives. The navigation id checked in onClick is not registered here.
     */
    private void init(Context context) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.hitch_item_travel_info_card_view, this);
        expandableLayout = view.findViewById(R.id.expandable_layout);
        tvDistance = view.findViewById(R.id.tv_all_distance);
        tvMainSubTitle = view.findViewById(R.id.tv_head_view_sub_num);
        tvStartAddress = view.findViewById(R.id.tv_start_address);
        tvEndAddress = view.findViewById(R.id.tv_end_address);
        tvSubStartAddress = view.findViewById(R.id.tv_sub_start_address);
        tvSubEndAddress = view.findViewById(R.id.tv_sub_end_address);
        tvAppointedTime = view.findViewById(R.id.tv_appointed_time);
        tvTravelStatus = view.findViewById(R.id.tv_travel_price_status);
        tvTravelStatusDesc = view.findViewById(R.id.tv_travel_price_status_desc);
        tvThankFee = view.findViewById(R.id.tv_thank_fee);
        ivPayStatus = view.findViewById(R.id.icon_prompt);
        rvRemark = view.findViewById(R.id.recycler_remark);
        ivAward = view.findViewById(R.id.iv_award);
        tvReadMessage2 = view.findViewById(R.id.tv_read_message2);
        layoutReturnTrip = view.findViewById(R.id.layout_return_trip);
        reservationTV = view.findViewById(R.id.tv_reservation);
        clCommunicateLayout2 = view.findViewById(R.id.cl_communicate_layout2);
        ivCallPass2 = view.findViewById(R.id.iv_call_passenger_phone2);
        ivSendMessage2 = view.findViewById(R.id.iv_send_message2);
        llCallViewContainer = view.findViewById(R.id.ll_call_view);
        tvSos = view.findViewById(R.id.tv_sos);
        tvCallService = view.findViewById(R.id.tv_call_service);
        tvMore = view.findViewById(R.id.tv_load_more);
        tvInputView = view.findViewById(R.id.tv_input_view);
        btnCommit = view.findViewById(R.id.tv_driver_suc_app);
        tvEvaluatePass = view.findViewById(R.id.tv_evaluate_pass);//评价
        freeOrderView = view.findViewById(R.id.constraint_free_charge);
        tvTravelStatus.setOnClickListener(this);
        ivPayStatus.setOnClickListener(this);
        tvSos.setOnClickListener(this);
        tvCallService.setOnClickListener(this);
        ivCallPass2.setOnClickListener(this);
        ivSendMessage2.setOnClickListener(this);
        reservationTV.setOnClickListener(this);
        tvEvaluatePass.setOnClickListener(this);
        /* 备注 */
        mRemarksSelectData = new ArrayList<>();
        // The adapter and flow layout manager are created once; later rebuilds only change the
        // backing list and notify the adapter.
        mRemarksAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.hitch_item_remark_result, mRemarksSelectData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView title = helper.getView(R.id.remark_result_tv_name);
                title.setText(item);
            }
        };
        rvRemark.setAdapter(mRemarksAdapter);
        rvRemark.setLayoutManager(new FlowLayoutManager());
    }

    /**
     * Convenience overload that uses operation type 3 and a non-null end, so initPassDetailData
     * never hides the sub end address or subtitle for this entry point.
     */
    public void setTravelOrderResp(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean) {
        setTravelOrderResp(passengerOrderBean, carOwnerOrderBean, 3, false);
    }

    /**
     * Stores all four arguments before rebuilding, because changeTravelUI and every click path
     * read the fields rather than the parameters.
     */
    public void setTravelOrderResp(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean, int operationType, boolean endIsNull) {
        this.mPassengerOrderBean = passengerOrderBean;
        this.mCarOwnerOrderBean = carOwnerOrderBean;
        this.mOperationType = operationType;
        this.mEndIsNull = endIsNull;
        changeTravelUI();
    }

    /**
     * First posts the passenger order on the event bus under the running-guide flag. Then it
     * switches on the passenger order status to set visibility, and finally runs the shared steps.
     * A status outside the listed cases skips the switch entirely, so the views keep the
     * visibility left by the previous rebuild.
     */
    private void changeTravelUI() {
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("FLAG_CAR_OWNER_RUNNING_GUIDE", mPassengerOrderBean));
        switch (mPassengerOrderBean.getOrderStatus()) {
            case 120:
            case 200:
                initWaitPayAndPayedData();
                break;
            case 210:
                initTravelData();
                // tvMore is set here and not in the init method because initTravelData is shared
                // with status 230, which hides it instead.
                tvMore.setVisibility(VISIBLE);
                break;
            case 220:
            case 221:
                initTraveledData();
                tvMore.setVisibility(VISIBLE);
                break;
            case 230:
                initTravelData();
                tvMore.setVisibility(GONE);
                break;
            case 240:
                // The label is set before initTravelFinishData so that method only has to make it
                // visible. Status 241 follows the same pattern with its own label.
                tvTravelStatusDesc.setText("待入账");
                initTravelFinishData();
                break;
            case 241:
                tvTravelStatusDesc.setText("已入账");
                initTravelFinishData();
                break;
            case 110:
                initPassDetailData();
                break;
        }
        // This runs after the switch, so for a free order it replaces the label set for 240 or
        // 241.
        if (mPassengerOrderBean.getFreeFlag() == 1) {
            tvTravelStatusDesc.setText("已免单");
        }
        // These shared steps come last and only set texts, adapters and the trailing widgets, so
        // they never undo the visibility chosen above.
        initCommonData();
        returnBackIsVisible();
        showAwardView(true);
    }

    /**
     * Used only for status 110. It trims the address sub-lines according to mOperationType and
     * hides the commit slider, the evaluate button and the free-order panel.
     */
    private void initPassDetailData() {
        switch (mOperationType) {
            case 1:
            case 2:
                tvSubEndAddress.setVisibility(GONE);
                tvMainSubTitle.setVisibility(GONE);
                break;
            case 9:
                if (mEndIsNull) {
                    tvSubEndAddress.setVisibility(GONE);
                    tvMainSubTitle.setVisibility(GONE);
                }
                break;
        }
        // When carShare is 2 this hides the status description, and when it is 1 it sets a fixed
        // prefix label; any other value leaves it unchanged.
        statusDesc();
        btnCommit.setVisibility(GONE);
        tvEvaluatePass.setVisibility(GONE);
        freeOrderView.setVisibility(GONE);
    }
    /**
     * Used for statuses 120 and 200. It shows both distance sub-lines and the commit slider, and
     * keeps the evaluation and free-order views hidden.
     */
    private void initWaitPayAndPayedData() {
        tvMainSubTitle.setVisibility(GONE);
        tvSubStartAddress.setVisibility(VISIBLE);
        tvSubEndAddress.setVisibility(VISIBLE);
        statusDesc();
        btnCommit.setVisibility(VISIBLE);
        tvEvaluatePass.setVisibility(GONE);
        tvMore.setVisibility(VISIBLE);
        freeOrderView.setVisibility(GONE);
    }

    private void initTravelData() {
        tvMainSubTitle.setVisibility(GONE);
        tvDistance.setVisibility(GONE);
        tvSubStartAddress.setVisibility(GONE);
        tvSubEndAddress.setVisibility(GONE);
        tvTravelStatusDesc.setVisibility(GONE);
        btnCommit.setVisibility(VISIBLE);
        tvInputView.setVisibility(GONE);
        tvEvaluatePass.setVisibility(GONE);
        freeOrderView.setVisibility(GONE);
    }

    /**
     * Used for statuses 220 and 221. Exactly one of the input view and the commit slider is shown,
     * depending on whether getHaveBusCode() equals 2.
     */
    private void initTraveledData() {
        tvMainSubTitle.setVisibility(GONE);
        tvDistance.setVisibility(GONE);
        tvSubStartAddress.setVisibility(GONE);
        tvSubEndAddress.setVisibility(GONE);
        tvTravelStatusDesc.setVisibility(GONE);
        if (mPassengerOrderBean.getHaveBusCode() == 2) {
            tvInputView.setVisibility(GONE);
            btnCommit.setVisibility(VISIBLE);
        } else {
            tvInputView.setVisibility(VISIBLE);
            btnCommit.setVisibility(GONE);
        }
        tvEvaluatePass.setVisibility(GONE);
        freeOrderView.setVisibility(GONE);
    }

    /**
     * Used for statuses 240 and 241. If the car owner order status is 70 or 80, both evaluation
     * and free-order are hidden. Otherwise the evaluate button is shown, and free-order is hidden
     * for freeFlag 1, shown for freeFlag 0, and left unchanged for any other value.
     */
    private void initTravelFinishData() {
        tvMainSubTitle.setVisibility(GONE);
        tvDistance.setVisibility(GONE);
        tvSubStartAddress.setVisibility(GONE);
        tvSubEndAddress.setVisibility(GONE);
        btnCommit.setVisibility(GONE);
        tvInputView.setVisibility(GONE);
        tvTravelStatusDesc.setVisibility(VISIBLE);
        if (mCarOwnerOrderBean.getOrderStatus() == 70
                || mCarOwnerOrderBean.getOrderStatus() == 80) {
            tvEvaluatePass.setVisibility(GONE);
            freeOrderView.setVisibility(GONE);
        } else {
            tvEvaluatePass.setVisibility(VISIBLE);
            if (mPassengerOrderBean.getFreeFlag() == 1) {
                freeOrderView.setVisibility(GONE);
            } else if (mPassengerOrderBean.getFreeFlag() == 0) {
                freeOrderView.setVisibility(VISIBLE);
                // Without a registered listener the panel is still made visible but does not
                // receive initData for this order.
                if (freeOrderListener != null)
                    freeOrderView.initData(freeOrderListener, mPassengerOrderBean);
            }
        }
        tvMore.setVisibility(GONE);
    }

    private void initCommonData() {
        // Seeds the unread badge from the IM manager's count for the passenger id; setUnReadCount
        // hides the badge when the count is 0.
        setUnReadCount(IMManage.getInstance().queryUnReadMessageByChatId(mPassengerOrderBean.getPassengerId()));
        int appointTime = mPassengerOrderBean.getAppointTime();
        // When getEstimateWaitTime() is 1, a window of 15 minutes either side is shown instead of
        // one time. For example, appointTime 36000 gives a start of 35100 and an end of 36900,
        // both in seconds before seconds2Millis. The start is formatted with month and day, the
        // end only with hours and minutes.
        if (mPassengerOrderBean.getEstimateWaitTime() == 1) {
            String startTime = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(appointTime - 15 * 60).longValue());
            String endTime = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(appointTime + 15 * 60).longValue());
            tvAppointedTime.setText(startTime + "-" + endTime);
        } else {
            String time = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(appointTime).longValue());
            tvAppointedTime.setText(time);
        }
        // A distance of 0 leaves whatever text the view already had, so a reused card can keep the
        // previous order's distance.
        if (mPassengerOrderBean.getDistance() != 0) {
            tvDistance.setText("全程" + NumberFormatUtils.double1ToString(mPassengerOrderBean.getDistance()) + "km");
        }
        String passengerPhone = mPassengerOrderBean.getPassengerPhone();
        // Labels the evaluate button with the last four characters of the passenger phone, and
        // only does so when the phone is non-empty.
        if (!TextUtils.isEmpty(passengerPhone)) {
            tvEvaluatePass.setText("评价乘客(尾号" + passengerPhone.substring(passengerPhone.length() - 4) + ")");
        }
        // The route rate is rounded to the nearest whole percent, so 87.5 displays as 88.
        tvMainSubTitle.setText(" " + Math.round(mPassengerOrderBean.getRouteRate()) + "%顺路");
        tvStartAddress.setText(mPassengerOrderBean.getStartAddr().getPoiName());
        tvSubStartAddress.setText(StandardDataUtils.standardDistance(3, mPassengerOrderBean.getStartAddr().getDistance()) + "km");
        tvEndAddress.setText(mPassengerOrderBean.getEndAddr().getPoiName());
        tvSubEndAddress.setText(StandardDataUtils.standardDistance(3, mPassengerOrderBean.getEndAddr().getDistance()) + "km");
        // The estimated fare is shown as a bold span at an absolute size of 22, after
        // NumberFormatUtils.replace has formatted it.
        tvTravelStatus.setText(SpannableUtils.getInstance().addTextSpannable(
                NumberFormatUtils.replace(mPassengerOrderBean.getEstMoney()),
                new TextSpannableHelper().setSizeSpanAbsolute(22, true)
                        .setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD)).text2SpannableString());
        String desc = "";
        // The thank fee is appended only when it is positive; otherwise an empty string clears any
        // label from an earlier order.
        if (mPassengerOrderBean.getThankFee() > 0) {
            desc = "+感谢费" + mPassengerOrderBean.getThankFee() + "元";
        }
        tvThankFee.setText(desc);

        handleRemarkData();
    }

    //处理xx人，拼车/独享，其他要求、货物特征数据
    private void handleRemarkData() {
        // Clearing before adding keeps tags from piling up across rebuilds, since this runs on
        // every setTravelOrderResp.
        mRemarksAdapter.getData().clear();
        // The tag order is always passenger count, then share type, then other-fee rule, then
        // special claims. For example, 2 passengers, carShare 1, otherFee 2.0 and claim "a,b"
        // produce five tags: the count, the shared label, the fee label, "a" and "b".
        String numPassengers = mPassengerOrderBean.getPassengerNum() + "人 ";
        mRemarksSelectData.add(numPassengers);
        // carShare 2 adds the exclusive tag and 1, 3 and 4 add the shared tag; any other value
        // adds no share tag.
        if (mPassengerOrderBean.getCarShare() == 2) {
            mRemarksSelectData.add("独享");
        } else if (mPassengerOrderBean.getCarShare() == 1
                || mPassengerOrderBean.getCarShare() == 3
                || mPassengerOrderBean.getCarShare() == 4) {
            mRemarksSelectData.add("拼车");
        }
        String otherClaim = "";
        // otherFee is a double compared exactly with 1.0, 2.0 and 3.0; any other value, including
        // fractional ones, adds no fee tag.
        if (mPassengerOrderBean.getOtherFee() == 1.0) {
            otherClaim = "其他费用：" + "车主承担";
            mRemarksSelectData.add(otherClaim);
        } else if (mPassengerOrderBean.getOtherFee() == 2.0) {
            otherClaim = "其他费用：" + "乘客承担";
            mRemarksSelectData.add(otherClaim);
        } else if (mPassengerOrderBean.getOtherFee() == 3.0) {
            otherClaim = "其他费用：" + "双方协商";
            mRemarksSelectData.add(otherClaim);
        }
        // Claims are split on commas after trimming the outer whitespace only, so spaces after a
        // comma stay in the tag text.
        String tag = mPassengerOrderBean.getSpecialClaim().trim();
        if (!TextUtils.isEmpty(tag)) {//"水果,汽车配件,新鲜蔬菜,酒类"
            String[] split = tag.split(",");
            mRemarksSelectData.addAll(Arrays.asList(split));
        }
        mRemarksAdapter.notifyDataSetChanged();
    }

    private void statusDesc() {
        if (mPassengerOrderBean.getCarShare() == 2) {
            tvTravelStatusDesc.setVisibility(GONE);
        } else if (mPassengerOrderBean.getCarShare() == 1) {
            tvTravelStatusDesc.setText("最多可得:");
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (!Utils.enableClick()) return;
        if (id == R.id.tv_sos) {//报警
            callPhone("110");
        }else if (id == R.id.tv_navigation) {
            LiveEventBus.get("MAP_EVENT_KAY").post(new EventBusMsg("MAP_CAR_OWNER_NAVI", mPassengerOrderBean.getPassengerOrderId()));
        } else if (id == R.id.tv_travel_price_status
                || id == R.id.icon_prompt) {
            // Finished statuses 240 and 241 open the fare details page with passengerOrderId, type
            // 2 and the city code. All other statuses open the estimate page with orderId,
            // orderType 61 and the same city code. In both cases the JSON is URL-encoded as a
            // query parameter.
            if (mPassengerOrderBean.getOrderStatus() == 240
                    || mPassengerOrderBean.getOrderStatus() == 241) {
                try {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("passengerOrderId", mPassengerOrderBean.getPassengerOrderId());
                    jsonObject.addProperty("type", 2);
                    jsonObject.addProperty("cityCode", MapUtils.areaCode2CityCode(mPassengerOrderBean.getStartAddr().getAreaCode()));
                    HitchWebViewActivity.launch(
                            mContext,
                            ApiUtils.H5_HOME_BASE_URL + "/fareDetails?data=" + URLEncoder.encode(new Gson().toJson(jsonObject), "utf-8")
                    );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("orderId", mPassengerOrderBean.getPassengerOrderId());
                    jsonObject.addProperty("orderType", 61);
                    jsonObject.addProperty("cityCode", MapUtils.areaCode2CityCode(mPassengerOrderBean.getStartAddr().getAreaCode()));
                    HitchWebViewActivity.launch(
                            getContext(),
                            ApiUtils.H5_HOME_BASE_URL + "/home/carOwnerEstimate?data=" + URLEncoder.encode(new Gson().toJson(jsonObject), "utf-8")
                    );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.tv_reservation) {
            // This branch has no null check on returnCallback, unlike the evaluate branch, so
            // setReturnCallBack must be called before this button can be tapped.
            returnCallback.returnCallback();
        } else if (id == R.id.iv_call_passenger_phone2) {
            // Calling is offered only when the passenger has a virtual number. The dialog shows
            // the car owner's own phone, and its left button opens the change-phone dialog with
            // type 2.
            if (!TextUtils.isEmpty(mPassengerOrderBean.getVirtualPhone())) {
                new HitchPhoneTipDialog(mContext).setContentText(mCarOwnerOrderBean.getCarOwnerPhone())
                        .setLeftBtnText("修改手机号")
                        .setBtnText("呼叫乘客")
                        .setOnClickLeftListener(() -> {
                            // The cast requires mContext to be an AppCompatActivity, which holds
                            // when the view is inflated from such an activity.
                            ChangePhoneDialogFragment.showDialog(((AppCompatActivity) mContext).getSupportFragmentManager(), mPassengerOrderBean.getPassengerOrderId(),
                                    mCarOwnerOrderBean.getCarOwnerOrderId(), 2);
                        })
                        .setOnClickRightListener(() -> {
                            SettingUtils.callPhone((Activity) mContext, mPassengerOrderBean.getVirtualPhone());
                        })
                        .show();
            } else {
                ToastUtils.showToast("暂不支持联系乘客");
            }
        } else if (id == R.id.iv_send_message2) {
            // The badge is hidden before the chat opens, even if sendMessage then refuses and only
            // shows a toast.
            setUnReadMessage2Gone();
            sendMessage();
        } else if (id == R.id.tv_call_service) {//电话客服
            callPhone(HitchDataManager.getInstance().getHitchConfigResp().getServicePhone());
        } else if (id == R.id.tv_evaluate_pass) {//评价乘客
            if (returnCallback != null)
                returnCallback.evaluateCallback(true);
        }
    }

    /**
     * 隐藏未读消息提示
     */
    public void setUnReadMessage2Gone() {
        tvReadMessage2.setVisibility(View.GONE);
    }

    /**
     * 电话联系对方
     */
    private void callPhone(final String phone) {
        // Shows a confirm dialog with the number as content; only the sure button dials, and it
        // needs mContext to be an Activity for the cast.
        CustomDialog.showCommonDialog(mContext, phone, "取消", "呼叫", new CustomDialog.OnBtnClickListener() {
            @Override
            public void onSure() {
                SettingUtils.callPhone((Activity) mContext, phone);
            }

            @Override
            public void onIgnore() {

            }
        });
    }

    /**
     * 控制奖励佣金可见
     */
    public void showAwardView(boolean isShow) {
        // The null checks let callers use this before any data is set. Each path cancels the
        // running animation first, so at most one award AnimatorSet is stored and running at a
        // time.
        if (ivAward != null && mPassengerOrderBean != null) {
            if (isShow) {
                // A partition id of 0 means there is no award to show; any other value shows the
                // icon with a toast on tap and restarts the reward animation.
                if (mPassengerOrderBean.getPartitionId() == 0) {
                    ivAward.setVisibility(GONE);
                    cancelAnimation();
                } else {
                    ivAward.setVisibility(VISIBLE);
                    ivAward.setOnClickListener(v -> ToastUtils.showToast(R.string.hitch_red_packet_desc));
                    cancelAnimation();
                    animation = AnimateUtil.rewardAnimation(ivAward);
                }
            } else {
                ivAward.setVisibility(GONE);
                cancelAnimation();
            }
        }
    }

    /**
     * 打开聊天
     */
    public void sendMessage() {
        // Chat needs both beans and both real phone numbers. Without them the same closed-chat
        // toast is shown and no IM session starts.
        if (mCarOwnerOrderBean == null || mPassengerOrderBean == null) {
            ToastUtils.showToast("聊天功能已关闭");
            return;
        }
        String cOPhone = mPassengerOrderBean.getPassengerPhone();
        if (TextUtils.isEmpty(mCarOwnerOrderBean.getCarOwnerPhone()) || TextUtils.isEmpty(cOPhone)) {
            ToastUtils.showToast("聊天功能已关闭");
            return;
        }
        IMBean imBean = new IMBean();
        imBean.setId(mPassengerOrderBean.getPassengerId());
        imBean.setOrderId(mPassengerOrderBean.getPassengerOrderId());
        imBean.setOrderType(60);
        imBean.setDriverId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        imBean.setPassengerId(mPassengerOrderBean.getPassengerId());

        // Virtual numbers are passed to the IM layer when present; otherwise an empty string is
        // used, never null.
        imBean.setPassengerPhone(!TextUtils.isEmpty(mPassengerOrderBean.getVirtualPhone())
                ? mPassengerOrderBean.getVirtualPhone() : "");
        imBean.setDriverPhone(!TextUtils.isEmpty(mCarOwnerOrderBean.getVirtualPhone())
                ? mCarOwnerOrderBean.getVirtualPhone() : "");

        //TIM聊天
        IMManage.getInstance().startTIM(imBean);

    }

    /**
     * 控制返程行程可见
     */
    private void returnBackIsVisible() {
        // Reads the public isReturn field of the car owner order directly; it is evaluated on
        // every rebuild, so it follows the latest bean.
        if (mCarOwnerOrderBean.isReturn)
            layoutReturnTrip.setVisibility(View.VISIBLE);
        else
            layoutReturnTrip.setVisibility(View.GONE);
    }

    /**
     * 添加消息条数至UI
     */
    public void setUnReadCount(int count) {
        // A count of 0 hides the badge. A count above 99 is capped to "99+" at text size 7 so it
        // fits, so 150 shows "99+". Counts from 1 to 99 show the number at size 10.
        if (count == 0)
            tvReadMessage2.setVisibility(View.GONE);
        else {
            tvReadMessage2.setVisibility(View.VISIBLE);
            if (count > 99) {
                tvReadMessage2.setText("99+");
                tvReadMessage2.setTextSize(7);
            } else {
                tvReadMessage2.setText(String.valueOf(count));
                tvReadMessage2.setTextSize(10);
            }
        }
    }

    /**
     * 隐藏其他view
     */
    public void setViewVisible(boolean isChat) {
        // In chat mode both the expandable progress area and the call row are hidden, and leaving
        // chat mode shows both again.
        if (isChat) {//隐藏进度和呼叫栏
            expandableLayout.setVisibility(GONE);
            llCallViewContainer.setVisibility(GONE);
        } else {
            expandableLayout.setVisibility(VISIBLE);
            llCallViewContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * 免单不可用
     */
    public void setFreeOrderViewEable() {
        // Disables the free-order action with a fixed message and size 12; it does not change the
        // panel's visibility.
        freeOrderView.setFreeOrderClickEable("已过免单时间",12,false);
    }

    /**
     * Despite its name this only hides the panel, and a later rebuild for status 240 or 241 with
     * freeFlag 0 shows it again.
     */
    public void setFreeOrderViewVisible() {
        freeOrderView.setVisibility(GONE);
    }

    /**
     * 控制底部按钮view
     */
    public void setllCommunicateLayoutVisible(boolean isChat) {
        // Chat mode gives the expandable area a plain color background and hides the bottom
        // communicate bar; otherwise the rounded drawable and the bar are restored.
        if (isChat) {
            expandableLayout.setBackgroundColor(mContext.getResources().getColor(R.color.hitch_color_FFFFFF));
            clCommunicateLayout2.setVisibility(View.GONE);
        } else {
            expandableLayout.setBackgroundResource(R.drawable.hitch_bg_r8_f3f6ff_rect_solid);
            clCommunicateLayout2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the award animation from running on an ivAward that is no longer
        // attached.
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    /**
     * The reference is cleared after cancelling, so repeated calls do nothing and showAwardView
     * can store a fresh set.
     */
    private void cancelAnimation() {
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }

    /**
     * Used by the reservation and evaluate buttons. Only the evaluate path tolerates a null
     * callback.
     */
    public void setReturnCallBack(ICarOwnerSucCallback returnCallback) {
        this.returnCallback = returnCallback;
    }

    /**
     * Must be called before setTravelOrderResp so that a rebuild for a finished status can pass it
     * to freeOrderView.initData.
     */
    public void setFreeOrderListener(BackRouteView.BackRouteListener listener){
        this.freeOrderListener=listener;
    }
}
