package com.pellatia.wsjc.security.center.record.cloud.inter;

import com.pellatia.wsjc.security.center.record.cloud.inter.callback.AbsCallBack;
import com.wsjcsj.ws_recorder.bean.RecordingItem;

/**
 * 上传云的基类：持有该云的配置，子类实现带回调的上传
 */
public abstract class AbsCloud<O extends ICloudOption, C extends AbsCallBack> implements ICloud {

    private O option;

    public AbsCloud(O option) {
        this.option = option;
    }

    public O getOption() {
        return option;
    }

    /**
     * 不关心结果的上传
     */
    public void upload(RecordingItem item) {
        uploadWithCallBack(item, null);
    }

    public abstract void uploadWithCallBack(RecordingItem item, C callBack);
}
