/*
 * Result holder exposing a list of WsIMOptionBean entries in fastConfig.
 */
package com.pellatia.passenger_adapter.manager.api;

import com.pellatia.wschat.provider.bean.WsIMOptionBean;

import java.util.List;

public class IMOptionResult {

    public List<WsIMOptionBean> fastConfig;
}
