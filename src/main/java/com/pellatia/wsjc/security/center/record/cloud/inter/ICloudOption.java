package com.pellatia.wsjc.security.center.record.cloud.inter;

/**
 * 云端服务Option
 */

public interface ICloudOption {
}
