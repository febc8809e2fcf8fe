/*
 * Callback receiving a fetched name, which may be null.
 */
package com.et.reader.interfaces

interface OnNameListener {
    fun onNameFetched(name: String?)
}
