/*
 * Callback for a payment outcome: success, failure with a code and message, or cancel.
 */
package com.pellatia.wsjc.life.pay.interf

interface IPayCallback {
  fun onPaySuccess()
  fun onPayFailed(code: Int, message: String?)
  fun onPayCancel()
}
