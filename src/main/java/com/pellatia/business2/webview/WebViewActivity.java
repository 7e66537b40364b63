/*
 * Shows a web page under a toolbar and lets the page ask for uploads and call native code.
 * initDatas reads the URL and an optional bundle (event-bus tag, JS interface name, user agent)
 * from the launching Intent, and initView uses those fields to build the WebView, attach a
 * WebViewJS bridge, add the passenger id and token to the URL, and load it. A page's file-upload
 * request is stored in mUploadMsg (one Uri) or mUploadMsgs (a Uri array). The activity then asks
 * for permissions, shows a bottom-sheet picker once they are granted, and answers the stored
 * callback from onActivityResult. Back navigation steps through the WebView history before it
 * leaves the screen.
 */
package com.pellatia.business2.webview;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pellatia.business2.R;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.presenter.BasePassengerPresenter;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;

import java.io.File;

/**
 * Generic over the model and presenter so subclasses can supply their own MVP pair; here
 * mPresenter is used only to request permissions.
 */
public class WebViewActivity<M extends BasePassengerModel, P extends BasePassengerPresenter> extends BasePassengerActivity<M, P> {

    /**
     * These three keys are read from the bundle under NAME_WEB_BUNDLE, while NAME_WEB_URL is a
     * direct Intent extra, so callers put the URL and the bundle in separately.
     */
    public static final String WEB_JS_INTERFACE_NAME = "WEB_JS_INTERFACE_NAME";
    public static final String WEB_USER_AGENT = "WEB_USER_AGENT";
    public static final String WEB_EVENTBUS_TAG = "WEB_EVENTBUS_TAG";
    protected static final String NAME_WEB_URL = "NAME_WEB_URL";
    protected static final String NAME_WEB_BUNDLE = "NAME_WEB_BUNDLE";

    /**
     * initDatas replaces this default with the Intent extra, which is null when the extra is
     * absent; initView handles that null.
     */
    protected String mWebUrl = "https://www.app.example/";
    /**
     * Set only by getUrlFormLink from the link's isNeedLogin query parameter.
     */
    protected String isNeedLogin = "";
    private String mEventBusTag, mJSInterfaceName, mUserAgent;
    private FrameLayout layoutWeb;
    public MyWebView myWebView;
    public MyWebViewClient myWebViewClient;
    public MyWebChromeClient myWebChromeClient;
    private BottomSheetDialog selectPicDialog;
    private IWebCallback webCallback;

    /**
     * onActivityResult switches on these codes: SELECT_FILE answers the Uri[] callback,
     * FILE_CHOOSER answers the single-Uri callback, and FILE_CAMERA handles a camera capture.
     */
    public static final int REQUEST_SELECT_FILE_CODE = 100;
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    /**
     * At most one pending callback of each kind; each is set to null once answered so it is never
     * invoked twice.
     */
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsgs;

    public static final int COMPRESS_MIN_WIDTH = 675;
    public static final int COMPRESS_MIN_HEIGHT = 900;
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;  // 压缩图片大小
    /**
     * Kept across startActivityForResult so takePictureFromCamera can find the captured image
     * afterwards.
     */
    private File mFileFromCamera;

