package com.pellatia.wsjc.hitch.mvp.ui.view.seccenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;

/**
 * 顺风车行程页的安全中心入口：左边定位按钮（ib_location），右边安全中心按钮（tv_security_center）。
 * 点安全中心打开顺风车安全中心（带当前订单号），点定位回调 locationClick。
 */
public class SecCenterView extends LinearLayout {

    public ImageView securityCenter;
    public ImageButton ibLocation;
    private SecurityCenterCallback securityCenterCallback;

    public SecCenterView(Context context) {
        super(context);
        init(context);
    }

    public SecCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SecCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = DensityUtil.dp2px(context, 44);

        ibLocation = new ImageButton(context);
        ibLocation.setId(R.id.ib_location);
        ibLocation.setImageResource(android.R.drawable.ic_menu_mylocation);
        ibLocation.setBackgroundColor(0x00000000);
        addView(ibLocation, new LayoutParams(size, size));

        View space = new View(context);
        addView(space, new LayoutParams(0, 1, 1f));

        securityCenter = new ImageView(context);
        securityCenter.setId(R.id.tv_security_center);
        securityCenter.setBackgroundResource(HitchDataManager.getInstance().isFemale()
                ? R.mipmap.hitch_ic_security_center_female : R.mipmap.hitch_ic_security_center);
        addView(securityCenter, new LayoutParams(LayoutParams.WRAP_CONTENT, size));

        ibLocation.setOnClickListener(v -> {
            if (securityCenterCallback != null) {
                securityCenterCallback.locationClick();
            }
        });
        securityCenter.setOnClickListener(v -> {
            if (!Utils.enableClick()) {
                return;
            }
            String orderId = securityCenterCallback != null ? securityCenterCallback.receiptOrderId() : "";
            if (getContext() instanceof FragmentActivity) {
                BusinessMiddleHelper.getInstance().getSecurityHelper().showSecurityCenter(
                        ((FragmentActivity) getContext()).getSupportFragmentManager(), ServiceType.HITCH.getValue(), orderId);
            }
        });
    }

    /**
     * 定位按钮是否显示
     */
    public void setLocationVisibility(int visibility) {
        ibLocation.setVisibility(visibility);
    }

    /**
     * 页面销毁时调用：断开回调，之后的点击不再回到页面
     */
    public void onDestroyView() {
        securityCenterCallback = null;
    }

    public void setSecurityCenterCallback(SecurityCenterCallback securityCenterCallback) {
        this.securityCenterCallback = securityCenterCallback;
    }

    public interface SecurityCenterCallback {
        /**
         * 打开安全中心时带上的订单号
         */
        String receiptOrderId();

        /**
         * 点定位按钮
         */
        default void locationClick() {
        }
    }
}
