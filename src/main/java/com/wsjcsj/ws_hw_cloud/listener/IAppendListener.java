package com.wsjcsj.ws_hw_cloud.listener;

import com.obs.services.model.AppendObjectResult;
import com.wsjcsj.ws_hw_cloud.bean.CloudErr;

/**
 * 追加上传结果
 */
public interface IAppendListener {
    /**
     * @param position 本次上传开始的位置
     */
    void onUploadSuc(AppendObjectResult result, long position);

    void onUploadFail(CloudErr err);
}
