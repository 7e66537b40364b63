/*
 * Empty class with no members, state or behaviour.
 */
package com.pellatia.amap;

public class AmapApplication {
}
