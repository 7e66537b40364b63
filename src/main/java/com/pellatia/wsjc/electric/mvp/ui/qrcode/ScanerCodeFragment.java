/*
 * Camera scanning screen built on ZXingView: it runs the preview while started, decodes codes seen
 * in the preview or in an image picked from the gallery, and reports results and errors through
 * the IScanResultInterf set by the host. Its configuration comes from the zxingConfig argument and
 * falls back to a default that offers the gallery entry. The camera starts in onStart and stops in
 * onStop, which also resets the flashlight state. The gallery pick is launched on the host
 * activity, so an image is decoded only when the host forwards onActivityResult here.
 */
package com.pellatia.wsjc.electric.mvp.ui.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.pellatia.qrcode.base.AbsBaseQrcodeFragment;
import com.pellatia.qrcode.bean.ZxingConfig;
import com.pellatia.qrcode.core.QRCodeView;
import com.pellatia.qrcode.interf.IScanResultInterf;
import com.pellatia.qrcode.utils.ThreadUtils;
import com.pellatia.qrcode.zxing.QRCodeDecoder;
import com.pellatia.qrcode.zxing.ZXingView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.interfaces.IonClickCallback;

import java.io.IOException;

public class ScanerCodeFragment extends AbsBaseQrcodeFragment implements QRCodeView.Delegate {

    static {
        // Lets vector drawables load from resources on older platform versions; set once when the
        // class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Filled in by initDatawhen the view is created; after that it is not null, because a missing
     * or unreadable argument is replaced by a default.
     */
    ZxingConfig config;

    ZXingView mZXingView;
    /**
     * Tracks whether the flashlight was switched on here; onStop clears it together with the icon
     * when the camera stops.
     */
    boolean isOpen = false;
    LinearLayout mLLight;
    LinearLayout mLLInput;
    LinearLayout mLlPhoto;
    ImageView img_light;
    ImageView ivImage;

    /**
     * The bundle must carry the config under zxingConfig for initData to pick it up.
     */
    public static ScanerCodeFragment newInstance(Bundle bundle) {
        ScanerCodeFragment fragment = new ScanerCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //亮屏
        Activity activity = getActivity();
        if (null != activity) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_zxingscaner_code, container, false);
        // Views are bound before initData because initData sets icons and visibility on them.
        initView(rootView);
        initData();
        return rootView;
    }

