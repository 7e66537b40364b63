/*
 * Runs the visitor settings screen: an about-us entry, four web document rows and an exit/login
 * row. initEvent listens for the "FINISH_VISITOR" bus event and closes the screen whenever that
 * event is posted. accountSettingClick picks its action by view id. About-us opens a local
 * activity, and each document row builds a WebConfigInfo and opens it through the
 * "/main/activity/webBas" route. The exit row reads the persisted "VISITOR_PATTERN" flag and then
 * either posts "VISITOR_GO_LOGIN" and closes, or starts login through the login service. The
 * activity has no presenter view, and initData is empty.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.mvp.ui.activity.AccountAboutUsActivity;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;

public class VisitorSettingActivity extends AbsMVPActivity {

    @Override
    public int getLayoutId() {
        return R.layout.visitor_activity_setting;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_settings_title);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // 监听游客模式(finish)
        LiveEventBus.get("FINISH_VISITOR", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg updateUserInfoEvent) {
                // The payload is ignored, and any post on this key ends the screen.
                finish();
            }
        });
    }

    @OnClick({R2.id.tv_about_us, R2.id.tv_account_rule, R2.id.tv_account_privacy_policy
            , R2.id.tv_account_personal_information, R2.id.tv_account_share_information, R2.id.tv_exit})
    public void accountSettingClick(View view) {
        // One click gate covers all six rows.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.tv_about_us) {
            ActivityUtil.create(this).go(AccountAboutUsActivity.class).start();
        } else if (view.getId() == R.id.tv_account_rule) {
            // 平台规则
            String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "" + "/platform-rule/index";
            // The platform-rule and personal-information rows build their address from the
            // load-balanced web base at click time, so they follow whichever host
            // LoadBalanceManager reports at that moment. The two summary rows use a fixed host.
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(webUrl);
            webConfigInfo.setTitle("平台规则");
            ARouterManager.startWebActivityWithSerializable("/main/activity/webBas", webConfigInfo);
        } else if (view.getId() == R.id.tv_account_privacy_policy) {
            // 隐私政策摘要
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl("https://web.rideapp.example/carMobile/html/" + "privacyPolicyAgreement.html" + "?type=passenger");
            webConfigInfo.setTitle("隐私政策摘要");
            ARouterManager.startWebActivityWithSerializable("/main/activity/webBas", webConfigInfo);
        } else if (view.getId() == R.id.tv_account_personal_information) {
            // 已收集个人信息清单
            String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "" + "/passengerInformationList?type=passenger";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(webUrl);
            // Only the personal-information page enables the refresh control.
            webConfigInfo.setShowRefresh(true);
            webConfigInfo.setTitle("已收集个人信息清单");
            ARouterManager.startWebActivityWithSerializable("/main/activity/webBas", webConfigInfo);
        } else if (view.getId() == R.id.tv_account_share_information) {
            // 第三方共享信息清单
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl("https://web.rideapp.example/carMobile/html/" + "sharedInformationList.html" + "?type=passenger");
            webConfigInfo.setTitle("第三方共享信息清单");
            ARouterManager.startWebActivityWithSerializable("/main/activity/webBas", webConfigInfo);
        } else if (view.getId() == R.id.tv_exit) {
            // 退出游客模式
            boolean isVisitor = SharedPreferencesUtils.getPersistenceBoolean("VISITOR_PATTERN", false);
            if (isVisitor) {
                // 发送登陆广播
                LiveEventBus.get("VISITOR_GO_LOGIN").post(new EventBusMsg());
                finish();
            } else {
                // 进入登录界面
                ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                loginDelegate.userLogin(mActivity, 0, "设置");
            }
        }
    }

    @Override
    public boolean isSlidrBack() {
        return true;
    }
}
