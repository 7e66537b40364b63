/*
 * Dispatches a share to QQ, Qzone, WeChat chat, WeChat timeline or a WeChat mini program, and
 * reports finished shares to the server. shareInit stores the activity and text fields on the
 * shared singleton and picks a route from the numeric share type. Most routes build a one-item
 * ShareParmasList for ShareCoreBiz, while the two image types send straight through the WeChat SDK
 * after getWXApi. Every shareInit call overwrites the fields, and the activity is cleared when it
 * returns, so the private share methods only work inside that call. shareCallBack is static and
 * does not use that state.
 */
package com.pellatia.passenger_adapter.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.req.ShareReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmaInfo;
import com.pellatia.wssharesdk.biz.ShareParmasList;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {

    public static final int SHARE_TYPE_ACTIVITY = 1;//活动分享
    public static final int SHARE_TYPE_TRAVEL = 2;//行程分享
    public static final int SHARE_TYPE_INVITE = 3;//邀请分享
    public static final int SHARE_TYPE_HITCH = 4;//拼车分享
    public static final int SHARE_TYPE_NEW_YEAR = 5;
    /**
     * Route selectors for shareInit. Values 1 to 4 are also the platform tags that the matching
     * method passes to ShareCoreBiz, while the mini program route (8) uses tag 3, the same tag as
     * a chat share.
     */
    public static int QQ_SHARE=1;
    public static int QZONE_SHARE=2;
    public static int WECHATE_SHARE=3;
    public static int WECHATE_TIMELINE_SHARE=4;
    public static int WECHATE_MINI=8;//小程序
    /**
     * Image shares skip ShareCoreBiz; weChatImageShare turns these two values into a WeChat scene.
     */
    public static final int WECHATE_SHARE_IMAGE = 5;
    public static final int WECHATE_TIMELINE_SHARE_IMAGE = 6;

    private Activity activity;
    private Bitmap thumb;
    private String icon;
    private String title;
    private String content;
    private String targetUrl;
    private String path; //path 微信小程序用到
    /**
     * getWXApi assigns it before each image share, and checkWechat and weChatImageShare then read
     * it.
     */
    public IWXAPI api;

    private static ShareUtils shareUtils;

    /**
     * The instance is created on the first call, and every caller after that shares the same
     * fields.
     */
    public static ShareUtils getInstance(){
        if (shareUtils == null){
            shareUtils = new ShareUtils();
        }
        return shareUtils;
    }
    /**
     * Passes an empty icon, which the share methods replace with the bundled default image URL.
     */
    public void shareInit(Activity activity,int shareType,String title,String content,String targetUrl){
        shareInit(activity,shareType,title,content,targetUrl,"");
    }
    /**
     * Passes an empty path; only the mini program route reads path.
     */
    public void shareInit(Activity activity,int shareType,String title,String content,String targetUrl,String icon){
        shareInit(activity,shareType,title,content,targetUrl,icon,"");
    }
    /**
     * The fields must be set before dispatch because the private share methods read them instead
     * of taking parameters.
     */
    public void shareInit(Activity activity,int shareType,String title,String content,String targetUrl,String icon,String path){
       this.activity=activity;
       this.title=title;
       this.icon=icon;
        this.content=content;
        this.targetUrl=targetUrl;
        this.path=path;
        // An unknown share type matches no branch, so nothing is shared, but the log still runs
        // and the activity is still cleared.
        if (shareType == QQ_SHARE){
            shareQQ();
        }
        else if (shareType == QZONE_SHARE){
            publishToQzone();
        }
        else if (shareType == WECHATE_SHARE){
            weChate(false);
        }else if (shareType == WECHATE_TIMELINE_SHARE){
            weChate(true);
        }else if (shareType == WECHATE_SHARE_IMAGE){
            // getWXApi has to run here, while activity is still set, because it reads the
            // activity's resources. For these two types targetUrl is used as a local image file
            // path.
            api = getWXApi();
            weChatImageShare(targetUrl,shareType);
        }else if (shareType == WECHATE_TIMELINE_SHARE_IMAGE){
            api = getWXApi();
            weChatImageShare(targetUrl,shareType);
        }else if (shareType == WECHATE_MINI){//微信小程序
            weChateMini();
        }
        LogUtil.d(title+"targetUrl：",targetUrl+" path="+path);
        // The share has been handed over, so the singleton lets the activity go.
        this.activity=null;
    }

    private void shareQQ(){
        ShareParmaInfo shareParmaInfo = new ShareParmaInfo();
        // Platform tag 1 with share type 1, the same share type that the Qzone route and the chat
        // and timeline routes use.
        shareParmaInfo.setPlatformTag(1);
        shareParmaInfo.setShareType(1);
        // An empty or null icon falls back to the default image URL, and every ShareCoreBiz route
        // repeats this fallback.
        if(TextUtils.isEmpty(icon)){
            shareParmaInfo.setImageUrl("https://cdn.example/appImage/icon_passenger.png");
        } else {
            shareParmaInfo.setImageUrl(icon);
        }
        shareParmaInfo.setTitle(title);
        shareParmaInfo.setDescription(content);
        shareParmaInfo.setUrl(targetUrl);
        ShareCoreBiz.getInstance().doShare(activity, getShareBeanInfo(shareParmaInfo),R.mipmap.adapter_icon_passenger);
    }

    private void publishToQzone(){
        ShareParmaInfo shareParmaInfo = new ShareParmaInfo();
        shareParmaInfo.setPlatformTag(2);
        shareParmaInfo.setShareType(1);
        if(TextUtils.isEmpty(icon)){
            shareParmaInfo.setImageUrl("https://cdn.example/appImage/icon_passenger.png");
        } else {
            shareParmaInfo.setImageUrl(icon);
        }
        shareParmaInfo.setTitle(title);
        shareParmaInfo.setDescription(content);
        shareParmaInfo.setUrl(targetUrl);
        ShareCoreBiz.getInstance().doShare(activity, getShareBeanInfo(shareParmaInfo),R.mipmap.adapter_icon_passenger);
    }

    private void weChate(boolean isWeChate){
        // Chat and timeline link shares use share type 1 and never send a Base64 image.
        weChate(activity,icon,title,content,targetUrl,isWeChate,"",false,1);
    }

    /**
     * Public entry that needs no shareInit state, because it takes its own activity and fields.
     * isWeChate true selects tag 4 (timeline) and false selects tag 3 (chat).
     */
    public void weChate(Activity activity,String icon, String title, String content, String targetUrl, boolean isWeChate, String shareImgBase64, boolean needBase64,int shareType){
        ShareParmaInfo shareParmaInfo = new ShareParmaInfo();
        if(isWeChate){
            shareParmaInfo.setPlatformTag(4);
        } else {
            shareParmaInfo.setPlatformTag(3);
        }
        shareParmaInfo.setShareType(shareType);
        if(TextUtils.isEmpty(icon)){
            shareParmaInfo.setImageUrl("https://cdn.example/appImage/icon_passenger.png");
        } else {
            shareParmaInfo.setImageUrl(icon);
        }
        // The Base64 image replaces the URL only when needBase64 is true and the string is
        // non-empty, and the URL is then cleared so only the inline image is sent. With needBase64
        // true and an empty string, the icon or default URL is kept.
        if (needBase64 && !TextUtils.isEmpty(shareImgBase64)) {
            shareParmaInfo.setImageUrl(null);
            shareParmaInfo.setImgBase64(shareImgBase64);
        }
        shareParmaInfo.setTitle(title);
        shareParmaInfo.setDescription(content);
        shareParmaInfo.setUrl(targetUrl);
        ShareCoreBiz.getInstance().doShare(activity, getShareBeanInfo(shareParmaInfo),R.mipmap.adapter_icon_passenger);
    }

    /**
     * Creates a fresh client on every call and also loads the fallback thumb bitmap from
     * resources. It reads activity, so it has to be called while shareInit holds one; once
     * shareInit has returned, activity is null and the call fails.
     */
    public IWXAPI getWXApi(){
        api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp("WECHAT_APP_ID_1");
        api.registerApp("WECHAT_APP_ID_2");
        api.registerApp("WECHAT_APP_ID_3");
        thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_passenger);
        return api;
    }

    /**
     * Returns true when no client exists yet or WeChat is installed; it returns false only when an
     * existing client reports that the app is missing.
     */
    public boolean checkWechat(){
        if(api == null || api.isWXAppInstalled()){
            return true;
        } else {
            return false;
        }
    }

    public void weChatImageShare(String imgPath,int type){
        // When the check fails, the method only shows a toast asking the user to install WeChat.
        if(checkWechat()){
            try{
                WXImageObject imageObj = new WXImageObject();
                imageObj.setImagePath(imgPath);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObj;

                // If the file cannot be decoded, bmp is null and the scaling throws. The catch
                // below then logs it and nothing is sent.
                Bitmap bmp = BitmapFactory.decodeFile(imgPath);
                // Always makes a 150x150 square thumbnail, whatever the source aspect ratio. The
                // full bitmap is recycled because only the thumbnail is kept (unless it is the
                // thumbnail itself, for a 150x150 source).
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                if (thumbBmp != bmp) {
                    bmp.recycle();
                }
                msg.thumbData = WeChateUtil.bmpToByteArray(thumbBmp, true);
                LogUtil.e("=======thumbData=====>"+msg.thumbData.length);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = WeChateUtil.buildTransaction("img");
                req.message = msg;
                // The type decides the scene: 6 posts to the timeline and 5 sends to a chat
                // session.
                if(type == WECHATE_TIMELINE_SHARE_IMAGE){
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }else if(type == WECHATE_SHARE_IMAGE){
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                api.sendReq(req);
            } catch (Exception e){
                LogUtil.e("weChatImageShare error: " + e);
            }
        } else {
            ToastUtils.showToast("请安装微信客户端");
        }
    }

    /**
     * Edge length in pixels of the square thumbnail; for example, a 1080x1920 source becomes
     * 150x150.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Encodes the bitmap as JPEG at quality 100, so transparency is lost. Returns null for a null
     * bitmap or after an IOException, and Base64.DEFAULT puts line breaks into the result.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                // afterwards and the second close in finally does no harm.
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Wraps one platform entry in the list type that ShareCoreBiz.doShare takes.
     */
    private ShareParmasList getShareBeanInfo(ShareParmaInfo shareParmaInfo){
        List<ShareParmaInfo> list=new ArrayList<>();
        list.add(shareParmaInfo);
        ShareParmasList platformList=new ShareParmasList();
        platformList.setSharePlatformList(list);
        return platformList;
    }

    /**
     * 分享微信小程序
     */
    private void weChateMini(){
        // Uses tag 3 (the chat tag) with share type 2, program type 0, the fixed user name and the
        // path passed to shareInit.
        ShareParmaInfo shareParmaInfo = new ShareParmaInfo();
        shareParmaInfo.setPlatformTag(3);
        shareParmaInfo.setShareType(2);
        shareParmaInfo.setUserName("MINI_PROGRAM_USER_NAME");
        shareParmaInfo.setMiniprogramType(0);
        shareParmaInfo.setPath(path);
        if(TextUtils.isEmpty(icon)){
            shareParmaInfo.setImageUrl("https://cdn.example/appImage/icon_passenger.png");
        } else {
            shareParmaInfo.setImageUrl(icon);
        }
        shareParmaInfo.setTitle(title);
        shareParmaInfo.setDescription(content);
        shareParmaInfo.setUrl(targetUrl);
        ShareCoreBiz.getInstance().doShare(activity, getShareBeanInfo(shareParmaInfo),R.mipmap.adapter_icon_passenger);
    }

    /**
     * 分享完成回调
     */
    public static void shareCallBack(final Activity activity, String shareType){
        // Reports a share only when the network is up and a non-empty id is given; otherwise it
        // returns without a word. The shareType string is sent as the order id.
        if(!NetWorkUtils.isNetWorkEnable(activity)){
            return;
        }
        if(TextUtils.isEmpty(shareType)){
            return;
        }
        ShareReq req = new ShareReq();
        req.setOrderId(shareType);
        // The point is longitude, then latitude, as in "116.4,39.9". A null at any link in this
        // chain throws before the request is sent.
        req.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon() + "," + DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
        req.setShowProgress(false);

        // When UpdateInfoUtils classifies the id as an aggregate order, xorChars transforms it and
        // the request goes to the order endpoint; otherwise the raw id goes to the trips share
        // endpoint.
        boolean aggerageOrder = UpdateInfoUtils.isAggerageOrder(shareType);
        if (aggerageOrder) {
            req.setOrderId(UpdateInfoUtils.xorChars(shareType));
            req.setUrl("/transport/passenger/order/shardOrderDetail");
        } else {
            req.setUrl("/passenger/trips/share");
        }
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse next) {
                LogUtil.d("订单行程分享：",next.getData());
            }

            // Failures are ignored, and a successful response is only logged.
            @Override
            public void onFailure(int failureCode, String msg) {
            }
        });
        HttpManager.getInstance().post(activity, req);
    }
}
