/*
 * A main-looper Handler that clears all its pending work when its owner's lifecycle is destroyed.
 * Its helpers build messages from what plus either an object or two ints, sent now or after a
 * delay. By default each helper first drops queued messages with the same what.
 */
package com.pellatia.wsjc.common.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class HandlerLife(owner: LifecycleOwner) : Handler(Looper.getMainLooper()) {
    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // A null token matches everything, so every pending callback and message is
                // removed.
                removeCallbacksAndMessages(null)
            }
        })
    }

    /**
     * With isRemove true, three quick calls using what 1 leave only the last message queued.
     */
    fun sendMessageDelay(what: Int, obj: Any, delay: Long, isRemove: Boolean = true) {
        if (isRemove) {
            removeMessages(what)
        }
        sendMessageDelayed(obtainMessage(what, obj), delay)
    }

    fun sendMessage(what: Int, obj: Any, isRemove: Boolean = true) {
        if (isRemove) {
            removeMessages(what)
        }
        sendMessage(obtainMessage(what, obj))
    }

    fun sendMessageDelay(what: Int, arg1: Int, arg2: Int, delay: Long, isRemove: Boolean = true) {
        if (isRemove) {
            removeMessages(what)
        }
        sendMessageDelayed(obtainMessage(what, arg1, arg2), delay)
    }

    fun sendMessage(what: Int, arg1: Int, arg2: Int, isRemove: Boolean = true) {
        if (isRemove) {
            removeMessages(what)
        }
        sendMessage(obtainMessage(what, arg1, arg2))
    }

}
