/*
 * Runs the hitch module's long-lived service. It loads the app config at start, keeps the
 * logged-in user's personal center info cached in HitchDataManager, and turns app, MQTT and hitch
 * events into requests, dialogs and top-of-screen snackbars. Events arrive through three
 * LiveEventBus channels observed with the service as lifecycle owner. Requests go through
 * HitchPresenter, and their results come back in requestSuccess and requestFail, keyed by request
 * path. On Android O and later the service also runs in the foreground with a silent notification.
 */
package com.pellatia.wsjc.hitch.mvp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.business2.mvp.service.ImplBaseService;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.GlobalPosterBean;
import com.pellatia.wsjc.hitch.bean.response.HitchConfigResp;
import com.pellatia.wsjc.hitch.bean.response.MQTTDataResp;
import com.pellatia.wsjc.hitch.bean.response.PersonalCenterInfoResp;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.GlobalDialogFragment;
import com.pellatia.wsjc.hitch.widget.snackbar.SnackBarHelper;
import com.pellatia.wsutils.DensityUtil;

import java.util.HashMap;

public class HitchService extends ImplBaseService<HitchPresenter> {
    /**
     * Static map that any class can read or write. This service only empties it on logout, so
     * entries from one login are not carried into the next.
     */
    public static HashMap<String,Integer> countMap = new HashMap<>();


