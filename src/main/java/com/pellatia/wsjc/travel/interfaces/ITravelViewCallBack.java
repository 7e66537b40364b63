/*
 * Empty marker interface that gives implementers no methods to provide.
 */
package com.pellatia.wsjc.travel.interfaces;

public interface ITravelViewCallBack {
}
