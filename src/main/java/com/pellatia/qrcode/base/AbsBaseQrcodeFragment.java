package com.pellatia.qrcode.base;

import androidx.fragment.app.Fragment;

import com.pellatia.qrcode.interf.IScanResultInterf;

/**
 * 扫码页面的基类
 */
public abstract class AbsBaseQrcodeFragment extends Fragment {

    /**
     * 打开相册识别二维码
     */
    public abstract void openLocalImage();

    /**
     * 开关闪光灯
     */
    public abstract void light();

    /**
     * 识别失败后回到扫描状态
     */
    public abstract void restoreScaner();

    /**
     * 设置结果回调
     */
    public abstract void setIScanerResult(IScanResultInterf iScanerResult);
}
