/*
 * HTTP verbs for a request; the executor sends each constant's name as the method.
 */
package com.dravenix.netkit.request

enum class HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
