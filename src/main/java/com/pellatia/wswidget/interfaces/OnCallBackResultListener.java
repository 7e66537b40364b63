package com.pellatia.wswidget.interfaces;

/**
 * Result callback a list fragment keeps for its host; the host reads it back with the getter.
 */
public interface OnCallBackResultListener {
}
