/*
 * Shows two trip-reminder settings: whether system notifications are on for the app, and a WeChat
 * message-authorization flag fetched from the server. The launcher passes an identity type in the
 * intent, and initDatas reads it back. Each onStart refreshes the notification label and
 * re-queries "/member/carowner/queryWxMsgAuth". requestSuccess stores the returned flag in
 * wxMsgAuth and sets the WeChat label. onClicks then reads that flag to decide whether tapping the
 * WeChat row opens the mini program.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsjc.hitch.utils.SysNotificationsUtils;

public class TripRemindActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    /**
     * Flag from the last authorization query; it stays 0 until a response arrives, so taps on the
     * WeChat row do nothing before then.
     */
    private int wxMsgAuth;
    private int identityType;

    public static void launch(Activity activity, int identityType) {
        Intent intent = new Intent(activity, TripRemindActivity.class);
        intent.putExtra("IDENTITY_TYPE", identityType);
        activity.startActivity(intent);
    }

    @BindView(R2.id.tv_notify_status)
    TextView tvNotifyStatus;
    @BindView(R2.id.tv_wechat_status)
    TextView tvWeChatStatus;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_trip_remind;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Falls back to 0 when the activity was started without the extra.
        identityType = getIntent().getIntExtra("IDENTITY_TYPE", 0);
    }

    @Override
    protected void initView() {

    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @OnClick({R2.id.iv_back, R2.id.tv_notify_status, R2.id.tv_wechat_status})
    public void onClicks(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_notify_status) {
            // The tap acts only while notifications are off; once they are enabled the label is
            // informational.
            if (!SysNotificationsUtils.isNotificationEnabled(this)){
                SysNotificationsUtils.launchNotificationSetting(this);
            }
        }else if (view.getId() == R.id.tv_wechat_status) {
            // The mini program opens only when the flag is 1, the same value that makes the label
            // read "去开启". Its path carries identityType and the user's phone as query parameters.
            if (wxMsgAuth == 1){
                HitchUtils.launchWeChatMiniProgram(this,
                        "gh_f9ae064c1b54",
                        "/other/pages/authorize/authorize?type=" + identityType + "&phone=" + DeviceManager.getInstance().getUserBaseInfo().getPhone());
            }
        }
    }

    @Override
    protected void request() {
        super.request();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Done in onStart rather than initView so the label updates after the user comes back from
        // the system notification settings.
        if (SysNotificationsUtils.isNotificationEnabled(this)){
            tvNotifyStatus.setText("已开启");
        }else {
            tvNotifyStatus.setText("去开启");
        }
        HitchRequestApi req = new HitchRequestApi();
        req.setShowProgress(true);
        mPresenter.request("/member/carowner/queryWxMsgAuth", req, CommonResp.class);
    }

    @Override
    public void requestSuccess(String reqUrl, Object response) {
        super.requestSuccess(reqUrl, response);
        if ("/member/carowner/queryWxMsgAuth".equals(reqUrl)){
            CommonResp commonResp = (CommonResp) response;
            // A null response leaves both wxMsgAuth and the label unchanged.
            if (commonResp == null) {
                return;
            }
            wxMsgAuth = commonResp.getWxMsgAuth();
            if (wxMsgAuth == 1) {
                tvWeChatStatus.setText("去开启");
            } else {
                tvWeChatStatus.setText("已开启");
            }
        }
    }
}
