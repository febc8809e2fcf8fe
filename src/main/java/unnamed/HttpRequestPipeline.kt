/*
 * Three HttpClient pipeline steps. prepareRequest copies the pipeline's request builder and sets
 * body and bodyType from the request. It rejects any header name found in yq5.a, stops on the
 * first required capability the engine lacks, and otherwise executes through the engine and passes
 * the call on. sendWithInterceptors sends only OutgoingContent bodies, through a chain built from
 * the HttpSend interceptors. runInterceptor runs one interceptor with a receiver made by bgb from
 * the next sender.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.coroutines.job

internal suspend fun HttpClient.prepareRequest(engine: HttpClientEngine, ctx: PipelineContext<Any, HttpRequestBuilder>, request: Any?) {
    val requestBuilder = ctx.context

    val contextBuilder = HttpRequestBuilder().apply {
        executionContext = requestBuilder.executionContext

        takeFrom(requestBuilder)

        // A null request becomes fw8.a typed as Any. OutgoingContent is used as is with no
        // bodyType, and any other object is kept with an Any bodyType.
        if (request == null) {
            body = fw8.a
            // A failing typeOf is caught, giving a null type instead of an exception.
            bodyType = l9d(Any::class, try { typeOf<Any>() } catch (e: Throwable) { null })
        } else {
            if (request is OutgoingContent) {
                body = request
                bodyType = null
            } else {
                body = request
                bodyType = l9d(Any::class, try { typeOf<Any>() } catch (e: Throwable) { null })
            }
        }
    }

    j.r(yj1.b)
    val context = contextBuilder.build()
    context.attributes.put(kq5.b, k)

    val invalidHeaders = context.headers.names().filter { it in yq5.a }
    if (invalidHeaders.isNotEmpty()) {
        // The exception lists every offending header name, not only the first.
        throw ax5(invalidHeaders.toString())
    }
    // At the first unsupported capability, checkCapability is called and the function returns, so
    // the engine never executes.
    for (capability in context.requiredCapabilities) {
        if (capability in engine.supportedCapabilities) continue

        RequestChecker.checkCapability(capability, "Engine doesn't support ")
        return
    }

    val call = HttpClientCall(this, context, engine.executeWithinCallContext(context))
    val responseBuilder = call.response

    j.r(yj1.c)

    // The handler runs when the response job finishes, whether it finishes normally or with
    // failure.
    responseBuilder.coroutineContext.job.invokeOnCompletion(up5(this, responseBuilder))

    ctx.proceedWith(call)
}

internal suspend fun HttpClient.sendWithInterceptors(delegate: HttpSend, ctx: PipelineContext<Any, HttpRequestBuilder>, request: Any) {
    // Reaching this step with an unserialized body reports the type and Content-Type, and nothing
    // is sent.
    if (request !is OutgoingContent) {
        EngineUtils.reportIllegalState("""
        |Fail to prepare request body for sending. 
        |The body type is: ${request::class}, with Content-Type: ${ctx.context.contentType()}.
        |
        |If you expect serialized body, please check that you have installed the corresponding plugin(like `ContentNegotiation`) and set `Content-Type` header.""".trimMargin())
        return
    }

    ctx.context.apply {
        body = request
        bodyType = null
    }

    val interceptors = delegate.interceptors
    // each interceptor wraps the sender built so far, the last one innermost
    val interceptorChain: Sender = interceptors.asReversed()
        .fold(xs5(this)) { next, interceptor -> ys5(interceptor, next) }

    // With interceptors [A, B], the chain is ys5(A, ys5(B, xs5(this))), so A runs first and xs5
    // runs last.
    val response = interceptorChain.execute(ctx.context)
    ctx.proceedWith(response)
}

internal suspend fun HttpClient.runInterceptor(
    chain: Sender,
    request: HttpRequestBuilder,
    interceptor: suspend Sender.(HttpRequestBuilder) -> HttpClientCall
): HttpClientCall {
    val interceptorContext = bgb(chain, this.coroutineContext)
    return interceptor(interceptorContext, request)
}
