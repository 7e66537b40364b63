package com.pellatia.passenger_adapter.bean.req;

import java.io.Serializable;

/**
 * 服务类型请求: only the area code (AreaCodeReq) is sent.
 */
public class ServiceTypeReq extends AreaCodeReq implements Serializable {
}
