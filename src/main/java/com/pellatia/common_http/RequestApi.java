package com.pellatia.common_http;

import com.google.gson.annotations.Expose;
import com.pellatia.common_http.listener.HttpOnNextListener;

import io.reactivex.Observer;

import java.util.Map;

/**
 * 请求基类. The request beans extend it with their own fields, which are what gets serialized as
 * the request data; the fields here only steer the request (path, gateway, listener, dialog,
 * retry) and are never serialized.
 */
public class RequestApi {

    /**
     * 相对地址 (or a full URL for GET calls and the stacks that take one)
     */
    @Expose(deserialize = false, serialize = false)
    private transient String url;

    @Expose(deserialize = false, serialize = false)
    private transient HttpOnNextListener httpOnNextListener;

    /**
     * A caller's own observer replaces the default one built from the listener.
     */
    @Expose(deserialize = false, serialize = false)
    private transient Observer observer;

    @Expose(deserialize = false, serialize = false)
    private transient boolean showProgress;

    @Expose(deserialize = false, serialize = false)
    private transient boolean showToast;

    /**
     * 0 sends once; 1 retries while the answer has a negative code or the network fails.
     */
    @Expose(deserialize = false, serialize = false)
    private transient int retryStrategy;

    /**
     * Which gateway the path goes to (see LoadBalancingConfig.ProjectType); 0 is none.
     */
    @Expose(deserialize = false, serialize = false)
    private transient int projectType;

    @Expose(deserialize = false, serialize = false)
    private transient String loadBalancBaseUrl;

    /**
     * Query parameters of GET calls.
     */
    @Expose(deserialize = false, serialize = false)
    private transient Map<String, String> params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HttpOnNextListener getHttpOnNextListener() {
        return httpOnNextListener;
    }

    public void setHttpOnNextListener(HttpOnNextListener httpOnNextListener) {
        this.httpOnNextListener = httpOnNextListener;
    }

    public Observer getObserver() {
        return observer;
    }

    /**
     * 自定义结果处理
     */
    public void onObserverResponse(Observer observer) {
        this.observer = observer;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public int getRetryStrategy() {
        return retryStrategy;
    }

    public void setRetryStrategy(int retryStrategy) {
        this.retryStrategy = retryStrategy;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getLoadBalancBaseUrl() {
        return loadBalancBaseUrl;
    }

    public void setLoadBalancBaseUrl(String loadBalancBaseUrl) {
        this.loadBalancBaseUrl = loadBalancBaseUrl;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
