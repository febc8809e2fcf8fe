package com.et.reader.subscription.model.common

object Status {
    /**
     * These are plain Int codes, so callers compare values, not enum ordinals.
     */
    const val INIT = 666 // initial phase status
    const val PASS = 667 // success
    const val FAIL = 668 // failed
}
