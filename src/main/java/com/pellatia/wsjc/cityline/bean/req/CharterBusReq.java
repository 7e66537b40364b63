/*
 * Holds a charter bus request's start point, a type of 0 for real-time or 1 for reservation, the
 * current timestamp, and the reservation time that reservation orders must send.
 */
package com.pellatia.wsjc.cityline.bean.req;

import com.pellatia.passenger_adapter.bean.Point;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CharterBusReq extends EcarRequestApi {

    /**
     * {"startPoint":{"lat":36.1233,"lng":122.222},"type":"0|1" }
     */
    private Point startPoint;
    //类型（0-实时，1-预约）
    private int type;
    //当前时间戳(yyyy-mm-dd hh:mm:ss)
    private String packageTime;
    //预约时间（yyyy-mm-dd hh:mm:ss)预约单必传
    private String dataTime;
}
