package com.pellatia.wsjc.security.center.cos;

/**
 * Storage region and bucket for log uploads, plus the two server paths posted through HttpManager.
 */
public interface Constant {

    /**
     * 存储桶的地域
     * 存储桶所在地域简称, 例如 ap-guangzhou
     */
    String REGION = "ap-guangzhou"; //Region


    /**
     * 存储桶名称,由bucketname-appid 组成
     */
    String BUCKET = "security-center-log-YOUR_APPID";//BucketName = ${BucketName}-${Appid}

    /**
     * 获取上传临时授权的接口
     */
    String GET_COS_CONFIG = "/securitycenter/applogmanage/getTempAuth";
    /**
     * 上报日志访问地址的接口
     */
    String PUSH_COS_INFO = "/securitycenter/applogmanage/insertDo";
}
