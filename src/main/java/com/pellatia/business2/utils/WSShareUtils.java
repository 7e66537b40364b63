/*
 * Shares a ShareBean to QQ, Qzone, WeChat chat or WeChat Moments through the QQ and WeChat open
 * SDKs. A caller takes the shared instance from getInstance and calls wsShare. On a new thread,
 * wsShare stores the activity, platform and share type, posts a loading dialog, builds the SDK
 * client for the chosen platform, hands the bean to the matching sender and then posts a dismiss.
 * QQ and Qzone results return only when the host activity forwards them to onActivityResult, which
 * passes them to the single static BaseUiListener. WeChat requests go out through sendReq with no
 * callback here.
 */
package com.pellatia.business2.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.pellatia.business2.R;
import com.pellatia.business2.bean.ShareBean;
import com.pellatia.passenger_adapter.utils.WeChateUtil;
import com.pellatia.passenger_base_adapter.http.ProgressDialogPassengerLoader;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;

public class WSShareUtils {
    /**
     * Side length in pixels of the square thumbnail made for image shares, so any source becomes
     * 150x150 whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private final String TAG = "WSShareUtils";

    /**
     * Codes compared against platformTag in wsShare and shareWeChat; any other value makes wsShare
     * only show and then dismiss the dialog.
     */
    public static final int QQ_SHARE = 0X01;
    public static final int QZONE_SHARE = 0X02;
    public static final int WECHATE_SHARE = 0X03;
    public static final int WECHATE_TIMELINE_SHARE = 0X04;

    private static WSShareUtils wsShareUtils;
    private Tencent mTencent;
    public IWXAPI api;
    private Activity activity;
    private int platformTag;//平台标志
    private int shareType;//分享分类
    private ProgressDialogPassengerLoader progressDialog;

    /**
     * 微信分享的默认缩略图
     */
    private Bitmap thumb;
    private static BaseUiListener baseUiListener;
    /**
     * Fixed image URL sent as the QQ image and as the only Qzone image; getWXApi writes the same
     * value again.
     */
    private String launcherUrl = "https://cdn.example/image/%E4%B9%98%E5%AE%A2.png";

    public WSShareUtils() {
    }

    /**
     * Lazily creates the instance without locking; the constructor is public, so only callers that
     * use getInstance share one object.
     */
    public static WSShareUtils getInstance() {
        if (wsShareUtils == null) {
            wsShareUtils = new WSShareUtils();
        }
        return wsShareUtils;
    }


    /**
     * @param activity
     * @param platformTag 平台标志QQ_SHARE WECHATE_SHARE WECHATE_TIMELINE_SHARE QZONE_SHARE
     * @param shareType   分享分类 1:网页 2:小程序 3:图片
     * @param shareBean
     */
    public void wsShare(final Activity activity, final int platformTag, final int shareType, final ShareBean shareBean) {
        // These arguments are stored in fields because shareWeChat, showProgressDialog and the SDK
        // helpers read them later from the worker thread. Each call overwrites the values left by
        // the previous one.
        // The listener is static and created only once, so onActivityResult routes QQ results to
        // the same instance that the share call used.
        if (baseUiListener == null) {
            baseUiListener = new BaseUiListener();
        }
        // The whole share runs off the calling thread, including turning image URLs into bitmaps.
        // Synchronizing on the instance keeps a second wsShare from overwriting these fields while
        // an earlier share is still sending.
        new Thread(() -> {
            synchronized (WSShareUtils.this) {
                this.activity = activity;
                this.platformTag = platformTag;
                this.shareType = shareType;
                showProgressDialog();
                if (platformTag == QQ_SHARE) {
                    //创建QQ实例
                    mTencent = getTencent();
                    shareQQ(shareBean);
                } else if (platformTag == QZONE_SHARE) {
                    //创建QQ实例
                    mTencent = getTencent();
                    publishToQzone(shareBean);
                } else if (platformTag == WECHATE_SHARE || platformTag == WECHATE_TIMELINE_SHARE) {
                    api = getWXApi();
                    shareWeChat(shareBean);
                }
                // Also runs when a sender returns early (WeChat missing or image not decodable),
                // so the dialog posted at the start is still posted for dismissal.
                dismissLoading();
            }
        }).start();

    }

    /**
     * qq分享
     */
    private void shareQQ(ShareBean shareBean) {
        // Builds the key/value bundle the QQ SDK reads. The image is launcherUrl rather than the
        // bean's image, and the app name is read from the current activity.
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareBean.getTitle());
        bundle.putString("summary", shareBean.getDescription());
        bundle.putString("targetUrl", shareBean.getUrl());

