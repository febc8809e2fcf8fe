/*
 * Posts runnables to the main thread of the given context, either immediately or after a delay in
 * milliseconds, creating a new Handler on each call.
 */
package com.dravenix.netkit.utils

import android.content.Context
import android.os.Handler

internal class CommonUtils {

    companion object {
        fun post2(ctx: Context, runnable: Runnable) {
            val handler = Handler(ctx.mainLooper)
            handler.post(runnable)
        }

        fun postDelayed2(ctx: Context, delay: Long, runnable: Runnable) {
            val handler = Handler(ctx.mainLooper)
            handler.postDelayed(runnable, delay)
        }
    }

}
