/*
 * Holds shared string key constants, each whose value equals its own name.
 */
package com.pellatia.wsjc.life.home

object ConstHome {
    const val INTENT_SEARCH_TEXT = "INTENT_SEARCH_TEXT"
    const val SP_SEARCH_TEXT = "SP_SEARCH_TEXT"
}
