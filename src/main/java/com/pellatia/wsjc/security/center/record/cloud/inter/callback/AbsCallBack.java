/*
 * Callback contract for upload results: onSuccess receives the finished recording item, onFail
 * receives a WsCloudException describing the failure.
 */
package com.pellatia.wsjc.security.center.record.cloud.inter.callback;

import com.pellatia.wsjc.security.center.record.cloud.inter.WsCloudException;
import com.wsjcsj.ws_recorder.bean.RecordingItem;

/**
 * <p>
 * 文件描述：集成各种上传云或者业务服务器的回调标准
 */
public interface AbsCallBack<R extends RecordingItem> {
    void onSuccess(R item);

    void onFail(WsCloudException t);
}
