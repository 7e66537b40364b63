/*
 * Declares the application class; it adds nothing to BaseApplication.
 */
package com.pellatia.wsjc.life.main

import com.pellatia.wsjc.common.BaseApplication

class MainApplication : BaseApplication()
