/*
 * NetworkServiceHandlerLibraryKinds: the kinds 0, 1 of NetworkServiceHandler, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from NetworkServiceHandler; not built (build/library-kinds.txt, README).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.HeadersBuilder
import io.ktor.http.ParametersBuilder
import io.ktor.util.StringValues
import io.ktor.http.content.PartData
import io.ktor.http.content.PartData.FileItem
import io.ktor.http.defaultForFile
import io.ktor.http.isSuccess
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.streams.asInput
import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.FlowWaiter as ReflectionHelper
import unnamed.ReflectiveBillingClient as BillingClientWrapper
import unnamed.ReflectiveListenerRegisterer as SkuDetailsWrapper

import com.et.networking.CacheTimeInMin
import com.et.networking.CacheValidateListener
import com.et.networking.HttpBody
import com.et.networking.HttpDelete
import com.et.networking.HttpFormData
import com.et.networking.HttpGet
import com.et.networking.HttpHead
import com.et.networking.HttpHeader
import com.et.networking.HttpHeaderMap
import com.et.networking.HttpMultipart
import com.et.networking.HttpPart
import com.et.networking.HttpPatch
import com.et.networking.HttpPost
import com.et.networking.HttpPut
import com.et.networking.HttpQuery
import com.et.networking.HttpQueryMap
import com.et.networking.HttpUpd
import com.et.networking.HttpUrl
import com.et.networking.NetworkClient
import com.et.networking.NetworkException
import com.et.networking.NetworkRawResponse
import com.et.networking.NetworkSDK
import com.et.networking.RequestParams

import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.net.URLDecoder

import kotlin.text.Charsets

import org.json.JSONObject

/**
 * Serves as the InvocationHandler behind dynamic proxies, and type selects the role. Type 0
 * forwards SKU-details callbacks and type 1 routes billing callbacks to a BillingClientWrapper.
 * Any other value turns service-interface calls into HTTP requests. The two untyped fields change
 * meaning with type: for 0 they are a SkuDetailsWrapper and a Runnable, for 1 a
 * BillingClientWrapper and an argument array, and for 2 a NetworkClient and a Lazy<HttpClient>.
 */
