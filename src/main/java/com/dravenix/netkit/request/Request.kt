package com.dravenix.netkit.request

import com.dravenix.netkit.listener.OnRequestCompletion

/**
 * A built request. The completion is read from the builder when the response arrives, so a
 * completion set on the builder after queueing is still called.
 */
class Request internal constructor(private val builder: RequestBuilder) {
    val url: String get() = builder.url
    val method: HttpMethod get() = builder.method
    val body: String? get() = builder.body
    val contentType: String get() = builder.contentType
    val headers: Map<String, String> get() = builder.headers
    val config: RequestConfig get() = builder.config
    val tag: String? get() = builder.tag
    val completion: OnRequestCompletion? get() = builder.completion
}
