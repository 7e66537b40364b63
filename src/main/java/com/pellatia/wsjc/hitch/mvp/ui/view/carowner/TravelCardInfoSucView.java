/*
 * Shows a car owner the passenger side of a matched trip: avatar, masked phone, credit score,
 * addresses, appointment time or window, fare, thank fee and remark tags. It also offers follow,
 * blacklist, complaint, chat, phone and fare-detail actions. setTravelOrderResp must come first;
 * it stores the passenger order, the car-owner order and the presenter, then renders. The follow
 * and blacklist actions send requests through the presenter, and the host updates the follow label
 * afterwards with either setAttention method. setUnReadCount drives the chat badge, and
 * showAwardView drives the award icon and its animation.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view.carowner;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.BlackListReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.complain.ComplainActivity;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsjc.hitch.utils.AnimateUtil;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

public class TravelCardInfoSucView extends ConstraintLayout implements View.OnClickListener{

    private  ImageView ivHeader;
    private TextView tvFocus;
    private TextView tvMainTitle;
    private TextView tvSubTitle;
    private TextView tvStartAddress;
    private TextView tvEndAddress;
    private TextView tvAppointedTime;
    private TextView tvTravelStatus;
    private TextView tvTravelStatusDesc;
    private RecyclerView rvRemark;
    private BaseQuickAdapter<String, BaseViewHolder> mRemarksAdapter;
    /**
     * The remark adapter is built on this list. handleRemarkData clears it through the adapter's
     * getData(), refills this list, then notifies the adapter.
     */
    private ArrayList<String> mRemarksSelectData;
    private TextView tvCallServ;
    private ImageView ivSendMessage;
    private TextView tvAddBlackList;
    private TextView tvOrderComplain;
    private TextView tvReadMessage;
    private TextView tvThankFee;
    private ImageView ivPayStatus;
    private TextView tvSos;
    private ImageView ivAward;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private PassengerOrderBean mPassengerOrderBean;
    private Context mContext;
    /**
     * Written only by setAttention(boolean). updateAttention and setAttention() decide by the
     * label text instead.
     */
    private boolean isAttention;
    /**
     * Holds the running award animation so it can be cancelled before a new one starts or when the
     * icon is hidden.
     */
    private AnimatorSet animation;
    private HitchPresenter mPresenter;

    public TravelCardInfoSucView(Context context) {
        super(context);
        init(context);
    }

    public TravelCardInfoSucView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TravelCardInfoSucView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view, binds the children and registers this view as the click
     * listener for every actionable child. Remark tags are laid out by FlowLayoutManager.
     */
    private void init(Context context){
        mContext=context;
        View view = View.inflate(context, R.layout.hitch_layout_carowner_suc_card_info_view,this);
        ivHeader=view.findViewById(R.id.hitch_head_view_iv);
        tvFocus=view.findViewById(R.id.tv_focus);
        tvMainTitle=view.findViewById(R.id.tv_hitch_head_view_num);
        tvSubTitle=view.findViewById(R.id.tv_hitch_head_view_sub_title);
        tvStartAddress=view.findViewById(R.id.tv_start_address);
        tvEndAddress=view.findViewById(R.id.tv_end_address);
        tvAppointedTime=view.findViewById(R.id.tv_appointed_time);
        tvTravelStatus=view.findViewById(R.id.tv_travel_price_status);
        tvTravelStatusDesc=view.findViewById(R.id.tv_travel_price_status_desc);
        tvThankFee=view.findViewById(R.id.tv_thank_fee);
        ivPayStatus=view.findViewById(R.id.icon_prompt);
        rvRemark=view.findViewById(R.id.recycler_remark);
        ivAward=view.findViewById(R.id.iv_award);
        tvSos=view.findViewById(R.id.tv_sos);
        tvCallServ=view.findViewById(R.id.tv_call_service);
        tvAddBlackList=view.findViewById(R.id.tv_add_blacklist);
        tvOrderComplain=view.findViewById(R.id.tv_order_complain);
        ivSendMessage=view.findViewById(R.id.iv_send_message);
        tvReadMessage=view.findViewById(R.id.tv_read_message);

        ivHeader.setOnClickListener(this);
        tvFocus.setOnClickListener(this);
        tvTravelStatus.setOnClickListener(this);
        ivPayStatus.setOnClickListener(this);
        tvSos.setOnClickListener(this);
        tvAddBlackList.setOnClickListener(this);
        tvOrderComplain.setOnClickListener(this);
        tvCallServ.setOnClickListener(this);
        ivSendMessage.setOnClickListener(this);

        mRemarksSelectData = new ArrayList<>();
        mRemarksAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.hitch_item_remark_result, mRemarksSelectData) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.<TextView>getView(R.id.remark_result_tv_name).setText(item);
            }
        };
        rvRemark.setAdapter(mRemarksAdapter);
        rvRemark.setLayoutManager(new FlowLayoutManager());
    }

    /**
     * The passenger order must be non-null, because rendering reads it without checks. The
     * car-owner order may be null: sendMessage and addBlackList check it, while the complaint
     * screen receives it as is.
     */
    public void setTravelOrderResp(PassengerOrderBean bean, CarOwnerOrderBean carOwnerOrderBeanParam, HitchPresenter presenter){
        mPassengerOrderBean=bean;
        mCarOwnerOrderBean=carOwnerOrderBeanParam;
        mPresenter=presenter;
        changeTravelUI();
    }

    private void changeTravelUI(){
        // Status 240 shows "待入账" and 241 shows "已入账"; any other status leaves the earlier text in
        // place. The free flag is checked afterwards, so a status of 241 with free flag 1 ends up
        // showing "已免单".
        if (mPassengerOrderBean.getOrderStatus()==240){
            tvTravelStatusDesc.setText("待入账");
        }else if (mPassengerOrderBean.getOrderStatus()==241){
            tvTravelStatusDesc.setText("已入账");
        }

        if (mPassengerOrderBean.getFreeFlag()==1){
            tvTravelStatusDesc.setText("已免单");
        }

        initCommonData();

        // The award icon is re-evaluated on every render.
        showAwardView(true);
    }

    private void initCommonData() {
        tvFocus.setText(mPassengerOrderBean.isFollow()?"已关注":"+关注");
        int estimateWaitTime = 0;
        int time = mPassengerOrderBean.getAppointTime();
        // Appointment times are in seconds. When the estimate flag is 1, a window of 900 seconds
        // on each side is shown. For appointment time T, the start is T−900 with month, day, hour
        // and minute, and the end is T+900 with hour and minute only. Otherwise only T is shown.
        if (mPassengerOrderBean.getEstimateWaitTime() == 1){
            estimateWaitTime = 15*60;
            String start = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(time - estimateWaitTime));
            String end = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(time + estimateWaitTime));
            tvAppointedTime.setText(start+"-"+end);
        }else {
            String start = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(time));
            tvAppointedTime.setText(start);
        }
        String phone = mPassengerOrderBean.getPassengerPhone();
        // Shows the last four characters after "尾号", so a non-empty phone must have at least four
        // characters. An empty or null phone leaves the previous title in place.
        if (!TextUtils.isEmpty(phone)){
            tvMainTitle.setText("尾号"+phone.substring(phone.length()-4));
        }

        ImageUtils.glide(getContext(),mPassengerOrderBean.getHeadIconUrl(),ivHeader,R.drawable.hitch_svg_avatar);
        // The score goes through Double.valueOf and intValue, which truncates it: 95.8 becomes
        // "信用值95分".
        tvSubTitle.setText("信用值"+Double.valueOf(mPassengerOrderBean.getCreditScore()).intValue()+"分");
        tvStartAddress.setText(mPassengerOrderBean.getStartAddr().getPoiName());
        tvEndAddress.setText(mPassengerOrderBean.getEndAddr().getPoiName());
        // The estimated fare is formatted by NumberFormatUtils.replace and shown in a bold span at
        // absolute size 22.
        tvTravelStatus.setText(SpannableUtils.getInstance().addTextSpannable(NumberFormatUtils.replace(mPassengerOrderBean.getEstMoney()),
                new TextSpannableHelper().setSizeSpanAbsolute(22,true).setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD)).text2SpannableString());
        // An empty string is set when there is no thank fee, so text from an earlier order is
        // cleared.
        String thankFee = mPassengerOrderBean.getThankFee() > 0 ? "+感谢费" + mPassengerOrderBean.getThankFee()+"元" : "";
        tvThankFee.setText(thankFee);
        handleRemarkData();
    }

    /**
     * 处理备注数据
     */
    private void handleRemarkData() {
        // Clearing first keeps repeated renders from stacking duplicate tags. Tags are added in a
        // fixed order: passenger count, share type, other-fee rule, then special claims.
        mRemarksAdapter.getData().clear();
        mRemarksSelectData.add(mPassengerOrderBean.getPassengerNum() + "人 ");

        // A share value of 2 gives "独享", and 1, 3 or 4 give "拼车". Any other value adds no share
        // tag.
        if (mPassengerOrderBean.getCarShare() == 2){
            mRemarksSelectData.add("独享");
        }else if (mPassengerOrderBean.getCarShare() == 1 || mPassengerOrderBean.getCarShare() == 3 || mPassengerOrderBean.getCarShare() == 4){
            mRemarksSelectData.add("拼车");
        }

        // The other-fee value is compared with the floats 1, 2 and 3. Any other value adds no fee
        // tag.
        if (mPassengerOrderBean.getOtherFee() == 1f){
            mRemarksSelectData.add("其他费用："+"车主承担");
        }else if (mPassengerOrderBean.getOtherFee() == 2f){
            mRemarksSelectData.add("其他费用："+"乘客承担");
        }else if (mPassengerOrderBean.getOtherFee() == 3f){
            mRemarksSelectData.add("其他费用："+"双方协商");
        }
        // The special claim must be non-null because it is trimmed directly. Only the whole string
        // is trimmed, so "a, b" yields the tags "a" and " b".
        String request = mPassengerOrderBean.getSpecialClaim().trim();
        if (!TextUtils.isEmpty(request)){
            String[] data = request.split(",");
            mRemarksSelectData.addAll(Arrays.asList(data));
        }
        mRemarksAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        int viewId=v.getId();
        // Every click passes the Utils.enableClick() check before its id is compared.
        if (!Utils.enableClick())return;
        if (viewId==R.id.tv_sos){
            // Each phone action goes through callPhone, which asks for confirmation before
            // dialling.
            callPhone("110");
        }else if (viewId==R.id.tv_call_service){
            // The service number comes from the hitch configuration held by HitchDataManager.
            String servicePhone = HitchDataManager.getInstance().getHitchConfigResp().getServicePhone();
            callPhone(servicePhone);
        }else if (viewId==R.id.tv_travel_price_status
                || viewId==R.id.icon_prompt){
            // Statuses 240 and 241 open the fare-detail page with the passenger order id and type
            // 2. Every other status opens the car-owner estimate page with orderId and orderType
            // 61. In both cases the city code is derived from the start area code, and the JSON is
            // URL-encoded as UTF-8 into the data query parameter.
            if (mPassengerOrderBean.getOrderStatus() == 240 || mPassengerOrderBean.getOrderStatus() == 241) {

                try {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("passengerOrderId", mPassengerOrderBean.getPassengerOrderId());
                    jsonObject.addProperty("type", 2);
                    jsonObject.addProperty("cityCode", MapUtils.areaCode2CityCode(mPassengerOrderBean.getStartAddr().getAreaCode()));
                    HitchWebViewActivity.launch(mContext, ApiUtils.H5_HOME_BASE_URL + "/fareDetails?data=" + URLEncoder.encode(new Gson().toJson(jsonObject), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }else {
                try {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("orderId", mPassengerOrderBean.getPassengerOrderId());
                    jsonObject.addProperty("orderType", 61);
                    jsonObject.addProperty("cityCode", MapUtils.areaCode2CityCode(mPassengerOrderBean.getStartAddr().getAreaCode()));
                    String url2 = ApiUtils.H5_HOME_BASE_URL + "/home/carOwnerEstimate?data=";
                    HitchWebViewActivity.launch(getContext(), url2+ URLEncoder.encode(new Gson().toJson(jsonObject), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }else if (viewId==R.id.tv_add_blacklist){

            // The blacklist request is sent only when the user confirms; cancelling does nothing.
            CustomDialog.showCommonDialog(mContext, "加入黑名单后平台将不会为您指派该乘客，确认将该乘客加入黑名单吗？", "取消", "确认", new CustomDialog.OnBtnClickListener() {
                @Override
                public void onSure() {
                    addBlackList();
                }

                @Override
                public void onIgnore() {

                }
            });
        }else if (viewId==R.id.tv_order_complain){
            ComplainActivity.launch(mContext,2,mCarOwnerOrderBean,mPassengerOrderBean);
        }else if (viewId==R.id.tv_focus
                || viewId==R.id.hitch_head_view_iv){
            updateAttention();
        }else if (viewId==R.id.iv_send_message){
            // The unread badge is hidden as soon as the icon is tapped, even if chat then turns
            // out to be unavailable.
            tvReadMessage.setVisibility(View.GONE);
            sendMessage();
        }

    }

    /**
     * Chat opens only when both orders are present and both the car owner's phone and the
     * passenger's phone are non-empty. Otherwise it shows the "聊天功能已关闭" toast. The IM bean carries
     * virtual phones, or empty strings when none exist, and takes the driver id from the signed-in
     * user.
     */
    private void sendMessage() {
        if (mCarOwnerOrderBean!=null && mPassengerOrderBean!=null){
            // Despite its name, this holds the passenger's phone from the passenger order.
            String driverPhone = mPassengerOrderBean.getPassengerPhone();

            if (TextUtils.isEmpty(mCarOwnerOrderBean.getCarOwnerPhone()) || TextUtils.isEmpty(driverPhone)) {
                ToastUtils.showToast("聊天功能已关闭");
                return;
            }
            IMBean mIMBean = new IMBean();
            mIMBean.setId(mPassengerOrderBean.getPassengerId());
            mIMBean.setOrderId(mPassengerOrderBean.getPassengerOrderId());
            mIMBean.setOrderType(60);
            mIMBean.setDriverId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            mIMBean.setPassengerId(mPassengerOrderBean.getPassengerId());
            mIMBean.setPassengerPhone(!TextUtils.isEmpty(mPassengerOrderBean.getVirtualPhone()) ? mPassengerOrderBean.getVirtualPhone() : "");
            mIMBean.setDriverPhone(!TextUtils.isEmpty(mCarOwnerOrderBean.getVirtualPhone()) ? mCarOwnerOrderBean.getVirtualPhone() : "");
            IMManage.getInstance().startTIM(mIMBean);
        }else {
            ToastUtils.showToast("聊天功能已关闭");
        }

    }

    /**
     * A count of 0 hides the badge. Counts up to 99 show the number at size 10, and larger counts
     * show "99+" at size 7, so 150 becomes "99+". Negative counts are shown as numbers.
     */
    public void setUnReadCount(int unReadCount){
        if (unReadCount == 0){
            tvReadMessage.setVisibility(View.GONE);
        }else {
            tvReadMessage.setVisibility(View.VISIBLE);
            if (unReadCount > 99){
                tvReadMessage.setText("99+");
                tvReadMessage.setTextSize(7);
            }else {
                tvReadMessage.setText(String.valueOf(unReadCount));
                tvReadMessage.setTextSize(10);
            }
        }
    }

    /**
     * The request type is 2 when the label reads "已关注" and 1 otherwise. The label is not changed
     * here; setAttention() toggles it. Without a passenger order the attention id stays unset.
     */
    public void updateAttention(){
        AttentionReq attentionReq = new AttentionReq();
        attentionReq.setUserType(2);
        if (tvFocus.getText().equals("已关注")){
            attentionReq.setType(2);
        }else {
            attentionReq.setType(1);
        }
        if (mPassengerOrderBean != null) {
            attentionReq.setAttentionId(mPassengerOrderBean.getPassengerId());
        }
        attentionReq.setFollowPosition(4);
        mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class,false);
    }

    /**
     * Ids are left unset when the corresponding order is null. The request asks for a progress
     * indicator.
     */
    public void addBlackList(){
        BlackListReq blackListReq = new BlackListReq();

        if (mPassengerOrderBean != null) {
            blackListReq.setBlackedUserId(mPassengerOrderBean.getPassengerId());
        }
        
        if (mCarOwnerOrderBean != null) {
            blackListReq.setOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
        }
        blackListReq.setType(2);
        blackListReq.setShowProgress(true);
        mPresenter.request("/riskControl/blackList/insertBlackList", blackListReq, Object.class,false);
    }

    /**
     * The number is shown as the dialog message. mContext must be an Activity, since it is cast to
     * one when dialling.
     */
    private void callPhone(String phone){
        CustomDialog.showCommonDialog(mContext,phone,"取消","呼叫",new CustomDialog.OnBtnClickListener(){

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
     * Sets the label, the selected state and the field directly from the argument, with no toast.
     */
    public void setAttention(boolean isAttention){
        this.isAttention=isAttention;
        if (isAttention){
            tvFocus.setText("已关注");
            tvFocus.setSelected(true);
        }else{
            tvFocus.setText("+关注");
            tvFocus.setSelected(false);
        }
    }

    /**
     * Toggles based on the current label text and shows the matching success or failure tip.
     */
    public void setAttention(){
        if (tvFocus.getText().equals("+关注")) {
            tvFocus.setText("已关注");
            tvFocus.setSelected(true);
            ToastUtils.showToast(mContext.getString(R.string.hitch_attention_tip_suc));
        }else {
            tvFocus.setText("+关注");
            tvFocus.setSelected(false);
            ToastUtils.showToast(mContext.getString(R.string.hitch_attention_tip_fail));
        }
    }

    /**
     * Does nothing until the icon is bound and a passenger order is set. A partition id of 0 hides
     * the icon. Any other value shows it and starts a new animation after cancelling the old one,
     * so at most one animation runs.
     */
    public void showAwardView(boolean showAwardView){
        if (ivAward == null || mPassengerOrderBean == null) return;
        if (showAwardView){
            if(mPassengerOrderBean.getPartitionId() == 0){
                ivAward.setVisibility(View.GONE);
                cancelAnimation();
            }else {
                ivAward.setVisibility(View.VISIBLE);
                cancelAnimation();
                animation = AnimateUtil.rewardAnimation(ivAward);
            }
        }else {
            ivAward.setVisibility(View.GONE);
            cancelAnimation();
        }
    }

    /**
     * Clearing the reference after cancelling makes repeated calls harmless.
     */
    private void cancelAnimation() {
        if (animation != null){
            animation.cancel();
            animation = null;
        }
    }
}
