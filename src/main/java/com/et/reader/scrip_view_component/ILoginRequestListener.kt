/*
 * Callback that asks the host to start login, given a page source and message.
 */
package com.et.reader.scrip_view_component

interface ILoginRequestListener {


    fun onLoginRequested(pageSource: String, loginMessage: String)

}
