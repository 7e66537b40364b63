package com.pellatia.wsjc.fast.bean.resp;

/**
 * 驿站/站长群聊：创建群聊接口返回的群 id（groupId）。与换电门店群聊的
 * com.pellatia.wsjc.electric.bean.resp.IMResp 是同一份数据，直接沿用。
 */
public class IMResp extends com.pellatia.wsjc.electric.bean.resp.IMResp {
}
