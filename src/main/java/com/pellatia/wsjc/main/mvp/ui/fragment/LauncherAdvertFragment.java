/*
 * Runs the launch screen: it fetches the ad configuration, shows a third-party splash ad in
 * container, then opens the home route and finishes the host activity. A configuration failure or
 * an ad load failure goes home at once. The ad's nextStep callback goes through next(), which uses
 * canJump together with onPause and onResume so that the jump is held back while the screen is
 * paused. An exposure hides the logo and the placeholder image so the ad shows. The permission
 * path shows an explanation overlay before asking for storage access, and the ad helper is torn
 * down in onDestroyView.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.manager.adverise.JeHuAdvertCallBackImpl;
import com.pellatia.passenger_adapter.manager.adverise.JuHeAdTypeEnum;
import com.pellatia.passenger_adapter.manager.adverise.JuHeAdvertConfigListener;
import com.pellatia.passenger_adapter.manager.adverise.JuheAdveriseHelper;
import com.pellatia.passenger_adapter.widget.windowmanager.PermissionUseView;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.LogUtil;

public class LauncherAdvertFragment extends AbsBasePassengerFragment {

    /**
     * Holds the splash ad; fetchSplashAD hands this group to the ad helper.
     */
    @BindView(R.id.iv_start)
    ViewGroup container;
    @BindView(R.id.ws_logo_imageView)
    ImageView wslogo;

    @BindView(R.id.iv_image)
    ImageView iv_image;

    /**
     * Cleared in onPause. Set in onResume and by the load-failure and exposure callbacks. next()
     * navigates only when it is already true, otherwise it just sets it.
     */
    public boolean canJump = false;

    /**
     * Created on the first permission prompt and then reused, while permissionUseView is rebuilt
     * for each prompt.
     */
    private WindowManagerUtil windowManagerUtil;
    private PermissionUseView permissionUseView;

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_advert_launcher;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        // The ad is requested only after the configuration fetch reports onNext; onFailure skips
        // the ad and goes straight home.
        JuheAdveriseHelper.getInstance().fetchAdvertConfig(getActivity(), new JuHeAdvertConfigListener() {
            @Override
            public void onNext() {
                LogUtil.d(">>>>>>>>>>>>>initView>>>>>onNext>>>>>>>>>");
                fetchSplashAD(getActivity(), container);
            }

            @Override
            public void onFailure() {
                LogUtil.d(">>>>>>>>>>>>>initView>>>>>initView>>>>>>>>>");
                goActivity();
            }
        });
    }

    /**
     * Any exception from routing or finishing is caught and printed; a detached fragment has no
     * activity, so finishing is skipped.
     */
    public void goActivity() {
        try {
            //启动主页面
            ARouterManager.startActivity("/main/activity/home");
            if(getActivity() != null){
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE must already be held to fetch the ad
     * directly; otherwise only WRITE_EXTERNAL_STORAGE is requested.
     */
    private void checkAndRequestPermission() {
        //通过WSPermissionUtil封装好的权限管理类，对所需要的权限进行请求
        if (WSPermissionUtil.get(this).checkPermission(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fetchSplashAD(getActivity(), container);
        } else {
            try {
                PermissionTipBean tipBean = new PermissionTipBean();
                tipBean.setPermissionTitle("存储权限使用说明");
                tipBean.setPermissionDesc("使用您的储存权限，已便个性化的广告推荐");
                // The explanation overlay shows before the request and is cancelled in the
                // observer whichever way the user answers.
                if (windowManagerUtil == null)
                    windowManagerUtil = new WindowManagerUtil(getActivity());
                permissionUseView = new PermissionUseView(getActivity());
                windowManagerUtil
                        .setView(permissionUseView)
                        .setAnimStyle(com.pellatia.passenger_adapter.R.style.adapterAnimTop)
                        .setTipMessage(tipBean, false)
                        .setDuration(0)
                        .show();

                WSPermissionUtil.get(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).observe(this, new Observer<PermissionResults>() {
                    @Override
                    public void onChanged(PermissionResults permissionResults) {
                        // A denial sends the user to this app's system settings page and closes
                        // the screen, while a grant fetches the ad.
                        if (!permissionResults.isGrant()) {
                            Toast.makeText(getContext(), "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            localIntent.setData(Uri.parse("package:" + getContext().getPackageName()));
                            startActivity(localIntent);
                            finish();
                        } else {
                            fetchSplashAD(getActivity(), container);
                        }

                        if (windowManagerUtil != null) {
                            windowManagerUtil.cancel();
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //    -----------start Check--------权限----------------------------
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // A single denied entry fails the check, and an empty array passes because the loop never
        // runs.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1024 with every result granted fetches the ad; any other combination
        // opens the app settings page and closes.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            fetchSplashAD(getActivity(), container);
        } else {
            Toast.makeText(getContext(), "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.parse("package:" + getContext().getPackageName()));
            startActivity(localIntent);
            finish();
        }
    }
//    -----------end Check--------权限----------------------------

    // 拉取开屏广告
    private void fetchSplashAD(Activity activity, ViewGroup container) {
        // The ad helper's callbacks decide when to go home, and each override calls super first.
        JuheAdveriseHelper.getInstance().showTcAdvert(activity, container, JuHeAdTypeEnum.SPLASH, new JeHuAdvertCallBackImpl() {

            @Override
            public void loadFailed(String error) {
                super.loadFailed(error);
                // canJump is set before moving on, so a later onResume can still go home if the
                // screen was paused.
                canJump = true;
                LogUtil.d("第三方广告>>>>>>>>>>>>>initView>>>>>fetchSplashAD>>>>>reason>>>>" + error);
                goActivity();
            }

            @Override
            public void nextStep() {
                super.nextStep();
                LogUtil.d("第三方广告>>>>>>>>>>>>>initView>>>fetchSplashAD>>nextStep>>>>>>>>");
                // While the screen is paused canJump is false, so next() only sets it and
                // onResume goes home.
                next();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // A load is treated as an exposure, so the logo and the placeholder hide and
                // canJump is set as soon as the ad loads.
                super.onADLoaded(expireTimestamp);
                onAddExpose();
            }

            @Override
            public void onAddExpose() {
                super.onAddExpose();
                canJump = true;
                Log.d("第三方广告accout", "======onAddExpose=========");
                // The null checks cover callbacks that arrive after unbind has cleared these
                // fields.
                if (iv_image != null)
                    iv_image.setVisibility(View.INVISIBLE);
                if (wslogo != null)
                    wslogo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 设置一个变量来控制当前开屏页面是否可以跳转，当开屏广告为三方平台时，
     * 为防止开屏广告加载后，没有及时跳转应用，而在后台等待的情况，
     * 可以在此时将此变量设置为true，可以在 {#onResume} 方法中跳转到主页面。
     * <p>
     * 还有就是避免出现多次跳转的问题
     */
    private void next() {
        // Example: the ad ends while the screen is in front, and onResume has already set canJump
        // to true, so next() goes home at once.
        if (canJump) {
            goActivity();
        } else {
            canJump = true;
        }
    }

    @Override
    public void onPause() {
        // Clearing the flag marks the screen as not in front, so a next() during the pause only
        // re-arms it.
        super.onPause();
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume canJump is still false, so nothing happens; a later resume with the
        // flag set meanwhile calls next(), which goes home.
        if (canJump) {
            next();
        }
        // Set after the check so that a nextStep arriving while the screen is in front goes home
        // immediately.
        canJump = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the shared helper's ad together with this view.
        JuheAdveriseHelper.getInstance().destoryJuHeAdverise();
    }

    @Override
    public boolean onBackPressed() {
        boolean superFlag = false;
        // The ad helper gets the back key first; if it consumes the key, the press counts as
        // handled, and otherwise the base class decides.
        boolean backFlag = JuheAdveriseHelper.getInstance().onKeyDown(KeyEvent.KEYCODE_BACK);
        if (!backFlag) {
            superFlag = super.onBackPressed();
            return superFlag;
        }
        return backFlag;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
