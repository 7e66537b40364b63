package com.pellatia.business.http.requestapi;

import com.pellatia.common_http.RequestApi;

/**
 * 业务组件请求基类：子类设置 projectType 与网关地址 loadBalancBaseUrl，
 * 请求地址为 loadBalancBaseUrl + url
 */
public class BaseRequestApi extends RequestApi {
}
