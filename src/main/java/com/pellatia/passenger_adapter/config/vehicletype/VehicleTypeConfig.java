/*
 * Static fields hold vehicle types, a prompt value and order types shared by every caller; nothing
 * in this class assigns them.
 */
package com.pellatia.passenger_adapter.config.vehicletype;

import java.util.List;

/**
 * @Describe: 车型类型配置
 */
public class VehicleTypeConfig {

    /**
     * 打车车型列表
     */
    public static List<VehicleTypeBean> vehicleTypeList;

    public static int orderPrompt;

    public static List<Integer> orderTypeList;


}
