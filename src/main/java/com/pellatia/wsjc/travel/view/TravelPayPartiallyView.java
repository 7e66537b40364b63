/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.pellatia.wsjc.travel.view;

public class TravelPayPartiallyView {
}
