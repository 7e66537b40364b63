package com.pellatia.qrcode.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellatia.qrcode.base.AbsBaseQrcodeFragment;
import com.pellatia.qrcode.bean.ZxingConfig;
import com.pellatia.qrcode.core.QRCodeView;
import com.pellatia.qrcode.interf.IScanResultInterf;
import com.pellatia.qrcode.utils.ThreadUtils;
import com.pellatia.qrcode.zxing.QRCodeDecoder;
import com.pellatia.qrcode.zxing.ZXingView;

import java.io.InputStream;

/**
 * 默认的扫码页面：全屏取景、扫描框、提示语，需要时底部有"相册"入口。
 * 相册由宿主 Activity 打开，宿主需把 onActivityResult 转给本页面。
 */
public class QRCodeScanerFragment extends AbsBaseQrcodeFragment implements QRCodeView.Delegate {

    public static final String KEY_CONFIG = "zxingConfig";
    /**
     * 打开相册的请求码
     */
    public static final int REQUEST_CODE_CHOOSE_IMAGE = 2021;

    private ZxingConfig mConfig;
    private ZXingView mZXingView;
    private IScanResultInterf mScanResultInterf;
    private boolean mFlashlightOpen;

    public static QRCodeScanerFragment newInstance(ZxingConfig config) {
        QRCodeScanerFragment fragment = new QRCodeScanerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CONFIG, config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.getSerializable(KEY_CONFIG) instanceof ZxingConfig) {
            mConfig = (ZxingConfig) args.getSerializable(KEY_CONFIG);
        }
        if (mConfig == null) {
            mConfig = new ZxingConfig();
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        mZXingView = new ZXingView(inflater.getContext());
        mZXingView.setDelegate(this);
        mZXingView.setOnlyDecodeScanBoxArea(mConfig.isOnlyDecodeScanBoxArea());
        mZXingView.getScanBoxView().setScanLineRes(mConfig.getDrawLineRes());
        if (mConfig.getScanerHintRes() != 0) {
            mZXingView.getScanBoxView().setTipText(getString(mConfig.getScanerHintRes()));
        }
        root.addView(mZXingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (mConfig.isNeedImage()) {
            TextView album = new TextView(inflater.getContext());
            album.setText("相册");
            album.setTextColor(Color.WHITE);
            album.setTextSize(16);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            album.setPadding(padding, padding, padding, padding);
            album.setOnClickListener(v -> openLocalImage());
            root.addView(album, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mZXingView != null) {
            mZXingView.startCamera();
            mZXingView.startSpotAndShowRect();
        }
    }

    @Override
    public void onStop() {
        if (mZXingView != null) {
            mZXingView.stopCamera();
        }
        mFlashlightOpen = false;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (mZXingView != null) {
            mZXingView.onDestroy();
            mZXingView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void openLocalImage() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
    }

    @Override
    public void light() {
        if (mZXingView == null) {
            return;
        }
        if (mFlashlightOpen) {
            mZXingView.closeFlashlight();
        } else {
            mZXingView.openFlashlight();
        }
        mFlashlightOpen = !mFlashlightOpen;
    }

    @Override
    public void restoreScaner() {
        if (mZXingView != null) {
            mZXingView.startSpotAndShowRect();
        }
    }

    @Override
    public void setIScanerResult(IScanResultInterf iScanerResult) {
        mScanResultInterf = iScanerResult;
    }

    /**
     * 相册选图的结果（由宿主 Activity 转来）
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CHOOSE_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bitmap bitmap = null;
        Uri uri = data.getData();
        try (InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
            if (inputStream != null) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            if (mScanResultInterf != null) {
                mScanResultInterf.callBackScanerError();
            }
            return;
        }
        if (mZXingView != null) {
            mZXingView.stopSpot();
        }
        final Bitmap image = bitmap;
        if (mConfig != null && mConfig.isParseImageByThread()) {
            ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() {
                    return QRCodeDecoder.syncDecodeQRCode(image);
                }

                @Override
                public void onSuccess(String result) {
                    onImageDecoded(result);
                }
            });
        } else {
            onImageDecoded(QRCodeDecoder.syncDecodeQRCode(image));
        }
    }

    private void onImageDecoded(String result) {
        if (mScanResultInterf == null) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            mScanResultInterf.callBackScanerError();
        } else {
            mScanResultInterf.callBackScanerResult(result);
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (mScanResultInterf != null) {
            mScanResultInterf.callBackScanerResult(result);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        if (mZXingView == null) {
            return;
        }
        String tipText = mZXingView.getScanBoxView().getTipText();
        String darkTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(darkTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + darkTip);
            }
        } else if (tipText.contains(darkTip)) {
            mZXingView.getScanBoxView().setTipText(tipText.substring(0, tipText.indexOf(darkTip)));
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        if (mScanResultInterf != null) {
            mScanResultInterf.callBackScanerError();
        }
    }
}
