/*
 * Connects the passenger app to the WsIMSdk chat SDK and its Tencent-based chat UI. It configures
 * and starts the SDK, logs in with a server-issued user signature, opens one-to-one, group and
 * online-service chats, and places recorded voice calls. The single instance from getInstance owns
 * the click listeners, the title-bar layout and the WsIDataLoader that the SDK calls back into.
 * The loader turns each SDK data request into a backend POST and passes the parsed result to the
 * SDK callback. These objects reach the SDK only when initIM passes them to WsIMSdk.init. Unread
 * counts leave this class only as LiveEventBus posts on the IM_NEW_MESSAGE_KAY channel.
 */
package com.pellatia.passenger_adapter.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuicore.util.PermissionRequester;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionOption;
import com.pellatia.common_http.interceptor.UploadProgressRequestBody;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.api.ComplaintReq;
import com.pellatia.passenger_adapter.manager.api.IMC2CChatRequestApi;
import com.pellatia.passenger_adapter.manager.api.IMCallRecordReq;
import com.pellatia.passenger_adapter.manager.api.IMCanCallKitResult;
import com.pellatia.passenger_adapter.manager.api.IMOptionResult;
import com.pellatia.passenger_adapter.manager.api.IMPostStationReq;
import com.pellatia.passenger_adapter.manager.api.MemberReq;
import com.pellatia.passenger_adapter.manager.api.OrderRecordUploadReq;
import com.pellatia.passenger_adapter.manager.api.QuickWordResult;
import com.pellatia.passenger_adapter.manager.bean.OnlineServiceOrderBean;
import com.pellatia.passenger_adapter.manager.bean.OnlineServiceWorkOrderBean;
import com.pellatia.passenger_adapter.manager.imsupport.IMRequestManager;
import com.pellatia.passenger_adapter.manager.imsupport.viewholder.OnlineServiceOrderMessageHolder;
import com.pellatia.passenger_adapter.manager.imsupport.viewholder.OnlineServiceWorkOrderMessageHolder;
import com.pellatia.passenger_adapter.manager.imsupport.viewholder.WsCustomPassengerActiveHolder;
import com.pellatia.passenger_adapter.manager.imsupport.viewholder.WsCustomPassengerOrderMessageHolder;
import com.pellatia.passenger_adapter.manager.imsupport.viewholder.WsCustomTipHolder;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wschat.chat.ui.viewholder.bean.WsAnnouncementListBean;
import com.pellatia.wschat.conversation.bean.WSConversationInfo;
import com.pellatia.wschat.core.WsChatOption;
import com.pellatia.wschat.core.WsIMOptions;
import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wschat.core.bean.CallUserDataBean;
import com.pellatia.wschat.core.bean.MemberResp;
import com.pellatia.wschat.core.bean.WsLocationInfo;
import com.pellatia.wschat.core.bean.WsUserBean;
import com.pellatia.wschat.core.callbacks.WsIMLoginCallBack;
import com.pellatia.wschat.core.callbacks.WsIMUnReadCountCallBack;
import com.pellatia.wschat.core.callbacks.WsImUnReadCountListener;
import com.pellatia.wschat.core.extralayout.IChatTitleRightLayout;
import com.pellatia.wschat.core.listener.WsIMChatViewElementClickListener;
import com.pellatia.wschat.core.listener.WsIMSimpleOptionClickLister;
import com.pellatia.wschat.provider.bean.WsComplaintReq;
import com.pellatia.wschat.provider.bean.WsImUserPermission;
import com.pellatia.wschat.provider.bean.WsImgUpLoadBean;
import com.pellatia.wschat.provider.callBack.QuickWordsCallBack;
import com.pellatia.wschat.provider.callBack.WSChatFindGroupMemberListCallBack;
import com.pellatia.wschat.provider.callBack.WsAnnouncementLoadedCallBack;
import com.pellatia.wschat.provider.callBack.WsChatOptionCallBack;
import com.pellatia.wschat.provider.callBack.WsChatPermissionCallBack;
import com.pellatia.wschat.provider.callBack.WsDataCallBack;
import com.pellatia.wschat.provider.callBack.WsImgUpLoadListCallBack;
import com.pellatia.wschat.provider.callBack.WsServiceChatStateCallBack;
import com.pellatia.wschat.provider.inte.WsIDataLoader;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.LoggerFactory;

/**
 * Process-wide singleton. All IM state lives in instance fields of the one object held by
 * IMManageHolder.
 */
public class IMManage {

    private final static String TAG = "IMManage";

    /**
     * Holder idiom: sInstance is created when this nested class is first loaded, which is the
     * first getInstance call. JVM class initialization makes that creation happen once, even with
     * concurrent callers.
     */
    private static class IMManageHolder {
        private static final IMManage sInstance = new IMManage();
    }

    /**
     * Result of getTencentImSign. Success carries the signature read from urlSig and the account
     * read from imAccount. The error method is reached only from the request-failure path, and
     * only when a previously saved signature exists.
     */
    public interface IMManageTencentImSignCallback {
        void onIMManageTencentImSignSuccess(String tencentImUserSig, String imAccount);

        void onIMManageTencentImSignError();
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private IMManage() {

    }

    public static IMManage getInstance() {
        return IMManage.IMManageHolder.sInstance;
    }


    /**
     * One layout object is shared by every chat screen that shows a right-hand title view. Its
     * store id, focus flag and image view are overwritten by each init and getContent call, so
     * they always describe the chat that called them last.
     */
    private IMChatFocusLayout iChatTitleRightLayout = new IMChatFocusLayout();

