/*
 * Application entry for the cart module; all behaviour comes from BaseApplication.
 */
package com.pellatia.wsjc.cart

import com.pellatia.wsjc.common.BaseApplication

class CartApplication : BaseApplication() {
}
