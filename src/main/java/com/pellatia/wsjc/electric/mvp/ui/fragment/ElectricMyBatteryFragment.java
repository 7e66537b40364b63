/*
 * Shows the rider's rented battery: charge gauge, number, model, pickup, return and expiry times,
 * the bottom action buttons, the rental outlet card with its distance, and a highlighted notice.
 * The response passed in the arguments is drawn in initData, and the presenter is asked again on
 * every onResume; both paths draw through getMyBatteryInfo. A return-battery tap first asks the
 * presenter for running orders. runningOrderSuccess then either opens the scanner for a result or
 * offers to resume the open order, and onActivityResult routes the scan result either to manual
 * code entry or to the battery return.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMyBatteryContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricMyBatteryModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricMyBatteryPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricServiceFreeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricChangeBatteryInputCodeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackagePayActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.month.ElectricMonthPackageListActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.qrcode.ScanerCodeActivity;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricBatteryView;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate;
import com.pellatia.wsjc.electric.util.ElectricRecoverOrderUtil;
import com.pellatia.wsjc.electric.util.RQCodeUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.text.MessageFormat;

public class ElectricMyBatteryFragment extends AbsBasePassengerFragment<ElectricMyBatteryModule,
        ElectricMyBatteryPresenter> implements ElectricMyBatteryContract.View {

    /**
     * Request code for the scanner launch; onActivityResult acts only on results that carry this
     * code.
     */
    public static final int SCAN_QRCODE = 6;

    @BindView(R2.id.electric_battery_view)
    ElectricBatteryView mBatteryView;
    @BindView(R2.id.tv_return_tip)
    TextView mTvReturnTip;
    @BindView(R2.id.tv_battery_num)
    TextView mTvBatteryNum;
    @BindView(R2.id.tv_battery_standards)
    TextView mTvBatteryStandards;
    @BindView(R2.id.tv_battery_get_time)
    TextView mTvGetTime;
    @BindView(R2.id.ll_package_over_time)
    LinearLayout mLlOverTime;
    @BindView(R2.id.ll_return_time)
    LinearLayout mLlReturnTime;
    @BindView(R2.id.tv_package_over_time)
    TextView mTvOverTime;
    @BindView(R2.id.tv_return_time)
    TextView mTvReturnTime;
    @BindView(R2.id.ll_tip_1)
    LinearLayout mLlTip1;
    @BindView(R2.id.ll_tip_2)
    LinearLayout mLlTip2;
    @BindView(R2.id.ll_bottom_menu)
    LinearLayout mLlBottomMenu;
    @BindView(R2.id.tv_tip_content1)
    TextView mTvTipContent1;
    @BindView(R2.id.tv_tip_content2)
    TextView mTvTipContent2;
    @BindView(R2.id.tv_return_battery)
    TextView mTvReturnBattery;
    @BindView(R2.id.tv_continue_package)
    TextView mTvBuyPackage;
    @BindView(R2.id.tv_battery_error)
    TextView mTvBatteryError;

    /**
     * Response from the fragment arguments. It is assigned only in initData, so later refreshes
     * never replace it. The service-fee and call clicks read from it.
     */
    private ElectricBatteryDetailResp mResp;
    /**
     * Response most recently drawn by getMyBatteryInfo, and null until the first draw. The
     * navigation click reads it, and it must be non-null before a scanned code is sent for battery
     * return.
     */
    private ElectricBatteryDetailResp mBatteryDetailResp;

    /**
     * Stores the response under the same key that initData reads back. putSerializable requires
     * the response type to be Serializable.
     */
    public static ElectricMyBatteryFragment newInstance(ElectricBatteryDetailResp batteryDetailResp) {
        ElectricMyBatteryFragment fragment = new ElectricMyBatteryFragment();
        Bundle args = new Bundle();
        args.putSerializable("ElectricBatteryDetailResp", batteryDetailResp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_electric_my_battery;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter for fresh battery info on every resume, including after coming back
        // from the scanner, payment or package screens this fragment opens.
        mPresenter.getMyBatteryInfo(mContext);
    }

    @Override
    public void initView(final View mRootView, Bundle savedInstanceState) {
    }

    @Override
    public void initEvent() {
    }

    /**
     * A single handler serves all eight listed views and branches on the clicked view's id. The
     * fee dialogs do nothing until the arguments have supplied a response. Navigation uses the
     * outlet point of the last drawn response. Calling uses the argument response's outlet, does
     * nothing when it has none, and asks the presenter to bind a virtual number, whose reply
     * arrives in bindVirtualNumberSuccess.
     */
    @OnClick({R2.id.tv_service_fee_doc1, R2.id.tv_service_fee_doc2, R2.id.tv_return_battery, R2.id.tv_continue_package, R2.id.tv_see2, R2.id.ll_nav, R2.id.ll_call, R2.id.tv_pay_deposit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_service_fee_doc1 || view.getId() == R.id.tv_service_fee_doc2) {
            if (mResp == null) return;
            ElectricDialogUtil.showBatteryServiceFeeDialog(mContext, mResp.getCityName(), mResp.getNoticeRemarks());
        } else if (view.getId() == R.id.tv_return_battery) {
            checkRunningOrder();
        } else if (view.getId() == R.id.tv_continue_package) {
            ActivityUtil.create(mContext)
                    .go(ElectricPackagePayActivity.class)
                    .start();
        } else if (view.getId() == R.id.tv_pay_deposit) {
            ActivityUtil.create(mContext)
                    .go(ElectricMonthPackageListActivity.class)
                    .start();
        } else if (view.getId() == R.id.tv_see2) {
            ActivityUtil.create(mContext)
                    .go(ElectricServiceFreeActivity.class)
                    .start();
        } else if (view.getId() == R.id.ll_nav) {
            PickMapDialogDelegate pickMapDialogDelegate = new PickMapDialogDelegate();
            MapLocation.Location point = mBatteryDetailResp.getRentOrgInfo().getPoint();
            pickMapDialogDelegate.showDialog(mContext, "bike",
                    point.getLat(),
                    point.getLon(),
                    mBatteryDetailResp.getRentOrgInfo().getAddress());
        } else if (view.getId() == R.id.ll_call) {
            ElectricBatteryDetailResp.RentOrgInfo rentOrgInfo = mResp.getRentOrgInfo();
            if (rentOrgInfo != null)
                mPresenter.bindVirtualNumber(mContext, rentOrgInfo.getAgencyNumber(), rentOrgInfo.getIdNumber());
        }
    }

    /**
     * Both getMyBatteryInfo and waitingPaymentSuccess set this row's visibility. Each one hides it
     * first and then may show it, so whichever runs last decides.
     */
    @BindView(R2.id.ll_unpay_fee)
    LinearLayout ll_unpay_fee;

    @BindView(R2.id.ll_rent_agency)
    LinearLayout ll_rent_agency;
    @BindView(R2.id.item_electric_store_txt_address)
    TextView item_electric_store_txt_address;
    @BindView(R2.id.item_electric_store_txt_time)
    TextView item_electric_store_txt_time;
    @BindView(R2.id.item_electric_store_txt_address_location)
    TextView item_electric_store_txt_address_location;
    @BindView(R2.id.tv_pay_deposit)
    TextView tv_pay_deposit;
    /**
     * Holds the last value passed to waitingPaymentSuccess, stored as given even when it is null.
     */
    private OrderPayResp orderPayResp;

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This local variable shadows the field. It is copied into the field before the null
            // check, so a missing argument leaves the field null.
            ElectricBatteryDetailResp mResp = (ElectricBatteryDetailResp) bundle.getSerializable("ElectricBatteryDetailResp");
            this.mResp = mResp;
            if (mResp != null) {
                // Draws the argument response immediately, so the screen is filled before the
                // onResume request gets an answer.
                getMyBatteryInfo(mResp);
            }
        }
    }

    private void checkRunningOrder() {
        // A return does not go straight to the scanner. The presenter's answer comes back through
        // runningOrderSuccess, which decides what happens next.
        mPresenter.runningOrders(mContext);
    }

    @Override
    public void getMyBatteryInfo(ElectricBatteryDetailResp batteryDetailResp) {
        if (batteryDetailResp != null) {
            this.mBatteryDetailResp = batteryDetailResp;
            int eAmount = batteryDetailResp.geteAmount();
            mBatteryView.setBatteryProgress(eAmount);
            mTvBatteryNum.setText(batteryDetailResp.getBatteryNo());
            // An empty model is shown as a dash placeholder instead of blank text.
            mTvBatteryStandards.setText(StringUtils.isEmpty(batteryDetailResp.getModel())?"——":batteryDetailResp.getModel());
            mTvGetTime.setText(batteryDetailResp.getCollectionTime());
            mTvReturnTime.setText(batteryDetailResp.getReturnTime());
            mTvOverTime.setText(batteryDetailResp.getEffectTimeEnd());

            // The error flag switches between the gauge and the error text, so exactly one of the
            // two is visible.
            if (batteryDetailResp.iseAmountError()) {
                mBatteryView.setVisibility(View.GONE);
                mTvBatteryError.setVisibility(View.VISIBLE);
            } else {
                mBatteryView.setVisibility(View.VISIBLE);
                mTvBatteryError.setVisibility(View.GONE);
            }


            // Hidden first and shown again only when pay-rent is offered, so a refresh that clears
            // that flag also removes the row.
            ll_unpay_fee.setVisibility(View.GONE);

            // The menu bar appears if any of the three flags is set, and each button follows its
            // own flag. For example, with only isShowPackage true, the bar shows the buy-package
            // button alone.
            if (batteryDetailResp.isShowReturn() || batteryDetailResp.isShowPackage() || batteryDetailResp.isShowPayRent()) {
                mLlBottomMenu.setVisibility(View.VISIBLE);
                mTvReturnBattery.setVisibility(batteryDetailResp.isShowReturn() ? View.VISIBLE : View.GONE);
                mTvBuyPackage.setVisibility(batteryDetailResp.isShowPackage() ? View.VISIBLE : View.GONE);
                tv_pay_deposit.setVisibility(batteryDetailResp.isShowPayRent() ? View.VISIBLE : View.GONE);

                if (batteryDetailResp.isShowPayRent()) {
                    ll_unpay_fee.setVisibility(View.VISIBLE);
                }

            } else {
                mLlBottomMenu.setVisibility(View.GONE);
            }

            /**
             * 是否展示领用网点
             */
            ElectricBatteryDetailResp.RentOrgInfo rentOrgInfo = batteryDetailResp.getRentOrgInfo();
            // The outlet card needs both the flag and a non-null outlet; if either is missing, the
            // whole card is hidden.
            if (batteryDetailResp.isShowRentOrg() && rentOrgInfo != null) {
                ll_rent_agency.setVisibility(View.VISIBLE);
                item_electric_store_txt_address.setText(rentOrgInfo.getAgencyName());
                // The hours line is written only when a start time exists. Otherwise it is cleared.
                if (!TextUtils.isEmpty(rentOrgInfo.getOpenStartTime())) {
                    item_electric_store_txt_time.setText("营业时间：" + rentOrgInfo.getOpenStartTime() + "-" + rentOrgInfo.getOpenEndTime());
                } else {
                    item_electric_store_txt_time.setText("");
                }
                // Distance from the device's current location to the outlet, truncated to a whole
                // number. The m/km labels below treat it as meters. For example, 850 becomes
                // "约850m | address", and 2345 is passed through standardDistance(1, 2345) and
                // shown with a km label.
                int distance = (int) CoorUtils.distanceBetweenPoints(
                        new LatLng(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getLon()),
                        new LatLng(rentOrgInfo.getPoint().getLat(), rentOrgInfo.getPoint().getLon()));
                if (distance < 1000) {
                    item_electric_store_txt_address_location.setText(MessageFormat.format("约{0}m | {1}", distance, rentOrgInfo.getAddress()));
                } else {
                    String standarddistane = StandardDataUtils.standardDistance(1, distance);
                    item_electric_store_txt_address_location.setText(MessageFormat.format("约{0}km | {1}", standarddistane, rentOrgInfo.getAddress()));
                }

            } else {
                ll_rent_agency.setVisibility(View.GONE);
            }

            // Notice type 2 fills tip row 1 with a time, and type 3 fills tip row 2 with a price.
            // Any other type with the notice enabled leaves both rows exactly as they were.
            if (batteryDetailResp.isShowNotice()) {
                String noticeTemplate = batteryDetailResp.getNoticeTemplate();
                if (batteryDetailResp.getNoticeType() == 2) {
                    // The six spaces are added before the placeholder index is taken, so the
                    // highlight range already allows for them.
                    if (!TextUtils.isEmpty(noticeTemplate)) noticeTemplate = "      " + noticeTemplate;
                    mLlTip1.setVisibility(View.VISIBLE);
                    mLlTip2.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(noticeTemplate)) {
                        String placeholderTxt = batteryDetailResp.getNoticeTime();
                        // The range is measured on the template. It lines up with the formatted
                        // text because String.format copies everything before the first %s
                        // unchanged. For example, "      xx%syy" gives index 8, and with the time
                        // "10:00" (length 5) characters 8 to 13 of "      xx10:00yy" are coloured.
                        int showBeginIndex = noticeTemplate.indexOf("%s");
                        int showEndIndex = showBeginIndex + placeholderTxt.length();
                        String noticeMessage = String.format(noticeTemplate, placeholderTxt);
                        SpannableString spannable = StringUtils.setTextColor(mContext, noticeMessage,
                                com.pellatia.ws_resources.R.color.wsres_color_F26229,
                                showBeginIndex,
                                showEndIndex);
                        mTvTipContent1.setText(spannable);
                    }
                } else if (batteryDetailResp.getNoticeType() == 3) {
                    mLlTip1.setVisibility(View.GONE);
                    mLlTip2.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(noticeTemplate)) {
                        // The highlighted length includes the "元" suffix. For example, if
                        // standardPrice returns "12.50", the placeholder "12.50元" is 6 characters
                        // long, so 6 characters starting at %s are coloured.
                        String placeholderTxt = StandardDataUtils.standardPrice(2, batteryDetailResp.getNoticePrice()) + "元";
                        int showBeginIndex = noticeTemplate.indexOf("%s");
                        int showEndIndex = showBeginIndex + placeholderTxt.length();
                        String noticeMessage = String.format(noticeTemplate, placeholderTxt);
                        SpannableString spannable = StringUtils.setTextColor(mContext, noticeMessage,
                                com.pellatia.ws_resources.R.color.wsres_color_F26229,
                                showBeginIndex,
                                showEndIndex);
                        mTvTipContent2.setText(spannable);
                    }
                }
            } else {
                mLlTip1.setVisibility(View.GONE);
                mLlTip2.setVisibility(View.GONE);
            }


        }


    }

    @Override
    public void getMyBatteryInfoError(int code, String msg) {

    }

    @Override
    public void runningOrderSuccess(final ElectricChangeBatteryResp electricChangeBatteryResp) {
        if (electricChangeBatteryResp == null) {
            ActivityUtil.create(mContext)
                    .go(ScanerCodeActivity.class)
                    .put("inputCodeType", "ElectricChangeBatteryInputCode")
                    .startForResult(SCAN_QRCODE);
        } else {
            ElectricDialogUtil.showElectricDialog(mContext, new DialogConfig().setTitle("您有一笔进行中的订单，请完成后再试").setCancelText("").setConfirmClickListener("查看详情", new OnDialogClickListener() {
                @Override
                public void onClick(AlertDialog alertDialog, View v) {
                    alertDialog.dismiss();
                    ElectricRecoverOrderUtil.recoverOrder(mContext, electricChangeBatteryResp);
                    finish();
                }
            }));
        }
    }

    @Override
    public void waitingPaymentSuccess(OrderPayResp orderPayResp) {
        this.orderPayResp = orderPayResp;
        ll_unpay_fee.setVisibility(View.GONE);
        if (orderPayResp != null) {
            ll_unpay_fee.setVisibility(View.VISIBLE);
            mLlBottomMenu.setVisibility(View.VISIBLE);
            mTvBuyPackage.setText("缴纳租金");
        }

    }

    @Override
    public void bindVirtualNumberSuccess(BindVirtualNumberResp resp) {
        // A null reply does nothing. Otherwise the customer-service dialog is shown with the
        // returned virtual phone number.
        if (resp == null)
            return;
        ElectricDialogUtil.showCustomerServiceDialog(mContext, resp.getTargetVirtualPhone());
    }

    @Override
    public void onActivityResult(int requestCode, int arg1, Intent intent) {
        super.onActivityResult(requestCode, arg1, intent);
        if (arg1 == Activity.RESULT_OK){
            if (intent == null) {
                return;
            }
            if (requestCode == SCAN_QRCODE) {
                String result = intent.getStringExtra("scanerResult");
                //input_code 输入码 result直接是code码
                if (TextUtils.equals("inputCode", result)) {
                    ActivityUtil.create(mContext)
                            .go(ElectricChangeBatteryInputCodeActivity.class)
                            .put("type", 1)
                            .start();
                    return;
                }
                //表示二维码扫码 返回电池需要走这一步
                if (mBatteryDetailResp != null) {
                    RQCodeUtil.RQCodeReturnBattery(mContext, result);
                }
            }
        }
    }

}
