package com.pellatia.wschat.provider.callBack;

import com.pellatia.wschat.provider.bean.WsImgUpLoadBean;

/**
 * 图片上传: 每张图片上传成功回调一次
 */
public interface WsImgUpLoadListCallBack {
    void onImgUpLoadSingleSuccess(WsImgUpLoadBean imgUpLoadBean);

    void onImgUpLoadFailed(String msg);
}
