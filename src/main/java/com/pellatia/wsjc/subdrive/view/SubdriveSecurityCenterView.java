/*
 * A floating pair of buttons, one for the security center and one for location, inflated in init.
 * A click on the center button is throttled and optionally reported to the callback. It then opens
 * the security center for the sub-drive service, using the order id the callback supplies. The
 * location button only forwards to the callback.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.Utils;

public class SubdriveSecurityCenterView extends LinearLayout {
    private Context context;
    private ImageView mCenterView, mLocation;
    private FragmentManager fm = null;
    /**
     * 回调接口
     */
    private SecurityCenterCallback securityCenterCallback;

    /**
     * Every method has a default, so a host can override only what it needs. Without an override,
     * the order id is an empty string.
     */
    public interface SecurityCenterCallback {
        default void securityCenterClick() {
            LogUtil.i("securityCenterClick");
        }

        default void locationClick() {
        }

        default String receiptOrderId() {
            return "";
        }
    }

    public SubdriveSecurityCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public SubdriveSecurityCenterView(Context context) {
        this(context, null);
    }

    public SubdriveSecurityCenterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void init() {
        View view = View.inflate(context, R.layout.sd_view_centerview_security, this);
        mCenterView = view.findViewById(R.id.img_center);
        mLocation = view.findViewById(R.id.img_location);

        // Utils.enableClick gates repeated taps. With no callback set, the security center still
        // opens, using an empty order id.
        mCenterView.setOnClickListener(v -> {
            if (!Utils.enableClick()) return;
            LogUtil.i("securityCenterClick---mCenterView");
            String orderId ="";
            if (securityCenterCallback != null) {
                // The order id is read before securityCenterClick runs, so the callback sees the
                // click after it has supplied the id.
                orderId = securityCenterCallback.receiptOrderId();
                securityCenterCallback.securityCenterClick();
            }
            // The view's context is cast to FragmentActivity, so this view must be hosted by one
            // or a click throws ClassCastException.
            FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            BusinessMiddleHelper.getInstance().getSecurityHelper().showSecurityCenter(supportFragmentManager, ServiceType.SUB_DRIVE.getValue(), orderId);
        });
        mLocation.setOnClickListener(v -> {
            if (securityCenterCallback != null) {
                securityCenterCallback.locationClick();
            }
        });
    }

    /**
     * Only hides the location button. Nothing in this class makes it visible again.
     */
    public void setLocationGone(){
        mLocation.setVisibility(GONE);
    }

    public void setSecurityCenterCallback(SecurityCenterCallback callBack) {
        securityCenterCallback = callBack;
    }
}
