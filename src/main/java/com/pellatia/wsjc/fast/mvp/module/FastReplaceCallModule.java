package com.pellatia.wsjc.fast.mvp.module;

import com.pellatia.wsjc.fast.mvp.contract.FastReplaceCallContract;

/**
 * @Title 代叫
 */
public class FastReplaceCallModule implements FastReplaceCallContract.Model {
}
