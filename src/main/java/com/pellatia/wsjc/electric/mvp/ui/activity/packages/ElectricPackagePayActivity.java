/*
 * Shows a selectable list of packages with prices and coupons and, when the server enables it, a
 * second tab with a deposit fragment that has its own pay bar. initData reads the device location
 * and asks the presenter for the package list and the category flag. The presenter answers through
 * the view callbacks below, which fill the list, select the first package, apply the best coupon
 * and choose the layout. Prices are recomputed from the selected package and the applied coupon
 * whenever either changes. Paying starts a package order or a deposit order through PayUtils, and
 * a success event from LiveEventBus or MQTT either opens the package detail screen or reloads this
 * page.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.packages;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemChildClickListener;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.adapter.ElectricPayAdapter;
import com.pellatia.wsjc.electric.bean.resp.DepositOrderPayResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricCityResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositAndRentPackageResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPackageCategoryResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPayResp;
import com.pellatia.wsjc.electric.bean.resp.MaxCouponResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;
import com.pellatia.wsjc.electric.bean.resp.PayResultResp;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPayContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricPayModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricPayPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricSelectCouponActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricServiceFreeActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricPayDepositFragment;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.util.PayUtils;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 换电套餐购买
 */
public class ElectricPackagePayActivity extends AbsMVPActivity<ElectricPayModule, ElectricPayPresenter> implements ElectricPayContract.View {
    //勾选
    @BindView(R2.id.cb_agree_check)
    CheckBox cb_agree_check;
    /**
     * Warning icon shown while the agreement box is unchecked; both agreement checkboxes toggle
     * this same view.
     */
    @BindView(R2.id.img_pay_agree)
    ImageView img_pay_agree;


    //城市名称
    @BindView(R2.id.electric_pay_txt_city)
    TextView electric_pay_txt_city;
    //全部合计金额显示
    @BindView(R2.id.electric_pay_txt_all_price)
    TextView electric_pay_txt_all_price;
    //全部减免金额
    @BindView(R2.id.txt_all_discount)
    TextView txt_all_discount;
    /**
     * Row for the difference between standard and actual price; refreshMoney shows either it or
     * txt_no_limited_time_discount.
     */
    @BindView(R2.id.rl_limited_time_discount_price)
    RelativeLayout rl_limited_time_discount_price;
    @BindView(R2.id.txt_no_limited_time_discount)
    TextView txt_no_limited_time_discount;
    //限时优惠减免金额
    @BindView(R2.id.txt_limited_time_discount_price)
    TextView txt_limited_time_discount_price;
    @BindView(R2.id.txt_limited_time_discount_hint)
    TextView txt_limited_time_discount_hint;
    //合计
    @BindView(R2.id.electric_pay_txt_all)
    TextView electric_pay_txt_all;
    //rv 套餐列表
    @BindView(R2.id.electric_pay_rv_recycler)
    RecyclerView electric_pay_rv_recycler;
    //更多按钮
    @BindView(R2.id.electric_pay_txt_more)
    TextView electric_pay_txt_more;


    //优惠额度
    @BindView(R2.id.electric_pay_ll_discount)
    LinearLayout electric_pay_ll_discount;
    @BindView(R2.id.electric_pay_txt_discount_hint)
    TextView electric_pay_txt_discount_hint;


    /**
     * Error overlay shown by payPackageListFail and hidden again when a package list loads.
     */
    @BindView(R2.id.layoutErrorInfo)
    View layoutErrorInfo;

