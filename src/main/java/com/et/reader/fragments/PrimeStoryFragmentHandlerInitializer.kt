/*
 * Supplies a new Handler, bound to the calling thread's Looper, on each invoke.
 */
package com.et.reader.fragments

import android.os.Handler

object PrimeStoryFragmentHandlerInitializer : Function0<Handler> {
    override fun invoke(): Handler = Handler()
}
