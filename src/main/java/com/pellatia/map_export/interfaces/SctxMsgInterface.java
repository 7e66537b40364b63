/*
 * Single handler that receives one SCTXMsgEntity per message.
 */
package com.pellatia.map_export.interfaces;

import com.pellatia.map_export.entity.SCTXMsgEntity;

/**
 * sctx消息处理 业务
 */
public interface SctxMsgInterface {
    void stcxMsgListener(SCTXMsgEntity sctxMsgEntity);
}
