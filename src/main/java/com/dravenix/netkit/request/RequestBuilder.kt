/*
 * Mutable builder whose fields stay live after build(). Request reads every property from it on
 * each access, so later calls on the builder change an already built request.
 */
package com.dravenix.netkit.request

import com.dravenix.netkit.listener.OnRequestCompletion

/**
 * Builds a request: URL and method, then optional body, headers, tag and retry/timeout config,
 * and the completion that receives the result.
 */
class RequestBuilder(val url: String, val method: HttpMethod) {
    internal var body: String? = null
    /**
     * Default content type; it is sent only with a body on a non-GET request.
     */
    internal var contentType: String = "application/json; charset=utf-8"
    /**
     * Keeps insertion order; setting the same name again replaces its value.
     */
    internal val headers = LinkedHashMap<String, String>()
    internal var config = RequestConfig()
    internal var tag: String? = null
    internal var completion: OnRequestCompletion? = null

    fun jsonBody(json: String): RequestBuilder {
        body = json
        contentType = "application/json; charset=utf-8"
        return this
    }

    fun header(name: String, value: String): RequestBuilder {
        headers[name] = value
        return this
    }

    fun tag(tag: String?): RequestBuilder {
        this.tag = tag
        return this
    }

    fun config(config: RequestConfig): RequestBuilder {
        this.config = config
        return this
    }

    fun completion(completion: OnRequestCompletion?): RequestBuilder {
        this.completion = completion
        return this
    }

    fun build(): Request = Request(this)
}
