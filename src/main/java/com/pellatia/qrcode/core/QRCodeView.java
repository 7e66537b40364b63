package com.pellatia.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pellatia.qrcode.utils.ThreadUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 扫码视图。取景画面来自相机：本构建没有相机，画面是系统属性 wsjc.scan.image 指定的图片
 * （打开相机时读取），没有设置时取景为黑色，什么也扫不到。
 */
public abstract class QRCodeView extends FrameLayout {

    /**
     * 指定取景图片（png/jpg 路径）的系统属性
     */
    public static final String PROPERTY_SCAN_IMAGE = "wsjc.scan.image";
    private static final String TAG = "QRCodeView";
    /**
     * 平均亮度低于此值视为环境过暗
     */
    private static final int AMBIENT_BRIGHTNESS_DARK = 60;

    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private Bitmap mFrame;
    private boolean mCameraOpen;
    private boolean mSpotting;
    private boolean mFlashlightOn;
    private boolean mOnlyDecodeScanBoxArea;
    private boolean mIsDark;
    private ThreadUtils.SimpleTask<String> mSpotTask;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setShowRect(false);
        addView(mScanBoxView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * 是否只识别扫描框内的内容
     */
    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        mOnlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    /**
     * 打开相机：读取取景图片
     */
    public void startCamera() {
        if (mCameraOpen) {
            return;
        }
        mCameraOpen = true;
        String path = System.getProperty(PROPERTY_SCAN_IMAGE);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Bitmap frame = null;
        try (InputStream in = new FileInputStream(path)) {
            frame = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e(TAG, "scan image: " + e);
        }
        if (frame == null) {
            Log.e(TAG, "scan image can not be read: " + path);
            mCameraOpen = false;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mFrame = frame;
        mScanBoxView.setFrame(frame);
    }

    /**
     * 关闭相机
     */
    public void stopCamera() {
        stopSpotAndHiddenRect();
        mCameraOpen = false;
        mFrame = null;
        mFlashlightOn = false;
        mScanBoxView.setFrame(null);
    }

    /**
     * 开始识别：解析取景画面（相机未打开时没有画面可解析）
     */
    public void startSpot() {
        mSpotting = true;
        mScanBoxView.setAnimating(true);
        spotFrame();
    }

    /**
     * 停止识别
     */
    public void stopSpot() {
        mSpotting = false;
        mScanBoxView.setAnimating(false);
        if (mSpotTask != null) {
            mSpotTask.cancel();
            mSpotTask = null;
        }
    }

    public void showScanRect() {
        mScanBoxView.setShowRect(true);
    }

    public void hiddenScanRect() {
        mScanBoxView.setShowRect(false);
    }

    public void startSpotAndShowRect() {
        showScanRect();
        startSpot();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    /**
     * 打开闪光灯（本构建没有相机，只记录状态）
     */
    public void openFlashlight() {
        mFlashlightOn = mCameraOpen;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public boolean isFlashlightOn() {
        return mFlashlightOn;
    }

    /**
     * 解析一张图片，结果（可能为 null）交给 Delegate#onScanQRCodeSuccess
     */
    public void decodeQRCode(final Bitmap bitmap) {
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                return processBitmapData(bitmap);
            }

            @Override
            public void onSuccess(String result) {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * 解析当前取景画面，识别到内容后停止识别并回调
     */
    private void spotFrame() {
        final Bitmap frame = mFrame;
        if (frame == null) {
            return;
        }
        if (mSpotTask != null) {
            mSpotTask.cancel();
        }
        final Rect cropRect = getDecodeRect(frame);
        mSpotTask = new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                Bitmap source = frame;
                if (cropRect != null) {
                    source = Bitmap.createBitmap(frame, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
                }
                return processBitmapData(source);
            }

            @Override
            public void onSuccess(String result) {
                if (mSpotTask != this) {
                    return;
                }
                mSpotTask = null;
                if (!mSpotting || mDelegate == null) {
                    return;
                }
                handleAmbientBrightness(frame);
                if (!TextUtils.isEmpty(result)) {
                    stopSpot();
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        };
        ThreadUtils.executeByCpu(mSpotTask);
    }

    /**
     * 只识别扫描框时，扫描框对应在取景图片中的区域；否则为 null（整张识别）
     */
    private Rect getDecodeRect(Bitmap frame) {
        if (!mOnlyDecodeScanBoxArea || mScanBoxView.getWidth() == 0 || mScanBoxView.getHeight() == 0) {
            return null;
        }
        Rect box = new Rect(mScanBoxView.getFramingRect());
        Rect drawRect = mScanBoxView.getFrameDrawRect(frame);
        float scale = drawRect.width() / (float) frame.getWidth();
        int left = Math.max(0, (int) ((box.left - drawRect.left) / scale));
        int top = Math.max(0, (int) ((box.top - drawRect.top) / scale));
        int right = Math.min(frame.getWidth(), (int) Math.ceil((box.right - drawRect.left) / scale));
        int bottom = Math.min(frame.getHeight(), (int) Math.ceil((box.bottom - drawRect.top) / scale));
        if (right <= left || bottom <= top) {
            return null;
        }
        return new Rect(left, top, right, bottom);
    }

    /**
     * 按取景画面的平均亮度判断环境明暗，变化时回调
     */
    private void handleAmbientBrightness(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int step = Math.max(1, Math.min(width, height) / 50);
        long sum = 0;
        int count = 0;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = frame.getPixel(x, y);
                sum += (((pixel >> 16) & 0xFF) * 299 + ((pixel >> 8) & 0xFF) * 587 + (pixel & 0xFF) * 114) / 1000;
                count++;
            }
        }
        boolean isDark = count > 0 && sum / count < AMBIENT_BRIGHTNESS_DARK;
        if (isDark != mIsDark) {
            mIsDark = isDark;
            mDelegate.onCameraAmbientBrightnessChanged(isDark);
        }
    }

    /**
     * 解析图片中的二维码，耗时，在后台线程调用
     *
     * @return 内容，无法识别时为 null
     */
    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {

        /**
         * 识别成功（解析图片时结果可能为 null）
         */
        void onScanQRCodeSuccess(String result);

        /**
         * 环境亮度变化
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /**
         * 打开相机出错
         */
        void onScanQRCodeOpenCameraError();
    }
}
