/*
 * Holds one process-wide, reassignable load-more view that starts as a SimpleLoadMoreView;
 * @JvmStatic lets Java code read and set it as a static.
 */
package com.pellatia.library.adapter.base.module

import com.pellatia.library.adapter.base.loadmore.BaseLoadMoreView
import com.pellatia.library.adapter.base.loadmore.SimpleLoadMoreView

object LoadMoreModuleConfig {
    /**
     * 全局的加载更多View
     */
    @JvmStatic
    var defLoadMoreView: BaseLoadMoreView = SimpleLoadMoreView()
}