    @Override
    public int getLayoutId() {
        return R.layout.business_activity_webview;
    }

    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        if (intent != null) {
            // Replaces the default URL, and becomes null when the extra is missing.
            mWebUrl = intent.getStringExtra(NAME_WEB_URL);
            Bundle bundle = intent.getBundleExtra(NAME_WEB_BUNDLE);
            if (bundle != null) {
                mEventBusTag = bundle.getString(WEB_EVENTBUS_TAG);
                mJSInterfaceName = bundle.getString(WEB_JS_INTERFACE_NAME);
                mUserAgent = bundle.getString(WEB_USER_AGENT);
            }
        }
    }

    @Override
    protected void initView() {
        initTitle();

        layoutWeb = findViewById(R.id.layout_web);
        myWebViewClient = new MyWebViewClient(this, loadingHelper);
        myWebChromeClient = new MyWebChromeClient();
        // Each title the chrome client reports through this listener becomes the toolbar title,
        // replacing the loading text set in initTitle.
        myWebChromeClient.setOnSetTitleListener(title -> mToolbar.setTitle(title));
        myWebView = new MyWebView(this, myWebViewClient, myWebChromeClient);

        // A caller-supplied agent replaces the default first; the suffix below is appended in
        // either case with no separator, so an agent ending in "Safari/537.36" ends up as
        // "Safari/537.36wsjc_passenger".
        if (!TextUtils.isEmpty(mUserAgent)) {
            WebSettings settings = myWebView.getSettings();
            settings.setUserAgentString(mUserAgent);
        }
        String userAgent = String.format("%swsjc_passenger", myWebView.getSettings().getUserAgentString());
        myWebView.getSettings().setUserAgentString(userAgent);

        //js交互
        WebViewJS webViewJS = new WebViewJS(this);
        webViewJS.setWebView(myWebView);
        // The same bridge object is registered under up to three names, the caller's name when one
        // is given plus "Android" and "ws", so a page using any of them reaches the same methods.
        if (!TextUtils.isEmpty(mJSInterfaceName)) {
            myWebView.addJavascriptInterface(webViewJS, mJSInterfaceName);
        }
        myWebView.addJavascriptInterface(webViewJS, "Android");
        myWebView.addJavascriptInterface(webViewJS, "ws");
        myWebView.setOpenFileChooserCallBack(new MyWebChromeClient.OpenFileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> callback, String acceptType) {
                mUploadMsg = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                showSelectPictrueDialog(0, intent);
            }

            @Override
            public void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams params) {
                // A pending array callback is answered with null before it is replaced, so the
                // WebView is not left waiting on the older request.
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                }
                mUploadMsgs = uploadMsg;
                Intent intent = params.createIntent();
                showSelectPictrueDialog(1, intent);
            }

        });
        layoutWeb.addView(myWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // A null URL is parsed as an empty string because Uri.parse rejects null; the load is then
        // skipped below.
        Uri uri = Uri.parse(mWebUrl == null ? "" : mWebUrl);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        String token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        builder.appendQueryParameter("token", token);
        // 日志中隐藏token
        LogUtil.d("新的 url：", builder.toString().replace("token=" + Uri.encode(token), "token=****"));
        if (!TextUtils.isEmpty(mWebUrl)) {
            myWebView.loadUrl(builder.toString());
        }
        // Cookies are synced whether or not a page was loaded.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    private void initTitle() {
        mToolbar.setTitle("加载中...");
        TextView textView = mToolbar.getmTitle();

        textView.setTextSize(16);
        textView.setMaxEms(10);
        TextView txtClose = mToolbar.getTxtClose();
        txtClose.setVisibility(View.VISIBLE);
        txtClose.setText("关闭");
        txtClose.setTextSize(14);
        txtClose.setOnClickListener(v -> closeWeb());
        mToolbar.setOnBackClickListener(this, v -> onBackPressed());
    }

    /**
     * Builds the picker sheet without showing it; onPermissionGranted shows it after the
     * presenter's permission request. type 0 means the single-Uri callback is pending and type 1
     * the array callback; the intent is handed to openPhotos when the album option is tapped.
     */
    private void showSelectPictrueDialog(final int type, final Intent intent) {
        selectPicDialog = new BottomSheetDialog(this, R.style.business_dialog_noTitle);
        // Any dismissal answers a pending array callback with null and clears it, so cancelling
        // releases the page's file input.
        selectPicDialog.setOnDismissListener(dialog -> {
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
                mUploadMsgs = null;
            }
        });
        View contentView = LayoutInflater.from(this).inflate(R.layout.business_dialog_bottom_select_pictrue, null);
        selectPicDialog.setContentView(contentView);
        TextView tv_select_pictrue_album = contentView.findViewById(R.id.tv_select_pictrue_album);
        tv_select_pictrue_album.setOnClickListener(view -> openPhotos(type, intent));
        TextView tv_select_pictrue_camera = contentView.findViewById(R.id.tv_select_pictrue_camera);
        tv_select_pictrue_camera.setOnClickListener(view -> takeCameraPhoto());
        TextView tv_cancel = contentView.findViewById(R.id.tv_select_pictrue_cancel);
        tv_cancel.setOnClickListener(view -> selectPicDialog.dismiss());

        String[] NEEDED_PERMISSIONS = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Requests with code -1; onPermissionGranted shows the sheet whatever the code is.
        mPresenter.setPermissions(-1, this, NEEDED_PERMISSIONS);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        // Shows the sheet built by the latest showSelectPictrueDialog call.
        selectPicDialog.show();
    }

    /**
     * For type 0, wraps the GET_CONTENT intent in a chooser that accepts any MIME type, and the
     * result returns under REQUEST_FILE_CHOOSER_CODE. For type 1, launches the WebView's own
     * chooser intent; if no app can handle it, the array callback is answered with null at once.
     */
    private void openPhotos(int type, Intent intent) {
        if (type == 0) {
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            WebViewActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), REQUEST_FILE_CHOOSER_CODE);
        } else {
            try {
                WebViewActivity.this.startActivityForResult(intent, REQUEST_SELECT_FILE_CODE);
            } catch (ActivityNotFoundException e) {
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                }
                mUploadMsgs = null;
            }
        }
    }

    /**
     * Saves the capture to a JPEG in the public DCIM folder named after System.nanoTime(). For
     * target SDK above 23 it passes a FileProvider content Uri, because file Uris cannot be shared
     * with other apps from API 24 on; older targets get a plain file Uri.
     */
    public void takeCameraPhoto() {
        PackageManager pm = getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
            return;
        }

        String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        mFileFromCamera = new File(folderPath, System.nanoTime() + ".jpg");
        Intent camIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        int version = this.getApplicationInfo().targetSdkVersion;
        if (version > 23) {
            Uri iconFileUri = FileProvider.getUriForFile(this, "com.pellatia.wsjc.fileProvider", mFileFromCamera);
            camIntent.putExtra(MediaStore.EXTRA_OUTPUT, iconFileUri);
        } else {
            camIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFileFromCamera));
        }
        startActivityForResult(camIntent, REQUEST_FILE_CAMERA_CODE);
    }


    @Override
    protected void onNetReload() {
        // Reloads only when the WebView already has a URL, showing the loading view first.
        String url = myWebView.getUrl();
        if (!TextUtils.isEmpty(url)) {
            LoadViewHelper.getInstance().getLoadingBuilder().show(loadingHelper);
            myWebView.reload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FILE_CHOOSER_CODE:
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                // Stops if no single-Uri callback is pending.
                if (mUploadMsg == null)
                    return;
                // A cancelled or data-less result is reported as null so the page's input still
                // gets an answer.
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
                break;
            case REQUEST_SELECT_FILE_CODE:// 5.0之后版本以上回掉
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                // FileChooserParams.parseResult exists from API 21; below that nothing is
                // delivered here.
                if (Build.VERSION.SDK_INT >= 21) {
                    if (mUploadMsgs == null)
                        return;
                    // parseResult yields null for a non-OK result, otherwise the Uris carried by
                    // the returned data.
                    mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    mUploadMsgs = null;
                }
                break;
            case REQUEST_FILE_CAMERA_CODE:
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                // Runs for any result code; a cancelled capture leaves no file, and
                // takePictureFromCamera then does nothing.
                takePictureFromCamera();
                break;
        }
    }

    /**
     * Returns when there is no captured file. Otherwise it broadcasts a media scan and answers
     * each pending callback with the file Uri, both of them if both are pending.
     */
    private void takePictureFromCamera() {
        if (mFileFromCamera == null || !mFileFromCamera.exists())
            return;

        String imagePath = mFileFromCamera.getAbsolutePath();
        File imageFile = new File(imagePath);

        // 通知相册更新
        Uri localUri = Uri.fromFile(imageFile);
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
        sendBroadcast(localIntent);

        Uri result = Uri.fromFile(imageFile);
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(result);
            mUploadMsg = null;
        }
        if (mUploadMsgs != null) {
            mUploadMsgs.onReceiveValue(new Uri[]{result});
            mUploadMsgs = null;
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused with a data Uri, that Uri is loaded in the existing WebView.
        if (intent != null && myWebView != null && intent.getData() != null) {
            Uri uri = intent.getData();
            myWebView.loadUrl(uri.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first; the screen closes only when there is no
        // history left.
        if (myWebView != null && myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    protected void closeWeb() {
        finish();
    }

    @Override
    protected boolean isLoadView() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (!TextUtils.isEmpty(mEventBusTag)) {

        }
        if (myWebView != null) {
            // The WebView is destroyed before the base class tears down the activity.
            myWebView.destroy();
        }
        super.onDestroy();
    }

    public void setWebCallback(IWebCallback webCallback) {
        this.webCallback = webCallback;
    }

    public IWebCallback getWebCallback() {
        return webCallback;
    }

    protected String getUrlFormLink() {
        String url = null;
        Uri uri = getIntent().getData();
        if (uri == null) {
            return url;
        }
        url = uri.getQueryParameter("url");
        isNeedLogin = uri.getQueryParameter("isNeedLogin");
        if (TextUtils.isEmpty(url)) {
            url = uri.toString();
        }
        return url;
    }
}
