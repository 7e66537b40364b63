/*
 * Adds View extensions that throttle clicks by keeping the last click time and the minimum
 * interval in each view's own tags. The block form of fastOnClick installs a listener gated by
 * clickEnable, while click runs its block on every tap.
 */
package com.pellatia.wsjc.freight.utils

import android.view.View

/**
 * 防重复提交的点击事件，设置两次点击之间的最小间隔
 */
fun <T : View> T.fastOnClick(delay: Long = 1000): T {
    this.triggerDelay = delay
    return this;
}

/**
 * 普通点击事件
 */
fun <T : View> T.click(block: T.() -> Unit) {
    this.setOnClickListener {
        this.block()
    }
}

/**
 * 防重复提交的点击事件，间隔内的重复点击被忽略
 */
fun <T : View> T.fastOnClick(time: Long = 1000, block: (T.() -> Unit)) {
    this.triggerDelay = time
    this.setOnClickListener {
        if (this.clickEnable()) {
            this.block()
        }
    }
}

private var <T : View> T.triggerLastTime: Long
    get() {
        return if (getTag(1123460103) != null) getTag(1123460103) as Long
        else -601
    }
    set(value) {
        setTag(1123460103, value)
    }

private var <T : View> T.triggerDelay: Long
    get() {
        return if (getTag(1123461123) != null) getTag(1123461123) as Long
        else 1000
    }
    set(value) {
        setTag(1123461123, value)
    }

private fun <T : View> T.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - triggerLastTime >= triggerDelay) flag = true
    // The time is saved even for rejected clicks, so rapid tapping keeps extending the wait. With
    // a 1000 ms interval, taps at 0, 500 and 1200 ms let only the first one through.
    triggerLastTime = currentClickTime;
    return flag
}
