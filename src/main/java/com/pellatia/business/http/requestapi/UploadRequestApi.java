package com.pellatia.business.http.requestapi;

import com.pellatia.business2.bean.UploadFilesApi;

/**
 * 业务组件文件上传请求基类：文件以 multipart 上传，子类设置 projectType 与网关地址
 */
public class UploadRequestApi extends UploadFilesApi {
}
