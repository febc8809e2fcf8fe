/*
 * Holds a scrip request of any type, plus a scrip URL string.
 */
package com.et.reader.scrip_view_component

interface IScripRequestData {

    fun getScripRequest(): Any?

    fun setScripRequest(request: Any?)

    fun getScripUrl(): String
}
