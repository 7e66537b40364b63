/*
 * Declares an empty helper class with no members.
 */
package com.pellatia.passenger_adapter.utils;

public class UiCommonHelper {
}
