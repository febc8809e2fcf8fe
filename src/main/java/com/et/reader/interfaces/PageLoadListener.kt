/*
 * Callback with no arguments, invoked when a page load completes.
 */
package com.et.reader.interfaces

interface PageLoadListener {
    fun pageLoadCompleted()
}
