/*
 * Declares an empty public class with no fields and no methods.
 */
package com.pellatia.map_export.baseview;

public class BaseMarkerFactory {
}
