/*
 * Request description for the hitch service. On construction it takes its base URL from the hitch
 * load-balance manager, its project type starts at 200, and it can carry a loading helper. All
 * three fields are transient and marked not to be exposed, so Gson leaves them out of any JSON it
 * makes of this request.
 */
package com.pellatia.business2.mvp.requestapi;

import com.google.gson.annotations.Expose;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.common_http.RequestApi;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;

/**
 * 拼车请求api
 */

public class HitchRequestApi extends RequestApi {
    @Expose(deserialize = false, serialize = false)
    private transient LoadingHelper loadingHelper;
    @Expose(deserialize = false, serialize = false)
    private transient int projectType = 200;
    @Expose(deserialize = false, serialize = false)
    private transient String loadBalancBaseUrl;

    /**
     * The URL is read once, here, so a later change in the load balancer's choice does not reach
     * an existing request unless setLoadBalancBaseUrl is called.
     */
    public HitchRequestApi() {
        loadBalancBaseUrl = LoadBalanceManager.getInstance().getHitchLoadManager().getRequestUrl();
    }

    public HitchRequestApi(LoadingHelper loadingHelper) {
        loadBalancBaseUrl = LoadBalanceManager.getInstance().getHitchLoadManager().getRequestUrl();
        setLoadingHelper(loadingHelper);
    }

    @Override
    public String getLoadBalancBaseUrl() {
        return loadBalancBaseUrl;
    }

    @Override
    public void setLoadBalancBaseUrl(String loadBalancBaseUrl) {
        this.loadBalancBaseUrl = loadBalancBaseUrl;
    }

    @Override
    public int getProjectType() {
        return projectType;
    }

    @Override
    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public LoadingHelper getLoadingHelper() {
        return loadingHelper;
    }

    public void setLoadingHelper(LoadingHelper loadingHelper) {
        this.loadingHelper = loadingHelper;
    }
}
