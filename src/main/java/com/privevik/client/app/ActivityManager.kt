/*
 * Keeps a process-wide stack of weak activity references so callers can finish every open
 * activity, or only those of given classes, next to a counter that AppApplication's lifecycle
 * callbacks raise and lower. Entries whose activity was collected stay in the stack until
 * removeTask is called, because the finishing methods never remove entries.
 */
package com.privevik.client.app

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

object ActivityManager {

    private val activityStack = Stack<WeakReference<Activity>>()

    fun pushTask(task: WeakReference<Activity>) {
        activityStack.add(task)
    }

    /**
     * WeakReference does not override equals, so an entry is removed only when the same reference
     * object that was pushed is passed in.
     */
    fun removeTask(task: WeakReference<Activity>) {
        activityStack.remove(task)
    }

    fun removeTaskAll(activity: Activity? = null) {
        activityStack.forEach {
            val activityInstance = it.get()
            if (activityInstance != null && !activityInstance.isFinishing) {
                if (activity != activityInstance) {
                    activityInstance.finish()
                }
            }
        }
    }

    /**
     * Classes are compared exactly, so subclasses of a listed class stay open.
     */
    fun removeTaskForActivity(vararg activityClass: Class<*>) {
        if (activityClass.isNotEmpty()) {
            activityStack.forEach {
                val activityInstance = it.get()
                if (activityInstance != null) {
                    activityClass.forEach { currentActivity ->
                        if (currentActivity == activityInstance.javaClass) {
                            if (!activityInstance.isFinishing) {
                                activityInstance.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rises on start and resume and falls on pause and stop, so a resumed activity adds 2 and a
     * started but paused one adds 1.
     */
    private var activityActiveCount = 0

    fun getActivityActiveCount(): Int {
        return activityActiveCount
    }

    fun activityActiveTrue() {
        activityActiveCount++
    }

    fun activityActiveFalse() {
        activityActiveCount--
    }
}
