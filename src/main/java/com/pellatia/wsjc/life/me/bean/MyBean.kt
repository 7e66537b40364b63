/*
 * Holds an item's name, content, icon and selection flag, unselected by default.
 */
package com.pellatia.wsjc.life.me.bean

data class MyBean (var name : String? = null, var content : String? = null, var icon : Int? = null, var isSelect : Boolean = false)
