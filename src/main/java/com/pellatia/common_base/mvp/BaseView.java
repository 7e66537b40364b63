package com.pellatia.common_base.mvp;

/**
 * MVP 视图层的标记接口; each screen's contract View extends it.
 */
public interface BaseView<T> {
}