    @BindView(R2.id.ivErrorIcon)
    ImageView ivErrorIcon;
    @BindView(R2.id.tvReconnect)
    TextView tvReconnect;
    @BindView(R2.id.tvErrorMsg)
    TextView tvErrorMsg;
    /**
     * rlHasDiscount and tvNoDiscount are shown one at a time: the first when a coupon is applied,
     * the second otherwise.
     */
    @BindView(R2.id.rlHasDiscount)
    RelativeLayout rlHasDiscount;
    @BindView(R2.id.tvDiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R2.id.tvNoDiscount)
    TextView tvNoDiscount;
    /**
     * Coupon applied to the package order; its id is sent with createOrder and its face value is
     * taken off the shown total.
     */
    private ElectricCouponResp electricCouponResp;
    /**
     * Last best-coupon answer, kept so the no-coupon text can tell an isChoose value of -1 apart
     * from other values.
     */
    private MaxCouponResp maxCouponResp;
    /**
     * Rows shown by the adapter: the first three of electricPayRespListAll until the more button
     * copies in the rest. Adapter positions index into this list.
     */
    List<ElectricPayResp> electricPayRespList = new ArrayList<>();
    List<ElectricPayResp> electricPayRespListAll = new ArrayList<>();
    private ElectricPayAdapter electricPayAdapter;
    /**
     * Package selected in the list; null until a list load returns at least one entry.
     */
    ElectricPayResp currentElectricPayResp;
    /**
     * Order from the last successful createOrder; its order number goes to the detail screen when
     * a package payment succeeds.
     */
    OrderPayResp mOrderPayResp;
    /**
     * Request code for the coupon picker; onActivityResult only accepts results that carry it.
     */
    private final int REQUEST_CODE = 3;
    /**
     * Location read in initData; its area code is reused for the deposit order.
     */
    private MapLocation.Location location;




    /**
     * 租电切换相关
     */
    @BindView(R2.id.ll_check_month)
    LinearLayout ll_check_month;
    @BindView(R2.id.ll_month_view)
    LinearLayout ll_month_view;
    @BindView(R2.id.ll_check_change)
    LinearLayout ll_check_change;
    @BindView(R2.id.ll_change_view)
    LinearLayout ll_change_view;
    @BindView(R2.id.rl_month)
    RelativeLayout rl_month;
    @BindView(R2.id.rl_change)
    RelativeLayout rl_change;
    @BindView(R2.id.tv_month)
    TextView tv_month;
    @BindView(R2.id.tv_change)
    TextView tv_change;
    @BindView(R2.id.view_month)
    View view_month;
    @BindView(R2.id.view_change)
    View view_change;
    @BindView(R2.id.rl_change_view)
    RelativeLayout rl_change_view;
    @BindView(R2.id.fl_month_content)
    FrameLayout fl_month_content;
    @BindView(R2.id.ll_tab_bar)
    LinearLayout ll_tab_bar;
    @BindView(R2.id.tv_agreement)
    TextView tv_agreement;
    /**
     * Set from the server's category answer; true turns on the two-tab layout with the deposit
     * fragment. A deposit payment success resets it to false before reloading.
     */
    private boolean isHowMonthPackage = false;
    /**
     * Recreated on each updateView pass in tab mode; changeTab registers the price callback on it.
     */
    private ElectricPayDepositFragment depositFragment;
    private int currentFagIndex = 0;
    /**
     * Last package reported by the deposit fragment; the deposit pay button does nothing until it
     * is set.
     */
    private ElectricDepositAndRentPackageResp mElectricBatteryPayResp;
    private int isFirstAreaCode;


    @BindView(R2.id.electric_battery_bind_pay_cb_agreement)
    CheckBox electric_battery_bind_pay_cb_agreement;

