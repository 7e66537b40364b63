/*
 * Shows a passenger's hitch order as a card: who the car owner is, when the trip is, the route,
 * the fare, and buttons for acting on the order. initData fills every view from a passenger-order
 * bean and a car-owner-order bean and keeps both, together with the presenter and the fragment, in
 * fields. onClick reads those same fields later. Clicks open dialogs, web pages or chat, or send
 * requests through the presenter to fixed paths. updateFollowBtn and setUnReadCount let outside
 * code refresh the follow label and the unread badge after the first fill.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellatia.business2.bean.ShareBean;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.business2.widget.dialog.ShareDialogFragment;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.CarOwnerInvitedBean;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.BlackListReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.ShareReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.complain.ComplainActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.ChangePhoneDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchPhoneTipDialog;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Compound view that inflates its own layout and handles every click on it through one onClick,
 * which tells the buttons apart by view id.
 */
public class CarInfoView extends ConstraintLayout implements View.OnClickListener {

    private ImageView imgHeader;
    private TextView tvName;
    private TextView tvTrust;
    private ImageView imgPhone;
    private ImageView imgMessage;
    private TextView messageCount;
    private TextView mTime;
    private TextView mStartAddress;
    private TextView mEndAddress;
    private TextView mMoney;
    private TextView btnSure;
    private TextView tvPolice;
    private TextView tvShare;
    private TextView tvService;
    private TextView tvBlack;
    private TextView tvComplaint;
    private TextView tvFocus;
    private Context mContext;
    /**
     * Set by initData and replaced by updateFollowBtn(CarOwnerOrderBean); left package-private,
     * unlike most of the other fields.
     */
    CarOwnerOrderBean carOwnerOrderBean;
    PassengerOrderBean passengerOrderBean;
    private HitchPresenter mPresenter;
    private ImageView imgTip;
    private TextView tvReturnMoney;
    private TextView tvRebateTip;
    /**
     * Used only to get a FragmentManager when the phone dialog's left button opens the
     * change-phone dialog, so initData must run before that button is tapped.
     */
    private Fragment mFragment;



