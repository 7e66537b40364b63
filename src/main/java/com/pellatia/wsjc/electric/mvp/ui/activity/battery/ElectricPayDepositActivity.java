/*
 * Lets the user pick a deposit option, accept the deposit and rental agreements, and pay. initData
 * embeds ElectricPayDepositFragment and builds the agreement text; initEvent then listens for the
 * fragment's selection, which is stored and priced through selectBaseRuleSuccess. Tapping pay
 * checks the box and the selection, then asks the presenter to create an order for the current
 * area code; createOrder hands the order to PayUtils or toasts the error. Success arrives either
 * as a PAY_RESULT event or as a deposit-success MQTT push, and both open the home route with
 * hasPay set to 1 and close this page.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.battery;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.bean.LocationBaseInfo;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.DepositOrderPayResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositAndRentPackageResp;
import com.pellatia.wsjc.electric.bean.resp.PayResultResp;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBatteryDepositPayContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricBatteryDepositPayModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricBatteryDepositPayPresenter;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricPayDepositFragment;
import com.pellatia.wsjc.electric.util.PayUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class ElectricPayDepositActivity extends AbsMVPActivity<ElectricBatteryDepositPayModule, ElectricBatteryDepositPayPresenter> implements ElectricBatteryDepositPayContract.View {

    @BindView(R2.id.electric_battery_bind_pay_txt_all_price)
    TextView txt_all_price;
    @BindView(R2.id.electric_battery_pay_deposit_cb_agreement)
    CheckBox cb_agreement;
    @BindView(R2.id.electric_battery_pay_deposit_img_pay_agree)
    ImageView img_pay_agree;
    @BindView(R2.id.electric_battery_pay_deposit_tv_agreement)
    TextView tv_agreement;

    /**
     * Read once in initEvent; the pay click reads the location again instead of using this field.
     */
    private MapLocation.Location location;


    /**
     * Latest selection passed back from the fragment; null blocks the pay click.
     */
    ElectricDepositAndRentPackageResp electricBatteryPayResp;


    /**
     * Created in initData and used by initEvent, so initData must run first or initEvent
     * dereferences null.
     */
    private ElectricPayDepositFragment electricPayDepositFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_battery_pay_deposit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("缴纳押金");

        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The warning image is visible exactly while the box is unchecked.
                img_pay_agree.setVisibility(isChecked?View.GONE:View.VISIBLE);
            }
        });
    }

    @Override
    public void initData() {
        electricPayDepositFragment = new ElectricPayDepositFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, electricPayDepositFragment);
        // commitAllowingStateLoss lets the replace go through even after state was saved, but that
        // change can then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
        initAgreementView();
    }

    private void initAgreementView() {

        // The prefix is 7 characters, the deposit title with its trailing separator 11 and the
        // battery title 10, so str is 28 characters long.
        String str = "我已阅读并同意" + "《示例押金服务协议》、" + "《示例电池租赁协议》";
        SpannableString spannableString = new SpannableString(str);
        ClickableSpan depositClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebConfigInfo info = new WebConfigInfo();
                info.setWebUrl("https://web.example/carMobile/html/exchange_deposit_agreement.html");
                info.setTitle("押金服务协议");
                ARouterManager.startWebActivityWithSerializable("/electric/activity/web", info);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour set by the span below but removes the default underline.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan batteryClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebConfigInfo info = new WebConfigInfo();
                info.setWebUrl("https://web.example/carMobile/html/exchange_battery_agreement.html");
                info.setTitle("电池租赁协议");
                ARouterManager.startWebActivityWithSerializable("/electric/activity/web", info);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };


        // The deposit link covers offsets 7 to 18, which includes the separator after its title;
        // the battery link covers 18 to 28.
        spannableString.setSpan(depositClickableSpan, 7, ("我已阅读并同意" + "《示例押金服务协议》、").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(batteryClickableSpan, ("我已阅读并同意" + "《示例押金服务协议》、").length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The same ranges are coloured blue so both links stand out from the prefix.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, com.pellatia.ws_resources.R.color.wsres_color_3A99FF)), 7, ("我已阅读并同意" + "《示例押金服务协议》、").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, com.pellatia.ws_resources.R.color.wsres_color_3A99FF)), ("我已阅读并同意" + "《示例押金服务协议》、").length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv_agreement.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void initEvent() {
        location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();


        // Every selection made in the fragment flows into selectBaseRuleSuccess.
        electricPayDepositFragment.setValueCallback(new IValueCallback<ElectricDepositAndRentPackageResp>() {
            @Override
            public void valueBack(ElectricDepositAndRentPackageResp electricBatteryPayResp) {
                selectBaseRuleSuccess(electricBatteryPayResp);
            }
        });

        // Both observers are tied to this activity's lifecycle, so they stop receiving events once
        // it is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);


        LiveEventBus.get("PAY_RESULT", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                if (eventBusMsg != null) {
                    PayResultResp payResultResp = (PayResultResp) eventBusMsg.getObject();
                    // Only a successful payment moves on; a failed one leaves the page open.
                    if (payResultResp.isPaySuccess()) {
                        ARouterManager.startActivitywithInt("/electric/home", "hasPay", 1);

                        finish();
                    }

                }
            }
        });

    }

    private void onMQTTEvent(EventBusMsg busMsg) {

        PicketEntity mqttPicket = (PicketEntity) busMsg.getObject();
        // Pushes without a PicketEntity payload are ignored before the tag is read.
        if (mqttPicket == null) return;

        String tag = busMsg.getTag();

        switch (tag) {
            // Only the deposit-success tag is acted on; other tags match no case and do nothing.
            case "/user/pay/Deposit/success":
                //押金支付成功推送
                ARouterManager.startActivitywithInt("/electric/home", "hasPay", 1);
                finish();
                break;
        }
    }

    @OnClick({R2.id.electric_battery_bind_pay_txt_deposit_rules, R2.id.electric_battery_bind_pay_txt_pay})
    @Optional
    void onClick(View view) {

        if (!Utils.enableClick()) return;

        // The rules link needs no agreement or selection and opens the deposit rules page
        // directly.
        if (view.getId() == R.id.electric_battery_bind_pay_txt_deposit_rules) {

            WebConfigInfo info = new WebConfigInfo();
            info.setWebUrl("https://web.example/carMobile/html/exchange_deposit_rule.html");
            info.setTitle("押金规则");
            ARouterManager.startWebActivityWithSerializable("/electric/activity/web", info);

        } else if (view.getId() == R.id.electric_battery_bind_pay_txt_pay) {

            // The box is checked before the selection, so an unchecked box toasts even when
            // nothing is selected yet.
            if (!cb_agreement.isChecked()) {
                ToastUtils.showToast("请先阅读并同意《示例押金服务协议》");
                return;
            }

            if (electricBatteryPayResp == null) return;

            LocationBaseInfo locationBaseInfo = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo();
            // Only the context and the current area code are passed; the selected option is not an
            // argument here.
            mPresenter.createOrder(mActivity, locationBaseInfo.getLocation().getAreaCode());


        }
    }


    /**
     * 选中计费规则
     */
    @Override
    public void selectBaseRuleSuccess(ElectricDepositAndRentPackageResp electricBatteryPayResp) {
        this.electricBatteryPayResp = electricBatteryPayResp;
        // A null value still replaces the stored selection, which then blocks paying, but leaves
        // the price text as it was.
        if (electricBatteryPayResp == null) return;

        txt_all_price.setText(StandardDataUtils.standardPrice(2, electricBatteryPayResp.getPayPrice()));
    }

    /**
     * 创建订单
     *
     * @param errorCode
     * @param errorMsg
     */
    @Override
    public void createOrder(DepositOrderPayResp payResultResp, int errorCode, String errorMsg) {
        if (payResultResp != null) {


            // Every payment field is taken from the created order, not from the selection shown on
            // the page.
            PayUtils.startPay(payResultResp.getOrderNo(), payResultResp.getPayPrice(), payResultResp.getBusinessType(), payResultResp.getBusinessTypeName(), payResultResp.getCityCode(), payResultResp.getPaySceneType());

        } else {
            ToastUtils.showToast(errorMsg);
        }

    }


    @Override
    protected BaseView getView() {
        // Hands this activity to the MVP base as its own view.
        return this;
    }


}
