/*
 * Declares the home module's application class, adding nothing beyond BaseApplication.
 */
package com.pellatia.wsjc.life.home

import com.pellatia.wsjc.common.BaseApplication

class HomeApplication : BaseApplication()
