/*
 * A login listener whose loginStatus callback does nothing with the result.
 */
package com.et.reader.activities

class OnActivityResultLoginListener : BaseActivity.OnLoginListener {
    override fun loginStatus(isLoggedIn: Boolean) {

    }
}
