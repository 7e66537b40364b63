/*
 * Builds a popup from travel_recharge_tip on a transparent background. When its image is tapped,
 * it passes the current display_reason to TravelSensorsDataPutMange.getRechargeGuideDataTrack and
 * then opens the /wallet/user/Recharges route through ARouterManager. The host sets the reason and
 * the Activity after construction, and back presses go to that Activity while one is set.
 */
package com.pellatia.wsjc.travel.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.utils.TravelSensorsDataPutMange;

import razerdp.basepopup.BasePopupWindow;

/**
 * 余额不足去充值弹窗：立即充值获取优惠
 */
public class RechargeTipPopUpWindow extends BasePopupWindow {

    /**
     * The click lambda reads this at tap time, so it can be set any time after construction; if it
     * was never set, null is passed to the tracker.
     */
    private String display_reason;

    public void setDisplay_reason(String display_reason) {
        this.display_reason = display_reason;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private Activity activity;
    private Context context;
    public RechargeTipPopUpWindow(Context context) {
        super(context);
        initView(context);
    }
    private void initView(Context context) {
        setBackground(ContextCompat.getDrawable(context, R.color.transparent_color));
        setOutSideTouchable(true);
        setTouchable(true);
        // Touches outside the popup are accepted but do not dismiss it.
        setOutSideDismiss(false);
        View travelView = createPopupById(R.layout.travel_recharge_tip);
        ImageView mImgTip=travelView.findViewById(R.id.payDiscountTipIV);
        mImgTip.setOnClickListener(v -> {
            TravelSensorsDataPutMange.getRechargeGuideDataTrack("RechargeGuideClick", display_reason, "待付款");
            ARouterManager.startActivity( "/wallet/user/Recharges");
        });
        setContentView(travelView);
    }

    @Override
    public boolean onBackPressed() {
        if (activity != null) {
            activity.onBackPressed();
        }
        // Returns true whether or not an Activity is set.
        return true;
    }

    public void clearActivity() {
        activity = null;
    }

}
