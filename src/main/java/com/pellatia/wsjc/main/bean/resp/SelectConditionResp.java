package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

/**
 * 按条件查询门店配置（selectOneByCondition）的结果，交给首页 getWftStoreConfigInfo；
 * 首页不读取其中字段
 */
public class SelectConditionResp implements Serializable {
}
