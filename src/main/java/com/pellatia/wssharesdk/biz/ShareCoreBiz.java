package com.pellatia.wssharesdk.biz;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pellatia.wssharesdk.core.WSSocialCore;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 分享入口: 多个渠道时交给页面以原生面板选择, 单个渠道时直接分享到该渠道
 */
public class ShareCoreBiz {

    private static final String TAG = "ShareCoreBiz";

    public static final int PLATFORM_QQ = 1;
    public static final int PLATFORM_QZONE = 2;
    public static final int PLATFORM_WECHAT = 3;
    public static final int PLATFORM_WECHAT_TIMELINE = 4;
    public static final int PLATFORM_SAVE_IMAGE = 5;

    public static final int SHARE_TYPE_MINI_PROGRAM = 2;

    public static final int ERROR_PARAMS = -1;
    public static final int ERROR_NOT_INSTALLED = -2;
    public static final int ERROR_UNKNOWN_PLATFORM = -3;
    public static final int ERROR_SEND = -4;
    public static final int ERROR_SAVE_IMAGE = -5;

    private static final int THUMB_SIZE = 150;

    /**
     * 页面实现: 多渠道时弹出原生分享面板, 以及分享结果提示
     */
    public interface ShareCoreUiListener {
        void createShareUiByNative(List<ShareParmaInfo> shareParmaInfoList);

        void createShareUiByNative(List<ShareParmaInfo> shareParmaInfoList, SocialResultCallBackListener socialResultCallBackListener);

        void shareResult(String msg);
    }

    private static final class Holder {
        private static final ShareCoreBiz INSTANCE = new ShareCoreBiz();
    }

    public static ShareCoreBiz getInstance() {
        return Holder.INSTANCE;
    }

    private ShareCoreUiListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ShareCoreBiz() {
    }

    public void setListener(ShareCoreUiListener listener) {
        this.listener = listener;
    }

    public void doShare(Activity activity, ShareParmasList shareParmasList, int defaultIcon) {
        doShare(activity, shareParmasList, defaultIcon, null);
    }

    /**
     * @param defaultIcon 分享缩略图 (图片资源)
     */
    public void doShare(Activity activity, ShareParmasList shareParmasList, int defaultIcon, SocialResultCallBackListener callBackListener) {
        if (activity == null || shareParmasList == null
                || shareParmasList.getSharePlatformList() == null
                || shareParmasList.getSharePlatformList().isEmpty()) {
            notifyFail(callBackListener, ERROR_PARAMS, "分享参数为空");
            return;
        }
        List<ShareParmaInfo> platformList = shareParmasList.getSharePlatformList();
        if (platformList.size() > 1) {
            // 多个渠道: 由页面弹出面板, 选中的渠道再以单渠道调用本方法
            if (listener != null) {
                if (callBackListener != null) {
                    listener.createShareUiByNative(platformList, callBackListener);
                } else {
                    listener.createShareUiByNative(platformList);
                }
            } else {
                notifyFail(callBackListener, ERROR_PARAMS, "无法展示分享面板");
            }
            return;
        }
        shareToPlatform(activity, platformList.get(0), defaultIcon, callBackListener);
    }

    private void shareToPlatform(Activity activity, ShareParmaInfo info, int defaultIcon, SocialResultCallBackListener callBackListener) {
        switch (info.getPlatformTag()) {
            case PLATFORM_QQ:
            case PLATFORM_QZONE:
                shareToQQ(activity, info, callBackListener);
                break;
            case PLATFORM_WECHAT:
            case PLATFORM_WECHAT_TIMELINE:
                shareToWechat(activity, info, defaultIcon, callBackListener);
                break;
            case PLATFORM_SAVE_IMAGE:
                saveImage(activity, info, callBackListener);
                break;
            default:
                notifyFail(callBackListener, ERROR_UNKNOWN_PLATFORM, "不支持的分享渠道");
                break;
        }
    }

    private void shareToQQ(Activity activity, ShareParmaInfo info, SocialResultCallBackListener callBackListener) {
        if (!WSSocialCore.isQQInstalled(activity)) {
            showResult(activity, "请安装QQ客户端");
            notifyFail(callBackListener, ERROR_NOT_INSTALLED, "QQ未安装");
            return;
        }
        // QQ 的分享 SDK 在本应用中不可用, 已安装 QQ 时也按失败返回
        showResult(activity, "暂不支持分享到QQ");
        notifyFail(callBackListener, ERROR_SEND, "QQ分享不可用");
    }