    /**
     * Total for the deposit tab, filled from the fragment callback.
     */
    @BindView(R2.id.electric_month_pay_txt_all_price)
    TextView electric_month_pay_txt_all_price;


    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_pay;
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("购买套餐");
        electric_pay_txt_city.getPaint().setFakeBoldText(true);
        electric_pay_txt_all.getPaint().setFakeBoldText(true);
        txt_limited_time_discount_hint.getPaint().setFakeBoldText(true);
        electric_pay_txt_discount_hint.getPaint().setFakeBoldText(true);
        electric_pay_rv_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter holds the shown list by reference, so later edits to electricPayRespList
        // only need notifyDataSetChanged.
        electricPayAdapter = new ElectricPayAdapter(electricPayRespList);
        electric_pay_rv_recycler.setAdapter(electricPayAdapter);
        electricPayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a row recomputes the prices and reapplies any applied coupon to the
                // new package.
                setCurrentPackageView(position);
            }
        });
        electricPayAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the detail button opens the dialog; other child views in the row are
                // ignored.
                if (view.getId() == R.id.item_txt_detail) {
                    ElectricDialogUtil.showElectricPayPackageDetailDialog(mActivity, electricPayRespList.get(position));
                }
            }
        });
        cb_agree_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                img_pay_agree.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        // Both checkboxes drive the one warning icon, so whichever box was toggled last sets its
        // visibility.
        electric_battery_bind_pay_cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                img_pay_agree.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

    }

    @Override
    public void initData() {
        // The area code scopes the package list request, and the city name fills the title until
        // getCityCodeByUId supplies a server name.
        location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        mPresenter.getPackageList(mActivity, location.getAreaCode());
        electric_pay_txt_city.setText("示例换电-" + location.getCity());
        // The answer arrives in packageCategoryForShow, which chooses between the single list and
        // the tabbed layout.
        mPresenter.packageCategoryForShow(mActivity);
    }

    private void updateView() {
        if (isHowMonthPackage) {
            ll_tab_bar.setVisibility(View.VISIBLE);
            rl_change_view.setVisibility(View.GONE);
            fl_month_content.setVisibility(View.VISIBLE);

            // Each pass in tab mode makes a new fragment that replaces whatever held
            // fl_month_content; commitAllowingStateLoss lets the replace go through even after
            // state was saved.
            depositFragment = new ElectricPayDepositFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_month_content, depositFragment).commitAllowingStateLoss();
            // Tab mode opens on tab 0, the package list, and this call also hooks the new
            // fragment's price callback.
            changeTab(0);
            initAgreementView();


        } else {
            // Without tab mode only the package list and its pay bar stay visible.
            ll_tab_bar.setVisibility(View.GONE);
            fl_month_content.setVisibility(View.GONE);
            rl_change_view.setVisibility(View.VISIBLE);
            ll_change_view.setVisibility(View.VISIBLE);
            ll_month_view.setVisibility(View.GONE);
            ll_check_month.setVisibility(View.GONE);
            ll_check_change.setVisibility(View.VISIBLE);
        }

    }

    private void initAgreementView() {
        // The span offsets below are measured on this exact text, so changing it means changing
        // the offsets too.
        String str = "我已阅读并同意《示例押金服务协议》、《示例电池租赁协议》";
        SpannableString ss = new SpannableString(str);


        ClickableSpan depositSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebConfigInfo info = new WebConfigInfo();
                info.setWebUrl("https://agreements.example/carMobile/html/exchange_deposit_agreement.html");
                info.setTitle("押金服务协议");

                ARouterManager.startWebActivityWithSerializable("/electric/activity/web", info);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan batterySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebConfigInfo info = new WebConfigInfo();
                info.setWebUrl("https://agreements.example/carMobile/html/exchange_battery_agreement.html");
                info.setTitle("电池租赁协议");

                ARouterManager.startWebActivityWithSerializable("/electric/activity/web", info);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Offset 7 is where the first bracketed title starts, right after the seven-character
        // lead-in; the first span runs to the end of the prefix including the separator, and the
        // second runs from there to the end of the text.
        ss.setSpan(depositSpan, 7, "我已阅读并同意《示例押金服务协议》、".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(batterySpan, "我已阅读并同意《示例押金服务协议》、".length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the colour spans cover the same
        // ranges as the click spans.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, com.pellatia.ws_resources.R.color.wsres_color_3A99FF)), 7, "我已阅读并同意《示例押金服务协议》、".length(), 33);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, com.pellatia.ws_resources.R.color.wsres_color_3A99FF)), "我已阅读并同意《示例押金服务协议》、".length(), str.length(), 33);
        tv_agreement.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void changeTab(int index) {
        // Index 0 shows the package list and its pay bar; any other value shows the deposit
        // fragment and its own pay bar.
        this.currentFagIndex = index;
        int activeColor = ContextCompat.getColor(mActivity, R.color.wsres_color_323233);
        int failColor = ContextCompat.getColor(mActivity, R.color.wsres_color_969799);
        if (index == 0) {
            tv_change.setTextColor(activeColor);
            view_change.setBackgroundResource(R.drawable.bg_093ee2_round);
            tv_month.setTextColor(failColor);
            view_month.setBackground(null);
            rl_change_view.setVisibility(View.VISIBLE);
            fl_month_content.setVisibility(View.GONE);
            ll_change_view.setVisibility(View.VISIBLE);
            ll_month_view.setVisibility(View.GONE);
            ll_check_month.setVisibility(View.GONE);
            ll_check_change.setVisibility(View.VISIBLE);
        } else {
            tv_month.setTextColor(activeColor);
            view_month.setBackgroundResource(R.drawable.bg_093ee2_round);
            tv_change.setTextColor(failColor);
            view_change.setBackground(null);
            rl_change_view.setVisibility(View.GONE);
            fl_month_content.setVisibility(View.VISIBLE);
            ll_change_view.setVisibility(View.GONE);
            ll_month_view.setVisibility(View.VISIBLE);
            ll_check_month.setVisibility(View.VISIBLE);
            ll_check_change.setVisibility(View.GONE);

        }

        // The callback is set again on every tab change; it keeps the fragment's package for the
        // deposit pay button and shows its price, and it ignores null values.
        if (depositFragment != null) {
            depositFragment.setValueCallback(new IValueCallback<ElectricDepositAndRentPackageResp>() {
                @Override
                public void valueBack(ElectricDepositAndRentPackageResp t) {
                    if (t == null) {
                        return;
                    }
                    mElectricBatteryPayResp = t;
                    electric_month_pay_txt_all_price.setText(StandardDataUtils.standardPrice(2,t.getPayPrice()));
                }
            });
        }
    }


    @Override
    public void initEvent() {
        // Payment success can arrive on two channels: MQTT messages handled in onMQTTEvent and pay
        // results posted under PAY_RESULT.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
        LiveEventBus.get("PAY_RESULT", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                if (eventBusMsg == null) {
                    return;
                }
                // The event object is cast to PayResultResp; a failed payment is ignored and
                // leaves the screen as it is.
                PayResultResp payResultResp = (PayResultResp) eventBusMsg.getObject();
                if (payResultResp.isPaySuccess()) {
                    // The flag set by the last createOrder or createDepositOrder picks the branch:
                    // a deposit reloads the page, a package opens its detail screen and closes
                    // this one.
                    if (isDepositOrderPayResp) {
                        ToastUtils.showToast("支付成功");
                        // Resetting the flag before initData means the layout falls back to the
                        // single list unless the new category answer turns tab mode on again.
                        isHowMonthPackage = false;
                        initData();
                        return;
                    }

                    ToastUtils.showToast("支付成功");
                    ActivityUtil.create(mActivity).go(ElectricPackageDetailActivity.class).put("orderNo", mOrderPayResp.getOrderNo()).start();
                    finish();
                }
            }
        });
    }

    private void onMQTTEvent(EventBusMsg message) {
        // Messages without a PicketEntity payload are dropped before the tag is checked.
        PicketEntity picketMessage = (PicketEntity) message.getObject();
        if (picketMessage == null) {
            return;
        }
        // Here the tag, not isDepositOrderPayResp, decides which success handling runs; other tags
        // are ignored.
        switch (message.getTag()) {
            case "/user/pay/Deposit/success":
                ToastUtils.showToast("支付成功");
                isHowMonthPackage = false;
                initData();
                break;
            case "/user/pay/Package/success":
                ToastUtils.showToast("支付成功");
                ActivityUtil.create(mActivity).go(ElectricPackageDetailActivity.class).put("orderNo", mOrderPayResp.getOrderNo()).start();
                finish();
                break;
        }
    }


    @OnClick({R2.id.electric_pay_txt_more, R2.id.electric_pay_txt_agreement, R2.id.electric_pay_txt_pay,R2.id.electric_pay_ll_discount,R2.id.rl_change,R2.id.rl_month
    ,R2.id.electric_month_pay_txt_pay})
    @Optional
    void onClick(View view) {
        if (!Utils.enableClick()) return;
        if (view.getId() == R.id.electric_pay_txt_agreement) {
            WebConfigInfo info = new WebConfigInfo();
            info.setWebUrl("https://agreements.example/carMobile/html/exchange_combo_agreement.html");
            info.setShowClose(true);
            info.setTitle("套餐服务协议");
            ARouterManager.startWebActivityWithSerializable("/electric/activity/web", info);
        } else if (view.getId() == R.id.electric_pay_txt_more) {
            // Nothing to expand when every package is already shown, for example a list of three
            // or fewer.
            if (electricPayRespList.size() == electricPayRespListAll.size()) {
                return;
            }
            electricPayRespList.clear();
            electricPayRespList.addAll(electricPayRespListAll);
            electricPayAdapter.notifyDataSetChanged();
            electric_pay_txt_more.setVisibility(View.GONE);
        } else if (view.getId() == R.id.electric_pay_ll_discount) {

            if (currentElectricPayResp == null) {
                return;
            }
            // The coupon picker gets the package's actual price as the order amount; its choice
            // comes back through onActivityResult.
            ActivityUtil.create(mActivity).go(ElectricSelectCouponActivity.class)
                    .put("orderMoney", currentElectricPayResp.getRealityPrice()).startForResult(REQUEST_CODE);
        } else if (view.getId() == R.id.electric_pay_txt_pay) {
            if (!cb_agree_check.isChecked()) {
                ToastUtils.showToast("请先阅读并同意《示例换电套餐服务协议》");
                return;
            }
            if (currentElectricPayResp == null) {
                return;
            }

            // 0 is sent as the coupon id when no coupon is applied.
            int tou = electricCouponResp == null ? 0 : electricCouponResp.getTravelCouponId();
            mPresenter.createOrder(mActivity, tou, currentElectricPayResp.getId());
        }else if (view.getId() == R.id.rl_month){
                changeTab(1);
        }else if (view.getId() == R.id.rl_change){
            changeTab(0);
        }else if (view.getId() == R.id.electric_month_pay_txt_pay){
            // The deposit order needs the deposit agreement box checked and a package reported by
            // the fragment, though only the area code is sent.
            if (!electric_battery_bind_pay_cb_agreement.isChecked()) {
                ToastUtils.showToast("请先阅读并同意《示例押金服务协议》");
                return;
            }
            if (mElectricBatteryPayResp == null) {
                return;
            }

            mPresenter.createDepositOrder(mActivity, location.getAreaCode());



        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must come from the coupon screen started with REQUEST_CODE.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // A null coupon extra clears the applied coupon and restores the plain price.
            refreshCouponView((ElectricCouponResp) data.getSerializableExtra("ElectricCouponResp"));
        }
    }

    /**
     * With a coupon, shows its face value and, if a package is selected, the total saving and the
     * payable amount. Example: standard 10000, actual 8000 and coupon 500 give a saving of 2000 +
     * 500 = 2500 and a payable 8000 - 500 = 7500. Without a coupon, picks the empty-state text and
     * falls back to refreshMoney.
     */
    private void refreshCouponView(ElectricCouponResp respCopupon) {
        electricCouponResp = respCopupon;
        if (respCopupon != null) {
            long amount = respCopupon.getFaceValue();
            tvNoDiscount.setVisibility(View.GONE);
            rlHasDiscount.setVisibility(View.VISIBLE);
            String s = StandardDataUtils.standardPrice(2, amount);
            tvDiscountPrice.setText(s);
            // With no package selected only the coupon row is updated; setCurrentPackageView calls
            // this again once a package is picked.
            if (currentElectricPayResp == null) {
                return;
            }
            amount = currentElectricPayResp.getStandardPrice() - currentElectricPayResp.getRealityPrice() + amount;
            txt_all_discount.setText("已减￥" + StandardDataUtils.standardPrice(2, amount));
            amount = currentElectricPayResp.getRealityPrice() - respCopupon.getFaceValue();

            electric_pay_txt_all_price.setText(StandardDataUtils.standardPrice(2, amount));
        } else {
            // A maxCouponResp whose isChoose is -1, or no answer at all, gives the no-coupon text;
            // any other value gives the not-selected text.
            if (maxCouponResp != null) {
                if (maxCouponResp.getIsChoose() == -1) {
                    tvNoDiscount.setText("暂无优惠券可用");
                } else {
                    tvNoDiscount.setText("未选优惠券");
                }

            } else {
                tvNoDiscount.setText("暂无优惠券可用");
            }
            tvNoDiscount.setVisibility(View.VISIBLE);
            rlHasDiscount.setVisibility(View.GONE);
            // refreshMoney reads currentElectricPayResp and rewrites the totals without any
            // coupon.
            refreshMoney();
        }

    }


    @Override
    public void payPackageListSuccess(List<ElectricPayResp> data) {
        layoutErrorInfo.setVisibility(View.GONE);
        electricPayRespList.clear();
        electricPayRespListAll.clear();
        if (data != null) {
            electricPayRespListAll.addAll(data);
        }
        if (electricPayRespListAll.size() > 3) {
            electricPayRespList.addAll(electricPayRespListAll.subList(0, 3));
        } else {
            electricPayRespList.addAll(electricPayRespListAll);
        }
        electricPayAdapter.notifyDataSetChanged();
        if (electricPayRespList.size() > 0) {
            setCurrentPackageView(0);
        }
        electric_pay_txt_more.setVisibility(electricPayRespListAll.size() > 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void payPackageListFail(int code, String msg) {
        // The two listed codes show the search icon with no retry; any other code shows the
        // network icon and a retry that reruns initData.
        layoutErrorInfo.setVisibility(View.VISIBLE);
        if (code == -10011) {
            ivErrorIcon.setImageResource(R.mipmap.icon_no_search);
            tvErrorMsg.setText("您所在的城市未开通换电套餐");
            tvReconnect.setVisibility(View.GONE);
        } else if (code == -10012) {
            ivErrorIcon.setImageResource(R.mipmap.icon_no_search);
            tvErrorMsg.setText("仅支持示例电动车用户购买套餐");
            tvReconnect.setVisibility(View.GONE);
        } else {
            ivErrorIcon.setImageResource(R.mipmap.icon_no_network);
            tvErrorMsg.setText("网络开小差了~");
            tvReconnect.setVisibility(View.VISIBLE);
            tvReconnect.setOnClickListener(view -> initData());
        }

    }

    @Override
    public void maxCouponListSuccess(MaxCouponResp data) {
        maxCouponResp = data;
        if (data == null) {
            electric_pay_ll_discount.setVisibility(View.GONE);
        } else {
            electric_pay_ll_discount.setVisibility(View.VISIBLE);
            // This local shadows the field; only refreshCouponView stores the coupon in the field.
            ElectricCouponResp electricCouponResp = new ElectricCouponResp();
            electricCouponResp.setCouponName(data.getCouponName());
            electricCouponResp.setTravelCouponId(data.getTravelCouponId());
            electricCouponResp.setFaceValue(data.getFaceValue());
            int isChosen = data.getIsChoose();
            if (isChosen == 1) {
                refreshCouponView(electricCouponResp);
            } else if (isChosen == 0) {
                tvNoDiscount.setVisibility(View.VISIBLE);
                rlHasDiscount.setVisibility(View.GONE);
                tvNoDiscount.setText("未选优惠券");

            } else {
                refreshCouponView(null);
            }
        }
    }

    @Override
    public void createOrder(OrderPayResp data, int code, String msg) {
        // A null order means failure: two codes open dialogs that lead to other screens, and any
        // other code shows the server message.
        if (data == null) {
            if (code == -10000) {
                ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig().setTitle("您尚未绑定电池，需有电池才可进行换电。现在进行绑定？").setCancelText("再逛逛").setConfirmClickListener("绑定电池", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        ARouterManager.startActivity("/electric/myBattery");
                    }
                }));
            } else if (code == -10002) {
                ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig().setTitle("您有待支付的电池服务费\n现在前往缴纳？").setCancelText("").setExit(true).setConfirmClickListener("查看详情", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        ActivityUtil.create(mActivity).go(ElectricServiceFreeActivity.class).start();
                    }
                }));
            } else {
                ToastUtils.showToast(msg);
            }
            return;
        }
        // Stored before paying so a later success event can open the detail screen with this order
        // number; clearing the deposit flag routes a PAY_RESULT success to the package branch.
        mOrderPayResp = data;
        isDepositOrderPayResp = false;
        PayUtils.startPay(data.getOrderNo(), data.getPayPrice(), data.getBusinessType(),
                data.getBusinessTypeName(), data.getCityCode(), data.getPaySceneType());
    }

    @Override
    public void getCityCodeByUId(ElectricCityResp data) {
        // An empty name keeps the city text set from the location in initData.
        if (data != null && !TextUtils.isEmpty(data.getName())) {
            electric_pay_txt_city.setText("示例换电-" + data.getName());
        }
    }

    /**
     * True after a deposit order and false after a package order; read when a PAY_RESULT success
     * arrives.
     */
    private boolean isDepositOrderPayResp;

    @Override
    public void createDepositOrder(DepositOrderPayResp data, int code, String msg) {
        if (data != null) {
            isDepositOrderPayResp = true;
            PayUtils.startPay(data.getOrderNo(), data.getPayPrice(), data.getBusinessType(),
                    data.getBusinessTypeName(), data.getCityCode(), data.getPaySceneType());
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void packageCategoryForShow(ElectricPackageCategoryResp data) {
        if (data != null) {
            // A null answer leaves the current flag as it is, but updateView still runs so the
            // layout matches the flag.
            isHowMonthPackage = data.isRentBatteryPackage();
        }
        updateView();
    }

    @Override
    protected BaseView getView() {
        return this;
    }


    private void setCurrentPackageView(int position) {
        // The position indexes the shown list, which matches the adapter rows.
        currentElectricPayResp = electricPayRespList.get(position);
        electricPayAdapter.setSelect(position);
        // refreshMoney writes the coupon-free totals first and refreshCouponView then overlays the
        // coupon, so this order matters.
        refreshMoney();
        if (electricCouponResp != null) {
            refreshCouponView(electricCouponResp);
        }
    }

    private void refreshMoney() {
        long differMoney = 0;
        // If either price is 0 no discount is shown. Example: standard 3000 and actual 2500 give
        // 500, shown both as the total saving and as the limited-time discount.
        if (currentElectricPayResp.getStandardPrice() == 0 || currentElectricPayResp.getRealityPrice() == 0) {

        } else {
            differMoney = currentElectricPayResp.getStandardPrice() - currentElectricPayResp.getRealityPrice();
        }

        if (differMoney == 0) {
            txt_all_discount.setText("");
            rl_limited_time_discount_price.setVisibility(View.GONE);
            txt_no_limited_time_discount.setVisibility(View.VISIBLE);
        } else {
            txt_all_discount.setText("已减￥" + StandardDataUtils.standardPrice(2, (double) differMoney));
            rl_limited_time_discount_price.setVisibility(View.VISIBLE);
            txt_no_limited_time_discount.setVisibility(View.GONE);
            txt_limited_time_discount_price.setText(StandardDataUtils.standardPrice(2, (double) differMoney));
        }
        // The payable amount set here ignores any coupon.
        electric_pay_txt_all_price.setText(StandardDataUtils.standardPrice(2, currentElectricPayResp.getRealityPrice()));
    }

    @Override
    public boolean isToolbarElevation() {
        return false;
    }
}