        bundle.putString("imageUrl", launcherUrl);
        bundle.putString("appName", Utils.getAppName(activity));
        bundle.putInt("cflag", 2);
        mTencent.shareToQQ(activity, bundle, baseUiListener);
    }

    /**
     * qq空间分享
     */
    private void publishToQzone(ShareBean shareBean) {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareBean.getTitle());
        bundle.putString("summary", shareBean.getDescription());
        bundle.putString("targetUrl", shareBean.getUrl());

        // Qzone takes its images as a string list under the same key; here the list holds only
        // launcherUrl.
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(launcherUrl);
        bundle.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone(activity, bundle, baseUiListener);

    }

    /**
     * 微信分享（网页、小程序、图片）
     */
    private void shareWeChat(ShareBean shareBean) {
        // Stops with a toast when the SDK reports WeChat is not installed; wsShare still dismisses
        // the dialog afterwards.
        if (!checkWechat()) {
            ToastUtils.showToast("请安装微信客户端");
            return;
        }

        // Maps the platform code to a WeChat scene: Moments for WECHATE_TIMELINE_SHARE and chat
        // for WECHATE_SHARE. wsShare calls this method only for those two codes, so the initial 0
        // is always replaced.
        int wechatTag = 0;
        if (platformTag == WECHATE_TIMELINE_SHARE) {
            wechatTag = SendMessageToWX.Req.WXSceneTimeline;
        } else if (platformTag == WECHATE_SHARE) {
            wechatTag = SendMessageToWX.Req.WXSceneSession;
        }
        // Webpage share: the thumbnail comes from the bean's image URL. When that conversion
        // yields null, it falls back to the icon that getWXApi decoded into thumb.
        if (shareType == 1) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareBean.getUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = shareBean.getTitle();
            msg.description = shareBean.getDescription();
            Bitmap bmp = ConvertUtils.url2Bitmap(shareBean.getImgUrl());
            if (bmp != null) {
                msg.thumbData = WeChateUtil.bmpToByteArray(bmp, true);
            } else {
                msg.thumbData = WeChateUtil.bmpToByteArray(thumb, true);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChateUtil.buildTransaction("webpage");
            req.message = msg;
            req.scene = wechatTag;
            api.sendReq(req);
        } else if (shareType == 2) {
            // Mini-program share: the thumbnail uses urlToBitmap, not the url2Bitmap used above.
            // The scene is set to chat whatever platformTag holds, so a Moments request of this
            // type still goes to chat.
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = shareBean.getUrl();// 兼容低版本的网页链接
            miniProgramObj.userName = shareBean.getUserName();// 小程序原始id
            miniProgramObj.path = shareBean.getPath();//小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
            miniProgramObj.miniprogramType = shareBean.getMiniprogramType();// 正式版:0，测试版:1，体验版:2
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = shareBean.getTitle();
            msg.description = shareBean.getDescription();
            Bitmap bmp = ConvertUtils.urlToBitmap(shareBean.getImgUrl());
            if (bmp != null) {
                msg.thumbData = WeChateUtil.bmpToByteArray(bmp, true);
            } else {
                msg.thumbData = WeChateUtil.bmpToByteArray(thumb, true);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChateUtil.buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else if (shareType == 3) {
            // Image share: imgUrl is used as a local file path, both for the SDK object and for
            // decodeFile. If decoding fails, the method returns before any request is sent.
            WXImageObject imgObj = new WXImageObject();
            imgObj.setImagePath(shareBean.getImgUrl());
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            Bitmap bmp = BitmapFactory.decodeFile(shareBean.getImgUrl());
            if (bmp == null) {
                return;
            }
            // createScaledBitmap can return the source itself, so the source is recycled only when
            // a new bitmap was made. Otherwise the thumbnail being compressed next would be
            // unusable.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            msg.thumbData = WeChateUtil.bmpToByteArray(thumbBmp, true);
            LogUtil.e("=======thumbData=====>" + msg.thumbData.length);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChateUtil.buildTransaction("img");
            req.message = msg;
            req.scene = wechatTag;
            api.sendReq(req);
        }
    }

    /**
     * One static instance serves shareQQ, publishToQzone and onActivityResult. Only onError
     * reaches the user, as a failure toast; the other callbacks just log.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            LogUtil.i(TAG, "--onComplete()");
        }

        @Override
        public void onError(UiError e) {
            ToastUtils.showToast("发送失败");
            LogUtil.w(TAG, "code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            LogUtil.i(TAG, "--onCancel()");
        }

        @Override
        public void onWarning(int code) {
            LogUtil.i(TAG, "--onWarning(" + code + ")");
        }
    }

    /**
     * Posted to the UI thread because wsShare calls it from the worker thread. Each call builds a
     * new loader and replaces the field reference.
     */
    private void showProgressDialog() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            progressDialog = new ProgressDialogPassengerLoader(activity);
            progressDialog.showLoading();
        });
    }

    /**
     * Both show and dismiss are posted through runOnUiThread from the same worker thread, so the
     * UI thread runs them in that order and dismiss finds the loader just created.
     */
    private void dismissLoading() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.dismissLoading();
            }
        });
    }


    //将QQ分享的返回结果交给回调处理
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ and Qzone outcomes reach baseUiListener only through this call from the host
        // activity's onActivityResult; before the first wsShare the listener is still null.
        Tencent.onActivityResultData(requestCode, resultCode, data, baseUiListener);
    }


    /**
     * Builds a fresh API object on each call and registers three app ids in turn. It also resets
     * launcherUrl and decodes the default thumbnail, so thumb is set only once a WeChat share has
     * begun.
     */
    public IWXAPI getWXApi() {
        api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_OPEN_APP_ID");
        api.registerApp("YOUR_WECHAT_OFFICIAL_ACCOUNT_APP_ID");
        launcherUrl = "https://cdn.example/image/%E4%B9%98%E5%AE%A2.png";
        thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_passenger);
        return api;
    }

    public boolean checkWechat() {
        return api == null || api.isWXAppInstalled();
    }

    public Tencent getTencent() {
        // Creates a new QQ SDK instance for every QQ or Qzone share, bound to the activity stored
        // by wsShare.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        return mTencent;
    }
}
