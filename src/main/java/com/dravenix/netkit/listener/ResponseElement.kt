package com.dravenix.netkit.listener

/**
 * code is a String rather than an Int, like the result.
 */
interface ResponseElement: ResultElement<String> {
    val requestId: String
    val code: String
}
