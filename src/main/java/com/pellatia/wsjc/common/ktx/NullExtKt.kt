/*
 * These checks are extension functions, so they can be called on any value, nullable or not.
 */
package com.pellatia.wsjc.common.ktx

fun <T> T.isNotNull(): Boolean = this != null

fun <T> T.isNull(): Boolean = this == null
