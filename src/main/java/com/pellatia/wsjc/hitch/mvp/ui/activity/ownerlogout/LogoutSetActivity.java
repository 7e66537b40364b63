/*
 * Shows the car-owner settings screen. Tapping any of the four parts of its single row opens a
 * notice dialog about deregistering as a car owner. Confirming in that dialog sends a
 * pre-deregistration check request through the presenter. A successful response opens
 * LogoutVerifyActivity and closes the dialog, which is kept in a field because that later callback
 * has to dismiss it.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.ownerlogout;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

public class LogoutSetActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    /**
     * Set every time showDialog runs and read by requestSuccess; it stays null until the dialog is
     * first built.
     */
    BaseDialog dialog;

    @Override
    protected void initView() {
        mToolbar.setTitle("设置");
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_logout_set;
    }

    /**
     * All four views share one handler, so tapping the background, icon, title or arrow does the
     * same thing.
     */
    @OnClick({R2.id.logout_set_bg_view, R2.id.logout_set_icon_img, R2.id.logout_set_title_tv, R2.id.logout_set_next_img})
    public void onViewClicked(View view) {
        showDialog();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LogoutSetActivity.class));
    }

    private void showDialog() {
        // Any exception while building or showing the dialog is caught and ignored, and the screen
        // then shows no dialog.
        try {
            dialog = new BaseDialog(this);
            // setCancelButton carries the confirm label and starts the check, while
            // setPositiveButton carries the cancel label and only dismisses.
            dialog.setTouchOutsideCancel(false)
                    .setTitle("注销车主须知")
                    .setMessageGravity(Gravity.LEFT)
                    .setMessage("·注销后无法继续接单\n" +
                            "·注销后的30天内不能注册成为车主\n" +
                            "·信任值和同行满意度不会因为注销而改变\n" +
                            "·注销后余额仍在账户保留")
                    .setCancelButton("确认注销", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WsDataAutoTrackHelper.trackViewOnClick(v);
                            isLogoutOwner();
                        }
                    })
                    .setPositiveButton("取消", v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        dialog.dismiss();
                    })
                    .show();
        } catch (Exception e) {

        }
    }

    public void isLogoutOwner() {
        mPresenter.request("/member/auth/unregisterCarOwnerBeforCheck", Object.class);
    }

    /**
     * Runs for any successful request without checking url. The only request this screen sends is
     * the pre-check, so success here means that check passed.
     */
    @Override
    public void requestSuccess(String url, Object result) {
        super.requestSuccess(url, result);
        LogoutVerifyActivity.launch(this);
        dialog.dismiss();
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
    }

}