    /**
     * 呼叫任务
     *
     * @param mTravleOrderResp
     * @param canCallKitInfo
     */
    public void imCall(TravleOrderResp mTravleOrderResp, IMCanCallKitResult canCallKitInfo) {
        // The driver is the callee and the logged-in user is the caller. The one timestamp taken
        // here is shared by the call bean, the record file name and the server record.
        CallUserDataBean bean = new CallUserDataBean();
        bean.setCallee(mTravleOrderResp.getDriverId());
        bean.setCaller(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        bean.setOrderId(mTravleOrderResp.getOrderId());
        long time = System.currentTimeMillis();
        bean.setTimestamp(time);
        // Timeout and room id are copied only when the server supplied them; otherwise
        // CallUserDataBean keeps its own defaults.
        if (canCallKitInfo.callTimeOuts != null) {
            bean.setTimeout(canCallKitInfo.callTimeOuts);
        }
        // The record file name is orderId_timestamp.aac. For order A1 at time 123 it is
        // A1_123.aac, while the server record gets the prefix A1_123 without the extension.
        bean.setRecordName(String.format("%s_%d.aac", mTravleOrderResp.getOrderId(), time));
        if (canCallKitInfo.roomId != null) {
            bean.setRoomId(canCallKitInfo.roomId);
        }
        WsIMSdk.getCallKitManager().enableFloatWindow(true);
        WsIMSdk.getCallKitManager().callC2C(bean);
        // The call record is posted right after callC2C is invoked, with no check on whether the
        // call connects.
        sendCallRequestRecord(bean, String.format("%s_%d", mTravleOrderResp.getOrderId(), time));
    }

    /**
     * Reports a placed call to the backend using the same order, parties, timestamp and room as
     * the call bean. No listener is attached, so failures are not reported back to the caller.
     */
    private void sendCallRequestRecord(CallUserDataBean bean, String recordNamePrex) {
        IMCallRecordReq req = new IMCallRecordReq();
        req.orderId = bean.getOrderId();
        req.callee = bean.getCallee();
        req.caller = bean.getCaller();
        req.timestamp = bean.getTimestamp();
        req.roomId = (long) bean.getRoomId();
        req.recordName = recordNamePrex;
        req.setUrl("/passenger/im/v1/uploadCallTikCustData");
        req.setShowProgress(false);
        HttpManager.getInstance().post(PassengerApplication.mContext, req);

    }
    /***************IM初始化区***************/

    private WsIMChatViewElementClickListener wsIMChatViewElementClickListener = new WsIMChatViewElementClickListener() {
        // Opens the station-manager detail page for a tapped group member. Taps on the user's own
        // profile are ignored, as are taps in group types 6 and 7. Otherwise the manager id, IM
        // id, store id and avatar URL go along as route extras.
        @Override
        public void onGroupProfileClick(Context context, WsUserBean wsUserBean) {
            if (TextUtils.equals(wsUserBean.getUserId(), DeviceManager.getInstance().getUserBaseInfo().getUserId())) {
                return;
            }
            int wsNewGroupType = wsUserBean.getCurrentWsChatOption().getWsNewGroupType();
            if (wsNewGroupType == 6
                    || wsNewGroupType == 7) {
                return;
            }
            ARouter.getInstance().build("/fast/station/manager_detail")
                    .withString("MANAGER_ID", wsUserBean.getUserId())
                    .withString("IM_ID", wsUserBean.getImUserId())
                    .withString("ID_NUMBER", wsUserBean.getCurrentWsChatOption().getStoreId())
                    .withString("FACE_URL", wsUserBean.getFaceUrl())
                    .navigation();

        }

        @Override
        public void onClickLocationInfo(Context context, WsLocationInfo wsLocationInfo) {
            // The tapped location is serialized to JSON with Gson and passed as the single
            // locationDetials string extra of the map-detail route.
            ARouterManager.startActivityWithString("/main/activity/mapdetail", "locationDetials", new Gson().toJson(wsLocationInfo));
        }
    };

    /**
     * IM扩展选项点击回调
     */
    private WsIMSimpleOptionClickLister simpleOptionClickLister = new WsIMSimpleOptionClickLister() {

        /**
         * 位置共享
         */
        @Override
        public boolean onLocationClick(Context context, WsUserBean wsUserBean) {
            // Opens the in-chat map for location sharing. It passes the other user's id and the
            // whole chat option, which travels as a Serializable extra.
            ARouter.getInstance()
                    .build("/main/activity/mainimmap")
                    .withString("chat_id", wsUserBean.getUserId())
                    .withSerializable("chat_option", wsUserBean.getCurrentWsChatOption())
                    .navigation();
            // Like every handler in this listener, it navigates first and then returns the base
            // implementation's result unchanged.
            return super.onLocationClick(context, wsUserBean);
        }

        /**
         * 本人订单
         */

        @Override
        public boolean onCarOrderClick(Context context, WsUserBean wsUserBean) {
            WsChatOption wsChatOption = wsUserBean.getCurrentWsChatOption();
            String manageId = null;
            // otherId is read as prefix_managerId, so for 3_M42 the second piece, M42, becomes the
            // manager id. An empty otherId leaves the manager id null, and the extra is sent as
            // null.
            if (!TextUtils.isEmpty(wsChatOption.getOtherId())) {
                String[] split = wsChatOption.getOtherId().split("_");
                manageId = split[1];
            }
            // The store id fills both the station extra and the agency extra.
            ARouter.getInstance()
                    .build("/fast/booking")
                    .withString("STATION_ID_NUMBER", wsUserBean.getCurrentWsChatOption().getStoreId())
                    .withString("STATION_AGENCY_NUMBER", wsUserBean.getCurrentWsChatOption().getStoreId())
                    .withString("STATION_MANAGE_ID_NUMBER", manageId)
                    .navigation();
            return super.onCarOrderClick(context, wsUserBean);
        }

        /**
         * 电话列表
         */

        @Override
        public boolean onPhoneClick(Context context, WsUserBean wsUserBean) {
            // Hands the whole chat option to the phone-support page instead of picking out single
            // fields.
            WsChatOption wsChatOption = wsUserBean.getCurrentWsChatOption();
            ARouter.getInstance()
                    .build("/im/phoneSupport")
                    .withSerializable("ws_chat_option", wsChatOption)
                    .navigation();
            return super.onPhoneClick(context, wsUserBean);
        }

        /**
         * 客服工单
         */

        @Override
        public boolean onSendOrderClick(Context context, WsUserBean wsUserBean) {
            // The service-order URL is the configured base plus the chat id as toGroupId, so chat
            // G1 gives a URL ending in ?toGroupId=G1. AppJumpLinkUtils decides how that link is
            // opened.
            String url = CallCenterUrlManager.getOnlineServiceOrderUrl() + "?toGroupId=" + wsUserBean.getCurrentWsChatOption().getChatId();
            AppJumpLinkUtils.getInstance().jumpLink(context, url);
            return super.onSendOrderClick(context, wsUserBean);
        }

        /**
         * 结束聊天
         */

        @Override
        public boolean onEndChatClick(Context context, WsUserBean wsUserBean) {
            // Asks the backend to close this online-service chat, keyed by chatId. No listener is
            // attached, so the only feedback configured is the toast flag.
            HashMap<String, String> params = new HashMap<>();
            params.put("chatId", wsUserBean.getCurrentWsChatOption().getChatId());
            EcarRequestApi api = new EcarRequestApi();
            api.setUrl("/passenger/onlinecs/v1/closeChat");
            api.setShowToast(true);
            IMRequestManager.doPost(context, api, params);
            return super.onEndChatClick(context, wsUserBean);
        }
    };

    /**
     * 初始化
     *
     * @param context
     */
    public void initIM(Context context) {
        // Every option is set on one WsIMOptions object before WsIMSdk.init, which receives the
        // application context rather than the given one. App type 1 is fixed here and voice
        // recording is turned off. Custom message types are registered only after init returns.
        WsIMOptions wsIMOptions = new WsIMOptions();
        //权限请求申明
        HashMap<Integer, PermissionOption> permissionOptionHashMap = createPermissionOptions(context);
        wsIMOptions.setPermissionOptions(permissionOptionHashMap);

        //IM业务类型类型
        wsIMOptions.appType(1);

        //IM sdk Id
        wsIMOptions.setSdkId(getTUIKitAppId());

        //IM数据加载工具
        wsIMOptions.setDataLoader(wsIDataLoader);

        //IM消息点击回调
        wsIMOptions.setWsIMChatViewElementClickListener(wsIMChatViewElementClickListener);

        //IM扩展选项点击回调
        wsIMOptions.setWsIMOptionClickListener(simpleOptionClickLister);

        //IM标题栏右侧布局
        wsIMOptions.setIChatTitleRightLayout(iChatTitleRightLayout);

        //是否支持语音聊天
        wsIMOptions.setRecording(false);

        //初始化sdk
        WsIMSdk.init((Application) context.getApplicationContext(), wsIMOptions);

        //IM消息注册自定义消息体
        registerCustomMessageBean();

    }

    /**
     * 注册消息实体类
     */
    private void registerCustomMessageBean() {
        //订单消息实体类注册
        WsIMSdk.registerCustomDataHolder("ws_storeorder", WsCustomPassengerOrderMessageHolder.class);
        //信息类消息体注册
        WsIMSdk.registerCustomDataHolder("ws_imhints", WsCustomTipHolder.class);
        //活动类消息注册
        WsIMSdk.registerCustomDataHolder("ws_activing", WsCustomPassengerActiveHolder.class);
        //在线客服
        TUIChatService.getInstance().addCustomMessageType("ws_oc_order",
                OnlineServiceOrderBean.class,
                OnlineServiceOrderMessageHolder.class);
        TUIChatService.getInstance().addCustomMessageType("ws_oc_ticket_card",
                OnlineServiceWorkOrderBean.class,
                OnlineServiceWorkOrderMessageHolder.class);
    }


    //正式环境 IM AppId
    private static final long IM_SDK_APP_ID = 0L;
    //测试环境 IM AppId
    private static final long IM_SDK_APP_ID_TEST = 0L;

    /**
     * 获取IM sdk id
     *
     * @return
     */
    private long getTUIKitAppId() {
        // String.contains is case-sensitive, so a host containing DEV in upper case does not
        // select the test id.
        String localHostIp = SharedPreferencesUtils.getPersistenceString("HOST_IP");
        // The SDK id depends on a substring match against the stored host. Any host containing
        // dev, fat, test, uat or opnet, for example "api-uat.example", selects the test id.
        if (localHostIp.contains("dev") || localHostIp.contains("fat") ||
                localHostIp.contains("test") || localHostIp.contains("uat") || localHostIp.contains("opnet")) {
            return IM_SDK_APP_ID_TEST;
        } else {
            return IM_SDK_APP_ID;
        }
    }

    /**
     * 权限请求文案
     *
     * @param context
     * @return
     */
    private HashMap<Integer, PermissionOption> createPermissionOptions(Context context) {
        // Builds four sets of rationale texts, keyed 3, 1, 2 and 4. Each set covers microphone,
        // camera and storage, and every title embeds the app label. Key 3 takes its reasons from
        // string resources, key 1 uses customer-service wording, key 2 uses store wording and key
        // 4 uses generic wording.
        HashMap<Integer, PermissionOption> permissionOptionHashMap = new HashMap<>();
        ApplicationInfo info = context.getApplicationInfo();
        // The app name comes from the application's label resource and is inserted into every
        // reason title below.
        String appName = context.getResources().getString(info.labelRes);
        PermissionOption permissionOption3 = new PermissionOption();
        //麦克风
        PermissionRequester.PermissionRequestContent micContent3 = new PermissionRequester.PermissionRequestContent();
        micContent3.setReasonTitle(context.getString(R.string.demo_permission_mic_reason_title, appName));
        micContent3.setReason(context.getString(R.string.demo_permission_mic_reason));
        permissionOption3.setMicContent(micContent3);
        //相机
        PermissionRequester.PermissionRequestContent camaraContent3 = new PermissionRequester.PermissionRequestContent();
        camaraContent3.setReasonTitle(context.getString(R.string.demo_permission_camera_reason_title, appName));
        camaraContent3.setReason(context.getString(R.string.demo_permission_camera_reason));
        permissionOption3.setCamaraContent(camaraContent3);
        //存储
        PermissionRequester.PermissionRequestContent storageDesc3 = new PermissionRequester.PermissionRequestContent();
        storageDesc3.setReasonTitle(context.getString(R.string.demo_permission_storage_reason_title, appName));
        storageDesc3.setReason(context.getString(R.string.demo_permission_storage_reason));
        permissionOption3.setStorageDesc(storageDesc3);
        // The set built from string resources is stored under key 3.
        permissionOptionHashMap.put(3, permissionOption3);

        //客服
        PermissionOption permissionOption4 = new PermissionOption();
        //麦克风
        PermissionRequester.PermissionRequestContent micContent4 = new PermissionRequester.PermissionRequestContent();
        micContent4.setReasonTitle(context.getString(R.string.demo_permission_mic_reason_title, appName));
        micContent4.setReason("麦克风用于拍摄视频，向客服反馈补充问题");
        permissionOption4.setMicContent(micContent4);
        //相机
        PermissionRequester.PermissionRequestContent camaraContent4 = new PermissionRequester.PermissionRequestContent();
        camaraContent4.setReasonTitle(context.getString(R.string.demo_permission_camera_reason_title, appName));
        camaraContent4.setReason("用于拍摄照片和视频，向客服补充反馈问题");
        permissionOption4.setCamaraContent(camaraContent4);
        //存储
        PermissionRequester.PermissionRequestContent storageDesc4 = new PermissionRequester.PermissionRequestContent();
        storageDesc4.setReasonTitle(context.getString(R.string.demo_permission_storage_reason_title, appName));
        storageDesc4.setReason("蓝鲸出行需要访问您的相册权限，以便您向客服提供图片和视频材料");
        permissionOption4.setStorageDesc(storageDesc4);
        // The customer-service texts are stored under key 1.
        permissionOptionHashMap.put(1, permissionOption4);


        PermissionOption permissionOption1 = new PermissionOption();
        //麦克风
        PermissionRequester.PermissionRequestContent micContent1 = new PermissionRequester.PermissionRequestContent();
        micContent1.setReasonTitle(context.getString(R.string.demo_permission_mic_reason_title, appName));
        micContent1.setReason("录制视频需要使用您的麦克风权限，请允许开通麦克风权限以便录制音视频。");
        permissionOption1.setMicContent(micContent1);
        //相机
        PermissionRequester.PermissionRequestContent camaraContent1 = new PermissionRequester.PermissionRequestContent();
        camaraContent1.setReasonTitle(context.getString(R.string.demo_permission_camera_reason_title, appName));
        camaraContent1.setReason("用于拍摄照片和录制视频，以便您向门店提供图片和视频材料。");
        permissionOption1.setCamaraContent(camaraContent1);
        //存储
        PermissionRequester.PermissionRequestContent storageDesc1 = new PermissionRequester.PermissionRequestContent();
        storageDesc1.setReasonTitle(context.getString(R.string.demo_permission_storage_reason_title, appName));
        storageDesc1.setReason("用于获取您设备上的图片、媒体内容和文件，以便您向门店提供图片和视频材料。");
        permissionOption1.setStorageDesc(storageDesc1);
        // permissionOption1 is stored under key 2, not 1; the variable numbers do not match the
        // map keys.
        permissionOptionHashMap.put(2, permissionOption1);


        PermissionOption permissionOption2 = new PermissionOption();
        //麦克风
        PermissionRequester.PermissionRequestContent micContent2 = new PermissionRequester.PermissionRequestContent();
        micContent2.setReasonTitle(context.getString(R.string.demo_permission_mic_reason_title, appName));
        micContent2.setReason("录制视频需要使用您的麦克风权限，请允许开通麦克风权限以便录制音视频。");
        permissionOption2.setMicContent(micContent2);
        //相机
        PermissionRequester.PermissionRequestContent camaraContent2 = new PermissionRequester.PermissionRequestContent();
        camaraContent2.setReasonTitle(context.getString(R.string.demo_permission_camera_reason_title, appName));
        camaraContent2.setReason("用于拍摄照片和录制视频，以便您提供图片和视频材料。");
        permissionOption2.setCamaraContent(camaraContent2);
        //存储
        PermissionRequester.PermissionRequestContent storageDesc2 = new PermissionRequester.PermissionRequestContent();
        storageDesc2.setReasonTitle(context.getString(R.string.demo_permission_storage_reason_title, appName));
        storageDesc2.setReason("用于获取您设备上的图片、媒体内容和文件，以便您提供图片和视频材料。");
        permissionOption2.setStorageDesc(storageDesc2);
        // permissionOption2 is stored under key 4.
        permissionOptionHashMap.put(4, permissionOption2);
        return permissionOptionHashMap;
    }

    /**
     * 刷新关注状态
     */
    public void updateFocusStatus() {
        // Marks the shared layout as followed locally, without asking the server. It then rebinds
        // the icon and click handler of whichever view the layout last created.
        if (iChatTitleRightLayout != null) {
            iChatTitleRightLayout.updateFocusStatus(true);
        }
    }

    /**
     * 关注
     */
    private static class IMChatFocusLayout implements IChatTitleRightLayout {

        /**
         * Current follow state of the store. doFocus reads it to choose the endpoint and inverts
         * it only after a successful response.
         */
        private boolean isFocus;

        /**
         * Group type from the last init. Type 1 selects the store follow icon; any other type
         * selects the announcement icon.
         */
        private int mCurrentGroupType;
        private String storeId;
        private Context mContext;
        /**
         * Created in getContent and then used by init and every focus update. The announcement
         * branch of init uses it without a null check, so getContent has to run before init.
         */
        private ImageView imageView;

        /**
         * Handles the station-detail response requested in init. A missing StationInfoVo leaves
         * the icon untouched; focusStates 1 means followed, and any other value means not
         * followed.
         */
        private HttpOnNextListener listener = new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                StationInfoVo stationInfoVo = httpResponse.getDataBean(StationInfoVo.class);
                if (stationInfoVo == null) {
                    return;
                }
                isFocus = stationInfoVo.getFocusStates() == 1;
                updateFocusStatus(isFocus);
            }

            // Failures are ignored, so in a type-1 chat the icon stays without an image and
            // without a click handler.
            @Override
            public void onFailure(int code, String msg) {

            }
        };

