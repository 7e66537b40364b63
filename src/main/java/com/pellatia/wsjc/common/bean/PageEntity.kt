/*
 * Holds paging parameters, defaulting to page 0 with 20 items per page.
 */
package com.pellatia.wsjc.common.bean

/**
 * Open for subclassing; pageNum can change later, but pageSize cannot.
 */
open class PageEntity(
    var pageNum: Int = 0,
    val pageSize:Int = 20
)
