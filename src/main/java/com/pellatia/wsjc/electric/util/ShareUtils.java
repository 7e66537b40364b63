/*
 * Starts a share to QQ, Qzone, a WeChat chat, the WeChat timeline or a WeChat mini program from
 * one shared instance. shareInit stores the activity and the share texts in fields, then picks a
 * private builder by tag. Most builders fill one ShareParmaInfo, wrap it with getShareBeanInfo and
 * pass it to ShareCoreBiz.doShare. The two image tags call the WeChat SDK directly through
 * getWXApi and weChatImageShare. The builders read the stored activity, which shareInit clears
 * once it has dispatched, so they only work while shareInit runs.
 */
package com.pellatia.wsjc.electric.util;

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
import com.pellatia.passenger_adapter.utils.WeChateUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.app.ElectricApp;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmaInfo;
import com.pellatia.wssharesdk.biz.ShareParmasList;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {
       private static ShareUtils shareUtils;
       private Activity activity;
       private String title;
       private String icon;
       private String content;
       private String targetUrl;
       private String path;
       /**
        * The five platform tags QQ_SHARE, QZONE_SHARE, WECHATE_SHARE, WECHATE_TIMELINE_SHARE and
        * WECHATE_MINI, plus WECHATE_SHARE_IMAGE and WECHATE_TIMELINE_SHARE_IMAGE below, are the
        * values shareInit compares its tag with. The SHARE_TYPE_ constants are a separate set
        * passed to setShareType, so SHARE_TYPE_NEW_YEAR sharing the value 5 with
        * WECHATE_SHARE_IMAGE causes no clash.
        */
       public static int QQ_SHARE = 1;
       public static int QZONE_SHARE = 2;
       public static int WECHATE_MINI = 8; //小程序
       public static int WECHATE_SHARE = 3;
       public static int WECHATE_TIMELINE_SHARE = 4;
       public static final int SHARE_TYPE_ACTIVITY = 1;
       public static final int SHARE_TYPE_TRAVEL = 2;
       public static final int SHARE_TYPE_INVITE = 3;
       public static final int SHARE_TYPE_HITCH = 4;
       public static final int WECHATE_SHARE_IMAGE = 5;
       public static final int WECHATE_TIMELINE_SHARE_IMAGE = 6;
       public static final int SHARE_TYPE_NEW_YEAR = 5;

       /**
        * Creates the shared instance on the first call and returns that same object on every later
        * call, so the fields below hold whatever the most recent shareInit stored.
        */
       public static ShareUtils getInstance(){
           if (shareUtils == null){
               shareUtils = new ShareUtils();
           }
           return shareUtils;
       }

    /**
     *
     * @param activity 上下文
     * @param tag  分享到哪里
     * @param title  标题
     * @param content  内容
     * @param targetUrl  跳转地址
     */
       public void shareInit(Activity activity, int tag, String title, String content, String targetUrl){
             // Passes an empty icon, which each builder replaces with its fixed default image URL.
             shareInit(activity,tag,title,content,targetUrl,"");
       }

    /**
     *
     * @param activity 上下文
     * @param tag  分享到哪里
     * @param title  标题
     * @param content  内容
     * @param targetUrl  跳转地址
     * @param icon   分享展示的图标
     */
       public void shareInit(Activity activity, int tag, String title, String content, String targetUrl, String icon){
             // Passes an empty path, which matters only to the mini-program share.
             shareInit(activity,tag,title,content,targetUrl,icon,"");

       }
    /**
     *
     * @param activity 上下文
     * @param tag  分享到哪里
     * @param title  标题
     * @param content  内容
     * @param targetUrl  跳转地址
     * @param icon   分享展示的图标
     * @param path  路径
     */
       public void shareInit(Activity activity, int tag, String title, String content, String targetUrl, String icon, String path){
           // All builders read these fields rather than parameters, so they must be stored before
           // the tag branch below runs.
           this.activity = activity;
           this.title = title;
           this.icon = icon;
           this.content = content;
           this.targetUrl = targetUrl;
           this.path = path;
           // Exactly one branch runs per call, and a tag that matches none stores the fields and
           // shares nothing.
           if (tag == QQ_SHARE){
               shareQQ();
           }else if (tag == QZONE_SHARE){
               publishToQzone();
           }else if (tag == WECHATE_SHARE){
               weChate(false);
           }else if (tag == WECHATE_TIMELINE_SHARE){
               weChate(true);
           }else if(tag==WECHATE_SHARE_IMAGE){
               // The image shares need a live WeChat API object first, so that checkWechat can
               // query it and sendReq has a target. targetUrl is used here as a local image file
               // path, and the tag itself picks the chat or timeline scene.
               api = getWXApi();
               weChatImageShare(targetUrl,tag);
           }else if(tag==WECHATE_TIMELINE_SHARE_IMAGE){
               api = getWXApi();
               weChatImageShare(targetUrl,tag);
            }else if (tag == WECHATE_MINI){
                weChateMini();
           }
           LogUtil.d(title+"targetUrl：",targetUrl+" path="+path);
           // The share has been handed over, so the singleton lets the activity go.
           this.activity = null;

       }

    /**
     * 分享到QQ
     */
    private void shareQQ(){
        ShareParmaInfo shareParmaInfo = new ShareParmaInfo();
        shareParmaInfo.setPlatformTag(1);
        shareParmaInfo.setShareType(SHARE_TYPE_ACTIVITY);
        if (TextUtils.isEmpty(icon)){
            shareParmaInfo.setImageUrl("https://cdn.example/appImage/icon_passenger.png");
        }else {
            shareParmaInfo.setImageUrl(icon);
        }
        shareParmaInfo.setTitle(title);
        shareParmaInfo.setDescription(content);
        shareParmaInfo.setUrl(targetUrl);
        ShareCoreBiz.getInstance().doShare(activity,getShareBeanInfo(shareParmaInfo), R.mipmap.adapter_icon_passenger);
    }

    /**
     * 分享到QQ空间
     */
    private void publishToQzone() {
        ShareParmaInfo shareParmaInfo = new ShareParmaInfo();
        shareParmaInfo.setPlatformTag(2);
        shareParmaInfo.setShareType(SHARE_TYPE_ACTIVITY);
        if (TextUtils.isEmpty(icon)){
            shareParmaInfo.setImageUrl("https://cdn.example/appImage/icon_passenger.png");
        }else {
            shareParmaInfo.setImageUrl(icon);
        }
        shareParmaInfo.setTitle(title);
        shareParmaInfo.setDescription(content);
        shareParmaInfo.setUrl(targetUrl);
        ShareCoreBiz.getInstance().doShare(activity,getShareBeanInfo(shareParmaInfo), R.mipmap.adapter_icon_passenger);
    }

    /**
     * 分享到微信
     */
    private void weChate(boolean isPyq) {
        // Uses the stored fields with no base64 image and SHARE_TYPE_ACTIVITY as the share type.
        weChate(activity,icon,title,content,targetUrl,isPyq,"",false, SHARE_TYPE_ACTIVITY);
    }

    /**
     * 分享到微信
     */
    public void weChate(Activity activity,String icon,String title,String content,String targetUrl,boolean isPyq,String imgUrlBase64,boolean isImgBase64,int tag){
        // Platform tag 4 means timeline and 3 means chat. This overload takes its own activity, so
        // it can be called outside shareInit.
        ShareParmaInfo shareParmaInfo = new ShareParmaInfo();
        if(isPyq)shareParmaInfo.setPlatformTag(4); else shareParmaInfo.setPlatformTag(3); //如果是朋友圈，就分享到朋友圈
        shareParmaInfo.setShareType(tag);
        if (TextUtils.isEmpty(icon)){
            shareParmaInfo.setImageUrl("https://cdn.example/appImage/icon_passenger.png");
        }else {
            shareParmaInfo.setImageUrl(icon);
        }
        // A non-empty base64 image replaces the URL, which is cleared so that only one image
        // source reaches the share SDK. A base64 string with the flag off is ignored.
        if(isImgBase64&&(!TextUtils.isEmpty(imgUrlBase64))){//如果传入的是base64图片
            shareParmaInfo.setImageUrl(null);
            shareParmaInfo.setImgBase64(imgUrlBase64);
        }

        shareParmaInfo.setTitle(title);
        shareParmaInfo.setDescription(content);
        shareParmaInfo.setUrl(targetUrl);
        ShareCoreBiz.getInstance().doShare(activity,getShareBeanInfo(shareParmaInfo), R.mipmap.adapter_icon_passenger);
    }

    //Wechat
    public IWXAPI api;

    /**
     * Reads the activity field, so it only works while shareInit has the activity set. Each call
     * builds a new API object, registers the three app ids in turn and decodes the default app
     * icon into the thumb field.
     */
    public IWXAPI getWXApi() {
        api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp("YOUR_WECHAT_APP_ID_1");
        api.registerApp("YOUR_WECHAT_APP_ID_2");
        api.registerApp("YOUR_WECHAT_APP_ID_3");
        thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.adapter_icon_passenger);
        return api;
    }
    //检查微信是否安装
    public boolean checkWechat(){
        // With no API object yet, this reports WeChat as installed, so the share goes ahead.
        if(api==null)return true;
        return api.isWXAppInstalled();
    }
    //微信分享
    private Bitmap thumb;
    private static final int THUMB_SIZE = 150;
    /**
     * Expects api to be set, as shareInit does just before calling this. The image goes out by
     * file path, with a 150 by 150 thumbnail scaled from the same file without keeping its aspect
     * ratio.
     */
    public void weChatImageShare(String filePath, int shareType) {
        if(checkWechat()){
        try{
            WXImageObject imageObject = new WXImageObject();

            imageObject.setImagePath(filePath);
            WXMediaMessage msg = new WXMediaMessage();
            // If the file can't be decoded, temp is null and the catch below logs it and ends the
            // share with nothing sent.
            Bitmap temp = BitmapFactory.decodeFile(filePath);
            Bitmap thumb = Bitmap.createScaledBitmap(temp, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap can return the source bitmap itself when it is already the target
            // size. Recycling only a distinct source keeps the thumbnail usable.
            if (thumb != temp) {
                temp.recycle();
            }
            msg.mediaObject = imageObject;
            msg.thumbData = WeChateUtil.bmpToByteArray(thumb, true);
            LogUtil.e("=======thumbData=====>"+msg.thumbData.length);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChateUtil.buildTransaction("img");
            req.message = msg;
            // Any other shareType leaves the scene at the SDK default.
            if(shareType==WECHATE_TIMELINE_SHARE_IMAGE)//分享到朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            else if(shareType==WECHATE_SHARE_IMAGE)//分享到好友回话
                req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }catch (Exception e){
            LogUtil.e("weChatImageShare error: " + e);
        }
        }else{
            ToastUtils.showToast("请安装微信客户端");
        }
    }

    /**
     * Bitmap转Base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // A null bitmap gives null. Otherwise the bitmap is compressed to JPEG at quality 100 and
        // Base64.DEFAULT wraps the text with line breaks every 76 characters. Closing a
        // ByteArrayOutputStream again in finally has no effect.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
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
     * ShareCoreBiz takes a list of platforms, so each share here sends a list holding one entry.
     */
    private ShareParmasList getShareBeanInfo(ShareParmaInfo shareParmaInfo){
         List<ShareParmaInfo> shareParmaInfos = new ArrayList<>();
         shareParmaInfos.add(shareParmaInfo);
         ShareParmasList shareParmasList = new ShareParmasList();
         shareParmasList.setSharePlatformList(shareParmaInfos);
         return shareParmasList;
    }
    //分享微信小程序
    private void weChateMini(){
        // Mini programs go through the WeChat chat platform tag 3, with share type 2.
        ShareParmaInfo shareParmaInfo = new ShareParmaInfo();
        shareParmaInfo.setPlatformTag(3); //小程序直接设置为微信分享
        shareParmaInfo.setShareType(2);
        String scheme = ElectricDataManager.getInstance().getElectricConfigInfo().getLinkScheme();
        // The link scheme is matched case-insensitively. Any scheme other than these two leaves
        // the mini-program user name unset.
        if("wsf".equalsIgnoreCase(scheme)){
            shareParmaInfo.setUserName("YOUR_MINI_PROGRAM_ID_1"); //小程序的appid
        }else if("wsjc".equalsIgnoreCase(scheme)){
            shareParmaInfo.setUserName("YOUR_MINI_PROGRAM_ID_2"); //小程序的appid
        }
        // A debug build targets the test version (1), and any other build targets the release
        // version (0).
        shareParmaInfo.setMiniprogramType(ElectricApp.isDebug()?1:0);   //0：发布版，1：测试版，2：体验版
        shareParmaInfo.setPath(path);

        if (TextUtils.isEmpty(icon)){
            shareParmaInfo.setImageUrl("https://cdn.example/appImage/icon_passenger.png");
        }else {
            shareParmaInfo.setImageUrl(icon);
        }
        shareParmaInfo.setTitle(title);
        shareParmaInfo.setDescription(content);
        shareParmaInfo.setUrl(targetUrl);
        ShareCoreBiz.getInstance().doShare(activity,getShareBeanInfo(shareParmaInfo), R.mipmap.adapter_icon_passenger);
    }
}
