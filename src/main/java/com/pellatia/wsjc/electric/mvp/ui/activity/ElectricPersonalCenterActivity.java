/*
 * Shows the user's personal center for battery swapping and routes taps on its rows to other
 * screens. Each onResume reads the cached user info from ElectricDataManager, shows the masked
 * mobile number and asks the presenter for package info. The View contract callbacks
 * getPackageInfo and getBatteryInfo then fill the battery level, swap counts, VIP card and deposit
 * row, and both write the shared batteryNo field. onViewClick receives every bound click and picks
 * the target screen by view id.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.ElectricBaseUserInfo;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPersonalContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricPersonalModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricPersonalPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.deposit.ElectricMyDepositActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.faultreport.ElectricReportListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackageListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackagePayActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.month.ElectricMonthPackageListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.single.ElectricSinglePackageListActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.qrcode.ScanerCodeActivity;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.util.RQCodeUtil;
import com.pellatia.wsjc.electric_export.bean.ElectricPackageResp;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ViewUtil;

import java.text.MessageFormat;

public class ElectricPersonalCenterActivity extends AbsMVPActivity<ElectricPersonalModule, ElectricPersonalPresenter> implements ElectricPersonalContract.View {

    /**
     * Battery number from the most recent getBatteryInfo or getPackageInfo response; either
     * callback overwrites it, so it may hold null or an empty value when the response has none.
     */
    private String batteryNo;
    @BindView(R2.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R2.id.tv_electric_power)
    TextView mTvPower;
    @BindView(R2.id.tv_month_count)
    TextView mTvMonthCount;
    @BindView(R2.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R2.id.tv_over_time)
    TextView mTvOverTime;
    @BindView(R2.id.tv_last_count)
    TextView mTvLastCount;
    @BindView(R2.id.tv_not_vip)
    TextView mTvNotVip;
    @BindView(R2.id.iv_buy)
    ImageView mIvBuyVip;
    @BindView(R2.id.ll_vip_info)
    LinearLayout mLlVipInfo;
    /**
     * Deposit row and its divider are always shown or hidden together from the user type in
     * getPackageInfo.
     */
    @BindView(R2.id.ll_my_deposit)
    LinearLayout ll_my_deposit;
    @BindView(R2.id.view_diver_deposit)
    View view_diver_deposit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_personal;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    /**
     * Sets the status bar to the transparent colour resource, since this screen has no toolbar.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ViewUtil.setStatusBar(mActivity, false, R.color.transparent);
    }

    /**
     * Runs on every return to the screen, not only on creation, so the masked number and package
     * data are fetched again after the user leaves and comes back. With no cached user info
     * nothing is requested and the views keep whatever text they already had.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //判断个人信息
        ElectricBaseUserInfo electricBaseUserInfo = ElectricDataManager.getInstance().getElectricBaseUserInfo();
        if (electricBaseUserInfo != null) {
            // Masks part of the mobile number before display instead of showing it in full.
            String hidePhoneNumber = StringUtils.hidePhoneNumber(electricBaseUserInfo.getMobile());
            mTvMobile.setText(hidePhoneNumber);
            //获取换电套餐详情
            mPresenter.getPackageInfo(mActivity);
        }
    }

    /**
     * The annotation lists R2 ids while the checks below compare against R ids; both must resolve
     * to the same views, or a bound click falls through every branch and does nothing.
     */
    @OnClick({R2.id.iv_nav_back, R2.id.iv_buy, R2.id.ll_change_record, R2.id.ll_buy_record, R2.id.ll_buy_package, R2.id.ll_contact_service
            , R2.id.ll_my_battery, R2.id.ll_feedback_record, R2.id.ll_coupon, R2.id.ll_service_fee, R2.id.ll_my_deposit
            , R2.id.ll_my_battery_label, R2.id.rl_month_record, R2.id.rl_total_record, R2.id.ll_single_change, R2.id.ll_month_pay})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_nav_back) {
            finish();
        } else if (viewId == R.id.iv_buy) {//我要购买
            ActivityUtil.create(mActivity).go(ElectricPackagePayActivity.class).start();
        } else if (viewId == R.id.ll_change_record || viewId == R.id.rl_month_record || viewId == R.id.rl_total_record) {//换电记录
            ActivityUtil.create(mActivity).go(ElectricChangeRecordActivity.class).start();
        } else if (viewId == R.id.ll_buy_record) {//购买记录
            ActivityUtil.create(mActivity).go(ElectricPackageListActivity.class).start();
        } else if (viewId == R.id.ll_buy_package) {//我要购买
            ActivityUtil.create(mActivity).go(ElectricPackagePayActivity.class).start();
        } else if (viewId == R.id.ll_coupon) {//优惠券
            ActivityUtil.create(mActivity).go(ElectricCouponListActivity.class).start();
        } else if (viewId == R.id.ll_contact_service) {//联系客服
            ElectricDialogUtil.showCustomerServiceDialog(mActivity, "");
        } else if (viewId == R.id.ll_my_battery) {//我的电池
            ActivityUtil.create(mActivity).go(ElectricMyBatteryActivity.class).start();
        } else if (viewId == R.id.ll_my_deposit) {//我的押金
            ActivityUtil.create(mActivity).go(ElectricMyDepositActivity.class).start();
        } else if (viewId == R.id.ll_service_fee) {//服务费记录
            ActivityUtil.create(mActivity).go(ElectricServiceFreeListActivity.class).start();
        } else if (viewId == R.id.ll_feedback_record) {//反馈记录
            ActivityUtil.create(mActivity).go(ElectricReportListActivity.class).start();
        } else if (viewId == R.id.ll_my_battery_label) {//我的电池
            ActivityUtil.create(mActivity).go(ElectricMyBatteryActivity.class).start();
        } else if (viewId == R.id.ll_single_change) {//单次换电套餐
            ActivityUtil.create(mActivity).go(ElectricSinglePackageListActivity.class).start();
        } else if (viewId == R.id.ll_month_pay) {//包月套餐
            ActivityUtil.create(mActivity).go(ElectricMonthPackageListActivity.class).start();
        }
    }

    /**
     * Asks the user to bind a battery; confirming dismisses the dialog and opens the scanner with
     * request code 6 and an input type tag, and the result comes back in onActivityResult.
     */
    private void showNotBindBatteryDialog() {
        ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig()
                .setTitle("您尚未绑定电池，需有电池才可进行换电。现在进行绑定？")
                .setCancelText("再逛逛")
                .setConfirmClickListener("绑定电池", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        ActivityUtil.create(mActivity).go(ScanerCodeActivity.class).put("inputCodeType", "ElectricBindBatteryInputCode").startForResult(6);
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry an Intent are handled; cancelled scans or a null
        // Intent are ignored.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                // 0x000006 is 6, the request code passed to startForResult by the bind-battery
                // dialog.
                case 0x000006:
                    String scanerResult = data.getStringExtra("scanerResult");
                    String inputCodeType = data.getStringExtra("inputCodeType");
                    // Hands the scanned text and the input type tag, which the scanner returns, to
                    // RQCodeUtil for processing.
                    RQCodeUtil.RQCode(mActivity, scanerResult, null, inputCodeType);
                    break;
            }
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void getBatteryInfo(ElectricBatteryDetailResp resp) {
        if (null != resp) {
            mTvPower.setText(resp.geteAmount() + "%");
            batteryNo = resp.getBatteryNo();
        }
    }

    /**
     * Exactly one of the VIP info block and the not-VIP label is visible after each call, and the
     * buy image switches to match.
     */
    private void showVipView(boolean isVip) {
        if (isVip) {
            mLlVipInfo.setVisibility(View.VISIBLE);
            mTvNotVip.setVisibility(View.GONE);
            mIvBuyVip.setImageResource(R.mipmap.personal_card_buy);
        } else {
            mLlVipInfo.setVisibility(View.GONE);
            mTvNotVip.setVisibility(View.VISIBLE);
            mIvBuyVip.setImageResource(R.mipmap.personal_card_buy2);
        }
    }

    @Override
    public void getPackageInfo(ElectricPackageResp resp) {
        if (null != resp) {
            // The level is set here first and overwritten with the no-battery text below when the
            // battery number is empty, so this line must stay before that check.
            mTvPower.setText(resp.geteAmount() + "%");
            batteryNo = resp.getBatteryNo();
            mTvMonthCount.setText(String.valueOf(resp.getMonthBtyCount()));
            mTvTotalCount.setText(String.valueOf(resp.getAllBtyCount()));
            // Only ruleStatus 1 counts as an active package; any other value shows the non-VIP
            // card and leaves the expiry and remaining-count texts untouched.
            if (resp.getRuleStatus() == 1) {//使用套餐
                showVipView(true);
                // effectTimeEnd is converted to milliseconds by TimeUtils and then formatted as
                // year-month-day for the expiry line.
                String timeStampToDate = TimeUtils.timeToDate(TimeUtils.timeMillisecond(resp.getEffectTimeEnd()), "yyyy-MM-dd");
                mTvOverTime.setText(MessageFormat.format("换电有效期至：{0}", timeStampToDate));
                // If the count is numeric, MessageFormat adds thousands grouping, so 1234 is shown
                // as 1,234.
                mTvLastCount.setText(MessageFormat.format("剩余换电次数：{0}次", resp.getExchangeBtyCount()));
            } else {
                showVipView(false);
            }
            // An empty or null battery number means no battery is bound, so the percentage set
            // above is replaced by the no-battery text.
            if (TextUtils.isEmpty(resp.getBatteryNo())) {
                mTvPower.setText("暂无");
            }
            //押金页面隐藏
            ll_my_deposit.setVisibility(resp.getUserType() == 2 ? View.GONE : View.VISIBLE);
            view_diver_deposit.setVisibility(resp.getUserType() == 2 ? View.GONE : View.VISIBLE);
        } else {
            mTvPower.setText("暂无");
            showVipView(false);
        }
    }
}
