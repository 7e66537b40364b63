package com.pellatia.wschat.provider;

import com.pellatia.wschat.provider.inte.WsIDataLoader;

/**
 * 未设置业务数据加载时使用, 行为见 WsIDataLoader 的默认实现
 */
public class WsDefaultDataLoader implements WsIDataLoader {
}