    /**
     * All three constructors keep the context and then call initView, so the views exist and have
     * listeners whichever way the view is built.
     */
    public CarInfoView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CarInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CarInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    /**
     * Inflates hitch_view_carinfo with this view as root and looks up every child view. It has to
     * finish before clickState or initData, because both of them use these fields.
     */
    public void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.hitch_view_carinfo, this);

        imgHeader = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_car_owner_info);
        tvTrust = findViewById(R.id.tv_trust);
        imgPhone = findViewById(R.id.img_phone);
        imgMessage = findViewById(R.id.img_message);
        messageCount = findViewById(R.id.tv_read_message);
        mTime = findViewById(R.id.tv_time_count_type);

        mStartAddress = findViewById(R.id.tv_start_address);
        mEndAddress = findViewById(R.id.tv_end_address);
        mMoney = findViewById(R.id.tv_order_money);
        btnSure = findViewById(R.id.tv_common_btn);

        tvPolice = findViewById(R.id.tv_police);
        tvShare = findViewById(R.id.tv_share);
        tvService = findViewById(R.id.tv_service);
        tvBlack = findViewById(R.id.tv_black);
        tvComplaint = findViewById(R.id.tv_complaint);
        tvFocus = findViewById(R.id.tv_focus);
        imgTip = findViewById(R.id.img_tip);
        tvReturnMoney = findViewById(R.id.tv_return_money);
        tvRebateTip = findViewById(R.id.tv_rebate_tip);

        // Listeners are attached here, once, so a later initData call only refreshes content and
        // does not attach them again.
        clickState();
    }

    /**
     * Both beans are used without null checks, so neither may be null, and clicks rely on the
     * fields stored here. Calling it again redraws the card for new data.
     */
    public void initData(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean, HitchPresenter mPresenter,Fragment mFragment) {
        this.passengerOrderBean = passengerOrderBean;
        this.carOwnerOrderBean = carOwnerOrderBean;
        this.mPresenter = mPresenter;
        this.mFragment = mFragment;

        // Status 230 shows share and hides blacklist and complaint. Any other status does the
        // opposite, and police and service show in both cases.
        if (passengerOrderBean.getOrderStatus() == 230){
            tvPolice.setVisibility(VISIBLE);
            tvService.setVisibility(VISIBLE);
            tvShare.setVisibility(VISIBLE);
            tvBlack.setVisibility(GONE);
            tvComplaint.setVisibility(GONE);
        }else {
            tvPolice.setVisibility(VISIBLE);
            tvService.setVisibility(VISIBLE);
            tvShare.setVisibility(GONE);
            tvBlack.setVisibility(VISIBLE);
            tvComplaint.setVisibility(VISIBLE);
        }

        // The avatar loads from the owner's head icon URL, with hitch_svg_avatar as the fallback
        // image.
        ImageUtils.glide(mContext,carOwnerOrderBean.getHeadIconUrl(), imgHeader, R.drawable.hitch_svg_avatar, true, false, false);

        String info = carOwnerOrderBean.getCarBrand() + " / " + carOwnerOrderBean.getCarNum() + " / " + carOwnerOrderBean.getCarColor();
        tvName.setText(info);
        tvTrust.setText("信任值"+carOwnerOrderBean.getCreditScore()+"分");
        // The follow label's text doubles as the follow state. onClick and updateFollowBtn()
        // compare against these exact strings, so the wording has to stay the same in all three
        // places.
        if (!carOwnerOrderBean.isFollow()){
            tvFocus.setText("+关注");
            tvFocus.setSelected(false);
        }else {
            tvFocus.setText("已关注");
            tvFocus.setSelected(true);
        }

        // When active is 1 the discount banner shows the discount value passed through
        // NumberFormatUtils.replace. Any other value hides the banner.
        if (passengerOrderBean.getActive() == 1){
            tvRebateTip.setVisibility(VISIBLE);
            String discount = "本单" + NumberFormatUtils.replace(passengerOrderBean.getDiscount()) + "折优惠";
            tvRebateTip.setText(discount);
        }else {
            tvRebateTip.setVisibility(GONE);
        }

        String strTime;
        // appointTime is in seconds. When estimateWaitTime is 1 it is shown as a window from 900
        // seconds (15 minutes) before to 900 after. For example, an appointment at T prints
        // T−15min as month, day, hour and minute, then "-", then T+15min as hour and minute only.
        // Otherwise it prints a single time.
        if (passengerOrderBean.getEstimateWaitTime() == 1){
            String start = TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(passengerOrderBean.getAppointTime() - 900).longValue());
            String end = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(passengerOrderBean.getAppointTime() + 900).longValue());

            strTime = start + "-" + end;
        }else {
            strTime = TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(passengerOrderBean.getAppointTime()).longValue());
        }

        String shareInfo;
        // carShare 3, 4 and 2 each get a label. Any other value gives an empty string, so the line
        // then ends in "人 | " with nothing after it.
        if (3 == passengerOrderBean.getCarShare()){
            shareInfo = "已拼成";
        }else if (4 == passengerOrderBean.getCarShare()){
            shareInfo = "未拼成";
        }else if (2 == passengerOrderBean.getCarShare()){
            shareInfo = "独享";
        }else {
            shareInfo = "";
        }

        String timeInfo = strTime + " | " + passengerOrderBean.getPassengerNum() + "人 | " +shareInfo;
        mTime.setText(timeInfo);

        // Each address is set only when it is present. A missing address leaves whatever text the
        // view already had.
        if (passengerOrderBean.getStartAddr() != null) {
            mStartAddress.setText(passengerOrderBean.getStartAddr().getPoiName());
        }
        if (passengerOrderBean.getEndAddr() != null) {
            mEndAddress.setText(passengerOrderBean.getEndAddr().getPoiName());
        }
        // The fare is realMoney turned to a string and drawn bold at an absolute size of 20
        // through the spannable helper.
        CharSequence charSequence = SpannableUtils.getInstance()
                .addTextSpannable(String.valueOf(passengerOrderBean.getRealMoney())
                        , new TextSpannableHelper().setSizeSpanAbsolute(20, true)
                                .setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD)
                ).text2SpannableString();
        mMoney.setText(charSequence);
        // The confirm button is shown or hidden before the return-money text is worked out. Both
        // depend only on orderStatus.
        changeViewState(passengerOrderBean.getOrderStatus());
        // At status 240 the text always reads "returned after trip", but it is made visible only
        // when freeFlag is 1. At 241 with freeFlag 1 the text depends on freeRefundStatus: 1 gives
        // 已返还, anything else gives 待返还. Other statuses leave the view as it was.
        if (passengerOrderBean.getOrderStatus() == 240 ){
            if (passengerOrderBean.getFreeFlag() == 1){
                tvReturnMoney.setVisibility(VISIBLE);
            }
            tvReturnMoney.setText("行程结束后返还"+passengerOrderBean.getFreeAmount() + "元");
        }else if (passengerOrderBean.getOrderStatus() == 241){
            if (passengerOrderBean.getFreeFlag() == 1){
                tvReturnMoney.setVisibility(VISIBLE);
                if (passengerOrderBean.getFreeRefundStatus() == 1){
                    tvReturnMoney.setText("已返还"+passengerOrderBean.getFreeAmount() + "元");
                }else {
                    tvReturnMoney.setText("待返还"+passengerOrderBean.getFreeAmount() + "元");
                }
            }
        }

        // Runs last so the badge matches the current car owner.
        getCountMessage();
    }

    /**
     * Only status 240 shows the confirm button. Every other status hides it.
     */
    public void changeViewState(int status) {
        if (status == 240){
            btnSure.setVisibility(VISIBLE);
        }else {
            btnSure.setVisibility(GONE);
        }
    }


    public void clickState(){
        imgPhone.setOnClickListener(this);
        imgMessage.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        tvPolice.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvService.setOnClickListener(this);
        tvBlack.setOnClickListener(this);
        tvComplaint.setOnClickListener(this);
        imgHeader.setOnClickListener(this);
        mMoney.setOnClickListener(this);
        imgTip.setOnClickListener(this);
        tvFocus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When Utils.enableClick() returns false the click is dropped before any branch runs.
        if (!Utils.enableClick()) {
            return;
        }

        if (v.getId() == R.id.img_phone){
            // A known owner with no virtual phone gets a toast and no dialog. If carOwnerOrderBean
            // is null, this check is skipped.
            if (carOwnerOrderBean != null && TextUtils.isEmpty(carOwnerOrderBean.getVirtualPhone())) {
                ToastUtils.showToast("暂不支持联系车主");
                return;
            }
          // The dialog shows the passenger's phone. The left button opens the change-phone dialog
          // with mode 1 for this pair of orders. The right button dials the owner's virtual phone,
          // which needs mContext to be an Activity.
          new HitchPhoneTipDialog(mContext)
                  .setContentText(passengerOrderBean.getPassengerPhone())
                  .setLeftBtnText("修改手机号")
                  .setBtnText("呼叫车主")
                  .setOnClickLeftListener(() -> {
                      ChangePhoneDialogFragment.showDialog(mFragment.getFragmentManager(), passengerOrderBean.getPassengerOrderId(), carOwnerOrderBean.getCarOwnerOrderId(),  1);
                  }).setOnClickRightListener(() -> {
                      SettingUtils.callPhone((Activity)mContext, carOwnerOrderBean.getVirtualPhone());
                  })
                  .show();
        }else if (v.getId() == R.id.img_message){
            startIM(passengerOrderBean,carOwnerOrderBean);
        }else if (v.getId() == R.id.tv_police){
            callPhone("拨打报警电话「 110 」","110");
        }else if (v.getId() == R.id.tv_share){
            // Sharing opens the share dialog and also reports the share to the server through
            // travelShare.
            shareOrder();
            travelShare();
        }else if (v.getId() == R.id.tv_service){
            callServicePhone();
        }else if (v.getId() == R.id.tv_black){
          // Only onIgnore sends the insert request, with type 1, the passenger order id and the
          // car owner id. onSure does nothing.
          CustomDialog.showCommonDialog(mContext, "加入黑名单后平台将不会为您指派该车主，确认将该车主加入黑名单吗？", "确认", "取消", new CustomDialog.OnBtnClickListener() {
            @Override
            public void onSure() {

            }

            @Override
            public void onIgnore() {
              BlackListReq req = new BlackListReq();
              req.setOrderId(passengerOrderBean.getPassengerOrderId());
              req.setType(1);
              req.setBlackedUserId(carOwnerOrderBean.getCarOwnerId());
              mPresenter.request("/riskControl/blackList/insertBlackList", req, Object.class,false);
            }
          });
        }else if (v.getId() == R.id.tv_complaint){
            // The complaint page is opened only when both beans and the car owner id are present.
            if (passengerOrderBean == null || carOwnerOrderBean == null || carOwnerOrderBean.getCarOwnerId() == null) {
                return;
            }
            ComplainActivity.launch(mContext, 1, carOwnerOrderBean, passengerOrderBean);
        }else if (v.getId() == R.id.tv_common_btn){
            // Sends the passenger's confirm-end-route request for this passenger order. The button
            // is visible only at status 240.
            CommonReq req = new CommonReq();
            req.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
            mPresenter.request("/carOrder/status/updatePassengerConfirmEndRoute",req, Object.class,false);
        }else if (v.getId() == R.id.tv_focus || v.getId() == R.id.iv_avatar){
            if (tvFocus.getText().equals("已关注")){
                updateAttention(true);
            }else {
                updateAttention(false);
            }
        }else if (v.getId() == R.id.tv_order_money || v.getId() == R.id.img_tip){
            // Builds a JSON payload with the order id, type 1 and the city code taken from the
            // start address's area code. If active is 1 it adds activity coupon type 4 and the
            // actId. Otherwise it adds the order's own coupon, if it has one. The payload is
            // URL-encoded as UTF-8 into the fareDetails page URL.
            try {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("passengerOrderId",passengerOrderBean.getPassengerOrderId());
                jsonObject.addProperty("type",1);
                jsonObject.addProperty("cityCode", MapUtils.areaCode2CityCode(passengerOrderBean.getStartAddr().getAreaCode()));
                if (passengerOrderBean.getActive() == 1){
                    jsonObject.addProperty("couponType",4);
                    jsonObject.addProperty("couponId",passengerOrderBean.getActId());
                }else if (!TextUtils.isEmpty(passengerOrderBean.getCouponId())){
                    jsonObject.addProperty("couponType",passengerOrderBean.getCouponType());
                    jsonObject.addProperty("couponId",passengerOrderBean.getCouponId());
                }
                String data = new Gson().toJson(jsonObject);
                HitchWebViewActivity.launch(mContext,ApiUtils.H5_HOME_BASE_URL +
                        "/fareDetails?data=" + URLEncoder.encode(data, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing except show a toast unless both beans are present. It hides the unread badge
     * before opening chat.
     */
    protected void startIM(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean) {
        if (carOwnerOrderBean != null && passengerOrderBean != null) {
            messageCount.setVisibility(GONE);

            IMBean bean = new IMBean();
            // The chat id and the driver id are both the car owner id, which is also the id
            // getCountMessage uses to read the unread count. Order type is 61.
            bean.setId(carOwnerOrderBean.getCarOwnerId());
            bean.setOrderId(passengerOrderBean.getPassengerOrderId());
            bean.setOrderType(61);
            bean.setDriverId(carOwnerOrderBean.getCarOwnerId());
            bean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            // An empty virtual phone is sent as "" rather than passed through unchanged.
            bean.setDriverPhone(!TextUtils.isEmpty(carOwnerOrderBean.getVirtualPhone())?carOwnerOrderBean.getVirtualPhone():"");
            bean.setPassengerPhone(!TextUtils.isEmpty(passengerOrderBean.getVirtualPhone())? passengerOrderBean.getVirtualPhone():"");
            IMManage.getInstance().startTIM(bean);
        } else {
            ToastUtils.showToast("聊天功能已关闭");
        }
    }

    protected void callServicePhone() {
        // The service number comes from the shared hitch config and is used twice: once in the
        // dialog text and once as the number to dial.
        callPhone("联系客服「" + HitchDataManager.getInstance().getHitchConfigResp().getServicePhone() + "」", HitchDataManager.getInstance().getHitchConfigResp().getServicePhone());
    }

    /**
     * Only onSure dials. The phone number is captured from the parameter when the dialog is built.
     */
    protected void callPhone(String content, String phone) {
        CustomDialog.showCommonDialog(mContext, content, "取消", "呼叫", new CustomDialog.OnBtnClickListener() {
            @Override
            public void onSure() {
                SettingUtils.callPhone((Activity)mContext, phone);
            }

            @Override
            public void onIgnore() {

            }
        });
    }

    /**
     * 分享行程
     */
    private void shareOrder() {
        // Serialises the two order ids with Gson into the sharingJourney URL. It offers two share
        // platforms, given by their codes, and opens the shared share dialog. An encoding failure
        // is only printed.
        try {
            ShareReq req = new ShareReq();
            req.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
            req.setCarOwnerOrderId(carOwnerOrderBean.getCarOwnerOrderId());
            String data = new Gson().toJson(req);
            String url = ApiUtils.H5_HOME_BASE_URL +
                    "/sharingJourney?data=" + URLEncoder.encode(data, "utf-8");
            ShareBean shareBean = new ShareBean();
            shareBean.setTitle("万顺叫车");
            shareBean.setDescription("我已乘坐顺风车，请您关注我的行程安全吧");
            shareBean.setUrl(url);
            List<ShareBean.Platform> shareSiteList = new ArrayList<>();
            shareSiteList.add(new ShareBean.Platform(3, 1));
            shareSiteList.add(new ShareBean.Platform(1, 1));
            shareBean.setSharePlatformList(shareSiteList);

            ShareDialogFragment.showDialog(shareBean);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关注或取消关注车主
     */
    int attentionType;
    /**
     * Follow position 10 and user type 1 are sent with every request. The label is not changed
     * here; that is left to the updateFollowBtn overloads.
     */
    private void updateAttention(boolean attention) {
        AttentionReq req = new AttentionReq();
        req.setUserType(1);
        if (attention){
            attentionType = 2;
        }else {
            attentionType = 1;
        }
        req.setType(attentionType);
        req.setAttentionId(this.carOwnerOrderBean.getCarOwnerId());
        req.setFollowPosition(10);
        mPresenter.request("/member/userattention/updateAttention",req,Object.class,false);
    }

    /**
     * Replaces the stored owner bean and sets the label from its isFollow flag, the same way
     * initData does.
     */
    public void updateFollowBtn(CarOwnerOrderBean carOwnerOrderBean) {
        this.carOwnerOrderBean = carOwnerOrderBean;
        if (carOwnerOrderBean.isFollow()){
            tvFocus.setText("已关注");
            tvFocus.setSelected(true);
        }else {
            tvFocus.setText("+关注");
            tvFocus.setSelected(false);
        }
    }
    /**
     * Flips the label from its current text, without reading any bean, and shows the matching
     * toast.
     */
    public void updateFollowBtn(){
        if (tvFocus.getText().equals("+关注")){
            tvFocus.setText("已关注");
            tvFocus.setSelected(true);
            ToastUtils.showToast("关注成功，匹配行程时将为您优先展示该车主");
        }else {
            tvFocus.setText("+关注");
            tvFocus.setSelected(false);
            ToastUtils.showToast("已取消关注");
        }
    }

    public void travelShare() {
        // Sent only when the passenger order id is non-empty. It uses the three-argument request
        // overload, unlike the other calls in this view.
        if (passengerOrderBean != null && !TextUtils.isEmpty(passengerOrderBean.getPassengerOrderId())) {
            CarOwnerInvitedBean bean = new CarOwnerInvitedBean();
            bean.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
            mPresenter.request("/member/travel/travelSharing", bean, Object.class );
        }
    }

    /**
     * Zero hides the badge. Counts from 1 to 99 show the number at text size 10. Anything over 99
     * shows "99+" at size 7, so 150 displays as "99+".
     */
    public void setUnReadCount(long unReadCount) {
        if (unReadCount == 0) {
            messageCount.setVisibility(GONE);
        } else {
            messageCount.setVisibility(VISIBLE);
            if (unReadCount > 99) {
                messageCount.setText("99+");
                messageCount.setTextSize(7);
            } else {
                messageCount.setText(String.valueOf(unReadCount));
                messageCount.setTextSize(10);
            }
        }
    }

    public void getCountMessage() {
        // The unread count is looked up by the car owner id, the chat id that startIM opens.
        long unReadCount = IMManage.getInstance().queryUnReadMessageByChatId(carOwnerOrderBean.getCarOwnerId());
        setUnReadCount(unReadCount);
    }
}
