/*
 * Application class for the pay module; it adds nothing to BaseApplication.
 */
package com.pellatia.wsjc.life.pay

import com.pellatia.wsjc.common.BaseApplication

class PayApplication : BaseApplication() {
}
