/*
 * Declares the goods module's application class, adding nothing beyond BaseApplication.
 */
package com.pellatia.wsjc.life.goods

import com.pellatia.wsjc.common.BaseApplication

class GoodsApplication : BaseApplication()
