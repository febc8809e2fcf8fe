/*
 * A single callback fired once push config options are registered.
 */
package com.seldelix.library.notifications

interface PushConfigRegisterListener {
    fun onPushConfigOptionsRegistered()
}
