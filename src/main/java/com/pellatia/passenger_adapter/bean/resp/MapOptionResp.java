/*
 * Holds a public string map and a boxed range that may be null.
 */
package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;
import java.util.HashMap;

public class MapOptionResp implements Serializable {
    public HashMap<String, String> map;
    public Long positioningRange;//最远定位范围

}
