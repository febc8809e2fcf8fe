/*
 * Serves as a two-mode network hook: in mode 0, `send` picks one cache by the request's
 * "network_upd" header, then its "caching_min" header, then its validate-listener attribute, and
 * otherwise the ETag store, answering from the first store that holds the URL. In mode 1,
 * `receive` checks the same markers in nearly the same order, so a successful body lands in the
 * store the request consulted. ETag handling is split across both modes: `send` adds
 * If-None-Match, and `receive` replays the stored body on 304 or stores new ETag bodies. Cache
 * writes and revalidation run in `NetworkRepository.scope` coroutines, so the pipeline does not
 * wait for them.
 */
package unnamed

import org.apache.http.HttpStatus
import org.json.JSON
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.fido.u2f.api.common.ResponseData

import com.et.networking.CacheValidateListener
import com.et.networking.CacheValidateResponse
import com.et.networking.NetworkClient
import com.et.networking.TimeCachedResponse
import com.et.networking.UpdCachedResponse
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf
import kotlin.text.Charsets

/**
 * Caching hooks of the network layer.
 * Mode 0 runs before a request is sent and answers it from the cache when possible;
 * mode 1 runs on received responses and stores their bodies in the cache.
 */
class ResponseCacheFetcher private constructor(
    private val mode: Int,
    private val repository: NetworkRepository,
    private val client: WebClient?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Mode 0 needs a client, because every cache hit ends in `buildHttpResponse`, which unwraps
     * `client` with `!!`.
     */
    constructor(repository: NetworkRepository, client: WebClient) : this(0, repository, client)

    /**
     * Mode 1 leaves `client` null; `receive` never builds a synthetic call, so it never needs one.
     */
    constructor(repository: NetworkRepository) : this(1, repository, null)

    /**
     * The casts match the argument types expected for each mode, and arguments of another type
     * throw ClassCastException.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        0 -> send(first as RequestSender, second as RequestBuilder)
        else -> receive(first as ResponsePipelineContext, second as ClientResponse)
    }

    /**
     * A hit returns a synthetic call without touching the network; a miss, or the ETag branch,
     * falls through to `sender.execute`.
     */
    private suspend fun send(sender: RequestSender, request: RequestBuilder): ClientCall {
        val key = request.url.toString()
        val headers = request.headers
        if (headers.contains("network_upd")) {
            val updView = headers["network_upd"]
            // The upd entry is looked up by both the URL string and the header value, so one URL
            // can hold entries for different values.
            val cachedUpd = repository.updCacheStore.getUpdCachedResponse(key, updView)
            if (cachedUpd != null) return buildUpd(request, cachedUpd, key)
        } else if (headers.contains("caching_min")) {
            val timeCached = repository.timeCacheStore.getTimeCachedResponse(key)
            if (timeCached != null) return buildResponse(request, timeCached, key)
        } else {
            // With a validate listener, cached data is returned at once and refreshed afterwards
            // through `buildValidated`.
            val validateListener =
                request.attributes.getOrNull(NetworkClient.ATTR_RESPONSE_UPDATE_LISTENER) as CacheValidateListener?
            if (validateListener != null) {
                val validated = repository.validateStore.getCacheValidateResponse(request.url.toString())
                if (validated != null) return buildValidated(request, validated, validateListener)
            } else {
                // The ETag branch never short-circuits: it only makes the request conditional, so
                // the server may answer 304, which `receive` turns into the cached body.
                val eTagCached = repository.eTagCacheStore.getETagCachedResponse(key)
                if (eTagCached != null) {
                    val eTag = eTagCached.eTag
                    // Blank ETags are skipped, and others are trimmed, matching the trimming
                    // `receive` applies before saving.
                    if (!eTag.isBlank()) {
                        request.headers.set("If-None-Match", eTag.trim())
                    }
                }
            }
        }
        return sender.execute(request)
    }

    /**
     * The response body is read fully into memory before being cached, then passed on as a
     * replayable wrapper so later pipeline stages can still read it.
     */
    private suspend fun receive(context: ResponsePipelineContext, subject: ClientResponse) {
        val request = subject.call.request
        val url = request.url.urlText
        val updView = request.headers["network_upd"]
        val cachingMinView = request.headers["caching_min"]
        val validateListener =
            request.attributes.getOrNull(NetworkClient.ATTR_RESPONSE_UPDATE_LISTENER) as CacheValidateListener?
        val response = subject.call.response
        if (updView != null) {
            if (response.status.isSuccess()) {
                val channel = response.bodyContent() as? ReadChannel ?: return
                val bytes = channel.readRemaining().readBytes()
                val text = String(bytes, Charsets.UTF_8)
                // The int argument differs between the upd branch and the caching_min branch.
                val buffered = BufferedResponse(response, bytes, 0)
                // The save runs in the repository scope, so `proceedWith` is not held up by
                // storage.
                NetworkRepository.scope.launch { repository.saveUpdCachedResponse(url, text, updView) }
                context.proceedWith(buffered)
                return
            }
        } else if (cachingMinView != null) {
            if (response.status.isSuccess()) {
                val channel = response.bodyContent() as? ReadChannel ?: return
                val bytes = channel.readRemaining().readBytes()
                val text = String(bytes, Charsets.UTF_8)
                val buffered = BufferedResponse(response, bytes, 1)
                NetworkRepository.scope.launch { repository.saveTimeCachedResponse(url, text, cachingMinView) }
                context.proceedWith(buffered)
                return
            }
        } else if (response.status == HttpStatus.NotModified) {
            val eTagCached = repository.eTagCacheStore.getETagCachedResponse(url)
            if (eTagCached != null) {
                val replayed = CachedResponse(response.call, eTagCached)
                logResponse(response.status.value, url, eTagCached.data)
                context.proceedWith(replayed)
                return
            }
        } else if (validateListener == null && response.status.isSuccess() && response.headers.contains("ETag")) {
            val eTag = response.headers["ETag"]?.trim()
            if (eTag != null && !eTag.isBlank()) {
                val channel = response.bodyContent() as ReadChannel
                val bytes = channel.readRemaining().readBytes()
                val body = String(bytes, Charsets.UTF_8)
                // Unlike the other stores, the ETag save is called directly before proceeding
                // rather than launched in the scope.
                repository.eTagCacheStore.saveETagCachedResponse(body, url, eTag)
                context.proceedWith(CachedResponse(response, bytes))
                return
            }
        } else if (validateListener != null) {
            val validatedResponse = subject.call.response
            if (validatedResponse.status.isSuccess()) {
                try {
                    val channel = validatedResponse.bodyContent() as? ReadChannel ?: return
                    val bytes = channel.readRemaining().readBytes()
                    val text = String(bytes, Charsets.UTF_8)
                    val replayed = CachedResponse(validatedResponse, bytes)
                    NetworkRepository.scope.launch { repository.saveCacheValidateResponse(request, text) }
                    context.proceedWith(replayed)
                    return
                } catch (e: Exception) {
                    // After an exception is reported, control reaches `context.proceed()`, which
                    // passes the original subject on.
                    reportException(e)
                }
            }
        }
        // This is reached on any non-success status in the upd, caching_min and validate branches,
        // on a 304 with no stored entry, and when no branch matches.
        context.proceed()
    }

    private fun buildResponse(request: RequestBuilder, response: TimeCachedResponse, urlString: String): ClientCall {
        return buildHttpResponse(
            request = request,
            body = response.data,
            urlString = urlString,
        )
    }

    private fun buildUpd(request: RequestBuilder, response: UpdCachedResponse, urlString: String): ClientCall {
        return buildHttpResponse(
            request = request,
            body = response.data,
            urlString = urlString,
        )
    }

    /**
     * Returns the cached body right away and hands a separate copy of the request to background
     * validation, because the original builder is consumed by `request.build()` in the returned
     * call.
     */
    private fun buildValidated(
        request: RequestBuilder,
        response: CacheValidateResponse,
        listener: CacheValidateListener,
    ): ClientCall {
        val body = response.data
        val url = request.url
        // Copy of the original request, used to revalidate the cached entry in the background
        val copy = RequestBuilder()
        copy.method = request.method
        copy.url.copyFrom(url)
        // `appendAll` per header name keeps every value of a repeated header.
        for ((key, value) in request.headers.build().values) {
            copy.headers.appendAll(key, value)
        }
        val originalBody = request.body
        // Outgoing bodies are carried over without type info; a null body becomes `NullBody`, and
        // other bodies get an `Any` type, with null used if `typeOf` throws.
        if (originalBody == null) {
            copy.body = NullBody
            copy.bodyType = BodyTypeInfo(Any::class, try { typeOf<Any>() } catch (e: Throwable) { null })
        } else if (originalBody is OutgoingBody) {
            copy.body = originalBody
            copy.bodyType = null
        } else {
            copy.body = originalBody
            copy.bodyType = BodyTypeInfo(Any::class, try { typeOf<Any>() } catch (e: Throwable) { null })
        }
        val validateStore = repository.validateStore
        NetworkRepository.scope.launch { validateStore.validate(response, copy, listener) }
        return buildHttpResponse(
            request = request,
            body = body,
            urlString = url.toString(),
        )
    }

    /**
     * Synthesizes a 200 JSON response dated now, whose body is the cached text encoded as UTF-8;
     * for example, a stored "[]" reaches callers as a two-byte channel.
     */
    private fun buildHttpResponse(request: RequestBuilder, body: String, urlString: String): ClientCall {
        val responseData = ResponseData(
            HttpStatus.Ok,
            gmtDate(null),
            buildHeaders("Content-Type" to listOf(MediaTypes.JSON.toString())),
            ProtocolVersion.HTTP_1_1,
            byteChannelOf(body.toByteArray(Charsets.UTF_8)),
            request.executionContext,
        )
        logResponse(200, urlString, body)
        return ClientCall(client!!, request.build(), responseData)
    }
}