    private void initView(View rootView) {
        mZXingView = rootView.findViewById(R.id.fragment_zxing_view);
        mZXingView.setDelegate(this);
        mLLight = rootView.findViewById(R.id.item_ll_light);
        mLLInput = rootView.findViewById(R.id.item_ll_input);
        mLlPhoto = rootView.findViewById(R.id.item_ll_photo);
        img_light = rootView.findViewById(R.id.item_img_light);
        ivImage = rootView.findViewById(R.id.iv_image);
        //照明开关
        mLLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                light();
            }
        });
        //输入二维码
        mLLInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click goes to the host unchanged; with no callback set, the tap does
                // nothing.
                if (ionClickCallback!=null)
                    ionClickCallback.onClick(view);
            }
        });
        //获取相册二维码
        mLlPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLocalImage();
            }
        });
    }


    private void initData() {
        // A failed cast or any other exception while reading the argument is swallowed, leaving
        // config null so the default below applies.
        try {
            Bundle args = getArguments();
            if (args != null) {
                config = (ZxingConfig) args.get("zxingConfig");

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (config == null) {
            config = new ZxingConfig();
            config.setNeedImage(true);         //默认是需要相册二维码
        }
        // Exactly one entry is shown. Without needImage, the number icon and the manual-input
        // entry appear; with it, the photo icon and the gallery pick appear.
        if (!config.isNeedImage()) {
            ivImage.setImageResource(R.mipmap.saoma_icon_number);
            mLLInput.setVisibility(View.VISIBLE);
            mLlPhoto.setVisibility(View.GONE);
        } else {
            ivImage.setImageResource(R.mipmap.saoma_icon_photo);
            mLLInput.setVisibility(View.GONE);
            mLlPhoto.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Finishes the host with the inputCode marker but without inputCodeType, which the host's own
     * input callback adds.
     */
    public void inputCode() {
        if(getActivity()!=null&&!getActivity().isFinishing()){
            //点击输入二维码触发
            Intent intent = new Intent();
            intent.putExtra("scanerResult", "inputCode");
            getActivity().setResult(-1, intent);
            getActivity().finish();
        }
    }

    @Override
    public void openLocalImage() {
        //调起相册扫描
        if(getActivity()!=null&&!getActivity().isFinishing()){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            if (getActivity()!=null){
                // Started on the activity rather than the fragment, so the result reaches the
                // activity's onActivityResult first, which forwards it here.
                getActivity().startActivityForResult(intent, 2021);
            }
        }
    }

    @Override
    public void light() {
        if(getActivity()!=null&&!getActivity().isFinishing()){
            // The light toggles only on devices that report the camera flash feature; isOpen and
            // the icon flip together on each tap.
            if (isSupportCameraLedFlash(getActivity().getPackageManager())) {
                if (isOpen) {
                    isOpen = false;
                    mZXingView.closeFlashlight();
                    img_light.setImageResource(R.mipmap.saoma_icon_light_close);
                } else {
                    isOpen = true;
                    mZXingView.openFlashlight();
                    img_light.setImageResource(R.mipmap.saoma_icon_light);
                }
            } else {
                Toast.makeText(getActivity(),getActivity().getString(R.string.wsqrcode_need_light_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Scans every system feature for FEATURE_CAMERA_FLASH; a null PackageManager, a null list or
     * no match gives false.
     */
    public static boolean isSupportCameraLedFlash(PackageManager pm) {
        if (pm != null) {
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) { //判断设备是否支持闪光灯
                        return true;
                    }
                }
            }
        }
        return false;
    }


    @Override
    public void restoreScaner() {
        //解析二维码失败后，重新回到扫描界面
        vibrate();
        if(mZXingView!=null)
            mZXingView.startSpot();
    }

    /**
     * Set by the host before the fragment is added; each result and error path checks it for null
     * before calling.
     */
    IScanResultInterf iScanResultInterf;

    @Override
    public void setIScanerResult(IScanResultInterf iScanerResult) {
        this.iScanResultInterf = iScanerResult;
    }


    public void setIonClickCallback(IonClickCallback ionClickCallback) {
        this.ionClickCallback = ionClickCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reopens the camera and resumes spotting with the scan box, so the preview
        // comes back after the gallery or settings screen.
        if(mZXingView!=null){
            mZXingView.startCamera();
            mZXingView.startSpotAndShowRect();
        }
    }

    @Override
    public void onStop() {
        if(mZXingView!=null){
            mZXingView.stopCamera();
            isOpen = false;
            // The icon is reset along with isOpen so that the first tap after a restart turns the
            // light on.
            img_light.setImageResource(R.mipmap.saoma_icon_light_close);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if(mZXingView!=null){
            mZXingView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Set through setIonClickCallback; only the manual-input entry uses it.
     */
    IonClickCallback ionClickCallback;              //点击输入二维码

    private void vibrate() {
        // Skipped once the host is finishing; otherwise vibrates for 200 ms.
        if(getActivity()!=null&&!getActivity().isFinishing()){
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    /**
     * 打开相册回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Spotting resumes for every forwarded result, including settings request codes and
        // canceled picks, before the code checks that this is the gallery pick.
        if(mZXingView!=null)
            mZXingView.startSpotAndShowRect();
        // Only a successful pick with code 2021 and a data intent is decoded.
        if (resultCode == Activity.RESULT_OK && requestCode == 2021 && intent != null) {
            if(getActivity()!=null&&!getActivity().isFinishing()){
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), intent.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A null bitmap, left by an IOException while loading, is reported as a scan
                // error, and the host answers it by restoring the scanner.
                if (bitmap == null) {
                    if (iScanResultInterf != null) iScanResultInterf.callBackScanerError();
                } else {
                    if (config != null) {
                        // With parseImageByThread set, QRCodeDecoder decodes the bitmap in a
                        // CPU-pool task and the string goes straight to the result callback; the
                        // host treats an empty string as a failed scan. Otherwise decoding is
                        // handed to ZXingView.
                        if (config.isParseImageByThread()) {
                            Bitmap finalBitmap = bitmap;
                            ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<String>() {
                                @Override
                                public String doInBackground() throws Throwable {
                                    return QRCodeDecoder.syncDecodeQRCode(finalBitmap);
                                }

                                @Override
                                public void onSuccess(String result) {
                                    if (iScanResultInterf != null)
                                        iScanResultInterf.callBackScanerResult(result);
                                }
                            });
                        } else {
                            if(mZXingView!=null)
                                mZXingView.decodeQRCode(bitmap);
                        }
                    } else {
                        if(mZXingView!=null)
                            mZXingView.decodeQRCode(bitmap);
                    }
                }
            }
        }
    }


    /**
     * 二维码扫描成功
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        if (iScanResultInterf != null) {
            iScanResultInterf.callBackScanerResult(result);
        }
    }


    /**
     * 环境亮度发生变化
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Appends the darkness hint once while dark and removes it when light returns. For
        // example, tip text T becomes T plus the hint, and cutting at the hint's index gives T
        // back, dropping anything added after the hint.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }


    /**
     * 摄像头出错
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        // Camera open failures use the same error callback as an unreadable gallery image.
        if (iScanResultInterf != null)
            iScanResultInterf.callBackScanerError();
    }

}