        @Override
        public View getContent(Context context) {
            // Each call creates a new ImageView. The field keeps only the latest one, and all
            // later updates draw into it.
            imageView = new ImageView(context);
            return imageView;
        }

        @Override
        public boolean isShow(WsChatOption wsChatOption) {

            // Shown only in group chats of type 1 or 6. One-to-one chats and other group types get
            // no right-hand view.
            return wsChatOption.isGroup() && (wsChatOption.getWsNewGroupType() == 1
                    || wsChatOption.getWsNewGroupType() == 6);
        }

        @Override
        public void init(Context context, WsChatOption wsChatOption, GroupInfo groupInfo) {
            // For type 1, init posts the user's area code and coordinates together with the store
            // id to fetch station details; the listener then sets the follow icon. For type 6, the
            // other type isShow allows, it shows the announcement icon, which opens the group's
            // announcements.
            mContext = context;
            storeId = wsChatOption.getStoreId();

            mCurrentGroupType = wsChatOption.getWsNewGroupType();
            if (mCurrentGroupType == 1) {
                IMPostStationReq req = new IMPostStationReq();
                // The location is read from DeviceManager's map info at the moment init runs.
                MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
                req.setAreaCode(location.getAreaCode());
                req.setLatitude(location.getLat());
                req.setLongitude(location.getLon());
                req.setIdNumber(storeId);
                req.setUrl("/passenger/station/stationDetail");
                req.setShowProgress(true);
                req.setHttpOnNextListener(listener);
                HttpManager.getInstance().post(context, req);
            } else {
                imageView.setImageResource(R.mipmap.im_group_announcement);
                imageView.setOnClickListener(v -> {
                    //群公告点击
                    WsIMSdk.startGroupAnnouncement(groupInfo.getId());
                });
            }
        }

