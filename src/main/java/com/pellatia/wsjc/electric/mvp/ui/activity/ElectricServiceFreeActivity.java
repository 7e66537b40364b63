/*
 * Shows the detail of a battery service fee order and lets the user copy its number, read the fee
 * explanation and pay. initData loads the detail by the orderNo extra or, without one, through
 * getMyServiceCharge. Either way the presenter answers through getServiceFreeDetail, which stores
 * the response and the order number it carries. The pay button needs that stored response, and
 * each refresh after a pay-success event from the PAY_RESULT or MQTT bus reloads by the stored
 * orderNo. Status 3 is drawn as paid, 1 as awaiting payment and any other value as paying.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.ElectricServiceFreeDetailResp;
import com.pellatia.wsjc.electric.bean.resp.PayResultResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricServiceFreeContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricServiceFreeModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricServiceFreePresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.util.PayUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

/**
 * @Description 电池服务费详情
 */

public class ElectricServiceFreeActivity extends AbsMVPActivity<ElectricServiceFreeModule, ElectricServiceFreePresenter> implements ElectricServiceFreeContract.View {


    @BindView(R2.id.electric_service_free_detail_img_state)
    ImageView img_state;
    @BindView(R2.id.electric_service_free_detail_txt_state)
    TextView txt_state;
    @BindView(R2.id.electric_service_free_detail_txt_old_time_end)
    TextView txt_old_time_end;
    @BindView(R2.id.electric_service_free_detail_txt_overdue_time)
    TextView txt_overdue_time;
    @BindView(R2.id.electric_service_free_detail_txt_time)
    TextView txt_time;

    @BindView(R2.id.tv_over_time_label)
    TextView txt_time_label;


    @BindView(R2.id.electric_service_free_detail_txt_Price)
    TextView txt_Price;
    @BindView(R2.id.electric_service_free_detail_txt_orderId)
    TextView txt_orderId;
    @BindView(R2.id.electric_service_free_detail_txt_create_time)
    TextView txt_create_time;
    @BindView(R2.id.electric_service_free_detail_txt_pay_time)
    TextView txt_pay_time;

    @BindView(R2.id.electric_service_free_detail_ll_pay_time)
    LinearLayout ll_pay_time;

    @BindView(R2.id.electric_service_free_detail_txt_all_price)
    TextView txt_all_price;

    @BindView(R2.id.electric_service_free_detail_rl_all_price)
    RelativeLayout rl_all_price;

    private MapLocation.Location location;
    /**
     * Set from the extras, then overwritten with the order number of each loaded detail, so
     * refreshes also work on the getMyServiceCharge path.
     */
    String orderNo;

