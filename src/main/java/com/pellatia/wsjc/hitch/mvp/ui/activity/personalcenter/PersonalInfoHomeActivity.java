/*
 * Shows the carpool personal center: it fetches one personal-center record on the first request
 * and again on every restart, keeps it in a field and in HitchDataManager, then fills the header,
 * credit score, evaluation tags, follower count and verification labels from it. setAuthStatus
 * copies the audit fields into member fields, and onViewClicked later reads them to decide where a
 * verification or agreement tap leads. A passenger/driver radio group switches which of two remark
 * lists the tag list shows. An event posted under one bus key can close the screen.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.PersonalCenterInfoResp;
import com.pellatia.wsjc.hitch.bean.response.Remark;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.ownerlogout.LogoutSetActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.attention.AttentionActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.carinfochange.CarInfoChangeActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.AuthProgressActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.ordertravel.TravelActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.personalinfo.PersonalInfoEditActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet.WalletActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.UploadCarPhotoDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Responses arrive in requestSuccess keyed by the same path string passed to mPresenter.request,
 * which is how the personal-center reply is picked out from anything the base class also handles.
 */
public class PersonalInfoHomeActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.iv_head)
    RoundImageView ivHead;
    @BindView(R2.id.tv_last_number)
    TextView tvLastNumber;
    @BindView(R2.id.tv_work_info)
    TextView tvWorkInfo;
    @BindView(R2.id.pb_trust_value)
    ProgressBar pbTrustValue;
    @BindView(R2.id.tv_trust_value)
    TextView tvTrustValue;
    @BindView(R2.id.rb_passenger)
    RadioButton rbPassenger;
    @BindView(R2.id.rb_driver)
    RadioButton rbDriver;
    @BindView(R2.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R2.id.tv_satisfied)
    TextView tvSatisfied;
    @BindView(R2.id.rlv_flow)
    RecyclerView rlvFlow;
    @BindView(R2.id.tv_real_name_auth)
    TextView tvRealNameAuth;
    @BindView(R2.id.tv_driver_auth)
    TextView tvDriverAuth;
    @BindView(R2.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R2.id.rg_evaluate)
    RadioGroup rgEvaluate;
    @BindView(R2.id.iv_info_edit)
    ImageView ivInfoEdit;
    @BindView(R2.id.driver_auth_green_badge)
    ImageView driverAuthGreenBadge;


    /**
     * Both lists are created once in initDatas and then reused; setOtherInfo refills them in
     * place, and the radio listener hands one or the other to mAdapter.
     */
    List<Remark> mPassengerEvaluteList;
    List<Remark> mDriverEvaluteList;
    //记录认证状态，全局变量
    private int auditType;
    private int licenseCompletionStatus;  //在auditType=4时判断，0未补充
    private int realNameVerifiedStatus;     //2未通过
    private int safeStatus;     //乘车安全中心，1，2
    private BaseQuickAdapter mAdapter;
    /**
     * A 0 here, including the default before any audit info, makes the driver-verification tap
     * show the 30-day dialog instead of routing by auditType.
     */
    private int unRegistryMoreThan1Month;//车辆注销是否超过一个月，如果是0不能注册成车主

    /**
     * Null until the first successful reply; the click paths that need it return early while it is
     * null, and the edit screen receives this object.
     */
    private PersonalCenterInfoResp personalCenterInfo;

    /**
     * Starts the screen with a bare intent and no extras; everything shown is fetched after
     * launch.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, PersonalInfoHomeActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_personal_home_page;
    }

    @Override
    protected void initDatas() {
        mPassengerEvaluteList = new ArrayList<>();
        mDriverEvaluteList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // The right-hand "设置" text opens LogoutSetActivity, but it starts hidden and only
        // setAuthStatus can show it.
        mToolbar.setTitle("顺风车中心");
        mToolbar.setRightText("设置");
        mToolbar.setRightTextColor(getResources().getColor(R.color.hitch_color_auxiliary));
        mToolbar.setRightTextClick(view ->
                LogoutSetActivity.launch(PersonalInfoHomeActivity.this)
        );
        mToolbar.setRightTextVisibility(false);
        // Each tag shows the label name, a space, then the count; a label "A" with count 3 renders
        // as "A 3".
        mAdapter = new BaseQuickAdapter<Remark, BaseViewHolder>(R.layout.hitch_item_personal_evaluate) {
            @Override
            protected void convert(BaseViewHolder helper, Remark item) {
                helper.setText(R.id.tv_evaluate, item.getLabelName() + " " + item.getLabelCount());
            }
        };
        rlvFlow.setLayoutManager(new FlowLayoutManager());
        rlvFlow.setAdapter(mAdapter);
    }

    @Override
    protected void request() {
        // The first load and each restart both go through requestInfo, so returning from any
        // screen launched here shows fresh data.
        super.request();
        requestInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        requestInfo();
    }

    /**
     * 信息请求
     */
    protected void requestInfo() {
        CommonReq commonReq = new CommonReq();
        commonReq.setShowProgress(true);
        // The request is keyed by the logged-in user's phone from DeviceManager, with a progress
        // indicator while it runs.
        commonReq.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        mPresenter.request("/member/person/getPersonalCenterInfoNew", commonReq, PersonalCenterInfoResp.class);
    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        // Replies for other paths go only to the base class.
        if (TextUtils.equals("/member/person/getPersonalCenterInfoNew", url)) {
            personalCenterInfo = (PersonalCenterInfoResp) data;
            // The shared copy is set even when the reply is null, so HitchDataManager always holds
            // the latest reply.
            HitchDataManager.getInstance().setPersonalCenterInfoResp(personalCenterInfo);
            if (personalCenterInfo != null) {
                // setOtherInfo checks the passenger button before setListeners attaches the
                // listener on the first reply, so it must render the passenger view itself; the
                // listener is replaced on every successful reply.
                setBaseInfo();
                setOtherInfo();
                setAuthStatus();
                setListeners();
            }
        }
    }

    private void setListeners() {
        if (rgEvaluate != null) {
            // The lambda reads personalCenterInfo when the selection changes, not when it was
            // attached, so it always uses the latest reply.
            rgEvaluate.setOnCheckedChangeListener((group, checkedId) -> {
                if (personalCenterInfo == null || personalCenterInfo.getOtherInfo() == null) {
                    return;
                }

                if (checkedId == R.id.rb_passenger) {
                    // An empty rate shows tvEvaluate in place of the rate line; a rate such as
                    // "98%" shows "98%同行满意度" with only the rate in the auxiliary color.
                    if (TextUtils.isEmpty(personalCenterInfo.getOtherInfo().getPassengerSameRouteSatisRate())) {
                        tvEvaluate.setVisibility(View.VISIBLE);
                        tvSatisfied.setVisibility(View.GONE);
                    } else {
                        tvEvaluate.setVisibility(View.GONE);
                        tvSatisfied.setVisibility(View.VISIBLE);
                        tvSatisfied.setText(SpannableUtils.getInstance()
                                .addTextSpannable(personalCenterInfo.getOtherInfo().getPassengerSameRouteSatisRate(),
                                        SpannableUtils.getColor(PersonalInfoHomeActivity.this, R.color.hitch_color_auxiliary))
                                .addTextSpannable("同行满意度")
                                .text2SpannableString());
                    }
                    // The adapter gets the list object itself, the same one setOtherInfo clears
                    // and refills.
                    mAdapter.setNewData(mPassengerEvaluteList);
                } else if (checkedId == R.id.rb_driver) {
                    if (TextUtils.isEmpty(personalCenterInfo.getOtherInfo().getDriverSameRouteSatisRate())) {
                        tvEvaluate.setVisibility(View.VISIBLE);
                        tvSatisfied.setVisibility(View.GONE);
                    } else {
                        tvEvaluate.setVisibility(View.GONE);
                        tvSatisfied.setVisibility(View.VISIBLE);
                        tvSatisfied.setText(SpannableUtils.getInstance()
                                .addTextSpannable(personalCenterInfo.getOtherInfo().getDriverSameRouteSatisRate(),
                                        SpannableUtils.getColor(PersonalInfoHomeActivity.this, R.color.hitch_color_auxiliary))
                                .addTextSpannable("同行满意度")
                                .text2SpannableString());
                    }
                    mAdapter.setNewData(mDriverEvaluteList);
                }
            });
        }
    }

    private void setBaseInfo() {
        if (personalCenterInfo != null && personalCenterInfo.getBaseInfo() != null) {
            ImageUtils.glide(this, personalCenterInfo.getBaseInfo().getHeadIconUrl(), ivHead, R.mipmap.hitch_ic_personal_head_view);
            // The name value from the reply is shown after the "尾号" prefix.
            tvLastNumber.setText("尾号"+ personalCenterInfo.getBaseInfo().getName());
            // The line is set only when at least one of the three fields is non-empty; nulls
            // become empty strings, so industry "X", company null and occupation "Y" give "X  Y".
            if (!TextUtils.isEmpty(personalCenterInfo.getBaseInfo().getIndustry())
                    || !TextUtils.isEmpty(personalCenterInfo.getBaseInfo().getCompany())
                    || !TextUtils.isEmpty(personalCenterInfo.getBaseInfo().getOccupation())) {
                String industry = personalCenterInfo.getBaseInfo().getIndustry();
                String company = personalCenterInfo.getBaseInfo().getCompany();
                String occupation = personalCenterInfo.getBaseInfo().getOccupation();
                tvWorkInfo.setText((industry == null ? "" : industry) + " " + (company == null ? "" : company)
                        + " " + (occupation == null ? "" : occupation));
                tvWorkInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setOtherInfo() {
        if (personalCenterInfo != null && personalCenterInfo.getOtherInfo() != null) {
            // 信用分
            pbTrustValue.setProgress(personalCenterInfo.getOtherInfo().getCreditScore());
            tvTrustValue.setText(personalCenterInfo.getOtherInfo().getCreditScore() + "分");
            // 默认选中乘客评价
            rgEvaluate.check(R.id.rb_passenger);
            if (TextUtils.isEmpty(personalCenterInfo.getOtherInfo().getPassengerSameRouteSatisRate())) {
                tvEvaluate.setVisibility(View.VISIBLE);
                tvSatisfied.setVisibility(View.GONE);
            } else {
                tvEvaluate.setVisibility(View.GONE);
                tvSatisfied.setVisibility(View.VISIBLE);
                tvSatisfied.setText(SpannableUtils.getInstance()
                        .addTextSpannable(personalCenterInfo.getOtherInfo().getPassengerSameRouteSatisRate(),
                                SpannableUtils.getColor(PersonalInfoHomeActivity.this, R.color.hitch_color_auxiliary))
                        .addTextSpannable("同行满意度")
                        .text2SpannableString());
            }
            // Clearing and refilling in place keeps the adapter and the radio listener pointing at
            // the same list objects.
            mPassengerEvaluteList.clear();
            mPassengerEvaluteList.addAll(personalCenterInfo.getOtherInfo().getPassengerRemark());
            mDriverEvaluteList.clear();
            mDriverEvaluteList.addAll(personalCenterInfo.getOtherInfo().getDriverRemark());
            // The passenger list is shown to match the passenger button checked above.
            mAdapter.setNewData(mPassengerEvaluteList);
            // 关注人数
            tvAttentionNum.setText(personalCenterInfo.getOtherInfo().getAttendUserCount() != 0 ?
                    personalCenterInfo.getOtherInfo().getAttendUserCount() + "" : "");
        }
    }

    /**
     * 认证状态
     */
    private void setAuthStatus() {
        if (personalCenterInfo != null && personalCenterInfo.getAuditInfo() != null) {
            // These copies are what onViewClicked uses to route the verification, agreement and
            // car-info taps.
            auditType = personalCenterInfo.getAuditInfo().getAuditType();
            licenseCompletionStatus = personalCenterInfo.getAuditInfo().getLicenseCompletionStatus();
            realNameVerifiedStatus = personalCenterInfo.getAuditInfo().getRealNameVerifiedStatus();
            safeStatus = personalCenterInfo.getAuditInfo().getSafeStatus();
            unRegistryMoreThan1Month = personalCenterInfo.getAuditInfo().getUnRegistryMoreThan1Month();

            // The badge is reset first so only auditType 4 shows the green one, and a green badge
            // from an earlier reply does not stay after the status changes.
            driverAuthGreenBadge.setImageResource(R.mipmap.hitch_ic_green_badge_no);
            if (auditType == 1) {
                // 状态1：未认证/重新认证
                tvDriverAuth.setText("点击认证");
                tvDriverAuth.setTextColor(getResources().getColor(R.color.hitch_color_F59023));
            } else if (auditType == 7) {
                // 状态7：已注销
                tvDriverAuth.setText("已注销");
                tvDriverAuth.setTextColor(getResources().getColor(R.color.hitch_color_F59023));
            } else if (auditType == 2 || auditType == 3) {
                // 状态2：已提交
                // 状态3：审核中
                tvDriverAuth.setText("审核中");
                tvDriverAuth.setTextColor(getResources().getColor(R.color.hitch_color_F59023));
            } else if (auditType == 4) {
                driverAuthGreenBadge.setImageResource(R.mipmap.hitch_ic_green_badge_yes);
                // 状态4：审核通过
                if (licenseCompletionStatus == 0) {
                    tvDriverAuth.setText("点击补充车辆照片验证");
                    tvDriverAuth.setTextColor(getResources().getColor(R.color.hitch_color_F59023));
                } else {
                    tvDriverAuth.setText("已认证");
                    tvDriverAuth.setTextColor(getResources().getColor(R.color.hitch_color_42CD76));
                }
            } else if (auditType == 6
                    || auditType == 5) {
                // 状态5：审核未通过
                // 状态6：第三方审核未通过
                tvDriverAuth.setText("认证失败，请重新提交");
                tvDriverAuth.setTextColor(getResources().getColor(R.color.hitch_color_F59023));
            } else {
                // 兜底 显示未认证
                tvDriverAuth.setText("点击认证");
                tvDriverAuth.setTextColor(getResources().getColor(R.color.hitch_color_F59023));
            }

            // The settings text on the toolbar is visible only for approved drivers.
            if (auditType == 4) {
                mToolbar.setRightTextVisibility(true);
            } else {
                mToolbar.setRightTextVisibility(false);
            }

            // Only 2 counts as not verified; any other value shows as verified.
            if (realNameVerifiedStatus == 2) {
                tvRealNameAuth.setText("点击认证");
                tvRealNameAuth.setTextColor(getResources().getColor(R.color.hitch_color_F59023));
            } else {
                tvRealNameAuth.setText("已认证");
                tvRealNameAuth.setTextColor(getResources().getColor(R.color.hitch_color_42CD76));
            }
        }
    }

    @Override
    public void requestFail(String url, int errorCode, String errorMsg) {
        super.requestFail(url, errorCode, errorMsg);
    }

    @OnClick({R2.id.iv_info_edit, R2.id.rl_travel_order, R2.id.rl_wallet, R2.id.rl_attention,
            R2.id.tv_driver_auth_text, R2.id.tv_real_name_auth_text, R2.id.tv_travel_setup,
            R2.id.rl_user_reply, R2.id.rl_travel_proposal, R2.id.rl_black_list, R2.id.tv_trust_value_text,
            R2.id.rl_customer_service, R2.id.tv_driver_auth_change})
    public void onViewClicked(View view) {
        // When Utils.enableClick() returns false the tap is ignored before any id is checked.
        if (!Utils.enableClick()) {
            return;
        }
        // The annotation uses R2 ids because ButterKnife needs constant values, while the branches
        // compare against the runtime R ids.
        int i = view.getId();
        if (i == R.id.iv_info_edit) {
            if (personalCenterInfo == null) {
                return;
            }
            PersonalInfoEditActivity.launch(PersonalInfoHomeActivity.this, personalCenterInfo);
        } else if (i == R.id.rl_travel_order) {
            TravelActivity.launch(PersonalInfoHomeActivity.this);
        } else if (i == R.id.rl_wallet) {
            WalletActivity.launch(PersonalInfoHomeActivity.this);
        } else if (i == R.id.rl_attention) {
            AttentionActivity.launch(PersonalInfoHomeActivity.this);
        } else if (i == R.id.tv_trust_value_text) {      //信用值说明
            HitchWebViewActivity.launch(PersonalInfoHomeActivity.this, ApiUtils.H5_HOME_BASE_URL + "/myTrustValue");
        } else if (i == R.id.tv_driver_auth_text) {      //点击认证
            if (personalCenterInfo == null) {
                return;
            }
            // The 30-day dialog takes precedence over every audit status, so no other
            // driver-verification route opens while this is 0.
            if (this.unRegistryMoreThan1Month == 0) {
                BaseDialog baseDialog = new BaseDialog(this);
                String tip;
                tip = "车主注销后的30天内不能注册成为车主";
                baseDialog.setMessage(tip)
                        .setPositiveButton("我知道了", dialogView -> baseDialog.dismiss());
                baseDialog.show();
            } else {
                // Types 1 and 7 open the guide, approved drivers with missing photos get the
                // upload dialog, and all other types, including 2, 3, 5, 6 and a completed 4, open
                // the progress screen with the verify remark taken from
                // HitchFragment.getAuditInfo() rather than from this screen's reply.
                if (auditType == 1
                        || auditType == 7) {
                    AuthGuideActivity.launch(PersonalInfoHomeActivity.this);
                } else if (auditType == 4 && licenseCompletionStatus == 0) {
                    UploadCarPhotoDialogFragment.getInstance().show(getSupportFragmentManager(), "UploadCarPhotoDialogFragment");
                } else {
                    AuthProgressActivity.launch(PersonalInfoHomeActivity.this, auditType,
                            HitchFragment.getAuditInfo().getVerifyRemark());
                }
            }
        } else if (i == R.id.tv_real_name_auth_text) {   //点击认证
            if (personalCenterInfo == null) {
                return;
            }
            // Real-name verification is handed to the security helper with the "realname_auth"
            // tag; the label's text does not change the route.
            BusinessMiddleHelper.getInstance().getSecurityHelper().toRealNameAuth(PersonalInfoHomeActivity.this, "realname_auth");
        } else if (i == R.id.tv_travel_setup) {
            // 乘车设置：无操作
        } else if (i == R.id.rl_user_reply) {            //用户反馈记录
            HitchWebViewActivity.launch(PersonalInfoHomeActivity.this, ApiUtils.H5_HOME_BASE_URL + "/home/feedback");
        } else if (i == R.id.rl_travel_proposal) {       //修改乘车协议
            if (personalCenterInfo == null) {
                return;
            }
            // A safeStatus of 1 opens the proposal page and 2 opens the travel agreement with an
            // extra true argument; any other value does nothing.
            if (safeStatus == 1) {
                HitchWebViewActivity.launch(PersonalInfoHomeActivity.this, ApiUtils.H5_HOME_BASE_URL + "/proposal");
            } else if (safeStatus == 2) {
                HitchWebViewActivity.launch(PersonalInfoHomeActivity.this, ApiUtils.H5_HOME_BASE_URL + "/travelAgreement", true);
            }
        } else if (i == R.id.rl_black_list) {
            // Opens the block list, which needs no data from the reply.
            BlackListActivity.launch(PersonalInfoHomeActivity.this);
        } else if (i == R.id.rl_customer_service) {        //在线客服
            // The online-service link comes from CallCenterUrlManager and opens through
            // AppJumpLinkUtils with null as the second argument.
            String url = CallCenterUrlManager.getOnLineCustomLink();
            AppJumpLinkUtils.getInstance().startWebViewActivity(url, null);
        } else if (i == R.id.tv_driver_auth_change) {      //修改车主认证信息
            // There is no null check on the reply here, so before the first reply both values
            // passed are the default 0.
            CarInfoChangeActivity.startCarInfoActivity(PersonalInfoHomeActivity.this, auditType,
                    unRegistryMoreThan1Month);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The subscription is tied to this activity as the lifecycle owner, so events are
        // delivered only while it is observing.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class)
                .observe(this, (EventBusMsg t) ->
                        onEvent(t));
    }

    public void onEvent(EventBusMsg eventBusMsg) {
        String tag = eventBusMsg.getTag();

        // Only "CLOSE_PERSONAL_CENTER" does anything, by finishing this screen; every other tag is
        // ignored.
        switch (tag) {
            case "CLOSE_PERSONAL_CENTER":
                finish();
                break;
            default:
                break;
        }
    }
}
