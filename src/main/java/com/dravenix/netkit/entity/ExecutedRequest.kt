/*
 * Holds the outcome of one executed request and exposes it through the ResponseElement getters.
 * Callers fill it either by chaining the with methods, each of which sets one field and returns
 * the same instance, or through the plain setters. Nothing is validated, so unset fields keep
 * their defaults: null result and error, not successful, code -1 and an empty request id.
 */
package com.dravenix.netkit.entity

import com.dravenix.netkit.exception.RequestError
import com.dravenix.netkit.listener.ResponseElement

/**
 * Entity as a holder of request result.
 */
class ExecutedRequest : ResponseElement {

    private var result: String? = null
    private var success = false
    private var error: RequestError? = null
    /**
     * Stays -1 until withCode is called, so getCode then yields the text "-1".
     */
    private var code = -1
    private var requestId = ""

    fun withCode(code: Int): ExecutedRequest {
        this.code = code
        return this
    }

    override fun getCode(): String {
        return "" + this.code
    }

    override fun getError(): RequestError? {
        return error
    }

    override fun getResult(): String? {
        return result
    }

    override fun getRequestId(): String {
        return requestId
    }

    override fun isSuccess(): Boolean {
        return success
    }

    fun withRequestId(tag: String): ExecutedRequest {
        this.requestId = tag
        return this
    }

    fun withResult(result: String?): ExecutedRequest {
        setResult(result)
        return this
    }

    fun setResult(result: String?) {
        this.result = result
    }

    fun setSuccess(success: Boolean) {
        this.success = success
    }

    fun withSuccess(success: Boolean): ExecutedRequest {
        setSuccess(success)
        return this
    }
}
