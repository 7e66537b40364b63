/*
 * Single callback that reports whether a data load succeeded.
 */
package com.pellatia.wsjc.hitch.callback;

public interface FragmentDataCallback {

  void dataCallback(boolean success);
}
