package com.pellatia.wsjc.security.center.record.cloud.huawei;

import com.pellatia.wsjc.security.center.record.cloud.inter.ICloudOption;

/**
 * 华为云 OBS 上传配置：录音追加到该存储桶
 */
public class HuaWeiCloudOption implements ICloudOption {

    private String bucketName;

    public HuaWeiCloudOption(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
