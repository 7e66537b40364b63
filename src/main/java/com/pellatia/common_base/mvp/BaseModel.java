package com.pellatia.common_base.mvp;

/**
 * MVP 数据层的标记接口; each screen's contract Model extends it.
 */
public interface BaseModel {
}
