/*
 * Wraps one search string; equality and hashing compare that string.
 */
package com.pellatia.wsjc.life.bean

data class SearchBean(var str:String)
