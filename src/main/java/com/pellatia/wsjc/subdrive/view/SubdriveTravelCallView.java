package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;

/**
 * The trip screens' row of contact buttons (message, call the driver, customer service, alarm,
 * more); which of them show follows the order's status.
 */
public class SubdriveTravelCallView extends LinearLayout {

    private final View llImMessage;
    private final View llCallDriver;
    private final View llCallService;
    private final View llSos;
    private final View llFunctionMore;
    private final View llFee;
    private final TextView tvUnreadCount;

    public SubdriveTravelCallView(Context context) {
        this(context, null);
    }

    public SubdriveTravelCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.subdrive_view_travel_call, this, true);
        llImMessage = findViewById(R.id.ll_im_message);
        llCallDriver = findViewById(R.id.ll_call_driver);
        llCallService = findViewById(R.id.ll_call_service);
        llSos = findViewById(R.id.ll_sos);
        llFunctionMore = findViewById(R.id.ll_function_more);
        llFee = findViewById(R.id.ll_fee);
        tvUnreadCount = findViewById(R.id.sd_tv_unread_count);
    }

    public void setSubDriveTravelCallViewClick(OnClickListener listener) {
        llImMessage.setOnClickListener(listener);
        llCallDriver.setOnClickListener(listener);
        llCallService.setOnClickListener(listener);
        llSos.setOnClickListener(listener);
        llFunctionMore.setOnClickListener(listener);
        llFee.setOnClickListener(listener);
    }

    /**
     * Own fleet: the driver can be reached from his acceptance until the order is paid; the alarm
     * shows during the trip.
     */
    public void setSubCutTravelingStatus(SubdriveOrderResp resp) {
        int status = resp != null && resp.getOrderInfo() != null ? resp.getOrderInfo().getStatus() : 0;
        showFor(status);
    }

    /**
     * Partner fleet: the same buttons by the partner order's status.
     */
    public void setECutTravelingStatus(EDaiJiaOrderResp resp) {
        showFor(resp != null ? resp.getOrderStatus() : 0);
    }

    private void showFor(int status) {
        boolean driverKnown = status >= 12 && status <= 18;
        llImMessage.setVisibility(driverKnown ? VISIBLE : GONE);
        llCallDriver.setVisibility(driverKnown ? VISIBLE : GONE);
        llSos.setVisibility(status == 16 || status == 17 ? VISIBLE : GONE);
        // the thank fee, from the start of the trip on
        llFee.setVisibility(status >= 16 && status <= 19 ? VISIBLE : GONE);
        llCallService.setVisibility(VISIBLE);
        llFunctionMore.setVisibility(VISIBLE);
    }

    public void setUnReadCount(int count) {
        if (count <= 0) {
            tvUnreadCount.setText("");
            tvUnreadCount.setVisibility(INVISIBLE);
        } else {
            tvUnreadCount.setText(count > 99 ? "99+" : String.valueOf(count));
            tvUnreadCount.setVisibility(VISIBLE);
        }
    }

    public void setUnReadMessageShow(int visibility) {
        tvUnreadCount.setVisibility(visibility);
    }

    public boolean getTvReadMessageVisible() {
        return tvUnreadCount.getVisibility() == VISIBLE;
    }

    public String getTvReadMessageCount() {
        return tvUnreadCount.getText().toString();
    }
}
