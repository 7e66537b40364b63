package com.pellatia.wsjc.electric.bean;

import com.pellatia.common_http.RequestApi;
import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;

/**
 * Body of every electric request: the common info set by the host app (area, bizLine, channel,
 * agentType and system version), the app version and the user id, with the request itself under
 * data and its relative path under url. The request's own transport fields are transient, so
 * only its parameters end up in data. The token travels in the Authorization header.
 */
public class CommonDataBaseApi extends CommonDataBaseInfo {

    private String version;
    private String uid;
    private Object data;
    private String url;

    /**
     * Envelope without a path, as the upload packet in the query string.
     */
    public CommonDataBaseApi(RequestApi requestApi) {
        this(requestApi, null);
    }

    public CommonDataBaseApi(RequestApi requestApi, String url) {
        this(ElectricDataManager.getInstance().getCommonDataBaseInfo(), requestApi, url);
    }

    private CommonDataBaseApi(CommonDataBaseInfo info, RequestApi requestApi, String url) {
        super(info.getAreaCode(), info.getBizLine(), info.getChannel());
        setAgentType(info.getAgentType());
        DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();
        if (deviceBaseInfo != null) {
            this.version = deviceBaseInfo.getVersion();
        }
        this.uid = ElectricDataManager.getInstance().getElectricBaseUserInfo().getUid();
        // A request without parameters still sends an empty object.
        this.data = requestApi != null ? requestApi : new Object();
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public String getUid() {
        return uid;
    }

    public Object getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }
}
