/*
 * Mutable download state: a progress value plus the downloaded and total sizes.
 */
package com.pellatia.wsjc.common.bean

class DownloadBean(
    var progress: Int = 0,
    var downloadSize: Long = 0L,
    var totalSize: Long = 0L
)
