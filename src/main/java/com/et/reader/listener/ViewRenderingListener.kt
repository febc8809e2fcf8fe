/*
 * Callback interface whose viewAdded method receives one Boolean flag.
 */
package com.et.reader.listener

interface ViewRenderingListener {
    fun viewAdded(isAdded: Boolean)
}
