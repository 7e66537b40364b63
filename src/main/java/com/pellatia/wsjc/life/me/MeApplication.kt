/*
 * Declares the module's application class, adding nothing to BaseApplication.
 */
package com.pellatia.wsjc.life.me

import com.pellatia.wsjc.common.BaseApplication

class MeApplication : BaseApplication()