    @Override
    public void onCreate() {
        super.onCreate();
        // startForeground builds a NotificationChannel, which exists only from API 26, so it is
        // called only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground();
        }
        // Called only to create the LoadViewHelper singleton early.
        LoadViewHelper.getInstance();
        // A city code shorter than six characters is replaced by one derived from the area code,
        // because requestHitchConfig sends the city code.
        if(MapManager.getInstance().getLocation().getCityCode().length() < 6){
            MapManager.getInstance().getLocation().setCityCode(MapUtils.areaCode2CityCode(MapManager.getInstance().getLocation().getAreaCode()));
        }
    }

    @Override
    protected void initService() {
        // The config request is the only request made at startup; personal info is fetched on
        // login and update events.
        requestHitchConfig();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Observing with the service as LifecycleOwner ties each subscription to the service's
        // lifecycle, so no manual removal is needed.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this,this::onAppEvent);
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this,this::onMQTTEvent);
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this,this::onHitchEvent);
    }

    /**
     * app对外api接口的事件
     * @param event
     */
    private void onAppEvent(EventBusMsg event){
        switch (event.getTag()){
            // Logout clears the cached personal info and the shared countMap. A successful login
            // fetches personal info again with a progress indicator.
            case "USER_EXIT_LOGIN":
                HitchDataManager.getInstance().setPersonalCenterInfoResp(null);
                if (countMap != null) {
                    countMap.clear();
                }
                break;
            case "LOGIN_SUCCESS":
                requestPersonalInfo(true);
                break;
        }
    }

    /**
     * MQTT推送的事件
     * @param event
     */
    private void onMQTTEvent(EventBusMsg event){
        // The payload is cast to PicketEntity before the tag is checked, so every event on this
        // channel must carry one or null.
        PicketEntity entity = (PicketEntity) event.getObject();
        // Popup events show a GlobalDialogFragment on the top activity, which is cast to
        // AppCompatActivity. They never reach the switch below.
        if (TextUtils.equals(event.getTag(), "/market/popups")) {//全局的弹窗
            if (entity == null) return;
            GlobalPosterBean bean = entity.getDataBean(GlobalPosterBean.class);
            AppCompatActivity activity = (AppCompatActivity) AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                GlobalDialogFragment.showDialog(activity.getSupportFragmentManager(), bean);
            }
            return;
        }
        // For other tags the payload is parsed as MQTTDataResp; a null entity gives null data,
        // which showSnackBar ignores.
        MQTTDataResp data = entity != null ? entity.getDataBean(MQTTDataResp.class) : null;
        switch (event.getTag()) {
            case "/carpool/carOwnerOrder/getCarOwnerOrderStatus":
            case "/carpool/carOwnerOrder/getPassengerRejectReturnOrder":
            case "/carpool/carOwnerOrder/getPassengerReturnOrder":
                // Car owner order events show the snackbar after a 500 ms delay, on a Handler
                // bound to the current thread's looper. Passenger events show at once.
                new Handler().postDelayed(() -> showSnackBar(data,2),500);
                break;
            case "/carpool/carOwnerOrder/carOwnerAuditFail":
                // An audit failure only refreshes personal info, while an audit status change
                // refreshes it and also shows a snackbar.
                requestPersonalInfo(true);
                break;
            case "/carpool/passengerOrder/getCarOwnerReturnOrder":
            case "/carpool/passengerOrder/getCarOwnerRejectReturnOrder":
            case "/carpool/passengerOrder/getPassengerOrderStatus":
                showSnackBar(data,1);
                break;
            case "/carpool/carOwnerOrder/getCarOwnerAuditStatus":
                requestPersonalInfo(true);
                showSnackBar(data,2);
                break;
        }

    }

    /**
     * Shows a five-second snackbar at the top of the top activity's window, with a top margin of
     * status bar height plus 48 dp and 12 dp sides. The title, when present, is bold at 14 with a
     * line break after it, and the order status message follows in grey at 12. Any exception while
     * building it is printed and the snackbar is skipped.
     */
    private void showSnackBar(MQTTDataResp data, int tag){
        if (data == null) {
            return;
        }
        if(AppManager.getAppManager().getTopActivity() == null) return;
        try {
            View view = AppManager.getAppManager().getTopActivity().getWindow().getDecorView();
            int y = StatusBarUtil.getStatusBarHeight(this);
            int offset = DensityUtil.dp2px(this,48.0F);
            int margin = DensityUtil.dp2px(this,12.0F);
            SnackBarHelper.Custom(view, SpannableUtils.getInstance()
                    .addTextSpannable(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle() + "\n",
                            new TextSpannableHelper()
                            .setColorSpanForeground("#333333")
                            .setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD)
                            .setSizeSpanAbsolute(14,true))
                    .addTextSpannable(data.getOrderStatusMsg(),"#999999",12)
                    .text2SpannableString(), 5000)
                    .gravityFrameLayout(Gravity.TOP)
                    .setAnimation(2)
                    .setSnackBarMargin(margin, y+offset, margin, 0)
                    .setBackgroundResource(R.drawable.hitch_bg_r10_ffffff)
                    .setLeftDrawable(R.drawable.hitch_svg_speaker_new)
                    .setSnackBarOnClickListener((v) -> {
                        // A tap opens the payload link with ACTION_VIEW from the top activity.
                        // With no link the tap does nothing, and a failed launch, such as no app
                        // to handle the link, is caught.
                        if (!TextUtils.isEmpty(data.getLink())) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri uri = Uri.parse(data.getLink());
                            intent.setData(uri);
                            try {
                                AppManager.getAppManager().getTopActivity().startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 网约车对外提供的方法的事件
     * @param event
     */
    private void onHitchEvent(EventBusMsg event){
        // An update request refreshes personal info without a progress indicator.
        switch (event.getTag()){
            case "FLAG_USER_INFO_UPDATE":
                requestPersonalInfo(false);
                break;
        }
    }


    public void requestHitchConfig(){
        CommonReq req = new CommonReq();
        // Config is fetched for the current city code with retry strategy 1.
        req.setRetryStrategy(1);
        req.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        mPresenter.request("/config/general/getAppConfig",req,HitchConfigResp.class);
    }

    public void requestPersonalInfo(boolean showProgress){
        // With no login token, the cached personal info is cleared and no request is made.
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            HitchDataManager.getInstance().setPersonalCenterInfoResp(null);
            return;
        }
        HitchRequestApi api = new HitchRequestApi();
        api.setRetryStrategy(1);
        api.setShowProgress(showProgress);
        mPresenter.request("/member/person/getPersonalCenterInfoNew", api, PersonalCenterInfoResp.class);
    }

    @Override
    public void requestSuccess(String url, Object object) {
        super.requestSuccess(url, object);
        // Successful responses replace the cached config or personal info in HitchDataManager,
        // matched by exact path.
        if (url.equals("/config/general/getAppConfig")) {
            HitchDataManager.getInstance().setHitchConfigResp((HitchConfigResp) object);
        }else if(url.equals("/member/person/getPersonalCenterInfoNew")){
            HitchDataManager.getInstance().setPersonalCenterInfoResp((PersonalCenterInfoResp) object);
        }
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
        // A failed personal-info request posts FLAG_USER_INFO_UPDATE_REFRESH_VIEW so views can
        // redraw. onHitchEvent only reacts to FLAG_USER_INFO_UPDATE, so this post does not start
        // another request.
        if(url.equals("/member/person/getPersonalCenterInfoNew")){
            LiveEventBus.get("HITCH_USER_INFO_KAY")
                    .post(new EventBusMsg("FLAG_USER_INFO_UPDATE_REFRESH_VIEW",true));
        }
    }

    @Override
    protected HitchPresenter createPresenter() {
        return new HitchPresenter<>();
    }

    private void startForeground(){
        String appName = getAppName(this);
        int appIcon = getAppIcon(this);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // The PendingIntent opens the app's launch activity. A mutability flag such as
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel has no lights, vibration, sound or badge, so the ongoing notification stays
        // silent.
        String mChannelId = "3010001";
        NotificationChannel mChannel = new NotificationChannel(mChannelId, appName, NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.enableLights(false);
        mChannel.enableVibration(false);
        mChannel.setSound(null, null);
        mChannel.setShowBadge(false);
        mNotificationManager.createNotificationChannel(mChannel);

        // The notification uses the app's own icon and label, and tapping it opens the app.
        Notification.Builder builder = new Notification.Builder(this)
                .setChannelId(mChannelId)
                .setSmallIcon(appIcon)
                .setContentTitle(appName)
                .setContentText("正在运行")
                .setContentIntent(pendingIntent)
                .setCategory(Notification.CATEGORY_PROGRESS);
        Notification notification = builder.build();

        // 将Service设置为前台服务
        int notificationId = 3010001;
        startForeground(notificationId, notification);
    }

    /**
     * Returns the application icon resource, or 0 when context is null or the lookup throws.
     */
    private int getAppIcon(Context context) {
        int icon = 0;
        try {
            if (context != null) {
                icon = context.getApplicationInfo().icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return icon;
    }

    private String getAppName(Context context) {
        // The label resource id comes from the given context, but the string is resolved through
        // the service itself.
        return getString(context.getApplicationInfo().labelRes);
    }
}
