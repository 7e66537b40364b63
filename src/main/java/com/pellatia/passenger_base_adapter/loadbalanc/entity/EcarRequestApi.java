/*
 * Request descriptor for ECAR calls, carrying per-request settings kept out of Gson output: the
 * code WS_ECAR, a base URL from the ECAR load manager, a retry strategy and a toast flag. Each
 * value starts from its field initializer and can be replaced through the RequestApi overrides.
 */
package com.pellatia.passenger_base_adapter.loadbalanc.entity;

import com.google.gson.annotations.Expose;
import com.pellatia.common_http.RequestApi;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.loadbalanc.config.LoadBalancingConfig;

public class EcarRequestApi extends RequestApi {

    /**
     * These initializers run only after the superclass constructor returns. A RequestApi
     * constructor calling these getters would therefore see 0, null and false.
     */
    @Expose(deserialize = false, serialize = false)//不序列化和反序列化，可防止文件中序列化成json时添加上该字段
    private transient int projectType = LoadBalancingConfig.ProjectType.WS_ECAR;

    /**
     * The manager lookup happens per instance, which keeps the URL current at construction even if
     * the manager later returns another.
     */
    @Expose(deserialize = false, serialize = false)//不序列化和反序列化，可防止文件中序列化成json时添加上该字段
    private transient String loadBalancBaseUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl();

    /**
     * Starts at 0 and changes only through setRetryStrategy; this class never interprets it.
     */
    @Expose(deserialize = false, serialize = false)//不序列化和反序列化，可防止文件中序列化成json时添加上该字段
    private transient int retryStrategy = 0;

    /**
     * Defaults to true, so toasts stay on unless a caller turns them off.
     */
    @Expose(deserialize = false, serialize = false)//不序列化和反序列化，可防止文件中序列化成json时添加上该字段
    private transient boolean isShowToast = true;

    /**
     * 设置是否显示toast消息
     *
     * @param showToast true=显示 false=不显示
     */
    @Override
    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    /**
     * 是否显示toast消息
     *
     * @return true=显示 false=不显示
     */
    @Override
    public boolean isShowToast() {
        return isShowToast;
    }

    /**
     * 获取负载均衡的base url
     */
    @Override
    public String getLoadBalancBaseUrl() {
        return loadBalancBaseUrl;
    }

    /**
     * 设置负载均衡的base url
     */
    @Override
    public void setLoadBalancBaseUrl(String loadBalancBaseUrl) {
        this.loadBalancBaseUrl = loadBalancBaseUrl;
    }

    /**
     * 设置重试策略
     */
    @Override
    public void setRetryStrategy(int retryStrategy) {
        this.retryStrategy = retryStrategy;
    }

    /**
     * 获取重试策略
     */
    @Override
    public int getRetryStrategy() {
        return retryStrategy;
    }

    @Override
    public int getProjectType() {
        return projectType;
    }

    @Override
    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }
}
