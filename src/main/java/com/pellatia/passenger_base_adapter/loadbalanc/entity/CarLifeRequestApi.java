/*
 * Request descriptor for CAR_LIFE calls: each instance tags itself with WS_CAR_LIFE and captures
 * the car-life load manager's URL. Both values are transient, and the overrides let RequestApi
 * callers read or replace them per request.
 */
package com.pellatia.passenger_base_adapter.loadbalanc.entity;

import com.google.gson.annotations.Expose;
import com.pellatia.common_http.RequestApi;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.loadbalanc.config.LoadBalancingConfig;

public class CarLifeRequestApi extends RequestApi {

    /**
     * Being transient, this field is skipped by Gson by default and by Java serialization, even
     * when Expose filtering is off.
     */
    @Expose(deserialize = false, serialize = false)
    private transient int projectType = LoadBalancingConfig.ProjectType.WS_CAR_LIFE;

    /**
     * Runs on every construction, so a URL change in the manager reaches only new instances or
     * explicit setter calls.
     */
    @Expose(deserialize = false, serialize = false)
    private transient String loadBalancBaseUrl = LoadBalanceManager.getInstance().getCarLifeLoadManager().getRequestUrl();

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
