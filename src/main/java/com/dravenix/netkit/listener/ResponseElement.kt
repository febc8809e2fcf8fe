/*
 * A ResultElement with a String type argument that also exposes a request id and a code, both as
 * String.
 */
package com.dravenix.netkit.listener

interface ResponseElement: ResultElement<String> {
    fun getRequestId(): String

    fun getCode(): String
}