        /**
         * Sets the flag and, once a view exists, the matching icon and a click handler that
         * toggles the follow state. Before getContent has run, only the flag changes.
         */
        public void updateFocusStatus(boolean isFocus) {
            this.isFocus = isFocus;
            if (imageView != null) {
                imageView.setImageResource(isFocus ? R.mipmap.im_store_focused : R.mipmap.im_store_focus);
                imageView.setOnClickListener(v -> {
                    doFocus();
                });
            }
        }

        private void doFocus() {
            // The flag is not changed until the server answers. A second tap before the reply
            // therefore sends the same endpoint again.
            IMPostStationReq req = new IMPostStationReq();
            req.setIdNumber(storeId);
            if (isFocus) {
                req.setUrl("/passenger/station/unsubscribe");
            } else {
                req.setUrl("/passenger/station/focus");
            }
            req.setShowProgress(false);
            req.setShowToast(true);
            req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {

                @Override
                public void onNext(HttpResponse httpResponse) {
                    // On success the local flag is inverted rather than read from the response,
                    // and the icon and toast follow the new value.
                    isFocus = !isFocus;
                    imageView.setImageResource(isFocus ? R.mipmap.im_store_focused : R.mipmap.im_store_focus);
                    if (isFocus) {
                        ToastUtils.showToast("已关注线下店~");
                    } else {
                        ToastUtils.showToast("已取消关注");
                    }
                }

                // On failure the flag and the icon stay as they were.
                @Override
                public void onFailure(int code, String msg) {

                }
            });
            HttpManager.getInstance().post(mContext, req);
        }
    }

    /**
     * 数据加载工具
     */
    private WsIDataLoader wsIDataLoader = new WsIDataLoader() {

        // Asks the backend whether this chat may go ahead and maps the answer to
        // WsImUserPermission. Orders that UpdateInfoUtils treats as aggregate, judged by their
        // orderId, use the transport endpoint; all others use the IM permission endpoint.
        @Override
        public void checkEnableChat(Context context, HashMap<String, String> hashMap, WsChatPermissionCallBack wsServiceChatStateCallBack) {
            LogUtil.d("是否可以聊天");
            EcarRequestApi api = new EcarRequestApi();
            if (UpdateInfoUtils.isAggerageOrder(hashMap.get("orderId"))) {
                api.setUrl("/transport/passenger/order/checkCanChat");
            } else {
                api.setUrl("/passenger/im/v1/findPermissionAndUserStatus");
            }
            // orderType 20 is written into the caller's own map after the URL is chosen, so the
            // caller sees that entry afterwards.
            hashMap.put("orderType", "20");
            api.setShowToast(false);
            api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    // A null response or an empty body calls neither onGetPermissionSuccess nor
                    // onGetPermissionFailed.
                    if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                        JSONObject object = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                        LogUtil.d(object.toString());
                        // The transport endpoint answers with canChat. When canChat is 1,
                        // checkResult is set to -1, the value of 0 - 1, before mapping. Any other
                        // canChat value leaves checkResult as the server sent it.
                        if (api.getUrl().equals("/transport/passenger/order/checkCanChat")) {
                            try {
                                if (object.getInt("canChat") == 1) {
                                    object.put("checkResult", 0 - 1);
                                }
                            } catch (JSONException e) {
                                // A missing or non-integer canChat turns the JSONException into an
                                // unchecked exception thrown from inside the response handler.
                                throw new RuntimeException(e);
                            }
                        }
                        // The JSON, possibly modified above, is mapped with Gson. Fields absent
                        // from it keep WsImUserPermission's defaults.
                        WsImUserPermission userPermission = new Gson().fromJson(String.valueOf(object), WsImUserPermission.class);
                        wsServiceChatStateCallBack.onGetPermissionSuccess(userPermission);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtil.d("onFailure" + code);
                    wsServiceChatStateCallBack.onGetPermissionFailed(msg);
                }
            });
            IMRequestManager.doPost(context, api, hashMap);
        }

        @Override
        public void loadQuickWord(Context context, HashMap<String, String> hashMap, QuickWordsCallBack quickWordsCallBack) {
            // Loads common phrases and passes the commonLugs list to the SDK. Parse errors are
            // caught and only printed, and an empty body produces neither success nor failure.
            EcarRequestApi api = new EcarRequestApi();
            api.setUrl("/passenger/im/v1/findCommonUseLanguage");
            api.setShowToast(false);
            api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    try {
                        if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                            JSONObject object = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                            QuickWordResult quickWordResult = new Gson().fromJson(String.valueOf(object), QuickWordResult.class);
                            quickWordsCallBack.onGetQuickWordsSuccess(quickWordResult.commonLugs);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtil.d("onFailure" + code);
                    quickWordsCallBack.onGetQuickWordsFailed(msg);
                }
            });
            IMRequestManager.doPost(context, api, hashMap);
        }

        @Override
        public void loadOptionsData(Context context, HashMap<String, String> hashMap, WsChatOptionCallBack wsChatOptionCallBack) {
            // Loads the quick-option config and passes the fastConfig list to the SDK. Unlike
            // loadQuickWord, a parse error here is not caught.
            EcarRequestApi api = new EcarRequestApi();
            api.setUrl("/passenger/im/v1/findFastConfig");
            api.setShowToast(false);
            api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                        JSONObject object = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                        IMOptionResult quickWordResult = new Gson().fromJson(String.valueOf(object), IMOptionResult.class);
                        wsChatOptionCallBack.onGetOptionSuccess(quickWordResult.fastConfig);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtil.d("onFailure" + code);
                    wsChatOptionCallBack.onGetOptionFailed(msg);
                }
            });
            IMRequestManager.doPost(context, api, hashMap);
        }

        @Override
        public void syncConversationData(Context context, HashMap<String, String> hashMap) {
            // Triggers the backend's automatic group joining. The response is only logged, and
            // nothing is reported back to the caller.
            EcarRequestApi api = new EcarRequestApi();
            api.setUrl("/passenger/im/v1/triggerAutoAddGroup");
            api.setShowToast(false);
            api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                        JSONObject object = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                        LogUtil.d(object.toString());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtil.d("onFailure" + code);
                }
            });
            IMRequestManager.doPost(context, api, hashMap);
        }

        @Override
        public void imgUpLoad(Context context, List<WsImgUpLoadBean> wsImgUpLoadBeans, WsImgUpLoadListCallBack wsImgUpLoadListCallBack) {
            // The base implementation runs first, then each image is uploaded as its own request.
            // Results arrive once per image, as onImgUpLoadSingleSuccess or onImgUpLoadFailed, and
            // this method sends no combined completion signal.
            WsIDataLoader.super.imgUpLoad(context, wsImgUpLoadBeans, wsImgUpLoadListCallBack);
            //逐个单文件上传
            for (int i = 0; i < wsImgUpLoadBeans.size(); i++) {
                imgUpLoadSingle(context, wsImgUpLoadBeans.get(i), wsImgUpLoadListCallBack);
            }
        }

        /**
         * 单文件上传
         *
         * @param context
         * @param imgUpLoadBean
         * @param imgUpLoadListCallBack
         */
        private void imgUpLoadSingle(Context context, WsImgUpLoadBean imgUpLoadBean, WsImgUpLoadListCallBack imgUpLoadListCallBack) {
            // Uploads one image as a multipart part named file. On success it marks the bean
            // uploaded and stores the returned fileUrl on it before calling back.
            OrderRecordUploadReq mOrderRecordUploadReq = new OrderRecordUploadReq();
            // The packet query parameter wraps an empty JSON object in DataBase, serializes it
            // with Gson and URL-encodes it.
            JsonObject data = new JsonObject();
            //生成packet参数
            DataBase base = new DataBase(data.toString());
            String packet = new Gson().toJson(base);
            //组装请求链接的url
            String url = null;
            // Every Java platform must support UTF-8, so the catch is not expected to run; if it
            // did, url would remain null.
            try {
                url = "/passenger/file/uploadPhoto" + "?packet=" + URLEncoder.encode(packet, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            //设置对应的参数
            mOrderRecordUploadReq.setFileType("1");
            //设置是否显示进度
            mOrderRecordUploadReq.setShowProgress(true);
            mOrderRecordUploadReq.setUrl(url);
            // The path comes from getImgFile, and the whole file is sent with media type
            // multipart/form-data.
            File file = new File(imgUpLoadBean.getImgFile());
            RequestBody requestFile = RequestBody
                    .create(MediaType.parse("multipart/form-data"), file);
            // The progress listener is empty, so no upload progress reaches the SDK.
            UploadProgressRequestBody requestBody = new UploadProgressRequestBody(requestFile, (bytesWritten, contentLength) -> {

            });

            //设置对应的文件参数
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            mOrderRecordUploadReq.setPart(part);
            // Every failure path reports the same message, 上传图片失败, to the list callback. That
            // covers a transport error, a null or empty body, null JSON and a parse exception.
            mOrderRecordUploadReq.onObserverResponse(new BaseSubscriber<HttpResponse>() {
                @Override
                public void onError(RxException exception) {
                    if (imgUpLoadListCallBack != null) {
                        imgUpLoadListCallBack.onImgUpLoadFailed("上传图片失败");
                    }
                }

                @Override
                public void onSuccess(HttpResponse uploadReceipt) {
                    if (uploadReceipt != null && !TextUtils.isEmpty(uploadReceipt.getData())) {
                        try {
                            JSONObject object = FileUtils.getJsonObject(uploadReceipt.getData().getBytes());
                            if (object != null) {
                                // When fileUrl is absent, optString returns its default instead of
                                // failing, so the upload is still reported as a success.
                                String fileUrl = object.optString("fileUrl");
                                if (imgUpLoadBean != null) {
                                    imgUpLoadBean.setUpLoad(true);
                                    imgUpLoadBean.setImgUrl(fileUrl);
                                }
                                if (imgUpLoadListCallBack != null) {
                                    imgUpLoadListCallBack.onImgUpLoadSingleSuccess(imgUpLoadBean);
                                }
                            } else {
                                if (imgUpLoadListCallBack != null) {
                                    imgUpLoadListCallBack.onImgUpLoadFailed("上传图片失败");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (imgUpLoadListCallBack != null) {
                                imgUpLoadListCallBack.onImgUpLoadFailed("上传图片失败");
                            }
                        }
                    } else {
                        if (imgUpLoadListCallBack != null) {
                            imgUpLoadListCallBack.onImgUpLoadFailed("上传图片失败");
                        }
                    }
                }
            });
            // This upload goes through IMUploadManager rather than HttpManager; its results come
            // back through the subscriber attached above.
            IMUploadManager.uploadFile(context, mOrderRecordUploadReq);
        }

        @Override
        public void addComplaint(Context context, WsComplaintReq wsComplaintReq, WsDataCallBack wsDataCallBack) {
            // Copies the SDK complaint into the backend request and fills in the complainant id
            // and phone from the logged-in user.
            WsIDataLoader.super.addComplaint(context, wsComplaintReq, wsDataCallBack);
            ComplaintReq req = new ComplaintReq();
            req.setComplaintRole(wsComplaintReq.getComplaintRole());
            req.setComplaintPicUrlList(wsComplaintReq.getComplaintPicUrlList());
            req.setChatId(wsComplaintReq.getChatId());
            req.setAccusationCause(wsComplaintReq.getAccusationCause());
            req.setComplainantId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            req.setPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
            // This later assignment overrides the role copied above, so every complaint is sent
            // with role 1.
            req.setComplaintRole(1);
            req.setUrl("/passenger/im/complaint/addComplaint");
            req.setChatType(String.valueOf(wsComplaintReq.getChatType()));
            req.setShowToast(true);
            req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    // onSuccess runs only when the response exists and isSuccess holds. A response
                    // that is not successful calls neither callback.
                    if (httpResponse != null && httpResponse.isSuccess()) {
                        wsDataCallBack.onSuccess();
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    LogUtil.d("onFailure" + i);
                    wsDataCallBack.onFailed(s);
                }
            });
            HttpManager.getInstance().post(context, req);
        }

        @Override
        public void loadAnnouncementListData(Context context, HashMap<String, Object> hashMap, WsAnnouncementLoadedCallBack wsAnnouncementLoadedCallBack) {
            // Loads group announcements. An empty or null body produces an empty list rather than
            // an error.
            EcarRequestApi api = new EcarRequestApi();
            api.setUrl("/passenger/im/v1/findGroupNotificationList");
            api.setShowToast(false);
            api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {

                @Override
                public void onNext(HttpResponse httpResponse) {
                    if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                        List<WsAnnouncementListBean> arrayList = httpResponse.getDataListBean(WsAnnouncementListBean.class);
                        wsAnnouncementLoadedCallBack.onSuccess(arrayList);
                    } else {
                        wsAnnouncementLoadedCallBack.onSuccess(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    wsAnnouncementLoadedCallBack.onError(s);
                }
            });
            IMRequestManager.doPost(context, api, hashMap);
        }

        @Override
        public void findGroupMemberList(Context context, HashMap<String, Object> hashMap, WSChatFindGroupMemberListCallBack wsChatFindGroupMemberListCallBack) {

            MemberReq memberReq = new MemberReq();
            // accounts and groupId are cast straight from the map. A groupId of another type
            // throws ClassCastException here, before any request is sent.
            memberReq.accounts = (List) hashMap.get("accounts");
            memberReq.groupId = (String) hashMap.get("groupId");
            memberReq.setUrl("/passenger/im/v1/findMembersByFirstLett");
            memberReq.setShowToast(false);
            memberReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                        // As with announcements, an empty body gives the success callback an empty
                        // list.
                        List<MemberResp> arrayList = httpResponse.getDataListBean(MemberResp.class);
                        wsChatFindGroupMemberListCallBack.onSuccess(arrayList);
                    } else {
                        wsChatFindGroupMemberListCallBack.onSuccess(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    wsChatFindGroupMemberListCallBack.onError(s);
                }
            });
            HttpManager.getInstance().post(context, memberReq);
        }

        @Override
        public void startOnlineServiceChat(Context context, HashMap<String, Object> hashMap, WsServiceChatStateCallBack wsServiceChatStateCallBack) {
            // Writes the logged-in user's identity and a fixed business type into the caller's map
            // before posting, so the caller's map is changed too.
            hashMap.put("accountId", DeviceManager.getInstance().getUserBaseInfo().getUserId());//用户id
            hashMap.put("accountType", 1);//身份类型，1=乘客
            hashMap.put("accountName", DeviceManager.getInstance().getUserBaseInfo().getNickName());//昵称
            hashMap.put("accountPhone", DeviceManager.getInstance().getUserBaseInfo().getPhone());//手机号码
            hashMap.put("bizTypeId", 200);//业务类型
            EcarRequestApi api = new EcarRequestApi();
            api.setUrl("/passenger/onlinecs/v1/startChat");
            api.setShowToast(true);
            api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    // Any response that reaches onNext lets the SDK continue, without reading the
                    // body. On failure continueChat is never called.
                    wsServiceChatStateCallBack.continueChat();
                }

                @Override
                public void onFailure(int i, String s) {

                }
            });
            IMRequestManager.doPost(context, api, hashMap);
        }
    };

    /*********IM会话未读数监听********/
    private WsImUnReadCountListener wsImUnReadCountListener = new WsImUnReadCountListener() {
        @Override
        public void onUnReadMessageCountChanged(long count) {
            // Each change in the total unread count is posted as IM_NEW_MESSAGE_NUMBER. The long
            // count is narrowed to int, so a value above Integer.MAX_VALUE would wrap.
            LiveEventBus.get("IM_NEW_MESSAGE_KAY").post(new EventBusMsg("IM_NEW_MESSAGE_NUMBER", (int) count));
        }

        // Conversation changes and at-type changes are ignored.
        @Override
        public void onConversationChanged(WSConversationInfo wsConversationInfo) {

        }

        @Override
        public void onGroupLastMessageAtTypeChanged(int messageType) {

        }
    };

    /**************IM核心功能区*****************/

    /**
     * IM登录
     */
    public void imLogin(WsIMLoginCallBack wsIMLoginCallBack) {
        // Does nothing when no token is stored. Otherwise it fetches a new signature and logs in
        // with the app user id, not with the imAccount returned alongside the signature.
        String token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String accountId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
        getTencentImSign(new IMManageTencentImSignCallback() {
            @Override
            public void onIMManageTencentImSignSuccess(String userSig, String imAccount) {
                LogUtil.d(TAG, "获取腾讯IM签名成功" + "imAccount" + imAccount);
                WsIMSdk.login(accountId, userSig, wsIMLoginCallBack);
            }

            @Override
            public void onIMManageTencentImSignError() {
                // On signature failure only a log line is written, and wsIMLoginCallBack is never
                // called.
                LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("RetrofitHelper 请求URL-->{}", "获取腾讯IM签名失败");
            }
        });
        // This log line runs as soon as the signature request is sent, before any login result.
        LogUtil.i("imLogin  = " + DeviceManager.getInstance().getUserBaseInfo().getUserId());
    }

    /**
     * IM断开连接
     */
    public void imLogout() {
        // Both the in-memory and the saved signature are cleared before logout. A later failed
        // getTencentImSign then finds nothing saved and puts no old signature back.
        DeviceManager.getInstance().getUserBaseInfo().setTencentImUserSig(null);
        SharedPreferencesUtils.save("TENCENT_IMSIGN", "");
        WsIMSdk.logout(new WsIMLoginCallBack() {
            @Override
            public void onSuccess() {
                LogUtil.i("登出成功");
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.i("登出失败");
            }
        });
    }

    /**
     * 启动Im功能
     *
     * @param bean
     */
    public void startTIM(IMBean bean) {
        // Builds a one-to-one chat with the driver: other role 2, target type 2, consult type 2,
        // and a business type id taken from the order type through ServiceType.
        WsChatOption wsChatOption = new WsChatOption();
        wsChatOption.setGroup(false);
        wsChatOption.setOrderId(bean.orderId);
        wsChatOption.setOtherId(bean.driverId);
        wsChatOption.setOtherRoleType(String.valueOf(2));
        wsChatOption.setToType(2);
        wsChatOption.setConsultType(2);
        wsChatOption.setTitleName(bean.getName());
        wsChatOption.setBizTypeId(String.valueOf(ServiceType.valueType(bean.getOrderType()).getValue()));

        //设置订单附加数据
        WsChatOption.OrderInfoBean orderInfoBean = new WsChatOption.OrderInfoBean();
        orderInfoBean.setOrderId(bean.orderId);
        orderInfoBean.setPassengerId(bean.passengerId);
        orderInfoBean.setPassengerPhone(bean.passengerPhone);
        orderInfoBean.setDriverPhone(bean.driverPhone);
        orderInfoBean.setOrderType(bean.orderType);
        orderInfoBean.setServiceType(String.valueOf(ServiceType.valueType(bean.getOrderType()).getValue()));
        // Ride channel ids 2 through 99 are prefixed to the driver id, so channel 5 with driver D9
        // gives 5_D9 for both chat id and driver id. Channels 1, 100 and above, and anything lower
        // use the bare driver id.
        if (bean.getRideChannalId() > 1 && bean.getRideChannalId() < 100) {
            wsChatOption.setChatId(bean.getRideChannalId() + "_" + bean.driverId);
            orderInfoBean.setDriverId(bean.getRideChannalId() + "_" + bean.driverId);
        } else {
            wsChatOption.setChatId(bean.driverId);
            orderInfoBean.setDriverId(bean.driverId);
        }
        wsChatOption.setOrderInfoBean(orderInfoBean);
        //启动im功能
        WsIMSdk.startC2CChat(wsChatOption);
        // The server record is created after the SDK is asked to open the chat. It uses otherId,
        // which stays the bare driver id even when chatId carries a prefix.
        startC2CChatForServer(wsChatOption);
    }

    /**
     * 和服务端记录Im对话
     *
     * @param option
     */
    private void startC2CChatForServer(WsChatOption option) {
        // A null option skips the record. The post uses a null context and sets no listener, so
        // nothing reports the outcome.
        if (option == null) {
            return;
        }
        IMC2CChatRequestApi req = new IMC2CChatRequestApi();
        req.bizTypeId = option.getBizTypeId();
        req.toId = option.getOtherId();
        req.toUserType = String.valueOf(option.getToType());
        req.setUrl("/passenger/im/v1/createC2CChat");
        req.setShowToast(false);
        HttpManager.getInstance().post(null, req);
    }

    /**
     * 启动IM功能2
     *
     * @param wsChatOption
     */
    public void startC2CChat(WsChatOption wsChatOption) {
        // Opens the chat exactly as given, without the server-side record that startTIM creates.
        WsIMSdk.startC2CChat(wsChatOption);
    }

    /**
     * 启动GROUP功能
     *
     * @param groupId
     */
    public void startGroupChat(String groupId) {
        WsIMSdk.startGroupChatWithGroupId(groupId);
    }


    /**
     * 启动在线客服功能
     *
     * @param groupId
     */
    public void startOnlineServiceChat(String groupId) {
        // Uses the same SDK group-chat entry as startGroupChat.
        WsIMSdk.startGroupChatWithGroupId(groupId);
    }

    /**
     * 获取腾讯签名
     */
    public void getTencentImSign(final IMManageTencentImSignCallback imManageTencentImSignCallback) {
        // Requests a user signature. On success it stores urlSig in the user info and under
        // TENCENT_IMSIGN, stores imAccount under TENCENT_ACCOUNG, then calls the success method. A
        // null or empty body calls neither method.
        EcarRequestApi api = new EcarRequestApi();
        api.setUrl("/passenger/im/v1/getUserSig");
        api.setShowToast(false);
        api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    JSONObject object = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                    if (object != null) {
                        String tencentImUserSig = object.optString("urlSig");
                        String imAccount = object.optString("imAccount");
                        DeviceManager.getInstance().getUserBaseInfo().setTencentImUserSig(tencentImUserSig);
                        SharedPreferencesUtils.save("TENCENT_IMSIGN", tencentImUserSig);
                        SharedPreferencesUtils.save("TENCENT_ACCOUNG", imAccount);
                        if (imManageTencentImSignCallback != null) {
                            imManageTencentImSignCallback.onIMManageTencentImSignSuccess(tencentImUserSig, imAccount);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the last saved signature is put back into the user info. The error
                // callback fires only when such a value exists; with nothing saved, the caller is
                // not told of the failure.
                String sp = SharedPreferencesUtils.getString("TENCENT_IMSIGN");
                if (!TextUtils.isEmpty(sp)) {
                    DeviceManager.getInstance().getUserBaseInfo().setTencentImUserSig(sp);
                    if (imManageTencentImSignCallback != null) {
                        imManageTencentImSignCallback.onIMManageTencentImSignError();
                    }
                }
            }
        });
        LogUtil.d("获取腾讯IM签名，请求次数");
        // Posted with a null context, as in startC2CChatForServer.
        HttpManager.getInstance().post(null, api);
    }

    /******************************************************************腾讯IM************************************/

    /**
     * 查询会话未读数，并监听该会话未读数变化
     *
     * @return
     */
    public int queryUnReadMessageByChatId(String chatId) {
        // Fetches the current unread count for one chat and posts it on the same bus channel that
        // the shared listener uses.
        WsIMSdk.getMessageCount(chatId, new WsIMUnReadCountCallBack() {
            @Override
            public void onSuccess(long count) {
                LiveEventBus.get("IM_NEW_MESSAGE_KAY").post(new EventBusMsg("IM_NEW_MESSAGE_NUMBER", (int) count));
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
        // The shared listener is removed and then added again for this chat id, so repeated calls
        // do not register it more than once.
        WsIMSdk.removeOneChatUnreadCountListener(wsImUnReadCountListener);
        WsIMSdk.addOneChatUnreadCountListener(chatId, wsImUnReadCountListener);
        // Always returns 0. The real count arrives later through LiveEventBus.
        return 0;
    }

    public void checkDriverOrderChat() {

    }
}
