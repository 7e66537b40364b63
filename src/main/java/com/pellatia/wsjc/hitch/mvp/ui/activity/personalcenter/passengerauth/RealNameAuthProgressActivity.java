/*
 * Shows the outcome of a real-name face check and offers the next step. launch puts the result
 * type and the limit flag into the intent, and initDatas reads them back with the same static
 * keys. initView then picks the icon and texts from those values. The single button either
 * finishes the screen, posting refresh and close events on success, or requests the service phone
 * number. When that response arrives, requestSuccess offers the number in a call dialog.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.ServicePhoneResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

public class RealNameAuthProgressActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_auth_tip)
    TextView tvAuthTip;
    @BindView(R.id.tv_auth_message)
    TextView tvAuthMessage;
    @BindView(R.id.tv_start_to)
    TextView tvStartTo;

    /**
     * Defaults to 0 when the extra is missing. In that case initView leaves the layout's own icon
     * and texts, and a button tap takes the non-success branch.
     */
    private int realnameType;
    /**
     * True means further attempts are still allowed; false, per launch's doc, means today's limit
     * is reached. A missing extra reads as true.
     */
    private boolean isLimitAuth = true;
    /**
     * Intent extra keys shared by launch and initDatas; both must use the same strings, or the
     * values fall back to their defaults.
     */
    public static String Auth_limit_realname = "realname_auth_time";
    public static String Auth_type_realname = "realname_auth";

    /**
     *
     * @param context
     * @param authType    1成功    2失败
     * @param isLimitAuth false 今日验证次数已达上限
     */
    public static void launch(Activity context , int authType , boolean isLimitAuth){
        Intent intent = new Intent(context ,RealNameAuthProgressActivity.class);
        intent.putExtra(Auth_type_realname,authType);
        intent.putExtra(Auth_limit_realname,isLimitAuth);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_auth_success_realname;
    }

    @Override
    protected void initDatas() {
        realnameType = getIntent().getIntExtra(Auth_type_realname, 0);
        isLimitAuth = getIntent().getBooleanExtra(Auth_limit_realname, true);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("实名认证");
        mToolbar.setLeftImgClick(v -> onBackPressed());
        if (realnameType == 1) {
            ivIcon.setImageResource(R.mipmap.hitch_ic_auth_realname_success);
            tvAuthTip.setText("实名验证完成");
            tvAuthMessage.setText("为保障您出行安全，特定场景下\n需进行人脸识别验证");
            tvStartTo.setText("开启顺风车同行");
        } else if (realnameType == 2) {
            ivIcon.setImageResource(R.mipmap.hitch_ic_auth_realname_fail);
            tvAuthTip.setText("人脸验证失败");
            // Only the failure case reads isLimitAuth: true offers a retry text, false tells the
            // user to contact support.
            if(isLimitAuth){
                tvAuthMessage.setText("请确保身份证信息与人脸验证信息一致");
                tvStartTo.setText("重新验证");
            } else {
                tvAuthMessage.setText("您今天已超过验证次数上限，请明天再尝试\n验证，如有疑问请联系客服");
                tvStartTo.setText("联系客服");
            }
        }
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity first. The two events are then posted on the
        // HITCH_USER_INFO_KAY channel, so its subscribers receive activity_finish and
        // REFRESH_CAR_OWNER_HOME.
        super.onBackPressed();
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("activity_finish"));
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("REFRESH_CAR_OWNER_HOME"));
    }

    //完成
    @OnClick(R.id.tv_start_to)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_start_to) {
            if (realnameType == 1) {
                LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("REFRESH_CAR_OWNER_HOME"));
                LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("CLOSE_PERSONAL_CENTER"));
                finish();
            } else {
                // With attempts left, the button only closes this screen. With the limit reached,
                // it asks the presenter for the support phone number, and the answer comes back
                // through requestSuccess.
                if(isLimitAuth){
                    finish();
                } else {
                    mPresenter.request("/member/carowner/getServicePhone", ServicePhoneResp.class);
                }
            }
        }
    }

    @Override
    public void requestSuccess(String code, Object data) {
        super.requestSuccess(code, data);
        // The cast assumes the only request this activity makes is the service phone lookup; a
        // null result shows no dialog.
        ServicePhoneResp infoResp = (ServicePhoneResp) data;
        if (infoResp != null) {
            BaseDialog baseDialog = new BaseDialog(this);
            baseDialog.setMessage(infoResp.getServicePhone())
                    .setCancelButton("取消", v -> baseDialog.dismiss())
                    .setPositiveButton("呼叫", v -> {
                        // The call button hands the returned number to SettingUtils.callPhone and
                        // then closes the dialog; cancel only closes it.
                        SettingUtils.callPhone(this, infoResp.getServicePhone());
                        baseDialog.dismiss();
                    })
                    .show();
        }
    }
}
