/*
 * Request descriptor for freight calls that stamps each instance with WS_FREIGHT and the freight
 * load manager's URL. Both values are hidden from JSON by the transient modifier and the Expose
 * flags. The overrides let RequestApi callers swap either value on one request.
 */
package com.pellatia.passenger_base_adapter.loadbalanc.entity;

import com.google.gson.annotations.Expose;
import com.pellatia.common_http.RequestApi;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.loadbalanc.config.LoadBalancingConfig;

public class FreightRequestApi extends RequestApi {

    @Expose(deserialize = false, serialize = false)
    private transient int projectType = LoadBalancingConfig.ProjectType.WS_FREIGHT;

    /**
     * Captured once when this instance's fields initialize; later setLoadBalancBaseUrl calls
     * replace it for this instance only.
     */
    @Expose(deserialize = false, serialize = false)
    private transient String loadBalancBaseUrl = LoadBalanceManager.getInstance().getFreightLoadManager().getRequestUrl();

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
}