    private void shareToWechat(Activity activity, ShareParmaInfo info, int defaultIcon, SocialResultCallBackListener callBackListener) {
        if (!WSSocialCore.isWXInstalled(activity)) {
            showResult(activity, "请安装微信客户端");
            notifyFail(callBackListener, ERROR_NOT_INSTALLED, "微信未安装");
            return;
        }
        boolean timeline = info.getPlatformTag() == PLATFORM_WECHAT_TIMELINE;
        WXMediaMessage msg;
        String transaction;
        if (info.getShareType() == SHARE_TYPE_MINI_PROGRAM && !timeline) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = info.getUrl();
            miniProgramObj.userName = info.getUserName();
            miniProgramObj.path = info.getPath();
            miniProgramObj.miniprogramType = info.getMiniprogramType();
            msg = new WXMediaMessage(miniProgramObj);
            transaction = "miniProgram";
        } else if (!TextUtils.isEmpty(info.getUrl())) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = info.getUrl();
            msg = new WXMediaMessage(webpageObject);
            transaction = "webpage";
        } else {
            Bitmap bitmap = decodeBase64(info.getImgBase64());
            if (bitmap == null) {
                notifyFail(callBackListener, ERROR_PARAMS, "分享内容为空");
                return;
            }
            msg = new WXMediaMessage(new WXImageObject(bitmap));
            transaction = "img";
        }
        msg.title = info.getTitle();
        msg.description = info.getDescription();
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), defaultIcon);
        if (thumb != null) {
            msg.thumbData = toThumbData(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction + System.currentTimeMillis();
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WSSocialCore.setPendingShare(timeline ? WSSocialCore.PLATFORM_WECHAT_TIMELINE : WSSocialCore.PLATFORM_WECHAT, callBackListener);
        if (!WSSocialCore.getWXApi(activity).sendReq(req)) {
            WSSocialCore.deliverFail(ERROR_SEND, "微信分享失败");
        }
    }

    /**
     * 保存图片到相册: base64 图片优先, 其次下载图片地址
     */
    private void saveImage(Activity activity, ShareParmaInfo info, SocialResultCallBackListener callBackListener) {
        new Thread(() -> {
            Bitmap bitmap = decodeBase64(info.getImgBase64());
            if (bitmap == null && !TextUtils.isEmpty(info.getImageUrl())) {
                try {
                    bitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(info.getImageUrl()).submit().get();
                } catch (Exception e) {
                    Log.e(TAG, "load image failed", e);
                }
            }
            String uri = null;
            if (bitmap != null) {
                try {
                    uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                            TextUtils.isEmpty(info.getTitle()) ? "share_" + System.currentTimeMillis() : info.getTitle(),
                            info.getDescription());
                } catch (Exception e) {
                    Log.e(TAG, "save image failed", e);
                }
            }
            final boolean saved = uri != null;
            mainHandler.post(() -> {
                if (saved) {
                    showResult(activity, "图片已保存到相册");
                    if (callBackListener != null) {
                        callBackListener.success(WSSocialCore.PLATFORM_SAVE_IMAGE);
                    }
                } else {
                    showResult(activity, "图片保存失败");
                    notifyFail(callBackListener, ERROR_SAVE_IMAGE, "图片保存失败");
                }
            });
        }).start();
    }

    private void showResult(Activity activity, String msg) {
        if (listener != null) {
            listener.shareResult(msg);
        }
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void notifyFail(SocialResultCallBackListener callBackListener, int code, String msg) {
        Log.d(TAG, "share fail: " + code + " " + msg);
        if (callBackListener != null) {
            callBackListener.fail(code, msg);
        }
    }

    private static Bitmap decodeBase64(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            // H5 传入的可能带有 data:image/...;base64, 前缀
            String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] toThumbData(Bitmap source) {
        Bitmap thumb = Bitmap.createScaledBitmap(source, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, output);
        return output.toByteArray();
    }
}
