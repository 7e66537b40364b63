package com.pellatia.passenger_adapter.manager.api;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * One-to-one chat request; toUserType carries the listed codes as strings.
 */
public class IMC2CChatRequestApi extends EcarRequestApi {

    public String toId;//接收方id
    public String bizTypeId;//参数通过IM-选项配置 接口取到，备注的目标乘客对应的key值

    /**
     * 0 乘客
     * 1 司机
     * 2 代叫人
     * 3 买家
     */
    public String toUserType;
}
