package com.privevik.client.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object TimeUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs block on the main thread after delayTime ms. With an owner, the block is dropped when
     * the owner has been destroyed by then.
     */
    fun delay(owner: LifecycleOwner? = null, delayTime: Long = 0L, block: () -> Unit) {
        mainHandler.postDelayed({
            if (owner == null || owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                block()
            }
        }, delayTime)
    }
}
