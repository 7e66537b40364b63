package com.pellatia.wssharesdk.biz;

import java.io.Serializable;
import java.util.List;

/**
 * 分享参数: H5 以 JSON 传入 (wsShare), 原生按单个渠道组装
 * 多于一个渠道时由原生面板选择渠道, 只有一个渠道时直接分享
 */
public class ShareParmasList implements Serializable {

    private List<ShareParmaInfo> sharePlatformList;
    /**
     * 是否需要把分享结果回调给 H5
     */
    private boolean needCallBack;

    public List<ShareParmaInfo> getSharePlatformList() {
        return sharePlatformList;
    }

    public void setSharePlatformList(List<ShareParmaInfo> sharePlatformList) {
        this.sharePlatformList = sharePlatformList;
    }

    public boolean isNeedCallBack() {
        return needCallBack;
    }

    public void setNeedCallBack(boolean needCallBack) {
        this.needCallBack = needCallBack;
    }
}
