/*
 * A compound confirm-call panel: it inflates its layout into itself, binds the children in
 * initView, and then offers setters that the caller uses for the estimate, the appointment time,
 * the replace-passenger and enterprise-vehicle rows, the VIP discount styling and the call button.
 * The estimate area switches between a success container and a single text row, which serves both
 * the taxi preview and error messages. The replace-passenger and enterprise-vehicle rows share a
 * parent row, which is hidden only when both are gone. The map flag and the approval-number text
 * come from Constant.MapInfo, the device's map enum and a persisted preference, and are set at
 * construction and again whenever refreshMapFlag is called.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.List;

public class ConfirmCallView extends LinearLayout {

    private ImageView iv_vip_level, iv_estimate_details, footerMapFlagIV;
    private TextView tv_service_fee, txt_select_make_time, txt_estimate_kilometre_time, tv_not_carpool_price;
    private TextView tv_accounting, txt_taxi_estimate;
    private TextView tvEstimateDesc, tv_coupon_price;
    private TextView txt_replace_call, txt_enterprise_vehicle_personal, btn_call, tv_vip_name, about_map_number;
    private LinearLayout ll_replace_call, ll_estimate_success; //换乘人；预估价格成功容器
    private LinearLayout ll_replace_call_enterprise_vehicle, ll_approximate_now;
    private RelativeLayout rl_enterprise_vehicle, rl_vip_view;
    /**
     * The data, reset and animation methods below all pass straight through to this child.
     */
    private SecurityCenterView security_centter_view;

    /**
     * Every constructor chains to the three-argument one, so each path inflates the layout and
     * binds the children.
     */
    public ConfirmCallView(Context context){
       this(context, null);
    }

    public ConfirmCallView(Context context, AttributeSet attrs){
        this(context, attrs,0);
    }

    public ConfirmCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 通过inflate,把布局文件中的控件实例化成控件对象,挂载到当前布局文件中
        inflate(context, R.layout.adapter_view_call_confirm, this);
        initView();
    }

    private void initView() {
        about_map_number = (TextView) findViewById(R.id.about_map_number);
        ll_estimate_success = (LinearLayout) findViewById(R.id.ll_estimate_success);
        ll_approximate_now = (LinearLayout) findViewById(R.id.ll_approximate_now);
        txt_select_make_time = (TextView) findViewById(R.id.txt_select_make_time);
        txt_estimate_kilometre_time = (TextView) findViewById(R.id.txt_estimate_kilometre_time);
        tv_not_carpool_price = (TextView) findViewById(R.id.tv_not_carpool_price);
        iv_estimate_details = (ImageView) findViewById(R.id.iv_estimate_details);
        tv_accounting = (TextView) findViewById(R.id.tv_accounting);
        tv_coupon_price = (TextView) findViewById(R.id.tv_coupon_price);
        rl_enterprise_vehicle = (RelativeLayout) findViewById(R.id.rl_enterprise_vehicle);
        ll_replace_call = (LinearLayout) findViewById(R.id.ll_replace_call);
        txt_replace_call = (TextView) findViewById(R.id.txt_replace_call);
        txt_enterprise_vehicle_personal = (TextView) findViewById(R.id.txt_enterprise_vehicle_personal);
        txt_taxi_estimate = (TextView) findViewById(R.id.txt_taxi_estimate);
        btn_call = (TextView) findViewById(R.id.btn_call);
        security_centter_view = (SecurityCenterView) findViewById(R.id.view_security_center_call);
        ll_replace_call_enterprise_vehicle = (LinearLayout) findViewById(R.id.ll_replace_call_enterprise_vehicle);
        tvEstimateDesc = (TextView) findViewById(R.id.tv_estimate_desc);
        tv_service_fee = (TextView) findViewById(R.id.tv_service_fee);
        iv_vip_level = (ImageView) findViewById(R.id.img_member_vip);
        rl_vip_view = (RelativeLayout) findViewById(R.id.rl_estimate_vip);
        tv_vip_name = (TextView) findViewById(R.id.txt_vip_name);
        footerMapFlagIV = (ImageView)findViewById(R.id.iv_footer_mapFlag);
        // These run last because both use the fields bound above.
        resetSecurityCenterView();
        refreshMapFlag();
    }

    /**
     * 刷新地图显示标示
     */
    public void refreshMapFlag() {
        // The AMAP value picks the amap icon, and any other value picks the tcmap icon.
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        // A hidden number uses INVISIBLE, so it keeps its space, while a hidden flag uses GONE.
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        // The text follows the device's map enum, not the Constant flag: TENCENT gets a fixed
        // number, and any other map uses the persisted value, falling back to a fixed string when
        // that value is missing or empty.
        if( DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT ){
            about_map_number.setText("审图号：GS(2024)4454号");
        }else {
            String contentApprovalNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if(!TextUtils.isEmpty(contentApprovalNumber)){
                about_map_number.setText("审图号："+contentApprovalNumber);
            }else{
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    public SecurityCenterView getSecurityCentterView() {
        return security_centter_view;
    }

    public void updateData(List<SecurityHintResp> list){
        security_centter_view.updateData(list);
    }

    public void resetSecurityCenterView(){
        security_centter_view.resetData();
    }

    public void clearAnim(){
        security_centter_view.clearAnim();
    }

    public void setAppointmentText(String appointmentText){
        // Null or empty text hides the whole ll_approximate_now row, not just the label; the text
        // is still set either way.
        setAppointmentVisibility(TextUtils.isEmpty(appointmentText) ? GONE :VISIBLE);
        txt_select_make_time.setText(appointmentText);
    }

    public void setServiceFeeText(String text){
        tv_service_fee.setText(text);
    }

    /**
     * 设置删除线和vip显示
     * @param isVip              是否显示vip
     * @param text               显示的文字
     * @param vip_icon_src       中间显示的等级icon
     * @param vip_color          文字颜色
     */
    public void setDeleteLine(boolean isVip, String text, int vip_icon_src, int vip_color){
        // VIP mode shows the badge and draws the fee struck through in gray; setFlags replaces the
        // whole paint flag set.
        if ( isVip){
            rl_vip_view.setVisibility(View.VISIBLE);
            iv_vip_level.setImageResource(vip_icon_src);
            tv_vip_name.setTextColor(vip_color);
            tv_vip_name.setText(text);
            tv_service_fee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_service_fee.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_979797));
        }else {
            rl_vip_view.setVisibility(View.GONE);
            // Clearing the flags removes the strike-through when switching back from VIP, and the
            // badge row is only hidden, with its text left as it was.
            tv_service_fee.getPaint().setFlags(0);
            tv_service_fee.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_383838));
        }
    }

    public void setAppointmentClickListener(OnClickListener l) {txt_select_make_time.setOnClickListener(l);}

    public void setAppointmentVisibility(int visibility){
        ll_approximate_now.setVisibility(visibility);
    }

    //全程22公里，约行驶32分钟
    public void setEstimateKilometreTimeText(String distance, String time){
        // The text is cleared only when both parts are empty; if just one is empty, the sentence
        // is still built with that part blank.
        if(TextUtils.isEmpty(distance) && TextUtils.isEmpty(time)){
            txt_estimate_kilometre_time.setText("");
            return;
        }
        // Only 公里 is added, so time must carry its own unit; for example, ("22", "32分钟") gives
        // "全程22公里，约行驶32分钟".
        String text = "全程"+distance+"公里，约行驶"+time;
        txt_estimate_kilometre_time.setText(text);
    }

    public void setEstimatePriceText(CharSequence text){
        tv_not_carpool_price.setText(text);
    }

    public void setCouponPrice(String text){
        // Null or empty hides the label, and its earlier text stays in place behind it.
        if (!TextUtils.isEmpty(text)) {
            tv_coupon_price.setText(text);
            tv_coupon_price.setVisibility(View.VISIBLE);
        } else {
            tv_coupon_price.setVisibility(View.GONE);
        }
    }

    public void setReplaceCallVisibility(boolean replaceCallVisible){
        // This sets its own row first and then recomputes the shared parent, which is visible when
        // either child is; setEnterpriseVehicle uses the same rule, so any order of the two calls
        // ends the same way.
        ll_replace_call.setVisibility(replaceCallVisible ? VISIBLE : GONE);
        ll_replace_call_enterprise_vehicle.setVisibility((ll_replace_call.getVisibility() == GONE && rl_enterprise_vehicle.getVisibility() == GONE) ? GONE : VISIBLE);
    }

    public void setEnterpriseVehicle(boolean visible){
        rl_enterprise_vehicle.setVisibility(visible ? VISIBLE :GONE);
        ll_replace_call_enterprise_vehicle.setVisibility((ll_replace_call.getVisibility() == GONE && rl_enterprise_vehicle.getVisibility() == GONE) ? GONE : VISIBLE);
    }

    public void setReplaceCall(String replaceCall){
        // Null or empty falls back to the default label.
        if (TextUtils.isEmpty(replaceCall)) replaceCall = "换乘车人";
        txt_replace_call.setText(replaceCall);
    }

    public void setAccountingVisibility(int visibility){
        tv_accounting.setVisibility(visibility);
    }

    public void setEnterpriseVehicleClickListener(final View.OnClickListener onEnterpriseVehicleClickListener){
        // The wrapper makes a null listener harmless: the label stays clickable, but a click does
        // nothing.
        txt_enterprise_vehicle_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEnterpriseVehicleClickListener != null) {
                    onEnterpriseVehicleClickListener.onClick(v);
                }
            }
        });
    }

    public void setEnterpriseVehicleText(String text){
        txt_enterprise_vehicle_personal.setText(text);
    }

    public void setReplaceCallClickListener(final View.OnClickListener onReplaceCallClickListener){
        txt_replace_call.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {
                if (onReplaceCallClickListener != null) {
                    onReplaceCallClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * 预览的出租车
     */
    public void setTaxiEstimateText(String text){
        // The taxi preview reuses the error row, disabled so that a tap cannot fire the retry
        // listener.
        txt_taxi_estimate.setText(text);
        txt_taxi_estimate.setEnabled(false);
        setEstimateErrorVisibility(true);
    }

    /**
     * 预估失败
     */
    public void setEstimateError(String text) {
        // The row is switched in first, and it is enabled only when the text exactly matches the
        // retry prompt, so only that message lets the setResetEstimateClickListener handler fire.
        setEstimateErrorVisibility(true);
        txt_taxi_estimate.setText(text);
        txt_taxi_estimate.setEnabled(TextUtils.equals("重新获取预估价格", text));
        // The call button is disabled only for the city-not-served message; any other error text
        // re-enables it.
        btn_call.setEnabled(!TextUtils.equals("当前城市未开通服务，敬请期待", text));
    }

    public void setEnableCall(boolean enable) {
        btn_call.setEnabled(enable);
    }

    /**
     * 设置预估容器是否显示
     * @param showError 是否显示预估失败
     */
    public void setEstimateErrorVisibility(boolean showError){
        // Exactly one of the two views is visible at a time.
        if (showError) {
            ll_estimate_success.setVisibility(GONE);
            txt_taxi_estimate.setVisibility(VISIBLE);
        } else {
            ll_estimate_success.setVisibility(VISIBLE);
            txt_taxi_estimate.setVisibility(GONE);
            // Showing the success container also disables the error row, so an earlier retry state
            // does not carry over.
            txt_taxi_estimate.setEnabled(false);
        }
    }

    /**
     * 设置预估描述是否显示
     */
    public void setEstimateDescVisibility(boolean isVisibility){
        // tvEstimateDesc is checked for null before use.
        if(tvEstimateDesc != null){
            if (isVisibility) {
                tvEstimateDesc.setVisibility(View.VISIBLE);
            } else {
                tvEstimateDesc.setVisibility(View.GONE);
            }
        }
    }

    public void setResetEstimateClickListener(final OnClickListener onClickListener) {
        // Clicks reach this listener only while the row is enabled, which setEstimateError and
        // setTaxiEstimateText control.
        txt_taxi_estimate.setOnClickListener(onClickListener);
    }

    public void setCallOrderText(String text) {
        btn_call.setText(text);
    }

    public void setCallOrderClickListener(OnClickListener onClickListener) {
        // A null argument is ignored, so the earlier listener stays attached.
        if (onClickListener != null) {
            btn_call.setOnClickListener(onClickListener);
        }
    }
}