    /**
     * Last detail from the presenter. It is null until one arrives or after a null answer; while
     * null, a pay tap does nothing and the explanation dialog gets empty strings.
     */
    ElectricServiceFreeDetailResp electricServiceFreeDetailResp;


    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_service_free_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mToolbar.setTitle("电池服务费");
        // Fake bold makes the paint draw the status text bold.
        txt_state.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("orderNo");
        }

        // A null bundle leaves orderNo null, which also takes this branch.
        if(TextUtils.isEmpty(orderNo)){
            //订单号不存在
            mPresenter.getMyServiceCharge(mActivity);
        }else{
            mPresenter.getServiceFreeDetail(mActivity, orderNo);
        }
    }

    @Override
    public void initEvent() {
        location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();

        // Both observers are bound to this activity's lifecycle. Events are delivered only while
        // it is active, and the observers are removed when it is destroyed.
        LiveEventBus
                .get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, this::onMQTTEvent);

        LiveEventBus.get("PAY_RESULT", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                if (eventBusMsg != null) {
                    // Only a successful payment triggers a toast and a reload; other results are
                    // ignored.
                    PayResultResp resultResp = (PayResultResp) eventBusMsg.getObject();
                    if(resultResp.isPaySuccess()) {
                        ToastUtils.showToast("支付成功");
                        mPresenter.getServiceFreeDetail(mActivity, orderNo);
                    }
                }
            }
        });

    }


    private void onMQTTEvent(EventBusMsg eventBusMsg) {
        // Events with no entity are dropped. Among the tags, only the service-charge payment
        // success reloads the detail.
        PicketEntity entity = (PicketEntity) eventBusMsg.getObject();
        if (entity == null) {
            return;
        }
        switch (eventBusMsg.getTag()) {
            case "/user/pay/serviceCharge/success":
                ToastUtils.showToast("支付成功");
                mPresenter.getServiceFreeDetail(mActivity, orderNo);
                break;
        }

    }


    @OnClick({
            R2.id.electric_service_free_detail_txt_orderId,
            R2.id.electric_service_free_detail_txt_free_explain,
            R2.id.electric_service_free_detail_txt_pay})
    @Optional
    void onClick(View v) {
        if (!Utils.enableClick()) {
            return;
        }

        // The copy uses the stored orderNo, not the label text, which also carries the copy hint.
        if (v.getId() == R.id.electric_service_free_detail_txt_orderId) {
            //复制
            SystemUtils.setClipboardData(mActivity, orderNo);

        } else if (v.getId() == R.id.electric_service_free_detail_txt_free_explain) {
            //服务费说明
            String cityNane = electricServiceFreeDetailResp == null ? "" : electricServiceFreeDetailResp.getCityName();
            String mPrompt  = electricServiceFreeDetailResp == null ? "" : electricServiceFreeDetailResp.getRemarks();

            ElectricDialogUtil.showBatteryServiceFeeDialog(mActivity, cityNane, mPrompt);
        } else if (v.getId() == R.id.electric_service_free_detail_txt_pay) {
            //支付
            if (electricServiceFreeDetailResp == null) {
                return;
            }

            // The stored response supplies every payment argument. The outcome comes back as a
            // PAY_RESULT or MQTT event handled in initEvent.
            PayUtils.startPay(electricServiceFreeDetailResp.getOrderNo(), electricServiceFreeDetailResp.getPayPrice(), electricServiceFreeDetailResp.getBusinessType(), electricServiceFreeDetailResp.getBusinessTypeName(), electricServiceFreeDetailResp.getCityCode(), electricServiceFreeDetailResp.getPaySceneType());
        }

    }


    @Override
    public void getServiceFreeDetail(ElectricServiceFreeDetailResp electricServiceFreeDetailResp, int maxTime, String mPrompt) {

        // Stored before the null check, so a null answer also clears the previous detail.
        this.electricServiceFreeDetailResp = electricServiceFreeDetailResp;

        if (electricServiceFreeDetailResp == null) {
            return;
        }

        orderNo = electricServiceFreeDetailResp.getOrderNo();

        // A paid order hides the amount due and shows the pay time, and the label above the
        // overdue duration changes to match.
        if (electricServiceFreeDetailResp.getStatus() == 3) {
            //已支付
            img_state.setBackgroundResource(R.mipmap.pay_icon_success);
            txt_state.setText("已支付");
            rl_all_price.setVisibility(View.GONE);
            ll_pay_time.setVisibility(View.VISIBLE);
            txt_time_label.setText("总逾期时间");

        } else {
            //未支付 | 支付中
            img_state.setBackgroundResource(R.mipmap.pay_icon_unpaid);
            // Status 1 is awaiting payment; any other unpaid status is shown as paying.
            txt_state.setText(electricServiceFreeDetailResp.getStatus() == 1 ? "待支付" : "支付中");
            rl_all_price.setVisibility(View.VISIBLE);
            ll_pay_time.setVisibility(View.GONE);
            txt_all_price.setText(StandardDataUtils.standardPrice(2, electricServiceFreeDetailResp.getPayPrice()));

            txt_time_label.setText("当前已逾期");
        }
        txt_old_time_end.setText(StringUtils.isEmptys(electricServiceFreeDetailResp.getEffectTimeEnd()));
        txt_overdue_time.setText(StringUtils.isEmptys(electricServiceFreeDetailResp.getOverdueTimeStart()));
        // The timeout length is multiplied by 60 in long arithmetic and narrowed to int before
        // formatting; for example, 90 becomes 5400.
        txt_time.setText(StandardDataUtils.standardTime(1, (int) (electricServiceFreeDetailResp.getOughtTimeoutLength() * 60l), true));
        txt_Price.setText("￥" + StandardDataUtils.standardPrice(2, electricServiceFreeDetailResp.getPrice()));
        // The copy hint is appended after the order number, and tapping this label copies orderNo.
        txt_orderId.setText(StringUtils.isEmptys(electricServiceFreeDetailResp.getOrderNo()) + " | " + "复制");
        txt_create_time.setText(StringUtils.isEmptys(electricServiceFreeDetailResp.getCreateTime()));
        txt_pay_time.setText(StringUtils.isEmptys(electricServiceFreeDetailResp.getPayTime()));


    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
