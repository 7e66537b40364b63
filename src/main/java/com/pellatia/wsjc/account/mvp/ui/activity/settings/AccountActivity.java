/*
 * Shows the account and security settings: the modify-phone row with the stored phone masked, and
 * an entry that opens the account cancellation web page. Changing the phone goes through
 * AccountModifyPhoneActivity, started for a result. When it returns RESULT_OK with data, the phone
 * is read again from DeviceManager instead of being taken from the returned intent. A LiveEventBus
 * observer, tied to this activity's lifecycle, closes the screen when a logout message arrives.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wswidget.CommonLayout;

/**
 * 设置-账户与安全
 */
public class AccountActivity extends AbsMVPActivity {


    /**
     * Request code that identifies the modify-phone result in onActivityResult.
     */
    private static final int PHONE_REQUESTCODE = 1;

    @BindView(R.id.ll_modify_phone)
    CommonLayout mModifyPhone;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_security;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_set_security);
    }

    @Override
    public void initData() {
        String phone = DeviceManager.getInstance().getUserBaseInfo().getPhone();
        // Only 11-character phones are masked and shown. The regex keeps the first three and the
        // last four digits, so 12345678901 becomes 123****8901; other lengths leave the row's text
        // untouched.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            mModifyPhone.setRightText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }

    @Override
    public void initEvent() {
        //退出登录Event
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, eventBusMsg -> {
            if (eventBusMsg.getTag().equals("USER_EXIT_LOGIN")) {//退出登录
                finish();
            }
        });
    }

    @OnClick({R.id.ll_modify_phone,R.id.tv_common_address})
    public void accountSettingsClick(View view) {
        if (view.getId() == R.id.ll_modify_phone) {
            TalkingDataManage.getInstace().setEvent("c_change number", "点击修改手机号");
            Intent intent = new Intent(this, AccountModifyPhoneActivity.class);
            startActivityForResult(intent, PHONE_REQUESTCODE);
        }else if (view.getId() == R.id.tv_common_address){
            //注销账户
            String authDomain = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
            String h5Url = authDomain + "/logout";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(h5Url);
            webConfigInfo.setTitle("注销账户");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves the shown phone unchanged.
        if (RESULT_OK == resultCode && data != null) {
            if (requestCode == PHONE_REQUESTCODE) {
                String phone = DeviceManager.getInstance().getUserBaseInfo().getPhone();
                String newPhone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                mModifyPhone.setRightText(newPhone);
            }
        }
    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
