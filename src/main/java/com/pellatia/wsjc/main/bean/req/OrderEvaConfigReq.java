package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;

/**
 * Order evaluation config query; only the area code is sent.
 */
public class OrderEvaConfigReq extends AreaCodeReq {
}
