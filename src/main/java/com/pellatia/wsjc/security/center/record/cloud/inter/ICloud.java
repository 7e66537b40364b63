package com.pellatia.wsjc.security.center.record.cloud.inter;

/**
 * 云端服务
 */

public interface ICloud {
}
