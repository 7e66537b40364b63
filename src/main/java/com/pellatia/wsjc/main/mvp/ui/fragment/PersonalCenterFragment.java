package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_adapter.widget.shadowview.ShadowLayout;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutView;
import com.pellatia.wsjc.electric_export.bean.ElectricNoticeResp;
import com.pellatia.wsjc.electric_export.bean.ElectricPackageResp;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.PersonalActivityAdapter;
import com.pellatia.wsjc.main.adapter.PersonalCenterAdapter;
import com.pellatia.wsjc.main.adapter.PersonalEnterPriseAdapter;
import com.pellatia.wsjc.main.adapter.PersonalOtherFunctionAdapter;
import com.pellatia.wsjc.main.adapter.PersonalTravelDataAdapter;
import com.pellatia.wsjc.main.bean.resp.MemberInfoModuleVo;
import com.pellatia.wsjc.main.bean.resp.MenuFunctionModule;
import com.pellatia.wsjc.main.bean.resp.PersonalConfigResp;
import com.pellatia.wsjc.main.bean.resp.PopTipsResp;
import com.pellatia.wsjc.main.bean.resp.ResourceBitVo;
import com.pellatia.wsjc.main.bean.resp.TravelDataKPIVo;
import com.pellatia.wsjc.main.mvp.contract.PersonalCenterContract;
import com.pellatia.wsjc.main.mvp.module.PersonalCenterModule;
import com.pellatia.wsjc.main.mvp.presenter.PersonalCenterPresenter;
import com.pellatia.wsjc.main.widget.popwindow.PopTipsWindow;
import com.pellatia.wsjc.main.widget.view.ElectricChangeBatteryView;
import com.pellatia.wsjc.main.widget.view.MessageTipPersonalView;
import com.pellatia.wsjc.wallet.export.bean.WalletBalanceResp;
import com.pellatia.wsutils.ImageUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心(首页"我的"tab)。视图由 PersonalCenterFragment_ViewBinding 绑定，点击统一进 onClick。
 * 每次显示时刷新：用户信息、个人中心配置(会员、常用功能、企业出行、出行数据、福利活动)、
 * 弹窗提示、钱包余额，以及换电套餐和通知。未登录时只显示登录入口。
 */
