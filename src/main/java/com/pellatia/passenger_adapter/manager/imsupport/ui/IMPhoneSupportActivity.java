/*
 * A transparent activity started from chat to place a call for the conversation in the
 * "ws_chat_option" extra. handleCallPhone picks a virtual-call route by chat type and passes this
 * activity to SettingUtils as the dismiss listener. onActivityResult handles a changed number
 * returned under request code 1005. onDismiss finishes the activity unless a phone change has just
 * restarted the call, and the isChangePhone flag ties those two steps together.
 */
package com.pellatia.passenger_adapter.manager.imsupport.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogDismissListener;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.wschat.core.WsChatOption;

/**
 * @Description 用于IM中拨打电话
 */
public class IMPhoneSupportActivity extends AppCompatActivity implements OnDialogDismissListener {
    WsChatOption currentWsChatOption;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adapter_activity_transparent);
        currentWsChatOption = (WsChatOption) getIntent().getSerializableExtra("ws_chat_option");
        handleCallPhone();
    }

    private void handleCallPhone() {
        // In a group chat, other role type "3" calls through the store id with an empty callee.
        // For any other role, the callee is the part of otherId after the first underscore. For
        // example, "u_123" gives "123". An otherId with no underscore throws, which is caught and
        // finishes the activity, and an empty otherId finishes it at once.
        if (currentWsChatOption.isGroup()) {
            if (TextUtils.equals("3", currentWsChatOption.getOtherRoleType())) {
                SettingUtils.callVirtual(this, currentWsChatOption.getStoreId(), "", this);
            } else {
                try {
                    if (!TextUtils.isEmpty(currentWsChatOption.getOtherId())) {
                        String callId = currentWsChatOption.getOtherId().split("_")[1];
                        SettingUtils.callVirtual(this, currentWsChatOption.getStoreId(), callId, this);
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
        } else {
            // In a one-to-one chat, a TravleOrderResp is built with only the order id, driver id
            // and driver phone taken from the chat's order info.
            TravleOrderResp travleOrderResp = new TravleOrderResp();
            WsChatOption.OrderInfoBean orderInfoBean = currentWsChatOption.getOrderInfoBean();
            travleOrderResp.setOrderId(orderInfoBean.getOrderId());
            travleOrderResp.setDriverId(orderInfoBean.getDriverId());
            travleOrderResp.setDriverPhone(orderInfoBean.getDriverPhone());
            SettingUtils.callPhoneVirtual(this, travleOrderResp, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, or one with no data, closes the activity.
        if (resultCode != RESULT_OK || data == null) {//代表结束、拨打电话、取消
            finish();
            return;
        }
        if (requestCode == 1005) {
            //修改电话
            final VirtualPhoneResp orderChangePhone = (VirtualPhoneResp) data.getSerializableExtra("orderChangePhone");
            // If the result carries no VirtualPhoneResp, nothing happens and the activity stays
            // open.
            if (orderChangePhone != null) {
                // Set before calling again, so the next onDismiss only clears the flag and the one
                // after it finishes the activity.
                isChangePhone = true;
                SettingUtils.callVirtualPhone(this, orderChangePhone, this);
            }
        }
    }

    /**
     * Written only in onActivityResult and onDismiss; false by default.
     */
    boolean isChangePhone;

    /**
     * Called through OnDialogDismissListener by the SettingUtils call flows that receive this
     * activity.
     */
    @Override
    public void onDismiss() {
        //拨打电话返回后，需要去结束当前页面
        if (isChangePhone) {
            isChangePhone = false;
        } else {
            finish();
        }
    }
}