class NetworkServiceHandlerLibraryKinds private constructor(
    @JvmField val type: Int,
    @JvmField val annotationSultan: Any,
    @JvmField val onQueryPurchasesResponse: Any?
) : InvocationHandler {

    /**
     * Builds the HTTP-service kind (type 2). The HttpClient inside the lazy is created on the
     * first executeRequest, not here, and networkClient later supplies the converter that
     * deserializes response bodies.
     */
    constructor(
        networkClient: NetworkClient,
        client: NetworkClient
    ) : this(2, networkClient, lazy { client.createHttpClient() }) {
        lazy { client.createDownloadHttpClient() }
    }

    /**
     * General constructor with type last. Nothing is checked here: the objects passed must match
     * the casts that the chosen branch makes when a callback arrives.
     */
    constructor(
        annotationSultan: Any,
        onQueryPurchasesResponse: Any?,
        type: Int
    ) : this(type, annotationSultan, onQueryPurchasesResponse)

    /**
     * Acts only on onSkuDetailsResponse. It takes args[1] as a list and reads each element's JSON
     * through reflection. Each object with a productId is stored in
     * SkuDetailsWrapper.tertiaryCache under that id, and the Runnable runs once after the whole
     * list. Any other method name does nothing, and nothing runs while this handler is in
     * CrashShield.crashingObjects.
     */
    fun handleSkuDetails(proxy: Any?, method: Method, args: Array<Any?>?) {
        val skuDetailsWrapper: SkuDetailsWrapper = annotationSultan as SkuDetailsWrapper
        if (CrashShield.crashingObjects.contains(this)) {
            return
        }

        try {
            if (method.name == "onSkuDetailsResponse") {
                // getOrNull means null args, fewer than two arguments or a non-list second
                // argument all skip both the caching and the Runnable.
                val skuDetailsList = args?.getOrNull(1)
                if (skuDetailsList != null && skuDetailsList is List<*>) {
                    for (skuDetails in skuDetailsList) {
                        try {
                            // The class lookup and the JSON-method lookup each check
                            // SkuDetailsWrapper's own crash entry separately. A failed or skipped
                            // lookup gives null, which is still passed to invokeMethod.
                            val skuDetailsClass = if (!CrashShield.crashingObjects.contains(SkuDetailsWrapper::class.java)) {
                                try {
                                    skuDetailsWrapper.skuDetailsClass
                                } catch (e: Throwable) {
                                    CrashShield.handleThrowable(SkuDetailsWrapper::class.java, e)
                                    null
                                }
                            } else {
                                null
                            }
                            val originalJsonMethod = if (!CrashShield.crashingObjects.contains(SkuDetailsWrapper::class.java)) {
                                try {
                                    skuDetailsWrapper.skuDetailsJsonMethod
                                } catch (e: Throwable) {
                                    CrashShield.handleThrowable(SkuDetailsWrapper::class.java, e)
                                    null
                                }
                            } else {
                                null
                            }
                            // An element whose reflective call does not return a String is skipped
                            // by the continue, and the loop moves to the next element.
                            val skuJson = ReflectionHelper.invokeMethod(
                                skuDetailsClass,
                                skuDetails,
                                originalJsonMethod) as? String ?: continue
                            // Malformed JSON throws inside the per-element try, whose catch is
                            // empty, so the remaining elements and the Runnable still run.
                            val skuObject = JSONObject(skuJson)
                            // For example, {"productId":"a","price":"1"} is stored under key "a".
                            // An object without productId is parsed and then dropped.
                            if (skuObject.has("productId")) {
                                val skuId = skuObject.getString("productId")
                                SkuDetailsWrapper.tertiaryCache.put(skuId, skuObject)
                            }
                        } catch (e: Exception) {
                        }
                    }

                    (onQueryPurchasesResponse as Runnable).run()
                }
            }
        } catch (e: Throwable) {
            // Anything thrown outside the per-element try, including from the Runnable, is
            // reported against this handler instance.
            CrashShield.handleThrowable(this, e)
        }
    }

    /**
     * Type 0 returns Unit on success, or null when the handler is in the crash set or handling
     * failed. Type 1 always returns null. Other types return the request result, or
     * COROUTINE_SUSPENDED for suspend methods.
     */
    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        return when (type) {
            0 -> {
                var result: Any? = null
                if (!CrashShield.crashingObjects.contains(this)) {
                    try {
                        handleSkuDetails(proxy, method, args)
                        result = Unit
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(this, e)
                    }
                }
                result
            }

            1 -> {
                // For type 1 both casts run on every callback, before the method name is examined.
                val callbackArgs = this.onQueryPurchasesResponse as Array<Any?>
                val billingClient = this.annotationSultan as BillingClientWrapper
                val methodName = method.name
                if (methodName != null) {
                    // Switches on the name's hash, but each branch also compares the exact name.
                    // Only these five callback names do anything, and any other name falls through
                    // to null.
                    when (methodName.hashCode()) {
                        -1642587947 -> if (methodName == "onPurchaseHistoryResponse" && !CrashShield.crashingObjects.contains(BillingClientWrapper::class.java)) {
                            try {
                                billingClient.onPurchaseHistoryResponse(callbackArgs, args)
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(BillingClientWrapper::class.java, e)
                            }
                        }

                        -1599362358 -> if (methodName == "onQueryPurchasesResponse" && !CrashShield.crashingObjects.contains(BillingClientWrapper::class.java)) {
                            try {
                                billingClient.validateToken(callbackArgs, args)
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(BillingClientWrapper::class.java, e)
                            }
                        }

                        -79406125 -> if (methodName == "onBillingSetupFinished" && !CrashShield.crashingObjects.contains(BillingClientWrapper::class.java)) {
                            try {
                                billingClient.handleRequest1(callbackArgs, args)
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(BillingClientWrapper::class.java, e)
                            }
                        }

                        // This callback uses no arguments and only clears the static connected
                        // flag. It is guarded by crash entries for both the class and the
                        // billingClient instance, and each layer reports failures against its own
                        // key.
                        1227540564 -> if (methodName == "onBillingServiceDisconnected") {
                            val crashingObjects = CrashShield.crashingObjects
                            if (!crashingObjects.contains(BillingClientWrapper::class.java)) {
                                try {
                                    if (!crashingObjects.contains(billingClient)) {
                                        try {
                                            BillingClientWrapper.connected.set(false)
                                        } catch (e: Throwable) {
                                            CrashShield.handleThrowable(billingClient, e)
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashShield.handleThrowable(BillingClientWrapper::class.java, e)
                                }
                            }
                        }

                        1940131955 -> if (methodName == "onProductDetailsResponse" && !CrashShield.crashingObjects.contains(BillingClientWrapper::class.java)) {
                            try {
                                billingClient.processServices(callbackArgs, args)
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(BillingClientWrapper::class.java, e)
                            }
                        }
                    }
                }
                null
            }

            else -> {
                // Suspend methods always receive at least their Continuation, so args is non-null
                // for them.
                val arguments = args!!

                // Check if this is a suspend function
                if (ServiceMethods.isSuspend(method)) {
                    // Kotlin compiles a suspend function with a trailing Continuation parameter.
                    // Dropping it makes the argument indexes line up with parameterHandlers, which
                    // leave it out as well.
                    val continuation = arguments.lastOrNull() as? Continuation<Any?>
                        ?: throw IllegalStateException("Suspend function requires Continuation parameter")
                    val actualArgs = arguments.dropLast(1).toTypedArray()

                    // Run the request on the IO dispatcher and resume the caller's continuation when done
                    CoroutineLauncher.launch(
                        CoroutineScope(continuation.context + Dispatchers.IO),
                        block = { continuation.resumeWith(runCatching { invokeSuspendable(this@NetworkServiceHandlerLibraryKinds, method, actualArgs) }) }
                    )
                    COROUTINE_SUSPENDED
                } else {
                    // A non-suspend service method blocks the calling thread until the request
                    // finishes on the IO dispatcher, and exceptions propagate to the proxy caller.
                    CoroutineLauncher.runBlocking(
                        Dispatchers.IO,
                        { invokeRequest(method, arguments) }
                    )
                }
            }
        }
    }

    /**
     * Looks up the cached ServiceMethod and fills a RequestParams from the arguments, one
     * parameter handler per index. It sends the request and throws NetworkException for error
     * statuses. Otherwise it returns a NetworkRawResponse or the converter's output.
     */
    suspend fun invokeRequest(method: Method, args: Array<Any?>): Any? {
        val methodDef = parseServiceMethod(method)
        val builder = RequestParams()

        // Process parameters
        methodDef.parameterHandlers.forEachIndexed { index, ann ->
            val arg = args.getOrNull(index)

            when (ann) {
                is QueryParam -> if (arg != null) {
                    builder.queryParams.append(
                        ann.name,
                        arg.toString().let { try { URLDecoder.decode(it, "UTF-8") } catch (e: Exception) { it } }
                    )
                }

                is QueryMapParam -> (arg as? Map<String, String?>)?.forEach { (k, v) ->
                    if (v != null) {
                        builder.queryParams.append(
                            k,
                            v.let { try { URLDecoder.decode(it, "UTF-8") } catch (e: Exception) { it } }
                        )
                    }
                }

                is HeaderParam -> if (arg != null) builder.headerParams.append(ann.name, arg.toString())
                is HeaderMapParam -> (arg as? Map<String, String?>)?.forEach { (k, v) ->
                    v?.let { builder.headerParams.append(k, it) }
                }

                is BodyParam -> if (arg != null) builder.requestBody = arg
                is UrlParam -> builder.requestUrl = arg.toString().let { raw ->
                    try {
                        raw.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }?.toString() ?: raw
                }

                is UpdParam -> if (arg != null) {
                    builder.headerParams.set(
                        "network_upd",
                        arg.toString()
                    )
                }

                is FormDataParam -> {
                    // Combine the new field with the existing form parameters
                    var formParameters = builder.formData
                    // Each form field is built as a one-entry Parameters and merged into the
                    // existing form data. For example, existing {a=1} plus field b=2 gives {a=1,
                    // b=2}, and an empty existing set is simply replaced by the field.
                    val fieldBuilder = ParametersBuilder(4)
                    fieldBuilder.append(ann.name, arg.toString())
                    val field = fieldBuilder.build()
                    val caseInsensitive = formParameters.caseInsensitiveName
                    val fieldValues = field as StringValues
                    // Throws IllegalArgumentException when the existing formData uses
                    // case-sensitive names, because the two sets could not be combined
                    // consistently.
                    require(caseInsensitive) {
                        "Cannot concatenate Parameters with case-sensitive and case-insensitive names"
                    }
                    if (formParameters.isEmpty()) {
                        formParameters = field
                    } else if (!fieldValues.isEmpty()) {
                        val combinedBuilder = ParametersBuilder(4)
                        combinedBuilder.appendAll(formParameters)
                        combinedBuilder.appendAll(field)
                        formParameters = combinedBuilder.build()
                    }
                    builder.formData = formParameters
                }

                is PartParam -> {
                    // A File becomes a FileItem that reads from a stream opened on the file, sent
                    // with a filename and the octet-stream type. Any other value, null included,
                    // becomes a text FormItem built from toString(). Both casts require
                    // multipartData to be a mutable list.
                    if (arg is File) {
                        ContentType.defaultForFile(arg)
                        val provider = { arg.inputStream().asInput() }
                        val partHeaders = HeadersBuilder(4)
                        partHeaders.append(
                            "Content-Disposition",
                            """form-data; name="${ann.name}"; filename="${arg.name}""""
                        )
                        partHeaders.append("Content-Type", "application/octet-stream")
                        val part = FileItem(provider, {}, partHeaders.build())
                        val disposition = part.contentDisposition
                        disposition?.parameter("filename")
                        (builder.multipartData as MutableList<PartData>).add(part)
                    } else {
                        val value = arg.toString()
                        val provider = {}
                        val partHeaders = HeadersBuilder(4)
                        partHeaders.append("Content-Disposition", """form-data; name="${ann.name}"""")
                        (builder.multipartData as MutableList<PartData>).add(PartData.FormItem(value, provider, partHeaders.build()))
                    }
                }

                is CacheTimeParam -> if (arg != null) {
                    builder.headerParams.set(
                        "caching_min",
                        arg.toString())
                }

                else -> if (arg is CacheValidateListener<*>) builder.updateListener = arg as CacheValidateListener<Any>
            }
        }

        // executeRequest runs inside withContext on Dispatchers.IO, and its result is cast back to
        // HttpResponse.
        val httpMethod = methodDef.method
        val response = CoroutineLauncher.withContext(
            Dispatchers.IO,
            { executeRequest(httpMethod, builder) }
        ) as HttpResponse

        // Check HTTP error status
        val status = response.status

        // Any non-2xx status except 304 Not Modified throws. A 304 continues down the success
        // path.
        if (!status.isSuccess() && status != HttpStatusCode.NotModified) {
            val message = when (status) {
                HttpStatusCode.BadRequest -> "Bad Request"
                HttpStatusCode.Unauthorized -> "Unauthorized"
                HttpStatusCode.Forbidden -> "Forbidden"
                HttpStatusCode.NotFound -> "Resource not found"
                HttpStatusCode.RequestTimeout -> "Request Timeout"
                HttpStatusCode.TooManyRequests -> "Too Many Requests"
                HttpStatusCode.InternalServerError -> "Internal Server Error"
                HttpStatusCode.BadGateway -> "Bad Gateway"
                HttpStatusCode.ServiceUnavailable -> "Service Unavailable"
                HttpStatusCode.GatewayTimeout -> "Gateway Timeout"
                else -> "HTTP Error: ${status.value}"
            }
            // The response's own description is preferred, and the fixed text is used only when it
            // is blank. For example, status 418 with an empty description gives "HTTP Error: 418".
            val errorMessage = status.description.takeIf { it.isNotBlank() } ?: message
            throw NetworkException(errorMessage, status)
        }

        // Process successful response
        val channel = response.bodyAsChannel()
        // The whole body is read into memory before it is returned or converted.
        val packet = channel.readRemaining()
        val body = packet.readBytes()

        if (NetworkSDK.isLoggingEnabled) {
            String(body, Charsets.UTF_8)
        }

        // A raw result carries the status code, every header name mapped to all of its values, and
        // the body bytes. Otherwise the NetworkClient's converter deserializes the bytes using
        // both the generic and the raw return type.
        return if (methodDef.isRaw) {
            val statusCode = response.status.value
            NetworkRawResponse(
                statusCode,
                response.headers.names()
                    .associateWith { response.headers.getAll(it) ?: emptyList() },
                body
            )
        } else {
            (annotationSultan as NetworkClient).converter.deserialize(
                methodDef.returnType,
                methodDef.rawReturnType,
                body
            )
        }
    }

    /**
     * Sends one request on this handler's API client (the lazy client set up by the service-proxy
     * constructor): url, method, headers, query and cache listener from builder, then the form,
     * multipart or plain body.
     */
    suspend fun executeRequest(httpMethod: HttpMethod, builder: RequestParams): HttpResponse {
        // The cast assumes the type-2 constructor's Lazy. The first call here builds the
        // HttpClient and later calls reuse it.
        val client = (onQueryPurchasesResponse as Lazy<HttpClient>).value
        return client.request {
            method = httpMethod
            // When requestUrl is null, url() is not called at all.
            builder.requestUrl?.let { url(it) }
            applyParams(this, builder)
            // Only one body is set. Non-empty form data takes precedence over multipart parts,
            // which take precedence over a plain request body.
            when {
                !builder.formData.isEmpty() -> setBody(FormDataContent(builder.formData))
                builder.multipartData.isNotEmpty() -> setBody(MultiPartFormDataContent(builder.multipartData))
                builder.requestBody != null -> setBody(builder.requestBody)
            }
        }
    }

    companion object {

        /**
         * For example, List<String> gives List, "? extends Number" gives Number, and type
         * variables or generic array types fall back to Object.
         */
        @JvmStatic
        fun rawClassOf(type: Type): Class<*> {
            return when (type) {
                is Class<*> -> type
                is ParameterizedType -> type.rawType as? Class<*> ?: Any::class.java
                is WildcardType -> (type.upperBounds.firstOrNull()?.let { rawClassOf(it) } ?: Any::class.java)
                else -> Any::class.java
            }
        }

        /**
         * Bridges from the launched coroutine block into invokeRequest on the given handler.
         */
        @JvmStatic
        suspend fun invokeSuspendable(handler: NetworkServiceHandlerLibraryKinds, method: Method, args: Array<Any?>): Any? {
            return handler.invokeRequest(method, args)
        }

        @JvmStatic
        fun parseServiceMethod(method: Method): ServiceMethod {
            return NetworkClient.methodSpecCache.getOrPut(method) {
                // For suspend functions the result type is the continuation's type argument
                val returnType = when {
                    // For suspend fun load(): User, the last parameter is Continuation<? super
                    // User>. The wildcard's lower bound User is taken, then the upper bound, then
                    // Any.
                    ServiceMethods.isSuspend(method) -> {
                        when (val continuationType = method.genericParameterTypes.lastOrNull()) {
                            is ParameterizedType -> {
                                val parameterizedType = continuationType
                                parameterizedType.actualTypeArguments.firstOrNull().let { argument ->
                                    when (argument) {
                                        is WildcardType -> {
                                            val wildcardType = argument
                                            wildcardType.lowerBounds.firstOrNull()
                                                ?: wildcardType.upperBounds.firstOrNull()
                                                ?: Any::class.java
                                        }
                                        else -> argument ?: Any::class.java
                                    }
                                }
                            }
                            else -> Any::class.java
                        }
                    }

                    else -> method.genericReturnType
                }

                val rawReturnType = rawClassOf(returnType)

                // The first annotation present in this order wins. HttpMultipart on its own maps
                // to GET, and a method with none of them throws IllegalStateException when it is
                // first parsed.
                val httpMethod = when {
                    method.isAnnotationPresent(HttpGet::class.java) -> HttpMethod.Get
                    method.isAnnotationPresent(HttpPost::class.java) -> HttpMethod.Post
                    method.isAnnotationPresent(HttpPut::class.java) -> HttpMethod.Put
                    method.isAnnotationPresent(HttpDelete::class.java) -> HttpMethod.Delete
                    method.isAnnotationPresent(HttpPatch::class.java) -> HttpMethod.Patch
                    method.isAnnotationPresent(HttpHead::class.java) -> HttpMethod.Head
                    method.isAnnotationPresent(HttpMultipart::class.java) -> HttpMethod.Get
                    else -> throw IllegalStateException("No HTTP method annotation found on " + method.name)
                }

                val annotations = method.parameterAnnotations
                // The Continuation slot is left out for suspend methods, and coerceAtLeast keeps
                // the range valid when there are no parameters. Each parameter gets its first
                // recognised annotation, or null.
                val anns = (0 until (if (ServiceMethods.isSuspend(method)) annotations.size - 1 else annotations.size).coerceAtLeast(0))
                    .map { i ->
                        annotations[i].firstNotNullOfOrNull { ann ->
                            when (ann) {
                                is HttpQuery -> QueryParam(ann.name)
                                is HttpQueryMap -> QueryMapParam
                                is HttpHeader -> HeaderParam(ann.name)
                                is HttpHeaderMap -> HeaderMapParam
                                is HttpBody -> BodyParam
                                is HttpUrl -> UrlParam
                                is HttpUpd -> UpdParam
                                is HttpFormData -> FormDataParam(ann.name)
                                is HttpPart -> PartParam(ann.name)
                                is CacheTimeInMin -> CacheTimeParam
                                else -> null
                            }
                        }
                    }

                // isRaw is true only when the raw return type is exactly NetworkRawResponse.
                // isVoid accepts Unit, boxed Void and primitive void.
                val isRaw = rawReturnType == NetworkRawResponse::class.java
                val isVoid = rawReturnType == Unit::class.java || rawReturnType == Void::class.java || rawReturnType == Void.TYPE

                ServiceMethod(
                    httpMethod,
                    anns,
                    returnType,
                    rawReturnType,
                    isRaw,
                    isVoid
                )
            } as ServiceMethod
        }

        /**
         * Copies the RequestParams headers, query values and cache listener onto the Ktor request.
         */
        @JvmStatic
        fun applyParams(request: HttpRequestBuilder, builder: RequestParams) {
            // Set content type
            if (!request.headers.contains("Content-Type")) {
                // The JSON default is added only when the request has no Content-Type yet, and
                // this check runs before the builder's headers are appended.
                request.headers.append("Content-Type", ContentType.Application.Json.toString())
            }

            // Add headers
            request.headers.appendAll(builder.headerParams.build())

            // Apply query parameters
            builder.queryParams.build().forEach(
                { name, values ->
                    request.url.parameters.appendAll(name, values)
                }
            )

            // Apply cache validation
            builder.updateListener?.let { validator ->
                request.attributes.put(NetworkClient.ATTR_RESPONSE_UPDATE_LISTENER, validator as CacheValidateListener<Any?>)
            }
        }
    }
}
