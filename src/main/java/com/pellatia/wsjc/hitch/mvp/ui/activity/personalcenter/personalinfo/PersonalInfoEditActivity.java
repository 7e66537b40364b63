/*
 * Shows the user's profile and lets them edit industry, company, occupation and the head image,
 * then saves these to "/member/industry/addIndustry". The profile arrives as a serializable extra
 * from launch. initView reads both personalCenterInfo and industryReq, so the base activity must
 * call initDatas before it. industryReq collects the industry id, head image url, company and
 * occupation that the save click sends. SelectIndustryActivity and SelectHeadActivity report the
 * user's choices on the "HITCH_USER_INFO_KAY" LiveEventBus channel, which onEvent observes. After
 * a successful save the activity posts an update on the same channel and finishes.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.personalinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.IndustryReq;
import com.pellatia.wsjc.hitch.bean.response.IndustryResp;
import com.pellatia.wsjc.hitch.bean.response.PersonalCenterInfoResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.ToastUtils;

public class PersonalInfoEditActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.edt_company)
    EditText edtCompany;
    @BindView(R2.id.tv_industry)
    TextView tvIndustry;
    @BindView(R2.id.ll_company)
    LinearLayout llCompany;
    @BindView(R2.id.edt_vocation)
    EditText edtVocation;
    @BindView(R2.id.ll_vocation)
    LinearLayout llVocation;
    @BindView(R2.id.tv_save)
    TextView BtnSave;
    @BindView(R2.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R2.id.iv_head)
    RoundImageView ivHead;
    private PersonalCenterInfoResp personalCenterInfo;
    /**
     * launch and initDatas must use this same key to store and read the profile extra.
     */
    public static String FLAG_PERSONAL_CENTER_INFO = "personCenterInfo";
    /**
     * Built up across initView, onEvent and the save click; company and occupation are read from
     * the input fields only when save is tapped.
     */
    private IndustryReq industryReq;

    public static void launch(Context context, PersonalCenterInfoResp info) {
        Intent intent = new Intent(context, PersonalInfoEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(FLAG_PERSONAL_CENTER_INFO, info);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_personal_info_edit;
    }

    @Override
    protected void initDatas() {
        industryReq = new IndustryReq();
        Bundle bundle = getIntent().getExtras();
        // launch always attaches a bundle holding this key, so the cast yields the profile passed
        // in or null.
        personalCenterInfo = (PersonalCenterInfoResp) bundle.getSerializable(FLAG_PERSONAL_CENTER_INFO);
    }

    @Override
    public void initView() {
        mToolbar.setTitle("编辑个人资料");
        mToolbar.setRightText("修改");
        mToolbar.setLeftImgClick(v -> onBackPressed());
        // Tapping the toolbar's right text switches the screen from read-only to edit mode: the
        // text hides itself, the save button appears and the three inputs become enabled.
        mToolbar.setRightTextClick(v -> {
            mToolbar.setRightTextVisibility(false);
            BtnSave.setVisibility(View.VISIBLE);
            llIndustry.setEnabled(true);
            edtCompany.setEnabled(true);
            edtVocation.setEnabled(true);
        });
        // With no profile the views keep their layout defaults and industryReq stays empty, but
        // the edit toggle above is already wired.
        if (personalCenterInfo == null) {
            return;
        }
        if (personalCenterInfo.getBaseInfo() == null) {
            return;
        }
        tvNickname.setText("尾号" + personalCenterInfo.getBaseInfo().getName());
        // If industry id, company and occupation are all null or empty, the form opens straight in
        // edit mode with save visible. Otherwise the values are shown read-only behind the toolbar
        // toggle; for example, a non-empty company alone is enough for read-only mode.
        if (TextUtils.isEmpty(personalCenterInfo.getBaseInfo().getIndustryId())
                && TextUtils.isEmpty(personalCenterInfo.getBaseInfo().getCompany())
                && TextUtils.isEmpty(personalCenterInfo.getBaseInfo().getOccupation())) {
            mToolbar.setRightTextVisibility(false);
            BtnSave.setVisibility(View.VISIBLE);
        } else {
            mToolbar.setRightTextVisibility(true);
            BtnSave.setVisibility(View.GONE);
            tvIndustry.setText(personalCenterInfo.getBaseInfo().getIndustry());
            edtCompany.setText(personalCenterInfo.getBaseInfo().getCompany());
            edtVocation.setText(personalCenterInfo.getBaseInfo().getOccupation());
            llIndustry.setEnabled(false);
            edtCompany.setEnabled(false);
            edtVocation.setEnabled(false);
            // Starts the request with the existing industry id, so saving without picking a new
            // industry keeps the current one.
            industryReq.setIndustryId(personalCenterInfo.getBaseInfo().getIndustryId());
        }
        ImageUtils.glide(this, personalCenterInfo.getBaseInfo().getHeadIconUrl(), ivHead, R.mipmap.hitch_ic_personal_head_view);
        // Starts the request with the current head url too, so save sends it unless a
        // headurl_selected event has replaced it.
        industryReq.setHeadIconUrl(personalCenterInfo.getBaseInfo().getHeadIconUrl());
    }

    @OnClick({R2.id.ll_industry, R2.id.tv_save, R2.id.cl_head})
    public void onViewClicked(View view) {
        // Chooses the action by view id; the three ids match the @OnClick list above.
        int i = view.getId();
        if (i == R.id.ll_industry) {
            SelectIndustryActivity.launch(this);
        } else if (i == R.id.tv_save) {
            if (industryReq == null) {
                return;
            }
            // Company and occupation are trimmed of surrounding whitespace before they go into the
            // request.
            industryReq.setCompany(edtCompany.getText().toString().trim());
            industryReq.setOccupation(edtVocation.getText().toString().trim());
            industryReq.setShowProgress(true);
            // requestSuccess does not check actionId, so any successful request on this screen is
            // handled as this save.
            mPresenter.request("/member/industry/addIndustry", industryReq, Object.class, false);
        } else if (i == R.id.cl_head) {
            SelectHeadActivity.launch(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts "activity_finish" on the shared channel for other observers; this activity's own
        // onEvent ignores that tag through its default branch.
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("activity_finish"));
        finish();
    }

    @Override
    public void requestSuccess(String actionId, Object result) {
        super.requestSuccess(actionId, result);
        ToastUtils.showToast("保存成功");
        // Tells observers on the channel that the profile changed, then closes the screen.
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE"));
        finish();
    }

    @Override
    public void requestFail(String actionId, int errorCode, String errorMessage) {
        super.requestFail(actionId, errorCode, errorMessage);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is tied to this activity's lifecycle, so events stop reaching onEvent once
        // the activity is destroyed.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, this::onEvent);
    }

    public void onEvent(EventBusMsg eventBusMsg) {
        switch (eventBusMsg.getTag()) {
            case "select_industry": {
                // SelectIndustryActivity posts an IndustryResp.Industry as the object payload; a
                // null payload leaves the current selection unchanged.
                IndustryResp.Industry industry = (IndustryResp.Industry) eventBusMsg.getObject();
                if (industry != null) {
                    tvIndustry.setText(industry.getName());
                    // Only the id goes into the request; the name is just displayed.
                    industryReq.setIndustryId(industry.getId());
                }
            }
            break;
            case "headurl_selected": {
                // SelectHeadActivity sends the url as the message text; an empty url is ignored,
                // keeping both the previous image and the url in the request.
                String photoUrl = eventBusMsg.getMessage();
                if (TextUtils.isEmpty(photoUrl)) {
                    return;
                }
                ImageUtils.glide(this, photoUrl, ivHead, R.mipmap.hitch_ic_personal_head_view);
                industryReq.setHeadIconUrl(photoUrl);
            }
            break;
            default:
                break;
        }
    }
}
