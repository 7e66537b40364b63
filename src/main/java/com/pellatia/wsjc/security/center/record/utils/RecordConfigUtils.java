package com.pellatia.wsjc.security.center.record.utils;

import com.pellatia.wsjc.security.center.record.cloud.huawei.HuaWeiCloudOption;

/**
 * 录音模块的默认配置
 */
public class RecordConfigUtils {

    /**
     * 行程录音默认存储桶
     */
    public static final String DEFAULT_HW_BUCKET_NAME = "wsjc-trip-record";

    public static HuaWeiCloudOption getDefaultHwCloudOption() {
        return new HuaWeiCloudOption(DEFAULT_HW_BUCKET_NAME);
    }
}