public class PersonalCenterFragment extends AbsBasePassengerFragment<PersonalCenterModule, PersonalCenterPresenter>
        implements PersonalCenterContract.View, PopTipsWindow.OnClickListener {

    TextView txt_is_company;
    ConstraintLayout head_layout;
    ImageView head_portrait;
    TextView txt_name;
    TextView check_detail;
    ImageView iv_check_detail;
    ImageView iv_vip_bg_login;
    RecyclerView request_rv;
    NestedScrollView mRootNsv;
    ShadowLayout mSlTitle;
    ConstraintLayout mClVip;
    ImageView mIvVipBg;
    TextView mTvVipName;
    ImageView mVipDot;
    TextView mGrowProgressValue;
    TextView mGrowTotalValue;
    ProgressBar mProgress;
    TextView mGrowDesc;
    TextView mTvVipNext;
    TextView mTvVipUnlock;
    TextView mTvVipSee;
    RecyclerView rv_drawer;
    RecyclerView mRvActivity;
    Banner mMainBanner;
    PagerGridLayoutView mRvOtherFunction;
    LinearLayout llRvOtherFunction;
    LinearLayout noticeIndicator;
    LinearLayout mLlTravelData;
    RecyclerView mRvTravelData;
    TextView main_txt_travel_data_login;
    TextView mTvTravelData;
    LinearLayout mLlShopData;
    Banner mShopBanner;
    TextView mShopTitle;
    ConstraintLayout mClHelp;
    RecyclerView mRvEnterPriseTravel;
    MemberBenefitView memberBenefitView;
    MessageTipPersonalView messageTipView;
    TextView txt_name_shadow;
    ImageView head_portrait_shadow;
    TextView txt_is_company_shadow;
    ElectricChangeBatteryView electricChangeBatteryView;

    private final List<ResourceBitVo> commonFunctionList = new ArrayList<>();
    private final List<ResourceBitVo> activityList = new ArrayList<>();
    private final List<ResourceBitVo> otherFunctionList = new ArrayList<>();
    private PersonalOtherFunctionAdapter personalOtherFunctionAdapter;
    private final List<MenuFunctionModule> enterpriseList = new ArrayList<>();
    private final List<TravelDataKPIVo> travelDataList = new ArrayList<>();
    private PersonalCenterAdapter personalCenterAdapter;
    private PersonalActivityAdapter personalActivityAdapter;
    private PersonalEnterPriseAdapter personalEnterPriseAdapter;
    private PersonalTravelDataAdapter personalTravelDataAdapter;
    private PopTipsResp popTipsResp;

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_personal_center;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        personalCenterAdapter = new PersonalCenterAdapter(commonFunctionList);
        rv_drawer.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_drawer.setNestedScrollingEnabled(false);
        rv_drawer.setAdapter(personalCenterAdapter);
        personalCenterAdapter.setOnItemClickListener((adapter, view, position) -> jumpModule(commonFunctionList, position));

        personalActivityAdapter = new PersonalActivityAdapter(activityList);
        mRvActivity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRvActivity.setNestedScrollingEnabled(false);
        mRvActivity.setAdapter(personalActivityAdapter);
        personalActivityAdapter.setOnItemClickListener((adapter, view, position) -> jumpModule(activityList, position));

        personalOtherFunctionAdapter = new PersonalOtherFunctionAdapter(otherFunctionList);
        personalOtherFunctionAdapter.setOnItemClickListener((adapter, view, position) -> jumpModule(otherFunctionList, position));

        personalEnterPriseAdapter = new PersonalEnterPriseAdapter(enterpriseList);
        mRvEnterPriseTravel.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRvEnterPriseTravel.setNestedScrollingEnabled(false);
        mRvEnterPriseTravel.setAdapter(personalEnterPriseAdapter);
        personalEnterPriseAdapter.setOnItemClickCallBackListener(bitVo -> AppJumpLinkUtils.getInstance().jumpLink(mContext, bitVo.getModuleUrl()));

        personalTravelDataAdapter = new PersonalTravelDataAdapter(travelDataList);
        mRvTravelData.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvTravelData.setNestedScrollingEnabled(false);
        mRvTravelData.setAdapter(personalTravelDataAdapter);

        electricChangeBatteryView.setVisibility(View.GONE);
    }

    /**
     * 滚动时标题栏(头像、昵称的副本)渐显，滚过头部后完全显示并可点击
     */
    @Override
    public void initEvent() {
        mSlTitle.setAlpha(0f);
        mSlTitle.setClickable(false);
        mRootNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float max = head_layout.getHeight() > 0 ? head_layout.getHeight() : 1f;
                if (scrollY >= max) {
                    mSlTitle.setAlpha(1f);
                    mSlTitle.setClickable(true);
                } else {
                    mSlTitle.setAlpha(scrollY / max);
                    mSlTitle.setClickable(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        showUserInfo();
        mPresenter.reqConfig(mContext);
        if (DeviceManager.getInstance().isTokenEmpty()) {
            goneElectricView();
            return;
        }
        mPresenter.reqPopTips(mContext);
        mPresenter.reqAccountMsg(mContext, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        mPresenter.getPackageInfo(mContext);
        mPresenter.getNoticeInfo(mContext);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    /**
     * 头像、昵称：未登录显示"登录/注册"
     */
    private void showUserInfo() {
        UserBaseInfo userInfo = DeviceManager.getInstance().getUserBaseInfo();
        boolean isLogin = !DeviceManager.getInstance().isTokenEmpty();
        String name;
        if (!isLogin) {
            name = "登录/注册";
        } else if (!TextUtils.isEmpty(userInfo.getNickName())) {
            name = userInfo.getNickName();
        } else {
            name = userInfo.getPhone();
        }
        txt_name.setText(name);
        txt_name_shadow.setText(name);
        if (isLogin && !TextUtils.isEmpty(userInfo.getHeadUrl())) {
            ImageUtils.glide(mContext, userInfo.getHeadUrl(), head_portrait, R.mipmap.ic_default_header_personal);
            ImageUtils.glide(mContext, userInfo.getHeadUrl(), head_portrait_shadow, R.mipmap.ic_default_header_personal);
        } else {
            head_portrait.setImageResource(R.mipmap.ic_default_header_personal);
            head_portrait_shadow.setImageResource(R.mipmap.ic_default_header_personal);
        }
        iv_vip_bg_login.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        main_txt_travel_data_login.setVisibility(isLogin ? View.GONE : View.VISIBLE);
    }

    private void jumpModule(List<ResourceBitVo> list, int position) {
        if (position < 0 || position >= list.size()) {
            return;
        }
        ResourceBitVo item = list.get(position);
        if (TextUtils.isEmpty(item.getModuleUrl())) {
            return;
        }
        AppJumpLinkUtils.getInstance().jumpLink(mContext, item.getModuleUrl());
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_person_set) {
            // 设置页不需要登录
            if (DeviceManager.getInstance().isTokenEmpty()) {
                ARouterManager.startActivity("/account/user/VisitorSettings");
            } else {
                ARouterManager.startActivity("/account/user/settings");
            }
            return;
        }
        if (CheckLoginUtil.checkLogin(mContext, "个人中心")) {
            return;
        }
        if (id == R.id.main_drawer_head_portrait || id == R.id.main_txt_drawer_name
                || id == R.id.main_shadow_head_portrait || id == R.id.main_shadow_drawer_name) {
            ARouterManager.startActivity("/account/user/persioninfo");
        } else if (id == R.id.iv_msg) {
            ARouterManager.startActivity("/main/activity/message_center");
        } else if (id == R.id.main_txt_travel_data_login || id == R.id.tv_right_more) {
            ARouterManager.startActivity("/account/user/mytravel");
        } else if (id == R.id.check_detail || id == R.id.cl_vip || id == R.id.tv_vip_see || id == R.id.iv_vip_bg_login) {
            PersonalConfigResp resp = (PersonalConfigResp) mClVip.getTag();
            if (resp != null && resp.getMemberInfoModuleVo() != null) {
                MenuFunctionModule module = resp.getWelfareActivitesModuleVo();
                if (module != null && module.getCommonModuleVos() != null && !module.getCommonModuleVos().isEmpty()) {
                    jumpModule(module.getCommonModuleVos(), 0);
                }
            }
        }
    }

    @Override
    public void getNoticeInfo(ElectricNoticeResp resp) {
        if (resp != null) {
            electricChangeBatteryView.initCardTipData(resp);
        }
    }

    @Override
    public void getPackageInfo(ElectricPackageResp resp) {
        if (resp == null) {
            goneElectricView();
            return;
        }
        electricChangeBatteryView.setVisibility(View.VISIBLE);
        electricChangeBatteryView.initPackageData(resp);
    }

    @Override
    public void goneElectricView() {
        electricChangeBatteryView.setVisibility(View.GONE);
    }

    @Override
    public void reqPopTips(PopTipsResp resp, int type, String msg) {
        if (resp == null || TextUtils.isEmpty(resp.getUrl()) || isHidden()) {
            return;
        }
        popTipsResp = resp;
        PopTipsWindow.showPopTipsDialog(mContext, resp, this);
    }

    @Override
    public void tipPopClick() {
        if (popTipsResp != null) {
            AppJumpLinkUtils.getInstance().jumpLink(mContext, popTipsResp.getUrl());
        }
    }

    @Override
    public void respConfigInfo(PersonalConfigResp resp) {
        mClVip.setTag(resp);
        if (resp == null) {
            return;
        }
        showMemberInfo(resp.getMemberInfoModuleVo());
        fillList(commonFunctionList, resp.getMenuFunctionModuleVo(), rv_drawer);
        personalCenterAdapter.notifyDataSetChanged();
        fillList(activityList, resp.getWelfareActivitesModuleVo(), mRvActivity);
        personalActivityAdapter.notifyDataSetChanged();

        enterpriseList.clear();
        MenuFunctionModule enterprise = resp.getEnterpriseTravelModuleVo();
        if (enterprise != null && enterprise.getCommonModuleVos() != null && !enterprise.getCommonModuleVos().isEmpty()) {
            enterpriseList.add(enterprise);
        }
        mRvEnterPriseTravel.setVisibility(enterpriseList.isEmpty() ? View.GONE : View.VISIBLE);
        personalEnterPriseAdapter.notifyDataSetChanged();

        travelDataList.clear();
        if (resp.getTravelDataModuleVo() != null && resp.getTravelDataModuleVo().getTravelDataKPIVoList() != null) {
            travelDataList.addAll(resp.getTravelDataModuleVo().getTravelDataKPIVoList());
        }
        mRvTravelData.setVisibility(travelDataList.isEmpty() ? View.GONE : View.VISIBLE);
        personalTravelDataAdapter.notifyDataSetChanged();

        MenuFunctionModule other = resp.getOtherFunctionModuleVo();
        llRvOtherFunction.setVisibility(other == null || other.getCommonModuleVos() == null
                || other.getCommonModuleVos().isEmpty() ? View.GONE : View.VISIBLE);
        fillList(otherFunctionList, other, mRvOtherFunction);
        // 其它功能(客服、帮助等)：一行四个
        mRvOtherFunction.create(1, 4, personalOtherFunctionAdapter);
    }

    private void fillList(List<ResourceBitVo> target, MenuFunctionModule module, View container) {
        target.clear();
        if (module != null && module.getCommonModuleVos() != null) {
            target.addAll(module.getCommonModuleVos());
        }
        container.setVisibility(target.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 会员卡：等级名称、成长值进度和下一等级
     */
    private void showMemberInfo(MemberInfoModuleVo member) {
        if (member == null || DeviceManager.getInstance().isTokenEmpty()) {
            mClVip.setVisibility(View.GONE);
            return;
        }
        mClVip.setVisibility(View.VISIBLE);
        mTvVipName.setText(member.getMemberGradeName());
        int total = member.getGrowthValue() + member.getNextRankstandard();
        mGrowProgressValue.setText(String.valueOf(member.getGrowthValue()));
        mGrowTotalValue.setText("/" + total);
        mProgress.setMax(Math.max(total, 1));
        mProgress.setProgress(member.getGrowthValue());
        if (TextUtils.isEmpty(member.getNextMemberGradeName())) {
            mTvVipNext.setVisibility(View.GONE);
            mGrowDesc.setText("");
        } else {
            mTvVipNext.setVisibility(View.VISIBLE);
            mTvVipNext.setText(member.getNextMemberGradeName());
            mGrowDesc.setText("还需" + member.getNextRankstandard() + "成长值升级为" + member.getNextMemberGradeName());
        }
        if (!TextUtils.isEmpty(member.getBackgroundPicture())) {
            ImageUtils.glide(member.getBackgroundPicture(), mIvVipBg);
        }
    }

    @Override
    public void respAccountMsg(WalletBalanceResp resp, int type, String msg) {
        if (resp == null) {
            return;
        }
        // 企业账户标识
        boolean hasEnterprise = resp.getStageBalance() > 0;
        txt_is_company.setVisibility(hasEnterprise ? View.VISIBLE : View.GONE);
        txt_is_company_shadow.setVisibility(hasEnterprise ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (electricChangeBatteryView != null) {
            electricChangeBatteryView.disposeView();
        }
        super.onDestroyView();
    }
}
