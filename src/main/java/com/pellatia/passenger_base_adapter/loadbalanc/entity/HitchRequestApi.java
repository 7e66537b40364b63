/*
 * Request descriptor for HITCH calls: each instance carries WS_HITCH and the hitch load manager's
 * request URL, both excluded from serialization. RequestApi reads them through the overrides,
 * which also let a single request point elsewhere.
 */
package com.pellatia.passenger_base_adapter.loadbalanc.entity;

import com.google.gson.annotations.Expose;
import com.pellatia.common_http.RequestApi;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.loadbalanc.config.LoadBalancingConfig;

public class HitchRequestApi extends RequestApi {

    @Expose(deserialize = false, serialize = false)//不序列化和反序列化，可防止文件中序列化成json时添加上该字段
    private transient int projectType = LoadBalancingConfig.ProjectType.WS_HITCH;

    /**
     * Taken from the manager at construction, so an instance created before the manager changes
     * its URL keeps the old value.
     */
    @Expose(deserialize = false, serialize = false)//不序列化和反序列化，可防止文件中序列化成json时添加上该字段
    private transient String loadBalancBaseUrl = LoadBalanceManager.getInstance().getHitchLoadManager().getRequestUrl();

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
