package com.pellatia.tcamap.utils.net;

/**
 * 业务层数据结果返回: the map module's name for the city picker's listener.
 *
 * @param <T>
 */
public interface HttpCallbackModelListener<T> extends com.pellatia.ws_citypicker.net.HttpCallbackModelListener<T> {
}
